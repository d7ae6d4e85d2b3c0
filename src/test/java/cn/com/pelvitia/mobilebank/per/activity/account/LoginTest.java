package cn.com.pelvitia.mobilebank.per.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.qixing.backtage.QxPayPage;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stub.server.PayEndpoints;
import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        int port = StubServers.start();
        AppConfig.serverUrl = "http://127.0.0.1:" + port + "/FJNXMBankServer/";
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** The latest alert other than the wait dialog, once shown. */
    static AlertDialog alert() throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof LoadingDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void login(int tab, String account, String password) {
        activity.findViewById(tab).performClick();
        ((EditText) activity.findViewById(R.id.login_account_edit)).setText(account);
        ((EditText) activity.findViewById(R.id.login_pwd_edit)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
    }

    private Intent mainMenuIntent() throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("cn.com.pelvitia.mobilebank.per.activity.MainMenu", started.getComponent().getClassName());
        assertEquals("cn.com.pelvitia.mobilebank.per.action.bbar", started.getAction());
        return started;
    }

    @Test
    public void boundAccountLogsInToTheMainMenuWithTheSessionCookie() throws Exception {
        login(R.id.table3, "13900005678", "123456");
        mainMenuIntent();
        assertEquals("李四", AppState.getInstance().getUrl());
        assertNotNull(LoginActivity.loginCookie);
        assertEquals("JSESSIONID", LoginActivity.loginCookie.getName());
        assertTrue(activity.isFinishing());

        // The next login screen opens on the phone tab with the number masked; it is sent in full.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText account = (EditText) activity.findViewById(R.id.login_account_edit);
        assertEquals("139****5678", account.getText().toString());
        ((EditText) activity.findViewById(R.id.login_pwd_edit)).setText("123456");
        activity.findViewById(R.id.login_btn).performClick();
        mainMenuIntent();
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndTheCaptcha() throws Exception {
        login(R.id.table1, "lisi", "654321");
        assertEquals("登录失败，用户名或密码错误", shadowOf(alert()).getMessage().toString());
        waitFor(() -> activity.findViewById(R.id.login_captcha_layout).getVisibility() == View.VISIBLE);
        assertEquals("", ((EditText) activity.findViewById(R.id.login_pwd_edit)).getText().toString());
        waitFor(() -> ((android.widget.ImageView) activity.findViewById(R.id.login_captcha_image)).getDrawable() != null);
        login(R.id.table1, "lisi", "123456"); // now the form wants the captcha too
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOutdatedClientIsOfferedTheUpdate() throws Exception {
        String version = AppConfig.appVersion;
        AppConfig.appVersion = "0.9";
        try {
            login(R.id.table1, "lisi", "123456");
            AlertDialog update = alert();
            assertEquals("发现新版本 2.0", shadowOf(update).getMessage().toString());
            assertEquals("更新", update.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            assertTrue(activity.apkUrl.endsWith("/BG_MBManager/download/client_update.apk"));
        } finally {
            AppConfig.appVersion = version;
        }
    }

    @Test
    public void emptyOrShortFieldsAreRefusedWithoutARequest() throws Exception {
        long logins = StubServers.LOG.stream().filter(r -> r.contains("method=auth")).count();
        login(R.id.table1, "", "123456");
        assertEquals("登录失败，请输入您的用户名!", ShadowToast.getTextOfLatestToast());
        login(R.id.table1, "lisi", "");
        assertEquals("登录失败，请输入密码!", ShadowToast.getTextOfLatestToast());
        login(R.id.table1, "lisi", "12345");
        assertEquals("登录失败,密码长度为6~12位!请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(logins, StubServers.LOG.stream().filter(r -> r.contains("method=auth")).count());
    }

    @Test
    public void theBackKeyAsksBeforeLeaving() throws Exception {
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        AlertDialog exit = alert();
        assertEquals("确定要退出吗？", shadowOf(exit).getMessage().toString());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // the positive button ends the process
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing() || activity.isFinishing());
    }

    @Test
    public void aBillBroughtToTheLoginOpensItsPayPageOnce() throws Exception {
        Intent bill = new Intent().putExtra("sign", PayEndpoints.sign("QX10001"))
                .putExtra("clientId", "QX10001").putExtra("billNo", "B20261216001");
        activity = Robolectric.buildActivity(LoginActivity.class, bill).setup().get();
        login(R.id.table1, "lisi", "123456");
        ActivityController<MainMenu> menu = Robolectric.buildActivity(MainMenu.class, mainMenuIntent()).setup();
        Intent pay = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals("B20261216001", pay.getStringExtra("billNo"));
        shadowOf(menu.get()).clearNextStartedActivities();
        QxPayPage page = Robolectric.buildActivity(QxPayPage.class, pay).setup().get();
        assertFalse(page.isFinishing());
        menu.pause().resume(); // back in the main menu, the bill is not opened again
        assertNull(shadowOf(menu.get()).getNextStartedActivity());
    }

    @Test
    public void cancellingTheSmsCodeLeavesTheLoginScreenFree() throws Exception {
        login(R.id.table1, "zhangsan", "abc12345");
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.waitDialog.isShowing());
    }

    @Test
    public void newDeviceBindsWithTheSmsCodeThenEntersTheMainMenu() throws Exception {
        login(R.id.table1, "zhangsan", "abc12345");
        AlertDialog dialog = alert();
        assertEquals("请输入6位短信验证码:", shadowOf(dialog).getTitle().toString());
        EditText code = (EditText) dialog.findViewById(R.id.devicebind_edit_dypwd);
        code.setText("12345");
        dialog.findViewById(R.id.devicebind_btn_bind).performClick();
        assertEquals("请输入6位短信验证码", ShadowToast.getTextOfLatestToast());

        // A bind that the server answers with an error status, or that can't reach it, says so
        // and closes its progress dialog.
        code.setText("123456");
        String bank = AppConfig.serverUrl;
        for (String server : new String[] { bank + "missing/", "http://127.0.0.1:1/FJNXMBankServer/" }) {
            AppConfig.serverUrl = server;
            dialog.findViewById(R.id.devicebind_btn_bind).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
            waitFor(() -> !progress.isShowing());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("绑定失败:"));
        }
        AppConfig.serverUrl = bank;

        dialog.findViewById(R.id.devicebind_btn_resend).performClick();
        TextView hint = (TextView) dialog.findViewById(R.id.textviewthree);
        waitFor(() -> hint.getText().toString().matches("序列号:\\d{8}"));
        assertFalse(dialog.findViewById(R.id.devicebind_btn_resend).isEnabled());
        String sent = stub.server.LoginEndpoints.lastSms("13800001234");
        code.setText(sent);
        dialog.findViewById(R.id.devicebind_btn_bind).performClick();
        mainMenuIntent();
        assertFalse(dialog.isShowing());
        assertEquals("张三", AppState.getInstance().getUrl());
    }
}
