package com.quavedex.library_common.pb.model.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.quavedex.library_common.pb.constant.BBenefitType;
import com.quavedex.library_common.pb.constant.BCoinType;
import com.quavedex.library_common.pb.constant.BOrderPlaceCategory;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.order.BBuyCartInfo}
 */
public  final class BBuyCartInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        BBuyCartInfoOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BBuyCartInfo.newBuilder() to construct.
  private BBuyCartInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults. Both DEFAULT_INSTANCE and the parsing constructor start from these
   * values.
   */
  private BBuyCartInfo() {
    skuId_ = 0;
    buyNumber_ = 0;
    coinType_ = 0;
    actualRetailPrice_ = 0L;
    benefit_ = 0L;
    tastingCoinNumber_ = 0;
    benefitId_ = 0;
    benefitDescription_ = "";
    benefitType_ = 0;
    orderPlaceCategory_ = 0;
    saleOrderId_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the protobuf runtime create a fresh empty instance without going through a builder.
    return new BBuyCartInfo();
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Holds fields read from the wire that this schema doesn't define, kept so re-serialization
    // doesn't drop them.
    return this.unknownFields;
  }
  private BBuyCartInfo(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front, even when the input holds no unknown fields.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
    while (!done) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 when the input is exhausted, which is the normal way out of the loop.
        case 0:
          done = true;
          break;
        // Each case value is the wire tag: the field number shifted left three bits, ORed with the
        // wire type. Field 1 as a varint gives 1<<3|0 = 8, and field 8 as a length-delimited
        // string gives 8<<3|2 = 66.
        case 8: {
          skuId_ = input.readInt32();
          break;
        }
        case 16: {
          buyNumber_ = input.readInt32();
          break;
        }
        case 24: {
          // The raw number is kept without checking it against BCoinType. A value this build
          // doesn't know still survives a parse and a re-serialization, and getCoinType maps it to
          // UNRECOGNIZED.
          int rawValue = input.readEnum();

          coinType_ = rawValue;
          break;
        }
        case 32: {
          actualRetailPrice_ = input.readInt64();
          break;
        }
        case 40: {
          benefit_ = input.readInt64();
          break;
        }
        case 48: {
          tastingCoinNumber_ = input.readInt32();
          break;
        }
        case 56: {
          benefitId_ = input.readUInt32();
          break;
        }
        case 66: {
          // Bytes that aren't valid UTF-8 raise InvalidProtocolBufferException instead of being
          // stored.
          String s = input.readStringRequireUtf8();

          benefitDescription_ = s;
          break;
        }
        case 72: {
          int rawValue = input.readEnum();

          benefitType_ = rawValue;
          break;
        }
        // Field numbers jump from 9 to 20, so the tags jump too: 20<<3|0 = 160 here and 21<<3|2 =
        // 170 in the next case. Renumbering a field means changing both the case value and the
        // matching *_FIELD_NUMBER constant.
        case 160: {
          int rawValue = input.readEnum();

          orderPlaceCategory_ = rawValue;
          break;
        }
        case 170: {
          String s = input.readStringRequireUtf8();

          saleOrderId_ = s;
          break;
        }
        // Any tag not listed above goes to the unknown-field set and is written back out by
        // writeTo. That includes a known field number sent with a different wire type. A false
        // return means an end-group tag was read, which also ends this message.
        default: {
          if (!parseUnknownField(
              input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
  } catch (com.google.protobuf.InvalidProtocolBufferException e) {
    throw e.setUnfinishedMessage(this);
  } catch (java.io.IOException e) {
    throw new com.google.protobuf.InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
  } finally {
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
public static final com.google.protobuf.Descriptors.Descriptor
getDescriptor() {
  return BBuyCartInfoProto.internal_static_billion_protobuf_BBuyCartInfo_descriptor;
}

@Override
protected FieldAccessorTable
internalGetFieldAccessorTable() {
  return BBuyCartInfoProto.internal_static_billion_protobuf_BBuyCartInfo_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          BBuyCartInfo.class, BBuyCartInfo.Builder.class);
}

public static final int SKU_ID_FIELD_NUMBER = 1;
private int skuId_;
/**
 * <pre>
 * 商品ID
 * </pre>
 *
 * <code>int32 sku_id = 1;</code>
 * @return The skuId.
 */
@Override
public int getSkuId() {
  return skuId_;
}

public static final int BUY_NUMBER_FIELD_NUMBER = 2;
private int buyNumber_;
/**
 * <pre>
 * 购买数量
 * </pre>
 *
 * <code>int32 buy_number = 2;</code>
 * @return The buyNumber.
 */
@Override
public int getBuyNumber() {
  return buyNumber_;
}

public static final int COIN_TYPE_FIELD_NUMBER = 3;
private int coinType_;
/**
 * <pre>
 * 币种类型
 * </pre>
 *
 * <code>.billion.protobuf.BCoinType coin_type = 3;</code>
 * @return The enum numeric value on the wire for coinType.
 */
@Override public int getCoinTypeValue() {
  return coinType_;
}
/**
 * <pre>
 * 币种类型
 * </pre>
 *
 * <code>.billion.protobuf.BCoinType coin_type = 3;</code>
 * @return The coinType.
 */
@Override public BCoinType getCoinType() {
  @SuppressWarnings("deprecation")
  BCoinType result = BCoinType.valueOf(coinType_);
  // valueOf returns null for a number BCoinType doesn't define, and UNRECOGNIZED is returned in
  // its place. getCoinTypeValue still gives the real number.
  return result == null ? BCoinType.UNRECOGNIZED : result;
}

public static final int ACTUAL_RETAIL_PRICE_FIELD_NUMBER = 4;
private long actualRetailPrice_;
/**
 * <pre>
 * 实际销售价
 * </pre>
 *
 * <code>int64 actual_retail_price = 4;</code>
 * @return The actualRetailPrice.
 */
@Override
public long getActualRetailPrice() {
  return actualRetailPrice_;
}

public static final int BENEFIT_FIELD_NUMBER = 5;
private long benefit_;
/**
 * <pre>
 * 优惠金额
 * </pre>
 *
 * <code>int64 benefit = 5;</code>
 * @return The benefit.
 */
@Override
public long getBenefit() {
  return benefit_;
}

public static final int TASTING_COIN_NUMBER_FIELD_NUMBER = 6;
private int tastingCoinNumber_;
/**
 * <pre>
 * 品鉴币数量
 * </pre>
 *
 * <code>int32 tasting_coin_number = 6;</code>
 * @return The tastingCoinNumber.
 */
@Override
public int getTastingCoinNumber() {
  return tastingCoinNumber_;
}

public static final int BENEFIT_ID_FIELD_NUMBER = 7;
/**
 * The schema type is uint32, but Java has no unsigned int, so values above 2147483647 come back
 * negative. For example, 3000000000 reads as -1294967296, and Integer.toUnsignedLong recovers
 * 3000000000.
 */
private int benefitId_;
/**
 * <pre>
 * 优惠ID
 * </pre>
 *
 * <code>uint32 benefit_id = 7;</code>
 * @return The benefitId.
 */
@Override
public int getBenefitId() {
  return benefitId_;
}

public static final int BENEFIT_DESCRIPTION_FIELD_NUMBER = 8;
/**
 * Holds either a String or a ByteString. Each accessor converts on first use and caches the
 * converted form in place, so repeated calls to the same accessor don't convert again. Volatile
 * makes that swap visible to other threads reading the same message.
 */
private volatile Object benefitDescription_;
/**
 * <pre>
 * 优惠描述
 * </pre>
 *
 * <code>string benefit_description = 8;</code>
 * @return The benefitDescription.
 */
@Override
public String getBenefitDescription() {
  Object ref = benefitDescription_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    benefitDescription_ = s;
    return s;
  }
}
/**
 * <pre>
 * 优惠描述
 * </pre>
 *
 * <code>string benefit_description = 8;</code>
 * @return The bytes for benefitDescription.
 */
@Override
public ByteString
getBenefitDescriptionBytes() {
  Object ref = benefitDescription_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    benefitDescription_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int BENEFIT_TYPE_FIELD_NUMBER = 9;
private int benefitType_;
/**
 * <pre>
 * 优惠类型
 * </pre>
 *
 * <code>.billion.protobuf.BBenefitType benefit_type = 9;</code>
 * @return The enum numeric value on the wire for benefitType.
 */
@Override public int getBenefitTypeValue() {
  return benefitType_;
}
/**
 * <pre>
 * 优惠类型
 * </pre>
 *
 * <code>.billion.protobuf.BBenefitType benefit_type = 9;</code>
 * @return The benefitType.
 */
@Override public BBenefitType getBenefitType() {
  @SuppressWarnings("deprecation")
  BBenefitType result = BBenefitType.valueOf(benefitType_);
  // Same fallback as getCoinType: an undefined number maps to UNRECOGNIZED, and
  // getBenefitTypeValue keeps the raw value.
  return result == null ? BBenefitType.UNRECOGNIZED : result;
}

public static final int ORDER_PLACE_CATEGORY_FIELD_NUMBER = 20;
private int orderPlaceCategory_;
/**
 * <pre>
 * 下单大类型
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPlaceCategory order_place_category = 20;</code>
 * @return The enum numeric value on the wire for orderPlaceCategory.
 */
@Override public int getOrderPlaceCategoryValue() {
  return orderPlaceCategory_;
}
/**
 * <pre>
 * 下单大类型
 * </pre>
 *
 * <code>.billion.protobuf.BOrderPlaceCategory order_place_category = 20;</code>
 * @return The orderPlaceCategory.
 */
@Override public BOrderPlaceCategory getOrderPlaceCategory() {
  @SuppressWarnings("deprecation")
  BOrderPlaceCategory result = BOrderPlaceCategory.valueOf(orderPlaceCategory_);
  return result == null ? BOrderPlaceCategory.UNRECOGNIZED : result;
}

public static final int SALE_ORDER_ID_FIELD_NUMBER = 21;
private volatile Object saleOrderId_;
/**
 * <pre>
 * 出售订单id
 * </pre>
 *
 * <code>string sale_order_id = 21;</code>
 * @return The saleOrderId.
 */
@Override
public String getSaleOrderId() {
  Object ref = saleOrderId_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    saleOrderId_ = s;
    return s;
  }
}
/**
 * <pre>
 * 出售订单id
 * </pre>
 *
 * <code>string sale_order_id = 21;</code>
 * @return The bytes for saleOrderId.
 */
@Override
public ByteString
getSaleOrderIdBytes() {
  Object ref = saleOrderId_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    saleOrderId_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

/**
 * -1 means not checked yet, 1 means true and 0 means false. This message has no required fields,
 * so the check always settles on true.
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

@Override
public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws java.io.IOException {
  // Fields equal to their default (zero, the empty string, or the enum's INVALID number) are left
  // off the wire, so a reader can't tell "set to the default" from "never set". Fields go out in
  // ascending number order, with unknown fields appended last.
  if (skuId_ != 0) {
    output.writeInt32(1, skuId_);
  }
  if (buyNumber_ != 0) {
    output.writeInt32(2, buyNumber_);
  }
  if (coinType_ != BCoinType.B_COIN_TYPE_INVALID.getNumber()) {
    output.writeEnum(3, coinType_);
  }
  if (actualRetailPrice_ != 0L) {
    output.writeInt64(4, actualRetailPrice_);
  }
  if (benefit_ != 0L) {
    output.writeInt64(5, benefit_);
  }
  if (tastingCoinNumber_ != 0) {
    output.writeInt32(6, tastingCoinNumber_);
  }
  // writeUInt32 encodes the int's bit pattern as unsigned. A negative Java value therefore goes
  // out as a large uint32 in at most five bytes, not the ten that int32 would use.
  if (benefitId_ != 0) {
    output.writeUInt32(7, benefitId_);
  }
  // The bytes accessor also caches the UTF-8 encoding in benefitDescription_, so writeString
  // receives the cached ByteString instead of encoding again.
  if (!getBenefitDescriptionBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 8, benefitDescription_);
  }
  if (benefitType_ != BBenefitType.B_BENEFIT_TYPE_INVALID.getNumber()) {
    output.writeEnum(9, benefitType_);
  }
  if (orderPlaceCategory_ != BOrderPlaceCategory.B_ORDER_PLACE_CATEGORY_INVALID.getNumber()) {
    output.writeEnum(20, orderPlaceCategory_);
  }
  if (!getSaleOrderIdBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 21, saleOrderId_);
  }
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // -1 marks the size as not yet computed. Caching holds because no field value changes after
  // construction; the string accessors only swap representations, and the encoded length stays the
  // same.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (skuId_ != 0) {
    size += com.google.protobuf.CodedOutputStream
      .computeInt32Size(1, skuId_);
  }
  if (buyNumber_ != 0) {
    size += com.google.protobuf.CodedOutputStream
      .computeInt32Size(2, buyNumber_);
  }
  if (coinType_ != BCoinType.B_COIN_TYPE_INVALID.getNumber()) {
    size += com.google.protobuf.CodedOutputStream
      .computeEnumSize(3, coinType_);
  }
  if (actualRetailPrice_ != 0L) {
    size += com.google.protobuf.CodedOutputStream
      .computeInt64Size(4, actualRetailPrice_);
  }
  if (benefit_ != 0L) {
    size += com.google.protobuf.CodedOutputStream
      .computeInt64Size(5, benefit_);
  }
  if (tastingCoinNumber_ != 0) {
    size += com.google.protobuf.CodedOutputStream
      .computeInt32Size(6, tastingCoinNumber_);
  }
  if (benefitId_ != 0) {
    size += com.google.protobuf.CodedOutputStream
      .computeUInt32Size(7, benefitId_);
  }
  if (!getBenefitDescriptionBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(8, benefitDescription_);
  }
  if (benefitType_ != BBenefitType.B_BENEFIT_TYPE_INVALID.getNumber()) {
    size += com.google.protobuf.CodedOutputStream
      .computeEnumSize(9, benefitType_);
  }
  if (orderPlaceCategory_ != BOrderPlaceCategory.B_ORDER_PLACE_CATEGORY_INVALID.getNumber()) {
    size += com.google.protobuf.CodedOutputStream
      .computeEnumSize(20, orderPlaceCategory_);
  }
  if (!getSaleOrderIdBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(21, saleOrderId_);
  }
  size += unknownFields.getSerializedSize();
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  // Any other type falls back to the base-class comparison instead of returning false outright.
  if (!(obj instanceof BBuyCartInfo)) {
    return super.equals(obj);
  }
  BBuyCartInfo other = (BBuyCartInfo) obj;

  if (getSkuId()
      != other.getSkuId()) return false;
  if (getBuyNumber()
      != other.getBuyNumber()) return false;
  // Enum fields are compared by raw number, not by the mapped enum. Two different unknown numbers
  // that both read as UNRECOGNIZED are still unequal.
  if (coinType_ != other.coinType_) return false;
  if (getActualRetailPrice()
      != other.getActualRetailPrice()) return false;
  if (getBenefit()
      != other.getBenefit()) return false;
  if (getTastingCoinNumber()
      != other.getTastingCoinNumber()) return false;
  if (getBenefitId()
      != other.getBenefitId()) return false;
  // Strings compare by decoded text, so a message holding the String form equals one holding the
  // ByteString form of the same text.
  if (!getBenefitDescription()
      .equals(other.getBenefitDescription())) return false;
  if (benefitType_ != other.benefitType_) return false;
  if (orderPlaceCategory_ != other.orderPlaceCategory_) return false;
  if (!getSaleOrderId()
      .equals(other.getSaleOrderId())) return false;
  // Unknown fields count toward equality, so two messages that agree on every known field can
  // still differ.
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  // 0 marks the hash as not computed. A hash that really is 0 is recomputed on every call, with
  // the same result each time.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  hash = (19 * hash) + getDescriptor().hashCode();
  // Each field number is mixed in before its value, so the same value in different fields
  // contributes differently to the hash.
  hash = (37 * hash) + SKU_ID_FIELD_NUMBER;
  hash = (53 * hash) + getSkuId();
  hash = (37 * hash) + BUY_NUMBER_FIELD_NUMBER;
  hash = (53 * hash) + getBuyNumber();
  hash = (37 * hash) + COIN_TYPE_FIELD_NUMBER;
  hash = (53 * hash) + coinType_;
  hash = (37 * hash) + ACTUAL_RETAIL_PRICE_FIELD_NUMBER;
  // hashLong folds the 64-bit value into an int, so prices that differ only above bit 31 still
  // change the hash.
  hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
      getActualRetailPrice());
  hash = (37 * hash) + BENEFIT_FIELD_NUMBER;
  hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
      getBenefit());
  hash = (37 * hash) + TASTING_COIN_NUMBER_FIELD_NUMBER;
  hash = (53 * hash) + getTastingCoinNumber();
  hash = (37 * hash) + BENEFIT_ID_FIELD_NUMBER;
  hash = (53 * hash) + getBenefitId();
  hash = (37 * hash) + BENEFIT_DESCRIPTION_FIELD_NUMBER;
  hash = (53 * hash) + getBenefitDescription().hashCode();
  hash = (37 * hash) + BENEFIT_TYPE_FIELD_NUMBER;
  hash = (53 * hash) + benefitType_;
  hash = (37 * hash) + ORDER_PLACE_CATEGORY_FIELD_NUMBER;
  hash = (53 * hash) + orderPlaceCategory_;
  hash = (37 * hash) + SALE_ORDER_ID_FIELD_NUMBER;
  hash = (53 * hash) + getSaleOrderId().hashCode();
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

public static BBuyCartInfo parseFrom(
    java.nio.ByteBuffer data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BBuyCartInfo parseFrom(
    java.nio.ByteBuffer data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static BBuyCartInfo parseFrom(
    com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BBuyCartInfo parseFrom(
    com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static BBuyCartInfo parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BBuyCartInfo parseFrom(
    byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static BBuyCartInfo parseFrom(java.io.InputStream input)
    throws java.io.IOException {
  // parseWithIOException unwraps the protobuf exception, so a stream read failure surfaces as the
  // original IOException.
  return com.google.protobuf.GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static BBuyCartInfo parseFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
/**
 * Reads a varint length prefix, then exactly that many bytes, so several messages can share one
 * stream back to back. It returns null if the stream ends before any prefix.
 */
public static BBuyCartInfo parseDelimitedFrom(java.io.InputStream input)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static BBuyCartInfo parseDelimitedFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static BBuyCartInfo parseFrom(
    com.google.protobuf.CodedInputStream input)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static BBuyCartInfo parseFrom(
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  return com.google.protobuf.GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // Goes through the default instance's toBuilder, which yields an empty builder.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(BBuyCartInfo prototype) {
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // The default instance has nothing to copy, so it gets an empty builder without a merge.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.order.BBuyCartInfo}
 */
public static final class Builder extends
    com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
    BBuyCartInfoOrBuilder {
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return BBuyCartInfoProto.internal_static_billion_protobuf_BBuyCartInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BBuyCartInfoProto.internal_static_billion_protobuf_BBuyCartInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BBuyCartInfo.class, BBuyCartInfo.Builder.class);
  }

  // Construct using com.quavedex.library_common.pb.model.order.BBuyCartInfo.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    if (com.google.protobuf.GeneratedMessageV3
            .alwaysUseFieldBuilders) {
    }
  }
  @Override
  public Builder clear() {
    // Resets every field to the same defaults the private no-argument constructor uses. A cleared
    // builder therefore builds a message equal to the default instance.
    super.clear();
    skuId_ = 0;

    buyNumber_ = 0;

    coinType_ = 0;

    actualRetailPrice_ = 0L;

    benefit_ = 0L;

    tastingCoinNumber_ = 0;

    benefitId_ = 0;

    benefitDescription_ = "";

    benefitType_ = 0;

    orderPlaceCategory_ = 0;

    saleOrderId_ = "";

    return this;
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return BBuyCartInfoProto.internal_static_billion_protobuf_BBuyCartInfo_descriptor;
  }

  @Override
  public BBuyCartInfo getDefaultInstanceForType() {
    return BBuyCartInfo.getDefaultInstance();
  }

  @Override
  public BBuyCartInfo build() {
    BBuyCartInfo result = buildPartial();
    // isInitialized is always true for this type, so build never throws here and behaves like
    // buildPartial.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BBuyCartInfo buildPartial() {
    // String fields share the builder's object. String and ByteString are both immutable, and the
    // setters only replace the reference, so later builder changes don't reach the built message.
    BBuyCartInfo result = new BBuyCartInfo(this);
    result.skuId_ = skuId_;
    result.buyNumber_ = buyNumber_;
    result.coinType_ = coinType_;
    result.actualRetailPrice_ = actualRetailPrice_;
    result.benefit_ = benefit_;
    result.tastingCoinNumber_ = tastingCoinNumber_;
    result.benefitId_ = benefitId_;
    result.benefitDescription_ = benefitDescription_;
    result.benefitType_ = benefitType_;
    result.orderPlaceCategory_ = orderPlaceCategory_;
    result.saleOrderId_ = saleOrderId_;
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
  @Override
  public Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BBuyCartInfo) {
      return mergeFrom((BBuyCartInfo)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Only fields that differ from their default overwrite this builder, so a merge can't reset a
   * field to zero or empty. With buyNumber 3 here and 0 in other, the result keeps 3; the clear
   * methods are the way to reset.
   */
  public Builder mergeFrom(BBuyCartInfo other) {
    // Merging the default instance would change nothing, so the reference check skips all field
    // work.
    if (other == BBuyCartInfo.getDefaultInstance()) return this;
    if (other.getSkuId() != 0) {
      setSkuId(other.getSkuId());
    }
    if (other.getBuyNumber() != 0) {
      setBuyNumber(other.getBuyNumber());
    }
    if (other.coinType_ != 0) {
      setCoinTypeValue(other.getCoinTypeValue());
    }
    if (other.getActualRetailPrice() != 0L) {
      setActualRetailPrice(other.getActualRetailPrice());
    }
    if (other.getBenefit() != 0L) {
      setBenefit(other.getBenefit());
    }
    if (other.getTastingCoinNumber() != 0) {
      setTastingCoinNumber(other.getTastingCoinNumber());
    }
    if (other.getBenefitId() != 0) {
      setBenefitId(other.getBenefitId());
    }
    if (!other.getBenefitDescription().isEmpty()) {
      // The stored object is copied as is, String or ByteString, without converting.
      benefitDescription_ = other.benefitDescription_;
      onChanged();
    }
    if (other.benefitType_ != 0) {
      setBenefitTypeValue(other.getBenefitTypeValue());
    }
    if (other.orderPlaceCategory_ != 0) {
      setOrderPlaceCategoryValue(other.getOrderPlaceCategoryValue());
    }
    if (!other.getSaleOrderId().isEmpty()) {
      saleOrderId_ = other.saleOrderId_;
      onChanged();
    }
    // Unknown fields from both sides are combined rather than replaced.
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // On a parse error, whatever was read before the failure is still merged into this builder
    // before the exception is rethrown. The builder can therefore end up partly updated.
    BBuyCartInfo parsedMessage = null;
    try {
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (BBuyCartInfo) e.getUnfinishedMessage();
      // Rethrows the underlying IOException when the failure came from the stream itself, and the
      // protobuf exception otherwise.
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private int skuId_ ;
  /**
   * <pre>
   * 商品ID
   * </pre>
   *
   * <code>int32 sku_id = 1;</code>
   * @return The skuId.
   */
  @Override
  public int getSkuId() {
    return skuId_;
  }
  /**
   * <pre>
   * 商品ID
   * </pre>
   *
   * <code>int32 sku_id = 1;</code>
   * @param value The skuId to set.
   * @return This builder for chaining.
   */
  public Builder setSkuId(int value) {
    
    skuId_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 商品ID
   * </pre>
   *
   * <code>int32 sku_id = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearSkuId() {
    
    skuId_ = 0;
    onChanged();
    return this;
  }

  private int buyNumber_ ;
  /**
   * <pre>
   * 购买数量
   * </pre>
   *
   * <code>int32 buy_number = 2;</code>
   * @return The buyNumber.
   */
  @Override
  public int getBuyNumber() {
    return buyNumber_;
  }
  /**
   * <pre>
   * 购买数量
   * </pre>
   *
   * <code>int32 buy_number = 2;</code>
   * @param value The buyNumber to set.
   * @return This builder for chaining.
   */
  public Builder setBuyNumber(int value) {
    
    buyNumber_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 购买数量
   * </pre>
   *
   * <code>int32 buy_number = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearBuyNumber() {
    
    buyNumber_ = 0;
    onChanged();
    return this;
  }

  private int coinType_ = 0;
  /**
   * <pre>
   * 币种类型
   * </pre>
   *
   * <code>.billion.protobuf.BCoinType coin_type = 3;</code>
   * @return The enum numeric value on the wire for coinType.
   */
  @Override public int getCoinTypeValue() {
    return coinType_;
  }
  /**
   * <pre>
   * 币种类型
   * </pre>
   *
   * <code>.billion.protobuf.BCoinType coin_type = 3;</code>
   * @param value The enum numeric value on the wire for coinType to set.
   * @return This builder for chaining.
   */
  public Builder setCoinTypeValue(int value) {
    
    // Any int is accepted, including numbers BCoinType doesn't define. getCoinType then reports
    // UNRECOGNIZED, while the number itself is still serialized.
    coinType_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 币种类型
   * </pre>
   *
   * <code>.billion.protobuf.BCoinType coin_type = 3;</code>
   * @return The coinType.
   */
  @Override
  public BCoinType getCoinType() {
    @SuppressWarnings("deprecation")
    BCoinType result = BCoinType.valueOf(coinType_);
    return result == null ? BCoinType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 币种类型
   * </pre>
   *
   * <code>.billion.protobuf.BCoinType coin_type = 3;</code>
   * @param value The coinType to set.
   * @return This builder for chaining.
   */
  public Builder setCoinType(BCoinType value) {
    // null is rejected rather than stored as the default; clearCoinType is the way to reset.
    if (value == null) {
      throw new NullPointerException();
    }
    
    coinType_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 币种类型
   * </pre>
   *
   * <code>.billion.protobuf.BCoinType coin_type = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearCoinType() {
    
    coinType_ = 0;
    onChanged();
    return this;
  }

  private long actualRetailPrice_ ;
  /**
   * <pre>
   * 实际销售价
   * </pre>
   *
   * <code>int64 actual_retail_price = 4;</code>
   * @return The actualRetailPrice.
   */
  @Override
  public long getActualRetailPrice() {
    return actualRetailPrice_;
  }
  /**
   * <pre>
   * 实际销售价
   * </pre>
   *
   * <code>int64 actual_retail_price = 4;</code>
   * @param value The actualRetailPrice to set.
   * @return This builder for chaining.
   */
  public Builder setActualRetailPrice(long value) {
    
    actualRetailPrice_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 实际销售价
   * </pre>
   *
   * <code>int64 actual_retail_price = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearActualRetailPrice() {
    
    actualRetailPrice_ = 0L;
    onChanged();
    return this;
  }

  private long benefit_ ;
  /**
   * <pre>
   * 优惠金额
   * </pre>
   *
   * <code>int64 benefit = 5;</code>
   * @return The benefit.
   */
  @Override
  public long getBenefit() {
    return benefit_;
  }
  /**
   * <pre>
   * 优惠金额
   * </pre>
   *
   * <code>int64 benefit = 5;</code>
   * @param value The benefit to set.
   * @return This builder for chaining.
   */
  public Builder setBenefit(long value) {
    
    benefit_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 优惠金额
   * </pre>
   *
   * <code>int64 benefit = 5;</code>
   * @return This builder for chaining.
   */
  public Builder clearBenefit() {
    
    benefit_ = 0L;
    onChanged();
    return this;
  }

  private int tastingCoinNumber_ ;
  /**
   * <pre>
   * 品鉴币数量
   * </pre>
   *
   * <code>int32 tasting_coin_number = 6;</code>
   * @return The tastingCoinNumber.
   */
  @Override
  public int getTastingCoinNumber() {
    return tastingCoinNumber_;
  }
  /**
   * <pre>
   * 品鉴币数量
   * </pre>
   *
   * <code>int32 tasting_coin_number = 6;</code>
   * @param value The tastingCoinNumber to set.
   * @return This builder for chaining.
   */
  public Builder setTastingCoinNumber(int value) {
    
    tastingCoinNumber_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 品鉴币数量
   * </pre>
   *
   * <code>int32 tasting_coin_number = 6;</code>
   * @return This builder for chaining.
   */
  public Builder clearTastingCoinNumber() {
    
    tastingCoinNumber_ = 0;
    onChanged();
    return this;
  }

  private int benefitId_ ;
  /**
   * <pre>
   * 优惠ID
   * </pre>
   *
   * <code>uint32 benefit_id = 7;</code>
   * @return The benefitId.
   */
  @Override
  public int getBenefitId() {
    return benefitId_;
  }
  /**
   * <pre>
   * 优惠ID
   * </pre>
   *
   * <code>uint32 benefit_id = 7;</code>
   * @param value The benefitId to set.
   * @return This builder for chaining.
   */
  public Builder setBenefitId(int value) {
    
    benefitId_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 优惠ID
   * </pre>
   *
   * <code>uint32 benefit_id = 7;</code>
   * @return This builder for chaining.
   */
  public Builder clearBenefitId() {
    
    benefitId_ = 0;
    onChanged();
    return this;
  }

  private Object benefitDescription_ = "";
  /**
   * <pre>
   * 优惠描述
   * </pre>
   *
   * <code>string benefit_description = 8;</code>
   * @return The benefitDescription.
   */
  @Override
  public String getBenefitDescription() {
    Object ref = benefitDescription_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      benefitDescription_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 优惠描述
   * </pre>
   *
   * <code>string benefit_description = 8;</code>
   * @return The bytes for benefitDescription.
   */
  @Override
  public ByteString
      getBenefitDescriptionBytes() {
    Object ref = benefitDescription_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      benefitDescription_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 优惠描述
   * </pre>
   *
   * <code>string benefit_description = 8;</code>
   * @param value The benefitDescription to set.
   * @return This builder for chaining.
   */
  public Builder setBenefitDescription(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    benefitDescription_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 优惠描述
   * </pre>
   *
   * <code>string benefit_description = 8;</code>
   * @return This builder for chaining.
   */
  public Builder clearBenefitDescription() {
    
    // Resets to the default instance's value, the empty string, which writeTo then leaves off the
    // wire.
    benefitDescription_ = getDefaultInstance().getBenefitDescription();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 优惠描述
   * </pre>
   *
   * <code>string benefit_description = 8;</code>
   * @param value The bytes for benefitDescription to set.
   * @return This builder for chaining.
   */
  public Builder setBenefitDescriptionBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that aren't valid UTF-8 are rejected here, matching what the parser enforces for the
    // same field.
    checkByteStringIsUtf8(value);
    
    benefitDescription_ = value;
    onChanged();
    return this;
  }

  private int benefitType_ = 0;
  /**
   * <pre>
   * 优惠类型
   * </pre>
   *
   * <code>.billion.protobuf.BBenefitType benefit_type = 9;</code>
   * @return The enum numeric value on the wire for benefitType.
   */
  @Override public int getBenefitTypeValue() {
    return benefitType_;
  }
  /**
   * <pre>
   * 优惠类型
   * </pre>
   *
   * <code>.billion.protobuf.BBenefitType benefit_type = 9;</code>
   * @param value The enum numeric value on the wire for benefitType to set.
   * @return This builder for chaining.
   */
  public Builder setBenefitTypeValue(int value) {
    
    benefitType_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 优惠类型
   * </pre>
   *
   * <code>.billion.protobuf.BBenefitType benefit_type = 9;</code>
   * @return The benefitType.
   */
  @Override
  public BBenefitType getBenefitType() {
    @SuppressWarnings("deprecation")
    BBenefitType result = BBenefitType.valueOf(benefitType_);
    return result == null ? BBenefitType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 优惠类型
   * </pre>
   *
   * <code>.billion.protobuf.BBenefitType benefit_type = 9;</code>
   * @param value The benefitType to set.
   * @return This builder for chaining.
   */
  public Builder setBenefitType(BBenefitType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    benefitType_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 优惠类型
   * </pre>
   *
   * <code>.billion.protobuf.BBenefitType benefit_type = 9;</code>
   * @return This builder for chaining.
   */
  public Builder clearBenefitType() {
    
    benefitType_ = 0;
    onChanged();
    return this;
  }

  private int orderPlaceCategory_ = 0;
  /**
   * <pre>
   * 下单大类型
   * </pre>
   *
   * <code>.billion.protobuf.BOrderPlaceCategory order_place_category = 20;</code>
   * @return The enum numeric value on the wire for orderPlaceCategory.
   */
  @Override public int getOrderPlaceCategoryValue() {
    return orderPlaceCategory_;
  }
  /**
   * <pre>
   * 下单大类型
   * </pre>
   *
   * <code>.billion.protobuf.BOrderPlaceCategory order_place_category = 20;</code>
   * @param value The enum numeric value on the wire for orderPlaceCategory to set.
   * @return This builder for chaining.
   */
  public Builder setOrderPlaceCategoryValue(int value) {
    
    orderPlaceCategory_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 下单大类型
   * </pre>
   *
   * <code>.billion.protobuf.BOrderPlaceCategory order_place_category = 20;</code>
   * @return The orderPlaceCategory.
   */
  @Override
  public BOrderPlaceCategory getOrderPlaceCategory() {
    @SuppressWarnings("deprecation")
    BOrderPlaceCategory result = BOrderPlaceCategory.valueOf(orderPlaceCategory_);
    return result == null ? BOrderPlaceCategory.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 下单大类型
   * </pre>
   *
   * <code>.billion.protobuf.BOrderPlaceCategory order_place_category = 20;</code>
   * @param value The orderPlaceCategory to set.
   * @return This builder for chaining.
   */
  public Builder setOrderPlaceCategory(BOrderPlaceCategory value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    orderPlaceCategory_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 下单大类型
   * </pre>
   *
   * <code>.billion.protobuf.BOrderPlaceCategory order_place_category = 20;</code>
   * @return This builder for chaining.
   */
  public Builder clearOrderPlaceCategory() {
    
    orderPlaceCategory_ = 0;
    onChanged();
    return this;
  }

  private Object saleOrderId_ = "";
  /**
   * <pre>
   * 出售订单id
   * </pre>
   *
   * <code>string sale_order_id = 21;</code>
   * @return The saleOrderId.
   */
  @Override
  public String getSaleOrderId() {
    Object ref = saleOrderId_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      saleOrderId_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 出售订单id
   * </pre>
   *
   * <code>string sale_order_id = 21;</code>
   * @return The bytes for saleOrderId.
   */
  @Override
  public ByteString
      getSaleOrderIdBytes() {
    Object ref = saleOrderId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      saleOrderId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 出售订单id
   * </pre>
   *
   * <code>string sale_order_id = 21;</code>
   * @param value The saleOrderId to set.
   * @return This builder for chaining.
   */
  public Builder setSaleOrderId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    saleOrderId_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 出售订单id
   * </pre>
   *
   * <code>string sale_order_id = 21;</code>
   * @return This builder for chaining.
   */
  public Builder clearSaleOrderId() {
    
    saleOrderId_ = getDefaultInstance().getSaleOrderId();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 出售订单id
   * </pre>
   *
   * <code>string sale_order_id = 21;</code>
   * @param value The bytes for saleOrderId to set.
   * @return This builder for chaining.
   */
  public Builder setSaleOrderIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as the parser applies to field 21, so the builder can't hold text the
    // parser would refuse.
    checkByteStringIsUtf8(value);
    
    saleOrderId_ = value;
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
 * Built with every field at its default. newBuilder, the string clear methods and mergeFrom's
 * identity check all rely on this single instance.
 */
private static final BBuyCartInfo DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new BBuyCartInfo();
}

public static BBuyCartInfo getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static final com.google.protobuf.Parser<BBuyCartInfo>
    PARSER = new com.google.protobuf.AbstractParser<BBuyCartInfo>() {
  @Override
  public BBuyCartInfo parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse entry point ends here, in the parsing constructor.
      return new BBuyCartInfo(input, extensionRegistry);
  }
};

public static com.google.protobuf.Parser<BBuyCartInfo> parser() {
  return PARSER;
}

@Override
public com.google.protobuf.Parser<BBuyCartInfo> getParserForType() {
  return PARSER;
}

@Override
public BBuyCartInfo getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}
