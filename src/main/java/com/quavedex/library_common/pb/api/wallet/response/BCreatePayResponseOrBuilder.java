package com.quavedex.library_common.pb.api.wallet.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.wallet.BWalletPayStatus;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfo;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfoOrBuilder;

/**
 * Read-only view shared by the message and its builder. Only app_wx_pay_info has a has-method. The
 * string fields read as empty when unset, so an empty out_trade_no cannot be told apart from a
 * missing one. getPayStatusValue keeps numbers that BWalletPayStatus does not list.
 */
public interface BCreatePayResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BCreatePayResponse)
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
