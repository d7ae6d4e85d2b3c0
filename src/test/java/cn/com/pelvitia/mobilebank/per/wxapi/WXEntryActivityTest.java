package cn.com.pelvitia.mobilebank.per.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** Started as WeChat starts it: by the name <application package>.wxapi.WXEntryActivity. */
    private static Activity open(String command) throws Exception {
        Intent intent = new Intent()
                .setClassName(RuntimeEnvironment.getApplication(), "com.brinevik.fjnx.mbank.android.wxapi.WXEntryActivity")
                .putExtra(WechatHandlerActivity.EXTRA_COMMAND, command)
                .putExtra(WechatHandlerActivity.EXTRA_INFO, "order=20261216001");
        ActivityInfo entry = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0);
        assertTrue(entry.exported);
        return Robolectric.buildActivity(Class.forName(entry.targetActivity).asSubclass(Activity.class), intent).create().get();
    }

    @Test
    public void messageFromWeChatOpensTheApp() throws Exception {
        Intent started = shadowOf(open("get")).getNextStartedActivity();
        assertEquals("com.brinevik.fjnx.mbank.android.Splash", started.getComponent().getClassName());
    }

    @Test
    public void shownMessageShowsItsExtInfo() throws Exception {
        open("show");
        assertEquals("order=20261216001", ShadowToast.getTextOfLatestToast());
    }
}
