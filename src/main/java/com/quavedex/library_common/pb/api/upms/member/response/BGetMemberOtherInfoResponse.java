/*
 * Immutable protobuf message carrying one optional sub-message, member_info (field 1, a
 * BMemberInfo), together with a Builder for making instances. Parsing goes through PARSER into a
 * private stream constructor that reads tags until the input ends, merges repeated field-1 entries
 * and keeps unrecognised fields. Serialising writes field 1 only when it is present, then the
 * unknown fields. The Builder keeps the field either as a plain message or, once a nested builder
 * is requested, inside a SingleFieldBuilderV3, and buildPartial copies from whichever form is
 * active. Size and hash are cached on the immutable instance.
 */
package com.quavedex.library_common.pb.api.upms.member.response;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.model.member.BMemberInfo;

import java.io.IOException;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse}
 */
public final class BGetMemberOtherInfoResponse extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse)
    BGetMemberOtherInfoResponseOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BGetMemberOtherInfoResponse.newBuilder() to construct.
  private BGetMemberOtherInfoResponse(GeneratedMessageV3.Builder<?> builder) {
    // Only Builder.buildPartial calls this, and it assigns memberInfo_ on the result straight
    // after the superclass has taken the builder's unknown fields.
    super(builder);
  }
  /**
   * Leaves memberInfo_ null, meaning unset; DEFAULT_INSTANCE, newInstance and the parsing
   * constructor all start from here.
   */
  private BGetMemberOtherInfoResponse() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BGetMemberOtherInfoResponse();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields straight from the wire into this instance; PARSER.parsePartialFrom is its only
   * caller.
   */
  private BGetMemberOtherInfoResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails with NullPointerException before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
    while (!done) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input, which ends the loop normally.
        case 0:
          done = true;
          break;
        // Tag 10 is field number 1 shifted left three bits (8) plus wire type 2, length-delimited:
        // 8 + 2 = 10.
        case 10: {
          BMemberInfo.Builder subBuilder = null;
          // If field 1 occurs more than once, the earlier value is kept in subBuilder and the
          // later one is merged into it rather than replacing it.
          if (memberInfo_ != null) {
            subBuilder = memberInfo_.toBuilder();
          }
          memberInfo_ = input.readMessage(BMemberInfo.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(memberInfo_);
            memberInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        default: {
          // Unrecognised fields are copied into unknownFields; a false result, as for an end-group
          // tag, stops parsing.
          if (!parseUnknownField(
              input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // Attaching this partly filled instance lets callers recover the fields read before the error.
    throw e.setUnfinishedMessage(this);
  } catch (java.io.IOException e) {
    // Any other I/O failure is wrapped so callers see a single exception type that still carries
    // the unfinished message.
    throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
  } finally {
    // This runs on failure too, so an unfinished message handed out by the exception still has its
    // unknown fields set.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
  return BGetMemberOtherInfoResponseProto.internal_static_billion_protobuf_BGetMemberOtherInfoResponse_descriptor;
}

@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  return BGetMemberOtherInfoResponseProto.internal_static_billion_protobuf_BGetMemberOtherInfoResponse_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          BGetMemberOtherInfoResponse.class, BGetMemberOtherInfoResponse.Builder.class);
}

/**
 * Also mixed into hashCode so that the field's identity affects the hash.
 */
public static final int MEMBER_INFO_FIELD_NUMBER = 1;
/**
 * Null means the field is unset; the getters substitute BMemberInfo's default instance.
 */
private com.quavedex.library_common.pb.model.member.BMemberInfo memberInfo_;
/**
 * <pre>
 *会员信息
 * </pre>
 *
 * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
 * @return Whether the memberInfo field is set.
 */
@Override
public boolean hasMemberInfo() {
  return memberInfo_ != null;
}
/**
 * <pre>
 *会员信息
 * </pre>
 *
 * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
 * @return The memberInfo.
 */
@Override
public com.quavedex.library_common.pb.model.member.BMemberInfo getMemberInfo() {
  // Never returns null, so callers must use hasMemberInfo to tell an unset field from an empty
  // one.
  return memberInfo_ == null ? com.quavedex.library_common.pb.model.member.BMemberInfo.getDefaultInstance() : memberInfo_;
}
/**
 * <pre>
 *会员信息
 * </pre>
 *
 * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
 */
@Override
public com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder getMemberInfoOrBuilder() {
  return getMemberInfo();
}

/**
 * -1 means not yet checked, 1 means initialised and 0 means not.
 */
private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized == 1) return true;
  if (isInitialized == 0) return false;

  // With no required fields to check, the first call records true and later calls return it from
  // the cache.
  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  // Any non-null value is written, so a field set to an empty BMemberInfo still produces tag 10
  // followed by length 0, which is two bytes.
  if (memberInfo_ != null) {
    output.writeMessage(1, getMemberInfo());
  }
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // -1 means not yet computed; the cached value stays valid because fields do not change after
  // construction.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (memberInfo_ != null) {
    // computeMessageSize counts the tag, the length prefix and the sub-message body.
    size += com.google.protobuf.CodedOutputStream
      .computeMessageSize(1, getMemberInfo());
  }
  size += unknownFields.getSerializedSize();
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  // Objects of another type fall back to the superclass comparison.
  if (!(obj instanceof BGetMemberOtherInfoResponse)) {
    return super.equals(obj);
  }
  BGetMemberOtherInfoResponse other = (BGetMemberOtherInfoResponse) obj;

  // Presence is compared first, so an unset field never equals a field set to an empty
  // BMemberInfo.
  if (hasMemberInfo() != other.hasMemberInfo()) return false;
  if (hasMemberInfo()) {
    if (!getMemberInfo()
        .equals(other.getMemberInfo())) return false;
  }
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  // 0 doubles as "not computed", so a hash that works out to 0 is recalculated on each call.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  hash = (19 * hash) + getDescriptor().hashCode();
  // The field number and value enter the hash only when the field is set, matching the presence
  // rule in equals.
  if (hasMemberInfo()) {
    hash = (37 * hash) + MEMBER_INFO_FIELD_NUMBER;
    hash = (53 * hash) + getMemberInfo().hashCode();
  }
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

