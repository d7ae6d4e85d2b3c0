/*
 * Holds a protocol buffer message whose only field, number 1, is a repeated list of route results,
 * and reads and writes it in the protobuf wire format. Each static parse method creates an empty
 * builder through newBuilder, merges the input into it and finishes with buildParsed. Writing
 * first calls getSerializedSize, which caches the total in memoizedSerializedSize, and then
 * writeTo emits each list element under tag 1, followed by any unknown fields kept from parsing.
 * isInitialized likewise caches its answer, and both caches use -1 to mean not yet computed.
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

public final class RouteProtoBuf$RouteResponse extends GeneratedMessage implements RouteProtoBuf$RouteResponseOrBuilder
{

    public static final int ROUTERESULT_FIELD_NUMBER = 1;
    /**
     * Shared empty instance made with the boolean constructor; the static block below gives it its
     * list, and both getDefaultInstance methods return it.
     */
    private static final RouteProtoBuf$RouteResponse defaultInstance = new RouteProtoBuf$RouteResponse(true);
    /**
     * Package-visible so the builder can set it; both list getters return this same list object
     * rather than a copy.
     */
    List<RouteProtoBuf$RouteResult> routeResult;
    /**
     * Three states: -1 not yet checked, 0 some nested result failed isInitialized, 1 all passed.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; nothing in this class resets it afterwards.
     */
    private int memoizedSerializedSize;

    static
    {
        // The boolean constructor leaves routeResult unset, so this gives the default instance an
        // empty list and its count and size calls return 0.
        defaultInstance.routeResult = Collections.emptyList();
    }

    /**
     * Both caches start at -1, so the first size and initialization checks compute real values.
     */
    private RouteProtoBuf$RouteResponse(RouteProtoBuf$RouteResponse$Builder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * Used only for the default instance; the flag value is not read.
     */
    private RouteProtoBuf$RouteResponse(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    private void initFields()
    {
        routeResult = Collections.emptyList();
    }

    public static RouteProtoBuf$RouteResponse getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor()
    {
        return RouteProtoBuf.routeResponseDescriptor;
    }

    public static RouteProtoBuf$RouteResponse$Builder newBuilder()
    {
        return RouteProtoBuf$RouteResponse$Builder.create();
    }

    /**
     * Returns a fresh builder that has this message merged into it; toBuilder relies on this.
     */
    public static RouteProtoBuf$RouteResponse$Builder newBuilder(RouteProtoBuf$RouteResponse response)
    {
        return newBuilder().mergeFrom(response);
    }

    /**
     * A false result from mergeDelimitedFrom, which protobuf gives when the stream is already at
     * its end, becomes null rather than an exception, so callers can read messages until null.
     */
    public static RouteProtoBuf$RouteResponse parseDelimitedFrom(InputStream inputstream)
        throws IOException
    {
        RouteProtoBuf$RouteResponse$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(inputstream))
        {
            return builder.buildParsed();
        } else
        {
            return null;
        }
    }

    public static RouteProtoBuf$RouteResponse parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        RouteProtoBuf$RouteResponse$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(inputstream, extensionregistrylite))
        {
            return builder.buildParsed();
        } else
        {
            return null;
        }
    }

    public static RouteProtoBuf$RouteResponse parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        // The cast restores the builder type, because the inherited mergeFrom overloads are
        // declared with a more general return type that lacks buildParsed.
        return ((RouteProtoBuf$RouteResponse$Builder)newBuilder().mergeFrom(bytestring)).buildParsed();
    }

    public static RouteProtoBuf$RouteResponse parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResponse$Builder)newBuilder().mergeFrom(bytestring, extensionregistrylite)).buildParsed();
    }

    public static RouteProtoBuf$RouteResponse parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResponse$Builder)newBuilder().mergeFrom(codedinputstream)).buildParsed();
    }

    public static RouteProtoBuf$RouteResponse parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // No cast is needed here: this overload of mergeFrom must be declared on the builder with
        // the builder's own return type for buildParsed to resolve.
        return newBuilder().mergeFrom(codedinputstream, extensionregistrylite).buildParsed();
    }

    public static RouteProtoBuf$RouteResponse parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResponse$Builder)newBuilder().mergeFrom(inputstream)).buildParsed();
    }

    public static RouteProtoBuf$RouteResponse parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResponse$Builder)newBuilder().mergeFrom(inputstream, extensionregistrylite)).buildParsed();
    }

    public static RouteProtoBuf$RouteResponse parseFrom(byte data[])
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResponse$Builder)newBuilder().mergeFrom(data)).buildParsed();
    }

    public static RouteProtoBuf$RouteResponse parseFrom(byte data[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResponse$Builder)newBuilder().mergeFrom(data, extensionregistrylite)).buildParsed();
    }

    @Override
    public final RouteProtoBuf$RouteResponse getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final RouteProtoBuf$RouteResult getRouteResult(int i)
    {
        // Bounds follow List.get, so i must lie in 0 to getRouteResultCount() - 1.
        return routeResult.get(i);
    }

    @Override
    public final int getRouteResultCount()
    {
        return routeResult.size();
    }

    @Override
    public final List<RouteProtoBuf$RouteResult> getRouteResultList()
    {
        return routeResult;
    }

    @Override
    public final RouteProtoBuf$RouteResultOrBuilder getRouteResultOrBuilder(int i)
    {
        // Returns the same element as getRouteResult, since a built result also serves as its own
        // OrBuilder view.
        return routeResult.get(i);
    }

    @Override
    public final List<? extends RouteProtoBuf$RouteResultOrBuilder> getRouteResultOrBuilderList()
    {
        return routeResult;
    }

    @Override
    public final int getSerializedSize()
    {
        // computeMessageSize counts the tag, the length prefix and the nested bytes. For example,
        // results of 10 and 20 bytes give 1+1+10 plus 1+1+20 = 34 when there are no unknown
        // fields.
        int j = memoizedSerializedSize;
        if (j == -1)
        {
            int i = 0;
            // The loop header also resets j from -1 to 0 before summing.
            for (j = 0; i < routeResult.size(); i++)
            {
                j += CodedOutputStream.computeMessageSize(1, routeResult.get(i));
            }

            j += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = j;
        }
        return j;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
    {
        return RouteProtoBuf.routeResponseFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        // An empty list counts as initialized; the first nested result that fails its own check
        // makes the whole response fail.
        byte byte1 = memoizedIsInitialized;
        if (byte1 != -1)
        {
            return byte1 == 1;
        }
        for (int i = 0; i < getRouteResultCount(); i++)
        {
            if (!getRouteResult(i).isInitialized())
            {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final RouteProtoBuf$RouteResponse$Builder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    protected final RouteProtoBuf$RouteResponse$Builder newBuilderForType(GeneratedMessage$BuilderParent builderparent)
    {
        // The parent lets a builder that is nested inside another builder report its changes
        // upward.
        return new RouteProtoBuf$RouteResponse$Builder(builderparent);
    }

    @Override
    public final RouteProtoBuf$RouteResponse$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace()
    {
        // Java serialization calls this hook; calling the superclass keeps the replacement object
        // it chooses.
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        // Called first so the size of each nested result is cached, because writeMessage needs the
        // length prefix before it writes the body.
        getSerializedSize();
        for (int i = 0; i < routeResult.size(); i++)
        {
            codedoutputstream.writeMessage(1, routeResult.get(i));
        }

        // Unknown fields go last, so fields that were read in but are not in this schema are
        // written back out.
        getUnknownFields().writeTo(codedoutputstream);
    }

}
