package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import cn.com.pelvitia.mobilebank.per.activity.BBarActivity;
import cn.com.brinevik.mobilebank.web.UrlConfig;

import com.brinevik.fjnx.mbank.android.R;

final class ChangePwdClickListener
  implements DialogInterface.OnClickListener
{
  final WeakPasswordDialogRunnable weakPwdRunnable;

  ChangePwdClickListener(WeakPasswordDialogRunnable runnable)
  {
    this.weakPwdRunnable = runnable;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    Log.d("TAG", "弱密码------------------修改-------》");
    // Opens BBarActivity on the bank page built from the CHANG_PWD key, passed in the loadUrl
    // extra.
    Intent intent = new Intent(LoginActivity.sContext, BBarActivity.class);
    intent.putExtra("loadUrl", UrlConfig.buildBankUrl("CHANG_PWD"));
    this.weakPwdRunnable.handler.activity.hostActivity.startActivity(intent);
    // This must follow startActivity for the fade animations to apply to this launch.
    this.weakPwdRunnable.handler.activity.overridePendingTransition(R.anim.enteralpha, R.anim.exitalpha);
  }

}
