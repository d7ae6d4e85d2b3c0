/*
 * Implements a protobuf message of 49 string fields, each kept in an Object slot as either a Java
 * String or a UTF-8 ByteString and converted on demand, with the converted form cached back into
 * the slot. Presence lives in two int bit masks, bitField0_ for field numbers 1 to 32 and
 * bitField1_ for 33 to 49; these bits alone decide what each hasX reports, what isInitialized
 * demands (fields 1 to 20), and which fields getSerializedSize counts and writeTo emits.
 * Serialization runs getSerializedSize first, whose memoized total and cached ByteStrings the
 * writes then reuse. Parsing always goes through a fresh builder that merges the input and then
 * calls buildParsed.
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

public final class BusLineProtoBuf$BusLine extends GeneratedMessage implements BusLineProtoBuf$BusLineOrBuilder {
   /**
    * Presence bits for field numbers 1 to 32: field n owns bit n-1, so field 1 tests mask 1 and
    * field 32 tests the sign bit, mask -2147483648. Every hasX for those fields, isInitialized,
    * writeTo and getSerializedSize read it; this class itself only reads it and never assigns it.
    */
   int bitField0_;
   /**
    * Presence bits for field numbers 33 to 49: field n owns bit n-33, so interval4 (33) tests mask
    * 1 and xys (49) tests mask 65536; bits 17 to 31 are never tested anywhere here.
    */
   int bitField1_;
   /**
    * Field numbers double as protobuf tags: writeTo and getSerializedSize pass the literal number,
    * and each string field goes out length-delimited with key n*8+2, which for length is 10.
    */
   public static final int LENGTH_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString; the getters swap it to whichever form was last asked
    * for, so code reading any of these slots directly must handle both types.
    */
   Object length_;
   public static final int NAME_FIELD_NUMBER = 2;
   Object name_;
   public static final int TYPE_FIELD_NUMBER = 3;
   Object type_;
   public static final int STATUS_FIELD_NUMBER = 4;
   Object status_;
   public static final int LINE_ID_FIELD_NUMBER = 5;
   Object lineId_;
   public static final int KEY_NAME_FIELD_NUMBER = 6;
   Object keyName_;
   public static final int FRONT_NAME_FIELD_NUMBER = 7;
   Object frontName_;
   public static final int TERMINAL_NAME_FIELD_NUMBER = 8;
   Object terminalName_;
   public static final int START_TIME_FIELD_NUMBER = 9;
   Object startTime_;
   public static final int END_TIME_FIELD_NUMBER = 10;
   Object endTime_;
   public static final int COMPANY_FIELD_NUMBER = 11;
   Object company_;
   public static final int BASIC_PRICE_FIELD_NUMBER = 12;
   Object basicPrice_;
   public static final int TOTAL_PRICE_FIELD_NUMBER = 13;
   Object totalPrice_;
   public static final int COMMUTATION_TICKET_FIELD_NUMBER = 14;
   Object commutationTicket_;
   public static final int AUTO_TICKET_FIELD_NUMBER = 15;
   Object autoTicket_;
   /**
    * Field 16 is the first whose key, 16*8+2 = 130, needs two varint bytes; fields 1 to 15 fit
    * their key in one byte.
    */
   public static final int IC_CARD_FIELD_NUMBER = 16;
   Object icCard_;
   public static final int LOOP_FIELD_NUMBER = 17;
   Object loop_;
   public static final int DOUBLE_DECK_FIELD_NUMBER = 18;
   Object doubleDeck_;
   public static final int DATA_SOURCE_FIELD_NUMBER = 19;
   Object dataSource_;
   public static final int AIR_FIELD_NUMBER = 20;
   Object air_;
   public static final int DESCRIPTION_FIELD_NUMBER = 21;
   Object description_;
   public static final int SPEED_FIELD_NUMBER = 22;
   Object speed_;
   public static final int FRONT_SPELL_FIELD_NUMBER = 23;
   Object frontSpell_;
   public static final int TERMINAL_SPELL_FIELD_NUMBER = 24;
   Object terminalSpell_;
   public static final int SERVICE_PERIOD_FIELD_NUMBER = 25;
   Object servicePeriod_;
   public static final int TIME_INTERVAL1_FIELD_NUMBER = 26;
   Object timeInterval1_;
   public static final int INTERVAL1_FIELD_NUMBER = 27;
   Object interval1_;
   public static final int TIME_INTERVAL2_FIELD_NUMBER = 28;
   Object timeInterval2_;
   public static final int INTERVAL2_FIELD_NUMBER = 29;
   Object interval2_;
   public static final int TIME_INTERVAL3_FIELD_NUMBER = 30;
   Object timeInterval3_;
   public static final int INTERVAL3_FIELD_NUMBER = 31;
   Object interval3_;
   /**
    * Field 32 is the last one tracked in bitField0_, tied to its sign bit; field 33 onward moves
    * to bitField1_.
    */
   public static final int TIME_INTERVAL4_FIELD_NUMBER = 32;
   Object timeInterval4_;
   public static final int INTERVAL4_FIELD_NUMBER = 33;
   Object interval4_;
   public static final int TIME_INTERVAL5_FIELD_NUMBER = 34;
   Object timeInterval5_;
   public static final int INTERVAL5_FIELD_NUMBER = 35;
   Object interval5_;
   public static final int TIME_INTERVAL6_FIELD_NUMBER = 36;
   Object timeInterval6_;
   public static final int INTERVAL6_FIELD_NUMBER = 37;
   Object interval6_;
   public static final int TIME_INTERVAL7_FIELD_NUMBER = 38;
   Object timeInterval7_;
   public static final int INTERVAL7_FIELD_NUMBER = 39;
   Object interval7_;
   public static final int TIME_INTERVAL8_FIELD_NUMBER = 40;
   Object timeInterval8_;
   public static final int INTERVAL8_FIELD_NUMBER = 41;
   Object interval8_;
   public static final int TIME_DESC_FIELD_NUMBER = 42;
   Object timeDesc_;
   public static final int EXPRESS_WAY_FIELD_NUMBER = 43;
   Object expressWay_;
   public static final int GPSFILE_ID_FIELD_NUMBER = 44;
   Object gpsfileId_;
   public static final int PHOTO_ID_FIELD_NUMBER = 45;
   Object photoId_;
   public static final int PHOTO_FOLDER_FIELD_NUMBER = 46;
   Object photoFolder_;
   public static final int PAPER_TABLE_ID_FIELD_NUMBER = 47;
   Object paperTableId_;
   public static final int STATIONDES_FIELD_NUMBER = 48;
   Object stationdes_;
   /**
    * Highest field number, 49, so bitField1_ never needs more than its low 17 bits.
    */
   public static final int XYS_FIELD_NUMBER = 49;
   Object xys_;
   /**
    * Memo for isInitialized: -1 means not yet computed, 0 means a required field was missing, 1
    * means all 20 required fields were present. Once set it is returned without rechecking the
    * bits.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Memo for getSerializedSize, -1 until the first call computes the encoded length; later calls
    * return the cached number without walking the fields again.
    */
   private int memoizedSerializedSize = -1;
   /**
    * Shared empty message built with the no-init constructor, so no builder is involved; the
    * static block below then fills its slots. Its bit fields stay zero, so every hasX on it is
    * false while every getX returns the empty string.
    */
   private static final BusLineProtoBuf$BusLine defaultInstance = new BusLineProtoBuf$BusLine(true);

   // The default instance starts with every field set to the empty string.
   static {
      // Relies on textual order: the defaultInstance initializer above has already run. Without
      // this call the slots stay null, and a getter would pass the null through the ByteString
      // cast and throw NullPointerException at toStringUtf8.
      defaultInstance.initFields();
   }

   /**
    * Used when a builder produces a message; the builder goes to the GeneratedMessage constructor,
    * and this constructor assigns none of the fields itself.
    */
   private BusLineProtoBuf$BusLine(BusLineProtoBuf$BusLine$Builder builder) {
      super(builder);
   }

   /**
    * Only the default instance is made this way: the flag is ignored, no superclass builder is
    * passed, and the slots remain null until initFields runs.
    */
   private BusLineProtoBuf$BusLine(boolean noInit) {
   }

   /**
    * Returns the same shared object on every call, whose hasX methods all report false.
    */
   public static BusLineProtoBuf$BusLine getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final BusLineProtoBuf$BusLine getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Looks up the schema descriptor held by the BusLineProtoBuf outer class; reflective protobuf
    * operations use it together with the accessor table below.
    */
   public static final Descriptors$Descriptor getDescriptor() {
      return BusLineProtoBuf.busLineDescriptor;
   }

   @Override
   protected final GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
      return BusLineProtoBuf.busLineFieldAccessorTable;
   }

   /**
    * Field 1 is bit 0 of bitField0_, mask 1; it is one of the 20 fields isInitialized requires.
    */
   @Override
   public final boolean hasLength() {
      return (this.bitField0_ & 1) == 1;
   }

   /**
    * Returns the UTF-8 form for serialization and caches it in length_, so the encoding done in
    * getSerializedSize is reused by writeTo; field 1's key is 10, one byte. Example: a length_
    * holding the String "12" becomes a 2-byte ByteString.
    */
   private ByteString getLengthBytes() {
      Object ref = this.length_;
      if(ref instanceof String) {
         // copyFromUtf8 encodes the whole String; a String that came from valid UTF-8 bytes
         // encodes back to those same bytes, so swapping forms never changes the serialized size.
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.length_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Returns length_ as a String, decoding a ByteString on first use. The decoded String is cached
    * only when the bytes are valid UTF-8; for invalid bytes the ByteString stays in place,
    * toStringUtf8 substitutes replacement characters, and each later call decodes again, so
    * writeTo still emits the original bytes.
    */
   @Override
   public final String getLength() {
      Object ref = this.length_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         // A null slot passes this cast but throws NullPointerException at toStringUtf8 below.
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         // Caching a String decoded from invalid bytes would lose them, since encoding that String
         // again would not reproduce the original bytes.
         if(Internal.isValidUtf8(bs)) {
            this.length_ = s;
         }

         return s;
      }
   }

   /**
    * Field 2, bitField0_ mask 2 (bit 1); required by isInitialized.
    */
   @Override
   public final boolean hasName() {
      return (this.bitField0_ & 2) == 2;
   }

   /**
    * Key 18 for field 2. Converting here replaces name_, so a later getName decodes the bytes
    * again and, finding valid UTF-8, stores the String back.
    */
   private ByteString getNameBytes() {
      Object ref = this.name_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.name_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getName() {
      Object ref = this.name_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.name_ = s;
         }

         return s;
      }
   }

   /**
    * Field 3, mask 4 (bit 2); required by isInitialized.
    */
   @Override
   public final boolean hasType() {
      return (this.bitField0_ & 4) == 4;
   }

   /**
    * Key 26 (3*8+2), one byte; the ByteString cached in type_ is exactly what writeTo emits.
    */
   private ByteString getTypeBytes() {
      Object ref = this.type_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.type_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getType() {
      Object ref = this.type_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.type_ = s;
         }

         return s;
      }
   }

   /**
    * Field 4, mask 8 (bit 3); required by isInitialized.
    */
   @Override
   public final boolean hasStatus() {
      return (this.bitField0_ & 8) == 8;
   }

   /**
    * Key 34, one byte. Example: status_ holding a 4-character ASCII String becomes 4 bytes, and
    * computeBytesSize counts 1 + 1 + 4 = 6.
    */
   private ByteString getStatusBytes() {
      Object ref = this.status_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.status_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getStatus() {
      Object ref = this.status_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.status_ = s;
         }

         return s;
      }
   }

   /**
    * Field 5, mask 16 (bit 4); required by isInitialized.
    */
   @Override
   public final boolean hasLineId() {
      return (this.bitField0_ & 16) == 16;
   }

   /**
    * Key 42, one byte; encoding happens once per String value, since the result replaces lineId_
    * until getLineId converts it back.
    */
   private ByteString getLineIdBytes() {
      Object ref = this.lineId_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.lineId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Returns the slot whether or not hasLineId is true; on the default instance the answer is the
    * empty string, so callers can tell absent from empty only through hasLineId.
    */
   @Override
   public final String getLineId() {
      Object ref = this.lineId_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.lineId_ = s;
         }

         return s;
      }
   }

   /**
    * Field 6, mask 32 (bit 5); required by isInitialized.
    */
   @Override
   public final boolean hasKeyName() {
      return (this.bitField0_ & 32) == 32;
   }

   /**
    * Key 50, one byte; an empty keyName_ still encodes as 2 bytes, key plus a zero length,
    * whenever its bit is set.
    */
   private ByteString getKeyNameBytes() {
      Object ref = this.keyName_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.keyName_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getKeyName() {
      Object ref = this.keyName_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.keyName_ = s;
         }

         return s;
      }
   }

   /**
    * Field 7, mask 64 (bit 6); required by isInitialized.
    */
   @Override
   public final boolean hasFrontName() {
      return (this.bitField0_ & 64) == 64;
   }

   /**
    * Key 58, one byte; a 3-byte value costs 1 + 1 + 3 = 5 bytes in the size sum.
    */
   private ByteString getFrontNameBytes() {
      Object ref = this.frontName_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.frontName_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * A character stored as 3 UTF-8 bytes decodes to one Java char, so a 6-byte value can come back
    * as a 2-char String; byte length and String length are not interchangeable.
    */
   @Override
   public final String getFrontName() {
      Object ref = this.frontName_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.frontName_ = s;
         }

         return s;
      }
   }

   /**
    * Field 8, mask 128 (bit 7); required by isInitialized.
    */
   @Override
   public final boolean hasTerminalName() {
      return (this.bitField0_ & 128) == 128;
   }

   /**
    * Key 66, one byte. For non-ASCII text a 2-char String of 3-byte characters yields 6 bytes, and
    * the size sum counts 1 + 1 + 6 = 8.
    */
   private ByteString getTerminalNameBytes() {
      Object ref = this.terminalName_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.terminalName_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTerminalName() {
      Object ref = this.terminalName_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.terminalName_ = s;
         }

         return s;
      }
   }

   /**
    * Field 9, mask 256 (bit 8); required by isInitialized.
    */
   @Override
   public final boolean hasStartTime() {
      return (this.bitField0_ & 256) == 256;
   }

   /**
    * Key 74, one byte.
    */
   private ByteString getStartTimeBytes() {
      Object ref = this.startTime_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.startTime_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Returned as raw text; no time parsing happens here, so any format check belongs to the
    * caller.
    */
   @Override
   public final String getStartTime() {
      Object ref = this.startTime_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.startTime_ = s;
         }

         return s;
      }
   }

   /**
    * Field 10, mask 512 (bit 9); required by isInitialized.
    */
   @Override
   public final boolean hasEndTime() {
      return (this.bitField0_ & 512) == 512;
   }

   /**
    * Key 82, one byte.
    */
   private ByteString getEndTimeBytes() {
      Object ref = this.endTime_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.endTime_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getEndTime() {
      Object ref = this.endTime_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.endTime_ = s;
         }

         return s;
      }
   }

   /**
    * Field 11, mask 1024 (bit 10); required by isInitialized.
    */
   @Override
   public final boolean hasCompany() {
      return (this.bitField0_ & 1024) == 1024;
   }

   /**
    * Key 90, one byte.
    */
   private ByteString getCompanyBytes() {
      Object ref = this.company_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.company_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getCompany() {
      Object ref = this.company_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.company_ = s;
         }

         return s;
      }
   }

   /**
    * Field 12, mask 2048 (bit 11); required by isInitialized.
    */
   @Override
   public final boolean hasBasicPrice() {
      return (this.bitField0_ & 2048) == 2048;
   }

   /**
    * Key 98, one byte.
    */
   private ByteString getBasicPriceBytes() {
      Object ref = this.basicPrice_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.basicPrice_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * The value is kept as text, so arithmetic needs a caller-side parse; this getter never
    * converts to a number.
    */
   @Override
   public final String getBasicPrice() {
      Object ref = this.basicPrice_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.basicPrice_ = s;
         }

         return s;
      }
   }

   /**
    * Field 13, mask 4096 (bit 12); required by isInitialized.
    */
   @Override
   public final boolean hasTotalPrice() {
      return (this.bitField0_ & 4096) == 4096;
   }

   /**
    * Key 106, one byte.
    */
   private ByteString getTotalPriceBytes() {
      Object ref = this.totalPrice_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.totalPrice_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTotalPrice() {
      Object ref = this.totalPrice_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.totalPrice_ = s;
         }

         return s;
      }
   }

   /**
    * Field 14, mask 8192 (bit 13); required by isInitialized.
    */
   @Override
   public final boolean hasCommutationTicket() {
      return (this.bitField0_ & 8192) == 8192;
   }

   /**
    * Key 114, one byte.
    */
   private ByteString getCommutationTicketBytes() {
      Object ref = this.commutationTicket_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.commutationTicket_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getCommutationTicket() {
      Object ref = this.commutationTicket_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.commutationTicket_ = s;
         }

         return s;
      }
   }

   /**
    * Field 15, mask 16384 (bit 14); required by isInitialized.
    */
   @Override
   public final boolean hasAutoTicket() {
      return (this.bitField0_ & 16384) == 16384;
   }

   /**
    * Key 122, the largest key in this message that still fits in one varint byte.
    */
   private ByteString getAutoTicketBytes() {
      Object ref = this.autoTicket_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.autoTicket_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getAutoTicket() {
      Object ref = this.autoTicket_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.autoTicket_ = s;
         }

         return s;
      }
   }

   /**
    * Field 16; the char literal is promoted to int before the AND and is the same mask writeTo
    * pairs with tag 16. Required by isInitialized.
    */
   @Override
   public final boolean hasIcCard() {
      return (this.bitField0_ & '耀') == '耀';
   }

   /**
    * Key 130 is the first two-byte key, so an empty icCard_ with its bit set costs 3 bytes: 2 for
    * the key and 1 for the zero length.
    */
   private ByteString getIcCardBytes() {
      Object ref = this.icCard_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.icCard_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getIcCard() {
      Object ref = this.icCard_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.icCard_ = s;
         }

         return s;
      }
   }

   /**
    * Field 17, mask 65536 (bit 16); required by isInitialized.
    */
   @Override
   public final boolean hasLoop() {
      return (this.bitField0_ & 65536) == 65536;
   }

   /**
    * Key 138, two varint bytes.
    */
   private ByteString getLoopBytes() {
      Object ref = this.loop_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.loop_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getLoop() {
      Object ref = this.loop_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.loop_ = s;
         }

         return s;
      }
   }

   /**
    * Field 18, mask 131072 (bit 17); required by isInitialized.
    */
   @Override
   public final boolean hasDoubleDeck() {
      return (this.bitField0_ & 131072) == 131072;
   }

   /**
    * Key 146, two varint bytes.
    */
   private ByteString getDoubleDeckBytes() {
      Object ref = this.doubleDeck_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.doubleDeck_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getDoubleDeck() {
      Object ref = this.doubleDeck_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.doubleDeck_ = s;
         }

         return s;
      }
   }

   /**
    * Field 19, mask 262144 (bit 18); required by isInitialized.
    */
   @Override
   public final boolean hasDataSource() {
      return (this.bitField0_ & 262144) == 262144;
   }

   /**
    * Key 154, two varint bytes.
    */
   private ByteString getDataSourceBytes() {
      Object ref = this.dataSource_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.dataSource_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getDataSource() {
      Object ref = this.dataSource_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.dataSource_ = s;
         }

         return s;
      }
   }

   /**
    * Field 20, mask 524288 (bit 19); the last field isInitialized requires, so no bit above this
    * one affects it.
    */
   @Override
   public final boolean hasAir() {
      return (this.bitField0_ & 524288) == 524288;
   }

   /**
    * Key 162, two varint bytes.
    */
   private ByteString getAirBytes() {
      Object ref = this.air_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.air_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getAir() {
      Object ref = this.air_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.air_ = s;
         }

         return s;
      }
   }

   /**
    * Field 21, mask 1048576 (bit 20); optional, since isInitialized never checks it.
    */
   @Override
   public final boolean hasDescription() {
      return (this.bitField0_ & 1048576) == 1048576;
   }

   /**
    * Key 170, two bytes. Values of 128 bytes or more also take two bytes for the length varint, so
    * 200 bytes cost 2 + 2 + 200 = 204.
    */
   private ByteString getDescriptionBytes() {
      Object ref = this.description_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.description_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getDescription() {
      Object ref = this.description_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.description_ = s;
         }

         return s;
      }
   }

   /**
    * Field 22, mask 2097152 (bit 21); optional.
    */
   @Override
   public final boolean hasSpeed() {
      return (this.bitField0_ & 2097152) == 2097152;
   }

   /**
    * Key 178, two varint bytes.
    */
   private ByteString getSpeedBytes() {
      Object ref = this.speed_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.speed_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getSpeed() {
      Object ref = this.speed_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.speed_ = s;
         }

         return s;
      }
   }

   /**
    * Field 23, mask 4194304 (bit 22); optional.
    */
   @Override
   public final boolean hasFrontSpell() {
      return (this.bitField0_ & 4194304) == 4194304;
   }

   /**
    * Key 186, two varint bytes.
    */
   private ByteString getFrontSpellBytes() {
      Object ref = this.frontSpell_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.frontSpell_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getFrontSpell() {
      Object ref = this.frontSpell_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.frontSpell_ = s;
         }

         return s;
      }
   }

   /**
    * Field 24, mask 8388608 (bit 23); optional.
    */
   @Override
   public final boolean hasTerminalSpell() {
      return (this.bitField0_ & 8388608) == 8388608;
   }

   /**
    * Key 194, two varint bytes.
    */
   private ByteString getTerminalSpellBytes() {
      Object ref = this.terminalSpell_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.terminalSpell_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTerminalSpell() {
      Object ref = this.terminalSpell_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.terminalSpell_ = s;
         }

         return s;
      }
   }

   /**
    * Field 25, mask 16777216 (bit 24); optional.
    */
   @Override
   public final boolean hasServicePeriod() {
      return (this.bitField0_ & 16777216) == 16777216;
   }

   /**
    * Key 202, two varint bytes.
    */
   private ByteString getServicePeriodBytes() {
      Object ref = this.servicePeriod_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.servicePeriod_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getServicePeriod() {
      Object ref = this.servicePeriod_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.servicePeriod_ = s;
         }

         return s;
      }
   }

   /**
    * Field 26, mask 33554432 (bit 25); optional, and the first of the timeInterval and interval
    * pairs that alternate through field numbers 26 to 41.
    */
   @Override
   public final boolean hasTimeInterval1() {
      return (this.bitField0_ & 33554432) == 33554432;
   }

   /**
    * Key 210, two varint bytes.
    */
   private ByteString getTimeInterval1Bytes() {
      Object ref = this.timeInterval1_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.timeInterval1_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTimeInterval1() {
      Object ref = this.timeInterval1_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.timeInterval1_ = s;
         }

         return s;
      }
   }

   /**
    * Field 27, mask 67108864 (bit 26); optional.
    */
   @Override
   public final boolean hasInterval1() {
      return (this.bitField0_ & 67108864) == 67108864;
   }

   /**
    * Key 218, two varint bytes.
    */
   private ByteString getInterval1Bytes() {
      Object ref = this.interval1_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.interval1_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getInterval1() {
      Object ref = this.interval1_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.interval1_ = s;
         }

         return s;
      }
   }

   /**
    * Field 28, mask 134217728 (bit 27); optional.
    */
   @Override
   public final boolean hasTimeInterval2() {
      return (this.bitField0_ & 134217728) == 134217728;
   }

   /**
    * Key 226, two varint bytes.
    */
   private ByteString getTimeInterval2Bytes() {
      Object ref = this.timeInterval2_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.timeInterval2_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTimeInterval2() {
      Object ref = this.timeInterval2_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.timeInterval2_ = s;
         }

         return s;
      }
   }

   /**
    * Field 29, mask 268435456 (bit 28); optional.
    */
   @Override
   public final boolean hasInterval2() {
      return (this.bitField0_ & 268435456) == 268435456;
   }

   /**
    * Key 234, two varint bytes.
    */
   private ByteString getInterval2Bytes() {
      Object ref = this.interval2_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.interval2_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getInterval2() {
      Object ref = this.interval2_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.interval2_ = s;
         }

         return s;
      }
   }

   /**
    * Field 30, mask 536870912 (bit 29); optional.
    */
   @Override
   public final boolean hasTimeInterval3() {
      return (this.bitField0_ & 536870912) == 536870912;
   }

   /**
    * Key 242, two varint bytes.
    */
   private ByteString getTimeInterval3Bytes() {
      Object ref = this.timeInterval3_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.timeInterval3_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTimeInterval3() {
      Object ref = this.timeInterval3_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.timeInterval3_ = s;
         }

         return s;
      }
   }

   /**
    * Field 31, mask 1073741824 (bit 30); optional.
    */
   @Override
   public final boolean hasInterval3() {
      return (this.bitField0_ & 1073741824) == 1073741824;
   }

   /**
    * Key 250, two varint bytes.
    */
   private ByteString getInterval3Bytes() {
      Object ref = this.interval3_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.interval3_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getInterval3() {
      Object ref = this.interval3_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.interval3_ = s;
         }

         return s;
      }
   }

   /**
    * Field 32 owns bit 31, the sign bit, so the mask literal is negative; the AND keeps only that
    * bit, and the comparison holds exactly when it is set.
    */
   @Override
   public final boolean hasTimeInterval4() {
      return (this.bitField0_ & -2147483648) == -2147483648;
   }

   /**
    * Key 258, two varint bytes.
    */
   private ByteString getTimeInterval4Bytes() {
      Object ref = this.timeInterval4_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.timeInterval4_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTimeInterval4() {
      Object ref = this.timeInterval4_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.timeInterval4_ = s;
         }

         return s;
      }
   }

   /**
    * Field 33 starts bitField1_ at bit 0: here the bit index is the field number minus 33.
    */
   @Override
   public final boolean hasInterval4() {
      return (this.bitField1_ & 1) == 1;
   }

   /**
    * Key 266, two bytes; a present 5-byte value costs 2 + 1 + 5 = 8.
    */
   private ByteString getInterval4Bytes() {
      Object ref = this.interval4_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.interval4_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getInterval4() {
      Object ref = this.interval4_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.interval4_ = s;
         }

         return s;
      }
   }

   /**
    * Field 34, bitField1_ mask 2 (bit 1); optional.
    */
   @Override
   public final boolean hasTimeInterval5() {
      return (this.bitField1_ & 2) == 2;
   }

   /**
    * Key 274, two varint bytes.
    */
   private ByteString getTimeInterval5Bytes() {
      Object ref = this.timeInterval5_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.timeInterval5_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTimeInterval5() {
      Object ref = this.timeInterval5_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.timeInterval5_ = s;
         }

         return s;
      }
   }

   /**
    * Field 35, bitField1_ mask 4 (bit 2); optional.
    */
   @Override
   public final boolean hasInterval5() {
      return (this.bitField1_ & 4) == 4;
   }

   /**
    * Key 282, two varint bytes.
    */
   private ByteString getInterval5Bytes() {
      Object ref = this.interval5_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.interval5_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getInterval5() {
      Object ref = this.interval5_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.interval5_ = s;
         }

         return s;
      }
   }

   /**
    * Field 36, bitField1_ mask 8 (bit 3); optional.
    */
   @Override
   public final boolean hasTimeInterval6() {
      return (this.bitField1_ & 8) == 8;
   }

   /**
    * Key 290, two varint bytes.
    */
   private ByteString getTimeInterval6Bytes() {
      Object ref = this.timeInterval6_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.timeInterval6_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTimeInterval6() {
      Object ref = this.timeInterval6_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.timeInterval6_ = s;
         }

         return s;
      }
   }

   /**
    * Field 37, bitField1_ mask 16 (bit 4); optional.
    */
   @Override
   public final boolean hasInterval6() {
      return (this.bitField1_ & 16) == 16;
   }

   /**
    * Key 298, two varint bytes.
    */
   private ByteString getInterval6Bytes() {
      Object ref = this.interval6_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.interval6_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getInterval6() {
      Object ref = this.interval6_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.interval6_ = s;
         }

         return s;
      }
   }

   /**
    * Field 38, bitField1_ mask 32 (bit 5); optional.
    */
   @Override
   public final boolean hasTimeInterval7() {
      return (this.bitField1_ & 32) == 32;
   }

   /**
    * Key 306, two varint bytes.
    */
   private ByteString getTimeInterval7Bytes() {
      Object ref = this.timeInterval7_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.timeInterval7_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTimeInterval7() {
      Object ref = this.timeInterval7_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.timeInterval7_ = s;
         }

         return s;
      }
   }

   /**
    * Field 39, bitField1_ mask 64 (bit 6); optional.
    */
   @Override
   public final boolean hasInterval7() {
      return (this.bitField1_ & 64) == 64;
   }

   /**
    * Key 314, two varint bytes.
    */
   private ByteString getInterval7Bytes() {
      Object ref = this.interval7_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.interval7_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getInterval7() {
      Object ref = this.interval7_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.interval7_ = s;
         }

         return s;
      }
   }

   /**
    * Field 40, bitField1_ mask 128 (bit 7); optional.
    */
   @Override
   public final boolean hasTimeInterval8() {
      return (this.bitField1_ & 128) == 128;
   }

   /**
    * Key 322, two varint bytes.
    */
   private ByteString getTimeInterval8Bytes() {
      Object ref = this.timeInterval8_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.timeInterval8_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTimeInterval8() {
      Object ref = this.timeInterval8_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.timeInterval8_ = s;
         }

         return s;
      }
   }

   /**
    * Field 41, bitField1_ mask 256 (bit 8); the last of the interval pairs.
    */
   @Override
   public final boolean hasInterval8() {
      return (this.bitField1_ & 256) == 256;
   }

   /**
    * Key 330, two varint bytes.
    */
   private ByteString getInterval8Bytes() {
      Object ref = this.interval8_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.interval8_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getInterval8() {
      Object ref = this.interval8_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.interval8_ = s;
         }

         return s;
      }
   }

   /**
    * Field 42, bitField1_ mask 512 (bit 9); optional.
    */
   @Override
   public final boolean hasTimeDesc() {
      return (this.bitField1_ & 512) == 512;
   }

   /**
    * Key 338, two varint bytes.
    */
   private ByteString getTimeDescBytes() {
      Object ref = this.timeDesc_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.timeDesc_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getTimeDesc() {
      Object ref = this.timeDesc_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.timeDesc_ = s;
         }

         return s;
      }
   }

   /**
    * Field 43, bitField1_ mask 1024 (bit 10); optional.
    */
   @Override
   public final boolean hasExpressWay() {
      return (this.bitField1_ & 1024) == 1024;
   }

   /**
    * Key 346, two varint bytes.
    */
   private ByteString getExpressWayBytes() {
      Object ref = this.expressWay_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.expressWay_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getExpressWay() {
      Object ref = this.expressWay_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.expressWay_ = s;
         }

         return s;
      }
   }

   /**
    * Field 44, bitField1_ mask 2048 (bit 11); optional.
    */
   @Override
   public final boolean hasGpsfileId() {
      return (this.bitField1_ & 2048) == 2048;
   }

   /**
    * Key 354, two varint bytes.
    */
   private ByteString getGpsfileIdBytes() {
      Object ref = this.gpsfileId_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.gpsfileId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getGpsfileId() {
      Object ref = this.gpsfileId_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.gpsfileId_ = s;
         }

         return s;
      }
   }

   /**
    * Field 45, bitField1_ mask 4096 (bit 12); optional.
    */
   @Override
   public final boolean hasPhotoId() {
      return (this.bitField1_ & 4096) == 4096;
   }

   /**
    * Key 362, two varint bytes.
    */
   private ByteString getPhotoIdBytes() {
      Object ref = this.photoId_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.photoId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getPhotoId() {
      Object ref = this.photoId_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.photoId_ = s;
         }

         return s;
      }
   }

   /**
    * Field 46, bitField1_ mask 8192 (bit 13); optional.
    */
   @Override
   public final boolean hasPhotoFolder() {
      return (this.bitField1_ & 8192) == 8192;
   }

   /**
    * Key 370, two varint bytes.
    */
   private ByteString getPhotoFolderBytes() {
      Object ref = this.photoFolder_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.photoFolder_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getPhotoFolder() {
      Object ref = this.photoFolder_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.photoFolder_ = s;
         }

         return s;
      }
   }

   /**
    * Field 47, bitField1_ mask 16384 (bit 14); optional.
    */
   @Override
   public final boolean hasPaperTableId() {
      return (this.bitField1_ & 16384) == 16384;
   }

   /**
    * Key 378, two varint bytes.
    */
   private ByteString getPaperTableIdBytes() {
      Object ref = this.paperTableId_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.paperTableId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getPaperTableId() {
      Object ref = this.paperTableId_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.paperTableId_ = s;
         }

         return s;
      }
   }

   /**
    * Field 48; the char literal is promoted to int and is the mask writeTo pairs with tag 48,
    * sitting between mask 16384 for field 47 and 65536 for field 49.
    */
   @Override
   public final boolean hasStationdes() {
      return (this.bitField1_ & '耀') == '耀';
   }

   /**
    * Key 386, two varint bytes.
    */
   private ByteString getStationdesBytes() {
      Object ref = this.stationdes_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.stationdes_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getStationdes() {
      Object ref = this.stationdes_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.stationdes_ = s;
         }

         return s;
      }
   }

   /**
    * Field 49, bitField1_ mask 65536 (bit 16), the highest presence bit used.
    */
   @Override
   public final boolean hasXys() {
      return (this.bitField1_ & 65536) == 65536;
   }

   /**
    * Key 394; being the last numbered field, it is written just before the unknown fields.
    */
   private ByteString getXysBytes() {
      Object ref = this.xys_;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.xys_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public final String getXys() {
      Object ref = this.xys_;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if(Internal.isValidUtf8(bs)) {
            this.xys_ = s;
         }

         return s;
      }
   }

   /**
    * Sets all 49 slots to the empty String and is called only from the static block on the default
    * instance; it leaves the presence bits at zero, so on that instance empty and absent coincide.
    */
   private void initFields() {
      this.length_ = "";
      this.name_ = "";
      this.type_ = "";
      this.status_ = "";
      this.lineId_ = "";
      this.keyName_ = "";
      this.frontName_ = "";
      this.terminalName_ = "";
      this.startTime_ = "";
      this.endTime_ = "";
      this.company_ = "";
      this.basicPrice_ = "";
      this.totalPrice_ = "";
      this.commutationTicket_ = "";
      this.autoTicket_ = "";
      this.icCard_ = "";
      this.loop_ = "";
      this.doubleDeck_ = "";
      this.dataSource_ = "";
      this.air_ = "";
      this.description_ = "";
      this.speed_ = "";
      this.frontSpell_ = "";
      this.terminalSpell_ = "";
      this.servicePeriod_ = "";
      this.timeInterval1_ = "";
      this.interval1_ = "";
      this.timeInterval2_ = "";
      this.interval2_ = "";
      this.timeInterval3_ = "";
      this.interval3_ = "";
      this.timeInterval4_ = "";
      this.interval4_ = "";
      this.timeInterval5_ = "";
      this.interval5_ = "";
      this.timeInterval6_ = "";
      this.interval6_ = "";
      this.timeInterval7_ = "";
      this.interval7_ = "";
      this.timeInterval8_ = "";
      this.interval8_ = "";
      this.timeDesc_ = "";
      this.expressWay_ = "";
      this.gpsfileId_ = "";
      this.photoId_ = "";
      this.photoFolder_ = "";
      this.paperTableId_ = "";
      this.stationdes_ = "";
      this.xys_ = "";
   }

   /**
    * Reports whether fields 1 to 20 (length through air) all have presence bits; fields 21 to 49
    * are never checked. The first missing field ends the chain and stores 0, so a message lacking
    * only air pays 20 tests once, then answers from the memo.
    */
   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      // A stored 0 or 1 short-circuits; nothing here resets the memo, so it assumes the bits do
      // not change after the first call.
      if(isInitialized != -1) {
         return isInitialized == 1;
      } else if(!this.hasLength()) {
         // Storing 0 before returning makes every later call answer false without retesting any
         // bit.
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasType()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasStatus()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasLineId()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasKeyName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasFrontName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasTerminalName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasStartTime()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasEndTime()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasCompany()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasBasicPrice()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasTotalPrice()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasCommutationTicket()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasAutoTicket()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasIcCard()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasLoop()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasDoubleDeck()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasDataSource()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasAir()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         // Reached only when all 20 required bits are set.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Emits each present field in ascending field number, then the unknown fields kept by the
    * superclass, using the same helpers getSerializedSize counted so the byte count matches.
    */
   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Called for its side effects: it fills the size memo and, through the getXBytes helpers,
      // turns every present field into a cached ByteString, so the writes below reuse those
      // encodings.
      this.getSerializedSize();
      // Each field is gated by its presence bit, not by its content, so a present empty field is
      // still written as key plus zero length.
      if((this.bitField0_ & 1) == 1) {
         output.writeBytes(1, this.getLengthBytes());
      }

      if((this.bitField0_ & 2) == 2) {
         output.writeBytes(2, this.getNameBytes());
      }

      if((this.bitField0_ & 4) == 4) {
         output.writeBytes(3, this.getTypeBytes());
      }

      if((this.bitField0_ & 8) == 8) {
         output.writeBytes(4, this.getStatusBytes());
      }

      if((this.bitField0_ & 16) == 16) {
         output.writeBytes(5, this.getLineIdBytes());
      }

      if((this.bitField0_ & 32) == 32) {
         output.writeBytes(6, this.getKeyNameBytes());
      }

      if((this.bitField0_ & 64) == 64) {
         output.writeBytes(7, this.getFrontNameBytes());
      }

      if((this.bitField0_ & 128) == 128) {
         output.writeBytes(8, this.getTerminalNameBytes());
      }

      if((this.bitField0_ & 256) == 256) {
         output.writeBytes(9, this.getStartTimeBytes());
      }

      if((this.bitField0_ & 512) == 512) {
         output.writeBytes(10, this.getEndTimeBytes());
      }

      if((this.bitField0_ & 1024) == 1024) {
         output.writeBytes(11, this.getCompanyBytes());
      }

      if((this.bitField0_ & 2048) == 2048) {
         output.writeBytes(12, this.getBasicPriceBytes());
      }

      if((this.bitField0_ & 4096) == 4096) {
         output.writeBytes(13, this.getTotalPriceBytes());
      }

      if((this.bitField0_ & 8192) == 8192) {
         output.writeBytes(14, this.getCommutationTicketBytes());
      }

      if((this.bitField0_ & 16384) == 16384) {
         output.writeBytes(15, this.getAutoTicketBytes());
      }

      // Same char literal mask that hasIcCard tests.
      if((this.bitField0_ & '耀') == '耀') {
         output.writeBytes(16, this.getIcCardBytes());
      }

      if((this.bitField0_ & 65536) == 65536) {
         output.writeBytes(17, this.getLoopBytes());
      }

      if((this.bitField0_ & 131072) == 131072) {
         output.writeBytes(18, this.getDoubleDeckBytes());
      }

      if((this.bitField0_ & 262144) == 262144) {
         output.writeBytes(19, this.getDataSourceBytes());
      }

      if((this.bitField0_ & 524288) == 524288) {
         output.writeBytes(20, this.getAirBytes());
      }

      if((this.bitField0_ & 1048576) == 1048576) {
         output.writeBytes(21, this.getDescriptionBytes());
      }

      if((this.bitField0_ & 2097152) == 2097152) {
         output.writeBytes(22, this.getSpeedBytes());
      }

      if((this.bitField0_ & 4194304) == 4194304) {
         output.writeBytes(23, this.getFrontSpellBytes());
      }

      if((this.bitField0_ & 8388608) == 8388608) {
         output.writeBytes(24, this.getTerminalSpellBytes());
      }

      if((this.bitField0_ & 16777216) == 16777216) {
         output.writeBytes(25, this.getServicePeriodBytes());
      }

      if((this.bitField0_ & 33554432) == 33554432) {
         output.writeBytes(26, this.getTimeInterval1Bytes());
      }

      if((this.bitField0_ & 67108864) == 67108864) {
         output.writeBytes(27, this.getInterval1Bytes());
      }

      if((this.bitField0_ & 134217728) == 134217728) {
         output.writeBytes(28, this.getTimeInterval2Bytes());
      }

      if((this.bitField0_ & 268435456) == 268435456) {
         output.writeBytes(29, this.getInterval2Bytes());
      }

      if((this.bitField0_ & 536870912) == 536870912) {
         output.writeBytes(30, this.getTimeInterval3Bytes());
      }

      if((this.bitField0_ & 1073741824) == 1073741824) {
         output.writeBytes(31, this.getInterval3Bytes());
      }

      // Sign-bit mask, matching hasTimeInterval4.
      if((this.bitField0_ & -2147483648) == -2147483648) {
         output.writeBytes(32, this.getTimeInterval4Bytes());
      }

      // From tag 33 onward the presence bits come from bitField1_.
      if((this.bitField1_ & 1) == 1) {
         output.writeBytes(33, this.getInterval4Bytes());
      }

      if((this.bitField1_ & 2) == 2) {
         output.writeBytes(34, this.getTimeInterval5Bytes());
      }

      if((this.bitField1_ & 4) == 4) {
         output.writeBytes(35, this.getInterval5Bytes());
      }

      if((this.bitField1_ & 8) == 8) {
         output.writeBytes(36, this.getTimeInterval6Bytes());
      }

      if((this.bitField1_ & 16) == 16) {
         output.writeBytes(37, this.getInterval6Bytes());
      }

      if((this.bitField1_ & 32) == 32) {
         output.writeBytes(38, this.getTimeInterval7Bytes());
      }

      if((this.bitField1_ & 64) == 64) {
         output.writeBytes(39, this.getInterval7Bytes());
      }

      if((this.bitField1_ & 128) == 128) {
         output.writeBytes(40, this.getTimeInterval8Bytes());
      }

      if((this.bitField1_ & 256) == 256) {
         output.writeBytes(41, this.getInterval8Bytes());
      }

      if((this.bitField1_ & 512) == 512) {
         output.writeBytes(42, this.getTimeDescBytes());
      }

      if((this.bitField1_ & 1024) == 1024) {
         output.writeBytes(43, this.getExpressWayBytes());
      }

      if((this.bitField1_ & 2048) == 2048) {
         output.writeBytes(44, this.getGpsfileIdBytes());
      }

      if((this.bitField1_ & 4096) == 4096) {
         output.writeBytes(45, this.getPhotoIdBytes());
      }

      if((this.bitField1_ & 8192) == 8192) {
         output.writeBytes(46, this.getPhotoFolderBytes());
      }

      if((this.bitField1_ & 16384) == 16384) {
         output.writeBytes(47, this.getPaperTableIdBytes());
      }

      if((this.bitField1_ & '耀') == '耀') {
         output.writeBytes(48, this.getStationdesBytes());
      }

      if((this.bitField1_ & 65536) == 65536) {
         output.writeBytes(49, this.getXysBytes());
      }

      // Unknown fields go last: data under tags outside 1 to 49 that was kept during parsing is
      // emitted again, so a parse-and-write round trip retains it.
      this.getUnknownFields().writeTo(output);
   }

   /**
    * Sums computeBytesSize for each present field, which is key varint plus length varint plus the
    * UTF-8 bytes. Example: only length "12" and name "ab" present, no unknown fields: (1+1+2) +
    * (1+1+2) = 8.
    */
   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      // -1 means not yet computed; a real size is never negative, and a message with nothing set
      // caches 0.
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, this.getLengthBytes());
         }

         if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
         }

         if((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getTypeBytes());
         }

         if((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.getStatusBytes());
         }

         if((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getLineIdBytes());
         }

         if((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, this.getKeyNameBytes());
         }

         if((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, this.getFrontNameBytes());
         }

         if((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, this.getTerminalNameBytes());
         }

         if((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, this.getStartTimeBytes());
         }

         if((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(10, this.getEndTimeBytes());
         }

         if((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(11, this.getCompanyBytes());
         }

         if((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(12, this.getBasicPriceBytes());
         }

         if((this.bitField0_ & 4096) == 4096) {
            size += CodedOutputStream.computeBytesSize(13, this.getTotalPriceBytes());
         }

         if((this.bitField0_ & 8192) == 8192) {
            size += CodedOutputStream.computeBytesSize(14, this.getCommutationTicketBytes());
         }

         if((this.bitField0_ & 16384) == 16384) {
            size += CodedOutputStream.computeBytesSize(15, this.getAutoTicketBytes());
         }

         if((this.bitField0_ & '耀') == '耀') {
            // From field 16 onward each key adds two bytes to this sum.
            size += CodedOutputStream.computeBytesSize(16, this.getIcCardBytes());
         }

         if((this.bitField0_ & 65536) == 65536) {
            size += CodedOutputStream.computeBytesSize(17, this.getLoopBytes());
         }

         if((this.bitField0_ & 131072) == 131072) {
            size += CodedOutputStream.computeBytesSize(18, this.getDoubleDeckBytes());
         }

         if((this.bitField0_ & 262144) == 262144) {
            size += CodedOutputStream.computeBytesSize(19, this.getDataSourceBytes());
         }

         if((this.bitField0_ & 524288) == 524288) {
            size += CodedOutputStream.computeBytesSize(20, this.getAirBytes());
         }

         if((this.bitField0_ & 1048576) == 1048576) {
            size += CodedOutputStream.computeBytesSize(21, this.getDescriptionBytes());
         }

         if((this.bitField0_ & 2097152) == 2097152) {
            size += CodedOutputStream.computeBytesSize(22, this.getSpeedBytes());
         }

         if((this.bitField0_ & 4194304) == 4194304) {
            size += CodedOutputStream.computeBytesSize(23, this.getFrontSpellBytes());
         }

         if((this.bitField0_ & 8388608) == 8388608) {
            size += CodedOutputStream.computeBytesSize(24, this.getTerminalSpellBytes());
         }

         if((this.bitField0_ & 16777216) == 16777216) {
            size += CodedOutputStream.computeBytesSize(25, this.getServicePeriodBytes());
         }

         if((this.bitField0_ & 33554432) == 33554432) {
            size += CodedOutputStream.computeBytesSize(26, this.getTimeInterval1Bytes());
         }

         if((this.bitField0_ & 67108864) == 67108864) {
            size += CodedOutputStream.computeBytesSize(27, this.getInterval1Bytes());
         }

         if((this.bitField0_ & 134217728) == 134217728) {
            size += CodedOutputStream.computeBytesSize(28, this.getTimeInterval2Bytes());
         }

         if((this.bitField0_ & 268435456) == 268435456) {
            size += CodedOutputStream.computeBytesSize(29, this.getInterval2Bytes());
         }

         if((this.bitField0_ & 536870912) == 536870912) {
            size += CodedOutputStream.computeBytesSize(30, this.getTimeInterval3Bytes());
         }

         if((this.bitField0_ & 1073741824) == 1073741824) {
            size += CodedOutputStream.computeBytesSize(31, this.getInterval3Bytes());
         }

         if((this.bitField0_ & -2147483648) == -2147483648) {
            size += CodedOutputStream.computeBytesSize(32, this.getTimeInterval4Bytes());
         }

         if((this.bitField1_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(33, this.getInterval4Bytes());
         }

         if((this.bitField1_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(34, this.getTimeInterval5Bytes());
         }

         if((this.bitField1_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(35, this.getInterval5Bytes());
         }

         if((this.bitField1_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(36, this.getTimeInterval6Bytes());
         }

         if((this.bitField1_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(37, this.getInterval6Bytes());
         }

         if((this.bitField1_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(38, this.getTimeInterval7Bytes());
         }

         if((this.bitField1_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(39, this.getInterval7Bytes());
         }

         if((this.bitField1_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(40, this.getTimeInterval8Bytes());
         }

         if((this.bitField1_ & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(41, this.getInterval8Bytes());
         }

         if((this.bitField1_ & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(42, this.getTimeDescBytes());
         }

         if((this.bitField1_ & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(43, this.getExpressWayBytes());
         }

         if((this.bitField1_ & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(44, this.getGpsfileIdBytes());
         }

         if((this.bitField1_ & 4096) == 4096) {
            size += CodedOutputStream.computeBytesSize(45, this.getPhotoIdBytes());
         }

         if((this.bitField1_ & 8192) == 8192) {
            size += CodedOutputStream.computeBytesSize(46, this.getPhotoFolderBytes());
         }

         if((this.bitField1_ & 16384) == 16384) {
            size += CodedOutputStream.computeBytesSize(47, this.getPaperTableIdBytes());
         }

         if((this.bitField1_ & '耀') == '耀') {
            size += CodedOutputStream.computeBytesSize(48, this.getStationdesBytes());
         }

         if((this.bitField1_ & 65536) == 65536) {
            size += CodedOutputStream.computeBytesSize(49, this.getXysBytes());
         }

         // Unknown fields are included so writeTo's final step is counted too.
         size += this.getUnknownFields().getSerializedSize();
         // Cached for all later calls, including the one writeTo makes before writing.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Declared final here; the replacement object used in Java serialization comes from
    * GeneratedMessage.
    */
   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   /**
    * Parses one complete encoded message: a fresh builder merges the bytes and buildParsed
    * produces the message; malformed input surfaces as InvalidProtocolBufferException.
    */
   public static BusLineProtoBuf$BusLine parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return ((BusLineProtoBuf$BusLine$Builder)newBuilder().mergeFrom(data)).buildParsed();
   }

   /**
    * Same path with an extension registry; the registry is only forwarded to mergeFrom and nothing
    * in this class reads it.
    */
   public static BusLineProtoBuf$BusLine parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((BusLineProtoBuf$BusLine$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
   }

   /**
    * Every byte of the array is read as fields of this one message, so the array must hold nothing
    * beyond it.
    */
   public static BusLineProtoBuf$BusLine parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return ((BusLineProtoBuf$BusLine$Builder)newBuilder().mergeFrom(data)).buildParsed();
   }

   public static BusLineProtoBuf$BusLine parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((BusLineProtoBuf$BusLine$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
   }

   /**
    * Reads the stream to its end as one message; parseDelimitedFrom is the variant for several
    * messages sharing a stream.
    */
   public static BusLineProtoBuf$BusLine parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return ((BusLineProtoBuf$BusLine$Builder)newBuilder().mergeFrom(input)).buildParsed();
   }

   public static BusLineProtoBuf$BusLine parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((BusLineProtoBuf$BusLine$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
   }

   /**
    * Reads a varint length prefix and then that many bytes, so messages can be stacked in one
    * stream. Returns null when mergeDelimitedFrom reports false, which happens when the stream is
    * already at its end before the prefix.
    */
   public static BusLineProtoBuf$BusLine parseDelimitedFrom(InputStream input) throws IOException {
      BusLineProtoBuf$BusLine$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input)?builder.buildParsed():null;
   }

   /**
    * Registry-taking delimited read with the same null-at-end rule.
    */
   public static BusLineProtoBuf$BusLine parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      BusLineProtoBuf$BusLine$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry)?builder.buildParsed():null;
   }

   /**
    * Reads fields from the coded stream until it or its current limit ends.
    */
   public static BusLineProtoBuf$BusLine parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return ((BusLineProtoBuf$BusLine$Builder)newBuilder().mergeFrom(input)).buildParsed();
   }

   /**
    * No cast is needed here because this mergeFrom overload already returns the builder type, as
    * the direct buildParsed call shows.
    */
   public static BusLineProtoBuf$BusLine parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   /**
    * Every builder here comes from the Builder's create method; each parse method above starts
    * from it.
    */
   public static BusLineProtoBuf$BusLine$Builder newBuilder() {
      return BusLineProtoBuf$BusLine$Builder.create();
   }

   /**
    * Instance-side route to newBuilder for generic protobuf code that holds only a message object.
    */
   @Override
   public final BusLineProtoBuf$BusLine$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Produces a builder pre-filled by merging prototype into an empty builder; toBuilder uses it
    * with the current message.
    */
   public static BusLineProtoBuf$BusLine$Builder newBuilder(BusLineProtoBuf$BusLine prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public final BusLineProtoBuf$BusLine$Builder toBuilder() {
      return newBuilder(this);
   }

   /**
    * Creates a builder tied to a parent, which GeneratedMessage uses when this message is edited
    * as a nested field inside another builder.
    */
   @Override
   protected final BusLineProtoBuf$BusLine$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
      return new BusLineProtoBuf$BusLine$Builder(parent);
   }
}
