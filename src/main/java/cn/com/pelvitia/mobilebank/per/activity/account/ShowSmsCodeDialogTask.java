package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;

import cn.com.brinevik.mobilebank.views.DeviceBindView;

/**
 * 显示短信验证码对话框的任务
 */
final class ShowSmsCodeDialogTask implements Runnable {
    final LoginRequestTask task;

    ShowSmsCodeDialogTask(LoginRequestTask task1) {
        task = task1;
    }

    @Override
    public final void run() {
        task.loginActivity.waitDialog.dismiss();
        // The view receives the dialog after it is built, so it can close it itself. The only
        // button, cancel, sits in the positive slot.
        DeviceBindView view = new DeviceBindView(LoginActivity.sContext, task.loginActivity);
        AlertDialog d = (new AlertDialog.Builder(LoginActivity.sContext))
                .setTitle("请输入6位短信验证码:")
                .setView(view.createView())
                .setPositiveButton("取消", new SmsCodeCancelListener(this))
                .create();
        view.setDialog(d);
        d.show();
    }
}
