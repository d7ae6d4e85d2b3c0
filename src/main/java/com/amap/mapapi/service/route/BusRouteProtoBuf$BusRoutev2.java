/*
 * Holds a protocol buffer message with one field, number 1, which is a repeated list of Bus
 * messages. Every parseFrom and parseDelimitedFrom overload sends its input through a fresh
 * Builder's merge step and then buildParsed, and toBuilder goes the other way by merging this
 * message into a new Builder. After building, the message caches two derived answers in private
 * fields: whether every nested Bus is initialized, and how many bytes it serializes to. writeTo
 * depends on that size cache being filled first. The descriptor and field accessor table for
 * reflection come from BusRouteProtoBuf.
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

public final class BusRouteProtoBuf$BusRoutev2 extends GeneratedMessage implements
        BusRouteProtoBuf$BusRoutev2OrBuilder {
    /**
     * Field number of the repeated bus entry. getSerializedSize and writeTo write the literal 1
     * for this same field.
     */
    public static final int BUS_FIELD_NUMBER = 1;
    /**
     * Shared empty instance built without a Builder. The boolean constructor leaves its list null,
     * so the static block below must give it an empty list before anyone reads it.
     */
    private static final BusRouteProtoBuf$BusRoutev2 defaultInstance = new BusRouteProtoBuf$BusRoutev2(
            true);
    /**
     * Bus entries in wire order. The field is package-private, so other classes in this package
     * can set it directly.
     */
    List<BusRouteProtoBuf$Bus> bus;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize, with -1 meaning not yet computed. Nothing in this class
     * resets it, so it holds for the life of the message.
     */
    private int memoizedSerializedSize;

    static {
        BusRouteProtoBuf$BusRoutev2.defaultInstance.bus = Collections.emptyList();
    }

    private BusRouteProtoBuf$BusRoutev2(BusRouteProtoBuf$BusRoutev2$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        return;
    }

    /**
     * Used only for the default instance. The flag is ignored and no field is set here.
     */
    private BusRouteProtoBuf$BusRoutev2(boolean noInit) {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        return;
    }

    private void initFields() {
        this.bus = Collections.emptyList();
        return;
    }

    public static BusRouteProtoBuf$BusRoutev2 getDefaultInstance() {
        return BusRouteProtoBuf$BusRoutev2.defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return BusRouteProtoBuf.busRoutev2Descriptor;
    }

    public static BusRouteProtoBuf$BusRoutev2$Builder newBuilder() {
        return BusRouteProtoBuf$BusRoutev2$Builder.create();
    }

    public static BusRouteProtoBuf$BusRoutev2$Builder newBuilder(BusRouteProtoBuf$BusRoutev2 prototype) {
        return BusRouteProtoBuf$BusRoutev2.newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads one length-prefixed message. It returns null instead of throwing when
     * mergeDelimitedFrom reports that no message was read, which is what happens when the stream
     * is already at its end.
     */
    public static BusRouteProtoBuf$BusRoutev2 parseDelimitedFrom(InputStream input) throws IOException {
        BusRouteProtoBuf$BusRoutev2$Builder builder = BusRouteProtoBuf$BusRoutev2.newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }

        return null;
    }

    public static BusRouteProtoBuf$BusRoutev2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        BusRouteProtoBuf$BusRoutev2$Builder builder = BusRouteProtoBuf$BusRoutev2.newBuilder();
        if (builder.mergeDelimitedFrom(input, registry)) {
            return builder.buildParsed();
        }

        return null;
    }

    /**
     * Each parseFrom overload creates a fresh Builder, merges the whole input into it and finishes
     * with buildParsed. The cast only narrows the return type of mergeFrom.
     */
    public static BusRouteProtoBuf$BusRoutev2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((BusRouteProtoBuf$BusRoutev2$Builder)BusRouteProtoBuf$BusRoutev2.newBuilder().
                mergeFrom(data)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev2 parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return ((BusRouteProtoBuf$BusRoutev2$Builder)BusRouteProtoBuf$BusRoutev2.newBuilder().mergeFrom
                (data, registry)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev2 parseFrom(CodedInputStream input) throws IOException {
        return ((BusRouteProtoBuf$BusRoutev2$Builder)BusRouteProtoBuf$BusRoutev2.newBuilder().
                mergeFrom(input)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev2 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return BusRouteProtoBuf$BusRoutev2.newBuilder().mergeFrom(input, registry).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev2 parseFrom(InputStream input) throws IOException {
        return ((BusRouteProtoBuf$BusRoutev2$Builder)BusRouteProtoBuf$BusRoutev2.newBuilder().
                mergeFrom(input)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev2 parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return ((BusRouteProtoBuf$BusRoutev2$Builder)BusRouteProtoBuf$BusRoutev2.newBuilder().
                mergeFrom(input, registry)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((BusRouteProtoBuf$BusRoutev2$Builder)BusRouteProtoBuf$BusRoutev2.newBuilder().
                mergeFrom(data)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRoutev2 parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return ((BusRouteProtoBuf$BusRoutev2$Builder)BusRouteProtoBuf$BusRoutev2.newBuilder().
                mergeFrom(data, registry)).buildParsed();
    }

    public BusRouteProtoBuf$Bus getBus(int index) {
        return this.bus.get(index);
    }

    public int getBusCount() {
        return this.bus.size();
    }

    /**
     * Returns the backing list itself, not a copy, so callers get the same object that
     * getSerializedSize and writeTo iterate over.
     */
    public List<BusRouteProtoBuf$Bus> getBusList() {
        return this.bus;
    }

    public BusRouteProtoBuf$BusOrBuilder getBusOrBuilder(int index) {
        return this.bus.get(index);
    }

    public List<? extends BusRouteProtoBuf$BusOrBuilder> getBusOrBuilderList() {
        return this.bus;
    }

    public BusRouteProtoBuf$BusRoutev2 getDefaultInstanceForType() {
        return BusRouteProtoBuf$BusRoutev2.defaultInstance;
    }

    /**
     * For each Bus it adds a tag byte for field 1, a varint length and the nested message's own
     * size, then adds the unknown fields and caches the total. For two entries of 10 and 200 bytes
     * the result is (1+1+10) + (1+2+200) = 215 before unknown fields.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        int index;
        for(index = 0; index < this.bus.size(); ++index) {
            size += CodedOutputStream.computeMessageSize(1, this.bus.get(index));
        }

        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return BusRouteProtoBuf.busRoutev2FieldAccessorTable;
    }

    /**
     * Walks the Bus entries in order and stops at the first one that is not initialized, storing
     * 0. An empty list passes and stores 1. Later calls return the stored answer without checking
     * again.
     */
    public final boolean isInitialized() {
        boolean initialized = false;
        byte memoized = this.memoizedIsInitialized;
        if(memoized == -1) {
            int index;
            for(index = 0; true; ++index) {
                if(index >= this.getBusCount()) {
                    this.memoizedIsInitialized = 1;
                    return true;
                }

                if(!this.getBus(index).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return initialized;
                }
            }
        }

        if(memoized == 1) {
            initialized = true;
        }

        return initialized;
    }

    public BusRouteProtoBuf$BusRoutev2$Builder newBuilderForType() {
        return BusRouteProtoBuf$BusRoutev2.newBuilder();
    }

    protected BusRouteProtoBuf$BusRoutev2$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new BusRouteProtoBuf$BusRoutev2$Builder(parent);
    }

    public BusRouteProtoBuf$BusRoutev2$Builder toBuilder() {
        return BusRouteProtoBuf$BusRoutev2.newBuilder(this);
    }

    protected Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Computing the size first also caches each nested Bus size through computeMessageSize, so
     * writeMessage can emit each length prefix from a cached value. Entries are written in list
     * order, each under field 1, followed by the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        int index;
        for(index = 0; index < this.bus.size(); ++index) {
            output.writeMessage(1, this.bus.get(index));
        }

        this.getUnknownFields().writeTo(output);
    }
}
