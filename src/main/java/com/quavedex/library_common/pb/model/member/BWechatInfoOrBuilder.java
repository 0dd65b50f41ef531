package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BClientType;
import com.quavedex.library_common.pb.constant.BGender;
import com.quavedex.library_common.pb.constant.BMemberType;

/**
 * Read-only view shared by BWechatInfo and its builder. No field here tracks presence. Unset
 * strings read as empty and never null, so an empty openId or unionId cannot be told apart from
 * one that was never sent. timeStamp is carried as a string, so any numeric use needs parsing by
 * the caller, which must handle empty and malformed text. For sex, clientType and memberType, the
 * enum getter returns UNRECOGNIZED when the wire number is unknown to the enum, while the matching
 * getXValue returns the raw number. Forward the raw value so newer entries survive.
 */
public interface BWechatInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BWechatInfo)
        MessageOrBuilder {

    /**
     * <code>string open_id = 1;</code>
     *
     * @return The openId.
     */
    String getOpenId();

    /**
     * <code>string open_id = 1;</code>
     *
     * @return The bytes for openId.
     */
    ByteString
            getOpenIdBytes();

    /**
     * <code>string nick_name = 2;</code>
     *
     * @return The nickName.
     */
    String getNickName();

    /**
     * <code>string nick_name = 2;</code>
     *
     * @return The bytes for nickName.
     */
    ByteString
            getNickNameBytes();

    /**
     * <code>.billion.protobuf.BGender sex = 3;</code>
     *
     * @return The enum numeric value on the wire for sex.
     */
    int getSexValue();

    /**
     * <code>.billion.protobuf.BGender sex = 3;</code>
     *
     * @return The sex.
     */
    BGender getSex();

    /**
     * <code>string language = 4;</code>
     *
     * @return The language.
     */
    String getLanguage();

    /**
     * <code>string language = 4;</code>
     *
     * @return The bytes for language.
     */
    ByteString
            getLanguageBytes();

    /**
     * <code>string city = 5;</code>
     *
     * @return The city.
     */
    String getCity();

    /**
     * <code>string city = 5;</code>
     *
     * @return The bytes for city.
     */
    ByteString
            getCityBytes();

    /**
     * <code>string province = 6;</code>
     *
     * @return The province.
     */
    String getProvince();

    /**
     * <code>string province = 6;</code>
     *
     * @return The bytes for province.
     */
    ByteString
            getProvinceBytes();

    /**
     * <code>string country = 7;</code>
     *
     * @return The country.
     */
    String getCountry();

    /**
     * <code>string country = 7;</code>
     *
     * @return The bytes for country.
     */
    ByteString
            getCountryBytes();

    /**
     * <code>string avatar_url = 8;</code>
     *
     * @return The avatarUrl.
     */
    String getAvatarUrl();

    /**
     * <code>string avatar_url = 8;</code>
     *
     * @return The bytes for avatarUrl.
     */
    ByteString
            getAvatarUrlBytes();

    /**
     * <code>string union_id = 9;</code>
     *
     * @return The unionId.
     */
    String getUnionId();

    /**
     * <code>string union_id = 9;</code>
     *
     * @return The bytes for unionId.
     */
    ByteString
            getUnionIdBytes();

    /**
     * <code>string time_stamp = 10;</code>
     *
     * @return The timeStamp.
     */
    String getTimeStamp();

    /**
     * <code>string time_stamp = 10;</code>
     *
     * @return The bytes for timeStamp.
     */
    ByteString
            getTimeStampBytes();

    /**
     * <code>string app_id = 11;</code>
     *
     * @return The appId.
     */
    String getAppId();

    /**
     * <code>string app_id = 11;</code>
     *
     * @return The bytes for appId.
     */
    ByteString
            getAppIdBytes();

    /**
     * <code>.billion.protobuf.BClientType client_type = 12;</code>
     *
     * @return The enum numeric value on the wire for clientType.
     */
    int getClientTypeValue();

    /**
     * <code>.billion.protobuf.BClientType client_type = 12;</code>
     *
     * @return The clientType.
     */
    BClientType getClientType();

    /**
     * <code>.billion.protobuf.BMemberType member_type = 13;</code>
     *
     * @return The enum numeric value on the wire for memberType.
     */
    int getMemberTypeValue();

    /**
     * <code>.billion.protobuf.BMemberType member_type = 13;</code>
     *
     * @return The memberType.
     */
    BMemberType getMemberType();
}
