// Stand-in for the map search SDK's RouteSearchBaseHandler: the route request for the bus and walk
// modes, answered as road segments.
package com.amap.mapapi.service.route;

import android.content.Context;

import java.net.Proxy;

class RouteSearchBaseHandler extends DriveWalkSegmentHandler {
    public RouteSearchBaseHandler(RouteQueryTask task, Context context, Proxy proxy, String key, String extra,
            String agent) {
        super(task, context, proxy, key, extra, agent);
    }
}
