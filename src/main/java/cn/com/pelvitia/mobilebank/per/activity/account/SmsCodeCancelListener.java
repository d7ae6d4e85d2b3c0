package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

/**
 * 短信对话框按下取消按钮的监听类
 */
final class SmsCodeCancelListener implements android.content.DialogInterface.OnClickListener {

    final ShowSmsCodeDialogTask dialogTask;

    SmsCodeCancelListener(ShowSmsCodeDialogTask task1) {
        dialogTask = task1;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog. The user stays on the login screen, where the fields have
        // already been cleared.
        dialog.dismiss();
    }
}