/**
 * Every parseFrom overload hands off to PARSER; a field-1 entry that appears more than once is
 * merged as in the stream constructor.
 */
public static BGetMemberOtherInfoResponse parseFrom(
    java.nio.ByteBuffer data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BGetMemberOtherInfoResponse parseFrom(
    java.nio.ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static BGetMemberOtherInfoResponse parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BGetMemberOtherInfoResponse parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static BGetMemberOtherInfoResponse parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BGetMemberOtherInfoResponse parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
/**
 * The InputStream and CodedInputStream forms use parseWithIOException so that plain I/O errors
 * reach the caller as IOException.
 */
public static BGetMemberOtherInfoResponse parseFrom(java.io.InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static BGetMemberOtherInfoResponse parseFrom(
    java.io.InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

/**
 * The delimited forms read a varint length prefix first, so several messages can be read one after
 * another from one stream.
 */
public static BGetMemberOtherInfoResponse parseDelimitedFrom(java.io.InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static BGetMemberOtherInfoResponse parseDelimitedFrom(
    java.io.InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static BGetMemberOtherInfoResponse parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static BGetMemberOtherInfoResponse parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // toBuilder on DEFAULT_INSTANCE returns a fresh empty Builder.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(BGetMemberOtherInfoResponse prototype) {
  // Copies the prototype's field and unknown fields into an empty builder through mergeFrom.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // The default instance has nothing to copy, so the merge step is skipped for it.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  // The parent receives change notifications when this builder is used as a nested builder inside
  // another message's builder.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse)
    BGetMemberOtherInfoResponseOrBuilder {
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return BGetMemberOtherInfoResponseProto.internal_static_billion_protobuf_BGetMemberOtherInfoResponse_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BGetMemberOtherInfoResponseProto.internal_static_billion_protobuf_BGetMemberOtherInfoResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BGetMemberOtherInfoResponse.class, BGetMemberOtherInfoResponse.Builder.class);
  }

  // Construct using com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse.newBuilder()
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
    // Both storage forms are reset, and dropping the field builder means the next
    // getMemberInfoBuilder call makes a new one.
    super.clear();
    if (memberInfoBuilder_ == null) {
      memberInfo_ = null;
    } else {
      memberInfo_ = null;
      memberInfoBuilder_ = null;
    }
    return this;
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return BGetMemberOtherInfoResponseProto.internal_static_billion_protobuf_BGetMemberOtherInfoResponse_descriptor;
  }

  @Override
  public BGetMemberOtherInfoResponse getDefaultInstanceForType() {
    return BGetMemberOtherInfoResponse.getDefaultInstance();
  }

  @Override
  public BGetMemberOtherInfoResponse build() {
    // isInitialized is true for this type, so build never throws for missing fields.
    BGetMemberOtherInfoResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BGetMemberOtherInfoResponse buildPartial() {
    BGetMemberOtherInfoResponse result = new BGetMemberOtherInfoResponse(this);
    // Takes the value from the field builder when one exists; otherwise it takes the plain field,
    // which may be null.
    if (memberInfoBuilder_ == null) {
      result.memberInfo_ = memberInfo_;
    } else {
      result.memberInfo_ = memberInfoBuilder_.build();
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
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }
  @Override
  public Builder clearField(
      com.google.protobuf.Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  @Override
  public Builder clearOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @Override
  public Builder setRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @Override
  public Builder addRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  @Override
  public Builder mergeFrom(com.google.protobuf.Message other) {
    // Same-type messages use the typed merge; any other message goes through the reflective merge
    // in the superclass.
    if (other instanceof BGetMemberOtherInfoResponse) {
      return mergeFrom((BGetMemberOtherInfoResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(BGetMemberOtherInfoResponse other) {
    // Merging the default instance would change nothing, so it returns at once.
    if (other == BGetMemberOtherInfoResponse.getDefaultInstance()) return this;
    // An unset field in other leaves this builder's value untouched.
    if (other.hasMemberInfo()) {
      mergeMemberInfo(other.getMemberInfo());
    }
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
    BGetMemberOtherInfoResponse parsedMessage = null;
    try {
      // When parsing fails, the finally block still merges the fields read so far, so the builder
      // keeps them even though the exception propagates.
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BGetMemberOtherInfoResponse) e.getUnfinishedMessage();
      // Rethrows the underlying IOException when the parse error was wrapping one.
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * The value lives in memberInfo_ only until getMemberInfoFieldBuilder creates
   * memberInfoBuilder_; from then on memberInfo_ stays null and the field builder owns it.
   */
  private com.quavedex.library_common.pb.model.member.BMemberInfo memberInfo_;
  private com.google.protobuf.SingleFieldBuilderV3<
      com.quavedex.library_common.pb.model.member.BMemberInfo, com.quavedex.library_common.pb.model.member.BMemberInfo.Builder, com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder> memberInfoBuilder_;
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   * @return Whether the memberInfo field is set.
   */
  public boolean hasMemberInfo() {
    // Requesting the nested builder counts as setting the field, even if nothing is put into it.
    return memberInfoBuilder_ != null || memberInfo_ != null;
  }
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   * @return The memberInfo.
   */
  public com.quavedex.library_common.pb.model.member.BMemberInfo getMemberInfo() {
    if (memberInfoBuilder_ == null) {
      return memberInfo_ == null ? com.quavedex.library_common.pb.model.member.BMemberInfo.getDefaultInstance() : memberInfo_;
    } else {
      return memberInfoBuilder_.getMessage();
    }
  }
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   */
  public Builder setMemberInfo(com.quavedex.library_common.pb.model.member.BMemberInfo value) {
    // With a field builder active, the value goes through it so that it remains the single owner
    // of the field.
    if (memberInfoBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      memberInfo_ = value;
      onChanged();
    } else {
      memberInfoBuilder_.setMessage(value);
    }

    return this;
  }
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   */
  public Builder setMemberInfo(
      com.quavedex.library_common.pb.model.member.BMemberInfo.Builder builderForValue) {
    if (memberInfoBuilder_ == null) {
      // build takes a snapshot, so later changes to builderForValue do not reach this builder.
      memberInfo_ = builderForValue.build();
      onChanged();
    } else {
      memberInfoBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   */
  public Builder mergeMemberInfo(com.quavedex.library_common.pb.model.member.BMemberInfo value) {
    if (memberInfoBuilder_ == null) {
      // With an existing value, the two are merged. For example, an existing value with field A
      // set, merged with one that sets B, ends up with both; where both set the same field,
      // value's setting wins.
      if (memberInfo_ != null) {
        memberInfo_ =
          com.quavedex.library_common.pb.model.member.BMemberInfo.newBuilder(memberInfo_).mergeFrom(value).buildPartial();
      } else {
        // With no existing value, value is stored as it is, without a copy.
        memberInfo_ = value;
      }
      onChanged();
    } else {
      memberInfoBuilder_.mergeFrom(value);
    }

    return this;
  }
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   */
  public Builder clearMemberInfo() {
    // Without a field builder, the field is nulled and onChanged is called; otherwise both storage
    // forms are discarded.
    if (memberInfoBuilder_ == null) {
      memberInfo_ = null;
      onChanged();
    } else {
      memberInfo_ = null;
      memberInfoBuilder_ = null;
    }

    return this;
  }
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   */
  public com.quavedex.library_common.pb.model.member.BMemberInfo.Builder getMemberInfoBuilder() {
    
    // Marks the builder changed and forces the field builder into existence, so hasMemberInfo
    // reports true from then on.
    onChanged();
    return getMemberInfoFieldBuilder().getBuilder();
  }
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   */
  public com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder getMemberInfoOrBuilder() {
    if (memberInfoBuilder_ != null) {
      // If a nested builder was handed out, returns that live view rather than a built message.
      return memberInfoBuilder_.getMessageOrBuilder();
    } else {
      return memberInfo_ == null ?
          com.quavedex.library_common.pb.model.member.BMemberInfo.getDefaultInstance() : memberInfo_;
    }
  }
  /**
   * <pre>
   *会员信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInfo member_info = 1;</code>
   */
  private com.google.protobuf.SingleFieldBuilderV3<
      com.quavedex.library_common.pb.model.member.BMemberInfo, com.quavedex.library_common.pb.model.member.BMemberInfo.Builder, com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder> 
      getMemberInfoFieldBuilder() {
    // Created lazily and seeded with the current value (or the default instance), the parent used
    // for change notices and the current clean state. memberInfo_ is then nulled to keep one
    // owner.
    if (memberInfoBuilder_ == null) {
      memberInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
          com.quavedex.library_common.pb.model.member.BMemberInfo, com.quavedex.library_common.pb.model.member.BMemberInfo.Builder, com.quavedex.library_common.pb.model.member.BMemberInfoOrBuilder>(
              getMemberInfo(),
              getParentForChildren(),
              isClean());
      memberInfo_ = null;
    }
    return memberInfoBuilder_;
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


  // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse)
}

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse)
  private static final BGetMemberOtherInfoResponse DEFAULT_INSTANCE;
  static {
    // An empty message with member_info unset; it is the shared default and the starting point for
    // newBuilder.
    DEFAULT_INSTANCE = new BGetMemberOtherInfoResponse();
  }

  public static BGetMemberOtherInfoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<BGetMemberOtherInfoResponse>
      PARSER = new com.google.protobuf.AbstractParser<BGetMemberOtherInfoResponse>() {
    @Override
    public BGetMemberOtherInfoResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // AbstractParser builds its byte-array, ByteString and stream overloads on top of this
      // single method.
      return new BGetMemberOtherInfoResponse(input, extensionRegistry);
    }
  };

  /**
   * Lets messages that contain this type parse it as a sub-message, as the stream constructor does
   * with BMemberInfo.parser().
   */
  public static com.google.protobuf.Parser<BGetMemberOtherInfoResponse> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<BGetMemberOtherInfoResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public BGetMemberOtherInfoResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
