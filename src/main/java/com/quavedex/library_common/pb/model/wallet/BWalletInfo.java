/*
 * Holds a protobuf message with three string fields, numbered 1, 2 and 4, and converts it to and
 * from the protobuf wire format. Parsing runs through PARSER, which calls the private stream
 * constructor. That constructor reads tags until the input ends, stores the known fields, and
 * keeps every other tag in an unknown-field set, which writeTo emits again. Each string is held as
 * an Object that is either a String or a UTF-8 ByteString, and whichever getter runs converts it
 * and caches the form it asked for. The nested Builder keeps mutable copies of the same fields;
 * buildPartial copies them into a new message, and toBuilder and mergeFrom copy the other way.
 */
package com.quavedex.library_common.pb.model.wallet;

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

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.wallet.BWalletInfo}
 */
public final class BWalletInfo extends
        GeneratedMessageV3 implements
        BWalletInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BWalletInfo.newBuilder() to construct.
    private BWalletInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every field to the empty string, which proto3 treats as unset. DEFAULT_INSTANCE uses
     * this constructor, and the stream constructor starts from it.
     */
    private BWalletInfo() {
        integral_ = "";
        tasteNum_ = "";
        couponNum_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BWalletInfo();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private BWalletInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calling this() first means any field that is absent from the input stays "" instead of
        // null.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Otherwise a tag is (field number << 3) | wire
                // type, so length-delimited fields 1, 2 and 4 arrive as 1<<3|2 = 10, 2<<3|2 = 18
                // and 4<<3|2 = 34.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException. If
                        // the same tag appears twice, the later value overwrites the earlier one.
                        String s = input.readStringRequireUtf8();

                        integral_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        tasteNum_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        couponNum_ = s;
                        break;
                    }
                    default: {
                        // parseUnknownField stores an unrecognised field in unknownFields and
                        // returns true. It returns false on an end-group tag, which stops the
                        // loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets Builder.mergeFrom recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs in finally, so even a message abandoned by an exception carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return BWalletInfoProto.internal_static_billion_protobuf_BWalletInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The table is completed lazily on first use, and it links reflective field access to the
        // getters of this class and its Builder.
        return BWalletInfoProto.internal_static_billion_protobuf_BWalletInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BWalletInfo.class, BWalletInfo.Builder.class);
    }

    public static final int INTEGRAL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile, so a conversion cached by one thread
     * is visible to the others.
     */
    private volatile Object integral_;

    /**
     * <code>string integral = 1;</code>
     *
     * @return The integral.
     */
    @Override
    public String getIntegral() {
        // After parsing, the field already holds a String. It holds a ByteString only after
        // getIntegralBytes has run, or when a builder was set with bytes; in that case the bytes
        // are decoded once and the String replaces them.
        Object ref = integral_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            integral_ = s;
            return s;
        }
    }

    /**
     * <code>string integral = 1;</code>
     *
     * @return The bytes for integral.
     */
    @Override
    public ByteString
    getIntegralBytes() {
        // This is the reverse of getIntegral: it encodes the String to UTF-8 once and caches the
        // bytes, so writeTo and getSerializedSize do not re-encode on every call.
        Object ref = integral_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            integral_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TASTE_NUM_FIELD_NUMBER = 2;
    private volatile Object tasteNum_;

    /**
     * <code>string taste_num = 2;</code>
     *
     * @return The tasteNum.
     */
    @Override
    public String getTasteNum() {
        // Uses the same decode-and-cache pattern as getIntegral, applied to field 2.
        Object ref = tasteNum_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            tasteNum_ = s;
            return s;
        }
    }

    /**
     * <code>string taste_num = 2;</code>
     *
     * @return The bytes for tasteNum.
     */
    @Override
    public ByteString
    getTasteNumBytes() {
        // Encodes field 2 to UTF-8 once and caches the bytes for serialisation.
        Object ref = tasteNum_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            tasteNum_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Only field numbers 1, 2 and 4 are declared in this class; the wire tag for this field is 34.
     */
    public static final int COUPON_NUM_FIELD_NUMBER = 4;
    private volatile Object couponNum_;

    /**
     * <code>string coupon_num = 4;</code>
     *
     * @return The couponNum.
     */
    @Override
    public String getCouponNum() {
        // Uses the same decode-and-cache pattern as getIntegral, applied to field 4.
        Object ref = couponNum_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            couponNum_ = s;
            return s;
        }
    }

    /**
     * <code>string coupon_num = 4;</code>
     *
     * @return The bytes for couponNum.
     */
    @Override
    public ByteString
    getCouponNumBytes() {
        Object ref = couponNum_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            couponNum_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * The value -1 means not yet checked, 0 means false and 1 means true. No field here is
     * required, so the first call always stores 1.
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

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Calling the bytes getter caches a ByteString in integral_, so writeString writes those
        // bytes directly. Empty values are skipped because the reader restores "" for any absent
        // field.
        if (!getIntegralBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, integral_);
        }
        if (!getTasteNumBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, tasteNum_);
        }
        if (!getCouponNumBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, couponNum_);
        }
        // Unknown fields are appended after the known ones, so data with tags this class does not
        // declare survives a parse and write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until the first computation. The message does not change after
        // construction, so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getIntegralBytes().isEmpty()) {
            // computeStringSize counts the tag, the varint length and the bytes. For example,
            // integral "12" costs 1 + 1 + 2 = 4 bytes.
            size += GeneratedMessageV3.computeStringSize(1, integral_);
        }
        if (!getTasteNumBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, tasteNum_);
        }
        if (!getCouponNumBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, couponNum_);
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
        if (!(obj instanceof BWalletInfo)) {
            // Objects of another class go to the base comparison instead of returning false
            // straight away.
            return super.equals(obj);
        }
        BWalletInfo other = (BWalletInfo) obj;

        // Comparing the decoded strings makes two messages equal even when one holds a field as a
        // String and the other holds it as a ByteString.
        if (!getIntegral()
                .equals(other.getIntegral())) return false;
        if (!getTasteNum()
                .equals(other.getTasteNum())) return false;
        if (!getCouponNum()
                .equals(other.getCouponNum())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The value 0 marks a hash that has not been computed. A hash that really comes out as 0
        // is therefore recomputed on each call, but the result is the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number and value, then the unknown fields,
        // using different prime multipliers. It covers exactly the parts that equals compares.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + INTEGRAL_FIELD_NUMBER;
        hash = (53 * hash) + getIntegral().hashCode();
        hash = (37 * hash) + TASTE_NUM_FIELD_NUMBER;
        hash = (53 * hash) + getTasteNum().hashCode();
        hash = (37 * hash) + COUPON_NUM_FIELD_NUMBER;
        hash = (53 * hash) + getCouponNum().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static BWalletInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands its input to PARSER. Malformed bytes raise
        // InvalidProtocolBufferException, with the partial message attached.
        return PARSER.parseFrom(data);
    }

    public static BWalletInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BWalletInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BWalletInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BWalletInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BWalletInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BWalletInfo parseFrom(InputStream input)
            throws IOException {
        // Stream forms go through parseWithIOException, so an I/O failure reaches the caller as
        // the original IOException rather than a protobuf exception.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BWalletInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BWalletInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then only that many bytes, so several messages can be
        // read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BWalletInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BWalletInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BWalletInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BWalletInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Building from the default instance skips the merge because there is nothing to copy. Any
        // other instance copies its non-empty fields and its unknown fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent reports changes to that parent through onChanged, for
        // use when this message is nested in another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.quavedex.library_common.pb.model.wallet.BWalletInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BWalletInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BWalletInfoProto.internal_static_billion_protobuf_BWalletInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BWalletInfoProto.internal_static_billion_protobuf_BWalletInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BWalletInfo.class, Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.model.wallet.BWalletInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (BWalletInfo.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear also drops the unknown fields, so the builder ends up equal to the
            // default message.
            super.clear();
            integral_ = "";

            tasteNum_ = "";

            couponNum_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BWalletInfoProto.internal_static_billion_protobuf_BWalletInfo_descriptor;
        }

        @Override
        public BWalletInfo getDefaultInstanceForType() {
            return BWalletInfo.getDefaultInstance();
        }

        @Override
        public BWalletInfo build() {
            BWalletInfo result = buildPartial();
            // The check never fails for this type, because isInitialized on a fresh message always
            // returns true.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BWalletInfo buildPartial() {
            // The base constructor takes the builder's unknown fields. The field objects are
            // immutable Strings or ByteStrings, so sharing them is fine: a later setter on the
            // builder replaces the reference and leaves the built message unchanged.
            BWalletInfo result = new BWalletInfo(this);
            result.integral_ = integral_;
            result.tasteNum_ = tasteNum_;
            result.couponNum_ = couponNum_;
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
            // A message of the same type takes the direct field copy. Any other Message is merged
            // by the base class through reflection.
            if (other instanceof BWalletInfo) {
                return mergeFrom((BWalletInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BWalletInfo other) {
            // Merging the default instance would change nothing, so it returns straight away.
            if (other == BWalletInfo.getDefaultInstance()) {
                return this;
            }
            // Only non-empty fields overwrite, so a merge cannot reset a field to "". For example,
            // a builder holding integral "5" merged with an empty integral keeps "5".
            if (!other.getIntegral().isEmpty()) {
                integral_ = other.integral_;
                onChanged();
            }
            if (!other.getTasteNum().isEmpty()) {
                tasteNum_ = other.tasteNum_;
                onChanged();
            }
            if (!other.getCouponNum().isEmpty()) {
                couponNum_ = other.couponNum_;
                onChanged();
            }
            // Unknown fields from both sides are combined rather than replaced.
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
            BWalletInfo parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor without the initialization check.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the fields read before the error are still merged by the finally
                // block, and then the exception propagates. unwrapIOException rethrows the
                // underlying IOException when one caused the failure.
                parsedMessage = (BWalletInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Uses the same String-or-ByteString form as the message field; it starts as "" to match
         * the default.
         */
        private Object integral_ = "";

        /**
         * <code>string integral = 1;</code>
         *
         * @return The integral.
         */
        public String getIntegral() {
            Object ref = integral_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                integral_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string integral = 1;</code>
         *
         * @return The bytes for integral.
         */
        public ByteString
        getIntegralBytes() {
            Object ref = integral_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                integral_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string integral = 1;</code>
         *
         * @param value The integral to set.
         * @return This builder for chaining.
         */
        public Builder setIntegral(
                String value) {
            // Null is rejected because an unset proto3 string is represented by "", not by null.
            if (value == null) {
                throw new NullPointerException();
            }

            integral_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string integral = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIntegral() {

            // The default instance always holds "", so this sets the field back to the empty
            // string.
            integral_ = getDefaultInstance().getIntegral();
            onChanged();
            return this;
        }

        /**
         * <code>string integral = 1;</code>
         *
         * @param value The bytes for integral to set.
         * @return This builder for chaining.
         */
        public Builder setIntegralBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so
            // getIntegral can always decode what is stored.
            checkByteStringIsUtf8(value);

            integral_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 2, kept as either a String or a ByteString.
         */
        private Object tasteNum_ = "";

        /**
         * <code>string taste_num = 2;</code>
         *
         * @return The tasteNum.
         */
        public String getTasteNum() {
            Object ref = tasteNum_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                tasteNum_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string taste_num = 2;</code>
         *
         * @return The bytes for tasteNum.
         */
        public ByteString
        getTasteNumBytes() {
            Object ref = tasteNum_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                tasteNum_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string taste_num = 2;</code>
         *
         * @param value The tasteNum to set.
         * @return This builder for chaining.
         */
        public Builder setTasteNum(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Setting a value calls onChanged, which tells any parent builder that this builder
            // has changed.
            tasteNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string taste_num = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTasteNum() {

            tasteNum_ = getDefaultInstance().getTasteNum();
            onChanged();
            return this;
        }

        /**
         * <code>string taste_num = 2;</code>
         *
         * @param value The bytes for tasteNum to set.
         * @return This builder for chaining.
         */
        public Builder setTasteNumBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Applies the same UTF-8 check as setIntegralBytes, so getTasteNum can always decode
            // the value.
            checkByteStringIsUtf8(value);

            tasteNum_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 4, kept as either a String or a ByteString.
         */
        private Object couponNum_ = "";

        /**
         * <code>string coupon_num = 4;</code>
         *
         * @return The couponNum.
         */
        public String getCouponNum() {
            Object ref = couponNum_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                couponNum_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string coupon_num = 4;</code>
         *
         * @return The bytes for couponNum.
         */
        public ByteString
        getCouponNumBytes() {
            Object ref = couponNum_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                couponNum_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string coupon_num = 4;</code>
         *
         * @param value The couponNum to set.
         * @return This builder for chaining.
         */
        public Builder setCouponNum(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            couponNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string coupon_num = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCouponNum() {

            couponNum_ = getDefaultInstance().getCouponNum();
            onChanged();
            return this;
        }

        /**
         * <code>string coupon_num = 4;</code>
         *
         * @param value The bytes for couponNum to set.
         * @return This builder for chaining.
         */
        public Builder setCouponNumBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Applies the same UTF-8 check, so getCouponNum can always decode the value.
            checkByteStringIsUtf8(value);

            couponNum_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the whole unknown-field set, unlike mergeUnknownFields below, which
            // combines the two sets.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    private static final BWalletInfo DEFAULT_INSTANCE;

    static {
        // Built once at class load with all fields "". It is shared by getDefaultInstance, by the
        // builder factories, and as the reset value for the clear methods.
        DEFAULT_INSTANCE = new BWalletInfo();
    }

    public static BWalletInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom builds a message straight from the stream. AbstractParser's parseFrom forms
     * add the initialization check on top, and for this type that check always passes.
     */
    private static final Parser<BWalletInfo>
            PARSER = new AbstractParser<BWalletInfo>() {
        @Override
        public BWalletInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BWalletInfo(input, extensionRegistry);
        }
    };

    public static Parser<BWalletInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<BWalletInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public BWalletInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
