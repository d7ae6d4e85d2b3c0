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
