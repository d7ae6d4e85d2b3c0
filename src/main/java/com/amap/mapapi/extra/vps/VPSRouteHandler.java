/*
 * Sends a VPS route query and parses the JSON reply into a list of VPSRouteResult. getRequestLines
 * sends fixed service settings plus region, speed and direction from VPSRouteParams, the
 * coordinate-return flag and the key kept by the constructor. parseJson passes the reply to
 * parseResult, which uses parsePoint and parsePoints for the "lon,lat" strings. The URL is
 * MapServerUrl's simple search address.
 */
package com.amap.mapapi.extra.vps;

import android.content.Context;

import com.amap.mapapi.extra.core.JsonResultHandler;
import com.amap.mapapi.extra.core.LatLonPoint;
import com.amap.mapapi.extra.core.MapABCErrorMessage;
import com.amap.mapapi.extra.core.MapAbcException;
import com.amap.mapapi.extra.core.MapServerUrl;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VPSRouteHandler extends JsonResultHandler {
	private VPSRouteParams params;
	private String key;

	public VPSRouteHandler(VPSRouteParams params, Context context,
			Proxy proxy, String key, String md5, String extra) {
		super(params, context, proxy, key, md5, extra);
		this.params = params;
		this.key = key;
	}

	/**
	 * Reads "lon,lat" as longitude, then latitude. With fewer than two comma fields it returns
	 * null, and fields past the second are ignored.
	 */
	private LatLonPoint parsePoint(String str) {
		String[] arr = str.split(",");
		LatLonPoint point = null;
		if (arr != null && arr.length >= 2) {
			point = new LatLonPoint(Double.parseDouble(arr[1]),
					Double.parseDouble(arr[0]));
		}
		return point;
	}

	/**
	 * Splits on ";" and keeps only pieces with exactly two comma fields, so
	 * "116.3,39.9;x;116.4,39.8" gives two points.
	 */
	private List<LatLonPoint> parsePoints(String str) {
		String[] arr = str.split(";");
		int size = arr.length;
		List<LatLonPoint> points = new ArrayList<LatLonPoint>();
		for (int i = 0; i < size; i++) {
			String[] pointStr = arr[i].split(",");
			if (pointStr != null && pointStr.length == 2) {
				LatLonPoint point = new LatLonPoint(
						Double.parseDouble(pointStr[1]),
						Double.parseDouble(pointStr[0]));
				points.add(point);
			}
		}
		return points;
	}

	/**
	 * The status must equal "E0", ignoring case. Returns null rather than an empty list when
	 * "list" is empty, or after a JSON failure that carries no error description.
	 */
	protected List<VPSRouteResult> parseResult(JSONObject json)
			throws MapAbcException {
		try {
			String status = json.getString("status");
			if (!"E0".equalsIgnoreCase(status)) {
				throw new MapAbcException(
						MapABCErrorMessage.getErrorDesciption(status));
			}
			JSONArray routeArr = json.getJSONArray("list");
			if (routeArr != null && routeArr.length() > 0) {
				List<VPSRouteResult> list = new ArrayList<VPSRouteResult>();
				for (int i = 0; i < routeArr.length(); i++) {
					JSONObject routeObj = routeArr.getJSONObject(i);
					if (routeObj != null) {
						VPSRouteResult route = new VPSRouteResult();
						// Entries flagged "fail" are skipped. Every other entry is added to the
						// list before its fields are read, and each field is optional, keeping its
						// default when absent.
						if(routeObj.has("fail")){
							continue;
						}
						list.add(route);
						if (routeObj.has("BeginPoint")) {
							String pointStr = routeObj.getString("BeginPoint");
							route.setStartPoint(parsePoint(pointStr));
						}
						if (routeObj.has("CrossPoint")) {
							String pointStr = routeObj.getString("CrossPoint");
							route.setCrossPoint(parsePoint(pointStr));
						}
						if (routeObj.has("PointCount")) {
							String pointCountStr = routeObj
									.getString("PointCount");
							// PointCount and MaxSpeed are parsed from strings. A non-numeric value
							// ends parsing with a NumberFormatException, which is not a
							// JSONException and so passes the handler below.
							route.setPointCount(Integer.parseInt(pointCountStr));
						}
						if (routeObj.has("CoorPonints")) {
							String pointsStr = routeObj
									.getString("CoorPonints");
							route.setCoorPonints(parsePoints(pointsStr));
						}
						if (routeObj.has("RoadLevel")) {
							String roadLevelStr = routeObj
									.getString("RoadLevel");
							route.setRoadLevel(roadLevelStr);
						}
						if (routeObj.has("RoadName")) {
							String roadNameStr = routeObj.getString("RoadName");
							route.setRoadName(roadNameStr);
						}
						if (routeObj.has("MaxSpeed")) {
							String maxSpeedStr = routeObj.getString("MaxSpeed");
							route.setMaxSpeed(Float.parseFloat(maxSpeedStr));
						}
						if (routeObj.has("IntersectionName")) {
							String nameStr = routeObj
									.getString("IntersectionName");
							route.setIntersectionName(nameStr);
						}
						if (routeObj.has("pointToIntersection")) {
							String pointToIntersectionStr = routeObj
									.getString("pointToIntersection");
							route.setPointToIntersection(pointToIntersectionStr);
						}
					}
				}
				return list;
			}
		} catch (JSONException e) {
			// A reply carrying error.description becomes a MapAbcException. If that lookup itself
			// fails, only its own trace is printed.
			if (json.has("error")) {
				JSONObject errorObj;
				try {
					errorObj = json.getJSONObject("error");
					String message = errorObj.getString("description");
					throw new MapAbcException(message);
				} catch (JSONException jsone) {
					jsone.printStackTrace();
				}
			} else {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected String[] getRequestLines() {
		// The first piece opens the query with "?" and fixes the service id, version, encoding,
		// result type and uid. coorretrn sends the boolean as 1 or 0.
		String[] lines = {
				"?sid=15005&vers=2.0&encode=utf-8&resType=json&uid=1234",
				"&region=" + params.getRegion(),
				"&speed=" + params.getSpeed(),
				"&direction=" + params.getDirection(),
				"&coorretrn=" + (params.isCoorRetrn() ? 1 : 0),
				"&key=" + key  };
		return lines;
	}

	@Override
	protected int getRequestType() {
		return 1000;
	}

	@Override
	protected int getServiceCode() {
		return 0;
	}

	@Override
	protected String getUrl() {
		return MapServerUrl.getInstance().getSimpleSearchUrl();
	}

	@Override
	protected Object parseJson(JSONObject t) throws MapAbcException {
		return parseResult(t);
	}

}
