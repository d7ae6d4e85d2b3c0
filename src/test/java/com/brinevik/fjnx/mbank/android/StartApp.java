package com.brinevik.fjnx.mbank.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.amap.mapapi.extra.core.CoreUtil;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.StubServers;

/**
 * The start command (not part of the default test run):
 * {@code mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false} and, to start
 * as after the guide was seen, {@code -Dguide=seen}. It starts the stand-in servers on loopback,
 * saves the server settings as the settings screen does, launches the manifest's launcher activity
 * and prints each screen (and dialog) it reaches; an update prompt is answered with 取消.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        int port = StubServers.start();
        System.out.println("stand-in servers on http://127.0.0.1:" + port);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(AppConfig.settingsKey, Context.MODE_PRIVATE).edit()
                .putString("SETTING_IP", "127.0.0.1").putString("SETTING_PORT", String.valueOf(port))
                .putString("SETTING_SERVERNAME", "FJNXMBankServer").putBoolean("SETTING_SSL", false).commit();
        CoreUtil.searchUrl = "http://127.0.0.1:" + port + "/maps";
        if ("seen".equals(System.getProperty("guide"))) {
            PrefUtil.putString("GUIDE", "1");
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(app, launchers.get(0).activityInfo.name);

        Intent next = launch;
        AlertDialog seen = null;
        for (int screens = 0; next != null && screens < 10; screens++) {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            System.out.println("screen: " + activity.getClass().getName());
            next = null;
            // The screen's clock runs at the wall clock's pace, so the stand-in servers answer in time.
            for (int i = 0; i < 200 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                if (dialog != null && dialog != seen && dialog.isShowing()) {
                    seen = dialog;
                    System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
                    if (dialog.getButton(AlertDialog.BUTTON_NEGATIVE) != null) {
                        System.out.println("  pressing " + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
                    }
                }
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("requests: " + StubServers.LOG);
    }
}
