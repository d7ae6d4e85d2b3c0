package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;

/**
 * Timeout handling for a payment submit still in progress.
 */
final class TimeoutDialogTask implements Runnable {

    final IdleTimerThread timerThread;

    TimeoutDialogTask(IdleTimerThread timerThread) {
        this.timerThread = timerThread;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(timerThread.payToolView.context);
        builder.setTitle("系统提示");
        builder.setMessage("交易繁忙，资金类交易请五分钟后查询交易明细");
        builder.setPositiveButton("确定", new TimeoutDialogListener(this));
        builder.setCancelable(false);
        // The dialog appears only while the submit loading dialog still shows. loadingDialog must
        // be non-null, which SubmitTask ensures before startTimer.
        if (timerThread.payToolView.loadingDialog.isShowing()) {
            builder.show();
        }
        // The timer is stopped whether or not the dialog was shown, so each submit gets at most
        // one timeout.
        timerThread.payToolView.stopTimer();
    }
}
