/*
 * Protobuf message with a single repeated field, busItem (field 1), a list of nested BusItem
 * messages. Static parse methods feed a fresh builder and finish with buildParsed, as in the
 * response message that embeds this type as busv1. getSerializedSize and writeTo both walk the
 * list in index order, so items go on the wire in list order, and both results of
 * getSerializedSize and isInitialized are cached after the first call. A repeated field has no
 * presence bit: an empty list simply writes nothing.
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
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class BusRouteProtoBuf$BusRoutev1 extends GeneratedMessage implements
        BusRouteProtoBuf$BusRoutev1OrBuilder {
    public static final int BUSITEM_FIELD_NUMBER = 1;
    private static final BusRouteProtoBuf$BusRoutev1 defaultInstance;
    /**
     * Items in wire order; the default instance holds an immutable empty list, and the list
     * accessors return this list itself rather than a copy.
     */
    List<BusRouteProtoBuf$BusItem> busItem;

    static {
        // initFields is needed so busItem is an empty list instead of null; size(), used by
        // getSerializedSize and writeTo, would otherwise fail.
        defaultInstance = new BusRouteProtoBuf$BusRoutev1(true);
        defaultInstance.initFields();
    }

    // -1 = not yet checked, 0 = false, 1 = true.
    private byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize; -1 means not computed yet.
     */
    private int memoizedSerializedSize;

    // Use Busv1.newBuilder() to construct.
    private BusRouteProtoBuf$BusRoutev1(
            BusRouteProtoBuf$BusRoutev1$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    // Used only for the default instance.
    private BusRouteProtoBuf$BusRoutev1(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private void initFields() {
        this.busItem = Collections.emptyList();
    }

    public static BusRouteProtoBuf$BusRoutev1 getDefaultInstance() {
        return BusRouteProtoBuf$BusRoutev1.defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return BusRouteProtoBuf.routev1Descriptor;
    }

    public static BusRouteProtoBuf$BusRoutev1$Builder newBuilder() {
        return BusRouteProtoBuf$BusRoutev1$Builder.create();
    }

    /**
     * Copies prototype's items into a fresh builder via mergeFrom; toBuilder relies on this.
     */
    public static BusRouteProtoBuf$BusRoutev1$Builder newBuilder(
            final BusRouteProtoBuf$BusRoutev1 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads one length-prefixed message; returns null when mergeDelimitedFrom reports false, which
     * protobuf does when the stream is already at its end.
     */
    public static BusRouteProtoBuf$BusRoutev1 parseDelimitedFrom(
            final InputStream input) throws IOException {
        final BusRouteProtoBuf$BusRoutev1$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static BusRouteProtoBuf$BusRoutev1 parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        final BusRouteProtoBuf$BusRoutev1$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    /**
     * Parses one complete encoded message: fresh builder, mergeFrom, then buildParsed.
     */
    public static BusRouteProtoBuf$BusRoutev1 parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev1 parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev1 parseFrom(
            final CodedInputStream input)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev1 parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev1 parseFrom(
            final InputStream input) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev1 parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev1 parseFrom(
            final byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev1 parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getBusItemCount() - 1, as
     * List.get does.
     */
    @Override
    public final BusRouteProtoBuf$BusItem getBusItem(final int index) {
        return this.busItem.get(index);
    }

    @Override
    public final int getBusItemCount() {
        return this.busItem.size();
    }

    /**
     * Returns the stored list directly, so callers see the same object this message serializes.
     */
    @Override
    public final List<BusRouteProtoBuf$BusItem> getBusItemList() {
        return this.busItem;
    }

    /**
     * BusItem implements its OrBuilder view, so the stored item is returned as is.
     */
    @Override
    public final BusRouteProtoBuf$BusItemOrBuilder getBusItemOrBuilder(
            final int index) {
        return this.busItem.get(index);
    }

    @Override
    public final List<? extends BusRouteProtoBuf$BusItemOrBuilder> getBusItemOrBuilderList() {
        return this.busItem;
    }

    @Override
    public final BusRouteProtoBuf$BusRoutev1 getDefaultInstanceForType() {
        return BusRouteProtoBuf$BusRoutev1.defaultInstance;
    }

    /**
     * Each item costs its own size plus a tag byte and a length varint; e.g. two items of 10 bytes
     * each give 12 + 12 = 24, plus unknown fields. An empty list gives just the unknown-field
     * size.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.busItem.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1,
                    this.busItem.get(i));
        }
        size += this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize = size;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return BusRouteProtoBuf.routev1FieldAccessorTable;
    }

    /**
     * True only when every item is initialized; an empty list passes trivially, so this type's
     * default instance is initialized, unlike the response default. The first answer is cached and
     * returned on later calls.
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
        for (int i = 0; i < this.getBusItemCount(); ++i) {
            if (!this.getBusItem(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final BusRouteProtoBuf$BusRoutev1$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder attached to a parent builder, the form protobuf uses when this message is
     * edited as a nested field of another builder.
     */
    @Override
    protected final BusRouteProtoBuf$BusRoutev1$Builder newBuilderForType(
            final GeneratedMessage$BuilderParent parent) {
        return new BusRouteProtoBuf$BusRoutev1$Builder(parent);
    }

    @Override
    public final BusRouteProtoBuf$BusRoutev1$Builder toBuilder() {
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
     * Writes each item under tag 1 in list order, then unknown fields, matching exactly what
     * getSerializedSize counted.
     */
    @Override
    public final void writeTo(final CodedOutputStream output)
            throws IOException {
        // Makes sure the serialized size is cached before writing.
        this.getSerializedSize();
        for (int i = 0; i < this.busItem.size(); ++i) {
            output.writeMessage(1, this.busItem.get(i));
        }
        this.getUnknownFields().writeTo(output);
    }
}
