package com.quavedex.library_common.pb.model.bff;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its builder, so code can read fields without knowing
 * which one it holds. These are proto3 scalars with no has-methods. An unset string reads as "",
 * an unset number as 0, and is_sec_kill as false, so a zero cannot be told apart from a value that
 * was never sent. is_alcohol, is_delete and is_effect are numbers rather than booleans, and only
 * is_sec_kill is a real bool. score is a string, not a number. Each Bytes variant returns the
 * UTF-8 encoding of the matching string. getLabelList(index) accepts only 0 to getLabelListCount()
 * - 1, and an empty list has no valid index. New fields must keep unused field numbers, because
 * old readers match fields on the wire by number, not by name.
 */
public interface BMallBrandInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BMallBrandInfo)
        MessageOrBuilder {

    /**
     * 品牌馆商品id
     * </pre>
     *
     * <code>string product_id = 1;</code>
     *
     * @return The productId.
     */
    String getProductId();
    /**
     * 品牌馆商品id
     * </pre>
     *
     * <code>string product_id = 1;</code>
     *
     * @return The bytes for productId.
     */
    com.google.protobuf.ByteString
    getProductIdBytes();

    /**
     * 酒水商品id
     * </pre>
     *
     * <code>string alcohol_id = 2;</code>
     *
     * @return The alcoholId.
     */
    String getAlcoholId();
    /**
     * 酒水商品id
     * </pre>
     *
     * <code>string alcohol_id = 2;</code>
     *
     * @return The bytes for alcoholId.
     */
    com.google.protobuf.ByteString
    getAlcoholIdBytes();

    /**
     * 商品名称
     * </pre>
     *
     * <code>string product_name = 3;</code>
     *
     * @return The productName.
     */
    String getProductName();
    /**
     * 商品名称
     * </pre>
     *
     * <code>string product_name = 3;</code>
     *
     * @return The bytes for productName.
     */
    com.google.protobuf.ByteString
    getProductNameBytes();

    /**
     * 商品sku类型
     * </pre>
     *
     * <code>int64 product_sku_type = 4;</code>
     *
     * @return The productSkuType.
     */
    long getProductSkuType();

    /**
     * 商品类型
     * </pre>
     *
     * <code>int64 product_type = 5;</code>
     *
     * @return The productType.
     */
    long getProductType();

    /**
     * 是否是酒水商品
     * </pre>
     *
     * <code>int64 is_alcohol = 6;</code>
     *
     * @return The isAlcohol.
     */
    long getIsAlcohol();

    /**
     * 分数
     * </pre>
     *
     * <code>string score = 7;</code>
     *
     * @return The score.
     */
    String getScore();
    /**
     * 分数
     * </pre>
     *
     * <code>string score = 7;</code>
     *
     * @return The bytes for score.
     */
    com.google.protobuf.ByteString
    getScoreBytes();

    /**
     * 商品主图
     * </pre>
     *
     * <code>string product_main_image = 8;</code>
     *
     * @return The productMainImage.
     */
    String getProductMainImage();
    /**
     * 商品主图
     * </pre>
     *
     * <code>string product_main_image = 8;</code>
     *
     * @return The bytes for productMainImage.
     */
    com.google.protobuf.ByteString
    getProductMainImageBytes();

    /**
     * 商品新价格
     * </pre>
     *
     * <code>int64 new_price = 9;</code>
     *
     * @return The newPrice.
     */
    long getNewPrice();

    /**
     * 商品老价格
     * </pre>
     *
     * <code>int64 old_price = 10;</code>
     *
     * @return The oldPrice.
     */
    long getOldPrice();

    /**
     * 吐槽针数
     * </pre>
     *
     * <code>int64 talk_nums = 11;</code>
     *
     * @return The talkNums.
     */
    long getTalkNums();

    /**
     * 标签列表
     * </pre>
     *
     * <code>repeated string label_list = 12;</code>
     *
     * @return A list containing the labelList.
     */
    List<String>
    getLabelListList();
    /**
     * 标签列表
     * </pre>
     *
     * <code>repeated string label_list = 12;</code>
     *
     * @return The count of labelList.
     */
    int getLabelListCount();
    /**
     * 标签列表
     * </pre>
     *
     * <code>repeated string label_list = 12;</code>
     *
     * @param index The index of the element to return.
     * @return The labelList at the given index.
     */
    String getLabelList(int index);
    /**
     * 标签列表
     * </pre>
     *
     * <code>repeated string label_list = 12;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the labelList at the given index.
     */
    com.google.protobuf.ByteString
    getLabelListBytes(int index);

    /**
     * 是否删除
     * </pre>
     *
     * <code>int32 is_delete = 13;</code>
     *
     * @return The isDelete.
     */
    int getIsDelete();

    /**
     * 商品状态
     * </pre>
     *
     * <code>int64 product_status = 14;</code>
     *
     * @return The productStatus.
     */
    long getProductStatus();

    /**
     * 是否生效
     * </pre>
     *
     * <code>int64 is_effect = 15;</code>
     *
     * @return The isEffect.
     */
    long getIsEffect();

    /**
     * 商品是否参与秒杀
     * </pre>
     *
     * <code>bool is_sec_kill = 16;</code>
     *
     * @return The isSecKill.
     */
    boolean getIsSecKill();

    /**
     * 销量
     * </pre>
     *
     * <code>int64 sales = 17;</code>
     *
     * @return The sales.
     */
    long getSales();

    /**
     * 市场价格
     * </pre>
     *
     * <code>int64 market_price = 18;</code>
     *
     * @return The marketPrice.
     */
    long getMarketPrice();
}
