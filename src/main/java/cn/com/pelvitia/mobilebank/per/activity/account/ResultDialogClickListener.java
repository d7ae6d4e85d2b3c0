/*
 * OK button of the device-binding failure dialog. It closes the dialog and clears the entered
 * password through ResultDialogRunnable, NfcCheckThread and then NfcPayView, so the user types it
 * again.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

final class ResultDialogClickListener
implements DialogInterface.OnClickListener
{
  final ResultDialogRunnable owner;

  ResultDialogClickListener(ResultDialogRunnable owner)
  {
    this.owner = owner;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    this.owner.owner.owner.clearPassword();
  }
}
