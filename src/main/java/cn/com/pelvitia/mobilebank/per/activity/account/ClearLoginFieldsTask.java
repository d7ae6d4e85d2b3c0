package cn.com.pelvitia.mobilebank.per.activity.account;

/**
 * 清空登录界面的验证码与密码文本显示的任务
 */
final class ClearLoginFieldsTask implements Runnable {
    final LoginRequestTask task;

    ClearLoginFieldsTask(LoginRequestTask task1) {
        task = task1;
    }

    @Override
    public final void run() {
        task.loginActivity.captchaEdit.setText("");
        task.loginActivity.pwdText.setText("");
    }
}
