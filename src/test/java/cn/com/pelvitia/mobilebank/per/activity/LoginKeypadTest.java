package cn.com.pelvitia.mobilebank.per.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginKeypadTest {

    @Test
    public void digitsLettersCaseSignsDeleteAndTheLengthLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginKeypad keypad = new LoginKeypad(activity, activity, null, "", 5);
        assertTrue(keypad.dialog.isShowing());
        View pad = keypad.dialog.findViewById(R.id.login_keypad_num).getRootView();
        pad.findViewById(R.id.digitkeypad_1).performClick();
        pad.findViewById(R.id.digitkeypad_2).performClick();
        pad.findViewById(R.id.keypad_num_new_abc).performClick();
        assertEquals(View.VISIBLE, keypad.abcLayout.getVisibility());
        assertEquals(View.GONE, keypad.numLayout.getVisibility());
        keypad.buttonViews[0].performClick();
        pad.findViewById(R.id.keypad_abc_ABC).performClick();
        keypad.buttonViews[1].performClick();
        pad.findViewById(R.id.keypad_sign).performClick();
        keypad.buttonViews[1].performClick();
        assertEquals("12aB!", keypad.inputField.getText().toString());
        keypad.buttonViews[2].performClick(); // at the length limit
        assertEquals("12aB!", keypad.inputField.getText().toString());
        pad.findViewById(R.id.keypad_sign_new_c).performClick();
        assertEquals("12aB", keypad.inputField.getText().toString());
    }
}
