/*
 * Read accessors for a repeated RouteCity list: count, indexed access and the whole list. The
 * OrBuilder variants return elements typed as the read-only RouteCityOrBuilder.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface RouteProtoBuf$RouteCityListOrBuilder extends MessageOrBuilder
{
  public abstract RouteProtoBuf$RouteCity getRouteCity(int paramInt);

  public abstract int getRouteCityCount();

  public abstract List<RouteProtoBuf$RouteCity> getRouteCityList();

  public abstract RouteProtoBuf$RouteCityOrBuilder getRouteCityOrBuilder(int paramInt);

  public abstract List<? extends RouteProtoBuf$RouteCityOrBuilder> getRouteCityOrBuilderList();
}
