package cn.com.pelvitia.mobilebank.per.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import cn.com.TestFeeActivity;
import cn.com.brinevik.mobilebank.web.AppConfig;

import com.brinevik.fjnx.mbank.android.R;
import com.brinevik.fjnx.mbank.android.LaunchTest;
import com.unionpay.uppay.PayActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class ShellScreensTest {

    @Test
    public void callMeDialsOpensWebsiteAndOffersTheUpdateFound() throws Exception {
        LaunchTest.start(); // its version check finds the stand-in's newer version
        CallMeActivity screen = Robolectric.buildActivity(CallMeActivity.class).setup().get();
        screen.findViewById(R.id.call_me_telephone).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:96888"), dial.getData());
        Thread.sleep(850); // a second tap within 800 ms is dropped
        screen.findViewById(R.id.call_me_net).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("http://m.bank.example"), web.getData());
        Thread.sleep(850);
        screen.findViewById(R.id.version_onclick).performClick();
        assertEquals("您确定需要更新当前版本吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        AppConfig.currentAccount = null;
    }

    @Test
    public void topUpPageLoadsAndPayLinkGoesToUnionPayWhichAnswersUnpaid() {
        TestFeeActivity fee = Robolectric.buildActivity(TestFeeActivity.class).setup().get();
        fee.findViewById(R.id.btn1).performClick();
        Intent page = shadowOf(fee).getNextStartedActivity();
        MyWebViewActivity screen = Robolectric.buildActivity(MyWebViewActivity.class, page).setup().get();
        assertEquals("http://mobile-topup.example/iphone/mobile/", shadowOf(screen.webView).getLastLoadedUrl());

        shadowOf(screen.webView).getWebViewClient().shouldOverrideUrlLoading(screen.webView,
                "http://pay.example/FJNXPay/order?tsn=20261216001");
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("20261216001", pay.getStringExtra("tn"));
        Activity plugin = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        shadowOf(screen).receiveResult(pay, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
        assertEquals("用户取消了支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void webMapMarksTheBranchOnItsAssetPage() throws Exception {
        Intent intent = new Intent().putExtra("title", "网点地图").putExtra("bankname", "鼓楼支行")
                .putExtra("posX", 119.3).putExtra("posY", 26.08).putExtra("nodeType", "1");
        WebMapActivity screen = Robolectric.buildActivity(WebMapActivity.class, intent).setup().get();
        WebView map = screen.webView;
        assertEquals("file:///android_asset/WebMap/WebMapV3.html", shadowOf(map).getLastLoadedUrl());
        shadowOf(map).getWebViewClient().onPageFinished(map, shadowOf(map).getLastLoadedUrl());
        assertEquals("javascript:markerAt(26.08,119.3,'鼓楼支行','1',14)", shadowOf(map).getLastLoadedUrl());
        try (InputStream page = screen.getAssets().open("WebMap/WebMapV3.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8)
                    .contains("function markerAt(lat, lng, name, nodeType, zoom)"));
        }
    }

    @Test
    public void dialogScreenShowsMessageAndClosesOnConfirm() {
        DialogActivity screen = Robolectric.buildActivity(DialogActivity.class,
                new Intent().putExtra("msgInfo", "网络连接失败")).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络连接失败", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitConfirmPostsExitAndClosesScreens() throws Exception {
        LaunchTest.start();
        DialogActivity screen = Robolectric.buildActivity(DialogActivity.class,
                new Intent().putExtra("msgInfo", "")).setup().get();
        screen.showExitConfirm(screen);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你确定要退出系统吗?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(StubServers.LOG.contains("POST /FJNXMBankServer/login/ClientLogin.do?method=Exit"));
        assertTrue(screen.isFinishing());
    }
}
