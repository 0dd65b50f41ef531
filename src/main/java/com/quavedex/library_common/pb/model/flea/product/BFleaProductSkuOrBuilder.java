package com.quavedex.library_common.pb.model.flea.product;

import com.google.protobuf.MessageOrBuilder;

/**
 * sku_price, inventory and init_inventory are uint64 values held in a Java long, so values of 2^63
 * or more read as negative; Long.toUnsignedString shows them correctly. bottle_volume and
 * share_bottle_volume are uint32 values in an int, so 4294967295 reads as -1. Unset strings read
 * as empty, never null. getSkuPicture(index) accepts only 0 to count minus one.
 */
public interface BFleaProductSkuOrBuilder extends MessageOrBuilder {

    /**
     * <pre>
     *  skuId
     * </pre>
     *
     * <code>string sku_id = 1;</code>
     */
    String getSkuId();

    /**
     * <pre>
     *  skuId
     * </pre>
     *
     * <code>string sku_id = 1;</code>
     */
    com.google.protobuf.ByteString
    getSkuIdBytes();

    /**
     * <pre>
     * 商品规格
     * </pre>
     *
     * <code>string sku_title = 2;</code>
     */
    String getSkuTitle();

    /**
     * <pre>
     * 商品规格
     * </pre>
     *
     * <code>string sku_title = 2;</code>
     */
    com.google.protobuf.ByteString
    getSkuTitleBytes();

    /**
     * <pre>
     * 商品图片
     * </pre>
     *
     * <code>repeated string sku_picture = 3;</code>
     */
    java.util.List<String>
    getSkuPictureList();

    /**
     * <pre>
     * 商品图片
     * </pre>
     *
     * <code>repeated string sku_picture = 3;</code>
     */
    int getSkuPictureCount();

    /**
     * <pre>
     * 商品图片
     * </pre>
     *
     * <code>repeated string sku_picture = 3;</code>
     */
    String getSkuPicture(int index);

    /**
     * <pre>
     * 商品图片
     * </pre>
     *
     * <code>repeated string sku_picture = 3;</code>
     */
    com.google.protobuf.ByteString
    getSkuPictureBytes(int index);

    /**
     * <pre>
     * 商品SKU
     * </pre>
     *
     * <code>string product_sku = 4;</code>
     */
    String getProductSku();

    /**
     * <pre>
     * 商品SKU
     * </pre>
     *
     * <code>string product_sku = 4;</code>
     */
    com.google.protobuf.ByteString
    getProductSkuBytes();

    /**
     * <pre>
     * 商品售卖价格
     * </pre>
     *
     * <code>uint64 sku_price = 5;</code>
     */
    long getSkuPrice();

    /**
     * <pre>
     * 酒瓶容量
     * </pre>
     *
     * <code>uint32 bottle_volume = 6;</code>
     */
    int getBottleVolume();

    /**
     * <pre>
     * 分享酒瓶容量
     * </pre>
     *
     * <code>uint32 share_bottle_volume = 7;</code>
     */
    int getShareBottleVolume();

    /**
     * <pre>
     * 库存量
     * </pre>
     *
     * <code>uint64 inventory = 8;</code>
     */
    long getInventory();

    /**
     * <pre>
     * 初始库存量
     * </pre>
     *
     * <code>uint64 init_inventory = 9;</code>
     */
    long getInitInventory();
}
