package cn.com.pelvitia.mobilebank.per.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private static WXEntryActivity open(String command) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra(WechatHandlerActivity.EXTRA_COMMAND, command)
                .putExtra(WechatHandlerActivity.EXTRA_INFO, "order=20261216001");
        return Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    }

    @Test
    public void messageFromWeChatOpensTheApp() {
        Intent started = shadowOf(open("get")).getNextStartedActivity();
        assertEquals("com.brinevik.fjnx.mbank.android.Splash", started.getComponent().getClassName());
    }

    @Test
    public void shownMessageShowsItsExtInfo() {
        open("show");
        assertEquals("order=20261216001", ShadowToast.getTextOfLatestToast());
    }
}
