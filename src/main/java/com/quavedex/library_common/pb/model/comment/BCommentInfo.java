/*
 * Holds one comment record as an immutable protobuf message with eleven fields: four text fields,
 * three nested messages, a repeated list of nested comments of this same type, an unsigned count
 * and two flags. Bytes enter through the static parseFrom methods or PARSER, which run the private
 * stream constructor; that constructor reads tags until end of input and fills the fields. The
 * Builder collects values through setters, merges and field builders, and buildPartial copies its
 * state into a new message. writeTo and getSerializedSize walk the fields in the same order and
 * skip default values, and the message memoizes its size, hash and initialization check.
 */
package com.quavedex.library_common.pb.model.comment;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.comment.BCommentInfo}
 */
public final class BCommentInfo extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.comment.BCommentInfo)
    BCommentInfoOrBuilder {
  /**
   * Fixed serial version, so Java serialization of this Serializable message type sees a stable
   * class identity; changing it would reject earlier serialized forms.
   */
  private static final long serialVersionUID = 0L;
  // Use BCommentInfo.newBuilder() to construct.
  private BCommentInfo(GeneratedMessageV3.Builder<?> builder) {
    // The superclass takes the builder's unknown fields here; the declared field values are copied
    // afterwards by buildPartial, not by this constructor.
    super(builder);
  }
  /**
   * Default constructor, used for DEFAULT_INSTANCE, newInstance and as the first step of parsing.
   * Text fields start as empty strings and the list as an immutable empty list, so getters never
   * see null. Message fields stay null, which means unset.
   */
  private BCommentInfo() {
    postId_ = "";
    commentId_ = "";
    replyId_ = "";
    content_ = "";
    secondaryList_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a new default-valued message on each call rather than DEFAULT_INSTANCE.
    return new BCommentInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Fields read from the wire whose tags this type does not declare are kept here. writeTo
    // writes them back out, so they survive a parse-and-reserialize round trip.
    return this.unknownFields;
  }
  private BCommentInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the default constructor first so every field starts at its default; any field absent
    // from the input keeps that value.
    this();
    // The registry is required because it is passed down to each nested readMessage call below.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local bit 0x1 records whether secondaryList_ has already been replaced by a fresh ArrayList
    // during this parse. It starts clear because the default constructor left the immutable empty
    // list there.
    int mutable_bitField0_ = 0;
    // Collects fields with undeclared tags. It is built into unknownFields in the finally block,
    // so even a failed parse leaves them attached to the partial message.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type. Example: 10 is
        // field 1 with type 2 (length-delimited), and 72 is field 9 with type 0 (varint). readTag
        // returns 0 at end of input.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 rejects invalid UTF-8 with an exception instead of
            // substituting characters. If field 1 appears twice, the later value replaces the
            // earlier one.
            String s = input.readStringRequireUtf8();

            postId_ = s;
            break;
          }
          case 18: {
            // Tag 18 is field 2, length-delimited, with the same last-value-wins rule as post_id.
            String s = input.readStringRequireUtf8();

            commentId_ = s;
            break;
          }
          case 26: {
            // Tag 26 is field 3, read the same way.
            String s = input.readStringRequireUtf8();

            replyId_ = s;
            break;
          }
          case 34: {
            // Tag 34 is field 4, read the same way.
            String s = input.readStringRequireUtf8();

            content_ = s;
            break;
          }
          case 42: {
            // Tag 42 is field 5. When the field occurs more than once, the new occurrence is
            // merged into the earlier value instead of replacing it. The previous message becomes
            // a builder, the new one is read, and then it is merged on top. Example: a first
            // occurrence setting one subfield and a second setting another yield a value with both
            // set.
            BCommentUserInfo.Builder subBuilder = null;
            if (userInfo_ != null) {
              subBuilder = userInfo_.toBuilder();
            }
            // The nested message is read with its own parser from a length-limited section of the
            // stream, using the same extension registry.
            userInfo_ = input.readMessage(BCommentUserInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(userInfo_);
              // buildPartial skips the initialization check, so the merged nested value is
              // accepted as it stands.
              userInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 50: {
            // Tag 50 is field 6, with the same merge-on-repeat handling as user_info.
            BTimeInfo.Builder subBuilder = null;
            if (timeInfo_ != null) {
              subBuilder = timeInfo_.toBuilder();
            }
            timeInfo_ = input.readMessage(BTimeInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(timeInfo_);
              timeInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            // Tag 58 is field 7, with the same merge-on-repeat handling.
            BCommentLikeInfo.Builder subBuilder = null;
            if (likeInfo_ != null) {
              subBuilder = likeInfo_.toBuilder();
            }
            likeInfo_ = input.readMessage(BCommentLikeInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(likeInfo_);
              likeInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 66: {
            // Tag 66 is field 8. The first element found swaps the immutable empty list for a
            // mutable ArrayList and sets the local bit, so later elements append to that list
            // instead of reallocating it.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              secondaryList_ = new java.util.ArrayList<BCommentInfo>();
              mutable_bitField0_ |= 0x00000001;
            }
            // Each occurrence adds one nested comment, parsed recursively by this class's own
            // parser. The stream's recursion limit bounds how deep the nesting can go.
            secondaryList_.add(
                input.readMessage(BCommentInfo.parser(), extensionRegistry));
            break;
          }
          case 72: {

            // Tag 72 is field 9, a varint. Values above Long.MAX_VALUE arrive as negative longs
            // because Java has no unsigned 64-bit type.
            secondaryCount_ = input.readUInt64();
            break;
          }
          case 80: {

            // Tag 80 is field 10; any nonzero varint reads as true.
            isDelete_ = input.readBool();
            break;
          }
          case 88: {

            // Tag 88 is field 11, read the same way as is_delete.
            isDisable_ = input.readBool();
            break;
          }
          default: {
            // Any other tag is stored into unknownFields. parseUnknownField returns false for an
            // end-group tag, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled instance to the exception, so callers such as
      // Builder.mergeFrom can still recover the fields read so far.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped in the protobuf exception type, with the same partial
      // message attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure. A list made mutable during parsing is frozen, so the
      // finished message cannot be changed through getSecondaryListList.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        secondaryList_ = java.util.Collections.unmodifiableList(secondaryList_);
      }
      // Unknown fields and extensions are sealed whatever the outcome, so a partial message handed
      // out through an exception has them sealed too.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Schema descriptor shared with the Builder; the reflective APIs and hashCode use it.
    return BCommentInfoProto.internal_static_billion_protobuf_BCommentInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table maps descriptor fields to the getters and setters of this class and of
    // the Builder. ensureFieldAccessorsInitialized fills it lazily on first use.
    return BCommentInfoProto.internal_static_billion_protobuf_BCommentInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BCommentInfo.class, BCommentInfo.Builder.class);
  }

  /**
   * These field-number constants feed hashCode. writeTo and the parser use the same numbers as
   * literals, so a change here must be matched there.
   */
  public static final int POST_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and stores the
   * converted form back. Because the field is volatile, a replaced reference becomes visible to
   * other threads, and both forms hold the same text, so a reader seeing either gets the same
   * value.
   */
  private volatile Object postId_;
  /**
   * <code>string post_id = 1;</code>
   * @return The postId.
   */
  @Override
  public String getPostId() {
    // Returns the cached String when one is present; otherwise it decodes the bytes once and keeps
    // the String for later calls.
    Object ref = postId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String replaces the ByteString, so getPostIdBytes re-encodes it on its next
      // call if needed.
      postId_ = s;
      return s;
    }
  }
  /**
   * <code>string post_id = 1;</code>
   * @return The bytes for postId.
   */
  @Override
  public ByteString
      getPostIdBytes() {
    // Mirror of getPostId: it encodes the String to UTF-8 once and caches the bytes. writeTo and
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
   * Uses the same String-or-ByteString caching scheme as postId_.
   */
  private volatile Object commentId_;
  /**
   * <code>string comment_id = 2;</code>
   * @return The commentId.
   */
  @Override
  public String getCommentId() {
    // Decodes lazily and caches, as getPostId does.
    Object ref = commentId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      commentId_ = s;
      return s;
    }
  }
  /**
   * <code>string comment_id = 2;</code>
   * @return The bytes for commentId.
   */
  @Override
  public ByteString
      getCommentIdBytes() {
    // Encodes lazily and caches, as getPostIdBytes does.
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

  public static final int REPLY_ID_FIELD_NUMBER = 3;
  /**
   * Uses the same caching scheme as postId_.
   */
  private volatile Object replyId_;
  /**
   * <code>string reply_id = 3;</code>
   * @return The replyId.
   */
  @Override
  public String getReplyId() {
    Object ref = replyId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      replyId_ = s;
      return s;
    }
  }
  /**
   * <code>string reply_id = 3;</code>
   * @return The bytes for replyId.
   */
  @Override
  public ByteString
      getReplyIdBytes() {
    Object ref = replyId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      replyId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CONTENT_FIELD_NUMBER = 4;
  /**
   * Uses the same caching scheme as postId_. The comment text itself is stored here.
   */
  private volatile Object content_;
  /**
   * <code>string content = 4;</code>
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
   * <code>string content = 4;</code>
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

  public static final int USER_INFO_FIELD_NUMBER = 5;
  /**
   * Null means the field is unset. The getter substitutes the default instance, so hasUserInfo is
   * what tells an unset field apart from one set to an empty message.
   */
  private BCommentUserInfo userInfo_;
  /**
   * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
   * @return Whether the userInfo field is set.
   */
  @Override
  public boolean hasUserInfo() {
    return userInfo_ != null;
  }
  /**
   * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
   * @return The userInfo.
   */
  @Override
  public BCommentUserInfo getUserInfo() {
    // Never returns null: an unset field gives the shared default instance.
    return userInfo_ == null ? BCommentUserInfo.getDefaultInstance() : userInfo_;
  }
  /**
   * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
   */
  @Override
  public BCommentUserInfoOrBuilder getUserInfoOrBuilder() {
    // The message itself serves as its read-only view.
    return getUserInfo();
  }

  public static final int TIME_INFO_FIELD_NUMBER = 6;
  /**
   * Null means unset, handled the same way as userInfo_.
   */
  private BTimeInfo timeInfo_;
  /**
   * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
   * @return Whether the timeInfo field is set.
   */
  @Override
  public boolean hasTimeInfo() {
    return timeInfo_ != null;
  }
  /**
   * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
   * @return The timeInfo.
   */
  @Override
  public BTimeInfo getTimeInfo() {
    return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
  }
  /**
   * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
   */
  @Override
  public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
    return getTimeInfo();
  }

  public static final int LIKE_INFO_FIELD_NUMBER = 7;
  /**
   * Null means unset, handled the same way as userInfo_.
   */
  private BCommentLikeInfo likeInfo_;
  /**
   * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
   * @return Whether the likeInfo field is set.
   */
  @Override
  public boolean hasLikeInfo() {
    return likeInfo_ != null;
  }
  /**
   * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
   * @return The likeInfo.
   */
  @Override
  public BCommentLikeInfo getLikeInfo() {
    return likeInfo_ == null ? BCommentLikeInfo.getDefaultInstance() : likeInfo_;
  }
  /**
   * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
   */
  @Override
  public BCommentLikeInfoOrBuilder getLikeInfoOrBuilder() {
    return getLikeInfo();
  }

  public static final int SECONDARY_LIST_FIELD_NUMBER = 8;
  /**
   * Unmodifiable once the message exists: the parser freezes it in its finally block and
   * buildPartial wraps it, so callers can read the list but not modify it. Its elements are
   * themselves BCommentInfo messages, forming a tree of nested comments.
   */
  private java.util.List<BCommentInfo> secondaryList_;
  /**
   * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
   */
  @Override
  public java.util.List<BCommentInfo> getSecondaryListList() {
    // Returns the stored list directly, without a copy; the list is already unmodifiable.
    return secondaryList_;
  }
  /**
   * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
   */
  @Override
  public java.util.List<? extends BCommentInfoOrBuilder>
      getSecondaryListOrBuilderList() {
    return secondaryList_;
  }
  /**
   * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
   */
  @Override
  public int getSecondaryListCount() {
    return secondaryList_.size();
  }
  /**
   * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
   */
  @Override
  public BCommentInfo getSecondaryList(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
    return secondaryList_.get(index);
  }
  /**
   * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
   */
  @Override
  public BCommentInfoOrBuilder getSecondaryListOrBuilder(
      int index) {
    return secondaryList_.get(index);
  }

  public static final int SECONDARY_COUNT_FIELD_NUMBER = 9;
  /**
   * Stored as a signed long but written as an unsigned varint. Example: -1 here is sent as 2^64 -
   * 1 and takes ten bytes.
   */
  private long secondaryCount_;
  /**
   * <code>uint64 secondary_count = 9;</code>
   * @return The secondaryCount.
   */
  @Override
  public long getSecondaryCount() {
    return secondaryCount_;
  }

  public static final int IS_DELETE_FIELD_NUMBER = 10;
  /**
   * Zero-default flag: false is never written, so a reader cannot tell false from absent.
   */
  private boolean isDelete_;
  /**
   * <code>bool is_delete = 10;</code>
   * @return The isDelete.
   */
  @Override
  public boolean getIsDelete() {
    return isDelete_;
  }

  public static final int IS_DISABLE_FIELD_NUMBER = 11;
  private boolean isDisable_;
  /**
   * <code>bool is_disable = 11;</code>
   * @return The isDisable.
   */
  @Override
  public boolean getIsDisable() {
    return isDisable_;
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false. The check below never stores 0, so
   * the first call stores 1 and every later call returns true.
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
                      throws java.io.IOException {
    // Fields are written in ascending number order, and each is skipped at its default value
    // (empty text, null message, zero, false). getPostIdBytes also caches the UTF-8 form, so
    // writeString finds the bytes already encoded.
    if (!getPostIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, postId_);
    }
    if (!getCommentIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, commentId_);
    }
    if (!getReplyIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, replyId_);
    }
    if (!getContentBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, content_);
    }
    // Message fields are written whenever they are set, even if equal to their default, because
    // presence is tracked by null.
    if (userInfo_ != null) {
      output.writeMessage(5, getUserInfo());
    }
    if (timeInfo_ != null) {
      output.writeMessage(6, getTimeInfo());
    }
    if (likeInfo_ != null) {
      output.writeMessage(7, getLikeInfo());
    }
    // Each list element is written as its own length-prefixed field-8 record; an empty list writes
    // nothing.
    for (int i = 0; i < secondaryList_.size(); i++) {
      output.writeMessage(8, secondaryList_.get(i));
    }
    // Scalars are emitted only when non-default. Example: secondaryCount_ = 300 gives the tag byte
    // 72 and then a two-byte varint, three bytes in all.
    if (secondaryCount_ != 0L) {
      output.writeUInt64(9, secondaryCount_);
    }
    // A true flag costs two bytes: the tag and a single byte of value 1.
    if (isDelete_) {
      output.writeBool(10, isDelete_);
    }
    if (isDisable_) {
      output.writeBool(11, isDisable_);
    }
    // Unknown fields go last, after all declared ones.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first computation; after that the cached value is returned,
    // since none of the fields change once the message is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each branch mirrors writeTo exactly, and the two must stay in step or a length prefix
    // written by an enclosing message will not match the bytes produced. Example: content "hi"
    // adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
    if (!getPostIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, postId_);
    }
    if (!getCommentIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, commentId_);
    }
    if (!getReplyIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, replyId_);
    }
    if (!getContentBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, content_);
    }
    if (userInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getUserInfo());
    }
    if (timeInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getTimeInfo());
    }
    if (likeInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getLikeInfo());
    }
    // Each element adds its tag, its length prefix and its own serialized size, which it computes
    // and memoizes recursively.
    for (int i = 0; i < secondaryList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(8, secondaryList_.get(i));
    }
    if (secondaryCount_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(9, secondaryCount_);
    }
    if (isDelete_) {
      size += CodedOutputStream
        .computeBoolSize(10, isDelete_);
    }
    if (isDisable_) {
      size += CodedOutputStream
        .computeBoolSize(11, isDisable_);
    }
    // Unknown fields count toward the size too, matching writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Identity short-circuit: a message always equals itself.
    if (obj == this) {
     return true;
    }
    // For other types, this falls back to the superclass's reflective comparison.
    if (!(obj instanceof BCommentInfo)) {
      return super.equals(obj);
    }
    BCommentInfo other = (BCommentInfo) obj;

    // Strings compare by decoded text, so the String and ByteString forms of the same value are
    // equal.
    if (!getPostId()
        .equals(other.getPostId())) return false;
    if (!getCommentId()
        .equals(other.getCommentId())) return false;
    if (!getReplyId()
        .equals(other.getReplyId())) return false;
    if (!getContent()
        .equals(other.getContent())) return false;
    // Presence must match first: an unset field and one set to an empty message are not equal,
    // even though both getters return an empty value.
    if (hasUserInfo() != other.hasUserInfo()) return false;
    if (hasUserInfo()) {
      if (!getUserInfo()
          .equals(other.getUserInfo())) return false;
    }
    if (hasTimeInfo() != other.hasTimeInfo()) return false;
    if (hasTimeInfo()) {
      if (!getTimeInfo()
          .equals(other.getTimeInfo())) return false;
    }
    if (hasLikeInfo() != other.hasLikeInfo()) return false;
    if (hasLikeInfo()) {
      if (!getLikeInfo()
          .equals(other.getLikeInfo())) return false;
    }
    // Lists compare element by element, in order, through List.equals, recursing into each nested
    // comment.
    if (!getSecondaryListList()
        .equals(other.getSecondaryListList())) return false;
    if (getSecondaryCount()
        != other.getSecondaryCount()) return false;
    if (getIsDelete()
        != other.getIsDelete()) return false;
    if (getIsDisable()
        != other.getIsDisable()) return false;
    // Unknown fields take part, so two messages that differ only in undeclared fields are not
    // equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; a hash that happens to come out as zero is recalculated on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each contributing field folds in its number and then its value with the fixed multipliers,
    // and the descriptor seeds the hash. Message fields and the list are skipped when unset or
    // empty, matching equals, while strings and scalars always contribute.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + POST_ID_FIELD_NUMBER;
    hash = (53 * hash) + getPostId().hashCode();
    hash = (37 * hash) + COMMENT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCommentId().hashCode();
    hash = (37 * hash) + REPLY_ID_FIELD_NUMBER;
    hash = (53 * hash) + getReplyId().hashCode();
    hash = (37 * hash) + CONTENT_FIELD_NUMBER;
    hash = (53 * hash) + getContent().hashCode();
    if (hasUserInfo()) {
      hash = (37 * hash) + USER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getUserInfo().hashCode();
    }
    if (hasTimeInfo()) {
      hash = (37 * hash) + TIME_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getTimeInfo().hashCode();
    }
    if (hasLikeInfo()) {
      hash = (37 * hash) + LIKE_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getLikeInfo().hashCode();
    }
    if (getSecondaryListCount() > 0) {
      hash = (37 * hash) + SECONDARY_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getSecondaryListList().hashCode();
    }
    hash = (37 * hash) + SECONDARY_COUNT_FIELD_NUMBER;
    // hashLong folds the 64-bit value into an int before mixing.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getSecondaryCount());
    hash = (37 * hash) + IS_DELETE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsDelete());
    hash = (37 * hash) + IS_DISABLE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsDisable());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BCommentInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All byte-source variants delegate to PARSER. It builds the message through the stream
    // constructor and then applies the initialization check, which always passes for this type.
    return PARSER.parseFrom(data);
  }
  public static BCommentInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BCommentInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BCommentInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BCommentInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BCommentInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BCommentInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The InputStream and CodedInputStream variants let plain I/O errors escape as IOException
    // instead of wrapping them.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BCommentInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static BCommentInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited form reads a varint length first and then exactly that many bytes, so several
    // messages can sit back to back in one stream. It returns null if the stream is already at its
    // end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BCommentInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BCommentInfo parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BCommentInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // A new builder starts from the default instance, so every field begins at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BCommentInfo prototype) {
    // Copies the prototype's non-default values into a fresh builder through mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would add nothing, so a bare Builder is returned directly in
    // that case.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Creates a builder attached to a parent builder, so edits here are reported to the parent;
    // this is used when the message is edited as a nested field.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.quavedex.library_common.pb.model.comment.BCommentInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.comment.BCommentInfo)
      BCommentInfoOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return BCommentInfoProto.internal_static_billion_protobuf_BCommentInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BCommentInfoProto.internal_static_billion_protobuf_BCommentInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BCommentInfo.class, BCommentInfo.Builder.class);
    }

    // Construct using com.quavedex.library_common.pb.model.comment.BCommentInfo.newBuilder()
    private Builder() {
      // Field builders are normally created on demand. When the library flag
      // alwaysUseFieldBuilders is set, the list builder is created eagerly instead.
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
        getSecondaryListFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default. For message fields, an existing field builder is
      // dropped, so the next access starts from a fresh one.
      super.clear();
      postId_ = "";

      commentId_ = "";

      replyId_ = "";

      content_ = "";

      if (userInfoBuilder_ == null) {
        userInfo_ = null;
      } else {
        userInfo_ = null;
        userInfoBuilder_ = null;
      }
      if (timeInfoBuilder_ == null) {
        timeInfo_ = null;
      } else {
        timeInfo_ = null;
        timeInfoBuilder_ = null;
      }
      if (likeInfoBuilder_ == null) {
        likeInfo_ = null;
      } else {
        likeInfo_ = null;
        likeInfoBuilder_ = null;
      }
      // Without a list builder, the list goes back to the shared empty list and bit 0x1 is
      // cleared, because that list is not owned and must be copied before any addition.
      if (secondaryListBuilder_ == null) {
        secondaryList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        // With a list builder, its contents are cleared in place and the builder stays in use.
        secondaryListBuilder_.clear();
      }
      secondaryCount_ = 0L;

      isDelete_ = false;

      isDisable_ = false;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return BCommentInfoProto.internal_static_billion_protobuf_BCommentInfo_descriptor;
    }

    @Override
    public BCommentInfo getDefaultInstanceForType() {
      return BCommentInfo.getDefaultInstance();
    }

    @Override
    public BCommentInfo build() {
      // build adds the initialization check on top of buildPartial; the result's isInitialized
      // always returns true, so this never throws.
      BCommentInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BCommentInfo buildPartial() {
      // The new message receives the builder's unknown fields through its constructor, and then
      // each field is copied over. String fields are shared in whichever form, String or
      // ByteString, the builder holds.
      BCommentInfo result = new BCommentInfo(this);
      result.postId_ = postId_;
      result.commentId_ = commentId_;
      result.replyId_ = replyId_;
      result.content_ = content_;
      // When a field builder exists it owns the current value, so its built message is used
      // instead of the plain field.
      if (userInfoBuilder_ == null) {
        result.userInfo_ = userInfo_;
      } else {
        result.userInfo_ = userInfoBuilder_.build();
      }
      if (timeInfoBuilder_ == null) {
        result.timeInfo_ = timeInfo_;
      } else {
        result.timeInfo_ = timeInfoBuilder_.build();
      }
      if (likeInfoBuilder_ == null) {
        result.likeInfo_ = likeInfo_;
      } else {
        result.likeInfo_ = likeInfoBuilder_.build();
      }
      if (secondaryListBuilder_ == null) {
        // Bit 0x1 set means the builder owns a mutable ArrayList. That list is wrapped as
        // unmodifiable and handed to the message, and the bit is cleared so the next builder edit
        // copies the list instead of altering the message. Example: add A, call buildPartial, then
        // add B; the first message still sees [A] while the builder holds [A, B].
        if (((bitField0_ & 0x00000001) != 0)) {
          secondaryList_ = java.util.Collections.unmodifiableList(secondaryList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.secondaryList_ = secondaryList_;
      } else {
        result.secondaryList_ = secondaryListBuilder_.build();
      }
      result.secondaryCount_ = secondaryCount_;
      result.isDelete_ = isDelete_;
      result.isDisable_ = isDisable_;
      // Marks the builder clean, so the next change is reported to any parent builder.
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
      // These overrides only narrow the return type to this Builder for chaining; the behaviour
      // comes from the superclass.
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
      // A BCommentInfo goes through the typed merge below; any other message type goes to the
      // superclass's reflective merge.
      if (other instanceof BCommentInfo) {
        return mergeFrom((BCommentInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BCommentInfo other) {
      // Merging the default instance changes nothing, so the method returns early.
      if (other == BCommentInfo.getDefaultInstance()) return this;
      // Text fields are copied only when non-empty, so an empty value in other never clears a
      // value already here. The raw reference is copied, keeping whichever String or ByteString
      // form other holds.
      if (!other.getPostId().isEmpty()) {
        postId_ = other.postId_;
        onChanged();
      }
      if (!other.getCommentId().isEmpty()) {
        commentId_ = other.commentId_;
        onChanged();
      }
      if (!other.getReplyId().isEmpty()) {
        replyId_ = other.replyId_;
        onChanged();
      }
      if (!other.getContent().isEmpty()) {
        content_ = other.content_;
        onChanged();
      }
      // Set message fields are merged into the current value field by field, not substituted for
      // it.
      if (other.hasUserInfo()) {
        mergeUserInfo(other.getUserInfo());
      }
      if (other.hasTimeInfo()) {
        mergeTimeInfo(other.getTimeInfo());
      }
      if (other.hasLikeInfo()) {
        mergeLikeInfo(other.getLikeInfo());
      }
      // Lists are concatenated, with other's elements after the existing ones. Example: this
      // builder holding [a] merged with other holding [b, c] gives [a, b, c].
      if (secondaryListBuilder_ == null) {
        if (!other.secondaryList_.isEmpty()) {
          // An empty local list adopts other's immutable list by reference, with bit 0x1 cleared,
          // which avoids a copy until the next edit.
          if (secondaryList_.isEmpty()) {
            secondaryList_ = other.secondaryList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSecondaryListIsMutable();
            secondaryList_.addAll(other.secondaryList_);
          }
          onChanged();
        }
      } else {
        if (!other.secondaryList_.isEmpty()) {
          // An empty list builder is discarded and other's list adopted directly; a list builder
          // is then recreated only if the library flag demands one.
          if (secondaryListBuilder_.isEmpty()) {
            secondaryListBuilder_.dispose();
            secondaryListBuilder_ = null;
            secondaryList_ = other.secondaryList_;
            bitField0_ = (bitField0_ & ~0x00000001);
            secondaryListBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getSecondaryListFieldBuilder() : null;
          } else {
            secondaryListBuilder_.addAllMessages(other.secondaryList_);
          }
        }
      }
      // Scalars follow the same non-default rule: a count of 0 or a false flag in other leaves
      // this builder's value alone, so a merge cannot reset them to their defaults.
      if (other.getSecondaryCount() != 0L) {
        setSecondaryCount(other.getSecondaryCount());
      }
      if (other.getIsDelete() != false) {
        setIsDelete(other.getIsDelete());
      }
      if (other.getIsDisable() != false) {
        setIsDisable(other.getIsDisable());
      }
      // Unknown fields from other are merged in as well.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Always returns true, so the builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      BCommentInfo parsedMessage = null;
      try {
        // Parses into a separate message first and merges it afterwards, so the builder changes
        // only through mergeFrom.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partly read message is taken from the exception. The finally block
        // still merges it, so fields read before the error end up in this builder.
        // unwrapIOException rethrows the underlying IOException when there is one.
        parsedMessage = (BCommentInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means this builder owns secondaryList_ as a private mutable ArrayList. Clear
     * means the list may be shared with a built message or with another message and must be copied
     * before it is changed.
     */
    private int bitField0_;

    /**
     * Uses the same String-or-ByteString scheme as the message field and starts as the empty
     * string, the proto3 default.
     */
    private Object postId_ = "";
    /**
     * <code>string post_id = 1;</code>
     * @return The postId.
     */
    public String getPostId() {
      // The test is inverted compared with the message getter, but the effect is the same: decode
      // once, then cache.
      Object ref = postId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        postId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string post_id = 1;</code>
     * @return The bytes for postId.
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
     * <code>string post_id = 1;</code>
     * @param value The postId to set.
     * @return This builder for chaining.
     */
    public Builder setPostId(
        String value) {
      // Null is rejected; clearPostId is the way to return to the default empty string.
      if (value == null) {
    throw new NullPointerException();
  }
  
      postId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string post_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPostId() {
      
      // The default instance's value is the empty string set by its constructor.
      postId_ = getDefaultInstance().getPostId();
      onChanged();
      return this;
    }
    /**
     * <code>string post_id = 1;</code>
     * @param value The bytes for postId to set.
     * @return This builder for chaining.
     */
    public Builder setPostIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The bytes must be valid UTF-8; checkByteStringIsUtf8 throws IllegalArgumentException
  // otherwise, which keeps the field decodable as text.
  checkByteStringIsUtf8(value);
      
      postId_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same scheme as postId_, with the same null and UTF-8 checks in its setters.
     */
    private Object commentId_ = "";
    /**
     * <code>string comment_id = 2;</code>
     * @return The commentId.
     */
    public String getCommentId() {
      Object ref = commentId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        commentId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string comment_id = 2;</code>
     * @return The bytes for commentId.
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
     * <code>string comment_id = 2;</code>
     * @param value The commentId to set.
     * @return This builder for chaining.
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
     * <code>string comment_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCommentId() {
      
      commentId_ = getDefaultInstance().getCommentId();
      onChanged();
      return this;
    }
    /**
     * <code>string comment_id = 2;</code>
     * @param value The bytes for commentId to set.
     * @return This builder for chaining.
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
     * Uses the same scheme as postId_.
     */
    private Object replyId_ = "";
    /**
     * <code>string reply_id = 3;</code>
     * @return The replyId.
     */
    public String getReplyId() {
      Object ref = replyId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        replyId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string reply_id = 3;</code>
     * @return The bytes for replyId.
     */
    public ByteString
        getReplyIdBytes() {
      Object ref = replyId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        replyId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string reply_id = 3;</code>
     * @param value The replyId to set.
     * @return This builder for chaining.
     */
    public Builder setReplyId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      replyId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string reply_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearReplyId() {
      
      replyId_ = getDefaultInstance().getReplyId();
      onChanged();
      return this;
    }
    /**
     * <code>string reply_id = 3;</code>
     * @param value The bytes for replyId to set.
     * @return This builder for chaining.
     */
    public Builder setReplyIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      replyId_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same scheme as postId_.
     */
    private Object content_ = "";
    /**
     * <code>string content = 4;</code>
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
     * <code>string content = 4;</code>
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
     * <code>string content = 4;</code>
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
     * <code>string content = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearContent() {
      
      content_ = getDefaultInstance().getContent();
      onChanged();
      return this;
    }
    /**
     * <code>string content = 4;</code>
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

    /**
     * Two-state storage. Until getUserInfoFieldBuilder is called, the value lives in userInfo_,
     * which is null when unset. Afterwards userInfoBuilder_ owns the value and userInfo_ is null,
     * and every accessor checks which state applies.
     */
    private BCommentUserInfo userInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        BCommentUserInfo, BCommentUserInfo.Builder, BCommentUserInfoOrBuilder> userInfoBuilder_;
    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     * @return Whether the userInfo field is set.
     */
    public boolean hasUserInfo() {
      // Counts as set when a field builder exists or a plain value is stored. Once a field builder
      // exists the field counts as set, even if nothing was written into it.
      return userInfoBuilder_ != null || userInfo_ != null;
    }
    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     * @return The userInfo.
     */
    public BCommentUserInfo getUserInfo() {
      if (userInfoBuilder_ == null) {
        return userInfo_ == null ? BCommentUserInfo.getDefaultInstance() : userInfo_;
      } else {
        return userInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     */
    public Builder setUserInfo(BCommentUserInfo value) {
      if (userInfoBuilder_ == null) {
        // The null check applies on the plain path; on the field-builder path the value goes
        // straight to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        userInfo_ = value;
        onChanged();
      } else {
        userInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     */
    public Builder setUserInfo(
        BCommentUserInfo.Builder builderForValue) {
      if (userInfoBuilder_ == null) {
        // The given builder is built at once, so later changes to it do not reach this field.
        userInfo_ = builderForValue.build();
        onChanged();
      } else {
        userInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     */
    public Builder mergeUserInfo(BCommentUserInfo value) {
      // Without a field builder, an existing value is merged with the new one into a new message;
      // otherwise the new value is stored as it is. Example: a stored value with subfield x set
      // and an incoming value with y set give a result with both set.
      if (userInfoBuilder_ == null) {
        if (userInfo_ != null) {
          userInfo_ =
            BCommentUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
          userInfo_ = value;
        }
        onChanged();
      } else {
        userInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     */
    public Builder clearUserInfo() {
      if (userInfoBuilder_ == null) {
        // Dropping the field builder returns the field to the plain, unset state.
        userInfo_ = null;
        onChanged();
      } else {
        userInfo_ = null;
        userInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     */
    public BCommentUserInfo.Builder getUserInfoBuilder() {
      
      // Returns a live nested builder. Creating it marks the field as set, and later edits through
      // it show up in this builder's build.
      onChanged();
      return getUserInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     */
    public BCommentUserInfoOrBuilder getUserInfoOrBuilder() {
      if (userInfoBuilder_ != null) {
        return userInfoBuilder_.getMessageOrBuilder();
      } else {
        return userInfo_ == null ?
            BCommentUserInfo.getDefaultInstance() : userInfo_;
      }
    }
    /**
     * <code>.billion.protobuf.BCommentUserInfo user_info = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BCommentUserInfo, BCommentUserInfo.Builder, BCommentUserInfoOrBuilder>
        getUserInfoFieldBuilder() {
      if (userInfoBuilder_ == null) {
        // Created on first need from the current value, or from the default instance when unset.
        // The plain field is then nulled, so the field builder is the single owner. isClean tells
        // the nested builder whether its changes must be reported up to a parent.
        userInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BCommentUserInfo, BCommentUserInfo.Builder, BCommentUserInfoOrBuilder>(
                getUserInfo(),
                getParentForChildren(),
                isClean());
        userInfo_ = null;
      }
      return userInfoBuilder_;
    }

    /**
     * Uses the same two-state storage as user_info.
     */
    private BTimeInfo timeInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> timeInfoBuilder_;
    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     * @return Whether the timeInfo field is set.
     */
    public boolean hasTimeInfo() {
      return timeInfoBuilder_ != null || timeInfo_ != null;
    }
    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     * @return The timeInfo.
     */
    public BTimeInfo getTimeInfo() {
      if (timeInfoBuilder_ == null) {
        return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
      } else {
        return timeInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     */
    public Builder setTimeInfo(BTimeInfo value) {
      if (timeInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        timeInfo_ = value;
        onChanged();
      } else {
        timeInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     */
    public Builder setTimeInfo(
        BTimeInfo.Builder builderForValue) {
      if (timeInfoBuilder_ == null) {
        timeInfo_ = builderForValue.build();
        onChanged();
      } else {
        timeInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     */
    public Builder mergeTimeInfo(BTimeInfo value) {
      // Merges the same way as mergeUserInfo.
      if (timeInfoBuilder_ == null) {
        if (timeInfo_ != null) {
          timeInfo_ =
            BTimeInfo.newBuilder(timeInfo_).mergeFrom(value).buildPartial();
        } else {
          timeInfo_ = value;
        }
        onChanged();
      } else {
        timeInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     */
    public Builder clearTimeInfo() {
      if (timeInfoBuilder_ == null) {
        timeInfo_ = null;
        onChanged();
      } else {
        timeInfo_ = null;
        timeInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     */
    public BTimeInfo.Builder getTimeInfoBuilder() {
      
      onChanged();
      return getTimeInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     */
    public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
      if (timeInfoBuilder_ != null) {
        return timeInfoBuilder_.getMessageOrBuilder();
      } else {
        return timeInfo_ == null ?
            BTimeInfo.getDefaultInstance() : timeInfo_;
      }
    }
    /**
     * <code>.billion.protobuf.BTimeInfo time_info = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>
        getTimeInfoFieldBuilder() {
      if (timeInfoBuilder_ == null) {
        timeInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>(
                getTimeInfo(),
                getParentForChildren(),
                isClean());
        timeInfo_ = null;
      }
      return timeInfoBuilder_;
    }

    /**
     * Uses the same two-state storage as user_info.
     */
    private BCommentLikeInfo likeInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        BCommentLikeInfo, BCommentLikeInfo.Builder, BCommentLikeInfoOrBuilder> likeInfoBuilder_;
    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     * @return Whether the likeInfo field is set.
     */
    public boolean hasLikeInfo() {
      return likeInfoBuilder_ != null || likeInfo_ != null;
    }
    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     * @return The likeInfo.
     */
    public BCommentLikeInfo getLikeInfo() {
      if (likeInfoBuilder_ == null) {
        return likeInfo_ == null ? BCommentLikeInfo.getDefaultInstance() : likeInfo_;
      } else {
        return likeInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     */
    public Builder setLikeInfo(BCommentLikeInfo value) {
      if (likeInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        likeInfo_ = value;
        onChanged();
      } else {
        likeInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     */
    public Builder setLikeInfo(
        BCommentLikeInfo.Builder builderForValue) {
      if (likeInfoBuilder_ == null) {
        likeInfo_ = builderForValue.build();
        onChanged();
      } else {
        likeInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     */
    public Builder mergeLikeInfo(BCommentLikeInfo value) {
      if (likeInfoBuilder_ == null) {
        if (likeInfo_ != null) {
          likeInfo_ =
            BCommentLikeInfo.newBuilder(likeInfo_).mergeFrom(value).buildPartial();
        } else {
          likeInfo_ = value;
        }
        onChanged();
      } else {
        likeInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     */
    public Builder clearLikeInfo() {
      if (likeInfoBuilder_ == null) {
        likeInfo_ = null;
        onChanged();
      } else {
        likeInfo_ = null;
        likeInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     */
    public BCommentLikeInfo.Builder getLikeInfoBuilder() {
      
      onChanged();
      return getLikeInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     */
    public BCommentLikeInfoOrBuilder getLikeInfoOrBuilder() {
      if (likeInfoBuilder_ != null) {
        return likeInfoBuilder_.getMessageOrBuilder();
      } else {
        return likeInfo_ == null ?
            BCommentLikeInfo.getDefaultInstance() : likeInfo_;
      }
    }
    /**
     * <code>.billion.protobuf.BCommentLikeInfo like_info = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BCommentLikeInfo, BCommentLikeInfo.Builder, BCommentLikeInfoOrBuilder>
        getLikeInfoFieldBuilder() {
      if (likeInfoBuilder_ == null) {
        likeInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BCommentLikeInfo, BCommentLikeInfo.Builder, BCommentLikeInfoOrBuilder>(
                getLikeInfo(),
                getParentForChildren(),
                isClean());
        likeInfo_ = null;
      }
      return likeInfoBuilder_;
    }

    /**
     * Starts as the shared immutable empty list; bit 0x1 stays clear until the first edit copies
     * it.
     */
    private java.util.List<BCommentInfo> secondaryList_ =
      java.util.Collections.emptyList();
    private void ensureSecondaryListIsMutable() {
      // Copy-on-write: the current list is copied into a new ArrayList once, and bit 0x1 is set so
      // later edits change it in place. Every plain-path mutator calls this first.
      if (!((bitField0_ & 0x00000001) != 0)) {
        secondaryList_ = new java.util.ArrayList<BCommentInfo>(secondaryList_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a nested element builder is requested. Once created, it owns the elements and
     * secondaryList_ is null.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        BCommentInfo, BCommentInfo.Builder, BCommentInfoOrBuilder> secondaryListBuilder_;

    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public java.util.List<BCommentInfo> getSecondaryListList() {
      if (secondaryListBuilder_ == null) {
        // Wrapped so callers cannot change the builder's list through the returned view; edits
        // must go through the builder's methods.
        return java.util.Collections.unmodifiableList(secondaryList_);
      } else {
        return secondaryListBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public int getSecondaryListCount() {
      if (secondaryListBuilder_ == null) {
        return secondaryList_.size();
      } else {
        return secondaryListBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public BCommentInfo getSecondaryList(int index) {
      if (secondaryListBuilder_ == null) {
        return secondaryList_.get(index);
      } else {
        return secondaryListBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public Builder setSecondaryList(
        int index, BCommentInfo value) {
      if (secondaryListBuilder_ == null) {
        // Null elements are refused on the plain path, so the list never holds null.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSecondaryListIsMutable();
        // set throws IndexOutOfBoundsException unless 0 <= index < count.
        secondaryList_.set(index, value);
        onChanged();
      } else {
        secondaryListBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public Builder setSecondaryList(
        int index, BCommentInfo.Builder builderForValue) {
      if (secondaryListBuilder_ == null) {
        ensureSecondaryListIsMutable();
        // The element builder is built now, so later edits to it are not reflected in the list.
        secondaryList_.set(index, builderForValue.build());
        onChanged();
      } else {
        secondaryListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public Builder addSecondaryList(BCommentInfo value) {
      if (secondaryListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSecondaryListIsMutable();
        secondaryList_.add(value);
        onChanged();
      } else {
        secondaryListBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public Builder addSecondaryList(
        int index, BCommentInfo value) {
      if (secondaryListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSecondaryListIsMutable();
        // Inserting at index shifts the later elements right; index may equal the count, which
        // appends.
        secondaryList_.add(index, value);
        onChanged();
      } else {
        secondaryListBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public Builder addSecondaryList(
        BCommentInfo.Builder builderForValue) {
      if (secondaryListBuilder_ == null) {
        ensureSecondaryListIsMutable();
        secondaryList_.add(builderForValue.build());
        onChanged();
      } else {
        secondaryListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public Builder addSecondaryList(
        int index, BCommentInfo.Builder builderForValue) {
      if (secondaryListBuilder_ == null) {
        ensureSecondaryListIsMutable();
        secondaryList_.add(index, builderForValue.build());
        onChanged();
      } else {
        secondaryListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public Builder addAllSecondaryList(
        Iterable<? extends BCommentInfo> values) {
      if (secondaryListBuilder_ == null) {
        ensureSecondaryListIsMutable();
        // The library's addAll rejects null elements with NullPointerException.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, secondaryList_);
        onChanged();
      } else {
        secondaryListBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public Builder clearSecondaryList() {
      if (secondaryListBuilder_ == null) {
        // Resets to the shared empty list and clears bit 0x1, so the next addition copies first.
        secondaryList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        secondaryListBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public Builder removeSecondaryList(int index) {
      if (secondaryListBuilder_ == null) {
        ensureSecondaryListIsMutable();
        // remove(int) drops the element at index and shifts the later ones left.
        secondaryList_.remove(index);
        onChanged();
      } else {
        secondaryListBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public BCommentInfo.Builder getSecondaryListBuilder(
        int index) {
      // Switches the list to field-builder mode if needed and returns a live builder for the
      // element at index.
      return getSecondaryListFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public BCommentInfoOrBuilder getSecondaryListOrBuilder(
        int index) {
      if (secondaryListBuilder_ == null) {
        return secondaryList_.get(index);  } else {
        return secondaryListBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public java.util.List<? extends BCommentInfoOrBuilder>
         getSecondaryListOrBuilderList() {
      if (secondaryListBuilder_ != null) {
        return secondaryListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(secondaryList_);
      }
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public BCommentInfo.Builder addSecondaryListBuilder() {
      // Appends a new element builder that starts from default values; the element counts as
      // present right away.
      return getSecondaryListFieldBuilder().addBuilder(
          BCommentInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public BCommentInfo.Builder addSecondaryListBuilder(
        int index) {
      return getSecondaryListFieldBuilder().addBuilder(
          index, BCommentInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .billion.protobuf.BCommentInfo secondary_list = 8;</code>
     */
    public java.util.List<BCommentInfo.Builder>
         getSecondaryListBuilderList() {
      return getSecondaryListFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        BCommentInfo, BCommentInfo.Builder, BCommentInfoOrBuilder>
        getSecondaryListFieldBuilder() {
      if (secondaryListBuilder_ == null) {
        // Created on first need from the current list. The second argument passes bit 0x1, telling
        // the field builder whether the list is already private and mutable or must be copied
        // before edits. After this the plain list is nulled, and every accessor goes through the
        // builder.
        secondaryListBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            BCommentInfo, BCommentInfo.Builder, BCommentInfoOrBuilder>(
                secondaryList_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        secondaryList_ = null;
      }
      return secondaryListBuilder_;
    }

    /**
     * Holds the uint64 value in a long; negative values are encoded as described for the message
     * field.
     */
    private long secondaryCount_ ;
    /**
     * <code>uint64 secondary_count = 9;</code>
     * @return The secondaryCount.
     */
    @Override
    public long getSecondaryCount() {
      return secondaryCount_;
    }
    /**
     * <code>uint64 secondary_count = 9;</code>
     * @param value The secondaryCount to set.
     * @return This builder for chaining.
     */
    public Builder setSecondaryCount(long value) {
      
      // There is no range check: any long is accepted and written as its unsigned 64-bit pattern.
      secondaryCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 secondary_count = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearSecondaryCount() {
      
      secondaryCount_ = 0L;
      onChanged();
      return this;
    }

    private boolean isDelete_ ;
    /**
     * <code>bool is_delete = 10;</code>
     * @return The isDelete.
     */
    @Override
    public boolean getIsDelete() {
      return isDelete_;
    }
    /**
     * <code>bool is_delete = 10;</code>
     * @param value The isDelete to set.
     * @return This builder for chaining.
     */
    public Builder setIsDelete(boolean value) {
      
      // Only true is ever serialized, so setting false is the same as clearing.
      isDelete_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_delete = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDelete() {
      
      isDelete_ = false;
      onChanged();
      return this;
    }

    private boolean isDisable_ ;
    /**
     * <code>bool is_disable = 11;</code>
     * @return The isDisable.
     */
    @Override
    public boolean getIsDisable() {
      return isDisable_;
    }
    /**
     * <code>bool is_disable = 11;</code>
     * @param value The isDisable to set.
     * @return This builder for chaining.
     */
    public Builder setIsDisable(boolean value) {
      
      // Only true is ever serialized, so setting false is the same as clearing.
      isDisable_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_disable = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDisable() {
      
      isDisable_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Overridden only to narrow the return type; the behaviour comes from the superclass.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.comment.BCommentInfo)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.comment.BCommentInfo)
  private static final BCommentInfo DEFAULT_INSTANCE;
  static {
    // Created once at class load. It is shared by getDefaultInstance, newBuilder, toBuilder's
    // shortcut and addSecondaryListBuilder.
    DEFAULT_INSTANCE = new BCommentInfo();
  }

  public static BCommentInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<BCommentInfo>
      PARSER = new com.google.protobuf.AbstractParser<BCommentInfo>() {
    @Override
    public BCommentInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // parsePartialFrom runs the stream constructor directly, without the initialization check;
      // the inherited parseFrom methods add that check on top.
      return new BCommentInfo(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<BCommentInfo> parser() {
    // Nested occurrences of this type in field 8 are parsed through this same instance.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<BCommentInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public BCommentInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
