package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.com.brinevik.mobilebank.util.MessageUtil;
import cn.com.brinevik.mobilebank.util.PrefUtil;

final class LoginResultHandler extends Handler
{
  final LoginActivity activity;

  LoginResultHandler(LoginActivity loginActivity)
  {
    this.activity = loginActivity;
  }

  @Override
  public final void handleMessage(Message message)
  {
    int what = message.what;
    switch (what)
    {
    // Code 0 shows resultMessage in an alert whose button also closes the wait dialog.
    case 0:
      this.activity.exitDialogBuilder = new AlertDialog.Builder(this.activity.hostActivity);
      this.activity.exitDialogBuilder.setTitle("温馨提示");
      this.activity.exitDialogBuilder.setMessage(this.activity.resultMessage);
      this.activity.exitDialogBuilder.setPositiveButton("确定", new ErrorDialogClickListener(this));
      this.activity.exitDialogBuilder.show();
      break;
    // Code 1 stores "0" under "login", closes the wait dialog and clears captcha and password
    // before showing resultMessage. Other codes are ignored.
    case 1:
      PrefUtil.putString("login", "0");
      this.activity.waitDialog.dismiss();
      Log.e("FJ", "关闭等待层 2");
      this.activity.captchaEdit.setText("");
      this.activity.pwdText.setText("");
      MessageUtil.showMessage(this.activity.hostActivity, this.activity.resultMessage);
      break;
    default:
      break;
    }
  }
}
