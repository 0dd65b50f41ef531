package com.quavedex.library_common.pb.model.flea.product;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.model.alcohol.BAlcoholInfo;
import com.quavedex.library_common.pb.model.alcohol.BAlcoholInfoOrBuilder;

/**
 * Each of the three message fields tracks presence. Check hasProductInfo, hasSkuInfo or
 * hasAlcoholInfo first, because the plain getters return a default instance, not null, when the
 * field is unset. The OrBuilder getters give a read view without building, and from a builder that
 * view may still change.
 */
public interface BFleaSkuInfoOrBuilder extends MessageOrBuilder {

    /**
     * <pre>
     * 跳蚤商品信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
     */
    boolean hasProductInfo();

    /**
     * <pre>
     * 跳蚤商品信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
     */
    BFleaProduct getProductInfo();

    /**
     * <pre>
     * 跳蚤商品信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaProduct product_info = 1;</code>
     */
    BFleaProductOrBuilder getProductInfoOrBuilder();

    /**
     * <pre>
     * 跳蚤商品sku信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
     */
    boolean hasSkuInfo();

    /**
     * <pre>
     * 跳蚤商品sku信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
     */
    BFleaProductSku getSkuInfo();

    /**
     * <pre>
     * 跳蚤商品sku信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaProductSku sku_info = 2;</code>
     */
    BFleaProductSkuOrBuilder getSkuInfoOrBuilder();

    /**
     * <pre>
     * 酒配置信息
     * </pre>
     *
     * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
     */
    boolean hasAlcoholInfo();

    /**
     * <pre>
     * 酒配置信息
     * </pre>
     *
     * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
     */
    BAlcoholInfo getAlcoholInfo();

    /**
     * <pre>
     * 酒配置信息
     * </pre>
     *
     * <code>.billion.protobuf.BAlcoholInfo alcohol_info = 3;</code>
     */
    BAlcoholInfoOrBuilder getAlcoholInfoOrBuilder();
}
