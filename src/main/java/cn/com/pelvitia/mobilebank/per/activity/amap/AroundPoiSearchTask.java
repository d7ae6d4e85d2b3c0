/*
 * Runs one POI search for the nearby list. It builds a query from AppConfig.bankName and the
 * keyword, bounds it to the given radius around AmapAroundListActivity.centerPoint, sorts by
 * distance and fetches 10 items per page. The result goes into the activity's poiResult. The
 * outcome is sent to messageHandler as 4000 for a result, 4001 for a null result or 1001 for any
 * exception. In every case the progress dialog is dismissed and the looper is quit.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.amap.mapapi.service.poisearch.PoiSearch;

import cn.com.brinevik.mobilebank.web.AppConfig;

/**
 * Searches POIs around the current location in the background.
 */
final class AroundPoiSearchTask implements Runnable {
    final AmapAroundListActivity activity;
    /**
     * Radius and keyword are fixed at construction, so a later spinner change needs a new task.
     */
    private final int radius;
    private final String keyword;

    AroundPoiSearchTask(AmapAroundListActivity activity, String keyword, int radius) {
        this.activity = activity;
        this.keyword = keyword;
        this.radius = radius;
    }

    @Override
    public final void run() {
        // Looper.prepare gives this worker thread a looper. The quit() call in finally then
        // releases it so the thread can end after the search.
        Looper.prepare();
        try {
            // The keyword and the radius as text are copied into shared AppConfig fields before
            // the search starts.
            AppConfig.password = keyword;
            AppConfig.phoneNumber = String.valueOf(radius);
            PoiSearch poiSearch = new PoiSearch(activity, new PoiSearch.Query(AppConfig.bankName, keyword));
            poiSearch.setBound(new PoiSearch.SearchBound(AmapAroundListActivity.centerPoint, radius));
            poiSearch.setPoiSortMode(PoiSearch.POISORT_DISTANCE);
            poiSearch.setPoiNumber(10);
            activity.poiResult = poiSearch.searchPOI();
            if (activity.poiResult != null) {
                Log.i(activity.logTag, "result!=null:" + String.valueOf(activity.poiResult));
                activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 4000));
            } else {
                Log.i(activity.logTag, "result==null:" + String.valueOf(activity.poiResult));
                activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 4001));
            }
        } catch (Exception exception) {
            Log.d("TAG", "doSearchPOI--异常===============");
            activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 1001));
            exception.printStackTrace();
        } finally {
            if (activity.progressDialog != null) {
                activity.dismissProgressDialog();
            }
            Looper.myLooper().quit();
        }
    }
}
