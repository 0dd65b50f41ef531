/*
 * Declares read accessors for a comment report record: a comment module type, string identifiers
 * and text fields, two integer codes, and an optional time info submessage.
 */
package com.quavedex.library_common.pb.model.comment;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BCommentModule;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

public interface BCommentReportOrBuilder extends
    MessageOrBuilder {

  /**
   * Raw enum number behind getType, which still carries values that have no BCommentModule
   * constant.
   */
  int getTypeValue();
  BCommentModule getType();

  /**
   * Each string field has a String getter and a UTF-8 ByteString getter for the same value.
   */
  String getReportId();
  ByteString
      getReportIdBytes();

  String getReportedId();
  ByteString
      getReportedIdBytes();

  String getPostId();
  ByteString
      getPostIdBytes();

  String getReportedContent();
  ByteString
      getReportedContentBytes();

  String getReportedUser();
  ByteString
      getReportedUserBytes();

  String getReporterId();
  ByteString
      getReporterIdBytes();

  String getReporterName();
  ByteString
      getReporterNameBytes();

  String getReasonTag();
  ByteString
      getReasonTagBytes();

  String getReason();
  ByteString
      getReasonBytes();

  int getStatus();

  int getMeasures();

  String getHandleName();
  ByteString
      getHandleNameBytes();

  String getHandlerId();
  ByteString
      getHandlerIdBytes();

  /**
   * Tells an unset time info apart from an empty one, something the string and int fields cannot
   * do since their empty values equal their defaults.
   */
  boolean hasTimeInfo();
  BTimeInfo getTimeInfo();
  BTimeInfoOrBuilder getTimeInfoOrBuilder();
}
