/*
 * Message type for a search response with three text fields (searchtime, cache, bounds), three
 * int32 counters (count, record, total) and three nested messages (cenpoi, a SearchResult list of
 * POIs, and spellcorrect). Each field's presence is one bit in bitField, which the has-methods
 * check and which writeTo and getSerializedSize use as they visit fields 1 to 9 in order, skipping
 * unset ones. Each text field keeps whichever form, String or ByteString, was needed last: the
 * public getters cache decoded text when the bytes are valid UTF-8, and the private byte getters
 * cache encoded bytes for serialization. Validity and size are each computed once and memoized,
 * and every parse method goes through a fresh builder.
 */
package com.amap.mapapi.service.poisearch;

import com.amap.mapapi.extra.core.CommonProtoBuf$POI;
import com.amap.mapapi.extra.core.CommonProtoBuf$POIOrBuilder;
import com.amap.mapapi.extra.core.CommonProtoBuf$Spellcorrect;
import com.amap.mapapi.extra.core.CommonProtoBuf$SpellcorrectOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * After construction, methods here change only the memo fields and the String/ByteString form of
 * the text fields, never the field values.
 */
public final class SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse extends GeneratedMessage
        implements SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponseOrBuilder {
    public static final int BOUNDS_FIELD_NUMBER = 5;
    public static final int CACHE_FIELD_NUMBER = 2;
    public static final int CENPOI_FIELD_NUMBER = 7;
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int RECORD_FIELD_NUMBER = 4;
    public static final int SEARCHRESULT_FIELD_NUMBER = 8;
    public static final int SEARCHTIME_FIELD_NUMBER = 1;
    public static final int SPELLCORRECT_FIELD_NUMBER = 9;
    public static final int TOTAL_FIELD_NUMBER = 6;
    /**
     * bitField is zero here, so every has-method returns false, while the getters return the
     * values from initFields: empty strings, zeros and default nested messages.
     */
    private static final SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse defaultInstance;
    // one bit per field, in field number order, marks which fields are set
    int bitField;
    /**
     * bounds, cache and searchtime each hold a String or a ByteString, so each must be
     * type-checked before casting.
     */
    Object bounds;
    Object cache;
    CommonProtoBuf$POI cenpoi;
    /**
     * count, record and total are written as int32, so a negative value takes a 10-byte varint.
     */
    int count;
    int record;
    /**
     * For the default instance this is the SearchResult default, whose POI list is empty.
     */
    SearchPoiInGeoObjectProtoBuf$SearchResult searchResult;
    Object searchtime;
    /**
     * isInitialized does not check this nested message, unlike cenpoi and searchResult.
     */
    CommonProtoBuf$Spellcorrect spellcorrect;
    int total;
    /**
     * -1 means not computed, 0 means failed and 1 means passed; the first isInitialized call fills
     * it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until first computed; later getSerializedSize calls return it directly.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The noInit constructor skips field setup, so initFields must run before the default
        // instance is used.
        defaultInstance = new SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse(true);
        defaultInstance.initFields();
    }

    /**
     * Build path from the builder; the superclass constructor carries over the builder's unknown
     * fields.
     */
    private SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse(SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder builder) {
        super(builder);
    }

    /**
     * Leaves every field null; only the default instance uses it, and initFields follows.
     */
    private SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse(boolean noInit) {
    }

    /**
     * Encodes a String searchtime as UTF-8 and stores the ByteString back, so size and write calls
     * share one encoding.
     */
    private ByteString getSearchtimeBytes() {
        Object ref = this.searchtime;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.searchtime = b;
        return b;
    }

    /**
     * Same conversion for cache; after it runs, the next getCache call decodes again and, for
     * valid UTF-8, puts the String back.
     */
    private ByteString getCacheBytes() {
        Object ref = this.cache;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.cache = b;
        return b;
    }

    /**
     * Same conversion for bounds; an unset bounds field is never converted, because only the size
     * and write methods call this and both check bit 16 first.
     */
    private ByteString getBoundsBytes() {
        Object ref = this.bounds;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.bounds = b;
        return b;
    }

    /**
     * Only assigns values and leaves the presence bits clear, so a field at these values is still
     * reported as unset.
     */
    private void initFields() {
        this.searchtime = "";
        this.cache = "";
        this.count = 0;
        this.record = 0;
        this.bounds = "";
        this.total = 0;
        this.cenpoi = CommonProtoBuf$POI.getDefaultInstance();
        this.searchResult = SearchPoiInGeoObjectProtoBuf$SearchResult.getDefaultInstance();
        this.spellcorrect = CommonProtoBuf$Spellcorrect.getDefaultInstance();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return SearchPoiInGeoObjectProtoBuf.responseDescriptor;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return SearchPoiInGeoObjectProtoBuf.responseFieldAccessorTable;
    }

    @Override
    public final boolean hasSearchtime() {
        // Bit 1 is searchtime, which isInitialized requires to be set.
        return (this.bitField & 1) == 1;
    }

    @Override
    public final String getSearchtime() {
        // Decodes stored bytes on demand and caches the String only when the bytes pass the UTF-8
        // check below.
        Object ref = this.searchtime;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid bytes stay stored as bytes, so re-serializing writes them unchanged instead of
        // the replacement characters in the decoded text.
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.searchtime = s;
        return s;
    }

    @Override
    public final boolean hasCache() {
        // Bit 2 is cache, which isInitialized also requires.
        return (this.bitField & 2) == 2;
    }

    @Override
    public final String getCache() {
        // Follows the same decode-and-cache rule as getSearchtime.
        Object ref = this.cache;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.cache = s;
        return s;
    }

    @Override
    public final boolean hasCount() {
        // Bit 4; getCount alone cannot tell an unset count from a count set to zero.
        return (this.bitField & 4) == 4;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final boolean hasRecord() {
        return (this.bitField & 8) == 8;
    }

    @Override
    public final int getRecord() {
        return this.record;
    }

    @Override
    public final boolean hasBounds() {
        // Bit 16 is bounds, which isInitialized does not require.
        return (this.bitField & 16) == 16;
    }

    @Override
    public final String getBounds() {
        // Follows the same decode-and-cache rule as the other text getters.
        Object ref = this.bounds;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.bounds = s;
        return s;
    }

    @Override
    public final boolean hasTotal() {
        // Bit 32 is total.
        return (this.bitField & 32) == 32;
    }

    @Override
    public final int getTotal() {
        return this.total;
    }

    @Override
    public final boolean hasCenpoi() {
        // Bit 64 is cenpoi; when it is set, isInitialized also requires the nested POI to pass its
        // own check.
        return (this.bitField & 64) == 64;
    }

    @Override
    public final CommonProtoBuf$POI getCenpoi() {
        return this.cenpoi;
    }

    /**
     * Returns the same object as getCenpoi, typed as the POI read interface.
     */
    @Override
    public final CommonProtoBuf$POIOrBuilder getCenpoiOrBuilder() {
        return this.cenpoi;
    }

    @Override
    public final boolean hasSearchResult() {
        // Bit 128 is searchResult.
        return (this.bitField & 128) == 128;
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchResult getSearchResult() {
        return this.searchResult;
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchResultOrBuilder getSearchResultOrBuilder() {
        return this.searchResult;
    }

    @Override
    public final boolean hasSpellcorrect() {
        // Bit 256 is spellcorrect.
        return (this.bitField & 256) == 256;
    }

    @Override
    public final CommonProtoBuf$Spellcorrect getSpellcorrect() {
        return this.spellcorrect;
    }

    @Override
    public final CommonProtoBuf$SpellcorrectOrBuilder getSpellcorrectOrBuilder() {
        return this.spellcorrect;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // Checked once: searchtime and cache must be set; cenpoi and searchResult may be absent,
        // but if present they must pass their own checks; the int fields, bounds and spellcorrect
        // are not checked.
        if (isInitialized == -1) {
            if (!hasSearchtime()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasCache()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (hasCenpoi() && !getCenpoi().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasSearchResult() || getSearchResult().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Before the writes below, this fills the size caches of this message and of the nested
        // messages passed to writeMessage, and converts the text fields to bytes.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeBytes(1, getSearchtimeBytes());
        }
        if ((this.bitField & 2) == 2) {
            output.writeBytes(2, getCacheBytes());
        }
        if ((this.bitField & 4) == 4) {
            // Example: count 5 is written as 1 tag byte plus 1 value byte, while count -1 takes 1
            // tag byte plus 10.
            output.writeInt32(3, this.count);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(4, this.record);
        }
        if ((this.bitField & 16) == 16) {
            output.writeBytes(5, getBoundsBytes());
        }
        if ((this.bitField & 32) == 32) {
            output.writeInt32(6, this.total);
        }
        if ((this.bitField & 64) == 64) {
            // Nested messages are written with a length prefix, using the size each one has
            // cached.
            output.writeMessage(7, this.cenpoi);
        }
        if ((this.bitField & 128) == 128) {
            output.writeMessage(8, this.searchResult);
        }
        if ((this.bitField & 256) == 256) {
            output.writeMessage(9, this.spellcorrect);
        }
        // Unknown fields captured during parsing follow the nine known fields, so they are kept on
        // re-serialization.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField & 1) == 1) {
            // Example: searchtime "12" adds 1 tag + 1 length + 2 bytes = 4, an empty cache adds 2
            // and count 5 adds 2, for 8 before unknown fields.
            size2 = 0 + CodedOutputStream.computeBytesSize(1, getSearchtimeBytes());
        }
        if ((this.bitField & 2) == 2) {
            size2 += CodedOutputStream.computeBytesSize(2, getCacheBytes());
        }
        if ((this.bitField & 4) == 4) {
            size2 += CodedOutputStream.computeInt32Size(3, this.count);
        }
        if ((this.bitField & 8) == 8) {
            size2 += CodedOutputStream.computeInt32Size(4, this.record);
        }
        if ((this.bitField & 16) == 16) {
            size2 += CodedOutputStream.computeBytesSize(5, getBoundsBytes());
        }
        if ((this.bitField & 32) == 32) {
            size2 += CodedOutputStream.computeInt32Size(6, this.total);
        }
        if ((this.bitField & 64) == 64) {
            size2 += CodedOutputStream.computeMessageSize(7, this.cenpoi);
        }
        if ((this.bitField & 128) == 128) {
            size2 += CodedOutputStream.computeMessageSize(8, this.searchResult);
        }
        if ((this.bitField & 256) == 256) {
            size2 += CodedOutputStream.computeMessageSize(9, this.spellcorrect);
        }
        // The total is cached and read back later without recomputing, which assumes the fields do
        // not change after the first call.
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom variant goes through a fresh builder and returns the result of buildParsed;
     * the two-argument forms also pass the extension registry to the merge.
     */
    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse) newBuilder().mergeFrom(data).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse) newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse) newBuilder().mergeFrom(data).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse) newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    /**
     * Consumes the stream to its end as a single message.
     */
    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse parseFrom(InputStream input) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse) newBuilder().mergeFrom(input).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse) newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Reads one length-prefixed message; null means the stream held no further message, not that
     * the response was empty.
     */
    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse parseDelimitedFrom(InputStream input) throws IOException {
        SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    /**
     * Reads from the caller's CodedInputStream starting at its current position.
     */
    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse parseFrom(CodedInputStream input) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse) newBuilder().mergeFrom(input).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse) newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder newBuilderForType() {
        // Returns an empty builder, not one that holds this message's values.
        return newBuilder();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder newBuilder() {
        return SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder.create();
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder toBuilder() {
        // Starts a builder filled by merging this message into it, and leaves this message as it
        // is.
        return newBuilder(this);
    }

    @Override
    protected final SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        // For editing this response inside a parent builder, which the new builder notifies of its
        // changes.
        return new SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder(parent);
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse$Builder newBuilder(SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectResponse prototype) {
        // A fresh builder with the prototype merged in; the prototype itself is not modified.
        return newBuilder().mergeFrom(prototype);
    }
}
