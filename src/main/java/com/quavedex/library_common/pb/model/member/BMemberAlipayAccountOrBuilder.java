package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder. In proto3 an unset string field reads as
 * "", never null, so a caller cannot tell an unset field from one set to empty.
 */
public interface BMemberAlipayAccountOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BMemberAlipayAccount)
        MessageOrBuilder {

    /**
     * <p>支付宝账号 </p>
     *
     * <code>string alipay_account = 1;</code>
     * @return The alipayAccount.
     */
    String getAlipayAccount();

    /**
     * <p>支付宝账号 </p>
     *
     * <code>string alipay_account = 1;</code>
     * @return The bytes for alipayAccount.
     */
    ByteString
    getAlipayAccountBytes();

    /**
     * <p>支付宝账号昵称 </p>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    String getName();

    /**
     * <p>支付宝账号昵称 </p>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <p>支付宝 smid </p>
     *
     * <code>string smid = 3;</code>
     * @return The smid.
     */
    String getSmid();

    /**
     * <p>支付宝 smid </p>
     *
     * <code>string smid = 3;</code>
     * @return The bytes for smid.
     */
    ByteString
    getSmidBytes();
}
