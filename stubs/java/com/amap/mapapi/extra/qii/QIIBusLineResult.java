// Stand-in for the map search SDK's QIIBusLineResult: one bus line found by the keyword (QII) search.
package com.amap.mapapi.extra.qii;

public class QIIBusLineResult {
    private final String name;

    public QIIBusLineResult(String name) {
        this.name = name;
    }
}
