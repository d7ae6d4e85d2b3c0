package cn.com.pelvitia.qixing.backtage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.com.brinevik.mobilebank.util.PrefUtil;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.pelvitia.qixing.activity.QxPayOverTimeDialog;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.server.PayEndpoints;
import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class QxPayPageTest {

    @Before
    public void servers() throws Exception {
        AppConfig.serverUrl = "http://127.0.0.1:" + StubServers.start() + "/FJNXMBankServer/";
    }

    private static QxPayPage open(String sign) {
        PrefUtil.putString("Splash_clientId", "QX10001");
        PrefUtil.putString("Splash_billNo", "B20261216001");
        PrefUtil.putString("Splash_sign", sign);
        return Robolectric.buildActivity(QxPayPage.class).setup().get();
    }

    @Test
    public void goodSignOpensThePayPage() throws Exception {
        QxPayPage page = open(PayEndpoints.sign("QX10001"));
        LinearLayout content = page.findViewById(R.id.contentlayout);
        WebView web = findWebView(content);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("payment/MobilePayment.do?method=page&OsType=android&clientId=QX10001&billNo=B20261216001"));
    }

    // The overdue dialog over the pay page closes that page on confirm.
    @Test
    public void overdueConfirmClosesThePayPage() throws Exception {
        QxPayPage page = open(PayEndpoints.sign("QX10001"));
        QxPayOverTimeDialog dialog = Robolectric.buildActivity(QxPayOverTimeDialog.class).setup().get();
        dialog.findViewById(R.id.btn_qurey).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void badSignGoesToLogin() {
        QxPayPage page = open("forged");
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(login.getStringExtra("billNo")); // the login would bring it back to this page
        assertTrue(page.isFinishing());
    }

    @Test
    public void unreachableServerShowsTheCheckErrorThenLogin() throws Exception {
        AppConfig.serverUrl = "http://127.0.0.1:1/FJNXMBankServer/";
        QxPayPage page = open(PayEndpoints.sign("QX10001"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("系统登录通信异常,请重新登录!", shadowOf(error).getMessage().toString());
        shadowOf(page).getNextStartedActivity();
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomBarAsksBeforeLeaving() throws Exception {
        QxPayPage page = open(PayEndpoints.sign("QX10001"));
        page.findViewById(R.id.rbtn_more_service_bottom).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要退出应用吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确定 leaves the JVM: not driven
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!confirm.isShowing() && !page.isFinishing());
    }

    // The pay page is not the container: a date and the instalments open the plain dialogs.
    @Test
    public void pickersOnThePayPageArePlainDialogs() throws Exception {
        open(PayEndpoints.sign("QX10001"));
        SysClientJsImpl js = SysClientJsImpl.getInstance();
        js.showdatepick("{\"callback\":\"onDate\",\"text\":\"2026-01-05\"}");
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 0, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onDate('20260106')", shadowOf(js.webView).getLastLoadedUrl());
        js.showSelectView("{\"list\":[{\"STAGENUMBER\":\"3\",\"PERCENT\":\"1.5\"},{\"STAGENUMBER\":\"6\",\"PERCENT\":\"2\"}],"
                + "\"amount\":\"1000\",\"callback\":\"onStage\"}");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onStage('6')", shadowOf(js.webView).getLastLoadedUrl());
    }

    @Test
    public void barPageRunsFromItsIntent() {
        assertTrue(!Robolectric.buildActivity(QXBarActivity.class).setup().get().isFinishing());
    }

    static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
