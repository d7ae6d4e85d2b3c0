/*
 * Mutable holder of one sampled position with its direction and speed. VPSRouteSearch writes each
 * point as "lon,lat" and joins the directions and the speeds into comma-separated lists in the
 * same order.
 */
package com.amap.mapapi.extra.vps;

import com.amap.mapapi.extra.core.LatLonPoint;

public class VPSPosition {
	private LatLonPoint point;
	private float direction;
	private float speed;

	public VPSPosition(LatLonPoint point, float direction, float speed) {
		this.point = point;
		this.direction = direction;
		this.speed = speed;
	}

	public float getDirection() {
		return direction;
	}

	public LatLonPoint getPoint() {
		return point;
	}

	public float getSpeed() {
		return speed;
	}

	public void setDirection(float direction) {
		this.direction = direction;
	}

	public void setPoint(LatLonPoint point) {
		this.point = point;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

}
