package com.quavedex.library_common.pb.model.flea.product;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BFleaPostType;
import com.quavedex.library_common.pb.constant.BFleaProductType;

/**
 * This read view is shared by the message and its builder. Unset strings read as empty, never
 * null, and an unset product_image reads as an empty list. getProductImage(index) accepts only 0
 * to count minus one. post_duration and post_price are uint32 values held in a Java int, so
 * anything above 2147483647 comes back negative: 3000000000 reads as -1294967296. The Value
 * getters keep the raw enum number even when this build does not know it.
 */
public interface BFleaProductOrBuilder extends MessageOrBuilder {

    /**
     * <pre>
     * 商品ID
     * </pre>
     *
     * <code>string product_id = 1;</code>
     */
    String getProductId();

    /**
     * <pre>
     * 商品ID
     * </pre>
     *
     * <code>string product_id = 1;</code>
     */
    com.google.protobuf.ByteString
    getProductIdBytes();

    /**
     * <pre>
     * 商品标题
     * </pre>
     *
     * <code>string product_name = 2;</code>
     */
    String getProductName();

    /**
     * <pre>
     * 商品标题
     * </pre>
     *
     * <code>string product_name = 2;</code>
     */
    com.google.protobuf.ByteString
    getProductNameBytes();

    /**
     * <pre>
     * 商品信息图片地址
     * </pre>
     *
     * <code>repeated string product_image = 3;</code>
     */
    java.util.List<String>
    getProductImageList();

    /**
     * <pre>
     * 商品信息图片地址
     * </pre>
     *
     * <code>repeated string product_image = 3;</code>
     */
    int getProductImageCount();

    /**
     * <pre>
     * 商品信息图片地址
     * </pre>
     *
     * <code>repeated string product_image = 3;</code>
     */
    String getProductImage(int index);

    /**
     * <pre>
     * 商品信息图片地址
     * </pre>
     *
     * <code>repeated string product_image = 3;</code>
     */
    com.google.protobuf.ByteString
    getProductImageBytes(int index);

    /**
     * <pre>
     * 商品分类
     * </pre>
     *
     * <code>.billion.protobuf.BFleaProductType product_type = 4;</code>
     */
    int getProductTypeValue();

    /**
     * <pre>
     * 商品分类
     * </pre>
     *
     * <code>.billion.protobuf.BFleaProductType product_type = 4;</code>
     */
    BFleaProductType getProductType();

    /**
     * <pre>
     * 商品发布成员
     * </pre>
     *
     * <code>string product_member = 5;</code>
     */
    String getProductMember();

    /**
     * <pre>
     * 商品发布成员
     * </pre>
     *
     * <code>string product_member = 5;</code>
     */
    com.google.protobuf.ByteString
    getProductMemberBytes();

    /**
     * <pre>
     * 推送时长
     * </pre>
     *
     * <code>uint32 post_duration = 6;</code>
     */
    int getPostDuration();

    /**
     * <pre>
     * 推送类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaPostType post_type = 7;</code>
     */
    int getPostTypeValue();

    /**
     * <pre>
     * 推送类型
     * </pre>
     *
     * <code>.billion.protobuf.BFleaPostType post_type = 7;</code>
     */
    BFleaPostType getPostType();

    /**
     * <pre>
     * 推送价格
     * </pre>
     *
     * <code>uint32 post_price = 8;</code>
     */
    int getPostPrice();

    /**
     * <pre>
     * 商品详情信息
     * </pre>
     *
     * <code>string product_detail = 9;</code>
     */
    String getProductDetail();

    /**
     * <pre>
     * 商品详情信息
     * </pre>
     *
     * <code>string product_detail = 9;</code>
     */
    com.google.protobuf.ByteString
    getProductDetailBytes();
}
