package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;

import com.brinevik.fjnx.mbank.android.R;

/**
 * 显示设备绑定对话框的任务
 */
final class ShowDeviceBindDialogTask implements Runnable {
    final LoginRequestTask task;

    ShowDeviceBindDialogTask(LoginRequestTask task1) {
        task = task1;
    }

    @Override
    public final void run() {
        // Closes the progress dialog first. The message is the server's MSG. Confirming hands over
        // the view, and cancelling quits the app.
        task.loginActivity.waitDialog.dismiss();
        AlertDialog alertDialog = (new AlertDialog.Builder(LoginActivity.sContext))
                .setTitle("设备绑定").setMessage(task.loginActivity.resultMessage)
                .setPositiveButton("确定", new BindConfirmListener(this))
                .setNegativeButton(R.string.cancel,
                        new BindCancelListener(this)).create();
        alertDialog.show();
    }
}
