package com.quavedex.library_common.pb.api.upms.member.response;

import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.model.member.BAreaCode;
import com.quavedex.library_common.pb.model.member.BAreaCodeOrBuilder;

/**
 * Read-only view shared by the message and its builder. The index getters follow List rules, so an
 * index outside 0 to getAreaCodeCount() - 1 throws. An unset area_code reads as an empty list,
 * never null.
 */
public interface BGetAreaCodeResponseOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
   */
  java.util.List<BAreaCode>
      getAreaCodeList();
  /**
   * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
   */
  BAreaCode getAreaCode(int index);
  /**
   * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
   */
  int getAreaCodeCount();
  /**
   * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
   */
  java.util.List<? extends BAreaCodeOrBuilder>
      getAreaCodeOrBuilderList();
  /**
   * <code>repeated .billion.protobuf.BAreaCode area_code = 1;</code>
   */
  BAreaCodeOrBuilder getAreaCodeOrBuilder(
      int index);
}
