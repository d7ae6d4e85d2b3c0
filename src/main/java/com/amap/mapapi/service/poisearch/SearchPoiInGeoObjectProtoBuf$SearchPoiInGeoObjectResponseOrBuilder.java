/*
 * Read accessors for every field of the search response: a has-method for each field's presence,
 * value getters for the text, int and nested message fields, and OrBuilder getters for the three
 * nested messages, so readers can accept either a built message or a builder.
 */
package com.amap.mapapi.service.poisearch;

import com.amap.mapapi.extra.core.CommonProtoBuf$POI;
import com.amap.mapapi.extra.core.CommonProtoBuf$POIOrBuilder;
import com.amap.mapapi.extra.core.CommonProtoBuf$Spellcorrect;
import com.amap.mapapi.extra.core.CommonProtoBuf$SpellcorrectOrBuilder;
import com.google.protobuf.MessageOrBuilder;

public interface SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponseOrBuilder extends MessageOrBuilder {
    String getBounds();

    String getCache();

    CommonProtoBuf$POI getCenpoi();

    CommonProtoBuf$POIOrBuilder getCenpoiOrBuilder();

    int getCount();

    int getRecord();

    SearchPoiInGeoObjectProtoBuf$SearchResult getSearchResult();

    SearchPoiInGeoObjectProtoBuf$SearchResultOrBuilder getSearchResultOrBuilder();

    String getSearchtime();

    CommonProtoBuf$Spellcorrect getSpellcorrect();

    CommonProtoBuf$SpellcorrectOrBuilder getSpellcorrectOrBuilder();

    int getTotal();

    boolean hasBounds();

    boolean hasCache();

    boolean hasCenpoi();

    boolean hasCount();

    boolean hasRecord();

    boolean hasSearchResult();

    boolean hasSearchtime();

    boolean hasSpellcorrect();

    boolean hasTotal();
}
