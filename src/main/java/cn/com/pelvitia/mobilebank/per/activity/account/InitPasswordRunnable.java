package cn.com.pelvitia.mobilebank.per.activity.account;

final class InitPasswordRunnable
  implements Runnable
{
  final PasswordCheckHandler handler;

  InitPasswordRunnable(PasswordCheckHandler passwordCheckHandler)
  {
    this.handler = passwordCheckHandler;
  }

  @Override
  public final void run()
  {
    // Runs on the new thread started by PasswordCheckHandler.
    LoginActivity.openMainMenu(this.handler.activity);
  }
}
