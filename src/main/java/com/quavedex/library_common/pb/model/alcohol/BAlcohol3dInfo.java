/*
 * Holds a message with two UTF-8 string fields, object_name (number 1) and password (number 2),
 * plus any unrecognised fields read from the wire. Every static parseFrom overload reaches PARSER,
 * whose parsePartialFrom runs the stream constructor; that constructor fills the fields by tag and
 * keeps leftovers in unknownFields. Built messages do not change, which lets size and hash be
 * cached. The Builder keeps its own copies of both slots and hands them to a new instance in
 * buildPartial. Each slot holds a String or a ByteString, and the getters swap it to whichever
 * form was last requested.
 */
package com.quavedex.library_common.pb.model.alcohol;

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

public final class BAlcohol3dInfo extends
    GeneratedMessageV3 implements
    BAlcohol3dInfoOrBuilder {

  /**
   * Shared empty message used by getDefaultInstance and newBuilder; toBuilder compares against it
   * by identity so it can skip a pointless merge.
   */
  private static final BAlcohol3dInfo DEFAULT_INSTANCE;
  private static final long serialVersionUID = 0L;

  @SuppressWarnings("serial")
  private static final Parser<BAlcohol3dInfo> PARSER = new AbstractParser<BAlcohol3dInfo>() {
    @Override
    public BAlcohol3dInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BAlcohol3dInfo(input, extensionRegistry);
    }
  };

  static {
    // Created in the static block after PARSER exists; the no-arg constructor leaves both fields
    // as empty strings.
    DEFAULT_INSTANCE = new BAlcohol3dInfo();
  }

  /**
   * Field numbers give the wire tags matched in the stream constructor: (1 << 3) | 2 = 10 and (2
   * << 3) | 2 = 18, where 2 is the length-delimited wire type; hashCode also mixes them in.
   */
  public static final int OBJECT_NAME_FIELD_NUMBER = 1;
  public static final int PASSWORD_FIELD_NUMBER = 2;
  /**
   * -1 means not yet checked, 1 means initialized, 0 means not; only -1 and 1 are ever stored
   * here.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Holds either a String or a UTF-8 ByteString of the same text; volatile so a form swapped in by
   * one thread is seen whole by others.
   */
  private volatile Object objectName_;
  private volatile Object password_;

  // Use BAlcohol3dInfo.newBuilder() to construct.
  private BAlcohol3dInfo(GeneratedMessageV3.Builder<?> builder) {
    // Only base state such as unknown fields comes from the builder here; buildPartial assigns the
    // two field slots right after.
    super(builder);
  }

  private BAlcohol3dInfo() {
    objectName_ = "";
    password_ = "";
  }

  private BAlcohol3dInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs first so any field missing from the input reads as the empty string.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet
        .newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which is what ends the loop in the normal case.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Throws InvalidProtocolBufferException on invalid UTF-8; if tag 10 appears twice, the
            // later value overwrites the earlier one.
            String s = input.readStringRequireUtf8();

            this.objectName_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            this.password_ = s;
            break;
          }
          default: {
            // Unknown tags are stored in unknownFieldsBuilder so they survive a re-serialize; a
            // false return, as for an end-group tag, stops parsing.
            if (!parseUnknownField(input, unknownFieldsBuilder,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled message so Builder.mergeFrom can still merge whatever was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // In finally so even a failed parse leaves the unfinished message with its unknown fields
      // set.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  @SuppressWarnings("unused")
  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new BAlcohol3dInfo();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static BAlcohol3dInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return BAlcohol3dInfo
        .PARSER.parseFrom(data);
  }

  public static BAlcohol3dInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws
      InvalidProtocolBufferException {
    return BAlcohol3dInfo
        .PARSER.parseFrom(data, extensionRegistry);
  }

  public static BAlcohol3dInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return BAlcohol3dInfo
        .PARSER.parseFrom(data);
  }

  public static BAlcohol3dInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
      InvalidProtocolBufferException {
    return BAlcohol3dInfo
        .PARSER.parseFrom(data, extensionRegistry);
  }

  public static BAlcohol3dInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return BAlcohol3dInfo
        .PARSER.parseFrom(data);
  }

  public static BAlcohol3dInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
      InvalidProtocolBufferException {
    return BAlcohol3dInfo
        .PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Goes through parseWithIOException, which unwraps a stream IOException instead of surfacing it
   * wrapped in InvalidProtocolBufferException.
   */
  public static BAlcohol3dInfo parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(BAlcohol3dInfo.PARSER, input);
  }

  public static BAlcohol3dInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
      IOException {
    return GeneratedMessageV3
        .parseWithIOException(BAlcohol3dInfo.PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static BAlcohol3dInfo parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(BAlcohol3dInfo.PARSER, input);
  }

  public static BAlcohol3dInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
      IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(BAlcohol3dInfo.PARSER, input, extensionRegistry);
  }

  public static BAlcohol3dInfo parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(BAlcohol3dInfo.PARSER, input);
  }

  public static BAlcohol3dInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
      IOException {
    return GeneratedMessageV3
        .parseWithIOException(BAlcohol3dInfo.PARSER, input, extensionRegistry);
  }

  public static BAlcohol3dInfo.Builder newBuilder() {
    // Because toBuilder sees DEFAULT_INSTANCE, this returns a fresh Builder with no merge step.
    return BAlcohol3dInfo.DEFAULT_INSTANCE.toBuilder();
  }

  public static BAlcohol3dInfo.Builder newBuilder(BAlcohol3dInfo prototype) {
    // Only non-empty fields of prototype are copied, per Builder.mergeFrom.
    return BAlcohol3dInfo.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static BAlcohol3dInfo getDefaultInstance() {
    return BAlcohol3dInfo.DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // First access triggers BAlcohol3dInfoProto's static initializer, which builds this
    // descriptor.
    return BAlcohol3dInfoProto.internal_static_billion_protobuf_BAlcohol3dInfo_descriptor;
  }

  public static Parser<BAlcohol3dInfo> parser() {
    return BAlcohol3dInfo.PARSER;
  }

  @Override
  public BAlcohol3dInfo getDefaultInstanceForType() {
    return BAlcohol3dInfo.DEFAULT_INSTANCE;
  }

  @Override
  public Parser<BAlcohol3dInfo> getParserForType() {
    return BAlcohol3dInfo.PARSER;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Maps the names ObjectName and Password to accessor methods for reflective get and set;
    // ensureFieldAccessorsInitialized fills the table on first use.
    return BAlcohol3dInfoProto.internal_static_billion_protobuf_BAlcohol3dInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BAlcohol3dInfo.class, BAlcohol3dInfo.Builder.class);
  }

  /**
   * <code>string object_name = 1;</code>
   */
  @Override
  public String getObjectName() {
    // After parsing the slot already holds a String; it holds a ByteString only after
    // getObjectNameBytes or writeTo ran, and then it is decoded once and cached back.
    Object ref = objectName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      objectName_ = s;
      return s;
    }
  }

  /**
   * <code>string object_name = 1;</code>
   */
  @Override
  public ByteString getObjectNameBytes() {
    // Encodes once and caches the ByteString so writeTo and getSerializedSize do not re-encode the
    // same text.
    Object ref = objectName_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      objectName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>string password = 2;</code>
   */
  @Override
  public String getPassword() {
    // Same lazy decode-and-cache as getObjectName, applied to the password slot.
    Object ref = password_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      password_ = s;
      return s;
    }
  }

  /**
   * <code>string password = 2;</code>
   */
  @Override
  public ByteString getPasswordBytes() {
    // Same lazy encode-and-cache as getObjectNameBytes, applied to the password slot.
    Object ref = password_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      password_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field here is required, so the first check always stores 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Calling getObjectNameBytes both tests for emptiness and leaves a ByteString in the slot for
    // writeString; an empty field is not written at all.
    if (!getObjectNameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, objectName_);
    }
    if (!getPasswordBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, password_);
    }
    // Unknown fields go last, after the known fields in field-number order.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks not yet computed; the cached value stays valid because the message never changes
    // after construction.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!getObjectNameBytes().isEmpty()) {
      // Example: object_name "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in total.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, objectName_);
    }
    if (!getPasswordBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, password_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BAlcohol3dInfo)) {
      // Objects of other types fall back to the base class comparison rather than returning false
      // outright.
      return super.equals(obj);
    }
    BAlcohol3dInfo other = (BAlcohol3dInfo) obj;

    // Compares decoded strings, so two messages are equal even when one holds a String and the
    // other a ByteString in a slot.
    if (!getObjectName().equals(other.getObjectName())) {
      return false;
    }
    if (!getPassword().equals(other.getPassword())) {
      return false;
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed; a hash that really comes out as 0 is recomputed on each call but stays
    // correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, each field number with its value, and the unknown fields, matching
    // what equals compares.
    int hash = 779;
    hash = hash * 37 + getDescriptor().hashCode();
    hash = hash * 37 + OBJECT_NAME_FIELD_NUMBER;
    hash = hash * 53 + getObjectName().hashCode();
    hash = hash * 37 + PASSWORD_FIELD_NUMBER;
    hash = hash * 53 + getPassword().hashCode();
    hash = hash * 29 + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public BAlcohol3dInfo.Builder toBuilder() {
    return this == DEFAULT_INSTANCE ? new BAlcohol3dInfo.Builder()
        : new BAlcohol3dInfo.Builder().mergeFrom(this);
  }

  @Override
  protected BAlcohol3dInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    // The parent is notified by onChanged when this builder is edited, for builders nested inside
    // another.
    BAlcohol3dInfo.Builder builder = new BAlcohol3dInfo.Builder(parent);
    return builder;
  }

  public static final class Builder extends GeneratedMessageV3.Builder<BAlcohol3dInfo.Builder> implements
      BAlcohol3dInfoOrBuilder {

    /**
     * Builder state is separate from any message; like the message slots it can hold a String or a
     * ByteString.
     */
    private Object objectName_ = "";

    private Object password_ = "";

    // Construct using BAlcohol3dInfo.newBuilder()
    private Builder() {
      this.maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);

      maybeForceBuilderInitialization();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return BAlcohol3dInfoProto.internal_static_billion_protobuf_BAlcohol3dInfo_descriptor;
    }

    @Override
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public Builder clear() {
      // super.clear resets base state such as unknown fields; the two field slots are reset here.
      super.clear();
      objectName_ = "";

      password_ = "";

      return this;
    }

    @Override
    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    /**
     * <code>string object_name = 1;</code>
     */
    public Builder clearObjectName() {

      // Resets to the default instance's value, the empty string; onChanged informs any parent
      // builder.
      objectName_ = getDefaultInstance().getObjectName();
      onChanged();
      return this;
    }

    @Override
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    /**
     * <code>string password = 2;</code>
     */
    public Builder clearPassword() {

      password_ = getDefaultInstance().getPassword();
      onChanged();
      return this;
    }

    @Override
    public BAlcohol3dInfo build() {
      // isInitialized on this message always returns true, so the exception is never thrown from
      // here.
      BAlcohol3dInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BAlcohol3dInfo buildPartial() {
      // Slot objects are shared, not copied; both String and ByteString are immutable, so later
      // builder edits do not reach the built message.
      BAlcohol3dInfo result = new BAlcohol3dInfo(this);
      result.objectName_ = objectName_;
      result.password_ = password_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public BAlcohol3dInfo getDefaultInstanceForType() {
      return BAlcohol3dInfo.getDefaultInstance();
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return BAlcohol3dInfoProto.internal_static_billion_protobuf_BAlcohol3dInfo_descriptor;
    }

    /**
     * <code>string object_name = 1;</code>
     */
    @Override
    public ByteString getObjectNameBytes() {
      Object ref = objectName_;
      // Encodes and caches in the builder slot, just as the message's getObjectNameBytes does.
      if (!(ref instanceof String)) {
        return (ByteString) ref;
      }
      ByteString b = ByteString.copyFromUtf8((String) ref);
      objectName_ = b;
      return b;
    }

    /**
     * <code>string password = 2;</code>
     */
    @Override
    public ByteString getPasswordBytes() {
      Object ref = password_;
      if (!(ref instanceof String)) {
        return (ByteString) ref;
      }
      ByteString b = ByteString.copyFromUtf8((String) ref);
      password_ = b;
      return b;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return BAlcohol3dInfoProto.internal_static_billion_protobuf_BAlcohol3dInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BAlcohol3dInfo.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // A BAlcohol3dInfo takes the typed merge below; any other Message goes through the base
      // class's reflective merge.
      if (other instanceof BAlcohol3dInfo) {
        return mergeFrom((BAlcohol3dInfo) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    @Override
    public BAlcohol3dInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
        IOException {
      BAlcohol3dInfo parsedMessage = null;
      try {
        // On error the catch pulls out the partly parsed message, and finally merges it before the
        // exception leaves, so fields read before the failure are kept.
        parsedMessage = BAlcohol3dInfo.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BAlcohol3dInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * <code>string object_name = 1;</code>
     */
    @Override
    public String getObjectName() {
      // Decodes a ByteString slot to a String once and caches it.
      Object ref = objectName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        objectName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string password = 2;</code>
     */
    @Override
    public String getPassword() {
      Object ref = password_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        password_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string object_name = 1;</code>
     */
    public Builder setObjectName(String value) {
      // Null is rejected; an empty string is accepted and reads the same as an unset field.
      if (value == null) {
        throw new NullPointerException();
      }

      objectName_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string object_name = 1;</code>
     */
    public Builder setObjectNameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8, so getObjectName can always decode the slot later.
      checkByteStringIsUtf8(value);

      objectName_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string password = 2;</code>
     */
    public Builder setPassword(String value) {
      // Null is rejected here as in setObjectName.
      if (value == null) {
        throw new NullPointerException();
      }

      password_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string password = 2;</code>
     */
    public Builder setPasswordBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same UTF-8 check as setObjectNameBytes, for the password slot.
      checkByteStringIsUtf8(value);

      password_ = value;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    public Builder mergeFrom(BAlcohol3dInfo other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == BAlcohol3dInfo.getDefaultInstance()) {
        return this;
      }
      // An empty string counts as unset, so merging cannot clear a field: merging {object_name:
      // ""} into a builder holding "abc" keeps "abc".
      if (!other.getObjectName().isEmpty()) {
        objectName_ = other.objectName_;
        onChanged();
      }
      if (!other.getPassword().isEmpty()) {
        password_ = other.password_;
        onChanged();
      }
      // Unknown fields of other are added to this builder's own unknown fields rather than
      // replacing them.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }
  }
}
