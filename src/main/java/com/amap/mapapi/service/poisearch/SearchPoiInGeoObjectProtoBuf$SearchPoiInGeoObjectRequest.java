/*
 * Message type for a search request that carries a nested Common message as field 1 and a text
 * field spatialXml as field 2, with presence tracked by bits in bitField. Instances come from a
 * builder, either directly or through the parse methods, each of which makes a fresh builder,
 * merges input into it and calls buildParsed. spatialXml is stored as either a String or a
 * ByteString and changes form lazily: getSpatialXml decodes the bytes and caches the text, while
 * serialization encodes the text and caches the bytes. isInitialized and getSerializedSize each
 * compute once and memoize into private fields, and writeTo calls getSerializedSize first so those
 * caches are filled before any bytes are written.
 */
package com.amap.mapapi.service.poisearch;

import com.amap.mapapi.extra.core.CommonProtoBuf$Common;
import com.amap.mapapi.extra.core.CommonProtoBuf$CommonOrBuilder;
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
 * Implements the read accessor interface, so code that only reads common and spatialXml can depend
 * on that interface instead of this class.
 */
public final class SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest extends GeneratedMessage
        implements SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequestOrBuilder {
    public static final int COMMON_FIELD_NUMBER = 1;
    public static final int SPATIALXML_FIELD_NUMBER = 2;
    /**
     * Shared empty instance: its bitField is zero, so both has-methods return false, while the
     * getters return the values set by initFields.
     */
    private static final SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest defaultInstance;
    // bit 1: common is set, bit 2: spatialXml is set
    int bitField;
    /**
     * Written as field 1; initFields points it at the Common default instance, so getCommon on the
     * default instance does not return null.
     */
    CommonProtoBuf$Common common;
    /**
     * Holds either a String or a ByteString; the conversion methods below swap the stored form, so
     * every reader must check the type before casting.
     */
    Object spatialXml;
    /**
     * -1 means not yet computed, 0 means the last check failed, 1 means it passed; the first
     * isInitialized call fills it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count that later calls return
     * directly.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The noInit constructor skips field setup, so initFields must run here before the default
        // instance is handed out.
        defaultInstance = new SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest(true);
        defaultInstance.initFields();
    }

    /**
     * Build path from the builder; the superclass constructor takes over the builder's unknown
     * fields.
     */
    private SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest(SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder builder) {
        super(builder);
    }

    /**
     * Used only for the default instance; the fields stay null until initFields runs on the
     * result.
     */
    private SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest(boolean noInit) {
    }

    /**
     * Returns the bytes to serialize, encoding a String as UTF-8 on first use and storing the
     * ByteString back so later size and write calls reuse it; for example "abc" becomes a 3-byte
     * ByteString that replaces the String.
     */
    private ByteString getSpatialXmlBytes() {
        Object ref = this.spatialXml;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.spatialXml = b;
        return b;
    }

    /**
     * Assigns empty values only and leaves bitField alone, so these values can be read but are not
     * reported as set.
     */
    private void initFields() {
        this.common = CommonProtoBuf$Common.getDefaultInstance();
        this.spatialXml = "";
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return SearchPoiInGeoObjectProtoBuf.requestDescriptor;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return SearchPoiInGeoObjectProtoBuf.requestFieldAccessorTable;
    }

    @Override
    public final boolean hasCommon() {
        // Presence depends only on bit 1 of bitField and not on whether common holds a default
        // message.
        return (this.bitField & 1) == 1;
    }

    @Override
    public final CommonProtoBuf$Common getCommon() {
        return this.common;
    }

    @Override
    public final CommonProtoBuf$CommonOrBuilder getCommonOrBuilder() {
        return this.common;
    }

    @Override
    public final boolean hasSpatialXml() {
        return (this.bitField & 2) == 2;
    }

    /**
     * Returns the text and decodes stored bytes as UTF-8 when needed.
     */
    @Override
    public final String getSpatialXml() {
        Object ref = this.spatialXml;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Bytes that are not valid UTF-8 are decoded for the caller but kept as bytes, so
        // serialization still writes the original bytes rather than re-encoding the decoded text
        // with its replacement characters.
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        // Valid bytes are swapped for the String so later reads skip decoding; serializing
        // afterwards re-encodes it through getSpatialXmlBytes.
        this.spatialXml = s;
        return s;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // Runs once: both presence bits must be set and the nested common message must pass its
        // own check, and the first failure is cached as 0.
        if (isInitialized == -1) {
            if (!hasCommon()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasSpatialXml()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!getCommon().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effects: it caches this message's size, has computeMessageSize ask
        // common for its size, and converts spatialXml to bytes before the writes below reuse
        // them.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            // Fields are written in field-number order and only when their bit is set; an unset
            // field writes nothing at all, not a default value.
            output.writeMessage(1, this.common);
        }
        if ((this.bitField & 2) == 2) {
            output.writeBytes(2, getSpatialXmlBytes());
        }
        // Unknown fields kept from parsing are written after the known ones, so they survive a
        // parse and re-serialize round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // A cached size is returned at once, which assumes the message does not change after the
        // first call except for these caches.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField & 1) == 1) {
            // Example: if common serializes to 10 bytes, field 1 costs 1 tag byte, 1 length byte
            // and 10 bytes, so 12; spatialXml "abc" adds 1 tag, 1 length and 3 bytes, for 17
            // before unknown fields.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, this.common);
        }
        if ((this.bitField & 2) == 2) {
            size2 += CodedOutputStream.computeBytesSize(2, getSpatialXmlBytes());
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload makes a fresh builder, merges the input and returns the result of
     * buildParsed; the two-argument forms also pass the extension registry to the merge.
     */
    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest) newBuilder().mergeFrom(data).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest) newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest) newBuilder().mergeFrom(data).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest) newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    /**
     * Reads the stream to its end as a single message; parseDelimitedFrom is for streams that hold
     * several messages.
     */
    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest parseFrom(InputStream input) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest) newBuilder().mergeFrom(input).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest) newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Expects a varint length prefix before the message, and returns null instead of throwing when
     * mergeDelimitedFrom reports that the stream was already at its end.
     */
    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest parseDelimitedFrom(InputStream input) throws IOException {
        SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest parseFrom(CodedInputStream input) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest) newBuilder().mergeFrom(input).buildParsed();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest) newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder newBuilderForType() {
        // Gives a builder with no fields set, not a copy of this message; toBuilder makes a copy.
        return newBuilder();
    }

    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder newBuilder() {
        return SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder.create();
    }

    @Override
    public final SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder toBuilder() {
        // Merges this message's values into a fresh builder, and later changes to that builder
        // leave this message unchanged.
        return newBuilder(this);
    }

    @Override
    protected final SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder(parent);
    }

    /**
     * Like toBuilder, but takes any prototype, which is merged into a fresh builder and is not
     * modified.
     */
    public static SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest$Builder newBuilder(SearchPoiInGeoObjectProtoBuf$SearchPoiInGeoObjectRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
