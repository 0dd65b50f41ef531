package com.quavedex.library_common.pb.model.member;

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
import com.quavedex.library_common.pb.constant.BCertType;
import com.quavedex.library_common.pb.constant.BGender;
import com.quavedex.library_common.pb.constant.BMemberCardPlatform;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.member.BMemberCard}
 */
public final class BMemberCard extends
      GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.member.BMemberCard)
    BMemberCardOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BMemberCard.newBuilder() to construct.
  private BMemberCard(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every string to "" and every enum to 0. The boolean and age keep Java's defaults, false
   * and 0, which are also the values left off the wire.
   */
  private BMemberCard() {
    realName_ = "";
    cardNo_ = "";
    province_ = "";
    city_ = "";
    country_ = "";
    birthday_ = "";
    gender_ = 0;
    platForm_ = 0;
    identifyType_ = 0;
    idCardCopy_ = "";
    idCardNational_ = "";
    idCardValidTime_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BMemberCard();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private BMemberCard(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults, so any field absent from the input reads as its default value.
    this();
    // A registry is required even though this message declares no extensions.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Each tag is (field number << 3) | wire type. For example, 18 = (2 << 3) | 2 is field 2
        // as a length-delimited string, and 72 = (9 << 3) | 0 is field 9 as a varint. A field that
        // arrives with any other wire type falls to default and is kept as an unknown field, not
        // decoded.
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Tags for fields this message does not know are kept in unknownFields so they survive a
          // re-serialize. parseUnknownField returns false on an end-group tag, which also stops
          // the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            isBindCard_ = input.readBool();
            break;
          }
          case 18: {
            // The read fails with InvalidProtocolBufferException if the bytes are not valid UTF-8.
            // If a tag repeats, the last value read replaces earlier ones.
            String s = input.readStringRequireUtf8();

            realName_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            cardNo_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            province_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            city_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            country_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            birthday_ = s;
            break;
          }
          case 72: {

            age_ = input.readInt32();
            break;
          }
          case 80: {
            // The raw enum number is stored even if no constant matches it. getGender maps such a
            // number to UNRECOGNIZED, while writeTo still writes the original number back out.
            int rawValue = input.readEnum();

            gender_ = rawValue;
            break;
          }
          case 88: {
            int rawValue = input.readEnum();

            platForm_ = rawValue;
            break;
          }
          case 96: {
            int rawValue = input.readEnum();

            identifyType_ = rawValue;
            break;
          }
          case 106: {
            String s = input.readStringRequireUtf8();

            idCardCopy_ = s;
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            idCardNational_ = s;
            break;
          }
          case 122: {
            String s = input.readStringRequireUtf8();

            idCardValidTime_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so Builder.mergeFrom can keep the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers only ever see InvalidProtocolBufferException,
      // again carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on both success and failure, so even a partial message ends up with a non-null,
      // immutable unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
}
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BMemberCardProto.internal_static_billion_protobuf_BMemberCard_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The reflective accessors are bound on first use and reused after that.
    return BMemberCardProto.internal_static_billion_protobuf_BMemberCard_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BMemberCard.class, Builder.class);
  }

  public static final int IS_BIND_CARD_FIELD_NUMBER = 1;
  private boolean isBindCard_;
  /**
   * <code>bool is_bind_card = 1;</code>
   * @return The isBindCard.
   */
  @Override
  public boolean getIsBindCard() {
    return isBindCard_;
  }

  public static final int REAL_NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString holding UTF-8. The getters convert on demand and cache
   * the result in this field. The field is volatile so a cached conversion is seen by other
   * threads. A racing conversion is harmless because both forms carry the same text.
   */
  private volatile Object realName_;
  /**
   * <code>string real_name = 2;</code>
   * @return The realName.
   */
  @Override
  public String getRealName() {
    // Decodes the UTF-8 bytes at most once, then keeps the String in place of the bytes.
    Object ref = realName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      realName_ = s;
      return s;
    }
  }
  /**
   * <code>string real_name = 2;</code>
   * @return The bytes for realName.
   */
  @Override
  public ByteString
      getRealNameBytes() {
    Object ref = realName_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes. writeTo and getSerializedSize call this, so after
      // serializing, the field holds a ByteString.
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      realName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CARD_NO_FIELD_NUMBER = 4;
  private volatile Object cardNo_;
  /**
   * <code>string card_no = 4;</code>
   * @return The cardNo.
   */
  @Override
  public String getCardNo() {
    Object ref = cardNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      cardNo_ = s;
      return s;
    }
  }
  /**
   * <code>string card_no = 4;</code>
   * @return The bytes for cardNo.
   */
  @Override
  public ByteString
      getCardNoBytes() {
    Object ref = cardNo_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      cardNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PROVINCE_FIELD_NUMBER = 5;
  private volatile Object province_;
  /**
   * <code>string province = 5;</code>
   * @return The province.
   */
  @Override
  public String getProvince() {
    Object ref = province_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      province_ = s;
      return s;
    }
  }
  /**
   * <code>string province = 5;</code>
   * @return The bytes for province.
   */
  @Override
  public ByteString
      getProvinceBytes() {
    Object ref = province_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      province_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CITY_FIELD_NUMBER = 6;
  private volatile Object city_;
  /**
   * <code>string city = 6;</code>
   * @return The city.
   */
  @Override
  public String getCity() {
    Object ref = city_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      city_ = s;
      return s;
    }
  }
  /**
   * <code>string city = 6;</code>
   * @return The bytes for city.
   */
  @Override
  public ByteString
      getCityBytes() {
    Object ref = city_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      city_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COUNTRY_FIELD_NUMBER = 7;
  private volatile Object country_;
  /**
   * <code>string country = 7;</code>
   * @return The country.
   */
  @Override
  public String getCountry() {
    Object ref = country_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      country_ = s;
      return s;
    }
  }
  /**
   * <code>string country = 7;</code>
   * @return The bytes for country.
   */
  @Override
  public ByteString
      getCountryBytes() {
    Object ref = country_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      country_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BIRTHDAY_FIELD_NUMBER = 8;
  private volatile Object birthday_;
  /**
   * <pre>
   * 生日
   * </pre>
   *
   * <code>string birthday = 8;</code>
   * @return The birthday.
   */
  @Override
  public String getBirthday() {
    Object ref = birthday_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      birthday_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 生日
   * </pre>
   *
   * <code>string birthday = 8;</code>
   * @return The bytes for birthday.
   */
  @Override
  public ByteString
      getBirthdayBytes() {
    Object ref = birthday_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      birthday_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int AGE_FIELD_NUMBER = 9;
  private int age_;
  /**
   * <code>int32 age = 9;</code>
   * @return The age.
   */
  @Override
  public int getAge() {
    return age_;
  }

  public static final int GENDER_FIELD_NUMBER = 10;
  private int gender_;
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>.billion.protobuf.BGender gender = 10;</code>
   * @return The enum numeric value on the wire for gender.
   */
  @Override
  public int getGenderValue() {
    return gender_;
  }
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>.billion.protobuf.BGender gender = 10;</code>
   * @return The gender.
   */
  @Override
  public BGender getGender() {
    // valueOf returns null for a number with no constant, and that case becomes UNRECOGNIZED.
    // Callers needing the exact number should use getGenderValue.
    @SuppressWarnings("deprecation")
    BGender result = BGender.valueOf(gender_);
    return result == null ? BGender.UNRECOGNIZED : result;
  }

  public static final int PLAT_FORM_FIELD_NUMBER = 11;
  private int platForm_;
  /**
   * <pre>
   * 绑定会员卡平台
   * </pre>
   *
   * <code>.billion.protobuf.BMemberCardPlatform plat_form = 11;</code>
   * @return The enum numeric value on the wire for platForm.
   */
  @Override
  public int getPlatFormValue() {
    return platForm_;
  }
  /**
   * <pre>
   * 绑定会员卡平台
   * </pre>
   *
   * <code>.billion.protobuf.BMemberCardPlatform plat_form = 11;</code>
   * @return The platForm.
   */
  @Override
  public BMemberCardPlatform getPlatForm() {
    // An unknown number comes back as UNRECOGNIZED. getPlatFormValue gives the raw number.
    @SuppressWarnings("deprecation")
    BMemberCardPlatform result = BMemberCardPlatform.valueOf(platForm_);
    return result == null ? BMemberCardPlatform.UNRECOGNIZED : result;
  }

  public static final int IDENTIFY_TYPE_FIELD_NUMBER = 12;
  private int identifyType_;
  /**
   * <pre>
   * 证件类型
   * </pre>
   *
   * <code>.billion.protobuf.BCertType identify_type = 12;</code>
   * @return The enum numeric value on the wire for identifyType.
   */
  @Override
  public int getIdentifyTypeValue() {
    return identifyType_;
  }
  /**
   * <pre>
   * 证件类型
   * </pre>
   *
   * <code>.billion.protobuf.BCertType identify_type = 12;</code>
   * @return The identifyType.
   */
  @Override
  public BCertType getIdentifyType() {
    // An unknown number comes back as UNRECOGNIZED. getIdentifyTypeValue gives the raw number.
    @SuppressWarnings("deprecation")
    BCertType result = BCertType.valueOf(identifyType_);
    return result == null ? BCertType.UNRECOGNIZED : result;
  }

  public static final int ID_CARD_COPY_FIELD_NUMBER = 13;
  private volatile Object idCardCopy_;
  /**
   * <code>string id_card_copy = 13;</code>
   * @return The idCardCopy.
   */
  @Override
  public String getIdCardCopy() {
    Object ref = idCardCopy_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      idCardCopy_ = s;
      return s;
    }
  }
  /**
   * <code>string id_card_copy = 13;</code>
   * @return The bytes for idCardCopy.
   */
  @Override
  public ByteString
      getIdCardCopyBytes() {
    Object ref = idCardCopy_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      idCardCopy_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ID_CARD_NATIONAL_FIELD_NUMBER = 14;
  private volatile Object idCardNational_;
  /**
   * <code>string id_card_national = 14;</code>
   * @return The idCardNational.
   */
  @Override
  public String getIdCardNational() {
    Object ref = idCardNational_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      idCardNational_ = s;
      return s;
    }
  }
  /**
   * <code>string id_card_national = 14;</code>
   * @return The bytes for idCardNational.
   */
  @Override
  public ByteString
      getIdCardNationalBytes() {
    Object ref = idCardNational_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      idCardNational_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ID_CARD_VALID_TIME_FIELD_NUMBER = 15;
  private volatile Object idCardValidTime_;
  /**
   * <pre>
   * 身份证有效时间
   * </pre>
   *
   * <code>string id_card_valid_time = 15;</code>
   * @return The idCardValidTime.
   */
  @Override
  public String getIdCardValidTime() {
    Object ref = idCardValidTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      idCardValidTime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 身份证有效时间
   * </pre>
   *
   * <code>string id_card_valid_time = 15;</code>
   * @return The bytes for idCardValidTime.
   */
  @Override
  public ByteString
      getIdCardValidTimeBytes() {
    Object ref = idCardValidTime_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      idCardValidTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * The cache has three states: -1 means not yet computed, 0 means false, 1 means true. No field
   * here can be missing, so the answer is always true.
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
    // Fields holding their default value (false, empty string, 0, or the enum's INVALID number)
    // are left off the wire. A reader then sees the same default, so the round trip is exact.
    if (isBindCard_ != false) {
      output.writeBool(1, isBindCard_);
    }
    // Emptiness is tested on the UTF-8 bytes. This also caches the encoding that the write then
    // uses.
    if (!getRealNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, realName_);
    }
    if (!getCardNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, cardNo_);
    }
    if (!getProvinceBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, province_);
    }
    if (!getCityBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, city_);
    }
    if (!getCountryBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, country_);
    }
    if (!getBirthdayBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, birthday_);
    }
    if (age_ != 0) {
      output.writeInt32(9, age_);
    }
    // The raw number is written even when it matches no BGender constant, so unrecognized values
    // pass through unchanged.
    if (gender_ != BGender.B_GENDER_INVALID.getNumber()) {
      output.writeEnum(10, gender_);
    }
    if (platForm_ != BMemberCardPlatform.B_MEMBER_CARD_PLATFORM_INVALID.getNumber()) {
      output.writeEnum(11, platForm_);
    }
    if (identifyType_ != BCertType.B_CERT_TYPE_INVALID.getNumber()) {
      output.writeEnum(12, identifyType_);
    }
    if (!getIdCardCopyBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 13, idCardCopy_);
    }
    if (!getIdCardNationalBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 14, idCardNational_);
    }
    if (!getIdCardValidTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 15, idCardValidTime_);
    }
    // Unknown fields go after the known ones, which keeps data from senders with a newer schema.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed. The message cannot change, so the first result is
    // reused. The field checks below must stay identical to those in writeTo, or the length prefix
    // will disagree with the bytes written.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (isBindCard_ != false) {
      size += CodedOutputStream
        .computeBoolSize(1, isBindCard_);
    }
    if (!getRealNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, realName_);
    }
    if (!getCardNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, cardNo_);
    }
    if (!getProvinceBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, province_);
    }
    if (!getCityBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, city_);
    }
    if (!getCountryBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, country_);
    }
    if (!getBirthdayBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, birthday_);
    }
    if (age_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, age_);
    }
    if (gender_ != BGender.B_GENDER_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(10, gender_);
    }
    if (platForm_ != BMemberCardPlatform.B_MEMBER_CARD_PLATFORM_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(11, platForm_);
    }
    if (identifyType_ != BCertType.B_CERT_TYPE_INVALID.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(12, identifyType_);
    }
    if (!getIdCardCopyBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(13, idCardCopy_);
    }
    if (!getIdCardNationalBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(14, idCardNational_);
    }
    if (!getIdCardValidTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(15, idCardValidTime_);
    }
    // Unknown fields count toward the size exactly as writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Every field and the unknown fields must match for equality.
    if (obj == this) {
     return true;
    }
    // A non-BMemberCard argument goes to the base class comparison.
    if (!(obj instanceof BMemberCard)) {
      return super.equals(obj);
    }
    BMemberCard other = (BMemberCard) obj;

    if (getIsBindCard()
        != other.getIsBindCard()) return false;
    if (!getRealName()
        .equals(other.getRealName())) return false;
    if (!getCardNo()
        .equals(other.getCardNo())) return false;
    if (!getProvince()
        .equals(other.getProvince())) return false;
    if (!getCity()
        .equals(other.getCity())) return false;
    if (!getCountry()
        .equals(other.getCountry())) return false;
    if (!getBirthday()
        .equals(other.getBirthday())) return false;
    if (getAge()
        != other.getAge()) return false;
    // Enums are compared by their raw number, so two different unrecognized values are not equal.
    if (gender_ != other.gender_) return false;
    if (platForm_ != other.platForm_) return false;
    if (identifyType_ != other.identifyType_) return false;
    if (!getIdCardCopy()
        .equals(other.getIdCardCopy())) return false;
    if (!getIdCardNational()
        .equals(other.getIdCardNational())) return false;
    if (!getIdCardValidTime()
        .equals(other.getIdCardValidTime())) return false;
    // Two messages with the same known fields but different unknown fields are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as "not computed", so a hash that happens to come out as 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor hash is mixed in first, and each field number is mixed in before its value.
    // This keeps the same values in different fields from hashing alike.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + IS_BIND_CARD_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsBindCard());
    hash = (37 * hash) + REAL_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getRealName().hashCode();
    hash = (37 * hash) + CARD_NO_FIELD_NUMBER;
    hash = (53 * hash) + getCardNo().hashCode();
    hash = (37 * hash) + PROVINCE_FIELD_NUMBER;
    hash = (53 * hash) + getProvince().hashCode();
    hash = (37 * hash) + CITY_FIELD_NUMBER;
    hash = (53 * hash) + getCity().hashCode();
    hash = (37 * hash) + COUNTRY_FIELD_NUMBER;
    hash = (53 * hash) + getCountry().hashCode();
    hash = (37 * hash) + BIRTHDAY_FIELD_NUMBER;
    hash = (53 * hash) + getBirthday().hashCode();
    hash = (37 * hash) + AGE_FIELD_NUMBER;
    hash = (53 * hash) + getAge();
    hash = (37 * hash) + GENDER_FIELD_NUMBER;
    // The raw enum number is used, matching equals.
    hash = (53 * hash) + gender_;
    hash = (37 * hash) + PLAT_FORM_FIELD_NUMBER;
    hash = (53 * hash) + platForm_;
    hash = (37 * hash) + IDENTIFY_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + identifyType_;
    hash = (37 * hash) + ID_CARD_COPY_FIELD_NUMBER;
    hash = (53 * hash) + getIdCardCopy().hashCode();
    hash = (37 * hash) + ID_CARD_NATIONAL_FIELD_NUMBER;
    hash = (53 * hash) + getIdCardNational().hashCode();
    hash = (37 * hash) + ID_CARD_VALID_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getIdCardValidTime().hashCode();
    // Unknown fields are part of the hash because equals compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Parses one complete message from the buffer. Malformed input throws
   * InvalidProtocolBufferException.
   */
  public static BMemberCard parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BMemberCard parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BMemberCard parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BMemberCard parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BMemberCard parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BMemberCard parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as a single message. Stream failures surface as IOException.
   */
  public static BMemberCard parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BMemberCard parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream. Returns null if the stream is already at its end before the prefix.
   */
  public static BMemberCard parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BMemberCard parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BMemberCard parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BMemberCard parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every call returns a new, independent builder starting from all defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BMemberCard prototype) {
    // The prototype's non-default fields are copied into a new builder. The prototype itself is
    // not changed.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.quavedex.library_common.pb.model.member.BMemberCard}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.member.BMemberCard)
      BMemberCardOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BMemberCardProto.internal_static_billion_protobuf_BMemberCard_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BMemberCardProto.internal_static_billion_protobuf_BMemberCard_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BMemberCard.class, Builder.class);
    }

    // Construct using com.quavedex.library_common.pb.model.member.BMemberCard.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * This message has no nested message fields, so there is nothing to set up here.
     */
    private void maybeForceBuilderInitialization() {
      if (BMemberCard.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // The base class clears unknown fields; the lines below restore every field to the same
      // defaults as the message's no-arg constructor.
      super.clear();
      isBindCard_ = false;

      realName_ = "";

      cardNo_ = "";

      province_ = "";

      city_ = "";

      country_ = "";

      birthday_ = "";

      age_ = 0;

      gender_ = 0;

      platForm_ = 0;

      identifyType_ = 0;

      idCardCopy_ = "";

      idCardNational_ = "";

      idCardValidTime_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return BMemberCardProto.internal_static_billion_protobuf_BMemberCard_descriptor;
    }

    @Override
    public BMemberCard getDefaultInstanceForType() {
      return BMemberCard.getDefaultInstance();
    }

    @Override
    public BMemberCard build() {
      // isInitialized is always true for this type, so build never throws here and gives the same
      // result as buildPartial.
      BMemberCard result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BMemberCard buildPartial() {
      // String and ByteString values are immutable, so the message and this builder can share
      // them. Later builder changes replace the references and do not affect the built message.
      BMemberCard result = new BMemberCard(this);
      result.isBindCard_ = isBindCard_;
      result.realName_ = realName_;
      result.cardNo_ = cardNo_;
      result.province_ = province_;
      result.city_ = city_;
      result.country_ = country_;
      result.birthday_ = birthday_;
      result.age_ = age_;
      result.gender_ = gender_;
      result.platForm_ = platForm_;
      result.identifyType_ = identifyType_;
      result.idCardCopy_ = idCardCopy_;
      result.idCardNational_ = idCardNational_;
      result.idCardValidTime_ = idCardValidTime_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Copies the builder's current field values into a new builder.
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
      // Messages of other types are merged field by field through their descriptors.
      if (other instanceof BMemberCard) {
        return mergeFrom((BMemberCard)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BMemberCard other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == BMemberCard.getDefaultInstance()) return this;
      // Only fields holding a non-default value are copied over. As a result, a merge can never
      // reset a field back to false, empty or 0.
      if (other.getIsBindCard() != false) {
        setIsBindCard(other.getIsBindCard());
      }
      if (!other.getRealName().isEmpty()) {
        // The stored form, String or ByteString, is copied as is, which avoids a decode or encode.
        realName_ = other.realName_;
        onChanged();
      }
      if (!other.getCardNo().isEmpty()) {
        cardNo_ = other.cardNo_;
        onChanged();
      }
      if (!other.getProvince().isEmpty()) {
        province_ = other.province_;
        onChanged();
      }
      if (!other.getCity().isEmpty()) {
        city_ = other.city_;
        onChanged();
      }
      if (!other.getCountry().isEmpty()) {
        country_ = other.country_;
        onChanged();
      }
      if (!other.getBirthday().isEmpty()) {
        birthday_ = other.birthday_;
        onChanged();
      }
      if (other.getAge() != 0) {
        setAge(other.getAge());
      }
      // The raw number is compared with 0 and copied, so unrecognized enum values carry over.
      if (other.gender_ != 0) {
        setGenderValue(other.getGenderValue());
      }
      if (other.platForm_ != 0) {
        setPlatFormValue(other.getPlatFormValue());
      }
      if (other.identifyType_ != 0) {
        setIdentifyTypeValue(other.getIdentifyTypeValue());
      }
      if (!other.getIdCardCopy().isEmpty()) {
        idCardCopy_ = other.idCardCopy_;
        onChanged();
      }
      if (!other.getIdCardNational().isEmpty()) {
        idCardNational_ = other.idCardNational_;
        onChanged();
      }
      if (!other.getIdCardValidTime().isEmpty()) {
        idCardValidTime_ = other.idCardValidTime_;
        onChanged();
      }
      // Unknown fields are combined with this builder's own, not replaced.
      this.mergeUnknownFields(other.unknownFields);
      // Listeners are notified even when no field changed.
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
      // On a parse error, whatever was decoded before the failure is still merged into this
      // builder, and then the error is rethrown. After an exception the builder can hold a mix of
      // old and newly read values.
      BMemberCard parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BMemberCard) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream rather than from malformed data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder fields start at the same defaults as the message's fields.
     */
    private boolean isBindCard_ ;
    /**
     * <code>bool is_bind_card = 1;</code>
     * @return The isBindCard.
     */
    @Override
    public boolean getIsBindCard() {
      return isBindCard_;
    }
    /**
     * <code>bool is_bind_card = 1;</code>
     * @param value The isBindCard to set.
     * @return This builder for chaining.
     */
    public Builder setIsBindCard(boolean value) {

      isBindCard_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_bind_card = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsBindCard() {

      isBindCard_ = false;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a UTF-8 ByteString, like the message field, and converts lazily on access.
     */
    private Object realName_ = "";
    /**
     * <code>string real_name = 2;</code>
     * @return The realName.
     */
    public String getRealName() {
      Object ref = realName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        realName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string real_name = 2;</code>
     * @return The bytes for realName.
     */
    public ByteString
        getRealNameBytes() {
      Object ref = realName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        realName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string real_name = 2;</code>
     * @param value The realName to set.
     * @return This builder for chaining.
     */
    public Builder setRealName(
        String value) {
      // null is rejected. An empty string is the way to leave the field unset on the wire.
      if (value == null) {
    throw new NullPointerException();
  }

      realName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string real_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRealName() {

      // Resets to the default instance's value, which is the empty string.
      realName_ = getDefaultInstance().getRealName();
      onChanged();
      return this;
    }
    /**
     * <code>string real_name = 2;</code>
     * @param value The bytes for realName to set.
     * @return This builder for chaining.
     */
    public Builder setRealNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so the string getters can always decode the
  // stored bytes.
  checkByteStringIsUtf8(value);

      realName_ = value;
      onChanged();
      return this;
    }

    private Object cardNo_ = "";
    /**
     * <code>string card_no = 4;</code>
     * @return The cardNo.
     */
    public String getCardNo() {
      Object ref = cardNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        cardNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string card_no = 4;</code>
     * @return The bytes for cardNo.
     */
    public ByteString
        getCardNoBytes() {
      Object ref = cardNo_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        cardNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string card_no = 4;</code>
     * @param value The cardNo to set.
     * @return This builder for chaining.
     */
    public Builder setCardNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      cardNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string card_no = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCardNo() {

      cardNo_ = getDefaultInstance().getCardNo();
      onChanged();
      return this;
    }
    /**
     * <code>string card_no = 4;</code>
     * @param value The bytes for cardNo to set.
     * @return This builder for chaining.
     */
    public Builder setCardNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      cardNo_ = value;
      onChanged();
      return this;
    }

    private Object province_ = "";
    /**
     * <code>string province = 5;</code>
     * @return The province.
     */
    public String getProvince() {
      Object ref = province_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        province_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string province = 5;</code>
     * @return The bytes for province.
     */
    public ByteString
        getProvinceBytes() {
      Object ref = province_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        province_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string province = 5;</code>
     * @param value The province to set.
     * @return This builder for chaining.
     */
    public Builder setProvince(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      province_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string province = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearProvince() {

      province_ = getDefaultInstance().getProvince();
      onChanged();
      return this;
    }
    /**
     * <code>string province = 5;</code>
     * @param value The bytes for province to set.
     * @return This builder for chaining.
     */
    public Builder setProvinceBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      province_ = value;
      onChanged();
      return this;
    }

    private Object city_ = "";
    /**
     * <code>string city = 6;</code>
     * @return The city.
     */
    public String getCity() {
      Object ref = city_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        city_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string city = 6;</code>
     * @return The bytes for city.
     */
    public ByteString
        getCityBytes() {
      Object ref = city_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        city_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string city = 6;</code>
     * @param value The city to set.
     * @return This builder for chaining.
     */
    public Builder setCity(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      city_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string city = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearCity() {

      city_ = getDefaultInstance().getCity();
      onChanged();
      return this;
    }
    /**
     * <code>string city = 6;</code>
     * @param value The bytes for city to set.
     * @return This builder for chaining.
     */
    public Builder setCityBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      city_ = value;
      onChanged();
      return this;
    }

    private Object country_ = "";
    /**
     * <code>string country = 7;</code>
     * @return The country.
     */
    public String getCountry() {
      Object ref = country_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        country_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string country = 7;</code>
     * @return The bytes for country.
     */
    public ByteString
        getCountryBytes() {
      Object ref = country_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        country_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string country = 7;</code>
     * @param value The country to set.
     * @return This builder for chaining.
     */
    public Builder setCountry(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      country_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string country = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountry() {

      country_ = getDefaultInstance().getCountry();
      onChanged();
      return this;
    }
    /**
     * <code>string country = 7;</code>
     * @param value The bytes for country to set.
     * @return This builder for chaining.
     */
    public Builder setCountryBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      country_ = value;
      onChanged();
      return this;
    }

    private Object birthday_ = "";
    /**
     * <pre>
     * 生日
     * </pre>
     *
     * <code>string birthday = 8;</code>
     * @return The birthday.
     */
    public String getBirthday() {
      Object ref = birthday_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        birthday_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 生日
     * </pre>
     *
     * <code>string birthday = 8;</code>
     * @return The bytes for birthday.
     */
    public ByteString
        getBirthdayBytes() {
      Object ref = birthday_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        birthday_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 生日
     * </pre>
     *
     * <code>string birthday = 8;</code>
     * @param value The birthday to set.
     * @return This builder for chaining.
     */
    public Builder setBirthday(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      birthday_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 生日
     * </pre>
     *
     * <code>string birthday = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearBirthday() {

      birthday_ = getDefaultInstance().getBirthday();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 生日
     * </pre>
     *
     * <code>string birthday = 8;</code>
     * @param value The bytes for birthday to set.
     * @return This builder for chaining.
     */
    public Builder setBirthdayBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      birthday_ = value;
      onChanged();
      return this;
    }

    private int age_ ;
    /**
     * <code>int32 age = 9;</code>
     * @return The age.
     */
    @Override
    public int getAge() {
      return age_;
    }
    /**
     * <code>int32 age = 9;</code>
     * @param value The age to set.
     * @return This builder for chaining.
     */
    public Builder setAge(int value) {

      age_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 age = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearAge() {

      age_ = 0;
      onChanged();
      return this;
    }

    private int gender_ = 0;
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.billion.protobuf.BGender gender = 10;</code>
     * @return The enum numeric value on the wire for gender.
     */
    @Override public int getGenderValue() {
      return gender_;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.billion.protobuf.BGender gender = 10;</code>
     * @param value The enum numeric value on the wire for gender to set.
     * @return This builder for chaining.
     */
    public Builder setGenderValue(int value) {

      // Any int is accepted without a check against BGender. A number with no constant reads back
      // as UNRECOGNIZED but is still serialized.
      gender_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.billion.protobuf.BGender gender = 10;</code>
     * @return The gender.
     */
    @Override
    public BGender getGender() {
      @SuppressWarnings("deprecation")
      BGender result = BGender.valueOf(gender_);
      return result == null ? BGender.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.billion.protobuf.BGender gender = 10;</code>
     * @param value The gender to set.
     * @return This builder for chaining.
     */
    public Builder setGender(BGender value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // The enum's wire number is stored, not the constant itself.
      gender_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.billion.protobuf.BGender gender = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearGender() {

      // 0 is the same value the message constructor and clear() use.
      gender_ = 0;
      onChanged();
      return this;
    }

    private int platForm_ = 0;
    /**
     * <pre>
     * 绑定会员卡平台
     * </pre>
     *
     * <code>.billion.protobuf.BMemberCardPlatform plat_form = 11;</code>
     * @return The enum numeric value on the wire for platForm.
     */
    @Override public int getPlatFormValue() {
      return platForm_;
    }
    /**
     * <pre>
     * 绑定会员卡平台
     * </pre>
     *
     * <code>.billion.protobuf.BMemberCardPlatform plat_form = 11;</code>
     * @param value The enum numeric value on the wire for platForm to set.
     * @return This builder for chaining.
     */
    public Builder setPlatFormValue(int value) {

      // Any int is accepted. A number with no BMemberCardPlatform constant reads back as
      // UNRECOGNIZED.
      platForm_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 绑定会员卡平台
     * </pre>
     *
     * <code>.billion.protobuf.BMemberCardPlatform plat_form = 11;</code>
     * @return The platForm.
     */
    @Override
    public BMemberCardPlatform getPlatForm() {
      @SuppressWarnings("deprecation")
      BMemberCardPlatform result = BMemberCardPlatform.valueOf(platForm_);
      return result == null ? BMemberCardPlatform.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 绑定会员卡平台
     * </pre>
     *
     * <code>.billion.protobuf.BMemberCardPlatform plat_form = 11;</code>
     * @param value The platForm to set.
     * @return This builder for chaining.
     */
    public Builder setPlatForm(BMemberCardPlatform value) {
      if (value == null) {
        throw new NullPointerException();
      }

      platForm_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 绑定会员卡平台
     * </pre>
     *
     * <code>.billion.protobuf.BMemberCardPlatform plat_form = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearPlatForm() {

      platForm_ = 0;
      onChanged();
      return this;
    }

    private int identifyType_ = 0;
    /**
     * <pre>
     * 证件类型
     * </pre>
     *
     * <code>.billion.protobuf.BCertType identify_type = 12;</code>
     * @return The enum numeric value on the wire for identifyType.
     */
    @Override public int getIdentifyTypeValue() {
      return identifyType_;
    }
    /**
     * <pre>
     * 证件类型
     * </pre>
     *
     * <code>.billion.protobuf.BCertType identify_type = 12;</code>
     * @param value The enum numeric value on the wire for identifyType to set.
     * @return This builder for chaining.
     */
    public Builder setIdentifyTypeValue(int value) {

      // Any int is accepted. A number with no BCertType constant reads back as UNRECOGNIZED.
      identifyType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 证件类型
     * </pre>
     *
     * <code>.billion.protobuf.BCertType identify_type = 12;</code>
     * @return The identifyType.
     */
    @Override
    public BCertType getIdentifyType() {
      @SuppressWarnings("deprecation")
      BCertType result = BCertType.valueOf(identifyType_);
      return result == null ? BCertType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 证件类型
     * </pre>
     *
     * <code>.billion.protobuf.BCertType identify_type = 12;</code>
     * @param value The identifyType to set.
     * @return This builder for chaining.
     */
    public Builder setIdentifyType(BCertType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      identifyType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 证件类型
     * </pre>
     *
     * <code>.billion.protobuf.BCertType identify_type = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdentifyType() {

      identifyType_ = 0;
      onChanged();
      return this;
    }

    private Object idCardCopy_ = "";
    /**
     * <code>string id_card_copy = 13;</code>
     * @return The idCardCopy.
     */
    public String getIdCardCopy() {
      Object ref = idCardCopy_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        idCardCopy_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string id_card_copy = 13;</code>
     * @return The bytes for idCardCopy.
     */
    public ByteString
        getIdCardCopyBytes() {
      Object ref = idCardCopy_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        idCardCopy_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string id_card_copy = 13;</code>
     * @param value The idCardCopy to set.
     * @return This builder for chaining.
     */
    public Builder setIdCardCopy(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      idCardCopy_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string id_card_copy = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdCardCopy() {

      idCardCopy_ = getDefaultInstance().getIdCardCopy();
      onChanged();
      return this;
    }
    /**
     * <code>string id_card_copy = 13;</code>
     * @param value The bytes for idCardCopy to set.
     * @return This builder for chaining.
     */
    public Builder setIdCardCopyBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      idCardCopy_ = value;
      onChanged();
      return this;
    }

    private Object idCardNational_ = "";
    /**
     * <code>string id_card_national = 14;</code>
     * @return The idCardNational.
     */
    public String getIdCardNational() {
      Object ref = idCardNational_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        idCardNational_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string id_card_national = 14;</code>
     * @return The bytes for idCardNational.
     */
    public ByteString
        getIdCardNationalBytes() {
      Object ref = idCardNational_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        idCardNational_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string id_card_national = 14;</code>
     * @param value The idCardNational to set.
     * @return This builder for chaining.
     */
    public Builder setIdCardNational(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      idCardNational_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string id_card_national = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdCardNational() {

      idCardNational_ = getDefaultInstance().getIdCardNational();
      onChanged();
      return this;
    }
    /**
     * <code>string id_card_national = 14;</code>
     * @param value The bytes for idCardNational to set.
     * @return This builder for chaining.
     */
    public Builder setIdCardNationalBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      idCardNational_ = value;
      onChanged();
      return this;
    }

    private Object idCardValidTime_ = "";
    /**
     * <pre>
     * 身份证有效时间
     * </pre>
     *
     * <code>string id_card_valid_time = 15;</code>
     * @return The idCardValidTime.
     */
    public String getIdCardValidTime() {
      Object ref = idCardValidTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        idCardValidTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 身份证有效时间
     * </pre>
     *
     * <code>string id_card_valid_time = 15;</code>
     * @return The bytes for idCardValidTime.
     */
    public ByteString
        getIdCardValidTimeBytes() {
      Object ref = idCardValidTime_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        idCardValidTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 身份证有效时间
     * </pre>
     *
     * <code>string id_card_valid_time = 15;</code>
     * @param value The idCardValidTime to set.
     * @return This builder for chaining.
     */
    public Builder setIdCardValidTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      idCardValidTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 身份证有效时间
     * </pre>
     *
     * <code>string id_card_valid_time = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdCardValidTime() {

      idCardValidTime_ = getDefaultInstance().getIdCardValidTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 身份证有效时间
     * </pre>
     *
     * <code>string id_card_valid_time = 15;</code>
     * @param value The bytes for idCardValidTime to set.
     * @return This builder for chaining.
     */
    public Builder setIdCardValidTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

      idCardValidTime_ = value;
      onChanged();
      return this;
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


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.member.BMemberCard)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.member.BMemberCard)
  private static final BMemberCard DEFAULT_INSTANCE;
  static {
    // A shared message with all fields at their defaults. newBuilder and clear* methods start from
    // it.
    DEFAULT_INSTANCE = new BMemberCard();
  }

  public static BMemberCard getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BMemberCard>
      PARSER = new AbstractParser<BMemberCard>() {
    @Override
    public BMemberCard parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // This does not check isInitialized. For this type that makes no difference, because the
      // check always passes.
      return new BMemberCard(input, extensionRegistry);
    }
  };

  public static Parser<BMemberCard> parser() {
    return PARSER;
  }

  @Override
  public Parser<BMemberCard> getParserForType() {
    return PARSER;
  }

  @Override
  public BMemberCard getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
