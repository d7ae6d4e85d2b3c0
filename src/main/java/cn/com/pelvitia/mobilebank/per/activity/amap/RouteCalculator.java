/*
 * Computes routes for one start-to-end pair and posts the outcome to the activity's routeHandler.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Message;
import android.util.Log;

import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.service.route.Route;

/**
 * 后台计算路线
 */
final class RouteCalculator implements Runnable {
	final AmapNavigationActivity activity;
	private final Route.FromAndTo route; 
	
	RouteCalculator(AmapNavigationActivity activitys,Route.FromAndTo route){
		this.activity = activitys;
		this.route=route;
	}
	@Override
	public final    void  run() {
        try{
        	Log.d("TAG","11111111111111111111："+"mode="+activity.pageSize);
			// pageSize, set by the bus or driving button, is passed as the route mode. The list is
			// stored on the activity for RouteMessageHandler2 to read.
			activity.routes = Route.calculateRoute(activity, route,activity.pageSize);
			Log.d("TAG","路线对象=="+activity.routes+",的大小=="+activity.routes.size());
			// Posts 2002 only while routeProgressDialog is still showing and routes is non-empty;
			// otherwise no message is sent.
			if(activity.routeProgressDialog.isShowing() && (activity.routes != null && activity.routes.size() > 0)){
				Log.d("TAG","22222222222222222222222222");
				activity.routeHandler.sendMessage(Message.obtain(activity.routeHandler, 2002));
			} 
		}catch(MapAbcException e){
			Message msg = new Message();
			msg.what = 2004;	
			msg.obj = e.getErrorMessage();
			activity.routeHandler.sendMessage(msg);
		}		
	}
}
