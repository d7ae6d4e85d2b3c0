/*
 * Holds the polylines parsed from a road-buffer reply. coors stays null when the reply's count is
 * zero or less.
 */
package com.amap.mapapi.extra.roadbuffer;

import com.amap.mapapi.extra.core.LatLonPoint;

import java.util.List;

public class RoadBufferResult {
	private List<List<LatLonPoint>> coors;
	
	public RoadBufferResult() {
	}

	public RoadBufferResult(List<List<LatLonPoint>> coors) {
		super();
		this.coors = coors;
	}

	public List<List<LatLonPoint>> getCoors() {
		return coors;
	}

	protected void setCoors(List<List<LatLonPoint>> coors) {
		this.coors = coors;
	}

	@Override
	public String toString() {
		return "RoadBufferResult [coors=" + coors + "]";
	}
}
