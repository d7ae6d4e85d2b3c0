package cn.com.pelvitia.mobilebank.per.activity.account;

final class DismissDialogRunnable
  implements Runnable
{
  final LoginActivity activity;

  DismissDialogRunnable(LoginActivity loginActivity)
  {
    this.activity = loginActivity;
  }

  @Override
  public final void run()
  {
    // Dismisses only a dialog that exists and is still showing, so running this again does
    // nothing.
    if ((this.activity.waitDialog != null) && (this.activity.waitDialog.isShowing()))
      this.activity.waitDialog.dismiss();
  }
}
