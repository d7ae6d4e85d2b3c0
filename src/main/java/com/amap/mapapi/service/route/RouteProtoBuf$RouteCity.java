/*
 * Holds one route city record as a Protocol Buffers message with five string fields, each with its
 * own presence bit, and turns it to and from the wire format. The static parseFrom and
 * parseDelimitedFrom methods pass input to a new builder and return its buildParsed result, while
 * toBuilder and newBuilder(copy) go the other way. Each string field stores either a String or a
 * ByteString and is converted on first use in the other form, with the result cached back into the
 * field. getSerializedSize caches its total, and writeTo calls it before writing.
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

public final class RouteProtoBuf$RouteCity extends GeneratedMessage
  implements RouteProtoBuf$RouteCityOrBuilder
{
  /**
   * Wire tag numbers. The size and write code below uses the literals 1 to 5 directly, so these
   * must stay in step with those literals.
   */
  public static final int CITYCODE_FIELD_NUMBER = 5;
  public static final int CODE_FIELD_NUMBER = 3;
  public static final int ENAME_FIELD_NUMBER = 2;
  public static final int NAME_FIELD_NUMBER = 1;
  public static final int TELNUM_FIELD_NUMBER = 4;
  private static final RouteProtoBuf$RouteCity defaultInstance;
  /**
   * Presence bits: 0x1 name, 0x2 ename, 0x4 code, 0x8 telnum, 0x10 citycode. A field is sized and
   * written only when its bit is set, so a field whose bit is clear is left off the wire.
   */
  int bitField0;
  /**
   * Each of the five string fields holds either a String or a ByteString, and the accessors swap
   * one form for the other in place, so code that reads a field directly must handle both types.
   */
  Object citycode;
  Object code;
  Object ename;
  Object name;
  /**
   * Byte size of the serialized form, -1 until getSerializedSize first runs. It is never cleared,
   * so fields must not change after it is set.
   */
  private int computedSize = -1;
  /**
   * -1 means not yet checked and 1 means initialized. Only isInitialized writes it.
   */
  private byte memoizedIsInitialized = -1;
  Object telnum;

  /**
   * Builds the shared default instance through the builder-free constructor, then sets every
   * string to empty. bitField0 stays 0, so every has method on the default instance returns false.
   */
  static
  {
    RouteProtoBuf$RouteCity localRouteCity = new RouteProtoBuf$RouteCity(true);
    defaultInstance = localRouteCity;
    localRouteCity.initFields();
  }

  /**
   * Builder path. The superclass constructor takes the builder's unknown fields.
   */
  private RouteProtoBuf$RouteCity(RouteProtoBuf$RouteCity$Builder paramBuilder)
  {
    super(paramBuilder);
  }

  /**
   * Used only for the default instance. The flag is ignored and serves only to give this
   * constructor a different signature from the builder one.
   */
  private RouteProtoBuf$RouteCity(boolean paramBoolean)
  {
  }

  /**
   * Returns the UTF-8 bytes used for sizing and writing. A String is encoded once and the
   * ByteString is stored back, so later size and write calls reuse it instead of encoding again.
   */
  private ByteString getCitycodeBytes()
  {
    Object localObject = this.citycode;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.citycode = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Same encode-and-cache step as getCitycodeBytes, for code.
   */
  private ByteString getCodeBytes()
  {
    Object localObject = this.code;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.code = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Same encode-and-cache step, for ename.
   */
  private ByteString getEnameBytes()
  {
    Object localObject = this.ename;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.ename = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Same encode-and-cache step, for name.
   */
  private ByteString getNameBytes()
  {
    Object localObject = this.name;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.name = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Same encode-and-cache step, for telnum.
   */
  private ByteString getTelnumBytes()
  {
    Object localObject = this.telnum;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.telnum = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public static RouteProtoBuf$RouteCity getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return RouteProtoBuf.routeCityDescriptor;
  }

  private void initFields()
  {
    this.name = "";
    this.ename = "";
    this.code = "";
    this.telnum = "";
    this.citycode = "";
  }

  public static RouteProtoBuf$RouteCity$Builder newBuilder()
  {
    return RouteProtoBuf$RouteCity$Builder.create();
  }

  public static RouteProtoBuf$RouteCity$Builder newBuilder(RouteProtoBuf$RouteCity paramRouteCity)
  {
    return newBuilder().mergeFrom(paramRouteCity);
  }

  /**
   * Reads one length-prefixed message. It returns null when mergeDelimitedFrom reports false,
   * which the protobuf library does when the stream ends before any message starts, so a loop over
   * a stream must check for null.
   */
  public static RouteProtoBuf$RouteCity parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    RouteProtoBuf$RouteCity$Builder localBuilder = newBuilder();
    if (localBuilder.mergeDelimitedFrom(paramInputStream))
      return localBuilder.buildParsed();
    return null;
  }

  public static RouteProtoBuf$RouteCity parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    RouteProtoBuf$RouteCity$Builder localBuilder = newBuilder();
    if (localBuilder.mergeDelimitedFrom(paramInputStream, paramExtensionRegistryLite))
      return localBuilder.buildParsed();
    return null;
  }

  /**
   * Every parseFrom overload merges the input into a new builder and calls buildParsed. Malformed
   * input raises the declared exception instead of returning a partial message.
   */
  public static RouteProtoBuf$RouteCity parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(paramByteString).buildParsed();
  }

  public static RouteProtoBuf$RouteCity parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(paramByteString, paramExtensionRegistryLite).buildParsed();
  }

  public static RouteProtoBuf$RouteCity parseFrom(CodedInputStream paramCodedInputStream)
    throws IOException
  {
    return newBuilder().mergeFrom(paramCodedInputStream).buildParsed();
  }

  public static RouteProtoBuf$RouteCity parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return newBuilder().mergeFrom(paramCodedInputStream, paramExtensionRegistryLite).buildParsed();
  }

  public static RouteProtoBuf$RouteCity parseFrom(InputStream paramInputStream)
    throws IOException
  {
    return newBuilder().mergeFrom(paramInputStream).buildParsed();
  }

  public static RouteProtoBuf$RouteCity parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return newBuilder().mergeFrom(paramInputStream, paramExtensionRegistryLite).buildParsed();
  }

  public static RouteProtoBuf$RouteCity parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(paramArrayOfByte).buildParsed();
  }

  public static RouteProtoBuf$RouteCity parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(paramArrayOfByte, paramExtensionRegistryLite).buildParsed();
  }

  /**
   * Decodes stored bytes to a String. The String replaces the bytes only when they are valid
   * UTF-8. Otherwise the raw bytes are kept so that reserializing writes them unchanged, and each
   * call decodes again, with bad sequences replaced in the returned text.
   */
  @Override
  public final String getCitycode()
  {
    Object localObject = this.citycode;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString))
      this.citycode = str;
    return str;
  }

  /**
   * Same decode and conditional caching as getCitycode, for code.
   */
  @Override
  public final String getCode()
  {
    Object localObject = this.code;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString))
      this.code = str;
    return str;
  }

  @Override
  public final RouteProtoBuf$RouteCity getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Same decode and conditional caching, for ename.
   */
  @Override
  public final String getEname()
  {
    Object localObject = this.ename;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString))
      this.ename = str;
    return str;
  }

  /**
   * Same decode and conditional caching, for name.
   */
  @Override
  public final String getName()
  {
    Object localObject = this.name;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString))
      this.name = str;
    return str;
  }

  /**
   * Sums the tagged, length-prefixed size of each present field plus the unknown fields, then
   * caches the total. Example: if only name is set, to "abcd", computeBytesSize(1, ...) is 1 tag
   * byte + 1 length byte + 4 data bytes = 6, so the result is 6 plus the unknown fields' size.
   */
  @Override
  public final int getSerializedSize()
  {
    int i = this.computedSize;
    if (i != -1)
      return i;
    int j = 0;
    // The Bytes helpers called here also replace any String field with its cached ByteString.
    if ((0x1 & this.bitField0) == 1)
      j = 0 + CodedOutputStream.computeBytesSize(1, getNameBytes());
    if ((0x2 & this.bitField0) == 2)
      j += CodedOutputStream.computeBytesSize(2, getEnameBytes());
    if ((0x4 & this.bitField0) == 4)
      j += CodedOutputStream.computeBytesSize(3, getCodeBytes());
    if ((0x8 & this.bitField0) == 8)
      j += CodedOutputStream.computeBytesSize(4, getTelnumBytes());
    if ((0x10 & this.bitField0) == 16)
      j += CodedOutputStream.computeBytesSize(5, getCitycodeBytes());
    int k = j + getUnknownFields().getSerializedSize();
    this.computedSize = k;
    return k;
  }

  /**
   * Same decode and conditional caching, for telnum.
   */
  @Override
  public final String getTelnum()
  {
    Object localObject = this.telnum;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (Internal.isValidUtf8(localByteString))
      this.telnum = str;
    return str;
  }

  /**
   * Each has method tests one presence bit. The get methods return the stored value whether or not
   * the bit is set.
   */
  @Override
  public final boolean hasCitycode()
  {
    return (0x10 & this.bitField0) == 16;
  }

  @Override
  public final boolean hasCode()
  {
    return (0x4 & this.bitField0) == 4;
  }

  @Override
  public final boolean hasEname()
  {
    return (0x2 & this.bitField0) == 2;
  }

  @Override
  public final boolean hasName()
  {
    return (0x1 & this.bitField0) == 1;
  }

  @Override
  public final boolean hasTelnum()
  {
    return (0x8 & this.bitField0) == 8;
  }

  /**
   * Reflection table from the outer class, used by the superclass for field-by-field access
   * through descriptors.
   */
  @Override
  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return RouteProtoBuf.routeCityFieldAccessorTable;
  }

  /**
   * No fields are checked, so the first call stores 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized()
  {
    byte b1 = this.memoizedIsInitialized;
    if (b1 != -1)
    {
      if (b1 == 1)
        return true;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final RouteProtoBuf$RouteCity$Builder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Builder attached to a parent builder, for when this message is edited as part of an enclosing
   * message.
   */
  @Override
  protected final RouteProtoBuf$RouteCity$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    return new RouteProtoBuf$RouteCity$Builder(paramBuilderParent);
  }

  /**
   * Copies this message's fields into a new builder through mergeFrom. This instance itself is not
   * changed.
   */
  @Override
  public final RouteProtoBuf$RouteCity$Builder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Java serialization goes through the superclass's replacement object instead of these fields.
   */
  @Override
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  /**
   * Writes the present fields in field-number order, then the unknown fields. getSerializedSize
   * runs first so that the size is cached and each present field already holds its ByteString.
   */
  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      paramCodedOutputStream.writeBytes(1, getNameBytes());
    if ((0x2 & this.bitField0) == 2)
      paramCodedOutputStream.writeBytes(2, getEnameBytes());
    if ((0x4 & this.bitField0) == 4)
      paramCodedOutputStream.writeBytes(3, getCodeBytes());
    if ((0x8 & this.bitField0) == 8)
      paramCodedOutputStream.writeBytes(4, getTelnumBytes());
    if ((0x10 & this.bitField0) == 16)
      paramCodedOutputStream.writeBytes(5, getCitycodeBytes());
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
}
