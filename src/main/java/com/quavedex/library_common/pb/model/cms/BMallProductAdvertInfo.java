/*
 * Holds a protobuf message with three fields: an advert type kept as its raw enum wire number, and
 * two nested messages, a product frame and an advert info. Bytes come in through the static
 * parseFrom overloads to PARSER, whose parsePartialFrom runs the stream-reading constructor; that
 * loop fills fields by tag and keeps unrecognised tags in unknownFields. On the way out, writeTo
 * and getSerializedSize skip the same default-valued fields, and the size is cached in
 * memoizedSize. The nested Builder holds each nested field either as a plain message or through a
 * lazily created SingleFieldBuilderV3, and buildPartial copies whichever is active into a new
 * immutable message.
 */
package com.quavedex.library_common.pb.model.cms;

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
import com.quavedex.library_common.pb.constant.BProductAdvertType;
import com.quavedex.library_common.pb.model.home.BMallProductFrameInfo;
import com.quavedex.library_common.pb.model.home.BMallProductFrameInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BMallProductAdvertInfo extends GeneratedMessageV3 implements BMallProductAdvertInfoOrBuilder {
    private static final long serialVersionUID = 0;

    /**
     * Used by Builder.buildPartial; the runtime superclass takes the builder's unknown fields, and
     * buildPartial then assigns the three fields directly on the new object.
     */
    private BMallProductAdvertInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the enum to raw value 0; the two message fields start null, which the has-methods read
     * as unset.
     */
    private BMallProductAdvertInfo() {
        productAdvertType_ = 0;
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new BMallProductAdvertInfo();
    }

    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message until tag 0 or an end-group tag that parseUnknownField refuses. A field
     * repeated in the stream follows protobuf merge rules: a later enum value overwrites the
     * earlier one, while a later nested message is merged into the one already read.
     */
    private BMallProductAdvertInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs field number and wire type as (number << 3) | type, so 8 is field
                // 1 as a varint, 18 is field 2 and 26 is field 3, both length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // Stored without checking it against the enum's constants, so a number
                        // this code does not know survives a round trip and getProductAdvertType
                        // reports it as UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        productAdvertType_ = rawValue;
                        break;
                    }
                    case 18: {
                        BMallProductFrameInfo.Builder subBuilder = null;
                        // If field 2 already appeared earlier in this stream, the earlier copy
                        // becomes a builder so the new occurrence is merged over it instead of
                        // replacing it.
                        if (productFrameInfo_ != null) {
                            subBuilder = productFrameInfo_.toBuilder();
                        }
                        productFrameInfo_ = input.readMessage(BMallProductFrameInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Merge order matters: fields set in the later occurrence win, fields
                            // it leaves unset keep the earlier values.
                            subBuilder.mergeFrom(productFrameInfo_);
                            productFrameInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // Same merge-on-repeat handling as field 2, for the advert info message.
                        BCmsAdvertInfo.Builder subBuilder = null;
                        if (advertInfo_ != null) {
                            subBuilder = advertInfo_.toBuilder();
                        }
                        advertInfo_ = input.readMessage(BCmsAdvertInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(advertInfo_);
                            advertInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Unknown tags are copied into the unknown field set; a false return means
                        // an end-group tag, which stops the loop just like tag 0.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // merge what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Stream I/O failures are wrapped the same way, so they also leave this constructor as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the unfinished message carried by an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in the outer BMallProductAdvertInfoProto class; reflective
        // accessors and hashCode both depend on it.
        return BMallProductAdvertInfoProto.internal_static_billion_protobuf_BMallProductAdvertInfo_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to this class and its Builder on first use; later
        // calls reuse the initialised table.
        return BMallProductAdvertInfoProto.internal_static_billion_protobuf_BMallProductAdvertInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BMallProductAdvertInfo.class, Builder.class);
    }

    public static final int PRODUCT_ADVERT_TYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number rather than the enum constant, so values unknown to BProductAdvertType are
     * kept.
     */
    private int productAdvertType_;

    /**
     * <pre>
     *     商品关联的广告类型
     *  </pre>
     *
     * @return The enum numeric value on the wire for productAdvertType.
     */
    @java.lang.Override
    public int getProductAdvertTypeValue() {
        return productAdvertType_;
    }

    /**
     * <pre>
     *     商品关联的广告类型
     *  </pre>
     *
     * @return The productAdvertType.
     */
    @java.lang.Override
    public BProductAdvertType getProductAdvertType() {
        // valueOf yields null for a number with no constant; that case maps to UNRECOGNIZED, while
        // getProductAdvertTypeValue still returns the raw number.
        BProductAdvertType result = BProductAdvertType.valueOf(productAdvertType_);
        return result == null ? BProductAdvertType.UNRECOGNIZED : result;
    }

    public static final int PRODUCT_FRAME_INFO_FIELD_NUMBER = 2;
    /**
     * Null means unset; the getters substitute the default instance so callers never receive null.
     */
    private BMallProductFrameInfo productFrameInfo_;

    /**
     * <pre>
     *     商品巨框
     * </pre>
     *
     * @return Whether the productFrameInfo field is set.
     */
    @java.lang.Override
    public boolean hasProductFrameInfo() {
        return productFrameInfo_ != null;
    }

    /**
     * <pre>
     *     商品巨框
     * </pre>
     *
     * @return The productFrameInfo.
     */
    @java.lang.Override
    public BMallProductFrameInfo getProductFrameInfo() {
        // Because unset reads as the shared default instance, hasProductFrameInfo is the only way
        // to tell an unset field from an explicitly set empty message.
        return productFrameInfo_ == null ? BMallProductFrameInfo.getDefaultInstance() : productFrameInfo_;
    }

    /**
     * <pre>
     *     商品巨框
     * </pre>
     */
    @java.lang.Override
    public BMallProductFrameInfoOrBuilder getProductFrameInfoOrBuilder() {
        // An immutable message has no nested builder, so this just returns the message itself.
        return getProductFrameInfo();
    }

    public static final int ADVERT_INFO_FIELD_NUMBER = 3;
    /**
     * Null means unset, as for productFrameInfo_.
     */
    private BCmsAdvertInfo advertInfo_;

    /**
     * <pre>
     *     广告位商品信息
     * </pre>
     *
     * @return Whether the advertInfo field is set.
     */
    @java.lang.Override
    public boolean hasAdvertInfo() {
        return advertInfo_ != null;
    }

    /**
     * <pre>
     *     广告位商品信息
     * </pre>
     *
     * @return The advertInfo.
     */
    @java.lang.Override
    public BCmsAdvertInfo getAdvertInfo() {
        return advertInfo_ == null ? BCmsAdvertInfo.getDefaultInstance() : advertInfo_;
    }

    /**
     * <pre>
     *     广告位商品信息
     * </pre>
     */
    @java.lang.Override
    public BCmsAdvertInfoOrBuilder getAdvertInfoOrBuilder() {
        return getAdvertInfo();
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field here is required, so the check always succeeds and is cached as 1 on the first
        // call.
        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The enum is omitted when it equals the INVALID constant's number, so a default type adds
        // no bytes.
        if (productAdvertType_ != BProductAdvertType.B_PRODUCT_ADVERT_TYPE_INVALID.getNumber()) {
            output.writeEnum(1, productAdvertType_);
        }
        if (productFrameInfo_ != null) {
            // Nested messages are written whenever set, even if empty; an explicitly set empty
            // frame info still costs 2 bytes, tag 18 and length 0.
            output.writeMessage(2, getProductFrameInfo());
        }
        if (advertInfo_ != null) {
            output.writeMessage(3, getAdvertInfo());
        }
        // Unknown fields read earlier are written back after the known ones, so data this schema
        // does not know is not lost on re-serialisation.
        unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        // The runtime starts memoizedSize at -1; once computed the size is reused, since the
        // message cannot change.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // These conditions mirror writeTo exactly, so the size matches the bytes written; for
        // example a type value of 3 alone gives 2 bytes, one tag byte and one varint byte.
        if (productAdvertType_ != BProductAdvertType.B_PRODUCT_ADVERT_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, productAdvertType_);
        }
        if (productFrameInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getProductFrameInfo());
        }
        if (advertInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getAdvertInfo());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A message of another type falls back to the superclass comparison rather than returning
        // false outright.
        if (!(obj instanceof BMallProductAdvertInfo)) {
            return super.equals(obj);
        }
        BMallProductAdvertInfo other = (BMallProductAdvertInfo) obj;

        // Compares raw numbers, so two messages holding different unrecognised numbers are unequal
        // even though both report UNRECOGNIZED.
        if (productAdvertType_ != other.productAdvertType_) return false;
        // Presence is compared before content: an unset field and a set but empty one are unequal,
        // although both getters return equal default values.
        if (hasProductFrameInfo() != other.hasProductFrameInfo()) return false;
        if (hasProductFrameInfo()) {
            if (!getProductFrameInfo()
                    .equals(other.getProductFrameInfo())) return false;
        }
        if (hasAdvertInfo() != other.hasAdvertInfo()) return false;
        if (hasAdvertInfo()) {
            if (!getAdvertInfo()
                    .equals(other.getAdvertInfo())) return false;
        }
        // Unknown fields count too, so messages that differ only in unrecognised data are not
        // equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // Zero marks a hash not yet computed; a hash that genuinely works out to 0 is recomputed
        // on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number and then its value, and unset messages are skipped,
        // matching the presence checks in equals. With only a type value of 2 and h the value
        // after the descriptor step, the next steps give 37*h + 1 and then 53*(37*h + 1) + 2.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PRODUCT_ADVERT_TYPE_FIELD_NUMBER;
        // The raw enum number is hashed, matching equals's comparison of raw numbers.
        hash = (53 * hash) + productAdvertType_;
        if (hasProductFrameInfo()) {
            hash = (37 * hash) + PRODUCT_FRAME_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getProductFrameInfo().hashCode();
        }
        if (hasAdvertInfo()) {
            hash = (37 * hash) + ADVERT_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getAdvertInfo().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-based parseFrom variant delegates to PARSER, which runs the stream constructor and
     * throws InvalidProtocolBufferException on malformed input.
     */
    public static BMallProductAdvertInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BMallProductAdvertInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BMallProductAdvertInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BMallProductAdvertInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BMallProductAdvertInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BMallProductAdvertInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream forms go through parseWithIOException so a plain IOException from the stream reaches
     * the caller unwrapped rather than as InvalidProtocolBufferException.
     */
    public static BMallProductAdvertInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BMallProductAdvertInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static BMallProductAdvertInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BMallProductAdvertInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BMallProductAdvertInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BMallProductAdvertInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance has nothing to copy, so toBuilder returns a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BMallProductAdvertInfo prototype) {
        // Copies only the prototype's non-default fields through mergeFrom; default-valued ones
        // already match the new builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @java.lang.Override
    public Builder toBuilder() {
        // The default instance skips the merge; any other message is merged into a new builder
        // field by field.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builders created with a parent report edits to it through onChanged, which is how a
        // nested builder keeps an enclosing builder up to date.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. Each nested field is held either as a plain message or,
     * once its builder has been requested, by a SingleFieldBuilderV3; the code never sets both at
     * once, and every getter checks the field builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            BMallProductAdvertInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BMallProductAdvertInfoProto.internal_static_billion_protobuf_BMallProductAdvertInfo_descriptor;
        }

        @java.lang.Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BMallProductAdvertInfoProto.internal_static_billion_protobuf_BMallProductAdvertInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BMallProductAdvertInfo.class, Builder.class);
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
            if (BMallProductAdvertInfo.alwaysUseFieldBuilders) {
            }
        }

        @java.lang.Override
        public Builder clear() {
            // super.clear also drops the unknown fields; the local fields are then reset to the
            // same state as a new builder.
            super.clear();
            productAdvertType_ = 0;

            // Dropping the field builder detaches any nested builder handed out earlier, so edits
            // made through it no longer reach this builder.
            if (productFrameInfoBuilder_ == null) {
                productFrameInfo_ = null;
            } else {
                productFrameInfo_ = null;
                productFrameInfoBuilder_ = null;
            }
            if (advertInfoBuilder_ == null) {
                advertInfo_ = null;
            } else {
                advertInfo_ = null;
                advertInfoBuilder_ = null;
            }
            return this;
        }

        @java.lang.Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BMallProductAdvertInfoProto.internal_static_billion_protobuf_BMallProductAdvertInfo_descriptor;
        }

        @java.lang.Override
        public BMallProductAdvertInfo getDefaultInstanceForType() {
            return BMallProductAdvertInfo.getDefaultInstance();
        }

        @java.lang.Override
        public BMallProductAdvertInfo build() {
            BMallProductAdvertInfo result = buildPartial();
            // Never throws here since no field is required, but the check keeps build consistent
            // with isInitialized.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @java.lang.Override
        public BMallProductAdvertInfo buildPartial() {
            // Nested fields come from whichever holder is active, building the field builder's
            // current message when one exists.
            BMallProductAdvertInfo result = new BMallProductAdvertInfo(this);
            result.productAdvertType_ = productAdvertType_;
            if (productFrameInfoBuilder_ == null) {
                result.productFrameInfo_ = productFrameInfo_;
            } else {
                result.productFrameInfo_ = productFrameInfoBuilder_.build();
            }
            if (advertInfoBuilder_ == null) {
                result.advertInfo_ = advertInfo_;
            } else {
                result.advertInfo_ = advertInfoBuilder_.build();
            }
            // onBuilt marks this builder clean, so the next change made through it is reported to
            // its parent again.
            onBuilt();
            return result;
        }

        @java.lang.Override
        public Builder clone() {
            return super.clone();
        }

        @java.lang.Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @java.lang.Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @java.lang.Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @java.lang.Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @java.lang.Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @java.lang.Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the typed path below; anything else goes through the
            // superclass's reflective merge.
            if (other instanceof BMallProductAdvertInfo) {
                return mergeFrom((BMallProductAdvertInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BMallProductAdvertInfo other) {
            // Merging the shared default instance changes nothing, so it returns early without
            // calling onChanged.
            if (other == BMallProductAdvertInfo.getDefaultInstance()) return this;
            // A zero enum value counts as unset and does not overwrite this builder's value; any
            // other number, known or not, replaces it.
            if (other.productAdvertType_ != 0) {
                setProductAdvertTypeValue(other.getProductAdvertTypeValue());
            }
            // Nested messages merge rather than replace: if this builder's frame info sets some
            // fields and other's sets others, the result keeps both, with other winning where both
            // are set.
            if (other.hasProductFrameInfo()) {
                mergeProductFrameInfo(other.getProductFrameInfo());
            }
            if (other.hasAdvertInfo()) {
                mergeAdvertInfo(other.getAdvertInfo());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            return true;
        }

        @java.lang.Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BMallProductAdvertInfo parsedMessage = null;
            try {
                // Parsing builds a whole message first and then merges it, so fields already in
                // this builder follow the same rules as mergeFrom(message).
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, whatever was read before the failure is still merged in the
                // finally block before the exception propagates.
                parsedMessage = (BMallProductAdvertInfo) e.getUnfinishedMessage();
                // When the parse error wraps a stream IOException, that original exception is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Raw wire number, as on the message; 0 is the builder's unset value.
         */
        private int productAdvertType_ = 0;

        /**
         * <pre>
         *     商品关联的广告类型
         *  </pre>
         *
         * @return The enum numeric value on the wire for productAdvertType.
         */
        @java.lang.Override
        public int getProductAdvertTypeValue() {
            return productAdvertType_;
        }

        /**
         * <pre>
         *     商品关联的广告类型
         *  </pre>
         *
         * @param value The enum numeric value on the wire for productAdvertType to set.
         * @return This builder for chaining.
         */
        public Builder setProductAdvertTypeValue(int value) {
            // Accepts any number without validation, so a number with no constant can be set and
            // later reads back as UNRECOGNIZED from getProductAdvertType.
            productAdvertType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *     商品关联的广告类型
         *  </pre>
         *
         * @return The productAdvertType.
         */
        @java.lang.Override
        public BProductAdvertType getProductAdvertType() {
            BProductAdvertType result = BProductAdvertType.valueOf(productAdvertType_);
            return result == null ? BProductAdvertType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         *     商品关联的广告类型
         *  </pre>
         *
         * @param value The productAdvertType to set.
         * @return This builder for chaining.
         */
        public Builder setProductAdvertType(BProductAdvertType value) {
            // Null is rejected; clearProductAdvertType is the way to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            productAdvertType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *     商品关联的广告类型
         *  </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductAdvertType() {

            productAdvertType_ = 0;
            onChanged();
            return this;
        }

        private BMallProductFrameInfo productFrameInfo_;
        private SingleFieldBuilderV3<
                BMallProductFrameInfo, BMallProductFrameInfo.Builder, BMallProductFrameInfoOrBuilder> productFrameInfoBuilder_;

        /**
         * <pre>
         *     商品巨框
         * </pre>
         *
         * @return Whether the productFrameInfo field is set.
         */
        public boolean hasProductFrameInfo() {
            // The field counts as set once its field builder exists, even if nothing has been
            // written through it, since requesting that builder marks the field present.
            return productFrameInfoBuilder_ != null || productFrameInfo_ != null;
        }

        /**
         * <pre>
         *     商品巨框
         * </pre>
         *
         * @return The productFrameInfo.
         */
        public BMallProductFrameInfo getProductFrameInfo() {
            // Reads from whichever holder is active; with a field builder, getMessage builds its
            // current state.
            if (productFrameInfoBuilder_ == null) {
                return productFrameInfo_ == null ? BMallProductFrameInfo.getDefaultInstance() : productFrameInfo_;
            } else {
                return productFrameInfoBuilder_.getMessage();
            }
        }

        /**
         * With a field builder active, the value goes through it so any nested builder already
         * handed out sees the replacement.
         */
        public Builder setProductFrameInfo(BMallProductFrameInfo value) {
            if (productFrameInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productFrameInfo_ = value;
                onChanged();
            } else {
                productFrameInfoBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setProductFrameInfo(
                BMallProductFrameInfo.Builder builderForValue) {
            if (productFrameInfoBuilder_ == null) {
                // The passed builder is built right away, so later edits to builderForValue do not
                // reach this field.
                productFrameInfo_ = builderForValue.build();
                onChanged();
            } else {
                productFrameInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeProductFrameInfo(BMallProductFrameInfo value) {
            if (productFrameInfoBuilder_ == null) {
                // When a value is already present the two are merged into a new partial message;
                // when absent, the argument simply becomes the value.
                if (productFrameInfo_ != null) {
                    productFrameInfo_ =
                            BMallProductFrameInfo.newBuilder(productFrameInfo_).mergeFrom(value).buildPartial();
                } else {
                    productFrameInfo_ = value;
                }
                onChanged();
            } else {
                productFrameInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearProductFrameInfo() {
            if (productFrameInfoBuilder_ == null) {
                productFrameInfo_ = null;
                onChanged();
            } else {
                // Dropping the field builder also makes hasProductFrameInfo false again.
                productFrameInfo_ = null;
                productFrameInfoBuilder_ = null;
            }

            return this;
        }

        public BMallProductFrameInfo.Builder getProductFrameInfoBuilder() {

            // Marks this builder changed before handing out the nested builder, because the caller
            // may edit through it without calling any setter here.
            onChanged();
            // Creating the field builder moves the current value into it, so from then on the
            // field is read and written through the nested builder.
            return getProductFrameInfoFieldBuilder().getBuilder();
        }

        public BMallProductFrameInfoOrBuilder getProductFrameInfoOrBuilder() {
            if (productFrameInfoBuilder_ != null) {
                // Returns the live nested builder when one exists, so the result can change as
                // that builder is edited.
                return productFrameInfoBuilder_.getMessageOrBuilder();
            } else {
                return productFrameInfo_ == null ?
                        BMallProductFrameInfo.getDefaultInstance() : productFrameInfo_;
            }
        }

        private SingleFieldBuilderV3<
                BMallProductFrameInfo, BMallProductFrameInfo.Builder, BMallProductFrameInfoOrBuilder>
        getProductFrameInfoFieldBuilder() {
            if (productFrameInfoBuilder_ == null) {
                // The field builder is seeded with the current value or the default instance,
                // linked to this builder as parent so its edits call back into onChanged, and told
                // whether this builder is currently clean.
                productFrameInfoBuilder_ = new SingleFieldBuilderV3<
                        BMallProductFrameInfo, BMallProductFrameInfo.Builder, BMallProductFrameInfoOrBuilder>(
                        getProductFrameInfo(),
                        getParentForChildren(),
                        isClean());
                // The plain reference is cleared so only the field builder holds the value, the
                // single-holder state the getters rely on.
                productFrameInfo_ = null;
            }
            return productFrameInfoBuilder_;
        }

        /**
         * Same two-holder arrangement as productFrameInfo_ and productFrameInfoBuilder_, for field
         * 3.
         */
        private BCmsAdvertInfo advertInfo_;
        private SingleFieldBuilderV3<
                BCmsAdvertInfo, BCmsAdvertInfo.Builder, BCmsAdvertInfoOrBuilder> advertInfoBuilder_;

        /**
         * <pre>
         *     广告位商品信息
         * </pre>
         *
         * @return Whether the advertInfo field is set.
         */
        public boolean hasAdvertInfo() {
            return advertInfoBuilder_ != null || advertInfo_ != null;
        }

        /**
         * <pre>
         *     广告位商品信息
         * </pre>
         *
         * @return The advertInfo.
         */
        public BCmsAdvertInfo getAdvertInfo() {
            if (advertInfoBuilder_ == null) {
                return advertInfo_ == null ? BCmsAdvertInfo.getDefaultInstance() : advertInfo_;
            } else {
                return advertInfoBuilder_.getMessage();
            }
        }

        public Builder setAdvertInfo(BCmsAdvertInfo value) {
            if (advertInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                advertInfo_ = value;
                onChanged();
            } else {
                advertInfoBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setAdvertInfo(
                BCmsAdvertInfo.Builder builderForValue) {
            if (advertInfoBuilder_ == null) {
                advertInfo_ = builderForValue.build();
                onChanged();
            } else {
                advertInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Same merge behaviour as mergeProductFrameInfo: a present value is merged into, an absent
         * one replaced.
         */
        public Builder mergeAdvertInfo(BCmsAdvertInfo value) {
            if (advertInfoBuilder_ == null) {
                if (advertInfo_ != null) {
                    advertInfo_ =
                            BCmsAdvertInfo.newBuilder(advertInfo_).mergeFrom(value).buildPartial();
                } else {
                    advertInfo_ = value;
                }
                onChanged();
            } else {
                advertInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearAdvertInfo() {
            if (advertInfoBuilder_ == null) {
                advertInfo_ = null;
                onChanged();
            } else {
                advertInfo_ = null;
                advertInfoBuilder_ = null;
            }

            return this;
        }

        public BCmsAdvertInfo.Builder getAdvertInfoBuilder() {

            // Requesting the builder marks the field present and reports the change, as with
            // getProductFrameInfoBuilder.
            onChanged();
            return getAdvertInfoFieldBuilder().getBuilder();
        }

        public BCmsAdvertInfoOrBuilder getAdvertInfoOrBuilder() {
            if (advertInfoBuilder_ != null) {
                return advertInfoBuilder_.getMessageOrBuilder();
            } else {
                return advertInfo_ == null ?
                        BCmsAdvertInfo.getDefaultInstance() : advertInfo_;
            }
        }

        private SingleFieldBuilderV3<
                BCmsAdvertInfo, BCmsAdvertInfo.Builder, BCmsAdvertInfoOrBuilder>
        getAdvertInfoFieldBuilder() {
            if (advertInfoBuilder_ == null) {
                advertInfoBuilder_ = new SingleFieldBuilderV3<
                        BCmsAdvertInfo, BCmsAdvertInfo.Builder, BCmsAdvertInfoOrBuilder>(
                        getAdvertInfo(),
                        getParentForChildren(),
                        isClean());
                // Clears the plain reference so the field builder is the only holder, as for the
                // frame info field.
                advertInfo_ = null;
            }
            return advertInfoBuilder_;
        }

        @java.lang.Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to narrow the return type to this Builder for chaining.
            return super.setUnknownFields(unknownFields);
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Shared empty message with every field unset and enum raw value 0; newBuilder starts from it
     * and mergeFrom treats it as a no-op.
     */
    private static final BMallProductAdvertInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BMallProductAdvertInfo();
    }

    public static BMallProductAdvertInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BMallProductAdvertInfo>
            PARSER = new AbstractParser<BMallProductAdvertInfo>() {
        @java.lang.Override
        public BMallProductAdvertInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BMallProductAdvertInfo(input, extensionRegistry);
        }
    };

    /**
     * The static and instance accessors return the same PARSER object.
     */
    public static Parser<BMallProductAdvertInfo> parser() {
        return PARSER;
    }

    @java.lang.Override
    public Parser<BMallProductAdvertInfo> getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public BMallProductAdvertInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
