package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.com.brinevik.mobilebank.util.helper.ToastHelper;

final class AroundListHandler extends Handler {
	final AmapAroundListActivity activity;

	AroundListHandler(AmapAroundListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		this.activity.resultItems.clear();
		Log.d("TAG", "handleMessage-----11111111111111111======>");
		if (message.what == 4000) {
			Log.d("TAG", "handleMessage-----2222222222222222222======>");
				if(activity.poiResult != null) {
					Log.d("TAG", "handleMessage-----3333333333333333333333======>");
					AmapAroundListActivity.initItems(activity, activity.currentPage);
					if(activity.resultAdapter != null) {
						activity.resultAdapter.notifyDataSetChanged();
					} else {
						AmapAroundListActivity.initResults(activity);
					}
				}
		} else if (message.what == 1230) {
			ToastHelper.showToast(this.activity.getApplicationContext(), "没有更多的数据");
		} else if (message.what == 4001) {
			ToastHelper.showToast(this.activity.getApplicationContext(), "没有搜索到数据");
		} else if (message.what == 1001) {
			activity.dismissProgressDialog();
			ToastHelper.showToast(this.activity.getApplicationContext(), 
					"");
		} else if(message.what == 5000) {
			new Thread(new AroundPageLoadTask(this)).start();
		}
	}
}
