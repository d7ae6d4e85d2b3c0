package cn.com.pelvitia.mobilebank.per.activity.amap;

/**
 * Refreshes the result list on the UI thread after a new page was loaded.
 */
final class AroundRefreshRunnable implements Runnable {
    final AroundPageLoadTask task;

    AroundRefreshRunnable(AroundPageLoadTask task) {
        this.task = task;
    }

    /**
     * Runs on the UI thread because the adapter and views may only be changed there.
     */
    @Override
    public final void run() {
        task.owner.activity.resultAdapter.notifyDataSetChanged();
        AmapAroundListActivity.stopLoading(task.owner.activity);
    }
}
