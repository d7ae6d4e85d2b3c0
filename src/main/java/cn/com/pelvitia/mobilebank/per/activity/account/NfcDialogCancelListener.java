/*
 * Cancel on the NFC warning alert: outside the login flow it closes the pay tool, and from login
 * it leaves the alert to close by itself.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

final class NfcDialogCancelListener implements DialogInterface.OnClickListener {
    NfcDialogCancelListener(NfcCheckTask task) {
        this.task = task;
    }

    public final void onClick(DialogInterface dialog, int buttonId) {
        if (!task.view.fromLogin) {
            SysClientJsImpl.getInstance().closeNewPayTool();
        }
    }

    final NfcCheckTask task;

}
