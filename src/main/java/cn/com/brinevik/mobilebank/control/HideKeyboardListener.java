/*
 * Hides every keyboard through the keypad's SysClientJsImpl on any click; DigitKeypad attaches it
 * to its panel.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

@SuppressWarnings("unused")
final class HideKeyboardListener implements View.OnClickListener {
    final DigitKeypad owner;
    HideKeyboardListener(DigitKeypad keypad) {
        this.owner = keypad;
    }
    @Override
    public void onClick(View v) {
        owner.clientJs.hideAllKeybord();
    }
}
