/*
 * Holds a payment response with four fields: a trade number string, a string for app Alipay data,
 * a nested AppWxPayInfo message and a BWalletPayStatus enum kept as its raw number. Bytes come in
 * through PARSER, whose parsePartialFrom runs the private stream constructor, or values are set on
 * the nested Builder, whose buildPartial copies them into a new instance. writeTo and
 * getSerializedSize skip default values under identical conditions, so the computed size matches
 * the bytes written. DEFAULT_INSTANCE is shared by getDefaultInstance, newBuilder, toBuilder and
 * Builder.mergeFrom. Serialized size and hash code are cached after the first computation.
 */
package com.quavedex.library_common.pb.api.c2c_glue.auction.response;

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
import com.quavedex.library_common.pb.constant.wallet.BWalletPayStatus;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfo;
import com.quavedex.library_common.pb.model.pay.AppWxPayInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <p>Protobuf type {@code BC2cGlueAuctionPaymentResponse}</p>
 */
public final class BC2cGlueAuctionPaymentResponse extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:BC2cGlueAuctionPaymentResponse)
    BC2cGlueAuctionPaymentResponseOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * Used only by Builder.buildPartial, which assigns each field right after this call.
   */
  private BC2cGlueAuctionPaymentResponse(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets every field to its default: empty strings and status number 0; the nested message stays
   * null, meaning unset. The stream constructor calls this first, so any field missing from the
   * input keeps these values.
   */
  private BC2cGlueAuctionPaymentResponse() {
    outTradeNo_ = "";
    appAlipayInfo_ = "";
    payStatus_ = 0;
  }

  /**
   * Reflection hook that yields a fresh instance holding only default values.
   */
  @Override
  protected Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new BC2cGlueAuctionPaymentResponse();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until readTag returns 0 (end of input) or parseUnknownField returns false. Each tag
   * is field number times 8 plus wire type, so field 1 as a length-delimited string is 1*8+2=10
   * and field 4 as a varint is 4*8+0=32. If a field repeats, the last string or status wins, while
   * field 3 copies are merged.
   */
  private BC2cGlueAuctionPaymentResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    this();
    // Rejects a null registry before any input is consumed.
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
          // Tags outside fields 1 to 4 are kept in unknownFields, so writeTo emits them again and
          // data from a wider schema is not lost.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // Throws InvalidProtocolBufferException on invalid UTF-8, so the string fields only
            // ever hold valid text.
            String s = input.readStringRequireUtf8();

            outTradeNo_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            appAlipayInfo_ = s;
            break;
          }
          case 26: {
            // On a second occurrence of field 3, the earlier value goes into a builder and the new
            // one is merged into it. Example: a first copy setting one subfield and a second
            // setting another yields a message with both.
            AppWxPayInfo.Builder subBuilder = null;
            if (appWxPayInfo_ != null) {
              subBuilder = appWxPayInfo_.toBuilder();
            }
            appWxPayInfo_ = input.readMessage(AppWxPayInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(appWxPayInfo_);
              appWxPayInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 32: {
            // The raw number is stored even when BWalletPayStatus has no constant for it;
            // getPayStatus later reports such numbers as UNRECOGNIZED.
            int rawValue = input.readEnum();

            payStatus_ = rawValue;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the half-read message to the exception so Builder.mergeFrom can still merge the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so that callers only see InvalidProtocolBufferException
      // carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message has its unknown fields
      // built.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Descriptor held by the companion proto class; reflection uses it and hashCode mixes it in.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return BC2cGlueAuctionPaymentResponseProto.internal_static_billion_protobuf_BC2cGlueAuctionPaymentResponse_descriptor;
  }

  /**
   * Binds the descriptor's fields to this class and Builder for reflective get and set; set up on
   * first use.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BC2cGlueAuctionPaymentResponseProto.internal_static_billion_protobuf_BC2cGlueAuctionPaymentResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BC2cGlueAuctionPaymentResponse.class, BC2cGlueAuctionPaymentResponse.Builder.class);
  }

  public static final int OUT_TRADE_NO_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The two getters convert between them and cache the
   * result, and volatile makes the cached swap visible across threads.
   */
  private volatile Object outTradeNo_;
  /**
   * <pre>
   * 交易号
   * </pre>
   *
   * <code>string out_trade_no = 1;</code>
   * @return The outTradeNo.
   */
  @Override
  public String getOutTradeNo() {
    // When bytes were parsed, decodes UTF-8 once and replaces the field with the String, so later
    // calls skip decoding.
    Object ref = outTradeNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      outTradeNo_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 交易号
   * </pre>
   *
   * <code>string out_trade_no = 1;</code>
   * @return The bytes for outTradeNo.
   */
  @Override
  public ByteString
      getOutTradeNoBytes() {
    // Reverse conversion: encodes the String once and caches the ByteString. writeTo and
    // getSerializedSize call this to test for emptiness, which leaves the encoded form ready for
    // writing.
    Object ref = outTradeNo_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      outTradeNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int APP_ALIPAY_INFO_FIELD_NUMBER = 2;
  /**
   * Uses the same String/ByteString caching as outTradeNo_.
   */
  private volatile Object appAlipayInfo_;
  /**
   * <pre>
   * app支付宝信息
   * </pre>
   *
   * <code>string app_alipay_info = 2;</code>
   * @return The appAlipayInfo.
   */
  @Override
  public String getAppAlipayInfo() {
    Object ref = appAlipayInfo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      appAlipayInfo_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * app支付宝信息
   * </pre>
   *
   * <code>string app_alipay_info = 2;</code>
   * @return The bytes for appAlipayInfo.
   */
  @Override
  public ByteString
      getAppAlipayInfoBytes() {
    Object ref = appAlipayInfo_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      appAlipayInfo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int APP_WX_PAY_INFO_FIELD_NUMBER = 3;
  /**
   * Null means unset, which lets hasAppWxPayInfo tell an absent message apart from one with only
   * default values.
   */
  private AppWxPayInfo appWxPayInfo_;
  /**
   * <pre>
   * app微信支付信息
   * </pre>
   *
   * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
   * @return Whether the appWxPayInfo field is set.
   */
  @Override
  public boolean hasAppWxPayInfo() {
    return appWxPayInfo_ != null;
  }
  /**
   * <pre>
   * app微信支付信息
   * </pre>
   *
   * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
   * @return The appWxPayInfo.
   */
  @Override
  public AppWxPayInfo getAppWxPayInfo() {
    // Never returns null. When unset it returns the shared default instance, so callers must check
    // hasAppWxPayInfo to detect absence.
    return appWxPayInfo_ == null ? AppWxPayInfo.getDefaultInstance() : appWxPayInfo_;
  }
  /**
   * <pre>
   * app微信支付信息
   * </pre>
   *
   * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
   */
  @Override
  public AppWxPayInfoOrBuilder getAppWxPayInfoOrBuilder() {
    // The message itself is immutable, so it also serves as the read-only view.
    return getAppWxPayInfo();
  }

  public static final int PAY_STATUS_FIELD_NUMBER = 4;
  /**
   * Raw wire number, kept without checking it against BWalletPayStatus.
   */
  private int payStatus_;
  /**
   * <pre>
   * 支付内部处理状态
   * </pre>
   *
   * <code>.billion.protobuf.constant.wallet.BWalletPayStatus pay_status = 4;</code>
   * @return The enum numeric value on the wire for payStatus.
   */
  @Override public int getPayStatusValue() {
    return payStatus_;
  }
  /**
   * <pre>
   * 支付内部处理状态
   * </pre>
   *
   * <code>.billion.protobuf.constant.wallet.BWalletPayStatus pay_status = 4;</code>
   * @return The payStatus.
   */
  @Override public BWalletPayStatus getPayStatus() {
    // valueOf returns null for a number with no matching constant, and that is mapped to
    // UNRECOGNIZED. getPayStatusValue still gives back the exact number.
    @SuppressWarnings("deprecation")
    BWalletPayStatus result = BWalletPayStatus.valueOf(payStatus_);
    return result == null ? BWalletPayStatus.UNRECOGNIZED : result;
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized. With no required
   * fields to test, the first call stores 1.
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
   * Writes fields in ascending number order and leaves out defaults: empty strings, a null message
   * and a status equal to B_WALLET_PAY_STATUS_INVALID's number. Unknown fields go last. The
   * conditions must match getSerializedSize, or a length prefix written by an enclosing message
   * would be wrong.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (!getOutTradeNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, outTradeNo_);
    }
    if (!getAppAlipayInfoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, appAlipayInfo_);
    }
    if (appWxPayInfo_ != null) {
      output.writeMessage(3, getAppWxPayInfo());
    }
    if (payStatus_ != BWalletPayStatus.B_WALLET_PAY_STATUS_INVALID.getNumber()) {
      output.writeEnum(4, payStatus_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * memoizedSize of -1 means not computed. The cache stays valid because fields never change after
   * construction.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getOutTradeNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, outTradeNo_);
    }
    if (!getAppAlipayInfoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, appAlipayInfo_);
    }
    if (appWxPayInfo_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getAppWxPayInfo());
    }
    if (payStatus_ != BWalletPayStatus.B_WALLET_PAY_STATUS_INVALID.getNumber()) {
      size += CodedOutputStream.computeEnumSize(4, payStatus_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field. The nested message counts only when both sides have it, the status is
   * compared by raw number so two different unrecognized numbers are unequal, and unknown fields
   * must match as well.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BC2cGlueAuctionPaymentResponse)) {
      // An object of another type is handed to the superclass comparison.
      return super.equals(obj);
    }
    BC2cGlueAuctionPaymentResponse other = (BC2cGlueAuctionPaymentResponse) obj;

    if (!getOutTradeNo()
        .equals(other.getOutTradeNo())) return false;
    if (!getAppAlipayInfo()
        .equals(other.getAppAlipayInfo())) return false;
    if (hasAppWxPayInfo() != other.hasAppWxPayInfo()) return false;
    if (hasAppWxPayInfo()) {
      if (!getAppWxPayInfo()
          .equals(other.getAppWxPayInfo())) return false;
    }
    if (payStatus_ != other.payStatus_) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * memoizedHashCode of 0 means not computed, so a hash that happens to be 0 is recomputed on
   * every call. The nested message is mixed in only when present, which keeps the hash consistent
   * with equals.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + OUT_TRADE_NO_FIELD_NUMBER;
    hash = (53 * hash) + getOutTradeNo().hashCode();
    hash = (37 * hash) + APP_ALIPAY_INFO_FIELD_NUMBER;
    hash = (53 * hash) + getAppAlipayInfo().hashCode();
    if (hasAppWxPayInfo()) {
      hash = (37 * hash) + APP_WX_PAY_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getAppWxPayInfo().hashCode();
    }
    hash = (37 * hash) + PAY_STATUS_FIELD_NUMBER;
    hash = (53 * hash) + payStatus_;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER. The byte-array, ByteString and ByteBuffer forms
   * throw InvalidProtocolBufferException, while the stream forms below report read failures as
   * IOException.
   */
  public static BC2cGlueAuctionPaymentResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BC2cGlueAuctionPaymentResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BC2cGlueAuctionPaymentResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BC2cGlueAuctionPaymentResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BC2cGlueAuctionPaymentResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BC2cGlueAuctionPaymentResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BC2cGlueAuctionPaymentResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BC2cGlueAuctionPaymentResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then exactly that many bytes, so several messages can be read
   * one after another from the same stream.
   */
  public static BC2cGlueAuctionPaymentResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BC2cGlueAuctionPaymentResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BC2cGlueAuctionPaymentResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BC2cGlueAuctionPaymentResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which through toBuilder gives an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies only the prototype's non-default fields, following Builder.mergeFrom's rules.
   */
  public static Builder newBuilder(BC2cGlueAuctionPaymentResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance holds nothing to copy, so it gets a fresh Builder without a merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited inside an enclosing builder; the parent is told of changes.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <p>Protobuf type {@code BC2cGlueAuctionPaymentResponse}</p>
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:BC2cGlueAuctionPaymentResponse)
      BC2cGlueAuctionPaymentResponseOrBuilder {
    /**
     * Builder keeps mutable copies of the four fields, and for field 3 it may keep a nested field
     * builder instead. buildPartial snapshots the current state into an immutable message.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return BC2cGlueAuctionPaymentResponseProto.internal_static_billion_protobuf_BC2cGlueAuctionPaymentResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BC2cGlueAuctionPaymentResponseProto.internal_static_billion_protobuf_BC2cGlueAuctionPaymentResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BC2cGlueAuctionPaymentResponse.class, BC2cGlueAuctionPaymentResponse.Builder.class);
    }

    // Construct using com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueAuctionPaymentResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (BC2cGlueAuctionPaymentResponse.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Restores the default-constructor values and drops any nested field builder, so a later
     * getAppWxPayInfoBuilder starts from the default message.
     */
    @Override
    public Builder clear() {
      super.clear();
      outTradeNo_ = "";

      appAlipayInfo_ = "";

      if (appWxPayInfoBuilder_ == null) {
        appWxPayInfo_ = null;
      } else {
        appWxPayInfo_ = null;
        appWxPayInfoBuilder_ = null;
      }
      payStatus_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return BC2cGlueAuctionPaymentResponseProto.internal_static_billion_protobuf_BC2cGlueAuctionPaymentResponse_descriptor;
    }

    @Override
    public BC2cGlueAuctionPaymentResponse getDefaultInstanceForType() {
      return BC2cGlueAuctionPaymentResponse.getDefaultInstance();
    }

    /**
     * The message's isInitialized returns true here, so build gives the same result as
     * buildPartial and does not throw.
     */
    @Override
    public BC2cGlueAuctionPaymentResponse build() {
      BC2cGlueAuctionPaymentResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * If a nested field builder exists, its build result is used; otherwise the plain value,
     * possibly null, is copied. The strings move over in whichever String or ByteString form they
     * are cached.
     */
    @Override
    public BC2cGlueAuctionPaymentResponse buildPartial() {
      BC2cGlueAuctionPaymentResponse result = new BC2cGlueAuctionPaymentResponse(this);
      result.outTradeNo_ = outTradeNo_;
      result.appAlipayInfo_ = appAlipayInfo_;
      if (appWxPayInfoBuilder_ == null) {
        result.appWxPayInfo_ = appWxPayInfo_;
      } else {
        result.appWxPayInfo_ = appWxPayInfoBuilder_.build();
      }
      result.payStatus_ = payStatus_;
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
        int index,
        Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * A message of this exact type takes the typed merge below; any other message goes through the
     * superclass's descriptor-driven merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof BC2cGlueAuctionPaymentResponse) {
        return mergeFrom((BC2cGlueAuctionPaymentResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-empty strings and a non-zero status overwrite this builder's values, and field 3 is
     * merged rather than replaced. Example: with outTradeNo "A" here and "" in other, "A" stays;
     * with "B" in other, it becomes "B".
     */
    public Builder mergeFrom(BC2cGlueAuctionPaymentResponse other) {
      // Merging the default instance would change nothing, so it returns at once.
      if (other == BC2cGlueAuctionPaymentResponse.getDefaultInstance()) return this;
      if (!other.getOutTradeNo().isEmpty()) {
        outTradeNo_ = other.outTradeNo_;
        onChanged();
      }
      if (!other.getAppAlipayInfo().isEmpty()) {
        appAlipayInfo_ = other.appAlipayInfo_;
        onChanged();
      }
      if (other.hasAppWxPayInfo()) {
        mergeAppWxPayInfo(other.getAppWxPayInfo());
      }
      // Checks the raw number, so unrecognized statuses carry over too.
      if (other.payStatus_ != 0) {
        setPayStatusValue(other.getPayStatusValue());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses into a separate message and then merges it. On a parse error, the finally block still
     * merges the partial message taken from the exception before the error is rethrown, so the
     * builder keeps every field read up to that point.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BC2cGlueAuctionPaymentResponse parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BC2cGlueAuctionPaymentResponse) e.getUnfinishedMessage();
        // Rethrows the original IOException when the parse exception wrapped one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Plain field with the same String/ByteString caching as the message.
     */
    private Object outTradeNo_ = "";
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string out_trade_no = 1;</code>
     * @return The outTradeNo.
     */
    public String getOutTradeNo() {
      Object ref = outTradeNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        outTradeNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string out_trade_no = 1;</code>
     * @return The bytes for outTradeNo.
     */
    public ByteString
        getOutTradeNoBytes() {
      Object ref = outTradeNo_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        outTradeNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string out_trade_no = 1;</code>
     * @param value The outTradeNo to set.
     * @return This builder for chaining.
     */
    public Builder setOutTradeNo(
        String value) {
      // Null is rejected. An empty string is accepted and has the same effect as clearing, since
      // writeTo skips empty strings.
      if (value == null) {
    throw new NullPointerException();
  }

      outTradeNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string out_trade_no = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearOutTradeNo() {

      // Takes the default instance's value, the empty string set by its constructor.
      outTradeNo_ = getDefaultInstance().getOutTradeNo();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 交易号
     * </pre>
     *
     * <code>string out_trade_no = 1;</code>
     * @param value The bytes for outTradeNo to set.
     * @return This builder for chaining.
     */
    public Builder setOutTradeNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws for bytes that are not valid UTF-8, so getOutTradeNo can always decode the field.
  checkByteStringIsUtf8(value);

      outTradeNo_ = value;
      onChanged();
      return this;
    }

    /**
     * Same caching and rules as outTradeNo_ above.
     */
    private Object appAlipayInfo_ = "";
    /**
     * <pre>
     * app支付宝信息
     * </pre>
     *
     * <code>string app_alipay_info = 2;</code>
     * @return The appAlipayInfo.
     */
    public String getAppAlipayInfo() {
      Object ref = appAlipayInfo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        appAlipayInfo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * app支付宝信息
     * </pre>
     *
     * <code>string app_alipay_info = 2;</code>
     * @return The bytes for appAlipayInfo.
     */
    public ByteString
        getAppAlipayInfoBytes() {
      Object ref = appAlipayInfo_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        appAlipayInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * app支付宝信息
     * </pre>
     *
     * <code>string app_alipay_info = 2;</code>
     * @param value The appAlipayInfo to set.
     * @return This builder for chaining.
     */
    public Builder setAppAlipayInfo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      appAlipayInfo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * app支付宝信息
     * </pre>
     *
     * <code>string app_alipay_info = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppAlipayInfo() {

      appAlipayInfo_ = getDefaultInstance().getAppAlipayInfo();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * app支付宝信息
     * </pre>
     *
     * <code>string app_alipay_info = 2;</code>
     * @param value The bytes for appAlipayInfo to set.
     * @return This builder for chaining.
     */
    public Builder setAppAlipayInfoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setOutTradeNoBytes.
  checkByteStringIsUtf8(value);

      appAlipayInfo_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 3 lives in one of two places: this plain value, or appWxPayInfoBuilder_ once a nested
     * builder has been requested. getAppWxPayInfoFieldBuilder moves the value over and nulls this
     * field, so only one of them holds it.
     */
    private AppWxPayInfo appWxPayInfo_;
    private SingleFieldBuilderV3<
        AppWxPayInfo, AppWxPayInfo.Builder, AppWxPayInfoOrBuilder> appWxPayInfoBuilder_;
    /**
     * <pre>
     * app微信支付信息
     * </pre>
     *
     * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
     * @return Whether the appWxPayInfo field is set.
     */
    public boolean hasAppWxPayInfo() {
      // Set if either representation holds a value.
      return appWxPayInfoBuilder_ != null || appWxPayInfo_ != null;
    }
    /**
     * <pre>
     * app微信支付信息
     * </pre>
     *
     * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
     * @return The appWxPayInfo.
     */
    public AppWxPayInfo getAppWxPayInfo() {
      // Reads through the nested builder when one exists, otherwise falls back to the plain value
      // or the default instance.
      if (appWxPayInfoBuilder_ == null) {
        return appWxPayInfo_ == null ? AppWxPayInfo.getDefaultInstance() : appWxPayInfo_;
      } else {
        return appWxPayInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * app微信支付信息
     * </pre>
     *
     * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    public Builder setAppWxPayInfo(AppWxPayInfo value) {
      // When a nested builder exists the value goes into it; otherwise it is stored directly.
      if (appWxPayInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        appWxPayInfo_ = value;
        onChanged();
      } else {
        appWxPayInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * app微信支付信息
     * </pre>
     *
     * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    public Builder setAppWxPayInfo(
        AppWxPayInfo.Builder builderForValue) {
      // builderForValue is built now, so later edits to that builder do not reach this field.
      if (appWxPayInfoBuilder_ == null) {
        appWxPayInfo_ = builderForValue.build();
        onChanged();
      } else {
        appWxPayInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * app微信支付信息
     * </pre>
     *
     * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    public Builder mergeAppWxPayInfo(AppWxPayInfo value) {
      // Merges field by field into a copy of any existing value; with no existing value, the
      // argument is taken as it stands. Example: existing sets subfield x and value sets y, giving
      // both x and y.
      if (appWxPayInfoBuilder_ == null) {
        if (appWxPayInfo_ != null) {
          appWxPayInfo_ =
            AppWxPayInfo.newBuilder(appWxPayInfo_).mergeFrom(value).buildPartial();
        } else {
          appWxPayInfo_ = value;
        }
        onChanged();
      } else {
        appWxPayInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * app微信支付信息
     * </pre>
     *
     * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    public Builder clearAppWxPayInfo() {
      // Also discards the nested builder, so hasAppWxPayInfo becomes false.
      if (appWxPayInfoBuilder_ == null) {
        appWxPayInfo_ = null;
        onChanged();
      } else {
        appWxPayInfo_ = null;
        appWxPayInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * app微信支付信息
     * </pre>
     *
     * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    public AppWxPayInfo.Builder getAppWxPayInfoBuilder() {

      // Requesting the builder creates it, so afterwards hasAppWxPayInfo is true even if nothing
      // is edited.
      onChanged();
      return getAppWxPayInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * app微信支付信息
     * </pre>
     *
     * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    public AppWxPayInfoOrBuilder getAppWxPayInfoOrBuilder() {
      // Gives a read-only view without forcing a nested builder into existence.
      if (appWxPayInfoBuilder_ != null) {
        return appWxPayInfoBuilder_.getMessageOrBuilder();
      } else {
        return appWxPayInfo_ == null ?
            AppWxPayInfo.getDefaultInstance() : appWxPayInfo_;
      }
    }
    /**
     * <pre>
     * app微信支付信息
     * </pre>
     *
     * <code>.billion.protobuf.model.pay.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    private SingleFieldBuilderV3<
        AppWxPayInfo, AppWxPayInfo.Builder, AppWxPayInfoOrBuilder>
        getAppWxPayInfoFieldBuilder() {
      // On first use, seeds the nested builder with the current value or the default, registers
      // this builder as its parent so nested edits mark this one changed, and then nulls the plain
      // field.
      if (appWxPayInfoBuilder_ == null) {
        appWxPayInfoBuilder_ = new SingleFieldBuilderV3<>(
                getAppWxPayInfo(), getParentForChildren(), isClean());
        appWxPayInfo_ = null;
      }
      return appWxPayInfoBuilder_;
    }

    /**
     * Raw wire number; 0 matches the message's default constructor.
     */
    private int payStatus_ = 0;
    /**
     * <pre>
     * 支付内部处理状态
     * </pre>
     *
     * <code>.billion.protobuf.constant.wallet.BWalletPayStatus pay_status = 4;</code>
     * @return The enum numeric value on the wire for payStatus.
     */
    @Override public int getPayStatusValue() {
      return payStatus_;
    }
    /**
     * <pre>
     * 支付内部处理状态
     * </pre>
     *
     * <code>.billion.protobuf.constant.wallet.BWalletPayStatus pay_status = 4;</code>
     * @param value The enum numeric value on the wire for payStatus to set.
     * @return This builder for chaining.
     */
    public Builder setPayStatusValue(int value) {

      // Any int is accepted, including numbers BWalletPayStatus does not define; getPayStatus
      // reports those as UNRECOGNIZED.
      payStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 支付内部处理状态
     * </pre>
     *
     * <code>.billion.protobuf.constant.wallet.BWalletPayStatus pay_status = 4;</code>
     * @return The payStatus.
     */
    @Override
    public BWalletPayStatus getPayStatus() {
      @SuppressWarnings("deprecation")
      BWalletPayStatus result = BWalletPayStatus.valueOf(payStatus_);
      return result == null ? BWalletPayStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 支付内部处理状态
     * </pre>
     *
     * <code>.billion.protobuf.constant.wallet.BWalletPayStatus pay_status = 4;</code>
     * @param value The payStatus to set.
     * @return This builder for chaining.
     */
    public Builder setPayStatus(BWalletPayStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Stores the constant's number, the only form this builder keeps.
      payStatus_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 支付内部处理状态
     * </pre>
     *
     * <code>.billion.protobuf.constant.wallet.BWalletPayStatus pay_status = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearPayStatus() {

      // Returns to 0, the same value clear and the default constructor use.
      payStatus_ = 0;
      onChanged();
      return this;
    }
    /**
     * Pass-through override, declared final so it cannot be redefined.
     */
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


    // @@protoc_insertion_point(builder_scope:BC2cGlueAuctionPaymentResponse)
  }

  // @@protoc_insertion_point(class_scope:BC2cGlueAuctionPaymentResponse)
  private static final BC2cGlueAuctionPaymentResponse DEFAULT_INSTANCE;
  static {
    // Created once when the class loads. It is never mutated, so it can be shared by every caller
    // that asks for a default.
    DEFAULT_INSTANCE = new BC2cGlueAuctionPaymentResponse();
  }
  public static BC2cGlueAuctionPaymentResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends in the stream constructor through parsePartialFrom; AbstractParser's
   * parseFrom methods build on it and add the initialization check.
   */
  private static final Parser<BC2cGlueAuctionPaymentResponse>
      PARSER = new AbstractParser<BC2cGlueAuctionPaymentResponse>() {
    @Override
    public BC2cGlueAuctionPaymentResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new BC2cGlueAuctionPaymentResponse(input, extensionRegistry);
    }
  };

  /**
   * Lets messages that embed this type parse it, as the stream constructor above does with
   * AppWxPayInfo.parser().
   */
  public static Parser<BC2cGlueAuctionPaymentResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<BC2cGlueAuctionPaymentResponse> getParserForType() {
    return PARSER;
  }

  @Override
  public BC2cGlueAuctionPaymentResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
