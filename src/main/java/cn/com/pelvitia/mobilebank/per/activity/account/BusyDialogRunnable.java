/*
 * Posted to the UI thread by RefreshThread after its 60-second wait. It builds a notice that
 * cannot be cancelled, shows it only while the busy dialog is still up, and stops the refresh in
 * either case.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.app.AlertDialog;

final class BusyDialogRunnable
implements Runnable
{
  final RefreshThread owner;

  BusyDialogRunnable(RefreshThread owner)
  {
    this.owner = owner;
  }

  public final void run()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.owner.context);
    builder.setTitle("系统提示");
    builder.setMessage("交易繁忙，资金类交易请五分钟后查询交易明细");
    builder.setPositiveButton("确定", new BusyDialogClickListener(this));
    builder.setCancelable(false);
    // The notice appears only if the submit is still pending; if the busy dialog was already
    // dismissed, nothing is shown.
    if (this.owner.owner.busyDialog.isShowing())
      builder.show();
    // Runs whether or not the notice was shown, so each started RefreshThread produces at most one
    // prompt.
    this.owner.owner.stopRefresh();
  }
}
