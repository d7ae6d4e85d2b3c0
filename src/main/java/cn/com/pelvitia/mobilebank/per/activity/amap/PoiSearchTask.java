/*
 * Runs a nearby ATM search and reports the outcome to the activity's messageHandler. It stores the
 * result in activity.poiResult and clears poiItems before signalling. It then dismisses any
 * progress dialog whether the search succeeded, returned null or threw.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.com.brinevik.mobilebank.web.AppConfig;

import com.amap.mapapi.service.poisearch.PoiSearch;

/**
 * 开启子线程POI检索
 */
final class PoiSearchTask implements Runnable {
	final AmapNavigationActivity activity;

	PoiSearchTask(AmapNavigationActivity activitys){
		this.activity = activitys;
	}
	
	@Override
	public final void run() {

		// Gives this worker thread a Looper. The finally block quits it, so the thread ends. Because
		// it sits in finally, it also runs after the catch returns.
		Looper.prepare();
		try{
		// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型 
		PoiSearch.Query	query = new PoiSearch.Query(AppConfig.bankName, "自动提款机");
	    
	    PoiSearch	poiSearch = new PoiSearch(activity, query);
	    // Limits the search to a circle of radius 3000 around currentPoint, so currentPoint must
	    // already be set. Results are sorted by distance and 10 items are requested.
	    poiSearch.setBound(new PoiSearch.SearchBound(activity.currentPoint, 3000));
	    // 设置搜索结果排序类型
	    poiSearch.setPoiSortMode(PoiSearch.POISORT_DISTANCE);
	    // 设置搜索的结果条目
	    poiSearch.setPoiNumber(10);
			activity.poiResult  = poiSearch.searchPOI();
			activity.poiItems.clear();
			// Message codes are 4000 for a non-null result, 4001 for null, and 1001 from the catch
			// for any exception.
			if (activity.poiResult != null) {
				Log.i("TAG","result!=null:"+activity.poiResult);
				activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 4000));
			} else {
				Log.i("TAG","result==null:"+activity.poiResult);
				activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 4001));
			}
			
		} catch (Exception e) {
			Log.d("TAG","doSearchPOI--异常===============");
			activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 1001));
			e.printStackTrace();
			return;
		} finally {
			if (activity.progressDialog != null) {
				activity.dismissProgressDialog();
			}
		       Looper.myLooper().quit();
		}

	}
}
