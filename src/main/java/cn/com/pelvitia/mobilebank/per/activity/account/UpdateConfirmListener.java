package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

/**
 * 更新对话框按下确定按钮的监听类
 */
final class UpdateConfirmListener implements android.content.DialogInterface.OnClickListener {
    final ShowUpdateDialogTask dialogTask;

    UpdateConfirmListener(ShowUpdateDialogTask task) {
        dialogTask = task;
    }

    public final void onClick(DialogInterface arg0, int arg1) {
        // Downloads from the URL captured from the STATUS "3" response. The dialog is not
        // dismissed here.
        dialogTask.task.loginActivity.downloadUpdate(((dialogTask.task.loginActivity.apkUrl)));
    }
}
