/*
 * Closes the keypad popup on this handler's thread whenever a message arrives, whatever its
 * contents.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;

final class PopupDismissHandler extends Handler {
    final KeypadInputActivity keypadActivity;

    PopupDismissHandler(KeypadInputActivity keypadActivity) {
        this.keypadActivity = keypadActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        this.keypadActivity.keypadPopup.dismiss();
    }
}
