/*
 * Holds a single enum field, the application type, as an immutable protobuf message, with wire
 * parsing, serialization, equality and a mutable Builder. Bytes come in through the static
 * parseFrom methods, which go through PARSER into the private stream constructor. Values set on a
 * Builder reach a message through buildPartial. Both sides read the message layout from
 * BUnBindRequestProto's static descriptor and accessor table. Size and hash are computed once and
 * cached on the instance, which relies on the fields never changing after construction.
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
import com.quavedex.library_common.pb.constant.BApplicationType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BUnBindRequest extends GeneratedMessageV3 implements BUnBindRequestOrBuilder {
    /**
     * Field number 1 is why the parser matches tag 8 below: (1 << 3) with varint wire type 0.
     */
    public static final int APPLICATION_TYPE_FIELD_NUMBER = 1;
    /**
     * Shared empty message with application type 0; newBuilder starts from it, and
     * Builder.mergeFrom compares against it by identity to skip work.
     */
    private static final BUnBindRequest DEFAULT_INSTANCE = new BUnBindRequest();
    /**
     * Every parseFrom overload ends here, so all decoding goes through the stream constructor.
     */
    private static final Parser<BUnBindRequest> PARSER = new AbstractParser<BUnBindRequest>() {
        @Override
        public BUnBindRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BUnBindRequest(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Kept as the raw int so that numbers BApplicationType does not know still survive a parse and
     * re-serialize.
     */
    private int applicationType_;
    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The superclass takes the unknown fields from the builder; buildPartial then copies
     * applicationType_ across.
     */
    private BUnBindRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private BUnBindRequest() {
        this.applicationType_ = 0;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BUnBindRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until end of input, keeping the last value seen for field 1 and collecting
     * every other field so it can be written back out unchanged.
     */
    private BUnBindRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at end of input, which ends the loop through done =
                        // true.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                // Stored without any range check; unknown numbers show up only
                                // later, through getApplicationType.
                                this.applicationType_ = input.readEnum();
                                continue;
                            }
                            // parseUnknownField returns false on an end-group tag, which also
                            // stops reading.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partially read message travels with the exception so a Builder can
                        // merge what was decoded before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on failure too, so the unfinished message still carries the unknown
                    // fields read so far.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
            return;
        }
        // A null registry ends in a NullPointerException before any input is read.
        throw null;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BUnBindRequestProto.internal_static_billion_protobuf_BUnBindRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BUnBindRequestProto.internal_static_billion_protobuf_BUnBindRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BUnBindRequest.class, Builder.class);
    }

    @Override
    public int getApplicationTypeValue() {
        return this.applicationType_;
    }

    @Override
    public BApplicationType getApplicationType() {
        // valueOf gives null for a number with no constant, so that case is reported as
        // UNRECOGNIZED while getApplicationTypeValue still returns the raw number.
        BApplicationType result = BApplicationType.valueOf(this.applicationType_);
        return result == null ? BApplicationType.UNRECOGNIZED : result;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // There are no required fields, so the first check caches and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A value equal to B_APPLICATION_TYPE_INVALID's number is left off the wire;
        // getSerializedSize makes the same test, so the size it reports matches what is written
        // here.
        if (this.applicationType_ != BApplicationType.B_APPLICATION_TYPE_INVALID.getNumber()) {
            output.writeEnum(1, this.applicationType_);
        }
        // Unknown fields go out after the known field, so data from a newer schema is passed
        // through.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.applicationType_ != BApplicationType.B_APPLICATION_TYPE_INVALID.getNumber()) {
            // One tag byte plus the varint value, so a value of 3 costs 2 bytes.
            size2 = 0 + CodedOutputStream.computeEnumSize(1, this.applicationType_);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BUnBindRequest)) {
            // Objects of any other type fall back to the superclass comparison.
            return super.equals(obj);
        }
        BUnBindRequest other = (BUnBindRequest) obj;
        // Raw numbers are compared, so two unrecognized types are equal only when their numbers
        // match.
        return this.applicationType_ == other.applicationType_ && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not computed, so a hash that works out to exactly 0 is recomputed on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes in the descriptor hash, field number 1, the raw value and the unknown fields;
        // raising the value by 1 raises the result by 29, before int overflow.
        int hash = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.applicationType_) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The overloads that take a buffer, a ByteString or bytes throw InvalidProtocolBufferException
     * on bad data; the stream overloads below surface it as an IOException.
     */
    public static BUnBindRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BUnBindRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BUnBindRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BUnBindRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BUnBindRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BUnBindRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BUnBindRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BUnBindRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes.
     */
    public static BUnBindRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BUnBindRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BUnBindRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BUnBindRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BUnBindRequest prototype) {
        // Copies only the prototype's non-zero application type and its unknown fields onto a
        // fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance holds nothing to copy, so a plain builder is enough.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable counterpart of the message; setters call onChanged so a parent builder hears of the
     * change, and buildPartial snapshots the current state into a new message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BUnBindRequestOrBuilder {
        private int applicationType_ = 0;

        public static final Descriptors.Descriptor getDescriptor() {
            return BUnBindRequestProto.internal_static_billion_protobuf_BUnBindRequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BUnBindRequestProto.internal_static_billion_protobuf_BUnBindRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(BUnBindRequest.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Only reads the flag; with no message-typed fields there are no nested builders to
         * create.
         */
        private void maybeForceBuilderInitialization() {
            boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.applicationType_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return BUnBindRequestProto.internal_static_billion_protobuf_BUnBindRequest_descriptor;
        }

        @Override
        public BUnBindRequest getDefaultInstanceForType() {
            return BUnBindRequest.getDefaultInstance();
        }

        /**
         * isInitialized on this message always returns true, so build returns the same result as
         * buildPartial.
         */
        public BUnBindRequest build() {
            BUnBindRequest result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        @Override
        public BUnBindRequest buildPartial() {
            // Unknown fields reach the new message through the builder constructor; the enum
            // number is copied by hand.
            BUnBindRequest result = new BUnBindRequest(this);
            result.applicationType_ = this.applicationType_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Any other Message type is merged field by field through its descriptor.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BUnBindRequest) {
                return mergeFrom((BUnBindRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(BUnBindRequest other) {
            // Merging the default instance changes nothing, so onChanged is not called.
            if (other == BUnBindRequest.getDefaultInstance()) {
                return this;
            }
            // Only a non-zero value overwrites, so a builder holding 2 keeps 2 when it merges a
            // message holding 0.
            if (other.applicationType_ != 0) {
                setApplicationTypeValue(other.getApplicationTypeValue());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BUnBindRequest parsedMessage = null;
            BUnBindRequest parsedMessage2;
            try {
                try {
                    // Parsing builds a whole message first; only then is it merged into this
                    // builder.
                    parsedMessage2 = (BUnBindRequest) BUnBindRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The part decoded before the error is merged in the handler below, so the
                    // builder keeps those fields even though the exception is rethrown.
                    parsedMessage = (BUnBindRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }

        @Override
        public int getApplicationTypeValue() {
            return this.applicationType_;
        }

        /**
         * Accepts any int, including numbers with no BApplicationType constant.
         */
        public Builder setApplicationTypeValue(int value) {
            this.applicationType_ = value;
            onChanged();
            return this;
        }

        @Override
        public BApplicationType getApplicationType() {
            BApplicationType result = BApplicationType.valueOf(this.applicationType_);
            return result == null ? BApplicationType.UNRECOGNIZED : result;
        }

        public Builder setApplicationType(BApplicationType value) {
            if (value != null) {
                this.applicationType_ = value.getNumber();
                onChanged();
                return this;
            }
            // A null enum leads to a NullPointerException and leaves the builder unchanged.
            throw null;
        }

        /**
         * Goes back to 0, which mergeFrom and the builder's initial value treat as unset.
         */
        public Builder clearApplicationType() {
            this.applicationType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }
    }

    public static BUnBindRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BUnBindRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<BUnBindRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public BUnBindRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
