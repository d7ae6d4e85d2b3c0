/*
 * Posts a FinishLaunchedActivityTask to run 1500 ms later, on a Handler bound to the looper of
 * whichever thread calls run.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.os.Handler;

final class ScheduleFinishRunnable
  implements Runnable
{
  final QxEntryInfoActivity activity;

  ScheduleFinishRunnable(QxEntryInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run() {
    new Handler().postDelayed(new FinishLaunchedActivityTask(this), 1500L);
  }
}
