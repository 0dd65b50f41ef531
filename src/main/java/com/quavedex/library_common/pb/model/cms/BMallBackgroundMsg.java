/*
 * Holds an immutable protobuf message with three UTF-8 string fields, together with its mutable
 * Builder. Bytes enter through the static parseFrom methods, which hand them to PARSER; its
 * parsePartialFrom runs the private stream constructor, which fills the fields and keeps
 * unrecognised tags in unknownFields. The Builder collects values through its setters or
 * mergeFrom, and buildPartial copies them into a new instance. Each string field is stored as an
 * Object holding either a String or a ByteString, and its getters convert it lazily and cache the
 * result. writeTo and getSerializedSize skip empty strings, and the size and hash code are cached
 * after they are first computed.
 */
package com.quavedex.library_common.pb.model.cms;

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

public final class BMallBackgroundMsg extends
    GeneratedMessageV3 implements
    BMallBackgroundMsgOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BMallBackgroundMsg.newBuilder() to construct.
  private BMallBackgroundMsg(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to the empty string, the proto3 default. DEFAULT_INSTANCE and newInstance
   * both use this constructor, so an unset field reads as "" and never as null.
   */
  private BMallBackgroundMsg() {
    iosSpecials_ = "";
    iosFull_ = "";
    androidFull_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BMallBackgroundMsg();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private BMallBackgroundMsg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calling this() first means any field absent from the input keeps its empty default.
    this();
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
    boolean done = false;
    while (!done) {
      // readTag returns 0 at end of input, which ends the loop; any other tag is the field number
      // shifted left three bits, ORed with the wire type.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        // Tag 10 is field 1 with wire type 2 (1<<3|2 = 10), a length-delimited string.
        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8.
        case 10: {
          String s = input.readStringRequireUtf8();

          iosSpecials_ = s;
          break;
        }
        // Tag 18 is field 2 (2<<3|2) and tag 26 below is field 3 (3<<3|2). A repeated tag
        // overwrites the earlier value, so the last occurrence wins.
        case 18: {
          String s = input.readStringRequireUtf8();

          iosFull_ = s;
          break;
        }
        case 26: {
          String s = input.readStringRequireUtf8();

          androidFull_ = s;
          break;
        }
        // Any other tag is kept in unknownFields, so writeTo emits it again. A false result from
        // parseUnknownField stops the loop.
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
    // The partly filled message is attached to the exception, so Builder.mergeFrom can still merge
    // whatever was read before the failure.
    throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
    // Other I/O failures are wrapped, so every failure inside this constructor surfaces as
    // InvalidProtocolBufferException.
    throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
  } finally {
    // Runs even on failure, so the unfinished message attached above still has its unknown fields
    // and is immutable.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
/**
 * Comes from BMallBackgroundMsgProto's static initializer; hashCode also mixes it in.
 */
public static final Descriptors.Descriptor
    getDescriptor() {
  return BMallBackgroundMsgProto.internal_static_billion_protobuf_BMallBackgroundMsg_descriptor;
}

/**
 * Reflection-based access such as setField and getField goes through this table.
 * ensureFieldAccessorsInitialized binds the table to this class and to Builder.
 */
@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  return BMallBackgroundMsgProto.internal_static_billion_protobuf_BMallBackgroundMsg_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          BMallBackgroundMsg.class, BMallBackgroundMsg.Builder.class);
}

public static final int IOS_SPECIALS_FIELD_NUMBER = 1;
/**
 * Holds either a String or a ByteString carrying the same UTF-8 text, so either getter may replace
 * one form with the other. It is volatile so that a conversion cached by one thread is visible to
 * other threads.
 */
private volatile Object iosSpecials_;
/**
 * <code>string ios_specials = 1;</code>
 */
public String getIosSpecials() {
  // If the field still holds the ByteString read from the wire, the text is decoded once as UTF-8
  // and the String replaces the ByteString in the field.
  Object ref = iosSpecials_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    iosSpecials_ = s;
    return s;
  }
}
/**
 * <code>string ios_specials = 1;</code>
 */
