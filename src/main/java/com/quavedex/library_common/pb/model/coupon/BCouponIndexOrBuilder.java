package com.quavedex.library_common.pb.model.coupon;

/**
 * Read-only view shared by the message and its builder. Unset numeric fields read as 0 and unset
 * strings as an empty string. Because only value getters are offered, a zero price, rate or date
 * cannot be told apart from one never set. Prices, dead_time and assign_date are int64. Narrowing
 * them to int overflows past 2147483647. discount_rate is a double, so multiplying it by a price
 * is not exact.
 */
@SuppressWarnings("ALL")
public interface BCouponIndexOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>optional int32 coupon_id = 1;</code>
   * @return The couponId.
   */
  int getCouponId();

  /**
   * <code>optional int32 center_id = 2;</code>
   * @return The centerId.
   */
  int getCenterId();

  /**
   * <code>optional string coupon_name = 3;</code>
   * @return The couponName.
   */
  String getCouponName();
  /**
   * <code>optional string coupon_name = 3;</code>
   * @return The bytes for couponName.
   */
  com.google.protobuf.ByteString
      getCouponNameBytes();

  /**
   * <code>optional string coupon_code = 4;</code>
   * @return The couponCode.
   */
  String getCouponCode();
  /**
   * <code>optional string coupon_code = 4;</code>
   * @return The bytes for couponCode.
   */
  com.google.protobuf.ByteString
      getCouponCodeBytes();

  /**
   * <code>optional int64 fun_price = 5;</code>
   * @return The funPrice.
   */
  long getFunPrice();

  /**
   * <code>optional int64 minus_price = 6;</code>
   * @return The minusPrice.
   */
  long getMinusPrice();

  /**
   * 订单达到该优惠金额可用
   *
   * <code>optional int64 condition_price = 7;</code>
   * @return The conditionPrice.
   */
  long getConditionPrice();

  /**
   * <code>optional int32 type = 8;</code>
   * @return The type.
   */
  int getType();

  /**
   * 折扣率
   *
   * <code>optional double discount_rate = 9;</code>
   * @return The discountRate.
   */
  double getDiscountRate();

  /**
   * 折扣不能超过这个金额
   *
   * <code>optional int64 discount_price = 10;</code>
   * @return The discountPrice.
   */
  long getDiscountPrice();

  /**
   * 有限使用时限 
   *
   * <code>optional string use_time_range = 11;</code>
   * @return The useTimeRange.
   */
  String getUseTimeRange();
  /**
   * 有限使用时限 
   *
   * <code>optional string use_time_range = 11;</code>
   * @return The bytes for useTimeRange.
   */
  com.google.protobuf.ByteString
      getUseTimeRangeBytes();

  /**
   * 有效截止时间
   *
   * <code>optional int64 dead_time = 12;</code>
   * @return The deadTime.
   */
  long getDeadTime();

  /**
   * 分发成功到有效天数
   *
   * <code>optional int32 last_days = 13;</code>
   * @return The lastDays.
   */
  int getLastDays();

  /**
   * 使用规则
   *
   * <code>optional string rule_description = 14;</code>
   * @return The ruleDescription.
   */
  String getRuleDescription();
  /**
   * 使用规则
   *
   * <code>optional string rule_description = 14;</code>
   * @return The bytes for ruleDescription.
   */
  com.google.protobuf.ByteString
      getRuleDescriptionBytes();

  /**
   * <code>optional int32 state = 15;</code>
   * @return The state.
   */
  int getState();

  /**
   * <code>optional int32 goods_type = 16;</code>
   * @return The goodsType.
   */
  int getGoodsType();

  /**
   * <code>optional int32 res_num = 17;</code>
   * @return The resNum.
   */
  int getResNum();

  /**
   * <code>optional int64 assign_date = 18;</code>
   * @return The assignDate.
   */
  long getAssignDate();
}
