package com.quavedex.library_common.pb.api.upms.member.response;

import com.google.protobuf.MessageOrBuilder;

/**
 * The read-side view shared by the message and its Builder, so member_info can be read from either
 * without building. getMemberInfo never returns null, so test presence with hasMemberInfo.
 */
public interface BGetMemberOtherInfoResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse)
    MessageOrBuilder {

  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   * @return Whether the memberInfo field is set.
   */
  boolean hasMemberInfo();
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   * @return The memberInfo.
   */
  com.quavedex.library_common.pb.model.member.BMemberInfo getMemberInfo();
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   */
  com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder getMemberInfoOrBuilder();
}
