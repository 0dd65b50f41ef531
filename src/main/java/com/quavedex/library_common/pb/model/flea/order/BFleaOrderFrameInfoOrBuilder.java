package com.quavedex.library_common.pb.model.flea.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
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

/**
 * Read side of the BFleaOrderFrameInfo message, shared by the immutable message and its builder.
 */
public interface BFleaOrderFrameInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:billion.protobuf.BFleaOrderFrameInfo)
    MessageOrBuilder {

  /**
   * <pre>
   * 订单号
   * </pre>
   *
   * <code>string order_id = 1;</code>
   * @return The orderId.
   */
  String getOrderId();
  /**
   * <pre>
   * 订单号
   * </pre>
   *
   * <code>string order_id = 1;</code>
   * @return The bytes for orderId.
   */
  ByteString
      getOrderIdBytes();

  /**
   * <pre>
   * 购买数量
   * </pre>
   *
   * <code>int32 buy_number = 2;</code>
   * @return The buyNumber.
   */
  int getBuyNumber();

  /**
   * <pre>
   * sku
   * </pre>
   *
   * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
   * @return Whether the skuInfo field is set.
   */
  boolean hasSkuInfo();
  /**
   * <pre>
   * sku
   * </pre>
   *
   * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
   * @return The skuInfo.
   */
  BFleaSkuInfo getSkuInfo();
  /**
   * <pre>
   * sku
   * </pre>
   *
   * <code>.billion.protobuf.BFleaSkuInfo sku_info = 3;</code>
   */
  BFleaSkuInfoOrBuilder getSkuInfoOrBuilder();

  /**
   * <pre>
   * 订单状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderStatus order_status = 4;</code>
   * @return The enum numeric value on the wire for orderStatus.
   */
  int getOrderStatusValue();
  /**
   * <pre>
   * 订单状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderStatus order_status = 4;</code>
   * @return The orderStatus.
   */
  BFleaOrderStatus getOrderStatus();

  /**
   * <pre>
   * 价格信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
   * @return Whether the priceInfo field is set.
   */
  boolean hasPriceInfo();
  /**
   * <pre>
   * 价格信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
   * @return The priceInfo.
   */
  BFleaOrderPriceInfo getPriceInfo();
  /**
   * <pre>
   * 价格信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderPriceInfo price_info = 5;</code>
   */
  BFleaOrderPriceInfoOrBuilder getPriceInfoOrBuilder();

  /**
   * <pre>
   * 地址信息
   * </pre>
   *
   * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
   * @return Whether the addressInfo field is set.
   */
  boolean hasAddressInfo();
  /**
   * <pre>
   * 地址信息
   * </pre>
   *
   * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
   * @return The addressInfo.
   */
  BAddressInfo getAddressInfo();
  /**
   * <pre>
   * 地址信息
   * </pre>
   *
   * <code>.billion.protobuf.BAddressInfo address_info = 6;</code>
   */
  BAddressInfoOrBuilder getAddressInfoOrBuilder();

  /**
   * <pre>
   * 时间信息
   * </pre>
   *
   * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
   * @return Whether the timeInfo field is set.
   */
  boolean hasTimeInfo();
  /**
   * <pre>
   * 时间信息
   * </pre>
   *
   * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
   * @return The timeInfo.
   */
  BTimeInfo getTimeInfo();
  /**
   * <pre>
   * 时间信息
   * </pre>
   *
   * <code>.billion.protobuf.BTimeInfo time_info = 7;</code>
   */
  BTimeInfoOrBuilder getTimeInfoOrBuilder();

  /**
   * <pre>
   * 快递信息
   * </pre>
   *
   * <code>string exp_code = 8;</code>
   * @return The expCode.
   */
  String getExpCode();
  /**
   * <pre>
   * 快递信息
   * </pre>
   *
   * <code>string exp_code = 8;</code>
   * @return The bytes for expCode.
   */
  ByteString
      getExpCodeBytes();

  /**
   * <pre>
   * 快递流水号
   * </pre>
   *
   * <code>string exp_no = 9;</code>
   * @return The expNo.
   */
  String getExpNo();
  /**
   * <pre>
   * 快递流水号
   * </pre>
   *
   * <code>string exp_no = 9;</code>
   * @return The bytes for expNo.
   */
  ByteString
      getExpNoBytes();

  /**
   * <pre>
   * 买家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
   * @return Whether the buyMemberInfo field is set.
   */
  boolean hasBuyMemberInfo();
  /**
   * <pre>
   * 买家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
   * @return The buyMemberInfo.
   */
  BMemberInfo getBuyMemberInfo();
  /**
   * <pre>
   * 买家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo buy_member_info = 10;</code>
   */
  BMemberInfoOrBuilder getBuyMemberInfoOrBuilder();

  /**
   * <pre>
   * 卖家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
   * @return Whether the sellMemberInfo field is set.
   */
  boolean hasSellMemberInfo();
  /**
   * <pre>
   * 卖家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
   * @return The sellMemberInfo.
   */
  BMemberInfo getSellMemberInfo();
  /**
   * <pre>
   * 卖家信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo sell_member_info = 11;</code>
   */
  BMemberInfoOrBuilder getSellMemberInfoOrBuilder();

  /**
   * <pre>
   * 订单类型
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderC2cType order_type = 12;</code>
   * @return The enum numeric value on the wire for orderType.
   */
  int getOrderTypeValue();
  /**
   * <pre>
   * 订单类型
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderC2cType order_type = 12;</code>
   * @return The orderType.
   */
  BFleaOrderC2cType getOrderType();

  /**
   * <pre>
   * 支付类型
   * </pre>
   *
   * <code>.billion.protobuf.BPayType pay_type = 13;</code>
   * @return The enum numeric value on the wire for payType.
   */
  int getPayTypeValue();
  /**
   * <pre>
   * 支付类型
   * </pre>
   *
   * <code>.billion.protobuf.BPayType pay_type = 13;</code>
   * @return The payType.
   */
  BPayType getPayType();

  /**
   * <pre>
   * 支付单号
   * </pre>
   *
   * <code>string pay_trade_no = 14;</code>
   * @return The payTradeNo.
   */
  String getPayTradeNo();
  /**
   * <pre>
   * 支付单号
   * </pre>
   *
   * <code>string pay_trade_no = 14;</code>
   * @return The bytes for payTradeNo.
   */
  ByteString
      getPayTradeNoBytes();

  /**
   * <pre>
   * 留言
   * </pre>
   *
   * <code>string remark = 15;</code>
   * @return The remark.
   */
  String getRemark();
  /**
   * <pre>
   * 留言
   * </pre>
   *
   * <code>string remark = 15;</code>
   * @return The bytes for remark.
   */
  ByteString
      getRemarkBytes();

  /**
   * <pre>
   * 出售状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaSaleState sale_state = 16;</code>
   * @return The enum numeric value on the wire for saleState.
   */
  int getSaleStateValue();
  /**
   * <pre>
   * 出售状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaSaleState sale_state = 16;</code>
   * @return The saleState.
   */
  BFleaSaleState getSaleState();

  /**
   * <pre>
   * 交易方式
   * </pre>
   *
   * <code>.billion.protobuf.BPostType post_type = 17;</code>
   * @return The enum numeric value on the wire for postType.
   */
  int getPostTypeValue();
  /**
   * <pre>
   * 交易方式
   * </pre>
   *
   * <code>.billion.protobuf.BPostType post_type = 17;</code>
   * @return The postType.
   */
  BPostType getPostType();

  /**
   * <pre>
   * 能否发货
   * </pre>
   *
   * <code>bool is_can_delivery = 18;</code>
   * @return The isCanDelivery.
   */
  boolean getIsCanDelivery();

  /**
   * <pre>
   * 退货类型
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderRefundType refund_type = 19;</code>
   * @return The enum numeric value on the wire for refundType.
   */
  int getRefundTypeValue();
  /**
   * <pre>
   * 退货类型
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderRefundType refund_type = 19;</code>
   * @return The refundType.
   */
  BFleaOrderRefundType getRefundType();

  /**
   * <pre>
   * 话题id
   * </pre>
   *
   * <code>string topic_id = 20;</code>
   * @return The topicId.
   */
  String getTopicId();
  /**
   * <pre>
   * 话题id
   * </pre>
   *
   * <code>string topic_id = 20;</code>
   * @return The bytes for topicId.
   */
  ByteString
      getTopicIdBytes();

  /**
   * <pre>
   * 卖方是否同意
   * </pre>
   *
   * <code>int32 is_seller_agree = 21;</code>
   * @return The isSellerAgree.
   */
  int getIsSellerAgree();

  /**
   * <pre>
   * 卖方签收平台
   * </pre>
   *
   * <code>.billion.protobuf.BFleaPayType seller_sign_platform = 22;</code>
   * @return The enum numeric value on the wire for sellerSignPlatform.
   */
  int getSellerSignPlatformValue();
  /**
   * <pre>
   * 卖方签收平台
   * </pre>
   *
   * <code>.billion.protobuf.BFleaPayType seller_sign_platform = 22;</code>
   * @return The sellerSignPlatform.
   */
  BFleaPayType getSellerSignPlatform();

  /**
   * <pre>
   * 是否延长
   * </pre>
   *
   * <code>bool is_extended = 23;</code>
   * @return The isExtended.
   */
  boolean getIsExtended();

  /**
   * <pre>
   * 申请延长时间原因
   * </pre>
   *
   * <code>string extended_reason = 24;</code>
   * @return The extendedReason.
   */
  String getExtendedReason();
  /**
   * <pre>
   * 申请延长时间原因
   * </pre>
   *
   * <code>string extended_reason = 24;</code>
   * @return The bytes for extendedReason.
   */
  ByteString
      getExtendedReasonBytes();

  /**
   * <pre>
   * 评价信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
   * @return Whether the orderAssessment field is set.
   */
  boolean hasOrderAssessment();
  /**
   * <pre>
   * 评价信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
   * @return The orderAssessment.
   */
  BFleaOrderAssessments getOrderAssessment();
  /**
   * <pre>
   * 评价信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments order_assessment = 25;</code>
   */
  BFleaOrderAssessmentsOrBuilder getOrderAssessmentOrBuilder();

  /**
   * <pre>
   * 会话id
   * </pre>
   *
   * <code>string session_id = 26;</code>
   * @return The sessionId.
   */
  String getSessionId();
  /**
   * <pre>
   * 会话id
   * </pre>
   *
   * <code>string session_id = 26;</code>
   * @return The bytes for sessionId.
   */
  ByteString
      getSessionIdBytes();
}
