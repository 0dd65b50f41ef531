/*
 * Holds a reply made of four BMemberInspectInfo records (qualification, identity, contract and wx
 * contract) and four boolean role flags, and converts it to and from the protobuf wire format.
 * Instances are immutable. They come either from PARSER, whose parsePartialFrom runs the
 * stream-reading constructor, or from the nested Builder, whose buildPartial copies its own fields
 * into a new instance. A null message field means the field is absent, so each has method checks
 * for null and each getter returns BMemberInspectInfo's default instance instead. Serialized size
 * and hash code are cached in inherited fields after first use, which is valid only because an
 * instance never changes after construction.
 */
package com.quavedex.library_common.pb.api.upms.member.response;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.model.member.BMemberInspectInfo;
import com.quavedex.library_common.pb.model.member.BMemberInspectInfoOrBuilder;

import java.io.IOException;

/**
 * <pre>
 *获取用户身份认证信息
 * </pre>
 *
 * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.response.BGetMemberIdentityInspectStatusResponse}
 */
public final class BGetMemberIdentityInspectStatusResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberIdentityInspectStatusResponse)
        BGetMemberIdentityInspectStatusResponseOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BGetMemberIdentityInspectStatusResponse.newBuilder() to construct.
  private BGetMemberIdentityInspectStatusResponse(GeneratedMessageV3.Builder<?> builder) {
    // Field values are not set here; Builder.buildPartial assigns every field right after this
    // constructor returns.
    super(builder);
  }
  /**
   * Leaves every message field null and every flag false; used for DEFAULT_INSTANCE and as the
   * first step of the parsing constructor.
   */
  private BGetMemberIdentityInspectStatusResponse() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh empty instance for the runtime's reflective creation path; the parameter
    // only marks the call as internal to the library.
    return new BGetMemberIdentityInspectStatusResponse();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Data read from the wire whose field numbers this type does not know; writeTo and
    // getSerializedSize include it, so it survives a parse and re-serialize round trip.
    return this.unknownFields;
  }
  private BGetMemberIdentityInspectStatusResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Calls this() first so every field starts unset before any tag is applied.
    this();
    // A null registry fails at once with a NullPointerException, because throwing null raises one,
    // before any byte is read.
    if (extensionRegistry == null) {
      throw null;
    }
    // Unknown fields collect in a local builder and are stored only in the finally block, so a
    // message that fails part way still carries the ones read so far.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and the wire type as (number << 3) | type; readTag
        // returns 0 once the input or the current length limit is exhausted.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is a normal end of input and stops the loop without error.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited embedded
          // message.
          case 10: {
            BMemberInspectInfo.Builder subBuilder = null;
            // If field 1 already appeared earlier in the same stream, the new occurrence is merged
            // into the old value instead of replacing it, which is protobuf's rule for a singular
            // message field seen twice.
            if (qualificationInfo_ != null) {
              subBuilder = qualificationInfo_.toBuilder();
            }
            qualificationInfo_ = input.readMessage(BMemberInspectInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              // buildPartial skips the initialization check, so completeness of the nested message
              // is not enforced while parsing.
              subBuilder.mergeFrom(qualificationInfo_);
              qualificationInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 is field 2 (2 << 3 | 2 = 18), read and merged the same way as field 1.
          case 18: {
            BMemberInspectInfo.Builder subBuilder = null;
            if (identityInfo_ != null) {
              subBuilder = identityInfo_.toBuilder();
            }
            identityInfo_ = input.readMessage(BMemberInspectInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(identityInfo_);
              identityInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 26 is field 3 (3 << 3 | 2 = 26), with the same read-then-merge handling.
          case 26: {
            BMemberInspectInfo.Builder subBuilder = null;
            if (contractInfo_ != null) {
              subBuilder = contractInfo_.toBuilder();
            }
            contractInfo_ = input.readMessage(BMemberInspectInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(contractInfo_);
              contractInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 34 is field 4 (4 << 3 | 2 = 34), with the same read-then-merge handling.
          case 34: {
            BMemberInspectInfo.Builder subBuilder = null;
            if (wxContractInfo_ != null) {
              subBuilder = wxContractInfo_.toBuilder();
            }
            wxContractInfo_ = input.readMessage(BMemberInspectInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(wxContractInfo_);
              wxContractInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 40 is field 5 with wire type 0 (5 << 3 | 0 = 40), a varint; a second occurrence
          // simply overwrites, so the last value in the stream wins.
          case 40: {

            isAuctionSeller_ = input.readBool();
            break;
          }
          // Tag 48 is field 6 (6 << 3 = 48); the last occurrence wins.
          case 48: {

            isAuctionBuyer_ = input.readBool();
            break;
          }
          // Tag 56 is field 7 (7 << 3 = 56); the last occurrence wins.
          case 56: {

            isSupplier_ = input.readBool();
            break;
          }
          // Tag 64 is field 8 (8 << 3 = 64); the last occurrence wins.
          case 64: {

            isFleaSeller_ = input.readBool();
            break;
          }
          // Any other tag, including a known field number arriving with an unexpected wire type,
          // is kept in unknownFields; parseUnknownField returns false on an end-group tag, which
          // ends this message.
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
      // Attaches the fields decoded so far to the exception, so a caller such as Builder.mergeFrom
      // can still recover them.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so every failure leaves this constructor as an
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unfinished message attached above also has
      // its unknown fields set.
      this.unknownFields = unknownFields.build();
      // Required by the runtime once parsing ends; this class extends GeneratedMessageV3 directly
      // and declares no extensions of its own.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Descriptor held by the companion Proto class; reflective access and the superclass paths of
    // equals and mergeFrom rely on it.
    return BGetMemberIdentityInspectStatusResponseProto.internal_static_billion_protobuf_BGetMemberIdentityInspectStatusResponse_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the descriptor's fields to the accessor methods of this class and its Builder on first
    // use; reflective calls such as Builder.setField depend on this table.
    return BGetMemberIdentityInspectStatusResponseProto.internal_static_billion_protobuf_BGetMemberIdentityInspectStatusResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BGetMemberIdentityInspectStatusResponse.class, BGetMemberIdentityInspectStatusResponse.Builder.class);
  }

  /**
   * Wire number of qualification_info; writeTo, getSerializedSize and hashCode all use 1 for this
   * field.
   */
  public static final int QUALIFICATION_INFO_FIELD_NUMBER = 1;
  /**
   * Null means the field was never set; for message fields this null check is the only presence
   * marker.
   */
  private BMemberInspectInfo qualificationInfo_;
  /**
   * <pre>
   * 资质信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
   * @return Whether the qualificationInfo field is set.
   */
  @Override
  public boolean hasQualificationInfo() {
    // True only when a value was parsed or built in, even if that value is itself an empty
    // BMemberInspectInfo.
    return qualificationInfo_ != null;
  }
  /**
   * <pre>
   * 资质信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
   * @return The qualificationInfo.
   */
  @Override
  public BMemberInspectInfo getQualificationInfo() {
    // Returns the shared default instance rather than null when unset, so callers can chain
    // getters; use hasQualificationInfo to tell an unset field from an empty one.
    return qualificationInfo_ == null ? BMemberInspectInfo.getDefaultInstance() : qualificationInfo_;
  }
  /**
   * <pre>
   * 资质信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
   */
  @Override
  public BMemberInspectInfoOrBuilder getQualificationInfoOrBuilder() {
    // An immutable message is its own read view, so this just returns the getter's result.
    return getQualificationInfo();
  }

  /**
   * Wire number of identity_info, used when writing, sizing and hashing.
   */
  public static final int IDENTITY_INFO_FIELD_NUMBER = 2;
  /**
   * Null means unset, the same presence rule as qualificationInfo_.
   */
  private BMemberInspectInfo identityInfo_;
  /**
   * <pre>
   * 身份信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
   * @return Whether the identityInfo field is set.
   */
  @Override
  public boolean hasIdentityInfo() {
    return identityInfo_ != null;
  }
  /**
   * <pre>
   * 身份信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
   * @return The identityInfo.
   */
  @Override
  public BMemberInspectInfo getIdentityInfo() {
    // Falls back to the default instance when unset; hasIdentityInfo gives presence.
    return identityInfo_ == null ? BMemberInspectInfo.getDefaultInstance() : identityInfo_;
  }
  /**
   * <pre>
   * 身份信息
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
   */
  @Override
  public BMemberInspectInfoOrBuilder getIdentityInfoOrBuilder() {
    return getIdentityInfo();
  }

  /**
   * Wire number of contract_info, used when writing, sizing and hashing.
   */
  public static final int CONTRACT_INFO_FIELD_NUMBER = 3;
  /**
   * Null means unset, the same presence rule as the other message fields.
   */
  private BMemberInspectInfo contractInfo_;
  /**
   * <pre>
   * 合同
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
   * @return Whether the contractInfo field is set.
   */
  @Override
  public boolean hasContractInfo() {
    return contractInfo_ != null;
  }
  /**
   * <pre>
   * 合同
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
   * @return The contractInfo.
   */
  @Override
  public BMemberInspectInfo getContractInfo() {
    // Falls back to the default instance when unset; hasContractInfo gives presence.
    return contractInfo_ == null ? BMemberInspectInfo.getDefaultInstance() : contractInfo_;
  }
  /**
   * <pre>
   * 合同
   * </pre>
   *
   * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
   */
  @Override
  public BMemberInspectInfoOrBuilder getContractInfoOrBuilder() {
    return getContractInfo();
  }

  /**
   * Wire number of wx_contract_info, used when writing, sizing and hashing.
   */
  public static final int WX_CONTRACT_INFO_FIELD_NUMBER = 4;
  /**
   * Null means unset, the same presence rule as the other message fields.
   */
  private BMemberInspectInfo wxContractInfo_;
  /**
   * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
   * @return Whether the wxContractInfo field is set.
   */
  @Override
  public boolean hasWxContractInfo() {
    return wxContractInfo_ != null;
  }
  /**
   * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
   * @return The wxContractInfo.
   */
  @Override
  public BMemberInspectInfo getWxContractInfo() {
    // Falls back to the default instance when unset; hasWxContractInfo gives presence.
    return wxContractInfo_ == null ? BMemberInspectInfo.getDefaultInstance() : wxContractInfo_;
  }
  /**
   * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
   */
  @Override
  public BMemberInspectInfoOrBuilder getWxContractInfoOrBuilder() {
    return getWxContractInfo();
  }

  public static final int IS_AUCTION_SELLER_FIELD_NUMBER = 5;
  /**
   * Plain proto3 bool with no presence tracking: false is both the default and what an absent
   * field reads as.
   */
  private boolean isAuctionSeller_;
  /**
   * <code>bool is_auction_seller = 5;</code>
   * @return The isAuctionSeller.
   */
  @Override
  public boolean getIsAuctionSeller() {
    return isAuctionSeller_;
  }

  public static final int IS_AUCTION_BUYER_FIELD_NUMBER = 6;
  /**
   * Flag for field 6; false when absent, with no way to tell the two apart.
   */
  private boolean isAuctionBuyer_;
  /**
   * <code>bool is_auction_buyer = 6;</code>
   * @return The isAuctionBuyer.
   */
  @Override
  public boolean getIsAuctionBuyer() {
    return isAuctionBuyer_;
  }

  public static final int IS_SUPPLIER_FIELD_NUMBER = 7;
  /**
   * Flag for field 7; false when absent, with no way to tell the two apart.
   */
  private boolean isSupplier_;
  /**
   * <code>bool is_supplier = 7;</code>
   * @return The isSupplier.
   */
  @Override
  public boolean getIsSupplier() {
    return isSupplier_;
  }

  public static final int IS_FLEA_SELLER_FIELD_NUMBER = 8;
  /**
   * Flag for field 8; false when absent, with no way to tell the two apart.
   */
  private boolean isFleaSeller_;
  /**
   * <code>bool is_flea_seller = 8;</code>
   * @return The isFleaSeller.
   */
  @Override
  public boolean getIsFleaSeller() {
    return isFleaSeller_;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Nothing is checked for this type, so the first call stores 1 and every call answers true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, and a message field only when it is
    // non-null.
    if (qualificationInfo_ != null) {
      output.writeMessage(1, getQualificationInfo());
    }
    if (identityInfo_ != null) {
      output.writeMessage(2, getIdentityInfo());
    }
    if (contractInfo_ != null) {
      output.writeMessage(3, getContractInfo());
    }
    if (wxContractInfo_ != null) {
      output.writeMessage(4, getWxContractInfo());
    }
    // A false flag is skipped, so after a round trip an unset flag and an explicit false cannot be
    // told apart.
    if (isAuctionSeller_ != false) {
      output.writeBool(5, isAuctionSeller_);
    }
    if (isAuctionBuyer_ != false) {
      output.writeBool(6, isAuctionBuyer_);
    }
    if (isSupplier_ != false) {
      output.writeBool(7, isSupplier_);
    }
    if (isFleaSeller_ != false) {
      output.writeBool(8, isFleaSeller_);
    }
    // Unknown fields are written last, so data this type does not recognize is passed on
    // unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed; caching is valid because the instance never
    // changes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each set message field adds its tag, a length prefix and the nested message's own serialized
    // size.
    if (qualificationInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getQualificationInfo());
    }
    if (identityInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getIdentityInfo());
    }
    if (contractInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getContractInfo());
    }
    if (wxContractInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getWxContractInfo());
    }
    // Example: if only isAuctionSeller_ is true, the total is computeBoolSize(5, true) = 1 tag
    // byte + 1 value byte = 2 bytes, plus any unknown fields.
    if (isAuctionSeller_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(5, isAuctionSeller_);
    }
    if (isAuctionBuyer_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(6, isAuctionBuyer_);
    }
    if (isSupplier_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(7, isSupplier_);
    }
    if (isFleaSeller_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(8, isFleaSeller_);
    }
    size += unknownFields.getSerializedSize();
    // Stored so later calls, including the length prefixes written by enclosing messages, skip the
    // recomputation.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Same reference means equal without comparing any field.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BGetMemberIdentityInspectStatusResponse)) {
      // Objects of another type are handed to the superclass comparison rather than rejected here.
      return super.equals(obj);
    }
    BGetMemberIdentityInspectStatusResponse other = (BGetMemberIdentityInspectStatusResponse) obj;

    // Presence is compared first, so an unset field and one set to an empty BMemberInspectInfo are
    // unequal even though both getters return equal content.
    if (hasQualificationInfo() != other.hasQualificationInfo()) return false;
    if (hasQualificationInfo()) {
      if (!getQualificationInfo()
          .equals(other.getQualificationInfo())) return false;
    }
    if (hasIdentityInfo() != other.hasIdentityInfo()) return false;
    if (hasIdentityInfo()) {
      if (!getIdentityInfo()
          .equals(other.getIdentityInfo())) return false;
    }
    if (hasContractInfo() != other.hasContractInfo()) return false;
    if (hasContractInfo()) {
      if (!getContractInfo()
          .equals(other.getContractInfo())) return false;
    }
    if (hasWxContractInfo() != other.hasWxContractInfo()) return false;
    if (hasWxContractInfo()) {
      if (!getWxContractInfo()
          .equals(other.getWxContractInfo())) return false;
    }
    // Flags have no presence bit, so only their values are compared.
    if (getIsAuctionSeller()
        != other.getIsAuctionSeller()) return false;
    if (getIsAuctionBuyer()
        != other.getIsAuctionBuyer()) return false;
    if (getIsSupplier()
        != other.getIsSupplier()) return false;
    if (getIsFleaSeller()
        != other.getIsFleaSeller()) return false;
    // Unknown fields count as well: two messages with the same known fields but different
    // unrecognized data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; a hash that really works out to 0 is recomputed on every call
    // but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor keeps messages of different types with equal field values from
    // colliding systematically.
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each set message field contributes its number and then its hash, so the same content under
    // another field number hashes differently; unset message fields add nothing, matching equals.
    if (hasQualificationInfo()) {
      hash = (37 * hash) + QUALIFICATION_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getQualificationInfo().hashCode();
    }
    if (hasIdentityInfo()) {
      hash = (37 * hash) + IDENTITY_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getIdentityInfo().hashCode();
    }
    if (hasContractInfo()) {
      hash = (37 * hash) + CONTRACT_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getContractInfo().hashCode();
    }
    if (hasWxContractInfo()) {
      hash = (37 * hash) + WX_CONTRACT_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getWxContractInfo().hashCode();
    }
    // Flags are hashed whether true or false, consistent with equals comparing them
    // unconditionally.
    hash = (37 * hash) + IS_AUCTION_SELLER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsAuctionSeller());
    hash = (37 * hash) + IS_AUCTION_BUYER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsAuctionBuyer());
    hash = (37 * hash) + IS_SUPPLIER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsSupplier());
    hash = (37 * hash) + IS_FLEA_SELLER_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsFleaSeller());
    // Unknown fields enter the hash last, consistent with equals.
    hash = (29 * hash) + unknownFields.hashCode();
    // Safe to cache because no field can change after construction.
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which runs the stream constructor and then
   * checks initialization; a malformed input raises InvalidProtocolBufferException.
   */
  public static BGetMemberIdentityInspectStatusResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BGetMemberIdentityInspectStatusResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BGetMemberIdentityInspectStatusResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BGetMemberIdentityInspectStatusResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BGetMemberIdentityInspectStatusResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BGetMemberIdentityInspectStatusResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BGetMemberIdentityInspectStatusResponse parseFrom(java.io.InputStream input)
      throws IOException {
    // Stream variants go through parseWithIOException so that I/O errors reach the caller as
    // IOException rather than as a wrapped protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BGetMemberIdentityInspectStatusResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static BGetMemberIdentityInspectStatusResponse parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // The delimited form first reads a varint length prefix and then exactly that many bytes,
    // which lets several messages share one stream; it returns null if the stream is already at
    // its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BGetMemberIdentityInspectStatusResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from an already-open CodedInputStream, keeping whatever limits the caller set on it.
   */
  public static BGetMemberIdentityInspectStatusResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BGetMemberIdentityInspectStatusResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the empty-builder branch of toBuilder, so this yields a
    // fresh builder with nothing set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BGetMemberIdentityInspectStatusResponse prototype) {
    // Starts empty and merges the prototype, so the prototype's unset fields stay unset and its
    // false flags are not copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it gets a bare Builder and skips the merge
    // pass.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Builder attached to a parent, used when this message is edited as a nested field of another
    // builder; changes here are reported up to that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *获取用户身份认证信息
   * </pre>
   *
   * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.response.BGetMemberIdentityInspectStatusResponse}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberIdentityInspectStatusResponse)
      BGetMemberIdentityInspectStatusResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class, so builder and message agree on field layout.
      return BGetMemberIdentityInspectStatusResponseProto.internal_static_billion_protobuf_BGetMemberIdentityInspectStatusResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Builder-side accessor table; setField, clearField and the other reflective overrides below
      // resolve through it.
      return BGetMemberIdentityInspectStatusResponseProto.internal_static_billion_protobuf_BGetMemberIdentityInspectStatusResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BGetMemberIdentityInspectStatusResponse.class, BGetMemberIdentityInspectStatusResponse.Builder.class);
    }

    // Construct using BGetMemberIdentityInspectStatusResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent receives change notifications through onChanged.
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
      // Resets the inherited state, including unknown fields, before the fields below.
      super.clear();
      // Any nested field builder is dropped, so builders handed out earlier by
      // getQualificationInfoBuilder no longer affect this one.
      if (qualificationInfoBuilder_ == null) {
        qualificationInfo_ = null;
      } else {
        qualificationInfo_ = null;
        qualificationInfoBuilder_ = null;
      }
      if (identityInfoBuilder_ == null) {
        identityInfo_ = null;
      } else {
        identityInfo_ = null;
        identityInfoBuilder_ = null;
      }
      if (contractInfoBuilder_ == null) {
        contractInfo_ = null;
      } else {
        contractInfo_ = null;
        contractInfoBuilder_ = null;
      }
      if (wxContractInfoBuilder_ == null) {
        wxContractInfo_ = null;
      } else {
        wxContractInfo_ = null;
        wxContractInfoBuilder_ = null;
      }
      // Flags return to false, their proto3 default.
      isAuctionSeller_ = false;

      isAuctionBuyer_ = false;

      isSupplier_ = false;

      isFleaSeller_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BGetMemberIdentityInspectStatusResponseProto.internal_static_billion_protobuf_BGetMemberIdentityInspectStatusResponse_descriptor;
    }

    @Override
    public BGetMemberIdentityInspectStatusResponse getDefaultInstanceForType() {
      return BGetMemberIdentityInspectStatusResponse.getDefaultInstance();
    }

    @Override
    public BGetMemberIdentityInspectStatusResponse build() {
      // isInitialized always returns true for this type, so build never throws here and in effect
      // equals buildPartial.
      BGetMemberIdentityInspectStatusResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BGetMemberIdentityInspectStatusResponse buildPartial() {
      // The private constructor takes only builder-level state; every field is copied below.
      BGetMemberIdentityInspectStatusResponse result = new BGetMemberIdentityInspectStatusResponse(this);
      if (qualificationInfoBuilder_ == null) {
        result.qualificationInfo_ = qualificationInfo_;
      } else {
        // When a field builder exists it holds the current value while the plain field is null, so
        // the field builder is built instead.
        result.qualificationInfo_ = qualificationInfoBuilder_.build();
      }
      if (identityInfoBuilder_ == null) {
        result.identityInfo_ = identityInfo_;
      } else {
        result.identityInfo_ = identityInfoBuilder_.build();
      }
      if (contractInfoBuilder_ == null) {
        result.contractInfo_ = contractInfo_;
      } else {
        result.contractInfo_ = contractInfoBuilder_.build();
      }
      if (wxContractInfoBuilder_ == null) {
        result.wxContractInfo_ = wxContractInfo_;
      } else {
        result.wxContractInfo_ = wxContractInfoBuilder_.build();
      }
      // Flags are copied as plain values; later changes to this builder do not reach the returned
      // message.
      result.isAuctionSeller_ = isAuctionSeller_;
      result.isAuctionBuyer_ = isAuctionBuyer_;
      result.isSupplier_ = isSupplier_;
      result.isFleaSeller_ = isFleaSeller_;
      // onBuilt marks this builder clean, so the next change notifies a parent builder again.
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
      // Reflective setters resolve through the accessor table and end up in the typed setters
      // below.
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
      // Same-type input takes the typed merge; anything else falls back to the superclass's
      // reflective field-by-field merge.
      if (other instanceof BGetMemberIdentityInspectStatusResponse) {
        return mergeFrom((BGetMemberIdentityInspectStatusResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BGetMemberIdentityInspectStatusResponse other) {
      // Merging the default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other == BGetMemberIdentityInspectStatusResponse.getDefaultInstance()) return this;
      // Set message fields are merged recursively, not replaced; unset ones leave this builder's
      // value alone.
      if (other.hasQualificationInfo()) {
        mergeQualificationInfo(other.getQualificationInfo());
      }
      if (other.hasIdentityInfo()) {
        mergeIdentityInfo(other.getIdentityInfo());
      }
      if (other.hasContractInfo()) {
        mergeContractInfo(other.getContractInfo());
      }
      if (other.hasWxContractInfo()) {
        mergeWxContractInfo(other.getWxContractInfo());
      }
      // Only true flags are copied, so a merge never clears a true here. Example: this true and
      // other false stays true; this false and other true becomes true.
      if (other.getIsAuctionSeller() != false) {
        setIsAuctionSeller(other.getIsAuctionSeller());
      }
      if (other.getIsAuctionBuyer() != false) {
        setIsAuctionBuyer(other.getIsAuctionBuyer());
      }
      if (other.getIsSupplier() != false) {
        setIsSupplier(other.getIsSupplier());
      }
      if (other.getIsFleaSeller() != false) {
        setIsFleaSeller(other.getIsFleaSeller());
      }
      // Unknown fields are combined with those already held.
      this.mergeUnknownFields(other.unknownFields);
      // Notifies a parent builder, if any, that this one changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Nothing is checked, matching the message's isInitialized.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BGetMemberIdentityInspectStatusResponse parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check; the parsed message is merged into this
        // builder in the finally block.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the fields decoded before the failure are taken from the exception and
        // still merged in the finally block, so this builder can end up partly updated before the
        // error is rethrown.
        parsedMessage = (BGetMemberIdentityInspectStatusResponse) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the failure came from I/O, otherwise the
        // protocol exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Plain value of field 1 while no field builder exists; getQualificationInfoFieldBuilder sets
     * it to null when it takes over.
     */
    private BMemberInspectInfo qualificationInfo_;
    /**
     * Created lazily by getQualificationInfoFieldBuilder; once non-null it is the only holder of
     * the field's value and every accessor checks it first.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder> qualificationInfoBuilder_;
    /**
     * <pre>
     * 资质信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
     * @return Whether the qualificationInfo field is set.
     */
    public boolean hasQualificationInfo() {
      // Set if either holder is non-null; a field builder counts as set even if nothing was
      // written to it, because requesting one seeds it with the default instance.
      return qualificationInfoBuilder_ != null || qualificationInfo_ != null;
    }
    /**
     * <pre>
     * 资质信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
     * @return The qualificationInfo.
     */
    public BMemberInspectInfo getQualificationInfo() {
      if (qualificationInfoBuilder_ == null) {
        return qualificationInfo_ == null ? BMemberInspectInfo.getDefaultInstance() : qualificationInfo_;
      } else {
        // getMessage builds the nested builder's current state into a message.
        return qualificationInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 资质信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
     */
    public Builder setQualificationInfo(BMemberInspectInfo value) {
      // A null value is rejected only on the plain path; with a field builder the value goes to
      // setMessage unchanged.
      if (qualificationInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        qualificationInfo_ = value;
        // onChanged marks this builder dirty and notifies any parent.
        onChanged();
      } else {
        qualificationInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 资质信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
     */
    public Builder setQualificationInfo(
        BMemberInspectInfo.Builder builderForValue) {
      if (qualificationInfoBuilder_ == null) {
        // The passed builder is built now, so later edits to it do not reach this message.
        qualificationInfo_ = builderForValue.build();
        onChanged();
      } else {
        qualificationInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 资质信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
     */
    public Builder mergeQualificationInfo(BMemberInspectInfo value) {
      // With an existing value, the two are combined through BMemberInspectInfo's own mergeFrom
      // into a new message; with none, value is adopted as it is.
      if (qualificationInfoBuilder_ == null) {
        if (qualificationInfo_ != null) {
          qualificationInfo_ =
            BMemberInspectInfo.newBuilder(qualificationInfo_).mergeFrom(value).buildPartial();
        } else {
          qualificationInfo_ = value;
        }
        onChanged();
      } else {
        qualificationInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 资质信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
     */
    public Builder clearQualificationInfo() {
      // Without a field builder the plain value is dropped and onChanged is signalled; with one,
      // both holders are discarded so the next getQualificationInfoBuilder starts from the default
      // instance.
      if (qualificationInfoBuilder_ == null) {
        qualificationInfo_ = null;
        onChanged();
      } else {
        qualificationInfo_ = null;
        qualificationInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 资质信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
     */
    public BMemberInspectInfo.Builder getQualificationInfoBuilder() {
      
      // Marked as changed up front because the caller is expected to edit through the returned
      // builder.
      onChanged();
      // Creates the field builder if needed; edits through the returned builder show up in
      // hasQualificationInfo, getQualificationInfo and buildPartial of this builder.
      return getQualificationInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 资质信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
     */
    public BMemberInspectInfoOrBuilder getQualificationInfoOrBuilder() {
      // Read-only view: the live nested builder when one exists, otherwise the stored message or
      // the default instance.
      if (qualificationInfoBuilder_ != null) {
        return qualificationInfoBuilder_.getMessageOrBuilder();
      } else {
        return qualificationInfo_ == null ?
            BMemberInspectInfo.getDefaultInstance() : qualificationInfo_;
      }
    }
    /**
     * <pre>
     * 资质信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo qualification_info = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder>
        getQualificationInfoFieldBuilder() {
      if (qualificationInfoBuilder_ == null) {
        // Seeds the new field builder with the current value, or the default instance when unset,
        // and passes this builder as parent so nested edits mark it changed.
        qualificationInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder>(
                getQualificationInfo(),
                getParentForChildren(),
                isClean());
        // From here on getQualificationInfo and buildPartial read from the field builder, keeping
        // the value in one place.
        qualificationInfo_ = null;
      }
      return qualificationInfoBuilder_;
    }

    /**
     * Plain value of field 2 until getIdentityInfoFieldBuilder creates identityInfoBuilder_, after
     * which it is null.
     */
    private BMemberInspectInfo identityInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder> identityInfoBuilder_;
    /**
     * <pre>
     * 身份信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
     * @return Whether the identityInfo field is set.
     */
    public boolean hasIdentityInfo() {
      // Either holder being non-null counts as set, as for field 1.
      return identityInfoBuilder_ != null || identityInfo_ != null;
    }
    /**
     * <pre>
     * 身份信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
     * @return The identityInfo.
     */
    public BMemberInspectInfo getIdentityInfo() {
      if (identityInfoBuilder_ == null) {
        return identityInfo_ == null ? BMemberInspectInfo.getDefaultInstance() : identityInfo_;
      } else {
        return identityInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 身份信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
     */
    public Builder setIdentityInfo(BMemberInspectInfo value) {
      // Null is rejected on the plain path only, as for setQualificationInfo.
      if (identityInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        identityInfo_ = value;
        onChanged();
      } else {
        identityInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 身份信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
     */
    public Builder setIdentityInfo(
        BMemberInspectInfo.Builder builderForValue) {
      if (identityInfoBuilder_ == null) {
        // Builds the passed builder now, taking a snapshot of its current state.
        identityInfo_ = builderForValue.build();
        onChanged();
      } else {
        identityInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 身份信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
     */
    public Builder mergeIdentityInfo(BMemberInspectInfo value) {
      if (identityInfoBuilder_ == null) {
        // An existing value is merged with the new one; otherwise the new one is adopted directly.
        if (identityInfo_ != null) {
          identityInfo_ =
            BMemberInspectInfo.newBuilder(identityInfo_).mergeFrom(value).buildPartial();
        } else {
          identityInfo_ = value;
        }
        onChanged();
      } else {
        identityInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 身份信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
     */
    public Builder clearIdentityInfo() {
      // Dropping the field builder too means earlier getIdentityInfoBuilder results are detached
      // from this builder.
      if (identityInfoBuilder_ == null) {
        identityInfo_ = null;
        onChanged();
      } else {
        identityInfo_ = null;
        identityInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 身份信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
     */
    public BMemberInspectInfo.Builder getIdentityInfoBuilder() {
      
      // Marked changed first, because the returned nested builder is meant for editing.
      onChanged();
      return getIdentityInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 身份信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
     */
    public BMemberInspectInfoOrBuilder getIdentityInfoOrBuilder() {
      if (identityInfoBuilder_ != null) {
        return identityInfoBuilder_.getMessageOrBuilder();
      } else {
        return identityInfo_ == null ?
            BMemberInspectInfo.getDefaultInstance() : identityInfo_;
      }
    }
    /**
     * <pre>
     * 身份信息
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo identity_info = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder>
        getIdentityInfoFieldBuilder() {
      if (identityInfoBuilder_ == null) {
        // Lazy creation seeds from the current value and links this builder as parent for change
        // notices.
        identityInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder>(
                getIdentityInfo(),
                getParentForChildren(),
                isClean());
        // The plain field is cleared so the field builder alone holds field 2.
        identityInfo_ = null;
      }
      return identityInfoBuilder_;
    }

    /**
     * Plain value of field 3 until getContractInfoFieldBuilder takes over, after which it is null.
     */
    private BMemberInspectInfo contractInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder> contractInfoBuilder_;
    /**
     * <pre>
     * 合同
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
     * @return Whether the contractInfo field is set.
     */
    public boolean hasContractInfo() {
      // Either holder being non-null counts as set.
      return contractInfoBuilder_ != null || contractInfo_ != null;
    }
    /**
     * <pre>
     * 合同
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
     * @return The contractInfo.
     */
    public BMemberInspectInfo getContractInfo() {
      if (contractInfoBuilder_ == null) {
        return contractInfo_ == null ? BMemberInspectInfo.getDefaultInstance() : contractInfo_;
      } else {
        return contractInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 合同
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
     */
    public Builder setContractInfo(BMemberInspectInfo value) {
      // Null is rejected on the plain path only, as for the other message setters.
      if (contractInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        contractInfo_ = value;
        onChanged();
      } else {
        contractInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 合同
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
     */
    public Builder setContractInfo(
        BMemberInspectInfo.Builder builderForValue) {
      if (contractInfoBuilder_ == null) {
        // Builds the passed builder now, so later edits to it are not seen.
        contractInfo_ = builderForValue.build();
        onChanged();
      } else {
        contractInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 合同
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
     */
    public Builder mergeContractInfo(BMemberInspectInfo value) {
      if (contractInfoBuilder_ == null) {
        // Merges into an existing value, or adopts the new one when none is held.
        if (contractInfo_ != null) {
          contractInfo_ =
            BMemberInspectInfo.newBuilder(contractInfo_).mergeFrom(value).buildPartial();
        } else {
          contractInfo_ = value;
        }
        onChanged();
      } else {
        contractInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 合同
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
     */
    public Builder clearContractInfo() {
      // Discards both holders so a later getContractInfoBuilder starts fresh.
      if (contractInfoBuilder_ == null) {
        contractInfo_ = null;
        onChanged();
      } else {
        contractInfo_ = null;
        contractInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 合同
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
     */
    public BMemberInspectInfo.Builder getContractInfoBuilder() {
      
      onChanged();
      // Edits through the returned builder are reflected in getContractInfo and buildPartial.
      return getContractInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 合同
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
     */
    public BMemberInspectInfoOrBuilder getContractInfoOrBuilder() {
      if (contractInfoBuilder_ != null) {
        return contractInfoBuilder_.getMessageOrBuilder();
      } else {
        return contractInfo_ == null ?
            BMemberInspectInfo.getDefaultInstance() : contractInfo_;
      }
    }
    /**
     * <pre>
     * 合同
     * </pre>
     *
     * <code>.billion.protobuf.BMemberInspectInfo contract_info = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder>
        getContractInfoFieldBuilder() {
      if (contractInfoBuilder_ == null) {
        // Seeds the field builder with the current value and links this builder as parent.
        contractInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder>(
                getContractInfo(),
                getParentForChildren(),
                isClean());
        // After this the field builder is the single source for field 3.
        contractInfo_ = null;
      }
      return contractInfoBuilder_;
    }

    /**
     * Plain value of field 4 until getWxContractInfoFieldBuilder takes over, after which it is
     * null.
     */
    private BMemberInspectInfo wxContractInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder> wxContractInfoBuilder_;
    /**
     * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
     * @return Whether the wxContractInfo field is set.
     */
    public boolean hasWxContractInfo() {
      // Either holder being non-null counts as set.
      return wxContractInfoBuilder_ != null || wxContractInfo_ != null;
    }
    /**
     * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
     * @return The wxContractInfo.
     */
    public BMemberInspectInfo getWxContractInfo() {
      if (wxContractInfoBuilder_ == null) {
        return wxContractInfo_ == null ? BMemberInspectInfo.getDefaultInstance() : wxContractInfo_;
      } else {
        return wxContractInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
     */
    public Builder setWxContractInfo(BMemberInspectInfo value) {
      // Null is rejected on the plain path only, as for the other message setters.
      if (wxContractInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        wxContractInfo_ = value;
        onChanged();
      } else {
        wxContractInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
     */
    public Builder setWxContractInfo(
        BMemberInspectInfo.Builder builderForValue) {
      if (wxContractInfoBuilder_ == null) {
        // Snapshot of the passed builder taken at this call.
        wxContractInfo_ = builderForValue.build();
        onChanged();
      } else {
        wxContractInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
     */
    public Builder mergeWxContractInfo(BMemberInspectInfo value) {
      if (wxContractInfoBuilder_ == null) {
        // Merges into an existing value, or adopts the new one when none is held.
        if (wxContractInfo_ != null) {
          wxContractInfo_ =
            BMemberInspectInfo.newBuilder(wxContractInfo_).mergeFrom(value).buildPartial();
        } else {
          wxContractInfo_ = value;
        }
        onChanged();
      } else {
        wxContractInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
     */
    public Builder clearWxContractInfo() {
      // Discards both holders so a later getWxContractInfoBuilder starts fresh.
      if (wxContractInfoBuilder_ == null) {
        wxContractInfo_ = null;
        onChanged();
      } else {
        wxContractInfo_ = null;
        wxContractInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
     */
    public BMemberInspectInfo.Builder getWxContractInfoBuilder() {
      
      onChanged();
      // Edits through the returned builder are reflected in getWxContractInfo and buildPartial.
      return getWxContractInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
     */
    public BMemberInspectInfoOrBuilder getWxContractInfoOrBuilder() {
      if (wxContractInfoBuilder_ != null) {
        return wxContractInfoBuilder_.getMessageOrBuilder();
      } else {
        return wxContractInfo_ == null ?
            BMemberInspectInfo.getDefaultInstance() : wxContractInfo_;
      }
    }
    /**
     * <code>.billion.protobuf.BMemberInspectInfo wx_contract_info = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder>
        getWxContractInfoFieldBuilder() {
      if (wxContractInfoBuilder_ == null) {
        // Seeds the field builder with the current value and links this builder as parent.
        wxContractInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BMemberInspectInfo, BMemberInspectInfo.Builder, BMemberInspectInfoOrBuilder>(
                getWxContractInfo(),
                getParentForChildren(),
                isClean());
        // After this the field builder is the single source for field 4.
        wxContractInfo_ = null;
      }
      return wxContractInfoBuilder_;
    }

    /**
     * Builder copy of flag 5; false when unset, which writeTo treats as absent.
     */
    private boolean isAuctionSeller_ ;
    /**
     * <code>bool is_auction_seller = 5;</code>
     * @return The isAuctionSeller.
     */
    @Override
    public boolean getIsAuctionSeller() {
      return isAuctionSeller_;
    }
    /**
     * <code>bool is_auction_seller = 5;</code>
     * @param value The isAuctionSeller to set.
     * @return This builder for chaining.
     */
    public Builder setIsAuctionSeller(boolean value) {
      
      // Setting false is recorded, but once serialized it cannot be told apart from clearing.
      isAuctionSeller_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_auction_seller = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsAuctionSeller() {
      
      // Returns the flag to its proto3 default, so it will not be written.
      isAuctionSeller_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of flag 6; false is the default and is not serialized.
     */
    private boolean isAuctionBuyer_ ;
    /**
     * <code>bool is_auction_buyer = 6;</code>
     * @return The isAuctionBuyer.
     */
    @Override
    public boolean getIsAuctionBuyer() {
      return isAuctionBuyer_;
    }
    /**
     * <code>bool is_auction_buyer = 6;</code>
     * @param value The isAuctionBuyer to set.
     * @return This builder for chaining.
     */
    public Builder setIsAuctionBuyer(boolean value) {
      
      // Stored as given; mergeFrom only ever copies true into this field.
      isAuctionBuyer_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_auction_buyer = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsAuctionBuyer() {
      
      isAuctionBuyer_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of flag 7; false is the default and is not serialized.
     */
    private boolean isSupplier_ ;
    /**
     * <code>bool is_supplier = 7;</code>
     * @return The isSupplier.
     */
    @Override
    public boolean getIsSupplier() {
      return isSupplier_;
    }
    /**
     * <code>bool is_supplier = 7;</code>
     * @param value The isSupplier to set.
     * @return This builder for chaining.
     */
    public Builder setIsSupplier(boolean value) {
      
      // Stored as given; mergeFrom only ever copies true into this field.
      isSupplier_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_supplier = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsSupplier() {
      
      isSupplier_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of flag 8; false is the default and is not serialized.
     */
    private boolean isFleaSeller_ ;
    /**
     * <code>bool is_flea_seller = 8;</code>
     * @return The isFleaSeller.
     */
    @Override
    public boolean getIsFleaSeller() {
      return isFleaSeller_;
    }
    /**
     * <code>bool is_flea_seller = 8;</code>
     * @param value The isFleaSeller to set.
     * @return This builder for chaining.
     */
    public Builder setIsFleaSeller(boolean value) {
      
      // Stored as given; mergeFrom only ever copies true into this field.
      isFleaSeller_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_flea_seller = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsFleaSeller() {
      
      isFleaSeller_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces rather than merges the unknown-field set; marked final so subclasses cannot
      // change it.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Combines the given unknown fields with those already held.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberIdentityInspectStatusResponse)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.upms.member.response.BGetMemberIdentityInspectStatusResponse)
  private static final BGetMemberIdentityInspectStatusResponse DEFAULT_INSTANCE;
  static {
    // Created once at class load with every field unset; getDefaultInstance, newBuilder and the
    // fallback of typed merges all use this single object.
    DEFAULT_INSTANCE = new BGetMemberIdentityInspectStatusResponse();
  }

  public static BGetMemberIdentityInspectStatusResponse getDefaultInstance() {
    // Shared immutable empty message; Builder.mergeFrom compares against it by identity to skip
    // merges that would change nothing.
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless and shared by all callers; each parse builds a new instance.
   */
  private static final Parser<BGetMemberIdentityInspectStatusResponse>
      PARSER = new AbstractParser<BGetMemberIdentityInspectStatusResponse>() {
    @Override
    public BGetMemberIdentityInspectStatusResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // parsePartialFrom does no initialization check; the public parseFrom paths add one.
      return new BGetMemberIdentityInspectStatusResponse(input, extensionRegistry);
    }
  };

  public static Parser<BGetMemberIdentityInspectStatusResponse> parser() {
    // Exposed so enclosing messages can read this type as a nested field, as the stream
    // constructor does with BMemberInspectInfo.parser().
    return PARSER;
  }

  @Override
  public Parser<BGetMemberIdentityInspectStatusResponse> getParserForType() {
    // Same shared PARSER, reachable from an instance for reflective use.
    return PARSER;
  }

  @Override
  public BGetMemberIdentityInspectStatusResponse getDefaultInstanceForType() {
    // Returns the shared empty message that the Builder also reports as its default.
    return DEFAULT_INSTANCE;
  }

}
