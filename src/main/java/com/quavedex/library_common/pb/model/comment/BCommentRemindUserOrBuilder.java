package com.quavedex.library_common.pb.model.comment;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Implemented by both the message and its Builder, so read-only code can accept either.
 */
public interface BCommentRemindUserOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.quavedex.library_common.pb.model.comment.BCommentRemindUser)
    MessageOrBuilder {

  /**
   * <code>string remind_id = 1;</code>
   * @return The remindId.
   */
  String getRemindId();
  /**
   * <code>string remind_id = 1;</code>
   * @return The bytes for remindId.
   */
  ByteString
      getRemindIdBytes();

  /**
   * <code>string remind_nickname = 2;</code>
   * @return The remindNickname.
   */
  String getRemindNickname();
  /**
   * <code>string remind_nickname = 2;</code>
   * @return The bytes for remindNickname.
   */
  ByteString
      getRemindNicknameBytes();
}
