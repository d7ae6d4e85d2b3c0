// Stand-in for the map search SDK's PoiSearchResponse: what one POI search answer holds.
package com.amap.mapapi.service.poisearch;

import com.amap.mapapi.extra.core.ProtobufResultHandler;

import java.util.ArrayList;
import java.util.List;

class PoiSearchResponse {
    static class Result {
        int count;
        int record;
        int total;
        String cache;
        String searchTime;
        String bounds;
        ProtobufResultHandler.POIEntity centerPoi;
        List<ProtobufResultHandler.POIEntity> pois = new ArrayList<ProtobufResultHandler.POIEntity>();
        List<String> spellCorrect = new ArrayList<String>();
    }
}
