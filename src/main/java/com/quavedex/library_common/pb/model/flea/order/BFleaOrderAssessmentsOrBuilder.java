package com.quavedex.library_common.pb.model.flea.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.quavedex.library_common.pb.constant.BFleaOrderAssessmentFlag;
import com.quavedex.library_common.pb.constant.BFleaOrderAssessmentTag;
import com.quavedex.library_common.pb.constant.BFleaOrderAssessmentsState;
import com.quavedex.library_common.pb.model.member.BMemberInfo;
import com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder;

import java.util.List;

/**
 * Read side of the BFleaOrderAssessments message. Both the immutable message and its builder
 * implement it, so code that only reads can accept either.
 */
public interface BFleaOrderAssessmentsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:billion.protobuf.BFleaOrderAssessments)
    MessageOrBuilder {

  /**
   * <pre>
   * 评价id
   * </pre>
   *
   * <code>string assessment_id = 1;</code>
   * @return The assessmentId.
   */
  String getAssessmentId();
  /**
   * <pre>
   * 评价id
   * </pre>
   *
   * <code>string assessment_id = 1;</code>
   * @return The bytes for assessmentId.
   */
  ByteString
      getAssessmentIdBytes();

  /**
   * <pre>
   * 订单id
   * </pre>
   *
   * <code>string order_id = 2;</code>
   * @return The orderId.
   */
  String getOrderId();
  /**
   * <pre>
   * 订单id
   * </pre>
   *
   * <code>string order_id = 2;</code>
   * @return The bytes for orderId.
   */
  ByteString
      getOrderIdBytes();

  /**
   * <pre>
   * 评价人id
   * </pre>
   *
   * <code>string member_id = 3;</code>
   * @return The memberId.
   */
  String getMemberId();
  /**
   * <pre>
   * 评价人id
   * </pre>
   *
   * <code>string member_id = 3;</code>
   * @return The bytes for memberId.
   */
  ByteString
      getMemberIdBytes();

  /**
   * <pre>
   * 评价人信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
   * @return Whether the promulgator field is set.
   */
  boolean hasPromulgator();
  /**
   * <pre>
   * 评价人信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
   * @return The promulgator.
   */
  BMemberInfo getPromulgator();
  /**
   * <pre>
   * 评价人信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
   */
  BMemberInfoOrBuilder getPromulgatorOrBuilder();

  /**
   * <pre>
   * 评价类型
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessmentFlag flag = 5;</code>
   * @return The enum numeric value on the wire for flag.
   */
  int getFlagValue();
  /**
   * <pre>
   * 评价类型
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessmentFlag flag = 5;</code>
   * @return The flag.
   */
  BFleaOrderAssessmentFlag getFlag();

  /**
   * <pre>
   * 评价标签
   * </pre>
   *
   * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
   * @return A list containing the tags.
   */
  List<BFleaOrderAssessmentTag> getTagsList();
  /**
   * <pre>
   * 评价标签
   * </pre>
   *
   * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
   * @return The count of tags.
   */
  int getTagsCount();
  /**
   * <pre>
   * 评价标签
   * </pre>
   *
   * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
   * @param index The index of the element to return.
   * @return The tags at the given index.
   */
  BFleaOrderAssessmentTag getTags(int index);
  /**
   * <pre>
   * 评价标签
   * </pre>
   *
   * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
   * @return A list containing the enum numeric values on the wire for tags.
   */
  List<Integer>
      getTagsValueList();
  /**
   * <pre>
   * 评价标签
   * </pre>
   *
   * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of tags at the given index.
   */
  int getTagsValue(int index);

  /**
   * <pre>
   * 评价内容
   * </pre>
   *
   * <code>string content = 7;</code>
   * @return The content.
   */
  String getContent();
  /**
   * <pre>
   * 评价内容
   * </pre>
   *
   * <code>string content = 7;</code>
   * @return The bytes for content.
   */
  ByteString
      getContentBytes();

  /**
   * <pre>
   * 评价图像
   * </pre>
   *
   * <code>repeated string images = 8;</code>
   * @return A list containing the images.
   */
  List<String>
      getImagesList();
  /**
   * <pre>
   * 评价图像
   * </pre>
   *
   * <code>repeated string images = 8;</code>
   * @return The count of images.
   */
  int getImagesCount();
  /**
   * <pre>
   * 评价图像
   * </pre>
   *
   * <code>repeated string images = 8;</code>
   * @param index The index of the element to return.
   * @return The images at the given index.
   */
  String getImages(int index);
  /**
   * <pre>
   * 评价图像
   * </pre>
   *
   * <code>repeated string images = 8;</code>
   * @param index The index of the value to return.
   * @return The bytes of the images at the given index.
   */
  ByteString
      getImagesBytes(int index);

  /**
   * <pre>
   * 创建时间
   * </pre>
   *
   * <code>uint64 create_time = 9;</code>
   * @return The createTime.
   */
  long getCreateTime();

  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessmentsState state = 10;</code>
   * @return The enum numeric value on the wire for state.
   */
  int getStateValue();
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessmentsState state = 10;</code>
   * @return The state.
   */
  BFleaOrderAssessmentsState getState();

  /**
   * <pre>
   * 审核原因
   * </pre>
   *
   * <code>string inspect_reason = 11;</code>
   * @return The inspectReason.
   */
  String getInspectReason();
  /**
   * <pre>
   * 审核原因
   * </pre>
   *
   * <code>string inspect_reason = 11;</code>
   * @return The bytes for inspectReason.
   */
  ByteString
      getInspectReasonBytes();

  /**
   * <pre>
   * 父id
   * </pre>
   *
   * <code>string pid = 12;</code>
   * @return The pid.
   */
  String getPid();
  /**
   * <pre>
   * 父id
   * </pre>
   *
   * <code>string pid = 12;</code>
   * @return The bytes for pid.
   */
  ByteString
      getPidBytes();

  /**
   * <pre>
   * 回复评价
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
   * @return Whether the replyInfo field is set.
   */
  boolean hasReplyInfo();
  /**
   * <pre>
   * 回复评价
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
   * @return The replyInfo.
   */
  BFleaOrderAssessments getReplyInfo();
  /**
   * <pre>
   * 回复评价
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
   */
  BFleaOrderAssessmentsOrBuilder getReplyInfoOrBuilder();
}
