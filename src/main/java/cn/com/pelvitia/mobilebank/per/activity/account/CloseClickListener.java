/*
 * Close button of the NfcPayView. In pay mode it resets AppConfig.isDirty and asks the
 * SysClientJsImpl singleton to close the pay tool; otherwise it asks the LoginActivity singleton
 * to hide the card dialog.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.view.View;

import cn.com.brinevik.mobilebank.web.AppConfig;
import cn.com.brinevik.mobilebank.webkitjsimpl.SysClientJsImpl;

final class CloseClickListener
implements View.OnClickListener
{
  final NfcPayView owner;

  CloseClickListener(NfcPayView owner)
  {
    this.owner = owner;
  }

  public final void onClick(View view)
  {
    this.owner.context.getSystemService("input_method");
    // isPayMode is fixed in the NfcPayView constructor, so a given view always takes the same
    // branch.
    if (this.owner.isPayMode)
    {
      AppConfig.isDirty = false;
      SysClientJsImpl.getInstance().closeNewPayTool();
    }
    else
    {
      LoginActivity.getInstance().hideCardDialog();
    }
  }
}
