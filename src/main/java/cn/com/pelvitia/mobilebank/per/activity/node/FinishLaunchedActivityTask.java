/*
 * Runnable that finishes the host activity reached through the ScheduleFinishRunnable it holds. It
 * skips the call when that activity is already finishing.
 */
package cn.com.pelvitia.mobilebank.per.activity.node;

final class FinishLaunchedActivityTask
    implements Runnable
{

    @Override
    public final void run()
    {
        if(!task.activity.hostActivity.isFinishing())
            task.activity.hostActivity.finish();
    }

    final ScheduleFinishRunnable task;

    FinishLaunchedActivityTask(ScheduleFinishRunnable scheduleFinishRunnable)
    {
        super();
        task = scheduleFinishRunnable;
    }
}
