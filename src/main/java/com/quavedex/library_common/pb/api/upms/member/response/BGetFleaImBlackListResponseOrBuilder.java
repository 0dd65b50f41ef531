package com.quavedex.library_common.pb.api.upms.member.response;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.model.base.BPageInfo;
import com.quavedex.library_common.pb.model.base.BPageInfoOrBuilder;
import com.quavedex.library_common.pb.model.member.BMemberInfo;
import com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder;

/**
 * list is repeated, so it is empty rather than null when no members are sent. page_info is a
 * singular message field: check hasPageInfo() first, because getPageInfo() returns the default
 * instance when the field is unset.
 */
public interface BGetFleaImBlackListResponseOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>repeated .billion.protobuf.BMemberInfo list = 1;</code>
   */
  java.util.List<BMemberInfo> 
      getListList();
  /**
   * <code>repeated .billion.protobuf.BMemberInfo list = 1;</code>
   */
  BMemberInfo getList(int index);
  /**
   * <code>repeated .billion.protobuf.BMemberInfo list = 1;</code>
   */
  int getListCount();
  /**
   * <code>repeated .billion.protobuf.BMemberInfo list = 1;</code>
   */
  java.util.List<? extends BMemberInfoOrBuilder> 
      getListOrBuilderList();
  /**
   * <code>repeated .billion.protobuf.BMemberInfo list = 1;</code>
   */
  BMemberInfoOrBuilder getListOrBuilder(
      int index);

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
}
