package cn.com.pelvitia.mobilebank.per.activity.account;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import cn.com.brinevik.mobilebank.web.AppConfig;

/**
 * Hides the keyboard, then either prompts about a weak password or runs the initial password step
 * off the main thread.
 */
final class PasswordCheckHandler extends Handler
{
  final LoginActivity activity;

  PasswordCheckHandler(LoginActivity loginActivity)
  {
    this.activity = loginActivity;
  }

  @Override
  public final void handleMessage(Message message)
  {
    ((InputMethodManager)this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.accountEdit.getWindowToken(), 0);
    Log.d("TAG", "APPConstants.initPassword-------1-->" + AppConfig.imei);

    // When AppConfig.imei is "1", the prompt is posted to the UI handler and the background thread
    // is never started.
    if("1".equals(AppConfig.imei))
    {
      Log.d("TAG", "-----------------1------------->");
      this.activity.uiHandler.post(new WeakPasswordDialogRunnable(this));
      return;
    }

    new Thread(new InitPasswordRunnable(this)).start();
  }
}
