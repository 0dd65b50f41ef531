/*
 * Defines a protobuf message holding six string fields, follow_count, my_follow_count, like_count,
 * want_drink_num, drink_num and collect_num (field numbers 1 to 6), plus any unknown fields,
 * together with its nested Builder. Bytes come in through the static parseFrom and
 * parseDelimitedFrom methods, which go through PARSER to the private stream constructor; messages
 * are otherwise made by a Builder whose buildPartial copies its six values into a new instance.
 * Each field is stored as an Object holding either a String or a UTF-8 ByteString. The getters
 * convert between the two forms and store the converted form back, so text reads and serialization
 * each pay the conversion once. writeTo and getSerializedSize emit only non-empty fields, in
 * field-number order, and the serialized size and hash code are memoized. One DEFAULT_INSTANCE
 * with every field empty backs getDefaultInstance, newBuilder and the clear methods.
 */
package com.quavedex.library_common.pb.model.member;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * 用户行为
 * </pre>
 *
 * Protobuf type {@code com.quavedex.library_common.pb.model.member.BBehaviorInfo}
 */
public final class BBehaviorInfo extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.member.BBehaviorInfo)
    BBehaviorInfoOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BBehaviorInfo.newBuilder() to construct.
  private BBehaviorInfo(GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial, which fills the six fields right after this returns; the
    // base constructor takes the builder's unknown fields.
    super(builder);
  }
  /**
   * Every field starts as the empty string, which is the value writeTo, getSerializedSize and
   * Builder.mergeFrom treat as unset. The parsing constructor relies on it so that absent fields
   * read back as "".
   */
  private BBehaviorInfo() {
    followCount_ = "";
    myFollowCount_ = "";
    likeCount_ = "";
    wantDrinkNum_ = "";
    drinkNum_ = "";
    collectNum_ = "";
  }

  /**
   * Returns a fresh message whose six fields are all empty strings, the same state as
   * DEFAULT_INSTANCE.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BBehaviorInfo();
  }

  /**
   * Holds fields whose tags the parsing constructor did not recognise, so writeTo can emit them
   * again and equals and hashCode can include them.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the stream ends and fills fields as they arrive, so fields may come in any
   * order. When a field number repeats, the last value wins; for example, two tag-10 entries "3"
   * then "7" leave followCount_ as "7".
   */
  private BBehaviorInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the no-arg constructor, so any field missing from the input stays "".
    this();
    // A null registry is rejected up front, before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which the case 0 branch below turns into loop
        // exit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any tag not listed below is kept in unknownFields. parseUnknownField returns false on
          // an end-group tag, which also stops the loop. The switch picks by value, so it does not
          // matter that this branch is written before the numbered cases.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // A tag is the field number shifted left by three, OR'd with wire type 2 for
          // length-delimited data: 1<<3|2 = 10 for follow_count.
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so every parsed field holds valid text.
            String s = input.readStringRequireUtf8();

            followCount_ = s;
            break;
          }
          // 2<<3|2 = 18 selects my_follow_count.
          case 18: {
            String s = input.readStringRequireUtf8();

            myFollowCount_ = s;
            break;
          }
          // 3<<3|2 = 26 selects like_count; tags 34, 42 and 50 below follow the same rule for
          // fields 4, 5 and 6.
          case 26: {
            String s = input.readStringRequireUtf8();

            likeCount_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            wantDrinkNum_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            drinkNum_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            collectNum_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this half-filled message to the exception, so Builder.mergeFrom can still merge
      // the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers see a single exception type, again carrying
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the partial message handed out with an exception still
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the message descriptor held by BBehaviorInfoProto; the Builder returns the same
   * object.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BBehaviorInfoProto.internal_static_billion_protobuf_BBehaviorInfo_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds this class and its Builder to the descriptor's fields
   * the first time it runs. Reflective access such as Builder.setField depends on that binding.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BBehaviorInfoProto.internal_static_billion_protobuf_BBehaviorInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BBehaviorInfo.class, BBehaviorInfo.Builder.class);
  }

  /**
   * Field number used as the wire key in writeTo, getSerializedSize and the hash.
   */
  public static final int FOLLOW_COUNT_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString, and getters may swap one form for the other after
   * construction; that write after construction is why the field is volatile.
   */
  private volatile Object followCount_;
  /**
   * <code>string follow_count = 1;</code>
   *
   * <pre>
   * 关注数
   * </pre>
   *
   * @return The followCount.
   */
  @Override
  public String getFollowCount() {
    // If the field still holds a ByteString, for example after setFollowCountBytes on the builder,
    // it is decoded once and the String is cached for later calls.
    Object ref = followCount_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      followCount_ = s;
      return s;
    }
  }
  /**
   * <code>string follow_count = 1;</code>
   *
   * <pre>
   * 关注数
   * </pre>
   *
   * @return The bytes for followCount.
   */
  @Override
  public ByteString
      getFollowCountBytes() {
    // The reverse of getFollowCount: a String is encoded to UTF-8 once and the ByteString is
    // cached. writeTo and getSerializedSize call this first, which leaves a ByteString in place
    // for them.
    Object ref = followCount_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      followCount_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MY_FOLLOW_COUNT_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString storage and caching rules as followCount_.
   */
  private volatile Object myFollowCount_;
  /**
   * <code>string my_follow_count = 2;</code>
   *
   * @return The myFollowCount.
   */
  @Override
  public String getMyFollowCount() {
    Object ref = myFollowCount_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      myFollowCount_ = s;
      return s;
    }
  }
  /**
   * <code>string my_follow_count = 2;</code>
   *
   * @return The bytes for myFollowCount.
   */
  @Override
  public ByteString
      getMyFollowCountBytes() {
    Object ref = myFollowCount_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      myFollowCount_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LIKE_COUNT_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString storage and caching rules as followCount_.
   */
  private volatile Object likeCount_;
  /**
   * <code>string like_count = 3;</code>
   *
   * <pre>
   * 点赞数
   * </pre>
   *
   * @return The likeCount.
   */
  @Override
  public String getLikeCount() {
    Object ref = likeCount_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      likeCount_ = s;
      return s;
    }
  }
  /**
   * <code>string like_count = 3;</code>
   *
   * <pre>
   * 点赞数
   * </pre>
   *
   * @return The bytes for likeCount.
   */
  @Override
  public ByteString
      getLikeCountBytes() {
    Object ref = likeCount_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      likeCount_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int WANT_DRINK_NUM_FIELD_NUMBER = 4;
  /**
   * Same String-or-ByteString storage and caching rules as followCount_.
   */
  private volatile Object wantDrinkNum_;
  /**
   * <code>string want_drink_num = 4;</code>
   *
   * <pre>
   * 想喝数
   * </pre>
   *
   * @return The wantDrinkNum.
   */
  @Override
  public String getWantDrinkNum() {
    Object ref = wantDrinkNum_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      wantDrinkNum_ = s;
      return s;
    }
  }
  /**
   * <code>string want_drink_num = 4;</code>
   *
   * <pre>
   * 想喝数
   * </pre>
   *
   * @return The bytes for wantDrinkNum.
   */
  @Override
  public ByteString
      getWantDrinkNumBytes() {
    Object ref = wantDrinkNum_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      wantDrinkNum_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DRINK_NUM_FIELD_NUMBER = 5;
  /**
   * Same String-or-ByteString storage and caching rules as followCount_.
   */
  private volatile Object drinkNum_;
  /**
   * <code>string drink_num = 5;</code>
   *
   * @return The drinkNum.
   */
  @Override
  public String getDrinkNum() {
    Object ref = drinkNum_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      drinkNum_ = s;
      return s;
    }
  }
  /**
   * <code>string drink_num = 5;</code>
   *
   * @return The bytes for drinkNum.
   */
  @Override
  public ByteString
      getDrinkNumBytes() {
    Object ref = drinkNum_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      drinkNum_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COLLECT_NUM_FIELD_NUMBER = 6;
  /**
   * Same String-or-ByteString storage and caching rules as followCount_.
   */
  private volatile Object collectNum_;
  /**
   * <code>string collect_num = 6;</code>
   *
   * <pre>
   * 多少人收藏
   * </pre>
   *
   * @return The collectNum.
   */
  @Override
  public String getCollectNum() {
    Object ref = collectNum_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      collectNum_ = s;
      return s;
    }
  }
  /**
   * <code>string collect_num = 6;</code>
   *
   * <pre>
   * 多少人收藏
   * </pre>
   *
   * @return The bytes for collectNum.
   */
  @Override
  public ByteString
      getCollectNumBytes() {
    Object ref = collectNum_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      collectNum_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the first check always stores 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in order of field number and skips empty ones, so a message whose only non-empty
   * field is like_count "12" writes just one entry with tag 26. Unknown fields go last.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The bytes check also caches the UTF-8 form in followCount_, so the writeString call that
    // follows sees a ByteString and does not encode again.
    if (!getFollowCountBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, followCount_);
    }
    if (!getMyFollowCountBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, myFollowCount_);
    }
    if (!getLikeCountBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, likeCount_);
    }
    if (!getWantDrinkNumBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, wantDrinkNum_);
    }
    if (!getDrinkNumBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, drinkNum_);
    }
    if (!getCollectNumBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, collectNum_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * The size must match exactly what writeTo emits, so it skips empty fields under the same tests.
   * It is computed once and cached in memoizedSize, where -1 means not yet computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getFollowCountBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, followCount_);
    }
    if (!getMyFollowCountBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, myFollowCount_);
    }
    if (!getLikeCountBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, likeCount_);
    }
    if (!getWantDrinkNumBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, wantDrinkNum_);
    }
    if (!getDrinkNumBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, drinkNum_);
    }
    if (!getCollectNumBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, collectNum_);
    }
    // Unknown fields count toward the size because writeTo writes them too.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares the six fields as decoded Strings, so a field held as a ByteString in one message and
   * as a String in the other still compares equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BBehaviorInfo)) {
      // Objects of any other type go to the base equality check rather than returning false here.
      return super.equals(obj);
    }
    BBehaviorInfo other = (BBehaviorInfo) obj;

    if (!getFollowCount()
        .equals(other.getFollowCount())) return false;
    if (!getMyFollowCount()
        .equals(other.getMyFollowCount())) return false;
    if (!getLikeCount()
        .equals(other.getLikeCount())) return false;
    if (!getWantDrinkNum()
        .equals(other.getWantDrinkNum())) return false;
    if (!getDrinkNum()
        .equals(other.getDrinkNum())) return false;
    if (!getCollectNum()
        .equals(other.getCollectNum())) return false;
    // Messages with equal known fields but different unknown fields are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes the descriptor, then each field number and value, then the unknown fields, using the
   * same fields equals compares, so equal messages hash alike.
   */
  @Override
  public int hashCode() {
    // 0 marks the hash as not computed, so a hash that happens to come out as exactly 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field adds its number times 37 and its text hash times 53, so the same text in
    // different fields changes the result differently.
    hash = (37 * hash) + FOLLOW_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getFollowCount().hashCode();
    hash = (37 * hash) + MY_FOLLOW_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getMyFollowCount().hashCode();
    hash = (37 * hash) + LIKE_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getLikeCount().hashCode();
    hash = (37 * hash) + WANT_DRINK_NUM_FIELD_NUMBER;
    hash = (53 * hash) + getWantDrinkNum().hashCode();
    hash = (37 * hash) + DRINK_NUM_FIELD_NUMBER;
    hash = (53 * hash) + getDrinkNum().hashCode();
    hash = (37 * hash) + COLLECT_NUM_FIELD_NUMBER;
    hash = (53 * hash) + getCollectNum().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All parseFrom overloads end in PARSER, which builds the message through the stream
   * constructor; invalid input raises InvalidProtocolBufferException.
   */
  public static BBehaviorInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BBehaviorInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BBehaviorInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BBehaviorInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BBehaviorInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BBehaviorInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Unlike the byte-array forms, the stream forms let an I/O failure of the stream surface as a
   * plain IOException.
   */
  public static BBehaviorInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BBehaviorInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream. It returns null when the stream is already at its end.
   */
  public static BBehaviorInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BBehaviorInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from a stream the caller already wraps; it consumes tags until readTag reports the end.
   */
  public static BBehaviorInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BBehaviorInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Delegates to the static newBuilder, giving a builder with every field empty.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from DEFAULT_INSTANCE, so the builder begins with all six fields "".
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only the prototype's non-empty fields and its unknown fields into a fresh builder,
   * following the rules in mergeFrom(BBehaviorInfo).
   */
  public static Builder newBuilder(BBehaviorInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * For the default instance a bare Builder already matches it, so the merge is skipped; any other
   * message is copied in through mergeFrom.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Makes a builder attached to a parent builder, so its onChanged calls reach that parent.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 用户行为
   * </pre>
   *
   * Protobuf type {@code com.quavedex.library_common.pb.model.member.BBehaviorInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.member.BBehaviorInfo)
      BBehaviorInfoOrBuilder {
    /**
     * Same descriptor the message class returns.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BBehaviorInfoProto.internal_static_billion_protobuf_BBehaviorInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds against Builder.class here, so reflective setField and clearField calls land on this
      // builder.
      return BBehaviorInfoProto.internal_static_billion_protobuf_BBehaviorInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BBehaviorInfo.class, Builder.class);
    }

    /**
     * Top-level builder with no parent; used by newBuilder and toBuilder.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Nested builder; the parent is told when this builder changes.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (BBehaviorInfo
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets the six fields to "" and, through super.clear, the unknown fields, giving the same
     * state as a new builder.
     */
    @Override
    public Builder clear() {
      super.clear();
      followCount_ = "";

      myFollowCount_ = "";

      likeCount_ = "";

      wantDrinkNum_ = "";

      drinkNum_ = "";

      collectNum_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BBehaviorInfoProto.internal_static_billion_protobuf_BBehaviorInfo_descriptor;
    }

    @Override
    public BBehaviorInfo getDefaultInstanceForType() {
      return BBehaviorInfo.getDefaultInstance();
    }

    /**
     * Fails only if isInitialized is false, which never happens for this message, so build and
     * buildPartial give the same result here.
     */
    @Override
    public BBehaviorInfo build() {
      BBehaviorInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field reference as it stands, String or ByteString, into a new message. The
     * builder stays usable afterwards.
     */
    @Override
    public BBehaviorInfo buildPartial() {
      BBehaviorInfo result = new BBehaviorInfo(this);
      result.followCount_ = followCount_;
      result.myFollowCount_ = myFollowCount_;
      result.likeCount_ = likeCount_;
      result.wantDrinkNum_ = wantDrinkNum_;
      result.drinkNum_ = drinkNum_;
      result.collectNum_ = collectNum_;
      // Lets the base builder note that a message was built from its current state.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * Reflective setters such as this one route through the field accessor table, ending in the
     * typed setters below.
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
    /**
     * A BBehaviorInfo takes the typed path below; any other Message goes through the base class's
     * field-by-field merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof BBehaviorInfo) {
        return mergeFrom((BBehaviorInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-empty fields of other overwrite this builder. For example, a builder with likeCount
     * "5" merged with a message whose likeCount is "" keeps "5", while a non-empty "8" replaces
     * it. An empty value can therefore never clear a field through a merge.
     */
    public Builder mergeFrom(BBehaviorInfo other) {
      // The default instance has nothing non-empty to add, so it returns at once without calling
      // onChanged.
      if (other == BBehaviorInfo.getDefaultInstance()) {
        return this;
      }
      if (!other.getFollowCount().isEmpty()) {
        // Copies the stored reference rather than the decoded text, so a ByteString in other stays
        // a ByteString here until one of this builder's getters converts it.
        followCount_ = other.followCount_;
        onChanged();
      }
      if (!other.getMyFollowCount().isEmpty()) {
        myFollowCount_ = other.myFollowCount_;
        onChanged();
      }
      if (!other.getLikeCount().isEmpty()) {
        likeCount_ = other.likeCount_;
        onChanged();
      }
      if (!other.getWantDrinkNum().isEmpty()) {
        wantDrinkNum_ = other.wantDrinkNum_;
        onChanged();
      }
      if (!other.getDrinkNum().isEmpty()) {
        drinkNum_ = other.drinkNum_;
        onChanged();
      }
      if (!other.getCollectNum().isEmpty()) {
        collectNum_ = other.collectNum_;
        onChanged();
      }
      // Unknown fields from other are merged into, not substituted for, those already in the
      // builder.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No field is required, so the builder always reports itself ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and merges it in. If parsing fails partway, the finally block still
     * merges whatever fields were read before the error, and the exception is then rethrown.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BBehaviorInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Recovers the partial message attached by the parsing constructor; unwrapIOException
        // turns a wrapped stream failure back into its original IOException.
        parsedMessage = (BBehaviorInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // parsedMessage stays null only when no partial message exists, and then nothing is
        // merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of follow_count, as a String or a ByteString; it starts as "" like the message
     * default.
     */
    private Object followCount_ = "";
    /**
     * <code>string follow_count = 1;</code>
     *
     * <pre>
     * 关注数
     * </pre>
     *
     * @return The followCount.
     */
    public String getFollowCount() {
      // The same lazy decode as the message getter, written with the test inverted: a ByteString
      // is decoded once and replaced by its String.
      Object ref = followCount_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        followCount_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string follow_count = 1;</code>
     *
     * <pre>
     * 关注数
     * </pre>
     *
     * @return The bytes for followCount.
     */
    public ByteString
        getFollowCountBytes() {
      // Caches the UTF-8 bytes so buildPartial passes a ByteString on to the message.
      Object ref = followCount_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        followCount_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string follow_count = 1;</code>
     *
     * <pre>
     * 关注数
     * </pre>
     *
     * @param value The followCount to set.
     * @return This builder for chaining.
     */
    public Builder setFollowCount(
        String value) {
      // null is refused with NullPointerException. To unset the field, use clearFollowCount or set
      // "".
      if (value == null) {
    throw new NullPointerException();
  }
  
      followCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string follow_count = 1;</code>
     *
     * <pre>
     * 关注数
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearFollowCount() {
      
      // Takes the default instance's value, which is "", so writeTo will skip this field.
      followCount_ = getDefaultInstance().getFollowCount();
      onChanged();
      return this;
    }
    /**
     * <code>string follow_count = 1;</code>
     *
     * <pre>
     * 关注数
     * </pre>
     *
     * @param value The bytes for followCount to set.
     * @return This builder for chaining.
     */
    public Builder setFollowCountBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are refused before they are stored, keeping the same rule the
  // parser applies with readStringRequireUtf8.
  checkByteStringIsUtf8(value);
      
      followCount_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of my_follow_count, following the same rules as followCount_.
     */
    private Object myFollowCount_ = "";
    /**
     * <code>string my_follow_count = 2;</code>
     *
     * @return The myFollowCount.
     */
    public String getMyFollowCount() {
      Object ref = myFollowCount_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        myFollowCount_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string my_follow_count = 2;</code>
     *
     * @return The bytes for myFollowCount.
     */
    public ByteString
        getMyFollowCountBytes() {
      Object ref = myFollowCount_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        myFollowCount_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string my_follow_count = 2;</code>
     *
     * @param value The myFollowCount to set.
     * @return This builder for chaining.
     */
    public Builder setMyFollowCount(
        String value) {
      // Same null rule as setFollowCount.
      if (value == null) {
    throw new NullPointerException();
  }
  
      myFollowCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string my_follow_count = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearMyFollowCount() {
      
      // Resets to "", so writeTo omits the field.
      myFollowCount_ = getDefaultInstance().getMyFollowCount();
      onChanged();
      return this;
    }
    /**
     * <code>string my_follow_count = 2;</code>
     *
     * @param value The bytes for myFollowCount to set.
     * @return This builder for chaining.
     */
    public Builder setMyFollowCountBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setFollowCountBytes.
  checkByteStringIsUtf8(value);
      
      myFollowCount_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of like_count, following the same rules as followCount_.
     */
    private Object likeCount_ = "";
    /**
     * <code>string like_count = 3;</code>
     *
     * <pre>
     * 点赞数
     * </pre>
     *
     * @return The likeCount.
     */
    public String getLikeCount() {
      Object ref = likeCount_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        likeCount_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string like_count = 3;</code>
     *
     * <pre>
     * 点赞数
     * </pre>
     *
     * @return The bytes for likeCount.
     */
    public ByteString
        getLikeCountBytes() {
      Object ref = likeCount_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        likeCount_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string like_count = 3;</code>
     *
     * <pre>
     * 点赞数
     * </pre>
     *
     * @param value The likeCount to set.
     * @return This builder for chaining.
     */
    public Builder setLikeCount(
        String value) {
      // Same null rule as setFollowCount.
      if (value == null) {
    throw new NullPointerException();
  }
  
      likeCount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string like_count = 3;</code>
     *
     * <pre>
     * 点赞数
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearLikeCount() {
      
      // Resets to "", so writeTo omits the field.
      likeCount_ = getDefaultInstance().getLikeCount();
      onChanged();
      return this;
    }
    /**
     * <code>string like_count = 3;</code>
     *
     * <pre>
     * 点赞数
     * </pre>
     *
     * @param value The bytes for likeCount to set.
     * @return This builder for chaining.
     */
    public Builder setLikeCountBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      likeCount_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of want_drink_num, following the same rules as followCount_.
     */
    private Object wantDrinkNum_ = "";
    /**
     * <code>string want_drink_num = 4;</code>
     *
     * <pre>
     * 想喝数
     * </pre>
     *
     * @return The wantDrinkNum.
     */
    public String getWantDrinkNum() {
      Object ref = wantDrinkNum_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        wantDrinkNum_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string want_drink_num = 4;</code>
     *
     * <pre>
     * 想喝数
     * </pre>
     *
     * @return The bytes for wantDrinkNum.
     */
    public ByteString
        getWantDrinkNumBytes() {
      Object ref = wantDrinkNum_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        wantDrinkNum_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string want_drink_num = 4;</code>
     *
     * <pre>
     * 想喝数
     * </pre>
     *
     * @param value The wantDrinkNum to set.
     * @return This builder for chaining.
     */
    public Builder setWantDrinkNum(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      wantDrinkNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string want_drink_num = 4;</code>
     *
     * <pre>
     * 想喝数
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearWantDrinkNum() {
      
      // Resets to "", so writeTo omits the field.
      wantDrinkNum_ = getDefaultInstance().getWantDrinkNum();
      onChanged();
      return this;
    }
    /**
     * <code>string want_drink_num = 4;</code>
     *
     * <pre>
     * 想喝数
     * </pre>
     *
     * @param value The bytes for wantDrinkNum to set.
     * @return This builder for chaining.
     */
    public Builder setWantDrinkNumBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setFollowCountBytes.
  checkByteStringIsUtf8(value);
      
      wantDrinkNum_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of drink_num, following the same rules as followCount_.
     */
    private Object drinkNum_ = "";
    /**
     * <code>string drink_num = 5;</code>
     *
     * @return The drinkNum.
     */
    public String getDrinkNum() {
      Object ref = drinkNum_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        drinkNum_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string drink_num = 5;</code>
     *
     * @return The bytes for drinkNum.
     */
    public ByteString
        getDrinkNumBytes() {
      Object ref = drinkNum_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        drinkNum_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string drink_num = 5;</code>
     *
     * @param value The drinkNum to set.
     * @return This builder for chaining.
     */
    public Builder setDrinkNum(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      drinkNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string drink_num = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearDrinkNum() {
      
      // Resets to "", so writeTo omits the field.
      drinkNum_ = getDefaultInstance().getDrinkNum();
      onChanged();
      return this;
    }
    /**
     * <code>string drink_num = 5;</code>
     *
     * @param value The bytes for drinkNum to set.
     * @return This builder for chaining.
     */
    public Builder setDrinkNumBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      drinkNum_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of collect_num, following the same rules as followCount_.
     */
    private Object collectNum_ = "";
    /**
     * <code>string collect_num = 6;</code>
     *
     * <pre>
     * 多少人收藏
     * </pre>
     *
     * @return The collectNum.
     */
    public String getCollectNum() {
      Object ref = collectNum_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        collectNum_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string collect_num = 6;</code>
     *
     * <pre>
     * 多少人收藏
     * </pre>
     *
     * @return The bytes for collectNum.
     */
    public ByteString
        getCollectNumBytes() {
      Object ref = collectNum_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        collectNum_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string collect_num = 6;</code>
     *
     * <pre>
     * 多少人收藏
     * </pre>
     *
     * @param value The collectNum to set.
     * @return This builder for chaining.
     */
    public Builder setCollectNum(
        String value) {
      // Same null rule as setFollowCount.
      if (value == null) {
    throw new NullPointerException();
  }
  
      collectNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string collect_num = 6;</code>
     *
     * <pre>
     * 多少人收藏
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearCollectNum() {
      
      // Resets to "", so writeTo omits the field.
      collectNum_ = getDefaultInstance().getCollectNum();
      onChanged();
      return this;
    }
    /**
     * <code>string collect_num = 6;</code>
     *
     * <pre>
     * 多少人收藏
     * </pre>
     *
     * @param value The bytes for collectNum to set.
     * @return This builder for chaining.
     */
    public Builder setCollectNumBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setFollowCountBytes.
  checkByteStringIsUtf8(value);
      
      collectNum_ = value;
      onChanged();
      return this;
    }
    /**
     * Replaces the whole unknown-field set, whereas mergeUnknownFields below combines with what is
     * already there.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Called by mergeFrom(BBehaviorInfo) to keep fields this message does not define.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.member.BBehaviorInfo)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.member.BBehaviorInfo)
  private static final BBehaviorInfo DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, with every field ""; toBuilder and mergeFrom test against
    // this exact object by identity.
    DEFAULT_INSTANCE = new BBehaviorInfo();
  }

  /**
   * The shared empty message; clearX methods read their reset values from it.
   */
  public static BBehaviorInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parse creates a new message through the stream constructor, so parsing keeps no state
   * from one call to the next.
   */
  private static final Parser<BBehaviorInfo>
      PARSER = new AbstractParser<BBehaviorInfo>() {
    @Override
    public BBehaviorInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BBehaviorInfo(input, extensionRegistry);
    }
  };

  /**
   * The same parser the static parseFrom methods use.
   */
  public static Parser<BBehaviorInfo> parser() {
    return PARSER;
  }

  /**
   * Returns the same shared PARSER as parser().
   */
  @Override
  public Parser<BBehaviorInfo> getParserForType() {
    return PARSER;
  }

  /**
   * Same object as the static getDefaultInstance.
   */
  @Override
  public BBehaviorInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
