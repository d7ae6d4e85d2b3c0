/*
 * Read accessors for the repeated busItem field, by index, as a count or as a whole list,
 * implemented by the BusRoutev1 message.
 */
package com.amap.mapapi.service.route;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BusRouteProtoBuf$BusRoutev1OrBuilder extends
        MessageOrBuilder {
    BusRouteProtoBuf$BusItem getBusItem(int index);

    int getBusItemCount();

    List<BusRouteProtoBuf$BusItem> getBusItemList();

    BusRouteProtoBuf$BusItemOrBuilder getBusItemOrBuilder(int index);

    List<? extends BusRouteProtoBuf$BusItemOrBuilder> getBusItemOrBuilderList();
}
