/*
 * Handles the keypad's control keys. OK copies shownEdit into inputEdit, clears its background and
 * starts a KeypadDelayTask, which later messages the activity's delayHandler. The two C keys
 * delete the last character, the left button clears both fields, and the kg key appends a space.
 * Every edit writes the same text to shownEdit and inputEdit.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.graphics.Color;
import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

import cn.com.brinevik.mobilebank.web.ViewUtils;

final class KeypadClickListener2 implements View.OnClickListener {
    final KeypadInputActivity keypadActivity;

    KeypadClickListener2(KeypadInputActivity keypadActivity) {
        this.keypadActivity = keypadActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(view.getId()) {
            case R.id.digitkeypad_oknew:
                String text = this.keypadActivity.shownEdit.getText().toString();
                this.keypadActivity.inputEdit.setText(text);
                this.keypadActivity.inputEdit.setBackgroundColor(Color.TRANSPARENT);
                (new Thread(new KeypadDelayTask(this))).start();
                break;
            case R.id.keypad_num_new_c:
                this.keypadActivity.currentText = this.keypadActivity.shownEdit.getText().toString();
                // Text of length 0 or 1 becomes empty, and longer text loses its last character,
                // e.g. "1234" becomes "123".
                if(!ViewUtils.isEmpty(this.keypadActivity.currentText) && this.keypadActivity.currentText.length() > 1) {
                    this.keypadActivity.currentText = this.keypadActivity.currentText.substring(0, this.keypadActivity.currentText.length() - 1);
                } else {
                    this.keypadActivity.currentText = "";
                }

                this.keypadActivity.shownEdit.setText(this.keypadActivity.currentText);
                this.keypadActivity.inputEdit.setText(this.keypadActivity.currentText);
                break;
            // Same deletion as the numeric C key, for the sign layout.
            case R.id.keypad_sign_new_c:
                this.keypadActivity.currentText = this.keypadActivity.shownEdit.getText().toString();
                if(!ViewUtils.isEmpty(this.keypadActivity.currentText) && this.keypadActivity.currentText.length() > 1) {
                    this.keypadActivity.currentText = this.keypadActivity.currentText.substring(0, this.keypadActivity.currentText.length() - 1);
                } else {
                    this.keypadActivity.currentText = "";
                }

                this.keypadActivity.shownEdit.setText(this.keypadActivity.currentText);
                this.keypadActivity.inputEdit.setText(this.keypadActivity.currentText);
                break;
            case R.id.keypadview_left_btnnew:
                this.keypadActivity.inputEdit.setText("");
                this.keypadActivity.shownEdit.setText("");
                break;
            case R.id.kg:
                // Unlike the digit keys, this path does not compare the length against maxLength.
                String spaced = this.keypadActivity.shownEdit.getText().toString() + " ";
                this.keypadActivity.shownEdit.setText(spaced);
                this.keypadActivity.inputEdit.setText(spaced);
        }

    }
}
