package com.quavedex.library_common.pb.api.flea.pay.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code can read either one. Each string
 * field has two getters over the same value: the String form, and the ByteString form, which holds
 * the raw UTF-8 bytes. An unset field returns its default value, not null.
 */
public interface BCreateWechatAppPayResponseOrBuilder extends
        MessageOrBuilder {

    /**
    * <code>optional string app_id = 1;</code>
    */
    String getAppId();

    /**
    * <code>optional string app_id = 1;</code>
    */
    ByteString getAppIdBytes();

    /**
    * <code>optional string partner_id = 2;</code>
    */
    String getPartnerId();

    /**
    * <code>optional string partner_id = 2;</code>
    */
    ByteString getPartnerIdBytes();

    /**
    * <code>optional string prepay_id = 3;</code>
    */
    String getPrepayId();

    /**
    * <code>optional string prepay_id = 3;</code>
    */
    ByteString
            getPrepayIdBytes();

    /**
    * <code>optional string package = 4;</code>
    */
    String getPackage();

    /**
    * <code>optional string package = 4;</code>
    */
    ByteString
            getPackageBytes();

    /**
    * <code>optional string nonce_str = 5;</code>
    */
    String getNonceStr();

    /**
    * <code>optional string nonce_str = 5;</code>
    */
    ByteString
            getNonceStrBytes();

    /**
    * <code>optional string timestamp = 6;</code>
    */
    String getTimestamp();

    /**
    * <code>optional string timestamp = 6;</code>
    */
    ByteString
            getTimestampBytes();

    /**
    * <code>optional string sign = 7;</code>
    */
    String getSign();

    /**
    * <code>optional string sign = 7;</code>
    */
    ByteString
            getSignBytes();

    /**
    * <code>optional string wx_order_id = 8;</code>
    */
    String getWxOrderId();

    /**
    * <code>optional string wx_order_id = 8;</code>
    */
    ByteString
            getWxOrderIdBytes();
}
