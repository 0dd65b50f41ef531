package com.quavedex.library_common.pb.model.product;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by BProductAlcoholCommentInfo and its builder. article_id is int64 and
 * comes back as a signed long. The other four fields are strings without presence.
 */
public interface BProductAlcoholCommentInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:billion.protobuf.BProductAlcoholCommentInfo)
        MessageOrBuilder {

    /**
     * <code>string user_avatar = 1;</code>
     */
    String getUserAvatar();

    /**
     * <code>string user_avatar = 1;</code>
     */
    ByteString
    getUserAvatarBytes();

    /**
     * <code>string nick_name = 2;</code>
     */
    String getNickName();

    /**
     * <code>string nick_name = 2;</code>
     */
    ByteString
    getNickNameBytes();

    /**
     * <code>string alcohol_comment = 3;</code>
     */
    String getAlcoholComment();

    /**
     * <code>string alcohol_comment = 3;</code>
     */
    ByteString
    getAlcoholCommentBytes();

    /**
     * <code>int64 article_id = 4;</code>
     */
    long getArticleId();

    /**
     * <code>string member_id = 5;</code>
     */
    String getMemberId();

    /**
     * <code>string member_id = 5;</code>
     */
    ByteString
    getMemberIdBytes();
}
