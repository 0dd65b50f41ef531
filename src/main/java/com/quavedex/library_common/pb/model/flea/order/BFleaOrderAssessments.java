package com.quavedex.library_common.pb.model.flea.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BFleaOrderAssessmentFlag;
import com.quavedex.library_common.pb.constant.BFleaOrderAssessmentTag;
import com.quavedex.library_common.pb.constant.BFleaOrderAssessmentsState;
import com.quavedex.library_common.pb.model.member.BMemberInfo;
import com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
* <pre>
* 订单评价
* </pre>
*
* Protobuf type {@code com.quavedex.library_common.pb.model.flea.order.BFleaOrderAssessments}
*/
public  final class BFleaOrderAssessments extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.flea.order.BFleaOrderAssessments)
    BFleaOrderAssessmentsOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BFleaOrderAssessments.newBuilder() to construct.
  private BFleaOrderAssessments(GeneratedMessageV3.Builder<?> builder) {
    // Only unknown fields come from the builder here; buildPartial copies the other fields
    // afterwards.
    super(builder);
  }
  /**
   * Default values for every field, used for the default instance and as the starting state of the
   * reading constructor. The lists start as shared immutable empty lists.
   */
  private BFleaOrderAssessments() {
    assessmentId_ = "";
    orderId_ = "";
    memberId_ = "";
    flag_ = 0;
    tags_ = Collections.emptyList();
    content_ = "";
    images_ = LazyStringArrayList.EMPTY;
    state_ = 0;
    inspectReason_ = "";
    pid_ = "";
  }

  @SuppressWarnings({"unused"})
  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BFleaOrderAssessments();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until the end of input or an end-group tag. A field seen twice follows protobuf
   * rules: strings and scalars keep the last value, message fields merge, and repeated fields
   * append. On failure the exception carries the fields read so far.
   */
  private BFleaOrderAssessments(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is refused even though no field of this message uses extensions.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 marks that tags_ now holds a fresh mutable ArrayList; bit 0x2 marks the same for
    // images_. Until a bit is set, its field still holds the shared immutable empty list, which
    // must not be added to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number times 8 plus the wire type. For example, 10 is field 1 with
        // wire type 2 (length-delimited), and 40 is field 5 with wire type 0 (varint).
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the message normally.
          case 0:
            done = true;
            break;
          case 10: {
            // Bytes that are not valid UTF-8 are rejected with InvalidProtocolBufferException
            // instead of being stored as a damaged string.
            String s = input.readStringRequireUtf8();

            assessmentId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            orderId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            memberId_ = s;
            break;
          }
          case 34: {
            // If promulgator already appeared earlier in the same input, the new occurrence is
            // merged into it field by field instead of replacing it.
            BMemberInfo.Builder subBuilder = null;
            if (promulgator_ != null) {
              subBuilder = promulgator_.toBuilder();
            }
            promulgator_ = input.readMessage(BMemberInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(promulgator_);
              promulgator_ = subBuilder.buildPartial();
            }

            break;
          }
          case 40: {
            // The raw number is kept even when it matches no BFleaOrderAssessmentFlag constant, so
            // unknown values survive a round trip; getFlag reports them as UNRECOGNIZED.
            int rawValue = input.readEnum();

            flag_ = rawValue;
            break;
          }
          // Tag 48 is a single value in unpacked form (field 6, varint); tag 50 below is the
          // packed form. Both append to the same list, so an input mixing the two yields all
          // values in arrival order.
          case 48: {
            int rawValue = input.readEnum();
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              tags_ = new ArrayList<Integer>();
              mutable_bitField0_ |= 0x00000001;
            }
            tags_.add(rawValue);
            break;
          }
          case 50: {
            // The packed form is a varint byte count, then varints until that count is used up.
            // pushLimit keeps readEnum from running past the block, and popLimit restores the
            // outer limit. A length of 0 adds nothing and leaves tags_ untouched.
            int length = input.readRawVarint32();
            int oldLimit = input.pushLimit(length);
            while(input.getBytesUntilLimit() > 0) {
              int rawValue = input.readEnum();
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                tags_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              tags_.add(rawValue);
            }
            input.popLimit(oldLimit);
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            content_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();
            // Each images occurrence appends one string; strings have no packed form.
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              images_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000002;
            }
            images_.add(s);
            break;
          }
          case 72: {

            // A uint64 is read into a signed long, so values above Long.MAX_VALUE show up as
            // negative numbers.
            createTime_ = input.readUInt64();
            break;
          }
          case 80: {
            int rawValue = input.readEnum();

            state_ = rawValue;
            break;
          }
          case 90: {
            String s = input.readStringRequireUtf8();

            inspectReason_ = s;
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            pid_ = s;
            break;
          }
          case 106: {
            // reply_info is of this same type, so each nested reply is read by a recursive parse.
            // Nesting depth is bounded by the input stream's recursion limit, past which
            // readMessage throws.
            BFleaOrderAssessments.Builder subBuilder = null;
            if (replyInfo_ != null) {
              subBuilder = replyInfo_.toBuilder();
            }
            replyInfo_ = input.readMessage(BFleaOrderAssessments.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(replyInfo_);
              replyInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Fields with unknown numbers are kept in unknownFields and written back by writeTo.
            // parseUnknownField returns false for an end-group tag, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this lets callers recover the fields read before the error, as Builder.mergeFrom
      // does.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so callers see a single exception type, still carrying the
      // partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs on success and failure alike, so even a partial message attached to an exception
      // holds unmodifiable lists. Lists never touched keep their immutable empty defaults.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        tags_ = Collections.unmodifiableList(tags_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        images_ = images_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BFleaOrderAssessmentsProto.internal_static_billion_protobuf_BFleaOrderAssessments_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BFleaOrderAssessmentsProto.internal_static_billion_protobuf_BFleaOrderAssessments_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BFleaOrderAssessments.class, Builder.class);
  }

  public static final int ASSESSMENT_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString with the same UTF-8 content. Each getter converts to the
   * form it returns and stores that back, so repeated calls skip the conversion. The field is
   * volatile so a stored form is fully visible to other threads. Both forms are correct values, so
   * two threads converting at once only repeat work. The other string fields follow the same
   * pattern.
   */
  private volatile Object assessmentId_;
  /**
   * <pre>
   * 订单评价id
   * </pre>
   *
   * <code>string assessment_id = 1;</code>
   * @return The assessmentId.
   */
  @Override
  public String getAssessmentId() {
    Object ref = assessmentId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      assessmentId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 订单评价id
   * </pre>
   *
   * <code>string assessment_id = 1;</code>
   * @return The bytes for assessmentId.
   */
  @Override
  public ByteString
      getAssessmentIdBytes() {
    Object ref = assessmentId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      assessmentId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ORDER_ID_FIELD_NUMBER = 2;
  private volatile Object orderId_;
  /**
   * <pre>
   * 订单id
   * </pre>
   *
   * <code>string order_id = 2;</code>
   * @return The orderId.
   */
  @Override
  public String getOrderId() {
    Object ref = orderId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      orderId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 订单id
   * </pre>
   *
   * <code>string order_id = 2;</code>
   * @return The bytes for orderId.
   */
  @Override
  public ByteString
      getOrderIdBytes() {
    Object ref = orderId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      orderId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MEMBER_ID_FIELD_NUMBER = 3;
  private volatile Object memberId_;
  /**
   * <pre>
   * 发表评论的用户id
   * </pre>
   *
   * <code>string member_id = 3;</code>
   * @return The memberId.
   */
  @Override
  public String getMemberId() {
    Object ref = memberId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      memberId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 发表评论的用户id
   * </pre>
   *
   * <code>string member_id = 3;</code>
   * @return The bytes for memberId.
   */
  @Override
  public ByteString
      getMemberIdBytes() {
    Object ref = memberId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      memberId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PROMULGATOR_FIELD_NUMBER = 4;
  private BMemberInfo promulgator_;
  /**
   * <pre>
   * 发表者信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
   * @return Whether the promulgator field is set.
   */
  @Override
  public boolean hasPromulgator() {
    return promulgator_ != null;
  }
  /**
   * <pre>
   * 发表者信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
   * @return The promulgator.
   */
  @Override
  public BMemberInfo getPromulgator() {
    // An unset promulgator reads as the default BMemberInfo, never as null. Use hasPromulgator to
    // tell unset apart from set-but-empty.
    return promulgator_ == null ? BMemberInfo.getDefaultInstance() : promulgator_;
  }
  /**
   * <pre>
   * 发表者信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
   */
  @Override
  public BMemberInfoOrBuilder getPromulgatorOrBuilder() {
    return getPromulgator();
  }

  public static final int FLAG_FIELD_NUMBER = 5;
  private int flag_;
  /**
   * <pre>
   * 评论标识
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessmentFlag flag = 5;</code>
   * @return The enum numeric value on the wire for flag.
   */
  @Override
  public int getFlagValue() {
    return flag_;
  }
  /**
   * <pre>
   * 评论标识
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessmentFlag flag = 5;</code>
   * @return The flag.
   */
  @Override
  public BFleaOrderAssessmentFlag getFlag() {
    @SuppressWarnings("deprecation")
    BFleaOrderAssessmentFlag result = BFleaOrderAssessmentFlag.valueOf(flag_);
    // valueOf returns null for a number with no constant, and that case is reported as
    // UNRECOGNIZED. getFlagValue still returns the raw number.
    return result == null ? BFleaOrderAssessmentFlag.UNRECOGNIZED : result;
  }

  public static final int TAGS_FIELD_NUMBER = 6;
  /**
   * Converts stored numbers to constants as they are read. Numbers with no constant become
   * UNRECOGNIZED, so getTagsList can show UNRECOGNIZED several times while getTagsValueList keeps
   * the distinct numbers.
   */
  private static final Internal.ListAdapter.Converter<
      Integer, BFleaOrderAssessmentTag> tags_converter_ =
          new Internal.ListAdapter.Converter<
              Integer, BFleaOrderAssessmentTag>() {
            @Override
            public BFleaOrderAssessmentTag convert(Integer from) {
              @SuppressWarnings("deprecation")
              BFleaOrderAssessmentTag result = BFleaOrderAssessmentTag.valueOf(from);
              return result == null ? BFleaOrderAssessmentTag.UNRECOGNIZED : result;
            }
          };
  private List<Integer> tags_;
  /**
   * <pre>
   * 评论标签
   * </pre>
   *
   * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
   * @return A list containing the tags.
   */
  @Override
  public List<BFleaOrderAssessmentTag> getTagsList() {
    // This is a view over tags_ that converts each element on access; no copy is made.
    return new Internal.ListAdapter<Integer, BFleaOrderAssessmentTag>(tags_, tags_converter_);
  }
  /**
   * <pre>
   * 评论标签
   * </pre>
   *
   * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
   * @return The count of tags.
   */
  @Override
  public int getTagsCount() {
    return tags_.size();
  }
  /**
   * <pre>
   * 评论标签
   * </pre>
   *
   * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
   * @param index The index of the element to return.
   * @return The tags at the given index.
   */
  @Override
  public BFleaOrderAssessmentTag getTags(int index) {
    return tags_converter_.convert(tags_.get(index));
  }
  /**
   * <pre>
   * 评论标签
   * </pre>
   *
   * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
   * @return A list containing the enum numeric values on the wire for tags.
   */
  @Override
  public List<Integer>
  getTagsValueList() {
    // Returns the internal list. It is always unmodifiable here, whether it came from parsing,
    // from buildPartial or from the empty default, so callers cannot change the message through
    // it.
    return tags_;
  }
  /**
   * <pre>
   * 评论标签
   * </pre>
   *
   * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of tags at the given index.
   */
  @Override
  public int getTagsValue(int index) {
    return tags_.get(index);
  }
  /**
   * Payload byte count of the packed tags, set by getSerializedSize and read by writeTo. It stays
   * 0 until the size has been computed.
   */
  private int tagsMemoizedSerializedSize;

  public static final int CONTENT_FIELD_NUMBER = 7;
  private volatile Object content_;
  /**
   * <pre>
   * 评论内容
   * </pre>
   *
   * <code>string content = 7;</code>
   * @return The content.
   */
  @Override
  public String getContent() {
    Object ref = content_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      content_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 评论内容
   * </pre>
   *
   * <code>string content = 7;</code>
   * @return The bytes for content.
   */
  @Override
  public ByteString
      getContentBytes() {
    Object ref = content_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      content_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IMAGES_FIELD_NUMBER = 8;
  private LazyStringList images_;
  /**
   * <pre>
   * 评论图片
   * </pre>
   *
   * <code>repeated string images = 8;</code>
   * @return A list containing the images.
   */
  @Override
  public ProtocolStringList
      getImagesList() {
    return images_;
  }
  /**
   * <pre>
   * 评论图片
   * </pre>
   *
   * <code>repeated string images = 8;</code>
   * @return The count of images.
   */
  @Override
  public int getImagesCount() {
    return images_.size();
  }
  /**
   * <pre>
   * 评论图片
   * </pre>
   *
   * <code>repeated string images = 8;</code>
   * @param index The index of the element to return.
   * @return The images at the given index.
   */
  @Override
  public String getImages(int index) {
    return images_.get(index);
  }
  /**
   * <pre>
   * 评论图片
   * </pre>
   *
   * <code>repeated string images = 8;</code>
   * @param index The index of the value to return.
   * @return The bytes of the images at the given index.
   */
  @Override
  public ByteString
      getImagesBytes(int index) {
    return images_.getByteString(index);
  }

  public static final int CREATE_TIME_FIELD_NUMBER = 9;
  private long createTime_;
  /**
   * <pre>
   * 创建评论的时间 时间戳
   * </pre>
   *
   * <code>uint64 create_time = 9;</code>
   * @return The createTime.
   */
  @Override
  public long getCreateTime() {
    return createTime_;
  }

  public static final int STATE_FIELD_NUMBER = 10;
  private int state_;
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessmentsState state = 10;</code>
   * @return The enum numeric value on the wire for state.
   */
  @Override
  public int getStateValue() {
    return state_;
  }
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessmentsState state = 10;</code>
   * @return The state.
   */
  @Override
  public BFleaOrderAssessmentsState getState() {
    @SuppressWarnings("deprecation")
    BFleaOrderAssessmentsState result = BFleaOrderAssessmentsState.valueOf(state_);
    return result == null ? BFleaOrderAssessmentsState.UNRECOGNIZED : result;
  }

  public static final int INSPECT_REASON_FIELD_NUMBER = 11;
  private volatile Object inspectReason_;
  /**
   * <pre>
   * 审核原因
   * </pre>
   *
   * <code>string inspect_reason = 11;</code>
   * @return The inspectReason.
   */
  @Override
  public String getInspectReason() {
    Object ref = inspectReason_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      inspectReason_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 审核原因
   * </pre>
   *
   * <code>string inspect_reason = 11;</code>
   * @return The bytes for inspectReason.
   */
  @Override
  public ByteString
      getInspectReasonBytes() {
    Object ref = inspectReason_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      inspectReason_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PID_FIELD_NUMBER = 12;
  private volatile Object pid_;
  /**
   * <code>string pid = 12;</code>
   * @return The pid.
   */
  @Override
  public String getPid() {
    Object ref = pid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      pid_ = s;
      return s;
    }
  }
  /**
   * <code>string pid = 12;</code>
   * @return The bytes for pid.
   */
  @Override
  public ByteString
      getPidBytes() {
    Object ref = pid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      pid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REPLY_INFO_FIELD_NUMBER = 13;
  private BFleaOrderAssessments replyInfo_;
  /**
   * <pre>
   * 回复信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
   * @return Whether the replyInfo field is set.
   */
  @Override
  public boolean hasReplyInfo() {
    return replyInfo_ != null;
  }
  /**
   * <pre>
   * 回复信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
   * @return The replyInfo.
   */
  @Override
  public BFleaOrderAssessments getReplyInfo() {
    return replyInfo_ == null ? BFleaOrderAssessments.getDefaultInstance() : replyInfo_;
  }
  /**
   * <pre>
   * 回复信息
   * </pre>
   *
   * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
   */
  @Override
  public BFleaOrderAssessmentsOrBuilder getReplyInfoOrBuilder() {
    return getReplyInfo();
  }

  /**
   * -1 means unknown and 1 means initialized. This type has no required fields, so nothing ever
   * stores 0 and isInitialized always returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // This must run before anything is written. It fills tagsMemoizedSerializedSize, which is used
    // below as the length prefix of the packed tags. On a message whose size was never computed,
    // that prefix would be 0 while every tag value still followed, and a reader would misparse the
    // rest of the stream.
    getSerializedSize();
    // A singular field holding its default is skipped: an empty string, a 0, the INVALID enum
    // constant or an unset message. It costs no bytes and reads back as the default.
    if (!getAssessmentIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, assessmentId_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, orderId_);
    }
    if (!getMemberIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, memberId_);
    }
    if (promulgator_ != null) {
      output.writeMessage(4, getPromulgator());
    }
    // A flag number with no matching constant is written as-is, so it is preserved.
    if (flag_ != BFleaOrderAssessmentFlag.B_FLEA_ORDER_ASSESSMENT_FLAG_INVALID.getNumber()) {
      output.writeEnum(5, flag_);
    }
    if (getTagsList().size() > 0) {
      // Tags are always written packed. First comes one tag byte, 50 (field 6, wire type 2), then
      // the payload length, then each value as a bare varint. For values [1, 2, 300] the payload
      // is 1+1+2 = 4 bytes, so the wire holds 50, 4, then those four value bytes.
      output.writeUInt32NoTag(50);
      output.writeUInt32NoTag(tagsMemoizedSerializedSize);
    }
    // With an empty list nothing was written above and this loop writes nothing, so an empty tags
    // field costs no bytes at all.
    for (int i = 0; i < tags_.size(); i++) {
      output.writeEnumNoTag(tags_.get(i));
    }
    if (!getContentBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, content_);
    }
    for (int i = 0; i < images_.size(); i++) {
      GeneratedMessageV3.writeString(output, 8, images_.getRaw(i));
    }
    if (createTime_ != 0L) {
      output.writeUInt64(9, createTime_);
    }
    // State follows the same rule as flag: the INVALID constant is skipped, and any other number
    // is written unchanged.
    if (state_ != BFleaOrderAssessmentsState.B_FLEA_ORDER_ASSESSMENTS_STATE_INVALID.getNumber()) {
      output.writeEnum(10, state_);
    }
    if (!getInspectReasonBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, inspectReason_);
    }
    if (!getPidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 12, pid_);
    }
    if (replyInfo_ != null) {
      output.writeMessage(13, getReplyInfo());
    }
    // Unknown fields kept at parse time are written after the known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The result is cached in memoizedSize, where -1 means not yet computed. No method of the
    // message changes a field's value after construction, so the first result stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getAssessmentIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, assessmentId_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, orderId_);
    }
    if (!getMemberIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, memberId_);
    }
    if (promulgator_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getPromulgator());
    }
    if (flag_ != BFleaOrderAssessmentFlag.B_FLEA_ORDER_ASSESSMENT_FLAG_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(5, flag_);
    }
    {
      // Packed tags size is the payload bytes, plus one tag byte and the varint length, added only
      // when the list is non-empty. For [1, 2, 300] that is a payload of 4, plus 1 tag byte, plus
      // 1 length byte, giving 6. A negative value costs 10 bytes, since enum values are encoded
      // like int32.
      int dataSize = 0;
      for (int i = 0; i < tags_.size(); i++) {
        dataSize += CodedOutputStream
          .computeEnumSizeNoTag(tags_.get(i));
      }
      size += dataSize;
      if (!getTagsList().isEmpty()) {  size += 1;
        size += CodedOutputStream
          .computeUInt32SizeNoTag(dataSize);
      }
      // Holds only the payload length, without tag or length prefix, because writeTo writes that
      // prefix itself. It is set on every size computation, becoming 0 for an empty list.
      tagsMemoizedSerializedSize = dataSize;
    }
    if (!getContentBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, content_);
    }
    {
      // Each image goes under its own one-byte tag, 66 (field 8, wire type 2), hence the extra 1
      // per element. For ["a", "bc"] the payloads are 1+1 and 1+2, giving 5, plus 2 tag bytes for
      // 7. Empty strings in the list are still counted and written, unlike the singular string
      // fields.
      int dataSize = 0;
      for (int i = 0; i < images_.size(); i++) {
        dataSize += computeStringSizeNoTag(images_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getImagesList().size();
    }
    if (createTime_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(9, createTime_);
    }
    if (state_ != BFleaOrderAssessmentsState.B_FLEA_ORDER_ASSESSMENTS_STATE_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(10, state_);
    }
    if (!getInspectReasonBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, inspectReason_);
    }
    if (!getPidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(12, pid_);
    }
    if (replyInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(13, getReplyInfo());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares field by field, enums by raw number, and includes unknown fields, so two messages
    // that differ only in an unknown field are unequal. An object of another type is left to the
    // superclass comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BFleaOrderAssessments)) {
      return super.equals(obj);
    }
    BFleaOrderAssessments other = (BFleaOrderAssessments) obj;

    if (!getAssessmentId()
        .equals(other.getAssessmentId())) return false;
    if (!getOrderId()
        .equals(other.getOrderId())) return false;
    if (!getMemberId()
        .equals(other.getMemberId())) return false;
    // An unset promulgator and one set to an empty BMemberInfo are unequal, even though
    // getPromulgator returns equal values for both.
    if (hasPromulgator() != other.hasPromulgator()) return false;
    if (hasPromulgator()) {
      if (!getPromulgator()
          .equals(other.getPromulgator())) return false;
    }
    if (flag_ != other.flag_) return false;
    if (!tags_.equals(other.tags_)) return false;
    if (!getContent()
        .equals(other.getContent())) return false;
    if (!getImagesList()
        .equals(other.getImagesList())) return false;
    if (getCreateTime()
        != other.getCreateTime()) return false;
    if (state_ != other.state_) return false;
    if (!getInspectReason()
        .equals(other.getInspectReason())) return false;
    if (!getPid()
        .equals(other.getPid())) return false;
    if (hasReplyInfo() != other.hasReplyInfo()) return false;
    if (hasReplyInfo()) {
      if (!getReplyInfo()
          .equals(other.getReplyInfo())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is cached in memoizedHashCode, where 0 means not yet computed. A message whose hash
    // really is 0 recomputes it on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then for each field its number (times 37) and its value's hash
    // (times 53). Message and repeated fields count only when set or non-empty, in line with
    // equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ASSESSMENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getAssessmentId().hashCode();
    hash = (37 * hash) + ORDER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getOrderId().hashCode();
    hash = (37 * hash) + MEMBER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getMemberId().hashCode();
    if (hasPromulgator()) {
      hash = (37 * hash) + PROMULGATOR_FIELD_NUMBER;
      hash = (53 * hash) + getPromulgator().hashCode();
    }
    hash = (37 * hash) + FLAG_FIELD_NUMBER;
    hash = (53 * hash) + flag_;
    if (getTagsCount() > 0) {
      hash = (37 * hash) + TAGS_FIELD_NUMBER;
      hash = (53 * hash) + tags_.hashCode();
    }
    hash = (37 * hash) + CONTENT_FIELD_NUMBER;
    hash = (53 * hash) + getContent().hashCode();
    if (getImagesCount() > 0) {
      hash = (37 * hash) + IMAGES_FIELD_NUMBER;
      hash = (53 * hash) + getImagesList().hashCode();
    }
    hash = (37 * hash) + CREATE_TIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getCreateTime());
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + state_;
    hash = (37 * hash) + INSPECT_REASON_FIELD_NUMBER;
    hash = (53 * hash) + getInspectReason().hashCode();
    hash = (37 * hash) + PID_FIELD_NUMBER;
    hash = (53 * hash) + getPid().hashCode();
    if (hasReplyInfo()) {
      hash = (37 * hash) + REPLY_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getReplyInfo().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BFleaOrderAssessments parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parse variant goes through PARSER. The byte-based ones throw
    // InvalidProtocolBufferException, and the stream-based ones also pass on plain IOException.
    return PARSER.parseFrom(data);
  }
  public static BFleaOrderAssessments parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BFleaOrderAssessments parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BFleaOrderAssessments parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BFleaOrderAssessments parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BFleaOrderAssessments parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BFleaOrderAssessments parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BFleaOrderAssessments parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint byte count first, then exactly that many bytes as the message, so several
   * messages can follow one another in one stream. Returns null when the stream is already at its
   * end.
   */
  public static BFleaOrderAssessments parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BFleaOrderAssessments parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BFleaOrderAssessments parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BFleaOrderAssessments parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }

  public static Builder newBuilder() {
    // The default instance's toBuilder returns a new empty Builder, so every call gets an
    // independent builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BFleaOrderAssessments prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so that merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 订单评价
   * </pre>
   *
   * Protobuf type {@code com.quavedex.library_common.pb.model.flea.order.BFleaOrderAssessments}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.flea.order.BFleaOrderAssessments)
      BFleaOrderAssessmentsOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BFleaOrderAssessmentsProto.internal_static_billion_protobuf_BFleaOrderAssessments_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BFleaOrderAssessmentsProto.internal_static_billion_protobuf_BFleaOrderAssessments_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BFleaOrderAssessments.class, Builder.class);
    }

    // Construct using com.quavedex.library_common.pb.model.flea.order.BFleaOrderAssessments.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default and drops any child builders. Clearing the two bits
      // makes the next add copy into a fresh list rather than write to the shared empty one.
      super.clear();
      assessmentId_ = "";

      orderId_ = "";

      memberId_ = "";

      if (promulgatorBuilder_ == null) {
        promulgator_ = null;
      } else {
        promulgator_ = null;
        promulgatorBuilder_ = null;
      }
      flag_ = 0;

      tags_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
      content_ = "";

      images_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      createTime_ = 0L;

      state_ = 0;

      inspectReason_ = "";

      pid_ = "";

      if (replyInfoBuilder_ == null) {
        replyInfo_ = null;
      } else {
        replyInfo_ = null;
        replyInfoBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BFleaOrderAssessmentsProto.internal_static_billion_protobuf_BFleaOrderAssessments_descriptor;
    }

    @Override
    public BFleaOrderAssessments getDefaultInstanceForType() {
      return BFleaOrderAssessments.getDefaultInstance();
    }

    /**
     * This never throws, since isInitialized on this message always returns true; build and
     * buildPartial behave the same.
     */
    @Override
    public BFleaOrderAssessments build() {
      BFleaOrderAssessments result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BFleaOrderAssessments buildPartial() {
      // The result shares the current lists with this builder. Wrapping them unmodifiable and
      // clearing the bits makes the next change on this builder copy first, so the built message
      // is never altered afterward.
      BFleaOrderAssessments result = new BFleaOrderAssessments(this);
      result.assessmentId_ = assessmentId_;
      result.orderId_ = orderId_;
      result.memberId_ = memberId_;
      // With a child builder active, its current state is built now. Later edits through that
      // child builder do not reach this result.
      if (promulgatorBuilder_ == null) {
        result.promulgator_ = promulgator_;
      } else {
        result.promulgator_ = promulgatorBuilder_.build();
      }
      result.flag_ = flag_;
      if (((bitField0_ & 0x00000001) != 0)) {
        tags_ = Collections.unmodifiableList(tags_);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.tags_ = tags_;
      result.content_ = content_;
      if (((bitField0_ & 0x00000002) != 0)) {
        images_ = images_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.images_ = images_;
      result.createTime_ = createTime_;
      result.state_ = state_;
      result.inspectReason_ = inspectReason_;
      result.pid_ = pid_;
      if (replyInfoBuilder_ == null) {
        result.replyInfo_ = replyInfo_;
      } else {
        result.replyInfo_ = replyInfoBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Any other Message goes through the superclass's descriptor-based merge.
      if (other instanceof BFleaOrderAssessments) {
        return mergeFrom((BFleaOrderAssessments)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BFleaOrderAssessments other) {
      // Merge rules: strings, enums and createTime are copied only when the other message's value
      // is non-default, so merging can never reset a field to empty or 0. Message fields merge
      // recursively, and lists get the other message's elements appended after this builder's.
      if (other == BFleaOrderAssessments.getDefaultInstance()) return this;
      if (!other.getAssessmentId().isEmpty()) {
        assessmentId_ = other.assessmentId_;
        onChanged();
      }
      if (!other.getOrderId().isEmpty()) {
        orderId_ = other.orderId_;
        onChanged();
      }
      if (!other.getMemberId().isEmpty()) {
        memberId_ = other.memberId_;
        onChanged();
      }
      if (other.hasPromulgator()) {
        mergePromulgator(other.getPromulgator());
      }
      if (other.flag_ != 0) {
        setFlagValue(other.getFlagValue());
      }
      if (!other.tags_.isEmpty()) {
        // When this list is empty, the other message's unmodifiable list is shared instead of
        // copied. The bit is cleared so that a later add copies it first.
        if (tags_.isEmpty()) {
          tags_ = other.tags_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureTagsIsMutable();
          tags_.addAll(other.tags_);
        }
        onChanged();
      }
      if (!other.getContent().isEmpty()) {
        content_ = other.content_;
        onChanged();
      }
      if (!other.images_.isEmpty()) {
        if (images_.isEmpty()) {
          images_ = other.images_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureImagesIsMutable();
          images_.addAll(other.images_);
        }
        onChanged();
      }
      if (other.getCreateTime() != 0L) {
        setCreateTime(other.getCreateTime());
      }
      if (other.state_ != 0) {
        setStateValue(other.getStateValue());
      }
      if (!other.getInspectReason().isEmpty()) {
        inspectReason_ = other.inspectReason_;
        onChanged();
      }
      if (!other.getPid().isEmpty()) {
        pid_ = other.pid_;
        onChanged();
      }
      if (other.hasReplyInfo()) {
        mergeReplyInfo(other.getReplyInfo());
      }
      // Unknown fields from the other message are kept alongside this builder's own.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BFleaOrderAssessments parsedMessage = null;
      // On a parse error, the fields read before it are still merged into this builder in the
      // finally block before the exception propagates. The builder therefore holds partial data
      // after a failed merge.
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BFleaOrderAssessments) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when that caused the failure, and otherwise the
        // protocol exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means tags_ is a mutable list owned by this builder; bit 0x2 means the same for
     * images_. A cleared bit means the list may be the shared empty list or shared with a built
     * message, so it must be copied before any change.
     */
    private int bitField0_;

    private Object assessmentId_ = "";
    /**
     * <pre>
     * 订单评价id
     * </pre>
     *
     * <code>string assessment_id = 1;</code>
     * @return The assessmentId.
     */
    public String getAssessmentId() {
      Object ref = assessmentId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        assessmentId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 订单评价id
     * </pre>
     *
     * <code>string assessment_id = 1;</code>
     * @return The bytes for assessmentId.
     */
    public ByteString
        getAssessmentIdBytes() {
      Object ref = assessmentId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        assessmentId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 订单评价id
     * </pre>
     *
     * <code>string assessment_id = 1;</code>
     * @param value The assessmentId to set.
     * @return This builder for chaining.
     */
    public Builder setAssessmentId(
        String value) {
      // Null is refused. To empty the field, use clearAssessmentId or pass an empty string.
      if (value == null) {
    throw new NullPointerException();
  }
  
      assessmentId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单评价id
     * </pre>
     *
     * <code>string assessment_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAssessmentId() {
      
      assessmentId_ = getDefaultInstance().getAssessmentId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单评价id
     * </pre>
     *
     * <code>string assessment_id = 1;</code>
     * @param value The bytes for assessmentId to set.
     * @return This builder for chaining.
     */
    public Builder setAssessmentIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so the written output will not fail the
  // UTF-8 check when parsed back.
  checkByteStringIsUtf8(value);
      
      assessmentId_ = value;
      onChanged();
      return this;
    }

    private Object orderId_ = "";
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string order_id = 2;</code>
     * @return The orderId.
     */
    public String getOrderId() {
      Object ref = orderId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        orderId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string order_id = 2;</code>
     * @return The bytes for orderId.
     */
    public ByteString
        getOrderIdBytes() {
      Object ref = orderId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        orderId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string order_id = 2;</code>
     * @param value The orderId to set.
     * @return This builder for chaining.
     */
    public Builder setOrderId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string order_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string order_id = 2;</code>
     * @param value The bytes for orderId to set.
     * @return This builder for chaining.
     */
    public Builder setOrderIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      orderId_ = value;
      onChanged();
      return this;
    }

    private Object memberId_ = "";
    /**
     * <pre>
     * 发表评论的用户id
     * </pre>
     *
     * <code>string member_id = 3;</code>
     * @return The memberId.
     */
    public String getMemberId() {
      Object ref = memberId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        memberId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 发表评论的用户id
     * </pre>
     *
     * <code>string member_id = 3;</code>
     * @return The bytes for memberId.
     */
    public ByteString
        getMemberIdBytes() {
      Object ref = memberId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        memberId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 发表评论的用户id
     * </pre>
     *
     * <code>string member_id = 3;</code>
     * @param value The memberId to set.
     * @return This builder for chaining.
     */
    public Builder setMemberId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      memberId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 发表评论的用户id
     * </pre>
     *
     * <code>string member_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearMemberId() {
      
      memberId_ = getDefaultInstance().getMemberId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 发表评论的用户id
     * </pre>
     *
     * <code>string member_id = 3;</code>
     * @param value The bytes for memberId to set.
     * @return This builder for chaining.
     */
    public Builder setMemberIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      memberId_ = value;
      onChanged();
      return this;
    }

    private BMemberInfo promulgator_;
    private com.google.protobuf.SingleFieldBuilderV3<
        BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder> promulgatorBuilder_;
    /**
     * <pre>
     * 发表者信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
     * @return Whether the promulgator field is set.
     */
    public boolean hasPromulgator() {
      // The field counts as set when either a value is held or a child builder exists. After
      // getPromulgatorBuilder, the value lives only in the child builder and promulgator_ is null.
      return promulgatorBuilder_ != null || promulgator_ != null;
    }
    /**
     * <pre>
     * 发表者信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
     * @return The promulgator.
     */
    public BMemberInfo getPromulgator() {
      if (promulgatorBuilder_ == null) {
        return promulgator_ == null ? BMemberInfo.getDefaultInstance() : promulgator_;
      } else {
        return promulgatorBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 发表者信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
     */
    public Builder setPromulgator(BMemberInfo value) {
      if (promulgatorBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        promulgator_ = value;
        onChanged();
      } else {
        promulgatorBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 发表者信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
     */
    public Builder setPromulgator(
        BMemberInfo.Builder builderForValue) {
      if (promulgatorBuilder_ == null) {
        // The value is built once here; later edits to builderForValue do not reach this field.
        promulgator_ = builderForValue.build();
        onChanged();
      } else {
        promulgatorBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 发表者信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
     */
    public Builder mergePromulgator(BMemberInfo value) {
      // With a value present, the argument's non-default fields are merged into a copy. With no
      // value, the argument is adopted as-is.
      if (promulgatorBuilder_ == null) {
        if (promulgator_ != null) {
          promulgator_ =
            BMemberInfo.newBuilder(promulgator_).mergeFrom(value).buildPartial();
        } else {
          promulgator_ = value;
        }
        onChanged();
      } else {
        promulgatorBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 发表者信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
     */
    public Builder clearPromulgator() {
      if (promulgatorBuilder_ == null) {
        promulgator_ = null;
        onChanged();
      } else {
        promulgator_ = null;
        promulgatorBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 发表者信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
     */
    public BMemberInfo.Builder getPromulgatorBuilder() {
      
      // Marks this builder changed up front, since the caller can edit the returned child builder
      // afterward.
      onChanged();
      return getPromulgatorFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 发表者信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
     */
    public BMemberInfoOrBuilder getPromulgatorOrBuilder() {
      if (promulgatorBuilder_ != null) {
        return promulgatorBuilder_.getMessageOrBuilder();
      } else {
        return promulgator_ == null ?
            BMemberInfo.getDefaultInstance() : promulgator_;
      }
    }
    /**
     * <pre>
     * 发表者信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInfo promulgator = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder> 
        getPromulgatorFieldBuilder() {
      // Created on first use and seeded with the current value, or the default instance when
      // unset. From then on promulgator_ stays null, and the child builder holds the value until
      // clearPromulgator or clear drops it.
      if (promulgatorBuilder_ == null) {
        promulgatorBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder>(
                getPromulgator(),
                getParentForChildren(),
                isClean());
        promulgator_ = null;
      }
      return promulgatorBuilder_;
    }

    private int flag_ = 0;
    /**
     * <pre>
     * 评论标识
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessmentFlag flag = 5;</code>
     * @return The enum numeric value on the wire for flag.
     */
    @Override public int getFlagValue() {
      return flag_;
    }
    /**
     * <pre>
     * 评论标识
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessmentFlag flag = 5;</code>
     * @param value The enum numeric value on the wire for flag to set.
     * @return This builder for chaining.
     */
    public Builder setFlagValue(int value) {
      
      // Any int is accepted without checking it against BFleaOrderAssessmentFlag. Unknown numbers
      // are written out unchanged, and getFlag reports them as UNRECOGNIZED.
      flag_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论标识
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessmentFlag flag = 5;</code>
     * @return The flag.
     */
    @Override
    public BFleaOrderAssessmentFlag getFlag() {
      @SuppressWarnings("deprecation")
      BFleaOrderAssessmentFlag result = BFleaOrderAssessmentFlag.valueOf(flag_);
      return result == null ? BFleaOrderAssessmentFlag.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 评论标识
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessmentFlag flag = 5;</code>
     * @param value The flag to set.
     * @return This builder for chaining.
     */
    public Builder setFlag(BFleaOrderAssessmentFlag value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      flag_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论标识
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessmentFlag flag = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearFlag() {
      
      flag_ = 0;
      onChanged();
      return this;
    }

    private List<Integer> tags_ =
      Collections.emptyList();
    /**
     * Copy-on-write: before the first change, the current list is copied into a new ArrayList.
     * That list may be the shared empty list or one shared with a built message.
     */
    private void ensureTagsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        tags_ = new ArrayList<Integer>(tags_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @return A list containing the tags.
     */
    public List<BFleaOrderAssessmentTag> getTagsList() {
      return new Internal.ListAdapter<Integer, BFleaOrderAssessmentTag>(tags_, tags_converter_);
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @return The count of tags.
     */
    public int getTagsCount() {
      return tags_.size();
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @param index The index of the element to return.
     * @return The tags at the given index.
     */
    public BFleaOrderAssessmentTag getTags(int index) {
      return tags_converter_.convert(tags_.get(index));
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @param index The index to set the value at.
     * @param value The tags to set.
     * @return This builder for chaining.
     */
    public Builder setTags(
        int index, BFleaOrderAssessmentTag value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      // set needs an index from 0 to size-1 and never grows the list.
      tags_.set(index, value.getNumber());
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @param value The tags to add.
     * @return This builder for chaining.
     */
    public Builder addTags(BFleaOrderAssessmentTag value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      tags_.add(value.getNumber());
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @param values The tags to add.
     * @return This builder for chaining.
     */
    public Builder addAllTags(
        Iterable<? extends BFleaOrderAssessmentTag> values) {
      ensureTagsIsMutable();
      // A null element throws NullPointerException after the elements before it have already been
      // added.
      for (BFleaOrderAssessmentTag value : values) {
        tags_.add(value.getNumber());
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTags() {
      tags_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @return A list containing the enum numeric values on the wire for tags.
     */
    public List<Integer>
    getTagsValueList() {
      // A read-only view; callers cannot change the builder's list through it.
      return Collections.unmodifiableList(tags_);
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of tags at the given index.
     */
    public int getTagsValue(int index) {
      return tags_.get(index);
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @param index The index of the value to return.
     * @param value The enum numeric value on the wire for tags to set.
     * @return This builder for chaining.
     */
    public Builder setTagsValue(
        int index, int value) {
      ensureTagsIsMutable();
      tags_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @param value The enum numeric value on the wire for tags to add.
     * @return This builder for chaining.
     */
    public Builder addTagsValue(int value) {
      ensureTagsIsMutable();
      tags_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论标签
     * </pre>
     *
     * <code>repeated .billion.protobuf.BFleaOrderAssessmentTag tags = 6;</code>
     * @param values The enum numeric values on the wire for tags to add.
     * @return This builder for chaining.
     */
    public Builder addAllTagsValue(
        Iterable<Integer> values) {
      ensureTagsIsMutable();
      // Values are not checked against BFleaOrderAssessmentTag. A null element fails on unboxing
      // after the values before it were added.
      for (int value : values) {
        tags_.add(value);
      }
      onChanged();
      return this;
    }

    private Object content_ = "";
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @return The content.
     */
    public String getContent() {
      Object ref = content_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        content_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @return The bytes for content.
     */
    public ByteString
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        content_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public Builder setContent(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearContent() {
      
      content_ = getDefaultInstance().getContent();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论内容
     * </pre>
     *
     * <code>string content = 7;</code>
     * @param value The bytes for content to set.
     * @return This builder for chaining.
     */
    public Builder setContentBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      content_ = value;
      onChanged();
      return this;
    }

    private LazyStringList images_ = LazyStringArrayList.EMPTY;
    private void ensureImagesIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        images_ = new LazyStringArrayList(images_);
        bitField0_ |= 0x00000002;
       }
    }
    /**
     * <pre>
     * 评论图片
     * </pre>
     *
     * <code>repeated string images = 8;</code>
     * @return A list containing the images.
     */
    public ProtocolStringList
        getImagesList() {
      // A read-only view; callers cannot change the builder's list through it.
      return images_.getUnmodifiableView();
    }
    /**
     * <pre>
     * 评论图片
     * </pre>
     *
     * <code>repeated string images = 8;</code>
     * @return The count of images.
     */
    public int getImagesCount() {
      return images_.size();
    }
    /**
     * <pre>
     * 评论图片
     * </pre>
     *
     * <code>repeated string images = 8;</code>
     * @param index The index of the element to return.
     * @return The images at the given index.
     */
    public String getImages(int index) {
      return images_.get(index);
    }
    /**
     * <pre>
     * 评论图片
     * </pre>
     *
     * <code>repeated string images = 8;</code>
     * @param index The index of the value to return.
     * @return The bytes of the images at the given index.
     */
    public ByteString
        getImagesBytes(int index) {
      return images_.getByteString(index);
    }
    /**
     * <pre>
     * 评论图片
     * </pre>
     *
     * <code>repeated string images = 8;</code>
     * @param index The index to set the value at.
     * @param value The images to set.
     * @return This builder for chaining.
     */
    public Builder setImages(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureImagesIsMutable();
      images_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论图片
     * </pre>
     *
     * <code>repeated string images = 8;</code>
     * @param value The images to add.
     * @return This builder for chaining.
     */
    public Builder addImages(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureImagesIsMutable();
      images_.add(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论图片
     * </pre>
     *
     * <code>repeated string images = 8;</code>
     * @param values The images to add.
     * @return This builder for chaining.
     */
    public Builder addAllImages(
        Iterable<String> values) {
      ensureImagesIsMutable();
      // Null elements are rejected with NullPointerException.
      AbstractMessageLite.Builder.addAll(
          values, images_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论图片
     * </pre>
     *
     * <code>repeated string images = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearImages() {
      images_ = LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 评论图片
     * </pre>
     *
     * <code>repeated string images = 8;</code>
     * @param value The bytes of the images to add.
     * @return This builder for chaining.
     */
    public Builder addImagesBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ensureImagesIsMutable();
      images_.add(value);
      onChanged();
      return this;
    }

    private long createTime_ ;
    /**
     * <pre>
     * 创建评论的时间 时间戳
     * </pre>
     *
     * <code>uint64 create_time = 9;</code>
     * @return The createTime.
     */
    @Override
    public long getCreateTime() {
      return createTime_;
    }
    /**
     * <pre>
     * 创建评论的时间 时间戳
     * </pre>
     *
     * <code>uint64 create_time = 9;</code>
     * @param value The createTime to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTime(long value) {
      
      // Negative values are accepted and written as their unsigned 64-bit bit pattern, taking 10
      // bytes; a value of 0 is not written at all.
      createTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 创建评论的时间 时间戳
     * </pre>
     *
     * <code>uint64 create_time = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreateTime() {
      
      createTime_ = 0L;
      onChanged();
      return this;
    }

    private int state_ = 0;
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessmentsState state = 10;</code>
     * @return The enum numeric value on the wire for state.
     */
    @Override public int getStateValue() {
      return state_;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessmentsState state = 10;</code>
     * @param value The enum numeric value on the wire for state to set.
     * @return This builder for chaining.
     */
    public Builder setStateValue(int value) {
      
      state_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessmentsState state = 10;</code>
     * @return The state.
     */
    @Override
    public BFleaOrderAssessmentsState getState() {
      @SuppressWarnings("deprecation")
      BFleaOrderAssessmentsState result = BFleaOrderAssessmentsState.valueOf(state_);
      return result == null ? BFleaOrderAssessmentsState.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessmentsState state = 10;</code>
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(BFleaOrderAssessmentsState value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      state_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessmentsState state = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearState() {
      
      state_ = 0;
      onChanged();
      return this;
    }

    private Object inspectReason_ = "";
    /**
     * <pre>
     * 审核原因
     * </pre>
     *
     * <code>string inspect_reason = 11;</code>
     * @return The inspectReason.
     */
    public String getInspectReason() {
      Object ref = inspectReason_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        inspectReason_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 审核原因
     * </pre>
     *
     * <code>string inspect_reason = 11;</code>
     * @return The bytes for inspectReason.
     */
    public ByteString
        getInspectReasonBytes() {
      Object ref = inspectReason_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        inspectReason_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 审核原因
     * </pre>
     *
     * <code>string inspect_reason = 11;</code>
     * @param value The inspectReason to set.
     * @return This builder for chaining.
     */
    public Builder setInspectReason(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      inspectReason_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 审核原因
     * </pre>
     *
     * <code>string inspect_reason = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearInspectReason() {
      
      inspectReason_ = getDefaultInstance().getInspectReason();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 审核原因
     * </pre>
     *
     * <code>string inspect_reason = 11;</code>
     * @param value The bytes for inspectReason to set.
     * @return This builder for chaining.
     */
    public Builder setInspectReasonBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      inspectReason_ = value;
      onChanged();
      return this;
    }

    private Object pid_ = "";
    /**
     * <code>string pid = 12;</code>
     * @return The pid.
     */
    public String getPid() {
      Object ref = pid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        pid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string pid = 12;</code>
     * @return The bytes for pid.
     */
    public ByteString
        getPidBytes() {
      Object ref = pid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        pid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string pid = 12;</code>
     * @param value The pid to set.
     * @return This builder for chaining.
     */
    public Builder setPid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      pid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string pid = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearPid() {
      
      pid_ = getDefaultInstance().getPid();
      onChanged();
      return this;
    }
    /**
     * <code>string pid = 12;</code>
     * @param value The bytes for pid to set.
     * @return This builder for chaining.
     */
    public Builder setPidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      pid_ = value;
      onChanged();
      return this;
    }

    /**
     * A reply is a full BFleaOrderAssessments and may carry its own reply. The value and
     * child-builder handling below matches promulgator.
     */
    private BFleaOrderAssessments replyInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        BFleaOrderAssessments, BFleaOrderAssessments.Builder, BFleaOrderAssessmentsOrBuilder> replyInfoBuilder_;
    /**
     * <pre>
     * 回复信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
     * @return Whether the replyInfo field is set.
     */
    public boolean hasReplyInfo() {
      return replyInfoBuilder_ != null || replyInfo_ != null;
    }
    /**
     * <pre>
     * 回复信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
     * @return The replyInfo.
     */
    public BFleaOrderAssessments getReplyInfo() {
      if (replyInfoBuilder_ == null) {
        return replyInfo_ == null ? BFleaOrderAssessments.getDefaultInstance() : replyInfo_;
      } else {
        return replyInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 回复信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
     */
    public Builder setReplyInfo(BFleaOrderAssessments value) {
      if (replyInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        replyInfo_ = value;
        onChanged();
      } else {
        replyInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 回复信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
     */
    public Builder setReplyInfo(
        BFleaOrderAssessments.Builder builderForValue) {
      if (replyInfoBuilder_ == null) {
        replyInfo_ = builderForValue.build();
        onChanged();
      } else {
        replyInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 回复信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
     */
    public Builder mergeReplyInfo(BFleaOrderAssessments value) {
      if (replyInfoBuilder_ == null) {
        if (replyInfo_ != null) {
          replyInfo_ =
            BFleaOrderAssessments.newBuilder(replyInfo_).mergeFrom(value).buildPartial();
        } else {
          replyInfo_ = value;
        }
        onChanged();
      } else {
        replyInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 回复信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
     */
    public Builder clearReplyInfo() {
      if (replyInfoBuilder_ == null) {
        replyInfo_ = null;
        onChanged();
      } else {
        replyInfo_ = null;
        replyInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 回复信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
     */
    public BFleaOrderAssessments.Builder getReplyInfoBuilder() {
      
      onChanged();
      return getReplyInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 回复信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
     */
    public BFleaOrderAssessmentsOrBuilder getReplyInfoOrBuilder() {
      if (replyInfoBuilder_ != null) {
        return replyInfoBuilder_.getMessageOrBuilder();
      } else {
        return replyInfo_ == null ?
            BFleaOrderAssessments.getDefaultInstance() : replyInfo_;
      }
    }
    /**
     * <pre>
     * 回复信息
     * </pre>
     *
     * <code>.billion.protobuf.BFleaOrderAssessments reply_info = 13;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BFleaOrderAssessments, BFleaOrderAssessments.Builder, BFleaOrderAssessmentsOrBuilder> 
        getReplyInfoFieldBuilder() {
      if (replyInfoBuilder_ == null) {
        replyInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BFleaOrderAssessments, BFleaOrderAssessments.Builder, BFleaOrderAssessmentsOrBuilder>(
                getReplyInfo(),
                getParentForChildren(),
                isClean());
        replyInfo_ = null;
      }
      return replyInfoBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.flea.order.BFleaOrderAssessments)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.flea.order.BFleaOrderAssessments)
  private static final BFleaOrderAssessments DEFAULT_INSTANCE;
  static {
    // Every field holds its default. This instance is returned for unset reply_info and is the
    // source of newBuilder. toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new BFleaOrderAssessments();
  }

  public static BFleaOrderAssessments getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BFleaOrderAssessments>
      PARSER = new AbstractParser<BFleaOrderAssessments>() {
    @Override
    public BFleaOrderAssessments parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Each parse creates a new message through the reading constructor.
        return new BFleaOrderAssessments(input, extensionRegistry);
    }
  };

  public static Parser<BFleaOrderAssessments> parser() {
    return PARSER;
  }

  @Override
  public Parser<BFleaOrderAssessments> getParserForType() {
    return PARSER;
  }

  @Override
  public BFleaOrderAssessments getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
