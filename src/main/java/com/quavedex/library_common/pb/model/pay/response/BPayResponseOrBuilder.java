package com.quavedex.library_common.pb.model.pay.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfo;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfoOrBuilder;

import java.util.List;

/**
 * Read-only view shared by BPayResponse and its builder. Only app_wx_pay_info tracks presence,
 * through hasAppWxPayInfo. When it is unset, getAppWxPayInfo returns the default instance, not
 * null. getHasAddress reads the bool field has_address and is not a presence check.
 * getWinnerOrderIds(index) throws for an index outside 0 to count - 1.
 */
public interface BPayResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BPayResponse)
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
     * <pre>
     * 支付宝参数
     * </pre>
     *
     * <code>string app_alipay_info = 2;</code>
     */
    String getAppAlipayInfo();

    /**
     * <pre>
     * 支付宝参数
     * </pre>
     *
     * <code>string app_alipay_info = 2;</code>
     */
    ByteString
    getAppAlipayInfoBytes();

    /**
     * <pre>
     * 微信参数
     * </pre>
     *
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    boolean hasAppWxPayInfo();

    /**
     * <pre>
     * 微信参数
     * </pre>
     *
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    AppWxPayInfo getAppWxPayInfo();

    /**
     * <pre>
     * 微信参数
     * </pre>
     *
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    AppWxPayInfoOrBuilder getAppWxPayInfoOrBuilder();

    /**
     * <pre>
     * 是否有地址
     * </pre>
     *
     * <code>bool has_address = 4;</code>
     */
    boolean getHasAddress();

    /**
     * <pre>
     * 中奖的列表
     * </pre>
     *
     * <code>repeated string winner_order_ids = 5;</code>
     */
    List<String>
    getWinnerOrderIdsList();

    /**
     * <pre>
     * 中奖的列表
     * </pre>
     *
     * <code>repeated string winner_order_ids = 5;</code>
     */
    int getWinnerOrderIdsCount();

    /**
     * <pre>
     * 中奖的列表
     * </pre>
     *
     * <code>repeated string winner_order_ids = 5;</code>
     */
    String getWinnerOrderIds(int index);

    /**
     * <pre>
     * 中奖的列表
     * </pre>
     *
     * <code>repeated string winner_order_ids = 5;</code>
     */
    ByteString
    getWinnerOrderIdsBytes(int index);
}
