/*
 * Handles route-search messages on the thread that created it, since the no-argument Handler
 * constructor binds to that thread's Looper. Code 2002 draws the first computed route on the map.
 * Code 2004 redraws the destination and own-position markers and shows a "no route" message. Codes
 * 2000 and 2001 are ignored.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.com.brinevik.mobilebank.util.MessageUtil;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.mapapi.service.overlay.RouteOverlay;
import com.brinevik.fjnx.mbank.android.R;

/**
 * 路线搜索结果处理
 */
final class RouteMessageHandler2 extends Handler {
	 final AmapNavigationActivity activity;
	 RouteMessageHandler2(AmapNavigationActivity activitys){
		 super();
		this.activity = activitys;
	}
	

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 2000||
				msg.what == 2001) {
			// 这两种消息不作处理
		} else if (msg.what == 2002) {
				Log.d("TAG","5555555555555555555555555555555");
				// The dialog is dismissed even when routes turns out empty, and in that case the
				// map is left unchanged.
				activity.routeProgressDialog.dismiss();
			if (activity.routes != null && activity.routes.size() > 0) {
				Log.d("TAG","33333333333333333333333333");
				// Only the first route of the list is drawn and kept in activity.route.
				activity.route = activity.routes.get(0);
				if (activity.route != null) {
					Log.d("TAG","44444444444444444444444444");
					// Clearing the map drops earlier markers and overlays, so only this route
					// remains.
					activity.aMap.clear();
					activity.routeOverlay = new RouteOverlay(activity, activity.aMap, activity.route);
					activity.routeOverlay.removeFromMap();
					activity.routeOverlay.addToMap();
				}
			}
		} else if (msg.what == 2004) {
			// This branch needs both markerPoint and currentPoint to be non-null. Both markers are
			// added after the map is cleared, and each animation zooms to 16, with the current
			// position last.
			activity.routeProgressDialog.dismiss();
			activity.aMap.clear();
			LatLng latLng = new LatLng(activity.markerPoint.getLatitude(), activity.markerPoint.getLongitude());
			activity.aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromView(activity.createMarkerView(activity.markerTitle)))
					.snippet("地址："+activity.markerSnippet).title("名称："+activity.markerTitle).perspective(true).draggable(true));
			activity.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
			
			latLng= new LatLng(activity.currentPoint.getLatitude(), activity.currentPoint.getLongitude());
			activity.aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)).
					title("本人位置").perspective(true).draggable(true));
			activity.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
			MessageUtil.showMessage(activity.getApplicationContext(), "暂无路线");
		}
	}
}
