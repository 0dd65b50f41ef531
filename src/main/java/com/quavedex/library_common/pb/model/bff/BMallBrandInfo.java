/*
 * Holds one immutable record of eighteen proto3 fields and converts it to and from the Protocol
 * Buffers wire format. The fields are five strings, ten int64 values, one int32, one bool and one
 * repeated string list. Bytes come in through the static parseFrom methods, which go through
 * PARSER to the private stream constructor; that constructor fills fields tag by tag and keeps
 * unmatched tags in unknownFields. Bytes go out through writeTo, and getSerializedSize must
 * predict its length exactly. Instances are made only by the nested Builder, whose buildPartial
 * copies its fields into a new message and freezes the label list it hands over.
 */
package com.quavedex.library_common.pb.model.bff;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.bff.BMallBrandInfo}
 */
public  final class BMallBrandInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.bff.BMallBrandInfo)
        BMallBrandInfoOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BMallBrandInfo.newBuilder() to construct.
  private BMallBrandInfo(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes the builder's unknown fields. Builder.buildPartial assigns every
    // declared field right after this call returns, so an instance made here is incomplete until
    // that method finishes.
    super(builder);
  }
  /**
   * The no-arg constructor sets the proto3 defaults: empty strings and an empty list. Numeric and
   * bool fields stay at Java's 0 and false. DEFAULT_INSTANCE, newInstance and the parsing
   * constructor all start from this state.
   */
  private BMallBrandInfo() {
    productId_ = "";
    alcoholId_ = "";
    productName_ = "";
    score_ = "";
    productMainImage_ = "";
    // EMPTY is one shared immutable list. The parser replaces it with a fresh list before its
    // first add, and the Builder copies it before writing, so the shared constant is not written
    // through here.
    labelList_ = com.google.protobuf.LazyStringArrayList.EMPTY;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the library's reflective machinery create a blank instance with default values without
    // going through a Builder.
    return new BMallBrandInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // unknownFields holds every tag the parse loop did not match. Because writeTo emits them
    // again, a round trip through this class keeps data from fields it does not declare.
    return this.unknownFields;
  }
  private BMallBrandInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calling this() first means any field absent from the input keeps its default: "" for
    // strings, 0 or false for scalars and the shared empty list for labels.
    this();
    // A null registry is rejected before any byte is read, so a parse never starts
    // half-configured.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 of this local mask records whether labelList_ has already been replaced by a list
    // private to this parse. It is checked again in the finally block to decide whether freezing
    // is needed.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input. Any other tag packs the field number and wire
        // type as (number << 3) | type, which is what each case value below encodes.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 (1 << 3 = 8) with wire type 2, length-delimited, so it is
          // product_id. readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
          // UTF-8. If the field appears twice, the later value overwrites the earlier one.
          case 10: {
            String s = input.readStringRequireUtf8();

            productId_ = s;
            break;
          }
          // Tag 18 = (2 << 3) | 2, the length-delimited alcohol_id. The same last-one-wins rule
          // applies to this and every other singular field.
          case 18: {
            String s = input.readStringRequireUtf8();

            alcoholId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            productName_ = s;
            break;
          }
          // Tag 32 = (4 << 3) | 0, a varint. readInt64 decodes the varint into a long, so a
          // negative value arrives as a ten-byte varint on the wire.
          case 32: {

            productSkuType_ = input.readInt64();
            break;
          }
          case 40: {

            productType_ = input.readInt64();
            break;
          }
          case 48: {

            isAlcohol_ = input.readInt64();
            break;
          }
          // Tag 58 = (7 << 3) | 2 = 56 + 2, the length-delimited score string.
          case 58: {
            String s = input.readStringRequireUtf8();

            score_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            productMainImage_ = s;
            break;
          }
          // Tag 72 = 9 << 3 with wire type 0, the new_price varint.
          case 72: {

            newPrice_ = input.readInt64();
            break;
          }
          case 80: {

            oldPrice_ = input.readInt64();
            break;
          }
          case 88: {

            talkNums_ = input.readInt64();
            break;
          }
          // Tag 98 = (12 << 3) | 2 = 96 + 2. Each occurrence of this tag appends one element to
          // label_list, so the elements keep their order of appearance in the input.
          case 98: {
            String s = input.readStringRequireUtf8();
            // On the first label only, the shared EMPTY list is swapped for a new list and the bit
            // is set. Later labels then append to that same list instead of allocating again.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              labelList_ = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            labelList_.add(s);
            break;
          }
          // Tag 104 = 13 << 3, read with readInt32 because is_delete is declared int32.
          case 104: {

            isDelete_ = input.readInt32();
            break;
          }
          case 112: {

            productStatus_ = input.readInt64();
            break;
          }
          case 120: {

            isEffect_ = input.readInt64();
            break;
          }
          // Tag 128 = 16 << 3. From field 16 upward the tag exceeds 127, so it takes two varint
          // bytes on the wire. readBool treats any nonzero varint as true.
          case 128: {

            isSecKill_ = input.readBool();
            break;
          }
          case 136: {

            sales_ = input.readInt64();
            break;
          }
          // Tag 144 = 18 << 3, the last declared field, market_price.
          case 144: {

            marketPrice_ = input.readInt64();
            break;
          }
          // Any other tag goes to parseUnknownField, which stores it in the unknown-field builder.
          // The call returns false for an end-group tag, and that return is what stops the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception.
      // Builder.mergeFrom(CodedInputStream) can then still merge the fields read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that callers of the constructor only see
      // InvalidProtocolBufferException, which also carries the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This finally block runs on success and on failure. A partial message attached to an
      // exception therefore still gets a frozen label list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        // Wrapping the list in an unmodifiable view is what keeps the parsed message immutable.
        // getLabelListList returns this view as it is.
        labelList_ = labelList_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    // The descriptor lives in the BMallBrandInfoProto class. Reflective access, hashCode and the
    // base-class equals fallback all depend on it.
    return com.quavedex.library_common.pb.model.bff.BMallBrandInfoProto.internal_static_billion_protobuf_BMallBrandInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // The accessor table is bound to this class and its Builder on first use. It backs the
    // reflective setField, clearField and repeated-field methods that the Builder passes through
    // to its base class.
    return com.quavedex.library_common.pb.model.bff.BMallBrandInfoProto.internal_static_billion_protobuf_BMallBrandInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.quavedex.library_common.pb.model.bff.BMallBrandInfo.class, com.quavedex.library_common.pb.model.bff.BMallBrandInfo.Builder.class);
  }

  public static final int PRODUCT_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. It is volatile so that the converted form cached by one
   * getter call is seen by later reads from other threads.
   */
  private volatile Object productId_;
  /**
   * <code>string product_id = 1;</code>
   * @return The productId.
   */
  @Override
  public String getProductId() {
    // Returns directly if the field already holds a String. Otherwise it decodes the ByteString as
    // UTF-8 and caches the String, so only the first call after a byte-form assignment pays for
    // decoding.
    Object ref = productId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // The cached String replaces the ByteString. A later getProductIdBytes call will encode
      // again and swap back.
      productId_ = s;
      return s;
    }
  }
  /**
   * <code>string product_id = 1;</code>
   * @return The bytes for productId.
   */
  @Override
  public com.google.protobuf.ByteString
  getProductIdBytes() {
    // This is the inverse of getProductId: it encodes a String to UTF-8 once and caches the
    // ByteString. writeTo and getSerializedSize call it, so after serialisation the field holds
    // bytes, and the next getProductId decodes them again.
    Object ref = productId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      productId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int ALCOHOL_ID_FIELD_NUMBER = 2;
  private volatile Object alcoholId_;
  /**
   * <code>string alcohol_id = 2;</code>
   * @return The alcoholId.
   */
  @Override
  public String getAlcoholId() {
    // Same String/ByteString caching as getProductId. Parsed messages start with a String here
    // because the parser stores decoded text.
    Object ref = alcoholId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      alcoholId_ = s;
      return s;
    }
  }
  /**
   * <code>string alcohol_id = 2;</code>
   * @return The bytes for alcoholId.
   */
  @Override
  public com.google.protobuf.ByteString
  getAlcoholIdBytes() {
    // The encoded form is cached in alcoholId_, so repeated serialisation does not re-encode the
    // string.
    Object ref = alcoholId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      alcoholId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int PRODUCT_NAME_FIELD_NUMBER = 3;
  private volatile Object productName_;
  /**
   * <code>string product_name = 3;</code>
   * @return The productName.
   */
  @Override
  public String getProductName() {
    // Decodes and caches like the other string getters. equals and hashCode go through this
    // method, so they always compare text rather than the stored representation.
    Object ref = productName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      productName_ = s;
      return s;
    }
  }
  /**
   * <code>string product_name = 3;</code>
   * @return The bytes for productName.
   */
  @Override
  public com.google.protobuf.ByteString
  getProductNameBytes() {
    Object ref = productName_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      productName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int PRODUCT_SKU_TYPE_FIELD_NUMBER = 4;
  /**
   * Holds 0 until parsing or buildPartial assigns it. A value of 0 is not written to the wire, so
   * 0 and "never set" cannot be told apart after a round trip.
   */
  private long productSkuType_;
  /**
   * <code>int64 product_sku_type = 4;</code>
   * @return The productSkuType.
   */
  @Override
  public long getProductSkuType() {
    return productSkuType_;
  }

  public static final int PRODUCT_TYPE_FIELD_NUMBER = 5;
  private long productType_;
  /**
   * <code>int64 product_type = 5;</code>
   * @return The productType.
   */
  @Override
  public long getProductType() {
    return productType_;
  }

  public static final int IS_ALCOHOL_FIELD_NUMBER = 6;
  private long isAlcohol_;
  /**
   * <code>int64 is_alcohol = 6;</code>
   * @return The isAlcohol.
   */
  @Override
  public long getIsAlcohol() {
    return isAlcohol_;
  }

  public static final int SCORE_FIELD_NUMBER = 7;
  private volatile Object score_;
  /**
   * <code>string score = 7;</code>
   * @return The score.
   */
  @Override
  public String getScore() {
    // Same lazy decode as the other string getters. score is a string field, not a number, so any
    // text survives unchanged.
    Object ref = score_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      score_ = s;
      return s;
    }
  }
  /**
   * <code>string score = 7;</code>
   * @return The bytes for score.
   */
  @Override
  public com.google.protobuf.ByteString
  getScoreBytes() {
    Object ref = score_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      score_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int PRODUCT_MAIN_IMAGE_FIELD_NUMBER = 8;
  private volatile Object productMainImage_;
  /**
   * <code>string product_main_image = 8;</code>
   * @return The productMainImage.
   */
  @Override
  public String getProductMainImage() {
    // Same lazy decode-and-cache as getProductId, applied to productMainImage_.
    Object ref = productMainImage_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      productMainImage_ = s;
      return s;
    }
  }
  /**
   * <code>string product_main_image = 8;</code>
   * @return The bytes for productMainImage.
   */
  @Override
  public com.google.protobuf.ByteString
  getProductMainImageBytes() {
    Object ref = productMainImage_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      productMainImage_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int NEW_PRICE_FIELD_NUMBER = 9;
  private long newPrice_;
  /**
   * <code>int64 new_price = 9;</code>
   * @return The newPrice.
   */
  @Override
  public long getNewPrice() {
    return newPrice_;
  }

  public static final int OLD_PRICE_FIELD_NUMBER = 10;
  private long oldPrice_;
  /**
   * <code>int64 old_price = 10;</code>
   * @return The oldPrice.
   */
  @Override
  public long getOldPrice() {
    return oldPrice_;
  }

  public static final int TALK_NUMS_FIELD_NUMBER = 11;
  private long talkNums_;
  /**
   * <code>int64 talk_nums = 11;</code>
   * @return The talkNums.
   */
  @Override
  public long getTalkNums() {
    return talkNums_;
  }

  public static final int LABEL_LIST_FIELD_NUMBER = 12;
  /**
   * After construction this is either the shared EMPTY list or an unmodifiable view. The message
   * therefore exposes its labels without copying and without letting callers change them.
   */
  private com.google.protobuf.LazyStringList labelList_;
  /**
   * <code>repeated string label_list = 12;</code>
   * @return A list containing the labelList.
   */
  public com.google.protobuf.ProtocolStringList
  getLabelListList() {
    // Returns the stored list itself. Modifying it throws, because the parser and buildPartial
    // both store an unmodifiable view or the immutable EMPTY list.
    return labelList_;
  }
  /**
   * <code>repeated string label_list = 12;</code>
   * @return The count of labelList.
   */
  public int getLabelListCount() {
    return labelList_.size();
  }
  /**
   * <code>repeated string label_list = 12;</code>
   * @param index The index of the element to return.
   * @return The labelList at the given index.
   */
  public String getLabelList(int index) {
    // Elements may be stored as String or bytes. get returns the String form, and an index outside
    // 0..count-1 throws IndexOutOfBoundsException.
    return labelList_.get(index);
  }
  /**
   * <code>repeated string label_list = 12;</code>
   * @param index The index of the value to return.
   * @return The bytes of the labelList at the given index.
   */
  public com.google.protobuf.ByteString
  getLabelListBytes(int index) {
    // Returns the element as UTF-8 bytes, converting from a String if needed.
    return labelList_.getByteString(index);
  }

  public static final int IS_DELETE_FIELD_NUMBER = 13;
  /**
   * int32 rather than int64. It is still written as a varint, so negative values take ten bytes.
   */
  private int isDelete_;
  /**
   * <code>int32 is_delete = 13;</code>
   * @return The isDelete.
   */
  @Override
  public int getIsDelete() {
    return isDelete_;
  }

  public static final int PRODUCT_STATUS_FIELD_NUMBER = 14;
  private long productStatus_;
  /**
   * <code>int64 product_status = 14;</code>
   * @return The productStatus.
   */
  @Override
  public long getProductStatus() {
    return productStatus_;
  }

  public static final int IS_EFFECT_FIELD_NUMBER = 15;
  private long isEffect_;
  /**
   * <code>int64 is_effect = 15;</code>
   * @return The isEffect.
   */
  @Override
  public long getIsEffect() {
    return isEffect_;
  }

  public static final int IS_SEC_KILL_FIELD_NUMBER = 16;
  /**
   * Defaults to false. Only true is written to the wire, under the two-byte tag 128.
   */
  private boolean isSecKill_;
  /**
   * <code>bool is_sec_kill = 16;</code>
   * @return The isSecKill.
   */
  @Override
  public boolean getIsSecKill() {
    return isSecKill_;
  }

  public static final int SALES_FIELD_NUMBER = 17;
  private long sales_;
  /**
   * <code>int64 sales = 17;</code>
   * @return The sales.
   */
  @Override
  public long getSales() {
    return sales_;
  }

  public static final int MARKET_PRICE_FIELD_NUMBER = 18;
  private long marketPrice_;
  /**
   * <code>int64 market_price = 18;</code>
   * @return The marketPrice.
   */
  @Override
  public long getMarketPrice() {
    return marketPrice_;
  }

  /**
   * Holds -1 for "not yet checked", 1 for initialized and 0 for not initialized. The class
   * declares no required fields, so the check can only ever store 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With nothing to verify, the first call records 1, and every later call returns true from the
    // memo at the top.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, and a field is written only when it
    // differs from its default. The bytes getter both tests emptiness and caches the encoding that
    // writeString then reuses.
    if (!getProductIdBytes().isEmpty()) {
      // writeString accepts either the String or the ByteString held in the field, so no
      // conversion is forced here.
      GeneratedMessageV3.writeString(output, 1, productId_);
    }
    if (!getAlcoholIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, alcoholId_);
    }
    if (!getProductNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, productName_);
    }
    // A zero value is skipped. Example: productSkuType_ = 0 writes nothing, while 300 writes tag
    // byte 32 followed by the varint bytes of 300.
    if (productSkuType_ != 0L) {
      output.writeInt64(4, productSkuType_);
    }
    if (productType_ != 0L) {
      output.writeInt64(5, productType_);
    }
    if (isAlcohol_ != 0L) {
      output.writeInt64(6, isAlcohol_);
    }
    if (!getScoreBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, score_);
    }
    if (!getProductMainImageBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, productMainImage_);
    }
    if (newPrice_ != 0L) {
      output.writeInt64(9, newPrice_);
    }
    if (oldPrice_ != 0L) {
      output.writeInt64(10, oldPrice_);
    }
    if (talkNums_ != 0L) {
      output.writeInt64(11, talkNums_);
    }
    // Every label is written as its own field-12 entry, including empty strings, because elements
    // get no default check. getRaw hands over the stored form without converting it.
    for (int i = 0; i < labelList_.size(); i++) {
      GeneratedMessageV3.writeString(output, 12, labelList_.getRaw(i));
    }
    if (isDelete_ != 0) {
      output.writeInt32(13, isDelete_);
    }
    if (productStatus_ != 0L) {
      output.writeInt64(14, productStatus_);
    }
    if (isEffect_ != 0L) {
      output.writeInt64(15, isEffect_);
    }
    // Only true is written. A false value produces no bytes, matching the default a reader
    // assumes.
    if (isSecKill_ != false) {
      output.writeBool(16, isSecKill_);
    }
    if (sales_ != 0L) {
      output.writeInt64(17, sales_);
    }
    if (marketPrice_ != 0L) {
      output.writeInt64(18, marketPrice_);
    }
    // Unknown fields go last, after all declared fields, in the order they were collected.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. Since the message cannot change after it is built,
    // the cached size stays valid for its whole life.
    int size = memoizedSize;
    if (size != -1) return size;

    // Every condition below mirrors the one in writeTo. If the two diverge, length-prefixed output
    // such as writeDelimitedTo would announce the wrong length.
    size = 0;
    if (!getProductIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, productId_);
    }
    if (!getAlcoholIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, alcoholId_);
    }
    if (!getProductNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, productName_);
    }
    if (productSkuType_ != 0L) {
      // Example: productSkuType_ = 300 gives 1 tag byte plus 2 varint bytes, 3 in total. A value
      // of -1 gives 1 + 10 = 11 bytes.
      size += CodedOutputStream
        .computeInt64Size(4, productSkuType_);
    }
    if (productType_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(5, productType_);
    }
    if (isAlcohol_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(6, isAlcohol_);
    }
    if (!getScoreBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, score_);
    }
    if (!getProductMainImageBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, productMainImage_);
    }
    if (newPrice_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(9, newPrice_);
    }
    if (oldPrice_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(10, oldPrice_);
    }
    if (talkNums_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(11, talkNums_);
    }
    {
      // Label sizes are summed without tags first, and the tags are added in one step below.
      int dataSize = 0;
      for (int i = 0; i < labelList_.size(); i++) {
        dataSize += computeStringSizeNoTag(labelList_.getRaw(i));
      }
      size += dataSize;
      // Tag 98 fits in one byte, so each element adds exactly 1. Example: labels "a" and "bc" give
      // data (1+1) + (1+2) = 5, plus 2 tag bytes, 7 in total.
      size += 1 * getLabelListList().size();
    }
    if (isDelete_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(13, isDelete_);
    }
    if (productStatus_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(14, productStatus_);
    }
    if (isEffect_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(15, isEffect_);
    }
    if (isSecKill_ != false) {
      // Tag 128 needs two bytes and the bool value one, so a true isSecKill_ adds 3.
      size += CodedOutputStream
        .computeBoolSize(16, isSecKill_);
    }
    if (sales_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(17, sales_);
    }
    if (marketPrice_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(18, marketPrice_);
    }
    // The unknown-field bytes are counted at their stored size, matching the final writeTo step.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity is a shortcut: the same instance is always equal to itself without any field
    // comparison.
    if (obj == this) {
     return true;
    }
    // Objects of other types are handed to the base class comparison instead of returning false at
    // once.
    if (!(obj instanceof com.quavedex.library_common.pb.model.bff.BMallBrandInfo)) {
      return super.equals(obj);
    }
    com.quavedex.library_common.pb.model.bff.BMallBrandInfo other = (com.quavedex.library_common.pb.model.bff.BMallBrandInfo) obj;

    // Comparing through the getters decodes any ByteString first. A message holding bytes
    // therefore equals one holding the same text as a String.
    if (!getProductId()
        .equals(other.getProductId())) return false;
    if (!getAlcoholId()
        .equals(other.getAlcoholId())) return false;
    if (!getProductName()
        .equals(other.getProductName())) return false;
    if (getProductSkuType()
        != other.getProductSkuType()) return false;
    if (getProductType()
        != other.getProductType()) return false;
    if (getIsAlcohol()
        != other.getIsAlcohol()) return false;
    if (!getScore()
        .equals(other.getScore())) return false;
    if (!getProductMainImage()
        .equals(other.getProductMainImage())) return false;
    if (getNewPrice()
        != other.getNewPrice()) return false;
    if (getOldPrice()
        != other.getOldPrice()) return false;
    if (getTalkNums()
        != other.getTalkNums()) return false;
    // The label lists are compared element by element as lists, so both order and count must
    // match.
    if (!getLabelListList()
        .equals(other.getLabelListList())) return false;
    if (getIsDelete()
        != other.getIsDelete()) return false;
    if (getProductStatus()
        != other.getProductStatus()) return false;
    if (getIsEffect()
        != other.getIsEffect()) return false;
    if (getIsSecKill()
        != other.getIsSecKill()) return false;
    if (getSales()
        != other.getSales()) return false;
    if (getMarketPrice()
        != other.getMarketPrice()) return false;
    // Two messages with identical declared fields but different unknown tags are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is 0 until computed, so a hash that happens to come out as 0 is recomputed
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash starts at 41 and mixes in the descriptor (×19). Each field then adds its number
    // (×37) followed by its value (×53), and unknown fields (×29) come last.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PRODUCT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getProductId().hashCode();
    hash = (37 * hash) + ALCOHOL_ID_FIELD_NUMBER;
    hash = (53 * hash) + getAlcoholId().hashCode();
    hash = (37 * hash) + PRODUCT_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getProductName().hashCode();
    hash = (37 * hash) + PRODUCT_SKU_TYPE_FIELD_NUMBER;
    // hashLong folds the 64-bit value into an int by combining its high and low halves.
    hash = (53 * hash) + Internal.hashLong(
        getProductSkuType());
    hash = (37 * hash) + PRODUCT_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getProductType());
    hash = (37 * hash) + IS_ALCOHOL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getIsAlcohol());
    hash = (37 * hash) + SCORE_FIELD_NUMBER;
    hash = (53 * hash) + getScore().hashCode();
    hash = (37 * hash) + PRODUCT_MAIN_IMAGE_FIELD_NUMBER;
    hash = (53 * hash) + getProductMainImage().hashCode();
    hash = (37 * hash) + NEW_PRICE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getNewPrice());
    hash = (37 * hash) + OLD_PRICE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getOldPrice());
    hash = (37 * hash) + TALK_NUMS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTalkNums());
    // Labels are mixed in only when present. This stays consistent with equals, since all empty
    // label lists are equal.
    if (getLabelListCount() > 0) {
      hash = (37 * hash) + LABEL_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getLabelListList().hashCode();
    }
    hash = (37 * hash) + IS_DELETE_FIELD_NUMBER;
    hash = (53 * hash) + getIsDelete();
    hash = (37 * hash) + PRODUCT_STATUS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getProductStatus());
    hash = (37 * hash) + IS_EFFECT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getIsEffect());
    hash = (37 * hash) + IS_SEC_KILL_FIELD_NUMBER;
    // hashBoolean maps true and false to two fixed ints, so isSecKill_ affects the hash like any
    // other field.
    hash = (53 * hash) + Internal.hashBoolean(
        getIsSecKill());
    hash = (37 * hash) + SALES_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSales());
    hash = (37 * hash) + MARKET_PRICE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getMarketPrice());
    // Unknown fields take part in the hash, as they do in equals, so equal messages always hash
    // alike.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-array, ByteString and ByteBuffer overload hands its input to PARSER, which runs
    // the stream constructor. Malformed input raises InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseFrom(java.io.InputStream input)
      throws IOException {
    // The stream overloads unwrap IOException, so a failing InputStream surfaces as IOException
    // rather than a protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can share
    // one stream. It returns null if the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    // Parses from an already-open CodedInputStream, which lets a caller read this message from the
    // middle of a larger stream.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the shortcut in toBuilder and returns an empty new Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.quavedex.library_common.pb.model.bff.BMallBrandInfo prototype) {
    // Only the prototype's non-default fields are merged in, which gives the same result as
    // copying them into a fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so it gets a plain new Builder. Any other
    // message is copied through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent is used when this message is edited inside an enclosing builder. Its
    // onChanged calls then reach that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.quavedex.library_common.pb.model.bff.BMallBrandInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.bff.BMallBrandInfo)
      com.quavedex.library_common.pb.model.bff.BMallBrandInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.quavedex.library_common.pb.model.bff.BMallBrandInfoProto.internal_static_billion_protobuf_BMallBrandInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.quavedex.library_common.pb.model.bff.BMallBrandInfoProto.internal_static_billion_protobuf_BMallBrandInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.quavedex.library_common.pb.model.bff.BMallBrandInfo.class, com.quavedex.library_common.pb.model.bff.BMallBrandInfo.Builder.class);
    }

    // Construct using com.quavedex.library_common.pb.model.bff.BMallBrandInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear resets the unknown fields. Each declared field is then set back to the value
      // the no-arg message constructor uses.
      super.clear();
      productId_ = "";

      alcoholId_ = "";

      productName_ = "";

      productSkuType_ = 0L;

      productType_ = 0L;

      isAlcohol_ = 0L;

      score_ = "";

      productMainImage_ = "";

      newPrice_ = 0L;

      oldPrice_ = 0L;

      talkNums_ = 0L;

      // The list goes back to the shared EMPTY and bit 0 is cleared, so the next label added
      // triggers a fresh copy.
      labelList_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      isDelete_ = 0;

      productStatus_ = 0L;

      isEffect_ = 0L;

      isSecKill_ = false;

      sales_ = 0L;

      marketPrice_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return com.quavedex.library_common.pb.model.bff.BMallBrandInfoProto.internal_static_billion_protobuf_BMallBrandInfo_descriptor;
    }

    @Override
    public com.quavedex.library_common.pb.model.bff.BMallBrandInfo getDefaultInstanceForType() {
      // Returns the shared default message, the one newBuilder and mergeFrom compare against.
      return com.quavedex.library_common.pb.model.bff.BMallBrandInfo.getDefaultInstance();
    }

    @Override
    public com.quavedex.library_common.pb.model.bff.BMallBrandInfo build() {
      // isInitialized on this message type always yields true, so build returns the same result as
      // buildPartial and the exception branch is not reached.
      com.quavedex.library_common.pb.model.bff.BMallBrandInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public com.quavedex.library_common.pb.model.bff.BMallBrandInfo buildPartial() {
      // The new message is created through the private constructor that takes this builder. Its
      // fields are then assigned one by one below.
      com.quavedex.library_common.pb.model.bff.BMallBrandInfo result = new com.quavedex.library_common.pb.model.bff.BMallBrandInfo(this);
      // String fields are handed over in their raw String or ByteString form. Builder and message
      // may then hold the same immutable object, with no conversion.
      result.productId_ = productId_;
      result.alcoholId_ = alcoholId_;
      result.productName_ = productName_;
      result.productSkuType_ = productSkuType_;
      result.productType_ = productType_;
      result.isAlcohol_ = isAlcohol_;
      result.score_ = score_;
      result.productMainImage_ = productMainImage_;
      result.newPrice_ = newPrice_;
      result.oldPrice_ = oldPrice_;
      result.talkNums_ = talkNums_;
      // If the builder owns a mutable list, it is frozen into a view and ownership is given up.
      // Example: addLabelList("x") then build gives a message with [x]. A following
      // addLabelList("y") first copies, so the builder holds [x, y] and the message still holds
      // [x].
      if (((bitField0_ & 0x00000001) != 0)) {
        labelList_ = labelList_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.labelList_ = labelList_;
      result.isDelete_ = isDelete_;
      result.productStatus_ = productStatus_;
      result.isEffect_ = isEffect_;
      result.isSecKill_ = isSecKill_;
      result.sales_ = sales_;
      result.marketPrice_ = marketPrice_;
      // onBuilt records that this builder's state has been built, which parent builders use when
      // tracking changes.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * The reflective setters and clearers pass straight through to the base class, which reaches
     * these fields through the accessor table.
     */
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A message of this type takes the typed merge below. Any other Message falls back to the
      // base class's descriptor-driven merge.
      if (other instanceof com.quavedex.library_common.pb.model.bff.BMallBrandInfo) {
        return mergeFrom((com.quavedex.library_common.pb.model.bff.BMallBrandInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(com.quavedex.library_common.pb.model.bff.BMallBrandInfo other) {
      // Merging the shared default instance changes nothing, so it returns early.
      if (other == com.quavedex.library_common.pb.model.bff.BMallBrandInfo.getDefaultInstance()) return this;
      // A string is copied only when it is non-empty. The raw stored object is taken, so bytes
      // stay bytes.
      if (!other.getProductId().isEmpty()) {
        productId_ = other.productId_;
        onChanged();
      }
      if (!other.getAlcoholId().isEmpty()) {
        alcoholId_ = other.alcoholId_;
        onChanged();
      }
      if (!other.getProductName().isEmpty()) {
        productName_ = other.productName_;
        onChanged();
      }
      // Non-zero scalars overwrite through their setters, but a zero in other never clears a value
      // here. Example: builder newPrice 500 merged with other newPrice 0 keeps 500.
      if (other.getProductSkuType() != 0L) {
        setProductSkuType(other.getProductSkuType());
      }
      if (other.getProductType() != 0L) {
        setProductType(other.getProductType());
      }
      if (other.getIsAlcohol() != 0L) {
        setIsAlcohol(other.getIsAlcohol());
      }
      if (!other.getScore().isEmpty()) {
        score_ = other.score_;
        onChanged();
      }
      if (!other.getProductMainImage().isEmpty()) {
        productMainImage_ = other.productMainImage_;
        onChanged();
      }
      if (other.getNewPrice() != 0L) {
        setNewPrice(other.getNewPrice());
      }
      if (other.getOldPrice() != 0L) {
        setOldPrice(other.getOldPrice());
      }
      if (other.getTalkNums() != 0L) {
        setTalkNums(other.getTalkNums());
      }
      // Labels are appended rather than replaced. If this builder has none, it shares other's
      // immutable list and clears bit 0 so that any later add copies first. Example: [a] merged
      // with [b, c] gives [a, b, c].
      if (!other.labelList_.isEmpty()) {
        if (labelList_.isEmpty()) {
          labelList_ = other.labelList_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureLabelListIsMutable();
          labelList_.addAll(other.labelList_);
        }
        onChanged();
      }
      if (other.getIsDelete() != 0) {
        setIsDelete(other.getIsDelete());
      }
      if (other.getProductStatus() != 0L) {
        setProductStatus(other.getProductStatus());
      }
      if (other.getIsEffect() != 0L) {
        setIsEffect(other.getIsEffect());
      }
      if (other.getIsSecKill() != false) {
        setIsSecKill(other.getIsSecKill());
      }
      if (other.getSales() != 0L) {
        setSales(other.getSales());
      }
      if (other.getMarketPrice() != 0L) {
        setMarketPrice(other.getMarketPrice());
      }
      // Unknown fields from other are merged in, and onChanged runs once at the end even if no
      // field differed.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The input is parsed into a separate message and then merged. On a parse error, the finally
      // block still merges the fields read before the failure, and unwrapIOException rethrows an
      // underlying IOException as that type.
      com.quavedex.library_common.pb.model.bff.BMallBrandInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.quavedex.library_common.pb.model.bff.BMallBrandInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 (0x1) is set only while labelList_ is a list this builder created and may modify in
     * place.
     */
    private int bitField0_;

    /**
     * The builder's string fields also hold either a String or a ByteString. They start as "", the
     * proto3 default.
     */
    private Object productId_ = "";
    /**
     * <code>string product_id = 1;</code>
     * @return The productId.
     */
    public String getProductId() {
      Object ref = productId_;
      // The builder form tests the negated condition but converts and caches exactly like the
      // message getter.
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        productId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string product_id = 1;</code>
     * @return The bytes for productId.
     */
    public com.google.protobuf.ByteString
    getProductIdBytes() {
      Object ref = productId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        productId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string product_id = 1;</code>
     * @param value The productId to set.
     * @return This builder for chaining.
     */
    public Builder setProductId(
        String value) {
      // null is rejected. An empty string is accepted and makes the field drop out of writeTo.
      if (value == null) {
    throw new NullPointerException();
  }
  
      productId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string product_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearProductId() {
      // Resets to the default instance's value, the empty string, rather than to a literal.
      productId_ = getDefaultInstance().getProductId();
      onChanged();
      return this;
    }
    /**
     * <code>string product_id = 1;</code>
     * @param value The bytes for productId to set.
     * @return This builder for chaining.
     */
    public Builder setProductIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before storage, so getProductId can always decode
  // what is kept here.
  checkByteStringIsUtf8(value);
      
      productId_ = value;
      onChanged();
      return this;
    }

    private Object alcoholId_ = "";
    /**
     * <code>string alcohol_id = 2;</code>
     * @return The alcoholId.
     */
    public String getAlcoholId() {
      Object ref = alcoholId_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        alcoholId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string alcohol_id = 2;</code>
     * @return The bytes for alcoholId.
     */
    public com.google.protobuf.ByteString
    getAlcoholIdBytes() {
      Object ref = alcoholId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        alcoholId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string alcohol_id = 2;</code>
     * @param value The alcoholId to set.
     * @return This builder for chaining.
     */
    public Builder setAlcoholId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Any non-null text is accepted unchanged, including text identical to the current value.
      // onChanged still fires in that case.
      alcoholId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string alcohol_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAlcoholId() {
      alcoholId_ = getDefaultInstance().getAlcoholId();
      onChanged();
      return this;
    }
    /**
     * <code>string alcohol_id = 2;</code>
     * @param value The bytes for alcoholId to set.
     * @return This builder for chaining.
     */
    public Builder setAlcoholIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      alcoholId_ = value;
      onChanged();
      return this;
    }

    private Object productName_ = "";
    /**
     * <code>string product_name = 3;</code>
     * @return The productName.
     */
    public String getProductName() {
      Object ref = productName_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        productName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string product_name = 3;</code>
     * @return The bytes for productName.
     */
    public com.google.protobuf.ByteString
    getProductNameBytes() {
      Object ref = productName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        productName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string product_name = 3;</code>
     * @param value The productName to set.
     * @return This builder for chaining.
     */
    public Builder setProductName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      productName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string product_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearProductName() {
      productName_ = getDefaultInstance().getProductName();
      onChanged();
      return this;
    }
    /**
     * <code>string product_name = 3;</code>
     * @param value The bytes for productName to set.
     * @return This builder for chaining.
     */
    public Builder setProductNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // As in setProductIdBytes, the UTF-8 check runs before assignment, so a rejected value leaves
  // the old one in place.
  checkByteStringIsUtf8(value);
      
      productName_ = value;
      onChanged();
      return this;
    }

    private long productSkuType_ ;
    /**
     * <code>int64 product_sku_type = 4;</code>
     * @return The productSkuType.
     */
    @Override
    public long getProductSkuType() {
      return productSkuType_;
    }
    /**
     * <code>int64 product_sku_type = 4;</code>
     * @param value The productSkuType to set.
     * @return This builder for chaining.
     */
    public Builder setProductSkuType(long value) {
      
      // Any long is accepted. Setting 0 has the same effect on output as clearProductSkuType,
      // because 0 is not written.
      productSkuType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 product_sku_type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearProductSkuType() {
      
      productSkuType_ = 0L;
      onChanged();
      return this;
    }

    private long productType_ ;
    /**
     * <code>int64 product_type = 5;</code>
     * @return The productType.
     */
    @Override
    public long getProductType() {
      return productType_;
    }
    /**
     * <code>int64 product_type = 5;</code>
     * @param value The productType to set.
     * @return This builder for chaining.
     */
    public Builder setProductType(long value) {
      
      productType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 product_type = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearProductType() {
      
      productType_ = 0L;
      onChanged();
      return this;
    }

    private long isAlcohol_ ;
    /**
     * <code>int64 is_alcohol = 6;</code>
     * @return The isAlcohol.
     */
    @Override
    public long getIsAlcohol() {
      return isAlcohol_;
    }
    /**
     * <code>int64 is_alcohol = 6;</code>
     * @param value The isAlcohol to set.
     * @return This builder for chaining.
     */
    public Builder setIsAlcohol(long value) {
      
      isAlcohol_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 is_alcohol = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsAlcohol() {
      
      isAlcohol_ = 0L;
      onChanged();
      return this;
    }

    private Object score_ = "";
    /**
     * <code>string score = 7;</code>
     * @return The score.
     */
    public String getScore() {
      Object ref = score_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        score_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string score = 7;</code>
     * @return The bytes for score.
     */
    public com.google.protobuf.ByteString
    getScoreBytes() {
      Object ref = score_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        score_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string score = 7;</code>
     * @param value The score to set.
     * @return This builder for chaining.
     */
    public Builder setScore(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // score is kept as text, so no numeric parsing or range check happens on the way in.
      score_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string score = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearScore() {
      score_ = getDefaultInstance().getScore();
      onChanged();
      return this;
    }
    /**
     * <code>string score = 7;</code>
     * @param value The bytes for score to set.
     * @return This builder for chaining.
     */
    public Builder setScoreBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      score_ = value;
      onChanged();
      return this;
    }

    private Object productMainImage_ = "";
    /**
     * <code>string product_main_image = 8;</code>
     * @return The productMainImage.
     */
    public String getProductMainImage() {
      Object ref = productMainImage_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        productMainImage_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string product_main_image = 8;</code>
     * @return The bytes for productMainImage.
     */
    public com.google.protobuf.ByteString
    getProductMainImageBytes() {
      Object ref = productMainImage_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        productMainImage_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string product_main_image = 8;</code>
     * @param value The productMainImage to set.
     * @return This builder for chaining.
     */
    public Builder setProductMainImage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      productMainImage_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string product_main_image = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearProductMainImage() {
      productMainImage_ = getDefaultInstance().getProductMainImage();
      onChanged();
      return this;
    }
    /**
     * <code>string product_main_image = 8;</code>
     * @param value The bytes for productMainImage to set.
     * @return This builder for chaining.
     */
    public Builder setProductMainImageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      productMainImage_ = value;
      onChanged();
      return this;
    }

    private long newPrice_ ;
    /**
     * <code>int64 new_price = 9;</code>
     * @return The newPrice.
     */
    @Override
    public long getNewPrice() {
      return newPrice_;
    }
    /**
     * <code>int64 new_price = 9;</code>
     * @param value The newPrice to set.
     * @return This builder for chaining.
     */
    public Builder setNewPrice(long value) {
      
      // No range check is made. Negative prices are stored and serialised as ten-byte varints.
      newPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 new_price = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearNewPrice() {
      
      newPrice_ = 0L;
      onChanged();
      return this;
    }

    private long oldPrice_ ;
    /**
     * <code>int64 old_price = 10;</code>
     * @return The oldPrice.
     */
    @Override
    public long getOldPrice() {
      return oldPrice_;
    }
    /**
     * <code>int64 old_price = 10;</code>
     * @param value The oldPrice to set.
     * @return This builder for chaining.
     */
    public Builder setOldPrice(long value) {
      
      oldPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 old_price = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearOldPrice() {
      
      oldPrice_ = 0L;
      onChanged();
      return this;
    }

    private long talkNums_ ;
    /**
     * <code>int64 talk_nums = 11;</code>
     * @return The talkNums.
     */
    @Override
    public long getTalkNums() {
      return talkNums_;
    }
    /**
     * <code>int64 talk_nums = 11;</code>
     * @param value The talkNums to set.
     * @return This builder for chaining.
     */
    public Builder setTalkNums(long value) {
      
      talkNums_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 talk_nums = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearTalkNums() {
      
      talkNums_ = 0L;
      onChanged();
      return this;
    }

    /**
     * The builder's list starts as the shared immutable EMPTY with bit 0 clear, so it is not
     * modified until copied.
     */
    private com.google.protobuf.LazyStringList labelList_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private void ensureLabelListIsMutable() {
      // Copy-on-write: the current list is copied, whether it is EMPTY, another message's list or
      // a frozen view, and bit 0 is set. Every write below calls this first, so any list handed to
      // a built message is left as it was.
      if (!((bitField0_ & 0x00000001) != 0)) {
        labelList_ = new com.google.protobuf.LazyStringArrayList(labelList_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <code>repeated string label_list = 12;</code>
     * @return A list containing the labelList.
     */
    public com.google.protobuf.ProtocolStringList
    getLabelListList() {
      // Callers get a read-only view, so they cannot change the list without going through the
      // builder's copy-on-write step.
      return labelList_.getUnmodifiableView();
    }
    /**
     * <code>repeated string label_list = 12;</code>
     * @return The count of labelList.
     */
    public int getLabelListCount() {
      return labelList_.size();
    }
    /**
     * <code>repeated string label_list = 12;</code>
     * @param index The index of the element to return.
     * @return The labelList at the given index.
     */
    public String getLabelList(int index) {
      return labelList_.get(index);
    }
    /**
     * <code>repeated string label_list = 12;</code>
     * @param index The index of the value to return.
     * @return The bytes of the labelList at the given index.
     */
    public com.google.protobuf.ByteString
    getLabelListBytes(int index) {
      return labelList_.getByteString(index);
    }
    /**
     * <code>repeated string label_list = 12;</code>
     * @param index The index to set the value at.
     * @param value The labelList to set.
     * @return This builder for chaining.
     */
    public Builder setLabelList(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureLabelListIsMutable();
      // An index outside the current size throws IndexOutOfBoundsException. The copy has already
      // been made at that point, but the contents are unchanged.
      labelList_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string label_list = 12;</code>
     * @param value The labelList to add.
     * @return This builder for chaining.
     */
    public Builder addLabelList(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureLabelListIsMutable();
      labelList_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string label_list = 12;</code>
     * @param values The labelList to add.
     * @return This builder for chaining.
     */
    public Builder addAllLabelList(
        Iterable<String> values) {
      ensureLabelListIsMutable();
      // The library addAll rejects null elements with a NullPointerException, covering values that
      // the single-element null check would otherwise miss.
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, labelList_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string label_list = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearLabelList() {
      // The list is dropped back to EMPTY rather than emptied in place, because it may be shared
      // with a built message.
      labelList_ =
        com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <code>repeated string label_list = 12;</code>
     * @param value The bytes of the labelList to add.
     * @return This builder for chaining.
     */
    public Builder addLabelListBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The bytes are checked for UTF-8 first and then stored as a ByteString element. getLabelList
  // later decodes them.
  checkByteStringIsUtf8(value);
      ensureLabelListIsMutable();
      labelList_.add(value);
      onChanged();
      return this;
    }

    private int isDelete_ ;
    /**
     * <code>int32 is_delete = 13;</code>
     * @return The isDelete.
     */
    @Override
    public int getIsDelete() {
      return isDelete_;
    }
    /**
     * <code>int32 is_delete = 13;</code>
     * @param value The isDelete to set.
     * @return This builder for chaining.
     */
    public Builder setIsDelete(int value) {
      
      // Stored as an int and written as int32. Zero is omitted on output like the other scalars.
      isDelete_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 is_delete = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDelete() {
      
      isDelete_ = 0;
      onChanged();
      return this;
    }

    private long productStatus_ ;
    /**
     * <code>int64 product_status = 14;</code>
     * @return The productStatus.
     */
    @Override
    public long getProductStatus() {
      return productStatus_;
    }
    /**
     * <code>int64 product_status = 14;</code>
     * @param value The productStatus to set.
     * @return This builder for chaining.
     */
    public Builder setProductStatus(long value) {
      
      productStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 product_status = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearProductStatus() {
      
      productStatus_ = 0L;
      onChanged();
      return this;
    }

    private long isEffect_ ;
    /**
     * <code>int64 is_effect = 15;</code>
     * @return The isEffect.
     */
    @Override
    public long getIsEffect() {
      return isEffect_;
    }
    /**
     * <code>int64 is_effect = 15;</code>
     * @param value The isEffect to set.
     * @return This builder for chaining.
     */
    public Builder setIsEffect(long value) {
      
      isEffect_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 is_effect = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsEffect() {
      
      isEffect_ = 0L;
      onChanged();
      return this;
    }

    private boolean isSecKill_ ;
    /**
     * <code>bool is_sec_kill = 16;</code>
     * @return The isSecKill.
     */
    @Override
    public boolean getIsSecKill() {
      return isSecKill_;
    }
    /**
     * <code>bool is_sec_kill = 16;</code>
     * @param value The isSecKill to set.
     * @return This builder for chaining.
     */
    public Builder setIsSecKill(boolean value) {
      
      // Only true will be serialised. Setting false has the same effect on output as
      // clearIsSecKill.
      isSecKill_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_sec_kill = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsSecKill() {
      
      isSecKill_ = false;
      onChanged();
      return this;
    }

    private long sales_ ;
    /**
     * <code>int64 sales = 17;</code>
     * @return The sales.
     */
    @Override
    public long getSales() {
      return sales_;
    }
    /**
     * <code>int64 sales = 17;</code>
     * @param value The sales to set.
     * @return This builder for chaining.
     */
    public Builder setSales(long value) {
      
      sales_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 sales = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearSales() {
      
      sales_ = 0L;
      onChanged();
      return this;
    }

    private long marketPrice_ ;
    /**
     * <code>int64 market_price = 18;</code>
     * @return The marketPrice.
     */
    @Override
    public long getMarketPrice() {
      return marketPrice_;
    }
    /**
     * <code>int64 market_price = 18;</code>
     * @param value The marketPrice to set.
     * @return This builder for chaining.
     */
    public Builder setMarketPrice(long value) {
      
      // Last declared field. It is merged, written and hashed in field-number order after sales.
      marketPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 market_price = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearMarketPrice() {
      
      marketPrice_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Passes the unknown fields straight to the base builder, which writeTo will emit after the
      // declared fields.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merges rather than replaces, which is what mergeFrom(BMallBrandInfo) relies on to combine
      // unknown tags.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.bff.BMallBrandInfo)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.bff.BMallBrandInfo)
  private static final com.quavedex.library_common.pb.model.bff.BMallBrandInfo DEFAULT_INSTANCE;
  static {
    // The default instance is built with the no-arg constructor, so it holds only defaults.
    // newBuilder, toBuilder and mergeFrom test against it by identity.
    DEFAULT_INSTANCE = new com.quavedex.library_common.pb.model.bff.BMallBrandInfo();
  }

  /**
   * Returns the one shared instance, whose fields are all at their defaults.
   */
  public static com.quavedex.library_common.pb.model.bff.BMallBrandInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A single shared parser instance serves every static parseFrom and parseDelimitedFrom overload
   * and Builder.mergeFrom.
   */
  private static final Parser<BMallBrandInfo>
      PARSER = new AbstractParser<BMallBrandInfo>() {
    @Override
    public BMallBrandInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a new message through the stream constructor. Errors carry the partial
      // message from that constructor.
      return new BMallBrandInfo(input, extensionRegistry);
    }
  };

  /**
   * Exposes the shared parser to code that is generic over message types.
   */
  public static Parser<BMallBrandInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<BMallBrandInfo> getParserForType() {
    // Returns the same PARSER as parser(), reached through the instance API.
    return PARSER;
  }

  @Override
  public com.quavedex.library_common.pb.model.bff.BMallBrandInfo getDefaultInstanceForType() {
    // Instance-level access to the shared default, equal to getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
