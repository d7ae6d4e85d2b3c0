/*
 * Holds one message with three string fields, text, coor and bounds, written under field numbers
 * 1, 2 and 3, each with a presence bit. The static parse methods create a builder, merge the input
 * into it and call buildParsed. newBuilder(item) and toBuilder go the other way by copying a
 * message into a fresh builder. Each field is cached as a decoded String for the getters and as
 * encoded bytes for output. getSerializedSize memoizes the total size, and writeTo calls it before
 * writing the fields that are present and any unknown fields. isInitialized reports true only when
 * all three fields are present.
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

public final class BusRouteProtoBuf$BusItem extends GeneratedMessage implements BusRouteProtoBuf$BusItemOrBuilder {
	public static final int BOUNDS_FIELD_NUMBER = 3;

	public static final int COOR_FIELD_NUMBER = 2;

	public static final int TEXT_FIELD_NUMBER = 1;

	/**
	 * Returned by both getDefaultInstance and getDefaultInstanceForType. It is built with the
	 * boolean constructor and no builder, so bitField stays 0: every has method returns false,
	 * every getter returns "" and isInitialized returns false.
	 */
	private static final BusRouteProtoBuf$BusItem defaultInstance;

	static {
		defaultInstance = new BusRouteProtoBuf$BusItem(true);
		defaultInstance.initFields();
	}

	public static BusRouteProtoBuf$BusItem getDefaultInstance() {
		return defaultInstance;
	}

	public static final Descriptors$Descriptor getDescriptor() {
		return BusRouteProtoBuf.descriptor;
	}

	public static BusRouteProtoBuf$BusItem$Builder newBuilder() {
		return BusRouteProtoBuf$BusItem$Builder.create();
	}

	public static BusRouteProtoBuf$BusItem$Builder newBuilder(BusRouteProtoBuf$BusItem busitem) {
		return newBuilder().mergeFrom(busitem);
	}

	/**
	 * Returns null when mergeDelimitedFrom reports false, which protobuf does when the stream ends
	 * before a length prefix. An empty stream therefore gives null rather than an exception.
	 */
	public static BusRouteProtoBuf$BusItem parseDelimitedFrom(InputStream inputstream) throws IOException {
		BusRouteProtoBuf$BusItem$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(inputstream)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static BusRouteProtoBuf$BusItem parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
		BusRouteProtoBuf$BusItem$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(inputstream, extensionregistrylite)) {
			return builder.buildParsed();
		} else {
			return null;
		}
	}

	public static BusRouteProtoBuf$BusItem parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
		return ((BusRouteProtoBuf$BusItem$Builder) newBuilder().mergeFrom(bytestring)).buildParsed();
	}

	public static BusRouteProtoBuf$BusItem parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
		return ((BusRouteProtoBuf$BusItem$Builder) newBuilder().mergeFrom(bytestring, extensionregistrylite)).buildParsed();
	}

	public static BusRouteProtoBuf$BusItem parseFrom(CodedInputStream codedinputstream) throws InvalidProtocolBufferException {
		return ((BusRouteProtoBuf$BusItem$Builder) newBuilder().mergeFrom(codedinputstream)).buildParsed();
	}

	public static BusRouteProtoBuf$BusItem parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
		return newBuilder().mergeFrom(codedinputstream, extensionregistrylite).buildParsed();
	}

	public static BusRouteProtoBuf$BusItem parseFrom(InputStream inputstream) throws InvalidProtocolBufferException {
		return ((BusRouteProtoBuf$BusItem$Builder) newBuilder().mergeFrom(inputstream)).buildParsed();
	}

	public static BusRouteProtoBuf$BusItem parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
		return ((BusRouteProtoBuf$BusItem$Builder) newBuilder().mergeFrom(inputstream, extensionregistrylite)).buildParsed();
	}

	public static BusRouteProtoBuf$BusItem parseFrom(byte data[]) throws InvalidProtocolBufferException {
		return ((BusRouteProtoBuf$BusItem$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static BusRouteProtoBuf$BusItem parseFrom(byte data[], ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
		return ((BusRouteProtoBuf$BusItem$Builder) newBuilder().mergeFrom(data, extensionregistrylite)).buildParsed();
	}

	// Field values are held either as String or as ByteString and converted lazily.
	private ByteString getCoorBytes() {
		Object obj = coor;
		if (obj instanceof String) {
			ByteString bytestring = ByteString.copyFromUtf8((String) obj);
			coor = bytestring;
			return bytestring;
		} else {
			return (ByteString) obj;
		}
	}

	/**
	 * Stores the UTF-8 encoding back into the field, so later calls from getSerializedSize and
	 * writeTo reuse the same bytes instead of encoding again. For example, "ab" becomes a two-byte
	 * ByteString once.
	 */
	private ByteString getBoundsBytes() {
		Object obj = bounds;
		if (obj instanceof String) {
			ByteString bytestring = ByteString.copyFromUtf8((String) obj);
			bounds = bytestring;
			return bytestring;
		} else {
			return (ByteString) obj;
		}
	}

	private ByteString getTextBytes() {
		Object obj = text;
		if (obj instanceof String) {
			ByteString bytestring = ByteString.copyFromUtf8((String) obj);
			text = bytestring;
			return bytestring;
		} else {
			return (ByteString) obj;
		}
	}

	/**
	 * Empty strings rather than nulls mean the getters return "" for unset fields, and the byte
	 * getters return an empty ByteString.
	 */
	private void initFields() {
		text = "";
		coor = "";
		bounds = "";
	}

	/**
	 * Holds either a String or a ByteString; the getters switch it between the two forms.
	 */
	Object bounds;

	// Presence bits: 1 = text, 2 = coor, 4 = bounds.
	int bitField;

	Object coor;

	/**
	 * -1 means not yet computed; once getSerializedSize has run, this holds the cached total.
	 */
	private int memoizedSerializedSize;

	/**
	 * -1 means unknown, 0 means a required field is missing, and 1 means all three fields are
	 * present.
	 */
	private byte memoizedIsInitialized;

	Object text;

	/**
	 * Passes the builder to the superclass. Both constructors reset the two memo fields to -1 so
	 * the first call computes them.
	 */
	private BusRouteProtoBuf$BusItem(BusRouteProtoBuf$BusItem$Builder builder) {
		super(builder);
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	private BusRouteProtoBuf$BusItem(boolean flag) {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	@Override
	public final String getBounds() {
		// Decodes the bytes on every call until they prove valid UTF-8. Only then is the String
		// cached, so invalid bytes stay as they are for re-serialization and are not replaced by a
		// lossy decoded string.
		Object obj = bounds;
		if (obj instanceof String) {
			return (String) obj;
		} else {
			ByteString bytestring = (ByteString) obj;
			String s = bytestring.toStringUtf8();
			if (Internal.isValidUtf8(bytestring)) {
				bounds = s;
			}
			return s;
		}
	}

	@Override
	public final String getCoor() {
		Object obj = coor;
		if (obj instanceof String) {
			return (String) obj;
		} else {
			ByteString bytestring = (ByteString) obj;
			String s = bytestring.toStringUtf8();
			if (Internal.isValidUtf8(bytestring)) {
				coor = s;
			}
			return s;
		}
	}

	@Override
	public final BusRouteProtoBuf$BusItem getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public final int getSerializedSize() {
		// Example with only text "ab" set and no unknown fields: the size is 1 tag byte + 1 length
		// byte + 2 data bytes = 4. That value is cached and returned on later calls.
		int i = memoizedSerializedSize;
		if (i != -1) {
			return i;
		}
		int j = 0;
		if ((1 & bitField) == 1) {
			j = 0 + CodedOutputStream.computeBytesSize(1, getTextBytes());
		}
		if ((2 & bitField) == 2) {
			j += CodedOutputStream.computeBytesSize(2, getCoorBytes());
		}
		if ((4 & bitField) == 4) {
			j += CodedOutputStream.computeBytesSize(3, getBoundsBytes());
		}
		// Unknown fields kept from parsing are counted too, so a parsed-then-written message keeps
		// them.
		int k = j + getUnknownFields().getSerializedSize();
		memoizedSerializedSize = k;
		return k;
	}

	@Override
	public final String getText() {
		Object obj = text;
		if (obj instanceof String) {
			return (String) obj;
		} else {
			ByteString bytestring = (ByteString) obj;
			String s = bytestring.toStringUtf8();
			if (Internal.isValidUtf8(bytestring)) {
				text = s;
			}
			return s;
		}
	}

	@Override
	public final boolean hasBounds() {
		return (4 & bitField) == 4;
	}

	@Override
	public final boolean hasCoor() {
		return (2 & bitField) == 2;
	}

	@Override
	public final boolean hasText() {
		return (1 & bitField) == 1;
	}

	@Override
	protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
		return BusRouteProtoBuf.fieldAccessorTable;
	}

	@Override
	public final boolean isInitialized() {
		// Checks text, then coor, then bounds. The first missing field caches 0 and returns false.
		byte initialized = memoizedIsInitialized;
		if (initialized != -1) {
			return initialized == 1;
		} else if (!hasText()) {
			memoizedIsInitialized = 0;
			return false;
		} else if (!hasCoor()) {
			memoizedIsInitialized = 0;
			return false;
		} else if (!hasBounds()) {
			memoizedIsInitialized = 0;
			return false;
		} else {
			memoizedIsInitialized = 1;
			return true;
		}
	}

	@Override
	public final BusRouteProtoBuf$BusItem$Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	protected final BusRouteProtoBuf$BusItem$Builder newBuilderForType(GeneratedMessage$BuilderParent builderparent) {
		// Used when this message is edited as a nested field, so the builder can notify its parent
		// of changes.
		return new BusRouteProtoBuf$BusItem$Builder(builderparent);
	}

	@Override
	public final BusRouteProtoBuf$BusItem$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	@Override
	public final void writeTo(CodedOutputStream codedoutputstream) throws IOException {
		// Called first so the size is memoized and each String field is converted to bytes that
		// the writes below reuse.
		getSerializedSize();
		if ((1 & bitField) == 1) {
			codedoutputstream.writeBytes(1, getTextBytes());
		}
		if ((2 & bitField) == 2) {
			codedoutputstream.writeBytes(2, getCoorBytes());
		}
		if ((4 & bitField) == 4) {
			codedoutputstream.writeBytes(3, getBoundsBytes());
		}
		// Written last, after fields 1 to 3, which matches the order used for the size
		// calculation.
		getUnknownFields().writeTo(codedoutputstream);
	}
}
