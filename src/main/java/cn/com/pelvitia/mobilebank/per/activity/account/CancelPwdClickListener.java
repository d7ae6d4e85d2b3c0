package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;
import android.util.Log;

import cn.com.brinevik.mobilebank.web.AppConfig;

final class CancelPwdClickListener
  implements DialogInterface.OnClickListener
{
  final WeakPasswordDialogRunnable weakPwdRunnable;

  CancelPwdClickListener(WeakPasswordDialogRunnable runnable)
  {
    this.weakPwdRunnable = runnable;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    Log.d("TAG", "弱密码------------------取消-------》");
    dialog.dismiss();
    // Closes the prompt and clears AppConfig.isRunning without starting a password change.
    AppConfig.isRunning = false;
  }
}
