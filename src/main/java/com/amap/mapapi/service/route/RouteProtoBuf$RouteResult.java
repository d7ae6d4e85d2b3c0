/*
 * Holds one route result message with eight fields: an int count, four text fields held as either
 * String or ByteString, and three nested messages. Bits 1 through 0x80 of bitField0 record which
 * of fields 1 to 8 are present, and getSerializedSize and writeTo test the same bits in the same
 * field order. The text getters decode UTF-8 bytes on demand and cache the String only when the
 * bytes are valid UTF-8, while the private Bytes helpers convert the other way and cache the
 * ByteString. isInitialized requires count, bounds, searchtime and coors, plus a valid routev1
 * when that field is present, and caches its verdict.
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

public final class RouteProtoBuf$RouteResult extends GeneratedMessage implements RouteProtoBuf$RouteResultOrBuilder
{

    public static final int BOUNDS_FIELD_NUMBER = 2;
    public static final int COORS_FIELD_NUMBER = 4;
    public static final int COUNT_FIELD_NUMBER = 1;
    public static final int LENGTH_FIELD_NUMBER = 7;
    public static final int ROUTECITYLIST_FIELD_NUMBER = 8;
    public static final int ROUTEV1_FIELD_NUMBER = 5;
    public static final int ROUTEV2_FIELD_NUMBER = 6;
    public static final int SEARCHTIME_FIELD_NUMBER = 3;
    private static final RouteProtoBuf$RouteResult defaultInstance = new RouteProtoBuf$RouteResult(true);
    /**
     * Presence bits: field number n is present when bit 1 << (n-1) is set, so length (field 7)
     * uses 0x40. A clear bit keeps the field out of the size and the output, whatever value the
     * field holds.
     */
    int bitField0;
    int count;
    /**
     * Holds either a String or a ByteString; getCoors and coorsBytes switch it between the two
     * forms and store what they produced.
     */
    Object coors;
    RouteProtoBuf$Routev2 routev2;
    /**
     * -1 means not yet checked, 0 failed and 1 passed; isInitialized fills it in.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    Object searchtime;
    Object length;
    Object bounds;
    RouteProtoBuf$RouteCityList routeCityList;
    RouteProtoBuf$Routev1 routev1;

    static
    {
        // Gives the shared default instance zero, empty strings and the nested default instances,
        // so its getters return empty values rather than null.
        defaultInstance.initFields();
    }

    private RouteProtoBuf$RouteResult(RouteProtoBuf$RouteResult$Builder builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * Used only for the default instance; the flag value is not read, and the fields are filled in
     * by the static block.
     */
    private RouteProtoBuf$RouteResult(boolean flag)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * Encodes a String value as UTF-8 once and stores the bytes back into bounds, so later size
     * and write calls reuse the same ByteString; a value that is already bytes is returned as it
     * is.
     */
    private ByteString boundsBytes()
    {
        Object obj = bounds;
        ByteString bytes;
        if (obj instanceof String)
        {
            bytes = ByteString.copyFromUtf8((String)obj);
            bounds = bytes;
        } else
        {
            bytes = (ByteString)obj;
        }
        return bytes;
    }

    /**
     * Same conversion and caching as boundsBytes, applied to searchtime.
     */
    private ByteString searchtimeBytes()
    {
        Object obj = searchtime;
        ByteString bytes;
        if (obj instanceof String)
        {
            bytes = ByteString.copyFromUtf8((String)obj);
            searchtime = bytes;
        } else
        {
            bytes = (ByteString)obj;
        }
        return bytes;
    }

    /**
     * Same conversion and caching as boundsBytes, applied to coors.
     */
    private ByteString coorsBytes()
    {
        Object obj = coors;
        ByteString bytes;
        if (obj instanceof String)
        {
            bytes = ByteString.copyFromUtf8((String)obj);
            coors = bytes;
        } else
        {
            bytes = (ByteString)obj;
        }
        return bytes;
    }

    /**
     * Same conversion and caching as boundsBytes, applied to length.
     */
    private ByteString lengthBytes()
    {
        Object obj = length;
        ByteString bytes;
        if (obj instanceof String)
        {
            bytes = ByteString.copyFromUtf8((String)obj);
            length = bytes;
        } else
        {
            bytes = (ByteString)obj;
        }
        return bytes;
    }

    /**
     * Default values for every field. No presence bit is touched here, so none of these values
     * counts as set.
     */
    private void initFields()
    {
        count = 0;
        bounds = "";
        searchtime = "";
        coors = "";
        routev1 = RouteProtoBuf$Routev1.getDefaultInstance();
        routev2 = RouteProtoBuf$Routev2.getDefaultInstance();
        length = "";
        routeCityList = RouteProtoBuf$RouteCityList.getDefaultInstance();
    }

    public static RouteProtoBuf$RouteResult getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor()
    {
        return RouteProtoBuf.routeResultDescriptor;
    }

    public static RouteProtoBuf$RouteResult$Builder newBuilder()
    {
        return RouteProtoBuf$RouteResult$Builder.create();
    }

    public static RouteProtoBuf$RouteResult$Builder newBuilder(RouteProtoBuf$RouteResult result)
    {
        return newBuilder().mergeFrom(result);
    }

    /**
     * Returns null instead of throwing when mergeDelimitedFrom returns false because the stream is
     * already at its end.
     */
    public static RouteProtoBuf$RouteResult parseDelimitedFrom(InputStream inputstream)
        throws IOException
    {
        RouteProtoBuf$RouteResult$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(inputstream))
        {
            return builder.buildParsed();
        } else
        {
            return null;
        }
    }

    public static RouteProtoBuf$RouteResult parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws IOException
    {
        RouteProtoBuf$RouteResult$Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(inputstream, extensionregistrylite))
        {
            return builder.buildParsed();
        } else
        {
            return null;
        }
    }

    public static RouteProtoBuf$RouteResult parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResult$Builder)newBuilder().mergeFrom(bytestring)).buildParsed();
    }

    public static RouteProtoBuf$RouteResult parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResult$Builder)newBuilder().mergeFrom(bytestring, extensionregistrylite)).buildParsed();
    }

    public static RouteProtoBuf$RouteResult parseFrom(CodedInputStream codedinputstream)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResult$Builder)newBuilder().mergeFrom(codedinputstream)).buildParsed();
    }

    public static RouteProtoBuf$RouteResult parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // No cast is needed: the builder declares this overload with its own return type.
        return newBuilder().mergeFrom(codedinputstream, extensionregistrylite).buildParsed();
    }

    public static RouteProtoBuf$RouteResult parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResult$Builder)newBuilder().mergeFrom(inputstream)).buildParsed();
    }

    public static RouteProtoBuf$RouteResult parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResult$Builder)newBuilder().mergeFrom(inputstream, extensionregistrylite)).buildParsed();
    }

    public static RouteProtoBuf$RouteResult parseFrom(byte data[])
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResult$Builder)newBuilder().mergeFrom(data)).buildParsed();
    }

    public static RouteProtoBuf$RouteResult parseFrom(byte data[], ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return ((RouteProtoBuf$RouteResult$Builder)newBuilder().mergeFrom(data, extensionregistrylite)).buildParsed();
    }

    @Override
    public final String getBounds()
    {
        // The String is cached only when the bytes are valid UTF-8. Invalid bytes therefore keep
        // their exact form for writing back, while each call still returns a decoded String.
        Object obj = bounds;
        if (obj instanceof String)
        {
            return (String)obj;
        }
        obj = (ByteString)obj;
        String s = ((ByteString) (obj)).toStringUtf8();
        if (Internal.isValidUtf8(((ByteString) (obj))))
        {
            bounds = s;
        }
        return s;
    }

    @Override
    public final String getCoors()
    {
        Object obj = coors;
        if (obj instanceof String)
        {
            return (String)obj;
        }
        // Same decode-and-cache rule as getBounds: invalid UTF-8 stays as bytes and is decoded
        // again on every call.
        obj = (ByteString)obj;
        String s = ((ByteString) (obj)).toStringUtf8();
        if (Internal.isValidUtf8(((ByteString) (obj))))
        {
            coors = s;
        }
        return s;
    }

    @Override
    public final int getCount()
    {
        return count;
    }

    @Override
    public final RouteProtoBuf$RouteResult getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public final String getLength()
    {
        Object obj = length;
        if (obj instanceof String)
        {
            return (String)obj;
        }
        obj = (ByteString)obj;
        // Same decode-and-cache rule as getBounds, applied to length.
        String s = ((ByteString) (obj)).toStringUtf8();
        if (Internal.isValidUtf8(((ByteString) (obj))))
        {
            length = s;
        }
        return s;
    }

    @Override
    public final RouteProtoBuf$RouteCityList getRouteCityList()
    {
        // Returns the stored message whether or not bit 0x80 is set; call hasRouteCityList to
        // learn whether the field was present.
        return routeCityList;
    }

    @Override
    public final RouteProtoBuf$RouteCityListOrBuilder getRouteCityListOrBuilder()
    {
        return routeCityList;
    }

    @Override
    public final RouteProtoBuf$Routev1 getRoutev1()
    {
        // Ignores presence, like the other getters; hasRoutev1 tells whether the field was set.
        return routev1;
    }

    @Override
    public final RouteProtoBuf$Routev1OrBuilder getRoutev1OrBuilder()
    {
        return routev1;
    }

    @Override
    public final RouteProtoBuf$Routev2 getRoutev2()
    {
        return routev2;
    }

    @Override
    public final RouteProtoBuf$Routev2OrBuilder getRoutev2OrBuilder()
    {
        return routev2;
    }

    @Override
    public final String getSearchtime()
    {
        Object obj = searchtime;
        if (obj instanceof String)
        {
            return (String)obj;
        }
        obj = (ByteString)obj;
        // Same decode-and-cache rule as getBounds, applied to searchtime.
        String s = ((ByteString) (obj)).toStringUtf8();
        if (Internal.isValidUtf8(((ByteString) (obj))))
        {
            searchtime = s;
        }
        return s;
    }

    @Override
    public final int getSerializedSize()
    {
        // Adds the encoded size of each present field in field order, then the unknown fields, and
        // caches the total. For example, with only count = 5 and bounds = "ab" set, field 1 takes
        // 1 tag byte + 1 value byte = 2 and field 2 takes 1 + 1 length byte + 2 = 4, for a total
        // of 6.
        int j = memoizedSerializedSize;
        if (j == -1)
        {
            j = 0;
            if ((bitField0 & 1) == 1)
            {
                j = 0 + CodedOutputStream.computeInt32Size(1, count);
            }
            // i and j take turns holding the running total; each step carries the total forward,
            // so a skipped field leaves it unchanged.
            int i = j;
            if ((bitField0 & 2) == 2)
            {
                // As a side effect of sizing, boundsBytes may replace a String in bounds with its
                // ByteString.
                i = j + CodedOutputStream.computeBytesSize(2, boundsBytes());
            }
            j = i;
            if ((bitField0 & 4) == 4)
            {
                j = i + CodedOutputStream.computeBytesSize(3, searchtimeBytes());
            }
            i = j;
            if ((bitField0 & 8) == 8)
            {
                i = j + CodedOutputStream.computeBytesSize(4, coorsBytes());
            }
            j = i;
            if ((bitField0 & 0x10) == 16)
            {
                j = i + CodedOutputStream.computeMessageSize(5, routev1);
            }
            i = j;
            if ((bitField0 & 0x20) == 32)
            {
                i = j + CodedOutputStream.computeMessageSize(6, routev2);
            }
            j = i;
            if ((bitField0 & 0x40) == 64)
            {
                j = i + CodedOutputStream.computeBytesSize(7, lengthBytes());
            }
            i = j;
            if ((bitField0 & 0x80) == 128)
            {
                i = j + CodedOutputStream.computeMessageSize(8, routeCityList);
            }
            // Unknown fields kept from parsing are counted too, to match what writeTo appends.
            i = i + getUnknownFields().getSerializedSize();
            memoizedSerializedSize = i;
            return i;
        } else
        {
            return j;
        }
    }

    @Override
    public final boolean hasBounds()
    {
        // Presence is read from bitField0 alone, not from the value held in bounds.
        return (bitField0 & 2) == 2;
    }

    @Override
    public final boolean hasCoors()
    {
        return (bitField0 & 8) == 8;
    }

    @Override
    public final boolean hasCount()
    {
        return (bitField0 & 1) == 1;
    }

    @Override
    public final boolean hasLength()
    {
        return (bitField0 & 0x40) == 64;
    }

    @Override
    public final boolean hasRouteCityList()
    {
        return (bitField0 & 0x80) == 128;
    }

    @Override
    public final boolean hasRoutev1()
    {
        return (bitField0 & 0x10) == 16;
    }

    @Override
    public final boolean hasRoutev2()
    {
        return (bitField0 & 0x20) == 32;
    }

    @Override
    public final boolean hasSearchtime()
    {
        return (bitField0 & 4) == 4;
    }

    @Override
    protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
    {
        return RouteProtoBuf.routeResultFieldAccessorTable;
    }

    @Override
    public final boolean isInitialized()
    {
        // Fields 1 to 4 are required. routev1 is checked recursively only when it is present, and
        // routev2, length and routeCityList are not checked. Each outcome is stored as 0 or 1
        // before it is returned.
        byte byte1 = memoizedIsInitialized;
        if (byte1 != -1)
        {
            if (byte1 == 1)
            {
                return true;
            } else
            {
                return false;
            }
        }
        if (!hasCount())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasBounds())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSearchtime())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasCoors())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        // An absent routev1 passes; a present one must itself be initialized.
        if (hasRoutev1() && !getRoutev1().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        } else
        {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final RouteProtoBuf$RouteResult$Builder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    protected final RouteProtoBuf$RouteResult$Builder newBuilderForType(GeneratedMessage$BuilderParent builderparent)
    {
        return new RouteProtoBuf$RouteResult$Builder(builderparent);
    }

    @Override
    public final RouteProtoBuf$RouteResult$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace()
    {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        // Sizing first caches this message's size and each nested message's size, which
        // writeMessage needs for its length prefixes, and turns the text fields into bytes.
        getSerializedSize();
        // Fields are written in ascending field number, the order getSerializedSize uses, so the
        // bytes written match the computed size.
        if ((bitField0 & 1) == 1)
        {
            codedoutputstream.writeInt32(1, count);
        }
        if ((bitField0 & 2) == 2)
        {
            codedoutputstream.writeBytes(2, boundsBytes());
        }
        if ((bitField0 & 4) == 4)
        {
            codedoutputstream.writeBytes(3, searchtimeBytes());
        }
        if ((bitField0 & 8) == 8)
        {
            codedoutputstream.writeBytes(4, coorsBytes());
        }
        if ((bitField0 & 0x10) == 16)
        {
            codedoutputstream.writeMessage(5, routev1);
        }
        if ((bitField0 & 0x20) == 32)
        {
            codedoutputstream.writeMessage(6, routev2);
        }
        if ((bitField0 & 0x40) == 64)
        {
            codedoutputstream.writeBytes(7, lengthBytes());
        }
        if ((bitField0 & 0x80) == 128)
        {
            codedoutputstream.writeMessage(8, routeCityList);
        }
        // Unknown fields kept from parsing are written last, after every known field.
        getUnknownFields().writeTo(codedoutputstream);
    }

}
