// Stand-in for the map search SDK's Segment: one stretch of a route with its shape.
package com.amap.mapapi.service.route;

import com.amap.mapapi.extra.core.LatLonPoint;

public class Segment {
    protected LatLonPoint[] shapes = new LatLonPoint[0];
    protected int length;

    public LatLonPoint[] getShapes() {
        return shapes;
    }

    public void setShapes(LatLonPoint[] shapes) {
        this.shapes = shapes;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
