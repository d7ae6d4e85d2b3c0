package cn.com.brinevik.mobilebank.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmountKeypadTest {

    @Test
    public void theAmountIsGroupedKeepsTwoDecimalsAndReachesThePagePlain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(activity);
        SysClientJsImpl js = new SysClientJsImpl(new RelativeLayout(activity), activity, activity, page);
        js.showdigitpad("{\"text\":\"\",\"callback\":\"onAmt\"}");
        shadowOf(Looper.getMainLooper()).idle();
        int[] keys = { R.id.digitkeypad_1, R.id.digitkeypad_2, R.id.digitkeypad_3, R.id.digitkeypad_4,
                R.id.digitkeypad_d, R.id.digitkeypad_5, R.id.digitkeypad_6, R.id.digitkeypad_7, R.id.digitkeypad_c,
                R.id.digitkeypad_d, R.id.digitkeypad_8 }; // the third decimal is dropped, a second dot too
        for (int id : keys) {
            activity.findViewById(id).performClick();
        }
        assertEquals("1,234.58", ((EditText) activity.findViewById(R.id.digitpadedittext)).getText().toString());
        activity.findViewById(R.id.digitkeypad_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onAmt('1234.58')", shadowOf(page).getLastLoadedUrl());
    }
}
