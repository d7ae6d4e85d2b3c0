/*
 * Driving route handler for RouteSearchHandler that forwards all constructor arguments to it and
 * fixes the request type and service code that the base handler asks for.
 */
package com.amap.mapapi.service.route;

import android.content.Context;

import java.net.Proxy;
import java.util.ArrayList;

import org.w3c.dom.Node;

class DriveRouteHandler extends RouteSearchHandler
{

	public DriveRouteHandler(RouteQueryTask rst, Context context, Proxy mapsProxy, 
			String chanelId, String userId, String digitalSignature) 
	{
		super(rst, context, mapsProxy, chanelId, userId, digitalSignature);
	}	

	@Override
	protected int getRequestType() 
	{
		// Same request type as DriveWalkSegmentHandler; only the service code below differs
		// between the two.
		return 1000;
	}

	@Override
	protected int getServiceCode() 
	{
		return 7;
	}



	@Override
	protected void parseXML(Node node, ArrayList<Route> container) {
		
	}

	@Override
	protected void onParseFinish(ArrayList<Route> container) {
		
	}

}
