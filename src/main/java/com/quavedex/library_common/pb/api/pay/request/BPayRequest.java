/*
 * Holds a payment request with four fields (an activity id string, a pay type enum number, a goods
 * count and an open id string) and converts it to and from the protocol buffer wire format.
 * Messages do not change once built: the Builder collects values through setters or mergeFrom, and
 * buildPartial copies them into a new instance. Parsing always goes through the shared PARSER,
 * whose parsePartialFrom calls the stream constructor that reads tags until the input ends. String
 * fields are stored as either String or ByteString and are switched lazily by the getters. The
 * serialized size and hash are cached after their first computation, and the field layout comes
 * from the descriptor kept in BPayRequestProto.
 */
package com.quavedex.library_common.pb.api.pay.request;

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
import com.quavedex.library_common.pb.constant.BPayType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.api.pay.request.BPayRequest}
 */
public final class BPayRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.pay.request.BPayRequest)
        BPayRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BPayRequest.newBuilder() to construct.
    private BPayRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the same defaults that clear() restores; goodsNum_ keeps the Java default 0L.
     * DEFAULT_INSTANCE is built through this constructor.
     */
    private BPayRequest() {
        activityId_ = "";
        payType_ = 0;
        openId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the base class a fresh empty message whenever it needs a new instance of this
        // type.
        return new BPayRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private BPayRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first, so any field missing from the input keeps its
        // default value.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // A tag is the field number shifted left by three, OR'd with the wire type: 10 is
                // field 1 length-delimited, 16 is field 2 varint, 24 is field 3 varint and 34 is
                // field 4 length-delimited. Tag 0 means the input has ended. If a field appears
                // twice, the later value overwrites the earlier one.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not matched below go into unknownFields, so they are written back
                        // out unchanged on re-serialization. A false return (an end-group tag)
                        // stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Throws InvalidProtocolBufferException when the bytes are not valid
                        // UTF-8, so activityId_ only ever holds a well-formed string.
                        String s = input.readStringRequireUtf8();

                        activityId_ = s;
                        break;
                    }
                    case 16: {
                        // Keeps the raw number even when no BPayType constant matches it, so the
                        // value survives a round trip; getPayType reports such numbers as
                        // UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        payType_ = rawValue;
                        break;
                    }
                    case 24: {

                        goodsNum_ = input.readInt64();
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        openId_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that Builder.mergeFrom can recover the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so even an unfinished message has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return BPayRequestProto.internal_static_billion_protobuf_BPayRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BPayRequestProto.internal_static_billion_protobuf_BPayRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BPayRequest.class, BPayRequest.Builder.class);
    }

    public static final int ACTIVITY_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the getters replace it with whichever form was last
     * asked for. Because the field is volatile, that replacement is visible to other threads.
     */
    private volatile Object activityId_;

    /**
     * <code>string activity_id = 1;</code>
     *
     * @return The activityId.
     */
    @Override
    public String getActivityId() {
        final Object ref = activityId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the UTF-8 once and caches the String, so later calls return on the
            // instanceof branch.
            final String copy = bs.toStringUtf8();
            activityId_ = copy;
            return copy;
        }
    }

    /**
     * <code>string activity_id = 1;</code>
     *
     * @return The bytes for activityId.
     */
    @Override
    public ByteString
    getActivityIdBytes() {
        final Object ref = activityId_;
        if (ref instanceof String) {
            // Encodes the value once and caches the bytes; writeTo and getSerializedSize rely on
            // this cached form.
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            activityId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PAY_TYPE_FIELD_NUMBER = 2;
    private int payType_;

    /**
     * <code>.billion.protobuf.BPayType pay_type = 2;</code>
     *
     * @return The enum numeric value on the wire for payType.
     */
    @Override
    public int getPayTypeValue() {
        return payType_;
    }

    /**
     * <code>.billion.protobuf.BPayType pay_type = 2;</code>
     *
     * @return The payType.
     */
    @Override
    public BPayType getPayType() {
        BPayType result = BPayType.valueOf(payType_);
        // valueOf returns null for a number with no constant. In that case this returns
        // UNRECOGNIZED, while getPayTypeValue still returns the raw number.
        return result == null ? BPayType.UNRECOGNIZED : result;
    }

    public static final int GOODS_NUM_FIELD_NUMBER = 3;
    private long goodsNum_;

    /**
     * <code>int64 goods_num = 3;</code>
     *
     * @return The goodsNum.
     */
    @Override
    public long getGoodsNum() {
        return goodsNum_;
    }

    public static final int OPEN_ID_FIELD_NUMBER = 4;
    private volatile Object openId_;

    /**
     * <code>string open_id = 4;</code>
     *
     * @return The openId.
     */
    @Override
    public String getOpenId() {
        final Object ref = openId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            final String copy = bs.toStringUtf8();
            openId_ = copy;
            return copy;
        }
    }

    /**
     * <code>string open_id = 4;</code>
     *
     * @return The bytes for openId.
     */
    @Override
    public ByteString
    getOpenIdBytes() {
        final Object ref = openId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            openId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet checked and 1 means initialized. No field is checked, so the first call
     * stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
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
        // Fields holding their default value are not written, so an empty activity id costs no
        // bytes. Fields are written in ascending field-number order.
        if (!getActivityIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(
                    output, 1, this.activityId_);
        }
        // The pay type is skipped when it equals the number of B_PAY_TYPE_INVALID.
        if (this.payType_ != BPayType.B_PAY_TYPE_INVALID.getNumber()) {
            output.writeEnum(2, this.payType_);
        }
        if (this.goodsNum_ != 0L) {
            output.writeInt64(3, this.goodsNum_);
        }
        if (!getOpenIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(
                    output, 4, this.openId_);
        }
        // Unknown fields kept from parsing are appended after the known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed. Because the message never changes, the cached
        // value stays correct.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Uses the same skip conditions as writeTo, so the result matches the bytes actually
        // written. For example, activity_id "abc" costs 1 tag byte, 1 length byte and 3 data
        // bytes, which is 5. A goods_num of 5 costs 2 bytes, while a negative goods_num costs 1 +
        // 10 because of sign extension in the varint.
        size = 0;
        if (!getActivityIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(
                    1, this.activityId_);
        }
        if (this.payType_ != BPayType.B_PAY_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.payType_);
        }
        if (this.goodsNum_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.goodsNum_);
        }
        if (!getOpenIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(
                    4, this.openId_);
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
        if (!(obj instanceof BPayRequest)) {
            // Any other kind of object falls back to the base Message comparison.
            return super.equals(obj);
        }
        BPayRequest other = (BPayRequest) obj;

        if (!getActivityId()
                .equals(other.getActivityId())) return false;
        // Compares raw numbers, so two different unrecognized pay types are unequal even though
        // getPayType reports both as UNRECOGNIZED.
        if (this.payType_ != other.payType_) return false;
        if (getGoodsNum()
                != other.getGoodsNum()) return false;
        if (!getOpenId()
                .equals(other.getOpenId())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not computed. A hash that really comes out as 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number and its value, using the same fields as
        // equals so that equal messages hash alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ACTIVITY_ID_FIELD_NUMBER;
        hash = (53 * hash) + getActivityId().hashCode();
        hash = (37 * hash) + PAY_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + this.payType_;
        hash = (37 * hash) + GOODS_NUM_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getGoodsNum());
        hash = (37 * hash) + OPEN_ID_FIELD_NUMBER;
        hash = (53 * hash) + getOpenId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static BPayRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Parsing from a buffer, ByteString or byte array throws InvalidProtocolBufferException
        // for malformed input.
        return PARSER.parseFrom(data);
    }

    public static BPayRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BPayRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BPayRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BPayRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BPayRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BPayRequest parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException rethrows the stream's own IOException instead of wrapping it.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BPayRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(
                PARSER, input, extensionRegistry);
    }

    public static BPayRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another in one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BPayRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(
                PARSER, input, extensionRegistry);
    }

    public static BPayRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BPayRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(
                PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance gives a plain empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BPayRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, because it has nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports changes through onChanged, so an enclosing builder can
        // notice edits to this one.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.quavedex.library_common.pb.api.pay.request.BPayRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.pay.request.BPayRequest)
            BPayRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BPayRequestProto.internal_static_billion_protobuf_BPayRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BPayRequestProto.internal_static_billion_protobuf_BPayRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BPayRequest.class, BPayRequest.Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.api.pay.request.BPayRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (BPayRequest.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Restores the same defaults as the private no-arg constructor.
            activityId_ = "";

            payType_ = 0;

            goodsNum_ = 0L;

            openId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BPayRequestProto.internal_static_billion_protobuf_BPayRequest_descriptor;
        }

        @Override
        public BPayRequest getDefaultInstanceForType() {
            return BPayRequest.getDefaultInstance();
        }

        @Override
        public BPayRequest build() {
            BPayRequest result = buildPartial();
            // Never throws here, because isInitialized always returns true.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BPayRequest buildPartial() {
            // Shares the builder's field references with the new message; String and ByteString
            // cannot change, so later builder edits do not affect the built message.
            BPayRequest result = new BPayRequest(this);
            result.activityId_ = activityId_;
            result.payType_ = payType_;
            result.goodsNum_ = goodsNum_;
            result.openId_ = openId_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(
                    field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the typed field-by-field merge; any other message
            // type is merged by the base class through reflection.
            if (other instanceof BPayRequest) {
                return mergeFrom((BPayRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BPayRequest other) {
            // Merging the default instance changes nothing, so this returns at once.
            if (other == BPayRequest.getDefaultInstance()) return this;
            // Only non-default values in other overwrite this builder. For example, a builder
            // goodsNum of 3 stays 3 when other has 0, and becomes 7 when other has 7. The string
            // is copied in whatever form, String or ByteString, other holds it.
            if (!other.getActivityId().isEmpty()) {
                activityId_ = other.activityId_;
                onChanged();
            }
            if (other.payType_ != 0) {
                setPayTypeValue(other.getPayTypeValue());
            }
            if (other.getGoodsNum() != 0L) {
                setGoodsNum(other.getGoodsNum());
            }
            if (!other.getOpenId().isEmpty()) {
                openId_ = other.openId_;
                onChanged();
            }
            // Unknown fields from other are added to this builder's own unknown fields.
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
            BPayRequest parsedMessage = null;
            try {
                // If parsing fails, the partial message is still merged in the finally block
                // before the exception propagates, so the builder keeps every field read before
                // the error.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BPayRequest) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse error wrapped one; otherwise
                // it rethrows the parse error itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private Object activityId_ = "";

        /**
         * <code>string activity_id = 1;</code>
         *
         * @return The activityId.
         */
        @Override
        public String getActivityId() {
            final Object ref = activityId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                final String copy = bs.toStringUtf8();
                activityId_ = copy;
                return copy;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string activity_id = 1;</code>
         *
         * @return The bytes for activityId.
         */
        @Override
        public ByteString
        getActivityIdBytes() {
            final Object ref = activityId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                activityId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string activity_id = 1;</code>
         *
         * @param value The activityId to set.
         * @return This builder for chaining.
         */
        public Builder setActivityId(
                String value) {
            // Null is rejected; use clearActivityId to reset the field to the empty string.
            if (value == null) {
                throw new NullPointerException();
            }

            activityId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string activity_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearActivityId() {

            // Takes its value from the default instance, which is the empty string.
            activityId_ = getDefaultInstance().getActivityId();
            onChanged();
            return this;
        }

        /**
         * <code>string activity_id = 1;</code>
         *
         * @param value The bytes for activityId to set.
         * @return This builder for chaining.
         */
        public Builder setActivityIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, keeping the same rule the parser applies to
            // this field.
            checkByteStringIsUtf8(value);

            activityId_ = value;
            onChanged();
            return this;
        }

        private int payType_ = 0;

        /**
         * <code>.billion.protobuf.BPayType pay_type = 2;</code>
         *
         * @return The enum numeric value on the wire for payType.
         */
        @Override
        public int getPayTypeValue() {
            return payType_;
        }

        /**
         * <code>.billion.protobuf.BPayType pay_type = 2;</code>
         *
         * @param value The enum numeric value on the wire for payType to set.
         * @return This builder for chaining.
         */
        public Builder setPayTypeValue(int value) {

            // Any int is accepted without checking it against BPayType; a number with no constant
            // later reads back as UNRECOGNIZED.
            payType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.billion.protobuf.BPayType pay_type = 2;</code>
         *
         * @return The payType.
         */
        @Override
        public BPayType getPayType() {
            BPayType result = BPayType.valueOf(payType_);
            return result == null ? BPayType.UNRECOGNIZED : result;
        }

        /**
         * <code>.billion.protobuf.BPayType pay_type = 2;</code>
         *
         * @param value The payType to set.
         * @return This builder for chaining.
         */
        public Builder setPayType(BPayType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            payType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.billion.protobuf.BPayType pay_type = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPayType() {

            // Resets to 0, the same value clear() and the default instance use.
            payType_ = 0;
            onChanged();
            return this;
        }

        private long goodsNum_;

        /**
         * <code>int64 goods_num = 3;</code>
         *
         * @return The goodsNum.
         */
        @Override
        public long getGoodsNum() {
            return goodsNum_;
        }

        /**
         * <code>int64 goods_num = 3;</code>
         *
         * @param value The goodsNum to set.
         * @return This builder for chaining.
         */
        public Builder setGoodsNum(long value) {

            // Any long is accepted; 0 is never serialized, and negative values take 10 bytes on
            // the wire.
            goodsNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 goods_num = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGoodsNum() {

            goodsNum_ = 0L;
            onChanged();
            return this;
        }

        private Object openId_ = "";

        /**
         * <code>string open_id = 4;</code>
         *
         * @return The openId.
         */
        @Override
        public String getOpenId() {
            final Object ref = openId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                final String copy = bs.toStringUtf8();
                openId_ = copy;
                return copy;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string open_id = 4;</code>
         *
         * @return The bytes for openId.
         */
        @Override
        public ByteString
        getOpenIdBytes() {
            final Object ref = openId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                openId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string open_id = 4;</code>
         *
         * @param value The openId to set.
         * @return This builder for chaining.
         */
        public Builder setOpenId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            openId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string open_id = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOpenId() {

            openId_ = getDefaultInstance().getOpenId();
            onChanged();
            return this;
        }

        /**
         * <code>string open_id = 4;</code>
         *
         * @param value The bytes for openId to set.
         * @return This builder for chaining.
         */
        public Builder setOpenIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            openId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Only narrows the return type to Builder so the call can be chained.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.pay.request.BPayRequest)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.pay.request.BPayRequest)
    private static final BPayRequest DEFAULT_INSTANCE;

    static {
        // Holds every field at its default. It serves as the base for newBuilder and as the value
        // of getDefaultInstance and getDefaultInstanceForType.
        DEFAULT_INSTANCE = new BPayRequest();
    }

    public static BPayRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BPayRequest>
            PARSER = new AbstractParser<BPayRequest>() {
        @Override
        public BPayRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BPayRequest(input, extensionRegistry);
        }
    };

    public static Parser<BPayRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<BPayRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public BPayRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
