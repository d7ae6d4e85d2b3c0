package cn.com.pelvitia.mobilebank.per.activity.amap;

/**
 * Loads the next result page in the background, then refreshes the list on the UI thread.
 */
final class AroundPageLoadTask implements Runnable {
    final AroundListHandler owner;

    AroundPageLoadTask(AroundListHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The page number is advanced before loading, so initItems receives the next page, for
        // example 2 after 1.
        owner.activity.currentPage++;
        AmapAroundListActivity.initItems(owner.activity, owner.activity.currentPage);
        owner.activity.runOnUiThread(new AroundRefreshRunnable(this));
    }
}
