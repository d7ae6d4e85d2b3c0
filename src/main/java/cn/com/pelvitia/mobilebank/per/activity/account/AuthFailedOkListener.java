/*
 * Button handler for the authentication-failed alert: it closes the dialog and restarts NFC
 * polling on the view that owns the poll thread.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

final class AuthFailedOkListener implements DialogInterface.OnClickListener {
    AuthFailedOkListener(AuthFailedTask task) {
        this.task = task;
    }

    public final void onClick(DialogInterface dialog, int buttonId) {
        dialog.dismiss();
        task.thread.view.startPolling();
    }

    final AuthFailedTask task;

}
