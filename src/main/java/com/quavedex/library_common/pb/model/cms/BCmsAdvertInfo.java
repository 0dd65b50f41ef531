/*
 * Represents one CMS advert entry as an immutable protocol buffer message with a mutable Builder.
 * Bytes come in through the static parseFrom methods and go to PARSER, whose parsePartialFrom runs
 * the private stream constructor. That constructor reads the input tag by tag into the fields and
 * keeps any unrecognised tags as unknown fields. writeTo and getSerializedSize do the reverse,
 * emitting only non-default fields in field-number order. Builders start from newBuilder or
 * toBuilder, and every setter calls onChanged. buildPartial then copies the builder's fields into
 * a fresh message. String fields hold either a String or a ByteString, and each getter converts to
 * the form it needs and caches it.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BAdvertGroupType;
import com.quavedex.library_common.pb.constant.BAdvertSize;
import com.quavedex.library_common.pb.constant.BAdvertType;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Once built, a message changes only in hidden ways: its string fields switch between String and
 * ByteString form, and its memoized size, hash and initialized flag get filled in. Every visible
 * change goes through Builder.
 */
public final class BCmsAdvertInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo)
        BCmsAdvertInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use BCmsAdvertInfo.newBuilder() to construct.
  private BCmsAdvertInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Gives every field its default value: empty strings, a zero flag, zero enum numbers and a null
   * time info. DEFAULT_INSTANCE, newInstance and the parsing constructor (through this()) all
   * start from this state.
   */
  private BCmsAdvertInfo() {
    advertId_ = "";
    advertName_ = "";
    advertImage_ = "";
    advertLink_ = "";
    advertShortImage_ = "";
    advertType_ = 0;
    advertSize_ = 0;
    advertGroupType_ = 0;
  }

  /**
   * Reflection hook used by the protobuf runtime; it returns a fresh message with every field at
   * its default.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BCmsAdvertInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
   * for an end-group tag. Unknown tags are collected into unknownFields, so writeTo can write them
   * back out unchanged.
   */
  private BCmsAdvertInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
    boolean done = false;
    while (!done) {
      // Each tag packs the field number and wire type as (number << 3) | type. So 10 = 1<<3|2 is
      // field 1 length-delimited, 40 = 5<<3|0 is field 5 varint, 58 = 7<<3|2 is the nested
      // message, and 80 = 10<<3|0 is field 10. A known number arriving with another wire type,
      // such as tag 8 for field 1, falls to default and is kept as unknown.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        // Java matches switch cases by value, not by position, so placing default first does not
        // stop the numbered cases below from matching.
        default: {
          if (!parseUnknownField(
              input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        case 10: {
          // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so bad
          // bytes in any string field fail the whole parse. If a tag repeats, the later value
          // overwrites the earlier one.
          String s = input.readStringRequireUtf8();

          advertId_ = s;
          break;
        }
        case 18: {
          String s = input.readStringRequireUtf8();

          advertName_ = s;
          break;
        }
        case 26: {
          String s = input.readStringRequireUtf8();

          advertImage_ = s;
          break;
        }
        case 34: {
          String s = input.readStringRequireUtf8();

          advertLink_ = s;
          break;
        }
        case 40: {

          // Read as a plain varint. A negative value therefore takes ten bytes on the wire, for
          // example -1 costs 1 tag byte plus 10.
          countTimeFlag_ = input.readInt32();
          break;
        }
        case 50: {
          String s = input.readStringRequireUtf8();

          advertShortImage_ = s;
          break;
        }
        case 58: {
          // If field 7 appears more than once, the earlier value is turned into a builder and the
          // new one is merged into it. Repeated occurrences therefore combine instead of replacing
          // each other.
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
        case 64: {
          // The raw number is stored even when no BAdvertType constant has it. Such a value
          // survives a parse and rewrite, and getAdvertType reports it as UNRECOGNIZED.
          int rawValue = input.readEnum();

          advertType_ = rawValue;
          break;
        }
        case 72: {
          int rawValue = input.readEnum();

          advertSize_ = rawValue;
          break;
        }
        case 80: {
          int rawValue = input.readEnum();

          advertGroupType_ = rawValue;
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // Attaches the partly filled message to the exception, so Builder.mergeFrom can still merge
    // the fields read before the error.
    throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
    // Wraps other I/O failures, so every parse failure leaves this constructor as an
    // InvalidProtocolBufferException.
    throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
  } finally {
    // Runs on both success and failure, so the unfinished message attached to an exception still
    // has its unknown fields set.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
/**
 * Schema descriptor held by BCmsAdvertInfoProto. It is used by reflective access and is also mixed
 * into hashCode.
 */
public static final Descriptors.Descriptor
getDescriptor() {
  return BCmsAdvertInfoProto.internal_static_billion_protobuf_BCmsAdvertInfo_descriptor;
}

/**
 * Reflective get, set and has by field descriptor go through this table. Its accessors are bound
 * to this class and Builder on first use.
 */
@Override
protected FieldAccessorTable
internalGetFieldAccessorTable() {
  return BCmsAdvertInfoProto.internal_static_billion_protobuf_BCmsAdvertInfo_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          BCmsAdvertInfo.class, Builder.class);
}

/**
 * Field-number constants match the tags in the parsing constructor, and hashCode mixes them in so
 * that equal values in different fields hash differently.
 */
public static final int ADVERT_ID_FIELD_NUMBER = 1;
/**
 * Holds either a String or a UTF-8 ByteString. The two getters below each convert on demand and
 * store the converted form.
 */
private volatile Object advertId_;
/**
 * <pre>
 * ID
 * </pre>
 *
 * <code>string advert_id = 1;</code>
 */
public String getAdvertId() {
  // Returns the cached String directly. Otherwise it decodes the bytes once and stores the String,
  // so the next call skips decoding.
  Object ref = advertId_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    advertId_ = s;
    return s;
  }
}
/**
 * <pre>
 * ID
 * </pre>
 *
 * <code>string advert_id = 1;</code>
 */
public ByteString
getAdvertIdBytes() {
  // Encodes the String once and stores the ByteString. writeTo and getSerializedSize call this, so
  // after serialising, the field holds bytes and the next getAdvertId decodes again.
  Object ref = advertId_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    advertId_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int ADVERT_NAME_FIELD_NUMBER = 2;
/**
 * Same String or ByteString caching as advertId_; writeTo and equals treat it the same way.
 */
private volatile Object advertName_;
/**
 * <code>string advert_name = 2;</code>
 */
public String getAdvertName() {
  Object ref = advertName_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    advertName_ = s;
    return s;
  }
}
/**
 * <code>string advert_name = 2;</code>
 */
public ByteString
getAdvertNameBytes() {
  Object ref = advertName_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    advertName_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int ADVERT_IMAGE_FIELD_NUMBER = 3;
/**
 * Same lazily converted String or ByteString form as the other string fields.
 */
private volatile Object advertImage_;
/**
 * <code>string advert_image = 3;</code>
 */
public String getAdvertImage() {
  Object ref = advertImage_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    advertImage_ = s;
    return s;
  }
}
/**
 * <code>string advert_image = 3;</code>
 */
public ByteString
getAdvertImageBytes() {
  Object ref = advertImage_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    advertImage_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int ADVERT_LINK_FIELD_NUMBER = 4;
/**
 * Same lazily converted String or ByteString form as the other string fields.
 */
private volatile Object advertLink_;
/**
 * <code>string advert_link = 4;</code>
 */
public String getAdvertLink() {
  Object ref = advertLink_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    advertLink_ = s;
    return s;
  }
}
/**
 * <code>string advert_link = 4;</code>
 */
public ByteString
getAdvertLinkBytes() {
  Object ref = advertLink_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    advertLink_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int COUNT_TIME_FLAG_FIELD_NUMBER = 5;
/**
 * Plain int with no presence tracking; 0 is indistinguishable from unset and is not written.
 */
private int countTimeFlag_;
/**
 * <code>int32 count_time_flag = 5;</code>
 */
public int getCountTimeFlag() {
  return countTimeFlag_;
}

public static final int ADVERT_SHORT_IMAGE_FIELD_NUMBER = 6;
/**
 * Same lazily converted String or ByteString form as the other string fields.
 */
private volatile Object advertShortImage_;
/**
 * <pre>
 * square_image
 * </pre>
 *
 * <code>string advert_short_image = 6;</code>
 */
public String getAdvertShortImage() {
  Object ref = advertShortImage_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    advertShortImage_ = s;
    return s;
  }
}
/**
 * <pre>
 * square_image
 * </pre>
 *
 * <code>string advert_short_image = 6;</code>
 */
public ByteString
getAdvertShortImageBytes() {
  Object ref = advertShortImage_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    advertShortImage_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int TIME_INFO_FIELD_NUMBER = 7;
/**
 * Null means unset. Unlike the scalar fields, this lets hasTimeInfo tell an absent value from one
 * explicitly set to an empty BTimeInfo.
 */
private BTimeInfo timeInfo_;
/**
 * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
 */
public boolean hasTimeInfo() {
  return timeInfo_ != null;
}
/**
 * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
 */
public BTimeInfo getTimeInfo() {
  // Never returns null: when unset it returns the shared BTimeInfo default instance.
  return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
}
/**
 * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
 */
public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
  // A built message has no nested builder, so its read-only view is just the message.
  return getTimeInfo();
}

public static final int ADVERT_TYPE_FIELD_NUMBER = 8;
/**
 * Stores the raw enum number, not the enum constant, so numbers with no matching constant are
 * kept.
 */
private int advertType_;
/**
 * <code>.billion_protobuf.BAdvertType advert_type = 8;</code>
 */
public int getAdvertTypeValue() {
  return advertType_;
}
/**
 * <code>.billion_protobuf.BAdvertType advert_type = 8;</code>
 */
public BAdvertType getAdvertType() {
  // valueOf returns null for a number with no constant, which is mapped to UNRECOGNIZED so callers
  // never get null. For example, if a raw 99 matched no constant, this returns UNRECOGNIZED while
  // getAdvertTypeValue still returns 99.
  BAdvertType result = BAdvertType.valueOf(advertType_);
  return result == null ? BAdvertType.UNRECOGNIZED : result;
}

public static final int ADVERT_SIZE_FIELD_NUMBER = 9;
private int advertSize_;
/**
 * <code>.billion_protobuf.BAdvertSize advert_size = 9;</code>
 */
public int getAdvertSizeValue() {
  return advertSize_;
}
/**
 * <code>.billion_protobuf.BAdvertSize advert_size = 9;</code>
 */
public BAdvertSize getAdvertSize() {
  BAdvertSize result = BAdvertSize.valueOf(advertSize_);
  return result == null ? BAdvertSize.UNRECOGNIZED : result;
}

public static final int ADVERT_GROUP_TYPE_FIELD_NUMBER = 10;
/**
 * Raw enum number, handled like advertType_.
 */
private int advertGroupType_;
/**
 * <pre>
 * 组合
 * </pre>
 *
 * <code>.billion_protobuf.BAdvertGroupType advert_group_type = 10;</code>
 */
public int getAdvertGroupTypeValue() {
  return advertGroupType_;
}
/**
 * <pre>
 * 组合
 * </pre>
 *
 * <code>.billion_protobuf.BAdvertGroupType advert_group_type = 10;</code>
 */
public BAdvertGroupType getAdvertGroupType() {
  BAdvertGroupType result = BAdvertGroupType.valueOf(advertGroupType_);
  return result == null ? BAdvertGroupType.UNRECOGNIZED : result;
}

/**
 * Memo flag for isInitialized: -1 means not yet checked, 0 false, 1 true.
 */
private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized == 1) return true;
  if (isInitialized == 0) return false;

  // The message has no required fields, so the first check stores 1 and returns true.
  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
    throws IOException {
  // Writes fields in ascending number order and skips each one that holds its default: an empty
  // string, 0, a null message or the enum's INVALID number. A message with every field at its
  // default therefore writes only its unknown fields. The isEmpty test runs on the encoded bytes.
  if (!getAdvertIdBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 1, advertId_);
  }
  if (!getAdvertNameBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 2, advertName_);
  }
  if (!getAdvertImageBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 3, advertImage_);
  }
  if (!getAdvertLinkBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 4, advertLink_);
  }
  if (countTimeFlag_ != 0) {
    output.writeInt32(5, countTimeFlag_);
  }
  if (!getAdvertShortImageBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 6, advertShortImage_);
  }
  if (timeInfo_ != null) {
    // Written length-prefixed; writeMessage asks the nested message for its size first.
    output.writeMessage(7, getTimeInfo());
  }
  // Unrecognised raw numbers differ from the INVALID constant's number, so they are written out as
  // stored.
  if (advertType_ != BAdvertType.B_ADVERT_TYPE_INVALID.getNumber()) {
    output.writeEnum(8, advertType_);
  }
  if (advertSize_ != BAdvertSize.B_ADVERT_SIZE_INVALID.getNumber()) {
    output.writeEnum(9, advertSize_);
  }
  if (advertGroupType_ != BAdvertGroupType.B_ADVERT_GROUP_TYPE_INVALID.getNumber()) {
    output.writeEnum(10, advertGroupType_);
  }
  // Unknown fields from parsing come after the known ones, which lets them survive a parse and
  // rewrite.
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // -1 means not computed yet; the message cannot change, so the cached size stays valid. Every
  // condition below must match writeTo exactly, or length prefixes written for nested or delimited
  // output would disagree with the bytes actually written.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (!getAdvertIdBytes().isEmpty()) {
    // Tag byte, length varint and UTF-8 bytes. For example, advertId "abc" gives 1 + 1 + 3 = 5
    // bytes.
    size += GeneratedMessageV3.computeStringSize(1, advertId_);
  }
  if (!getAdvertNameBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(2, advertName_);
  }
  if (!getAdvertImageBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(3, advertImage_);
  }
  if (!getAdvertLinkBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(4, advertLink_);
  }
  if (countTimeFlag_ != 0) {
    // For example, a flag of 1 costs 2 bytes (tag 40 plus a one-byte varint), and -1 costs 11.
    size += CodedOutputStream
      .computeInt32Size(5, countTimeFlag_);
  }
  if (!getAdvertShortImageBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(6, advertShortImage_);
  }
  if (timeInfo_ != null) {
    size += CodedOutputStream
      .computeMessageSize(7, getTimeInfo());
  }
  if (advertType_ != BAdvertType.B_ADVERT_TYPE_INVALID.getNumber()) {
    size += CodedOutputStream
      .computeEnumSize(8, advertType_);
  }
  if (advertSize_ != BAdvertSize.B_ADVERT_SIZE_INVALID.getNumber()) {
    size += CodedOutputStream
      .computeEnumSize(9, advertSize_);
  }
  if (advertGroupType_ != BAdvertGroupType.B_ADVERT_GROUP_TYPE_INVALID.getNumber()) {
    size += CodedOutputStream
      .computeEnumSize(10, advertGroupType_);
  }
  size += unknownFields.getSerializedSize();
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  // Returns true at once for the same instance. An object of any other type goes to super.equals
  // for reflective comparison.
  if (obj == this) {
   return true;
  }
  if (!(obj instanceof BCmsAdvertInfo)) {
    return super.equals(obj);
  }
  BCmsAdvertInfo other = (BCmsAdvertInfo) obj;

  // Compares decoded strings, so a field held as a String and one held as a ByteString with the
  // same text are equal.
  if (!getAdvertId()
      .equals(other.getAdvertId())) return false;
  if (!getAdvertName()
      .equals(other.getAdvertName())) return false;
  if (!getAdvertImage()
      .equals(other.getAdvertImage())) return false;
  if (!getAdvertLink()
      .equals(other.getAdvertLink())) return false;
  if (getCountTimeFlag()
      != other.getCountTimeFlag()) return false;
  if (!getAdvertShortImage()
      .equals(other.getAdvertShortImage())) return false;
  // Compares presence first, so an unset time info never equals one explicitly set to an empty
  // BTimeInfo.
  if (hasTimeInfo() != other.hasTimeInfo()) return false;
  if (hasTimeInfo()) {
    if (!getTimeInfo()
        .equals(other.getTimeInfo())) return false;
  }
  // Enums are compared by raw number, so two different unrecognised numbers are unequal even
  // though both getters return UNRECOGNIZED.
  if (advertType_ != other.advertType_) return false;
  if (advertSize_ != other.advertSize_) return false;
  if (advertGroupType_ != other.advertGroupType_) return false;
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  // 0 means not computed yet. A message whose hash really is 0 is recomputed on each call, with
  // the same result each time.
  int hash = memoizedHashCode;
  if (hash != 0) {
    return hash;
  }
  // Starts at 41, then mixes in the descriptor hash as 19 * 41 + d = 779 + d. For each field it
  // multiplies by 37 and adds the field number, then multiplies by 53 and adds the value's hash.
  // Time info is mixed in only when present, matching equals.
  hash = 41;
  hash = (19 * hash) + getDescriptor().hashCode();
  hash = (37 * hash) + ADVERT_ID_FIELD_NUMBER;
  hash = (53 * hash) + getAdvertId().hashCode();
  hash = (37 * hash) + ADVERT_NAME_FIELD_NUMBER;
  hash = (53 * hash) + getAdvertName().hashCode();
  hash = (37 * hash) + ADVERT_IMAGE_FIELD_NUMBER;
  hash = (53 * hash) + getAdvertImage().hashCode();
  hash = (37 * hash) + ADVERT_LINK_FIELD_NUMBER;
  hash = (53 * hash) + getAdvertLink().hashCode();
  hash = (37 * hash) + COUNT_TIME_FLAG_FIELD_NUMBER;
  hash = (53 * hash) + getCountTimeFlag();
  hash = (37 * hash) + ADVERT_SHORT_IMAGE_FIELD_NUMBER;
  hash = (53 * hash) + getAdvertShortImage().hashCode();
  if (hasTimeInfo()) {
    hash = (37 * hash) + TIME_INFO_FIELD_NUMBER;
    hash = (53 * hash) + getTimeInfo().hashCode();
  }
  hash = (37 * hash) + ADVERT_TYPE_FIELD_NUMBER;
  hash = (53 * hash) + advertType_;
  hash = (37 * hash) + ADVERT_SIZE_FIELD_NUMBER;
  hash = (53 * hash) + advertSize_;
  hash = (37 * hash) + ADVERT_GROUP_TYPE_FIELD_NUMBER;
  hash = (53 * hash) + advertGroupType_;
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

