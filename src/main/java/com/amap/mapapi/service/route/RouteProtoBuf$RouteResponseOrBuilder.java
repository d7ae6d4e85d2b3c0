/*
 * Read-only view shared by the route response message and its builder, giving the repeated route
 * results by index, as a count, or as a whole list.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RouteProtoBuf$RouteResponseOrBuilder extends MessageOrBuilder
{

    public abstract RouteProtoBuf$RouteResult getRouteResult(int i);

    public abstract int getRouteResultCount();

    public abstract List<RouteProtoBuf$RouteResult> getRouteResultList();

    public abstract RouteProtoBuf$RouteResultOrBuilder getRouteResultOrBuilder(int i);

    public abstract List<? extends RouteProtoBuf$RouteResultOrBuilder> getRouteResultOrBuilderList();
}
