package com.quavedex.library_common.pb.model.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BBenefitType;
import com.quavedex.library_common.pb.constant.BCoinType;
import com.quavedex.library_common.pb.constant.BOrderPlaceCategory;

/**
 * Read-only view shared by BBuyCartInfo and its builder. benefitId is uint32 on the wire but is
 * read as a Java int, so values above 2147483647 come back negative: 3000000000 reads as
 * -1294967296. Use Integer.toUnsignedLong to recover it. Field numbers jump from 9 to 20 and 21.
 * These numbers identify fields on the wire and must not be changed or reused. Unset numbers read
 * 0 and strings empty.
 */
public interface BBuyCartInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BBuyCartInfo)
        MessageOrBuilder {

    /**
     * <code>int32 sku_id = 1;</code>
     *
     * @return The skuId.
     */
    int getSkuId();

    /**
     * <code>int32 buy_number = 2;</code>
     *
     * @return The buyNumber.
     */
    int getBuyNumber();

    /**
     * <code>.billion.protobuf.BCoinType coin_type = 3;</code>
     *
     * @return The enum numeric value on the wire for coinType.
     */
    int getCoinTypeValue();

    /**
     * <code>.billion.protobuf.BCoinType coin_type = 3;</code>
     *
     * @return The coinType.
     */
    BCoinType getCoinType();

    /**
     * <code>int64 actual_retail_price = 4;</code>
     *
     * @return The actualRetailPrice.
     */
    long getActualRetailPrice();

    /**
     * <code>int64 benefit = 5;</code>
     *
     * @return The benefit.
     */
    long getBenefit();

    /**
     * <code>int32 tasting_coin_number = 6;</code>
     *
     * @return The tastingCoinNumber.
     */
    int getTastingCoinNumber();

    /**
     * <code>uint32 benefit_id = 7;</code>
     *
     * @return The benefitId.
     */
    int getBenefitId();

    /**
     * <code>string benefit_description = 8;</code>
     *
     * @return The benefitDescription.
     */
    String getBenefitDescription();

    /**
     * <code>string benefit_description = 8;</code>
     *
     * @return The bytes for benefitDescription.
     */
    ByteString
            getBenefitDescriptionBytes();

    /**
     * <code>.billion.protobuf.BBenefitType benefit_type = 9;</code>
     *
     * @return The enum numeric value on the wire for benefitType.
     */
    int getBenefitTypeValue();

    /**
     * <code>.billion.protobuf.BBenefitType benefit_type = 9;</code>
     *
     * @return The benefitType.
     */
    BBenefitType getBenefitType();

    /**
     * <code>.billion.protobuf.BOrderPlaceCategory order_place_category = 20;</code>
     *
     * @return The enum numeric value on the wire for orderPlaceCategory.
     */
    int getOrderPlaceCategoryValue();

    /**
     * <code>.billion.protobuf.BOrderPlaceCategory order_place_category = 20;</code>
     *
     * @return The orderPlaceCategory.
     */
    BOrderPlaceCategory getOrderPlaceCategory();

    /**
     * <code>string sale_order_id = 21;</code>
     *
     * @return The saleOrderId.
     */
    String getSaleOrderId();

    /**
     * <code>string sale_order_id = 21;</code>
     *
     * @return The bytes for saleOrderId.
     */
    ByteString
            getSaleOrderIdBytes();
}
