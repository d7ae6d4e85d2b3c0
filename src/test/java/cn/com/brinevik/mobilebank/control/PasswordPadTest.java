package cn.com.brinevik.mobilebank.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.LoginEndpoints;

@RunWith(RobolectricTestRunner.class)
public class PasswordPadTest {

    @Test
    public void shuffledDigitsTypeThePasswordThatReachesThePageEncoded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(activity);
        SysClientJsImpl js = new SysClientJsImpl(new RelativeLayout(activity), activity, activity, page);
        js.showPasswdPadFun("{\"text\":\"\",\"length\":6,\"callback\":\"pwdDone\",\"type\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        int[] keys = { R.id.digitkeypad_0, R.id.digitkeypad_1, R.id.digitkeypad_2, R.id.digitkeypad_3, R.id.digitkeypad_4,
                R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7, R.id.digitkeypad_8, R.id.digitkeypad_9 };
        for (char digit : "1357902".toCharArray()) { // the seventh is past the length
            for (int id : keys) {
                Button key = (Button) activity.findViewById(id);
                if (key.getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                    break;
                }
            }
        }
        activity.findViewById(R.id.digitkeypad_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:pwdDone(\"6|"));
        String encoded = url.substring("javascript:pwdDone(\"6|".length(), url.length() - 2);
        assertEquals("135790", LoginEndpoints.desDecrypt(encoded));
    }

    @Test
    public void theNewPadTypesDigitsLettersAndSymbolsUpToTheLength() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(activity);
        SysClientJsImpl js = new SysClientJsImpl(new RelativeLayout(activity), activity, activity, page);
        js.showPasswdPadNewFun("{\"text\":\"\",\"length\":4,\"callback\":\"onNew\",\"type\":\"5\"}");
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View pad = (android.view.View) activity.findViewById(R.id.new_passwd_input).getParent();
        int[] keys = { R.id.digitkeypad_7, R.id.new_passwd_key_1, R.id.new_passwd_sym_2, R.id.digitkeypad_c,
                R.id.new_passwd_key_25, R.id.kg, R.id.digitkeypad_9 }; // the last is past the length
        for (int id : keys) {
            pad.findViewById(id).performClick();
        }
        pad.findViewById(R.id.digitkeypad_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onNew(\"7bz \")", shadowOf(page).getLastLoadedUrl());
    }
}
