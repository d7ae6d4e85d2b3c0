/*
 * Holds one road-buffer request. The key, polylines and buffer value come from the caller, while
 * encoding "UTF-8", result type "json" and service id 1017 are fixed in the constructor.
 */
package com.amap.mapapi.extra.roadbuffer;

import com.amap.mapapi.extra.core.LatLonPoint;

import java.util.List;

class RoadBufferParams {
	private int buffers;
	private String key;
	private final String encode;
	private final String resType;
	private final int sid;
	private List<List<LatLonPoint>> xys;

	public RoadBufferParams(String key, List<List<LatLonPoint>> coors,
			int buffers) {
		encode = "UTF-8";
		resType = "json";
		sid = 1017;
		this.key = key;
		// The list reference itself is stored, so later changes to the caller's list appear in the
		// next encoded request.
		this.xys = coors;
		this.buffers = buffers;
	}

	public int getBuffers() {
		return buffers;
	}

	public void setBuffers(int buffers) {
		this.buffers = buffers;
	}

	public void setXYs(List<List<LatLonPoint>> coors) {
		this.xys = coors;
	}

	public String getEncode() {
		return encode;
	}

	public String getKey() {
		return key;
	}

	public String getResType() {
		return resType;
	}

	public int getSid() {
		return sid;
	}

	public List<List<LatLonPoint>> getXys() {
		return xys;
	}

	@Override
	public String toString() {
		return "RoadBufferParams [encode=" + encode + ", resType=" + resType
				+ ", sid=" + sid + ", buffers=" + buffers + ", key=" + key
				+ ", xys=" + xys + "]";
	}

}
