/*
 * Runs on the UI thread each time the poll thread's one-minute wait elapses. It shows a
 * non-cancellable authentication-failed alert and stops polling, and the alert's OK button resumes
 * polling.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;

final class AuthFailedTask implements Runnable {
    AuthFailedTask(NfcPollThread thread) {
        this.thread = thread;
    }

    public final void run() {
        AlertDialog.Builder build = new AlertDialog.Builder(thread.view.context);
        build.setTitle("系统提示");
        build.setMessage((new StringBuilder("认证未成功：\n1、请检查网络链接是否正常；\n2、请检查是否为IC卡;")).toString());
        build.setPositiveButton("确定", new AuthFailedOkListener(this));
        build.setCancelable(false);
        build.show();
        thread.view.stopPolling();
    }

    final NfcPollThread thread;

}
