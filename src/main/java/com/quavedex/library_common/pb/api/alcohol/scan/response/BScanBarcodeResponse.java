/*
 * Holds the result of a barcode scan as an immutable protobuf message with two fields: an optional
 * BAlcoholInfo submessage (field 1) and a BAlcoholScanState enum kept as its raw number (field 2).
 * Every parse path goes through PARSER, which runs the stream constructor; that constructor reads
 * tags until the input ends and keeps unrecognised tags in unknownFields so writeTo can emit them
 * again. writeTo and getSerializedSize skip unset or default fields under the same conditions, and
 * the size and hash are cached because instances never change. The nested Builder collects field
 * values and buildPartial copies them into a new instance; toBuilder and newBuilder start from the
 * shared DEFAULT_INSTANCE.
 */
package com.quavedex.library_common.pb.api.alcohol.scan.response;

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
import com.quavedex.library_common.pb.constant.BAlcoholScanState;
import com.quavedex.library_common.pb.model.alcohol.BAlcoholInfo;
import com.quavedex.library_common.pb.model.alcohol.BAlcoholInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * 扫码后返回的结果
 * </pre>
 *
 * Protobuf type {@code com.quavedex.library_common.pb.api.alcohol.scan.response.BScanBarcodeResponse}
 */
public final class BScanBarcodeResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.alcohol.scan.response.BScanBarcodeResponse)
        BScanBarcodeResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial, which assigns alcoholInfo_ and scanState_ on the new
     * instance straight after this call.
     */
    private BScanBarcodeResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Shared by DEFAULT_INSTANCE, newInstance and the parsing constructor through this();
     * alcoholInfo_ stays null, which means the field is unset.
     */
    private BScanBarcodeResponse() {
        scanState_ = 0;
    }

    /**
     * Reflection hook used by the protobuf runtime to get a fresh empty instance of this type.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BScanBarcodeResponse();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields in any order until readTag returns 0 or parseUnknownField reports an end-group
     * tag; a field that repeats is merged or overwritten as each case below describes.
     */
    private BScanBarcodeResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read, because throw null raises a
        // NullPointerException.
        if (extensionRegistry == null) {
            throw null;
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which is what the case 0 branch
                // relies on to stop the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2, meaning field 1 with the length-delimited wire type
                    // used for embedded messages.
                    case 10: {
                        BAlcoholInfo.Builder subBuilder = null;
                        // If field 1 appears twice, the earlier value is captured here so that the
                        // second copy is merged into it instead of replacing it.
                        if (alcoholInfo_ != null) {
                            subBuilder = alcoholInfo_.toBuilder();
                        }
                        alcoholInfo_ = input.readMessage(BAlcoholInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(alcoholInfo_);
                            alcoholInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 16 is (2 << 3) | 0, meaning field 2 with the varint wire type used for
                    // enums.
                    case 16: {
                        int rawValue = input.readEnum();

                        // The number is stored unchecked, so values with no matching constant
                        // survive a round trip; getScanState maps them to UNRECOGNIZED.
                        scanState_ = rawValue;
                        break;
                    }
                    // Any other tag is copied into unknownFields; a false return means an
                    // end-group tag was reached, which also ends this message.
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
            // The partly filled object rides on the exception so Builder.mergeFrom can still merge
            // the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain IOException is wrapped so callers see a single exception type, still
            // carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the partial message handed out by
            // setUnfinishedMessage also carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor comes from BScanBarcodeResponseProto; hashCode mixes it in so that messages
     * of different types hash apart.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BScanBarcodeResponseProto.internal_static_billion_protobuf_BScanBarcodeResponse_descriptor;
    }

    /**
     * Table used by the reflective accessors such as setField and clearField; it is initialised
     * lazily on first use with both the message class and the Builder class.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BScanBarcodeResponseProto.internal_static_billion_protobuf_BScanBarcodeResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BScanBarcodeResponse.class, Builder.class);
    }

    public static final int ALCOHOL_INFO_FIELD_NUMBER = 1;
    /**
     * Null means unset; this lets hasAlcoholInfo tell an absent field apart from one that was set
     * to an empty BAlcoholInfo.
     */
    private BAlcoholInfo alcoholInfo_;

    /**
     * <pre>
     * 酒的真伪信息
     * </pre>
     *
     * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
     *
     * @return Whether the alcoholInfo field is set.
     */
    @Override
    public boolean hasAlcoholInfo() {
        // Presence depends only on the reference, so a set but empty BAlcoholInfo still counts as
        // present and is still written.
        return alcoholInfo_ != null;
    }

    /**
     * <pre>
     * 酒的真伪信息
     * </pre>
     *
     * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
     *
     * @return The alcoholInfo.
     */
    @Override
    public BAlcoholInfo getAlcoholInfo() {
        // Never returns null; an unset field reads as the shared default BAlcoholInfo.
        return alcoholInfo_ == null ? BAlcoholInfo.getDefaultInstance() : alcoholInfo_;
    }

    /**
     * <pre>
     * 酒的真伪信息
     * </pre>
     *
     * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
     */
    @Override
    public BAlcoholInfoOrBuilder getAlcoholInfoOrBuilder() {
        // The stored message itself serves as the read-only view, because a built message has no
        // builder behind it.
        return getAlcoholInfo();
    }

    public static final int SCAN_STATE_FIELD_NUMBER = 2;
    /**
     * Raw wire number, which may hold values that match none of the BAlcoholScanState constants.
     */
    private int scanState_;

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.billion_protobuf.BAlcoholScanState scan_state = 2;</code>
     *
     * @return The enum numeric value on the wire for scanState.
     */
    @Override
    public int getScanStateValue() {
        return scanState_;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.billion_protobuf.BAlcoholScanState scan_state = 2;</code>
     *
     * @return The scanState.
     */
    @Override
    public BAlcoholScanState getScanState() {
        // valueOf(int) returns null for an unknown number; in that case the caller gets
        // UNRECOGNIZED, while getScanStateValue still returns the exact number.
        @SuppressWarnings("deprecation")
        BAlcoholScanState result = BAlcoholScanState.valueOf(scanState_);
        return result == null ? BAlcoholScanState.UNRECOGNIZED : result;
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false; nothing in this class stores 0, so
     * the first call records 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // With no required fields to check, the only work here is caching the answer.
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
        // Fields are written in field-number order; field 1 is written only when a value is
        // present, even if that value is empty.
        if (alcoholInfo_ != null) {
            output.writeMessage(1, getAlcoholInfo());
        }
        // A scan state equal to the number of B_ALCOHOL_SCAN_STATE_INVALID is treated as the
        // default and left off the wire; a parser then reads the missing field as that default.
        if (scanState_ != BAlcoholScanState.B_ALCOHOL_SCAN_STATE_INVALID.getNumber()) {
            output.writeEnum(2, scanState_);
        }
        // Unknown fields go last so that data this class cannot interpret is passed on unchanged.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; caching is valid because a built instance never changes.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These conditions must match writeTo exactly, or the length prefixes that enclosing
        // messages compute from this size will disagree with the bytes written.
        if (alcoholInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getAlcoholInfo());
        }
        if (scanState_ != BAlcoholScanState.B_ALCOHOL_SCAN_STATE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, scanState_);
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
        // Other types fall back to the library's descriptor-based comparison.
        if (!(obj instanceof BScanBarcodeResponse)) {
            return super.equals(obj);
        }
        BScanBarcodeResponse other = (BScanBarcodeResponse) obj;

        // Presence is compared first, so an unset field and a field set to an empty BAlcoholInfo
        // make the messages unequal.
        if (hasAlcoholInfo() != other.hasAlcoholInfo()) {
            return false;
        }
        if (hasAlcoholInfo()) {
            if (!getAlcoholInfo()
                    .equals(other.getAlcoholInfo())) {
                return false;
            }
        }
        // Scan states are compared by raw number, so two different unrecognised numbers are still
        // unequal.
        if (scanState_ != other.scanState_) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so a hash that happens to come out as 0 is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number and then its value with different multipliers;
        // field 1 only takes part when present, which keeps the hash in step with equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasAlcoholInfo()) {
            hash = (37 * hash) + ALCOHOL_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getAlcoholInfo().hashCode();
        }
        hash = (37 * hash) + SCAN_STATE_FIELD_NUMBER;
        hash = (53 * hash) + scanState_;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload ends in PARSER, and therefore in the stream
     * constructor.
     */
    public static BScanBarcodeResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BScanBarcodeResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BScanBarcodeResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BScanBarcodeResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BScanBarcodeResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BScanBarcodeResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BScanBarcodeResponse parseFrom(InputStream input)
            throws IOException {
        // The InputStream and CodedInputStream variants go through parseWithIOException, which
        // throws the underlying IOException rather than the protobuf wrapper.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BScanBarcodeResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BScanBarcodeResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited parsing first reads a varint length prefix and stops after that many bytes,
        // which lets several messages share one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BScanBarcodeResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BScanBarcodeResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BScanBarcodeResponse parseFrom(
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
        // Starting from DEFAULT_INSTANCE hands toBuilder the identity check below, so an empty
        // Builder is made without a merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BScanBarcodeResponse prototype) {
        // Copies only the prototype's set or non-default fields, following the merge rules in
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told about later changes, so an enclosing builder that holds this one as a
        // nested field sees them.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     * 扫码后返回的结果
     * </pre>
     *
     * Protobuf type {@code com.quavedex.library_common.pb.api.alcohol.scan.response.BScanBarcodeResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.alcohol.scan.response.BScanBarcodeResponse)
            BScanBarcodeResponseOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BScanBarcodeResponseProto.internal_static_billion_protobuf_BScanBarcodeResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BScanBarcodeResponseProto.internal_static_billion_protobuf_BScanBarcodeResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BScanBarcodeResponse.class, BScanBarcodeResponse.Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * The body is empty, so the flag has no effect here; the submessage builder is created
         * only when getAlcoholInfoFieldBuilder asks for it.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // The nested builder is dropped as well as the value, so the next access starts from
            // an unset field.
            super.clear();
            if (alcoholInfoBuilder_ == null) {
                alcoholInfo_ = null;
            } else {
                alcoholInfo_ = null;
                alcoholInfoBuilder_ = null;
            }
            scanState_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BScanBarcodeResponseProto.internal_static_billion_protobuf_BScanBarcodeResponse_descriptor;
        }

        @Override
        public BScanBarcodeResponse getDefaultInstanceForType() {
            return BScanBarcodeResponse.getDefaultInstance();
        }

        @Override
        public BScanBarcodeResponse build() {
            // Never throws in practice, because isInitialized on this type returns true once
            // computed.
            BScanBarcodeResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BScanBarcodeResponse buildPartial() {
            // The submessage comes from the nested builder when one exists, otherwise from the
            // plain field; onBuilt is the library hook called after each build.
            BScanBarcodeResponse result = new BScanBarcodeResponse(this);
            if (alcoholInfoBuilder_ == null) {
                result.alcoholInfo_ = alcoholInfo_;
            } else {
                result.alcoholInfo_ = alcoholInfoBuilder_.build();
            }
            result.scanState_ = scanState_;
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
            // Same-type messages take the field-by-field merge below; any other message type is
            // merged reflectively by descriptor in the superclass.
            if (other instanceof BScanBarcodeResponse) {
                return mergeFrom((BScanBarcodeResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BScanBarcodeResponse other) {
            // Identity check against the shared default instance, which has nothing to merge.
            if (other == BScanBarcodeResponse.getDefaultInstance()) {
                return this;
            }
            // The submessage is merged into any existing value rather than replacing it.
            if (other.hasAlcoholInfo()) {
                mergeAlcoholInfo(other.getAlcoholInfo());
            }
            // Only a non-zero state overwrites; for example, a builder holding 3 that merges a
            // message holding 0 keeps 3.
            if (other.scanState_ != 0) {
                setScanStateValue(other.getScanStateValue());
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
            BScanBarcodeResponse parsedMessage = null;
            try {
                // The message is parsed in full and then merged; on a parse error the partial
                // message is still merged in finally before the rethrow, so the builder keeps the
                // fields that were read.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BScanBarcodeResponse) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the parse error wrapped
                // one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The submessage lives either in alcoholInfo_ or, once getAlcoholInfoFieldBuilder has run,
         * in alcoholInfoBuilder_, which then becomes the only source; every accessor checks
         * alcoholInfoBuilder_ first.
         */
        private BAlcoholInfo alcoholInfo_;
        private SingleFieldBuilderV3<
                BAlcoholInfo, BAlcoholInfo.Builder, BAlcoholInfoOrBuilder> alcoholInfoBuilder_;

        /**
         * <pre>
         * 酒的真伪信息
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
         *
         * @return Whether the alcoholInfo field is set.
         */
        public boolean hasAlcoholInfo() {
            // Either form counts, so once the nested builder exists the field stays present until
            // it is cleared.
            return alcoholInfoBuilder_ != null || alcoholInfo_ != null;
        }

        /**
         * <pre>
         * 酒的真伪信息
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
         *
         * @return The alcoholInfo.
         */
        public BAlcoholInfo getAlcoholInfo() {
            if (alcoholInfoBuilder_ == null) {
                return alcoholInfo_ == null ? BAlcoholInfo.getDefaultInstance() : alcoholInfo_;
            } else {
                return alcoholInfoBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 酒的真伪信息
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
         */
        public Builder setAlcoholInfo(BAlcoholInfo value) {
            // The plain path rejects null explicitly; with a nested builder, the value is handed
            // to setMessage instead.
            if (alcoholInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                alcoholInfo_ = value;
                onChanged();
            } else {
                alcoholInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 酒的真伪信息
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
         */
        public Builder setAlcoholInfo(
                BAlcoholInfo.Builder builderForValue) {
            if (alcoholInfoBuilder_ == null) {
                // The builder is built at call time, so later edits to builderForValue are not
                // seen here.
                alcoholInfo_ = builderForValue.build();
                onChanged();
            } else {
                alcoholInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 酒的真伪信息
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
         */
        public Builder mergeAlcoholInfo(BAlcoholInfo value) {
            // When a value already exists, the incoming fields are merged on top of it through a
            // fresh builder; when there is none, the incoming message is taken as it is.
            if (alcoholInfoBuilder_ == null) {
                if (alcoholInfo_ != null) {
                    alcoholInfo_ =
                            BAlcoholInfo.newBuilder(alcoholInfo_).mergeFrom(value).buildPartial();
                } else {
                    alcoholInfo_ = value;
                }
                onChanged();
            } else {
                alcoholInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 酒的真伪信息
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
         */
        public Builder clearAlcoholInfo() {
            // The nested builder is dropped too, so the field goes back to the plain form and
            // reads as unset.
            if (alcoholInfoBuilder_ == null) {
                alcoholInfo_ = null;
                onChanged();
            } else {
                alcoholInfo_ = null;
                alcoholInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 酒的真伪信息
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
         */
        public BAlcoholInfo.Builder getAlcoholInfoBuilder() {

            // Returns a live child builder; edits made through it appear in later builds, and the
            // field stays in builder form until cleared.
            onChanged();
            return getAlcoholInfoFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 酒的真伪信息
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
         */
        public BAlcoholInfoOrBuilder getAlcoholInfoOrBuilder() {
            // Prefers the live builder view so that uncommitted edits are visible, and otherwise
            // falls back to the value or the default.
            if (alcoholInfoBuilder_ != null) {
                return alcoholInfoBuilder_.getMessageOrBuilder();
            } else {
                return alcoholInfo_ == null ?
                        BAlcoholInfo.getDefaultInstance() : alcoholInfo_;
            }
        }

        /**
         * <pre>
         * 酒的真伪信息
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholInfo alcohol_info = 1;</code>
         */
        private SingleFieldBuilderV3<
                BAlcoholInfo, BAlcoholInfo.Builder, BAlcoholInfoOrBuilder>
        getAlcoholInfoFieldBuilder() {
            if (alcoholInfoBuilder_ == null) {
                // Created lazily and seeded with the current value, which is the default
                // BAlcoholInfo when unset; isClean passes on the builder's current state.
                alcoholInfoBuilder_ = new SingleFieldBuilderV3<
                        BAlcoholInfo, BAlcoholInfo.Builder, BAlcoholInfoOrBuilder>(
                        getAlcoholInfo(),
                        getParentForChildren(),
                        isClean());
                // Nulled so that the nested builder is the single source of truth from here on.
                alcoholInfo_ = null;
            }
            return alcoholInfoBuilder_;
        }

        /**
         * Starts at 0, the same value that the message's no-arg constructor and clear() use.
         */
        private int scanState_ = 0;

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholScanState scan_state = 2;</code>
         *
         * @return The enum numeric value on the wire for scanState.
         */
        @Override
        public int getScanStateValue() {
            return scanState_;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholScanState scan_state = 2;</code>
         *
         * @param value The enum numeric value on the wire for scanState to set.
         * @return This builder for chaining.
         */
        public Builder setScanStateValue(int value) {

            // No range check, so any int is accepted, including numbers with no matching constant.
            scanState_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholScanState scan_state = 2;</code>
         *
         * @return The scanState.
         */
        @Override
        public BAlcoholScanState getScanState() {
            @SuppressWarnings("deprecation")
            BAlcoholScanState result = BAlcoholScanState.valueOf(scanState_);
            return result == null ? BAlcoholScanState.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholScanState scan_state = 2;</code>
         *
         * @param value The scanState to set.
         * @return This builder for chaining.
         */
        public Builder setScanState(BAlcoholScanState value) {
            // A null enum is rejected outright; the field can be reset with clearScanState
            // instead.
            if (value == null) {
                throw new NullPointerException();
            }

            scanState_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.billion_protobuf.BAlcoholScanState scan_state = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScanState() {

            // Resets to 0, matching clear() and the constructor, and still notifies through
            // onChanged.
            scanState_ = 0;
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

        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.alcohol.scan.response.BScanBarcodeResponse)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.alcohol.scan.response.BScanBarcodeResponse)
    private static final BScanBarcodeResponse DEFAULT_INSTANCE;

    static {
        // Created once during class initialisation and shared by every caller; both fields are
        // left unset.
        DEFAULT_INSTANCE = new BScanBarcodeResponse();
    }

    public static BScanBarcodeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BScanBarcodeResponse>
            PARSER = new AbstractParser<BScanBarcodeResponse>() {
        @Override
        public BScanBarcodeResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BScanBarcodeResponse(input, extensionRegistry);
        }
    };

    public static Parser<BScanBarcodeResponse> parser() {
        // Exposed so that messages embedding this type can read it with readMessage, as the
        // constructor above does with BAlcoholInfo.parser().
        return PARSER;
    }

    @Override
    public Parser<BScanBarcodeResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public BScanBarcodeResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
