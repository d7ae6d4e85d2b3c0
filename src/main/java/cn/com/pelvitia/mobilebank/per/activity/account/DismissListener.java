/*
 * Dismisses the dialog on click and leaves all other state as it is.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

final class DismissListener
implements DialogInterface.OnClickListener
{
  final PayToolClickListener2 owner;

  DismissListener(PayToolClickListener2 owner)
  {
    this.owner = owner;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
