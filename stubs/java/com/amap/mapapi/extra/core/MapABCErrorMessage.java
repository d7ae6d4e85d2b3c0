// Stand-in for the map search SDK's MapABCErrorMessage: text for a service status code.
package com.amap.mapapi.extra.core;

public class MapABCErrorMessage {
    public static String getErrorDesciption(String status) {
        return "\u670d\u52a1\u9519\u8bef " + status;
    }
}
