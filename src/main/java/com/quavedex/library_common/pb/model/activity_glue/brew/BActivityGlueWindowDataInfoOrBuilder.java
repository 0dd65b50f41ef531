package com.quavedex.library_common.pb.model.activity_glue.brew;

import com.google.protobuf.ByteString;
import com.quavedex.library_common.pb.constant.BHelperWindowType;

/**
 * Read-only view of the window data message. In proto3, unset string getters return an empty
 * string rather than null, and getState returns 0. The Bytes variants give the UTF-8 encoding.
 * getTemplateValue keeps numbers this enum build does not know, while getTemplate maps them to an
 * unrecognized constant.
 */
public interface BActivityGlueWindowDataInfoOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string ford_url = 1;</code>
     */
    String getFordUrl();
    /**
     * <code>string ford_url = 1;</code>
     */
    ByteString
    getFordUrlBytes();

    /**
     * <code>string main_img_url = 2;</code>
     */
    String getMainImgUrl();
    /**
     * <code>string main_img_url = 2;</code>
     */
    ByteString
    getMainImgUrlBytes();

    /**
     * <code>string avatar = 3;</code>
     */
    String getAvatar();
    /**
     * <code>string avatar = 3;</code>
     */
    ByteString
    getAvatarBytes();

    /**
     * <code>string nick_name = 4;</code>
     */
    String getNickName();
    /**
     * <code>string nick_name = 4;</code>
     */
    ByteString
    getNickNameBytes();

    /**
     * <code>string title = 5;</code>
     */
    String getTitle();
    /**
     * <code>string title = 5;</code>
     */
    ByteString
    getTitleBytes();

    /**
     * <code>string sub_title = 6;</code>
     */
    String getSubTitle();
    /**
     * <code>string sub_title = 6;</code>
     */
    ByteString
    getSubTitleBytes();

    /**
     * <code>int64 state = 7;</code>
     */
    long getState();

    /**
     * <code>.billion.protobuf.BHelperWindowType template = 8;</code>
     */
    int getTemplateValue();
    /**
     * <code>.billion.protobuf.BHelperWindowType template = 8;</code>
     */
    BHelperWindowType getTemplate();

    /**
     * <code>string extend = 9;</code>
     */
    String getExtend();
    /**
     * <code>string extend = 9;</code>
     */
    ByteString
    getExtendBytes();

    /**
     * <code>string btn_title = 10;</code>
     */
    String getBtnTitle();
    /**
     * <code>string btn_title = 10;</code>
     */
    ByteString
    getBtnTitleBytes();
}
