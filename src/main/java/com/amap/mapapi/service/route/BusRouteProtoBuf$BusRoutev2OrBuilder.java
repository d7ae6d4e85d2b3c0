/*
 * Declares read access to the repeated bus list by index, by count or as a whole, and the
 * OrBuilder forms return the same elements typed as the wider Bus view.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BusRouteProtoBuf$BusRoutev2OrBuilder extends MessageOrBuilder {
    BusRouteProtoBuf$Bus getBus(int index);

    int getBusCount();

    List<BusRouteProtoBuf$Bus> getBusList();

    BusRouteProtoBuf$BusOrBuilder getBusOrBuilder(int index);

    List<? extends BusRouteProtoBuf$BusOrBuilder> getBusOrBuilderList();
}
