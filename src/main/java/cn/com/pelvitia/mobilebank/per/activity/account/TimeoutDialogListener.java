package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

/**
 * Confirming the timeout dialog ends the payment screen.
 */
final class TimeoutDialogListener implements DialogInterface.OnClickListener {

    final TimeoutDialogTask timeoutTask;

    TimeoutDialogListener(TimeoutDialogTask timeoutTask) {
        this.timeoutTask = timeoutTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The loading dialog is closed before finish() so it does not outlive the activity.
        if (timeoutTask.timerThread.payToolView.loadingDialog != null) {
            timeoutTask.timerThread.payToolView.loadingDialog.dismiss();
            timeoutTask.timerThread.payToolView.loadingDialog.cancel();
        }
        timeoutTask.timerThread.payToolView.activity.finish();
    }
}
