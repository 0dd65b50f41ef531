package com.quavedex.library_common.pb.api.wallet.request;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BPayType;

/**
 * Read-only view shared by the message and its builder. recharge_amount is a uint64 held in a Java
 * long, so amounts above Long.MAX_VALUE read as negative. getPayTypeValue keeps the raw number
 * even when BPayType has no constant for it.
 */
public interface BCreateRechargePayRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BCreateRechargePayRequest)
        MessageOrBuilder {

    /**
     * <code>string member_id = 1;</code>
     */
    String getMemberId();

    /**
     * <code>string member_id = 1;</code>
     */
    ByteString
    getMemberIdBytes();

    /**
     * <code>uint64 recharge_amount = 2;</code>
     */
    long getRechargeAmount();

    /**
     * <code>string body = 3;</code>
     */
    String getBody();

    /**
     * <code>string body = 3;</code>
     */
    ByteString
    getBodyBytes();

    /**
     * <code>.billion.protobuf.BPayType pay_type = 4;</code>
     */
    int getPayTypeValue();

    /**
     * <code>.billion.protobuf.BPayType pay_type = 4;</code>
     */
    BPayType getPayType();

    /**
     * <code>string open_id = 5;</code>
     */
    String getOpenId();

    /**
     * <code>string open_id = 5;</code>
     */
    ByteString
    getOpenIdBytes();
}
