package com.quavedex.library_common.pb.model.order;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.model.coupon.BCouponIndex;
import com.quavedex.library_common.pb.model.coupon.BCouponIndexOrBuilder;

/**
 * Read-only view shared by BOrderPriceInfo and its builder. couponIndex and postCouponIndex track
 * presence: their getters return a default instance when unset, so check hasCouponIndex or
 * hasPostCouponIndex before reading them. The amount fields read 0 when unset. buyCartInfo is
 * repeated: a message without entries yields an empty list, never null, and getBuyCartInfo(index)
 * throws for any index outside 0 to getBuyCartInfoCount() minus one.
 */
public interface BOrderPriceInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BOrderPriceInfo)
        MessageOrBuilder {

    /**
     * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
     *
     * @return Whether the couponIndex field is set.
     */
    boolean hasCouponIndex();

    /**
     * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
     *
     * @return The couponIndex.
     */
    BCouponIndex getCouponIndex();

    /**
     * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
     */
    BCouponIndexOrBuilder getCouponIndexOrBuilder();

    /**
     * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
     *
     * @return Whether the postCouponIndex field is set.
     */
    boolean hasPostCouponIndex();

    /**
     * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
     *
     * @return The postCouponIndex.
     */
    BCouponIndex getPostCouponIndex();

    /**
     * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
     */
    BCouponIndexOrBuilder getPostCouponIndexOrBuilder();

    /**
     * <code>int32 tasting_coin_total = 3;</code>
     *
     * @return The tastingCoinTotal.
     */
    int getTastingCoinTotal();

    /**
     * <code>int64 benefit = 4;</code>
     *
     * @return The benefit.
     */
    long getBenefit();

    /**
     * <code>int64 trans_fee = 5;</code>
     *
     * @return The transFee.
     */
    long getTransFee();

    /**
     * <code>int64 product_amount_total = 6;</code>
     *
     * @return The productAmountTotal.
     */
    long getProductAmountTotal();

    /**
     * <code>int64 order_amount_total = 7;</code>
     *
     * @return The orderAmountTotal.
     */
    long getOrderAmountTotal();

    /**
     * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
     */
    java.util.List<BBuyCartInfo>
    getBuyCartInfoList();

    /**
     * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
     */
    BBuyCartInfo getBuyCartInfo(int index);

    /**
     * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
     */
    int getBuyCartInfoCount();

    /**
     * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
     */
    java.util.List<? extends BBuyCartInfoOrBuilder>
    getBuyCartInfoOrBuilderList();

    /**
     * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
     */
    BBuyCartInfoOrBuilder getBuyCartInfoOrBuilder(
            int index);

    /**
     * <code>int64 benefit_all = 9;</code>
     *
     * @return The benefitAll.
     */
    long getBenefitAll();
}
