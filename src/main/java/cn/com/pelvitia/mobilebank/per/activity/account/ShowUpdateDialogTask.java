package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;
import android.util.Log;

import cn.com.brinevik.mobilebank.web.ViewUtils;

/**
 * 显示更新对话框的任务
 */
final class ShowUpdateDialogTask implements Runnable {
    final LoginRequestTask task;

    ShowUpdateDialogTask(LoginRequestTask task1) {
        task = task1;
    }

    @Override
    public final void run() {
        // Clears the inputs and closes the progress dialog before offering the update.
        task.loginActivity.captchaEdit.setText("");
        task.loginActivity.pwdText.setText("");
        task.loginActivity.waitDialog.dismiss();
        Log.e("FJ", "关闭等待层 6");
        // The builder is created once and reused, so its settings are applied again on every call.
        // Not cancelable: the user must choose update or exit.
        if (task.loginActivity.unusedDialogBuilder == null)
            task.loginActivity.unusedDialogBuilder = new AlertDialog.Builder(LoginActivity.sContext);
        task.loginActivity.unusedDialogBuilder.setCancelable(false);
        // Falls back to a default text when the server's MSG is empty.
        if (ViewUtils.isEmpty(task.loginActivity.resultMessage))
            task.loginActivity.resultMessage = "尊敬的用户，您好！\n示例银行有新版本，" + "为了你操作方便快捷，请更新，谢谢！";
        task.loginActivity.unusedDialogBuilder.setMessage(task.loginActivity.resultMessage);
        task.loginActivity.unusedDialogBuilder.setTitle("温馨提示");
        task.loginActivity.unusedDialogBuilder.setPositiveButton("更新",
                new UpdateConfirmListener(this));
        task.loginActivity.unusedDialogBuilder.setNegativeButton("退出",
                new UpdateCancelListener(this));

        task.loginActivity.unusedDialogBuilder.show();
    }
}
