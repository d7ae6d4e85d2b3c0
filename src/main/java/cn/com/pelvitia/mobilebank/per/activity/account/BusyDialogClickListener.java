/*
 * Handles the OK button of the busy-timeout prompt. It closes the prompt, then dismisses and
 * cancels the NfcPayView's busy dialog if one exists, and finishes the activity that hosts that
 * view.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.content.DialogInterface;

final class BusyDialogClickListener
implements DialogInterface.OnClickListener
{
  final BusyDialogRunnable owner;

  BusyDialogClickListener(BusyDialogRunnable owner)
  {
    this.owner = owner;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    // owner.owner.owner walks from BusyDialogRunnable through RefreshThread to the NfcPayView that
    // holds the shared busy dialog and activity.
    if (this.owner.owner.owner.busyDialog != null)
    {
      this.owner.owner.owner.busyDialog.dismiss();
      this.owner.owner.owner.busyDialog.cancel();
    }
    this.owner.owner.owner.activity.finish();
  }
}
