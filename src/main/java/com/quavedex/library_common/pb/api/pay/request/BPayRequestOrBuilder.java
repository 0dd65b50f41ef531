package com.quavedex.library_common.pb.api.pay.request;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BPayType;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields without
 * building. getPayTypeValue returns the raw number even when getPayType returns UNRECOGNIZED.
 */
public interface BPayRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.quavedex.library_common.pb.api.pay.request.BPayRequest)
        MessageOrBuilder {

    /**
     * <code>string activity_id = 1;</code>
     * @return The activityId.
     */
    String getActivityId();
    /**
     * <code>string activity_id = 1;</code>
     * @return The bytes for activityId.
     */
    ByteString
            getActivityIdBytes();

    /**
     * <code>.billion.protobuf.BPayType pay_type = 2;</code>
     * @return The enum numeric value on the wire for payType.
     */
    int getPayTypeValue();
    /**
     * <code>.billion.protobuf.BPayType pay_type = 2;</code>
     * @return The payType.
     */
    BPayType getPayType();

    /**
     * <code>int64 goods_num = 3;</code>
     * @return The goodsNum.
     */
    long getGoodsNum();

    /**
     * <code>string open_id = 4;</code>
     * @return The openId.
     */
    String getOpenId();
    /**
     * <code>string open_id = 4;</code>
     * @return The bytes for openId.
     */
    ByteString
            getOpenIdBytes();
}
