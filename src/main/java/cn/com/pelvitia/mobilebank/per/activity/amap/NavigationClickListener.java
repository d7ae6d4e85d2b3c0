/*
 * Handles taps on the map navigation screen by changing state on the owning
 * AmapNavigationActivity. The pop-up's visibility follows the parity of pageIndex, so each branch
 * that hides the pop-up also increments pageIndex.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.view.View;

import cn.com.brinevik.mobilebank.util.toast.ToastHelper;

import com.brinevik.fjnx.mbank.android.R;

final class NavigationClickListener implements View.OnClickListener {
	
	final AmapNavigationActivity activity;
	
	NavigationClickListener(AmapNavigationActivity activitys){
		this.activity = activitys;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBussline:
			// pageSize becomes the mode argument that RouteCalculator passes to
			// Route.calculateRoute: 4 here, 12 for driving. pageIndex is incremented even when
			// currentPoint is null and no search starts.
			activity.pageSize=4;
			activity.popLayout.setVisibility(View.GONE);
			//处理公交
			activity.pageIndex++;
			if(activity.currentPoint !=null){
			activity.searchRoute(activity.currentPoint,activity.markerPoint);
			}
			break;
		case R.id.btnDriver://按驾车模式搜索路线数据
			activity.pageSize=12;
			activity.popLayout.setVisibility(View.GONE);
			activity.pageIndex++;
			if(activity.currentPoint !=null){
			//起点Point和终点Point
			activity.searchRoute(activity.currentPoint,activity.markerPoint);
			}
			break;
		case R.id.btn_right:
		case R.id.title_bar_right_button:
			if (activity.markerPoint == null) {
				ToastHelper.show(activity.getApplicationContext(), "请选择ATM取款机");
				return;
			}
			// An even pageIndex shows the pop-up and an odd one hides it. From 0, a press shows it
			// and sets 1. A driving tap then hides it and sets 2, so the next press shows it
			// again.
			if (activity.pageIndex % 2 == 0) {
				if (activity.popLayout.getVisibility()==View.GONE) {
					activity.popLayout.setVisibility(View.VISIBLE);
				}
			} else {
				if (activity.popLayout.getVisibility()==View.VISIBLE) {
					activity.popLayout.setVisibility(View.GONE);
					}
				}
			activity.pageIndex++;
			break;
		case R.id.title_bar_left_button:
			
			activity.finish();
			break;
		case R.id.exit:
			activity.popLayout.setVisibility(View.GONE);
			activity.pageIndex++;
			break;
		}
	}




}
