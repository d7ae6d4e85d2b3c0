package cn.com.pelvitia.mobilebank.per.activity.account;

import android.util.Log;

/**
 * 非200时恢复初始状态的任务
 */
final class ResetOnErrorTask implements Runnable {
    final LoginRequestTask task;

    ResetOnErrorTask(LoginRequestTask task1) {
        task = task1;
    }

    @Override
    public final void run() {
        // Used for non-200 responses. It does the same reset as the parse-failure path.
        task.loginActivity.captchaEdit.setText("");
        task.loginActivity.pwdText.setText("");
        task.loginActivity.waitDialog.dismiss();
        Log.e("FJ", "关闭等待层 3");
    }
}
