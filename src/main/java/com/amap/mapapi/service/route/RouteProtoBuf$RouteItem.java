/*
 * Holds one protobuf message with five string fields, turn, road, dire, dist and coor, numbered 1
 * to 5, all of which must be present for isInitialized to return true. Instances come from the
 * Builder or from the static parseFrom and parseDelimitedFrom methods, which merge input into a
 * fresh Builder and finish with buildParsed. Each field is stored as an Object that is either a
 * String or a UTF-8 ByteString, converted lazily and cached in whichever form a getter or
 * serialization last needed. Presence is tracked by bits in bitField, and isInitialized and
 * getSerializedSize cache their results after the first call.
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

public final class RouteProtoBuf$RouteItem extends GeneratedMessage implements RouteProtoBuf$RouteItemOrBuilder {
	private static final RouteProtoBuf$RouteItem defaultInstance;
	public static final int COOR_FIELD_NUMBER = 5;
	public static final int DIRE_FIELD_NUMBER = 3;
	public static final int DIST_FIELD_NUMBER = 4;
	public static final int ROAD_FIELD_NUMBER = 2;
	public static final int TURN_FIELD_NUMBER = 1;
	/**
	 * Presence bits: 1 turn, 2 road, 4 dire, 8 dist, 16 coor; for example a value of 5 means only
	 * turn and dire are set.
	 */
	int bitField;
	/**
	 * Each of these five holds either a String or a ByteString; the public getters and the private
	 * Bytes methods swap one form for the other and store it back.
	 */
	Object coor;
	Object dire;
	Object dist;
	Object road;
	Object turn;
	/**
	 * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = (byte) -1;
	/**
	 * Cached byte count from getSerializedSize, -1 until first computed.
	 */
	private int memoizedSerializedSize = -1;

	static {
		// The default instance skips the Builder path, so bitField stays 0: every has method
		// returns false, isInitialized returns false, and the getters return empty strings.
		defaultInstance = new RouteProtoBuf$RouteItem(true);
		defaultInstance.initFields();
	}

	/**
	 * Used only by the static initializer; fields stay unset until initFields runs.
	 */
	private RouteProtoBuf$RouteItem(boolean noInit) {
	}

	/**
	 * Encodes a String value to UTF-8 once and stores the ByteString back, so later size and write
	 * calls reuse it; the four methods below do the same for their fields.
	 */
	private ByteString getTurnBytes() {
		Object ref = this.turn;
		if (!(ref instanceof String)) {
			return (ByteString) ref;
		}
		ByteString b = ByteString.copyFromUtf8((String) ref);
		this.turn = b;
		return b;
	}

	private ByteString getRoadBytes() {
		Object ref = this.road;
		if (!(ref instanceof String)) {
			return (ByteString) ref;
		}
		ByteString b = ByteString.copyFromUtf8((String) ref);
		this.road = b;
		return b;
	}

	private ByteString getDireBytes() {
		Object ref = this.dire;
		if (!(ref instanceof String)) {
			return (ByteString) ref;
		}
		ByteString b = ByteString.copyFromUtf8((String) ref);
		this.dire = b;
		return b;
	}

	private ByteString getDistBytes() {
		Object ref = this.dist;
		if (!(ref instanceof String)) {
			return (ByteString) ref;
		}
		ByteString b = ByteString.copyFromUtf8((String) ref);
		this.dist = b;
		return b;
	}

	private ByteString getCoorBytes() {
		Object ref = this.coor;
		if (!(ref instanceof String)) {
			return (ByteString) ref;
		}
		ByteString b = ByteString.copyFromUtf8((String) ref);
		this.coor = b;
		return b;
	}

	/**
	 * Gives every field an empty string, so getters on the default instance never meet null.
	 */
	private void initFields() {
		this.turn = "";
		this.road = "";
		this.dire = "";
		this.dist = "";
		this.coor = "";
	}

	public static RouteProtoBuf$RouteItem getDefaultInstance() {
		return defaultInstance;
	}

	public static final Descriptors$Descriptor getDescriptor() {
		return RouteProtoBuf.routeItemDescriptor;
	}

	public static RouteProtoBuf$RouteItem$Builder newBuilder() {
		return RouteProtoBuf$RouteItem$Builder.create();
	}

	public static RouteProtoBuf$RouteItem$Builder newBuilder(RouteProtoBuf$RouteItem prototype) {
		// Starts from an empty Builder and merges the prototype's fields into it.
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public final RouteProtoBuf$RouteItem$Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	protected final RouteProtoBuf$RouteItem$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
		// Builder tied to a parent builder, as GeneratedMessage uses when this message is edited
		// inside another message's builder.
		return new RouteProtoBuf$RouteItem$Builder(parent);
	}

	private RouteProtoBuf$RouteItem(RouteProtoBuf$RouteItem$Builder builder) {
		super(builder);
	}

	@Override
	public final boolean hasTurn() {
		return (this.bitField & 1) == 1;
	}

	@Override
	public final String getTurn() {
		Object ref = this.turn;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		// The decoded String replaces the stored bytes only when they are valid UTF-8; malformed
		// bytes are kept as they are for re-serialization, while the caller still gets the lossy
		// decoded text. The other four getters follow the same rule.
		if (!Internal.isValidUtf8(bs)) {
			return s;
		}
		this.turn = s;
		return s;
	}

	@Override
	public final boolean hasRoad() {
		return (this.bitField & 2) == 2;
	}

	@Override
	public final String getRoad() {
		Object ref = this.road;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (!Internal.isValidUtf8(bs)) {
			return s;
		}
		this.road = s;
		return s;
	}

	@Override
	public final boolean hasDire() {
		return (this.bitField & 4) == 4;
	}

	@Override
	public final String getDire() {
		Object ref = this.dire;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (!Internal.isValidUtf8(bs)) {
			return s;
		}
		this.dire = s;
		return s;
	}

	@Override
	public final boolean hasDist() {
		return (this.bitField & 8) == 8;
	}

	@Override
	public final String getDist() {
		Object ref = this.dist;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (!Internal.isValidUtf8(bs)) {
			return s;
		}
		this.dist = s;
		return s;
	}

	@Override
	public final boolean hasCoor() {
		return (this.bitField & 16) == 16;
	}

	@Override
	public final String getCoor() {
		Object ref = this.coor;
		if (ref instanceof String) {
			return (String) ref;
		}
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		if (!Internal.isValidUtf8(bs)) {
			return s;
		}
		this.coor = s;
		return s;
	}

	@Override
	public final boolean isInitialized() {
		boolean z = true;
		byte isInitialized = this.memoizedIsInitialized;
		// Any value other than -1 answers at once without rechecking the fields.
		if (isInitialized != (byte) -1) {
			if (isInitialized != (byte) 1) {
				z = false;
			}
			return z;
		}
		// Fields are checked in order turn, road, dire, dist, coor; the first missing one caches 0
		// and returns false, and only all five present caches 1.
		if (!hasTurn()) {
			this.memoizedIsInitialized = (byte) 0;
			return false;
		} else if (!hasRoad()) {
			this.memoizedIsInitialized = (byte) 0;
			return false;
		} else if (!hasDire()) {
			this.memoizedIsInitialized = (byte) 0;
			return false;
		} else if (!hasDist()) {
			this.memoizedIsInitialized = (byte) 0;
			return false;
		} else if (hasCoor()) {
			this.memoizedIsInitialized = (byte) 1;
			return true;
		} else {
			this.memoizedIsInitialized = (byte) 0;
			return false;
		}
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// The result is discarded; the call fills memoizedSerializedSize before any bytes are
		// written.
		getSerializedSize();
		// Fields are written in field-number order, each only when its presence bit is set,
		// followed by unknown fields kept from parsing.
		if ((this.bitField & 1) == 1) {
			output.writeBytes(1, getTurnBytes());
		}
		if ((this.bitField & 2) == 2) {
			output.writeBytes(2, getRoadBytes());
		}
		if ((this.bitField & 4) == 4) {
			output.writeBytes(3, getDireBytes());
		}
		if ((this.bitField & 8) == 8) {
			output.writeBytes(4, getDistBytes());
		}
		if ((this.bitField & 16) == 16) {
			output.writeBytes(5, getCoorBytes());
		}
		getUnknownFields().writeTo(output);
	}

	@Override
	public final int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((this.bitField & 1) == 1) {
			// Each present field costs a one-byte tag, a varint length and its bytes; turn set to
			// "ab" adds 1 + 1 + 2 = 4.
			size = 0 + CodedOutputStream.computeBytesSize(1, getTurnBytes());
		}
		if ((this.bitField & 2) == 2) {
			size += CodedOutputStream.computeBytesSize(2, getRoadBytes());
		}
		if ((this.bitField & 4) == 4) {
			size += CodedOutputStream.computeBytesSize(3, getDireBytes());
		}
		if ((this.bitField & 8) == 8) {
			size += CodedOutputStream.computeBytesSize(4, getDistBytes());
		}
		if ((this.bitField & 16) == 16) {
			size += CodedOutputStream.computeBytesSize(5, getCoorBytes());
		}
		// Unknown fields are counted too, matching what writeTo emits after the known fields.
		size += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = size;
		return size;
	}

	@Override
	protected final Object writeReplace() {
		// Java serialization of this message goes through GeneratedMessage's replacement object.
		return super.writeReplace();
	}

	public static RouteProtoBuf$RouteItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
		// The cast is needed because mergeFrom for these input types returns a general builder
		// type; the CodedInputStream overloads below need none.
		return ((RouteProtoBuf$RouteItem$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static RouteProtoBuf$RouteItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return ((RouteProtoBuf$RouteItem$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static RouteProtoBuf$RouteItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return ((RouteProtoBuf$RouteItem$Builder) newBuilder().mergeFrom(data)).buildParsed();
	}

	public static RouteProtoBuf$RouteItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return ((RouteProtoBuf$RouteItem$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
	}

	public static RouteProtoBuf$RouteItem parseFrom(InputStream input) throws IOException {
		return ((RouteProtoBuf$RouteItem$Builder) newBuilder().mergeFrom(input)).buildParsed();
	}

	public static RouteProtoBuf$RouteItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return ((RouteProtoBuf$RouteItem$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
	}

	public static RouteProtoBuf$RouteItem parseDelimitedFrom(InputStream input) throws IOException {
		RouteProtoBuf$RouteItem$Builder builder = newBuilder();
		// Returns null rather than a message when mergeDelimitedFrom returns false, which a
		// protobuf builder does when the stream is already at its end.
		if (builder.mergeDelimitedFrom(input)) {
			return builder.buildParsed();
		}
		return null;
	}

	public static RouteProtoBuf$RouteItem parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		RouteProtoBuf$RouteItem$Builder builder = newBuilder();
		if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
			return builder.buildParsed();
		}
		return null;
	}

	public static RouteProtoBuf$RouteItem parseFrom(CodedInputStream input) throws IOException {
		return newBuilder().mergeFrom(input).buildParsed();
	}

	public static RouteProtoBuf$RouteItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
	}

	@Override
	public final RouteProtoBuf$RouteItem$Builder toBuilder() {
		// Builder pre-filled with this message's fields; this instance is left unchanged.
		return newBuilder(this);
	}

	@Override
	public final RouteProtoBuf$RouteItem getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
		// Accessor table held by RouteProtoBuf, used by GeneratedMessage for reflection-based
		// field access.
		return RouteProtoBuf.routeItemFieldAccessorTable;
	}
}
