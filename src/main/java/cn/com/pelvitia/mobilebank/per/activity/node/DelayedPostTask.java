/*
 * Runs on the UI thread and schedules a FinishActivityRunnable for 1500 ms later, so its Handler
 * is bound to the main looper.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

import android.os.Handler;

final class DelayedPostTask
  implements Runnable
{
  final SaveOpenStateTask task;

  DelayedPostTask(SaveOpenStateTask task)
  {
    this.task = task;
  }

  @Override
  public final void run() {
    new Handler().postDelayed(new FinishActivityRunnable(this), 1500L);
  }
}
