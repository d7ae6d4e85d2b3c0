/*
 * Turns a GTSParams request into a query against the GTS URL and converts the JSON reply into a
 * plain Java value. The base handler builds the request from getUrl and getRequestLines and hands
 * the reply object to parseJson. The type of the result depends on the sid: a String for the
 * contain, intersect and distance operations, a LatLonPoint for the center, and lists for the
 * polygon operations. GTSManager then narrows it with instanceof checks.
 */
package com.amap.mapapi.extra.gts;

import android.content.Context;
import android.text.TextUtils;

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

/**
 * 地图SDK 地理计算服务 结果分析和处理类
 * 
 * 
 */
class GTSResultHandler extends JsonResultHandler<GTSParams, Object> {

	private GTSParams params;

	/**
	 * 构造函数
	 * @param params 地理计算服务请求参数
	 * @param context
	 * @param proxy
	 * @param license
	 * @param key
	 * @param sdkInfo
	 */
	public GTSResultHandler(GTSParams params, Context context, Proxy proxy,
			String license, String key, String sdkInfo) {
		super(params, context, proxy, license, key, sdkInfo);
		this.params = params;
	}

	@Override
	protected String getUrl() {
		return MapServerUrl.getInstance().getGtsSearchUrl();
	}

	@Override
	protected String[] getRequestLines() {
		String coorStr = "";
		String sid = params.getSid();
		List<LatLonPoint>[] coors = params.getCoors();
		// Two point lists are sent as acoor and bcoor. A single list goes under coors for the
		// center operation and under coor for the external polygon. Any other sid with one list
		// sends no coordinates at all.
		if (coors.length > 1) {
			coorStr = "&acoor=" + coordsToString(coors[0]) + "&bcoor="
					+ coordsToString(coors[1]);
		} else {
			if ("4005".equals(sid)) {
				coorStr = "&coors=" + coordsToString(coors[0]);
			} else if ("4006".equals(sid)) {
				coorStr = "&coor=" + coordsToString(coors[0]);
			}
		}

		return new String[] { "?sid=" + params.getSid(),
				"&resType=" + params.getResType(),
				"&encode=" + params.getEncode(),
				"&key=" + params.getKey(), coorStr };
	}

	/**
	 * Writes each point longitude first, so points at (lat 39.9, lon 116.4) and (lat 40.0, lon
	 * 116.5) become "116.4,39.9;116.5,40.0". The trailing semicolon is cut off, and a null or
	 * empty list gives an empty string.
	 */
	private String coordsToString(List<LatLonPoint> coords) {
		String retStr = "";
		if (coords != null && (!coords.isEmpty())) {
			StringBuilder temp = new StringBuilder();
			for (LatLonPoint point : coords) {
				temp.append(point.getLongitude()).append(",")
						.append(point.getLatitude()).append(";");
			}
			retStr = temp.substring(0, temp.length() - 1);
		}

		return retStr;
	}

	@Override
	protected int getServiceCode() {
		return 0;
	}

	@Override
	protected int getRequestType() {
		return 1000;
	}

	@Override
	protected Object parseJson(JSONObject jobj) throws MapAbcException {
		Object retObj = null;

		if (jobj != null) {

			try {
				String sid = jobj.getString("sid");
				String status = jobj.getString("status");
				// A missing sid or any status other than "1" becomes a MapAbcException. It is not
				// a JSONException, so the catch below does not take it and it reaches the caller.
				if (TextUtils.isEmpty(sid) || (!"1".equals(status))) {
					throw new MapAbcException(
							MapABCErrorMessage.getErrorDesciption(status));
				}

				// This placeholder is what gets returned when the sid matches no branch or the
				// center and polygon replies carry an empty or short coor. In those cases
				// GTSManager's instanceof checks yield null.
				retObj = new Object();

				JSONObject results = jobj.getJSONObject("results");

				if ("4000".equals(sid) || "4001".equals(sid)) {
					retObj = results.getString("code");
				} else if ("4002".equals(sid)) {
					retObj = results.getString("distance");
				} else if ("4003".equals(sid) || "4004".equals(sid)) {
					JSONArray jsonArray = results.getJSONArray("coors");

					retObj = parseIntersections(jsonArray);
				} else if ("4005".equals(sid)) {
					String coor = results.getString("coor");
					if (!TextUtils.isEmpty(coor)) {
						String[] coorPoint = coor.split(",");
						if (coorPoint != null && coorPoint.length > 1) {
							// The reply lists longitude before latitude, so the second field is
							// passed first to LatLonPoint.
							retObj = new LatLonPoint(Double
									.parseDouble(coorPoint[1]), Double
									.parseDouble(coorPoint[0]));
						}
					}
				} else if ("4006".equals(sid)) {
					String coor = results.getString("coor");
					if (!TextUtils.isEmpty(coor)) {
						String[] coorArr = coor.split(";");
						if (coorArr != null && coorArr.length > 0) {
							retObj = new ArrayList<LatLonPoint>();
							for (int i = 0, k = coorArr.length; i < k; i++) {
								String[] coorPoint = coorArr[i].split(",");
								if (coorPoint != null && coorPoint.length > 1) {
									((List<LatLonPoint>) retObj)
											.add(new LatLonPoint(Double
													.parseDouble(coorPoint[1]),
													Double
															.parseDouble(coorPoint[0])));
								}
							}
						}
					}
				}
			} catch (JSONException e) {
				// If parsing fails and the reply has an error object, its description becomes the
				// exception message. Otherwise the trace is printed and whatever retObj holds so
				// far is returned.
				if (jobj.has("error")) {
					try {
						JSONObject error = jobj.getJSONObject("error");
						throw new MapAbcException(error
								.getString("description"));
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
				} else {
					e.printStackTrace();
				}
			}
		}
		return retObj;
	}

	/**
	 * Each array element is one polygon string of "lon,lat" pairs separated by semicolons, and
	 * each becomes one inner list. Empty strings are skipped, and a null array gives null.
	 */
	private List<List<LatLonPoint>> parseIntersections(JSONArray jsonArray)
			throws JSONException {
		List<List<LatLonPoint>> retListLines = null;
		if (jsonArray != null) {
			retListLines = new ArrayList<List<LatLonPoint>>();
			for (int i = 0, j = jsonArray.length(); i < j; i++) {
				String line = jsonArray.getString(i);
				if (!TextUtils.isEmpty(line)) {

					String[] spaceSplit = line.split(";");

					if (spaceSplit != null && spaceSplit.length > 0) {
						List<LatLonPoint> oneLine = new ArrayList<LatLonPoint>();
						retListLines.add(oneLine);

						for (int m = 0, n = spaceSplit.length; m < n; m++) {
							String[] coorPoint = spaceSplit[m].split(",");

							LatLonPoint point = new LatLonPoint(Double
									.parseDouble(coorPoint[1]), Double
									.parseDouble(coorPoint[0]));

							oneLine.add(point);
						}
					}
				}
			}
		}

		return retListLines;
	}
}
