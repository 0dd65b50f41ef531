/*
 * Holds one SKU record as an immutable protocol buffer message and converts it to and from the
 * binary wire format. The record has three single text fields, a repeated text list of pictures,
 * and five unsigned numeric fields. Bytes come in through the static parseFrom overloads, which
 * pass through PARSER into the stream constructor; that constructor fills the fields tag by tag.
 * Bytes go out through writeTo, whose exact length getSerializedSize computes and caches. Values
 * are otherwise set on the nested Builder, whose buildPartial copies them into a new message. Text
 * fields are held as either String or ByteString and converted lazily to whichever form is asked
 * for.
 */
package com.quavedex.library_common.pb.model.flea.product;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * After construction, the fields are never given new values. The only exceptions are the lazy
 * String/ByteString form swaps in the text fields and the memoized size and hash. Any other change
 * is made on a Builder.
 */
public  final class BFleaProductSku extends GeneratedMessageV3 implements
  BFleaProductSkuOrBuilder {
private  static  final  long serialVersionUID = 0L;
  private BFleaProductSku(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
 /**
  * Sets every text field to the empty string and the picture list to the shared empty list; the
  * numeric fields keep Java's zero. DEFAULT_INSTANCE and the parsing constructor both start from
  * this state.
  */
 private BFleaProductSku() {
    skuId_ = "";
    skuTitle_ = "";
    skuPicture_ = LazyStringArrayList.EMPTY;
    productSku_ = "";
  }

  /**
   * Hands the base class a fresh empty instance; the parameter only selects this overload.
   */
  @Override
  @SuppressWarnings("unused")
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BFleaProductSku();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the end of input (tag 0) or until parseUnknownField rejects an end-group tag.
   * Each field it reads is stored, and any unrecognized field is collected into unknownFields so
   * writeTo can emit it again unchanged.
   */
  private BFleaProductSku(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records whether skuPicture_ has been replaced by a fresh mutable list during this
    // parse; the list set by this() is the shared empty one, which must not be added to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is the field number shifted left three bits plus the wire type. For example, 10
        // = (1 << 3) | 2 is the length-delimited sku ID, and 40 = (5 << 3) | 0 is the varint sku
        // price.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any other tag is kept as an unknown field, including a known field number sent with an
          // unexpected wire type, such as 8 for field 1 as a varint. A false return means an
          // end-group tag closed this message.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so
            // stored text always decodes. A repeated tag overwrites the earlier value, so the last
            // occurrence wins.
            java.lang.String s = input.readStringRequireUtf8();

            skuId_ = s;
            break;
          }
          case 18: {
            java.lang.String s = input.readStringRequireUtf8();

            skuTitle_ = s;
            break;
          }
          // Each occurrence of tag 26 appends one picture; the mutable list is created on the
          // first occurrence only.
          case 26: {
            java.lang.String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              skuPicture_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            skuPicture_.add(s);
            break;
          }
          case 34: {
            java.lang.String s = input.readStringRequireUtf8();

            productSku_ = s;
            break;
          }
          case 40: {

            // Unsigned 64-bit values are stored as raw bits in a signed long, so anything above
            // Long.MAX_VALUE reads back as negative.
            skuPrice_ = input.readUInt64();
            break;
          }
          case 48: {

            // Likewise for the 32-bit fields: values above Integer.MAX_VALUE appear negative in
            // the int.
            bottleVolume_ = input.readUInt32();
            break;
          }
          case 56: {

            shareBottleVolume_ = input.readUInt32();
            break;
          }
          case 64: {

            inventory_ = input.readUInt64();
            break;
          }
          case 72: {

            initInventory_ = input.readUInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so callers such as
      // Builder.mergeFrom can still recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so every failure leaves this constructor as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message exposes an unmodifiable
      // picture list and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        skuPicture_ = skuPicture_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the schema descriptor held by BFleaProductSkuProto; hashCode mixes it in, and
   * reflective access relies on it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.quavedex.library_common.pb.model.flea.product.BFleaProductSkuProto.internal_static_billion_protobuf_BFleaProductSku_descriptor;
  }

  /**
   * The accessor table lets reflective calls such as Builder.setField reach this class's getters
   * and setters; it is initialized on first use.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return com.quavedex.library_common.pb.model.flea.product.BFleaProductSkuProto.internal_static_billion_protobuf_BFleaProductSku_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.quavedex.library_common.pb.model.flea.product.BFleaProductSku.class, com.quavedex.library_common.pb.model.flea.product.BFleaProductSku.Builder.class);
  }

  /**
   * These numbers match the tags read by the parsing constructor and written by writeTo, and they
   * also feed hashCode.
   */
  public static final int SKU_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString of UTF-8 bytes. It is volatile so that a form swap
   * written by one thread is seen whole by others.
   */
  private volatile Object skuId_;

  /**
   * Decodes the bytes once and stores the String in place of the ByteString. Later calls then
   * return that same object without decoding again.
   */
  public String getSkuId() {
    Object ref = skuId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      skuId_ = s;
      return s;
    }
  }

  /**
   * Mirror of getSkuId: encodes to UTF-8 once and stores the ByteString, which writeTo and
   * getSerializedSize then reuse.
   */
  public com.google.protobuf.ByteString
      getSkuIdBytes() {
    Object ref = skuId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      skuId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int SKU_TITLE_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString storage and lazy swapping as skuId_.
   */
  private volatile Object skuTitle_;

  public String getSkuTitle() {
    Object ref = skuTitle_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      skuTitle_ = s;
      return s;
    }
  }

  public com.google.protobuf.ByteString
      getSkuTitleBytes() {
    Object ref = skuTitle_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      skuTitle_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int SKU_PICTURE_FIELD_NUMBER = 3;
  /**
   * Each element is kept as a String or a ByteString and converted per element on access.
   * getSkuPictureList returns this field itself, not a copy.
   */
  private LazyStringList skuPicture_;

  public ProtocolStringList getSkuPictureList() {
    return skuPicture_;
  }

  public int getSkuPictureCount() {
    return skuPicture_.size();
  }

  /**
   * Throws IndexOutOfBoundsException when index is outside 0 to getSkuPictureCount() - 1.
   */
  public String getSkuPicture(int index) {
    return skuPicture_.get(index);
  }

  public com.google.protobuf.ByteString
      getSkuPictureBytes(int index) {
    return skuPicture_.getByteString(index);
  }

  public static final int PRODUCT_SKU_FIELD_NUMBER = 4;
  /**
   * Same String-or-ByteString storage and lazy swapping as skuId_.
   */
  private volatile Object productSku_;

  public String getProductSku() {
    Object ref = productSku_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      productSku_ = s;
      return s;
    }
  }

  public com.google.protobuf.ByteString
      getProductSkuBytes() {
    Object ref = productSku_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      productSku_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int SKU_PRICE_FIELD_NUMBER = 5;
  /**
   * Holds the unsigned 64-bit value as raw bits; Long.toUnsignedString prints values past
   * Long.MAX_VALUE correctly.
   */
  private long skuPrice_;

  public long getSkuPrice() {
    return skuPrice_;
  }

  public static final int BOTTLE_VOLUME_FIELD_NUMBER = 6;
  /**
   * Unsigned 32-bit on the wire but stored in an int; Integer.toUnsignedLong recovers the true
   * value.
   */
  private int bottleVolume_;

  public int getBottleVolume() {
    return bottleVolume_;
  }

  public static final int SHARE_BOTTLE_VOLUME_FIELD_NUMBER = 7;
  private int shareBottleVolume_;

  public int getShareBottleVolume() {
    return shareBottleVolume_;
  }

  public static final int INVENTORY_FIELD_NUMBER = 8;
  private long inventory_;

  public long getInventory() {
    return inventory_;
  }

  public static final int INIT_INVENTORY_FIELD_NUMBER = 9;
  private long initInventory_;

  public long getInitInventory() {
    return initInventory_;
  }

  /**
   * -1 means not yet checked and 1 means initialized. isInitialized checks no fields, so the first
   * call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in field-number order and skips any field still at its default (empty text,
   * zero, or an empty list). As a result, a zero inventory and an unset one encode identically.
   * Unknown fields kept from parsing go last, unchanged.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // getSkuIdBytes both tests for emptiness and stores the encoded bytes in skuId_, so
    // writeString writes that ByteString without encoding again.
    if (!getSkuIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, skuId_);
    }
    if (!getSkuTitleBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, skuTitle_);
    }
    // Each picture is written as its own tag plus value. getRaw passes the stored String or
    // ByteString through without converting it.
    for (int i = 0; i < skuPicture_.size(); i++) {
      GeneratedMessageV3.writeString(output, 3, skuPicture_.getRaw(i));
    }
    if (!getProductSkuBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, productSku_);
    }
    if (skuPrice_ != 0L) {
      output.writeUInt64(5, skuPrice_);
    }
    if (bottleVolume_ != 0) {
      output.writeUInt32(6, bottleVolume_);
    }
    if (shareBottleVolume_ != 0) {
      output.writeUInt32(7, shareBottleVolume_);
    }
    if (inventory_ != 0L) {
      output.writeUInt64(8, inventory_);
    }
    if (initInventory_ != 0L) {
      output.writeUInt64(9, initInventory_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * The result is cached in memoizedSize after the first call. The cache stays valid because field
   * contents do not change after construction.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each computeStringSize counts the tag, the length varint and the bytes; for example, a
    // 5-byte ID costs 1 + 1 + 5 = 7 bytes.
    if (!getSkuIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, skuId_);
    }
    if (!getSkuTitleBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, skuTitle_);
    }
    {
      // Picture sizes are summed without tags, then one byte per element is added because tag 26
      // fits in a single varint byte. For example, pictures "ab" and "cde" give (1+2)+(1+3) = 7,
      // plus 2 tag bytes, for a total of 9.
      int dataSize = 0;
      for (int i = 0; i < skuPicture_.size(); i++) {
        dataSize += computeStringSizeNoTag(skuPicture_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getSkuPictureList().size();
    }
    if (!getProductSkuBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, productSku_);
    }
    // Varint sizes grow with magnitude. A price of 100 costs 1 tag byte plus 1 value byte, while
    // any value with the top bit set (negative as a long) takes 10 value bytes.
    if (skuPrice_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(5, skuPrice_);
    }
    if (bottleVolume_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(6, bottleVolume_);
    }
    if (shareBottleVolume_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(7, shareBottleVolume_);
    }
    if (inventory_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(8, inventory_);
    }
    if (initInventory_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(9, initInventory_);
    }
    // Unknown fields are counted too, so the total matches exactly what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares every field through its getter, so a value held as a String and an equal one held as
   * a ByteString compare equal; unknown fields must match as well. Arguments of any other type go
   * to the base-class comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.quavedex.library_common.pb.model.flea.product.BFleaProductSku)) {
      return super.equals(obj);
    }
    com.quavedex.library_common.pb.model.flea.product.BFleaProductSku other = (com.quavedex.library_common.pb.model.flea.product.BFleaProductSku) obj;

    if (!getSkuId()
        .equals(other.getSkuId())) return false;
    if (!getSkuTitle()
        .equals(other.getSkuTitle())) return false;
    if (!getSkuPictureList()
        .equals(other.getSkuPictureList())) return false;
    if (!getProductSku()
        .equals(other.getProductSku())) return false;
    if (getSkuPrice()
        != other.getSkuPrice()) return false;
    if (getBottleVolume()
        != other.getBottleVolume()) return false;
    if (getShareBottleVolume()
        != other.getShareBottleVolume()) return false;
    if (getInventory()
        != other.getInventory()) return false;
    if (getInitInventory()
        != other.getInitInventory()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes the descriptor, each field number and each value using fixed multipliers, and skips the
   * picture list when it is empty. The result is stored in memoizedHashCode, where 0 means not yet
   * computed.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SKU_ID_FIELD_NUMBER;
    hash = (53 * hash) + getSkuId().hashCode();
    hash = (37 * hash) + SKU_TITLE_FIELD_NUMBER;
    hash = (53 * hash) + getSkuTitle().hashCode();
    if (getSkuPictureCount() > 0) {
      hash = (37 * hash) + SKU_PICTURE_FIELD_NUMBER;
      hash = (53 * hash) + getSkuPictureList().hashCode();
    }
    hash = (37 * hash) + PRODUCT_SKU_FIELD_NUMBER;
    hash = (53 * hash) + getProductSku().hashCode();
    hash = (37 * hash) + SKU_PRICE_FIELD_NUMBER;
    // Internal.hashLong folds the high and low 32 bits of the long together into one int.
    hash = (53 * hash) + Internal.hashLong(
        getSkuPrice());
    hash = (37 * hash) + BOTTLE_VOLUME_FIELD_NUMBER;
    hash = (53 * hash) + getBottleVolume();
    hash = (37 * hash) + SHARE_BOTTLE_VOLUME_FIELD_NUMBER;
    hash = (53 * hash) + getShareBottleVolume();
    hash = (37 * hash) + INVENTORY_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getInventory());
    hash = (37 * hash) + INIT_INVENTORY_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getInitInventory());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload routes through PARSER and therefore through the stream constructor.
   * The overloads that take a registry pass it on for unknown-field handling.
   */
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream overloads go through parseWithIOException, so genuine
   * read errors surface as IOException rather than staying wrapped.
   */
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * stored one after another in a single stream.
   */
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Calling toBuilder on DEFAULT_INSTANCE yields an empty Builder without any merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's non-default fields into a new Builder through mergeFrom.
   */
  public static Builder newBuilder(com.quavedex.library_common.pb.model.flea.product.BFleaProductSku prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance needs no merge because all of its fields are defaults; any other instance
   * is copied in with mergeFrom(this).
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A Builder created with a parent notifies that parent through onChanged whenever it is edited.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart that collects field values and hands them to a new message in
   * buildPartial. Text fields use the same String-or-ByteString storage as the message, and each
   * setter calls onChanged.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      com.quavedex.library_common.pb.model.flea.product.BFleaProductSkuOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.quavedex.library_common.pb.model.flea.product.BFleaProductSkuProto.internal_static_billion_protobuf_BFleaProductSku_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.quavedex.library_common.pb.model.flea.product.BFleaProductSkuProto.internal_static_billion_protobuf_BFleaProductSku_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.quavedex.library_common.pb.model.flea.product.BFleaProductSku.class, com.quavedex.library_common.pb.model.flea.product.BFleaProductSku.Builder.class);
    }
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.quavedex.library_common.pb.model.flea.product.BFleaProductSku.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Restores every field to its default. Clearing bit 0x1 ensures that the next picture edit
     * starts from a new copy instead of the shared empty list.
     */
    @Override
    public Builder clear() {
      super.clear();
      skuId_ = "";

      skuTitle_ = "";

      skuPicture_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);
      productSku_ = "";

      skuPrice_ = 0L;

      bottleVolume_ = 0;

      shareBottleVolume_ = 0;

      inventory_ = 0L;

      initInventory_ = 0L;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.quavedex.library_common.pb.model.flea.product.BFleaProductSkuProto.internal_static_billion_protobuf_BFleaProductSku_descriptor;
    }

    @Override
    public com.quavedex.library_common.pb.model.flea.product.BFleaProductSku getDefaultInstanceForType() {
      return com.quavedex.library_common.pb.model.flea.product.BFleaProductSku.getDefaultInstance();
    }

    /**
     * isInitialized on this message always returns true, so build returns the buildPartial result
     * without throwing.
     */
    @Override
    public com.quavedex.library_common.pb.model.flea.product.BFleaProductSku build() {
      com.quavedex.library_common.pb.model.flea.product.BFleaProductSku result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new message. Text values are shared as they are, because both
     * String and ByteString are immutable.
     */
    @Override
    public com.quavedex.library_common.pb.model.flea.product.BFleaProductSku buildPartial() {
      com.quavedex.library_common.pb.model.flea.product.BFleaProductSku result = new com.quavedex.library_common.pb.model.flea.product.BFleaProductSku(this);
      result.skuId_ = skuId_;
      result.skuTitle_ = skuTitle_;
      // If the builder owns a mutable picture list, that list is frozen into an unmodifiable view
      // and the bit is cleared. The message shares the view, and the next builder edit copies it
      // first, so later edits never reach a built message.
      if (((bitField0_ & 0x00000001) != 0)) {
        skuPicture_ = skuPicture_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.skuPicture_ = skuPicture_;
      result.productSku_ = productSku_;
      result.skuPrice_ = skuPrice_;
      result.bottleVolume_ = bottleVolume_;
      result.shareBottleVolume_ = shareBottleVolume_;
      result.inventory_ = inventory_;
      result.initInventory_ = initInventory_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Messages of this exact type take the typed path below; any other Message goes through the
     * descriptor-based merge in the base class.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.quavedex.library_common.pb.model.flea.product.BFleaProductSku) {
        return mergeFrom((com.quavedex.library_common.pb.model.flea.product.BFleaProductSku)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Overwrites only the fields that are non-default in other, so a merge cannot reset anything
     * to empty or zero. For example, if this price is 500 and other's price is 0, the price stays
     * 500. Pictures are appended, and unknown fields are merged.
     */
    public Builder mergeFrom(com.quavedex.library_common.pb.model.flea.product.BFleaProductSku other) {
      // Merging the default instance changes nothing, so the method returns at once without
      // calling onChanged.
      if (other == com.quavedex.library_common.pb.model.flea.product.BFleaProductSku.getDefaultInstance()) return this;
      if (!other.getSkuId().isEmpty()) {
        skuId_ = other.skuId_;
        onChanged();
      }
      if (!other.getSkuTitle().isEmpty()) {
        skuTitle_ = other.skuTitle_;
        onChanged();
      }
      // If this builder has no pictures yet, it shares other's list and clears the bit, so a later
      // add copies the list before writing. Otherwise it appends to its own copy; for example, [a]
      // merged with [b, c] gives [a, b, c].
      if (!other.skuPicture_.isEmpty()) {
        if (skuPicture_.isEmpty()) {
          skuPicture_ = other.skuPicture_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureSkuPictureIsMutable();
          skuPicture_.addAll(other.skuPicture_);
        }
        onChanged();
      }
      if (!other.getProductSku().isEmpty()) {
        productSku_ = other.productSku_;
        onChanged();
      }
      if (other.getSkuPrice() != 0L) {
        setSkuPrice(other.getSkuPrice());
      }
      if (other.getBottleVolume() != 0) {
        setBottleVolume(other.getBottleVolume());
      }
      if (other.getShareBottleVolume() != 0) {
        setShareBottleVolume(other.getShareBottleVolume());
      }
      if (other.getInventory() != 0L) {
        setInventory(other.getInventory());
      }
      if (other.getInitInventory() != 0L) {
        setInitInventory(other.getInitInventory());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a complete message and then merges it. On a parse error, the fields read before the
     * failure are still merged in the finally block before the underlying IOException is rethrown.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      com.quavedex.library_common.pb.model.flea.product.BFleaProductSku parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.quavedex.library_common.pb.model.flea.product.BFleaProductSku) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means skuPicture_ is a private mutable list owned by this builder. When the bit
     * is clear, the list may be shared and must be copied before any change.
     */
    private int bitField0_;

    private Object skuId_ = "";

    public String getSkuId() {
      Object ref = skuId_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        skuId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public com.google.protobuf.ByteString
        getSkuIdBytes() {
      Object ref = skuId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        skuId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Rejects null. An empty string is allowed and makes writeTo omit the field.
     */
    public Builder setSkuId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      skuId_ = value;
      onChanged();
      return this;
    }

    /**
     * Resets the field to the default instance's value, which is the empty string.
     */
    public Builder clearSkuId() {
      
      skuId_ = getDefaultInstance().getSkuId();
      onChanged();
      return this;
    }

    /**
     * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
     * which keeps the field decodable by getSkuId.
     */
    public Builder setSkuIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      skuId_ = value;
      onChanged();
      return this;
    }

    private Object skuTitle_ = "";

    public String getSkuTitle() {
      Object ref = skuTitle_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        skuTitle_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public com.google.protobuf.ByteString
        getSkuTitleBytes() {
      Object ref = skuTitle_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        skuTitle_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Rejects null; same storage rules as setSkuId.
     */
    public Builder setSkuTitle(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      skuTitle_ = value;
      onChanged();
      return this;
    }

    public Builder clearSkuTitle() {
      
      skuTitle_ = getDefaultInstance().getSkuTitle();
      onChanged();
      return this;
    }

    /**
     * Same UTF-8 check as setSkuIdBytes before the bytes are stored undecoded.
     */
    public Builder setSkuTitleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      skuTitle_ = value;
      onChanged();
      return this;
    }

    private LazyStringList skuPicture_ = LazyStringArrayList.EMPTY;
    /**
     * Copy-on-write: the first change after build, clear or a shared merge copies the current list
     * into a new LazyStringArrayList and sets bit 0x1; later changes reuse that copy.
     */
    private void ensureSkuPictureIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        skuPicture_ = new LazyStringArrayList(skuPicture_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Returns a read-only view, so callers cannot change the list without going through the
     * setters and onChanged.
     */
    public ProtocolStringList
        getSkuPictureList() {
      return skuPicture_.getUnmodifiableView();
    }

    public int getSkuPictureCount() {
      return skuPicture_.size();
    }

    public String getSkuPicture(int index) {
      return skuPicture_.get(index);
    }

    public com.google.protobuf.ByteString
        getSkuPictureBytes(int index) {
      return skuPicture_.getByteString(index);
    }

    /**
     * The index must already exist. set does not grow the list and throws
     * IndexOutOfBoundsException for an index outside the current size.
     */
    public Builder setSkuPicture(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureSkuPictureIsMutable();
      skuPicture_.set(index, value);
      onChanged();
      return this;
    }

    public Builder addSkuPicture(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureSkuPictureIsMutable();
      skuPicture_.add(value);
      onChanged();
      return this;
    }

    /**
     * Appends the values in iteration order to the builder's own copy of the list.
     */
    public Builder addAllSkuPicture(
        Iterable<String> values) {
      ensureSkuPictureIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, skuPicture_);
      onChanged();
      return this;
    }

    /**
     * Points back at the shared empty list instead of emptying the current one, which may be
     * shared with a built message.
     */
    public Builder clearSkuPicture() {
      skuPicture_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000001);;
      onChanged();
      return this;
    }

    /**
     * Stores the raw bytes after checking that they are valid UTF-8; they are decoded only when
     * read back as a String.
     */
    public Builder addSkuPictureBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ensureSkuPictureIsMutable();
      skuPicture_.add(value);
      onChanged();
      return this;
    }

    private Object productSku_ = "";

    public String getProductSku() {
      Object ref = productSku_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        productSku_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    public com.google.protobuf.ByteString
        getProductSkuBytes() {
      Object ref = productSku_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        productSku_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Rejects null; an empty value makes writeTo omit field 4.
     */
    public Builder setProductSku(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      productSku_ = value;
      onChanged();
      return this;
    }

    public Builder clearProductSku() {
      
      productSku_ = getDefaultInstance().getProductSku();
      onChanged();
      return this;
    }

    public Builder setProductSkuBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      productSku_ = value;
      onChanged();
      return this;
    }

    private long skuPrice_ ;

    public long getSkuPrice() {
      return skuPrice_;
    }

    /**
     * Any long is accepted. A negative value is written as an unsigned 64-bit value above
     * Long.MAX_VALUE, and zero is omitted from the output.
     */
    public Builder setSkuPrice(long value) {
      
      skuPrice_ = value;
      onChanged();
      return this;
    }

    public Builder clearSkuPrice() {
      
      skuPrice_ = 0L;
      onChanged();
      return this;
    }

    private int bottleVolume_ ;

    public int getBottleVolume() {
      return bottleVolume_;
    }

    /**
     * Any int is accepted, and a negative value goes out as an unsigned 32-bit value. Zero means
     * the field is omitted from the output.
     */
    public Builder setBottleVolume(int value) {
      
      bottleVolume_ = value;
      onChanged();
      return this;
    }

    public Builder clearBottleVolume() {
      
      bottleVolume_ = 0;
      onChanged();
      return this;
    }

    private int shareBottleVolume_ ;

    public int getShareBottleVolume() {
      return shareBottleVolume_;
    }

    public Builder setShareBottleVolume(int value) {
      
      shareBottleVolume_ = value;
      onChanged();
      return this;
    }

    public Builder clearShareBottleVolume() {
      
      shareBottleVolume_ = 0;
      onChanged();
      return this;
    }

    private long inventory_ ;

    public long getInventory() {
      return inventory_;
    }

    public Builder setInventory(long value) {
      
      inventory_ = value;
      onChanged();
      return this;
    }

    public Builder clearInventory() {
      
      inventory_ = 0L;
      onChanged();
      return this;
    }

    private long initInventory_ ;

    public long getInitInventory() {
      return initInventory_;
    }

    public Builder setInitInventory(long value) {
      
      initInventory_ = value;
      onChanged();
      return this;
    }

    public Builder clearInitInventory() {
      
      initInventory_ = 0L;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message built by the no-argument constructor. It is returned by
   * getDefaultInstance and used by toBuilder and mergeFrom to skip needless work.
   */
  private static final com.quavedex.library_common.pb.model.flea.product.BFleaProductSku DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.quavedex.library_common.pb.model.flea.product.BFleaProductSku();
  }

  public static com.quavedex.library_common.pb.model.flea.product.BFleaProductSku getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here. parsePartialFrom runs the stream constructor, and AbstractParser
   * supplies the byte-array, ByteString, buffer and stream entry points on top of it.
   */
  private static final com.google.protobuf.Parser<BFleaProductSku>
      PARSER = new com.google.protobuf.AbstractParser<BFleaProductSku>() {
    @Override
    public BFleaProductSku parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new BFleaProductSku(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<BFleaProductSku> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<com.quavedex.library_common.pb.model.flea.product.BFleaProductSku> getParserForType() {
    return PARSER;
  }

  @Override
  public com.quavedex.library_common.pb.model.flea.product.BFleaProductSku getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
