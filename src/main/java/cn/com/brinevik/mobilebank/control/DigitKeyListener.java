/*
 * Edits a NewPasswdPad's input from a numeric keypad. Digit and space keys append one character,
 * three delete keys remove the last one, and the field is refreshed with the cursor at the end.
 * Appending stops once the input reaches maxLength, but deleting is still allowed.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

import cn.com.brinevik.mobilebank.web.ViewUtils;

import com.brinevik.fjnx.mbank.android.R;

@SuppressWarnings("unused")
final class DigitKeyListener implements View.OnClickListener {
    final NewPasswdPad owner;
    private DigitKeyListener(NewPasswdPad passwdpad) {
        owner = passwdpad;
    }
    /**
     * The byte argument is ignored; it only selects this constructor.
     */
    DigitKeyListener(NewPasswdPad passwdpad, byte b) {
        this(passwdpad);
    }
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // When the input is full and a non-delete key is pressed, nothing happens, not even a
        // field refresh. An id that matches no case still refreshes the field with unchanged text.
        if (owner.input.length() < owner.maxLength
                || id == R.id.digitkeypad_c
                || id == R.id.keypad_num_backspace2
                || id == R.id.keypad_num_backspace3) {
            switch (id) {
            case R.id.digitkeypad_1:
                owner.input += "1";
                break;
            case R.id.digitkeypad_2:
                owner.input += "2";
                break;
            case R.id.digitkeypad_3:
                owner.input += "3";
                break;
            case R.id.digitkeypad_4:
                owner.input += "4";
                break;
            case R.id.digitkeypad_5:
                owner.input += "5";
                break;
            case R.id.digitkeypad_6:
                owner.input += "6";
                break;
            case R.id.digitkeypad_7:
                owner.input += "7";
                break;
            case R.id.digitkeypad_8:
                owner.input += "8";
                break;
            case R.id.digitkeypad_9:
                owner.input += "9";
                break;
            case R.id.digitkeypad_0:
                owner.input += "0";
                break;
            // kg and kg2 each append a single space.
            case R.id.kg:
                owner.input += " ";
                break;
            case R.id.kg2:
                owner.input += " ";
                break;
            case R.id.digitkeypad_c:
            case R.id.keypad_num_backspace2:
            case R.id.keypad_num_backspace3:
                // Example: "123" becomes "12", "1" becomes "", and an empty input stays empty.
                if (ViewUtils.isEmpty(owner.input) 
                		|| owner.input.length() <= 1) {
                    owner.input = "";
                } else {
                    owner.input = owner.input.substring(0, owner.input.length()-1);
                }
                break;
            }
            owner.inputField.setText(owner.input);
            owner.inputField.setSelection(owner.input != null ? owner.input.length() : 0);
        }
    }

}
