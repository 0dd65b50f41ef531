package com.quavedex.library_common.pb.model.product;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BMallProductRightsType;
import com.quavedex.library_common.pb.constant.BMallProductType;
import com.quavedex.library_common.pb.constant.BProductSaleState;

import java.util.List;

/**
 * Read-only view shared by BProductInfo and its builder. Field number 4 is not used. Fields are
 * matched by number on the wire, so existing numbers must not change. Enum fields come in pairs:
 * the Value getters return the raw number, while the typed getters map a number with no constant
 * to UNRECOGNIZED. The same holds per element for rights_types. market_price is uint64 held in a
 * signed long, so values from 2^63 up read as negative; for example, 2^63 reads as
 * -9223372036854775808, and Long.toUnsignedString gives the unsigned figure. Indexed getters throw
 * for an index outside 0 to count - 1.
 */
public interface BProductInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BProductInfo)
        MessageOrBuilder {

    /**
     * <code>string product_id = 1;</code>
     */
    String getProductId();

    /**
     * <code>string product_id = 1;</code>
     */
    ByteString
    getProductIdBytes();

    /**
     * <code>string product_name = 2;</code>
     */
    String getProductName();

    /**
     * <code>string product_name = 2;</code>
     */
    ByteString
    getProductNameBytes();

    /**
     * <code>string product_image = 3;</code>
     */
    String getProductImage();

    /**
     * <code>string product_image = 3;</code>
     */
    ByteString
    getProductImageBytes();

    /**
     * <code>int64 old_price = 5;</code>
     */
    long getOldPrice();

    /**
     * <code>int64 product_price = 6;</code>
     */
    long getProductPrice();

    /**
     * <code>int32 product_sku_type = 7;</code>
     */
    int getProductSkuType();

    /**
     * <code>string category_name = 8;</code>
     */
    String getCategoryName();

    /**
     * <code>string category_name = 8;</code>
     */
    ByteString
    getCategoryNameBytes();

    /**
     * <code>.billion.protobuf.BProductSaleState product_sale_status = 9;</code>
     */
    int getProductSaleStatusValue();

    /**
     * <code>.billion.protobuf.BProductSaleState product_sale_status = 9;</code>
     */
    BProductSaleState getProductSaleStatus();

    /**
     * <code>string product_user = 10;</code>
     */
    String getProductUser();

    /**
     * <code>string product_user = 10;</code>
     */
    ByteString
    getProductUserBytes();

    /**
     * <code>string take_time = 11;</code>
     */
    String getTakeTime();

    /**
     * <code>string take_time = 11;</code>
     */
    ByteString
    getTakeTimeBytes();

    /**
     * <code>int32 category_id = 12;</code>
     */
    int getCategoryId();

    /**
     * <code>int32 alcohol_id = 13;</code>
     */
    int getAlcoholId();

    /**
     * <pre>
     * 限制
     * </pre>
     *
     * <code>int32 order_limit = 14;</code>
     */
    int getOrderLimit();

    /**
     * <code>int32 weight = 15;</code>
     */
    int getWeight();

    /**
     * <code>.billion.protobuf.BMallProductType product_type = 16;</code>
     */
    int getProductTypeValue();

    /**
     * <code>.billion.protobuf.BMallProductType product_type = 16;</code>
     */
    BMallProductType getProductType();

    /**
     * <code>repeated .billion.protobuf.BMallProductRightsType rights_types = 17;</code>
     */
    List<BMallProductRightsType> getRightsTypesList();

    /**
     * <code>repeated .billion.protobuf.BMallProductRightsType rights_types = 17;</code>
     */
    int getRightsTypesCount();

    /**
     * <code>repeated .billion.protobuf.BMallProductRightsType rights_types = 17;</code>
     */
    BMallProductRightsType getRightsTypes(int index);

    /**
     * <code>repeated .billion.protobuf.BMallProductRightsType rights_types = 17;</code>
     */
    List<Integer>
    getRightsTypesValueList();

    /**
     * <code>repeated .billion.protobuf.BMallProductRightsType rights_types = 17;</code>
     */
    int getRightsTypesValue(int index);

    /**
     * <pre>
     * 商品图片url
     * </pre>
     *
     * <code>repeated string product_image_url = 18;</code>
     */
    List<String>
    getProductImageUrlList();

    /**
     * <pre>
     * 商品图片url
     * </pre>
     *
     * <code>repeated string product_image_url = 18;</code>
     */
    int getProductImageUrlCount();

    /**
     * <pre>
     * 商品图片url
     * </pre>
     *
     * <code>repeated string product_image_url = 18;</code>
     */
    String getProductImageUrl(int index);

    /**
     * <pre>
     * 商品图片url
     * </pre>
     *
     * <code>repeated string product_image_url = 18;</code>
     */
    ByteString
    getProductImageUrlBytes(int index);

    /**
     * <code>uint64 market_price = 19;</code>
     */
    long getMarketPrice();

    /**
     * <pre>
     * 运营操作类型标签
     * </pre>
     *
     * <code>int32 operate_type = 20;</code>
     */
    int getOperateType();
}
