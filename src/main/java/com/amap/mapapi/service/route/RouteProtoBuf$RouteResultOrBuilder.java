/*
 * Read-only view shared by the route result message and its builder, giving getters for the count,
 * the four text fields and the three nested messages, and a has method for each field. In
 * RouteResult the getters ignore presence, so callers check the matching has method first to tell
 * a set field from a default one.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

public interface RouteProtoBuf$RouteResultOrBuilder extends MessageOrBuilder
{

    public abstract String getBounds();

    public abstract String getCoors();

    public abstract int getCount();

    public abstract String getLength();

    public abstract RouteProtoBuf$RouteCityList getRouteCityList();

    public abstract RouteProtoBuf$RouteCityListOrBuilder getRouteCityListOrBuilder();

    public abstract RouteProtoBuf$Routev1 getRoutev1();

    public abstract RouteProtoBuf$Routev1OrBuilder getRoutev1OrBuilder();

    public abstract RouteProtoBuf$Routev2 getRoutev2();

    public abstract RouteProtoBuf$Routev2OrBuilder getRoutev2OrBuilder();

    public abstract String getSearchtime();

    public abstract boolean hasBounds();

    public abstract boolean hasCoors();

    public abstract boolean hasCount();

    public abstract boolean hasLength();

    public abstract boolean hasRouteCityList();

    public abstract boolean hasRoutev1();

    public abstract boolean hasRoutev2();

    public abstract boolean hasSearchtime();
}
