package cn.com.pelvitia.mobilebank.per.activity.account;

import cn.com.brinevik.mobilebank.adapter.LoadingDialog;

/**
 * 显示登录进度条的任务
 */
final class ShowLoginProgressTask implements Runnable {
    final LoginClickListener listener;

    ShowLoginProgressTask(LoginClickListener listener1) {
        listener = listener1;
    }

    @Override
    public final void run() {
        // Runs on the UI thread. The dialog cannot be cancelled by the user, so it stays until a
        // result task dismisses it.
        listener.loginActivity.waitDialog = new LoadingDialog(
                listener.loginActivity.activity5, "登录中，请稍候...");
        listener.loginActivity.waitDialog.setCancelable(false);
        listener.loginActivity.waitDialog.show();
    }
}
