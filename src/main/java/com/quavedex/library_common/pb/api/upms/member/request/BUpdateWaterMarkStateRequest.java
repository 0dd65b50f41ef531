/*
 * Models a request carrying one enum value, water_state (field 1), as an immutable protobuf
 * message with a mutable nested Builder. Values come in through the Builder setters and build or
 * buildPartial, or through PARSER. PARSER runs the private stream constructor, which reads tags
 * until the input ends, stores field 1 as a raw enum number and keeps every other field as unknown
 * fields. writeTo and getSerializedSize write field 1 only when it differs from
 * B_WATER_STATE_INVALID's number, then append the unknown fields. Descriptor and reflection access
 * come from BUpdateWaterMarkStateRequestProto, and the serialized size and hash code are cached
 * after their first computation.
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
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BWaterState;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BUpdateWaterMarkStateRequest extends
        GeneratedMessageV3 implements BUpdateWaterMarkStateRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    private BUpdateWaterMarkStateRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves waterState_ at 0, both for DEFAULT_INSTANCE and as the starting state of stream
     * parsing, so a message without field 1 on the wire reads back as 0.
     */
    private BUpdateWaterMarkStateRequest() {
        waterState_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BUpdateWaterMarkStateRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private BUpdateWaterMarkStateRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so fields hold their defaults before any tag is
        // applied.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        final UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 when the input is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag other than 0 or 8 goes here; parseUnknownField stores the field
                        // so it is written back out by writeTo, and returns false when the tag
                        // ends an enclosing group, which also stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field number 1 shifted left by three bits, combined with wire type
                    // 0 (varint): (1 << 3) | 0 = 8.
                    case 8: {
                        int rawValue = input.readEnum();

                        // The number is stored without checking that BWaterState has a constant
                        // for it, so values this code does not know survive a parse and
                        // re-serialize; getWaterState reports them as UNRECOGNIZED.
                        waterState_ = rawValue;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message to the exception so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unknown fields collected so far are always
            // attached to the message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return BUpdateWaterMarkStateRequestProto.internal_static_billion_protobuf_BUpdateWaterMarkStateRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BUpdateWaterMarkStateRequestProto.internal_static_billion_protobuf_BUpdateWaterMarkStateRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BUpdateWaterMarkStateRequest.class, BUpdateWaterMarkStateRequest.Builder.class);
    }

    /**
     * Field number used both for the wire tag in writeTo and getSerializedSize and as a term in
     * hashCode.
     */
    public static final int WATER_STATE_FIELD_NUMBER = 1;
    private int waterState_;

    /**
     * <pre>
     * 水印状态
     * </pre>
     *
     * <code>.billion.protobuf.BWaterState water_state = 1;</code>
     */
    @Override
    public int getWaterStateValue() {
        return waterState_;
    }

    /**
     * <pre>
     * 水印状态
     * </pre>
     *
     * <code>.billion.protobuf.BWaterState water_state = 1;</code>
     */
    @Override
    public BWaterState getWaterState() {
        // When valueOf yields null because no constant has this number, UNRECOGNIZED is returned
        // instead; for example a raw value of 99 with no matching constant gives UNRECOGNIZED,
        // while getWaterStateValue still returns 99.
        BWaterState result = BWaterState.valueOf(waterState_);
        return result == null ? BWaterState.UNRECOGNIZED : result;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check always succeeds and the cache is set to
        // 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A value equal to B_WATER_STATE_INVALID's number is not written, so a reader sees field 1
        // as absent and keeps its own default.
        if (waterState_ != BWaterState.B_WATER_STATE_INVALID.getNumber()) {
            output.writeEnum(1, waterState_);
        }
        // Unknown fields go after field 1, so fields kept from parsing are passed on unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 means the size has not been computed yet; the message is immutable, so a cached size
        // stays valid.
        if (size != -1) return size;

        size = 0;
        if (waterState_ != BWaterState.B_WATER_STATE_INVALID.getNumber()) {
            // Counts the tag byte plus the varint bytes of the value; for a value of 2 that is 1 +
            // 1 = 2 bytes.
            size += CodedOutputStream
                    .computeEnumSize(1, waterState_);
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
        if (!(obj instanceof BUpdateWaterMarkStateRequest)) {
            // Objects of another type fall back to the superclass comparison instead of returning
            // false directly.
            return super.equals(obj);
        }
        BUpdateWaterMarkStateRequest other = (BUpdateWaterMarkStateRequest) obj;

        // Equality compares the raw number, so two messages holding different unrecognized numbers
        // are unequal even though both report UNRECOGNIZED.
        if (waterState_ != other.waterState_) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, field number, raw value and unknown fields with separate
        // multipliers, so messages that equals treats as equal get the same hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + WATER_STATE_FIELD_NUMBER;
        hash = (53 * hash) + waterState_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static BUpdateWaterMarkStateRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands the input to PARSER; the overloads taking an
        // ExtensionRegistryLite pass it through to the stream constructor, which throws
        // NullPointerException if it is null.
        return PARSER.parseFrom(data);
    }

    public static BUpdateWaterMarkStateRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BUpdateWaterMarkStateRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BUpdateWaterMarkStateRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BUpdateWaterMarkStateRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BUpdateWaterMarkStateRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BUpdateWaterMarkStateRequest parseFrom(InputStream input)
            throws IOException {
        // Stream variants go through parseWithIOException so that read errors reach the caller as
        // IOException rather than wrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BUpdateWaterMarkStateRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BUpdateWaterMarkStateRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // written one after another can be read back in order.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BUpdateWaterMarkStateRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BUpdateWaterMarkStateRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BUpdateWaterMarkStateRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public BUpdateWaterMarkStateRequest.Builder newBuilderForType() {
        return newBuilder();
    }

    public static BUpdateWaterMarkStateRequest.Builder newBuilder() {
        // Builders start from the default instance, whose toBuilder returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BUpdateWaterMarkStateRequest.Builder newBuilder(BUpdateWaterMarkStateRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public BUpdateWaterMarkStateRequest.Builder toBuilder() {
        // The default instance holds nothing to copy, so mergeFrom is skipped for it; any other
        // instance has its value and unknown fields copied in.
        return this == DEFAULT_INSTANCE
                ? new BUpdateWaterMarkStateRequest.Builder() : new BUpdateWaterMarkStateRequest.Builder().mergeFrom(this);
    }

    @Override
    protected BUpdateWaterMarkStateRequest.Builder newBuilderForType(
            BuilderParent parent) {
        // The parent link lets onChanged in this builder notify an enclosing builder.
        BUpdateWaterMarkStateRequest.Builder builder = new BUpdateWaterMarkStateRequest.Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.quavedex.library_common.pb.api.upms.member.request.BUpdateWaterMarkStateRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<BUpdateWaterMarkStateRequest.Builder> implements
            BUpdateWaterMarkStateRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BUpdateWaterMarkStateRequestProto.internal_static_billion_protobuf_BUpdateWaterMarkStateRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BUpdateWaterMarkStateRequestProto.internal_static_billion_protobuf_BUpdateWaterMarkStateRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BUpdateWaterMarkStateRequest.class, BUpdateWaterMarkStateRequest.Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.api.upms.member.request.BUpdateWaterMarkStateRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * The message has no nested message fields, so the alwaysUseFieldBuilders branch has
         * nothing to set up.
         */
        private void maybeForceBuilderInitialization() {
            if (BUpdateWaterMarkStateRequest.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public BUpdateWaterMarkStateRequest.Builder clear() {
            super.clear();
            // super.clear() resets the unknown fields; the field itself is reset here to 0.
            waterState_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BUpdateWaterMarkStateRequestProto.internal_static_billion_protobuf_BUpdateWaterMarkStateRequest_descriptor;
        }

        @Override
        public BUpdateWaterMarkStateRequest getDefaultInstanceForType() {
            return BUpdateWaterMarkStateRequest.getDefaultInstance();
        }

        @Override
        public BUpdateWaterMarkStateRequest build() {
            BUpdateWaterMarkStateRequest result = buildPartial();
            // isInitialized always returns true for this type, so build never throws here and
            // behaves like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BUpdateWaterMarkStateRequest buildPartial() {
            // The superclass constructor takes the builder's unknown fields; the field value is
            // copied separately on the next line.
            BUpdateWaterMarkStateRequest result = new BUpdateWaterMarkStateRequest(this);
            result.waterState_ = waterState_;
            // Marks the builder as built so later changes are reported again through onChanged.
            onBuilt();
            return result;
        }

        @Override
        public BUpdateWaterMarkStateRequest.Builder clone() {
            return super.clone();
        }

        @Override
        public BUpdateWaterMarkStateRequest.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public BUpdateWaterMarkStateRequest.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public BUpdateWaterMarkStateRequest.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public BUpdateWaterMarkStateRequest.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public BUpdateWaterMarkStateRequest.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public BUpdateWaterMarkStateRequest.Builder mergeFrom(Message other) {
            // Messages of this type use the typed merge below; any other Message goes through the
            // descriptor-based merge in the superclass.
            if (other instanceof BUpdateWaterMarkStateRequest) {
                return mergeFrom((BUpdateWaterMarkStateRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public BUpdateWaterMarkStateRequest.Builder mergeFrom(BUpdateWaterMarkStateRequest other) {
            // Merging the shared default instance changes nothing, so it returns at once.
            if (other == BUpdateWaterMarkStateRequest.getDefaultInstance()) return this;
            // Only a non-zero value overwrites; if this builder holds 2 and other holds 0, the
            // builder keeps 2.
            if (other.waterState_ != 0) {
                setWaterStateValue(other.getWaterStateValue());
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
        public BUpdateWaterMarkStateRequest.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BUpdateWaterMarkStateRequest parsedMessage = null;
            try {
                // If parsing fails, the finally block still merges the partly read message before
                // the unwrapped exception propagates, so the builder keeps every field read before
                // the error.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BUpdateWaterMarkStateRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int waterState_ = 0;

        /**
         * <pre>
         * 水印状态
         * </pre>
         *
         * <code>.billion.protobuf.BWaterState water_state = 1;</code>
         */
        @Override
        public int getWaterStateValue() {
            return waterState_;
        }

        /**
         * <pre>
         * 水印状态
         * </pre>
         *
         * <code>.billion.protobuf.BWaterState water_state = 1;</code>
         */
        public BUpdateWaterMarkStateRequest.Builder setWaterStateValue(int value) {

            // Accepts any int, including numbers without a BWaterState constant; getWaterState
            // then reports UNRECOGNIZED while the raw number is kept and serialized.
            waterState_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 水印状态
         * </pre>
         *
         * <code>.billion.protobuf.BWaterState water_state = 1;</code>
         */
        @Override
        public BWaterState getWaterState() {
            BWaterState result = BWaterState.valueOf(waterState_);
            return result == null ? BWaterState.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 水印状态
         * </pre>
         *
         * <code>.billion.protobuf.BWaterState water_state = 1;</code>
         */
        public BUpdateWaterMarkStateRequest.Builder setWaterState(BWaterState value) {
            // Null is rejected here; to store an arbitrary number use setWaterStateValue.
            if (value == null) {
                throw new NullPointerException();
            }

            waterState_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 水印状态
         * </pre>
         *
         * <code>.billion.protobuf.BWaterState water_state = 1;</code>
         */
        public BUpdateWaterMarkStateRequest.Builder clearWaterState() {

            // Resets to 0, the same value a freshly constructed builder holds.
            waterState_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final BUpdateWaterMarkStateRequest.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final BUpdateWaterMarkStateRequest.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Single shared instance; toBuilder and the typed mergeFrom compare against it by identity.
     */
    private static final BUpdateWaterMarkStateRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BUpdateWaterMarkStateRequest();
    }

    public static BUpdateWaterMarkStateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BUpdateWaterMarkStateRequest>
            PARSER = new AbstractParser<BUpdateWaterMarkStateRequest>() {
        @Override
        public BUpdateWaterMarkStateRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BUpdateWaterMarkStateRequest(input, extensionRegistry);
        }
    };

    public static Parser<BUpdateWaterMarkStateRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<BUpdateWaterMarkStateRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public BUpdateWaterMarkStateRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
