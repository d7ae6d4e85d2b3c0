/*
 * Declares read access to a segment's nine string fields: a getter for each value and a matching
 * has method, because in Segment an unset field still reads as an empty string.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

public interface BusRouteProtoBuf$SegmentOrBuilder extends MessageOrBuilder {
    String getBusName();

    String getCoordinateList();

    String getDriverLength();

    String getEndName();

    String getFootLength();

    String getPassDepotCoordinate();

    String getPassDepotCount();

    String getPassDepotName();

    String getStartName();

    boolean hasBusName();

    boolean hasCoordinateList();

    boolean hasDriverLength();

    boolean hasEndName();

    boolean hasFootLength();

    boolean hasPassDepotCoordinate();

    boolean hasPassDepotCount();

    boolean hasPassDepotName();

    boolean hasStartName();
}
