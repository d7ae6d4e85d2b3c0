/*
 * Read-only view shared by the bus route request message and its Builder, so code can read the
 * nine fields and their presence flags from either without building a message. Each getter pairs
 * with a hasX method reporting presence.
 */
package com.amap.mapapi.service.route;

import com.amap.mapapi.extra.core.CommonProtoBuf$Common;
import com.amap.mapapi.extra.core.CommonProtoBuf$CommonOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public abstract interface BusRouteProtoBuf$BusRouteRequestOrBuilder
        extends MessageOrBuilder {

    public abstract String getCityCode();

    public abstract CommonProtoBuf$Common getCommon();

    public abstract CommonProtoBuf$CommonOrBuilder getCommonOrBuilder();

    public abstract String getPer();

    public abstract String getRouteType();

    public abstract String getVer();

    public abstract String getX1();

    public abstract String getX2();

    public abstract String getY1();

    public abstract String getY2();

    /**
     * When a hasX method returns false, the matching getter still returns a default value rather
     * than null.
     */
    public abstract boolean hasCityCode();

    public abstract boolean hasCommon();

    public abstract boolean hasPer();

    public abstract boolean hasRouteType();

    public abstract boolean hasVer();

    public abstract boolean hasX1();

    public abstract boolean hasX2();

    public abstract boolean hasY1();

    public abstract boolean hasY2();
}
