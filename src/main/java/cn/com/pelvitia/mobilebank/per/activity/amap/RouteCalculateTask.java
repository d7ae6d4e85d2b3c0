/*
 * Calculates routes between the given start and end on a worker thread. It passes the activity's
 * zoomLevel as the mode argument and stores the list in the activity's routes field. It sends 2002
 * only when the progress dialog is still showing and at least one route came back. A
 * MapAbcException instead sends 2004 with the error message as obj.
 */
package cn.com.pelvitia.mobilebank.per.activity.amap;

import android.os.Message;
import android.util.Log;

import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.service.route.Route;

/**
 * Calculates a route in the background and reports the result to the route page's handler.
 */
final class RouteCalculateTask implements Runnable {
    final AmapRouteActivity activity;
    private final Route.FromAndTo route;

    RouteCalculateTask(AmapRouteActivity activity, Route.FromAndTo route) {
        this.activity = activity;
        this.route = route;
    }

    @Override
    public final void run() {
        try {
            Log.d("TAG", "11111111111111111111：mode=" + activity.zoomLevel);
            activity.routes = Route.calculateRoute(activity, route, activity.zoomLevel);
            Log.d("TAG", "路线对象==" + String.valueOf(activity.routes) + ",的大小==" + activity.routes.size());
            // If the dialog was closed in the meantime, or no route came back, no message is sent
            // at all.
            if (activity.routeProgressDialog.isShowing() && (activity.routes != null && activity.routes.size() > 0)) {
                Log.d("TAG", "22222222222222222222222222");
                activity.messageHandler.sendMessage(Message.obtain(activity.messageHandler, 2002));
            }
        } catch (MapAbcException e) {
            Message message = new Message();
            message.what = 2004;
            message.obj = e.getErrorMessage();
            activity.messageHandler.sendMessage(message);
        }
    }
}
