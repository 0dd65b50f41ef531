package com.quavedex.library_common.pb.api.c2c_glue.auction.request;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the request message and its builder. Each string field has two getters:
 * the decoded String and the raw UTF-8 ByteString.
 */
public interface BC2cGlueNfcAuthRequestOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>string uid = 1;</code>
     */
    String getUid();

    /**
     * <code>string uid = 1;</code>
     */
    ByteString
    getUidBytes();

    /**
     * <code>string model = 2;</code>
     */
    String getModel();

    /**
     * <code>string model = 2;</code>
     */
    ByteString
    getModelBytes();

    /**
     * <code>string puf = 3;</code>
     */
    String getPuf();

    /**
     * <code>string puf = 3;</code>
     */
    ByteString
    getPufBytes();

    /**
     * <code>string act_auth_token = 4;</code>
     */
    String getActAuthToken();

    /**
     * <code>string act_auth_token = 4;</code>
     */
    ByteString
    getActAuthTokenBytes();
}
