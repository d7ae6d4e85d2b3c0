package cn.com.pelvitia.mobilebank.per.activity.account;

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
    // 8 is View.GONE and 0 is View.VISIBLE. The login area is swapped in with its entry animation
    // and background.
    this.activity.textImage.setVisibility(8);
    this.activity.midLayout.setVisibility(0);
    this.activity.midLayout.startAnimation(this.activity.loginAreaAnim);
    this.activity.midLayout.setBackgroundResource(R.drawable.login_background);
  }

}
