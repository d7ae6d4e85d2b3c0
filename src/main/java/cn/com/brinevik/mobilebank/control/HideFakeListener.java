/*
 * When the OK key is clicked, sends the keypad's amount with every comma removed to
 * SysClientJsImpl.hideFake, so "12,345.6" is sent as "12345.6". Clicks with other ids are ignored.
 */
package cn.com.brinevik.mobilebank.control;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

final class HideFakeListener implements View.OnClickListener {
    final DigitKeypad owner;
    private HideFakeListener(DigitKeypad keypad) {
        this.owner = keypad;
    }
    HideFakeListener(DigitKeypad keypad, byte b) {
        this(keypad);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.digitkeypad_ok) {
            owner.clientJs.hideFake(owner.text.replaceAll(",", ""));
        }
    }
}
