package cn.com.pelvitia.mobilebank.per.activity.amap;

/**
 * Loads the next result page in the background, then refreshes the adapter on the UI thread.
 */
final class ListPageLoadTask implements Runnable {
    final ListMessageHandler handler;

    ListPageLoadTask(ListMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The page number is advanced before loading, so initItems receives the next page, for
        // example 2 after 1.
        handler.activity.currentPage++;
        AmapListActivity.initItems(handler.activity, handler.activity.currentPage);
        handler.activity.runOnUiThread(new ListRefreshRunnable(this));
    }
}
