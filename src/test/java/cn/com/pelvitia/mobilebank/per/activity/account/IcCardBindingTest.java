package cn.com.pelvitia.mobilebank.per.activity.account;

import static cn.com.pelvitia.mobilebank.per.activity.account.LoginTest.alert;
import static cn.com.pelvitia.mobilebank.per.activity.account.LoginTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.AppConfig;

import com.app.payment.CardTransactionTest;
import com.brinevik.fjnx.mbank.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

import stub.server.StubServers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CardTransactionTest.Card.class)
public class IcCardBindingTest {

    @Test
    public void cardAndTransactionPasswordBindTheDeviceThenTheWeakPasswordIsOfferedForChange() throws Exception {
        int port = StubServers.start();
        AppConfig.serverUrl = "http://127.0.0.1:" + port + "/FJNXMBankServer/";
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = login.get();
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(true);
        activity.findViewById(R.id.table1).performClick();
        ((EditText) activity.findViewById(R.id.login_account_edit)).setText("wangwu");
        ((EditText) activity.findViewById(R.id.login_pwd_edit)).setText("111111");
        activity.findViewById(R.id.login_btn).performClick();

        AlertDialog bind = alert();
        assertEquals("您正在使用新设备登录，请用本人IC卡完成设备绑定", shadowOf(bind).getMessage().toString());
        bind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.overlayView != null);
        activity.overlayView.findViewById(R.id.details).performClick(); // why the phone is not bound
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(details).getMessage().toString().startsWith("手机未绑定原因如下"));
        details.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!details.isShowing());
        activity.overlayView.findViewById(R.id.useOtherWayBtn).performClick();
        activity.overlayView.findViewById(R.id.gotoCheck).performClick();
        waitFor(() -> activity.dialogView != null);
        assertEquals("2、请把转账的银行IC卡贴于手机背面",
                ((TextView) activity.dialogView.findViewById(R.id.touchNfcTxt)).getText().toString());
        assertTrue(AppConfig.isPushEnabled);
        View nfcCheck = activity.dialogView;

        CardTransactionTest.Card.number = "6228480011112222"; // wangwu's card, held to the phone
        login.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, CardTransactionTest.tag()));
        waitFor(() -> activity.dialogView != nfcCheck);
        assertNull(activity.overlayView);
        assertNull(nfcCheck.getParent());
        assertTrue(StubServers.LOG.contains("POST /FJNXMBankServer/login/ClientLogin.do?method=IcsdeviceBinding"));

        activity.dialogView.findViewById(R.id.pwdArea).requestFocus();
        PayToolTest.type(activity.dialogView, "111111");
        assertEquals("111111", ((EditText) activity.dialogView.findViewById(R.id.pwdArea)).getText().toString());
        activity.dialogView.findViewById(R.id.digitkeypad_ok).performClick();

        waitFor(() -> "您的密码强度较弱，是否立即修改？".equals(String.valueOf(shadowOf(alert()).getMessage())));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertNotNull(change);
        assertEquals(AppConfig.serverUrl + "account/Setting.do?method=CompelupdPwd", change.getStringExtra("loadUrl"));
    }

    @After
    public void tearDown() {
        AppConfig.isPushEnabled = false;
        ShadowNfcAdapter.setNfcHardwareExists(false);
        CardTransactionTest.Card.number = "6228480012345678";
    }

    @Test
    public void aCardTouchedOnADeviceWithoutNfcIsToldItIsUnsupported() throws Exception {
        AppConfig.isPushEnabled = true;
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup()
                .newIntent(new Intent("android.nfc.action.TECH_DISCOVERED")).get();
        AlertDialog prompt = alert();
        assertEquals("您的设备不支持该功能！", shadowOf(prompt).getMessage().toString());
        assertEquals("您的设备不支持该功能！", AppConfig.pendingMessage);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!prompt.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