/**
 * Every parseFrom overload delegates to PARSER. Since isInitialized is always true here, failures
 * come only from malformed or truncated input, or from I/O on the stream forms.
 */
public static BCmsAdvertInfo parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BCmsAdvertInfo parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static BCmsAdvertInfo parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BCmsAdvertInfo parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static BCmsAdvertInfo parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static BCmsAdvertInfo parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
/**
 * parseWithIOException rethrows the underlying IOException instead of wrapping it in
 * InvalidProtocolBufferException.
 */
public static BCmsAdvertInfo parseFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static BCmsAdvertInfo parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
/**
 * Reads a varint length prefix first and then exactly that many bytes. This lets several messages
 * written one after another with delimiters be read back in turn from one stream.
 */
public static BCmsAdvertInfo parseDelimitedFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static BCmsAdvertInfo parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static BCmsAdvertInfo parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static BCmsAdvertInfo parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
/**
 * toBuilder on the default instance skips merging, so this returns an empty Builder.
 */
public static Builder newBuilder() {
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(BCmsAdvertInfo prototype) {
  // The prototype is merged into an empty builder, so the result carries the prototype's
  // non-default fields and its unknown fields.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // Merging the default instance would copy nothing, so a plain new Builder suffices.
  return this == DEFAULT_INSTANCE
  ? new Builder() : new Builder().mergeFrom(this);
}

/**
 * A builder created with a parent passes its onChanged notifications up to that parent, which lets
 * it work as a nested field builder.
 */
@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * <pre>
 * CMS广告位
 * </pre>
 *
 * Protobuf type {@code com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo)
    BCmsAdvertInfoOrBuilder {
  public static final Descriptors.Descriptor
  getDescriptor() {
    return BCmsAdvertInfoProto.internal_static_billion_protobuf_BCmsAdvertInfo_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BCmsAdvertInfoProto.internal_static_billion_protobuf_BCmsAdvertInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BCmsAdvertInfo.class, Builder.class);
  }

  // Construct using BCmsAdvertInfo.newBuilder()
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
  /**
   * Resets the same defaults the message's no-arg constructor uses, and drops any nested time-info
   * builder. super.clear resets the unknown fields.
   */
  public Builder clear() {
    super.clear();
    advertId_ = "";

    advertName_ = "";

    advertImage_ = "";

    advertLink_ = "";

    countTimeFlag_ = 0;

    advertShortImage_ = "";

    if (timeInfoBuilder_ == null) {
      timeInfo_ = null;
    } else {
      timeInfo_ = null;
      timeInfoBuilder_ = null;
    }
    advertType_ = 0;

    advertSize_ = 0;

    advertGroupType_ = 0;

    return this;
  }

  @Override
  public Descriptors.Descriptor
  getDescriptorForType() {
    return BCmsAdvertInfoProto.internal_static_billion_protobuf_BCmsAdvertInfo_descriptor;
  }

  @Override
  public BCmsAdvertInfo getDefaultInstanceForType() {
    return BCmsAdvertInfo.getDefaultInstance();
  }

  @Override
  public BCmsAdvertInfo build() {
    // isInitialized on the result always returns true, so build never throws here and behaves like
    // buildPartial.
    BCmsAdvertInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BCmsAdvertInfo buildPartial() {
    // Copies the field references into a new message; Strings and ByteStrings do not change, so
    // sharing them is fine. A nested time-info builder is built into its own message. The builder
    // stays usable after this.
    BCmsAdvertInfo result = new BCmsAdvertInfo(this);
    result.advertId_ = advertId_;
    result.advertName_ = advertName_;
    result.advertImage_ = advertImage_;
    result.advertLink_ = advertLink_;
    result.countTimeFlag_ = countTimeFlag_;
    result.advertShortImage_ = advertShortImage_;
    if (timeInfoBuilder_ == null) {
      result.timeInfo_ = timeInfo_;
    } else {
      result.timeInfo_ = timeInfoBuilder_.build();
    }
    result.advertType_ = advertType_;
    result.advertSize_ = advertSize_;
    result.advertGroupType_ = advertGroupType_;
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
    // A message of the same type takes the typed merge below; any other message is merged field by
    // field through reflection in super.
    if (other instanceof BCmsAdvertInfo) {
      return mergeFrom((BCmsAdvertInfo)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Follows proto3 merge rules: only non-default fields of other overwrite this builder, and empty
   * strings or zeros never clear anything. For example, this name "A" merged with other id "7" and
   * name "" gives id "7" and name "A". Time info merges recursively and unknown fields are
   * combined.
   */
  public Builder mergeFrom(BCmsAdvertInfo other) {
    // The default instance has no non-default fields, so there is nothing to merge.
    if (other == BCmsAdvertInfo.getDefaultInstance()) return this;
    if (!other.getAdvertId().isEmpty()) {
      // Copies the stored object as is, whether String or ByteString, without converting it.
      advertId_ = other.advertId_;
      onChanged();
    }
    if (!other.getAdvertName().isEmpty()) {
      advertName_ = other.advertName_;
      onChanged();
    }
    if (!other.getAdvertImage().isEmpty()) {
      advertImage_ = other.advertImage_;
      onChanged();
    }
    if (!other.getAdvertLink().isEmpty()) {
      advertLink_ = other.advertLink_;
      onChanged();
    }
    if (other.getCountTimeFlag() != 0) {
      setCountTimeFlag(other.getCountTimeFlag());
    }
    if (!other.getAdvertShortImage().isEmpty()) {
      advertShortImage_ = other.advertShortImage_;
      onChanged();
    }
    if (other.hasTimeInfo()) {
      mergeTimeInfo(other.getTimeInfo());
    }
    // Compares the raw number with 0, so unrecognised numbers are copied too.
    if (other.advertType_ != 0) {
      setAdvertTypeValue(other.getAdvertTypeValue());
    }
    if (other.advertSize_ != 0) {
      setAdvertSizeValue(other.getAdvertSizeValue());
    }
    if (other.advertGroupType_ != 0) {
      setAdvertGroupTypeValue(other.getAdvertGroupTypeValue());
    }
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * No field is required, so a builder is always ready to build.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Parses into a separate message and then merges it. If parsing fails, the finally block still
    // merges the partial message, so fields read before the error stay in this builder.
    // unwrapIOException then rethrows the underlying I/O error when there is one.
    BCmsAdvertInfo parsedMessage = null;
    try {
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BCmsAdvertInfo) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Starts as the empty string and holds a String or ByteString like the message field;
   * buildPartial copies it as is.
   */
  private Object advertId_ = "";
  /**
   * <pre>
   * ID
   * </pre>
   *
   * <code>string advert_id = 1;</code>
   */
  public String getAdvertId() {
    // Decodes bytes only when the stored form is a ByteString, then keeps the String for later
    // calls.
    Object ref = advertId_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      advertId_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * ID
   * </pre>
   *
   * <code>string advert_id = 1;</code>
   */
  public ByteString
      getAdvertIdBytes() {
    Object ref = advertId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      advertId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * ID
   * </pre>
   *
   * <code>string advert_id = 1;</code>
   */
  public Builder setAdvertId(
      String value) {
    // Null is rejected. An empty string is accepted and means the field is left off the wire.
    if (value == null) {
      throw new NullPointerException();
    }

    advertId_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * ID
   * </pre>
   *
   * <code>string advert_id = 1;</code>
   */
  public Builder clearAdvertId() {

    // The default instance's value is the empty string, so this makes the field count as unset.
    advertId_ = getDefaultInstance().getAdvertId();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * ID
   * </pre>
   *
   * <code>string advert_id = 1;</code>
   */
  public Builder setAdvertIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so stored bytes can
    // always be decoded by getAdvertId.
    checkByteStringIsUtf8(value);

    advertId_ = value;
    onChanged();
    return this;
  }

  private Object advertName_ = "";
  /**
   * <code>string advert_name = 2;</code>
   */
  public String getAdvertName() {
    Object ref = advertName_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      advertName_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string advert_name = 2;</code>
   */
  public ByteString
      getAdvertNameBytes() {
    Object ref = advertName_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      advertName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string advert_name = 2;</code>
   */
  public Builder setAdvertName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    advertName_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string advert_name = 2;</code>
   */
  public Builder clearAdvertName() {

    advertName_ = getDefaultInstance().getAdvertName();
    onChanged();
    return this;
  }
  /**
   * <code>string advert_name = 2;</code>
   */
  public Builder setAdvertNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as setAdvertIdBytes.
    checkByteStringIsUtf8(value);

    advertName_ = value;
    onChanged();
    return this;
  }

  private Object advertImage_ = "";
  /**
   * <code>string advert_image = 3;</code>
   */
  public String getAdvertImage() {
    Object ref = advertImage_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      advertImage_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string advert_image = 3;</code>
   */
  public ByteString
      getAdvertImageBytes() {
    Object ref = advertImage_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      advertImage_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string advert_image = 3;</code>
   */
  public Builder setAdvertImage(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    advertImage_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string advert_image = 3;</code>
   */
  public Builder clearAdvertImage() {

    advertImage_ = getDefaultInstance().getAdvertImage();
    onChanged();
    return this;
  }
  /**
   * <code>string advert_image = 3;</code>
   */
  public Builder setAdvertImageBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as setAdvertIdBytes.
    checkByteStringIsUtf8(value);

    advertImage_ = value;
    onChanged();
    return this;
  }

  private Object advertLink_ = "";
  /**
   * <code>string advert_link = 4;</code>
   */
  public String getAdvertLink() {
    Object ref = advertLink_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      advertLink_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string advert_link = 4;</code>
   */
  public ByteString
      getAdvertLinkBytes() {
    Object ref = advertLink_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      advertLink_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string advert_link = 4;</code>
   */
  public Builder setAdvertLink(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    advertLink_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string advert_link = 4;</code>
   */
  public Builder clearAdvertLink() {

    advertLink_ = getDefaultInstance().getAdvertLink();
    onChanged();
    return this;
  }
  /**
   * <code>string advert_link = 4;</code>
   */
  public Builder setAdvertLinkBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as setAdvertIdBytes.
    checkByteStringIsUtf8(value);

    advertLink_ = value;
    onChanged();
    return this;
  }

  /**
   * Accepts any int; 0 reads the same as unset and is not serialised.
   */
  private int countTimeFlag_ ;
  /**
   * <code>int32 count_time_flag = 5;</code>
   */
  public int getCountTimeFlag() {
    return countTimeFlag_;
  }
  /**
   * <code>int32 count_time_flag = 5;</code>
   */
  public Builder setCountTimeFlag(int value) {

    countTimeFlag_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int32 count_time_flag = 5;</code>
   */
  public Builder clearCountTimeFlag() {

    countTimeFlag_ = 0;
    onChanged();
    return this;
  }

  private Object advertShortImage_ = "";
  /**
   * <pre>
   * square_image
   * </pre>
   *
   * <code>string advert_short_image = 6;</code>
   */
  public String getAdvertShortImage() {
    Object ref = advertShortImage_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      advertShortImage_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * square_image
   * </pre>
   *
   * <code>string advert_short_image = 6;</code>
   */
  public ByteString
      getAdvertShortImageBytes() {
    Object ref = advertShortImage_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      advertShortImage_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * square_image
   * </pre>
   *
   * <code>string advert_short_image = 6;</code>
   */
  public Builder setAdvertShortImage(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    advertShortImage_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * square_image
   * </pre>
   *
   * <code>string advert_short_image = 6;</code>
   */
  public Builder clearAdvertShortImage() {

    advertShortImage_ = getDefaultInstance().getAdvertShortImage();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * square_image
   * </pre>
   *
   * <code>string advert_short_image = 6;</code>
   */
  public Builder setAdvertShortImageBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Same UTF-8 check as setAdvertIdBytes.
    checkByteStringIsUtf8(value);

    advertShortImage_ = value;
    onChanged();
    return this;
  }

  /**
   * While no nested builder exists, this plain value holds the time info. Once
   * getTimeInfoFieldBuilder creates one, this is set to null and the nested builder owns the
   * value.
   */
  private BTimeInfo timeInfo_;
  private SingleFieldBuilderV3<
      BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> timeInfoBuilder_;
  /**
   * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
   */
  public boolean hasTimeInfo() {
    // Present when either holder is set. Calling getTimeInfoBuilder therefore marks the field
    // present even before anything is set on it.
    return timeInfoBuilder_ != null || timeInfo_ != null;
  }
  /**
   * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
   */
  public BTimeInfo getTimeInfo() {
    if (timeInfoBuilder_ == null) {
      return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
    } else {
      return timeInfoBuilder_.getMessage();
    }
  }
  /**
   * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
   */
  public Builder setTimeInfo(BTimeInfo value) {
    // Null is rejected on the plain path. With a nested builder, the value is handed to it, and it
    // does its own change notification.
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
   * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
   */
  public Builder setTimeInfo(
      BTimeInfo.Builder builderForValue) {
    if (timeInfoBuilder_ == null) {
      // Takes a snapshot with build(), so later edits to builderForValue do not reach this
      // builder.
      timeInfo_ = builderForValue.build();
      onChanged();
    } else {
      timeInfoBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
   */
  public Builder mergeTimeInfo(BTimeInfo value) {
    // With an existing value, it builds a merged copy using buildPartial, which skips any
    // initialization check. With none, it adopts value directly.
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
   * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
   */
  public Builder clearTimeInfo() {
    // Drops both holders, so the next getTimeInfoBuilder starts again from an empty BTimeInfo.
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
   * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
   */
  public BTimeInfo.Builder getTimeInfoBuilder() {

    // Switches to nested-builder mode. Edits made on the returned builder appear in later
    // buildPartial calls, which build it in.
    onChanged();
    return getTimeInfoFieldBuilder().getBuilder();
  }
  /**
   * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
   */
  public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
    // Returns a live view of the nested builder when one exists, without building it.
    if (timeInfoBuilder_ != null) {
      return timeInfoBuilder_.getMessageOrBuilder();
    } else {
      return timeInfo_ == null ?
          BTimeInfo.getDefaultInstance() : timeInfo_;
    }
  }
  /**
   * <code>.billion_protobuf.BTimeInfo time_info = 7;</code>
   */
  private SingleFieldBuilderV3<
      BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>
      getTimeInfoFieldBuilder() {
    // Created lazily and seeded with the current value, or the default. The builder's parent
    // receives change notifications, and isClean records whether this builder has changes not yet
    // built. timeInfo_ is then set to null so only one holder has the value.
    if (timeInfoBuilder_ == null) {
      timeInfoBuilder_ = new SingleFieldBuilderV3<
          BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>(
              getTimeInfo(),
              getParentForChildren(),
              isClean());
      timeInfo_ = null;
    }
    return timeInfoBuilder_;
  }

  /**
   * Raw enum number, 0 by default as in the message's no-arg constructor.
   */
  private int advertType_ = 0;
  /**
   * <code>.billion_protobuf.BAdvertType advert_type = 8;</code>
   */
  public int getAdvertTypeValue() {
    return advertType_;
  }
  /**
   * <code>.billion_protobuf.BAdvertType advert_type = 8;</code>
   */
  public Builder setAdvertTypeValue(int value) {
    // Stores any int without checking it. A number with no matching constant makes getAdvertType
    // return UNRECOGNIZED.
    advertType_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>.billion_protobuf.BAdvertType advert_type = 8;</code>
   */
  public BAdvertType getAdvertType() {
    // Maps an unmatched number to UNRECOGNIZED rather than null, the same as the message getter.
    BAdvertType result = BAdvertType.valueOf(advertType_);
    return result == null ? BAdvertType.UNRECOGNIZED : result;
  }
  /**
   * <code>.billion_protobuf.BAdvertType advert_type = 8;</code>
   */
  public Builder setAdvertType(BAdvertType value) {
    if (value == null) {
      throw new NullPointerException();
    }

    // Stores the constant's number, which is what writeTo and equals compare.
    advertType_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <code>.billion_protobuf.BAdvertType advert_type = 8;</code>
   */
  public Builder clearAdvertType() {

    // Back to 0, the value the message's no-arg constructor uses.
    advertType_ = 0;
    onChanged();
    return this;
  }

  private int advertSize_ = 0;
  /**
   * <code>.billion_protobuf.BAdvertSize advert_size = 9;</code>
   */
  public int getAdvertSizeValue() {
    return advertSize_;
  }
  /**
   * <code>.billion_protobuf.BAdvertSize advert_size = 9;</code>
   */
  public Builder setAdvertSizeValue(int value) {
    // Accepts any int, like setAdvertTypeValue.
    advertSize_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>.billion_protobuf.BAdvertSize advert_size = 9;</code>
   */
  public BAdvertSize getAdvertSize() {
    BAdvertSize result = BAdvertSize.valueOf(advertSize_);
    return result == null ? BAdvertSize.UNRECOGNIZED : result;
  }
  /**
   * <code>.billion_protobuf.BAdvertSize advert_size = 9;</code>
   */
  public Builder setAdvertSize(BAdvertSize value) {
    if (value == null) {
      throw new NullPointerException();
    }

    advertSize_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <code>.billion_protobuf.BAdvertSize advert_size = 9;</code>
   */
  public Builder clearAdvertSize() {

    advertSize_ = 0;
    onChanged();
    return this;
  }

  private int advertGroupType_ = 0;
  /**
   * <pre>
   * 组合
   * </pre>
   *
   * <code>.billion_protobuf.BAdvertGroupType advert_group_type = 10;</code>
   */
  public int getAdvertGroupTypeValue() {
    return advertGroupType_;
  }
  /**
   * <pre>
   * 组合
   * </pre>
   *
   * <code>.billion_protobuf.BAdvertGroupType advert_group_type = 10;</code>
   */
  public Builder setAdvertGroupTypeValue(int value) {
    // Accepts any int, like setAdvertTypeValue; getAdvertGroupType maps numbers with no constant
    // to UNRECOGNIZED.
    advertGroupType_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 组合
   * </pre>
   *
   * <code>.billion_protobuf.BAdvertGroupType advert_group_type = 10;</code>
   */
  public BAdvertGroupType getAdvertGroupType() {
    BAdvertGroupType result = BAdvertGroupType.valueOf(advertGroupType_);
    return result == null ? BAdvertGroupType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 组合
   * </pre>
   *
   * <code>.billion_protobuf.BAdvertGroupType advert_group_type = 10;</code>
   */
  public Builder setAdvertGroupType(BAdvertGroupType value) {
    if (value == null) {
      throw new NullPointerException();
    }

    advertGroupType_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 组合
   * </pre>
   *
   * <code>.billion_protobuf.BAdvertGroupType advert_group_type = 10;</code>
   */
  public Builder clearAdvertGroupType() {

    advertGroupType_ = 0;
    onChanged();
    return this;
  }
  @Override
  public final Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Replaces the whole unknown-field set, while mergeUnknownFields combines the given set with
    // the current one.
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }


  // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo)
}

// @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo)
private static final BCmsAdvertInfo DEFAULT_INSTANCE;
static {
// Created once when the class loads. It backs getDefaultInstance, newBuilder, the early return in
// mergeFrom and the clear methods for the string fields.
DEFAULT_INSTANCE = new BCmsAdvertInfo();
}

public static BCmsAdvertInfo getDefaultInstance() {
return DEFAULT_INSTANCE;
}

/**
 * A single shared parser. parsePartialFrom runs the stream constructor, and AbstractParser's
 * parseFrom adds the isInitialized check on top.
 */
private static final Parser<BCmsAdvertInfo>
    PARSER = new AbstractParser<BCmsAdvertInfo>() {
  @Override
  public BCmsAdvertInfo parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new BCmsAdvertInfo(input, extensionRegistry);
  }
};

/**
 * Lets a message containing this type parse it as a nested field, the same way this class uses
 * BTimeInfo.parser() for tag 58.
 */
public static Parser<BCmsAdvertInfo> parser() {
return PARSER;
}

/**
 * Same PARSER, reached through an instance for code that holds only a message.
 */
@Override
public Parser<BCmsAdvertInfo> getParserForType() {
return PARSER;
}

/**
 * Same shared default instance, reached through an instance.
 */
@Override
public BCmsAdvertInfo getDefaultInstanceForType() {
return DEFAULT_INSTANCE;
}

}
