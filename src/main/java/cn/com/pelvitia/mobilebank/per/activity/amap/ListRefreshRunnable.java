package cn.com.pelvitia.mobilebank.per.activity.amap;

/**
 * Refreshes the result list on the UI thread after a new page was loaded.
 */
final class ListRefreshRunnable implements Runnable {
    final ListPageLoadTask task;

    ListRefreshRunnable(ListPageLoadTask task) {
        this.task = task;
    }

    /**
     * Runs on the UI thread because the adapter and views may only be changed there.
     */
    @Override
    public final void run() {
        task.handler.activity.resultAdapter.notifyDataSetChanged();
        AmapListActivity.stopLoading(task.handler.activity);
    }
}
