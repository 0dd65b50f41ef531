package com.quavedex.library_common.pb.model.flea.order;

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
import com.quavedex.library_common.pb.constant.BFleaOrderC2cType;
import com.quavedex.library_common.pb.constant.BFleaOrderRefundType;
import com.quavedex.library_common.pb.constant.BFleaOrderStatus;
import com.quavedex.library_common.pb.constant.BFleaPayType;
import com.quavedex.library_common.pb.constant.BFleaSaleState;
import com.quavedex.library_common.pb.constant.BPayType;
import com.quavedex.library_common.pb.constant.BPostType;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;
import com.quavedex.library_common.pb.model.flea.product.BFleaSkuInfo;
import com.quavedex.library_common.pb.model.flea.product.BFleaSkuInfoOrBuilder;
import com.quavedex.library_common.pb.model.member.BAddressInfo;
import com.quavedex.library_common.pb.model.member.BAddressInfoOrBuilder;
import com.quavedex.library_common.pb.model.member.BMemberInfo;
import com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.flea.order.BFleaOrderFrameInfo}
 */
public  final class BFleaOrderFrameInfo extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.flea.order.BFleaOrderFrameInfo)
    BFleaOrderFrameInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use BFleaOrderFrameInfo.newBuilder() to construct.
  private BFleaOrderFrameInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Strings start as "" and enums as 0, so no getter of a fresh or default instance returns null.
   * Message fields stay null, which is how their absence is recorded.
   */
  private BFleaOrderFrameInfo() {
    orderId_ = "";
    orderStatus_ = 0;
    expCode_ = "";
    expNo_ = "";
    orderType_ = 0;
    payType_ = 0;
    payTradeNo_ = "";
    remark_ = "";
    saleState_ = 0;
    postType_ = 0;
    refundType_ = 0;
    topicId_ = "";
    sellerSignPlatform_ = 0;
    extendedReason_ = "";
    sessionId_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BFleaOrderFrameInfo();
  }

  /**
   * These are the fields read by the parsing constructor that this class does not know. They are
   * kept so writeTo can emit them again unchanged.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private BFleaOrderFrameInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is required even though this message declares no extensions. Passing null fails
    // here, before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
    while (!done) {
      // Each tag is (field number << 3) | wire type, and the case labels below are those derived
      // values. For example, 10 = (1 << 3) | 2 is order_id, which is length-delimited, and 16 = (2
      // << 3) | 0 is buy_number, which is a varint.
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 only at the end of input, which ends the message normally.
        case 0:
          done = true;
          break;
        // Unrecognised tags are kept in unknownFields, so fields this class does not know survive
        // a round trip through it and are written back by writeTo. parseUnknownField returns false
        // on an end-group tag, which also ends the loop.
        default: {
          if (!parseUnknownField(
              input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        case 10: {
          // readStringRequireUtf8 fails the whole parse with InvalidProtocolBufferException when
          // the bytes are not valid UTF-8. So every string field read here decodes without loss.
          String s = input.readStringRequireUtf8();

          orderId_ = s;
          break;
        }
        // 16 = (2 << 3) | 0, an int32 varint. A later occurrence overwrites an earlier one.
        case 16: {

          buyNumber_ = input.readInt32();
          break;
        }
        case 26: {
          // 26 = (3 << 3) | 2. If sku_info already appeared earlier in the same input, this
          // occurrence is merged into the earlier value instead of replacing it. The wire format
          // requires this for a singular message field seen twice.
          BFleaSkuInfo.Builder subBuilder = null;
          if (skuInfo_ != null) {
            subBuilder = skuInfo_.toBuilder();
          }
          skuInfo_ = input.readMessage(BFleaSkuInfo.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(skuInfo_);
            skuInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        case 32: {
          // 32 = (4 << 3) | 0. The raw number is stored without checking it against
          // BFleaOrderStatus. Numbers this build does not define are therefore kept and written
          // back, and getOrderStatus maps them to UNRECOGNIZED.
          int rawValue = input.readEnum();

          orderStatus_ = rawValue;
          break;
        }
        case 42: {
          // 42 = (5 << 3) | 2. A repeated occurrence merges into the earlier price_info, as for
          // sku_info.
          BFleaOrderPriceInfo.Builder subBuilder = null;
          if (priceInfo_ != null) {
            subBuilder = priceInfo_.toBuilder();
          }
          priceInfo_ = input.readMessage(BFleaOrderPriceInfo.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(priceInfo_);
            priceInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        case 50: {
          // 50 = (6 << 3) | 2. A repeated occurrence merges into the earlier address_info.
          BAddressInfo.Builder subBuilder = null;
          if (addressInfo_ != null) {
            subBuilder = addressInfo_.toBuilder();
          }
          addressInfo_ = input.readMessage(BAddressInfo.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(addressInfo_);
            addressInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        case 58: {
          // 58 = (7 << 3) | 2. A repeated occurrence merges into the earlier time_info.
          BTimeInfo.Builder subBuilder = null;
          if (timeInfo_ != null) {
            subBuilder = timeInfo_.toBuilder();
          }
          timeInfo_ = input.readMessage(BTimeInfo.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(timeInfo_);
            timeInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        case 66: {
          // 66 = (8 << 3) | 2. The UTF-8 check applies as for order_id.
          String s = input.readStringRequireUtf8();

          expCode_ = s;
          break;
        }
        case 74: {
          // 74 = (9 << 3) | 2.
          String s = input.readStringRequireUtf8();

          expNo_ = s;
          break;
        }
        case 82: {
          // 82 = (10 << 3) | 2. The buyer and the seller below share BMemberInfo's parser but fill
          // separate fields.
          BMemberInfo.Builder subBuilder = null;
          if (buyMemberInfo_ != null) {
            subBuilder = buyMemberInfo_.toBuilder();
          }
          buyMemberInfo_ = input.readMessage(BMemberInfo.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(buyMemberInfo_);
            buyMemberInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        case 90: {
          // 90 = (11 << 3) | 2.
          BMemberInfo.Builder subBuilder = null;
          if (sellMemberInfo_ != null) {
            subBuilder = sellMemberInfo_.toBuilder();
          }
          sellMemberInfo_ = input.readMessage(BMemberInfo.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(sellMemberInfo_);
            sellMemberInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        case 96: {
          // 96 = (12 << 3) | 0. The raw enum number is stored unchecked.
          int rawValue = input.readEnum();

          orderType_ = rawValue;
          break;
        }
        case 104: {
          // 104 = (13 << 3) | 0. The raw enum number is stored unchecked.
          int rawValue = input.readEnum();

          payType_ = rawValue;
          break;
        }
        case 114: {
          // 114 = (14 << 3) | 2.
          String s = input.readStringRequireUtf8();

          payTradeNo_ = s;
          break;
        }
        case 122: {
          // 122 = (15 << 3) | 2, the last tag that fits in one byte.
          String s = input.readStringRequireUtf8();

          remark_ = s;
          break;
        }
        case 128: {
          // 128 = (16 << 3) | 0. From here on each tag takes two bytes on the wire.
          int rawValue = input.readEnum();

          saleState_ = rawValue;
          break;
        }
        case 136: {
          // 136 = (17 << 3) | 0.
          int rawValue = input.readEnum();

          postType_ = rawValue;
          break;
        }
        case 144: {

          // 144 = (18 << 3) | 0. Any non-zero varint reads as true.
          isCanDelivery_ = input.readBool();
          break;
        }
        case 152: {
          // 152 = (19 << 3) | 0.
          int rawValue = input.readEnum();

          refundType_ = rawValue;
          break;
        }
        case 162: {
          // 162 = (20 << 3) | 2.
          String s = input.readStringRequireUtf8();

          topicId_ = s;
          break;
        }
        case 168: {

          // 168 = (21 << 3) | 0. Read as an int32, so any integer is kept.
          isSellerAgree_ = input.readInt32();
          break;
        }
        case 176: {
          // 176 = (22 << 3) | 0.
          int rawValue = input.readEnum();

          sellerSignPlatform_ = rawValue;
          break;
        }
        case 184: {

          // 184 = (23 << 3) | 0. Any non-zero varint reads as true.
          isExtended_ = input.readBool();
          break;
        }
        case 194: {
          // 194 = (24 << 3) | 2.
          String s = input.readStringRequireUtf8();

          extendedReason_ = s;
          break;
        }
        case 202: {
          // 202 = (25 << 3) | 2. A repeated occurrence merges into the earlier order_assessment.
          BFleaOrderAssessments.Builder subBuilder = null;
          if (orderAssessment_ != null) {
            subBuilder = orderAssessment_.toBuilder();
          }
          orderAssessment_ = input.readMessage(BFleaOrderAssessments.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(orderAssessment_);
            orderAssessment_ = subBuilder.buildPartial();
          }

          break;
        }
        case 210: {
          // 210 = (26 << 3) | 2, the highest field number this class reads.
          String s = input.readStringRequireUtf8();

          sessionId_ = s;
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // setUnfinishedMessage attaches this partly filled object, so a caller can see which fields
    // were read before the failure.
    throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
    // Plain I/O errors are wrapped, so callers of this constructor only ever see
    // InvalidProtocolBufferException.
    throw new InvalidProtocolBufferException(e)
        .setUnfinishedMessage(this);
  } finally {
    // This runs on success and failure alike. Even a partial message gets a built, non-null
    // unknown-field set, and its nested parts are frozen.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BFleaOrderFrameInfoProto.internal_static_billion_protobuf_BFleaOrderFrameInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is filled on first use and then reused. It links descriptor fields to the
    // getters and setters of this class and of Builder.
    return BFleaOrderFrameInfoProto.internal_static_billion_protobuf_BFleaOrderFrameInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BFleaOrderFrameInfo.class, Builder.class);
  }

  /**
   * Field numbers identify fields on the wire. Changing one breaks compatibility with data written
   * by peers, and these constants are also mixed into hashCode.
   */
  public static final int ORDER_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Each getter converts on demand and stores the converted
   * form back here, so a repeated call does no work. The field is volatile so that a form stored
   * by one thread is seen whole by another. Both forms hold the same text, so which one a reader
   * gets does not change any result.
   */
  private volatile Object orderId_;
  /**
   * <pre>
   * 订单号
   * </pre>
   *
   * <code>string order_id = 1;</code>
   * @return The orderId.
   */
  @Override
  public String getOrderId() {
    // The ByteString form arrives through the Builder's setOrderIdBytes or an earlier
    // getOrderIdBytes call. The decoded String then replaces it in the field.
    Object ref = orderId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      orderId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 订单号
   * </pre>
   *
   * <code>string order_id = 1;</code>
   * @return The bytes for orderId.
   */
  @Override
  public ByteString
      getOrderIdBytes() {
    // Encodes once and caches the bytes in place of the String. writeTo and getSerializedSize call
    // this first, so after serialization the field holds bytes, and the next getOrderId decodes
    // again. Calling the two getters alternately converts back and forth each time.
    Object ref = orderId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      orderId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * buy_number is a signed int32. Negative values are kept and cost 10 bytes each on the wire.
   */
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

  public static final int SKU_INFO_FIELD_NUMBER = 3;
  /**
   * A null value means unset, and hasSkuInfo tests exactly that.
   */
  private BFleaSkuInfo skuInfo_;
  /**
   * <pre>
   * SKU信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
   * @return Whether the skuInfo field is set.
   */
  @Override
  public boolean hasSkuInfo() {
    // This separates an unset field from one set to an empty BFleaSkuInfo, which getSkuInfo alone
    // cannot do.
    return skuInfo_ != null;
  }
  /**
   * <pre>
   * SKU信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
   * @return The skuInfo.
   */
  @Override
  public BFleaSkuInfo getSkuInfo() {
    // Never returns null. An unset field reads as the shared default instance.
    return skuInfo_ == null ? BFleaSkuInfo.getDefaultInstance() : skuInfo_;
  }
  /**
   * <pre>
   * SKU信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
   */
  @Override
  public BFleaSkuInfoOrBuilder getSkuInfoOrBuilder() {
    return getSkuInfo();
  }

  public static final int ORDER_STATUS_FIELD_NUMBER = 4;
  private int orderStatus_;
  /**
   * <pre>
   * 订单状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderStatus order_status = 4;</code>
   * @return The enum numeric value on the wire for orderStatus.
   */
  @Override public int getOrderStatusValue() {
    // Returns the number as received, including numbers BFleaOrderStatus does not define.
    return orderStatus_;
  }
  /**
   * <pre>
   * 订单状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderStatus order_status = 4;</code>
   * @return The orderStatus.
   */
  @Override public BFleaOrderStatus getOrderStatus() {
    // valueOf returns null for a number this build does not define. Such a number is reported as
    // UNRECOGNIZED, while the raw value stays in orderStatus_ and is still written.
    @SuppressWarnings("deprecation")
    BFleaOrderStatus result = BFleaOrderStatus.valueOf(orderStatus_);
    return result == null ? BFleaOrderStatus.UNRECOGNIZED : result;
  }

  public static final int PRICE_INFO_FIELD_NUMBER = 5;
  private BFleaOrderPriceInfo priceInfo_;
  /**
   * <pre>
   * 价格信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
   * @return Whether the priceInfo field is set.
   */
  @Override
  public boolean hasPriceInfo() {
    // Presence is recorded by null. An empty BFleaOrderPriceInfo that was set still counts as
    // present and is written.
    return priceInfo_ != null;
  }
  /**
   * <pre>
   * 价格信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
   * @return The priceInfo.
   */
  @Override
  public BFleaOrderPriceInfo getPriceInfo() {
    // An unset price_info reads as the default instance, never null.
    return priceInfo_ == null ? BFleaOrderPriceInfo.getDefaultInstance() : priceInfo_;
  }
  /**
   * <pre>
   * 价格信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
   */
  @Override
  public BFleaOrderPriceInfoOrBuilder getPriceInfoOrBuilder() {
    return getPriceInfo();
  }

  public static final int ADDRESS_INFO_FIELD_NUMBER = 6;
  private BAddressInfo addressInfo_;
  /**
   * <pre>
   * 物流信息
   * </pre>
   *
   * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
   * @return Whether the addressInfo field is set.
   */
  @Override
  public boolean hasAddressInfo() {
    // Presence is recorded by null, as for sku_info.
    return addressInfo_ != null;
  }
  /**
   * <pre>
   * 物流信息
   * </pre>
   *
   * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
   * @return The addressInfo.
   */
  @Override
  public BAddressInfo getAddressInfo() {
    // An unset address_info reads as the default instance, never null.
    return addressInfo_ == null ? BAddressInfo.getDefaultInstance() : addressInfo_;
  }
  /**
   * <pre>
   * 物流信息
   * </pre>
   *
   * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
   */
  @Override
  public BAddressInfoOrBuilder getAddressInfoOrBuilder() {
    return getAddressInfo();
  }

  public static final int TIME_INFO_FIELD_NUMBER = 7;
  private BTimeInfo timeInfo_;
  /**
   * <pre>
   * 时间信息
   * </pre>
   *
   * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
   * @return Whether the timeInfo field is set.
   */
  @Override
  public boolean hasTimeInfo() {
    // Presence is recorded by null, as for sku_info.
    return timeInfo_ != null;
  }
  /**
   * <pre>
   * 时间信息
   * </pre>
   *
   * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
   * @return The timeInfo.
   */
  @Override
  public BTimeInfo getTimeInfo() {
    // An unset time_info reads as the default instance, never null.
    return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
  }
  /**
   * <pre>
   * 时间信息
   * </pre>
   *
   * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
   */
  @Override
  public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
    return getTimeInfo();
  }

  public static final int EXP_CODE_FIELD_NUMBER = 8;
  private volatile Object expCode_;
  /**
   * <pre>
   * 快递公司code
   * </pre>
   *
   * <code>string exp_code = 8;</code>
   * @return The expCode.
   */
  @Override
  public String getExpCode() {
    // This decodes and caches like getOrderId.
    Object ref = expCode_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      expCode_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 快递公司code
   * </pre>
   *
   * <code>string exp_code = 8;</code>
   * @return The bytes for expCode.
   */
  @Override
  public ByteString
      getExpCodeBytes() {
    // This encodes and caches like getOrderIdBytes. writeTo calls it before writing field 8.
    Object ref = expCode_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      expCode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int EXP_NO_FIELD_NUMBER = 9;
  private volatile Object expNo_;
  /**
   * <pre>
   * 快递单号
   * </pre>
   *
   * <code>string exp_no = 9;</code>
   * @return The expNo.
   */
  @Override
  public String getExpNo() {
    Object ref = expNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      expNo_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 快递单号
   * </pre>
   *
   * <code>string exp_no = 9;</code>
   * @return The bytes for expNo.
   */
  @Override
  public ByteString
      getExpNoBytes() {
    // This encodes and caches. writeTo calls it before writing field 9.
    Object ref = expNo_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      expNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BUY_MEMBER_INFO_FIELD_NUMBER = 10;
  private BMemberInfo buyMemberInfo_;
  /**
   * <pre>
   * 买家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
   * @return Whether the buyMemberInfo field is set.
   */
  @Override
  public boolean hasBuyMemberInfo() {
    // Presence is recorded by null. The buyer and seller are separate fields of the same type.
    return buyMemberInfo_ != null;
  }
  /**
   * <pre>
   * 买家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
   * @return The buyMemberInfo.
   */
  @Override
  public BMemberInfo getBuyMemberInfo() {
    return buyMemberInfo_ == null ? BMemberInfo.getDefaultInstance() : buyMemberInfo_;
  }
  /**
   * <pre>
   * 买家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
   */
  @Override
  public BMemberInfoOrBuilder getBuyMemberInfoOrBuilder() {
    return getBuyMemberInfo();
  }

  public static final int SELL_MEMBER_INFO_FIELD_NUMBER = 11;
  private BMemberInfo sellMemberInfo_;
  /**
   * <pre>
   * 卖家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
   * @return Whether the sellMemberInfo field is set.
   */
  @Override
  public boolean hasSellMemberInfo() {
    // Presence is recorded by null, independently of buy_member_info.
    return sellMemberInfo_ != null;
  }
  /**
   * <pre>
   * 卖家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
   * @return The sellMemberInfo.
   */
  @Override
  public BMemberInfo getSellMemberInfo() {
    return sellMemberInfo_ == null ? BMemberInfo.getDefaultInstance() : sellMemberInfo_;
  }
  /**
   * <pre>
   * 卖家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
   */
  @Override
  public BMemberInfoOrBuilder getSellMemberInfoOrBuilder() {
    return getSellMemberInfo();
  }

  public static final int ORDER_TYPE_FIELD_NUMBER = 12;
  private int orderType_;
  /**
   * <pre>
   * 订单类型
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderC2cType order_type = 12;</code>
   * @return The enum numeric value on the wire for orderType.
   */
  @Override public int getOrderTypeValue() {
    // This is the raw number, kept even when BFleaOrderC2cType does not define it.
    return orderType_;
  }
  /**
   * <pre>
   * 订单类型
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderC2cType order_type = 12;</code>
   * @return The orderType.
   */
  @Override public BFleaOrderC2cType getOrderType() {
    // A number unknown to this build is reported as UNRECOGNIZED. The raw value is still written
    // back.
    @SuppressWarnings("deprecation")
    BFleaOrderC2cType result = BFleaOrderC2cType.valueOf(orderType_);
    return result == null ? BFleaOrderC2cType.UNRECOGNIZED : result;
  }

  public static final int PAY_TYPE_FIELD_NUMBER = 13;
  private int payType_;
  /**
   * <pre>
   * 付款方式
   * </pre>
   *
   * <code>.billion.protobuf.BPayType pay_type = 13;</code>
   * @return The enum numeric value on the wire for payType.
   */
  @Override public int getPayTypeValue() {
    return payType_;
  }
  /**
   * <pre>
   * 付款方式
   * </pre>
   *
   * <code>.billion.protobuf.BPayType pay_type = 13;</code>
   * @return The payType.
   */
  @Override public BPayType getPayType() {
    // A number unknown to this build is reported as UNRECOGNIZED. The raw value is still written
    // back.
    @SuppressWarnings("deprecation")
    BPayType result = BPayType.valueOf(payType_);
    return result == null ? BPayType.UNRECOGNIZED : result;
  }

  public static final int PAY_TRADE_NO_FIELD_NUMBER = 14;
  private volatile Object payTradeNo_;
  /**
   * <pre>
   * 付款支付单号
   * </pre>
   *
   * <code>string pay_trade_no = 14;</code>
   * @return The payTradeNo.
   */
  @Override
  public String getPayTradeNo() {
    Object ref = payTradeNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      payTradeNo_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 付款支付单号
   * </pre>
   *
   * <code>string pay_trade_no = 14;</code>
   * @return The bytes for payTradeNo.
   */
  @Override
  public ByteString
      getPayTradeNoBytes() {
    // This encodes and caches. writeTo calls it before writing field 14.
    Object ref = payTradeNo_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      payTradeNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REMARK_FIELD_NUMBER = 15;
  private volatile Object remark_;
  /**
   * <pre>
   * 备注信息
   * </pre>
   *
   * <code>string remark = 15;</code>
   * @return The remark.
   */
  @Override
  public String getRemark() {
    Object ref = remark_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      remark_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 备注信息
   * </pre>
   *
   * <code>string remark = 15;</code>
   * @return The bytes for remark.
   */
  @Override
  public ByteString
      getRemarkBytes() {
    // This encodes and caches. writeTo calls it before writing field 15.
    Object ref = remark_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      remark_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SALE_STATE_FIELD_NUMBER = 16;
  private int saleState_;
  /**
   * <pre>
   * 交易状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaSaleState sale_state = 16;</code>
   * @return The enum numeric value on the wire for saleState.
   */
  @Override public int getSaleStateValue() {
    return saleState_;
  }
  /**
   * <pre>
   * 交易状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaSaleState sale_state = 16;</code>
   * @return The saleState.
   */
  @Override public BFleaSaleState getSaleState() {
    // A number unknown to this build is reported as UNRECOGNIZED. The raw value is still written
    // back.
    @SuppressWarnings("deprecation")
    BFleaSaleState result = BFleaSaleState.valueOf(saleState_);
    return result == null ? BFleaSaleState.UNRECOGNIZED : result;
  }

  public static final int POST_TYPE_FIELD_NUMBER = 17;
  private int postType_;
  /**
   * <pre>
   * 物流方式
   * </pre>
   *
   * <code>.billion.protobuf.BPostType post_type = 17;</code>
   * @return The enum numeric value on the wire for postType.
   */
  @Override public int getPostTypeValue() {
    return postType_;
  }
  /**
   * <pre>
   * 物流方式
   * </pre>
   *
   * <code>.billion.protobuf.BPostType post_type = 17;</code>
   * @return The postType.
   */
  @Override public BPostType getPostType() {
    // A number unknown to this build is reported as UNRECOGNIZED. The raw value is still written
    // back.
    @SuppressWarnings("deprecation")
    BPostType result = BPostType.valueOf(postType_);
    return result == null ? BPostType.UNRECOGNIZED : result;
  }

  public static final int IS_CAN_DELIVERY_FIELD_NUMBER = 18;
  private boolean isCanDelivery_;
  /**
   * <pre>
   * 是否可以标记发货
   * </pre>
   *
   * <code>bool is_can_delivery = 18;</code>
   * @return The isCanDelivery.
   */
  @Override
  public boolean getIsCanDelivery() {
    return isCanDelivery_;
  }

  public static final int REFUND_TYPE_FIELD_NUMBER = 19;
  private int refundType_;
  /**
   * <pre>
   * 是否退款
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderRefundType refund_type = 19;</code>
   * @return The enum numeric value on the wire for refundType.
   */
  @Override public int getRefundTypeValue() {
    return refundType_;
  }
  /**
   * <pre>
   * 是否退款
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderRefundType refund_type = 19;</code>
   * @return The refundType.
   */
  @Override public BFleaOrderRefundType getRefundType() {
    // A number unknown to this build is reported as UNRECOGNIZED. The raw value is still written
    // back.
    @SuppressWarnings("deprecation")
    BFleaOrderRefundType result = BFleaOrderRefundType.valueOf(refundType_);
    return result == null ? BFleaOrderRefundType.UNRECOGNIZED : result;
  }

  public static final int TOPIC_ID_FIELD_NUMBER = 20;
  private volatile Object topicId_;
  /**
   * <pre>
   * 话题ID
   * </pre>
   *
   * <code>string topic_id = 20;</code>
   * @return The topicId.
   */
  @Override
  public String getTopicId() {
    Object ref = topicId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      topicId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 话题ID
   * </pre>
   *
   * <code>string topic_id = 20;</code>
   * @return The bytes for topicId.
   */
  @Override
  public ByteString
      getTopicIdBytes() {
    // This encodes and caches. writeTo calls it before writing field 20.
    Object ref = topicId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      topicId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IS_SELLER_AGREE_FIELD_NUMBER = 21;
  private int isSellerAgree_;
  /**
   * <pre>
   * 退款申请中卖家是否同意
   * </pre>
   *
   * <code>int32 is_seller_agree = 21;</code>
   * @return The isSellerAgree.
   */
  @Override
  public int getIsSellerAgree() {
    // This is an int32, not a bool, so any integer read from the wire is returned as is.
    return isSellerAgree_;
  }

  public static final int SELLER_SIGN_PLATFORM_FIELD_NUMBER = 22;
  private int sellerSignPlatform_;
  /**
   * <pre>
   * 卖家付款所用渠道 
   * </pre>
   *
   * <code>.billion.protobuf.BFleaPayType seller_sign_platform = 22;</code>
   * @return The enum numeric value on the wire for sellerSignPlatform.
   */
  @Override public int getSellerSignPlatformValue() {
    return sellerSignPlatform_;
  }
  /**
   * <pre>
   * 卖家付款所用渠道 
   * </pre>
   *
   * <code>.billion.protobuf.BFleaPayType seller_sign_platform = 22;</code>
   * @return The sellerSignPlatform.
   */
  @Override public BFleaPayType getSellerSignPlatform() {
    // A number unknown to this build is reported as UNRECOGNIZED. The raw value is still written
    // back.
    @SuppressWarnings("deprecation")
    BFleaPayType result = BFleaPayType.valueOf(sellerSignPlatform_);
    return result == null ? BFleaPayType.UNRECOGNIZED : result;
  }

  public static final int IS_EXTENDED_FIELD_NUMBER = 23;
  private boolean isExtended_;
  /**
   * <pre>
   * 是否已延长
   * </pre>
   *
   * <code>bool is_extended = 23;</code>
   * @return The isExtended.
   */
  @Override
  public boolean getIsExtended() {
    return isExtended_;
  }

  public static final int EXTENDED_REASON_FIELD_NUMBER = 24;
  private volatile Object extendedReason_;
  /**
   * <pre>
   * 延长的原因
   * </pre>
   *
   * <code>string extended_reason = 24;</code>
   * @return The extendedReason.
   */
  @Override
  public String getExtendedReason() {
    Object ref = extendedReason_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      extendedReason_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 延长的原因
   * </pre>
   *
   * <code>string extended_reason = 24;</code>
   * @return The bytes for extendedReason.
   */
  @Override
  public ByteString
      getExtendedReasonBytes() {
    // This encodes and caches. writeTo calls it before writing field 24, whose tag takes 2 bytes.
    Object ref = extendedReason_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      extendedReason_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ORDER_ASSESSMENT_FIELD_NUMBER = 25;
  private BFleaOrderAssessments orderAssessment_;
  /**
   * <pre>
   * 订单评价
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
   * @return Whether the orderAssessment field is set.
   */
  @Override
  public boolean hasOrderAssessment() {
    // Presence is recorded by null, as for sku_info.
    return orderAssessment_ != null;
  }
  /**
   * <pre>
   * 订单评价
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
   * @return The orderAssessment.
   */
  @Override
  public BFleaOrderAssessments getOrderAssessment() {
    // An unset order_assessment reads as the default instance, never null.
    return orderAssessment_ == null ? BFleaOrderAssessments.getDefaultInstance() : orderAssessment_;
  }
  /**
   * <pre>
   * 订单评价
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
   */
  @Override
  public BFleaOrderAssessmentsOrBuilder getOrderAssessmentOrBuilder() {
    return getOrderAssessment();
  }

  public static final int SESSION_ID_FIELD_NUMBER = 26;
  private volatile Object sessionId_;
  /**
   * <pre>
   * 当前会话ID
   * </pre>
   *
   * <code>string session_id = 26;</code>
   * @return The sessionId.
   */
  @Override
  public String getSessionId() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      sessionId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 当前会话ID
   * </pre>
   *
   * <code>string session_id = 26;</code>
   * @return The bytes for sessionId.
   */
  @Override
  public ByteString
      getSessionIdBytes() {
    // This encodes and caches. writeTo calls it before writing field 26, whose tag takes 2 bytes.
    Object ref = sessionId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      sessionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true. The answer is cached after the
   * first call.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the first call always stores 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are written in field-number order, each only when it differs from its default: empty
   * string, 0, false, the INVALID enum constant's number, or a null message. getSerializedSize
   * must apply exactly the same tests. Otherwise the length prefix an enclosing message writes
   * will not match the bytes that follow it.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Testing the bytes form caches the encoded string, so writeString below reuses it instead of
    // encoding a second time.
    if (!getOrderIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, orderId_);
    }
    if (buyNumber_ != 0) {
      output.writeInt32(2, buyNumber_);
    }
    if (skuInfo_ != null) {
      // skuInfo_ was just checked, so the getter returns it rather than the default instance. The
      // nested message is written with a length prefix taken from its own cached size.
      output.writeMessage(3, getSkuInfo());
    }
    // This enum is skipped when it equals B_FLEA_ORDER_STATUS_INVALID's number. Builder.mergeFrom
    // tests these enums against 0 instead. The two skip the same values only while each INVALID
    // constant is numbered 0.
    if (orderStatus_ != BFleaOrderStatus.B_FLEA_ORDER_STATUS_INVALID.getNumber()) {
      output.writeEnum(4, orderStatus_);
    }
    if (priceInfo_ != null) {
      output.writeMessage(5, getPriceInfo());
    }
    if (addressInfo_ != null) {
      output.writeMessage(6, getAddressInfo());
    }
    if (timeInfo_ != null) {
      output.writeMessage(7, getTimeInfo());
    }
    if (!getExpCodeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, expCode_);
    }
    if (!getExpNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 9, expNo_);
    }
    if (buyMemberInfo_ != null) {
      output.writeMessage(10, getBuyMemberInfo());
    }
    if (sellMemberInfo_ != null) {
      output.writeMessage(11, getSellMemberInfo());
    }
    if (orderType_ != BFleaOrderC2cType.B_FLEA_ORDER_C2C_TYPE_INVALID.getNumber()) {
      output.writeEnum(12, orderType_);
    }
    if (payType_ != BPayType.B_PAY_TYPE_INVALID.getNumber()) {
      output.writeEnum(13, payType_);
    }
    if (!getPayTradeNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 14, payTradeNo_);
    }
    if (!getRemarkBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 15, remark_);
    }
    if (saleState_ != BFleaSaleState.B_FLEA_SALE_STATE_INVALID.getNumber()) {
      output.writeEnum(16, saleState_);
    }
    if (postType_ != BPostType.B_POST_TYPE_INVALID.getNumber()) {
      output.writeEnum(17, postType_);
    }
    if (isCanDelivery_ != false) {
      output.writeBool(18, isCanDelivery_);
    }
    if (refundType_ != BFleaOrderRefundType.B_FLEA_ORDER_REFUND_TYPE_INVALID.getNumber()) {
      output.writeEnum(19, refundType_);
    }
    if (!getTopicIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 20, topicId_);
    }
    // Any non-zero int is written, negative ones included.
    if (isSellerAgree_ != 0) {
      output.writeInt32(21, isSellerAgree_);
    }
    if (sellerSignPlatform_ != BFleaPayType.B_FLEA_PAY_TYPE_INVALID.getNumber()) {
      output.writeEnum(22, sellerSignPlatform_);
    }
    if (isExtended_ != false) {
      output.writeBool(23, isExtended_);
    }
    if (!getExtendedReasonBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 24, extendedReason_);
    }
    if (orderAssessment_ != null) {
      output.writeMessage(25, getOrderAssessment());
    }
    if (!getSessionIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 26, sessionId_);
    }
    // Unknown fields are written last, after all known fields, in the form they were parsed.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The message cannot change after construction, so the size is
    // computed once and reused, for example by an enclosing message writing its length prefix.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getOrderIdBytes().isEmpty()) {
      // A string costs tag + length varint + UTF-8 bytes. An orderId of "A123" costs 1 + 1 + 4 = 6
      // bytes.
      size += GeneratedMessageV3.computeStringSize(1, orderId_);
    }
    if (buyNumber_ != 0) {
      // Worked example: buyNumber = 3 costs 2 bytes, the tag 16 plus the value. buyNumber = -1
      // costs 11 bytes, because a negative int32 is sign-extended to a 10-byte varint.
      size += CodedOutputStream
        .computeInt32Size(2, buyNumber_);
    }
    if (skuInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getSkuInfo());
    }
    if (orderStatus_ != BFleaOrderStatus.B_FLEA_ORDER_STATUS_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, orderStatus_);
    }
    if (priceInfo_ != null) {
      // A nested message costs tag + length varint + its own size. A 200-byte price_info costs 1 +
      // 2 + 200 = 203 bytes, since 200 needs two varint bytes.
      size += CodedOutputStream
        .computeMessageSize(5, getPriceInfo());
    }
    if (addressInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getAddressInfo());
    }
    if (timeInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getTimeInfo());
    }
    if (!getExpCodeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, expCode_);
    }
    if (!getExpNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(9, expNo_);
    }
    if (buyMemberInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(10, getBuyMemberInfo());
    }
    if (sellMemberInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(11, getSellMemberInfo());
    }
    if (orderType_ != BFleaOrderC2cType.B_FLEA_ORDER_C2C_TYPE_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(12, orderType_);
    }
    if (payType_ != BPayType.B_PAY_TYPE_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(13, payType_);
    }
    if (!getPayTradeNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(14, payTradeNo_);
    }
    if (!getRemarkBytes().isEmpty()) {
      // A character outside ASCII takes up to 3 UTF-8 bytes. A remark of ten 3-byte characters
      // costs 1 + 1 + 30 = 32 bytes.
      size += GeneratedMessageV3.computeStringSize(15, remark_);
    }
    if (saleState_ != BFleaSaleState.B_FLEA_SALE_STATE_INVALID.getNumber()) {
      // Tags of field 16 and above no longer fit in 7 bits and take 2 bytes. saleState = 1
      // therefore costs 3 bytes: tag 128 as 0x80 0x01, then the value.
      size += CodedOutputStream
        .computeEnumSize(16, saleState_);
    }
    if (postType_ != BPostType.B_POST_TYPE_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(17, postType_);
    }
    if (isCanDelivery_ != false) {
      // A true bool in field 18 costs 3 bytes: a 2-byte tag and 1 value byte.
      size += CodedOutputStream
        .computeBoolSize(18, isCanDelivery_);
    }
    if (refundType_ != BFleaOrderRefundType.B_FLEA_ORDER_REFUND_TYPE_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(19, refundType_);
    }
    if (!getTopicIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(20, topicId_);
    }
    if (isSellerAgree_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(21, isSellerAgree_);
    }
    if (sellerSignPlatform_ != BFleaPayType.B_FLEA_PAY_TYPE_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(22, sellerSignPlatform_);
    }
    if (isExtended_ != false) {
      size += CodedOutputStream
        .computeBoolSize(23, isExtended_);
    }
    if (!getExtendedReasonBytes().isEmpty()) {
      // Tag 194 takes 2 bytes, so an extended_reason of 5 ASCII characters costs 2 + 1 + 5 = 8
      // bytes.
      size += GeneratedMessageV3.computeStringSize(24, extendedReason_);
    }
    if (orderAssessment_ != null) {
      size += CodedOutputStream
        .computeMessageSize(25, getOrderAssessment());
    }
    if (!getSessionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(26, sessionId_);
    }
    // Unknown fields count toward the size exactly as writeTo emits them.
    size += unknownFields.getSerializedSize();
    // The cached value must equal the byte count writeTo produces.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // equals compares each field under the same defaults that writeTo uses, and unknown fields as
    // well.
    if (obj == this) {
     return true;
    }
    // Any other type falls back to the base class comparison.
    if (!(obj instanceof BFleaOrderFrameInfo)) {
      return super.equals(obj);
    }
    BFleaOrderFrameInfo other = (BFleaOrderFrameInfo) obj;

    // Strings compare as decoded text, so the String form and the ByteString form of one value are
    // equal.
    if (!getOrderId()
        .equals(other.getOrderId())) return false;
    if (getBuyNumber()
        != other.getBuyNumber()) return false;
    // Presence is compared first. An unset sku_info differs from one set to an empty BFleaSkuInfo,
    // even though getSkuInfo returns equal values for both.
    if (hasSkuInfo() != other.hasSkuInfo()) return false;
    if (hasSkuInfo()) {
      if (!getSkuInfo()
          .equals(other.getSkuInfo())) return false;
    }
    // Enums compare by raw number. Two different undefined numbers are unequal, although both
    // getters return UNRECOGNIZED.
    if (orderStatus_ != other.orderStatus_) return false;
    if (hasPriceInfo() != other.hasPriceInfo()) return false;
    if (hasPriceInfo()) {
      if (!getPriceInfo()
          .equals(other.getPriceInfo())) return false;
    }
    if (hasAddressInfo() != other.hasAddressInfo()) return false;
    if (hasAddressInfo()) {
      if (!getAddressInfo()
          .equals(other.getAddressInfo())) return false;
    }
    if (hasTimeInfo() != other.hasTimeInfo()) return false;
    if (hasTimeInfo()) {
      if (!getTimeInfo()
          .equals(other.getTimeInfo())) return false;
    }
    if (!getExpCode()
        .equals(other.getExpCode())) return false;
    if (!getExpNo()
        .equals(other.getExpNo())) return false;
    if (hasBuyMemberInfo() != other.hasBuyMemberInfo()) return false;
    if (hasBuyMemberInfo()) {
      if (!getBuyMemberInfo()
          .equals(other.getBuyMemberInfo())) return false;
    }
    if (hasSellMemberInfo() != other.hasSellMemberInfo()) return false;
    if (hasSellMemberInfo()) {
      if (!getSellMemberInfo()
          .equals(other.getSellMemberInfo())) return false;
    }
    if (orderType_ != other.orderType_) return false;
    if (payType_ != other.payType_) return false;
    if (!getPayTradeNo()
        .equals(other.getPayTradeNo())) return false;
    if (!getRemark()
        .equals(other.getRemark())) return false;
    if (saleState_ != other.saleState_) return false;
    if (postType_ != other.postType_) return false;
    if (getIsCanDelivery()
        != other.getIsCanDelivery()) return false;
    if (refundType_ != other.refundType_) return false;
    if (!getTopicId()
        .equals(other.getTopicId())) return false;
    if (getIsSellerAgree()
        != other.getIsSellerAgree()) return false;
    if (sellerSignPlatform_ != other.sellerSignPlatform_) return false;
    if (getIsExtended()
        != other.getIsExtended()) return false;
    if (!getExtendedReason()
        .equals(other.getExtendedReason())) return false;
    if (hasOrderAssessment() != other.hasOrderAssessment()) return false;
    if (hasOrderAssessment()) {
      if (!getOrderAssessment()
          .equals(other.getOrderAssessment())) return false;
    }
    if (!getSessionId()
        .equals(other.getSessionId())) return false;
    // Unknown fields take part. Two messages that differ only in fields this class does not know
    // are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means "not yet computed". A hash that really is 0 is recomputed on every call, which
    // costs time but gives the same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixing order: seed 41, then the descriptor times 19, then each field's number times 37 and
    // value times 53, and finally the unknown fields times 29. The first step gives 19 * 41 = 779
    // plus the descriptor's hash. Overflow simply wraps, as int arithmetic does.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ORDER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getOrderId().hashCode();
    hash = (37 * hash) + BUY_NUMBER_FIELD_NUMBER;
    hash = (53 * hash) + getBuyNumber();
    // Message fields are mixed in only when present. This matches equals, which treats two unset
    // fields as equal.
    if (hasSkuInfo()) {
      hash = (37 * hash) + SKU_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getSkuInfo().hashCode();
    }
    hash = (37 * hash) + ORDER_STATUS_FIELD_NUMBER;
    // The raw enum number is hashed, matching equals.
    hash = (53 * hash) + orderStatus_;
    if (hasPriceInfo()) {
      hash = (37 * hash) + PRICE_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getPriceInfo().hashCode();
    }
    if (hasAddressInfo()) {
      hash = (37 * hash) + ADDRESS_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getAddressInfo().hashCode();
    }
    if (hasTimeInfo()) {
      hash = (37 * hash) + TIME_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getTimeInfo().hashCode();
    }
    hash = (37 * hash) + EXP_CODE_FIELD_NUMBER;
    hash = (53 * hash) + getExpCode().hashCode();
    hash = (37 * hash) + EXP_NO_FIELD_NUMBER;
    hash = (53 * hash) + getExpNo().hashCode();
    if (hasBuyMemberInfo()) {
      hash = (37 * hash) + BUY_MEMBER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getBuyMemberInfo().hashCode();
    }
    if (hasSellMemberInfo()) {
      hash = (37 * hash) + SELL_MEMBER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getSellMemberInfo().hashCode();
    }
    hash = (37 * hash) + ORDER_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + orderType_;
    hash = (37 * hash) + PAY_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + payType_;
    hash = (37 * hash) + PAY_TRADE_NO_FIELD_NUMBER;
    hash = (53 * hash) + getPayTradeNo().hashCode();
    hash = (37 * hash) + REMARK_FIELD_NUMBER;
    hash = (53 * hash) + getRemark().hashCode();
    hash = (37 * hash) + SALE_STATE_FIELD_NUMBER;
    hash = (53 * hash) + saleState_;
    hash = (37 * hash) + POST_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + postType_;
    hash = (37 * hash) + IS_CAN_DELIVERY_FIELD_NUMBER;
    // Booleans are mapped to two fixed ints before mixing.
    hash = (53 * hash) + Internal.hashBoolean(
        getIsCanDelivery());
    hash = (37 * hash) + REFUND_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + refundType_;
    hash = (37 * hash) + TOPIC_ID_FIELD_NUMBER;
    hash = (53 * hash) + getTopicId().hashCode();
    hash = (37 * hash) + IS_SELLER_AGREE_FIELD_NUMBER;
    hash = (53 * hash) + getIsSellerAgree();
    hash = (37 * hash) + SELLER_SIGN_PLATFORM_FIELD_NUMBER;
    hash = (53 * hash) + sellerSignPlatform_;
    hash = (37 * hash) + IS_EXTENDED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsExtended());
    hash = (37 * hash) + EXTENDED_REASON_FIELD_NUMBER;
    hash = (53 * hash) + getExtendedReason().hashCode();
    if (hasOrderAssessment()) {
      hash = (37 * hash) + ORDER_ASSESSMENT_FIELD_NUMBER;
      hash = (53 * hash) + getOrderAssessment().hashCode();
    }
    hash = (37 * hash) + SESSION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getSessionId().hashCode();
    // Unknown fields are mixed in, matching equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BFleaOrderFrameInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-based overloads report malformed input as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static BFleaOrderFrameInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BFleaOrderFrameInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BFleaOrderFrameInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BFleaOrderFrameInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BFleaOrderFrameInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads to the end of the stream and treats all remaining input as one message.
   */
  public static BFleaOrderFrameInfo parseFrom(InputStream input)
      throws IOException {
    // The stream-based overloads rethrow plain I/O errors as IOException instead of wrapping them.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BFleaOrderFrameInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static BFleaOrderFrameInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then only that many bytes, so several messages can follow
    // one another on a stream. Returns null when the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BFleaOrderFrameInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BFleaOrderFrameInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BFleaOrderFrameInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Builders start from the default instance, so a new builder holds all defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BFleaOrderFrameInfo prototype) {
    // Because a new builder starts from defaults, merging the prototype copies every non-default
    // field of it, including present sub-messages and unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance needs no merge. Any other instance is copied with mergeFrom. Its
    // skip-default rule still gives an exact copy, because a new Builder starts with every field
    // at its default.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged, so an enclosing builder learns of edits made here.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.quavedex.library_common.pb.model.flea.order.BFleaOrderFrameInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.flea.order.BFleaOrderFrameInfo)
      BFleaOrderFrameInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BFleaOrderFrameInfoProto.internal_static_billion_protobuf_BFleaOrderFrameInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BFleaOrderFrameInfoProto.internal_static_billion_protobuf_BFleaOrderFrameInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BFleaOrderFrameInfo.class, Builder.class);
    }

    // Construct using com.quavedex.library_common.pb.model.flea.order.BFleaOrderFrameInfo.newBuilder()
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
      // Every field returns to its default and each sub-message field builder is dropped, so every
      // hasX() returns false afterwards.
      super.clear();
      orderId_ = "";

      buyNumber_ = 0;

      if (skuInfoBuilder_ == null) {
        skuInfo_ = null;
      } else {
        skuInfo_ = null;
        skuInfoBuilder_ = null;
      }
      orderStatus_ = 0;

      if (priceInfoBuilder_ == null) {
        priceInfo_ = null;
      } else {
        priceInfo_ = null;
        priceInfoBuilder_ = null;
      }
      if (addressInfoBuilder_ == null) {
        addressInfo_ = null;
      } else {
        addressInfo_ = null;
        addressInfoBuilder_ = null;
      }
      if (timeInfoBuilder_ == null) {
        timeInfo_ = null;
      } else {
        timeInfo_ = null;
        timeInfoBuilder_ = null;
      }
      expCode_ = "";

      expNo_ = "";

      if (buyMemberInfoBuilder_ == null) {
        buyMemberInfo_ = null;
      } else {
        buyMemberInfo_ = null;
        buyMemberInfoBuilder_ = null;
      }
      if (sellMemberInfoBuilder_ == null) {
        sellMemberInfo_ = null;
      } else {
        sellMemberInfo_ = null;
        sellMemberInfoBuilder_ = null;
      }
      orderType_ = 0;

      payType_ = 0;

      payTradeNo_ = "";

      remark_ = "";

      saleState_ = 0;

      postType_ = 0;

      isCanDelivery_ = false;

      refundType_ = 0;

      topicId_ = "";

      isSellerAgree_ = 0;

      sellerSignPlatform_ = 0;

      isExtended_ = false;

      extendedReason_ = "";

      if (orderAssessmentBuilder_ == null) {
        orderAssessment_ = null;
      } else {
        orderAssessment_ = null;
        orderAssessmentBuilder_ = null;
      }
      sessionId_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BFleaOrderFrameInfoProto.internal_static_billion_protobuf_BFleaOrderFrameInfo_descriptor;
    }

    @Override
    public BFleaOrderFrameInfo getDefaultInstanceForType() {
      return BFleaOrderFrameInfo.getDefaultInstance();
    }

    @Override
    public BFleaOrderFrameInfo build() {
      // With no required fields the check below never fails here, and build gives the same result
      // as buildPartial.
      BFleaOrderFrameInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BFleaOrderFrameInfo buildPartial() {
      // The new message shares this builder's String and ByteString objects, which are immutable.
      // A sub-message held in a field builder is built now, so later edits to that builder do not
      // reach the result.
      BFleaOrderFrameInfo result = new BFleaOrderFrameInfo(this);
      result.orderId_ = orderId_;
      result.buyNumber_ = buyNumber_;
      if (skuInfoBuilder_ == null) {
        result.skuInfo_ = skuInfo_;
      } else {
        result.skuInfo_ = skuInfoBuilder_.build();
      }
      result.orderStatus_ = orderStatus_;
      if (priceInfoBuilder_ == null) {
        result.priceInfo_ = priceInfo_;
      } else {
        result.priceInfo_ = priceInfoBuilder_.build();
      }
      if (addressInfoBuilder_ == null) {
        result.addressInfo_ = addressInfo_;
      } else {
        result.addressInfo_ = addressInfoBuilder_.build();
      }
      if (timeInfoBuilder_ == null) {
        result.timeInfo_ = timeInfo_;
      } else {
        result.timeInfo_ = timeInfoBuilder_.build();
      }
      result.expCode_ = expCode_;
      result.expNo_ = expNo_;
      if (buyMemberInfoBuilder_ == null) {
        result.buyMemberInfo_ = buyMemberInfo_;
      } else {
        result.buyMemberInfo_ = buyMemberInfoBuilder_.build();
      }
      if (sellMemberInfoBuilder_ == null) {
        result.sellMemberInfo_ = sellMemberInfo_;
      } else {
        result.sellMemberInfo_ = sellMemberInfoBuilder_.build();
      }
      result.orderType_ = orderType_;
      result.payType_ = payType_;
      result.payTradeNo_ = payTradeNo_;
      result.remark_ = remark_;
      result.saleState_ = saleState_;
      result.postType_ = postType_;
      result.isCanDelivery_ = isCanDelivery_;
      result.refundType_ = refundType_;
      result.topicId_ = topicId_;
      result.isSellerAgree_ = isSellerAgree_;
      result.sellerSignPlatform_ = sellerSignPlatform_;
      result.isExtended_ = isExtended_;
      result.extendedReason_ = extendedReason_;
      if (orderAssessmentBuilder_ == null) {
        result.orderAssessment_ = orderAssessment_;
      } else {
        result.orderAssessment_ = orderAssessmentBuilder_.build();
      }
      result.sessionId_ = sessionId_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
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
      // The same type takes the field-by-field path below. Any other message goes through the base
      // class's reflective merge.
      if (other instanceof BFleaOrderFrameInfo) {
        return mergeFrom((BFleaOrderFrameInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merge rules: scalar, string and enum fields overwrite only when other's value is
     * non-default, so a merge can never reset a field to its default; use the clear methods for
     * that. Message fields merge recursively. Unknown fields are combined.
     */
    public Builder mergeFrom(BFleaOrderFrameInfo other) {
      // The default instance has nothing to merge, so it returns at once.
      if (other == BFleaOrderFrameInfo.getDefaultInstance()) return this;
      // getOrderId() decodes and caches inside other. The raw object is then copied as is, so no
      // re-encoding happens here.
      if (!other.getOrderId().isEmpty()) {
        orderId_ = other.orderId_;
        onChanged();
      }
      if (other.getBuyNumber() != 0) {
        setBuyNumber(other.getBuyNumber());
      }
      if (other.hasSkuInfo()) {
        mergeSkuInfo(other.getSkuInfo());
      }
      // This compares the raw number with 0, so numbers unknown to BFleaOrderStatus are carried
      // over as well.
      if (other.orderStatus_ != 0) {
        setOrderStatusValue(other.getOrderStatusValue());
      }
      if (other.hasPriceInfo()) {
        mergePriceInfo(other.getPriceInfo());
      }
      if (other.hasAddressInfo()) {
        mergeAddressInfo(other.getAddressInfo());
      }
      if (other.hasTimeInfo()) {
        mergeTimeInfo(other.getTimeInfo());
      }
      if (!other.getExpCode().isEmpty()) {
        expCode_ = other.expCode_;
        onChanged();
      }
      if (!other.getExpNo().isEmpty()) {
        expNo_ = other.expNo_;
        onChanged();
      }
      if (other.hasBuyMemberInfo()) {
        mergeBuyMemberInfo(other.getBuyMemberInfo());
      }
      if (other.hasSellMemberInfo()) {
        mergeSellMemberInfo(other.getSellMemberInfo());
      }
      if (other.orderType_ != 0) {
        setOrderTypeValue(other.getOrderTypeValue());
      }
      if (other.payType_ != 0) {
        setPayTypeValue(other.getPayTypeValue());
      }
      if (!other.getPayTradeNo().isEmpty()) {
        payTradeNo_ = other.payTradeNo_;
        onChanged();
      }
      if (!other.getRemark().isEmpty()) {
        remark_ = other.remark_;
        onChanged();
      }
      if (other.saleState_ != 0) {
        setSaleStateValue(other.getSaleStateValue());
      }
      if (other.postType_ != 0) {
        setPostTypeValue(other.getPostTypeValue());
      }
      if (other.getIsCanDelivery() != false) {
        setIsCanDelivery(other.getIsCanDelivery());
      }
      if (other.refundType_ != 0) {
        setRefundTypeValue(other.getRefundTypeValue());
      }
      if (!other.getTopicId().isEmpty()) {
        topicId_ = other.topicId_;
        onChanged();
      }
      if (other.getIsSellerAgree() != 0) {
        setIsSellerAgree(other.getIsSellerAgree());
      }
      if (other.sellerSignPlatform_ != 0) {
        setSellerSignPlatformValue(other.getSellerSignPlatformValue());
      }
      if (other.getIsExtended() != false) {
        setIsExtended(other.getIsExtended());
      }
      if (!other.getExtendedReason().isEmpty()) {
        extendedReason_ = other.extendedReason_;
        onChanged();
      }
      if (other.hasOrderAssessment()) {
        mergeOrderAssessment(other.getOrderAssessment());
      }
      if (!other.getSessionId().isEmpty()) {
        sessionId_ = other.sessionId_;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      // This notifies the parent even when other added nothing.
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder is always ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // On a parse error, the fields read so far are still merged into this builder in the finally
      // block before the exception leaves. The builder can therefore end up partly updated.
      BFleaOrderFrameInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // This is the object the parsing constructor attached with setUnfinishedMessage. It stays
        // null only when the failure came before that point.
        parsedMessage = (BFleaOrderFrameInfo) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the stream failed, rather
        // than the data being malformed.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Uses the same String-or-ByteString scheme as the message field, but without volatile.
     */
    private Object orderId_ = "";
    /**
     * <pre>
     * 订单号
     * </pre>
     *
     * <code>string order_id = 1;</code>
     * @return The orderId.
     */
    public String getOrderId() {
      Object ref = orderId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        orderId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 订单号
     * </pre>
     *
     * <code>string order_id = 1;</code>
     * @return The bytes for orderId.
     */
    public ByteString
        getOrderIdBytes() {
      Object ref = orderId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        orderId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 订单号
     * </pre>
     *
     * <code>string order_id = 1;</code>
     * @param value The orderId to set.
     * @return This builder for chaining.
     */
    public Builder setOrderId(
        String value) {
      // Null is rejected; clearOrderId resets the field to "".
      if (value == null) {
    throw new NullPointerException();
  }

      orderId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单号
     * </pre>
     *
     * <code>string order_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderId() {

      // The default instance supplies the reset value, so a clear and a never-set field write
      // identically, that is, not at all.
      orderId_ = getDefaultInstance().getOrderId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单号
     * </pre>
     *
     * <code>string order_id = 1;</code>
     * @param value The bytes for orderId to set.
     * @return This builder for chaining.
     */
    public Builder setOrderIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, the same rule the parser
  // enforces for this field.
  checkByteStringIsUtf8(value);

      orderId_ = value;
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

      // There is no range check; 0 counts as unset and is not written.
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

    /**
     * The sub-message lives in one place at a time. It is in skuInfo_ until a field builder is
     * requested, and from then on only in skuInfoBuilder_, with skuInfo_ set to null. For that
     * reason every accessor checks the builder first.
     */
    private BFleaSkuInfo skuInfo_;
    private SingleFieldBuilderV3<
        BFleaSkuInfo, BFleaSkuInfo.Builder, BFleaSkuInfoOrBuilder> skuInfoBuilder_;
    /**
     * <pre>
     * SKU信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
     * @return Whether the skuInfo field is set.
     */
    public boolean hasSkuInfo() {
      // True as soon as a field builder exists, even an empty one. So calling getSkuInfoBuilder()
      // alone makes sku_info present, and it is then written as an empty message of field 3.
      return skuInfoBuilder_ != null || skuInfo_ != null;
    }
    /**
     * <pre>
     * SKU信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
     * @return The skuInfo.
     */
    public BFleaSkuInfo getSkuInfo() {
      if (skuInfoBuilder_ == null) {
        return skuInfo_ == null ? BFleaSkuInfo.getDefaultInstance() : skuInfo_;
      } else {
        return skuInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * SKU信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
     */
    public Builder setSkuInfo(BFleaSkuInfo value) {
      // When a field builder exists, the value goes into it, so handles returned earlier by
      // getSkuInfoBuilder() stay attached.
      if (skuInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        skuInfo_ = value;
        onChanged();
      } else {
        skuInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * SKU信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
     */
    public Builder setSkuInfo(
        BFleaSkuInfo.Builder builderForValue) {
      // The passed builder is built now. Later edits to it are not seen by this field.
      if (skuInfoBuilder_ == null) {
        skuInfo_ = builderForValue.build();
        onChanged();
      } else {
        skuInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * SKU信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
     */
    public Builder mergeSkuInfo(BFleaSkuInfo value) {
      // When a value is already set, value's fields are merged into it. Otherwise value is taken
      // as it is.
      if (skuInfoBuilder_ == null) {
        if (skuInfo_ != null) {
          skuInfo_ =
            BFleaSkuInfo.newBuilder(skuInfo_).mergeFrom(value).buildPartial();
        } else {
          skuInfo_ = value;
        }
        onChanged();
      } else {
        skuInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * SKU信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
     */
    public Builder clearSkuInfo() {
      // Clears both forms, so hasSkuInfo() becomes false.
      if (skuInfoBuilder_ == null) {
        skuInfo_ = null;
        onChanged();
      } else {
        skuInfo_ = null;
        skuInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * SKU信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
     */
    public BFleaSkuInfo.Builder getSkuInfoBuilder() {

      // onChanged is called before the child builder is handed out, because the caller may edit it
      // without going through this class again.
      onChanged();
      return getSkuInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * SKU信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
     */
    public BFleaSkuInfoOrBuilder getSkuInfoOrBuilder() {
      // The field builder, when present, serves a view that follows later edits. Otherwise the
      // stored message or the default instance is returned.
      if (skuInfoBuilder_ != null) {
        return skuInfoBuilder_.getMessageOrBuilder();
      } else {
        return skuInfo_ == null ?
            BFleaSkuInfo.getDefaultInstance() : skuInfo_;
      }
    }
    /**
     * <pre>
     * SKU信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
     */
    private SingleFieldBuilderV3<
        BFleaSkuInfo, BFleaSkuInfo.Builder, BFleaSkuInfoOrBuilder>
        getSkuInfoFieldBuilder() {
      // The field builder is created on first use from the current value, and skuInfo_ is then
      // nulled so the value is not held twice. isClean() passes this builder's change-tracking
      // state on to the new child.
      if (skuInfoBuilder_ == null) {
        skuInfoBuilder_ = new SingleFieldBuilderV3<
            BFleaSkuInfo, BFleaSkuInfo.Builder, BFleaSkuInfoOrBuilder>(
                getSkuInfo(),
                getParentForChildren(),
                isClean());
        skuInfo_ = null;
      }
      return skuInfoBuilder_;
    }

    private int orderStatus_ = 0;
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderStatus order_status = 4;</code>
     * @return The enum numeric value on the wire for orderStatus.
     */
    @Override public int getOrderStatusValue() {
      return orderStatus_;
    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderStatus order_status = 4;</code>
     * @param value The enum numeric value on the wire for orderStatus to set.
     * @return This builder for chaining.
     */
    public Builder setOrderStatusValue(int value) {
      // Any int is stored without a check. Numbers BFleaOrderStatus does not define read back as
      // UNRECOGNIZED but are still written.
      orderStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderStatus order_status = 4;</code>
     * @return The orderStatus.
     */
    @Override
    public BFleaOrderStatus getOrderStatus() {
      @SuppressWarnings("deprecation")
      BFleaOrderStatus result = BFleaOrderStatus.valueOf(orderStatus_);
      return result == null ? BFleaOrderStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderStatus order_status = 4;</code>
     * @param value The orderStatus to set.
     * @return This builder for chaining.
     */
    public Builder setOrderStatus(BFleaOrderStatus value) {
      // Null is rejected; clearOrderStatus resets the field to 0.
      if (value == null) {
        throw new NullPointerException();
      }

      orderStatus_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderStatus order_status = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderStatus() {

      orderStatus_ = 0;
      onChanged();
      return this;
    }

    private BFleaOrderPriceInfo priceInfo_;
    private SingleFieldBuilderV3<
        BFleaOrderPriceInfo, BFleaOrderPriceInfo.Builder, BFleaOrderPriceInfoOrBuilder> priceInfoBuilder_;
    /**
     * <pre>
     * 价格信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
     * @return Whether the priceInfo field is set.
     */
    public boolean hasPriceInfo() {
      // Uses the same presence rule as sku_info: an existing field builder makes price_info
      // present.
      return priceInfoBuilder_ != null || priceInfo_ != null;
    }
    /**
     * <pre>
     * 价格信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
     * @return The priceInfo.
     */
    public BFleaOrderPriceInfo getPriceInfo() {
      // The field builder is checked first, because once it exists priceInfo_ is always null.
      if (priceInfoBuilder_ == null) {
        return priceInfo_ == null ? BFleaOrderPriceInfo.getDefaultInstance() : priceInfo_;
      } else {
        return priceInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 价格信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
     */
    public Builder setPriceInfo(BFleaOrderPriceInfo value) {
      if (priceInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        priceInfo_ = value;
        onChanged();
      } else {
        priceInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 价格信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
     */
    public Builder setPriceInfo(
        BFleaOrderPriceInfo.Builder builderForValue) {
      if (priceInfoBuilder_ == null) {
        priceInfo_ = builderForValue.build();
        onChanged();
      } else {
        priceInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 价格信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
     */
    public Builder mergePriceInfo(BFleaOrderPriceInfo value) {
      // Uses the same merge rule as mergeSkuInfo.
      if (priceInfoBuilder_ == null) {
        if (priceInfo_ != null) {
          priceInfo_ =
            BFleaOrderPriceInfo.newBuilder(priceInfo_).mergeFrom(value).buildPartial();
        } else {
          priceInfo_ = value;
        }
        onChanged();
      } else {
        priceInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 价格信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
     */
    public Builder clearPriceInfo() {
      if (priceInfoBuilder_ == null) {
        priceInfo_ = null;
        onChanged();
      } else {
        priceInfo_ = null;
        priceInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 价格信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
     */
    public BFleaOrderPriceInfo.Builder getPriceInfoBuilder() {

      onChanged();
      return getPriceInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 价格信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
     */
    public BFleaOrderPriceInfoOrBuilder getPriceInfoOrBuilder() {
      if (priceInfoBuilder_ != null) {
        return priceInfoBuilder_.getMessageOrBuilder();
      } else {
        return priceInfo_ == null ?
            BFleaOrderPriceInfo.getDefaultInstance() : priceInfo_;
      }
    }
    /**
     * <pre>
     * 价格信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
     */
    private SingleFieldBuilderV3<
        BFleaOrderPriceInfo, BFleaOrderPriceInfo.Builder, BFleaOrderPriceInfoOrBuilder>
        getPriceInfoFieldBuilder() {
      // Uses the same hand-over as getSkuInfoFieldBuilder: after this call the value lives only in
      // priceInfoBuilder_.
      if (priceInfoBuilder_ == null) {
        priceInfoBuilder_ = new SingleFieldBuilderV3<
            BFleaOrderPriceInfo, BFleaOrderPriceInfo.Builder, BFleaOrderPriceInfoOrBuilder>(
                getPriceInfo(),
                getParentForChildren(),
                isClean());
        priceInfo_ = null;
      }
      return priceInfoBuilder_;
    }

    private BAddressInfo addressInfo_;
    private SingleFieldBuilderV3<
        BAddressInfo, BAddressInfo.Builder, BAddressInfoOrBuilder> addressInfoBuilder_;
    /**
     * <pre>
     * 物流信息
     * </pre>
     *
     * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
     * @return Whether the addressInfo field is set.
     */
    public boolean hasAddressInfo() {
      // Uses the same presence rule as sku_info, applied to address_info.
      return addressInfoBuilder_ != null || addressInfo_ != null;
    }
    /**
     * <pre>
     * 物流信息
     * </pre>
     *
     * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
     * @return The addressInfo.
     */
    public BAddressInfo getAddressInfo() {
      if (addressInfoBuilder_ == null) {
        return addressInfo_ == null ? BAddressInfo.getDefaultInstance() : addressInfo_;
      } else {
        return addressInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 物流信息
     * </pre>
     *
     * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
     */
    public Builder setAddressInfo(BAddressInfo value) {
      if (addressInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        addressInfo_ = value;
        onChanged();
      } else {
        addressInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 物流信息
     * </pre>
     *
     * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
     */
    public Builder setAddressInfo(
        BAddressInfo.Builder builderForValue) {
      if (addressInfoBuilder_ == null) {
        addressInfo_ = builderForValue.build();
        onChanged();
      } else {
        addressInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 物流信息
     * </pre>
     *
     * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
     */
    public Builder mergeAddressInfo(BAddressInfo value) {
      // When a value is already set, the two addresses are merged field by field rather than
      // replaced.
      if (addressInfoBuilder_ == null) {
        if (addressInfo_ != null) {
          addressInfo_ =
            BAddressInfo.newBuilder(addressInfo_).mergeFrom(value).buildPartial();
        } else {
          addressInfo_ = value;
        }
        onChanged();
      } else {
        addressInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 物流信息
     * </pre>
     *
     * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
     */
    public Builder clearAddressInfo() {
      if (addressInfoBuilder_ == null) {
        addressInfo_ = null;
        onChanged();
      } else {
        addressInfo_ = null;
        addressInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 物流信息
     * </pre>
     *
     * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
     */
    public BAddressInfo.Builder getAddressInfoBuilder() {

      onChanged();
      return getAddressInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 物流信息
     * </pre>
     *
     * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
     */
    public BAddressInfoOrBuilder getAddressInfoOrBuilder() {
      if (addressInfoBuilder_ != null) {
        return addressInfoBuilder_.getMessageOrBuilder();
      } else {
        return addressInfo_ == null ?
            BAddressInfo.getDefaultInstance() : addressInfo_;
      }
    }
    /**
     * <pre>
     * 物流信息
     * </pre>
     *
     * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
     */
    private SingleFieldBuilderV3<
        BAddressInfo, BAddressInfo.Builder, BAddressInfoOrBuilder>
        getAddressInfoFieldBuilder() {
      // After this call the value lives only in addressInfoBuilder_.
      if (addressInfoBuilder_ == null) {
        addressInfoBuilder_ = new SingleFieldBuilderV3<
            BAddressInfo, BAddressInfo.Builder, BAddressInfoOrBuilder>(
                getAddressInfo(),
                getParentForChildren(),
                isClean());
        addressInfo_ = null;
      }
      return addressInfoBuilder_;
    }

    private BTimeInfo timeInfo_;
    private SingleFieldBuilderV3<
        BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> timeInfoBuilder_;
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     * @return Whether the timeInfo field is set.
     */
    public boolean hasTimeInfo() {
      // Uses the same presence rule as sku_info, applied to time_info.
      return timeInfoBuilder_ != null || timeInfo_ != null;
    }
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     * @return The timeInfo.
     */
    public BTimeInfo getTimeInfo() {
      if (timeInfoBuilder_ == null) {
        return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
      } else {
        return timeInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     */
    public Builder setTimeInfo(BTimeInfo value) {
      if (timeInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        timeInfo_ = value;
        onChanged();
      } else {
        timeInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     */
    public Builder setTimeInfo(
        BTimeInfo.Builder builderForValue) {
      if (timeInfoBuilder_ == null) {
        timeInfo_ = builderForValue.build();
        onChanged();
      } else {
        timeInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     */
    public Builder mergeTimeInfo(BTimeInfo value) {
      // When a value is already set, the two are merged field by field rather than replaced.
      if (timeInfoBuilder_ == null) {
        if (timeInfo_ != null) {
          timeInfo_ =
            BTimeInfo.newBuilder(timeInfo_).mergeFrom(value).buildPartial();
        } else {
          timeInfo_ = value;
        }
        onChanged();
      } else {
        timeInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     */
    public Builder clearTimeInfo() {
      if (timeInfoBuilder_ == null) {
        timeInfo_ = null;
        onChanged();
      } else {
        timeInfo_ = null;
        timeInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     */
    public BTimeInfo.Builder getTimeInfoBuilder() {

      onChanged();
      return getTimeInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     */
    public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
      if (timeInfoBuilder_ != null) {
        return timeInfoBuilder_.getMessageOrBuilder();
      } else {
        return timeInfo_ == null ?
            BTimeInfo.getDefaultInstance() : timeInfo_;
      }
    }
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
     */
    private SingleFieldBuilderV3<
        BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>
        getTimeInfoFieldBuilder() {
      // After this call the value lives only in timeInfoBuilder_.
      if (timeInfoBuilder_ == null) {
        timeInfoBuilder_ = new SingleFieldBuilderV3<
            BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>(
                getTimeInfo(),
                getParentForChildren(),
                isClean());
        timeInfo_ = null;
      }
      return timeInfoBuilder_;
    }

    private Object expCode_ = "";
    /**
     * <pre>
     * 快递公司code
     * </pre>
     *
     * <code>string exp_code = 8;</code>
     * @return The expCode.
     */
    public String getExpCode() {
      Object ref = expCode_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        expCode_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 快递公司code
     * </pre>
     *
     * <code>string exp_code = 8;</code>
     * @return The bytes for expCode.
     */
    public ByteString
        getExpCodeBytes() {
      Object ref = expCode_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        expCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 快递公司code
     * </pre>
     *
     * <code>string exp_code = 8;</code>
     * @param value The expCode to set.
     * @return This builder for chaining.
     */
    public Builder setExpCode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      expCode_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 快递公司code
     * </pre>
     *
     * <code>string exp_code = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpCode() {

      expCode_ = getDefaultInstance().getExpCode();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 快递公司code
     * </pre>
     *
     * <code>string exp_code = 8;</code>
     * @param value The bytes for expCode to set.
     * @return This builder for chaining.
     */
    public Builder setExpCodeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // This rejects bytes that are not valid UTF-8, as the parser does for field 8.
  checkByteStringIsUtf8(value);

      expCode_ = value;
      onChanged();
      return this;
    }

    private Object expNo_ = "";
    /**
     * <pre>
     * 快递单号
     * </pre>
     *
     * <code>string exp_no = 9;</code>
     * @return The expNo.
     */
    public String getExpNo() {
      Object ref = expNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        expNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 快递单号
     * </pre>
     *
     * <code>string exp_no = 9;</code>
     * @return The bytes for expNo.
     */
    public ByteString
        getExpNoBytes() {
      Object ref = expNo_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        expNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 快递单号
     * </pre>
     *
     * <code>string exp_no = 9;</code>
     * @param value The expNo to set.
     * @return This builder for chaining.
     */
    public Builder setExpNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      expNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 快递单号
     * </pre>
     *
     * <code>string exp_no = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpNo() {

      expNo_ = getDefaultInstance().getExpNo();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 快递单号
     * </pre>
     *
     * <code>string exp_no = 9;</code>
     * @param value The bytes for expNo to set.
     * @return This builder for chaining.
     */
    public Builder setExpNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // This rejects bytes that are not valid UTF-8, as the parser does for field 9.
  checkByteStringIsUtf8(value);

      expNo_ = value;
      onChanged();
      return this;
    }

    private BMemberInfo buyMemberInfo_;
    private SingleFieldBuilderV3<
        BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder> buyMemberInfoBuilder_;
    /**
     * <pre>
     * 买家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
     * @return Whether the buyMemberInfo field is set.
     */
    public boolean hasBuyMemberInfo() {
      // Uses the same presence rule as sku_info, applied to buy_member_info.
      return buyMemberInfoBuilder_ != null || buyMemberInfo_ != null;
    }
    /**
     * <pre>
     * 买家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
     * @return The buyMemberInfo.
     */
    public BMemberInfo getBuyMemberInfo() {
      if (buyMemberInfoBuilder_ == null) {
        return buyMemberInfo_ == null ? BMemberInfo.getDefaultInstance() : buyMemberInfo_;
      } else {
        return buyMemberInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 买家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
     */
    public Builder setBuyMemberInfo(BMemberInfo value) {
      if (buyMemberInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        buyMemberInfo_ = value;
        onChanged();
      } else {
        buyMemberInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 买家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
     */
    public Builder setBuyMemberInfo(
        BMemberInfo.Builder builderForValue) {
      if (buyMemberInfoBuilder_ == null) {
        buyMemberInfo_ = builderForValue.build();
        onChanged();
      } else {
        buyMemberInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 买家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
     */
    public Builder mergeBuyMemberInfo(BMemberInfo value) {
      // Merges into an existing buyer value. sell_member_info uses the same type but is a separate
      // field, 11.
      if (buyMemberInfoBuilder_ == null) {
        if (buyMemberInfo_ != null) {
          buyMemberInfo_ =
            BMemberInfo.newBuilder(buyMemberInfo_).mergeFrom(value).buildPartial();
        } else {
          buyMemberInfo_ = value;
        }
        onChanged();
      } else {
        buyMemberInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 买家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
     */
    public Builder clearBuyMemberInfo() {
      if (buyMemberInfoBuilder_ == null) {
        buyMemberInfo_ = null;
        onChanged();
      } else {
        buyMemberInfo_ = null;
        buyMemberInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 买家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
     */
    public BMemberInfo.Builder getBuyMemberInfoBuilder() {

      onChanged();
      return getBuyMemberInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 买家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
     */
    public BMemberInfoOrBuilder getBuyMemberInfoOrBuilder() {
      if (buyMemberInfoBuilder_ != null) {
        return buyMemberInfoBuilder_.getMessageOrBuilder();
      } else {
        return buyMemberInfo_ == null ?
            BMemberInfo.getDefaultInstance() : buyMemberInfo_;
      }
    }
    /**
     * <pre>
     * 买家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
     */
    private SingleFieldBuilderV3<
        BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder>
        getBuyMemberInfoFieldBuilder() {
      // After this call the value lives only in buyMemberInfoBuilder_.
      if (buyMemberInfoBuilder_ == null) {
        buyMemberInfoBuilder_ = new SingleFieldBuilderV3<
            BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder>(
                getBuyMemberInfo(),
                getParentForChildren(),
                isClean());
        buyMemberInfo_ = null;
      }
      return buyMemberInfoBuilder_;
    }

    private BMemberInfo sellMemberInfo_;
    private SingleFieldBuilderV3<
        BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder> sellMemberInfoBuilder_;
    /**
     * <pre>
     * 卖家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
     * @return Whether the sellMemberInfo field is set.
     */
    public boolean hasSellMemberInfo() {
      // Uses the same presence rule as sku_info, applied to sell_member_info.
      return sellMemberInfoBuilder_ != null || sellMemberInfo_ != null;
    }
    /**
     * <pre>
     * 卖家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
     * @return The sellMemberInfo.
     */
    public BMemberInfo getSellMemberInfo() {
      if (sellMemberInfoBuilder_ == null) {
        return sellMemberInfo_ == null ? BMemberInfo.getDefaultInstance() : sellMemberInfo_;
      } else {
        return sellMemberInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 卖家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
     */
    public Builder setSellMemberInfo(BMemberInfo value) {
      if (sellMemberInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sellMemberInfo_ = value;
        onChanged();
      } else {
        sellMemberInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 卖家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
     */
    public Builder setSellMemberInfo(
        BMemberInfo.Builder builderForValue) {
      if (sellMemberInfoBuilder_ == null) {
        sellMemberInfo_ = builderForValue.build();
        onChanged();
      } else {
        sellMemberInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 卖家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
     */
    public Builder mergeSellMemberInfo(BMemberInfo value) {
      // Merges into an existing seller value, independently of buy_member_info.
      if (sellMemberInfoBuilder_ == null) {
        if (sellMemberInfo_ != null) {
          sellMemberInfo_ =
            BMemberInfo.newBuilder(sellMemberInfo_).mergeFrom(value).buildPartial();
        } else {
          sellMemberInfo_ = value;
        }
        onChanged();
      } else {
        sellMemberInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 卖家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
     */
    public Builder clearSellMemberInfo() {
      if (sellMemberInfoBuilder_ == null) {
        sellMemberInfo_ = null;
        onChanged();
      } else {
        sellMemberInfo_ = null;
        sellMemberInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 卖家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
     */
    public BMemberInfo.Builder getSellMemberInfoBuilder() {

      onChanged();
      return getSellMemberInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 卖家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
     */
    public BMemberInfoOrBuilder getSellMemberInfoOrBuilder() {
      if (sellMemberInfoBuilder_ != null) {
        return sellMemberInfoBuilder_.getMessageOrBuilder();
      } else {
        return sellMemberInfo_ == null ?
            BMemberInfo.getDefaultInstance() : sellMemberInfo_;
      }
    }
    /**
     * <pre>
     * 卖家信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
     */
    private SingleFieldBuilderV3<
        BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder>
        getSellMemberInfoFieldBuilder() {
      // After this call the value lives only in sellMemberInfoBuilder_.
      if (sellMemberInfoBuilder_ == null) {
        sellMemberInfoBuilder_ = new SingleFieldBuilderV3<
            BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder>(
                getSellMemberInfo(),
                getParentForChildren(),
                isClean());
        sellMemberInfo_ = null;
      }
      return sellMemberInfoBuilder_;
    }

    private int orderType_ = 0;
    /**
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderC2cType order_type = 12;</code>
     * @return The enum numeric value on the wire for orderType.
     */
    @Override public int getOrderTypeValue() {
      return orderType_;
    }
    /**
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderC2cType order_type = 12;</code>
     * @param value The enum numeric value on the wire for orderType to set.
     * @return This builder for chaining.
     */
    public Builder setOrderTypeValue(int value) {
      // Any int is stored. Numbers BFleaOrderC2cType does not define read back as UNRECOGNIZED.
      orderType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderC2cType order_type = 12;</code>
     * @return The orderType.
     */
    @Override
    public BFleaOrderC2cType getOrderType() {
      @SuppressWarnings("deprecation")
      BFleaOrderC2cType result = BFleaOrderC2cType.valueOf(orderType_);
      return result == null ? BFleaOrderC2cType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderC2cType order_type = 12;</code>
     * @param value The orderType to set.
     * @return This builder for chaining.
     */
    public Builder setOrderType(BFleaOrderC2cType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      orderType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderC2cType order_type = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderType() {

      orderType_ = 0;
      onChanged();
      return this;
    }

    private int payType_ = 0;
    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * <code>.billion.protobuf.BPayType pay_type = 13;</code>
     * @return The enum numeric value on the wire for payType.
     */
    @Override public int getPayTypeValue() {
      return payType_;
    }
    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * <code>.billion.protobuf.BPayType pay_type = 13;</code>
     * @param value The enum numeric value on the wire for payType to set.
     * @return This builder for chaining.
     */
    public Builder setPayTypeValue(int value) {
      // Any int is stored. Numbers BPayType does not define read back as UNRECOGNIZED.
      payType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * <code>.billion.protobuf.BPayType pay_type = 13;</code>
     * @return The payType.
     */
    @Override
    public BPayType getPayType() {
      @SuppressWarnings("deprecation")
      BPayType result = BPayType.valueOf(payType_);
      return result == null ? BPayType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * <code>.billion.protobuf.BPayType pay_type = 13;</code>
     * @param value The payType to set.
     * @return This builder for chaining.
     */
    public Builder setPayType(BPayType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      payType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * <code>.billion.protobuf.BPayType pay_type = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearPayType() {

      payType_ = 0;
      onChanged();
      return this;
    }

    private Object payTradeNo_ = "";
    /**
     * <pre>
     * 付款支付单号
     * </pre>
     *
     * <code>string pay_trade_no = 14;</code>
     * @return The payTradeNo.
     */
    public String getPayTradeNo() {
      Object ref = payTradeNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        payTradeNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 付款支付单号
     * </pre>
     *
     * <code>string pay_trade_no = 14;</code>
     * @return The bytes for payTradeNo.
     */
    public ByteString
        getPayTradeNoBytes() {
      Object ref = payTradeNo_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        payTradeNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 付款支付单号
     * </pre>
     *
     * <code>string pay_trade_no = 14;</code>
     * @param value The payTradeNo to set.
     * @return This builder for chaining.
     */
    public Builder setPayTradeNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      payTradeNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 付款支付单号
     * </pre>
     *
     * <code>string pay_trade_no = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearPayTradeNo() {

      payTradeNo_ = getDefaultInstance().getPayTradeNo();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 付款支付单号
     * </pre>
     *
     * <code>string pay_trade_no = 14;</code>
     * @param value The bytes for payTradeNo to set.
     * @return This builder for chaining.
     */
    public Builder setPayTradeNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // This rejects bytes that are not valid UTF-8, as the parser does for field 14.
  checkByteStringIsUtf8(value);

      payTradeNo_ = value;
      onChanged();
      return this;
    }

    private Object remark_ = "";
    /**
     * <pre>
     * 备注信息
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @return The remark.
     */
    public String getRemark() {
      Object ref = remark_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        remark_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 备注信息
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @return The bytes for remark.
     */
    public ByteString
        getRemarkBytes() {
      Object ref = remark_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        remark_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 备注信息
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @param value The remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemark(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      remark_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 备注信息
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearRemark() {

      remark_ = getDefaultInstance().getRemark();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 备注信息
     * </pre>
     *
     * <code>string remark = 15;</code>
     * @param value The bytes for remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemarkBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // This rejects bytes that are not valid UTF-8, as the parser does for field 15.
  checkByteStringIsUtf8(value);

      remark_ = value;
      onChanged();
      return this;
    }

    private int saleState_ = 0;
    /**
     * <pre>
     * 交易状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSaleState sale_state = 16;</code>
     * @return The enum numeric value on the wire for saleState.
     */
    @Override public int getSaleStateValue() {
      return saleState_;
    }
    /**
     * <pre>
     * 交易状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSaleState sale_state = 16;</code>
     * @param value The enum numeric value on the wire for saleState to set.
     * @return This builder for chaining.
     */
    public Builder setSaleStateValue(int value) {
      // Any int is stored. Numbers BFleaSaleState does not define read back as UNRECOGNIZED.
      saleState_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 交易状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSaleState sale_state = 16;</code>
     * @return The saleState.
     */
    @Override
    public BFleaSaleState getSaleState() {
      @SuppressWarnings("deprecation")
      BFleaSaleState result = BFleaSaleState.valueOf(saleState_);
      return result == null ? BFleaSaleState.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 交易状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSaleState sale_state = 16;</code>
     * @param value The saleState to set.
     * @return This builder for chaining.
     */
    public Builder setSaleState(BFleaSaleState value) {
      if (value == null) {
        throw new NullPointerException();
      }

      saleState_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 交易状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaSaleState sale_state = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearSaleState() {

      saleState_ = 0;
      onChanged();
      return this;
    }

    private int postType_ = 0;
    /**
     * <pre>
     * 物流方式
     * </pre>
     *
     * <code>.billion.protobuf.BPostType post_type = 17;</code>
     * @return The enum numeric value on the wire for postType.
     */
    @Override public int getPostTypeValue() {
      return postType_;
    }
    /**
     * <pre>
     * 物流方式
     * </pre>
     *
     * <code>.billion.protobuf.BPostType post_type = 17;</code>
     * @param value The enum numeric value on the wire for postType to set.
     * @return This builder for chaining.
     */
    public Builder setPostTypeValue(int value) {
      // Any int is stored. Numbers BPostType does not define read back as UNRECOGNIZED.
      postType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 物流方式
     * </pre>
     *
     * <code>.billion.protobuf.BPostType post_type = 17;</code>
     * @return The postType.
     */
    @Override
    public BPostType getPostType() {
      @SuppressWarnings("deprecation")
      BPostType result = BPostType.valueOf(postType_);
      return result == null ? BPostType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 物流方式
     * </pre>
     *
     * <code>.billion.protobuf.BPostType post_type = 17;</code>
     * @param value The postType to set.
     * @return This builder for chaining.
     */
    public Builder setPostType(BPostType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      postType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 物流方式
     * </pre>
     *
     * <code>.billion.protobuf.BPostType post_type = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearPostType() {

      postType_ = 0;
      onChanged();
      return this;
    }

    private boolean isCanDelivery_ ;
    /**
     * <pre>
     * 是否可以标记发货
     * </pre>
     *
     * <code>bool is_can_delivery = 18;</code>
     * @return The isCanDelivery.
     */
    @Override
    public boolean getIsCanDelivery() {
      return isCanDelivery_;
    }
    /**
     * <pre>
     * 是否可以标记发货
     * </pre>
     *
     * <code>bool is_can_delivery = 18;</code>
     * @param value The isCanDelivery to set.
     * @return This builder for chaining.
     */
    public Builder setIsCanDelivery(boolean value) {

      // false is the default and is not written, so clearing and setting false give identical
      // bytes.
      isCanDelivery_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否可以标记发货
     * </pre>
     *
     * <code>bool is_can_delivery = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsCanDelivery() {

      isCanDelivery_ = false;
      onChanged();
      return this;
    }

    private int refundType_ = 0;
    /**
     * <pre>
     * 是否退款
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderRefundType refund_type = 19;</code>
     * @return The enum numeric value on the wire for refundType.
     */
    @Override public int getRefundTypeValue() {
      return refundType_;
    }
    /**
     * <pre>
     * 是否退款
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderRefundType refund_type = 19;</code>
     * @param value The enum numeric value on the wire for refundType to set.
     * @return This builder for chaining.
     */
    public Builder setRefundTypeValue(int value) {
      // Any int is stored. Numbers BFleaOrderRefundType does not define read back as UNRECOGNIZED.
      refundType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否退款
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderRefundType refund_type = 19;</code>
     * @return The refundType.
     */
    @Override
    public BFleaOrderRefundType getRefundType() {
      @SuppressWarnings("deprecation")
      BFleaOrderRefundType result = BFleaOrderRefundType.valueOf(refundType_);
      return result == null ? BFleaOrderRefundType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 是否退款
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderRefundType refund_type = 19;</code>
     * @param value The refundType to set.
     * @return This builder for chaining.
     */
    public Builder setRefundType(BFleaOrderRefundType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      refundType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否退款
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderRefundType refund_type = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearRefundType() {

      refundType_ = 0;
      onChanged();
      return this;
    }

    private Object topicId_ = "";
    /**
     * <pre>
     * 话题ID
     * </pre>
     *
     * <code>string topic_id = 20;</code>
     * @return The topicId.
     */
    public String getTopicId() {
      Object ref = topicId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        topicId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 话题ID
     * </pre>
     *
     * <code>string topic_id = 20;</code>
     * @return The bytes for topicId.
     */
    public ByteString
        getTopicIdBytes() {
      Object ref = topicId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        topicId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 话题ID
     * </pre>
     *
     * <code>string topic_id = 20;</code>
     * @param value The topicId to set.
     * @return This builder for chaining.
     */
    public Builder setTopicId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      topicId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 话题ID
     * </pre>
     *
     * <code>string topic_id = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearTopicId() {

      topicId_ = getDefaultInstance().getTopicId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 话题ID
     * </pre>
     *
     * <code>string topic_id = 20;</code>
     * @param value The bytes for topicId to set.
     * @return This builder for chaining.
     */
    public Builder setTopicIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // This rejects bytes that are not valid UTF-8, as the parser does for field 20.
  checkByteStringIsUtf8(value);

      topicId_ = value;
      onChanged();
      return this;
    }

    private int isSellerAgree_ ;
    /**
     * <pre>
     * 退款申请中卖家是否同意
     * </pre>
     *
     * <code>int32 is_seller_agree = 21;</code>
     * @return The isSellerAgree.
     */
    @Override
    public int getIsSellerAgree() {
      return isSellerAgree_;
    }
    /**
     * <pre>
     * 退款申请中卖家是否同意
     * </pre>
     *
     * <code>int32 is_seller_agree = 21;</code>
     * @param value The isSellerAgree to set.
     * @return This builder for chaining.
     */
    public Builder setIsSellerAgree(int value) {

      // Any int is kept, not only 0 and 1. Only 0 counts as unset.
      isSellerAgree_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 退款申请中卖家是否同意
     * </pre>
     *
     * <code>int32 is_seller_agree = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsSellerAgree() {

      isSellerAgree_ = 0;
      onChanged();
      return this;
    }

    private int sellerSignPlatform_ = 0;
    /**
     * <pre>
     * 卖家付款所用渠道 
     * </pre>
     *
     * <code>.billion.protobuf.BFleaPayType seller_sign_platform = 22;</code>
     * @return The enum numeric value on the wire for sellerSignPlatform.
     */
    @Override public int getSellerSignPlatformValue() {
      return sellerSignPlatform_;
    }
    /**
     * <pre>
     * 卖家付款所用渠道 
     * </pre>
     *
     * <code>.billion.protobuf.BFleaPayType seller_sign_platform = 22;</code>
     * @param value The enum numeric value on the wire for sellerSignPlatform to set.
     * @return This builder for chaining.
     */
    public Builder setSellerSignPlatformValue(int value) {
      // Any int is stored. Numbers BFleaPayType does not define read back as UNRECOGNIZED.
      sellerSignPlatform_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 卖家付款所用渠道 
     * </pre>
     *
     * <code>.billion.protobuf.BFleaPayType seller_sign_platform = 22;</code>
     * @return The sellerSignPlatform.
     */
    @Override
    public BFleaPayType getSellerSignPlatform() {
      @SuppressWarnings("deprecation")
      BFleaPayType result = BFleaPayType.valueOf(sellerSignPlatform_);
      return result == null ? BFleaPayType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 卖家付款所用渠道 
     * </pre>
     *
     * <code>.billion.protobuf.BFleaPayType seller_sign_platform = 22;</code>
     * @param value The sellerSignPlatform to set.
     * @return This builder for chaining.
     */
    public Builder setSellerSignPlatform(BFleaPayType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      sellerSignPlatform_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 卖家付款所用渠道 
     * </pre>
     *
     * <code>.billion.protobuf.BFleaPayType seller_sign_platform = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearSellerSignPlatform() {

      sellerSignPlatform_ = 0;
      onChanged();
      return this;
    }

    private boolean isExtended_ ;
    /**
     * <pre>
     * 是否已延长
     * </pre>
     *
     * <code>bool is_extended = 23;</code>
     * @return The isExtended.
     */
    @Override
    public boolean getIsExtended() {
      return isExtended_;
    }
    /**
     * <pre>
     * 是否已延长
     * </pre>
     *
     * <code>bool is_extended = 23;</code>
     * @param value The isExtended to set.
     * @return This builder for chaining.
     */
    public Builder setIsExtended(boolean value) {

      // false is the default and is not written, so clearing and setting false give identical
      // bytes.
      isExtended_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否已延长
     * </pre>
     *
     * <code>bool is_extended = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsExtended() {

      isExtended_ = false;
      onChanged();
      return this;
    }

    private Object extendedReason_ = "";
    /**
     * <pre>
     * 延长的原因
     * </pre>
     *
     * <code>string extended_reason = 24;</code>
     * @return The extendedReason.
     */
    public String getExtendedReason() {
      Object ref = extendedReason_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        extendedReason_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 延长的原因
     * </pre>
     *
     * <code>string extended_reason = 24;</code>
     * @return The bytes for extendedReason.
     */
    public ByteString
        getExtendedReasonBytes() {
      Object ref = extendedReason_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        extendedReason_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 延长的原因
     * </pre>
     *
     * <code>string extended_reason = 24;</code>
     * @param value The extendedReason to set.
     * @return This builder for chaining.
     */
    public Builder setExtendedReason(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      extendedReason_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 延长的原因
     * </pre>
     *
     * <code>string extended_reason = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearExtendedReason() {

      extendedReason_ = getDefaultInstance().getExtendedReason();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 延长的原因
     * </pre>
     *
     * <code>string extended_reason = 24;</code>
     * @param value The bytes for extendedReason to set.
     * @return This builder for chaining.
     */
    public Builder setExtendedReasonBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // This rejects bytes that are not valid UTF-8, as the parser does for field 24.
  checkByteStringIsUtf8(value);

      extendedReason_ = value;
      onChanged();
      return this;
    }

    private BFleaOrderAssessments orderAssessment_;
    private SingleFieldBuilderV3<
        BFleaOrderAssessments, BFleaOrderAssessments.Builder, BFleaOrderAssessmentsOrBuilder> orderAssessmentBuilder_;
    /**
     * <pre>
     * 订单评价
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
     * @return Whether the orderAssessment field is set.
     */
    public boolean hasOrderAssessment() {
      // Uses the same presence rule as sku_info, applied to order_assessment.
      return orderAssessmentBuilder_ != null || orderAssessment_ != null;
    }
    /**
     * <pre>
     * 订单评价
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
     * @return The orderAssessment.
     */
    public BFleaOrderAssessments getOrderAssessment() {
      if (orderAssessmentBuilder_ == null) {
        return orderAssessment_ == null ? BFleaOrderAssessments.getDefaultInstance() : orderAssessment_;
      } else {
        return orderAssessmentBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 订单评价
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
     */
    public Builder setOrderAssessment(BFleaOrderAssessments value) {
      if (orderAssessmentBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        orderAssessment_ = value;
        onChanged();
      } else {
        orderAssessmentBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 订单评价
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
     */
    public Builder setOrderAssessment(
        BFleaOrderAssessments.Builder builderForValue) {
      if (orderAssessmentBuilder_ == null) {
        orderAssessment_ = builderForValue.build();
        onChanged();
      } else {
        orderAssessmentBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 订单评价
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
     */
    public Builder mergeOrderAssessment(BFleaOrderAssessments value) {
      // When a value is already set, the two are merged rather than replaced.
      if (orderAssessmentBuilder_ == null) {
        if (orderAssessment_ != null) {
          orderAssessment_ =
            BFleaOrderAssessments.newBuilder(orderAssessment_).mergeFrom(value).buildPartial();
        } else {
          orderAssessment_ = value;
        }
        onChanged();
      } else {
        orderAssessmentBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 订单评价
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
     */
    public Builder clearOrderAssessment() {
      if (orderAssessmentBuilder_ == null) {
        orderAssessment_ = null;
        onChanged();
      } else {
        orderAssessment_ = null;
        orderAssessmentBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 订单评价
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
     */
    public BFleaOrderAssessments.Builder getOrderAssessmentBuilder() {

      onChanged();
      return getOrderAssessmentFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 订单评价
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
     */
    public BFleaOrderAssessmentsOrBuilder getOrderAssessmentOrBuilder() {
      if (orderAssessmentBuilder_ != null) {
        return orderAssessmentBuilder_.getMessageOrBuilder();
      } else {
        return orderAssessment_ == null ?
            BFleaOrderAssessments.getDefaultInstance() : orderAssessment_;
      }
    }
    /**
     * <pre>
     * 订单评价
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
     */
    private SingleFieldBuilderV3<
        BFleaOrderAssessments, BFleaOrderAssessments.Builder, BFleaOrderAssessmentsOrBuilder>
        getOrderAssessmentFieldBuilder() {
      // After this call the value lives only in orderAssessmentBuilder_.
      if (orderAssessmentBuilder_ == null) {
        orderAssessmentBuilder_ = new SingleFieldBuilderV3<
            BFleaOrderAssessments, BFleaOrderAssessments.Builder, BFleaOrderAssessmentsOrBuilder>(
                getOrderAssessment(),
                getParentForChildren(),
                isClean());
        orderAssessment_ = null;
      }
      return orderAssessmentBuilder_;
    }

    private Object sessionId_ = "";
    /**
     * <pre>
     * 当前会话ID
     * </pre>
     *
     * <code>string session_id = 26;</code>
     * @return The sessionId.
     */
    public String getSessionId() {
      Object ref = sessionId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        sessionId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 当前会话ID
     * </pre>
     *
     * <code>string session_id = 26;</code>
     * @return The bytes for sessionId.
     */
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        sessionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 当前会话ID
     * </pre>
     *
     * <code>string session_id = 26;</code>
     * @param value The sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      sessionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 当前会话ID
     * </pre>
     *
     * <code>string session_id = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearSessionId() {

      sessionId_ = getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 当前会话ID
     * </pre>
     *
     * <code>string session_id = 26;</code>
     * @param value The bytes for sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // This rejects bytes that are not valid UTF-8, as the parser does for field 26.
  checkByteStringIsUtf8(value);

      sessionId_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.flea.order.BFleaOrderFrameInfo)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.flea.order.BFleaOrderFrameInfo)
  private static final BFleaOrderFrameInfo DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field is at its default. This one shared
    // object is returned by getDefaultInstance and is never changed.
    DEFAULT_INSTANCE = new BFleaOrderFrameInfo();
  }

  public static BFleaOrderFrameInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BFleaOrderFrameInfo>
      PARSER = new AbstractParser<BFleaOrderFrameInfo>() {
    @Override
    public BFleaOrderFrameInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse goes through the parsing constructor. parsePartialFrom skips the
      // initialization check that the parseFrom methods apply afterwards.
      return new BFleaOrderFrameInfo(input, extensionRegistry);
    }
  };

  public static Parser<BFleaOrderFrameInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<BFleaOrderFrameInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public BFleaOrderFrameInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
