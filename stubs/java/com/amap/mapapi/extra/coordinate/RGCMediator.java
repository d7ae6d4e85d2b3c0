// Stand-in for the map search SDK's RGCMediator: coordinate conversion; the stand-in map service
// uses the device's coordinates as they are, so the points come back unchanged.
package com.amap.mapapi.extra.coordinate;

import android.content.Context;

import com.amap.mapapi.extra.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RGCMediator {
    private final List<LatLonPoint> points;

    public RGCMediator(Context context, List<LatLonPoint> points) {
        this.points = points;
    }

    public RGCResult transCoordinate() {
        return new RGCResult(new ArrayList<LatLonPoint>(points));
    }
}
