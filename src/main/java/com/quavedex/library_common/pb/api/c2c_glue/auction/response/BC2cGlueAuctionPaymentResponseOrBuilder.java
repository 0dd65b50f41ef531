package com.quavedex.library_common.pb.api.c2c_glue.auction.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.wallet.BWalletPayStatus;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfo;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfoOrBuilder;

/**
 * Read-only view shared by the payment response and its builder. hasAppWxPayInfo tells an unset
 * message field from a default one. pay_status has two getters: the raw number keeps values this
 * build doesn't know, and the enum getter maps those to UNRECOGNIZED.
 */
public interface BC2cGlueAuctionPaymentResponseOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>string out_trade_no = 1;</code>
     */
    String getOutTradeNo();

    /**
     * <code>string out_trade_no = 1;</code>
     */
    ByteString
    getOutTradeNoBytes();

    /**
     * <code>string app_alipay_info = 2;</code>
     */
    String getAppAlipayInfo();

    /**
     * <code>string app_alipay_info = 2;</code>
     */
    ByteString
    getAppAlipayInfoBytes();

    /**
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    boolean hasAppWxPayInfo();

    /**
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    AppWxPayInfo getAppWxPayInfo();

    /**
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    AppWxPayInfoOrBuilder getAppWxPayInfoOrBuilder();

    /**
     * <code>.billion.protobuf.BWalletPayStatus pay_status = 4;</code>
     */
    int getPayStatusValue();

    /**
     * <code>.billion.protobuf.BWalletPayStatus pay_status = 4;</code>
     */
    BWalletPayStatus getPayStatus();
}
