/*
 * Dismisses the LoginKeypad's dialog on every message it receives, whatever the message's what
 * value is.
 */
package cn.com.pelvitia.mobilebank.per.activity;

import android.os.Handler;
import android.os.Message;

final class DismissHandler extends Handler {
    final LoginKeypad holder;
    DismissHandler(LoginKeypad lKeypad) {
	this.holder = lKeypad;
    }

    public final void handleMessage(Message message0) {
	super.handleMessage(message0);
	holder.dialog.dismiss();
    }
}
