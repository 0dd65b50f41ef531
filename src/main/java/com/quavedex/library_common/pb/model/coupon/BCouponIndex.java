/*
 * Holds one coupon record as an immutable protocol buffers message with eighteen number and string
 * fields, and converts it to and from the protobuf wire format. Incoming bytes pass through the
 * static parseFrom and parseDelimitedFrom methods to PARSER, whose parsePartialFrom runs the
 * private stream constructor; that constructor reads tag by tag into the fields. writeTo and
 * getSerializedSize go the other way, and both skip every field that holds its zero or empty
 * default. New values are set on the nested Builder, and its buildPartial copies them into a fresh
 * message. On both sides each string field holds either a String or a UTF-8 ByteString and swaps
 * form lazily, caching whichever form was last asked for.
 */
package com.quavedex.library_common.pb.model.coupon;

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

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * <pre>
 *优惠券信息
 * </pre>
 *
 * Protobuf type {@code com.quavedex.library_common.pb.model.coupon.BCouponIndex}
 */
public final class BCouponIndex extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.coupon.BCouponIndex)
        BCouponIndexOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use BCouponIndex.newBuilder() to construct.
  private BCouponIndex(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets each string field to the empty string so that a getter never meets null. Numeric fields
   * keep Java's zero defaults. DEFAULT_INSTANCE and the parsing constructor both start from this
   * state.
   */
  private BCouponIndex() {
    couponName_ = "";
    couponCode_ = "";
    useTimeRange_ = "";
    ruleDescription_ = "";
  }

  /**
   * Hook the protobuf runtime calls to get a blank instance. The parameter only selects this
   * overload and is ignored.
   */
  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
          UnusedPrivateParameter unused) {
    return new BCouponIndex();
  }

  /**
   * Returns the fields whose tags this class does not recognise. They come from parsing or from
   * the builder, and writeTo writes them back out, so they survive a parse-and-write round trip.
   */
  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields from the stream until readTag returns 0 at end of input, or until an end-group
   * tag arrives. Each tag packs field number and wire type as (number << 3) | type. A field that
   * appears twice in the input is simply assigned again, so the last occurrence wins. PARSER is
   * the only caller.
   */
  private BCouponIndex(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front, even though no declared field is an extension.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unrecognised tags are collected here rather than dropped, so writeTo can emit them again
    // after the declared fields.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, and case 0 then ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. Every int32 and int64
          // field below uses the same varint form.
          case 8: {
            couponId_ = input.readInt32();
            break;
          }
          case 16: {
            centerId_ = input.readInt32();
            break;
          }
          // Tag 26 is field 3 with wire type 2 (length-delimited): 3 << 3 | 2 = 26.
          // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
          // valid UTF-8, so one bad string aborts the whole parse.
          case 26: {
            String s = input.readStringRequireUtf8();

            couponName_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            couponCode_ = s;
            break;
          }
          // Tag 40 is field 5 as a varint: 5 << 3 = 40. The value is read as a signed 64-bit long.
          case 40: {

            funPrice_ = input.readInt64();
            break;
          }
          case 48: {

            minusPrice_ = input.readInt64();
            break;
          }
          case 56: {

            conditionPrice_ = input.readInt64();
            break;
          }
          case 64: {

            type_ = input.readInt32();
            break;
          }
          // Tag 73 is field 9 with wire type 1 (fixed 64-bit): 9 << 3 | 1 = 73. The eight bytes
          // are read as an IEEE double.
          case 73: {

            discountRate_ = input.readDouble();
            break;
          }
          case 80: {

            discountPrice_ = input.readInt64();
            break;
          }
          case 90: {
            String s = input.readStringRequireUtf8();

            useTimeRange_ = s;
            break;
          }
          case 96: {

            deadTime_ = input.readInt64();
            break;
          }
          case 104: {

            lastDays_ = input.readInt32();
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            ruleDescription_ = s;
            break;
          }
          case 120: {

            state_ = input.readInt32();
            break;
          }
          // Field numbers from 16 up no longer fit in a one-byte tag: 16 << 3 = 128, which needs
          // two varint bytes on the wire.
          case 128: {

            goodsType_ = input.readInt32();
            break;
          }
          case 136: {

            resNum_ = input.readInt32();
            break;
          }
          case 144: {

            assignDate_ = input.readInt64();
            break;
          }
          // parseUnknownField stores the field in unknownFields. It returns false only for an
          // end-group tag, and that also stops the loop.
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
      // The partly filled message rides along on the exception, so Builder.mergeFrom can still
      // merge what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped, so callers of this constructor see one exception type
      // that carries the partial message.
      throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the partial message attached to an exception
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the schema descriptor kept in BCouponIndexProto. hashCode mixes it in, and reflective
   * access relies on it.
   */
  public static final Descriptors.Descriptor
  getDescriptor() {
    return BCouponIndexProto.internal_static_billion_protobuf_BCouponIndex_descriptor;
  }

  /**
   * Binds reflective field access to this class and its Builder. ensureFieldAccessorsInitialized
   * performs that binding on first use and returns the same table after that.
   */
  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    return BCouponIndexProto.internal_static_billion_protobuf_BCouponIndex_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    com.quavedex.library_common.pb.model.coupon.BCouponIndex.class, com.quavedex.library_common.pb.model.coupon.BCouponIndex.Builder.class);
  }

  /**
   * Each field number appears in two places: shifted left three bits inside the wire tags the
   * parser switches on, and as salt in hashCode.
   */
  public static final int COUPON_ID_FIELD_NUMBER = 1;
  private int couponId_;
  /**
   * <pre>
   * 优惠券ID
   * </pre>
   *
   * <code>int32 coupon_id = 1;</code>
   *
   * @return The couponId.
   */
  @Override
  public int getCouponId() {
    return couponId_;
  }

  public static final int CENTER_ID_FIELD_NUMBER = 2;
  private int centerId_;
  /**
   * <pre>
   * 机构ID
   * </pre>
   *
   * <code>int32 center_id = 2;</code>
   *
   * @return The centerId.
   */
  @Override
  public int getCenterId() {
    return centerId_;
  }

  public static final int COUPON_NAME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a UTF-8 ByteString, and the two getters below swap it to the form
   * asked for and cache it. It is volatile so that a reader on another thread sees a fully built
   * object of either type. Both forms hold the same text, so two threads racing here only repeat a
   * conversion.
   */
  private volatile Object couponName_;
  /**
   * <pre>
   * 优惠券名称
   * </pre>
   *
   * <code>string coupon_name = 3;</code>
   *
   * @return The couponName.
   */
  @Override
  public String getCouponName() {
    // Decodes the bytes once and caches the String, so later calls return it without decoding
    // again.
    Object ref = couponName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      couponName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 优惠券名称
   * </pre>
   *
   * <code>string coupon_name = 3;</code>
   *
   * @return The bytes for couponName.
   */
  @Override
  public ByteString
  getCouponNameBytes() {
    // Encodes the text once and caches the ByteString. writeTo and getSerializedSize call this, so
    // after serialising, the field holds bytes, and the next getCouponName decodes them once more.
    Object ref = couponName_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
              (String) ref);
      couponName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COUPON_CODE_FIELD_NUMBER = 4;
  /**
   * Uses the same String-or-ByteString swap as couponName_ in both getters below.
   */
  private volatile Object couponCode_;
  /**
   * <code>string coupon_code = 4;</code>
   *
   * @return The couponCode.
   */
  @Override
  public String getCouponCode() {
    Object ref = couponCode_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      couponCode_ = s;
      return s;
    }
  }
  /**
   * <code>string coupon_code = 4;</code>
   *
   * @return The bytes for couponCode.
   */
  @Override
  public ByteString
  getCouponCodeBytes() {
    Object ref = couponCode_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
              (String) ref);
      couponCode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FUN_PRICE_FIELD_NUMBER = 5;
  private long funPrice_;
  /**
   * <code>int64 fun_price = 5;</code>
   *
   * @return The funPrice.
   */
  @Override
  public long getFunPrice() {
    return funPrice_;
  }

  public static final int MINUS_PRICE_FIELD_NUMBER = 6;
  private long minusPrice_;
  /**
   * <code>int64 minus_price = 6;</code>
   *
   * @return The minusPrice.
   */
  @Override
  public long getMinusPrice() {
    return minusPrice_;
  }

  public static final int CONDITION_PRICE_FIELD_NUMBER = 7;
  private long conditionPrice_;
  /**
   * <code>int64 condition_price = 7;</code>
   *
   * @return The conditionPrice.
   */
  @Override
  public long getConditionPrice() {
    return conditionPrice_;
  }

  public static final int TYPE_FIELD_NUMBER = 8;
  private int type_;
  /**
   * <code>int32 type = 8;</code>
   *
   * @return The type.
   */
  @Override
  public int getType() {
    return type_;
  }

  public static final int DISCOUNT_RATE_FIELD_NUMBER = 9;
  /**
   * When written, this field always takes eight value bytes. writeTo skips both 0.0 and -0.0,
   * because -0.0 != 0D is false in Java.
   */
  private double discountRate_;
  /**
   * <pre>
   * 折扣，打折优惠券的折扣比例
   * </pre>
   *
   * <code>double discount_rate = 9;</code>
   *
   * @return The discountRate.
   */
  @Override
  public double getDiscountRate() {
    return discountRate_;
  }

  public static final int DISCOUNT_PRICE_FIELD_NUMBER = 10;
  private long discountPrice_;
  /**
   * <code>int64 discount_price = 10;</code>
   *
   * @return The discountPrice.
   */
  @Override
  public long getDiscountPrice() {
    return discountPrice_;
  }

  public static final int USE_TIME_RANGE_FIELD_NUMBER = 11;
  /**
   * Uses the same String-or-ByteString swap as couponName_.
   */
  private volatile Object useTimeRange_;
  /**
   * <code>string use_time_range = 11;</code>
   *
   * @return The useTimeRange.
   */
  @Override
  public String getUseTimeRange() {
    Object ref = useTimeRange_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      useTimeRange_ = s;
      return s;
    }
  }
  /**
   * <code>string use_time_range = 11;</code>
   *
   * @return The bytes for useTimeRange.
   */
  @Override
  public ByteString
  getUseTimeRangeBytes() {
    Object ref = useTimeRange_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
              (String) ref);
      useTimeRange_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DEAD_TIME_FIELD_NUMBER = 12;
  private long deadTime_;
  /**
   * <code>int64 dead_time = 12;</code>
   *
   * @return The deadTime.
   */
  @Override
  public long getDeadTime() {
    return deadTime_;
  }

  public static final int LAST_DAYS_FIELD_NUMBER = 13;
  private int lastDays_;
  /**
   * <code>int32 last_days = 13;</code>
   *
   * @return The lastDays.
   */
  @Override
  public int getLastDays() {
    return lastDays_;
  }

  public static final int RULE_DESCRIPTION_FIELD_NUMBER = 14;
  /**
   * Uses the same String-or-ByteString swap as couponName_.
   */
  private volatile Object ruleDescription_;
  /**
   * <pre>
   * 使用规则
   * </pre>
   *
   * <code>string rule_description = 14;</code>
   *
   * @return The ruleDescription.
   */
  @Override
  public String getRuleDescription() {
    Object ref = ruleDescription_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
              (ByteString) ref;
      String s = bs.toStringUtf8();
      ruleDescription_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 使用规则
   * </pre>
   *
   * <code>string rule_description = 14;</code>
   *
   * @return The bytes for ruleDescription.
   */
  @Override
  public ByteString
  getRuleDescriptionBytes() {
    Object ref = ruleDescription_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
              (String) ref);
      ruleDescription_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STATE_FIELD_NUMBER = 15;
  private int state_;
  /**
   * <code>int32 state = 15;</code>
   *
   * @return The state.
   */
  @Override
  public int getState() {
    return state_;
  }

  public static final int GOODS_TYPE_FIELD_NUMBER = 16;
  private int goodsType_;
  /**
   * <pre>
   * 优惠券适用的商品类别
   * </pre>
   *
   * <code>int32 goods_type = 16;</code>
   *
   * @return The goodsType.
   */
  @Override
  public int getGoodsType() {
    return goodsType_;
  }

  public static final int RES_NUM_FIELD_NUMBER = 17;
  private int resNum_;
  /**
   * <code>int32 res_num = 17;</code>
   *
   * @return The resNum.
   */
  @Override
  public int getResNum() {
    return resNum_;
  }

  public static final int ASSIGN_DATE_FIELD_NUMBER = 18;
  private long assignDate_;
  /**
   * <code>int64 assign_date = 18;</code>
   *
   * @return The assignDate.
   */
  @Override
  public long getAssignDate() {
    return assignDate_;
  }

  /**
   * Holds -1 before the first check and 1 after it. Only 1 is ever stored, because the message has
   * no required fields, so isInitialized returns true on every call.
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

  /**
   * Writes the declared fields in ascending field-number order, skipping each one equal to its
   * default (0, 0.0 or the empty string), and then appends the unknown fields. Example: with
   * couponId 5 and every other field at default, the output is the two bytes 08 05. The checks on
   * string fields call the Bytes getters first, which leaves the field holding a ByteString, so
   * writeString copies bytes instead of encoding again.
   */
  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    if (couponId_ != 0) {
      output.writeInt32(1, couponId_);
    }
    if (centerId_ != 0) {
      output.writeInt32(2, centerId_);
    }
    if (!getCouponNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, couponName_);
    }
    if (!getCouponCodeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, couponCode_);
    }
    if (funPrice_ != 0L) {
      output.writeInt64(5, funPrice_);
    }
    if (minusPrice_ != 0L) {
      output.writeInt64(6, minusPrice_);
    }
    if (conditionPrice_ != 0L) {
      output.writeInt64(7, conditionPrice_);
    }
    if (type_ != 0) {
      output.writeInt32(8, type_);
    }
    // -0.0 compares equal to 0D, so a negative zero is not written and reads back as 0.0. A NaN
    // does not compare equal to 0D, so it is written.
    if (discountRate_ != 0D) {
      output.writeDouble(9, discountRate_);
    }
    if (discountPrice_ != 0L) {
      output.writeInt64(10, discountPrice_);
    }
    if (!getUseTimeRangeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, useTimeRange_);
    }
    if (deadTime_ != 0L) {
      output.writeInt64(12, deadTime_);
    }
    if (lastDays_ != 0) {
      output.writeInt32(13, lastDays_);
    }
    if (!getRuleDescriptionBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 14, ruleDescription_);
    }
    if (state_ != 0) {
      output.writeInt32(15, state_);
    }
    if (goodsType_ != 0) {
      output.writeInt32(16, goodsType_);
    }
    if (resNum_ != 0) {
      output.writeInt32(17, resNum_);
    }
    if (assignDate_ != 0L) {
      output.writeInt64(18, assignDate_);
    }
    // Unknown fields always follow the declared ones.
    unknownFields.writeTo(output);
  }

  /**
   * Mirrors writeTo check for check, and the two must change together or the computed size will
   * not match the bytes written. The superclass field memoizedSize starts at -1 and caches the
   * total, which is sound because the message cannot change. Example: couponId 5 costs
   * computeInt32Size(1, 5) = 1 tag byte + 1 value byte = 2. A negative int32 is sign-extended to
   * ten value bytes, so it costs 11.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (couponId_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(1, couponId_);
    }
    if (centerId_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(2, centerId_);
    }
    // Like writeTo, this call caches the ByteString, so computeStringSize measures bytes that are
    // already encoded.
    if (!getCouponNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, couponName_);
    }
    if (!getCouponCodeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, couponCode_);
    }
    if (funPrice_ != 0L) {
      size += CodedOutputStream
              .computeInt64Size(5, funPrice_);
    }
    if (minusPrice_ != 0L) {
      size += CodedOutputStream
              .computeInt64Size(6, minusPrice_);
    }
    if (conditionPrice_ != 0L) {
      size += CodedOutputStream
              .computeInt64Size(7, conditionPrice_);
    }
    if (type_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(8, type_);
    }
    // A non-zero double always costs its tag plus eight bytes: 1 + 8 = 9 for field 9.
    if (discountRate_ != 0D) {
      size += CodedOutputStream
              .computeDoubleSize(9, discountRate_);
    }
    if (discountPrice_ != 0L) {
      size += CodedOutputStream
              .computeInt64Size(10, discountPrice_);
    }
    if (!getUseTimeRangeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, useTimeRange_);
    }
    if (deadTime_ != 0L) {
      size += CodedOutputStream
              .computeInt64Size(12, deadTime_);
    }
    if (lastDays_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(13, lastDays_);
    }
    if (!getRuleDescriptionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(14, ruleDescription_);
    }
    if (state_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(15, state_);
    }
    // Fields 16 to 18 pay two bytes for the tag alone. For example, goodsType 1 costs 2 + 1 = 3.
    if (goodsType_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(16, goodsType_);
    }
    if (resNum_ != 0) {
      size += CodedOutputStream
              .computeInt32Size(17, resNum_);
    }
    if (assignDate_ != 0L) {
      size += CodedOutputStream
              .computeInt64Size(18, assignDate_);
    }
    // Unknown fields count toward the total, matching their last place in writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares each declared field through its getter and then the unknown fields. An object that is
   * not a BCouponIndex goes to the superclass comparison. String fields compare decoded text, so a
   * message holding a String and one holding a ByteString of the same characters are equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BCouponIndex)) {
      return super.equals(obj);
    }
    BCouponIndex other = (BCouponIndex) obj;

    if (getCouponId()
            != other.getCouponId()) return false;
    if (getCenterId()
            != other.getCenterId()) return false;
    if (!getCouponName()
            .equals(other.getCouponName())) return false;
    if (!getCouponCode()
            .equals(other.getCouponCode())) return false;
    if (getFunPrice()
            != other.getFunPrice()) return false;
    if (getMinusPrice()
            != other.getMinusPrice()) return false;
    if (getConditionPrice()
            != other.getConditionPrice()) return false;
    if (getType()
            != other.getType()) return false;
    // Compares the raw bits rather than using ==. NaN therefore equals NaN, and 0.0 differs from
    // -0.0, which keeps equals consistent with the hash built from the same bits.
    if (Double.doubleToLongBits(getDiscountRate())
            != Double.doubleToLongBits(
            other.getDiscountRate())) return false;
    if (getDiscountPrice()
            != other.getDiscountPrice()) return false;
    if (!getUseTimeRange()
            .equals(other.getUseTimeRange())) return false;
    if (getDeadTime()
            != other.getDeadTime()) return false;
    if (getLastDays()
            != other.getLastDays()) return false;
    if (!getRuleDescription()
            .equals(other.getRuleDescription())) return false;
    if (getState()
            != other.getState()) return false;
    if (getGoodsType()
            != other.getGoodsType()) return false;
    if (getResNum()
            != other.getResNum()) return false;
    if (getAssignDate()
            != other.getAssignDate()) return false;
    // Two messages with equal declared fields but different unrecognised input are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Caches the result in memoizedHashCode, where 0 means not yet computed, so a hash that is
   * itself 0 is worked out again on each call. Each field adds its field number and its value,
   * defaults included, so unlike writeTo a zero value still changes the hash.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor makes the hash depend on the message type as well as on the field
    // values.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + COUPON_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCouponId();
    hash = (37 * hash) + CENTER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCenterId();
    hash = (37 * hash) + COUPON_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getCouponName().hashCode();
    hash = (37 * hash) + COUPON_CODE_FIELD_NUMBER;
    hash = (53 * hash) + getCouponCode().hashCode();
    hash = (37 * hash) + FUN_PRICE_FIELD_NUMBER;
    // Internal.hashLong folds the high and low 32 bits of the long together, giving the same
    // result as Long.hashCode.
    hash = (53 * hash) + Internal.hashLong(
            getFunPrice());
    hash = (37 * hash) + MINUS_PRICE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getMinusPrice());
    hash = (37 * hash) + CONDITION_PRICE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getConditionPrice());
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getType();
    hash = (37 * hash) + DISCOUNT_RATE_FIELD_NUMBER;
    // The double is hashed by its bit pattern, matching the doubleToLongBits comparison in equals.
    hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getDiscountRate()));
    hash = (37 * hash) + DISCOUNT_PRICE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getDiscountPrice());
    hash = (37 * hash) + USE_TIME_RANGE_FIELD_NUMBER;
    hash = (53 * hash) + getUseTimeRange().hashCode();
    hash = (37 * hash) + DEAD_TIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getDeadTime());
    hash = (37 * hash) + LAST_DAYS_FIELD_NUMBER;
    hash = (53 * hash) + getLastDays();
    hash = (37 * hash) + RULE_DESCRIPTION_FIELD_NUMBER;
    hash = (53 * hash) + getRuleDescription().hashCode();
    hash = (37 * hash) + STATE_FIELD_NUMBER;
    hash = (53 * hash) + getState();
    hash = (37 * hash) + GOODS_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getGoodsType();
    hash = (37 * hash) + RES_NUM_FIELD_NUMBER;
    hash = (53 * hash) + getResNum();
    hash = (37 * hash) + ASSIGN_DATE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
            getAssignDate());
    // Unknown fields go in last, matching their last place in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER. A malformed input, or one that ends in the
   * middle of a field, throws InvalidProtocolBufferException.
   */
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream overloads go through parseWithIOException, so a plain
   * read failure reaches the caller as the IOException it was.
   */
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseFrom(java.io.InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another in a single stream. Returns null if the stream is already at its end.
   */
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseDelimitedFrom(java.io.InputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
  }
  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Goes through DEFAULT_INSTANCE.toBuilder(), which hands back a blank Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts a builder loaded with the prototype's non-default fields and its unknown fields.
   */
  public static Builder newBuilder(com.quavedex.library_common.pb.model.coupon.BCouponIndex prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so it gets a plain new Builder. Any other message is
   * merged into a fresh one, which copies only its non-default fields; this gives the same values,
   * since a fresh builder starts at every default.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a builder tied to a parent, for when this message is edited inside an enclosing
   * builder.
   */
  @Override
  protected Builder newBuilderForType(
          BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *优惠券信息
   * </pre>
   *
   * Protobuf type {@code com.quavedex.library_common.pb.model.coupon.BCouponIndex}
   */
  public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.coupon.BCouponIndex)
          com.quavedex.library_common.pb.model.coupon.BCouponIndexOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return BCouponIndexProto.internal_static_billion_protobuf_BCouponIndex_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return BCouponIndexProto.internal_static_billion_protobuf_BCouponIndex_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      com.quavedex.library_common.pb.model.coupon.BCouponIndex.class, Builder.class);
    }

    /**
     * Builder fields start at the same defaults as the message, so building a fresh Builder gives
     * a message equal to DEFAULT_INSTANCE.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
            BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.quavedex.library_common.pb.model.coupon.BCouponIndex.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets each field to its default, with string fields back to the empty String. super.clear()
     * also drops any unknown fields.
     */
    @Override
    public Builder clear() {
      super.clear();
      couponId_ = 0;

      centerId_ = 0;

      couponName_ = "";

      couponCode_ = "";

      funPrice_ = 0L;

      minusPrice_ = 0L;

      conditionPrice_ = 0L;

      type_ = 0;

      discountRate_ = 0D;

      discountPrice_ = 0L;

      useTimeRange_ = "";

      deadTime_ = 0L;

      lastDays_ = 0;

      ruleDescription_ = "";

      state_ = 0;

      goodsType_ = 0;

      resNum_ = 0;

      assignDate_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return BCouponIndexProto.internal_static_billion_protobuf_BCouponIndex_descriptor;
    }

    @Override
    public com.quavedex.library_common.pb.model.coupon.BCouponIndex getDefaultInstanceForType() {
      return com.quavedex.library_common.pb.model.coupon.BCouponIndex.getDefaultInstance();
    }

    /**
     * result.isInitialized() is always true for this type, so build returns the same message
     * buildPartial makes.
     */
    @Override
    public com.quavedex.library_common.pb.model.coupon.BCouponIndex build() {
      com.quavedex.library_common.pb.model.coupon.BCouponIndex result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new message. String fields share the same String or ByteString
     * object, and both types are immutable, so a later setter on the builder swaps its own
     * reference and leaves the built message as it was.
     */
    @Override
    public com.quavedex.library_common.pb.model.coupon.BCouponIndex buildPartial() {
      com.quavedex.library_common.pb.model.coupon.BCouponIndex result = new com.quavedex.library_common.pb.model.coupon.BCouponIndex(this);
      result.couponId_ = couponId_;
      result.centerId_ = centerId_;
      result.couponName_ = couponName_;
      result.couponCode_ = couponCode_;
      result.funPrice_ = funPrice_;
      result.minusPrice_ = minusPrice_;
      result.conditionPrice_ = conditionPrice_;
      result.type_ = type_;
      result.discountRate_ = discountRate_;
      result.discountPrice_ = discountPrice_;
      result.useTimeRange_ = useTimeRange_;
      result.deadTime_ = deadTime_;
      result.lastDays_ = lastDays_;
      result.ruleDescription_ = ruleDescription_;
      result.state_ = state_;
      result.goodsType_ = goodsType_;
      result.resNum_ = resNum_;
      result.assignDate_ = assignDate_;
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
    /**
     * A BCouponIndex takes the typed path below. Any other message is merged by the superclass,
     * field by field through descriptors.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof com.quavedex.library_common.pb.model.coupon.BCouponIndex) {
        return mergeFrom((com.quavedex.library_common.pb.model.coupon.BCouponIndex)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only those fields of other that differ from their defaults, so a zero or empty value
     * in other never wipes out a value already set here. Example: if this builder has couponId 7
     * and other has couponId 0 and state 2, afterwards couponId is still 7 and state is 2. Merging
     * the default instance returns at once, since it holds neither set fields nor unknown fields.
     */
    public Builder mergeFrom(com.quavedex.library_common.pb.model.coupon.BCouponIndex other) {
      if (other == com.quavedex.library_common.pb.model.coupon.BCouponIndex.getDefaultInstance()) return this;
      if (other.getCouponId() != 0) {
        setCouponId(other.getCouponId());
      }
      if (other.getCenterId() != 0) {
        setCenterId(other.getCenterId());
      }
      // The stored object is copied as it is, String or ByteString, with no re-encoding. The
      // emptiness test runs on the decoded text.
      if (!other.getCouponName().isEmpty()) {
        couponName_ = other.couponName_;
        onChanged();
      }
      if (!other.getCouponCode().isEmpty()) {
        couponCode_ = other.couponCode_;
        onChanged();
      }
      if (other.getFunPrice() != 0L) {
        setFunPrice(other.getFunPrice());
      }
      if (other.getMinusPrice() != 0L) {
        setMinusPrice(other.getMinusPrice());
      }
      if (other.getConditionPrice() != 0L) {
        setConditionPrice(other.getConditionPrice());
      }
      if (other.getType() != 0) {
        setType(other.getType());
      }
      if (other.getDiscountRate() != 0D) {
        setDiscountRate(other.getDiscountRate());
      }
      if (other.getDiscountPrice() != 0L) {
        setDiscountPrice(other.getDiscountPrice());
      }
      if (!other.getUseTimeRange().isEmpty()) {
        useTimeRange_ = other.useTimeRange_;
        onChanged();
      }
      if (other.getDeadTime() != 0L) {
        setDeadTime(other.getDeadTime());
      }
      if (other.getLastDays() != 0) {
        setLastDays(other.getLastDays());
      }
      if (!other.getRuleDescription().isEmpty()) {
        ruleDescription_ = other.ruleDescription_;
        onChanged();
      }
      if (other.getState() != 0) {
        setState(other.getState());
      }
      if (other.getGoodsType() != 0) {
        setGoodsType(other.getGoodsType());
      }
      if (other.getResNum() != 0) {
        setResNum(other.getResNum());
      }
      if (other.getAssignDate() != 0L) {
        setAssignDate(other.getAssignDate());
      }
      // Unknown fields are merged, not replaced, so unrecognised data from both sides is kept.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * The type has no required fields, so a builder is ready to build at any time.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses one whole message from the stream and merges it over this builder's values. If
     * parsing fails, the finally block still merges whatever was read before the error, and the
     * exception is then rethrown with any wrapped IOException unwrapped. A failed call can
     * therefore leave the builder partly updated.
     */
    @Override
    public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      com.quavedex.library_common.pb.model.coupon.BCouponIndex parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.quavedex.library_common.pb.model.coupon.BCouponIndex) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int couponId_ ;
    /**
     * <pre>
     * 优惠券ID
     * </pre>
     *
     * <code>int32 coupon_id = 1;</code>
     *
     * @return The couponId.
     */
    @Override
    public int getCouponId() {
      return couponId_;
    }
    /**
     * <pre>
     * 优惠券ID
     * </pre>
     *
     * <code>int32 coupon_id = 1;</code>
     *
     * @param value The couponId to set.
     * @return This builder for chaining.
     */
    public Builder setCouponId(int value) {

      // Any int is accepted, negatives and zero included. Zero is the default, so that field is
      // then left out of the serialised output.
      couponId_ = value;
      // onChanged tells a parent builder, if one is attached, that this builder's contents
      // changed.
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 优惠券ID
     * </pre>
     *
     * <code>int32 coupon_id = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCouponId() {

      couponId_ = 0;
      onChanged();
      return this;
    }

    private int centerId_ ;
    /**
     * <pre>
     * 机构ID
     * </pre>
     *
     * <code>int32 center_id = 2;</code>
     *
     * @return The centerId.
     */
    @Override
    public int getCenterId() {
      return centerId_;
    }
    /**
     * <pre>
     * 机构ID
     * </pre>
     *
     * <code>int32 center_id = 2;</code>
     *
     * @param value The centerId to set.
     * @return This builder for chaining.
     */
    public Builder setCenterId(int value) {

      centerId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 机构ID
     * </pre>
     *
     * <code>int32 center_id = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCenterId() {

      centerId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString, and the two getters below swap it to the form asked for,
     * just like the message's field.
     */
    private Object couponName_ = "";
    /**
     * <pre>
     * 优惠券名称
     * </pre>
     *
     * <code>string coupon_name = 3;</code>
     *
     * @return The couponName.
     */
    public String getCouponName() {
      Object ref = couponName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        couponName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 优惠券名称
     * </pre>
     *
     * <code>string coupon_name = 3;</code>
     *
     * @return The bytes for couponName.
     */
    public ByteString
    getCouponNameBytes() {
      Object ref = couponName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        couponName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 优惠券名称
     * </pre>
     *
     * <code>string coupon_name = 3;</code>
     *
     * @param value The couponName to set.
     * @return This builder for chaining.
     */
    public Builder setCouponName(
            String value) {
      // The field has no null state. Use clearCouponName to reset it to the empty string.
      if (value == null) {
        throw new NullPointerException();
      }

      couponName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 优惠券名称
     * </pre>
     *
     * <code>string coupon_name = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCouponName() {

      // Takes the default instance's value, the empty string, so the field never becomes null.
      couponName_ = getDefaultInstance().getCouponName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 优惠券名称
     * </pre>
     *
     * <code>string coupon_name = 3;</code>
     *
     * @param value The bytes for couponName to set.
     * @return This builder for chaining.
     */
    public Builder setCouponNameBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
      // so getCouponName can decode whatever ends up stored here.
      checkByteStringIsUtf8(value);

      couponName_ = value;
      onChanged();
      return this;
    }

    private Object couponCode_ = "";
    /**
     * <code>string coupon_code = 4;</code>
     *
     * @return The couponCode.
     */
    public String getCouponCode() {
      Object ref = couponCode_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        couponCode_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string coupon_code = 4;</code>
     *
     * @return The bytes for couponCode.
     */
    public ByteString
    getCouponCodeBytes() {
      Object ref = couponCode_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        couponCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string coupon_code = 4;</code>
     *
     * @param value The couponCode to set.
     * @return This builder for chaining.
     */
    public Builder setCouponCode(
            String value) {
      // Null is rejected the same way as in setCouponName. An empty string is accepted and is then
      // left out of serialisation.
      if (value == null) {
        throw new NullPointerException();
      }

      couponCode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string coupon_code = 4;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCouponCode() {

      couponCode_ = getDefaultInstance().getCouponCode();
      onChanged();
      return this;
    }
    /**
     * <code>string coupon_code = 4;</code>
     *
     * @param value The bytes for couponCode to set.
     * @return This builder for chaining.
     */
    public Builder setCouponCodeBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The UTF-8 check runs before storing, so a rejected value leaves the previous code in
      // place.
      checkByteStringIsUtf8(value);

      couponCode_ = value;
      onChanged();
      return this;
    }

    private long funPrice_ ;
    /**
     * <code>int64 fun_price = 5;</code>
     *
     * @return The funPrice.
     */
    @Override
    public long getFunPrice() {
      return funPrice_;
    }
    /**
     * <code>int64 fun_price = 5;</code>
     *
     * @param value The funPrice to set.
     * @return This builder for chaining.
     */
    public Builder setFunPrice(long value) {

      // Stored as given. A negative long is valid, but it costs ten value bytes on the wire.
      funPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 fun_price = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearFunPrice() {

      funPrice_ = 0L;
      onChanged();
      return this;
    }

    private long minusPrice_ ;
    /**
     * <code>int64 minus_price = 6;</code>
     *
     * @return The minusPrice.
     */
    @Override
    public long getMinusPrice() {
      return minusPrice_;
    }
    /**
     * <code>int64 minus_price = 6;</code>
     *
     * @param value The minusPrice to set.
     * @return This builder for chaining.
     */
    public Builder setMinusPrice(long value) {

      minusPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 minus_price = 6;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearMinusPrice() {

      minusPrice_ = 0L;
      onChanged();
      return this;
    }

    private long conditionPrice_ ;
    /**
     * <code>int64 condition_price = 7;</code>
     *
     * @return The conditionPrice.
     */
    @Override
    public long getConditionPrice() {
      return conditionPrice_;
    }
    /**
     * <code>int64 condition_price = 7;</code>
     *
     * @param value The conditionPrice to set.
     * @return This builder for chaining.
     */
    public Builder setConditionPrice(long value) {

      conditionPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 condition_price = 7;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearConditionPrice() {

      conditionPrice_ = 0L;
      onChanged();
      return this;
    }

    private int type_ ;
    /**
     * <code>int32 type = 8;</code>
     *
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <code>int32 type = 8;</code>
     *
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(int value) {

      type_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 type = 8;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearType() {

      type_ = 0;
      onChanged();
      return this;
    }

    /**
     * Any double is accepted here, including NaN and negatives, since no range is checked.
     */
    private double discountRate_ ;
    /**
     * <pre>
     * 折扣，打折优惠券的折扣比例
     * </pre>
     *
     * <code>double discount_rate = 9;</code>
     *
     * @return The discountRate.
     */
    @Override
    public double getDiscountRate() {
      return discountRate_;
    }
    /**
     * <pre>
     * 折扣，打折优惠券的折扣比例
     * </pre>
     *
     * <code>double discount_rate = 9;</code>
     *
     * @param value The discountRate to set.
     * @return This builder for chaining.
     */
    public Builder setDiscountRate(double value) {

      discountRate_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 折扣，打折优惠券的折扣比例
     * </pre>
     *
     * <code>double discount_rate = 9;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearDiscountRate() {

      // Resets to 0D, the default that writeTo skips.
      discountRate_ = 0D;
      onChanged();
      return this;
    }

    private long discountPrice_ ;
    /**
     * <code>int64 discount_price = 10;</code>
     *
     * @return The discountPrice.
     */
    @Override
    public long getDiscountPrice() {
      return discountPrice_;
    }
    /**
     * <code>int64 discount_price = 10;</code>
     *
     * @param value The discountPrice to set.
     * @return This builder for chaining.
     */
    public Builder setDiscountPrice(long value) {

      discountPrice_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 discount_price = 10;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearDiscountPrice() {

      discountPrice_ = 0L;
      onChanged();
      return this;
    }

    private Object useTimeRange_ = "";
    /**
     * <code>string use_time_range = 11;</code>
     *
     * @return The useTimeRange.
     */
    public String getUseTimeRange() {
      Object ref = useTimeRange_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        useTimeRange_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string use_time_range = 11;</code>
     *
     * @return The bytes for useTimeRange.
     */
    public ByteString
    getUseTimeRangeBytes() {
      Object ref = useTimeRange_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        useTimeRange_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string use_time_range = 11;</code>
     *
     * @param value The useTimeRange to set.
     * @return This builder for chaining.
     */
    public Builder setUseTimeRange(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Null is rejected the same way as in setCouponName.
      useTimeRange_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string use_time_range = 11;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearUseTimeRange() {

      // Resets to the empty string taken from the default instance.
      useTimeRange_ = getDefaultInstance().getUseTimeRange();
      onChanged();
      return this;
    }
    /**
     * <code>string use_time_range = 11;</code>
     *
     * @param value The bytes for useTimeRange to set.
     * @return This builder for chaining.
     */
    public Builder setUseTimeRangeBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The UTF-8 check runs before storing, so a rejected value leaves the earlier range in
      // place.
      checkByteStringIsUtf8(value);

      useTimeRange_ = value;
      onChanged();
      return this;
    }

    private long deadTime_ ;
    /**
     * <code>int64 dead_time = 12;</code>
     *
     * @return The deadTime.
     */
    @Override
    public long getDeadTime() {
      return deadTime_;
    }
    /**
     * <code>int64 dead_time = 12;</code>
     *
     * @param value The deadTime to set.
     * @return This builder for chaining.
     */
    public Builder setDeadTime(long value) {

      deadTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 dead_time = 12;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearDeadTime() {

      deadTime_ = 0L;
      onChanged();
      return this;
    }

    private int lastDays_ ;
    /**
     * <code>int32 last_days = 13;</code>
     *
     * @return The lastDays.
     */
    @Override
    public int getLastDays() {
      return lastDays_;
    }
    /**
     * <code>int32 last_days = 13;</code>
     *
     * @param value The lastDays to set.
     * @return This builder for chaining.
     */
    public Builder setLastDays(int value) {

      lastDays_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 last_days = 13;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearLastDays() {

      lastDays_ = 0;
      onChanged();
      return this;
    }

    private Object ruleDescription_ = "";
    /**
     * <pre>
     * 使用规则
     * </pre>
     *
     * <code>string rule_description = 14;</code>
     *
     * @return The ruleDescription.
     */
    public String getRuleDescription() {
      Object ref = ruleDescription_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        ruleDescription_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 使用规则
     * </pre>
     *
     * <code>string rule_description = 14;</code>
     *
     * @return The bytes for ruleDescription.
     */
    public ByteString
    getRuleDescriptionBytes() {
      Object ref = ruleDescription_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
                (String) ref);
        ruleDescription_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 使用规则
     * </pre>
     *
     * <code>string rule_description = 14;</code>
     *
     * @param value The ruleDescription to set.
     * @return This builder for chaining.
     */
    public Builder setRuleDescription(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Any text is accepted, with no length limit applied here.
      ruleDescription_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 使用规则
     * </pre>
     *
     * <code>string rule_description = 14;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearRuleDescription() {

      // Resets to the empty string taken from the default instance.
      ruleDescription_ = getDefaultInstance().getRuleDescription();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 使用规则
     * </pre>
     *
     * <code>string rule_description = 14;</code>
     *
     * @param value The bytes for ruleDescription to set.
     * @return This builder for chaining.
     */
    public Builder setRuleDescriptionBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The UTF-8 check runs before storing, so a rejected value leaves the earlier description in
      // place.
      checkByteStringIsUtf8(value);

      ruleDescription_ = value;
      onChanged();
      return this;
    }

    private int state_ ;
    /**
     * <code>int32 state = 15;</code>
     *
     * @return The state.
     */
    @Override
    public int getState() {
      return state_;
    }
    /**
     * <code>int32 state = 15;</code>
     *
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(int value) {

      // Stored as given. No set of allowed values is enforced.
      state_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 state = 15;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearState() {

      state_ = 0;
      onChanged();
      return this;
    }

    private int goodsType_ ;
    /**
     * <pre>
     * 优惠券适用的商品类别
     * </pre>
     *
     * <code>int32 goods_type = 16;</code>
     *
     * @return The goodsType.
     */
    @Override
    public int getGoodsType() {
      return goodsType_;
    }
    /**
     * <pre>
     * 优惠券适用的商品类别
     * </pre>
     *
     * <code>int32 goods_type = 16;</code>
     *
     * @param value The goodsType to set.
     * @return This builder for chaining.
     */
    public Builder setGoodsType(int value) {

      // Stored as given. No set of allowed values is enforced.
      goodsType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 优惠券适用的商品类别
     * </pre>
     *
     * <code>int32 goods_type = 16;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearGoodsType() {

      goodsType_ = 0;
      onChanged();
      return this;
    }

    private int resNum_ ;
    /**
     * <code>int32 res_num = 17;</code>
     *
     * @return The resNum.
     */
    @Override
    public int getResNum() {
      return resNum_;
    }
    /**
     * <code>int32 res_num = 17;</code>
     *
     * @param value The resNum to set.
     * @return This builder for chaining.
     */
    public Builder setResNum(int value) {

      // Stored as given. Negative values are accepted.
      resNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 res_num = 17;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearResNum() {

      resNum_ = 0;
      onChanged();
      return this;
    }

    private long assignDate_ ;
    /**
     * <code>int64 assign_date = 18;</code>
     *
     * @return The assignDate.
     */
    @Override
    public long getAssignDate() {
      return assignDate_;
    }
    /**
     * <code>int64 assign_date = 18;</code>
     *
     * @param value The assignDate to set.
     * @return This builder for chaining.
     */
    public Builder setAssignDate(long value) {

      // Stored as given. A non-zero value adds a two-byte tag plus the varint when serialised.
      assignDate_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 assign_date = 18;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearAssignDate() {

      assignDate_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces, rather than combines, the unknown fields that buildPartial hands to the message.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Combines the given set with the current one. The typed mergeFrom relies on this to keep
      // unknown data from both messages.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.coupon.BCouponIndex)
  }

  // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.coupon.BCouponIndex)
  private static final com.quavedex.library_common.pb.model.coupon.BCouponIndex DEFAULT_INSTANCE;
  static {
    // Built once with every field at its default. newBuilder, toBuilder and the string clear
    // methods read from it, and the typed mergeFrom tests for it by identity.
    DEFAULT_INSTANCE = new com.quavedex.library_common.pb.model.coupon.BCouponIndex();
  }

  public static com.quavedex.library_common.pb.model.coupon.BCouponIndex getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Holds no state, so one parser serves all callers. Each parse builds a new message through the
   * stream constructor.
   */
  private static final Parser<BCouponIndex>
          PARSER = new AbstractParser<BCouponIndex>() {
    @Override
    public BCouponIndex parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // parsePartialFrom skips the initialization check, and AbstractParser's parseFrom methods
      // add it on top. A failed parse carries its partial message on the thrown exception.
      return new BCouponIndex(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same parser that the static parseFrom methods use.
   */
  public static Parser<BCouponIndex> parser() {
    return PARSER;
  }

  @Override
  public Parser<BCouponIndex> getParserForType() {
    return PARSER;
  }

  @Override
  public com.quavedex.library_common.pb.model.coupon.BCouponIndex getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
