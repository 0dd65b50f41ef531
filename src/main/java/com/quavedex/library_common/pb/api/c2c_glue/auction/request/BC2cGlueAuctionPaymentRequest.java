/*
 * Defines an immutable protocol buffer message that carries an address sub-message, four string
 * identifiers, a pay-type enum number and a wallet flag, together with a mutable Builder that
 * assembles it. Bytes come in through the static parseFrom methods, which pass a CodedInputStream
 * to PARSER and from there to the private stream constructor that fills fields by wire tag. Values
 * go out through writeTo and getSerializedSize, both of which skip fields that still hold their
 * default. Callers create a Builder with newBuilder or toBuilder, set fields, and call build or
 * buildPartial, which copies the builder's state into a new message. Each string slot holds either
 * a String or a UTF-8 ByteString and swaps lazily to whichever form was last requested; size and
 * hash code are memoized in inherited fields.
 */
package com.quavedex.library_common.pb.api.c2c_glue.auction.request;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BPayType;
import com.quavedex.library_common.pb.model.member.BAddressInfo;
import com.quavedex.library_common.pb.model.member.BAddressInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BC2cGlueAuctionPaymentRequest extends com.google.protobuf.GeneratedMessageV3 implements BC2cGlueAuctionPaymentRequestOrBuilder {
   /**
    * Wire field numbers: address 1, orderId 2, itemId 3, payType 4, openId 5, memberId 6,
    * userWallet 7. They match the tags decoded in the stream constructor and the numbers passed in
    * writeTo and getSerializedSize, so changing one means changing all three places.
    */
   public static final int ADDRESS_INFO_FIELD_NUMBER = 1;
   public static final int ITEM_ID_FIELD_NUMBER = 3;
   public static final int MEMBER_ID_FIELD_NUMBER = 6;
   public static final int OPEN_ID_FIELD_NUMBER = 5;
   public static final int ORDER_ID_FIELD_NUMBER = 2;
   public static final int PAY_TYPE_FIELD_NUMBER = 4;
   public static final int USER_WALLET_FIELD_NUMBER = 7;
   private static final long serialVersionUID = 0L;
   /**
    * Message with every field at its default. getDefaultInstance and newBuilder return or start
    * from it, and toBuilder and Builder.mergeFrom compare against it by identity to skip work.
    */
   private static final BC2cGlueAuctionPaymentRequest DEFAULT_INSTANCE = new BC2cGlueAuctionPaymentRequest();
   /**
    * Every static parse method delegates here. parsePartialFrom runs the stream constructor and
    * does not check initialization itself.
    */
   private static final Parser<BC2cGlueAuctionPaymentRequest> PARSER = new AbstractParser<BC2cGlueAuctionPaymentRequest>() {
      public BC2cGlueAuctionPaymentRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new BC2cGlueAuctionPaymentRequest(input, extensionRegistry);
      }
   };
   /**
    * Holds -1 until isInitialized first runs, then 1; both constructors set it to -1.
    */
   private byte memoizedIsInitialized;
   /**
    * Each string slot holds either a String or a ByteString. The getters below overwrite the slot
    * after construction, so these fields are volatile.
    */
   private volatile Object orderId_;
   private volatile Object itemId_;
   /**
    * Raw enum number, kept even when BPayType has no constant for it, so an unknown value still
    * round-trips through parse and writeTo.
    */
   private int payType_;
   private volatile Object openId_;
   private volatile Object memberId_;
   private boolean userWallet_;
   /**
    * Null means the address is absent: hasAddressInfo tests this, and the getters substitute
    * BAddressInfo's default instance.
    */
   private BAddressInfo addressInfo_;

   /**
    * Used by Builder.buildPartial, which assigns every field right after this constructor returns.
    */
   private BC2cGlueAuctionPaymentRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Produces the all-default state. addressInfo_ stays null (absent) and userWallet_ stays false
    * by Java default.
    */
   private BC2cGlueAuctionPaymentRequest() {
      this.memoizedIsInitialized = -1;
      this.orderId_ = "";
      this.itemId_ = "";
      this.payType_ = 0;
      this.openId_ = "";
      this.memberId_ = "";
   }

   protected Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new BC2cGlueAuctionPaymentRequest();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Starts from the defaults through this() and then overwrites fields as their tags arrive. A
    * null registry throws before any input is read.
    */
   private BC2cGlueAuctionPaymentRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               // readTag returns 0 at the end of the input, which ends the loop through case 0.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag = field number << 3 | wire type, so 10 = 1 << 3 | 2, which is field 1,
               // length-delimited.
               case 10:
                  BAddressInfo.Builder subBuilder = null;
                  // If field 1 appears more than once, the later copy is merged into the earlier
                  // one rather than replacing it. The earlier value becomes a builder, the new
                  // value is read, and the new value is merged on top.
                  if (this.addressInfo_ != null) {
                     subBuilder = this.addressInfo_.toBuilder();
                  }

                  this.addressInfo_ = (BAddressInfo)input.readMessage(BAddressInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.addressInfo_);
                     this.addressInfo_ = subBuilder.buildPartial();
                  }
                  break;
               // 18 = 2 << 3 | 2. readStringRequireUtf8 throws InvalidProtocolBufferException on
               // invalid UTF-8. A repeated string field keeps its last occurrence.
               case 18:
                  this.orderId_ = input.readStringRequireUtf8();
                  break;
               case 26:
                  this.itemId_ = input.readStringRequireUtf8();
                  break;
               // 32 = 4 << 3 | 0 (varint). readEnum stores the number without checking it against
               // BPayType.
               case 32:
                  this.payType_ = input.readEnum();
                  break;
               case 42:
                  this.openId_ = input.readStringRequireUtf8();
                  break;
               case 50:
                  this.memberId_ = input.readStringRequireUtf8();
                  break;
               // 56 = 7 << 3 | 0 (varint boolean).
               case 56:
                  this.userWallet_ = input.readBool();
                  break;
               // Unrecognized tags are kept in unknownFields so they are written back out.
               // parseUnknownField returns false for an end-group tag, which stops the loop.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that Builder.mergeFrom can still merge the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return BC2cGlueAuctionPaymentRequestProto.internal_static_billion_protobuf_BC2cGlueAuctionPaymentRequest_descriptor;
   }

   protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return BC2cGlueAuctionPaymentRequestProto.internal_static_billion_protobuf_BC2cGlueAuctionPaymentRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BC2cGlueAuctionPaymentRequest.class, BC2cGlueAuctionPaymentRequest.Builder.class);
   }

   public boolean hasAddressInfo() {
      return this.addressInfo_ != null;
   }

   /**
    * Never returns null. An absent address reads as BAddressInfo's default instance, so use
    * hasAddressInfo to tell absent from empty.
    */
   public BAddressInfo getAddressInfo() {
      return this.addressInfo_ == null ? BAddressInfo.getDefaultInstance() : this.addressInfo_;
   }

   public BAddressInfoOrBuilder getAddressInfoOrBuilder() {
      return this.getAddressInfo();
   }

   /**
    * After parsing, the slot holds a String. It holds a ByteString only after getOrderIdBytes or a
    * Builder.setOrderIdBytes, in which case it is decoded once and the String cached back into the
    * slot.
    */
   public String getOrderId() {
      Object ref = this.orderId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.orderId_ = s;
         return s;
      }
   }

   /**
    * Encodes and caches the bytes. writeTo and getSerializedSize call this, so after serialization
    * the slot holds a ByteString until getOrderId swaps it back.
    */
   public ByteString getOrderIdBytes() {
      Object ref = this.orderId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.orderId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy String/ByteString swap as getOrderId, applied to itemId_.
    */
   public String getItemId() {
      Object ref = this.itemId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.itemId_ = s;
         return s;
      }
   }

   /**
    * Same caching as getOrderIdBytes, applied to itemId_.
    */
   public ByteString getItemIdBytes() {
      Object ref = this.itemId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.itemId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getPayTypeValue() {
      return this.payType_;
   }

   /**
    * valueOf returns null for a number BPayType does not define, and that case maps to
    * UNRECOGNIZED. getPayTypeValue still returns the raw number.
    */
   public BPayType getPayType() {
      BPayType result = BPayType.valueOf(this.payType_);
      return result == null ? BPayType.UNRECOGNIZED : result;
   }

   /**
    * Same lazy swap as getOrderId, applied to openId_.
    */
   public String getOpenId() {
      Object ref = this.openId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.openId_ = s;
         return s;
      }
   }

   /**
    * Same caching as getOrderIdBytes, applied to openId_.
    */
   public ByteString getOpenIdBytes() {
      Object ref = this.openId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.openId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy swap as getOrderId, applied to memberId_.
    */
   public String getMemberId() {
      Object ref = this.memberId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.memberId_ = s;
         return s;
      }
   }

   /**
    * Same caching as getOrderIdBytes, applied to memberId_.
    */
   public ByteString getMemberIdBytes() {
      Object ref = this.memberId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.memberId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean getUserWallet() {
      return this.userWallet_;
   }

   /**
    * No field is required. The first call stores 1 and returns true, and later calls return the
    * cached 1.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes fields in field-number order and then the unknown fields, skipping any field equal to
    * its default. For example, a message with only orderId "A1" writes tag byte 18, length 2 and
    * the two characters, 4 bytes in total.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.addressInfo_ != null) {
         output.writeMessage(1, this.getAddressInfo());
      }

      // The bytes getter serves as the emptiness test and leaves the slot in ByteString form;
      // writeString accepts either form.
      if (!this.getOrderIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.orderId_);
      }

      if (!this.getItemIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 3, this.itemId_);
      }

      // Pay type is skipped only when it equals B_PAY_TYPE_INVALID's number, not when BPayType
      // merely does not recognize it.
      if (this.payType_ != BPayType.B_PAY_TYPE_INVALID.getNumber()) {
         output.writeEnum(4, this.payType_);
      }

      if (!this.getOpenIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 5, this.openId_);
      }

      if (!this.getMemberIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 6, this.memberId_);
      }

      if (this.userWallet_) {
         output.writeBool(7, this.userWallet_);
      }

      // Unknown fields go last, so fields unknown to this class survive a parse-and-write round
      // trip.
      this.unknownFields.writeTo(output);
   }

   /**
    * memoizedSize is -1 until first computed. Every condition here must match writeTo, because
    * delimited output and nested messages use this size as a length prefix.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.addressInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getAddressInfo());
         }

         if (!this.getOrderIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.orderId_);
         }

         if (!this.getItemIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.itemId_);
         }

         if (this.payType_ != BPayType.B_PAY_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, this.payType_);
         }

         if (!this.getOpenIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.openId_);
         }

         if (!this.getMemberIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, this.memberId_);
         }

         if (this.userWallet_) {
            size += CodedOutputStream.computeBoolSize(7, this.userWallet_);
         }

         size += this.unknownFields.getSerializedSize();
         // Cached because the message's fields do not change after construction.
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares field values. Address presence is checked before address content, so an absent
    * address differs from a present but empty one. Pay type is compared by raw number, and objects
    * of another class fall through to super.equals.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof BC2cGlueAuctionPaymentRequest)) {
         return super.equals(obj);
      } else {
         BC2cGlueAuctionPaymentRequest other = (BC2cGlueAuctionPaymentRequest)obj;
         if (this.hasAddressInfo() != other.hasAddressInfo()) {
            return false;
         } else if (this.hasAddressInfo() && !this.getAddressInfo().equals(other.getAddressInfo())) {
            return false;
         } else if (!this.getOrderId().equals(other.getOrderId())) {
            return false;
         } else if (!this.getItemId().equals(other.getItemId())) {
            return false;
         } else if (this.payType_ != other.payType_) {
            return false;
         } else if (!this.getOpenId().equals(other.getOpenId())) {
            return false;
         } else if (!this.getMemberId().equals(other.getMemberId())) {
            return false;
         } else if (this.getUserWallet() != other.getUserWallet()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * memoizedHashCode holds 0 while not computed. Each field mixes in its field number and then
    * its value, and the address counts only when present, matching equals. A hash that happens to
    * be 0 is recomputed on each call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasAddressInfo()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getAddressInfo().hashCode();
         }

         hash = 37 * hash + 2;
         hash = 53 * hash + this.getOrderId().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getItemId().hashCode();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.payType_;
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getOpenId().hashCode();
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getMemberId().hashCode();
         hash = 37 * hash + 7;
         hash = 53 * hash + Internal.hashBoolean(this.getUserWallet());
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * All parseFrom overloads go through PARSER. Buffer, ByteString and byte-array inputs throw
    * InvalidProtocolBufferException for malformed data.
    */
   public static BC2cGlueAuctionPaymentRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (BC2cGlueAuctionPaymentRequest)PARSER.parseFrom(data);
   }

   public static BC2cGlueAuctionPaymentRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BC2cGlueAuctionPaymentRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   public static BC2cGlueAuctionPaymentRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (BC2cGlueAuctionPaymentRequest)PARSER.parseFrom(data);
   }

   public static BC2cGlueAuctionPaymentRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BC2cGlueAuctionPaymentRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   public static BC2cGlueAuctionPaymentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (BC2cGlueAuctionPaymentRequest)PARSER.parseFrom(data);
   }

   public static BC2cGlueAuctionPaymentRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BC2cGlueAuctionPaymentRequest)PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * parseWithIOException lets plain I/O failures surface as IOException rather than wrapped.
    */
   public static BC2cGlueAuctionPaymentRequest parseFrom(InputStream input) throws IOException {
      return (BC2cGlueAuctionPaymentRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BC2cGlueAuctionPaymentRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BC2cGlueAuctionPaymentRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * share one stream.
    */
   public static BC2cGlueAuctionPaymentRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (BC2cGlueAuctionPaymentRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static BC2cGlueAuctionPaymentRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BC2cGlueAuctionPaymentRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static BC2cGlueAuctionPaymentRequest parseFrom(CodedInputStream input) throws IOException {
      return (BC2cGlueAuctionPaymentRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BC2cGlueAuctionPaymentRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BC2cGlueAuctionPaymentRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * toBuilder on the default instance takes its shortcut and returns a fresh empty Builder.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Only the prototype's non-default fields are copied, through Builder.mergeFrom.
    */
   public static Builder newBuilder(BC2cGlueAuctionPaymentRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance skips the merge, since it has nothing to copy.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Creates a builder attached to a parent builder, which is notified through the inherited
    * change tracking when this one changes.
    */
   protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static BC2cGlueAuctionPaymentRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BC2cGlueAuctionPaymentRequest> parser() {
      return PARSER;
   }

   public Parser<BC2cGlueAuctionPaymentRequest> getParserForType() {
      return PARSER;
   }

   public BC2cGlueAuctionPaymentRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message. The address lives either in addressInfo_ or, once
    * getAddressInfoFieldBuilder has run, in addressInfoBuilder_ with addressInfo_ kept null, and
    * every address method checks which mode is active.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements BC2cGlueAuctionPaymentRequestOrBuilder {
      private BAddressInfo addressInfo_;
      /**
       * Created lazily by getAddressInfoBuilder. From then on it owns the address value until
       * clear or clearAddressInfo drops it.
       */
      private SingleFieldBuilderV3<BAddressInfo, BAddressInfo.Builder, BAddressInfoOrBuilder> addressInfoBuilder_;
      private Object orderId_;
      private Object itemId_;
      private int payType_;
      private Object openId_;
      private Object memberId_;
      private boolean userWallet_;

      public static final Descriptors.Descriptor getDescriptor() {
         return BC2cGlueAuctionPaymentRequestProto.internal_static_billion_protobuf_BC2cGlueAuctionPaymentRequest_descriptor;
      }

      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return BC2cGlueAuctionPaymentRequestProto.internal_static_billion_protobuf_BC2cGlueAuctionPaymentRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BC2cGlueAuctionPaymentRequest.class, Builder.class);
      }

      /**
       * Same defaults as the message's no-argument constructor.
       */
      private Builder() {
         this.orderId_ = "";
         this.itemId_ = "";
         this.payType_ = 0;
         this.openId_ = "";
         this.memberId_ = "";
         this.maybeForceBuilderInitialization();
      }

      private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.orderId_ = "";
         this.itemId_ = "";
         this.payType_ = 0;
         this.openId_ = "";
         this.memberId_ = "";
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         boolean alwaysUseFieldBuilders = BC2cGlueAuctionPaymentRequest.alwaysUseFieldBuilders;
      }

      /**
       * Resets every field to its default and leaves nested-builder mode by dropping
       * addressInfoBuilder_; super.clear resets inherited state.
       */
      public Builder clear() {
         super.clear();
         if (this.addressInfoBuilder_ == null) {
            this.addressInfo_ = null;
         } else {
            this.addressInfo_ = null;
            this.addressInfoBuilder_ = null;
         }

         this.orderId_ = "";
         this.itemId_ = "";
         this.payType_ = 0;
         this.openId_ = "";
         this.memberId_ = "";
         this.userWallet_ = false;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return BC2cGlueAuctionPaymentRequestProto.internal_static_billion_protobuf_BC2cGlueAuctionPaymentRequest_descriptor;
      }

      public BC2cGlueAuctionPaymentRequest getDefaultInstanceForType() {
         return BC2cGlueAuctionPaymentRequest.getDefaultInstance();
      }

      /**
       * buildPartial always yields a message whose isInitialized returns true, so in this class
       * build returns the same result.
       */
      public BC2cGlueAuctionPaymentRequest build() {
         BC2cGlueAuctionPaymentRequest result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies field references into a new message; a nested address builder is built first. The
       * string slots are copied in whatever form they hold, since String and ByteString are both
       * immutable.
       */
      public BC2cGlueAuctionPaymentRequest buildPartial() {
         BC2cGlueAuctionPaymentRequest result = new BC2cGlueAuctionPaymentRequest(this);
         if (this.addressInfoBuilder_ == null) {
            result.addressInfo_ = this.addressInfo_;
         } else {
            result.addressInfo_ = (BAddressInfo)this.addressInfoBuilder_.build();
         }

         result.orderId_ = this.orderId_;
         result.itemId_ = this.itemId_;
         result.payType_ = this.payType_;
         result.openId_ = this.openId_;
         result.memberId_ = this.memberId_;
         result.userWallet_ = this.userWallet_;
         this.onBuilt();
         return result;
      }

      public Builder clone() {
         return (Builder)super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return (Builder)super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return (Builder)super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return (Builder)super.addRepeatedField(field, value);
      }

      /**
       * A message of this same class takes the typed merge; any other message goes through the
       * reflective merge in the superclass.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof BC2cGlueAuctionPaymentRequest) {
            return this.mergeFrom((BC2cGlueAuctionPaymentRequest)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Only non-default fields of other overwrite this builder. For example, other with orderId
       * "" keeps this builder's orderId, and other with userWallet false cannot clear a true value
       * here. The address is merged field by field rather than replaced.
       */
      public Builder mergeFrom(BC2cGlueAuctionPaymentRequest other) {
         if (other == BC2cGlueAuctionPaymentRequest.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasAddressInfo()) {
               this.mergeAddressInfo(other.getAddressInfo());
            }

            if (!other.getOrderId().isEmpty()) {
               // Copies the raw slot, String or ByteString, without converting it.
               this.orderId_ = other.orderId_;
               this.onChanged();
            }

            if (!other.getItemId().isEmpty()) {
               this.itemId_ = other.itemId_;
               this.onChanged();
            }

            // Pay type counts as set whenever its number is non-zero.
            if (other.payType_ != 0) {
               this.setPayTypeValue(other.getPayTypeValue());
            }

            if (!other.getOpenId().isEmpty()) {
               this.openId_ = other.openId_;
               this.onChanged();
            }

            if (!other.getMemberId().isEmpty()) {
               this.memberId_ = other.memberId_;
               this.onChanged();
            }

            if (other.getUserWallet()) {
               this.setUserWallet(other.getUserWallet());
            }

            // Unknown fields are merged last, so both sides' unrecognized data is kept.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * If parsing fails partway, the finally block still merges whatever was read before the
       * exception is rethrown. The builder can therefore be partly changed after a failed call.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         BC2cGlueAuctionPaymentRequest parsedMessage = null;

         try {
            parsedMessage = (BC2cGlueAuctionPaymentRequest)BC2cGlueAuctionPaymentRequest.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BC2cGlueAuctionPaymentRequest)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * True once a nested builder exists, even if it still holds an empty address. For example,
       * calling getAddressInfoBuilder alone makes this true and makes buildPartial include an
       * address.
       */
      public boolean hasAddressInfo() {
         return this.addressInfoBuilder_ != null || this.addressInfo_ != null;
      }

      /**
       * Reads from whichever holder is active and returns the default instance when neither holds
       * a value.
       */
      public BAddressInfo getAddressInfo() {
         if (this.addressInfoBuilder_ == null) {
            return this.addressInfo_ == null ? BAddressInfo.getDefaultInstance() : this.addressInfo_;
         } else {
            return (BAddressInfo)this.addressInfoBuilder_.getMessage();
         }
      }

      /**
       * In plain mode a null value throws; in nested-builder mode the value is handed to the field
       * builder.
       */
      public Builder setAddressInfo(BAddressInfo value) {
         if (this.addressInfoBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.addressInfo_ = value;
            this.onChanged();
         } else {
            this.addressInfoBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * The given builder is built immediately, so later changes to it do not reach this builder.
       */
      public Builder setAddressInfo(BAddressInfo.Builder builderForValue) {
         if (this.addressInfoBuilder_ == null) {
            this.addressInfo_ = builderForValue.build();
            this.onChanged();
         } else {
            this.addressInfoBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * With no current address the value is stored as is. Otherwise the two are combined through
       * a BAddressInfo builder, with the value's non-default fields taking precedence.
       */
      public Builder mergeAddressInfo(BAddressInfo value) {
         if (this.addressInfoBuilder_ == null) {
            if (this.addressInfo_ != null) {
               this.addressInfo_ = BAddressInfo.newBuilder(this.addressInfo_).mergeFrom(value).buildPartial();
            } else {
               this.addressInfo_ = value;
            }

            this.onChanged();
         } else {
            this.addressInfoBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Leaves nested-builder mode as well, so a later getAddressInfo returns the default
       * instance.
       */
      public Builder clearAddressInfo() {
         if (this.addressInfoBuilder_ == null) {
            this.addressInfo_ = null;
            this.onChanged();
         } else {
            this.addressInfo_ = null;
            this.addressInfoBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches to nested-builder mode for good. Edits made through the returned builder show up
       * in the next buildPartial.
       */
      public BAddressInfo.Builder getAddressInfoBuilder() {
         this.onChanged();
         return (BAddressInfo.Builder)this.getAddressInfoFieldBuilder().getBuilder();
      }

      public BAddressInfoOrBuilder getAddressInfoOrBuilder() {
         if (this.addressInfoBuilder_ != null) {
            return (BAddressInfoOrBuilder)this.addressInfoBuilder_.getMessageOrBuilder();
         } else {
            return this.addressInfo_ == null ? BAddressInfo.getDefaultInstance() : this.addressInfo_;
         }
      }

      /**
       * Seeds the field builder with the current address, or the default one, and passes the
       * parent and clean state for change notification. It nulls addressInfo_ so that only one
       * holder is active.
       */
      private SingleFieldBuilderV3<BAddressInfo, BAddressInfo.Builder, BAddressInfoOrBuilder> getAddressInfoFieldBuilder() {
         if (this.addressInfoBuilder_ == null) {
            this.addressInfoBuilder_ = new SingleFieldBuilderV3<>(this.getAddressInfo(), this.getParentForChildren(), this.isClean());
            this.addressInfo_ = null;
         }

         return this.addressInfoBuilder_;
      }

      /**
       * Same lazy String/ByteString swap as the message getters, applied to this builder's slot.
       */
      public String getOrderId() {
         Object ref = this.orderId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.orderId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getOrderIdBytes() {
         Object ref = this.orderId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.orderId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Rejects null and stores the String unchanged; no UTF-8 check is needed because a String
       * always encodes.
       */
      public Builder setOrderId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.orderId_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's value, the empty string, which writeTo then skips.
       */
      public Builder clearOrderId() {
         this.orderId_ = BC2cGlueAuctionPaymentRequest.getDefaultInstance().getOrderId();
         this.onChanged();
         return this;
      }

      /**
       * Throws for bytes that are not valid UTF-8, so the stored ByteString is always decodable by
       * getOrderId.
       */
      public Builder setOrderIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            BC2cGlueAuctionPaymentRequest.checkByteStringIsUtf8(value);
            this.orderId_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Same lazy swap as getOrderId above.
       */
      public String getItemId() {
         Object ref = this.itemId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.itemId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getItemIdBytes() {
         Object ref = this.itemId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.itemId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null check as setOrderId.
       */
      public Builder setItemId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.itemId_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearItemId() {
         this.itemId_ = BC2cGlueAuctionPaymentRequest.getDefaultInstance().getItemId();
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setOrderIdBytes.
       */
      public Builder setItemIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            BC2cGlueAuctionPaymentRequest.checkByteStringIsUtf8(value);
            this.itemId_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getPayTypeValue() {
         return this.payType_;
      }

      /**
       * Accepts any int, including numbers BPayType does not define; getPayType then reports
       * UNRECOGNIZED.
       */
      public Builder setPayTypeValue(int value) {
         this.payType_ = value;
         this.onChanged();
         return this;
      }

      public BPayType getPayType() {
         BPayType result = BPayType.valueOf(this.payType_);
         return result == null ? BPayType.UNRECOGNIZED : result;
      }

      /**
       * Stores the constant's number, so getPayTypeValue and getPayType stay consistent.
       */
      public Builder setPayType(BPayType value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.payType_ = value.getNumber();
            this.onChanged();
            return this;
         }
      }

      /**
       * Zero is the value that mergeFrom treats as unset.
       */
      public Builder clearPayType() {
         this.payType_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Same lazy swap as getOrderId above.
       */
      public String getOpenId() {
         Object ref = this.openId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.openId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getOpenIdBytes() {
         Object ref = this.openId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.openId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setOpenId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.openId_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearOpenId() {
         this.openId_ = BC2cGlueAuctionPaymentRequest.getDefaultInstance().getOpenId();
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setOrderIdBytes.
       */
      public Builder setOpenIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            BC2cGlueAuctionPaymentRequest.checkByteStringIsUtf8(value);
            this.openId_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Same lazy swap as getOrderId above.
       */
      public String getMemberId() {
         Object ref = this.memberId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.memberId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getMemberIdBytes() {
         Object ref = this.memberId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.memberId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setMemberId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.memberId_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearMemberId() {
         this.memberId_ = BC2cGlueAuctionPaymentRequest.getDefaultInstance().getMemberId();
         this.onChanged();
         return this;
      }

      /**
       * Same UTF-8 check as setOrderIdBytes.
       */
      public Builder setMemberIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            BC2cGlueAuctionPaymentRequest.checkByteStringIsUtf8(value);
            this.memberId_ = value;
            this.onChanged();
            return this;
         }
      }

      public boolean getUserWallet() {
         return this.userWallet_;
      }

      /**
       * Setting false stores the default, which writeTo then omits from the output.
       */
      public Builder setUserWallet(boolean value) {
         this.userWallet_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearUserWallet() {
         this.userWallet_ = false;
         this.onChanged();
         return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder) super.setUnknownFields(unknownFields);
      }

      /**
       * Combines with the unknown fields already held rather than replacing them, unlike
       * setUnknownFields.
       */
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder) super.mergeUnknownFields(unknownFields);
      }
   }
}
