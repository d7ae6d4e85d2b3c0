// Stand-in for the map search SDK's QIIPOIResult: one place found by the keyword (QII) search.
package com.amap.mapapi.extra.qii;

import com.amap.mapapi.extra.core.LatLonPoint;

public class QIIPOIResult {
    private final String name;
    private final String address;
    private final LatLonPoint point;

    public QIIPOIResult(String name, String address, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.point = point;
    }

    public String getName() { return name; }
}
