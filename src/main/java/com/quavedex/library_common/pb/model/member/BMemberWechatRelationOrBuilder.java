package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BMemberWechatRelationType;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

/**
 * Read-only view shared by BMemberWechatRelation and its builder, so callers can accept either.
 * Unset strings read as empty and never null, id reads 0 and isDelete reads false, so these values
 * cannot show whether a field was sent. getType returns UNRECOGNIZED for wire numbers the enum
 * lacks, while getTypeValue keeps the raw number. Only timeInfo tracks presence: check
 * hasTimeInfo, because getTimeInfo returns the default instance when unset.
 */
public interface BMemberWechatRelationOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BMemberWechatRelation)
        MessageOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     *
     * @return The id.
     */
    long getId();

    /**
     * <code>string open_id = 2;</code>
     *
     * @return The openId.
     */
    String getOpenId();

    /**
     * <code>string open_id = 2;</code>
     *
     * @return The bytes for openId.
     */
    ByteString
            getOpenIdBytes();

    /**
     * <code>string union_id = 3;</code>
     *
     * @return The unionId.
     */
    String getUnionId();

    /**
     * <code>string union_id = 3;</code>
     *
     * @return The bytes for unionId.
     */
    ByteString
            getUnionIdBytes();

    /**
     * <code>string member_id = 4;</code>
     *
     * @return The memberId.
     */
    String getMemberId();

    /**
     * <code>string member_id = 4;</code>
     *
     * @return The bytes for memberId.
     */
    ByteString
            getMemberIdBytes();

    /**
     * <code>.billion.protobuf.BMemberWechatRelationType type = 5;</code>
     *
     * @return The type.
     */
    BMemberWechatRelationType getType();

    /**
     * <code>.billion.protobuf.BMemberWechatRelationType type = 5;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();

    /**
     * <code>bool is_delete = 6;</code>
     *
     * @return The isDelete.
     */
    boolean getIsDelete();

    /**
     * <code>string wx_nickname = 7;</code>
     *
     * @return The wxNickname.
     */
    String getWxNickname();

    /**
     * <code>string wx_nickname = 7;</code>
     *
     * @return The bytes for wxNickname.
     */
    ByteString
            getWxNicknameBytes();

    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 8;</code>
     *
     * @return Whether the timeInfo field is set.
     */
    boolean hasTimeInfo();

    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 8;</code>
     *
     * @return The timeInfo.
     */
    BTimeInfo getTimeInfo();

    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 8;</code>
     */
    BTimeInfoOrBuilder getTimeInfoOrBuilder();
}
