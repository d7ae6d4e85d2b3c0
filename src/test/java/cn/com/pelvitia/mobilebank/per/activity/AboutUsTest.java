package cn.com.pelvitia.mobilebank.per.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.pelvitia.mobilebank.update.UpdateProgressDialog;

import com.brinevik.fjnx.mbank.android.LaunchTest;
import com.brinevik.fjnx.mbank.android.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void versionRowChecksServerAndUpdateDownloadsInstaller() throws Exception {
        LaunchTest.start();
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        screen.findViewById(R.id.rl_getversion).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(screen.loadingDialog2.isShowing());

        AlertDialog prompt = null;
        for (int i = 0; i < 100 && (prompt == null || prompt == screen.loadingDialog2); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            prompt = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertEquals("新版本优化了转账流程，请更新后使用。", shadowOf(prompt).getMessage().toString());
        assertFalse(screen.loadingDialog2.isShowing());
        assertTrue(AppConfig.currentAccount.isShown());

        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        // 更新 downloads the installer from the answer's url, then hands it to the package installer.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals(new String(Files.readAllBytes(new File(StubServers.DATA_DIR + "shell/client_update.apk").toPath())),
                new String(Files.readAllBytes(apk.toPath())));
    }

    // A download that can't reach its server says so once and stops, instead of trying again at
    // once for ever.
    @Test
    public void aFailedDownloadSaysSoOnceAndStops() throws Exception {
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        new UpdateProgressDialog(screen, screen, "http://127.0.0.1:1/client_update.apk").show();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("网络不稳定，下载异常", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
