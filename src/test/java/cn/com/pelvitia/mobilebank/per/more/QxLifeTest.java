package cn.com.pelvitia.mobilebank.per.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.GridView;

import cn.com.brinevik.mobilebank.adapter.AppState;
import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.pelvitia.mobilebank.per.activity.MainMenu;
import cn.com.pelvitia.mobilebank.per.activity.account.LoginActivity;
import cn.com.pelvitia.mobilebank.per.activity.node.QxEntryInfoActivity;
import cn.com.pelvitia.qixing.activity.QxEctryDialog;
import cn.com.pelvitia.qixing.backtage.AppConstants;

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
import org.robolectric.shadows.ShadowPackageManager;

import stub.server.PayEndpoints;
import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
public class QxLifeTest {

    @Before
    public void servers() throws Exception {
        String base = "http://127.0.0.1:" + StubServers.start();
        AppConfig.serverUrl = base + "/FJNXMBankServer/";
        AppConfig.managerUrl = base + "/BG_MBManager/";
        AppConfig.menuIndexes = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};
        ((DefaultHttpClient) LoginActivity.getHttpClient()).getCookieStore().clear();
    }

    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        return started;
    }

    private static MainMenu clickQxLife() {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        GridView grid = menu.findViewById(R.id.myDragrid);
        grid.performItemClick(null, 17, 17);
        return menu;
    }

    @Test
    public void loggedInCustomerReachesTheEntryPageAndItsAgreement() throws Exception {
        logIn("zhangsan");

        // The partner app is not installed, so QX_OPEN's client id and sign go to the entry page.
        Intent entry = awaitStarted(clickQxLife());
        assertEquals(QxEntryInfoActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("QX10001", entry.getStringExtra("clientId"));
        assertEquals(PayEndpoints.sign("QX10001"), entry.getStringExtra("sign"));

        // Not agreed yet: the entry page opens the agreement; 下载 opens the download page.
        QxEntryInfoActivity info = Robolectric.buildActivity(QxEntryInfoActivity.class, entry).setup().get();
        assertEquals(QxEctryDialog.class.getName(), awaitStarted(info).getComponent().getClassName());
        info.findViewById(R.id.btn_down).performClick();
        Intent download = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://downloads.example/app/downloadApk.do?systemType=android", download.getDataString());
    }

    private static void logIn(String user) {
        AppState.getInstance().setUrl(user); // the home page's user name: without it, it opens the login
        BasicClientCookie cookie = new BasicClientCookie("JSESSIONID", StubServers.openSession(user));
        cookie.setDomain("127.0.0.1");
        cookie.setPath("/");
        ((DefaultHttpClient) LoginActivity.getHttpClient()).getCookieStore().addCookie(cookie);
    }

    @Test
    public void installedAndAllowedPartnerAppOpensWithTheClientsSign() throws Exception {
        logIn("zhangsan");
        RuntimeEnvironment.getApplication().getSharedPreferences("QxEntry", Context.MODE_PRIVATE).edit()
                .putString("QxEntry", "true").putString("QxOpen", "true").commit();
        ComponentName partner = new ComponentName(AppConstants.appPackageId, AppConstants.appPackageId + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(partner);
        pm.addIntentFilterForActivity(partner, new IntentFilter(Intent.ACTION_MAIN));
        Intent started = awaitStarted(clickQxLife());
        assertEquals(partner, started.getComponent());
        assertEquals(PayEndpoints.sign("QX10001"), started.getStringExtra("sign"));

        // With the partner app installed, the entry page's button opens it with the same extras.
        QxEntryInfoActivity info = Robolectric.buildActivity(QxEntryInfoActivity.class, new Intent().putExtras(started)).setup().get();
        info.findViewById(R.id.btn_down).performClick();
        Intent opened = awaitStarted(info);
        assertEquals(partner, opened.getComponent());
        assertEquals("QX10001", opened.getStringExtra("clientId"));
    }

    private static AlertDialog awaitDialog(String message) throws InterruptedException {
        AlertDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            if (latest != null && message.equals(shadowOf(latest).getMessage().toString())) {
                dialog = latest;
            }
        }
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void customerWithoutTheServiceSeesTheServersMessage() throws Exception {
        logIn("lisi");
        clickQxLife();
        awaitDialog("您尚未开通七星生活服务");
    }

    @Test
    public void withoutASessionItAsksToLogInAgain() throws Exception {
        AppState.getInstance().setUrl("zhangsan");
        MainMenu menu = clickQxLife();
        awaitDialog("会话超时,请重新登录!").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
