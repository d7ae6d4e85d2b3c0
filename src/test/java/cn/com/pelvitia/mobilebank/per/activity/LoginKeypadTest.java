package cn.com.pelvitia.mobilebank.per.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.com.brinevik.mobilebank.web.UrlConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginKeypadTest {

    // A bank page opens the login keypad through the bridge: digits, letters in either case and
    // signs type up to the length, delete takes the last one, and OK gives the text to the page.
    @Test
    public void digitsLettersCaseSignsDeleteAndTheLengthLimit() throws Exception {
        Robolectric.buildActivity(BBarActivity.class, new Intent(RuntimeEnvironment.getApplication(), BBarActivity.class)
                .putExtra("loadUrl", UrlConfig.buildBankUrl("LINK_01_URL"))).setup();
        SysClientJsImpl js = SysClientJsImpl.getInstance();
        js.loginchangekeypad("{\"text\":\"\",\"length\":5,\"callback\":\"onLoginPwd\"}");
        Dialog keypad = ShadowDialog.getLatestDialog();
        assertTrue(keypad.isShowing());
        keypad.findViewById(R.id.digitkeypad_1).performClick();
        keypad.findViewById(R.id.digitkeypad_2).performClick();
        keypad.findViewById(R.id.keypad_num_new_abc).performClick();
        assertEquals(View.VISIBLE, keypad.findViewById(R.id.login_keypad_abc).getVisibility());
        assertEquals(View.GONE, keypad.findViewById(R.id.login_keypad_num).getVisibility());
        keypad.findViewById(R.id.login_keypad_key_0).performClick();
        keypad.findViewById(R.id.keypad_abc_ABC).performClick();
        keypad.findViewById(R.id.login_keypad_key_1).performClick();
        keypad.findViewById(R.id.keypad_sign).performClick();
        keypad.findViewById(R.id.login_keypad_key_1).performClick();
        TextView input = (TextView) keypad.findViewById(R.id.login_keypad_input);
        assertEquals("12aB!", input.getText().toString());
        keypad.findViewById(R.id.login_keypad_key_2).performClick(); // at the length limit
        assertEquals("12aB!", input.getText().toString());
        keypad.findViewById(R.id.keypad_sign_new_c).performClick();
        keypad.findViewById(R.id.keypad_sign_num).performClick();
        keypad.findViewById(R.id.digitkeypad_oknew).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onLoginPwd(\"12aB\")", shadowOf(js.webView).getLastLoadedUrl());
        for (int i = 0; i < 200 && keypad.isShowing(); i++) { // closed from a thread after 400 ms
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(!keypad.isShowing());
    }

    // A sign that the javascript: url would decode, such as %, reaches the page escaped.
    @Test
    public void aPercentSignReachesThePageEscaped() {
        Robolectric.buildActivity(BBarActivity.class, new Intent(RuntimeEnvironment.getApplication(), BBarActivity.class)
                .putExtra("loadUrl", UrlConfig.buildBankUrl("LINK_01_URL"))).setup();
        SysClientJsImpl js = SysClientJsImpl.getInstance();
        js.loginchangekeypad("{\"text\":\"\",\"length\":6,\"callback\":\"onLoginPwd\"}");
        Dialog keypad = ShadowDialog.getLatestDialog();
        keypad.findViewById(R.id.keypad_num_new_abc).performClick();
        keypad.findViewById(R.id.keypad_sign).performClick();
        keypad.findViewById(R.id.login_keypad_key_5).performClick();
        keypad.findViewById(R.id.digitkeypad_oknew).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onLoginPwd(\"\\u0025\")", shadowOf(js.webView).getLastLoadedUrl());
    }

    @Test
    public void thePopupKeypadFillsThePasswordFieldAndClosesAfterOk() throws Exception {
        KeypadInputActivity activity = Robolectric.buildActivity(KeypadInputActivity.class,
                new android.content.Intent().putExtra("length", 3)).setup().get();
        activity.inputEdit.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(activity.keypadPopup.isShowing());
        View pad = activity.keypadPopup.getContentView();
        for (int id : new int[] { R.id.digitkeypad_4, R.id.digitkeypad_2, R.id.keypad_num_new_c, R.id.digitkeypad_7,
                R.id.digitkeypad_8, R.id.digitkeypad_9 }) { // the last is past the length
            pad.findViewById(id).performClick();
        }
        pad.findViewById(R.id.digitkeypad_oknew).performClick();
        assertEquals("478", activity.inputEdit.getText().toString());
        for (int i = 0; i < 40 && activity.keypadPopup.isShowing(); i++) {
            Thread.sleep(25);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertTrue(!activity.keypadPopup.isShowing());
    }
}
