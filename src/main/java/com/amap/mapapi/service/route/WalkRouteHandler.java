/*
 * Bus route handler that adds nothing of its own, passing its query task, context, proxy and
 * credentials unchanged to RouteSearchBaseHandler.
 */
package com.amap.mapapi.service.route;

import android.content.Context;

import java.net.Proxy;

class WalkRouteHandler extends RouteSearchBaseHandler
{
	
	public WalkRouteHandler(RouteQueryTask rst, Context context, Proxy mapsProxy, 
			String chanelId, String userId, String digitalSignature) 
	{
		super(rst, context, mapsProxy, chanelId, userId, digitalSignature);
	}
}
