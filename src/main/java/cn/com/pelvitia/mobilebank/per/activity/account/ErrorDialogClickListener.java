package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

final class ErrorDialogClickListener
  implements DialogInterface.OnClickListener
{
  final LoginResultHandler handler;

  ErrorDialogClickListener(LoginResultHandler loginResultHandler)
  {
    this.handler = loginResultHandler;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int arg2)
  {
    dialogInterface.dismiss();
    dialogInterface.cancel();
    // Case 0 leaves the wait dialog open, so it is closed here if still showing.
    if ((this.handler.activity.waitDialog != null) && (this.handler.activity.waitDialog.isShowing()))
      this.handler.activity.waitDialog.dismiss();
  }
}
