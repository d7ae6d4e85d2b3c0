/*
 * Holds a protocol buffer request message made of one nested common message and seven string
 * fields, each marked present by its own bit in bitField. Instances come from the builder, either
 * directly or through the parseFrom and parseDelimitedFrom helpers, which merge input into a fresh
 * builder and call buildParsed. Callers read them through has and get accessors. String fields are
 * stored as either String or ByteString and converted lazily in each direction, keeping the
 * converted form. getSerializedSize computes and memoizes the encoded size, and writeTo calls it
 * before writing the set fields in field-number order, followed by the unknown fields.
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

public final class BusLineProtoBuf$BusLineRequest extends GeneratedMessage
  implements BusLineProtoBuf$BusLineRequestOrBuilder
{
  /**
   * Wire field numbers. Presence bits follow field number, not declaration order: field 1 (common)
   * is 0x1, field 2 (cityCode) is 0x2, up to field 8 (resData) at 0x80, so number (6) is 0x20 and
   * batch (7) is 0x40.
   */
  public static final int BATCH_FIELD_NUMBER = 7;
  public static final int BUSNAME_FIELD_NUMBER = 4;
  public static final int CITYCODE_FIELD_NUMBER = 2;
  public static final int COMMON_FIELD_NUMBER = 1;
  public static final int IDS_FIELD_NUMBER = 3;
  public static final int NUMBER_FIELD_NUMBER = 6;
  public static final int RESDATA_FIELD_NUMBER = 8;
  public static final int STATIONNAME_FIELD_NUMBER = 5;
  /**
   * Shared empty instance built through the boolean constructor; its fields stay null until the
   * static block below runs initFields.
   */
  private static final BusLineProtoBuf$BusLineRequest defaultInstance = new BusLineProtoBuf$BusLineRequest(true);
  /**
   * Presence bits read by the has methods, getSerializedSize and writeTo; a field whose bit is
   * clear is neither counted nor written, whatever value it holds.
   */
  int bitField;
  /**
   * Each Object string field holds either a String or a UTF-8 ByteString; the getters and the
   * private Bytes helpers swap one form for the other and store the result.
   */
  Object batch_;
  Object busName_;
  Object cityCode_;
  CommonProtoBuf$Common common_;
  Object ids_;
  Object number_;
  Object resData_;
  Object stationName_;
  /**
   * -1 means not yet computed, 0 means missing required data, 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; after the first getSerializedSize call the stored total is returned
   * without recounting.
   */
  private int memoizedSerializedSize = -1;

  static
  {
    // Without this the default instance would return null from every getter instead of empty
    // strings and the default Common.
    defaultInstance.initFields();
  }

  /**
   * Used by the builder; the superclass constructor takes the builder's unknown fields.
   */
  private BusLineProtoBuf$BusLineRequest(BusLineProtoBuf$BusLineRequest$Builder paramBuilder)
  {
    super(paramBuilder);
  }

  /**
   * Leaves every field null; only the default instance is created this way, and initFields fills
   * it.
   */
  private BusLineProtoBuf$BusLineRequest(boolean paramBoolean)
  {
  }

  /**
   * If the field still holds a String, it is encoded once and replaced by the ByteString, so later
   * size and write passes reuse the bytes; the other private Bytes helpers follow the same pattern
   * for their own fields.
   */
  private ByteString getBatchBytes()
  {
    Object localObject = this.batch_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
	this.batch_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getBusNameBytes()
  {
    Object localObject = this.busName_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
	this.busName_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getCityCodeBytes()
  {
    Object localObject = this.cityCode_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
	this.cityCode_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public static BusLineProtoBuf$BusLineRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return BusLineProtoBuf.busLineRequestDescriptor;
  }

  private ByteString getIdsBytes()
  {
    Object localObject = this.ids_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
	this.ids_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getNumberBytes()
  {
    Object localObject = this.number_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
	this.number_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getResDataBytes()
  {
    Object localObject = this.resData_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
	this.resData_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  private ByteString getStationNameBytes()
  {
    Object localObject = this.stationName_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
	this.stationName_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Sets the proto defaults: empty strings for all seven string fields and the shared default
   * Common for the nested message.
   */
  private void initFields()
  {
    this.common_ = CommonProtoBuf$Common.getDefaultInstance();
    this.cityCode_ = "";
    this.ids_ = "";
    this.busName_ = "";
    this.stationName_ = "";
    this.number_ = "";
    this.batch_ = "";
    this.resData_ = "";
  }

  public static BusLineProtoBuf$BusLineRequest$Builder newBuilder()
  {
    return BusLineProtoBuf$BusLineRequest$Builder.create();
  }

  /**
   * Starts a fresh builder and copies the given message into it through mergeFrom.
   */
  public static BusLineProtoBuf$BusLineRequest$Builder newBuilder(BusLineProtoBuf$BusLineRequest paramBusLineRequest)
  {
    return newBuilder().mergeFrom(paramBusLineRequest);
  }

  /**
   * Returns null when mergeDelimitedFrom reports false, which protobuf does when the stream ends
   * before a length prefix is read.
   */
  public static BusLineProtoBuf$BusLineRequest parseDelimitedFrom(InputStream paramInputStream)
  throws IOException
  {
    BusLineProtoBuf$BusLineRequest$Builder localBuilder = newBuilder();
    if (localBuilder.mergeDelimitedFrom(paramInputStream)) {
      return localBuilder.buildParsed();
    }
    return null;
  }

  public static BusLineProtoBuf$BusLineRequest parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
  throws IOException
  {
    BusLineProtoBuf$BusLineRequest$Builder localBuilder = newBuilder();
    if (localBuilder.mergeDelimitedFrom(paramInputStream, paramExtensionRegistryLite)) {
      return localBuilder.buildParsed();
    }
    return null;
  }

  /**
   * Each parseFrom overload merges the whole input into a new builder and finishes with
   * buildParsed; the registry variants pass the extension registry on to mergeFrom.
   */
  public static BusLineProtoBuf$BusLineRequest parseFrom(ByteString paramByteString)
  throws InvalidProtocolBufferException
  {
    return ((BusLineProtoBuf$BusLineRequest$Builder)newBuilder().mergeFrom(paramByteString)).buildParsed();
  }

  public static BusLineProtoBuf$BusLineRequest parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
  throws InvalidProtocolBufferException
  {
    return ((BusLineProtoBuf$BusLineRequest$Builder)newBuilder().mergeFrom(paramByteString, paramExtensionRegistryLite)).buildParsed();
  }

  public static BusLineProtoBuf$BusLineRequest parseFrom(CodedInputStream paramCodedInputStream)
  throws InvalidProtocolBufferException
  {
    return ((BusLineProtoBuf$BusLineRequest$Builder)newBuilder().mergeFrom(paramCodedInputStream)).buildParsed();
  }

  public static BusLineProtoBuf$BusLineRequest parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
  throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(paramCodedInputStream, paramExtensionRegistryLite).buildParsed();
  }

  public static BusLineProtoBuf$BusLineRequest parseFrom(InputStream paramInputStream)
  throws InvalidProtocolBufferException
  {
    return ((BusLineProtoBuf$BusLineRequest$Builder)newBuilder().mergeFrom(paramInputStream)).buildParsed();
  }

  public static BusLineProtoBuf$BusLineRequest parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
  throws InvalidProtocolBufferException
  {
    return ((BusLineProtoBuf$BusLineRequest$Builder)newBuilder().mergeFrom(paramInputStream, paramExtensionRegistryLite)).buildParsed();
  }

  public static BusLineProtoBuf$BusLineRequest parseFrom(byte[] paramArrayOfByte)
  throws InvalidProtocolBufferException
  {
    return ((BusLineProtoBuf$BusLineRequest$Builder)newBuilder().mergeFrom(paramArrayOfByte)).buildParsed();
  }

  public static BusLineProtoBuf$BusLineRequest parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
  throws InvalidProtocolBufferException
  {
    return ((BusLineProtoBuf$BusLineRequest$Builder)newBuilder().mergeFrom(paramArrayOfByte, paramExtensionRegistryLite)).buildParsed();
  }

  @Override
  public final String getBatch()
  {
    // A String is returned as is. A ByteString is decoded, and the decoded String replaces it only
    // when the bytes are valid UTF-8. Invalid bytes stay stored raw, so writeTo still emits them
    // unchanged, and each call decodes them again.
    Object localObject = this.batch_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
	this.batch_ = str;
    }
    return str;
  }

  @Override
  public final String getBusName()
  {
    Object localObject = this.busName_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
	this.busName_ = str;
    }
    return str;
  }

  @Override
  public final String getCityCode()
  {
    Object localObject = this.cityCode_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
	this.cityCode_ = str;
    }
    return str;
  }

  @Override
  public final CommonProtoBuf$Common getCommon()
  {
    // Returns the stored nested message; getCommonOrBuilder hands back the same object under the
    // read-only interface.
    return this.common_;
  }

  @Override
  public final CommonProtoBuf$CommonOrBuilder getCommonOrBuilder()
  {
    return this.common_;
  }

  @Override
  public final BusLineProtoBuf$BusLineRequest getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final String getIds()
  {
    Object localObject = this.ids_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
	this.ids_ = str;
    }
    return str;
  }

  @Override
  public final String getNumber()
  {
    Object localObject = this.number_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
	this.number_ = str;
    }
    return str;
  }

  @Override
  public final String getResData()
  {
    Object localObject = this.resData_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
	this.resData_ = str;
    }
    return str;
  }

  @Override
  public final int getSerializedSize()
  {
    // For example, with only common and cityCode present (bitField 0x3), the total is the tagged,
    // length-prefixed size of common as field 1, plus the tagged size of cityCode's bytes as field
    // 2, plus the unknown fields. Calling the Bytes helpers here also converts those String fields
    // to ByteString.
    int i1 = this.memoizedSerializedSize;
    if (i1 == -1)
    {
      int i = 0;
      if ((this.bitField & 0x1) == 1) {
	i = 0 + CodedOutputStream.computeMessageSize(1, this.common_);
      }
      if ((this.bitField & 0x2) == 2) {
	i += CodedOutputStream.computeBytesSize(2, getCityCodeBytes());
      }
      if ((this.bitField & 0x4) == 4) {
	i += CodedOutputStream.computeBytesSize(3, getIdsBytes());
      }
      if ((this.bitField & 0x8) == 8) {
	i += CodedOutputStream.computeBytesSize(4, getBusNameBytes());
      }
      if ((this.bitField & 0x10) == 16) {
	i += CodedOutputStream.computeBytesSize(5, getStationNameBytes());
      }
      if ((this.bitField & 0x20) == 32) {
	i += CodedOutputStream.computeBytesSize(6, getNumberBytes());
      }
      if ((this.bitField & 0x40) == 64) {
	i += CodedOutputStream.computeBytesSize(7, getBatchBytes());
      }
      if ((this.bitField & 0x80) == 128) {
	i += CodedOutputStream.computeBytesSize(8, getResDataBytes());
      }

	// Unknown fields kept from parsing are counted too, so the total matches what writeTo emits.
	i1 = i + getUnknownFields().getSerializedSize();
	this.memoizedSerializedSize = i1;
    }
    return i1;
  }

  @Override
  public final String getStationName()
  {
    Object localObject = this.stationName_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString)) {
	this.stationName_ = str;
    }
    return str;
  }

  @Override
  public final boolean hasBatch()
  {
    return (this.bitField & 0x40) == 64;
  }

  @Override
  public final boolean hasBusName()
  {
    return (this.bitField & 0x8) == 8;
  }

  @Override
  public final boolean hasCityCode()
  {
    return (this.bitField & 0x2) == 2;
  }

  @Override
  public final boolean hasCommon()
  {
    return (this.bitField & 0x1) == 1;
  }

  @Override
  public final boolean hasIds()
  {
    return (this.bitField & 0x4) == 4;
  }

  @Override
  public final boolean hasNumber()
  {
    return (this.bitField & 0x20) == 32;
  }

  @Override
  public final boolean hasResData()
  {
    return (this.bitField & 0x80) == 128;
  }

  @Override
  public final boolean hasStationName()
  {
    return (this.bitField & 0x10) == 16;
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return BusLineProtoBuf.busLineRequestFieldAccessorTable;
  }

  @Override
  public final boolean isInitialized()
  {
    // Requires common and cityCode to be present and the nested common message to be initialized
    // itself; the other six fields are optional. For example, common set but cityCode missing
    // stores 0 and returns false. The result is cached in memoizedIsInitialized.
    byte b = this.memoizedIsInitialized;
    if (b == -1) {
      if (!hasCommon()) {
	b = 0;
      } else if (!hasCityCode()) {
	b = 0;
      } else if (!getCommon().isInitialized()) {
	b = 0;
      } else {
	b = 1;
      }
	this.memoizedIsInitialized = b;
    }
    return (b == 1);
  }

  @Override
  public final BusLineProtoBuf$BusLineRequest$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected final BusLineProtoBuf$BusLineRequest$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    // Creates a builder tied to a parent builder, so edits to it can be reported up to the
    // enclosing message's builder.
    return new BusLineProtoBuf$BusLineRequest$Builder(paramBuilderParent);
  }

  @Override
  public final BusLineProtoBuf$BusLineRequest$Builder toBuilder()
  {
    // Returns a new builder pre-filled with a copy of this message's fields.
    return newBuilder(this);
  }

  @Override
  protected final Object writeReplace()
  {
    // Java serialization is delegated to GeneratedMessage's replacement object instead of writing
    // these fields directly.
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
  throws IOException
  {
    // Run first so sizes are memoized and string fields are already in ByteString form before
    // writing; the length prefix for the nested common message depends on its computed size.
    getSerializedSize();
    // Fields go out in ascending field number, each only when its presence bit is set.
    if ((this.bitField & 0x1) == 1) {
	paramCodedOutputStream.writeMessage(1, this.common_);
    }
    if ((this.bitField & 0x2) == 2) {
	paramCodedOutputStream.writeBytes(2, getCityCodeBytes());
    }
    if ((this.bitField & 0x4) == 4) {
	paramCodedOutputStream.writeBytes(3, getIdsBytes());
    }
    if ((this.bitField & 0x8) == 8) {
	paramCodedOutputStream.writeBytes(4, getBusNameBytes());
    }
    if ((this.bitField & 0x10) == 16) {
	paramCodedOutputStream.writeBytes(5, getStationNameBytes());
    }
    if ((this.bitField & 0x20) == 32) {
	paramCodedOutputStream.writeBytes(6, getNumberBytes());
    }
    if ((this.bitField & 0x40) == 64) {
	paramCodedOutputStream.writeBytes(7, getBatchBytes());
    }
    if ((this.bitField & 0x80) == 128) {
	paramCodedOutputStream.writeBytes(8, getResDataBytes());
    }
    // Unknown fields are written last, so fields this class does not recognize survive a
    // parse-and-write round trip.
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
}
