/*
 * Represents a protobuf route request made of one nested Common message and thirteen string
 * fields, each marked present by one bit in bitField0_. The static parseFrom and
 * parseDelimitedFrom overloads feed input into a fresh builder and return its buildParsed result.
 * writeTo and getSerializedSize walk the presence bits in tag order 1 to 14 and then append any
 * unknown fields. Each string field holds either a String or a ByteString, and the public getters
 * and private byte accessors switch between the two lazily. isInitialized and getSerializedSize
 * each cache their result after the first call.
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

public final class RouteProtoBuf$RouteRequest
extends GeneratedMessage
implements RouteProtoBuf$RouteRequestOrBuilder
{
  /**
   * Shared empty instance returned by getDefaultInstance and getDefaultInstanceForType. Its
   * bitField0_ stays 0, so every has method on it returns false and isInitialized returns false.
   */
  private static final RouteProtoBuf$RouteRequest defaultInstance = new RouteProtoBuf$RouteRequest(true);
  /**
   * Wire tags used by writeTo and getSerializedSize. The field with tag n has presence bit 1 << (n
   * - 1); for example, tag 10 for avoidanceType maps to 0x200 = 512.
   */
  public static final int AVOIDANCETYPE_FIELD_NUMBER = 10;
  public static final int COMMON_FIELD_NUMBER = 1;
  public static final int EXT_FIELD_NUMBER = 13;
  public static final int NAME_FIELD_NUMBER = 12;
  public static final int PER_FIELD_NUMBER = 6;
  public static final int REGION_FIELD_NUMBER = 11;
  public static final int ROUTETYPE_FIELD_NUMBER = 9;
  public static final int VER_FIELD_NUMBER = 14;
  public static final int X1_FIELD_NUMBER = 2;
  public static final int X2_FIELD_NUMBER = 4;
  public static final int XS_FIELD_NUMBER = 7;
  public static final int Y1_FIELD_NUMBER = 3;
  public static final int Y2_FIELD_NUMBER = 5;
  public static final int YS_FIELD_NUMBER = 8;
  /**
   * Each string field here holds either a String or its UTF-8 ByteString. Code that reads these
   * fields must handle both types, as the getters and byte accessors do.
   */
  Object avoidanceType_;
  // One presence bit per field, in field-number order
  int bitField0_;
  /**
   * Nested message with tag 1 and presence bit 0x1. It must be present and itself initialized for
   * isInitialized to pass.
   */
  CommonProtoBuf$Common common_;
  Object ext_;
  Object name_;
  Object per_;
  Object region_;
  Object routeType_;
  Object ver_;
  Object x1_;
  Object x2_;
  Object xs_;
  Object y1_;
  Object y2_;
  Object ys_;
  // -1 until computed
  private byte memoizedIsInitialized = -1;
  /**
   * Cached byte count from getSerializedSize. It stays -1 until that method first runs and is
   * never cleared afterwards.
   */
  private int memoizedSerializedSize = -1;
  
  /**
   * Runs after defaultInstance is assigned, which is why defaultInstance is declared first. It
   * fills the empty instance's fields so that its getters return defaults instead of null.
   */
  static
  {
    defaultInstance.initFields();
  }
  
  /**
   * Used by the builder, which supplies the field values and the bits.
   */
  private RouteProtoBuf$RouteRequest(RouteProtoBuf$RouteRequest$Builder paramBuilder)
  {
    super(paramBuilder);
  }
  
  /**
   * Builds the default instance with null fields and a zero bitField0_. The static block then
   * calls initFields to fill the fields.
   */
  private RouteProtoBuf$RouteRequest(boolean paramBoolean) {}
  
  /**
   * Converts the String form to a ByteString once and stores it back, so repeated serialization
   * does not re-encode the text. The same pattern repeats for every string field below.
   */
  private ByteString getAvoidanceTypeBytes()
  {
    Object localObject = this.avoidanceType_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.avoidanceType_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  public static RouteProtoBuf$RouteRequest getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static final Descriptors$Descriptor getDescriptor()
  {
    return RouteProtoBuf.routeRequestDescriptor;
  }
  
  /**
   * Same lazy String-to-ByteString caching as getAvoidanceTypeBytes, applied to ext_. Used for tag
   * 13.
   */
  private ByteString getExtBytes()
  {
    Object localObject = this.ext_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.ext_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of name_ for tag 12.
   */
  private ByteString getNameBytes()
  {
    Object localObject = this.name_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.name_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of per_ for tag 6.
   */
  private ByteString getPerBytes()
  {
    Object localObject = this.per_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.per_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of region_ for tag 11.
   */
  private ByteString getRegionBytes()
  {
    Object localObject = this.region_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.region_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of routeType_ for tag 9.
   */
  private ByteString getRouteTypeBytes()
  {
    Object localObject = this.routeType_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.routeType_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of ver_ for tag 14.
   */
  private ByteString getVerBytes()
  {
    Object localObject = this.ver_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.ver_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of x1_ for tag 2, which is a required field.
   */
  private ByteString getX1Bytes()
  {
    Object localObject = this.x1_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.x1_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of x2_ for tag 4, which is a required field.
   */
  private ByteString getX2Bytes()
  {
    Object localObject = this.x2_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.x2_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of xs_ for tag 7.
   */
  private ByteString getXsBytes()
  {
    Object localObject = this.xs_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.xs_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of y1_ for tag 3, which is a required field.
   */
  private ByteString getY1Bytes()
  {
    Object localObject = this.y1_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.y1_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of y2_ for tag 5, which is a required field.
   */
  private ByteString getY2Bytes()
  {
    Object localObject = this.y2_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.y2_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  /**
   * Caches the bytes of ys_ for tag 8.
   */
  private ByteString getYsBytes()
  {
    Object localObject = this.ys_;
    if ((localObject instanceof String))
    {
      localObject = ByteString.copyFromUtf8((String)localObject);
      this.ys_ = localObject;
    }
    return (ByteString)localObject;
  }
  
  public static RouteProtoBuf$RouteRequest$Builder newBuilder()
  {
    return RouteProtoBuf$RouteRequest$Builder.create();
  }
  
  /**
   * Starts a builder pre-filled by merging every present field of the given message.
   */
  public static RouteProtoBuf$RouteRequest$Builder newBuilder(RouteProtoBuf$RouteRequest paramRouteRequest)
  {
    return newBuilder().mergeFrom(paramRouteRequest);
  }
  
  /**
   * Sets each string field to "" and common_ to Common's default instance. Presence is tracked
   * only by bitField0_, so an absent field still reads as "" rather than null.
   */
  private void initFields()
  {
    this.common_ = CommonProtoBuf$Common.getDefaultInstance();
    this.x1_ = "";
    this.y1_ = "";
    this.x2_ = "";
    this.y2_ = "";
    this.per_ = "";
    this.xs_ = "";
    this.ys_ = "";
    this.routeType_ = "";
    this.avoidanceType_ = "";
    this.region_ = "";
    this.name_ = "";
    this.ext_ = "";
    this.ver_ = "";
  }
  
  /**
   * Reads one length-prefixed message from the stream. Returns null instead of a message when
   * mergeDelimitedFrom reports false, so callers must check for null.
   */
  public static RouteProtoBuf$RouteRequest parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    RouteProtoBuf$RouteRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(paramInputStream)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  /**
   * Same as the one-argument form, but extensions are resolved through the given registry.
   */
  public static RouteProtoBuf$RouteRequest parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    RouteProtoBuf$RouteRequest$Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(paramInputStream, paramExtensionRegistryLite)) {
      return builder.buildParsed();
    }
    return null;
  }
  
  /**
   * Parses a whole ByteString. Failures surface as InvalidProtocolBufferException from the merge
   * or from buildParsed.
   */
  public static RouteProtoBuf$RouteRequest parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return ((RouteProtoBuf$RouteRequest$Builder)newBuilder().mergeFrom(paramByteString)).buildParsed();
  }
  
  public static RouteProtoBuf$RouteRequest parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return ((RouteProtoBuf$RouteRequest$Builder)newBuilder().mergeFrom(paramByteString, paramExtensionRegistryLite)).buildParsed();
  }
  
  /**
   * Stream-based overload that narrows the declared exception type to
   * InvalidProtocolBufferException.
   */
  public static RouteProtoBuf$RouteRequest parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    try {
      return ((RouteProtoBuf$RouteRequest$Builder)newBuilder().mergeFrom(paramCodedInputStream)).buildParsed();
    } catch (InvalidProtocolBufferException e) {
      // Rethrown before the broader IOException catch, so it is not wrapped a second time.
      throw e;
    } catch (IOException e) {
      // Any other I/O failure is rewrapped, keeping only its message text.
      throw new InvalidProtocolBufferException(e.getMessage());
    }
  }
  
  public static RouteProtoBuf$RouteRequest parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    try {
      return ((RouteProtoBuf$RouteRequest$Builder)newBuilder().mergeFrom(paramCodedInputStream, paramExtensionRegistryLite)).buildParsed();
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage());
    }
  }
  
  /**
   * Reads the whole InputStream as one message and uses the same exception narrowing as the
   * CodedInputStream overload.
   */
  public static RouteProtoBuf$RouteRequest parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    try {
      return ((RouteProtoBuf$RouteRequest$Builder)newBuilder().mergeFrom(paramInputStream)).buildParsed();
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage());
    }
  }
  
  public static RouteProtoBuf$RouteRequest parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    try {
      return ((RouteProtoBuf$RouteRequest$Builder)newBuilder().mergeFrom(paramInputStream, paramExtensionRegistryLite)).buildParsed();
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage());
    }
  }
  
  /**
   * Parses a complete byte array as one message.
   */
  public static RouteProtoBuf$RouteRequest parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return ((RouteProtoBuf$RouteRequest$Builder)newBuilder().mergeFrom(paramArrayOfByte)).buildParsed();
  }
  
  public static RouteProtoBuf$RouteRequest parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return ((RouteProtoBuf$RouteRequest$Builder)newBuilder().mergeFrom(paramArrayOfByte, paramExtensionRegistryLite)).buildParsed();
  }
  
  /**
   * Returns cached text when present. Otherwise it decodes the bytes and keeps the String only if
   * the bytes are valid UTF-8. Invalid bytes are therefore decoded again on every call, and the
   * original ByteString stays for re-serialization. The other string getters follow the same
   * pattern.
   */
  @Override
  public final String getAvoidanceType()
  {
    Object localObject = this.avoidanceType_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.avoidanceType_ = localObject;
    }
    return (String)localObject;
  }
  
  /**
   * Returns Common's default instance, not null, when the field is absent.
   */
  @Override
  public final CommonProtoBuf$Common getCommon()
  {
    return this.common_;
  }
  
  /**
   * Returns the same common_ object as getCommon, typed as the OrBuilder view.
   */
  @Override
  public final CommonProtoBuf$CommonOrBuilder getCommonOrBuilder()
  {
    return this.common_;
  }
  
  @Override
  public final RouteProtoBuf$RouteRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  /**
   * Lazy decode of ext_ following the same rule as getAvoidanceType.
   */
  @Override
  public final String getExt()
  {
    Object localObject = this.ext_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.ext_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final String getName()
  {
    Object localObject = this.name_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.name_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final String getPer()
  {
    Object localObject = this.per_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.per_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final String getRegion()
  {
    Object localObject = this.region_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.region_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final String getRouteType()
  {
    Object localObject = this.routeType_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.routeType_ = localObject;
    }
    return (String)localObject;
  }
  
  /**
   * Sums the encoded size of each present field in tag order plus the unknown fields, then caches
   * the total. For example, if only x1 = "ab" is set, its part is 1 tag byte + 1 length byte + 2
   * data bytes = 4.
   */
  @Override
  public final int getSerializedSize()
  {
    int k = this.memoizedSerializedSize;
    int j = k;
    // A cached value other than -1 skips the whole computation.
    if (k == -1)
    {
      // The nested message's size includes its own tag and length prefix.
      if ((this.bitField0_ & 0x1) == 1) {
        k = 0 + CodedOutputStream.computeMessageSize(1, this.common_) + 0;
      } else {
        k = 0;
      }
      int i = k;
      if ((this.bitField0_ & 0x2) == 2) {
        i = k + CodedOutputStream.computeBytesSize(2, getX1Bytes());
      }
      k = i;
      if ((this.bitField0_ & 0x4) == 4) {
        k = i + CodedOutputStream.computeBytesSize(3, getY1Bytes());
      }
      i = k;
      if ((this.bitField0_ & 0x8) == 8) {
        i = k + CodedOutputStream.computeBytesSize(4, getX2Bytes());
      }
      k = i;
      if ((this.bitField0_ & 0x10) == 16) {
        k = i + CodedOutputStream.computeBytesSize(5, getY2Bytes());
      }
      i = k;
      if ((this.bitField0_ & 0x20) == 32) {
        i = k + CodedOutputStream.computeBytesSize(6, getPerBytes());
      }
      k = i;
      if ((this.bitField0_ & 0x40) == 64) {
        k = i + CodedOutputStream.computeBytesSize(7, getXsBytes());
      }
      i = k;
      if ((this.bitField0_ & 0x80) == 128) {
        i = k + CodedOutputStream.computeBytesSize(8, getYsBytes());
      }
      k = i;
      if ((this.bitField0_ & 0x100) == 256) {
        k = i + CodedOutputStream.computeBytesSize(9, getRouteTypeBytes());
      }
      i = k;
      if ((this.bitField0_ & 0x200) == 512) {
        i = k + CodedOutputStream.computeBytesSize(10, getAvoidanceTypeBytes());
      }
      k = i;
      if ((this.bitField0_ & 0x400) == 1024) {
        k = i + CodedOutputStream.computeBytesSize(11, getRegionBytes());
      }
      i = k;
      if ((this.bitField0_ & 0x800) == 2048) {
        i = k + CodedOutputStream.computeBytesSize(12, getNameBytes());
      }
      k = i;
      if ((this.bitField0_ & 0x1000) == 4096) {
        k = i + CodedOutputStream.computeBytesSize(13, getExtBytes());
      }
      i = k;
      if ((this.bitField0_ & 0x2000) == 8192) {
        i = k + CodedOutputStream.computeBytesSize(14, getVerBytes());
      }
      // Unknown fields kept from parsing are counted so that writeTo's output matches this size.
      j = i + getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = j;
    }
    return j;
  }
  
  @Override
  public final String getVer()
  {
    Object localObject = this.ver_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.ver_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final String getX1()
  {
    Object localObject = this.x1_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.x1_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final String getX2()
  {
    Object localObject = this.x2_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.x2_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final String getXs()
  {
    Object localObject = this.xs_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.xs_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final String getY1()
  {
    Object localObject = this.y1_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.y1_ = localObject;
    }
    return (String)localObject;
  }
  
  @Override
  public final String getY2()
  {
    Object localObject = this.y2_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.y2_ = localObject;
    }
    return (String)localObject;
  }
  
  /**
   * Lazy decode of ys_ following the same rule as getAvoidanceType.
   */
  @Override
  public final String getYs()
  {
    Object localObject = this.ys_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    localObject = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
      this.ys_ = localObject;
    }
    return (String)localObject;
  }
  
  /**
   * Checks bit 0x200, the bit for tag 10. Each has method tests the bit 1 << (tag - 1) for its
   * field.
   */
  @Override
  public final boolean hasAvoidanceType()
  {
    return (this.bitField0_ & 0x200) == 512;
  }
  
  @Override
  public final boolean hasCommon()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  @Override
  public final boolean hasExt()
  {
    return (this.bitField0_ & 0x1000) == 4096;
  }
  
  @Override
  public final boolean hasName()
  {
    return (this.bitField0_ & 0x800) == 2048;
  }
  
  @Override
  public final boolean hasPer()
  {
    return (this.bitField0_ & 0x20) == 32;
  }
  
  @Override
  public final boolean hasRegion()
  {
    return (this.bitField0_ & 0x400) == 1024;
  }
  
  @Override
  public final boolean hasRouteType()
  {
    return (this.bitField0_ & 0x100) == 256;
  }
  
  @Override
  public final boolean hasVer()
  {
    return (this.bitField0_ & 0x2000) == 8192;
  }
  
  @Override
  public final boolean hasX1()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  @Override
  public final boolean hasX2()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  @Override
  public final boolean hasXs()
  {
    return (this.bitField0_ & 0x40) == 64;
  }
  
  @Override
  public final boolean hasY1()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  @Override
  public final boolean hasY2()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  
  @Override
  public final boolean hasYs()
  {
    return (this.bitField0_ & 0x80) == 128;
  }
  
  /**
   * Gives the reflection layer the accessor table shared from RouteProtoBuf.
   */
  @Override
  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return RouteProtoBuf.routeRequestFieldAccessorTable;
  }
  
  /**
   * Requires common, x1, y1, x2 and y2 to be present, and common to pass its own check. The first
   * failing test stores 0; a full pass stores 1.
   */
  @Override
  public final boolean isInitialized()
  {
    byte b1 = this.memoizedIsInitialized;
    // A cached 1 means true and a cached 0 means false, with no checks re-run.
    if (b1 != -1)
    {
      if (b1 == 1) {
        return true;
      }
      return false;
    }
    if (!hasCommon())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasX1())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasY1())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasX2())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasY2())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    // Presence alone is not enough; a nested Common with missing required fields also fails.
    if (!getCommon().isInitialized())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final RouteProtoBuf$RouteRequest$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  /**
   * Builder created for use under a parent builder.
   */
  @Override
  protected final RouteProtoBuf$RouteRequest$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    return new RouteProtoBuf$RouteRequest$Builder(paramBuilderParent);
  }
  
  /**
   * Returns a new builder holding a copy of this message's fields for editing.
   */
  @Override
  public final RouteProtoBuf$RouteRequest$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
  
  /**
   * Writes each present field in ascending tag order, using the same bit tests as
   * getSerializedSize, then appends the unknown fields.
   */
  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Computes and caches the size before writing. The returned value itself is not used here.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.writeMessage(1, this.common_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      paramCodedOutputStream.writeBytes(2, getX1Bytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      paramCodedOutputStream.writeBytes(3, getY1Bytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      paramCodedOutputStream.writeBytes(4, getX2Bytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      paramCodedOutputStream.writeBytes(5, getY2Bytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      paramCodedOutputStream.writeBytes(6, getPerBytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      paramCodedOutputStream.writeBytes(7, getXsBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      paramCodedOutputStream.writeBytes(8, getYsBytes());
    }
    if ((this.bitField0_ & 0x100) == 256) {
      paramCodedOutputStream.writeBytes(9, getRouteTypeBytes());
    }
    if ((this.bitField0_ & 0x200) == 512) {
      paramCodedOutputStream.writeBytes(10, getAvoidanceTypeBytes());
    }
    if ((this.bitField0_ & 0x400) == 1024) {
      paramCodedOutputStream.writeBytes(11, getRegionBytes());
    }
    if ((this.bitField0_ & 0x800) == 2048) {
      paramCodedOutputStream.writeBytes(12, getNameBytes());
    }
    if ((this.bitField0_ & 0x1000) == 4096) {
      paramCodedOutputStream.writeBytes(13, getExtBytes());
    }
    if ((this.bitField0_ & 0x2000) == 8192) {
      paramCodedOutputStream.writeBytes(14, getVerBytes());
    }
    // Unknown fields kept from parsing are written last, after all known tags.
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
}
