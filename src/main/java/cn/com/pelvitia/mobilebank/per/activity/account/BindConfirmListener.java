package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

/**
 * 绑定对话框按下确定按钮的监听类
 */
final class BindConfirmListener implements android.content.DialogInterface.OnClickListener {

    final ShowDeviceBindDialogTask dialogTask;

    BindConfirmListener(ShowDeviceBindDialogTask task) {
        dialogTask = task;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Closes the dialog, then lets the activity switch its view through handoverView.
        dialog.dismiss();
        dialogTask.task.loginActivity.handoverView();
    }
}
