/*
 * Compares the current page with the result's page count and sends one of two codes to the
 * activity's handler. It sends 5000 to load the next page, or 1230 to report no more data and then
 * calls stopLoading.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Message;

/**
 * Checks whether another result page is available for the nearby list.
 */
final class AroundPageCheckTask implements Runnable {
    final AmapAroundListActivity activity;

    AroundPageCheckTask(AmapAroundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // poiResult must already be set; for example, page 2 of 3 sends 5000 and page 3 of 3 sends
        // 1230.
        if (activity.currentPage < activity.poiResult.getPageCount()) {
            activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 5000));
        } else {
            activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 1230));
            AmapAroundListActivity.stopLoading(activity);
        }
    }
}
