package com.quavedex.library_common.pb.api.stone.comment.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BCommentModule;
import com.quavedex.library_common.pb.model.base.BPageInfo;
import com.quavedex.library_common.pb.model.base.BPageInfoOrBuilder;
import com.quavedex.library_common.pb.model.comment.BCommentInfo;
import com.quavedex.library_common.pb.model.comment.BCommentInfoOrBuilder;

/**
 * Read view shared by the message and its builder. getModuleValue returns the raw enum number,
 * even one this BCommentModule does not know. getModule maps an unknown number to UNRECOGNIZED.
 * The unsigned counts come back as signed Java values: a comment_count of 4294967295 reads as -1,
 * and a secondary_count of 2^63 reads as Long.MIN_VALUE. If page_info is unset, hasPageInfo is
 * false and getPageInfo returns the default instance.
 */
public  interface BListCommentResponseOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>.billion.protobuf.BCommentModule module = 1;</code>
   */
  int getModuleValue();
  /**
   * <code>.billion.protobuf.BCommentModule module = 1;</code>
   */
  BCommentModule getModule();

  /**
   * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
   */
  boolean hasPageInfo();
  /**
   * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
   */
  BPageInfo getPageInfo();
  /**
   * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
   */
  BPageInfoOrBuilder getPageInfoOrBuilder();

  /**
   * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
   */
  java.util.List<BCommentInfo> 
      getCommentListList();
  /**
   * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
   */
  BCommentInfo getCommentList(int index);
  /**
   * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
   */
  int getCommentListCount();
  /**
   * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
   */
  java.util.List<? extends BCommentInfoOrBuilder> 
      getCommentListOrBuilderList();
  /**
   * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
   */
  BCommentInfoOrBuilder getCommentListOrBuilder(
      int index);

  /**
   * <code>uint64 secondary_count = 4;</code>
   */
  long getSecondaryCount();

  /**
   * <code>uint32 level = 5;</code>
   */
  int getLevel();

  /**
   * <code>uint32 comment_count = 6;</code>
   */
  int getCommentCount();

  /**
   * <code>string last_comment_id = 7;</code>
   */
  String getLastCommentId();
  /**
   * <code>string last_comment_id = 7;</code>
   */
  ByteString
      getLastCommentIdBytes();
}
