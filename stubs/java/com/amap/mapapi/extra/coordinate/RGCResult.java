// Stand-in for the map search SDK's RGCResult: points after coordinate conversion.
package com.amap.mapapi.extra.coordinate;

import com.amap.mapapi.extra.core.LatLonPoint;

import java.util.List;

public class RGCResult {
    private final List<LatLonPoint> latLonList;

    public RGCResult(List<LatLonPoint> latLonList) {
        this.latLonList = latLonList;
    }

    public List<LatLonPoint> getLatLonList() {
        return latLonList;
    }
}
