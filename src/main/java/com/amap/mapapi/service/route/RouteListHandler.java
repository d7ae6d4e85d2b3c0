/*
 * Base class for route handlers that return a list of Route results through
 * ProtobufListResultHandler. It keeps the start and end labels and points taken from the query
 * task, and turns flat coordinate strings into point arrays.
 */
package com.amap.mapapi.service.route;

import android.content.Context;

import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.ProtobufListResultHandler;

import java.net.Proxy;

abstract class RouteListHandler extends ProtobufListResultHandler<RouteQueryTask, Route>
{

	protected String startLabel = "起点";
	protected String endLabel = "终点";
	/**
	 * Field initializers run only after the super constructor returns, so task must already be set
	 * by then.
	 */
	protected LatLonPoint startPoint = task.mFromAndTo.mFrom;
	protected LatLonPoint endPoint = task.mFromAndTo.mTo;

	public RouteListHandler(RouteQueryTask task, Context context,
			Proxy mapsProxy, String serviceUrl, String userId, String digitalSignature) 
	{
		super(task, context, mapsProxy, serviceUrl, userId, digitalSignature);
	}


	protected LatLonPoint[] toLatLonPoints(String[] xys)
	{
		// Input alternates x and y values, and pairs map to points in order; an odd length makes
		// xys[i + 1] throw ArrayIndexOutOfBoundsException. For example, ["116.3","39.9"] gives one
		// point built with 39.9 as the first argument and 116.3 as the second.
		LatLonPoint[] points = new LatLonPoint[xys.length / 2];
		for(int i = 0, j = 0; i < xys.length; j++, i += 2)
		{
			final double x = Double.parseDouble(xys[i]);
			final double y = Double.parseDouble(xys[i + 1]);
			points[j] = new LatLonPoint(y, x);
		}
		return points;
	}
}
