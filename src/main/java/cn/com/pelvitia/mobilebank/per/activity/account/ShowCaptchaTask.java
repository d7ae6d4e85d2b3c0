package cn.com.pelvitia.mobilebank.per.activity.account;

import android.util.Log;
import android.view.View;

/**
 * 显示验证码的任务
 */
final class ShowCaptchaTask implements Runnable {
    final LoginRequestTask task;

    ShowCaptchaTask(LoginRequestTask task1) {
        task = task1;
    }

    @Override
    public final void run() {
        // Guarded because the wait dialog may be null or already closed. The captcha row is shown
        // either way.
        if (task.loginActivity.waitDialog != null && task.loginActivity.waitDialog.isShowing()) {
            task.loginActivity.waitDialog.dismiss();
            Log.e("FJ", "关闭等待层 5");
        }
        task.loginActivity.captchaLayout.setVisibility(View.VISIBLE);
    }
}
