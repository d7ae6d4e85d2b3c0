/*
 * Closes the host activity, reached through the DelayedPostTask, SaveOpenStateTask and
 * OpenClickListener chain, unless that activity is already finishing.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

final class FinishActivityRunnable
  implements Runnable
{
  final DelayedPostTask parent;

  FinishActivityRunnable(DelayedPostTask parent)
  {
    this.parent = parent;
  }

  @Override
  public final void run() {
    if (!this.parent.task.parent.activity.hostActivity.isFinishing())
      this.parent.task.parent.activity.hostActivity.finish();
  }
}
