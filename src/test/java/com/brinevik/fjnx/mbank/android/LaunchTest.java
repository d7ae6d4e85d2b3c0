package com.brinevik.fjnx.mbank.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Gallery;

import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.pelvitia.mobilebank.per.activity.account.GuideActivity;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.pelvitia.qixing.backtage.QxPayPage;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private int port;

    @Before
    public void setUp() throws Exception {
        AppConfig.protocol = "https://";
        AppConfig.host = "bank.example";
        AppConfig.basePath = "";
        AppConfig.isRunning = false; // a login or bridge test before this one may leave it set
        port = saveServerSettings();
    }

    /** Starts the stand-in servers and saves their address as the settings screen does; Splash reads it back. */
    static int saveServerSettings() throws Exception {
        int port = StubServers.start();
        AppConfig.currentAccount = null; // as in a new process: no version check yet
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConfig.settingsKey, Context.MODE_PRIVATE).edit()
                .putString("SETTING_IP", "127.0.0.1").putString("SETTING_PORT", String.valueOf(port))
                .putString("SETTING_SERVERNAME", "FJNXMBankServer").putBoolean("SETTING_SSL", false).commit();
        return port;
    }

    /**
     * The start as a first-run user has it, for the screens reached after it: the saved server
     * settings, then the launcher screen, which reads them back, opens the guide and checks the
     * version. Returns once the check's answer is in, with the guide's start taken off the queue.
     */
    public static void start() throws Exception {
        saveServerSettings();
        Robolectric.buildActivity(Splash.class).setup();
        for (int i = 0; i < 100 && (AppConfig.currentAccount == null || !AppConfig.currentAccount.isShown()); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppConfig.currentAccount.isShown());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Lets background threads answer and the main looper's clock run until a screen starts. */
    public static Intent awaitStarted(Activity activity) throws Exception {
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    static AlertDialog awaitPrompt() throws Exception {
        AlertDialog prompt = null;
        for (int i = 0; i < 100 && prompt == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            prompt = ShadowAlertDialog.getLatestAlertDialog();
        }
        return prompt;
    }

    @Test
    public void freshInstallShowsGuideWhoseLastPageOpensLogin() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(GuideActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((Gallery) guide.findViewById(R.id.adimageGallery)).performItemClick(null, 2, 2);
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", PrefUtil.getString("GUIDE"));
    }

    @Test
    public void payExtrasWhileRunningOpenPayPage() {
        PrefUtil.putString("GUIDE", "1");
        AppConfig.isRunning = true;
        try {
            Intent pay = new Intent().putExtra("billNo", "B100").putExtra("clientId", "C200").putExtra("sign", "S300");
            Splash splash = Robolectric.buildActivity(Splash.class, pay).create().get();
            Intent started = shadowOf(splash).getNextStartedActivity();
            assertEquals(QxPayPage.class.getName(), started.getComponent().getClassName());
            assertEquals("B100", started.getStringExtra("billNo"));
            assertEquals("S300", PrefUtil.getString("Splash_sign"));
            assertTrue(splash.isFinishing());
        } finally {
            AppConfig.isRunning = false;
        }
    }

    @Test
    public void launchChecksVersionAtSavedServerPromptsUpdateThenGoesOnToLogin() throws Exception {
        PrefUtil.putString("GUIDE", "1");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        String base = "http://127.0.0.1:" + port;
        assertEquals(base + "/FJNXMBankServer/", AppConfig.serverUrl);
        assertEquals(base + "/BG_MBManager/", AppConfig.managerUrl);

        AlertDialog prompt = awaitPrompt();
        // Manifest version 1.0 against the data's 2.0 (minimum 1.0): status 2, optional update.
        assertTrue(StubServers.LOG.stream().anyMatch(r -> r.contains("action=act037&version=1.0&")));
        assertEquals("新版本优化了转账流程，请更新后使用。", shadowOf(prompt).getMessage().toString());
        assertEquals("发现新版本 2.0", shadowOf(prompt).getTitle().toString());
        assertEquals("取消", prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        Intent copy = awaitStarted(splash);
        assertEquals(SplashCopy.class.getName(), copy.getComponent().getClassName());
        SplashCopy splashCopy = Robolectric.buildActivity(SplashCopy.class, copy).setup().get();
        Intent login = awaitStarted(splashCopy);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("Anim", false));
    }

    @Test
    public void versionBelowMinimumForcesUpdateOrExit() throws Exception {
        PrefUtil.putString("GUIDE", "1");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        AlertDialog prompt = awaitPrompt();
        assertTrue(StubServers.LOG.stream().anyMatch(r -> r.contains("action=act037&version=0.9&")));
        assertEquals("退出", prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
