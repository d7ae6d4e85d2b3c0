/*
 * Read access to the repeated route items, by whole list, count or index; RouteProtoBuf$Routev1
 * implements it over its routeItems list.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RouteProtoBuf$Routev1OrBuilder extends MessageOrBuilder {
    List<RouteProtoBuf$RouteItem> getRouteItemList();

    int getRouteItemCount();

    RouteProtoBuf$RouteItem getRouteItem(final int index);

    List<? extends RouteProtoBuf$RouteItemOrBuilder> getRouteItemOrBuilderList();

    RouteProtoBuf$RouteItemOrBuilder getRouteItemOrBuilder(final int index);
}
