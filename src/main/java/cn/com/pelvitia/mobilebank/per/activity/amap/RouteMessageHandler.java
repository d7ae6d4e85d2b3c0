/*
 * Draws route results on the route page's map, on its looper's thread. Code 2002 takes the first
 * calculated route and replaces the map content with a RouteOverlay for it. Code 2004 falls back
 * to a single marker at the target with its title and address, moves the camera there, adds the
 * current location marker and shows a no-route message. Codes 2000 and 2001 are ignored, and both
 * result codes first dismiss the route progress dialog.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.mapapi.service.overlay.RouteOverlay;
import com.amap.mapapi.service.route.Route;

import cn.com.brinevik.mobilebank.util.MessageUtil;

/**
 * Handles route calculation results on the UI thread.
 */
final class RouteMessageHandler extends Handler {
    final AmapRouteActivity activity;

    RouteMessageHandler(AmapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 2000 || msg.what == 2001) {
            return;
        }
        if (msg.what == 2002) {
            Log.d("TAG", "5555555555555555555555555555555");
            activity.routeProgressDialog.dismiss();
            // An empty or null route list, or a null first route, returns with the dialog closed
            // and the map unchanged.
            if (activity.routes == null || activity.routes.size() <= 0) {
                return;
            }
            Log.d("TAG", "33333333333333333333333333");
            activity.route = activity.routes.get(0);
            if (activity.route == null) {
                return;
            }
            Log.d("TAG", "44444444444444444444444444");
            // Clearing the map first removes earlier markers and overlays, so only this route is
            // drawn.
            activity.aMap.clear();
            activity.routeOverlay = new RouteOverlay(activity, activity.aMap, activity.route);
            activity.routeOverlay.removeFromMap();
            activity.routeOverlay.addToMap();
        } else if (msg.what == 2004) {
            activity.routeProgressDialog.dismiss();
            activity.aMap.clear();
            LatLng latLng = new LatLng(activity.targetPoint.getLatitude(), activity.targetPoint.getLongitude());
            activity.aMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(
                            activity.createMarkerView(activity.routeTitle)))
                    .snippet("地址：" + activity.routeSnippet)
                    .title("名称：" + activity.routeTitle)
                    .perspective(true)
                    .draggable(true));
            // The camera moves to the target at zoom 16 before the current location marker is
            // added.
            activity.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            activity.addLocationMarker(activity.currentPoint);
            MessageUtil.showMessage(activity.getApplicationContext(), "暂无路线");
        }
    }
}
