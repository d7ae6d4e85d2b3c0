/*
 * Appends one digit to the keypad text when one of the ten digit keys is clicked, unless the text
 * has reached the activity's maxLength. The digit is chosen by the clicked view's id. The new text
 * is then written to both shownEdit and inputEdit, so the two fields hold the same string after
 * every accepted click.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

final class DigitKeyListener2 implements View.OnClickListener {
    final KeypadInputActivity keypadActivity;

    DigitKeyListener2(KeypadInputActivity keypadActivity) {
        this.keypadActivity = keypadActivity;
    }

    @Override
    public final void onClick(View view) {
        // The current text is read from shownEdit, so the shown field is the source that each
        // append builds on.
        String text = this.keypadActivity.shownEdit.getText().toString();
        switch(view.getId()) {
            case R.id.digitkeypad_0:
                // The check is != rather than <, so appending stops only when the length equals
                // maxLength; with maxLength 6, "12345" plus this key gives "123456", and the next
                // digit click returns here.
                if(text.length() != this.keypadActivity.maxLength) {
                    text = text + "0";
                    break;
                }
                // Returning instead of breaking skips both setText calls, so a full field is left
                // exactly as it was.
                return;
            case R.id.digitkeypad_1:
                if(text.length() != this.keypadActivity.maxLength) {
                    text = text + "1";
                    break;
                }
                return;
            case R.id.digitkeypad_2:
                if(text.length() != this.keypadActivity.maxLength) {
                    text = text + "2";
                    break;
                }
                return;
            case R.id.digitkeypad_3:
                if(text.length() != this.keypadActivity.maxLength) {
                    text = text + "3";
                    break;
                }
                return;
            case R.id.digitkeypad_4:
                if(text.length() != this.keypadActivity.maxLength) {
                    text = text + "4";
                    break;
                }
                return;
            case R.id.digitkeypad_5:
                if(text.length() != this.keypadActivity.maxLength) {
                    text = text + "5";
                    break;
                }
                return;
            case R.id.digitkeypad_6:
                if(text.length() != this.keypadActivity.maxLength) {
                    text = text + "6";
                    break;
                }
                return;
            case R.id.digitkeypad_7:
                if(text.length() != this.keypadActivity.maxLength) {
                    text = text + "7";
                    break;
                }
                return;
            case R.id.digitkeypad_8:
                if(text.length() != this.keypadActivity.maxLength) {
                    text = text + "8";
                    break;
                }
                return;
            case R.id.digitkeypad_9:
                if(text.length() != this.keypadActivity.maxLength) {
                    text = text + "9";
                    break;
                }
                return;
            // Any other id leaves text as read, so both fields are still rewritten below with the
            // unchanged string.
            default:
                break;
        }

        // Both fields get the same string, keeping inputEdit equal to what the keypad shows.
        this.keypadActivity.shownEdit.setText(text);
        this.keypadActivity.inputEdit.setText(text);
    }
}
