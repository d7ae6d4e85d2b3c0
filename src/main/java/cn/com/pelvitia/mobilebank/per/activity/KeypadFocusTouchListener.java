/*
 * Switches an input field over to the custom keypad. On each touch it syncs shownEdit from
 * inputEdit and hides the system soft keyboard. It then shows keypadPopup anchored to the touched
 * view.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class KeypadFocusTouchListener implements View.OnTouchListener {
    final KeypadInputActivity keypadActivity;

    KeypadFocusTouchListener(KeypadInputActivity keypadActivity) {
        this.keypadActivity = keypadActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Copies inputEdit into shownEdit with the cursor at the end, hides the soft keyboard and
        // opens the keypad popup at bottom centre.
        this.keypadActivity.cursorEdit.setCursorVisible(false);
        this.keypadActivity.shownEdit.setText(this.keypadActivity.inputEdit.getText().toString());
        // The cursor is placed after the last character, e.g. text "1234" puts it at index 4.
        this.keypadActivity.shownEdit.setSelection(this.keypadActivity.inputEdit.getText().toString() != null?this.keypadActivity.inputEdit.getText().toString().length():0);
        ((InputMethodManager)this.keypadActivity.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.keypadActivity.inputEdit.getWindowToken(), 0);
        this.keypadActivity.keypadPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Returning false leaves the event unconsumed, so the touched view's own handling still
        // runs.
        return false;
    }
}
