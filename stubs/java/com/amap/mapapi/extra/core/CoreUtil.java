// Stand-in for the map search SDK's CoreUtil: key, proxy and the search host setting.
package com.amap.mapapi.extra.core;

import android.content.Context;

import java.net.Proxy;

public class CoreUtil {
    /** Scheme and host (and an optional path prefix) every SDK request goes to instead of its own host; empty keeps the SDK's URLs. */
    public static String searchUrl = "";
    /** The key sent as AK / key with every request. */
    public static String mapKey = "";

    public static String getSearchUrl(Context context) {
        return searchUrl;
    }

    public static String getMapSDKKey(Context context) {
        return mapKey;
    }

    public static String loadMd5(Context context) {
        return "";
    }

    public static Proxy getProxy(Context context) {
        return null;
    }

    public static boolean IsEmptyOrNullString(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String emptyOrString(String s) {
        return s == null ? "" : s;
    }
}
