/*
 * Handles message codes for AmapAroundListActivity on the looper of the thread that built it. Code
 * 4000 rebuilds resultItems from poiResult for currentPage, then refreshes the adapter or builds
 * the list when there is none; 1230 and 4001 show toasts; 1001 dismisses the progress dialog
 * first; 5000 starts AroundPageLoadTask on a new thread.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.com.brinevik.mobilebank.util.toast.ToastHelper;

final class AroundListHandler extends Handler {
	final AmapAroundListActivity activity;

	AroundListHandler(AmapAroundListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		Log.d("TAG", "handleMessage-----11111111111111111======>");
		if (message.what == 4000) {
			this.activity.resultItems.clear();
			Log.d("TAG", "handleMessage-----2222222222222222222======>");
				// With poiResult null, code 4000 leaves resultItems empty and the view untouched.
				if(activity.poiResult != null) {
					Log.d("TAG", "handleMessage-----3333333333333333333333======>");
					AmapAroundListActivity.initItems(activity, activity.currentPage);
					if(activity.resultAdapter != null) {
						activity.resultAdapter.notifyDataSetChanged();
					} else {
						AmapAroundListActivity.initList(activity);
					}
				}
		} else if (message.what == 1230) {
			ToastHelper.show(this.activity.getApplicationContext(), "没有更多的数据");
		} else if (message.what == 4001) {
			ToastHelper.show(this.activity.getApplicationContext(), "没有搜索到数据");
		} else if (message.what == 1001) {
			activity.dismissProgressDialog();
			ToastHelper.show(this.activity.getApplicationContext(), 
					"");
		} else if(message.what == 5000) {
			new Thread(new AroundPageLoadTask(this)).start();
		}
	}
}
