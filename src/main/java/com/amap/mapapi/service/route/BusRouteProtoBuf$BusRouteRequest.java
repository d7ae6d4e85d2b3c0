/*
 * Immutable protobuf message holding a bus route request: a required nested Common message and
 * required cityCode, x1, y1, x2 and y2 strings, plus optional per, routeType and ver strings.
 * Instances come from the Builder or from the static parseFrom/parseDelimitedFrom methods, which
 * merge input into a fresh Builder and then call buildParsed. Each string field is stored as an
 * Object that its getter turns into a String and its private bytes helper turns into a ByteString,
 * caching the converted form in the field. getSerializedSize and writeTo walk the same presence
 * bits in field order, and isInitialized checks that the required fields are present.
 */
package com.amap.mapapi.service.route;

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

public final class BusRouteProtoBuf$BusRouteRequest extends GeneratedMessage
        implements BusRouteProtoBuf$BusRouteRequestOrBuilder {

    /**
     * Used by the Builder to produce a message; field values are assigned there, not here.
     */
    private BusRouteProtoBuf$BusRouteRequest(BusRouteProtoBuf$BusRouteRequest$Builder builder) {

        super(builder);
    }

    /**
     * Leaves every field null and bitField0_ at 0; only DEFAULT_INSTANCE uses it, and the static
     * block then fills the fields through initFields.
     */
    private BusRouteProtoBuf$BusRouteRequest(boolean noInit) {

    }

    /**
     * Gives the UTF-8 bytes of cityCode for size and write; if the field still holds a String it
     * is encoded once and the ByteString replaces it, so later calls skip the encoding. x1Bytes
     * through verBytes below follow the same pattern for their own fields.
     */
    private ByteString cityCodeBytes() {

        Object value = this.cityCode;
        if ((value instanceof String)) {

            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.cityCode = bytes;

            return bytes;
        }

        return (ByteString) value;
    }

    private ByteString x1Bytes() {

        Object value = this.x1;
        if ((value instanceof String)) {

            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.x1 = bytes;

            return bytes;
        }

        return (ByteString) value;
    }

    private ByteString y1Bytes() {

        Object value = this.y1;
        if ((value instanceof String)) {

            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.y1 = bytes;

            return bytes;
        }

        return (ByteString) value;
    }

    private ByteString x2Bytes() {

        Object value = this.x2;
        if ((value instanceof String)) {

            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.x2 = bytes;

            return bytes;
        }

        return (ByteString) value;
    }

    private ByteString y2Bytes() {

        Object value = this.y2;
        if ((value instanceof String)) {

            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.y2 = bytes;

            return bytes;
        }

        return (ByteString) value;
    }

    private ByteString perBytes() {

        Object value = this.per;
        if ((value instanceof String)) {

            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.per = bytes;

            return bytes;
        }

        return (ByteString) value;
    }

    /**
     * Shared empty instance: has no presence bits set, so every hasX returns false and
     * isInitialized returns false for it.
     */
    public static BusRouteProtoBuf$BusRouteRequest getDefaultInstance() {

        return DEFAULT_INSTANCE;
    }

    public static final Descriptors$Descriptor getDescriptor() {

        return BusRouteProtoBuf.busRouteRequestDescriptor;
    }

    private ByteString routeTypeBytes() {

        Object value = this.routeType;
        if ((value instanceof String)) {

            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.routeType = bytes;

            return bytes;
        }

        return (ByteString) value;
    }

    private ByteString verBytes() {

        Object value = this.ver;
        if ((value instanceof String)) {

            ByteString bytes = ByteString.copyFromUtf8((String) value);
            this.ver = bytes;

            return bytes;
        }
        return (ByteString) value;
    }

    /**
     * Gives fields their default values without setting presence bits, so getters on an unset
     * field return "" or the Common default instance rather than null.
     */
    private void initFields() {

        this.common = CommonProtoBuf$Common.getDefaultInstance();
        this.cityCode = "";
        this.x1 = "";
        this.y1 = "";
        this.x2 = "";
        this.y2 = "";
        this.per = "";
        this.routeType = "";
        this.ver = "";
    }

    public static BusRouteProtoBuf$BusRouteRequest$Builder newBuilder() {

        return BusRouteProtoBuf$BusRouteRequest$Builder.create();
    }

    /**
     * Copies the prototype's fields into a new Builder through mergeFrom, so the returned Builder
     * can be changed without affecting the prototype.
     */
    public static BusRouteProtoBuf$BusRouteRequest$Builder newBuilder(BusRouteProtoBuf$BusRouteRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Returns null instead of throwing when mergeDelimitedFrom reports false, which in the
     * protobuf library means the stream ended before a length prefix was read.
     */
    public static BusRouteProtoBuf$BusRouteRequest parseDelimitedFrom(InputStream input)
            throws IOException {

        BusRouteProtoBuf$BusRouteRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        }

        return null;
    }

    public static BusRouteProtoBuf$BusRouteRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {

        BusRouteProtoBuf$BusRouteRequest$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        }
        return null;
    }

    /**
     * Each parseFrom overload feeds its input into a new Builder and finishes with buildParsed, so
     * a failed parse surfaces as InvalidProtocolBufferException from the merge or the build.
     */
    public static BusRouteProtoBuf$BusRouteRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {

        return ((BusRouteProtoBuf$BusRouteRequest$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRouteRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return ((BusRouteProtoBuf$BusRouteRequest$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRouteRequest parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return ((BusRouteProtoBuf$BusRouteRequest$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRouteRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static BusRouteProtoBuf$BusRouteRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {

        return ((BusRouteProtoBuf$BusRouteRequest$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRouteRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return ((BusRouteProtoBuf$BusRouteRequest$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRouteRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {

        return ((BusRouteProtoBuf$BusRouteRequest$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static BusRouteProtoBuf$BusRouteRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {

        return ((BusRouteProtoBuf$BusRouteRequest$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    /**
     * A ByteString value is decoded to a String; the String replaces the bytes only when they are
     * valid UTF-8, so invalid bytes are decoded again on every call and still serialize unchanged.
     * getPer, getRouteType, getVer, getX1, getX2, getY1 and getY2 follow the same rule.
     */
    public final String getCityCode() {

        Object value = this.cityCode;
        if ((value instanceof String)) {

            String str = (String) value;
            return str;
        }
        ByteString bytes = (ByteString) value;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.cityCode = str;
        }
        return str;
    }

    /**
     * Returns the stored message directly, which on DEFAULT_INSTANCE is the Common default
     * instance set by initFields.
     */
    public final CommonProtoBuf$Common getCommon() {
        return this.common;
    }

    public final CommonProtoBuf$CommonOrBuilder getCommonOrBuilder() {
        return this.common;
    }

    public final BusRouteProtoBuf$BusRouteRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getPer() {

        Object value = this.per;
        if ((value instanceof String)) {

            String str = (String) value;
            return str;
        }
        ByteString bytes = (ByteString) value;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.per = str;
        }
        return str;
    }

    public final String getRouteType() {

        Object value = this.routeType;
        if ((value instanceof String)) {

            String str = (String) value;
            return str;
        }
        ByteString bytes = (ByteString) value;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.routeType = str;
        }
        return str;
    }

    /**
     * Sums the encoded size of each present field plus unknown fields and caches it, -1 meaning
     * not yet computed. Example: only cityCode "0571" present gives 1 tag byte + 1 length byte + 4
     * data bytes = 6. The cache assumes the message never changes after construction.
     */
    public final int getSerializedSize() {

        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }

        i = 0;
        // Fields whose presence bit is clear add nothing, even if they hold a non-empty value.
        if ((this.bitField0_ & 0x1) == 1) {
            i += CodedOutputStream.computeMessageSize(1, this.common);
        }

        if ((this.bitField0_ & 0x2) == 2) {
            // cityCodeBytes may replace the String in cityCode with its ByteString, so computing
            // the size also prepares the bytes that writeTo will reuse.
            i += CodedOutputStream.computeBytesSize(2, cityCodeBytes());
        }

        if ((this.bitField0_ & 0x4) == 4) {
            i += CodedOutputStream.computeBytesSize(3, x1Bytes());
        }

        if ((this.bitField0_ & 0x8) == 8) {
            i += CodedOutputStream.computeBytesSize(4, y1Bytes());
        }

        if ((this.bitField0_ & 0x10) == 16) {
            i += CodedOutputStream.computeBytesSize(5, x2Bytes());
        }

        if ((this.bitField0_ & 0x20) == 32) {
            i += CodedOutputStream.computeBytesSize(6, y2Bytes());
        }

        if ((this.bitField0_ & 0x40) == 64) {
            i += CodedOutputStream.computeBytesSize(7, perBytes());
        }

        if ((this.bitField0_ & 0x80) == 128) {
            i += CodedOutputStream.computeBytesSize(8, routeTypeBytes());
        }

        if ((this.bitField0_ & 0x100) == 256) {
            i += CodedOutputStream.computeBytesSize(9, verBytes());
        }

        // Unknown fields kept from parsing are counted so that re-serializing preserves them.
        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
    }

    public final String getVer() {

        Object value = this.ver;
        if ((value instanceof String)) {

            String str = (String) value;
            return str;

        }
        ByteString bytes = (ByteString) value;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.ver = str;
        }
        return str;
    }

    public final String getX1() {

        Object value = this.x1;
        if ((value instanceof String)) {

            String str = (String) value;
            return str;

        }

        ByteString bytes = (ByteString) value;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.x1 = str;
        }
        return str;
    }

    public final String getX2() {

        Object value = this.x2;
        if ((value instanceof String)) {

            String str = (String) value;
            return str;

        }

        ByteString bytes = (ByteString) value;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.x2 = str;
        }
        return str;
    }

    public final String getY1() {

        Object value = this.y1;
        if ((value instanceof String)) {

            String str = (String) value;
            return str;

        }

        ByteString bytes = (ByteString) value;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.y1 = str;
        }
        return str;
    }

    public final String getY2() {

        Object value = this.y2;
        if ((value instanceof String)) {

            String str = (String) value;
            return str;

        }

        ByteString bytes = (ByteString) value;
        String str = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.y2 = str;
        }
        return str;
    }

    /**
     * Each hasX tests one bit of bitField0_; for example bitField0_ = 3 means common and cityCode
     * are present and all other fields are absent.
     */
    public final boolean hasCityCode() {
        return (0x2 & this.bitField0_) == 2;
    }

    public final boolean hasCommon() {
        return (0x1 & this.bitField0_) == 1;
    }

    public final boolean hasPer() {
        return (0x40 & this.bitField0_) == 64;
    }

    public final boolean hasRouteType() {
        return (0x80 & this.bitField0_) == 128;
    }

    public final boolean hasVer() {
        return (0x100 & this.bitField0_) == 256;
    }

    public final boolean hasX1() {
        return (0x4 & this.bitField0_) == 4;
    }

    public final boolean hasX2() {
        return (0x10 & this.bitField0_) == 16;
    }

    public final boolean hasY1() {
        return (0x8 & this.bitField0_) == 8;
    }

    public final boolean hasY2() {
        return (0x20 & this.bitField0_) == 32;
    }

    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return BusRouteProtoBuf.busRouteRequestFieldAccessorTable;
    }

    /**
     * memoizedIsInitialized caches the answer: -1 unchecked, 0 false, 1 true.
     */
    public final boolean isInitialized() {

        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            if (state == 1) {
                return true;
            }
            return false;
        }

        // common, cityCode, x1, y1, x2 and y2 must all be present; per, routeType and ver are not
        // checked, so their absence never makes the message uninitialized.
        if (!hasCommon()) {

            this.memoizedIsInitialized = 0;
            return false;

        }

        if (!hasCityCode()) {

            this.memoizedIsInitialized = 0;
            return false;

        }
        if (!hasX1()) {
            this.memoizedIsInitialized = 0;
            return false;

        }
        if (!hasY1()) {
            this.memoizedIsInitialized = 0;
            return false;

        }
        if (!hasX2()) {
            this.memoizedIsInitialized = 0;
            return false;

        }
        if (!hasY2()) {
            this.memoizedIsInitialized = 0;
            return false;

        }
        // A present common must itself be initialized, so a missing required field inside Common
        // also fails this message.
        if (!getCommon().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;

        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    public final BusRouteProtoBuf$BusRouteRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Called by the protobuf runtime when this message is edited as a nested builder, so that
     * changes can be reported to the parent.
     */
    protected final BusRouteProtoBuf$BusRouteRequest$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new BusRouteProtoBuf$BusRouteRequest$Builder(parent);
    }

    public final BusRouteProtoBuf$BusRouteRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Java serialization goes through GeneratedMessage.writeReplace, which in the protobuf library
     * writes the message's serialized bytes instead of its fields.
     */
    protected final Object writeReplace() {

        return super.writeReplace();

    }

    /**
     * Writes present fields in ascending field-number order, using the same bit tests as
     * getSerializedSize; both methods must be changed together or the cached size will not match
     * the output.
     */
    public final void writeTo(CodedOutputStream output)
            throws IOException {

        // computes and caches the size before writing
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1) {
            output.writeMessage(1, this.common);
        }
        if ((this.bitField0_ & 0x2) == 2) {
            output.writeBytes(2, cityCodeBytes());
        }
        if ((this.bitField0_ & 0x4) == 4) {
            output.writeBytes(3, x1Bytes());
        }
        if ((this.bitField0_ & 0x8) == 8) {
            output.writeBytes(4, y1Bytes());
        }
        if ((this.bitField0_ & 0x10) == 16) {
            output.writeBytes(5, x2Bytes());
        }
        if ((this.bitField0_ & 0x20) == 32) {
            output.writeBytes(6, y2Bytes());
        }
        if ((this.bitField0_ & 0x40) == 64) {
            output.writeBytes(7, perBytes());
        }
        if ((this.bitField0_ & 0x80) == 128) {
            output.writeBytes(8, routeTypeBytes());
        }
        if ((this.bitField0_ & 0x100) == 256) {
            output.writeBytes(9, verBytes());
        }

        // Writes unknown fields last, after all known fields, matching how getSerializedSize adds
        // them at the end.
        getUnknownFields().writeTo(output);
    }

    // one presence bit per field, in field-number order
    int bitField0_;
    /**
     * Both memo fields start at -1 so that the first call computes the value; neither is ever
     * reset.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Present only when bit 0x1 of bitField0_ is set; otherwise it holds the Common default
     * instance.
     */
    CommonProtoBuf$Common common;
    // string fields hold either a String or its UTF-8 ByteString
    Object cityCode;
    Object x1;
    Object y1;
    Object x2;
    Object y2;
    Object per;
    Object routeType;
    Object ver;
    /**
     * Field numbers used as wire tags in getSerializedSize and writeTo; changing one breaks
     * compatibility with data encoded under the old numbers.
     */
    public static final int COMMON_FIELD_NUMBER = 1;
    public static final int CITYCODE_FIELD_NUMBER = 2;
    public static final int X1_FIELD_NUMBER = 3;
    public static final int Y1_FIELD_NUMBER = 4;
    public static final int X2_FIELD_NUMBER = 5;
    public static final int Y2_FIELD_NUMBER = 6;
    public static final int PER_FIELD_NUMBER = 7;
    public static final int ROUTETYPE_FIELD_NUMBER = 8;
    public static final int VER_FIELD_NUMBER = 9;
    /**
     * Built with the no-init constructor, because initFields must run after the instance exists,
     * which the static block below takes care of.
     */
    private static final BusRouteProtoBuf$BusRouteRequest DEFAULT_INSTANCE = new BusRouteProtoBuf$BusRouteRequest(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }
}
