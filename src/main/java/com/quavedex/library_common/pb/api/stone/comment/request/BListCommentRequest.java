/*
 * Holds one comment-listing request as an immutable protobuf message with seven fields: post and
 * comment IDs, an optional nested BPageInfo, a sort code, a secondary size and two more comment
 * IDs. Bytes enter through the static parseFrom methods and PARSER, which run the private stream
 * constructor. Values leave through writeTo, which emits only fields that differ from their
 * defaults. Callers build instances with the nested Builder, whose setters change private copies
 * of the fields until buildPartial copies them into a new message. Each string field is held as
 * either a String or a ByteString, and each accessor converts it and caches the result on first
 * use.
 */
package com.quavedex.library_common.pb.api.stone.comment.request;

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
import com.quavedex.library_common.pb.model.base.BPageInfo;
import com.quavedex.library_common.pb.model.base.BPageInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BListCommentRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.stone.comment.request.BListCommentRequest)
        BListCommentRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BListCommentRequest.newBuilder() to construct.
  private BListCommentRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Every string field starts as an empty string, so the getters never see null; numeric fields
   * stay 0 and pageInfo_ stays null, meaning absent. DEFAULT_INSTANCE and the parsing constructor
   * both start from here.
   */
  private BListCommentRequest() {
    postId_ = "";
    commentId_ = "";
    secondCommentId_ = "";
    lastCommentId_ = "";
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BListCommentRequest();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag/value pairs until tag 0 (end of input) or an end-group tag. Each tag is the field
   * number shifted left three bits plus the wire type, so 10 is field 1 length-delimited and 40 is
   * field 5 varint. A later occurrence of a scalar field overwrites an earlier one.
   */
  private BListCommentRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Bytes that are not valid UTF-8 make this throw InvalidProtocolBufferException.
            String s = input.readStringRequireUtf8();

            postId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            commentId_ = s;
            break;
          }
          // Tag 34 is field 4 with wire type 2. If page_info appears more than once, each new copy
          // is merged into the one already read rather than replacing it.
          case 34: {
            BPageInfo.Builder subBuilder = null;
            if (pageInfo_ != null) {
              subBuilder = pageInfo_.toBuilder();
            }
            pageInfo_ = input.readMessage(BPageInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(pageInfo_);
              pageInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 40 is field 5 with wire type 0, a varint.
          case 40: {

            sort_ = input.readInt32();
            break;
          }
          // Tag 48 is field 6; readUInt32 keeps the raw 32 bits, so a wire value of 3000000000
          // lands here as -1294967296.
          case 48: {

            secondarySize_ = input.readUInt32();
            break;
          }
          // Tags 58 and 66 are fields 7 and 8, both length-delimited UTF-8 strings.
          case 58: {
            String s = input.readStringRequireUtf8();

            secondCommentId_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            lastCommentId_ = s;
            break;
          }
          // Unrecognized tags are kept in unknownFields, so writeTo emits them again.
          // parseUnknownField returns false on an end-group tag, which ends the loop.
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
      // Attaching this half-filled object lets the caller recover the fields parsed before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so callers see a single exception type.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message carries the unknown fields
      // read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    // Schema descriptor held in BListCommentRequestProto; reflection and hashCode both use it.
    return BListCommentRequestProto.internal_static_billion_protobuf_BListCommentRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Ties reflective field access to this class and its Builder; the table initializes its
    // accessors on the first call.
    return BListCommentRequestProto.internal_static_billion_protobuf_BListCommentRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BListCommentRequest.class, BListCommentRequest.Builder.class);
  }

  public static final int POST_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or its UTF-8 ByteString. The two accessors below swap it to whichever
   * form was last asked for, so the field can switch forms over time.
   */
  private volatile Object postId_;
  /**
   * <pre>
   *评论的帖子ID
   * </pre>
   *
   * <code>string post_id = 1;</code>
   */

  @Override
  public String getPostId() {
    // A parsed ByteString is decoded once and cached in postId_, so later calls return the String
    // directly.
    Object ref = postId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      postId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *评论的帖子ID
   * </pre>
   *
   * <code>string post_id = 1;</code>
   */

  @Override
  public ByteString
      getPostIdBytes() {
    // The reverse of getPostId: encodes the string and caches the bytes. writeTo and
    // getSerializedSize call this to test for emptiness.
    Object ref = postId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      postId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COMMENT_ID_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString caching as postId_; an empty value means unset.
   */
  private volatile Object commentId_;
  /**
   * <pre>
   *评论ID
   * </pre>
   *
   * <code>string comment_id = 2;</code>
   */

  @Override
  public String getCommentId() {
    Object ref = commentId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      commentId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *评论ID
   * </pre>
   *
   * <code>string comment_id = 2;</code>
   */

  @Override
  public ByteString
      getCommentIdBytes() {
    Object ref = commentId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      commentId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PAGE_INFO_FIELD_NUMBER = 4;
  /**
   * null means page_info was never set or parsed. A present but empty BPageInfo is not the same as
   * absent for hasPageInfo, equals and writeTo.
   */
  private BPageInfo pageInfo_;
  /**
   * <pre>
   *分页信息
   * </pre>
   *
   * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
   */

  @Override
  public boolean hasPageInfo() {
    return pageInfo_ != null;
  }
  /**
   * <pre>
   *分页信息
   * </pre>
   *
   * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
   */

  @Override
  public BPageInfo getPageInfo() {
    // Never returns null: when absent it falls back to the shared BPageInfo default instance, so
    // use hasPageInfo to tell absent from default.
    return pageInfo_ == null ? BPageInfo.getDefaultInstance() : pageInfo_;
  }
  /**
   * <pre>
   *分页信息
   * </pre>
   *
   * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
   */

  @Override
  public BPageInfoOrBuilder getPageInfoOrBuilder() {
    return getPageInfo();
  }

  public static final int SORT_FIELD_NUMBER = 5;
  /**
   * Signed 32-bit; 0 is the default and is not serialized.
   */
  private int sort_;
  /**
   * <pre>
   *排序方式
   * </pre>
   *
   * <code>int32 sort = 5;</code>
   */

  @Override
  public int getSort() {
    return sort_;
  }

  public static final int SECONDARY_SIZE_FIELD_NUMBER = 6;
  /**
   * Holds a uint32 in a signed int, so values above 2147483647 read back as negative.
   */
  private int secondarySize_;
  /**
   * <code>uint32 secondary_size = 6;</code>
   */

  @Override
  public int getSecondarySize() {
    return secondarySize_;
  }

  public static final int SECOND_COMMENT_ID_FIELD_NUMBER = 7;
  /**
   * Same caching as postId_; an empty string means unset.
   */
  private volatile Object secondCommentId_;
  /**
   * <code>string second_comment_id = 7;</code>
   */

  @Override
  public String getSecondCommentId() {
    Object ref = secondCommentId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      secondCommentId_ = s;
      return s;
    }
  }
  /**
   * <code>string second_comment_id = 7;</code>
   */

  @Override
  public ByteString
      getSecondCommentIdBytes() {
    Object ref = secondCommentId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      secondCommentId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LAST_COMMENT_ID_FIELD_NUMBER = 8;
  /**
   * Follows the same String-or-ByteString scheme as the other string fields.
   */
  private volatile Object lastCommentId_;
  /**
   * <code>string last_comment_id = 8;</code>
   */

  @Override
  public String getLastCommentId() {
    Object ref = lastCommentId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      lastCommentId_ = s;
      return s;
    }
  }
  /**
   * <code>string last_comment_id = 8;</code>
   */

  @Override
  public ByteString
      getLastCommentIdBytes() {
    Object ref = lastCommentId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      lastCommentId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Three-state cache: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the check always succeeds and the cache is set to 1 on the first
    // call.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when they differ from their default, so an
    // all-default request serializes to zero bytes plus any unknown fields. getPostIdBytes first
    // turns postId_ into a ByteString, which writeString then uses.
    if (!getPostIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, postId_);
    }
    if (!getCommentIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, commentId_);
    }
    if (pageInfo_ != null) {
      // Written whenever present, even when every nested field is default, because presence is
      // tracked by null.
      output.writeMessage(4, getPageInfo());
    }
    if (sort_ != 0) {
      // A negative sort is sign-extended and takes ten bytes on the wire.
      output.writeInt32(5, sort_);
    }
    if (secondarySize_ != 0) {
      output.writeUInt32(6, secondarySize_);
    }
    if (!getSecondCommentIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, secondCommentId_);
    }
    if (!getLastCommentIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, lastCommentId_);
    }
    // Unknown fields kept from parsing are appended after the known ones.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed; the message does not change, so the first
    // result stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    // Must apply exactly the same presence tests as writeTo, or length prefixes computed from this
    // size would disagree with the bytes written.
    size = 0;
    if (!getPostIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, postId_);
    }
    if (!getCommentIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, commentId_);
    }
    if (pageInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getPageInfo());
    }
    if (sort_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, sort_);
    }
    if (secondarySize_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(6, secondarySize_);
    }
    if (!getSecondCommentIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, secondCommentId_);
    }
    if (!getLastCommentIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, lastCommentId_);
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
    // Any other kind of object falls back to the base class's comparison.
    if (!(obj instanceof BListCommentRequest)) {
      return super.equals(obj);
    }
    BListCommentRequest other = (BListCommentRequest) obj;

    // Strings are compared by value through the String getters, so a field cached as a ByteString
    // on one side and a String on the other still matches.
    if (!getPostId()
        .equals(other.getPostId())) return false;
    if (!getCommentId()
        .equals(other.getCommentId())) return false;
    // Presence must match first, so an absent pageInfo and an explicit default BPageInfo are
    // unequal.
    if (hasPageInfo() != other.hasPageInfo()) return false;
    if (hasPageInfo()) {
      if (!getPageInfo()
          .equals(other.getPageInfo())) return false;
    }
    if (getSort()
        != other.getSort()) return false;
    if (getSecondarySize()
        != other.getSecondarySize()) return false;
    if (!getSecondCommentId()
        .equals(other.getSecondCommentId())) return false;
    if (!getLastCommentId()
        .equals(other.getLastCommentId())) return false;
    // Unknown fields count too, so two requests that differ only in unrecognized data are not
    // equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed, so a hash that really works out to 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor and each field number before its value, so the same value in
    // different fields gives different hashes. page_info counts only when present, which matches
    // equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + POST_ID_FIELD_NUMBER;
    hash = (53 * hash) + getPostId().hashCode();
    hash = (37 * hash) + COMMENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCommentId().hashCode();
    if (hasPageInfo()) {
      hash = (37 * hash) + PAGE_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getPageInfo().hashCode();
    }
    hash = (37 * hash) + SORT_FIELD_NUMBER;
    hash = (53 * hash) + getSort();
    hash = (37 * hash) + SECONDARY_SIZE_FIELD_NUMBER;
    hash = (53 * hash) + getSecondarySize();
    hash = (37 * hash) + SECOND_COMMENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getSecondCommentId().hashCode();
    hash = (37 * hash) + LAST_COMMENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getLastCommentId().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BListCommentRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands off to PARSER, which runs the stream constructor; bad input
    // throws InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static BListCommentRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BListCommentRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BListCommentRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BListCommentRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BListCommentRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BListCommentRequest parseFrom(InputStream input)
      throws IOException {
    // Stream variants report underlying I/O errors as IOException rather than wrapping them.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BListCommentRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static BListCommentRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // share one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BListCommentRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BListCommentRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BListCommentRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the empty default instance, which toBuilder turns into a fresh Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BListCommentRequest prototype) {
    // Copies only the non-default fields of prototype, following Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent gets change notifications when this builder is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 评论列表请求
   * </pre>
   *
   * Protobuf type {@code com.quavedex.library_common.pb.api.stone.comment.request.BListCommentRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.stone.comment.request.BListCommentRequest)
      BListCommentRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BListCommentRequestProto.internal_static_billion_protobuf_BListCommentRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BListCommentRequestProto.internal_static_billion_protobuf_BListCommentRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BListCommentRequest.class, BListCommentRequest.Builder.class);
    }

    // Construct using com.quavedex.library_common.pb.api.stone.comment.request.BListCommentRequest.newBuilder()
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
      // Resets every field to its default and drops any nested page_info builder, so later reads
      // do not see its old contents.
      super.clear();
      postId_ = "";

      commentId_ = "";

      if (pageInfoBuilder_ == null) {
        pageInfo_ = null;
      } else {
        pageInfo_ = null;
        pageInfoBuilder_ = null;
      }
      sort_ = 0;

      secondarySize_ = 0;

      secondCommentId_ = "";

      lastCommentId_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BListCommentRequestProto.internal_static_billion_protobuf_BListCommentRequest_descriptor;
    }

    @Override
    public BListCommentRequest getDefaultInstanceForType() {
      return BListCommentRequest.getDefaultInstance();
    }

    @Override
    public BListCommentRequest build() {
      // isInitialized is always true for this type, so build never throws and acts like
      // buildPartial.
      BListCommentRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BListCommentRequest buildPartial() {
      // Copies the current values into a new message; string fields are shared in whatever form
      // they hold. A nested page_info builder is built now, so the message gets a snapshot of it.
      BListCommentRequest result = new BListCommentRequest(this);
      result.postId_ = postId_;
      result.commentId_ = commentId_;
      if (pageInfoBuilder_ == null) {
        result.pageInfo_ = pageInfo_;
      } else {
        result.pageInfo_ = pageInfoBuilder_.build();
      }
      result.sort_ = sort_;
      result.secondarySize_ = secondarySize_;
      result.secondCommentId_ = secondCommentId_;
      result.lastCommentId_ = lastCommentId_;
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
      // A message of another type is merged through the base class by field descriptor.
      if (other instanceof BListCommentRequest) {
        return mergeFrom((BListCommentRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BListCommentRequest other) {
      // Merging the default instance would change nothing, so it returns early.
      if (other == BListCommentRequest.getDefaultInstance()) return this;
      // Only non-default values overwrite. Merging a request whose postId is "" leaves this
      // builder's postId as it was, while a non-empty one replaces it. The raw field is copied, so
      // no UTF-8 conversion happens.
      if (!other.getPostId().isEmpty()) {
        postId_ = other.postId_;
        onChanged();
      }
      if (!other.getCommentId().isEmpty()) {
        commentId_ = other.commentId_;
        onChanged();
      }
      // page_info is merged field by field rather than replaced.
      if (other.hasPageInfo()) {
        mergePageInfo(other.getPageInfo());
      }
      if (other.getSort() != 0) {
        setSort(other.getSort());
      }
      if (other.getSecondarySize() != 0) {
        setSecondarySize(other.getSecondarySize());
      }
      if (!other.getSecondCommentId().isEmpty()) {
        secondCommentId_ = other.secondCommentId_;
        onChanged();
      }
      if (!other.getLastCommentId().isEmpty()) {
        lastCommentId_ = other.lastCommentId_;
        onChanged();
      }
      // Unknown fields are merged, then onChanged notifies any parent builder.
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
      BListCommentRequest parsedMessage = null;
      try {
        // Parses a whole message first and then merges it. On a parse error the fields read before
        // the failure are still merged in the finally block, before the exception is rethrown.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BListCommentRequest) e.getUnfinishedMessage();
        // unwrapIOException rethrows the original IOException when one caused the failure.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder's copy of the field, in the same String-or-ByteString form as in the message; it
     * starts empty.
     */
    private Object postId_ = "";
    /**
     * <pre>
     *评论的帖子ID
     * </pre>
     *
     * <code>string post_id = 1;</code>
     */
    public String getPostId() {
      Object ref = postId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        postId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *评论的帖子ID
     * </pre>
     *
     * <code>string post_id = 1;</code>
     */
    public ByteString
        getPostIdBytes() {
      Object ref = postId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        postId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *评论的帖子ID
     * </pre>
     *
     * <code>string post_id = 1;</code>
     */
    public Builder setPostId(
        String value) {
      // Null is rejected; clearPostId resets the field to empty instead.
      if (value == null) {
    throw new NullPointerException();
  }

      postId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *评论的帖子ID
     * </pre>
     *
     * <code>string post_id = 1;</code>
     */
    public Builder clearPostId() {
      
      // Resets to the default instance's value, an empty string.
      postId_ = getDefaultInstance().getPostId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *评论的帖子ID
     * </pre>
     *
     * <code>string post_id = 1;</code>
     */
    public Builder setPostIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so the built message never holds a string
  // field that cannot be decoded.
  checkByteStringIsUtf8(value);

      postId_ = value;
      onChanged();
      return this;
    }

    private Object commentId_ = "";
    /**
     * <pre>
     *评论ID
     * </pre>
     *
     * <code>string comment_id = 2;</code>
     */
    public String getCommentId() {
      Object ref = commentId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        commentId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *评论ID
     * </pre>
     *
     * <code>string comment_id = 2;</code>
     */
    public ByteString
        getCommentIdBytes() {
      Object ref = commentId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        commentId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *评论ID
     * </pre>
     *
     * <code>string comment_id = 2;</code>
     */
    public Builder setCommentId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      commentId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *评论ID
     * </pre>
     *
     * <code>string comment_id = 2;</code>
     */
    public Builder clearCommentId() {
      
      commentId_ = getDefaultInstance().getCommentId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *评论ID
     * </pre>
     *
     * <code>string comment_id = 2;</code>
     */
    public Builder setCommentIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      commentId_ = value;
      onChanged();
      return this;
    }

    /**
     * pageInfo_ and pageInfoBuilder_ are used one at a time: once the nested builder exists it
     * holds the value and pageInfo_ is null.
     */
    private BPageInfo pageInfo_;
    private SingleFieldBuilderV3<
        BPageInfo, BPageInfo.Builder, BPageInfoOrBuilder> pageInfoBuilder_;
    /**
     * <pre>
     *分页信息
     * </pre>
     *
     * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
     */
    public boolean hasPageInfo() {
      // An existing nested builder counts as present even if nothing was set in it, so calling
      // getPageInfoBuilder alone makes page_info present in the built message.
      return pageInfoBuilder_ != null || pageInfo_ != null;
    }
    /**
     * <pre>
     *分页信息
     * </pre>
     *
     * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
     */
    public BPageInfo getPageInfo() {
      if (pageInfoBuilder_ == null) {
        return pageInfo_ == null ? BPageInfo.getDefaultInstance() : pageInfo_;
      } else {
        // getMessage builds the nested builder's current state.
        return pageInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     *分页信息
     * </pre>
     *
     * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
     */
    public Builder setPageInfo(BPageInfo value) {
      // Without a nested builder the value is stored directly; with one, the nested builder takes
      // the value and handles change notification.
      if (pageInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        pageInfo_ = value;
        onChanged();
      } else {
        pageInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     *分页信息
     * </pre>
     *
     * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
     */
    public Builder setPageInfo(
        BPageInfo.Builder builderForValue) {
      if (pageInfoBuilder_ == null) {
        // builderForValue is built at once, so later changes to it do not reach this request.
        pageInfo_ = builderForValue.build();
        onChanged();
      } else {
        pageInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     *分页信息
     * </pre>
     *
     * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
     */
    public Builder mergePageInfo(BPageInfo value) {
      // With an existing value, the two are merged into a new BPageInfo; with none, value is taken
      // as it is.
      if (pageInfoBuilder_ == null) {
        if (pageInfo_ != null) {
          pageInfo_ =
            BPageInfo.newBuilder(pageInfo_).mergeFrom(value).buildPartial();
        } else {
          pageInfo_ = value;
        }
        onChanged();
      } else {
        pageInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     *分页信息
     * </pre>
     *
     * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
     */
    public Builder clearPageInfo() {
      // Both branches leave page_info absent; the nested builder, if there is one, is discarded.
      if (pageInfoBuilder_ == null) {
        pageInfo_ = null;
        onChanged();
      } else {
        pageInfo_ = null;
        pageInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     *分页信息
     * </pre>
     *
     * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
     */
    public BPageInfo.Builder getPageInfoBuilder() {
      
      // Switches page_info to nested-builder mode, after which hasPageInfo returns true.
      onChanged();
      return getPageInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     *分页信息
     * </pre>
     *
     * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
     */
    public BPageInfoOrBuilder getPageInfoOrBuilder() {
      // Returns the live nested builder when one exists, otherwise the stored message or the
      // default.
      if (pageInfoBuilder_ != null) {
        return pageInfoBuilder_.getMessageOrBuilder();
      } else {
        return pageInfo_ == null ?
            BPageInfo.getDefaultInstance() : pageInfo_;
      }
    }
    /**
     * <pre>
     *分页信息
     * </pre>
     *
     * <code>.billion.protobuf.BPageInfo page_info = 4;</code>
     */
    private SingleFieldBuilderV3<
        BPageInfo, BPageInfo.Builder, BPageInfoOrBuilder>
        getPageInfoFieldBuilder() {
      if (pageInfoBuilder_ == null) {
        // Created lazily from the current value, passing down this builder's clean state.
        pageInfoBuilder_ = new SingleFieldBuilderV3<
            BPageInfo, BPageInfo.Builder, BPageInfoOrBuilder>(
                getPageInfo(),
                getParentForChildren(),
                isClean());
        // Cleared so that the nested builder is the only holder of the value from now on.
        pageInfo_ = null;
      }
      return pageInfoBuilder_;
    }

    private int sort_ ;
    /**
     * <pre>
     *排序方式
     * </pre>
     *
     * <code>int32 sort = 5;</code>
     */
    public int getSort() {
      return sort_;
    }
    /**
     * <pre>
     *排序方式
     * </pre>
     *
     * <code>int32 sort = 5;</code>
     */
    public Builder setSort(int value) {
      
      // Any int is accepted; 0 means unset and is not serialized.
      sort_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *排序方式
     * </pre>
     *
     * <code>int32 sort = 5;</code>
     */
    public Builder clearSort() {
      
      sort_ = 0;
      onChanged();
      return this;
    }

    private int secondarySize_ ;
    /**
     * <code>uint32 secondary_size = 6;</code>
     */
    public int getSecondarySize() {
      return secondarySize_;
    }
    /**
     * <code>uint32 secondary_size = 6;</code>
     */
    public Builder setSecondarySize(int value) {
      
      // The int's bits are sent as a uint32, so -1 here goes out as 4294967295.
      secondarySize_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 secondary_size = 6;</code>
     */
    public Builder clearSecondarySize() {
      
      secondarySize_ = 0;
      onChanged();
      return this;
    }

    private Object secondCommentId_ = "";
    /**
     * <code>string second_comment_id = 7;</code>
     */
    public String getSecondCommentId() {
      Object ref = secondCommentId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        secondCommentId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string second_comment_id = 7;</code>
     */
    public ByteString
        getSecondCommentIdBytes() {
      Object ref = secondCommentId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        secondCommentId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string second_comment_id = 7;</code>
     */
    public Builder setSecondCommentId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      secondCommentId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string second_comment_id = 7;</code>
     */
    public Builder clearSecondCommentId() {
      
      // Resets to the default instance's value, an empty string, which writeTo skips.
      secondCommentId_ = getDefaultInstance().getSecondCommentId();
      onChanged();
      return this;
    }
    /**
     * <code>string second_comment_id = 7;</code>
     */
    public Builder setSecondCommentIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      secondCommentId_ = value;
      onChanged();
      return this;
    }

    private Object lastCommentId_ = "";
    /**
     * <code>string last_comment_id = 8;</code>
     */
    public String getLastCommentId() {
      Object ref = lastCommentId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        lastCommentId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string last_comment_id = 8;</code>
     */
    public ByteString
        getLastCommentIdBytes() {
      Object ref = lastCommentId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        lastCommentId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string last_comment_id = 8;</code>
     */
    public Builder setLastCommentId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      lastCommentId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string last_comment_id = 8;</code>
     */
    public Builder clearLastCommentId() {
      
      lastCommentId_ = getDefaultInstance().getLastCommentId();
      onChanged();
      return this;
    }
    /**
     * <code>string last_comment_id = 8;</code>
     */
    public Builder setLastCommentIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      lastCommentId_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the unknown fields outright, unlike mergeUnknownFields, which combines them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.stone.comment.request.BListCommentRequest)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.stone.comment.request.BListCommentRequest)
  private static final BListCommentRequest DEFAULT_INSTANCE;
  static {
    // The shared empty instance: empty strings, zero numbers and no page_info. newBuilder starts
    // from it, and Builder.mergeFrom compares against it to return early.
    DEFAULT_INSTANCE = new BListCommentRequest();
  }

  public static BListCommentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here: parsePartialFrom builds the message straight from the stream
   * constructor and does no further checks.
   */
  private static final Parser<BListCommentRequest>
      PARSER = new AbstractParser<BListCommentRequest>() {
    @Override
    public BListCommentRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BListCommentRequest(input, extensionRegistry);
    }
  };

  /**
   * Returns the same PARSER instance as getParserForType.
   */
  public static Parser<BListCommentRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<BListCommentRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public BListCommentRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
