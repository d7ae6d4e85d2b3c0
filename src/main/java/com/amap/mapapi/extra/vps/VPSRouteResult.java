/*
 * Holds one route entry from a VPS reply. VPSRouteHandler fills it through the protected setters,
 * and any field missing from the reply keeps its default of null, 0 or 0.0f.
 */
package com.amap.mapapi.extra.vps;

import com.amap.mapapi.extra.core.LatLonPoint;

import java.util.List;

public class VPSRouteResult {
	/**
	 * Both points are null when their key is absent or when its text has fewer than two comma
	 * fields.
	 */
	private LatLonPoint startPoint;
	private LatLonPoint crossPoint;
	/**
	 * Read from PointCount on its own, so it is never checked against the size of coorPonints,
	 * which drops pairs that lack exactly two fields.
	 */
	private int pointCount;
	private List<LatLonPoint> coorPonints;
	private String roadLevel;
	private String roadName;
	/**
	 * A missing MaxSpeed and a reply of 0 both give 0.0f.
	 */
	private float maxSpeed;
	private String intersectionName;
	private String pointToIntersection;

	public List<LatLonPoint> getCoorPonints() {
		return coorPonints;
	}

	public LatLonPoint getCrossPoint() {
		return crossPoint;
	}

	public String getIntersectionName() {
		return intersectionName;
	}

	public float getMaxSpeed() {
		return maxSpeed;
	}

	public int getPointCount() {
		return pointCount;
	}

	public String getPointToIntersection() {
		return pointToIntersection;
	}

	public String getRoadLevel() {
		return roadLevel;
	}

	public String getRoadName() {
		return roadName;
	}

	public LatLonPoint getStartPoint() {
		return startPoint;
	}

	protected void setCoorPonints(List<LatLonPoint> coorPonints) {
		this.coorPonints = coorPonints;
	}

	protected void setCrossPoint(LatLonPoint crossPoint) {
		this.crossPoint = crossPoint;
	}

	protected void setIntersectionName(String intersectionName) {
		this.intersectionName = intersectionName;
	}

	protected void setMaxSpeed(float maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	protected void setPointCount(int pointCount) {
		this.pointCount = pointCount;
	}

	protected void setPointToIntersection(String pointToIntersection) {
		this.pointToIntersection = pointToIntersection;
	}

	protected void setRoadLevel(String roadLevel) {
		this.roadLevel = roadLevel;
	}

	protected void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	protected void setStartPoint(LatLonPoint startPoint) {
		this.startPoint = startPoint;
	}

	@Override
	public String toString() {
		// The label reads "VPSRoute", not the class name.
		return "VPSRoute [startPoint=" + startPoint + ", crossPoint="
				+ crossPoint + ", pointCount=" + pointCount + ", coorPonints="
				+ coorPonints + ", roadLevel=" + roadLevel + ", roadName="
				+ roadName + ", maxSpeed=" + maxSpeed + ", intersectionName="
				+ intersectionName + ", pointToIntersection="
				+ pointToIntersection + "]";
	}

}
