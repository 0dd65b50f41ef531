/*
 * Holds a request with two fields and converts it to and from the protocol buffer wire format: a
 * UTF-8 string identifier as field 1, and a business-type enum kept as its raw int as field 2.
 * Reading goes through PARSER, whose parsePartialFrom runs the stream constructor tag by tag.
 * Writing goes through writeTo, and getSerializedSize computes the byte count once and caches it.
 * A message does not change after it is built: values are set on the nested Builder, and
 * buildPartial copies them into a new message. The descriptor and reflection tables come from
 * BGetImBusinessInfoRequestProto.
 */
package com.quavedex.library_common.pb.api.stone.im.request;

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
import com.quavedex.library_common.pb.constant.BBusinessType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * @name:获取im业务信息请求
 */
public final class BGetImBusinessInfoRequest extends
        GeneratedMessageV3 implements BGetImBusinessInfoRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by the Builder's buildPartial. The base constructor takes the builder's unknown fields,
     * and buildPartial then copies the two declared fields.
     */
    private BGetImBusinessInfoRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets the defaults, an empty string and enum number 0. DEFAULT_INSTANCE and the parsing
     * constructor both start from here, so a field absent on the wire keeps these values.
     */
    private BGetImBusinessInfoRequest() {
        businessId_ = "";
        businessType_ = 0;
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BGetImBusinessInfoRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads fields until the input ends or a group ends. A field that appears more than once keeps
     * its last value. Fields with numbers not declared here go into unknownFields, so they are
     * written back out unchanged.
     */
    private BGetImBusinessInfoRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // A tag is (field number << 3) | wire type. So 10 is field 1 as length-delimited
                // (1<<3|2), and 16 is field 2 as a varint (2<<3|0). readTag returns 0 at the end
                // of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Bytes that are not valid UTF-8 fail the whole parse with
                        // InvalidProtocolBufferException.
                        String s = input.readStringRequireUtf8();

                        businessId_ = s;
                        break;
                    }
                    case 16: {
                        // The number is stored without checking that it names a BBusinessType
                        // constant. An unknown value such as 99 therefore survives a round trip
                        // and reads back as UNRECOGNIZED from getBusinessType.
                        int rawValue = input.readEnum();

                        businessType_ = rawValue;
                        break;
                    }
                    default: {
                        // parseUnknownField returns false when the tag closes a group, which ends
                        // this message. Other tags are stored or skipped, and the loop goes on.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so that callers such as Builder.mergeFrom can keep
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure. The unfinished message attached to an exception
            // therefore also carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BGetImBusinessInfoRequestProto.internal_static_billion_protobuf_BGetImBusinessInfoRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BGetImBusinessInfoRequestProto.internal_static_billion_protobuf_BGetImBusinessInfoRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BGetImBusinessInfoRequest.class, BGetImBusinessInfoRequest.Builder.class);
    }

    public static final int BUSINESS_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Each getter converts on demand and caches the
     * converted form here; volatile makes the cached object visible to other threads.
     */
    private volatile Object businessId_;
    /**
     * <code>string business_id = 1;</code>
     * @return The businessId.
     */
    @Override
    public String getBusinessId() {
        Object ref = businessId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Replaces the bytes with the decoded String so later calls skip decoding.
            // getBusinessIdBytes may switch the field back to bytes.
            String s = bs.toStringUtf8();
            businessId_ = s;
            return s;
        }
    }
    /**
     * <code>string business_id = 1;</code>
     * @return The bytes for businessId.
     */
    @Override
    public ByteString
    getBusinessIdBytes() {
        Object ref = businessId_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes. writeTo and getSerializedSize both call this, so
            // serializing leaves the field in ByteString form.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            businessId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BUSINESS_TYPE_FIELD_NUMBER = 2;
    private int businessType_;
    /**
     * <code>.billion.protobuf.BBusinessType business_type = 2;</code>
     * @return The enum numeric value on the wire for businessType.
     */
    @Override public int getBusinessTypeValue() {
        // May be any int, including numbers that have no BBusinessType constant.
        return businessType_;
    }
    /**
     * <code>.billion.protobuf.BBusinessType business_type = 2;</code>
     * @return The businessType.
     */
    @Override public BBusinessType getBusinessType() {
        @SuppressWarnings("deprecation")
        BBusinessType result = BBusinessType.valueOf(businessType_);
        return result == null ? BBusinessType.UNRECOGNIZED : result;
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false. The check below stores 1 on the
     * first call.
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
        // An empty id is not written at all. Parsing then leaves the default empty string, so the
        // value round-trips.
        if (!getBusinessIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, businessId_);
        }
        // The enum is written as a varint with tag 16, and only when it differs from the number of
        // B_BUSINESS_TYPE_INVALID.
        if (businessType_ != BBusinessType.B_BUSINESS_TYPE_INVALID.getNumber()) {
            output.writeEnum(2, businessType_);
        }
        // Unknown fields kept from parsing are appended after the known ones, so data not declared
        // here passes through.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The message does not change after construction, so the first
        // result is reused.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Must skip exactly the same default values as writeTo, or the size will not match the
        // bytes written. Example: id "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in
        // all.
        size = 0;
        if (!getBusinessIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, businessId_);
        }
        if (businessType_ != BBusinessType.B_BUSINESS_TYPE_INVALID.getNumber()) {
            // Example: type number 3 adds 2 bytes, the tag 16 and the varint 3. A negative number
            // is encoded as a 10-byte varint.
            size += CodedOutputStream
                    .computeEnumSize(2, businessType_);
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
        // Objects of any other type are handed to the base class comparison.
        if (!(obj instanceof BGetImBusinessInfoRequest)) {
            return super.equals(obj);
        }
        BGetImBusinessInfoRequest other = (BGetImBusinessInfoRequest) obj;

        // Compares the decoded text, so a String and a ByteString holding the same characters
        // count as equal.
        if (!getBusinessId()
                .equals(other.getBusinessId())) {
            return false;
        }
        // Raw numbers are compared, so two unrecognized values with different numbers are unequal.
        if (businessType_ != other.businessType_) {
            return false;
        }
        // Unknown fields take part in equality, so two messages with the same id and type but
        // different passed-through data differ.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that happens to be 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number with its value, using fixed multipliers;
        // int overflow simply wraps. It covers the same id text, type number and unknown fields
        // that equals compares, which keeps equal messages with equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + BUSINESS_ID_FIELD_NUMBER;
        hash = (53 * hash) + getBusinessId().hashCode();
        hash = (37 * hash) + BUSINESS_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + businessType_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER. The byte-based forms throw
     * InvalidProtocolBufferException on malformed data.
     */
    public static BGetImBusinessInfoRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BGetImBusinessInfoRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BGetImBusinessInfoRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BGetImBusinessInfoRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BGetImBusinessInfoRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BGetImBusinessInfoRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message. I/O failures surface as IOException rather than
     * being wrapped.
     */
    public static BGetImBusinessInfoRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BGetImBusinessInfoRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read from one stream in turn.
     */
    public static BGetImBusinessInfoRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static BGetImBusinessInfoRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BGetImBusinessInfoRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BGetImBusinessInfoRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public BGetImBusinessInfoRequest.Builder newBuilderForType() {
        return newBuilder();
    }
    public static BGetImBusinessInfoRequest.Builder newBuilder() {
        // Builders start from the default instance, so they begin with an empty id and type 0.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static BGetImBusinessInfoRequest.Builder newBuilder(BGetImBusinessInfoRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public BGetImBusinessInfoRequest.Builder toBuilder() {
        // The default instance gets a bare builder, skipping a merge that would copy nothing.
        return this == DEFAULT_INSTANCE
                ? new BGetImBusinessInfoRequest.Builder() : new BGetImBusinessInfoRequest.Builder().mergeFrom(this);
    }

    @Override
    protected BGetImBusinessInfoRequest.Builder newBuilderForType(
            BuilderParent parent) {
        // Builder attached to a parent builder, which it notifies through onChanged when a field
        // changes.
        BGetImBusinessInfoRequest.Builder builder = new BGetImBusinessInfoRequest.Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.quavedex.library_common.pb.api.stone.im.request.BGetImBusinessInfoRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<BGetImBusinessInfoRequest.Builder> implements BGetImBusinessInfoRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BGetImBusinessInfoRequestProto.internal_static_billion_protobuf_BGetImBusinessInfoRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BGetImBusinessInfoRequestProto.internal_static_billion_protobuf_BGetImBusinessInfoRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BGetImBusinessInfoRequest.class, BGetImBusinessInfoRequest.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (BGetImBusinessInfoRequest.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public BGetImBusinessInfoRequest.Builder clear() {
            // super.clear drops the unknown fields. The two lines after it restore the same
            // defaults as the message's no-arg constructor.
            super.clear();
            businessId_ = "";

            businessType_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BGetImBusinessInfoRequestProto.internal_static_billion_protobuf_BGetImBusinessInfoRequest_descriptor;
        }

        @Override
        public BGetImBusinessInfoRequest getDefaultInstanceForType() {
            return BGetImBusinessInfoRequest.getDefaultInstance();
        }

        @Override
        public BGetImBusinessInfoRequest build() {
            // isInitialized is always true on this builder, so build adds no failure to what
            // buildPartial does.
            BGetImBusinessInfoRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BGetImBusinessInfoRequest buildPartial() {
            // Copies the current field objects into a new message. Later setters replace the
            // builder's references instead of changing the objects, so they do not affect a
            // message already built.
            BGetImBusinessInfoRequest result = new BGetImBusinessInfoRequest(this);
            result.businessId_ = businessId_;
            result.businessType_ = businessType_;
            onBuilt();
            return result;
        }

        @Override
        public BGetImBusinessInfoRequest.Builder clone() {
            return super.clone();
        }
        @Override
        public BGetImBusinessInfoRequest.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public BGetImBusinessInfoRequest.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public BGetImBusinessInfoRequest.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public BGetImBusinessInfoRequest.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public BGetImBusinessInfoRequest.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public BGetImBusinessInfoRequest.Builder mergeFrom(Message other) {
            // Another message type is merged field by field through descriptors by the base class.
            if (other instanceof BGetImBusinessInfoRequest) {
                return mergeFrom((BGetImBusinessInfoRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public BGetImBusinessInfoRequest.Builder mergeFrom(BGetImBusinessInfoRequest other) {
            // Identity check: merging the default instance changes nothing and skips onChanged.
            if (other == BGetImBusinessInfoRequest.getDefaultInstance()) {
                return this;
            }
            // Only values that differ from the defaults overwrite this builder. Example: with this
            // builder at id "a", type 2, merging id "", type 5 gives id "a", type 5. Use
            // clearBusinessId or clearBusinessType to reset a field.
            if (!other.getBusinessId().isEmpty()) {
                // Copies the raw field object, String or ByteString, without converting it.
                businessId_ = other.businessId_;
                onChanged();
            }
            if (other.businessType_ != 0) {
                setBusinessTypeValue(other.getBusinessTypeValue());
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
        public BGetImBusinessInfoRequest.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BGetImBusinessInfoRequest parsedMessage = null;
            try {
                // On a parse error, the message read so far is taken from the exception and merged
                // in the finally block before the error is rethrown. Fields read before the
                // failure therefore stay in this builder. unwrapIOException rethrows the
                // underlying IOException when the error wraps one.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BGetImBusinessInfoRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-ByteString form as the message field, converted lazily by the two getters
         * below.
         */
        private Object businessId_ = "";
        /**
         * <code>string business_id = 1;</code>
         * @return The businessId.
         */
        public String getBusinessId() {
            Object ref = businessId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                businessId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string business_id = 1;</code>
         * @return The bytes for businessId.
         */
        public ByteString
        getBusinessIdBytes() {
            Object ref = businessId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                businessId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string business_id = 1;</code>
         * @param value The businessId to set.
         * @return This builder for chaining.
         */
        public BGetImBusinessInfoRequest.Builder setBusinessId(
                String value) {
            // Null is rejected; use clearBusinessId or an empty string to unset the id.
            if (value == null) { throw new NullPointerException(); }

            businessId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string business_id = 1;</code>
         * @return This builder for chaining.
         */
        public BGetImBusinessInfoRequest.Builder clearBusinessId() {

            // Takes the default instance's value, the empty string.
            businessId_ = getDefaultInstance().getBusinessId();
            onChanged();
            return this;
        }
        /**
         * <code>string business_id = 1;</code>
         * @param value The bytes for businessId to set.
         * @return This builder for chaining.
         */
        public BGetImBusinessInfoRequest.Builder setBusinessIdBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Rejects bytes that are not valid UTF-8, so getBusinessId can always decode the
            // stored value.
            checkByteStringIsUtf8(value);

            businessId_ = value;
            onChanged();
            return this;
        }

        private int businessType_ = 0;
        /**
         * <code>.billion.protobuf.BBusinessType business_type = 2;</code>
         * @return The enum numeric value on the wire for businessType.
         */
        @Override public int getBusinessTypeValue() {
            return businessType_;
        }
        /**
         * <code>.billion.protobuf.BBusinessType business_type = 2;</code>
         * @param value The enum numeric value on the wire for businessType to set.
         * @return This builder for chaining.
         */
        public BGetImBusinessInfoRequest.Builder setBusinessTypeValue(int value) {

            // No range check: any int is stored, written as is, and read back as UNRECOGNIZED if
            // it has no constant.
            businessType_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>.billion.protobuf.BBusinessType business_type = 2;</code>
         * @return The businessType.
         */
        @Override
        public BBusinessType getBusinessType() {
            @SuppressWarnings("deprecation")
            BBusinessType result = BBusinessType.valueOf(businessType_);
            return result == null ? BBusinessType.UNRECOGNIZED : result;
        }
        /**
         * <code>.billion.protobuf.BBusinessType business_type = 2;</code>
         * @param value The businessType to set.
         * @return This builder for chaining.
         */
        public BGetImBusinessInfoRequest.Builder setBusinessType(BBusinessType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's number, so the field always holds the raw int form.
            businessType_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>.billion.protobuf.BBusinessType business_type = 2;</code>
         * @return This builder for chaining.
         */
        public BGetImBusinessInfoRequest.Builder clearBusinessType() {

            // 0 is the same value the no-arg constructor and clear use.
            businessType_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final BGetImBusinessInfoRequest.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final BGetImBusinessInfoRequest.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * Shared empty message. newBuilder, toBuilder and mergeFrom compare against it by identity, so
     * it must remain a single instance.
     */
    private static final BGetImBusinessInfoRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BGetImBusinessInfoRequest();
    }

    public static BGetImBusinessInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BGetImBusinessInfoRequest>
            PARSER = new AbstractParser<BGetImBusinessInfoRequest>() {
        @Override
        public BGetImBusinessInfoRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BGetImBusinessInfoRequest(input, extensionRegistry);
        }
    };

    public static Parser<BGetImBusinessInfoRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<BGetImBusinessInfoRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public BGetImBusinessInfoRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
