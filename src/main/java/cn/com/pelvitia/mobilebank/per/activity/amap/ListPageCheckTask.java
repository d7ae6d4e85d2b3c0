/*
 * Decides paging for the result list: while currentPage is below poiResult's page count it sends
 * 5000, so the handler loads the next page. Otherwise it sends 1230 and calls stopLoading; for
 * example, page 3 of 3 ends paging.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Message;

/**
 * Checks whether another result page is available.
 */
final class ListPageCheckTask implements Runnable {
    final AmapListActivity activity;

    ListPageCheckTask(AmapListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.currentPage < activity.poiResult.getPageCount()) {
            activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 5000));
        } else {
            activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 1230));
            AmapListActivity.stopLoading(activity);
        }
    }
}
