package com.quavedex.library_common.pb.model.cms;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This is the read-only view shared by the message and its Builder, so callers can read the three
 * fields from either.
 */
public interface BMallBackgroundMsgOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>string ios_specials = 1;</code>
   */
  String getIosSpecials();
  /**
   * <code>string ios_specials = 1;</code>
   */
  ByteString
      getIosSpecialsBytes();

  /**
   * <code>string ios_full = 2;</code>
   */
  String getIosFull();
  /**
   * <code>string ios_full = 2;</code>
   */
  ByteString
      getIosFullBytes();

  /**
   * <code>string android_full = 3;</code>
   */
  String getAndroidFull();
  /**
   * <code>string android_full = 3;</code>
   */
  ByteString
      getAndroidFullBytes();
}
