package com.quavedex.library_common.pb.model.wallet;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its Builder, so callers can accept either. Each string
 * field has a String getter and a UTF-8 ByteString getter.
 */
public interface BWalletInfoOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>string integral = 1;</code>
     *
     * @return The integral.
     */
    String getIntegral();

    /**
     * <code>string integral = 1;</code>
     *
     * @return The bytes for integral.
     */
    ByteString
    getIntegralBytes();

    /**
     * <code>string taste_num = 2;</code>
     *
     * @return The tasteNum.
     */
    String getTasteNum();

    /**
     * <code>string taste_num = 2;</code>
     *
     * @return The bytes for tasteNum.
     */
    ByteString
    getTasteNumBytes();

    /**
     * <code>string coupon_num = 4;</code>
     *
     * @return The couponNum.
     */
    String getCouponNum();

    /**
     * <code>string coupon_num = 4;</code>
     *
     * @return The bytes for couponNum.
     */
    ByteString
    getCouponNumBytes();
}
