package com.quavedex.library_common.pb.api.upms.member.request;

/**
 * Read access shared by the message and its builder. Each string field also has a Bytes getter
 * returning its UTF-8 form. In proto3 an unset field reads as an empty string, never null.
 */
public interface BResetPasswordRequestOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string old_password = 1;</code>
     */
    String getOldPassword();

    /**
     * <code>string old_password = 1;</code>
     */
    com.google.protobuf.ByteString
    getOldPasswordBytes();

    /**
     * <code>string phone = 2;</code>
     */
    String getPhone();

    /**
     * <code>string phone = 2;</code>
     */
    com.google.protobuf.ByteString
    getPhoneBytes();

    /**
     * <code>string code = 3;</code>
     */
    String getCode();

    /**
     * <code>string code = 3;</code>
     */
    com.google.protobuf.ByteString
    getCodeBytes();

    /**
     * <code>string area_code = 4;</code>
     */
    String getAreaCode();

    /**
     * <code>string area_code = 4;</code>
     */
    com.google.protobuf.ByteString
    getAreaCodeBytes();

    /**
     * <code>string new_password_one = 5;</code>
     */
    String getNewPasswordOne();

    /**
     * <code>string new_password_one = 5;</code>
     */
    com.google.protobuf.ByteString
    getNewPasswordOneBytes();

    /**
     * <code>string new_password_two = 6;</code>
     */
    String getNewPasswordTwo();

    /**
     * <code>string new_password_two = 6;</code>
     */
    com.google.protobuf.ByteString
    getNewPasswordTwoBytes();
}
