package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

/**
 * 绑定对话框按下取消按钮的监听类
 */
final class BindCancelListener implements android.content.DialogInterface.OnClickListener {

    final ShowDeviceBindDialogTask dialogTask;

    BindCancelListener(ShowDeviceBindDialogTask task1) {
        dialogTask = task1;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Declining the binding finishes the activity and ends the whole process through
        // System.exit.
        dialog.dismiss();
        dialog.cancel();
        dialogTask.task.loginActivity.activity5.finish();
        System.exit(0);
    }
}
