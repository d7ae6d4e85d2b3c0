/*
 * Read access to the repeated routes by list, count or index; RouteProtoBuf$Routev2 implements it
 * over its routes list.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RouteProtoBuf$Routev2OrBuilder extends MessageOrBuilder {
    List<RouteProtoBuf$Route> getRouteList();

    int getRouteCount();

    RouteProtoBuf$Route getRoute(final int index);

    List<? extends RouteProtoBuf$RouteOrBuilder> getRouteOrBuilderList();

    RouteProtoBuf$RouteOrBuilder getRouteOrBuilder(final int index);
}
