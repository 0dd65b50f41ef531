package com.quavedex.library_common.pb.model.comment;

import com.quavedex.library_common.pb.constant.BCommentUserTag;
import com.quavedex.library_common.pb.constant.BUserBadge;

/**
 * Read-only view shared by the message and its builder, so callers can accept either one. An unset
 * string reads as an empty string, never null. Each Bytes getter gives the same text as UTF-8.
 * getTagValue and getBadgeValue return the raw wire number. getTag and getBadge map a number the
 * enum does not know to UNRECOGNIZED instead of failing. An absent remind_ids reads as an empty
 * list. getRemindIds(index) throws for any index outside 0 to getRemindIdsCount() minus one. An
 * unset is_virtual_member reads as false.
 */
@SuppressWarnings("ALL")
public interface BCommentUserInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * 会员id
   *
   * <code>optional string member_id = 1;</code>
   * @return The memberId.
   */
  String getMemberId();
  /**
   * 会员id
   *
   * <code>optional string member_id = 1;</code>
   * @return The bytes for memberId.
   */
  com.google.protobuf.ByteString
      getMemberIdBytes();

  /**
   * 回复目标会员id
   *
   * <code>optional string to_member_id = 2;</code>
   * @return The toMemberId.
   */
  String getToMemberId();
  /**
   * 回复目标会员id
   *
   * <code>optional string to_member_id = 2;</code>
   * @return The bytes for toMemberId.
   */
  com.google.protobuf.ByteString
      getToMemberIdBytes();

  /**
   * 需要被提醒的用户
   *
   * <code>repeated .billion.protobuf.BCommentRemindUser remind_ids = 3;</code>
   */
  java.util.List<BCommentRemindUser> 
      getRemindIdsList();
  /**
   * 需要被提醒的用户
   *
   * <code>repeated .billion.protobuf.BCommentRemindUser remind_ids = 3;</code>
   */
  BCommentRemindUser getRemindIds(int index);
  /**
   * 需要被提醒的用户
   *
   * <code>repeated .billion.protobuf.BCommentRemindUser remind_ids = 3;</code>
   */
  int getRemindIdsCount();
  /**
   * 需要被提醒的用户
   *
   * <code>repeated .billion.protobuf.BCommentRemindUser remind_ids = 3;</code>
   */
  java.util.List<? extends BCommentRemindUserOrBuilder> 
      getRemindIdsOrBuilderList();
  /**
   * 需要被提醒的用户
   *
   * <code>repeated .billion.protobuf.BCommentRemindUser remind_ids = 3;</code>
   */
  BCommentRemindUserOrBuilder getRemindIdsOrBuilder(
      int index);

  /**
   * 用户头像url
   *
   * <code>optional string avatar_url = 4;</code>
   * @return The avatarUrl.
   */
  String getAvatarUrl();
  /**
   * 用户头像url
   *
   * <code>optional string avatar_url = 4;</code>
   * @return The bytes for avatarUrl.
   */
  com.google.protobuf.ByteString
      getAvatarUrlBytes();

  /**
   * 用户头像框url
   *
   * <code>optional string pendant = 5;</code>
   * @return The pendant.
   */
  String getPendant();
  /**
   * 用户头像框url
   *
   * <code>optional string pendant = 5;</code>
   * @return The bytes for pendant.
   */
  com.google.protobuf.ByteString
      getPendantBytes();

  /**
   * 昵称
   *
   * <code>optional string nickname = 6;</code>
   * @return The nickname.
   */
  String getNickname();
  /**
   * 昵称
   *
   * <code>optional string nickname = 6;</code>
   * @return The bytes for nickname.
   */
  com.google.protobuf.ByteString
      getNicknameBytes();

  /**
   * 评论用户标签
   *
   * <code>optional .billion.protobuf.BCommentUserTag tag = 7;</code>
   * @return The enum numeric value on the wire for tag.
   */
  int getTagValue();
  /**
   * 评论用户标签
   *
   * <code>optional .billion.protobuf.BCommentUserTag tag = 7;</code>
   * @return The tag.
   */
  BCommentUserTag getTag();

  /**
   * 用户勋章等级标签
   *
   * <code>optional .billion.protobuf.BUserBadge badge = 8;</code>
   * @return The enum numeric value on the wire for badge.
   */
  int getBadgeValue();
  /**
   * 用户勋章等级标签
   *
   * <code>optional .billion.protobuf.BUserBadge badge = 8;</code>
   * @return The badge.
   */
  BUserBadge getBadge();

  /**
   * <code>optional string to_nickname = 9;</code>
   * @return The toNickname.
   */
  String getToNickname();
  /**
   * <code>optional string to_nickname = 9;</code>
   * @return The bytes for toNickname.
   */
  com.google.protobuf.ByteString
      getToNicknameBytes();

  /**
   * 是否虚拟评论用户
   *
   * <code>optional bool is_virtual_member = 10;</code>
   * @return The isVirtualMember.
   */
  boolean getIsVirtualMember();
}
