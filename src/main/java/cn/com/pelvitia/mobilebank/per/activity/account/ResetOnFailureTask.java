package cn.com.pelvitia.mobilebank.per.activity.account;

import android.util.Log;

/**
 * 登录失败的重置任务
 */
final class ResetOnFailureTask implements Runnable {
    final LoginRequestTask task;

    ResetOnFailureTask(LoginRequestTask task1) {
        task = task1;
    }

    @Override
    public final void run() {
        // Used when a 200 response cannot be parsed. Clears the inputs and closes the wait dialog.
        task.loginActivity.captchaEdit.setText("");
        task.loginActivity.pwdText.setText("");
        task.loginActivity.waitDialog.dismiss();
        Log.e("FJ", "关闭等待层 4");
    }
}
