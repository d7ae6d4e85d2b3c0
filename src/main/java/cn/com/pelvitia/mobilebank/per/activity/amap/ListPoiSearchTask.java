/*
 * Runs the result list's POI search on a worker thread. The query combines AppConfig.bankName with
 * the activity's businessType and districtId, asks for 10 items per page, and stores the result in
 * poiResult. The outcome goes to messageHandler as 4000 when a result exists, 4001 when it is
 * null, and 1001 when the map library throws MapAbcException. The finally block dismisses the
 * progress dialog in every case.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Message;
import android.util.Log;

import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.service.poisearch.PoiSearch;

import cn.com.brinevik.mobilebank.web.AppConfig;

/**
 * Searches POIs of the selected district and business type in the background.
 */
final class ListPoiSearchTask implements Runnable {
    final AmapListActivity activity;

    ListPoiSearchTask(AmapListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Log.d("TAG", "countyId===" + activity.districtId + ",typeName==" + activity.businessType + ",==" + AppConfig.bankName);
            PoiSearch poiSearch = new PoiSearch(activity, new PoiSearch.Query(AppConfig.bankName, activity.businessType, activity.districtId));
            // The nearby list stores its first fix in these AppConfig values; until then both are
            // empty and there is no center.
            LatLonPoint center = "".equals(AppConfig.sessionCookie) ? null : new LatLonPoint(Double.valueOf(AppConfig.sessionCookie).doubleValue(),
                    Double.valueOf(AppConfig.userName).doubleValue());
            // Ten items per page; the paging tasks then step through pages by comparing
            // currentPage with the page count.
            poiSearch.setPoiNumber(10);
            activity.poiResult = poiSearch.searchPOI();
            // The debug logs below read poiResult only after the null check, so a null result goes
            // straight to 4001.
            if (activity.poiResult != null) {
                Log.d("TAG", "----PoiSearch->result.getPageCount:" + activity.poiResult.getPageCount());
                Log.d("TAG", "----PoiSearch->result.getSearchSuggestions:" + activity.poiResult.getSearchSuggestions());
                Log.d("TAG", "----PoiSearch->result:" + activity.poiResult.getQuery());
                Log.d("TAG", "----PoiSearch->result:" + activity.poiResult.toString());
                Log.d("TAG", "附近网点=" + activity.poiResult.toString());
                activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 4000));
            } else {
                activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 4001));
            }
        } catch (MapAbcException exception) {
            activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 1001));
            exception.printStackTrace();
        } finally {
            AmapListActivity.dismissProgressDialog(activity);
        }
    }
}
