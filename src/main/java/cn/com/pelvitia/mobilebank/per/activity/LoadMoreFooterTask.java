/*
 * Runs on a new thread and only sends an empty message with what 5 to the activity's
 * failureHandler.
 */
package cn.com.pelvitia.mobilebank.per.activity;

final class LoadMoreFooterTask implements Runnable {
    final LoadMoreFooter listener;

    LoadMoreFooterTask(LoadMoreFooter listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.failureHandler.sendEmptyMessage(5);
    }
}
