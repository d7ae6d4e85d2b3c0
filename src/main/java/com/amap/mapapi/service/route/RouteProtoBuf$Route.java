/*
 * Holds one route segment as a Protocol Buffers message with twelve optional string fields,
 * numbered 1 to 12, each stored as either a String or a ByteString. Messages come from a builder,
 * either directly or through the static parse methods, which feed the input into a fresh builder
 * and finish with buildParsed. bitField0_ records which fields are present, and getSerializedSize
 * and writeTo test the same bits in ascending field order, so the two agree. Getters swap each
 * field's cached form between text and UTF-8 bytes on demand. The serialized size and the
 * initialization status are memoized on the instance, which relies on the message not changing
 * after it is built.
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
import java.io.ObjectStreamException;

public final class RouteProtoBuf$Route extends GeneratedMessage
  implements RouteProtoBuf$RouteOrBuilder
{
  /**
   * Wire field numbers, declared alphabetically by name; field N is tracked in bit N-1 of
   * bitField0_, so ROADNAME (1) uses 0x1 and VIDEOID (12) uses 0x800.
   */
  public static final int ACCESSORIALINFO_FIELD_NUMBER = 5;
  public static final int ACTION_FIELD_NUMBER = 4;
  public static final int COOR_FIELD_NUMBER = 10;
  public static final int DIRECTION_FIELD_NUMBER = 2;
  public static final int DRIVETIME_FIELD_NUMBER = 6;
  public static final int FORM_FIELD_NUMBER = 8;
  public static final int GRADE_FIELD_NUMBER = 7;
  public static final int ROADLENGTH_FIELD_NUMBER = 3;
  public static final int ROADNAME_FIELD_NUMBER = 1;
  public static final int SOUNDID_FIELD_NUMBER = 11;
  public static final int TEXTINFO_FIELD_NUMBER = 9;
  public static final int VIDEOID_FIELD_NUMBER = 12;
  /**
   * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType. It is built
   * with the no-init constructor, so its fields stay null until the static block below fills them.
   * Its bitField0_ stays 0, so every has method on it reports false.
   */
  private static final RouteProtoBuf$Route defaultInstance = new RouteProtoBuf$Route(true);
  /**
   * Each value slot holds either a String or a ByteString, and the getters replace one with the
   * other as a cache, so code that reads these slots directly must handle both types.
   */
  Object accessorialInfo_;
  Object action_;
  Object coor_;
  Object direction_;
  /**
   * -1 means not yet computed; getSerializedSize stores the byte count here on first use.
   */
  private int memoizedSerializedSize = -1;
  /**
   * -1 means unknown and 1 means initialized; isInitialized only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;
  Object driveTime_;
  Object form_;
  Object grade_;
  Object roadLength_;
  Object roadName_;
  Object soundID_;
  Object textInfo_;
  Object videoID_;
  /**
   * Presence bits, from 0x1 for roadName to 0x800 for videoID, matching field numbers 1 to 12. A
   * set bit means the field is serialized even when its value is an empty string.
   */
  int bitField0_;

  static
  {
    // Runs after defaultInstance is assigned during class initialization, so every getter on the
    // default message returns an empty string.
    defaultInstance.initFields();
  }

  /**
   * Does not call initFields. The field slots and bitField0_ are package-private and are not set
   * here, so code in this package must assign them after construction, before any getter or
   * serializer runs.
   */
  private RouteProtoBuf$Route(RouteProtoBuf$Route$Builder builder)
  {
    super(builder);
  }

  /**
   * Used for defaultInstance; the flag is ignored and no builder is attached.
   */
  private RouteProtoBuf$Route(boolean noInit)
  {
  }

  // Each *Bytes() getter converts a cached String to a ByteString and caches the result.
  private ByteString getAccessorialInfoBytes() {
    Object value = this.accessorialInfo_;
    ByteString bytes;
    if ((value instanceof String)) {
      // copyFromUtf8 encodes the text as UTF-8, so "A1" becomes a 2-byte ByteString. Storing it
      // back means later serialization skips the re-encoding until a String getter converts the
      // slot again.
      bytes = ByteString.copyFromUtf8((String)value);
      this.accessorialInfo_ = bytes;
    } else {
      // Otherwise the slot already holds a ByteString, from an earlier conversion or from wherever
      // the slot was assigned.
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getActionBytes() {
    Object value = this.action_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.action_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getCoorBytes() {
    Object value = this.coor_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.coor_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getDirectionBytes() {
    Object value = this.direction_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.direction_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getDriveTimeBytes() {
    Object value = this.driveTime_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.driveTime_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getFormBytes() {
    Object value = this.form_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.form_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getGradeBytes() {
    Object value = this.grade_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.grade_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getRoadLengthBytes() {
    Object value = this.roadLength_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.roadLength_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getRoadNameBytes() {
    Object value = this.roadName_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.roadName_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getSoundIDBytes() {
    Object value = this.soundID_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.soundID_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getTextInfoBytes() {
    Object value = this.textInfo_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.textInfo_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  private ByteString getVideoIDBytes() {
    Object value = this.videoID_;
    ByteString bytes;
    if ((value instanceof String)) {
      bytes = ByteString.copyFromUtf8((String)value);
      this.videoID_ = bytes;
    } else {
      bytes = (ByteString)value;
    }
    return bytes;
  }

  public static RouteProtoBuf$Route getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * The descriptor and the accessor table both live in RouteProtoBuf's static state;
   * GeneratedMessage's reflective field access uses them instead of the typed getters.
   */
  public static final Descriptors$Descriptor getDescriptor() {
    return RouteProtoBuf.routeDescriptor;
  }

  /**
   * Sets every slot to an empty string and leaves bitField0_ alone, so the fields still read as
   * absent while their bits are clear.
   */
  private void initFields()
  {
    this.roadName_ = "";
    this.direction_ = "";
    this.roadLength_ = "";
    this.action_ = "";
    this.accessorialInfo_ = "";
    this.driveTime_ = "";
    this.grade_ = "";
    this.form_ = "";
    this.textInfo_ = "";
    this.coor_ = "";
    this.soundID_ = "";
    this.videoID_ = "";
  }

  public static RouteProtoBuf$Route$Builder newBuilder() {
    return RouteProtoBuf$Route$Builder.create();
  }

  /**
   * Copies an existing message into a new builder through mergeFrom, so the result can be changed
   * without touching route.
   */
  public static RouteProtoBuf$Route$Builder newBuilder(RouteProtoBuf$Route route) {
    return newBuilder().mergeFrom(route);
  }

  public static RouteProtoBuf$Route parseDelimitedFrom(InputStream inputStream) throws IOException {
    RouteProtoBuf$Route$Builder builder = newBuilder();
    // Returns null, rather than throwing, when mergeDelimitedFrom reports false; in this library
    // that means the stream ended before any message began.
    return builder.mergeDelimitedFrom(inputStream) ? builder.buildParsed() : null;
  }

  public static RouteProtoBuf$Route parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    RouteProtoBuf$Route$Builder builder = newBuilder();
    return builder.mergeDelimitedFrom(inputStream, extensionRegistry) ? builder.buildParsed() : null;
  }

  public static RouteProtoBuf$Route parseFrom(ByteString data) throws InvalidProtocolBufferException {
    // Each parseFrom overload merges the input into a fresh builder and finishes with buildParsed.
    // The cast is needed because the inherited mergeFrom overloads return a more general builder
    // type.
    return ((RouteProtoBuf$Route$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static RouteProtoBuf$Route parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((RouteProtoBuf$Route$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  public static RouteProtoBuf$Route parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return ((RouteProtoBuf$Route$Builder)newBuilder().mergeFrom(inputStream)).buildParsed();
  }

  public static RouteProtoBuf$Route parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((RouteProtoBuf$Route$Builder)newBuilder().mergeFrom(inputStream, extensionRegistry)).buildParsed();
  }

  public static RouteProtoBuf$Route parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
    return ((RouteProtoBuf$Route$Builder)newBuilder().mergeFrom(codedInputStream)).buildParsed();
  }

  public static RouteProtoBuf$Route parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // No cast is needed here because the builder's own mergeFrom for this argument pair already
    // returns RouteProtoBuf$Route$Builder.
    return newBuilder().mergeFrom(codedInputStream, extensionRegistry).buildParsed();
  }

  public static RouteProtoBuf$Route parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return ((RouteProtoBuf$Route$Builder)newBuilder().mergeFrom(data)).buildParsed();
  }

  public static RouteProtoBuf$Route parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ((RouteProtoBuf$Route$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
  }

  // Each String getter decodes a cached ByteString and caches the String if it is valid UTF-8.
  @Override
  public final String getAccessorialInfo() {
    Object value = this.accessorialInfo_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      // Decoding does not fail on malformed bytes, because Java's UTF-8 decoding substitutes
      // replacement characters, so the getter still returns text.
      str = byteString.toStringUtf8();
      // If the bytes are not valid UTF-8, the decoded String is returned but not cached. The slot
      // keeps the original bytes, serialization writes them back unchanged, and each later call
      // decodes them again.
      if (Internal.isValidUtf8(byteString))
        this.accessorialInfo_ = str;
    }
    return str;
  }

  @Override
  public final String getAction() {
    Object value = this.action_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.action_ = str;
    }
    return str;
  }

  @Override
  public final String getCoor() {
    Object value = this.coor_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.coor_ = str;
    }
    return str;
  }

  @Override
  public final RouteProtoBuf$Route getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final String getDirection() {
    Object value = this.direction_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.direction_ = str;
    }
    return str;
  }

  @Override
  public final String getDriveTime() {
    Object value = this.driveTime_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.driveTime_ = str;
    }
    return str;
  }

  @Override
  public final String getForm() {
    Object value = this.form_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.form_ = str;
    }
    return str;
  }

  @Override
  public final String getGrade() {
    Object value = this.grade_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.grade_ = str;
    }
    return str;
  }

  @Override
  public final String getRoadLength() {
    Object value = this.roadLength_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.roadLength_ = str;
    }
    return str;
  }

  @Override
  public final String getRoadName() {
    Object value = this.roadName_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.roadName_ = str;
    }
    return str;
  }

  // Computed once and memoized.
  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    // Returns the cached value whenever an earlier call stored one. The cache is never cleared, so
    // fields must not change after the first call.
    if (size != -1)
      return size;
    size = 0;
    // Example: with only roadName set to "A1", computeBytesSize counts one tag byte (field 1,
    // length-delimited), one length byte and two data bytes, giving 4. An empty string with its
    // bit set still costs 2 bytes.
    if ((this.bitField0_ & 0x1) == 1)
    {
      // A plain assignment is enough because size is still 0 at this point.
      size = 0 + CodedOutputStream.computeBytesSize(1, getRoadNameBytes());
    }
    if ((this.bitField0_ & 0x2) == 2)
    {
      size += CodedOutputStream.computeBytesSize(2, getDirectionBytes());
    }
    if ((this.bitField0_ & 0x4) == 4)
    {
      size += CodedOutputStream.computeBytesSize(3, getRoadLengthBytes());
    }
    if ((this.bitField0_ & 0x8) == 8)
    {
      size += CodedOutputStream.computeBytesSize(4, getActionBytes());
    }
    if ((this.bitField0_ & 0x10) == 16)
    {
      size += CodedOutputStream.computeBytesSize(5, getAccessorialInfoBytes());
    }
    if ((this.bitField0_ & 0x20) == 32)
    {
      size += CodedOutputStream.computeBytesSize(6, getDriveTimeBytes());
    }
    if ((this.bitField0_ & 0x40) == 64)
    {
      size += CodedOutputStream.computeBytesSize(7, getGradeBytes());
    }
    if ((this.bitField0_ & 0x80) == 128)
    {
      size += CodedOutputStream.computeBytesSize(8, getFormBytes());
    }
    if ((this.bitField0_ & 0x100) == 256)
    {
      size += CodedOutputStream.computeBytesSize(9, getTextInfoBytes());
    }
    if ((this.bitField0_ & 0x200) == 512)
    {
      size += CodedOutputStream.computeBytesSize(10, getCoorBytes());
    }
    if ((this.bitField0_ & 0x400) == 1024)
    {
      size += CodedOutputStream.computeBytesSize(11, getSoundIDBytes());
    }
    // Field numbers up to 15 fit their tag in one byte, so each present field costs one tag byte,
    // plus a varint length, plus its UTF-8 bytes.
    if ((this.bitField0_ & 0x800) == 2048)
      size += CodedOutputStream.computeBytesSize(12, getVideoIDBytes());
    // Unknown fields kept from parsing count toward the size, because writeTo appends them to its
    // output.
    size += getUnknownFields().getSerializedSize();
    // Stored even when the total is 0, which is distinct from the -1 marker, so an empty message
    // is not recomputed.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final String getSoundID() {
    Object value = this.soundID_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.soundID_ = str;
    }
    return str;
  }

  @Override
  public final String getTextInfo() {
    Object value = this.textInfo_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.textInfo_ = str;
    }
    return str;
  }

  @Override
  public final String getVideoID() {
    Object value = this.videoID_;
    String str;
    if ((value instanceof String)) {
      str = (String)value;
    } else {
      ByteString byteString = (ByteString)value;
      str = byteString.toStringUtf8();
      if (Internal.isValidUtf8(byteString))
        this.videoID_ = str;
    }
    return str;
  }

  @Override
  public final boolean hasAccessorialInfo() {
    // Each has method tests the single presence bit for its field. The getters ignore these bits
    // and return whatever the slot holds, an empty string by default.
    return (this.bitField0_ & 0x10) == 16;
  }

  @Override
  public final boolean hasAction() {
    return (this.bitField0_ & 0x8) == 8;
  }

  @Override
  public final boolean hasCoor() {
    return (this.bitField0_ & 0x200) == 512;
  }

  @Override
  public final boolean hasDirection() {
    return (this.bitField0_ & 0x2) == 2;
  }

  @Override
  public final boolean hasDriveTime() {
    return (this.bitField0_ & 0x20) == 32;
  }

  @Override
  public final boolean hasForm() {
    return (this.bitField0_ & 0x80) == 128;
  }

  @Override
  public final boolean hasGrade() {
    return (this.bitField0_ & 0x40) == 64;
  }

  @Override
  public final boolean hasRoadLength() {
    return (this.bitField0_ & 0x4) == 4;
  }

  @Override
  public final boolean hasRoadName() {
    return (this.bitField0_ & 0x1) == 1;
  }

  @Override
  public final boolean hasSoundID() {
    return (this.bitField0_ & 0x400) == 1024;
  }

  @Override
  public final boolean hasTextInfo() {
    return (this.bitField0_ & 0x100) == 256;
  }

  @Override
  public final boolean hasVideoID() {
    return (this.bitField0_ & 0x800) == 2048;
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
    return RouteProtoBuf.routeFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized() {
    byte initialized = this.memoizedIsInitialized;
    // There are no required fields to check, so the first call just records 1 and every call
    // returns true.
    if (initialized != -1)
      return initialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final RouteProtoBuf$Route$Builder newBuilderForType()
  {
    // Returns an empty builder, not a copy; toBuilder starts from this message's values.
    return newBuilder();
  }

  @Override
  protected final RouteProtoBuf$Route$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
    // Creates a builder attached to a parent builder, so edits can be reported upward when this
    // message is built as a nested field.
    return new RouteProtoBuf$Route$Builder(parent);
  }

  @Override
  public final RouteProtoBuf$Route$Builder toBuilder() {
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    // Java serialization writes the object returned by the superclass hook in place of this
    // instance.
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Called for its side effect, and the returned size is not used here. On a first call it fills
    // memoizedSerializedSize and converts each present field's String to a cached ByteString,
    // which the writes below then reuse.
    getSerializedSize();
    // Writes fields in ascending field number with the same bit tests as getSerializedSize, so the
    // number of bytes written equals the memoized size.
    if ((this.bitField0_ & 0x1) == 1)
    {
      output.writeBytes(1, getRoadNameBytes());
    }
    if ((this.bitField0_ & 0x2) == 2)
    {
      output.writeBytes(2, getDirectionBytes());
    }
    if ((this.bitField0_ & 0x4) == 4)
    {
      output.writeBytes(3, getRoadLengthBytes());
    }
    if ((this.bitField0_ & 0x8) == 8)
    {
      output.writeBytes(4, getActionBytes());
    }
    if ((this.bitField0_ & 0x10) == 16)
    {
      output.writeBytes(5, getAccessorialInfoBytes());
    }
    if ((this.bitField0_ & 0x20) == 32)
    {
      output.writeBytes(6, getDriveTimeBytes());
    }
    if ((this.bitField0_ & 0x40) == 64)
    {
      output.writeBytes(7, getGradeBytes());
    }
    if ((this.bitField0_ & 0x80) == 128)
    {
      output.writeBytes(8, getFormBytes());
    }
    if ((this.bitField0_ & 0x100) == 256)
    {
      output.writeBytes(9, getTextInfoBytes());
    }
    if ((this.bitField0_ & 0x200) == 512)
    {
      output.writeBytes(10, getCoorBytes());
    }
    if ((this.bitField0_ & 0x400) == 1024)
    {
      output.writeBytes(11, getSoundIDBytes());
    }
    if ((this.bitField0_ & 0x800) == 2048)
    {
      output.writeBytes(12, getVideoIDBytes());
    }
    // Unknown fields are appended last, so data for fields this schema does not define survives a
    // parse-then-write round trip.
    getUnknownFields().writeTo(output);
  }
}
