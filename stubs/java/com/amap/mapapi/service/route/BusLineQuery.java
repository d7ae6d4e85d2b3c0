// Stand-in for the map search SDK's BusLineQuery: a bus-line search by id, name or station, and the
// request header values the handler fills in (a config, b key, c resType, d encoding).
package com.amap.mapapi.service.route;

public class BusLineQuery {
    public static final String BY_STATION_NAME = "bus_line_station";

    String a;
    String b;
    String c;
    String d;
    private final String queryString;
    private final String category;
    private final String city;

    public BusLineQuery(String queryString, String category, String city) {
        this.queryString = queryString;
        this.category = category;
        this.city = city;
    }

    public String getQueryString() {
        return queryString;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }
}
