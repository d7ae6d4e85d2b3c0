// Stand-in for the map search SDK's QIILocationResult: one place name found by the keyword (QII) search.
package com.amap.mapapi.extra.qii;

import com.amap.mapapi.extra.core.LatLonPoint;

public class QIILocationResult {
    private final String name;
    private final LatLonPoint point;

    public QIILocationResult(String name, LatLonPoint point) {
        this.name = name;
        this.point = point;
    }
}
