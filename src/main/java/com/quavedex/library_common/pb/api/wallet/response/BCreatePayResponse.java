/*
 * Holds an immutable pay-creation response with four fields: two strings (out_trade_no and
 * app_alipay_info), a nested AppWxPayInfo message, and a BWalletPayStatus enum stored as its raw
 * number. Bytes come in through the static parseFrom overloads. These go to PARSER, which runs the
 * private stream constructor, and its tag loop fills the fields. Bytes go out through writeTo and
 * getSerializedSize, which skip any field still at its default. The nested Builder holds a mutable
 * copy of the same fields, and buildPartial copies them into a new message. String fields are kept
 * as either a String or a ByteString and are converted on demand, with the result cached back into
 * the field.
 */
package com.quavedex.library_common.pb.api.wallet.response;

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
 * Protobuf type {@code com.quavedex.library_common.pb.api.wallet.response.BCreatePayResponse}
 */
public final class BCreatePayResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.wallet.response.BCreatePayResponse)
        BCreatePayResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use BCreatePayResponse.newBuilder() to construct.
    private BCreatePayResponse(GeneratedMessageV3.Builder<?> builder) {
        // The base Builder constructor carries over builder-level state; buildPartial then assigns
        // each field directly on the new instance.
        super(builder);
    }

    /**
     * Sets the empty defaults that DEFAULT_INSTANCE and the parsing constructor start from.
     * appWxPayInfo_ stays null, meaning unset.
     */
    private BCreatePayResponse() {
        outTradeNo_ = "";
        appAlipayInfo_ = "";
        payStatus_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        // Returns a fresh message with every field at its default, for use by the base class.
        return new BCreatePayResponse();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the tags that parsing did not recognise. writeTo emits them again, so unknown
        // data survives a parse and serialize round trip.
        return this.unknownFields;
    }

    private BCreatePayResponse(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so every field begins at its default and fields
        // absent from the input keep that default.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs (field number << 3) | wire type, and readTag returns 0 at end of
                // input. For example, field 1 as length-delimited type 2 gives 8 + 2 = 10, and
                // field 4 as varint type 0 gives 32 + 0 = 32.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are kept in unknownFields. parseUnknownField returns
                        // false on an end-group tag, which also stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 rejects invalid UTF-8 with an exception instead of
                        // storing damaged text. If tag 10 repeats, the last value wins.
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
                        // When field 3 occurs more than once in the input, the later copy is
                        // merged into the earlier one instead of replacing it. On the first
                        // occurrence appWxPayInfo_ is still null, so the parsed message is stored
                        // as is.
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
                        // The raw number is stored even when BWalletPayStatus has no constant for
                        // it. getPayStatus then reports UNRECOGNIZED, while getPayStatusValue and
                        // writeTo keep the original number.
                        int rawValue = input.readEnum();

                        payStatus_ = rawValue;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller such as Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain IOException from the stream is wrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message has a built
            // unknown-field set rather than a null one.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor that drives reflection-based access and is mixed into hashCode.
        return BCreatePayResponseProto.internal_static_billion_protobuf_BCreatePayResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized links the descriptor's fields to this class's and
        // Builder's accessors on first use; later calls return the same table.
        return BCreatePayResponseProto.internal_static_billion_protobuf_BCreatePayResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BCreatePayResponse.class, BCreatePayResponse.Builder.class);
    }

    public static final int OUT_TRADE_NO_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile Object outTradeNo_;

    /**
     * <code>string out_trade_no = 1;</code>
     *
     * @return The outTradeNo.
     */
    @Override
    public String getOutTradeNo() {
        // A ByteString is decoded once and the String is cached in place, so repeated calls do not
        // decode again.
        Object ref = outTradeNo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            outTradeNo_ = s;
            return s;
        }
    }
    /**
     * <code>string out_trade_no = 1;</code>
     *
     * @return The bytes for outTradeNo.
     */
    @Override
    public ByteString
    getOutTradeNoBytes() {
        // Encodes the String and caches the bytes in place. A later getOutTradeNo decodes them
        // again, so alternating calls switch the stored form back and forth.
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
    @SuppressWarnings("serial")
    private volatile Object appAlipayInfo_;

    /**
     * <code>string app_alipay_info = 2;</code>
     *
     * @return The appAlipayInfo.
     */
    @Override
    public String getAppAlipayInfo() {
        Object ref = appAlipayInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            appAlipayInfo_ = s;
            return s;
        }
    }
    /**
     * <code>string app_alipay_info = 2;</code>
     *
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
     * Null means field 3 is unset. This is distinct from being set to an empty AppWxPayInfo, and
     * writeTo and equals both respect the difference.
     */
    private AppWxPayInfo appWxPayInfo_;

    /**
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     *
     * @return Whether the appWxPayInfo field is set.
     */
    @Override
    public boolean hasAppWxPayInfo() {
        return appWxPayInfo_ != null;
    }
    /**
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     *
     * @return The appWxPayInfo.
     */
    @Override
    public AppWxPayInfo getAppWxPayInfo() {
        // Never returns null: an unset field reads as AppWxPayInfo's default instance, so use
        // hasAppWxPayInfo to tell the two apart.
        return appWxPayInfo_ == null ? AppWxPayInfo.getDefaultInstance() : appWxPayInfo_;
    }
    /**
     * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
     */
    @Override
    public AppWxPayInfoOrBuilder
    getAppWxPayInfoOrBuilder() {
        return getAppWxPayInfo();
    }

    public static final int PAY_STATUS_FIELD_NUMBER = 4;
    /**
     * Raw enum number, which may lie outside the known constants when parsed from input.
     */
    private int payStatus_ = 0;
    /**
     * <code>.billion.protobuf.constant.BWalletPayStatus pay_status = 4;</code>
     * @return The enum numeric value on the wire for payStatus.
     */
    @Override public int getPayStatusValue() {
        return payStatus_;
    }
    /**
     * <code>.billion.protobuf.constant.BWalletPayStatus pay_status = 4;</code>
     * @return The payStatus.
     */
    @Override public BWalletPayStatus getPayStatus() {
        // valueOf returns null for a number with no matching constant, and that case is mapped to
        // UNRECOGNIZED.
        BWalletPayStatus result = BWalletPayStatus.valueOf(payStatus_);
        return result == null ? BWalletPayStatus.UNRECOGNIZED : result;
    }

    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     * Nothing in this class sets 0, so the check always ends up true.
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
        // Calling getOutTradeNoBytes here also leaves outTradeNo_ as a ByteString, so writeString
        // receives bytes that are already encoded. Empty strings are left off the wire.
        if (!getOutTradeNoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, outTradeNo_);
        }
        if (!getAppAlipayInfoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, appAlipayInfo_);
        }
        // An unset nested message is written nowhere. A set but empty one is still written, as tag
        // 26 with length 0.
        if (appWxPayInfo_ != null) {
            output.writeMessage(3, getAppWxPayInfo());
        }
        // A status equal to B_WALLET_PAY_STATUS_INVALID's number is treated as the default and is
        // not written.
        if (payStatus_ != BWalletPayStatus.B_WALLET_PAY_STATUS_INVALID.getNumber()) {
            output.writeEnum(4, payStatus_);
        }
        // Unknown fields go last, after the known fields 1 to 4, in ascending order.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed. The message is immutable, so the cached total
        // stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition mirrors writeTo, so the size matches exactly the bytes writeTo emits.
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

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BCreatePayResponse)) {
            // For a message of another type, the comparison falls back to the base class's
            // descriptor-driven equality.
            return super.equals(obj);
        }
        BCreatePayResponse other = (BCreatePayResponse) obj;

        if (!getOutTradeNo()
                .equals(other.getOutTradeNo())) return false;
        if (!getAppAlipayInfo()
                .equals(other.getAppAlipayInfo())) return false;
        // Presence is compared before content, so an unset field 3 and one set to an empty
        // AppWxPayInfo are unequal.
        if (hasAppWxPayInfo() != other.hasAppWxPayInfo()) return false;
        if (hasAppWxPayInfo()) {
            if (!getAppWxPayInfo()
                    .equals(other.getAppWxPayInfo())) return false;
        }
        // The status is compared by raw number, so two different unrecognised numbers are unequal
        // even though both read as UNRECOGNIZED.
        if (payStatus_ != other.payStatus_) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to be 0 is simply recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field adds its field number (times 37) and then its value (times 53). The
        // descriptor hash keeps messages of other types with equal field values apart.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + OUT_TRADE_NO_FIELD_NUMBER;
        hash = (53 * hash) + getOutTradeNo().hashCode();
        hash = (37 * hash) + APP_ALIPAY_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getAppAlipayInfo().hashCode();
        // Field 3 is mixed in only when present, matching equals, which ignores its content when
        // it is unset.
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

    public static BCreatePayResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BCreatePayResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BCreatePayResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BCreatePayResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BCreatePayResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BCreatePayResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BCreatePayResponse parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException unwraps an I/O failure from the stream, so callers see the
        // underlying IOException rather than the wrapper.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BCreatePayResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static BCreatePayResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can follow one another on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static BCreatePayResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BCreatePayResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BCreatePayResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        // The default instance's toBuilder returns a plain new Builder, so the starting builder
        // has every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BCreatePayResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Converting the default instance skips the merge, since merging defaults would change
        // nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports changes to it, so a nested builder's edits mark the
        // enclosing builder dirty.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.quavedex.library_common.pb.api.wallet.response.BCreatePayResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.wallet.response.BCreatePayResponse)
            BCreatePayResponseOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BCreatePayResponseProto.internal_static_billion_protobuf_BCreatePayResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BCreatePayResponseProto.internal_static_billion_protobuf_BCreatePayResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BCreatePayResponse.class, BCreatePayResponse.Builder.class);
        }

        // Construct using BCreatePayResponse.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (BCreatePayResponse.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            // Resets every field to the same defaults as the message's private constructor.
            // Dropping appWxPayInfoBuilder_ ends the builder mode for field 3.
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
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BCreatePayResponseProto.internal_static_billion_protobuf_BCreatePayResponse_descriptor;
        }

        @Override
        public BCreatePayResponse getDefaultInstanceForType() {
            return BCreatePayResponse.getDefaultInstance();
        }

        @Override
        public BCreatePayResponse build() {
            // isInitialized returns true for this message, so build does not throw here and
            // behaves like buildPartial.
            BCreatePayResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BCreatePayResponse buildPartial() {
            // The string fields are handed over in whatever form they hold, String or ByteString.
            // Field 3 comes either from the plain message or from the nested builder, whichever
            // mode is active.
            BCreatePayResponse result = new BCreatePayResponse(this);
            result.outTradeNo_ = outTradeNo_;
            result.appAlipayInfo_ = appAlipayInfo_;
            if (appWxPayInfoBuilder_ == null) {
                result.appWxPayInfo_ = appWxPayInfo_;
            } else {
                result.appWxPayInfo_ = appWxPayInfoBuilder_.build();
            }
            result.payStatus_ = payStatus_;
            // onBuilt tells the base builder the result was produced, which affects how later
            // changes are reported to a parent.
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
            // Messages of this exact type take the typed path below. Any other Message is merged
            // through the base class by descriptor.
            if (other instanceof BCreatePayResponse) {
                return mergeFrom((BCreatePayResponse)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BCreatePayResponse other) {
            // Merging the default instance can change nothing, so it returns at once.
            if (other == BCreatePayResponse.getDefaultInstance()) return this;
            // Merge follows the no-presence rule for strings and the enum: an empty string or a
            // status of 0 in other never overwrites a value here. Only non-default values are
            // copied.
            if (!other.getOutTradeNo().isEmpty()) {
                outTradeNo_ = other.outTradeNo_;
                onChanged();
            }
            if (!other.getAppAlipayInfo().isEmpty()) {
                appAlipayInfo_ = other.appAlipayInfo_;
                onChanged();
            }
            if (other.hasAppWxPayInfo()) {
                // The nested message is merged field by field instead of replaced, through
                // mergeAppWxPayInfo.
                mergeAppWxPayInfo(other.getAppWxPayInfo());
            }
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

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BCreatePayResponse parsedMessage = null;
            try {
                // parsePartialFrom runs the message's stream constructor, so on an error the
                // exception carries the fields read up to that point.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // merge whatever was read before the failure
                parsedMessage = (BCreatePayResponse) e.getUnfinishedMessage();
                // The finally block still merges the partial message before this exception leaves,
                // so the builder keeps the fields read before the failure.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-ByteString storage as the message field, but without volatile, since a
         * builder is not meant for sharing across threads.
         */
        private Object outTradeNo_ = "";
        /**
         * <code>string out_trade_no = 1;</code>
         * @return The outTradeNo.
         */
        @Override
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
         * <code>string out_trade_no = 1;</code>
         * @return The bytes for outTradeNo.
         */
        @Override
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
         * <code>string out_trade_no = 1;</code>
         * @param value The outTradeNo to set.
         * @return This builder for chaining.
         */
        public Builder setOutTradeNo(
                String value) {
            // Null is rejected at once. Accepting it would break the rule that this field always
            // holds a String or ByteString.
            if (value == null) { throw new NullPointerException(); }
            outTradeNo_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string out_trade_no = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearOutTradeNo() {
            // The default instance's value is the empty string set by its private constructor.
            outTradeNo_ = BCreatePayResponse.getDefaultInstance().getOutTradeNo();
            onChanged();
            return this;
        }
        /**
         * <code>string out_trade_no = 1;</code>
         * @param value The bytes for outTradeNo to set.
         * @return This builder for chaining.
         */
        public Builder setOutTradeNoBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Rejects bytes that are not valid UTF-8, so a later getOutTradeNo decodes to the same
            // text and the message still parses when written out.
            BCreatePayResponse.checkByteStringIsUtf8(value);
            outTradeNo_ = value;
            onChanged();
            return this;
        }

        private Object appAlipayInfo_ = "";
        /**
         * <code>string app_alipay_info = 2;</code>
         * @return The appAlipayInfo.
         */
        @Override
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
         * <code>string app_alipay_info = 2;</code>
         * @return The bytes for appAlipayInfo.
         */
        @Override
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
         * <code>string app_alipay_info = 2;</code>
         * @param value The appAlipayInfo to set.
         * @return This builder for chaining.
         */
        public Builder setAppAlipayInfo(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            appAlipayInfo_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string app_alipay_info = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAppAlipayInfo() {
            // Like clearOutTradeNo, this falls back to the empty string of the default instance.
            appAlipayInfo_ = BCreatePayResponse.getDefaultInstance().getAppAlipayInfo();
            onChanged();
            return this;
        }
        /**
         * <code>string app_alipay_info = 2;</code>
         * @param value The bytes for appAlipayInfo to set.
         * @return This builder for chaining.
         */
        public Builder setAppAlipayInfoBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Same UTF-8 check as setOutTradeNoBytes, keeping the stored bytes decodable.
            BCreatePayResponse.checkByteStringIsUtf8(value);
            appAlipayInfo_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 3 lives in one of two places. It is either the plain message appWxPayInfo_ or,
         * once getAppWxPayInfoFieldBuilder has run, appWxPayInfoBuilder_, which then owns the
         * value while appWxPayInfo_ is set to null.
         */
        private AppWxPayInfo appWxPayInfo_;
        private SingleFieldBuilderV3<
                AppWxPayInfo, AppWxPayInfo.Builder, AppWxPayInfoOrBuilder> appWxPayInfoBuilder_;
        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         * @return Whether the appWxPayInfo field is set.
         */
        @Override
        public boolean hasAppWxPayInfo() {
            // Either storage mode counts as present. Once the nested builder exists, the field
            // reads as set even if nothing in it was edited.
            return appWxPayInfoBuilder_ != null || appWxPayInfo_ != null;
        }
        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         * @return The appWxPayInfo.
         */
        @Override
        public AppWxPayInfo getAppWxPayInfo() {
            if (appWxPayInfoBuilder_ == null) {
                return appWxPayInfo_ == null ? AppWxPayInfo.getDefaultInstance() : appWxPayInfo_;
            } else {
                return appWxPayInfoBuilder_.getMessage();
            }
        }
        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public Builder setAppWxPayInfo(AppWxPayInfo value) {
            // In builder mode the value goes into the nested builder, so the switch to that mode
            // stays in effect.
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
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public Builder setAppWxPayInfo(
                AppWxPayInfo.Builder builderForValue) {
            if (appWxPayInfoBuilder_ == null) {
                // The supplied builder is built at once, so later edits to it do not reach this
                // field.
                appWxPayInfo_ = builderForValue.build();
                onChanged();
            } else {
                appWxPayInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public Builder mergeAppWxPayInfo(AppWxPayInfo value) {
            if (appWxPayInfoBuilder_ == null) {
                // With an existing value, the fields of value are merged into a copy of it. With
                // none, value is stored as is.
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
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public Builder clearAppWxPayInfo() {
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
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        public AppWxPayInfo.Builder getAppWxPayInfoBuilder() {
            // Switches field 3 into builder mode. Edits made through the returned builder appear
            // in later buildPartial calls without calling setAppWxPayInfo again.
            onChanged();
            return getAppWxPayInfoFieldBuilder().getBuilder();
        }
        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        @Override
        public AppWxPayInfoOrBuilder
        getAppWxPayInfoOrBuilder() {
            if (appWxPayInfoBuilder_ != null) {
                // In builder mode, reading goes through the nested builder so that edits not yet
                // built are visible.
                return appWxPayInfoBuilder_.getMessageOrBuilder();
            } else {
                return appWxPayInfo_ == null ?
                        AppWxPayInfo.getDefaultInstance() : appWxPayInfo_;
            }
        }
        /**
         * <code>.billion.protobuf.AppWxPayInfo app_wx_pay_info = 3;</code>
         */
        private SingleFieldBuilderV3<
                AppWxPayInfo, AppWxPayInfo.Builder, AppWxPayInfoOrBuilder>
        getAppWxPayInfoFieldBuilder() {
            if (appWxPayInfoBuilder_ == null) {
                // The nested builder starts from the current value, or the default instance when
                // unset. getParentForChildren lets its edits notify this builder, and isClean
                // passes on whether this builder has changes not yet reported.
                appWxPayInfoBuilder_ = new SingleFieldBuilderV3<
                        AppWxPayInfo, AppWxPayInfo.Builder, AppWxPayInfoOrBuilder>(
                        getAppWxPayInfo(),
                        getParentForChildren(),
                        isClean());
                // From here on the nested builder is the only holder of field 3, so the plain
                // field is cleared to avoid two diverging copies.
                appWxPayInfo_ = null;
            }
            return appWxPayInfoBuilder_;
        }

        private int payStatus_ = 0;
        /**
         * <code>.billion.protobuf.constant.BWalletPayStatus pay_status = 4;</code>
         * @return The enum numeric value on the wire for payStatus.
         */
        @Override public int getPayStatusValue() {
            return payStatus_;
        }
        /**
         * <code>.billion.protobuf.constant.BWalletPayStatus pay_status = 4;</code>
         * @param value The enum numeric value on the wire for payStatus to set.
         * @return This builder for chaining.
         */
        public Builder setPayStatusValue(int value) {
            // Takes any int, including numbers without a BWalletPayStatus constant, which then
            // read back as UNRECOGNIZED through getPayStatus.
            payStatus_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>.billion.protobuf.constant.BWalletPayStatus pay_status = 4;</code>
         * @return The payStatus.
         */
        @Override
        public BWalletPayStatus getPayStatus() {
            BWalletPayStatus result = BWalletPayStatus.valueOf(payStatus_);
            return result == null ? BWalletPayStatus.UNRECOGNIZED : result;
        }
        /**
         * <code>.billion.protobuf.constant.BWalletPayStatus pay_status = 4;</code>
         * @param value The payStatus to set.
         * @return This builder for chaining.
         */
        public Builder setPayStatus(BWalletPayStatus value) {
            // Null is rejected. Passing UNRECOGNIZED would reach getNumber, which the enum itself
            // decides how to handle.
            if (value == null) {
                throw new NullPointerException();
            }
            payStatus_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>.billion.protobuf.constant.BWalletPayStatus pay_status = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearPayStatus() {
            // 0 is the value that writeTo and mergeFrom treat as unset for this field.
            payStatus_ = 0;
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

    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.wallet.response.BCreatePayResponse)
    private static final BCreatePayResponse DEFAULT_INSTANCE;
    static {
        // Built once when the class loads, with all fields at their defaults. getDefaultInstance
        // and the equality check in mergeFrom rely on it being this single instance.
        DEFAULT_INSTANCE = new BCreatePayResponse();
    }

    public static BCreatePayResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BCreatePayResponse>
            PARSER = new AbstractParser<BCreatePayResponse>() {
        @Override
        public BCreatePayResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse goes through the stream constructor. parseFrom on PARSER additionally
            // checks isInitialized, which is always true for this message.
            return new BCreatePayResponse(input, extensionRegistry);
        }
    };

    public static Parser<BCreatePayResponse> parser() {
        return PARSER;
    }

    @Override
    public Parser<BCreatePayResponse> getParserForType() {
        // Returns the shared PARSER, so parsing through an instance behaves the same as the static
        // parseFrom methods.
        return PARSER;
    }

    @Override
    public BCreatePayResponse getDefaultInstanceForType() {
        // Returns the same shared instance as getDefaultInstance, for callers that only hold an
        // instance.
        return DEFAULT_INSTANCE;
    }

}
