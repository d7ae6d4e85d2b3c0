package cn.com.pelvitia.mobilebank.per.activity.account;

import static cn.com.pelvitia.mobilebank.per.activity.account.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;
import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;

import com.brinevik.fjnx.mbank.android.R;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.server.LoginEndpoints;
import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class PayToolTest {

    private BBarActivity bar;
    private SysClientJsImpl js;

    /** Presses the keys labelled with digits (the pads shuffle their labels). */
    static void type(android.view.View pad, String digits) {
        int[] keys = { R.id.digitkeypad_0, R.id.digitkeypad_1, R.id.digitkeypad_2, R.id.digitkeypad_3, R.id.digitkeypad_4,
                R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7, R.id.digitkeypad_8, R.id.digitkeypad_9 };
        for (char digit : digits.toCharArray()) {
            for (int id : keys) {
                Button key = (Button) pad.findViewById(id);
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                    break;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void openPage() throws Exception {
        AppConfig.serverUrl = "http://127.0.0.1:" + StubServers.start() + "/FJNXMBankServer/";
        bar = Robolectric.buildActivity(BBarActivity.class, new Intent(RuntimeEnvironment.getApplication(), BBarActivity.class)
                .putExtra("loadUrl", UrlConfig.buildBankUrl("LINK_01_URL"))).setup().get();
        js = SysClientJsImpl.getInstance();
    }

    @Test
    public void theSmsCodeAndTheEncodedPasswordReachThePagesCallback() throws Exception {
        BasicClientCookie session = new BasicClientCookie("JSESSIONID", StubServers.openSession("zhangsan"));
        session.setDomain("127.0.0.1");
        session.setPath("/");
        ((DefaultHttpClient) LoginActivity.getHttpClient()).getCookieStore().addCookie(session);
        try {
            String before = LoginEndpoints.lastSms("13800001234");
            js.openNewPayTool("{\"personName\":\"张三\",\"bankName\":\"农商银行\",\"cardNum\":\"6228****5678\","
                    + "\"amount\":\"100.00\",\"severFee\":\"免费\",\"callBack\":\"onPay(@)\"}");
            waitFor(() -> !java.util.Objects.equals(before, LoginEndpoints.lastSms("13800001234")));
            String sms = LoginEndpoints.lastSms("13800001234");
            bar.findViewById(R.id.messageArea).requestFocus();
            shadowOf(Looper.getMainLooper()).idle();
            type(bar.getWindow().getDecorView(), sms);
            bar.findViewById(R.id.pwdArea).requestFocus();
            shadowOf(Looper.getMainLooper()).idle();
            type(bar.getWindow().getDecorView(), "246810");
            bar.findViewById(R.id.digitkeypad_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            String url = shadowOf(js.webView).getLastLoadedUrl();
            assertTrue(url, url.startsWith("javascript:onPay('") && url.endsWith("|" + sms + "')"));
            assertEquals("246810", LoginEndpoints.desDecrypt(url.substring("javascript:onPay('".length(), url.indexOf('|'))));
        } finally {
            ((DefaultHttpClient) LoginActivity.getHttpClient()).getCookieStore().clear();
        }
    }

    @Test
    public void theIcCardPayToolHandsTheEncryptedPasswordToThePage() throws Exception {
        js.openNfcSucPayTool("{\"personName\":\"张三\",\"bankName\":\"农商银行\",\"cardNum\":\"6228480011112222\","
                + "\"amount\":\"100.00\",\"severFee\":\"免费\",\"callBack\":\"onPay(@)\"}");
        shadowOf(Looper.getMainLooper()).idle();
        bar.findViewById(R.id.pwdArea).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        type(bar.getWindow().getDecorView(), "13579");
        bar.findViewById(R.id.digitkeypad_ok).performClick(); // five digits are refused
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入6位的交易密码！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        type(bar.getWindow().getDecorView(), "1");
        bar.findViewById(R.id.digitkeypad_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf(js.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:onPay('"));
        assertEquals("135791", LoginEndpoints.desDecrypt(url.substring("javascript:onPay('".length(), url.length() - 2)));
    }
}
