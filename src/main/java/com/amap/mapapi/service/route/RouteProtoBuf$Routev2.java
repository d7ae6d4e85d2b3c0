/*
 * Wraps a repeated list of route messages under field number 1 as a protocol buffer message and
 * converts it to and from the wire format. Static parse helpers create a builder with newBuilder,
 * merge the input and return buildParsed, while getDefaultInstance hands out one shared empty
 * message. getSerializedSize and isInitialized each cache their answer in a field on first use,
 * and writeTo asks for the size first so the cached size is ready before writing. Descriptor and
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

public final class RouteProtoBuf$Routev2 extends GeneratedMessage implements RouteProtoBuf$Routev2OrBuilder {

    /**
     * Same tag as the literal 1 in writeTo and getSerializedSize; they must change together.
     */
    public static final int ROUTE_FIELD_NUMBER = 1;
    /**
     * Package-private and handed out directly by getRouteList and getRouteOrBuilderList, not
     * copied.
     */
    List<RouteProtoBuf$Route> routes;

    // memoized isInitialized, -1 = not set, 0 = false, 1 = true
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until first computed.
     */
    private int memoizedSerializedSize = -1;

    private static final RouteProtoBuf$Routev2 defaultInstance;

    // Construction
    private RouteProtoBuf$Routev2(RouteProtoBuf$Routev2$Builder builder) {
        super(builder);
    }

    /**
     * Used only by the static block; routes stays null until initFields assigns the empty list.
     */
    private RouteProtoBuf$Routev2(boolean noInit) {
    }

    static {
        defaultInstance = new RouteProtoBuf$Routev2(true);
        // Must run right after construction, or getRouteCount on the default instance would throw
        // NullPointerException.
        defaultInstance.initFields();
    }

    public static RouteProtoBuf$Routev2 getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return RouteProtoBuf.routev2Descriptor;
    }

    @Override
    public final RouteProtoBuf$Routev2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return RouteProtoBuf.routev2FieldAccessorTable;
    }

    private void initFields() {
        this.routes = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        // Marks itself initialized on the first call without inspecting the routes, so it returns
        // true whatever the list holds.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == -1) {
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
        // Fills the size cache before writing; the returned value is not used.
        this.getSerializedSize();
        for (int i = 0; i < this.routes.size(); ++i) {
            // Routes are written in list order as length-delimited field 1, followed by any
            // unknown fields kept from parsing.
            codedOutputStream.writeMessage(1, this.routes.get(i));
        }
        this.getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        int j;
        // Example: an empty list adds nothing, so only unknown fields count; one route of 200
        // bytes costs 1 tag byte + 2 length bytes (200 needs two varint bytes) + 200 = 203.
        final int n = j = this.memoizedSerializedSize;
        if (n == -1) {
            j = 0;
            for (int i = 0; i < this.routes.size(); ++i) {
                j += CodedOutputStream.computeMessageSize(1, this.routes.get(i));
            }
            j += this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    public final List<RouteProtoBuf$Route> getRouteList() {
        return this.routes;
    }

    @Override
    public final List<? extends RouteProtoBuf$RouteOrBuilder> getRouteOrBuilderList() {
        return this.routes;
    }

    @Override
    public final int getRouteCount() {
        return this.routes.size();
    }

    @Override
    public final RouteProtoBuf$Route getRoute(final int n) {
        // Out-of-range n makes List.get throw IndexOutOfBoundsException.
        return this.routes.get(n);
    }

    @Override
    public final RouteProtoBuf$RouteOrBuilder getRouteOrBuilder(final int n) {
        return this.routes.get(n);
    }

    @Override
    protected final Object writeReplace() {
        // Java serialization goes through the superclass's replacement object.
        return super.writeReplace();
    }

    public static RouteProtoBuf$Routev2 parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        // Every parseFrom overload builds a fresh builder, merges the whole input and calls
        // buildParsed; the cast only narrows mergeFrom's return type.
        return ((RouteProtoBuf$Routev2$Builder) newBuilder().mergeFrom(byteString)).buildParsed();
    }

    public static RouteProtoBuf$Routev2 parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev2$Builder) newBuilder().mergeFrom(byteString, extensionRegistryLite)).buildParsed();
    }

    public static RouteProtoBuf$Routev2 parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev2$Builder) newBuilder().mergeFrom(array)).buildParsed();
    }

    public static RouteProtoBuf$Routev2 parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev2$Builder) newBuilder().mergeFrom(array, extensionRegistryLite)).buildParsed();
    }

    public static RouteProtoBuf$Routev2 parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev2$Builder) newBuilder().mergeFrom(inputStream)).buildParsed();
    }

    public static RouteProtoBuf$Routev2 parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev2$Builder) newBuilder().mergeFrom(inputStream, extensionRegistryLite)).buildParsed();
    }

    public static RouteProtoBuf$Routev2 parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final RouteProtoBuf$Routev2$Builder builder = newBuilder();
        // Returns null rather than a message when mergeDelimitedFrom reports the stream was
        // already at its end.
        if (builder.mergeDelimitedFrom(inputStream)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static RouteProtoBuf$Routev2 parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        final RouteProtoBuf$Routev2$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(inputStream, extensionRegistryLite)) {
            return builder.buildParsed();
        }
        return null;
    }

    public static RouteProtoBuf$Routev2 parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return ((RouteProtoBuf$Routev2$Builder) newBuilder().mergeFrom(codedInputStream)).buildParsed();
    }

    public static RouteProtoBuf$Routev2 parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(codedInputStream, extensionRegistryLite).buildParsed();
    }

    @Override
    public final RouteProtoBuf$Routev2$Builder newBuilderForType() {
        return newBuilder();
    }

    public static RouteProtoBuf$Routev2$Builder newBuilder() {
        return RouteProtoBuf$Routev2$Builder.create();
    }

    public static RouteProtoBuf$Routev2$Builder newBuilder(final RouteProtoBuf$Routev2 protoBuf$Routev2) {
        // Merging into an empty builder leaves it holding the given message's routes; toBuilder
        // uses this.
        return newBuilder().mergeFrom(protoBuf$Routev2);
    }

    @Override
    protected final RouteProtoBuf$Routev2$Builder newBuilderForType(final GeneratedMessage$BuilderParent generatedMessage$BuilderParent) {
        // Builder attached to a parent builder, used by the library for nested message builders.
        return new RouteProtoBuf$Routev2$Builder(generatedMessage$BuilderParent);
    }

    @Override
    public final RouteProtoBuf$Routev2$Builder toBuilder() {
        return newBuilder(this);
    }
}
