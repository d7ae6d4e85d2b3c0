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
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.handler.activity.hostActivity);
    localBuilder.setTitle("提示：");
    localBuilder.setMessage("您的密码强度较弱，是否立即修改？");
    localBuilder.setPositiveButton("确定", new ChangePwdClickListener(this));
    localBuilder.setNeutralButton("取消",  new CancelPwdClickListener(this));
    // The dialog is not cancelable, so back or an outside tap cannot close it. The user must
    // choose change or cancel.
    localBuilder.setCancelable(false);
    localBuilder.create().show();

    Log.d("TAG", "-----------------2------------->");
  }
}
