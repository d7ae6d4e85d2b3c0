/*
 * Holds a repeated list of RouteCity messages under field 1 and turns it to and from the Protocol
 * Buffers wire format. Parsing goes through a new builder, as it does for RouteCity, and every
 * list accessor reads the single routeCities list directly. getSerializedSize sums and caches each
 * element's framed size, and writeTo computes that size first so the element sizes are already
 * cached when it writes.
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
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class RouteProtoBuf$RouteCityList extends GeneratedMessage
  implements RouteProtoBuf$RouteCityListOrBuilder
{
  /**
   * Tag number of the repeated city field. The size and write loops use the literal 1, so the two
   * must match.
   */
  public static final int ROUTECITY_FIELD_NUMBER = 1;
  private static final RouteProtoBuf$RouteCityList defaultInstance;
  /**
   * Total byte size, -1 until first computed. It is never reset, so the list must not change after
   * it is set.
   */
  private int computedSize = -1;
  /**
   * -1 means not yet checked and 1 means initialized. It is set only by isInitialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cities in wire order. The getters below return this list itself rather than a copy.
   */
  List<RouteProtoBuf$RouteCity> routeCities;

  /**
   * Creates the shared default instance without a builder. initFields gives it the immutable empty
   * list, so changes to the default's list throw.
   */
  static
  {
    RouteProtoBuf$RouteCityList localRouteCityList = new RouteProtoBuf$RouteCityList(true);
    defaultInstance = localRouteCityList;
    localRouteCityList.initFields();
  }

  /**
   * Builder path. The superclass takes the builder's unknown fields.
   */
  private RouteProtoBuf$RouteCityList(RouteProtoBuf$RouteCityList$Builder paramBuilder)
  {
    super(paramBuilder);
  }

  /**
   * Used only for the default instance. The flag is ignored.
   */
  private RouteProtoBuf$RouteCityList(boolean paramBoolean)
  {
  }

  public static RouteProtoBuf$RouteCityList getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return RouteProtoBuf.routeCityListDescriptor;
  }

  private void initFields()
  {
    this.routeCities = Collections.emptyList();
  }

  public static RouteProtoBuf$RouteCityList$Builder newBuilder()
  {
    return RouteProtoBuf$RouteCityList$Builder.create();
  }

  public static RouteProtoBuf$RouteCityList$Builder newBuilder(RouteProtoBuf$RouteCityList paramRouteCityList)
  {
    return newBuilder().mergeFrom(paramRouteCityList);
  }

  /**
   * Reads one length-prefixed list. It returns null when mergeDelimitedFrom reports false, for
   * example when the stream ends before a message, so callers must check for null.
   */
  public static RouteProtoBuf$RouteCityList parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    RouteProtoBuf$RouteCityList$Builder localBuilder = newBuilder();
    if (localBuilder.mergeDelimitedFrom(paramInputStream))
      return localBuilder.buildParsed();
    return null;
  }

  public static RouteProtoBuf$RouteCityList parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    RouteProtoBuf$RouteCityList$Builder localBuilder = newBuilder();
    if (localBuilder.mergeDelimitedFrom(paramInputStream, paramExtensionRegistryLite))
      return localBuilder.buildParsed();
    return null;
  }

  /**
   * Every parseFrom overload merges into a new builder and calls buildParsed. Bad input raises the
   * declared exception.
   */
  public static RouteProtoBuf$RouteCityList parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(paramByteString).buildParsed();
  }

  public static RouteProtoBuf$RouteCityList parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(paramByteString, paramExtensionRegistryLite).buildParsed();
  }

  public static RouteProtoBuf$RouteCityList parseFrom(CodedInputStream paramCodedInputStream)
    throws IOException
  {
    return newBuilder().mergeFrom(paramCodedInputStream).buildParsed();
  }

  public static RouteProtoBuf$RouteCityList parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return newBuilder().mergeFrom(paramCodedInputStream, paramExtensionRegistryLite).buildParsed();
  }

  public static RouteProtoBuf$RouteCityList parseFrom(InputStream paramInputStream)
    throws IOException
  {
    return newBuilder().mergeFrom(paramInputStream).buildParsed();
  }

  public static RouteProtoBuf$RouteCityList parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return newBuilder().mergeFrom(paramInputStream, paramExtensionRegistryLite).buildParsed();
  }

  public static RouteProtoBuf$RouteCityList parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(paramArrayOfByte).buildParsed();
  }

  public static RouteProtoBuf$RouteCityList parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return newBuilder().mergeFrom(paramArrayOfByte, paramExtensionRegistryLite).buildParsed();
  }

  @Override
  public final RouteProtoBuf$RouteCityList getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  /**
   * Indexes the list directly, so an index outside 0 to count-1 throws IndexOutOfBoundsException
   * from List.get.
   */
  @Override
  public final RouteProtoBuf$RouteCity getRouteCity(int paramInt)
  {
    return this.routeCities.get(paramInt);
  }

  @Override
  public final int getRouteCityCount()
  {
    return this.routeCities.size();
  }

  /**
   * On the default instance this is the immutable empty list.
   */
  @Override
  public final List<RouteProtoBuf$RouteCity> getRouteCityList()
  {
    return this.routeCities;
  }

  /**
   * Returns the same element as getRouteCity, typed as the read-only view interface.
   */
  @Override
  public final RouteProtoBuf$RouteCityOrBuilder getRouteCityOrBuilder(int paramInt)
  {
    return this.routeCities.get(paramInt);
  }

  @Override
  public final List<? extends RouteProtoBuf$RouteCityOrBuilder> getRouteCityOrBuilderList()
  {
    return this.routeCities;
  }

  /**
   * Each city adds computeMessageSize(1, city): one tag byte, a varint length and the city's own
   * size, which also caches that city's size. Example: cities of 6 and 10 bytes give (1+1+6) +
   * (1+1+10) = 20, plus the unknown fields. An empty list gives only the unknown fields' size.
   */
  @Override
  public final int getSerializedSize()
  {
    int i = this.computedSize;
    if (i != -1)
      return i;
    int j = 0;
    for (int k = 0; k < this.routeCities.size(); k++)
      j += CodedOutputStream.computeMessageSize(1, this.routeCities.get(k));
    int m = j + getUnknownFields().getSerializedSize();
    this.computedSize = m;
    return m;
  }

  @Override
  protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return RouteProtoBuf.routeCityListFieldAccessorTable;
  }

  /**
   * The RouteCity elements are not checked. The first call stores 1 and every call returns true.
   */
  @Override
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
    {
      if (b == 1)
        return true;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final RouteProtoBuf$RouteCityList$Builder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Builder attached to a parent builder, for editing inside an enclosing message.
   */
  @Override
  protected final RouteProtoBuf$RouteCityList$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    return new RouteProtoBuf$RouteCityList$Builder(paramBuilderParent);
  }

  /**
   * Copies this list into a new builder through mergeFrom, leaving this instance unchanged.
   */
  @Override
  public final RouteProtoBuf$RouteCityList$Builder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Java serialization goes through the superclass's replacement object.
   */
  @Override
  protected final Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  /**
   * Calling getSerializedSize first caches each city's size, so the length prefixes that
   * writeMessage writes reuse those sizes. Cities are written in list order, each as its own field
   * 1 entry, followed by the unknown fields.
   */
  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    getSerializedSize();
    for (int i = 0; i < this.routeCities.size(); i++)
      paramCodedOutputStream.writeMessage(1, this.routeCities.get(i));
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
}