public ByteString
    getIosSpecialsBytes() {
  // The reverse of getIosSpecials: a cached String is encoded to UTF-8 once, and the ByteString is
  // stored for later serialization.
  Object ref = iosSpecials_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    iosSpecials_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int IOS_FULL_FIELD_NUMBER = 2;
/**
 * Uses the same String/ByteString caching as iosSpecials_, and so does androidFull_ below.
 */
private volatile Object iosFull_;
/**
 * <code>string ios_full = 2;</code>
 */
public String getIosFull() {
  // Works like getIosSpecials, but for field 2.
  Object ref = iosFull_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    iosFull_ = s;
    return s;
  }
}
/**
 * <code>string ios_full = 2;</code>
 */
public ByteString
    getIosFullBytes() {
  Object ref = iosFull_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    iosFull_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int ANDROID_FULL_FIELD_NUMBER = 3;
/**
 * Field 3 of the message.
 */
private volatile Object androidFull_;
/**
 * <code>string android_full = 3;</code>
 */
public String getAndroidFull() {
  Object ref = androidFull_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    androidFull_ = s;
    return s;
  }
}
/**
 * <code>string android_full = 3;</code>
 */
public ByteString
    getAndroidFullBytes() {
  Object ref = androidFull_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    androidFull_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

/**
 * -1 means not yet computed, 1 means true and 0 means false. No field here is required, so the
 * first call stores 1.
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
  // A field is written only when it is non-empty, because proto3 leaves default values off the
  // wire. Calling the Bytes getter first caches the field as a ByteString before writeString reads
  // it.
  if (!getIosSpecialsBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 1, iosSpecials_);
  }
  if (!getIosFullBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 2, iosFull_);
  }
  if (!getAndroidFullBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 3, androidFull_);
  }
  // Unknown fields from parsing are written after the known fields, so they survive a read-write
  // round trip.
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // memoizedSize is -1 until the first computation, and the message never changes, so the cached
  // value stays valid. Example: with only ios_full = "ab", the size is 1 tag byte + 1 length byte
  // + 2 data bytes = 4.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (!getIosSpecialsBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(1, iosSpecials_);
  }
  if (!getIosFullBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(2, iosFull_);
  }
  if (!getAndroidFullBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(3, androidFull_);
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
  // An argument of any other type falls back to the superclass comparison instead of returning
  // false directly.
  if (!(obj instanceof BMallBackgroundMsg)) {
    return super.equals(obj);
  }
  BMallBackgroundMsg other = (BMallBackgroundMsg) obj;

  // Fields are compared as decoded Strings, so a side holding a ByteString and a side holding a
  // String compare equal when their text matches.
  if (!getIosSpecials()
      .equals(other.getIosSpecials())) return false;
  if (!getIosFull()
      .equals(other.getIosFull())) return false;
  if (!getAndroidFull()
      .equals(other.getAndroidFull())) return false;
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  // 0 means not yet computed. A hash that really comes out as 0 is recomputed on every call, but
  // the result is the same each time.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  // Mixing in the descriptor and each field number along with each value makes equal text stored
  // in different fields produce different hashes.
  hash = (19 * hash) + getDescriptor().hashCode();
  hash = (37 * hash) + IOS_SPECIALS_FIELD_NUMBER;
  hash = (53 * hash) + getIosSpecials().hashCode();
  hash = (37 * hash) + IOS_FULL_FIELD_NUMBER;
  hash = (53 * hash) + getIosFull().hashCode();
  hash = (37 * hash) + ANDROID_FULL_FIELD_NUMBER;
  hash = (53 * hash) + getAndroidFull().hashCode();
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

/**
 * Each parseFrom overload delegates to PARSER. The byte-source variants throw
 * InvalidProtocolBufferException, while the stream variants go through parseWithIOException, so an
 * underlying IOException is rethrown as itself.
 */
public static BMallBackgroundMsg parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BMallBackgroundMsg parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static BMallBackgroundMsg parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BMallBackgroundMsg parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static BMallBackgroundMsg parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BMallBackgroundMsg parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static BMallBackgroundMsg parseFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static BMallBackgroundMsg parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
/**
 * Reads a varint length prefix first and then exactly that many bytes, so several messages can
 * follow one another on one stream.
 */
public static BMallBackgroundMsg parseDelimitedFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static BMallBackgroundMsg parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static BMallBackgroundMsg parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static BMallBackgroundMsg parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // For the default instance, toBuilder skips the merge and returns a fresh Builder.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(BMallBackgroundMsg prototype) {
  // Copies the non-empty fields and the unknown fields of prototype into the new Builder.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // Merging from the default instance would change nothing, so that merge is skipped.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  // The parent receives change notifications from this Builder when it is nested in an enclosing
  // builder.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.cms.BMallBackgroundMsg}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    BMallBackgroundMsgOrBuilder {
  /**
   * The Builder's fields mirror the message's fields and use the same String/ByteString caching.
   * buildPartial hands them straight to the new message.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BMallBackgroundMsgProto.internal_static_billion_protobuf_BMallBackgroundMsg_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BMallBackgroundMsgProto.internal_static_billion_protobuf_BMallBackgroundMsg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BMallBackgroundMsg.class, BMallBackgroundMsg.Builder.class);
  }

  // Construct using com.quavedex.library_common.pb.model.cms.BMallBackgroundMsg.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    if (BMallBackgroundMsg
            .alwaysUseFieldBuilders) {
    }
  }
  @Override
  public Builder clear() {
    // super.clear drops the unknown fields; each string is then reset to "" so the Builder matches
    // the default instance.
    super.clear();
    iosSpecials_ = "";

    iosFull_ = "";

    androidFull_ = "";

    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return BMallBackgroundMsgProto.internal_static_billion_protobuf_BMallBackgroundMsg_descriptor;
  }

  @Override
  public BMallBackgroundMsg getDefaultInstanceForType() {
    return BMallBackgroundMsg.getDefaultInstance();
  }

  @Override
  public BMallBackgroundMsg build() {
    // isInitialized is true for every instance of this type, so this check never throws here.
    BMallBackgroundMsg result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BMallBackgroundMsg buildPartial() {
    // The String or ByteString objects are handed over as they are. Later setters on the Builder
    // replace its field references and leave the built message untouched.
    BMallBackgroundMsg result = new BMallBackgroundMsg(this);
    result.iosSpecials_ = iosSpecials_;
    result.iosFull_ = iosFull_;
    result.androidFull_ = androidFull_;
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
    // A message of this type takes the typed path below; any other Message is merged through
    // reflection by the superclass.
    if (other instanceof BMallBackgroundMsg) {
      return mergeFrom((BMallBackgroundMsg)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(BMallBackgroundMsg other) {
    // Merging the default instance changes nothing, because all its fields are empty.
    if (other == BMallBackgroundMsg.getDefaultInstance()) return this;
    // Proto3 merge rule: a non-empty field in other overwrites this Builder's field, and an empty
    // one leaves it alone. Example: the Builder has ios_full "a"; other has ios_full "" and
    // ios_specials "b"; the result has ios_full "a" and ios_specials "b".
    if (!other.getIosSpecials().isEmpty()) {
      iosSpecials_ = other.iosSpecials_;
      onChanged();
    }
    if (!other.getIosFull().isEmpty()) {
      iosFull_ = other.iosFull_;
      onChanged();
    }
    if (!other.getAndroidFull().isEmpty()) {
      androidFull_ = other.androidFull_;
      onChanged();
    }
    // Unknown fields are combined with those already held, not replaced.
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
    BMallBackgroundMsg parsedMessage = null;
    try {
      // Parses a whole message and then merges it, so fields set earlier on this Builder stay
      // unless the input supplies non-empty values for them.
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error, the fields read before the failure are still merged in the finally block
      // before the exception propagates. unwrapIOException rethrows a wrapped IOException as the
      // original.
      parsedMessage = (BMallBackgroundMsg) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Starts as "" so an untouched Builder matches the default instance.
   */
  private Object iosSpecials_ = "";
  /**
   * <code>string ios_specials = 1;</code>
   */
  public String getIosSpecials() {
    // Decodes a ByteString once and caches the result, as the message's getter does.
    Object ref = iosSpecials_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      iosSpecials_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string ios_specials = 1;</code>
   */
  public ByteString
      getIosSpecialsBytes() {
    Object ref = iosSpecials_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      iosSpecials_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string ios_specials = 1;</code>
   */
  public Builder setIosSpecials(
      String value) {
    // null is rejected because an unset string field is represented by "". clearIosSpecials resets
    // the field.
    if (value == null) {
    throw new NullPointerException();
  }
  
    iosSpecials_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string ios_specials = 1;</code>
   */
  public Builder clearIosSpecials() {
    
    // The default instance holds the empty string, so after this the field is left off the wire.
    iosSpecials_ = getDefaultInstance().getIosSpecials();
    onChanged();
    return this;
  }
  /**
   * <code>string ios_specials = 1;</code>
   */
  public Builder setIosSpecialsBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The bytes must be valid UTF-8; checkByteStringIsUtf8 throws IllegalArgumentException
  // otherwise, so getIosSpecials can always decode them.
  checkByteStringIsUtf8(value);
    
    iosSpecials_ = value;
    onChanged();
    return this;
  }

  /**
   * Field 2, handled like iosSpecials_ above.
   */
  private Object iosFull_ = "";
  /**
   * <code>string ios_full = 2;</code>
   */
  public String getIosFull() {
    Object ref = iosFull_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      iosFull_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string ios_full = 2;</code>
   */
  public ByteString
      getIosFullBytes() {
    Object ref = iosFull_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      iosFull_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string ios_full = 2;</code>
   */
  public Builder setIosFull(
      String value) {
    // Rejects null, as setIosSpecials does.
    if (value == null) {
    throw new NullPointerException();
  }
  
    iosFull_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string ios_full = 2;</code>
   */
  public Builder clearIosFull() {
    
    // Resets the field to "", which leaves it off the wire.
    iosFull_ = getDefaultInstance().getIosFull();
    onChanged();
    return this;
  }
  /**
   * <code>string ios_full = 2;</code>
   */
  public Builder setIosFullBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8.
  checkByteStringIsUtf8(value);
    
    iosFull_ = value;
    onChanged();
    return this;
  }

  /**
   * Field 3, handled like iosSpecials_ above.
   */
  private Object androidFull_ = "";
  /**
   * <code>string android_full = 3;</code>
   */
  public String getAndroidFull() {
    Object ref = androidFull_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      androidFull_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string android_full = 3;</code>
   */
  public ByteString
      getAndroidFullBytes() {
    Object ref = androidFull_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      androidFull_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string android_full = 3;</code>
   */
  public Builder setAndroidFull(
      String value) {
    // Rejects null, as setIosSpecials does.
    if (value == null) {
    throw new NullPointerException();
  }
  
    androidFull_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string android_full = 3;</code>
   */
  public Builder clearAndroidFull() {
    
    // Resets the field to "", which leaves it off the wire.
    androidFull_ = getDefaultInstance().getAndroidFull();
    onChanged();
    return this;
  }
  /**
   * <code>string android_full = 3;</code>
   */
  public Builder setAndroidFullBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8.
  checkByteStringIsUtf8(value);
    
    androidFull_ = value;
    onChanged();
    return this;
  }
  @Override
  public final Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Overridden to narrow the return type to Builder, so calls can be chained.
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

}

private static final BMallBackgroundMsg DEFAULT_INSTANCE;
static {
  // Built with the no-argument constructor, so all fields are empty. newBuilder, toBuilder and
  // mergeFrom compare against this exact instance by reference.
  DEFAULT_INSTANCE = new BMallBackgroundMsg();
}

public static BMallBackgroundMsg getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

/**
 * Each parse path ends here. parsePartialFrom builds through the stream constructor and does not
 * check isInitialized; the parseFrom helpers of AbstractParser add that check.
 */
private static final Parser<BMallBackgroundMsg>
    PARSER = new AbstractParser<BMallBackgroundMsg>() {
  @Override
  public BMallBackgroundMsg parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new BMallBackgroundMsg(input, extensionRegistry);
  }
};

/**
 * Returns the same PARSER as getParserForType, for callers that have no instance.
 */
public static Parser<BMallBackgroundMsg> parser() {
  return PARSER;
}

@Override
public Parser<BMallBackgroundMsg> getParserForType() {
  return PARSER;
}

@Override
public BMallBackgroundMsg getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}
