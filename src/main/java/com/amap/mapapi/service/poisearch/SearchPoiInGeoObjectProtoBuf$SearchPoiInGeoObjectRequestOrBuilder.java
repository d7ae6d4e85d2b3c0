/*
 * Read accessors for the request's common and spatialXml fields, each paired with a has-method
 * that reports presence separately from the value.
 */
package com.amap.mapapi.service.poisearch;

import com.amap.mapapi.extra.core.CommonProtoBuf$Common;
import com.amap.mapapi.extra.core.CommonProtoBuf$CommonOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequestOrBuilder extends MessageOrBuilder {
    CommonProtoBuf$Common getCommon();

    CommonProtoBuf$CommonOrBuilder getCommonOrBuilder();

    String getSpatialXml();

    boolean hasCommon();

    boolean hasSpatialXml();
}
