package cn.com.pelvitia.mobilebank.per.activity.account;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.brinevik.mobilebank.adapter.LoadingDialog;
import cn.com.brinevik.mobilebank.util.DataEncoder;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

/**
 * Checks run in a fixed order: SMS code empty, password empty, SMS code length, password length.
 * Only the first failure counts. If the failing field already has focus, a message appears.
 * Otherwise focus moves there silently.
 */
final class SubmitTask implements Runnable {

    final SubmitClickListener submitListener;

    SubmitTask(SubmitClickListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void run() {
        if (!"".equals(submitListener.payToolView.msgCodeInput.getText().toString()) && submitListener.payToolView.msgCodeInput.getText().toString() != null) {
            if (!"".equals(submitListener.payToolView.pwdInput.getText().toString()) && submitListener.payToolView.pwdInput.getText().toString() != null) {
                // Both the code and the password need at least 6 characters, and longer values are
                // accepted. With code "12345" and focus elsewhere, the first OK moves focus to the
                // SMS field and a second OK shows the 6-digit message.
                if (submitListener.payToolView.msgCodeInput.getText().toString().length() >= 6) {
                    if (submitListener.payToolView.pwdInput.getText().toString().length() >= 6) {
                        try {
                            // The loading dialog is shown before startTimer, because the timeout
                            // dialog appears only while it is showing.
                            submitListener.payToolView.loadingDialog = new LoadingDialog(submitListener.payToolView.context, "正在提交，请稍候……");
                            submitListener.payToolView.loadingDialog.setCancelable(false);
                            submitListener.payToolView.loadingDialog.show();
                            submitListener.payToolView.startTimer();
                            DataEncoder encoder = new DataEncoder();
                            String smsCode = submitListener.payToolView.msgCodeInput.getText().toString();
                            String password = submitListener.payToolView.pwdInput.getText().toString();
                            // The result is the encoded password, a "|", then the SMS code as
                            // typed, for example "<encoded>|123456".
                            SysClientJsImpl.getInstance().retrunPayTool(new StringBuilder(String.valueOf(encoder.encode(password))).append("|").append(smsCode).toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (submitListener.payToolView.pwdInput.isFocused()) {
                        BBarActivity.showMessage(submitListener.payToolView.context, "请输入6位的交易密码！");
                    } else {
                        submitListener.payToolView.pwdInput.setFocusable(true);
                        submitListener.payToolView.pwdInput.setFocusableInTouchMode(true);
                        submitListener.payToolView.pwdInput.requestFocus();
                    }
                } else if (submitListener.payToolView.msgCodeInput.isFocused()) {
                    BBarActivity.showMessage(submitListener.payToolView.context, "请输入6位的短信验证码！");
                } else {
                    submitListener.payToolView.msgCodeInput.setFocusable(true);
                    submitListener.payToolView.msgCodeInput.setFocusableInTouchMode(true);
                    submitListener.payToolView.msgCodeInput.requestFocus();
                }
            } else if (submitListener.payToolView.pwdInput.isFocused()) {
                BBarActivity.showMessage(submitListener.payToolView.context, "交易密码不能为空！");
            } else {
                submitListener.payToolView.pwdInput.setFocusable(true);
                submitListener.payToolView.pwdInput.setFocusableInTouchMode(true);
                submitListener.payToolView.pwdInput.requestFocus();
            }
        } else if (submitListener.payToolView.msgCodeInput.isFocused()) {
            BBarActivity.showMessage(submitListener.payToolView.context, "短信验证码不能为空！");
        } else {
            submitListener.payToolView.msgCodeInput.setFocusable(true);
            submitListener.payToolView.msgCodeInput.setFocusableInTouchMode(true);
            submitListener.payToolView.msgCodeInput.requestFocus();
        }
    }
}
