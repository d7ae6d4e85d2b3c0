/*
 * Button listener that only dismisses the dialog it is attached to; the stored owner is not read
 * when it is clicked.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

final class CancelPromptListener
implements DialogInterface.OnClickListener
{
  final PayToolClickListener2 owner;

  CancelPromptListener(PayToolClickListener2 owner)
  {
    this.owner = owner;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
