package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

/**
 * Every dialog button closes the new pay tool, because the button index is ignored.
 */
final class ClosePayToolClickListener
  implements DialogInterface.OnClickListener
{
  final LoginActivity activity;

  ClosePayToolClickListener(LoginActivity loginActivity)
  {
    this.activity = loginActivity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which)
  {
    SysClientJsImpl.getInstance().closeNewPayTool();
  }
}
