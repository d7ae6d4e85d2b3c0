/*
 * Holds one route query: the endpoints, request type, signature, and optional names, cities and
 * addresses. buildWayPointParams turns the endpoint object's way points into query parameters. As
 * a side effect it stores the x and y lists in wayPointXs and wayPointYs. The getters read
 * coordinates from the from and to points.
 */
package com.amap.mapapi.service.route;

import com.amap.mapapi.extra.core.LatLonPoint;

class RouteQueryTask
{	
	public Route.FromAndTo mFromAndTo;
	public String mSignature;
	public int mRequestType;
	public String originName;
	public String originCity;
	public String originAddress;
	public String destinationName;
	public String destinationCity;
	public String destinationAddress;
	public String wayPointXs;
	public String wayPointYs;
	public RouteQueryTask(Route.FromAndTo fromAndTo, int requestType)
	{
		mFromAndTo = fromAndTo;
		mRequestType = requestType;
	}
	/**
	 * 构建途径点参数
	 * @return ""为没有途径点，否则为参数
	 */
	public String buildWayPointParams(){
		String wayPoitsStr = "";
		if(mFromAndTo.wayPoints == null 
				|| mFromAndTo.wayPoints.size() <= 0){
			// With no way points the method returns before writing wayPointXs or wayPointYs, so
			// those fields keep their earlier values.
			return wayPoitsStr;
		}
		final StringBuilder startX = new StringBuilder();
		final StringBuilder startY = new StringBuilder();
		int count = 0;
		// Only the first ten way points are used and the rest are dropped.
		if(mFromAndTo.wayPoints.size() > 10){
			count = 10;
		}else{
			count = mFromAndTo.wayPoints.size();
		}
		for (int i = 0; i < count; i++) {
			LatLonPoint wayPoint = mFromAndTo.wayPoints.get(i);
			double xx = wayPoint.getLatitude();
			double yy = wayPoint.getLongitude();
			// xs collects longitudes and ys collects latitudes, each joined by commas. For
			// example, points (39.9, 116.3) and (40.0, 116.4) give "&xs=116.3,116.4" and
			// "&ys=39.9,40.0".
			if(count ==1){
				startX.append("&xs=").append(yy);
				startY.append("&ys=").append(xx);	
			}
			else if(i == 0){
				startX.append("&xs=").append(yy).append(",");
				startY.append("&ys=").append(xx).append(",");
			}
			else if(i == count - 1){
				startX.append(yy);
				startY.append(xx);
			}
			else{
				startX.append(yy).append(",");
				startY.append(xx).append(",");
			}
		}
		// substring(4) removes the "&xs=" or "&ys=" prefix, leaving just the comma list.
		wayPointXs = startX.substring(4).toString().trim();
		wayPointYs = startY.substring(4).toString().trim();
		// The ys part is appended after xs, so the full result looks like
		// "&xs=116.3,116.4&ys=39.9,40.0".
		startX.append(startY).trimToSize();
		wayPoitsStr = startX.toString(); 		
		return wayPoitsStr;
	}
	public void setSignature(String signature)
	{
		mSignature = signature;
	}
	public double getFromLongitude()
	{
		return mFromAndTo.mFrom.getLongitude();
	}
	public double getToLongitude()
	{
		return mFromAndTo.mTo.getLongitude();
	}
	public double getFromLatitude()
	{
		return mFromAndTo.mFrom.getLatitude();
	}
	public double getToLatitude()
	{
		return mFromAndTo.mTo.getLatitude();
	}	
}
