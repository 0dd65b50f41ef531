/*
 * Holds an immutable protobuf message with six optional sub-message fields (numbers 1 to 6) and
 * one enum field (number 7), together with its mutable Builder and a shared PARSER. Bytes enter
 * through the static parseFrom methods, which hand them to PARSER and so to the private streaming
 * constructor. That constructor fills fields by wire tag and keeps anything it does not recognise
 * as unknown fields. Output goes through writeTo, whose field order and skip rules
 * getSerializedSize mirrors and caches. A Builder is seeded from DEFAULT_INSTANCE or from an
 * existing message, edited through set, merge and clear calls, and turned back into a message by
 * buildPartial.
 */
package com.quavedex.library_common.pb.api.config.cms.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BLoginStatus;
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsg;
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsgOrBuilder;
import com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroup;
import com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroupOrBuilder;
import com.quavedex.library_common.pb.model.member.BBehaviorInfo;
import com.quavedex.library_common.pb.model.member.BBehaviorInfoOrBuilder;
import com.quavedex.library_common.pb.model.member.BMemberInfo;
import com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder;
import com.quavedex.library_common.pb.model.wallet.BWalletInfo;
import com.quavedex.library_common.pb.model.wallet.BWalletInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse}
 */
public final class BGetUserCenterAdvertResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse)
        BGetUserCenterAdvertResponseOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BGetUserCenterAdvertResponse.newBuilder() to construct.
  private BGetUserCenterAdvertResponse(GeneratedMessageV3.Builder<?> builder) {
    // Called only from Builder.buildPartial, which then assigns every field of the new instance
    // directly after this base-class setup.
    super(builder);
  }
  /**
   * Backs DEFAULT_INSTANCE, newInstance and the parsing constructor, so every message field starts
   * as null, meaning absent, before anything else runs.
   */
  private BGetUserCenterAdvertResponse() {
    loginStatus_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh empty message with all sub-message fields absent and the enum number at 0;
    // the parameter is ignored.
    return new BGetUserCenterAdvertResponse();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Holds the fields read during parsing that matched no case in the tag switch, so writeTo can
    // emit them again unchanged after the known fields.
    return this.unknownFields;
  }
  private BGetUserCenterAdvertResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so every field has its empty value before any tag is read.
    this();
    // A null registry is rejected up front, before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every field the switch does not handle; it is built and stored in the finally block
    // whether parsing succeeds or fails.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
    boolean done = false;
    while (!done) {
      // Each tag packs the field number and wire type as (number << 3) | type; readTag returns 0
      // once the input is exhausted, which ends the loop at case 0.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10, a length-delimited
        // sub-message. If field 1 appears twice, the earlier value is turned into a builder and
        // the later one merged into it, so two occurrences that set different sub-fields yield a
        // value holding both.
        case 10: {
          BMemberInfo.Builder subBuilder = null;
          if (myInfo_ != null) {
            subBuilder = myInfo_.toBuilder();
          }
          myInfo_ = input.readMessage(BMemberInfo.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(myInfo_);
            myInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        // Tag 18 is field 2, since (2 << 3) | 2 = 18; a repeated occurrence merges into the
        // earlier value exactly as for field 1.
        case 18: {
          BBehaviorInfo.Builder subBuilder = null;
          if (behaviorInfo_ != null) {
            subBuilder = behaviorInfo_.toBuilder();
          }
          behaviorInfo_ = input.readMessage(BBehaviorInfo.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(behaviorInfo_);
            behaviorInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        // Tag 26 is field 3, since (3 << 3) | 2 = 26; repeated occurrences merge as above.
        case 26: {
          BCmsOrderCountGroup.Builder subBuilder = null;
          if (orderCountGroup_ != null) {
            subBuilder = orderCountGroup_.toBuilder();
          }
          orderCountGroup_ = input.readMessage(BCmsOrderCountGroup.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(orderCountGroup_);
            orderCountGroup_ = subBuilder.buildPartial();
          }

          break;
        }
        // Tag 34 is field 4, since (4 << 3) | 2 = 34; repeated occurrences merge as above.
        case 34: {
          BWalletInfo.Builder subBuilder = null;
          if (walletInfo_ != null) {
            subBuilder = walletInfo_.toBuilder();
          }
          walletInfo_ = input.readMessage(BWalletInfo.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(walletInfo_);
            walletInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        // Tag 42 is field 5, since (5 << 3) | 2 = 42; repeated occurrences merge as above.
        case 42: {
          BAdvertGroupMsg.Builder subBuilder = null;
          if (userCenterBanner_ != null) {
            subBuilder = userCenterBanner_.toBuilder();
          }
          userCenterBanner_ = input.readMessage(BAdvertGroupMsg.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(userCenterBanner_);
            userCenterBanner_ = subBuilder.buildPartial();
          }

          break;
        }
        // Tag 50 is field 6, since (6 << 3) | 2 = 50, and it carries the same message type as
        // field 5; repeated occurrences merge as above.
        case 50: {
          BAdvertGroupMsg.Builder subBuilder = null;
          if (tools_ != null) {
            subBuilder = tools_.toBuilder();
          }
          tools_ = input.readMessage(BAdvertGroupMsg.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(tools_);
            tools_ = subBuilder.buildPartial();
          }

          break;
        }
        // Tag 56 is field 7 with wire type 0, since (7 << 3) | 0 = 56, a varint. The raw number is
        // stored without checking it against the enum, so a number the enum does not define
        // survives parsing and re-serialisation; when the field repeats, the last value wins.
        case 56: {
          int rawValue = input.readEnum();

          loginStatus_ = rawValue;
          break;
        }
        // Any other tag, including a known field number sent with a different wire type, goes to
        // parseUnknownField and lands in unknownFields; a false return, as for an end-group tag,
        // stops the loop.
        default: {
          if (!parseUnknownField(
              input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // Attaches the fields read so far to the exception so a caller can recover the partial message
    // from it.
    throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
    // Other read failures are wrapped so they also surface as InvalidProtocolBufferException
    // carrying the partial message.
    throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
  } finally {
    // Runs on success and on failure alike, so even a partially parsed message has its unknown
    // fields set and frozen.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
public static final Descriptors.Descriptor
    getDescriptor() {
  // The descriptor comes from the generated outer class and is also mixed into hashCode below.
  return BGetUserCenterAdvertResponseProto.internal_static_billion_protobuf_BGetUserCenterAdvertResponse_descriptor;
}

@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  // Binds the reflective field accessors to this class and its Builder on first use; later calls
  // return the same prepared table.
  return BGetUserCenterAdvertResponseProto.internal_static_billion_protobuf_BGetUserCenterAdvertResponse_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          BGetUserCenterAdvertResponse.class, BGetUserCenterAdvertResponse.Builder.class);
}

  /**
   * Field number 1 on the wire; hashCode mixes it in so the same sub-message value under different
   * fields hashes differently.
   */
  public static final int MY_INFO_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent; the getter below never hands out null but substitutes the
   * default instance.
   */
  private BMemberInfo myInfo_;
  /**
   * <pre>
   *我的信息
   * </pre>
   *
   * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
   */
  @Override
  public boolean hasMyInfo() {
    // Presence is only a null check: a sub-message explicitly set to its default instance still
    // counts as present and is still written.
    return myInfo_ != null;
  }
  /**
   * <pre>
   *我的信息
   * </pre>
   *
   * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
   */
  @Override
  public BMemberInfo getMyInfo() {
    // An absent field reads as the shared default instance, so callers can chain getters without
    // null checks but must use hasMyInfo to tell absence apart.
    return myInfo_ == null ? BMemberInfo.getDefaultInstance() : myInfo_;
  }
  /**
   * <pre>
   *我的信息
   * </pre>
   *
   * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
   */
  @Override
  public BMemberInfoOrBuilder getMyInfoOrBuilder() {
    // On an immutable message the message itself serves as the read-only view, so this returns the
    // same object as getMyInfo.
    return getMyInfo();
  }

  public static final int BEHAVIOR_INFO_FIELD_NUMBER = 2;
  /**
   * Same presence rule as field 1: null means absent and getters substitute the default instance.
   */
  private BBehaviorInfo behaviorInfo_;
  /**
   * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
   */
  @Override
  public boolean hasBehaviorInfo() {
    return behaviorInfo_ != null;
  }
  /**
   * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
   */
  @Override
  public BBehaviorInfo getBehaviorInfo() {
    return behaviorInfo_ == null ? BBehaviorInfo.getDefaultInstance() : behaviorInfo_;
  }
  /**
   * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
   */
  @Override
  public BBehaviorInfoOrBuilder getBehaviorInfoOrBuilder() {
    return getBehaviorInfo();
  }

  public static final int ORDER_COUNT_GROUP_FIELD_NUMBER = 3;
  /**
   * Same presence rule as field 1 for field 3.
   */
  private BCmsOrderCountGroup orderCountGroup_;
  /**
   * <pre>
   *统计数据
   * </pre>
   *
   * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
   */
  @Override
  public boolean hasOrderCountGroup() {
    return orderCountGroup_ != null;
  }
  /**
   * <pre>
   *统计数据
   * </pre>
   *
   * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
   */
  @Override
  public BCmsOrderCountGroup getOrderCountGroup() {
    return orderCountGroup_ == null ? BCmsOrderCountGroup.getDefaultInstance() : orderCountGroup_;
  }
  /**
   * <pre>
   *统计数据
   * </pre>
   *
   * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
   */
  @Override
  public BCmsOrderCountGroupOrBuilder getOrderCountGroupOrBuilder() {
    return getOrderCountGroup();
  }

  public static final int WALLET_INFO_FIELD_NUMBER = 4;
  /**
   * Same presence rule as field 1 for field 4.
   */
  private BWalletInfo walletInfo_;
  /**
   * <pre>
   *钱包信息
   * </pre>
   *
   * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
   */
  @Override
  public boolean hasWalletInfo() {
    return walletInfo_ != null;
  }
  /**
   * <pre>
   *钱包信息
   * </pre>
   *
   * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
   */
  @Override
  public BWalletInfo getWalletInfo() {
    return walletInfo_ == null ? BWalletInfo.getDefaultInstance() : walletInfo_;
  }
  /**
   * <pre>
   *钱包信息
   * </pre>
   *
   * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
   */
  @Override
  public BWalletInfoOrBuilder getWalletInfoOrBuilder() {
    return getWalletInfo();
  }

  public static final int USER_CENTER_BANNER_FIELD_NUMBER = 5;
  /**
   * Fields 5 and 6 share the message type BAdvertGroupMsg, so they are told apart only by field
   * number, on the wire and in hashCode.
   */
  private BAdvertGroupMsg userCenterBanner_;
  /**
   * <pre>
   *轮播图
   * </pre>
   *
   * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
   */
  @Override
  public boolean hasUserCenterBanner() {
    return userCenterBanner_ != null;
  }
  /**
   * <pre>
   *轮播图
   * </pre>
   *
   * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
   */
  @Override
  public BAdvertGroupMsg getUserCenterBanner() {
    return userCenterBanner_ == null ? BAdvertGroupMsg.getDefaultInstance() : userCenterBanner_;
  }
  /**
   * <pre>
   *轮播图
   * </pre>
   *
   * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
   */
  @Override
  public BAdvertGroupMsgOrBuilder getUserCenterBannerOrBuilder() {
    return getUserCenterBanner();
  }

  public static final int TOOLS_FIELD_NUMBER = 6;
  /**
   * Same presence rule as field 1 for field 6.
   */
  private BAdvertGroupMsg tools_;
  /**
   * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
   */
  @Override
  public boolean hasTools() {
    return tools_ != null;
  }
  /**
   * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
   */
  @Override
  public BAdvertGroupMsg getTools() {
    return tools_ == null ? BAdvertGroupMsg.getDefaultInstance() : tools_;
  }
  /**
   * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
   */
  @Override
  public BAdvertGroupMsgOrBuilder getToolsOrBuilder() {
    return getTools();
  }

  public static final int LOGIN_STATUS_FIELD_NUMBER = 7;
  /**
   * Stored as the raw wire number rather than the enum, so numbers the enum does not define are
   * kept rather than lost.
   */
  private int loginStatus_;
  /**
   * <pre>
   *登录状态
   * </pre>
   *
   * <code>.billion_protobuf.BLoginStatus login_status = 7;</code>
   */
  @Override public int getLoginStatusValue() {
    // Returns the stored number as is, including numbers the enum does not define.
    return loginStatus_;
  }
  /**
   * <pre>
   *登录状态
   * </pre>
   *
   * <code>.billion_protobuf.BLoginStatus login_status = 7;</code>
   */
  @Override public BLoginStatus getLoginStatus() {
    // valueOf yields null for a number the enum does not define, which is mapped to UNRECOGNIZED;
    // getLoginStatusValue still returns the actual number in that case.
    BLoginStatus result = BLoginStatus.valueOf(loginStatus_);
    return result == null ? BLoginStatus.UNRECOGNIZED : result;
  }

  /**
   * Caches the initialisation check: -1 means not yet checked, 1 means initialised, 0 means not.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Nothing in this message is required, so the first check caches 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, each sub-message only when its reference
    // is non-null; getSerializedSize must apply the same conditions or a length prefix computed
    // from it would disagree with the bytes written.
    if (myInfo_ != null) {
      output.writeMessage(1, getMyInfo());
    }
    if (behaviorInfo_ != null) {
      output.writeMessage(2, getBehaviorInfo());
    }
    if (orderCountGroup_ != null) {
      output.writeMessage(3, getOrderCountGroup());
    }
    if (walletInfo_ != null) {
      output.writeMessage(4, getWalletInfo());
    }
    if (userCenterBanner_ != null) {
      output.writeMessage(5, getUserCenterBanner());
    }
    if (tools_ != null) {
      output.writeMessage(6, getTools());
    }
    // Field 7 is omitted when it equals the number of B_LOGIN_STATUS_INVALID, so a message holding
    // only that value produces no bytes for field 7.
    if (loginStatus_ != BLoginStatus.B_LOGIN_STATUS_INVALID.getNumber()) {
      output.writeEnum(7, loginStatus_);
    }
    // Unknown fields kept from parsing are appended after every known field.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; caching holds because the fields of a built message
    // are not reassigned afterwards.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each present sub-message costs a one-byte tag (field numbers up to 15 fit in one tag byte),
    // a varint length and its own size; a 3-byte BMemberInfo, for example, adds 1 + 1 + 3 = 5.
    if (myInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getMyInfo());
    }
    if (behaviorInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getBehaviorInfo());
    }
    if (orderCountGroup_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getOrderCountGroup());
    }
    if (walletInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getWalletInfo());
    }
    if (userCenterBanner_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getUserCenterBanner());
    }
    if (tools_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getTools());
    }
    // Same skip rule as writeTo; otherwise field 7 adds a one-byte tag plus the varint of the
    // number, e.g. 2 bytes for a value of 1, and 11 bytes for a negative number, which is
    // sign-extended to ten varint bytes.
    if (loginStatus_ != BLoginStatus.B_LOGIN_STATUS_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(7, loginStatus_);
    }
    // Unknown fields count towards the total, matching their write in writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity shortcut: a message always equals itself without comparing fields.
    if (obj == this) {
     return true;
    }
    // Objects of any other type fall back to the base class's reflective comparison.
    if (!(obj instanceof BGetUserCenterAdvertResponse)) {
      return super.equals(obj);
    }
    BGetUserCenterAdvertResponse other = (BGetUserCenterAdvertResponse) obj;

    // Presence is compared before values, so an absent field and a field set to the default
    // instance are unequal even though their getters return equal values.
    if (hasMyInfo() != other.hasMyInfo()) return false;
    if (hasMyInfo()) {
      if (!getMyInfo()
          .equals(other.getMyInfo())) return false;
    }
    if (hasBehaviorInfo() != other.hasBehaviorInfo()) return false;
    if (hasBehaviorInfo()) {
      if (!getBehaviorInfo()
          .equals(other.getBehaviorInfo())) return false;
    }
    if (hasOrderCountGroup() != other.hasOrderCountGroup()) return false;
    if (hasOrderCountGroup()) {
      if (!getOrderCountGroup()
          .equals(other.getOrderCountGroup())) return false;
    }
    if (hasWalletInfo() != other.hasWalletInfo()) return false;
    if (hasWalletInfo()) {
      if (!getWalletInfo()
          .equals(other.getWalletInfo())) return false;
    }
    if (hasUserCenterBanner() != other.hasUserCenterBanner()) return false;
    if (hasUserCenterBanner()) {
      if (!getUserCenterBanner()
          .equals(other.getUserCenterBanner())) return false;
    }
    if (hasTools() != other.hasTools()) return false;
    if (hasTools()) {
      if (!getTools()
          .equals(other.getTools())) return false;
    }
    // The raw number is compared, so two messages with different numbers the enum does not define
    // are unequal although both report UNRECOGNIZED.
    if (loginStatus_ != other.loginStatus_) return false;
    // Unknown fields must match too, so two messages parsed from inputs with different extra
    // fields are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not yet computed", so a message whose hash really is 0 recomputes it on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and the descriptor hash; each present field then mixes in 37 * hash + its
    // field number and 53 * hash + its value's hash, with int overflow wrapping silently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasMyInfo()) {
      hash = (37 * hash) + MY_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getMyInfo().hashCode();
    }
    if (hasBehaviorInfo()) {
      hash = (37 * hash) + BEHAVIOR_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getBehaviorInfo().hashCode();
    }
    if (hasOrderCountGroup()) {
      hash = (37 * hash) + ORDER_COUNT_GROUP_FIELD_NUMBER;
      hash = (53 * hash) + getOrderCountGroup().hashCode();
    }
    if (hasWalletInfo()) {
      hash = (37 * hash) + WALLET_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getWalletInfo().hashCode();
    }
    if (hasUserCenterBanner()) {
      hash = (37 * hash) + USER_CENTER_BANNER_FIELD_NUMBER;
      hash = (53 * hash) + getUserCenterBanner().hashCode();
    }
    if (hasTools()) {
      hash = (37 * hash) + TOOLS_FIELD_NUMBER;
      hash = (53 * hash) + getTools().hashCode();
    }
    // Field 7 is mixed in even when it is 0, whereas absent sub-messages are skipped; this keeps
    // hashCode consistent with equals, which compares the raw number.
    hash = (37 * hash) + LOGIN_STATUS_FIELD_NUMBER;
    hash = (53 * hash) + loginStatus_;
    // Unknown fields are folded in last with multiplier 29, matching their role in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte-array forms report malformed input as
   * InvalidProtocolBufferException; the registry variants just pass the registry on to the parsing
   * constructor.
   */
  public static BGetUserCenterAdvertResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BGetUserCenterAdvertResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BGetUserCenterAdvertResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BGetUserCenterAdvertResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BGetUserCenterAdvertResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BGetUserCenterAdvertResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream forms go through parseWithIOException so a plain read failure reaches the caller as
   * IOException rather than being wrapped.
   */
  public static BGetUserCenterAdvertResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BGetUserCenterAdvertResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from the same stream; it returns null when the stream is already at
   * its end.
   */
  public static BGetUserCenterAdvertResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BGetUserCenterAdvertResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads directly from an existing CodedInputStream, advancing its position past this message.
   */
  public static BGetUserCenterAdvertResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BGetUserCenterAdvertResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starting from the default instance gives a Builder with every sub-message absent and the enum
   * number at 0.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * toBuilder of the default instance gives an empty Builder, which mergeFrom then fills from
   * every present field of prototype.
   */
  public static Builder newBuilder(BGetUserCenterAdvertResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance skips mergeFrom because it has nothing to copy; any other message is
    // merged into a fresh builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is edited as a nested field of another builder; parent is told of
    // every change through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse)
      BGetUserCenterAdvertResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BGetUserCenterAdvertResponseProto.internal_static_billion_protobuf_BGetUserCenterAdvertResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BGetUserCenterAdvertResponseProto.internal_static_billion_protobuf_BGetUserCenterAdvertResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BGetUserCenterAdvertResponse.class, BGetUserCenterAdvertResponse.Builder.class);
    }

    // Construct using com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Registers the parent so that edits made through this builder mark the enclosing builder as
      // changed.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets to the same state as newBuilder(): base-class state first, then each sub-message
      // and any nested field builder dropped, so every has method returns false afterwards.
      super.clear();
      if (myInfoBuilder_ == null) {
        myInfo_ = null;
      } else {
        myInfo_ = null;
        myInfoBuilder_ = null;
      }
      if (behaviorInfoBuilder_ == null) {
        behaviorInfo_ = null;
      } else {
        behaviorInfo_ = null;
        behaviorInfoBuilder_ = null;
      }
      if (orderCountGroupBuilder_ == null) {
        orderCountGroup_ = null;
      } else {
        orderCountGroup_ = null;
        orderCountGroupBuilder_ = null;
      }
      if (walletInfoBuilder_ == null) {
        walletInfo_ = null;
      } else {
        walletInfo_ = null;
        walletInfoBuilder_ = null;
      }
      if (userCenterBannerBuilder_ == null) {
        userCenterBanner_ = null;
      } else {
        userCenterBanner_ = null;
        userCenterBannerBuilder_ = null;
      }
      if (toolsBuilder_ == null) {
        tools_ = null;
      } else {
        tools_ = null;
        toolsBuilder_ = null;
      }
      loginStatus_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BGetUserCenterAdvertResponseProto.internal_static_billion_protobuf_BGetUserCenterAdvertResponse_descriptor;
    }

    @Override
    public BGetUserCenterAdvertResponse getDefaultInstanceForType() {
      return BGetUserCenterAdvertResponse.getDefaultInstance();
    }

    /**
     * Because isInitialized on the result always returns true here, build never throws the
     * uninitialised-message exception and yields the same message as buildPartial.
     */
    @Override
    public BGetUserCenterAdvertResponse build() {
      BGetUserCenterAdvertResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BGetUserCenterAdvertResponse buildPartial() {
      // Each sub-message is taken from its nested field builder when one exists, since the plain
      // field is null in that case, otherwise from the plain field, which may be null for absent.
      BGetUserCenterAdvertResponse result = new BGetUserCenterAdvertResponse(this);
      if (myInfoBuilder_ == null) {
        result.myInfo_ = myInfo_;
      } else {
        // Building the nested builder yields an immutable message, so later edits through
        // getMyInfoBuilder change this builder but not the returned result.
        result.myInfo_ = myInfoBuilder_.build();
      }
      if (behaviorInfoBuilder_ == null) {
        result.behaviorInfo_ = behaviorInfo_;
      } else {
        result.behaviorInfo_ = behaviorInfoBuilder_.build();
      }
      if (orderCountGroupBuilder_ == null) {
        result.orderCountGroup_ = orderCountGroup_;
      } else {
        result.orderCountGroup_ = orderCountGroupBuilder_.build();
      }
      if (walletInfoBuilder_ == null) {
        result.walletInfo_ = walletInfo_;
      } else {
        result.walletInfo_ = walletInfoBuilder_.build();
      }
      if (userCenterBannerBuilder_ == null) {
        result.userCenterBanner_ = userCenterBanner_;
      } else {
        result.userCenterBanner_ = userCenterBannerBuilder_.build();
      }
      if (toolsBuilder_ == null) {
        result.tools_ = tools_;
      } else {
        result.tools_ = toolsBuilder_.build();
      }
      result.loginStatus_ = loginStatus_;
      // Marks the builder clean so that the next edit notifies a registered parent again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides only narrow the return type to Builder so calls can be chained; the
     * reflective editing itself is the base class's.
     */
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
      // A message of this exact type takes the typed merge below; any other Message is merged
      // reflectively field by field by the base class.
      if (other instanceof BGetUserCenterAdvertResponse) {
        return mergeFrom((BGetUserCenterAdvertResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BGetUserCenterAdvertResponse other) {
      // Merging the default instance is a no-op and returns before onChanged is called.
      if (other == BGetUserCenterAdvertResponse.getDefaultInstance()) return this;
      // Sub-messages present in other are merged into ours rather than replacing them, following
      // the mergeX methods below.
      if (other.hasMyInfo()) {
        mergeMyInfo(other.getMyInfo());
      }
      if (other.hasBehaviorInfo()) {
        mergeBehaviorInfo(other.getBehaviorInfo());
      }
      if (other.hasOrderCountGroup()) {
        mergeOrderCountGroup(other.getOrderCountGroup());
      }
      if (other.hasWalletInfo()) {
        mergeWalletInfo(other.getWalletInfo());
      }
      if (other.hasUserCenterBanner()) {
        mergeUserCenterBanner(other.getUserCenterBanner());
      }
      if (other.hasTools()) {
        mergeTools(other.getTools());
      }
      // A zero in other counts as unset and leaves ours alone; any non-zero number, defined in the
      // enum or not, replaces it. With ours 2, other 0 leaves 2 and other 5 gives 5.
      if (other.loginStatus_ != 0) {
        setLoginStatusValue(other.getLoginStatusValue());
      }
      // Unknown fields from other are added to ours rather than replacing them.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always complete and build never rejects it.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BGetUserCenterAdvertResponse parsedMessage = null;
      try {
        // Parses a complete message from the stream first and merges it afterwards, so a clean
        // parse changes this builder in one step.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the partly read message is recovered from the exception, merged by the
        // finally block, and the exception is rethrown unwrapped to its IOException cause where
        // there is one; fields read before the error therefore stay in this builder.
        parsedMessage = (BGetUserCenterAdvertResponse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Each sub-message field is held either as the plain value here or inside a nested field
     * builder; once the nested builder exists the plain field is kept null and all reads and
     * writes go through it.
     */
    private BMemberInfo myInfo_;
    private SingleFieldBuilderV3<
        BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder> myInfoBuilder_;
    /**
     * <pre>
     *我的信息
     * </pre>
     *
     * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
     */
    public boolean hasMyInfo() {
      // Present when either form holds it, so merely calling getMyInfoBuilder makes this return
      // true even if nothing was set on that builder.
      return myInfoBuilder_ != null || myInfo_ != null;
    }
    /**
     * <pre>
     *我的信息
     * </pre>
     *
     * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
     */
    public BMemberInfo getMyInfo() {
      if (myInfoBuilder_ == null) {
        return myInfo_ == null ? BMemberInfo.getDefaultInstance() : myInfo_;
      } else {
        // With a nested builder, the current state of that builder is built and returned,
        // reflecting edits made through getMyInfoBuilder.
        return myInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *我的信息
     * </pre>
     *
     * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
     */
    public Builder setMyInfo(BMemberInfo value) {
      // Without a nested builder a null value is rejected here; with one, the value replaces that
      // builder's contents through setMessage.
      if (myInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        myInfo_ = value;
        onChanged();
      } else {
        myInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     *我的信息
     * </pre>
     *
     * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
     */
    public Builder setMyInfo(
        BMemberInfo.Builder builderForValue) {
      if (myInfoBuilder_ == null) {
        // The passed builder is built at once, so later changes to builderForValue do not reach
        // this field.
        myInfo_ = builderForValue.build();
        onChanged();
      } else {
        myInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     *我的信息
     * </pre>
     *
     * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
     */
    public Builder mergeMyInfo(BMemberInfo value) {
      // With an existing value the two are combined: sub-fields set in value win and the rest are
      // kept; with no existing value, value is taken as it is.
      if (myInfoBuilder_ == null) {
        if (myInfo_ != null) {
          myInfo_ =
            BMemberInfo.newBuilder(myInfo_).mergeFrom(value).buildPartial();
        } else {
          myInfo_ = value;
        }
        onChanged();
      } else {
        myInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     *我的信息
     * </pre>
     *
     * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
     */
    public Builder clearMyInfo() {
      // Dropping the nested builder detaches any builder handed out earlier by getMyInfoBuilder,
      // so edits to it no longer reach this message.
      if (myInfoBuilder_ == null) {
        myInfo_ = null;
        onChanged();
      } else {
        myInfo_ = null;
        myInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     *我的信息
     * </pre>
     *
     * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
     */
    public BMemberInfo.Builder getMyInfoBuilder() {

      // Marks this builder changed first, since the caller is expected to edit the returned
      // builder, whose edits then show in getMyInfo and buildPartial.
      onChanged();
      return getMyInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *我的信息
     * </pre>
     *
     * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
     */
    public BMemberInfoOrBuilder getMyInfoOrBuilder() {
      // Returns a live read-only view when a nested builder exists, otherwise the stored value or
      // the default instance.
      if (myInfoBuilder_ != null) {
        return myInfoBuilder_.getMessageOrBuilder();
      } else {
        return myInfo_ == null ?
            BMemberInfo.getDefaultInstance() : myInfo_;
      }
    }
    /**
     * <pre>
     *我的信息
     * </pre>
     *
     * <code>.billion_protobuf.BMemberInfo my_info = 1;</code>
     */
    private SingleFieldBuilderV3<
        BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder>
        getMyInfoFieldBuilder() {
      // Created lazily from the current value, or the default instance when absent, wired to this
      // builder as parent, and then the plain field is nulled so the nested builder is the only
      // holder.
      if (myInfoBuilder_ == null) {
        myInfoBuilder_ = new SingleFieldBuilderV3<
            BMemberInfo, BMemberInfo.Builder, BMemberInfoOrBuilder>(
                getMyInfo(),
                getParentForChildren(),
                isClean());
        myInfo_ = null;
      }
      return myInfoBuilder_;
    }

    /**
     * Field 2 uses the same dual storage as field 1: the plain value or behaviorInfoBuilder_,
     * never both once the nested builder exists.
     */
    private BBehaviorInfo behaviorInfo_;
    private SingleFieldBuilderV3<
        BBehaviorInfo, BBehaviorInfo.Builder, BBehaviorInfoOrBuilder> behaviorInfoBuilder_;
    /**
     * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
     */
    public boolean hasBehaviorInfo() {
      return behaviorInfoBuilder_ != null || behaviorInfo_ != null;
    }
    /**
     * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
     */
    public BBehaviorInfo getBehaviorInfo() {
      if (behaviorInfoBuilder_ == null) {
        return behaviorInfo_ == null ? BBehaviorInfo.getDefaultInstance() : behaviorInfo_;
      } else {
        return behaviorInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
     */
    public Builder setBehaviorInfo(BBehaviorInfo value) {
      if (behaviorInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        behaviorInfo_ = value;
        onChanged();
      } else {
        behaviorInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
     */
    public Builder setBehaviorInfo(
        BBehaviorInfo.Builder builderForValue) {
      if (behaviorInfoBuilder_ == null) {
        behaviorInfo_ = builderForValue.build();
        onChanged();
      } else {
        behaviorInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
     */
    public Builder mergeBehaviorInfo(BBehaviorInfo value) {
      if (behaviorInfoBuilder_ == null) {
        if (behaviorInfo_ != null) {
          // Combines the stored value with value, value's set sub-fields winning, and stores the
          // partial build of the result.
          behaviorInfo_ =
            BBehaviorInfo.newBuilder(behaviorInfo_).mergeFrom(value).buildPartial();
        } else {
          behaviorInfo_ = value;
        }
        onChanged();
      } else {
        behaviorInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
     */
    public Builder clearBehaviorInfo() {
      if (behaviorInfoBuilder_ == null) {
        behaviorInfo_ = null;
        onChanged();
      } else {
        behaviorInfo_ = null;
        behaviorInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
     */
    public BBehaviorInfo.Builder getBehaviorInfoBuilder() {

      // Like getMyInfoBuilder, this switches field 2 over to its nested builder and makes
      // hasBehaviorInfo true from here on.
      onChanged();
      return getBehaviorInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
     */
    public BBehaviorInfoOrBuilder getBehaviorInfoOrBuilder() {
      if (behaviorInfoBuilder_ != null) {
        return behaviorInfoBuilder_.getMessageOrBuilder();
      } else {
        return behaviorInfo_ == null ?
            BBehaviorInfo.getDefaultInstance() : behaviorInfo_;
      }
    }
    /**
     * <code>.billion_protobuf.BBehaviorInfo behavior_info = 2;</code>
     */
    private SingleFieldBuilderV3<
        BBehaviorInfo, BBehaviorInfo.Builder, BBehaviorInfoOrBuilder>
        getBehaviorInfoFieldBuilder() {
      if (behaviorInfoBuilder_ == null) {
        behaviorInfoBuilder_ = new SingleFieldBuilderV3<
            BBehaviorInfo, BBehaviorInfo.Builder, BBehaviorInfoOrBuilder>(
                getBehaviorInfo(),
                getParentForChildren(),
                isClean());
        behaviorInfo_ = null;
      }
      return behaviorInfoBuilder_;
    }

    /**
     * Field 3 uses the same dual storage: the plain value or orderCountGroupBuilder_, never both
     * once the nested builder exists.
     */
    private BCmsOrderCountGroup orderCountGroup_;
    private SingleFieldBuilderV3<
        BCmsOrderCountGroup, BCmsOrderCountGroup.Builder, BCmsOrderCountGroupOrBuilder> orderCountGroupBuilder_;
    /**
     * <pre>
     *统计数据
     * </pre>
     *
     * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
     */
    public boolean hasOrderCountGroup() {
      return orderCountGroupBuilder_ != null || orderCountGroup_ != null;
    }
    /**
     * <pre>
     *统计数据
     * </pre>
     *
     * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
     */
    public BCmsOrderCountGroup getOrderCountGroup() {
      if (orderCountGroupBuilder_ == null) {
        return orderCountGroup_ == null ? BCmsOrderCountGroup.getDefaultInstance() : orderCountGroup_;
      } else {
        return orderCountGroupBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *统计数据
     * </pre>
     *
     * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
     */
    public Builder setOrderCountGroup(BCmsOrderCountGroup value) {
      if (orderCountGroupBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        orderCountGroup_ = value;
        onChanged();
      } else {
        orderCountGroupBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     *统计数据
     * </pre>
     *
     * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
     */
    public Builder setOrderCountGroup(
        BCmsOrderCountGroup.Builder builderForValue) {
      if (orderCountGroupBuilder_ == null) {
        orderCountGroup_ = builderForValue.build();
        onChanged();
      } else {
        orderCountGroupBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     *统计数据
     * </pre>
     *
     * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
     */
    public Builder mergeOrderCountGroup(BCmsOrderCountGroup value) {
      if (orderCountGroupBuilder_ == null) {
        if (orderCountGroup_ != null) {
          // Combines the stored value with value, value's set sub-fields winning, without checking
          // whether the merged result is complete.
          orderCountGroup_ =
            BCmsOrderCountGroup.newBuilder(orderCountGroup_).mergeFrom(value).buildPartial();
        } else {
          orderCountGroup_ = value;
        }
        onChanged();
      } else {
        orderCountGroupBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     *统计数据
     * </pre>
     *
     * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
     */
    public Builder clearOrderCountGroup() {
      if (orderCountGroupBuilder_ == null) {
        orderCountGroup_ = null;
        onChanged();
      } else {
        orderCountGroup_ = null;
        orderCountGroupBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     *统计数据
     * </pre>
     *
     * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
     */
    public BCmsOrderCountGroup.Builder getOrderCountGroupBuilder() {

      onChanged();
      return getOrderCountGroupFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *统计数据
     * </pre>
     *
     * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
     */
    public BCmsOrderCountGroupOrBuilder getOrderCountGroupOrBuilder() {
      if (orderCountGroupBuilder_ != null) {
        return orderCountGroupBuilder_.getMessageOrBuilder();
      } else {
        return orderCountGroup_ == null ?
            BCmsOrderCountGroup.getDefaultInstance() : orderCountGroup_;
      }
    }
    /**
     * <pre>
     *统计数据
     * </pre>
     *
     * <code>.billion_protobuf.BCmsOrderCountGroup order_count_group = 3;</code>
     */
    private SingleFieldBuilderV3<
        BCmsOrderCountGroup, BCmsOrderCountGroup.Builder, BCmsOrderCountGroupOrBuilder>
        getOrderCountGroupFieldBuilder() {
      if (orderCountGroupBuilder_ == null) {
        orderCountGroupBuilder_ = new SingleFieldBuilderV3<
            BCmsOrderCountGroup, BCmsOrderCountGroup.Builder, BCmsOrderCountGroupOrBuilder>(
                getOrderCountGroup(),
                getParentForChildren(),
                isClean());
        orderCountGroup_ = null;
      }
      return orderCountGroupBuilder_;
    }

    /**
     * Field 4 uses the same dual storage: the plain value or walletInfoBuilder_, never both once
     * the nested builder exists.
     */
    private BWalletInfo walletInfo_;
    private SingleFieldBuilderV3<
        BWalletInfo, BWalletInfo.Builder, BWalletInfoOrBuilder> walletInfoBuilder_;
    /**
     * <pre>
     *钱包信息
     * </pre>
     *
     * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
     */
    public boolean hasWalletInfo() {
      return walletInfoBuilder_ != null || walletInfo_ != null;
    }
    /**
     * <pre>
     *钱包信息
     * </pre>
     *
     * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
     */
    public BWalletInfo getWalletInfo() {
      if (walletInfoBuilder_ == null) {
        return walletInfo_ == null ? BWalletInfo.getDefaultInstance() : walletInfo_;
      } else {
        return walletInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *钱包信息
     * </pre>
     *
     * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
     */
    public Builder setWalletInfo(BWalletInfo value) {
      if (walletInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        walletInfo_ = value;
        onChanged();
      } else {
        walletInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     *钱包信息
     * </pre>
     *
     * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
     */
    public Builder setWalletInfo(
        BWalletInfo.Builder builderForValue) {
      if (walletInfoBuilder_ == null) {
        // The passed builder is built at once, so later changes to it are not seen here.
        walletInfo_ = builderForValue.build();
        onChanged();
      } else {
        walletInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     *钱包信息
     * </pre>
     *
     * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
     */
    public Builder mergeWalletInfo(BWalletInfo value) {
      if (walletInfoBuilder_ == null) {
        if (walletInfo_ != null) {
          walletInfo_ =
            BWalletInfo.newBuilder(walletInfo_).mergeFrom(value).buildPartial();
        } else {
          walletInfo_ = value;
        }
        onChanged();
      } else {
        walletInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     *钱包信息
     * </pre>
     *
     * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
     */
    public Builder clearWalletInfo() {
      if (walletInfoBuilder_ == null) {
        walletInfo_ = null;
        onChanged();
      } else {
        walletInfo_ = null;
        walletInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     *钱包信息
     * </pre>
     *
     * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
     */
    public BWalletInfo.Builder getWalletInfoBuilder() {

      onChanged();
      return getWalletInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *钱包信息
     * </pre>
     *
     * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
     */
    public BWalletInfoOrBuilder getWalletInfoOrBuilder() {
      if (walletInfoBuilder_ != null) {
        return walletInfoBuilder_.getMessageOrBuilder();
      } else {
        return walletInfo_ == null ?
            BWalletInfo.getDefaultInstance() : walletInfo_;
      }
    }
    /**
     * <pre>
     *钱包信息
     * </pre>
     *
     * <code>.billion_protobuf.BWalletInfo wallet_info = 4;</code>
     */
    private SingleFieldBuilderV3<
        BWalletInfo, BWalletInfo.Builder, BWalletInfoOrBuilder>
        getWalletInfoFieldBuilder() {
      if (walletInfoBuilder_ == null) {
        walletInfoBuilder_ = new SingleFieldBuilderV3<
            BWalletInfo, BWalletInfo.Builder, BWalletInfoOrBuilder>(
                getWalletInfo(),
                getParentForChildren(),
                isClean());
        walletInfo_ = null;
      }
      return walletInfoBuilder_;
    }

    /**
     * Field 5 uses the same dual storage: the plain value or userCenterBannerBuilder_, never both
     * once the nested builder exists.
     */
    private BAdvertGroupMsg userCenterBanner_;
    private SingleFieldBuilderV3<
        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder> userCenterBannerBuilder_;
    /**
     * <pre>
     *轮播图
     * </pre>
     *
     * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
     */
    public boolean hasUserCenterBanner() {
      return userCenterBannerBuilder_ != null || userCenterBanner_ != null;
    }
    /**
     * <pre>
     *轮播图
     * </pre>
     *
     * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
     */
    public BAdvertGroupMsg getUserCenterBanner() {
      if (userCenterBannerBuilder_ == null) {
        return userCenterBanner_ == null ? BAdvertGroupMsg.getDefaultInstance() : userCenterBanner_;
      } else {
        return userCenterBannerBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *轮播图
     * </pre>
     *
     * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
     */
    public Builder setUserCenterBanner(BAdvertGroupMsg value) {
      if (userCenterBannerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        userCenterBanner_ = value;
        onChanged();
      } else {
        userCenterBannerBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     *轮播图
     * </pre>
     *
     * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
     */
    public Builder setUserCenterBanner(
        BAdvertGroupMsg.Builder builderForValue) {
      if (userCenterBannerBuilder_ == null) {
        userCenterBanner_ = builderForValue.build();
        onChanged();
      } else {
        userCenterBannerBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     *轮播图
     * </pre>
     *
     * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
     */
    public Builder mergeUserCenterBanner(BAdvertGroupMsg value) {
      if (userCenterBannerBuilder_ == null) {
        if (userCenterBanner_ != null) {
          // Combines the stored banner value with value, value's set sub-fields winning.
          userCenterBanner_ =
            BAdvertGroupMsg.newBuilder(userCenterBanner_).mergeFrom(value).buildPartial();
        } else {
          userCenterBanner_ = value;
        }
        onChanged();
      } else {
        userCenterBannerBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     *轮播图
     * </pre>
     *
     * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
     */
    public Builder clearUserCenterBanner() {
      if (userCenterBannerBuilder_ == null) {
        userCenterBanner_ = null;
        onChanged();
      } else {
        userCenterBanner_ = null;
        userCenterBannerBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     *轮播图
     * </pre>
     *
     * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
     */
    public BAdvertGroupMsg.Builder getUserCenterBannerBuilder() {

      onChanged();
      return getUserCenterBannerFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *轮播图
     * </pre>
     *
     * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
     */
    public BAdvertGroupMsgOrBuilder getUserCenterBannerOrBuilder() {
      if (userCenterBannerBuilder_ != null) {
        return userCenterBannerBuilder_.getMessageOrBuilder();
      } else {
        return userCenterBanner_ == null ?
            BAdvertGroupMsg.getDefaultInstance() : userCenterBanner_;
      }
    }
    /**
     * <pre>
     *轮播图
     * </pre>
     *
     * <code>.billion_protobuf.BAdvertGroupMsg user_center_banner = 5;</code>
     */
    private SingleFieldBuilderV3<
        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>
        getUserCenterBannerFieldBuilder() {
      if (userCenterBannerBuilder_ == null) {
        userCenterBannerBuilder_ = new SingleFieldBuilderV3<
            BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>(
                getUserCenterBanner(),
                getParentForChildren(),
                isClean());
        userCenterBanner_ = null;
      }
      return userCenterBannerBuilder_;
    }

    /**
     * Field 6 uses the same dual storage: the plain value or toolsBuilder_, never both once the
     * nested builder exists.
     */
    private BAdvertGroupMsg tools_;
    private SingleFieldBuilderV3<
        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder> toolsBuilder_;
    /**
     * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
     */
    public boolean hasTools() {
      return toolsBuilder_ != null || tools_ != null;
    }
    /**
     * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
     */
    public BAdvertGroupMsg getTools() {
      if (toolsBuilder_ == null) {
        return tools_ == null ? BAdvertGroupMsg.getDefaultInstance() : tools_;
      } else {
        return toolsBuilder_.getMessage();
      }
    }
    /**
     * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
     */
    public Builder setTools(BAdvertGroupMsg value) {
      if (toolsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        tools_ = value;
        onChanged();
      } else {
        toolsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
     */
    public Builder setTools(
        BAdvertGroupMsg.Builder builderForValue) {
      if (toolsBuilder_ == null) {
        tools_ = builderForValue.build();
        onChanged();
      } else {
        toolsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
     */
    public Builder mergeTools(BAdvertGroupMsg value) {
      if (toolsBuilder_ == null) {
        if (tools_ != null) {
          // Combines the stored value with value, value's set sub-fields winning; field 5, of the
          // same type, is not touched.
          tools_ =
            BAdvertGroupMsg.newBuilder(tools_).mergeFrom(value).buildPartial();
        } else {
          tools_ = value;
        }
        onChanged();
      } else {
        toolsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
     */
    public Builder clearTools() {
      if (toolsBuilder_ == null) {
        tools_ = null;
        onChanged();
      } else {
        tools_ = null;
        toolsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
     */
    public BAdvertGroupMsg.Builder getToolsBuilder() {

      onChanged();
      return getToolsFieldBuilder().getBuilder();
    }
    /**
     * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
     */
    public BAdvertGroupMsgOrBuilder getToolsOrBuilder() {
      if (toolsBuilder_ != null) {
        return toolsBuilder_.getMessageOrBuilder();
      } else {
        return tools_ == null ?
            BAdvertGroupMsg.getDefaultInstance() : tools_;
      }
    }
    /**
     * <code>.billion_protobuf.BAdvertGroupMsg tools = 6;</code>
     */
    private SingleFieldBuilderV3<
        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>
        getToolsFieldBuilder() {
      if (toolsBuilder_ == null) {
        toolsBuilder_ = new SingleFieldBuilderV3<
            BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>(
                getTools(),
                getParentForChildren(),
                isClean());
        tools_ = null;
      }
      return toolsBuilder_;
    }

    /**
     * Holds the raw enum number, starting at 0 like the message's empty state.
     */
    private int loginStatus_ = 0;
    /**
     * <pre>
     *登录状态
     * </pre>
     *
     * <code>.billion_protobuf.BLoginStatus login_status = 7;</code>
     */
    @Override public int getLoginStatusValue() {
      return loginStatus_;
    }
    /**
     * <pre>
     *登录状态
     * </pre>
     *
     * <code>.billion_protobuf.BLoginStatus login_status = 7;</code>
     */
    public Builder setLoginStatusValue(int value) {
      // Any int is accepted unchecked, so a number outside the enum can be set and later reads
      // back as UNRECOGNIZED from getLoginStatus.
      loginStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *登录状态
     * </pre>
     *
     * <code>.billion_protobuf.BLoginStatus login_status = 7;</code>
     */
    @Override public BLoginStatus getLoginStatus() {
      BLoginStatus result = BLoginStatus.valueOf(loginStatus_);
      return result == null ? BLoginStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *登录状态
     * </pre>
     *
     * <code>.billion_protobuf.BLoginStatus login_status = 7;</code>
     */
    public Builder setLoginStatus(BLoginStatus value) {
      // A null enum is rejected before anything is changed.
      if (value == null) {
        throw new NullPointerException();
      }

      // The enum is stored by its number, the same form that parsing and getLoginStatusValue use.
      loginStatus_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *登录状态
     * </pre>
     *
     * <code>.billion_protobuf.BLoginStatus login_status = 7;</code>
     */
    public Builder clearLoginStatus() {

      // Returns field 7 to 0, the value a fresh builder starts with.
      loginStatus_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Delegates to the base class; declared final so subclasses cannot change how unknown fields
      // are replaced.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Delegates to the base class, which adds to the existing unknown fields rather than
      // replacing them.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse)
  private static final BGetUserCenterAdvertResponse DEFAULT_INSTANCE;
  static {
    // Created once at class load; newBuilder, toBuilder and the typed mergeFrom compare against
    // this single shared empty instance by identity.
    DEFAULT_INSTANCE = new BGetUserCenterAdvertResponse();
  }

  public static BGetUserCenterAdvertResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BGetUserCenterAdvertResponse>
      PARSER = new AbstractParser<BGetUserCenterAdvertResponse>() {
    @Override
    public BGetUserCenterAdvertResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new message through the streaming constructor; the base parser's
      // parseFrom methods then check isInitialized, which always passes here.
      return new BGetUserCenterAdvertResponse(input, extensionRegistry);
    }
  };

  /**
   * Returns the same parser instance used by every static parseFrom method of this class.
   */
  public static Parser<BGetUserCenterAdvertResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<BGetUserCenterAdvertResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public BGetUserCenterAdvertResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
