/*
 * Read accessors for the five response fields and their presence flags, implemented by the
 * BusRouteResponse message so code can read it through this type.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

public interface BusRouteProtoBuf$BusRouteResponseOrBuilder extends
        MessageOrBuilder {
    BusRouteProtoBuf$BusRoutev1 getBusv1();

    BusRouteProtoBuf$BusRoutev1OrBuilder getBusv1OrBuilder();

    BusRouteProtoBuf$BusRoutev2 getBusv2();

    BusRouteProtoBuf$BusRoutev2OrBuilder getBusv2OrBuilder();

    String getCache();

    int getCount();

    String getSearchtime();

    boolean hasBusv1();

    boolean hasBusv2();

    boolean hasCache();

    boolean hasCount();

    boolean hasSearchtime();
}
