/*
 * Holds an immutable request to bind or change a phone number. It carries phone, code, channel,
 * appleId and area code strings, three enum fields and an optional BWechatInfo submessage. Bytes
 * reach an instance through PARSER, whose parsePartialFrom runs the private stream constructor;
 * code builds one through Builder, whose buildPartial copies its fields into a fresh instance.
 * writeTo and getSerializedSize emit only fields that differ from their defaults, plus any unknown
 * fields kept from parsing. String fields hold either a String or a UTF-8 ByteString, and each
 * getter swaps in the other form on demand, caching it in the same field.
 */
package com.quavedex.library_common.pb.api.upms.member.request;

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
import com.quavedex.library_common.pb.constant.BApplicationType;
import com.quavedex.library_common.pb.constant.BBindPhoneType;
import com.quavedex.library_common.pb.constant.BClientType;
import com.quavedex.library_common.pb.model.member.BWechatInfo;
import com.quavedex.library_common.pb.model.member.BWechatInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * 绑定微信登录 修改手机号
 * </pre>
 * <p>
 * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.request.BBindPhoneRequest}
 */
public final class BBindPhoneRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.upms.member.request.BBindPhoneRequest)
        BBindPhoneRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BBindPhoneRequest.newBuilder() to construct.
    private BBindPhoneRequest(GeneratedMessageV3.Builder<?> builder) {
        // super(builder) takes over the builder's unknown fields; the regular fields are assigned
        // afterwards, one by one, by Builder.buildPartial.
        super(builder);
    }

    /**
     * Sets every field to its empty default: empty strings and enum number 0, with wechatInfo_
     * left null. DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this
     * state, so any field absent from the input keeps these values.
     */
    private BBindPhoneRequest() {
        phone_ = "";
        clientType_ = 0;
        code_ = "";
        bindFlag_ = 0;
        channel_ = "";
        appleId_ = "";
        areaCode_ = "";
        applicationType_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh default-valued instance, not the shared DEFAULT_INSTANCE, so the caller
        // gets an object it alone holds.
        return new BBindPhoneRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields whose tags this class does not recognise, such as anything with field
        // number 9. writeTo writes them back out, so a message that is parsed and re-serialized
        // unchanged keeps them.
        return this.unknownFields;
    }

    private BBindPhoneRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calls the no-arg constructor first, so every field not present on the wire keeps its
        // default value.
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unrecognised fields accumulate in this local builder and are attached to the message
        // only in the finally block below.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type. readTag
                // returns 0 at the end of input, which ends the loop. Example: tag 10 is (1 << 3)
                // | 2, field 1 length-delimited; tag 16 is (2 << 3) | 0, field 2 as a varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so phone_ receives only valid text from the wire. If field 1
                        // appears twice, the later value replaces the earlier one.
                        String s = input.readStringRequireUtf8();

                        phone_ = s;
                        break;
                    }
                    case 16: {
                        // The raw enum number is stored without any check against BClientType. A
                        // number this build does not know is kept and written back unchanged,
                        // while getClientType reports it as UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        clientType_ = rawValue;
                        break;
                    }
                    case 26: {
                        // Tag 26 is (3 << 3) | 2, field 3 length-delimited; the code text goes
                        // through the same UTF-8 check as phone.
                        String s = input.readStringRequireUtf8();

                        code_ = s;
                        break;
                    }
                    case 32: {
                        // Tag 32 is (4 << 3) | 0, field 4 as a varint. Like clientType_, the
                        // number is kept even if BBindPhoneType has no constant for it.
                        int rawValue = input.readEnum();

                        bindFlag_ = rawValue;
                        break;
                    }
                    case 42: {
                        // Tag 42 is (5 << 3) | 2, field 5 length-delimited, the channel text.
                        String s = input.readStringRequireUtf8();

                        channel_ = s;
                        break;
                    }
                    case 50: {
                        // Tag 50 is (6 << 3) | 2, field 6 length-delimited, stored in appleId_.
                        String s = input.readStringRequireUtf8();

                        appleId_ = s;
                        break;
                    }
                    case 58: {
                        // Tag 58 is (7 << 3) | 2, the length-delimited submessage. A second
                        // occurrence is merged into the first rather than replacing it. The
                        // earlier value is turned into a builder, the new one is parsed, and the
                        // two are combined with mergeFrom, so fields set only in the earlier copy
                        // survive.
                        BWechatInfo.Builder subBuilder = null;
                        if (wechatInfo_ != null) {
                            subBuilder = wechatInfo_.toBuilder();
                        }
                        wechatInfo_ = input.readMessage(BWechatInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(wechatInfo_);
                            wechatInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 66: {
                        // Tag 66 is (8 << 3) | 2, field 8 length-delimited, the area code text.
                        String s = input.readStringRequireUtf8();

                        areaCode_ = s;
                        break;
                    }
                    case 80: {
                        // Tag 80 is (10 << 3) | 0, field 10 as a varint. No case handles field
                        // number 9; a varint tag for it, (9 << 3) | 0 = 72, falls to default and
                        // lands in unknownFields.
                        int rawValue = input.readEnum();

                        applicationType_ = rawValue;
                        break;
                    }
                    default: {
                        // Any other tag is stored as an unknown field. parseUnknownField returns
                        // false on an end-group tag, which also stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception.
            // Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite) uses it to keep whatever
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is wrapped, so this constructor throws only
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the partial message handed out with an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Static schema descriptor held by BBindPhoneRequestProto. hashCode mixes in its hash, and
        // the reflective field accessors are keyed by its field descriptors.
        return BBindPhoneRequestProto.internal_static_billion_protobuf_BBindPhoneRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to the getters and setters
        // of this class and of Builder on first use. Reflective calls such as Builder.setField and
        // clearField rely on that binding.
        return BBindPhoneRequestProto.internal_static_billion_protobuf_BBindPhoneRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BBindPhoneRequest.class, BBindPhoneRequest.Builder.class);
    }

    /**
     * These field numbers match the wire tags decoded in the parsing constructor and are mixed
     * into hashCode. Number 9 is not used by this message.
     */
    public static final int PHONE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; getPhone and getPhoneBytes convert between the two
     * and cache the result here. volatile makes a swapped-in value visible to other threads that
     * read the same shared, immutable message.
     */
    private volatile Object phone_;

    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 1;</code>
     *
     * @return The phone.
     */
    @Override
    public String getPhone() {
        Object ref = phone_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the bytes once and replaces the field with the String, so later calls return
            // that object without decoding again.
            String s = bs.toStringUtf8();
            phone_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 1;</code>
     *
     * @return The bytes for phone.
     */
    @Override
    public ByteString
    getPhoneBytes() {
        Object ref = phone_;
        if (ref instanceof String) {
            // Encodes once and caches the ByteString. writeTo and getSerializedSize call this
            // before passing phone_ on, so by then phone_ already holds bytes and is not encoded
            // twice.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            phone_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CLIENT_TYPE_FIELD_NUMBER = 2;
    /**
     * Raw wire number of the client type, which may be one BClientType does not define; it is 0
     * after default construction.
     */
    private int clientType_;

    /**
     * <pre>
     * 客户端类型
     * </pre>
     *
     * <code>.billion.protobuf.BClientType client_type = 2;</code>
     *
     * @return The enum numeric value on the wire for clientType.
     */
    @Override
    public int getClientTypeValue() {
        return clientType_;
    }

    /**
     * <pre>
     * 客户端类型
     * </pre>
     *
     * <code>.billion.protobuf.BClientType client_type = 2;</code>
     *
     * @return The clientType.
     */
    @Override
    public BClientType getClientType() {
        // valueOf returns null for numbers without a constant, and mapping that to UNRECOGNIZED
        // keeps this getter from returning null. Example: if 999 has no BClientType constant, a
        // stored 999 yields UNRECOGNIZED here while getClientTypeValue still returns 999.
        @SuppressWarnings("deprecation")
        BClientType result = BClientType.valueOf(clientType_);
        return result == null ? BClientType.UNRECOGNIZED : result;
    }

    public static final int CODE_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage as phone_, for the code text in field 3.
     */
    private volatile Object code_;

    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string code = 3;</code>
     *
     * @return The code.
     */
    @Override
    public String getCode() {
        Object ref = code_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Same lazy decode-and-cache as getPhone. Either stored form compares equal in equals,
            // because equals goes through getCode.
            String s = bs.toStringUtf8();
            code_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 验证码
     * </pre>
     *
     * <code>string code = 3;</code>
     *
     * @return The bytes for code.
     */
    @Override
    public ByteString
    getCodeBytes() {
        Object ref = code_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded form for writeTo and getSerializedSize, which both test emptiness
            // on these bytes.
            code_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BIND_FLAG_FIELD_NUMBER = 4;
    /**
     * Raw wire number for the BBindPhoneType field. Unknown numbers are kept as they are, the same
     * way as for clientType_.
     */
    private int bindFlag_;

    /**
     * <pre>
     * 绑定标志
     * </pre>
     *
     * <code>.billion.protobuf.BBindPhoneType bind_flag = 4;</code>
     *
     * @return The enum numeric value on the wire for bindFlag.
     */
    @Override
    public int getBindFlagValue() {
        return bindFlag_;
    }

    /**
     * <pre>
     * 绑定标志
     * </pre>
     *
     * <code>.billion.protobuf.BBindPhoneType bind_flag = 4;</code>
     *
     * @return The bindFlag.
     */
    @Override
    public BBindPhoneType getBindFlag() {
        @SuppressWarnings("deprecation")
        BBindPhoneType result = BBindPhoneType.valueOf(bindFlag_);
        return result == null ? BBindPhoneType.UNRECOGNIZED : result;
    }

    public static final int CHANNEL_FIELD_NUMBER = 5;
    /**
     * String-or-ByteString storage for the channel text in field 5, converted lazily by its two
     * getters.
     */
    private volatile Object channel_;

    /**
     * <pre>
     * 渠道
     * </pre>
     *
     * <code>string channel = 5;</code>
     *
     * @return The channel.
     */
    @Override
    public String getChannel() {
        Object ref = channel_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and swaps the String in for later calls.
            String s = bs.toStringUtf8();
            channel_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 渠道
     * </pre>
     *
     * <code>string channel = 5;</code>
     *
     * @return The bytes for channel.
     */
    @Override
    public ByteString
    getChannelBytes() {
        Object ref = channel_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            channel_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int APPLE_ID_FIELD_NUMBER = 6;
    /**
     * String-or-ByteString storage for field 6, converted lazily by getAppleId and
     * getAppleIdBytes.
     */
    private volatile Object appleId_;

    /**
     * <pre>
     * ios 设备id
     * </pre>
     *
     * <code>string apple_id = 6;</code>
     *
     * @return The appleId.
     */
    @Override
    public String getAppleId() {
        Object ref = appleId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and stores the String back into appleId_.
            String s = bs.toStringUtf8();
            appleId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * ios 设备id
     * </pre>
     *
     * <code>string apple_id = 6;</code>
     *
     * @return The bytes for appleId.
     */
    @Override
    public ByteString
    getAppleIdBytes() {
        Object ref = appleId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            appleId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int WECHAT_INFO_FIELD_NUMBER = 7;
    /**
     * null means the submessage is absent, which is what hasWechatInfo tests. For the string and
     * enum fields, by contrast, an unset field cannot be told apart from its default value.
     */
    private BWechatInfo wechatInfo_;

    /**
     * <pre>
     * 微信绑定信息
     * </pre>
     *
     * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
     *
     * @return Whether the wechatInfo field is set.
     */
    @Override
    public boolean hasWechatInfo() {
        return wechatInfo_ != null;
    }

    /**
     * <pre>
     * 微信绑定信息
     * </pre>
     *
     * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
     *
     * @return The wechatInfo.
     */
    @Override
    public BWechatInfo getWechatInfo() {
        // Returns the shared BWechatInfo default instance when the field is unset. Callers never
        // get null, but they need hasWechatInfo to tell an absent value from an empty one.
        return wechatInfo_ == null ? BWechatInfo.getDefaultInstance() : wechatInfo_;
    }

    /**
     * <pre>
     * 微信绑定信息
     * </pre>
     *
     * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
     */
    @Override
    public BWechatInfoOrBuilder getWechatInfoOrBuilder() {
        // The message and its submessage are already immutable, so the plain value serves as the
        // read-only view.
        return getWechatInfo();
    }

    public static final int AREA_CODE_FIELD_NUMBER = 8;
    /**
     * String-or-ByteString storage for the area code in field 8.
     */
    private volatile Object areaCode_;

    /**
     * <pre>
     * 地区编码
     * </pre>
     *
     * <code>string area_code = 8;</code>
     *
     * @return The areaCode.
     */
    @Override
    public String getAreaCode() {
        Object ref = areaCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and caches the String in areaCode_.
            String s = bs.toStringUtf8();
            areaCode_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 地区编码
     * </pre>
     *
     * <code>string area_code = 8;</code>
     *
     * @return The bytes for areaCode.
     */
    @Override
    public ByteString
    getAreaCodeBytes() {
        Object ref = areaCode_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            areaCode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int APPLICATION_TYPE_FIELD_NUMBER = 10;
    /**
     * Raw wire number for field 10. There is no constant for it here because number 9 is skipped.
     */
    private int applicationType_;

    /**
     * <pre>
     * 应用类型
     * </pre>
     *
     * <code>.billion.protobuf.BApplicationType application_type = 10;</code>
     *
     * @return The enum numeric value on the wire for applicationType.
     */
    @Override
    public int getApplicationTypeValue() {
        return applicationType_;
    }

    /**
     * <pre>
     * 应用类型
     * </pre>
     *
     * <code>.billion.protobuf.BApplicationType application_type = 10;</code>
     *
     * @return The applicationType.
     */
    @Override
    public BApplicationType getApplicationType() {
        @SuppressWarnings("deprecation")
        BApplicationType result = BApplicationType.valueOf(applicationType_);
        return result == null ? BApplicationType.UNRECOGNIZED : result;
    }

    /**
     * Cache of isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // This message declares no required fields, so the first call stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // getPhoneBytes serves as the emptiness test and also leaves phone_ holding a ByteString,
        // which writeString then writes without encoding again.
        if (!getPhoneBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, phone_);
        }
        // Enum fields are skipped when they equal the number of the enum's INVALID constant. A
        // message with only empty strings, those INVALID numbers and no wechatInfo_ therefore
        // writes nothing but its unknown fields.
        if (clientType_ != BClientType.B_CLIENT_TYPE_INVALID.getNumber()) {
            output.writeEnum(2, clientType_);
        }
        if (!getCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, code_);
        }
        if (bindFlag_ != BBindPhoneType.B_BIND_PHONE_TYPE_INVALID.getNumber()) {
            output.writeEnum(4, bindFlag_);
        }
        if (!getChannelBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, channel_);
        }
        if (!getAppleIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, appleId_);
        }
        // The submessage is written whenever it is set, even when all its own fields are empty, so
        // its presence survives a round trip.
        if (wechatInfo_ != null) {
            output.writeMessage(7, getWechatInfo());
        }
        if (!getAreaCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, areaCode_);
        }
        if (applicationType_ != BApplicationType.B_APPLICATION_TYPE_INVALID.getNumber()) {
            output.writeEnum(10, applicationType_);
        }
        // Unknown fields go last, after the known fields, which are written in ascending
        // field-number order.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize caches the result, and any value other than -1 is returned as is. The
        // message is immutable, so a cached size stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each condition mirrors the one in writeTo, so the computed size matches the number of
        // bytes writeTo produces.
        if (!getPhoneBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, phone_);
        }
        if (clientType_ != BClientType.B_CLIENT_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, clientType_);
        }
        if (!getCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, code_);
        }
        if (bindFlag_ != BBindPhoneType.B_BIND_PHONE_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(4, bindFlag_);
        }
        if (!getChannelBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, channel_);
        }
        if (!getAppleIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, appleId_);
        }
        if (wechatInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getWechatInfo());
        }
        if (!getAreaCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, areaCode_);
        }
        if (applicationType_ != BApplicationType.B_APPLICATION_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(10, applicationType_);
        }
        // Adds the size of the unknown fields, matching their write at the end of writeTo, before
        // caching the total.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The identity check short-circuits the common case of comparing a message with itself.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BBindPhoneRequest)) {
            // An object of another type is handed to the superclass comparison instead of
            // returning false outright.
            return super.equals(obj);
        }
        BBindPhoneRequest other = (BBindPhoneRequest) obj;

        // Strings are compared by content through the getters. A field held as a String in one
        // message and as a ByteString in the other still matches.
        if (!getPhone()
                .equals(other.getPhone())) {
            return false;
        }
        // Enums compare by raw number, so two different unknown numbers, both reported as
        // UNRECOGNIZED, are still unequal.
        if (clientType_ != other.clientType_) {
            return false;
        }
        if (!getCode()
                .equals(other.getCode())) {
            return false;
        }
        if (bindFlag_ != other.bindFlag_) {
            return false;
        }
        if (!getChannel()
                .equals(other.getChannel())) {
            return false;
        }
        if (!getAppleId()
                .equals(other.getAppleId())) {
            return false;
        }
        // Presence must agree first. An unset wechatInfo and a set but empty one are unequal, even
        // though getWechatInfo returns equal default values for both.
        if (hasWechatInfo() != other.hasWechatInfo()) {
            return false;
        }
        if (hasWechatInfo()) {
            if (!getWechatInfo()
                    .equals(other.getWechatInfo())) {
                return false;
            }
        }
        if (!getAreaCode()
                .equals(other.getAreaCode())) {
            return false;
        }
        if (applicationType_ != other.applicationType_) {
            return false;
        }
        // Unknown fields take part too, so two messages parsed from inputs that differ only in an
        // unrecognised field compare unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A memoizedHashCode of 0 means not yet computed. A hash that happens to come out as 0 is
        // therefore recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and the descriptor's hash. For each field it mixes in the field number
        // (times 37) and then the value (times 53), mirroring equals: strings by content, enums by
        // raw number, wechatInfo only when set.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PHONE_FIELD_NUMBER;
        hash = (53 * hash) + getPhone().hashCode();
        hash = (37 * hash) + CLIENT_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + clientType_;
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + getCode().hashCode();
        hash = (37 * hash) + BIND_FLAG_FIELD_NUMBER;
        hash = (53 * hash) + bindFlag_;
        hash = (37 * hash) + CHANNEL_FIELD_NUMBER;
        hash = (53 * hash) + getChannel().hashCode();
        hash = (37 * hash) + APPLE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getAppleId().hashCode();
        if (hasWechatInfo()) {
            hash = (37 * hash) + WECHAT_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getWechatInfo().hashCode();
        }
        hash = (37 * hash) + AREA_CODE_FIELD_NUMBER;
        hash = (53 * hash) + getAreaCode().hashCode();
        hash = (37 * hash) + APPLICATION_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + applicationType_;
        // Unknown fields are mixed in last, because equals also compares them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static BBindPhoneRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each byte-based parseFrom delegates to PARSER, which runs the stream constructor;
        // malformed input surfaces as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static BBindPhoneRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BBindPhoneRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BBindPhoneRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BBindPhoneRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BBindPhoneRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BBindPhoneRequest parseFrom(InputStream input)
            throws IOException {
        // Stream-based forms go through parseWithIOException, so an error from the stream itself
        // surfaces as an IOException rather than a wrapped protocol error.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BBindPhoneRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BBindPhoneRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can be read one after another from one stream. It returns null when the stream is
        // already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BBindPhoneRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BBindPhoneRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        // For a caller that already holds a CodedInputStream; parsing continues from the stream's
        // current position.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BBindPhoneRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {return newBuilder();}

    public static Builder newBuilder() {
        // Calling toBuilder on DEFAULT_INSTANCE skips the merge and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BBindPhoneRequest prototype) {
        // Starts from an empty builder and merges prototype into it, so only prototype's
        // non-default fields and its unknown fields are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check against DEFAULT_INSTANCE avoids a merge that would copy nothing. Any
        // other instance is merged field by field into a fresh Builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builds a Builder tied to a parent builder, for when this message is edited as a nested
        // field; onChanged calls then reach that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * 绑定微信登录 修改手机号
     * </pre>
     * <p>
     * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.request.BBindPhoneRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.upms.member.request.BBindPhoneRequest)
            BBindPhoneRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BBindPhoneRequestProto
                    .internal_static_billion_protobuf_BBindPhoneRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BBindPhoneRequestProto
                    .internal_static_billion_protobuf_BBindPhoneRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BBindPhoneRequest.class, BBindPhoneRequest.Builder.class);
        }

        private Builder() {
            // Reached only through newBuilder, toBuilder and newBuilderForType; every field starts
            // at the default given by its initializer.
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
        public Builder clear() {
            // Resets every field to the same defaults as the message's no-arg constructor.
            // Dropping wechatInfoBuilder_ as well means later edits to the submessage start a new
            // field builder.
            super.clear();
            phone_ = "";

            clientType_ = 0;

            code_ = "";

            bindFlag_ = 0;

            channel_ = "";

            appleId_ = "";

            if (wechatInfoBuilder_ == null) {
                wechatInfo_ = null;
            } else {
                wechatInfo_ = null;
                wechatInfoBuilder_ = null;
            }
            areaCode_ = "";

            applicationType_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BBindPhoneRequestProto
                    .internal_static_billion_protobuf_BBindPhoneRequest_descriptor;
        }

        @Override
        public BBindPhoneRequest getDefaultInstanceForType() {
            return BBindPhoneRequest.getDefaultInstance();
        }

        @Override
        public BBindPhoneRequest build() {
            BBindPhoneRequest result = buildPartial();
            // On a new message, isInitialized reaches the branch that stores 1 and returns true,
            // because there are no required fields; this check therefore never throws here.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BBindPhoneRequest buildPartial() {
            // Copies each field into a new message. String fields are handed over in whichever
            // form, String or ByteString, the builder currently holds.
            BBindPhoneRequest result = new BBindPhoneRequest(this);
            result.phone_ = phone_;
            result.clientType_ = clientType_;
            result.code_ = code_;
            result.bindFlag_ = bindFlag_;
            result.channel_ = channel_;
            result.appleId_ = appleId_;
            // When a field builder exists it owns the current value, so its build result is used;
            // wechatInfo_ is null in that state.
            if (wechatInfoBuilder_ == null) {
                result.wechatInfo_ = wechatInfo_;
            } else {
                result.wechatInfo_ = wechatInfoBuilder_.build();
            }
            result.areaCode_ = areaCode_;
            result.applicationType_ = applicationType_;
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
            // The reflective overrides below only narrow the return type to Builder for chaining.
            // The work happens in the superclass through the field accessor table.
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
            // A BBindPhoneRequest takes the typed, field-by-field merge below; any other Message
            // goes through the superclass's reflective merge.
            if (other instanceof BBindPhoneRequest) {
                return mergeFrom((BBindPhoneRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BBindPhoneRequest other) {
            // Merging the shared default instance changes nothing, so the method returns before
            // calling onChanged.
            if (other == BBindPhoneRequest.getDefaultInstance()) {
                return this;
            }
            // Strings overwrite only when the other side is non-empty. Example: this builder has
            // phone a and other has an empty phone, so phone stays a; if other has b, it becomes
            // b. A merge therefore never clears a field back to empty.
            if (!other.getPhone().isEmpty()) {
                // The other message's stored object, String or ByteString, is shared as it is,
                // without conversion.
                phone_ = other.phone_;
                onChanged();
            }
            // Enums are copied only when the other's number is nonzero. They go through the Value
            // setter, so an unrecognised number is kept as it is.
            if (other.clientType_ != 0) {
                setClientTypeValue(other.getClientTypeValue());
            }
            if (!other.getCode().isEmpty()) {
                code_ = other.code_;
                onChanged();
            }
            if (other.bindFlag_ != 0) {
                setBindFlagValue(other.getBindFlagValue());
            }
            if (!other.getChannel().isEmpty()) {
                channel_ = other.channel_;
                onChanged();
            }
            if (!other.getAppleId().isEmpty()) {
                appleId_ = other.appleId_;
                onChanged();
            }
            if (other.hasWechatInfo()) {
                // The submessage is combined with any existing one through mergeWechatInfo rather
                // than replacing it outright.
                mergeWechatInfo(other.getWechatInfo());
            }
            if (!other.getAreaCode().isEmpty()) {
                areaCode_ = other.areaCode_;
                onChanged();
            }
            if (other.applicationType_ != 0) {
                setApplicationTypeValue(other.getApplicationTypeValue());
            }
            // Unknown fields from both sides are kept together.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message from the stream and then merges it into this builder. On a
            // parse error, the partly read message carried by the exception is still merged in the
            // finally block before the error is rethrown, so the builder keeps whatever fields
            // were read before the failure.
            BBindPhoneRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BBindPhoneRequest) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream rather than from malformed data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder-side storage for the phone text, holding a String or a ByteString in the same
         * way as the message field.
         */
        private Object phone_ = "";

        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string phone = 1;</code>
         *
         * @return The phone.
         */
        @Override
        public String getPhone() {
            Object ref = phone_;
            // Same lazy conversion as the message getter; in a builder, the next setter call
            // overwrites the cached form.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                phone_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string phone = 1;</code>
         *
         * @return The bytes for phone.
         */
        @Override
        public ByteString
        getPhoneBytes() {
            Object ref = phone_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                phone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string phone = 1;</code>
         *
         * @param value The phone to set.
         * @return This builder for chaining.
         */
        public Builder setPhone(
                String value) {
            // Null is rejected. An empty string is allowed and reads as unset, so writeTo does not
            // emit it.
            if (value == null) {
                throw new NullPointerException();
            }

            phone_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string phone = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPhone() {

            // Resets to the default instance's value, which is the empty string.
            phone_ = getDefaultInstance().getPhone();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 手机号
         * </pre>
         *
         * <code>string phone = 1;</code>
         *
         * @param value The bytes for phone to set.
         * @return This builder for chaining.
         */
        public Builder setPhoneBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, since the bytes are stored as given and later written as text.
            checkByteStringIsUtf8(value);

            phone_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw enum number, starting at 0, exactly as it will be copied into the built message.
         */
        private int clientType_ = 0;

        /**
         * <pre>
         * 客户端类型
         * </pre>
         *
         * <code>.billion.protobuf.BClientType client_type = 2;</code>
         *
         * @return The enum numeric value on the wire for clientType.
         */
        @Override
        public int getClientTypeValue() {
            return clientType_;
        }

        /**
         * <pre>
         * 客户端类型
         * </pre>
         *
         * <code>.billion.protobuf.BClientType client_type = 2;</code>
         *
         * @param value The enum numeric value on the wire for clientType to set.
         * @return This builder for chaining.
         */
        public Builder setClientTypeValue(int value) {

            // Accepts any int without checking it against BClientType. Such a number is serialized
            // as it is and read back by getClientType as UNRECOGNIZED.
            clientType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 客户端类型
         * </pre>
         *
         * <code>.billion.protobuf.BClientType client_type = 2;</code>
         *
         * @return The clientType.
         */
        @Override
        public BClientType getClientType() {
            @SuppressWarnings("deprecation")
            BClientType result = BClientType.valueOf(clientType_);
            return result == null ? BClientType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 客户端类型
         * </pre>
         *
         * <code>.billion.protobuf.BClientType client_type = 2;</code>
         *
         * @param value The clientType to set.
         * @return This builder for chaining.
         */
        public Builder setClientType(BClientType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's wire number; a null value is rejected first.
            clientType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 客户端类型
         * </pre>
         *
         * <code>.billion.protobuf.BClientType client_type = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearClientType() {

            // Resets to 0, the value a fresh builder starts with.
            clientType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder-side storage for the code text, holding a String or a ByteString.
         */
        private Object code_ = "";

        /**
         * <pre>
         * 验证码
         * </pre>
         *
         * <code>string code = 3;</code>
         *
         * @return The code.
         */
        @Override
        public String getCode() {
            Object ref = code_;
            // Decodes stored bytes once and caches the String until the next setter call.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                code_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 验证码
         * </pre>
         *
         * <code>string code = 3;</code>
         *
         * @return The bytes for code.
         */
        @Override
        public ByteString
        getCodeBytes() {
            Object ref = code_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                code_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 验证码
         * </pre>
         *
         * <code>string code = 3;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(
                String value) {
            // Null is rejected; an empty string means unset and is not written.
            if (value == null) {
                throw new NullPointerException();
            }

            code_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 验证码
         * </pre>
         *
         * <code>string code = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            // Restores the empty string taken from the default instance.
            code_ = getDefaultInstance().getCode();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 验证码
         * </pre>
         *
         * <code>string code = 3;</code>
         *
         * @param value The bytes for code to set.
         * @return This builder for chaining.
         */
        public Builder setCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them as the code.
            checkByteStringIsUtf8(value);

            code_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw number for the bind flag; setBindFlagValue stores any int unchecked.
         */
        private int bindFlag_ = 0;

        /**
         * <pre>
         * 绑定标志
         * </pre>
         *
         * <code>.billion.protobuf.BBindPhoneType bind_flag = 4;</code>
         *
         * @return The enum numeric value on the wire for bindFlag.
         */
        @Override
        public int getBindFlagValue() {
            return bindFlag_;
        }

        /**
         * <pre>
         * 绑定标志
         * </pre>
         *
         * <code>.billion.protobuf.BBindPhoneType bind_flag = 4;</code>
         *
         * @param value The enum numeric value on the wire for bindFlag to set.
         * @return This builder for chaining.
         */
        public Builder setBindFlagValue(int value) {

            // No check against BBindPhoneType, so an unknown number passes through to the built
            // message unchanged.
            bindFlag_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 绑定标志
         * </pre>
         *
         * <code>.billion.protobuf.BBindPhoneType bind_flag = 4;</code>
         *
         * @return The bindFlag.
         */
        @Override
        public BBindPhoneType getBindFlag() {
            @SuppressWarnings("deprecation")
            BBindPhoneType result = BBindPhoneType.valueOf(bindFlag_);
            return result == null ? BBindPhoneType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 绑定标志
         * </pre>
         *
         * <code>.billion.protobuf.BBindPhoneType bind_flag = 4;</code>
         *
         * @param value The bindFlag to set.
         * @return This builder for chaining.
         */
        public Builder setBindFlag(BBindPhoneType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's wire number after rejecting null.
            bindFlag_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 绑定标志
         * </pre>
         *
         * <code>.billion.protobuf.BBindPhoneType bind_flag = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBindFlag() {

            // Resets to 0, as in a fresh builder.
            bindFlag_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder-side storage for the channel text, String or ByteString.
         */
        private Object channel_ = "";

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channel = 5;</code>
         *
         * @return The channel.
         */
        @Override
        public String getChannel() {
            Object ref = channel_;
            // Decodes bytes once and caches the String in channel_.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                channel_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channel = 5;</code>
         *
         * @return The bytes for channel.
         */
        @Override
        public ByteString
        getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channel = 5;</code>
         *
         * @param value The channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannel(
                String value) {
            // Null is rejected; an empty channel reads as unset and is skipped by writeTo.
            if (value == null) {
                throw new NullPointerException();
            }

            channel_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channel = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChannel() {

            // Restores the empty default taken from the default instance.
            channel_ = getDefaultInstance().getChannel();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 渠道
         * </pre>
         *
         * <code>string channel = 5;</code>
         *
         * @param value The bytes for channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannelBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            channel_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder-side storage for field 6, String or ByteString.
         */
        private Object appleId_ = "";

        /**
         * <pre>
         * ios 设备id
         * </pre>
         *
         * <code>string apple_id = 6;</code>
         *
         * @return The appleId.
         */
        @Override
        public String getAppleId() {
            Object ref = appleId_;
            // Decodes bytes once and caches the String in appleId_.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                appleId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * ios 设备id
         * </pre>
         *
         * <code>string apple_id = 6;</code>
         *
         * @return The bytes for appleId.
         */
        @Override
        public ByteString
        getAppleIdBytes() {
            Object ref = appleId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appleId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * ios 设备id
         * </pre>
         *
         * <code>string apple_id = 6;</code>
         *
         * @param value The appleId to set.
         * @return This builder for chaining.
         */
        public Builder setAppleId(
                String value) {
            // Null is rejected; an empty value reads as unset.
            if (value == null) {
                throw new NullPointerException();
            }

            appleId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * ios 设备id
         * </pre>
         *
         * <code>string apple_id = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAppleId() {

            // Restores the empty default from the default instance.
            appleId_ = getDefaultInstance().getAppleId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * ios 设备id
         * </pre>
         *
         * <code>string apple_id = 6;</code>
         *
         * @param value The bytes for appleId to set.
         * @return This builder for chaining.
         */
        public Builder setAppleIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            appleId_ = value;
            onChanged();
            return this;
        }

        /**
         * The submessage lives in at most one of these two fields. wechatInfo_ holds it while only
         * the plain setters are used. wechatInfoBuilder_ holds it once getWechatInfoBuilder or
         * getWechatInfoFieldBuilder has run, and from then on wechatInfo_ stays null.
         */
        private BWechatInfo wechatInfo_;
        private SingleFieldBuilderV3<
                BWechatInfo, BWechatInfo.Builder, BWechatInfoOrBuilder> wechatInfoBuilder_;

        /**
         * <pre>
         * 微信绑定信息
         * </pre>
         *
         * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
         *
         * @return Whether the wechatInfo field is set.
         */
        @Override
        public boolean hasWechatInfo() {
            // Once a field builder exists this reports true even if nothing was set into it,
            // because presence then follows from the builder's existence.
            return wechatInfoBuilder_ != null || wechatInfo_ != null;
        }

        /**
         * <pre>
         * 微信绑定信息
         * </pre>
         *
         * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
         *
         * @return The wechatInfo.
         */
        @Override
        public BWechatInfo getWechatInfo() {
            // Without a field builder this returns the stored value or the default instance; with
            // one, it returns the builder's current message.
            if (wechatInfoBuilder_ == null) {
                return wechatInfo_ == null ? BWechatInfo.getDefaultInstance() : wechatInfo_;
            } else {
                return wechatInfoBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 微信绑定信息
         * </pre>
         *
         * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
         */
        public Builder setWechatInfo(BWechatInfo value) {
            // Without a field builder the value is null-checked and stored directly; with one, the
            // field builder receives it instead.
            if (wechatInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                wechatInfo_ = value;
                onChanged();
            } else {
                wechatInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 微信绑定信息
         * </pre>
         *
         * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
         */
        public Builder setWechatInfo(
                BWechatInfo.Builder builderForValue) {
            if (wechatInfoBuilder_ == null) {
                // builderForValue is built immediately, so later changes to it do not reach this
                // builder.
                wechatInfo_ = builderForValue.build();
                onChanged();
            } else {
                wechatInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 微信绑定信息
         * </pre>
         *
         * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
         */
        public Builder mergeWechatInfo(BWechatInfo value) {
            // With an existing value, the two are combined through BWechatInfo's mergeFrom into a
            // new message. With none, value is taken as it is. Either way the field is present
            // afterwards.
            if (wechatInfoBuilder_ == null) {
                if (wechatInfo_ != null) {
                    wechatInfo_ =
                            BWechatInfo.newBuilder(wechatInfo_).mergeFrom(value).buildPartial();
                } else {
                    wechatInfo_ = value;
                }
                onChanged();
            } else {
                wechatInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 微信绑定信息
         * </pre>
         *
         * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
         */
        public Builder clearWechatInfo() {
            // Without a field builder only the stored value is dropped; with one, both are
            // dropped, so hasWechatInfo becomes false again.
            if (wechatInfoBuilder_ == null) {
                wechatInfo_ = null;
                onChanged();
            } else {
                wechatInfo_ = null;
                wechatInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 微信绑定信息
         * </pre>
         *
         * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
         */
        public BWechatInfo.Builder getWechatInfoBuilder() {

            // Switches the field to builder mode and returns a nested builder whose later edits
            // show up in this builder's buildPartial. Calling it marks the field present even if
            // the nested builder is never touched.
            onChanged();
            return getWechatInfoFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 微信绑定信息
         * </pre>
         *
         * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
         */
        @Override
        public BWechatInfoOrBuilder getWechatInfoOrBuilder() {
            // Returns the field builder's live view when one exists; otherwise it returns the
            // stored message or the default instance.
            if (wechatInfoBuilder_ != null) {
                return wechatInfoBuilder_.getMessageOrBuilder();
            } else {
                return wechatInfo_ == null ?
                        BWechatInfo.getDefaultInstance() : wechatInfo_;
            }
        }

        /**
         * <pre>
         * 微信绑定信息
         * </pre>
         *
         * <code>.billion.protobuf.BWechatInfo wechat_info = 7;</code>
         */
        private SingleFieldBuilderV3<
                BWechatInfo, BWechatInfo.Builder, BWechatInfoOrBuilder>
        getWechatInfoFieldBuilder() {
            // Created lazily and seeded with the current value (the default instance if unset),
            // this builder's parent link and its clean state. wechatInfo_ is then cleared, so the
            // field builder alone owns the value.
            if (wechatInfoBuilder_ == null) {
                wechatInfoBuilder_ = new SingleFieldBuilderV3<
                        BWechatInfo, BWechatInfo.Builder, BWechatInfoOrBuilder>(
                        getWechatInfo(),
                        getParentForChildren(),
                        isClean());
                wechatInfo_ = null;
            }
            return wechatInfoBuilder_;
        }

        /**
         * Builder-side storage for the area code, String or ByteString.
         */
        private Object areaCode_ = "";

        /**
         * <pre>
         * 地区编码
         * </pre>
         *
         * <code>string area_code = 8;</code>
         *
         * @return The areaCode.
         */
        @Override
        public String getAreaCode() {
            Object ref = areaCode_;
            // Decodes bytes once and caches the String in areaCode_.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                areaCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 地区编码
         * </pre>
         *
         * <code>string area_code = 8;</code>
         *
         * @return The bytes for areaCode.
         */
        @Override
        public ByteString
        getAreaCodeBytes() {
            Object ref = areaCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                areaCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 地区编码
         * </pre>
         *
         * <code>string area_code = 8;</code>
         *
         * @param value The areaCode to set.
         * @return This builder for chaining.
         */
        public Builder setAreaCode(
                String value) {
            // Null is rejected; an empty area code reads as unset.
            if (value == null) {
                throw new NullPointerException();
            }

            areaCode_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 地区编码
         * </pre>
         *
         * <code>string area_code = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAreaCode() {

            // Restores the empty default from the default instance.
            areaCode_ = getDefaultInstance().getAreaCode();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 地区编码
         * </pre>
         *
         * <code>string area_code = 8;</code>
         *
         * @param value The bytes for areaCode to set.
         * @return This builder for chaining.
         */
        public Builder setAreaCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            areaCode_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw number for field 10, starting at 0.
         */
        private int applicationType_ = 0;

        /**
         * <pre>
         * 应用类型
         * </pre>
         *
         * <code>.billion.protobuf.BApplicationType application_type = 10;</code>
         *
         * @return The enum numeric value on the wire for applicationType.
         */
        @Override
        public int getApplicationTypeValue() {
            return applicationType_;
        }

        /**
         * <pre>
         * 应用类型
         * </pre>
         *
         * <code>.billion.protobuf.BApplicationType application_type = 10;</code>
         *
         * @param value The enum numeric value on the wire for applicationType to set.
         * @return This builder for chaining.
         */
        public Builder setApplicationTypeValue(int value) {

            // Stores any int, including numbers without a BApplicationType constant.
            applicationType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 应用类型
         * </pre>
         *
         * <code>.billion.protobuf.BApplicationType application_type = 10;</code>
         *
         * @return The applicationType.
         */
        @Override
        public BApplicationType getApplicationType() {
            @SuppressWarnings("deprecation")
            BApplicationType result = BApplicationType.valueOf(applicationType_);
            return result == null ? BApplicationType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 应用类型
         * </pre>
         *
         * <code>.billion.protobuf.BApplicationType application_type = 10;</code>
         *
         * @param value The applicationType to set.
         * @return This builder for chaining.
         */
        public Builder setApplicationType(BApplicationType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's wire number after rejecting null.
            applicationType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 应用类型
         * </pre>
         *
         * <code>.billion.protobuf.BApplicationType application_type = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearApplicationType() {

            // Resets to 0, as in a fresh builder.
            applicationType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set; buildPartial hands it to the new message
            // through the superclass constructor.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Combines the given set with the existing unknown fields;
            // mergeFrom(BBindPhoneRequest) relies on this to keep the unrecognised fields of both
            // sides.
            return super.mergeUnknownFields(unknownFields);
        }

        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.upms.member.request.BBindPhoneRequest)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.upms.member.request.BBindPhoneRequest)
    private static final BBindPhoneRequest DEFAULT_INSTANCE;

    static {
        // Built with the no-arg constructor, so every field holds its default. newBuilder,
        // toBuilder, getDefaultInstance and the identity check in mergeFrom all use this one
        // object.
        DEFAULT_INSTANCE = new BBindPhoneRequest();
    }

    public static BBindPhoneRequest getDefaultInstance() {
        // Shared, immutable empty message; clearPhone and the other string clear methods read
        // their empty defaults from it.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BBindPhoneRequest>
            PARSER = new AbstractParser<BBindPhoneRequest>() {
        @Override
        public BBindPhoneRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // AbstractParser builds the byte-array, ByteString, ByteBuffer and stream entry points
            // on this one method. Its isInitialized check afterwards always passes for this
            // message.
            return new BBindPhoneRequest(input, extensionRegistry);
        }
    };

    public static Parser<BBindPhoneRequest> parser() {
        // The same PARSER object serves the static parseFrom methods and getParserForType.
        return PARSER;
    }

    @Override
    public Parser<BBindPhoneRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public BBindPhoneRequest getDefaultInstanceForType() {
        // Returns the shared default instance, the same object getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
