/*
 * Read accessors for the POI list: the whole list, its size, one element by index, and the same
 * views typed as the POI read interface.
 */
package com.amap.mapapi.service.poisearch;

import com.amap.mapapi.extra.core.CommonProtoBuf$POI;
import com.amap.mapapi.extra.core.CommonProtoBuf$POIOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface SearchPoiInGeoObjectProtoBuf$SearchResultOrBuilder extends MessageOrBuilder {
    CommonProtoBuf$POI getPoi(int i);

    int getPoiCount();

    List<CommonProtoBuf$POI> getPoiList();

    CommonProtoBuf$POIOrBuilder getPoiOrBuilder(int i);

    List<? extends CommonProtoBuf$POIOrBuilder> getPoiOrBuilderList();
}
