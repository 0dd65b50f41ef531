package com.quavedex.library_common.pb.model.pay;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by AppWxPayInfo and its builder, so code that only reads the payment
 * fields can accept either one. All eight fields are proto3 strings without presence. An unset
 * field therefore cannot be told apart from one explicitly set to its default, and each Bytes
 * getter returns the same value as UTF-8 bytes.
 */
public interface AppWxPayInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.AppWxPayInfo)
        MessageOrBuilder {

    /**
     * <code>string nonce_str = 1;</code>
     */
    String getNonceStr();

    /**
     * <code>string nonce_str = 1;</code>
     */
    ByteString
    getNonceStrBytes();

    /**
     * <pre>
     * Package
     * </pre>
     *
     * <code>string p_package = 2;</code>
     */
    String getPPackage();

    /**
     * <pre>
     * Package
     * </pre>
     *
     * <code>string p_package = 2;</code>
     */
    ByteString
    getPPackageBytes();

    /**
     * <code>string appid = 3;</code>
     */
    String getAppid();

    /**
     * <code>string appid = 3;</code>
     */
    ByteString
    getAppidBytes();

    /**
     * <code>string sign = 4;</code>
     */
    String getSign();

    /**
     * <code>string sign = 4;</code>
     */
    ByteString
    getSignBytes();

    /**
     * <code>string trade_type = 5;</code>
     */
    String getTradeType();

    /**
     * <code>string trade_type = 5;</code>
     */
    ByteString
    getTradeTypeBytes();

    /**
     * <code>string partnerid = 6;</code>
     */
    String getPartnerid();

    /**
     * <code>string partnerid = 6;</code>
     */
    ByteString
    getPartneridBytes();

    /**
     * <code>string prepay_id = 7;</code>
     */
    String getPrepayId();

    /**
     * <code>string prepay_id = 7;</code>
     */
    ByteString
    getPrepayIdBytes();

    /**
     * <code>string timestamp = 8;</code>
     */
    String getTimestamp();

    /**
     * <code>string timestamp = 8;</code>
     */
    ByteString
    getTimestampBytes();
}
