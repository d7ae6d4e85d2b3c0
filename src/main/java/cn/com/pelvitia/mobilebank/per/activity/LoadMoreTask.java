/*
 * From its own thread, queues an empty what 5 message to the activity's failureHandler with a 1000
 * ms delay.
 */
package cn.com.pelvitia.mobilebank.per.activity;

final class LoadMoreTask implements Runnable {
    final LoadMoreListener listener;

    LoadMoreTask(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.failureHandler.sendEmptyMessageDelayed(5, 1000L);
    }
}
