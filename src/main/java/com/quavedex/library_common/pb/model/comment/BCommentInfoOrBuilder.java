package com.quavedex.library_common.pb.model.comment;

import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

/**
 * Read-only view shared by BCommentInfo and its builder, so callers can read fields without
 * knowing which one they hold. Only message fields have has-methods. An unset string reads as
 * empty and an unset number or bool as zero or false, so "not set" cannot be told apart from the
 * default. secondary_list holds BCommentInfo inside itself, so replies have the same shape as
 * top-level comments. secondary_count is a separate field and nothing here ties it to
 * getSecondaryListCount(). The uint64 count comes back as a signed long, so values above
 * Long.MAX_VALUE read as negative.
 */
public interface BCommentInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BCommentInfo)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <code>string post_id = 1;</code>
     */
    java.lang.String getPostId();

    /**
     * <code>string post_id = 1;</code>
     */
    com.google.protobuf.ByteString
    getPostIdBytes();

    /**
     * <code>string comment_id = 2;</code>
     */
    java.lang.String getCommentId();

    /**
     * <code>string comment_id = 2;</code>
     */
    com.google.protobuf.ByteString
    getCommentIdBytes();

    /**
     * <code>string reply_id = 3;</code>
     */
    java.lang.String getReplyId();

    /**
     * <code>string reply_id = 3;</code>
     */
    com.google.protobuf.ByteString
    getReplyIdBytes();

    /**
     * <code>string content = 4;</code>
     */
    java.lang.String getContent();

    /**
     * <code>string content = 4;</code>
     */
    com.google.protobuf.ByteString
    getContentBytes();

    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     */
    boolean hasUserInfo();

    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     */
    BCommentUserInfo getUserInfo();

    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     */
    BCommentUserInfoOrBuilder getUserInfoOrBuilder();

    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     */
    boolean hasTimeInfo();

    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     */
    BTimeInfo getTimeInfo();

    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     */
    BTimeInfoOrBuilder getTimeInfoOrBuilder();

    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     */
    boolean hasLikeInfo();

    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     */
    BCommentLikeInfo getLikeInfo();

    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     */
    BCommentLikeInfoOrBuilder getLikeInfoOrBuilder();

    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    java.util.List<BCommentInfo>
    getSecondaryListList();

    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    BCommentInfo getSecondaryList(int index);

    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    int getSecondaryListCount();

    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    java.util.List<? extends BCommentInfoOrBuilder>
    getSecondaryListOrBuilderList();

    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    BCommentInfoOrBuilder getSecondaryListOrBuilder(
            int index);

    /**
     * <code>uint64 secondary_count = 9;</code>
     */
    long getSecondaryCount();

    /**
     * <code>bool is_delete = 10;</code>
     */
    boolean getIsDelete();

    /**
     * <code>bool is_disable = 11;</code>
     */
    boolean getIsDisable();
}
