/*
 * Holds a protocol buffer message with nine string fields, numbered 1 to 9. Each field has its own
 * presence bit in bitField0_, so an unset field can be told apart from one that holds a value.
 * Each value is stored as an Object that switches between a String and its UTF-8 ByteString. The
 * public getters decode the bytes and keep the String, while the private byte getters encode the
 * String and keep the ByteString that getSerializedSize and writeTo need. Parsing goes through a
 * fresh Builder and buildParsed. isInitialized requires seven of the nine fields, and both its
 * result and the serialized size are cached after first use.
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

public final class BusRouteProtoBuf$Segment extends GeneratedMessage implements
        BusRouteProtoBuf$SegmentOrBuilder {
    /**
     * Field numbers line up with presence bits: field n uses bit 1 << (n - 1), so coordinateList,
     * which is field 8, uses bit 128.
     */
    public static final int BUSNAME_FIELD_NUMBER = 3;
    public static final int COORDINATELIST_FIELD_NUMBER = 8;
    public static final int DRIVERLENGTH_FIELD_NUMBER = 5;
    public static final int ENDNAME_FIELD_NUMBER = 2;
    public static final int FOOTLENGTH_FIELD_NUMBER = 6;
    public static final int PASSDEPOTCOORDINATE_FIELD_NUMBER = 9;
    public static final int PASSDEPOTCOUNT_FIELD_NUMBER = 7;
    public static final int PASSDEPOTNAME_FIELD_NUMBER = 4;
    public static final int STARTNAME_FIELD_NUMBER = 1;
    /**
     * Shared default instance. The static block below fills it with empty strings so its getters
     * never see null.
     */
    private static final BusRouteProtoBuf$Segment defaultInstance = new BusRouteProtoBuf$Segment(true);
    /**
     * Presence bits from low to high: startName 1, endName 2, busName 4, passDepotName 8,
     * driverLength 16, footLength 32, passDepotCount 64, coordinateList 128, passDepotCoordinate
     * 256.
     */
    int bitField0_;
    // Each string field holds either a String or its UTF-8 ByteString; accessors convert and cache.
    Object busName;
    Object coordinateList;
    Object driverLength;
    Object endName;
    Object footLength;
    /**
     * Set by isInitialized: -1 means unknown, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Stays at -1 until getSerializedSize first runs. Nothing in this class resets it.
     */
    private int memoizedSerializedSize;
    Object passDepotCoordinate;
    Object passDepotCount;
    Object passDepotName;
    Object startName;

    static {
        // Without this call every field of the default instance would be null, and each getter's
        // ByteString cast would fail.
        BusRouteProtoBuf$Segment.defaultInstance.initFields();
    }

    private BusRouteProtoBuf$Segment(BusRouteProtoBuf$Segment$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        return;
    }

    /**
     * Used only for the default instance. The flag is ignored, and the fields stay null until
     * initFields runs.
     */
    private BusRouteProtoBuf$Segment(boolean noInit) {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        return;
    }

    /**
     * Returns the field's UTF-8 bytes. A stored String is replaced by its encoding so later size
     * and write calls reuse it instead of encoding again. A stored ByteString is returned as it
     * is, which keeps bytes that were never valid UTF-8.
     */
    private ByteString getBusNameBytes() {
        ByteString bytes;
        Object value = this.busName;
        if((value instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)value));
            this.busName = bytes;
        }
        else {
            bytes = ((ByteString)value);
        }

        return bytes;
    }

    /**
     * Uses the same String-to-ByteString caching as getBusNameBytes, here for field 8.
     */
    private ByteString getCoordinateListBytes() {
        ByteString bytes;
        Object value = this.coordinateList;
        if((value instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)value));
            this.coordinateList = bytes;
        }
        else {
            bytes = ((ByteString)value);
        }

        return bytes;
    }

    private ByteString getDriverLengthBytes() {
        ByteString bytes;
        Object value = this.driverLength;
        if((value instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)value));
            this.driverLength = bytes;
        }
        else {
            bytes = ((ByteString)value);
        }

        return bytes;
    }

    private ByteString getEndNameBytes() {
        ByteString bytes;
        Object value = this.endName;
        if((value instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)value));
            this.endName = bytes;
        }
        else {
            bytes = ((ByteString)value);
        }

        return bytes;
    }

    private ByteString getFootLengthBytes() {
        ByteString bytes;
        Object value = this.footLength;
        if((value instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)value));
            this.footLength = bytes;
        }
        else {
            bytes = ((ByteString)value);
        }

        return bytes;
    }

    public static BusRouteProtoBuf$Segment getDefaultInstance() {
        return BusRouteProtoBuf$Segment.defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return BusRouteProtoBuf.segmentDescriptor;
    }

    private ByteString getPassDepotCoordinateBytes() {
        ByteString bytes;
        Object value = this.passDepotCoordinate;
        if((value instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)value));
            this.passDepotCoordinate = bytes;
        }
        else {
            bytes = ((ByteString)value);
        }

        return bytes;
    }

    private ByteString getPassDepotCountBytes() {
        ByteString bytes;
        Object value = this.passDepotCount;
        if((value instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)value));
            this.passDepotCount = bytes;
        }
        else {
            bytes = ((ByteString)value);
        }

        return bytes;
    }

    private ByteString getPassDepotNameBytes() {
        ByteString bytes;
        Object value = this.passDepotName;
        if((value instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)value));
            this.passDepotName = bytes;
        }
        else {
            bytes = ((ByteString)value);
        }

        return bytes;
    }

    /**
     * Uses the same caching for field 1. It is the first field getSerializedSize and writeTo
     * touch.
     */
    private ByteString getStartNameBytes() {
        ByteString bytes;
        Object value = this.startName;
        if((value instanceof String)) {
            bytes = ByteString.copyFromUtf8(((String)value));
            this.startName = bytes;
        }
        else {
            bytes = ((ByteString)value);
        }

        return bytes;
    }

    /**
     * Sets every field to an empty String and leaves bitField0_ untouched, so an unset field reads
     * as "" while its has method still returns false.
     */
    private void initFields() {
        this.startName = "";
        this.endName = "";
        this.busName = "";
        this.passDepotName = "";
        this.driverLength = "";
        this.footLength = "";
        this.passDepotCount = "";
        this.coordinateList = "";
        this.passDepotCoordinate = "";
        return;
    }

    /**
     * A new Builder is the only way shown here to produce a non-default Segment, because both
     * constructors are private.
     */
    public static BusRouteProtoBuf$Segment$Builder newBuilder() {
        return BusRouteProtoBuf$Segment$Builder.create();
    }

    public static BusRouteProtoBuf$Segment$Builder newBuilder(BusRouteProtoBuf$Segment prototype) {
        return BusRouteProtoBuf$Segment.newBuilder().mergeFrom(prototype);
    }

    /**
     * Returns null instead of throwing when mergeDelimitedFrom reads no message, as happens when
     * the stream is already at its end.
     */
    public static BusRouteProtoBuf$Segment parseDelimitedFrom(InputStream input) throws IOException {
        BusRouteProtoBuf$Segment$Builder builder = BusRouteProtoBuf$Segment.newBuilder();
        if(builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }

        return null;
    }

    public static BusRouteProtoBuf$Segment parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        BusRouteProtoBuf$Segment$Builder builder = BusRouteProtoBuf$Segment.newBuilder();
        if(builder.mergeDelimitedFrom(input, registry)) {
            return builder.buildParsed();
        }

        return null;
    }

    /**
     * Each parseFrom overload merges the whole input into a fresh Builder and finishes with
     * buildParsed. The cast only narrows the type that mergeFrom returns.
     */
    public static BusRouteProtoBuf$Segment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return ((BusRouteProtoBuf$Segment$Builder)BusRouteProtoBuf$Segment.newBuilder().mergeFrom(
                data)).buildParsed();
    }

    public static BusRouteProtoBuf$Segment parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return ((BusRouteProtoBuf$Segment$Builder)BusRouteProtoBuf$Segment.newBuilder().mergeFrom(
                data, registry)).buildParsed();
    }

    public static BusRouteProtoBuf$Segment parseFrom(CodedInputStream input) throws IOException {
        return ((BusRouteProtoBuf$Segment$Builder)BusRouteProtoBuf$Segment.newBuilder().mergeFrom(
                input)).buildParsed();
    }

    public static BusRouteProtoBuf$Segment parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return BusRouteProtoBuf$Segment.newBuilder().mergeFrom(input, registry).buildParsed();
    }

    public static BusRouteProtoBuf$Segment parseFrom(InputStream input) throws IOException {
        return ((BusRouteProtoBuf$Segment$Builder)BusRouteProtoBuf$Segment.newBuilder().mergeFrom(
                input)).buildParsed();
    }

    public static BusRouteProtoBuf$Segment parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return ((BusRouteProtoBuf$Segment$Builder)BusRouteProtoBuf$Segment.newBuilder().mergeFrom(
                input, registry)).buildParsed();
    }

    public static BusRouteProtoBuf$Segment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ((BusRouteProtoBuf$Segment$Builder)BusRouteProtoBuf$Segment.newBuilder().mergeFrom(
                data)).buildParsed();
    }

    public static BusRouteProtoBuf$Segment parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return ((BusRouteProtoBuf$Segment$Builder)BusRouteProtoBuf$Segment.newBuilder().mergeFrom(
                data, registry)).buildParsed();
    }

    /**
     * Decodes a stored ByteString but keeps the String only when the bytes are valid UTF-8.
     * Otherwise the field keeps the raw bytes, so writeTo sends back exactly what was received,
     * while this getter decodes again on each call with replacement characters for the bad
     * sequences.
     */
    public String getBusName() {
        String text;
        Object value = this.busName;
        if((value instanceof String)) {
            text = ((String)value);
        }
        else {
            ByteString bytes = ((ByteString)value);
            text = bytes.toStringUtf8();
            if(Internal.isValidUtf8(bytes)) {
                this.busName = text;
            }
        }

        return text;
    }

    /**
     * Follows the same decode-and-cache rule as getBusName. A field holding bytes that are not
     * valid UTF-8 stays a ByteString.
     */
    public String getCoordinateList() {
        String text;
        Object value = this.coordinateList;
        if((value instanceof String)) {
            text = ((String)value);
        }
        else {
            ByteString bytes = ((ByteString)value);
            text = bytes.toStringUtf8();
            if(Internal.isValidUtf8(bytes)) {
                this.coordinateList = text;
            }
        }

        return text;
    }

    public BusRouteProtoBuf$Segment getDefaultInstanceForType() {
        return BusRouteProtoBuf$Segment.defaultInstance;
    }

    public String getDriverLength() {
        String text;
        Object value = this.driverLength;
        if((value instanceof String)) {
            text = ((String)value);
        }
        else {
            ByteString bytes = ((ByteString)value);
            text = bytes.toStringUtf8();
            if(Internal.isValidUtf8(bytes)) {
                this.driverLength = text;
            }
        }

        return text;
    }

    public String getEndName() {
        String text;
        Object value = this.endName;
        if((value instanceof String)) {
            text = ((String)value);
        }
        else {
            ByteString bytes = ((ByteString)value);
            text = bytes.toStringUtf8();
            if(Internal.isValidUtf8(bytes)) {
                this.endName = text;
            }
        }

        return text;
    }

    public String getFootLength() {
        String text;
        Object value = this.footLength;
        if((value instanceof String)) {
            text = ((String)value);
        }
        else {
            ByteString bytes = ((ByteString)value);
            text = bytes.toStringUtf8();
            if(Internal.isValidUtf8(bytes)) {
                this.footLength = text;
            }
        }

        return text;
    }

    public String getPassDepotCoordinate() {
        String text;
        Object value = this.passDepotCoordinate;
        if((value instanceof String)) {
            text = ((String)value);
        }
        else {
            ByteString bytes = ((ByteString)value);
            text = bytes.toStringUtf8();
            if(Internal.isValidUtf8(bytes)) {
                this.passDepotCoordinate = text;
            }
        }

        return text;
    }

    public String getPassDepotCount() {
        String text;
        Object value = this.passDepotCount;
        if((value instanceof String)) {
            text = ((String)value);
        }
        else {
            ByteString bytes = ((ByteString)value);
            text = bytes.toStringUtf8();
            if(Internal.isValidUtf8(bytes)) {
                this.passDepotCount = text;
            }
        }

        return text;
    }

    public String getPassDepotName() {
        String text;
        Object value = this.passDepotName;
        if((value instanceof String)) {
            text = ((String)value);
        }
        else {
            ByteString bytes = ((ByteString)value);
            text = bytes.toStringUtf8();
            if(Internal.isValidUtf8(bytes)) {
                this.passDepotName = text;
            }
        }

        return text;
    }

    /**
     * Counts only the fields whose presence bit is set, in field order, each as a tag byte plus a
     * varint length plus the UTF-8 bytes. With startName "abc" alone the size is 1 + 1 + 3 = 5
     * before unknown fields. Calling the byte getters here also switches those fields to their
     * ByteString form.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        if((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeBytesSize(1, this.getStartNameBytes()) + 0;
        }

        if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getEndNameBytes());
        }

        if((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getBusNameBytes());
        }

        if((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.getPassDepotNameBytes());
        }

        if((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getDriverLengthBytes());
        }

        if((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, this.getFootLengthBytes());
        }

        if((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, this.getPassDepotCountBytes());
        }

        if((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, this.getCoordinateListBytes());
        }

        if((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, this.getPassDepotCoordinateBytes());
        }

        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Follows the same rule as the other string getters. For a field that was never set it returns
     * the "" placed by initFields.
     */
    public String getStartName() {
        String text;
        Object value = this.startName;
        if((value instanceof String)) {
            text = ((String)value);
        }
        else {
            ByteString bytes = ((ByteString)value);
            text = bytes.toStringUtf8();
            if(Internal.isValidUtf8(bytes)) {
                this.startName = text;
            }
        }

        return text;
    }

    /**
     * Presence comes only from bitField0_. The stored value cannot show it, because an unset field
     * also reads as "" after initFields.
     */
    public boolean hasBusName() {
        boolean present = (this.bitField0_ & 4) == 4 ? true : false;
        return present;
    }

    public boolean hasCoordinateList() {
        boolean present = (this.bitField0_ & 128) == 128 ? true : false;
        return present;
    }

    public boolean hasDriverLength() {
        boolean present = (this.bitField0_ & 16) == 16 ? true : false;
        return present;
    }

    public boolean hasEndName() {
        boolean present = (this.bitField0_ & 2) == 2 ? true : false;
        return present;
    }

    public boolean hasFootLength() {
        boolean present = (this.bitField0_ & 32) == 32 ? true : false;
        return present;
    }

    public boolean hasPassDepotCoordinate() {
        boolean present = (this.bitField0_ & 256) == 256 ? true : false;
        return present;
    }

    public boolean hasPassDepotCount() {
        boolean present = (this.bitField0_ & 64) == 64 ? true : false;
        return present;
    }

    public boolean hasPassDepotName() {
        boolean present = (this.bitField0_ & 8) == 8 ? true : false;
        return present;
    }

    public boolean hasStartName() {
        boolean present = (this.bitField0_ & 1) == 1 ? true : false;
        return present;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return BusRouteProtoBuf.segmentFieldAccessorTable;
    }

    /**
     * Checks the required fields in field order and stops at the first missing one, caching 0.
     * driverLength and footLength are never checked, so they are optional. A message whose
     * bitField0_ is 463, which is every bit except 16 and 32, passes and caches 1.
     */
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if(memoized != -1) {
            boolean initialized = memoized == 1 ? true : false;
            return initialized;
        }

        if(!this.hasStartName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasEndName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasBusName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasPassDepotName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasPassDepotCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasCoordinateList()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasPassDepotCoordinate()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        // Reached only after all seven required bits are present. The cached 1 is returned
        // directly from then on.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public BusRouteProtoBuf$Segment$Builder newBuilderForType() {
        return BusRouteProtoBuf$Segment.newBuilder();
    }

    protected BusRouteProtoBuf$Segment$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new BusRouteProtoBuf$Segment$Builder(parent);
    }

    public BusRouteProtoBuf$Segment$Builder toBuilder() {
        return BusRouteProtoBuf$Segment.newBuilder(this);
    }

    protected Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * Computes the size first so the cached length and each field's ByteString form are in place.
     * Each present field is then written in ascending field number, with unknown fields last, in
     * the same order getSerializedSize counted them.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        this.getSerializedSize();
        if((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.getStartNameBytes());
        }

        if((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getEndNameBytes());
        }

        if((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.getBusNameBytes());
        }

        if((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, this.getPassDepotNameBytes());
        }

        if((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, this.getDriverLengthBytes());
        }

        if((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, this.getFootLengthBytes());
        }

        if((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, this.getPassDepotCountBytes());
        }

        if((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, this.getCoordinateListBytes());
        }

        if((this.bitField0_ & 256) == 256) {
            output.writeBytes(9, this.getPassDepotCoordinateBytes());
        }

        this.getUnknownFields().writeTo(output);
    }
}
