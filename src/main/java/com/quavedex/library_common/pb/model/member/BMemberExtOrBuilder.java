package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BClientType;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

/**
 * Read-only view shared by BMemberExt and its builder. Only time_info has a has-method, because it
 * is a message field. When it is unset, getTimeInfo returns the default BTimeInfo rather than
 * null, so check hasTimeInfo to tell absent from empty. String fields read "" and warn_flag and
 * share_identity_status read 0 when unset, with no separate presence flag. client_type's Value
 * getter keeps numbers unknown to this build, while getClientType turns them into UNRECOGNIZED.
 * Field numbers 1 to 13 identify fields on the wire, so changing one breaks reading data written
 * with the old number.
 */
public interface BMemberExtOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BMemberExt)
        MessageOrBuilder {

    /**
     * <p>客户端类型 </p>
     *
     * <code>.billion.protobuf.BClientType client_type = 1;</code>
     * @return The enum numeric value on the wire for clientType.
     */
    int getClientTypeValue();

    /**
     * <p>客户端类型 </p>
     *
     * <code>.billion.protobuf.BClientType client_type = 1;</code>
     * @return The clientType.
     */
    BClientType getClientType();

    /**
     * <p>注册ID </p>
     *
     * <code>string registration_id = 2;</code>
     * @return The registrationId.
     */
    String getRegistrationId();

    /**
     * <p>注册ID </p>
     *
     * <code>string registration_id = 2;</code>
     * @return The bytes for registrationId.
     */
    ByteString
    getRegistrationIdBytes();

    /**
     * <p>渠道 </p>
     *
     * <code>string channel = 3;</code>
     * @return The channel.
     */
    String getChannel();

    /**
     * <p>渠道 </p>
     *
     * <code>string channel = 3;</code>
     * @return The bytes for channel.
     */
    ByteString
    getChannelBytes();

    /**
     * <p>时间信息 </p>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 4;</code>
     * @return Whether the timeInfo field is set.
     */
    boolean hasTimeInfo();

    /**
     * <p>时间信息 </p>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 4;</code>
     * @return The timeInfo.
     */
    BTimeInfo getTimeInfo();

    /**
     * <p>时间信息 </p>
     *
     * <code>.billion.protobuf.BTimeInfo time_info = 4;</code>
     */
    BTimeInfoOrBuilder getTimeInfoOrBuilder();

    /**
     * <p>国家 </p>
     *
     * <code>string nation = 5;</code>
     * @return The nation.
     */
    String getNation();

    /**
     * <p>国家 </p>
     *
     * <code>string nation = 5;</code>
     * @return The bytes for nation.
     */
    ByteString
    getNationBytes();

    /**
     * <p>省份 </p>
     *
     * <code>string province = 6;</code>
     * @return The province.
     */
    String getProvince();

    /**
     * <p>省份 </p>
     *
     * <code>string province = 6;</code>
     * @return The bytes for province.
     */
    ByteString
    getProvinceBytes();

    /**
     * <p>城市 </p>
     *
     * <code>string city = 7;</code>
     * @return The city.
     */
    String getCity();

    /**
     * <p>城市 </p>
     *
     * <code>string city = 7;</code>
     * @return The bytes for city.
     */
    ByteString
    getCityBytes();

    /**
     * <p>最近使用渠道 </p>
     *
     * <code>string last_channel = 8;</code>
     * @return The lastChannel.
     */
    String getLastChannel();

    /**
     * <p>最近使用渠道 </p>
     *
     * <code>string last_channel = 8;</code>
     * @return The bytes for lastChannel.
     */
    ByteString
    getLastChannelBytes();

    /**
     * <p>Apple ID</p>
     *
     * <code>string apple_id = 9;</code>
     * @return The appleId.
     */
    String getAppleId();

    /**
     * <p>Apple ID</p>
     *
     * <code>string apple_id = 9;</code>
     * @return The bytes for appleId.
     */
    ByteString
    getAppleIdBytes();

    /**
     * <p>警告标志 </p>
     *
     * <code>int32 warn_flag = 10;</code>
     * @return The warnFlag.
     */
    int getWarnFlag();

    /**
     * <p>分享身份状态 </p>
     *
     * <code>int32 share_identity_status = 11;</code>
     * @return The shareIdentityStatus.
     */
    int getShareIdentityStatus();

    /**
     * <p>微信昵称</p>
     *
     * <code>string wx_nickname = 12;</code>
     * @return The wxNickname.
     */
    String getWxNickname();

    /**
     * <p>微信昵称</p>
     *
     * <code>string wx_nickname = 12;</code>
     * @return The bytes for wxNickname.
     */
    ByteString
    getWxNicknameBytes();

    /**
     * <p>公会职务</p>
     *
     * <code>string union_title = 13;</code>
     * @return The unionTitle.
     */
    String getUnionTitle();

    /**
     * <p>公会职务</p>
     *
     * <code>string union_title = 13;</code>
     * @return The bytes for unionTitle.
     */
    ByteString
    getUnionTitleBytes();
}
