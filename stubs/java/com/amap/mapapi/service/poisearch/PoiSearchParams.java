// Stand-in for the map search SDK's PoiSearchParams: what one POI search sends.
package com.amap.mapapi.service.poisearch;

class PoiSearchParams {
    PoiSearch.Query query;
    PoiSearch.SearchBound bound;
    String config;
    String key;
    String resType;
    String encoding;

    PoiSearchParams(PoiSearch.Query query, PoiSearch.SearchBound bound) {
        this.query = query;
        this.bound = bound;
    }
}
