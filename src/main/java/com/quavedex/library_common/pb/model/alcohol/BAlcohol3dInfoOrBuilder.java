package com.quavedex.library_common.pb.model.alcohol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its Builder, so callers can read either one without building
 * first.
 */
public interface BAlcohol3dInfoOrBuilder extends MessageOrBuilder {

  /**
   * <code>string object_name = 1;</code>
   */
  String getObjectName();

  /**
   * <code>string object_name = 1;</code>
   */
  ByteString getObjectNameBytes();

  /**
   * <code>string password = 2;</code>
   */
  String getPassword();

  /**
   * <code>string password = 2;</code>
   */
  ByteString getPasswordBytes();

}
