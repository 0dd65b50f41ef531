package com.quavedex.library_common.pb.api.upms.member.request;

import com.google.protobuf.ByteString;
import com.quavedex.library_common.pb.model.member.BLoginClientInfo;
import com.quavedex.library_common.pb.model.member.BLoginClientInfoOrBuilder;

/**
 * Read-only view shared by the message and its builder. Unset proto3 strings read as empty
 * strings. Only client_info, a message field, has hasClientInfo to tell unset apart from a default
 * value.
 */
public interface BCodeLoginRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:billion.protobuf.BCodeLoginRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>string phone = 1;</code>
   */
  java.lang.String getPhone();
  /**
   * <pre>
   *手机号
   * </pre>
   *
   * <code>string phone = 1;</code>
   */
  ByteString
      getPhoneBytes();

  /**
   * <pre>
   *验证码
   * </pre>
   *
   * <code>string code = 2;</code>
   */
  java.lang.String getCode();
  /**
   * <pre>
   *验证码
   * </pre>
   *
   * <code>string code = 2;</code>
   */
  ByteString
      getCodeBytes();

  /**
   * <pre>
   *区域号
   * </pre>
   *
   * <code>string area_code = 3;</code>
   */
  java.lang.String getAreaCode();
  /**
   * <pre>
   *区域号
   * </pre>
   *
   * <code>string area_code = 3;</code>
   */
  ByteString
      getAreaCodeBytes();

  /**
   * <pre>
   *客户端信息
   * </pre>
   *
   * <code>.billion.protobuf.BLoginClientInfo client_info = 4;</code>
   */
  boolean hasClientInfo();
  /**
   * <pre>
   *客户端信息
   * </pre>
   *
   * <code>.billion.protobuf.BLoginClientInfo client_info = 4;</code>
   */
  BLoginClientInfo getClientInfo();
  /**
   * <pre>
   *客户端信息
   * </pre>
   *
   * <code>.billion.protobuf.BLoginClientInfo client_info = 4;</code>
   */
  BLoginClientInfoOrBuilder getClientInfoOrBuilder();
}
