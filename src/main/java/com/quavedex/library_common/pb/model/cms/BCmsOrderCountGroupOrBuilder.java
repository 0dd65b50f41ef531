package com.quavedex.library_common.pb.model.cms;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder. Every count is a string, and an unset
 * field reads as "", not "0". Code that converts these to numbers must handle the empty string,
 * because Integer.parseInt("") throws NumberFormatException. Each Bytes variant returns the UTF-8
 * encoding of the same value.
 */
public interface BCmsOrderCountGroupOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BCmsOrderCountGroup)
        MessageOrBuilder {

    /**
     * <pre>
     * 待付款
     * </pre>
     *
     * <code>string un_pay_count = 1;</code>
     *
     * @return The unPayCount.
     */
    String getUnPayCount();
    /**
     * <pre>
     * 待付款
     * </pre>
     *
     * <code>string un_pay_count = 1;</code>
     *
     * @return The bytes for unPayCount.
     */
    com.google.protobuf.ByteString
    getUnPayCountBytes();

    /**
     * <pre>
     * 待发货
     * </pre>
     *
     * <code>string un_deliver_count = 2;</code>
     *
     * @return The unDeliverCount.
     */
    String getUnDeliverCount();
    /**
     * <pre>
     * 待发货
     * </pre>
     *
     * <code>string un_deliver_count = 2;</code>
     *
     * @return The bytes for unDeliverCount.
     */
    com.google.protobuf.ByteString
    getUnDeliverCountBytes();

    /**
     * <pre>
     * 待收货
     * </pre>
     *
     * <code>string un_receive_count = 3;</code>
     *
     * @return The unReceiveCount.
     */
    String getUnReceiveCount();
    /**
     * <pre>
     * 待收货
     * </pre>
     *
     * <code>string un_receive_count = 3;</code>
     *
     * @return The bytes for unReceiveCount.
     */
    com.google.protobuf.ByteString
    getUnReceiveCountBytes();

    /**
     * <pre>
     * 待评论
     * </pre>
     *
     * <code>string un_comment_count = 4;</code>
     *
     * @return The unCommentCount.
     */
    String getUnCommentCount();
    /**
     * <pre>
     * 待评论
     * </pre>
     *
     * <code>string un_comment_count = 4;</code>
     *
     * @return The bytes for unCommentCount.
     */
    com.google.protobuf.ByteString
    getUnCommentCountBytes();

    /**
     * <pre>
     * 售后中
     * </pre>
     *
     * <code>string after_sale_count = 5;</code>
     *
     * @return The afterSaleCount.
     */
    String getAfterSaleCount();
    /**
     * <pre>
     * 售后中
     * </pre>
     *
     * <code>string after_sale_count = 5;</code>
     *
     * @return The bytes for afterSaleCount.
     */
    com.google.protobuf.ByteString
    getAfterSaleCountBytes();
}
