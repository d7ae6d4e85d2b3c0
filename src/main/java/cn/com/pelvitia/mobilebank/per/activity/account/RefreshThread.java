/*
 * One-shot timeout for a pending submit. It sleeps 60 seconds, then posts BusyDialogRunnable to
 * the UI thread. That runnable calls stopRefresh, so the loop ends after the first prompt.
 */
package cn.com.pelvitia.mobilebank.per.activity.account;

import android.util.Log;

final class RefreshThread extends Thread
{
  public RefreshThread(NfcPayView owner)
  {
    this.owner=owner;
    // Set before start(), so run's loop condition already holds when the thread begins.
    owner.refreshing = true;
  }
  final NfcPayView owner;
  public final void run()
  {
    while (owner.refreshing)
    {
      try
      {
          // 睡眠60秒
          Thread.sleep(60 * 1000);
          owner.activity.runOnUiThread(new BusyDialogRunnable(this));
      }catch (Exception e)
      {
          Log.e("FJ", "============="+e.getMessage());
          e.printStackTrace();
      }
    }
  }
}
