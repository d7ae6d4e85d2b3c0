/*
 * Message type wrapping one repeated field, a list of POI messages under field number 1. The list
 * is written one element at a time in list order, each as its own length-prefixed field 1 entry,
 * and getSerializedSize adds up those costs plus any unknown fields. A list has no presence bit,
 * so an empty list writes nothing. Validity and size are each computed once and memoized; parsing
 * goes through a fresh builder, and the descriptor comes from static fields of
 * SearchPoiInGeoObjectProtoBuf.
 */
package com.amap.mapapi.service.poisearch;

import com.amap.mapapi.extra.core.CommonProtoBuf$POI;
import com.amap.mapapi.extra.core.CommonProtoBuf$POIOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Used as the type of the response message's searchResult field.
 */
public final class SearchPoiInGeoObjectProtoBuf$SearchResult extends GeneratedMessage
        implements SearchPoiInGeoObjectProtoBuf$SearchResultOrBuilder {
    public static final int POI_FIELD_NUMBER = 1;
    /**
     * Default instance with an empty POI list, set up in the static block below.
     */
    private static final SearchPoiInGeoObjectProtoBuf$SearchResult defaultInstance;
    /**
     * Every accessor reads this list directly.
     */
    List<CommonProtoBuf$POI> poi;
    /**
     * -1 means not computed, 0 means some POI failed and 1 means all passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call, then the summed size.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new SearchPoiInGeoObjectProtoBuf$SearchResult(true);
        // initFields must run because the noInit constructor leaves poi null.
        defaultInstance.initFields();
    }

    private SearchPoiInGeoObjectProtoBuf$SearchResult(SearchPoiInGeoObjectProtoBuf$SearchResult$Builder builder) {
        super(builder);
    }

    /**
     * Leaves poi null; only the default instance uses it.
     */
    private SearchPoiInGeoObjectProtoBuf$SearchResult(boolean noInit) {
    }

    private void initFields() {
        // An empty list rather than null, so getPoiCount on the default instance returns 0 and the
        // loops below do nothing.
        this.poi = Collections.emptyList();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchResult getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return SearchPoiInGeoObjectProtoBuf.searchResultDescriptor;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return SearchPoiInGeoObjectProtoBuf.searchResultFieldAccessorTable;
    }

    @Override
    public final List<CommonProtoBuf$POI> getPoiList() {
        // Returns the held list itself, not a copy.
        return this.poi;
    }

    @Override
    public final List<? extends CommonProtoBuf$POIOrBuilder> getPoiOrBuilderList() {
        // The same list, typed for read-only use through the POI read interface.
        return this.poi;
    }

    @Override
    public final int getPoiCount() {
        return this.poi.size();
    }

    @Override
    public final CommonProtoBuf$POI getPoi(int index) {
        // An index outside 0 to getPoiCount() - 1 makes List.get throw IndexOutOfBoundsException.
        return this.poi.get(index);
    }

    @Override
    public final CommonProtoBuf$POIOrBuilder getPoiOrBuilder(int index) {
        return this.poi.get(index);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            // Every POI must pass its own check; an empty list passes, and the first failing index
            // ends the loop and caches 0.
            for (int i = 0; i < getPoiCount(); i++) {
                if (!getPoi(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fills this message's size cache and each POI's, which writeMessage uses for the length
        // prefixes.
        getSerializedSize();
        for (int i = 0; i < this.poi.size(); i++) {
            // Elements are written as separate field 1 entries in list order, so parsing rebuilds
            // the list in the same order.
            output.writeMessage(1, this.poi.get(i));
        }
        // Unknown fields from parsing are written after the POIs so a round trip keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Example: POIs of 20 and 130 bytes cost 1+1+20 = 22 and 1+2+130 = 133, since a length of
        // 130 needs a 2-byte varint, for 155 in total; an empty list gives 0 before unknown
        // fields.
        for (int i = 0; i < this.poi.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(1, this.poi.get(i));
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass's replacement object.
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload merges the input into a fresh builder and returns the result of
     * buildParsed; the registry forms pass the extension registry to the merge.
     */
    public static SearchPoiInGeoObjectProtoBuf$SearchResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchResult) newBuilder().mergeFrom(data).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchResult) newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchResult) newBuilder().mergeFrom(data).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchResult) newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult parseFrom(InputStream input) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchResult) newBuilder().mergeFrom(input).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchResult) newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Reads one length-prefixed message and returns null when the stream is already at its end.
     */
    public static SearchPoiInGeoObjectProtoBuf$SearchResult parseDelimitedFrom(InputStream input) throws IOException {
        SearchPoiInGeoObjectProtoBuf$SearchResult$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SearchPoiInGeoObjectProtoBuf$SearchResult$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult parseFrom(CodedInputStream input) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchResult) newBuilder().mergeFrom(input).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchResult) newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchResult$Builder newBuilderForType() {
        // Returns an empty builder, not a copy of this list.
        return newBuilder();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult$Builder newBuilder() {
        return SearchPoiInGeoObjectProtoBuf$SearchResult$Builder.create();
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchResult$Builder toBuilder() {
        // Merges this message into a fresh builder, so edits to the builder's list leave this
        // message unchanged.
        return newBuilder(this);
    }

    @Override
    protected final SearchPoiInGeoObjectProtoBuf$SearchResult$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        // Builder tied to a parent builder, for editing this result as the response's nested
        // field.
        return new SearchPoiInGeoObjectProtoBuf$SearchResult$Builder(parent);
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchResult$Builder newBuilder(SearchPoiInGeoObjectProtoBuf$SearchResult prototype) {
        // A fresh builder with the prototype's POIs merged in; the prototype is not modified.
        return newBuilder().mergeFrom(prototype);
    }
}
