/*
 * Read-only protobuf message with two proto3 string fields, remind_id (field 1) and
 * remind_nickname (field 2), plus a nested Builder that constructs and edits it. An instance comes
 * from one of three places: Builder.buildPartial copying the builder's two field references, the
 * private stream constructor that PARSER runs to read tags until the input ends, or the shared
 * DEFAULT_INSTANCE whose fields are empty strings. Each string field is held as an Object that is
 * either a String or a UTF-8 ByteString, and each getter swaps the field to the form it was asked
 * for. Serialization skips empty fields, so an empty string and an absent field look the same on
 * the wire.
 */
package com.quavedex.library_common.pb.model.comment;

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

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.comment.BCommentRemindUser}
 */
public final class BCommentRemindUser extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.comment.BCommentRemindUser)
    BCommentRemindUserOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use BCommentRemindUser.newBuilder() to construct.
  private BCommentRemindUser(GeneratedMessageV3.Builder<?> builder) {
    // Only base-class state comes from the builder here; buildPartial assigns remindId_ and
    // remindNickname_ right after this constructor returns.
    super(builder);
  }

  private BCommentRemindUser() {
    // Empty strings are the proto3 defaults, and the stream constructor calls this first, so a
    // field missing from the input stays empty rather than null.
    remindId_ = "";
    remindNickname_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BCommentRemindUser();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }

  private BCommentRemindUser(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is rejected when null even though no extension is ever looked up for this
    // message.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      // The loop ends on tag 0, which readTag returns at end of input, or when parseUnknownField
      // refuses a tag, as it does for an end-group marker.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is the field number shifted left three bits plus the wire type: remind_id is
          // 1*8+2 (length-delimited) = 10, and remind_nickname is 2*8+2 = 18.
          case 10: {
            // Invalid UTF-8 throws InvalidProtocolBufferException here, so a parsed value is
            // always stored as a String; if the field repeats, the last value wins.
            String s = input.readStringRequireUtf8();

            remindId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            remindNickname_ = s;
            break;
          }
          default: {
            // Fields this message does not know are kept in unknownFields, so writeTo emits them
            // again and a round trip keeps them.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message rides on the exception so a caller such as Builder.mergeFrom can
      // still merge what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on success and on failure alike, so even an unfinished message gets its unknown
      // fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return BCommentRemindUserProto.internal_static_billion_protobuf_BCommentRemindUser_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Binds the accessor names listed in BCommentRemindUserProto to this class and Builder, which
    // reflective field access through the descriptor depends on.
    return BCommentRemindUserProto.internal_static_billion_protobuf_BCommentRemindUser_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BCommentRemindUser.class, Builder.class);
  }

  public static final int REMIND_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. It is volatile so that a form swap made by one getter
   * is seen by other threads; both forms stand for the same text, so the swap never changes the
   * value.
   */
  private volatile Object remindId_;
  /**
   * <code>string remind_id = 1;</code>
   * @return The remindId.
   */
  @Override
  public String getRemindId() {
    // The field is read once into a local so that a swap by another thread between the instanceof
    // check and the cast cannot change its type.
    Object ref = remindId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // This branch runs after getRemindIdBytes cached the encoded form; the decoded String
      // replaces it, so calls that alternate between the two getters convert each time.
      String s = bs.toStringUtf8();
      remindId_ = s;
      return s;
    }
  }
  /**
   * <code>string remind_id = 1;</code>
   * @return The bytes for remindId.
   */
  @Override
  public ByteString
      getRemindIdBytes() {
    Object ref = remindId_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes, which writeTo and getSerializedSize then reuse without
      // encoding again.
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      remindId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REMIND_NICKNAME_FIELD_NUMBER = 2;
  /**
   * Same String/ByteString scheme as remindId_, and the same lazy conversion in both getters
   * below.
   */
  private volatile Object remindNickname_;
  /**
   * <code>string remind_nickname = 2;</code>
   * @return The remindNickname.
   */
  @Override
  public String getRemindNickname() {
    Object ref = remindNickname_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      remindNickname_ = s;
      return s;
    }
  }
  /**
   * <code>string remind_nickname = 2;</code>
   * @return The bytes for remindNickname.
   */
  @Override
  public ByteString
      getRemindNicknameBytes() {
    Object ref = remindNickname_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      remindNickname_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields there is nothing to check, so the answer is always true and is
    // cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // The emptiness test also caches the ByteString form, so writeString can write the bytes
    // directly; empty fields are not written, per proto3.
    if (!getRemindIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, remindId_);
    }
    if (!getRemindNicknameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, remindNickname_);
    }
    // Unknown fields go after the known ones, so data this version does not recognise is passed
    // through unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // memoizedSize is -1 until the first call; caching is sound because the field values never
    // change after construction.
    if (size != -1) return size;

    size = 0;
    if (!getRemindIdBytes().isEmpty()) {
      // For remind_id "ab" this adds 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += GeneratedMessageV3.computeStringSize(1, remindId_);
    }
    if (!getRemindNicknameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, remindNickname_);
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
    if (!(obj instanceof BCommentRemindUser)) {
      // Other message types fall back to the base class's descriptor-based comparison.
      return super.equals(obj);
    }
    BCommentRemindUser other = (BCommentRemindUser) obj;

    // Values are compared as decoded Strings, so a value held as a String equals the same value
    // held as a ByteString.
    if (!getRemindId()
        .equals(other.getRemindId())) return false;
    if (!getRemindNickname()
        .equals(other.getRemindNickname())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed", so a hash that really comes out as 0 is recomputed on each call,
    // which gives the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, each field number with its value, and the unknown fields, the same
    // inputs equals compares, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + REMIND_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRemindId().hashCode();
    hash = (37 * hash) + REMIND_NICKNAME_FIELD_NUMBER;
    hash = (53 * hash) + getRemindNickname().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BCommentRemindUser parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BCommentRemindUser parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BCommentRemindUser parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BCommentRemindUser parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BCommentRemindUser parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BCommentRemindUser parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BCommentRemindUser parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, so a read failure reaches the caller
    // as an IOException rather than wrapped in a protocol exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BCommentRemindUser parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static BCommentRemindUser parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // sit one after another in one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BCommentRemindUser parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BCommentRemindUser parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BCommentRemindUser parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public BCommentRemindUser.Builder newBuilderForType() { return newBuilder(); }
  public static BCommentRemindUser.Builder newBuilder() {
    // A builder from the default instance starts with both fields empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static BCommentRemindUser.Builder newBuilder(BCommentRemindUser prototype) {
    // mergeFrom copies only the prototype's non-empty fields, and a fresh builder starts with
    // empty fields, so the result matches the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public BCommentRemindUser.Builder toBuilder() {
    // The default instance has nothing to copy, so its merge step is skipped.
    return this == DEFAULT_INSTANCE
        ? new BCommentRemindUser.Builder() : new BCommentRemindUser.Builder().mergeFrom(this);
  }

  @Override
  protected BCommentRemindUser.Builder newBuilderForType(
      BuilderParent parent) {
    // The parent gets change notifications when this builder sits inside an enclosing builder.
    BCommentRemindUser.Builder builder = new BCommentRemindUser.Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.quavedex.library_common.pb.model.comment.BCommentRemindUser}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<BCommentRemindUser.Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.comment.BCommentRemindUser)
      BCommentRemindUserOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return BCommentRemindUserProto.internal_static_billion_protobuf_BCommentRemindUser_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return BCommentRemindUserProto.internal_static_billion_protobuf_BCommentRemindUser_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BCommentRemindUser.class, BCommentRemindUser.Builder.class);
    }

    // Construct using com.quavedex.library_common.pb.model.comment.BCommentRemindUser.newBuilder()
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
    public BCommentRemindUser.Builder clear() {
      // super.clear resets the base state, including unknown fields; the two strings go back to
      // the proto3 empty default.
      super.clear();
      remindId_ = "";

      remindNickname_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return BCommentRemindUserProto.internal_static_billion_protobuf_BCommentRemindUser_descriptor;
    }

    @Override
    public BCommentRemindUser getDefaultInstanceForType() {
      return BCommentRemindUser.getDefaultInstance();
    }

    @Override
    public BCommentRemindUser build() {
      // isInitialized is always true for this message, so build never throws here and behaves like
      // buildPartial.
      BCommentRemindUser result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BCommentRemindUser buildPartial() {
      // The message shares the builder's field references; a String or ByteString never changes,
      // so later edits to the builder do not reach the built message.
      BCommentRemindUser result = new BCommentRemindUser(this);
      result.remindId_ = remindId_;
      result.remindNickname_ = remindNickname_;
      onBuilt();
      return result;
    }

    @Override
    public BCommentRemindUser.Builder clone() {
      return super.clone();
    }
    @Override
    public BCommentRemindUser.Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public BCommentRemindUser.Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public BCommentRemindUser.Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public BCommentRemindUser.Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public BCommentRemindUser.Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public BCommentRemindUser.Builder mergeFrom(Message other) {
      if (other instanceof BCommentRemindUser) {
        // Same-type messages take the field-by-field merge below; any other message goes through
        // the base class's descriptor-based merge.
        return mergeFrom((BCommentRemindUser)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BCommentRemindUser.Builder mergeFrom(BCommentRemindUser other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == BCommentRemindUser.getDefaultInstance()) return this;
      // Proto3 merge rules: a non-empty field overwrites and an empty one leaves the target alone.
      // With builder remindId "u1" and other having remindId "" and nickname "Bob", the result
      // keeps "u1" and takes "Bob".
      if (!other.getRemindId().isEmpty()) {
        remindId_ = other.remindId_;
        onChanged();
      }
      if (!other.getRemindNickname().isEmpty()) {
        remindNickname_ = other.remindNickname_;
        onChanged();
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
    public BCommentRemindUser.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BCommentRemindUser parsedMessage = null;
      try {
        // On a parse error the catch records the unfinished message and the finally merges it
        // before the exception leaves, so fields read before the error still reach this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BCommentRemindUser) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the protocol exception wraps one, and the
        // protocol exception itself otherwise.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Uses the same String/ByteString scheme as the message field but is not volatile.
     */
    private Object remindId_ = "";
    /**
     * <code>string remind_id = 1;</code>
     * @return The remindId.
     */
    public String getRemindId() {
      Object ref = remindId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        remindId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string remind_id = 1;</code>
     * @return The bytes for remindId.
     */
    public ByteString
        getRemindIdBytes() {
      Object ref = remindId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        remindId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string remind_id = 1;</code>
     * @param value The remindId to set.
     * @return This builder for chaining.
     */
    public BCommentRemindUser.Builder setRemindId(
        String value) {
      // Null is rejected; an empty string is accepted and is then left out of the serialized
      // output.
      if (value == null) { throw new NullPointerException(); }

      remindId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string remind_id = 1;</code>
     * @return This builder for chaining.
     */
    public BCommentRemindUser.Builder clearRemindId() {

      // The default instance's value is the empty string, so clearing means the field is not
      // written.
      remindId_ = getDefaultInstance().getRemindId();
      onChanged();
      return this;
    }
    /**
     * <code>string remind_id = 1;</code>
     * @param value The bytes for remindId to set.
     * @return This builder for chaining.
     */
    public BCommentRemindUser.Builder setRemindIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 throw here, so a later decode by getRemindId and the UTF-8
      // check on parse both see valid text.
      checkByteStringIsUtf8(value);

      remindId_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of the nickname, held either as a String or as a ByteString.
     */
    private Object remindNickname_ = "";
    /**
     * <code>string remind_nickname = 2;</code>
     * @return The remindNickname.
     */
    public String getRemindNickname() {
      Object ref = remindNickname_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        remindNickname_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string remind_nickname = 2;</code>
     * @return The bytes for remindNickname.
     */
    public ByteString
        getRemindNicknameBytes() {
      Object ref = remindNickname_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        remindNickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string remind_nickname = 2;</code>
     * @param value The remindNickname to set.
     * @return This builder for chaining.
     */
    public BCommentRemindUser.Builder setRemindNickname(
        String value) {
      // Null is rejected, and an empty value means the field is left out when the message is
      // written.
      if (value == null) { throw new NullPointerException(); }

      remindNickname_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string remind_nickname = 2;</code>
     * @return This builder for chaining.
     */
    public BCommentRemindUser.Builder clearRemindNickname() {

      remindNickname_ = getDefaultInstance().getRemindNickname();
      onChanged();
      return this;
    }
    /**
     * <code>string remind_nickname = 2;</code>
     * @param value The bytes for remindNickname to set.
     * @return This builder for chaining.
     */
    public BCommentRemindUser.Builder setRemindNicknameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // The bytes must be valid UTF-8, the same rule readStringRequireUtf8 enforces when parsing.
      checkByteStringIsUtf8(value);

      remindNickname_ = value;
      onChanged();
      return this;
    }
    @Override
    public final BCommentRemindUser.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final BCommentRemindUser.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // (builder_scope:com.quavedex.library_common.pb.model.comment.BCommentRemindUser)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.comment.BCommentRemindUser)
  private static final BCommentRemindUser DEFAULT_INSTANCE;
  static {
    // Built once, with both fields empty; newBuilder, toBuilder, mergeFrom and the clear methods
    // all compare against or copy from this shared instance.
    DEFAULT_INSTANCE = new BCommentRemindUser();
  }

  public static BCommentRemindUser getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BCommentRemindUser>
      PARSER = new AbstractParser<BCommentRemindUser>() {
    @Override
    public BCommentRemindUser parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new message through the stream constructor; AbstractParser's parseFrom
      // then checks isInitialized, which always passes here.
      return new BCommentRemindUser(input, extensionRegistry);
    }
  };

  public static Parser<BCommentRemindUser> parser() {
    return PARSER;
  }

  @Override
  public Parser<BCommentRemindUser> getParserForType() {
    return PARSER;
  }

  @Override
  public BCommentRemindUser getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
