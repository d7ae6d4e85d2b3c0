/*
 * Protobuf message with five fields: an int count (field 1), two text fields searchtime and cache
 * (fields 2 and 3), and two nested messages busv1 and busv2 (fields 4 and 5). Each static parse
 * method creates a fresh builder, merges the input into it and finishes with buildParsed. Presence
 * of each field is one bit in bitField, and the has methods, getSerializedSize and writeTo all
 * read those same bits. Text fields are held as either String or ByteString and switched lazily in
 * place. The serialized size and the initialization check are computed once and then cached.
 */
package com.amap.mapapi.service.route;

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

public final class BusRouteProtoBuf$BusRouteResponse extends
        GeneratedMessage implements
        BusRouteProtoBuf$BusRouteResponseOrBuilder {
    /**
     * Wire field numbers; they must match the tags used in getSerializedSize and writeTo, e.g.
     * busv1 is written under tag 4 and busv2 under tag 5.
     */
    public static final int BUSV1_FIELD_NUMBER = 4;
    public static final int BUSV2_FIELD_NUMBER = 5;
    public static final int CACHE_FIELD_NUMBER = 3;
    public static final int COUNT_FIELD_NUMBER = 1;
    public static final int SEARCHTIME_FIELD_NUMBER = 2;
    /**
     * Shared default built in the static block below; its bitField is 0, so every has method
     * returns false on it and isInitialized returns false because count is absent.
     */
    private static final BusRouteProtoBuf$BusRouteResponse defaultInstance;
    /**
     * Value of field 1; the default instance holds 0, and it only counts as present when bit 0x1
     * of bitField is set.
     */
    int count;

    static {
        // Uses the constructor that skips the builder; without the initFields call the object
        // fields would stay null, and getSearchtime or getCache would fail when they dereference
        // them.
        defaultInstance = new BusRouteProtoBuf$BusRouteResponse(true);
        defaultInstance.initFields();
    }

    // Bit flags marking which fields are present.
    int bitField;
    // Holds either a String or a ByteString.
    Object searchtime;
    // Holds either a String or a ByteString.
    Object cache;
    /**
     * Nested message for field 4; on the default instance it holds BusRoutev1's own default
     * instance rather than null.
     */
    BusRouteProtoBuf$BusRoutev1 busv1;
    BusRouteProtoBuf$BusRoutev2 busv2;
    // -1 = not yet checked, 0 = false, 1 = true.
    private byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize; -1 means not computed yet.
     */
    private int memoizedSerializedSize;

    // Use BusRouteResponse.newBuilder() to construct.
    private BusRouteProtoBuf$BusRouteResponse(
            BusRouteProtoBuf$BusRouteResponse$Builder builder) {
        super(builder);
        // Both caches start unset, so the first isInitialized or getSerializedSize call does the
        // work and stores the answer.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    // Used only for the default instance.
    private BusRouteProtoBuf$BusRouteResponse(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Returns field 2 as UTF-8 bytes; if it currently holds a String it encodes it once and stores
     * the ByteString back, so later size and write calls reuse the encoded bytes.
     */
    private ByteString getSearchtimeBytes() {
        final Object ref = this.searchtime;
        if (ref instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.searchtime = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    /**
     * Same lazy encode-and-store as getSearchtimeBytes, applied to field 3.
     */
    private ByteString getCacheBytes() {
        final Object ref = this.cache;
        if (ref instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.cache = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    /**
     * Sets each field to its default: 0, empty text, and the default instances of the two nested
     * types; bitField is left at 0, so none of these values count as present.
     */
    private void initFields() {
        this.count = 0;
        this.searchtime = "";
        this.cache = "";
        this.busv1 = BusRouteProtoBuf$BusRoutev1.getDefaultInstance();
        this.busv2 = BusRouteProtoBuf$BusRoutev2.getDefaultInstance();
    }

    public static BusRouteProtoBuf$BusRouteResponse getDefaultInstance() {
        return BusRouteProtoBuf$BusRouteResponse.defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return BusRouteProtoBuf.responseDescriptor;
    }

    public static BusRouteProtoBuf$BusRouteResponse$Builder newBuilder() {
        return BusRouteProtoBuf$BusRouteResponse$Builder.create();
    }

    /**
     * Copies prototype's fields into a fresh builder via mergeFrom; toBuilder relies on this.
     */
    public static BusRouteProtoBuf$BusRouteResponse$Builder newBuilder(
            final BusRouteProtoBuf$BusRouteResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads one length-prefixed message; returns null rather than throwing when mergeDelimitedFrom
     * reports false, which protobuf does when the stream is already at its end.
     */
    public static BusRouteProtoBuf$BusRouteResponse parseDelimitedFrom(
            final InputStream input) throws IOException {
        final BusRouteProtoBuf$BusRouteResponse$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static BusRouteProtoBuf$BusRouteResponse parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        final BusRouteProtoBuf$BusRouteResponse$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    /**
     * Parses one complete encoded message: fresh builder, mergeFrom, then buildParsed.
     */
    public static BusRouteProtoBuf$BusRouteResponse parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BusRouteProtoBuf$BusRouteResponse parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    /**
     * Only InvalidProtocolBufferException leaves this method: any other IOException from the
     * stream is rewrapped, keeping only its message text.
     */
    public static BusRouteProtoBuf$BusRouteResponse parseFrom(
            final CodedInputStream input)
            throws InvalidProtocolBufferException {
        try {
            return newBuilder().mergeFrom(input).buildParsed();
        } catch (final InvalidProtocolBufferException e) {
            throw e;
        } catch (final IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public static BusRouteProtoBuf$BusRouteResponse parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        try {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        } catch (final InvalidProtocolBufferException e) {
            throw e;
        } catch (final IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    /**
     * Same rewrapping of plain IOExceptions as the CodedInputStream overload.
     */
    public static BusRouteProtoBuf$BusRouteResponse parseFrom(
            final InputStream input) throws InvalidProtocolBufferException {
        try {
            return newBuilder().mergeFrom(input).buildParsed();
        } catch (final InvalidProtocolBufferException e) {
            throw e;
        } catch (final IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public static BusRouteProtoBuf$BusRouteResponse parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        try {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        } catch (final InvalidProtocolBufferException e) {
            throw e;
        } catch (final IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    public static BusRouteProtoBuf$BusRouteResponse parseFrom(
            final byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BusRouteProtoBuf$BusRouteResponse parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    @Override
    public final BusRouteProtoBuf$BusRoutev1 getBusv1() {
        return this.busv1;
    }

    /**
     * The nested message type implements its OrBuilder view, so the stored message is returned as
     * is.
     */
    @Override
    public final BusRouteProtoBuf$BusRoutev1OrBuilder getBusv1OrBuilder() {
        return this.busv1;
    }

    @Override
    public final BusRouteProtoBuf$BusRoutev2 getBusv2() {
        return this.busv2;
    }

    @Override
    public final BusRouteProtoBuf$BusRoutev2OrBuilder getBusv2OrBuilder() {
        return this.busv2;
    }

    @Override
    public final String getCache() {
        final Object ref = this.cache;
        if (ref instanceof String) {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.cache = s;
        }
        return s;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final BusRouteProtoBuf$BusRouteResponse getDefaultInstanceForType() {
        return BusRouteProtoBuf$BusRouteResponse.defaultInstance;
    }

    /**
     * Same decode-and-cache rule as getCache, applied to field 2.
     */
    @Override
    public final String getSearchtime() {
        final Object ref = this.searchtime;
        if (ref instanceof String) {
            return (String) ref;
        }
        final ByteString bs = (ByteString) ref;
        final String s = bs.toStringUtf8();
        if (Internal.isValidUtf8(bs)) {
            this.searchtime = s;
        }
        return s;
    }

    /**
     * Sums the encoded size of each field whose presence bit is set, plus unknown fields, then
     * caches it. Example: only count = 3 and searchtime = "abc" set (bitField 0x3) gives 2 bytes
     * for field 1 (tag plus one-byte varint) and 5 for field 2 (tag, length 3, three bytes), 7 in
     * all.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt32Size(1, this.count);
        }
        if ((this.bitField & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2,
                    this.getSearchtimeBytes());
        }
        if ((this.bitField & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, this.getCacheBytes());
        }
        if ((this.bitField & 0x8) == 0x8) {
            // computeMessageSize adds a tag and a length prefix to the nested message's own size,
            // which it obtains from busv1.
            size += CodedOutputStream.computeMessageSize(4, this.busv1);
        }
        if ((this.bitField & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(5, this.busv2);
        }
        // Unknown fields kept from parsing are counted because writeTo writes them back out.
        size += this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize = size;
    }

    /**
     * Bits: 0x1 count, 0x2 searchtime, 0x4 cache, 0x8 busv1, 0x10 busv2; e.g. bitField 0x5 means
     * only count and cache are present.
     */
    @Override
    public final boolean hasBusv1() {
        return (this.bitField & 0x8) == 0x8;
    }

    @Override
    public final boolean hasBusv2() {
        return (this.bitField & 0x10) == 0x10;
    }

    @Override
    public final boolean hasCache() {
        return (this.bitField & 0x4) == 0x4;
    }

    @Override
    public final boolean hasCount() {
        return (this.bitField & 0x1) == 0x1;
    }

    @Override
    public final boolean hasSearchtime() {
        return (this.bitField & 0x2) == 0x2;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return BusRouteProtoBuf.responseFieldAccessorTable;
    }

    /**
     * Fields 1 to 3 are required, and any one absent fails the check; busv1 and busv2 are optional
     * but must themselves be initialized when present. The first answer is stored in
     * memoizedIsInitialized and returned on later calls without re-checking.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        if (!this.hasCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasSearchtime()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasCache()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // An absent nested message is skipped even though getBusv1 would still return a default
        // instance for it.
        if (this.hasBusv1() && !this.getBusv1().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.hasBusv2() && !this.getBusv2().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final BusRouteProtoBuf$BusRouteResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder attached to a parent builder, the form protobuf uses when this message is
     * edited as a nested field of another builder.
     */
    @Override
    protected final BusRouteProtoBuf$BusRouteResponse$Builder newBuilderForType(
            final GeneratedMessage$BuilderParent parent) {
        return new BusRouteProtoBuf$BusRouteResponse$Builder(parent);
    }

    @Override
    public final BusRouteProtoBuf$BusRouteResponse$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization of this message goes through the replacement object the superclass
     * provides.
     */
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Writes present fields in ascending field number, 1 to 5, then unknown fields; the set
     * written must match what getSerializedSize counted, since an enclosing message writes that
     * size as this message's length prefix.
     */
    @Override
    public final void writeTo(final CodedOutputStream output)
            throws IOException {
        // Makes sure the serialized size is cached before writing.
        this.getSerializedSize();
        if ((this.bitField & 0x1) == 0x1) {
            output.writeInt32(1, this.count);
        }
        if ((this.bitField & 0x2) == 0x2) {
            output.writeBytes(2, this.getSearchtimeBytes());
        }
        if ((this.bitField & 0x4) == 0x4) {
            output.writeBytes(3, this.getCacheBytes());
        }
        if ((this.bitField & 0x8) == 0x8) {
            output.writeMessage(4, this.busv1);
        }
        if ((this.bitField & 0x10) == 0x10) {
            output.writeMessage(5, this.busv2);
        }
        this.getUnknownFields().writeTo(output);
    }
}
