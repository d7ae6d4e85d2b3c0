package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;
import android.util.Log;

final class WeakPasswordDialogRunnable
  implements Runnable
{
  final PasswordCheckHandler handler;

  WeakPasswordDialogRunnable(PasswordCheckHandler passwordCheckHandler)
  {
    this.handler = passwordCheckHandler;
  }

  @Override
  public final void run()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.handler.activity.hostActivity);
    builder.setTitle("提示：");
    builder.setMessage("您的密码强度较弱，是否立即修改？");
    builder.setPositiveButton("确定", new ChangePwdClickListener(this));
    builder.setNeutralButton("取消",  new CancelPwdClickListener(this));
    // The dialog is not cancelable, so back or an outside tap cannot close it. The user must
    // choose change or cancel.
    builder.setCancelable(false);
    builder.create().show();

    Log.d("TAG", "-----------------2------------->");
  }
}
