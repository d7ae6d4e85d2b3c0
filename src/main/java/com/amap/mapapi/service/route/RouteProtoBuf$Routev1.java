/*
 * Holds a protocol buffer message whose only field is a repeated list of route items under field
 * number 1, and converts it to and from the wire format. Instances come either from the shared
 * empty default or from a builder. Every static parse helper starts with newBuilder, merges the
 * input and finishes with buildParsed. isInitialized and getSerializedSize each cache their answer
 * in a field on first call, and writeTo asks for the size before writing. The descriptor and field
 * accessor table come from the outer RouteProtoBuf class.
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

public final class RouteProtoBuf$Routev1 extends GeneratedMessage implements RouteProtoBuf$Routev1OrBuilder {

    /**
     * Same tag as the literal 1 used in writeTo and getSerializedSize, so all three must change
     * together or the wire format breaks.
     */
    public static final int ROUTEITEM_FIELD_NUMBER = 1;
    /**
     * Package-private, so other classes in this package can assign it directly; the getters below
     * hand out this list itself rather than a copy.
     */
    List<RouteProtoBuf$RouteItem> routeItems;

    // memoized isInitialized, -1 = not set, 0 = false, 1 = true
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until the first getSerializedSize call; nothing in this class resets it
     * once set.
     */
    private int memoizedSerializedSize = -1;

    /**
     * One shared empty message, returned by both getDefaultInstance and getDefaultInstanceForType.
     */
    private static final RouteProtoBuf$Routev1 defaultInstance;

    // Construction
    private RouteProtoBuf$Routev1(RouteProtoBuf$Routev1$Builder builder) {
        // The superclass constructor takes the builder's unknown fields; routeItems is not
        // assigned here.
        super(builder);
    }

    /**
     * Called only from the static block below; routeItems stays null until initFields runs.
     */
    private RouteProtoBuf$Routev1(boolean noInit) {
    }

    static {
        defaultInstance = new RouteProtoBuf$Routev1(true);
        // Must follow construction: without it routeItems would be null and every getter would
        // throw NullPointerException.
        defaultInstance.initFields();
    }

    public static RouteProtoBuf$Routev1 getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return RouteProtoBuf.routev1Descriptor;
    }

    @Override
    public final RouteProtoBuf$Routev1 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return RouteProtoBuf.routev1FieldAccessorTable;
    }

    private void initFields() {
        this.routeItems = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        // Checks each route item once, stores 0 at the first one that is not initialized or 1 if
        // all are, and later calls just read the cached byte. With no items the loop ends at once
        // and the answer is true.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == -1) {
            int i = 0;
            while (true) {
                if (i >= this.getRouteItemCount()) {
                    break;
                }
                if (!this.getRouteItem(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                ++i;
            }
            this.memoizedIsInitialized = 1;
            return true;
        } else if (memoizedIsInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Called only to fill memoizedSerializedSize before any bytes go out; its return value is
        // ignored.
        this.getSerializedSize();
        for (int i = 0; i < this.routeItems.size(); ++i) {
            // Items go out as length-delimited field 1 in list order, so a reader rebuilds the
            // same order; unknown fields kept from parsing are written after them.
            codedOutputStream.writeMessage(1, this.routeItems.get(i));
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        int j;
        // Example: two items of 10 bytes each cost 1 tag byte + 1 length byte + 10 = 12 apiece, so
        // with no unknown fields j becomes 24 and is cached.
        final int n = j = this.memoizedSerializedSize;
        if (n == -1) {
            j = 0;
            for (int i = 0; i < this.routeItems.size(); ++i) {
                j += CodedOutputStream.computeMessageSize(1, this.routeItems.get(i));
            }
            j += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public final List<RouteProtoBuf$RouteItem> getRouteItemList() {
        return this.routeItems;
    }

    @Override
    public final List<? extends RouteProtoBuf$RouteItemOrBuilder> getRouteItemOrBuilderList() {
        return this.routeItems;
    }

    @Override
    public final int getRouteItemCount() {
        return this.routeItems.size();
    }

    @Override
    public final RouteProtoBuf$RouteItem getRouteItem(final int n) {
        // List.get throws IndexOutOfBoundsException when n is negative or not below
        // getRouteItemCount.
        return this.routeItems.get(n);
    }

    @Override
    public final RouteProtoBuf$RouteItemOrBuilder getRouteItemOrBuilder(final int n) {
        return this.routeItems.get(n);
    }

    @Override
    protected final Object writeReplace() {
        // Java serialization writes the superclass's replacement object in place of this instance.
        return super.writeReplace();
    }

    public static RouteProtoBuf$Routev1 parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        // The cast only narrows the type mergeFrom returns; any parse error surfaces as
        // InvalidProtocolBufferException.
        return ((RouteProtoBuf$Routev1$Builder) newBuilder().mergeFrom(byteString)).buildParsed();
    }

    public static RouteProtoBuf$Routev1 parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev1$Builder) newBuilder().mergeFrom(byteString, extensionRegistryLite)).buildParsed();
    }

    public static RouteProtoBuf$Routev1 parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev1$Builder) newBuilder().mergeFrom(array)).buildParsed();
    }

    public static RouteProtoBuf$Routev1 parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev1$Builder) newBuilder().mergeFrom(array, extensionRegistryLite)).buildParsed();
    }

    public static RouteProtoBuf$Routev1 parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev1$Builder) newBuilder().mergeFrom(inputStream)).buildParsed();
    }

    public static RouteProtoBuf$Routev1 parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev1$Builder) newBuilder().mergeFrom(inputStream, extensionRegistryLite)).buildParsed();
    }

    public static RouteProtoBuf$Routev1 parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final RouteProtoBuf$Routev1$Builder builder = newBuilder();
        // mergeDelimitedFrom reads a varint length and then that many bytes, and returns false
        // when the stream is already at its end, so this returns null instead of a message.
        if (builder.mergeDelimitedFrom(inputStream)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static RouteProtoBuf$Routev1 parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        final RouteProtoBuf$Routev1$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(inputStream, extensionRegistryLite)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static RouteProtoBuf$Routev1 parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev1$Builder) newBuilder().mergeFrom(codedInputStream)).buildParsed();
    }

    public static RouteProtoBuf$Routev1 parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(codedInputStream, extensionRegistryLite).buildParsed();
    }

    @Override
    public final RouteProtoBuf$Routev1$Builder newBuilderForType() {
        return newBuilder();
    }

    public static RouteProtoBuf$Routev1$Builder newBuilder() {
        return RouteProtoBuf$Routev1$Builder.create();
    }

    public static RouteProtoBuf$Routev1$Builder newBuilder(final RouteProtoBuf$Routev1 protoBuf$Routev1) {
        // Starts from an empty builder and merges the given message in, so the builder begins
        // holding its route items; toBuilder relies on this.
        return newBuilder().mergeFrom(protoBuf$Routev1);
    }

    @Override
    protected final RouteProtoBuf$Routev1$Builder newBuilderForType(final GeneratedMessage$BuilderParent generatedMessage$BuilderParent) {
        // Gives the library a builder attached to a parent builder, the form used for nested
        // message builders.
        return new RouteProtoBuf$Routev1$Builder(generatedMessage$BuilderParent);
    }

    @Override
    public final RouteProtoBuf$Routev1$Builder toBuilder() {
        return newBuilder(this);
    }
}
