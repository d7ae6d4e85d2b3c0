package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

import com.brinevik.fjnx.mbank.android.R;

final class ShowLoginBackgroundRunnable
  implements Runnable
{
  final LoginActivity activity;

  ShowLoginBackgroundRunnable(LoginActivity loginActivity)
  {
    this.activity = loginActivity;
  }

  @Override
  public final void run()
  {
    // The login area is swapped in with its entry animation
    // and background.
    this.activity.textImage.setVisibility(View.GONE);
    this.activity.midLayout.setVisibility(View.VISIBLE);
    this.activity.midLayout.startAnimation(this.activity.loginAreaAnim);
    this.activity.midLayout.setBackgroundResource(R.drawable.login_background);
  }

}
