/*
 * Builds a road-buffer query from RoadBufferParams and turns the JSON reply into a
 * RoadBufferResult. getRequestLines encodes the caller's polylines with encodeCoors into the xys
 * parameter. parseJson passes the reply to parseResult, which checks the status and rebuilds the
 * polylines with parseCoors. The URL is MapServerUrl's GSS search address.
 */
package com.amap.mapapi.extra.roadbuffer;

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

class RoadBufferHandler extends JsonResultHandler {
	private RoadBufferParams params;

	public RoadBufferHandler(RoadBufferParams params, Context context,
			Proxy proxy, String key, String md5, String extra) {
		super(params, context, proxy, key, md5, extra);
		this.params = params;
	}

	/**
	 * Writes each point as "lon,lat,", then cuts the last comma of each polyline and appends ";",
	 * and finally drops the closing ";". Polylines [A,B] and [C] become
	 * "Alon,Alat,Blon,Blat;Clon,Clat". A null or empty outer list gives "".
	 */
	private String encodeCoors(List<List<LatLonPoint>> coors) {
		StringBuilder sb = new StringBuilder();
		String result = "";
		if (coors != null && !coors.isEmpty()) {
			for (List<LatLonPoint> cs : coors) {
				for (LatLonPoint c : cs) {
					sb.append(c.getLongitude()).append(",")
							.append(c.getLatitude()).append(",");
				}
				sb.setLength(sb.length() - 1);
				sb.append(";");
			}
			result = sb.substring(0, sb.length() - 1);
		}
		return result;
	}

	/**
	 * Splits coor on ";" and reads each piece's first field as longitude and its second as
	 * latitude. All points go into one new list, which is added to coors before parsing starts. A
	 * null or empty string adds nothing.
	 */
	private void parseCoors(List<List<LatLonPoint>> coors, String coor) {
		if (TextUtils.isEmpty(coor)) {
			return;
		}
		String[] cooronts = coor.split(";");
		if (cooronts != null && cooronts.length > 0) {
			List<LatLonPoint> cs = new ArrayList<LatLonPoint>();
			coors.add(cs);
			for (int i = 0; i < cooronts.length; i++) {
				String c = cooronts[i];
				String[] lola = c.split(",");
				cs.add(new LatLonPoint(Double.parseDouble(lola[1]), Double
						.parseDouble(lola[0])));
			}
		}
	}

	/**
	 * Returns null only for a null reply. A status other than "E0" throws with the described
	 * error. A count above 1 means spatial_geos is an array of entries, each with a coor string. A
	 * count of 1 means spatial_geos is an object holding one spatial_geo. A count of zero or less
	 * leaves coors null.
	 */
	protected RoadBufferResult parseResult(JSONObject t)
			throws MapAbcException {
		RoadBufferResult result = null;
		if (t != null) {
			result = new RoadBufferResult();
			try {
				String status = t.getString("status");
				if (!"E0".equals(status)) {
					throw new MapAbcException(
							MapABCErrorMessage.getErrorDesciption(status));
				}
				int count = Integer.parseInt(t.getString("count"));
				if (count > 0) {
					List<List<LatLonPoint>> coors = new ArrayList<List<LatLonPoint>>();
					result.setCoors(coors);
					if (count > 1) {
						JSONArray jsonArray = t.getJSONArray("spatial_geos");
						if (jsonArray != null) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject spatial_geo = jsonArray
										.getJSONObject(i);
								String coor = spatial_geo.getString("coor");
								parseCoors(coors, coor);
							}
						}
					} else {
						JSONObject spatial_geos = t
								.getJSONObject("spatial_geos");
						if (spatial_geos != null) {
							JSONObject spatial_geo = spatial_geos
									.getJSONObject("spatial_geo");
							if (spatial_geos != null) {
								String coor = spatial_geo.getString("coor");
								parseCoors(coors, coor);
							}
						}
					}

				}
			} catch (JSONException e) {
				// When a read fails, a description under "error" is thrown instead. Otherwise the
				// partly filled result is returned.
				if (t.has("error")) {
					try {
						JSONObject errorObj = t.getJSONObject("error");
						String message = errorObj.getString("description");
						throw new MapAbcException(message);
					} catch (JSONException jsone) {
						jsone.printStackTrace();
					}
				}
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	protected String[] getRequestLines() {
		String[] lines = { "?sid=" + params.getSid(),
				"&key=" + params.getKey(),
				"&xys=" + encodeCoors(params.getXys()),
				"&buffers=" + params.getBuffers(),
				"&encode=" + params.getEncode(),
				"&resType=" + params.getResType() };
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
		return MapServerUrl.getInstance().getGssSearchUrl();
	}

	@Override
	protected Object parseJson(JSONObject t) throws MapAbcException {
		return parseResult(t);
	}

}
