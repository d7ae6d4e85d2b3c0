// Stand-in for the map search SDK's MapConfig: server addresses handed to MapServerUrl.
package com.amap.mapapi.extra.core;

public class MapConfig {
    public Vector vector;
    public SearchAddress searchAddress;

    public static class Layer {
        public String url = "";
    }

    public static class Vector {
        public Layer vMap;
        public Layer vTMap;
    }

    public static class SearchAddress {
        public String xmlSearch;
        public String pbSearch;
    }
}
