/*
 * Holds an immutable protocol-buffers message with two optional nested messages (field 1, a
 * BImTopicInfo, and field 2, a BImOrderInfo) and two booleans (fields 3 and 4), plus its wire
 * parser, serializer, equality, hashing and a mutable Builder. Bytes come in through the static
 * parseFrom overloads, which all reach PARSER, whose parsePartialFrom runs the private stream
 * constructor that reads tags until the input ends. Data goes out through writeTo and
 * getSerializedSize, which skip unset messages and false booleans. Changes are made on a Builder
 * from newBuilder or toBuilder, and buildPartial then copies its fields into a fresh instance.
 * Inside the Builder each nested field lives either as a plain value or, once a nested builder is
 * requested, inside a SingleFieldBuilderV3, and every Builder accessor checks which of the two is
 * live.
 */
package com.quavedex.library_common.pb.api.stone.im.response;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.model.im.BImOrderInfo;
import com.quavedex.library_common.pb.model.im.BImOrderInfoOrBuilder;
import com.quavedex.library_common.pb.model.im.BImTopicInfo;
import com.quavedex.library_common.pb.model.im.BImTopicInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 *title:聊天详情
 *</pre>
 *
 * 协议 {@code com.quavedex.library_common.pb.api.stone.im.response.BGetImTopicInfoV2Response}
 */
public final class BGetImTopicInfoV2Response extends GeneratedMessageV3 implements BGetImTopicInfoV2ResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * 使用 BGetImTopicInfoV2Response.newBuilder() 构造.
     */
    private BGetImTopicInfoV2Response(GeneratedMessageV3.Builder<?> builder) {
        // Used only from Builder.buildPartial; the four field values are copied onto the new
        // instance right after this returns, so until then it holds defaults.
        super(builder);
    }

    /**
     * Leaves both message fields null, meaning unset, and both booleans false; this is the state
     * of DEFAULT_INSTANCE and the starting state of the parsing constructor.
     */
    private BGetImTopicInfoV2Response() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BGetImTopicInfoV2Response();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream, tag by tag, straight into this instance's fields; PARSER
     * is the only caller shown.
     */
    private BGetImTopicInfoV2Response(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is checked up front so the nested readMessage calls below are never handed
        // null.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tags not matched below are collected here so that a later writeTo emits them again
        // instead of dropping them.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, or at the end of a length-limited
                // nested message, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false when it meets an end-group tag, which
                        // also stops the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10, a
                    // length-prefixed nested message. If field 1 already appeared earlier in the
                    // same input, the new copy is merged into the earlier one rather than
                    // replacing it.
                    case 10: {
                        BImTopicInfo.Builder subBuilder = null;
                        if (imTopicInfo_ != null) {
                            subBuilder = imTopicInfo_.toBuilder();
                        }
                        imTopicInfo_ = input.readMessage(BImTopicInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(imTopicInfo_);
                            imTopicInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is (2 << 3) | 2, field 2 as a nested message, and it follows the same
                    // merge-on-repeat rule as field 1.
                    case 18: {
                        BImOrderInfo.Builder subBuilder = null;
                        if (imOrderInfo_ != null) {
                            subBuilder = imOrderInfo_.toBuilder();
                        }
                        imOrderInfo_ = input.readMessage(BImOrderInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(imOrderInfo_);
                            imOrderInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 24 is (3 << 3) | 0, a varint read as a boolean; a later occurrence of
                    // field 3 simply overwrites an earlier one.
                    case 24: {
                        isSeller_ = input.readBool();
                        break;
                    }
                    // Tag 32 is (4 << 3) | 0, field 4, with the same last-one-wins rule.
                    case 32: {
                        isOrder_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled instance to the exception so Builder.mergeFrom can still
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor comes from the companion proto class; hashCode mixes it in, and reflective
     * access relies on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BGetImTopicInfoV2ResponseProto.internal_static_billion_protobuf_BGetImTopicInfoV2Response_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its Builder on first use, so
        // reflective getField and setField work.
        return BGetImTopicInfoV2ResponseProto.internal_static_billion_protobuf_BGetImTopicInfoV2Response_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BGetImTopicInfoV2Response.class, Builder.class);
    }

    /**
     * Each field-number constant, shifted left by three and combined with the wire type, gives the
     * tag matched in the parsing constructor.
     */
    public static final int IM_TOPIC_INFO_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; presence of both message fields is tracked by nullness rather
     * than by a bit mask.
     */
    private BImTopicInfo imTopicInfo_;

    /**
     * <pre>
     * 聊天详情
     * </pre>
     *
     * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
     */
    @Override
    public boolean hasImTopicInfo() {
        // True whenever a value was set, even an empty BImTopicInfo, which differs from absence.
        return imTopicInfo_ != null;
    }

    /**
     * <pre>
     * 聊天详情
     * </pre>
     *
     * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
     */
    @Override
    public BImTopicInfo getImTopicInfo() {
        // Never returns null; an absent field reads as the shared default, so only hasImTopicInfo
        // can tell absent from empty.
        return imTopicInfo_ == null ? BImTopicInfo.getDefaultInstance() : imTopicInfo_;
    }

    /**
     * <pre>
     * 聊天详情
     * </pre>
     *
     * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
     */
    @Override
    public BImTopicInfoOrBuilder getImTopicInfoOrBuilder() {
        // An immutable message serves as its own read-only view, so the plain getter is enough.
        return getImTopicInfo();
    }

    public static final int IM_ORDER_INFO_FIELD_NUMBER = 2;
    /**
     * Same null-means-absent rule as field 1.
     */
    private BImOrderInfo imOrderInfo_;

    /**
     * <pre>
     *订单信息
     * </pre>
     *
     * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
     */
    @Override
    public boolean hasImOrderInfo() {
        return imOrderInfo_ != null;
    }

    /**
     * <pre>
     *订单信息
     * </pre>
     *
     * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
     */
    @Override
    public BImOrderInfo getImOrderInfo() {
        return imOrderInfo_ == null ? BImOrderInfo.getDefaultInstance() : imOrderInfo_;
    }

    /**
     * <pre>
     *订单信息
     * </pre>
     *
     * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
     */
    @Override
    public BImOrderInfoOrBuilder getImOrderInfoOrBuilder() {
        return getImOrderInfo();
    }

    public static final int IS_SELLER_FIELD_NUMBER = 3;
    /**
     * Booleans carry no presence: an unset field and an explicit false look the same and are both
     * left out of the output.
     */
    private boolean isSeller_;

    /**
     * <code>bool is_seller = 3;</code>
     */
    @Override
    public boolean getIsSeller() {
        return isSeller_;
    }

    public static final int IS_ORDER_FIELD_NUMBER = 4;
    private boolean isOrder_;

    /**
     * <code>bool is_order = 4;</code>
     */
    @Override
    public boolean getIsOrder() {
        return isOrder_;
    }

    /**
     * Cached result of isInitialized: -1 means not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no required fields to check, the first call stores 1 and every later call returns
        // true at once.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, messages only when non-null and booleans only
        // when true. With just isSeller_ set, the output is tag 24 followed by value 1, two bytes
        // in all.
        if (imTopicInfo_ != null) {
            output.writeMessage(1, getImTopicInfo());
        }
        if (imOrderInfo_ != null) {
            output.writeMessage(2, getImOrderInfo());
        }
        if (isSeller_ != false) {
            output.writeBool(3, isSeller_);
        }
        if (isOrder_ != false) {
            output.writeBool(4, isOrder_);
        }
        // Unknown fields go last, so data this schema does not describe survives a parse and write
        // round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; caching is possible because the instance
        // never changes after it is built.
        int size = memoizedSize;
        if (size != -1) return size;

        // Mirrors the skip rules in writeTo exactly; otherwise length prefixes written by an
        // enclosing message would not match the bytes that follow. Each true boolean adds 2, one
        // tag byte and one value byte, so both booleans true with nothing else set gives 4.
        size = 0;
        if (imTopicInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getImTopicInfo());
        }
        if (imOrderInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getImOrderInfo());
        }
        if (isSeller_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, isSeller_);
        }
        if (isOrder_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, isOrder_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Presence is compared before values, so a set-but-empty nested message never equals an
        // unset one; objects of other types fall through to the base class comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BGetImTopicInfoV2Response)) {
            return super.equals(obj);
        }
        BGetImTopicInfoV2Response other = (BGetImTopicInfoV2Response) obj;

        if (hasImTopicInfo() != other.hasImTopicInfo()) return false;
        if (hasImTopicInfo()) {
            if (!getImTopicInfo()
                    .equals(other.getImTopicInfo())) return false;
        }
        if (hasImOrderInfo() != other.hasImOrderInfo()) return false;
        if (hasImOrderInfo()) {
            if (!getImOrderInfo()
                    .equals(other.getImOrderInfo())) return false;
        }
        if (getIsSeller()
                != other.getIsSeller()) return false;
        if (getIsOrder()
                != other.getIsOrder()) return false;
        // Unknown fields count too, so two messages with equal known fields but different extra
        // data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 stands for not yet computed; a hash that truly works out to 0 is just recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The descriptor is mixed in first, then each field with its number. Message fields are
        // mixed in only when present, matching equals, while both booleans are always mixed in
        // because their absence and false are equal anyway.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasImTopicInfo()) {
            hash = (37 * hash) + IM_TOPIC_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getImTopicInfo().hashCode();
        }
        if (hasImOrderInfo()) {
            hash = (37 * hash) + IM_ORDER_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getImOrderInfo().hashCode();
        }
        hash = (37 * hash) + IS_SELLER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsSeller());
        hash = (37 * hash) + IS_ORDER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsOrder());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static BGetImTopicInfoV2Response parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // All byte-based overloads delegate to PARSER and report malformed input as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static BGetImTopicInfoV2Response parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BGetImTopicInfoV2Response parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BGetImTopicInfoV2Response parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BGetImTopicInfoV2Response parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BGetImTopicInfoV2Response parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BGetImTopicInfoV2Response parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException, which surfaces an underlying stream
        // failure as a plain IOException instead of a wrapped parse error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BGetImTopicInfoV2Response parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BGetImTopicInfoV2Response parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited parsing first reads a varint length prefix and then reads only that many
        // bytes, so several messages can sit back to back on one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BGetImTopicInfoV2Response parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BGetImTopicInfoV2Response parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BGetImTopicInfoV2Response parseFrom(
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
        // The default instance's toBuilder takes its shortcut, so this yields an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BGetImTopicInfoV2Response prototype) {
        // Only the prototype's set fields are copied in, following the merge rules of
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to merge, so a bare Builder is enough; any other
        // instance is merged field by field into a new one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A Builder with a parent reports its changes upward, which lets it serve as a nested
        // builder inside an enclosing message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     *title:聊天详情
     *</pre>
     *
     * 协议 {@code com.quavedex.library_common.pb.api.stone.im.response.BGetImTopicInfoV2Response}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.stone.im.response.BGetImTopicInfoV2Response)
            BGetImTopicInfoV2ResponseOrBuilder {
        /**
         * The Builder keeps mutable copies of the four fields; nothing it does affects instances
         * already built, because buildPartial hands each result its own field values.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BGetImTopicInfoV2ResponseProto.internal_static_billion_protobuf_BGetImTopicInfoV2Response_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BGetImTopicInfoV2ResponseProto.internal_static_billion_protobuf_BGetImTopicInfoV2Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BGetImTopicInfoV2Response.class, Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.api.stone.im.response.BGetImTopicInfoV2Response.newBuilder()
        private Builder() {
            // Reached only through newBuilder, toBuilder or newBuilderForType; the class offers no
            // public constructor.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // No nested builder is created here whatever this flag holds; both appear only on
            // demand through the get...FieldBuilder methods.
            if (BGetImTopicInfoV2Response.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Both the plain value and any nested builder are dropped, so hasImTopicInfo is false
            // afterward and previously handed-out nested builders no longer feed this one.
            if (imTopicInfoBuilder_ == null) {
                imTopicInfo_ = null;
            } else {
                imTopicInfo_ = null;
                imTopicInfoBuilder_ = null;
            }
            if (imOrderInfoBuilder_ == null) {
                imOrderInfo_ = null;
            } else {
                imOrderInfo_ = null;
                imOrderInfoBuilder_ = null;
            }
            isSeller_ = false;

            isOrder_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BGetImTopicInfoV2ResponseProto.internal_static_billion_protobuf_BGetImTopicInfoV2Response_descriptor;
        }

        @Override
        public BGetImTopicInfoV2Response getDefaultInstanceForType() {
            return BGetImTopicInfoV2Response.getDefaultInstance();
        }

        @Override
        public BGetImTopicInfoV2Response build() {
            // Because isInitialized always returns true for this type, build never throws and
            // gives the same result as buildPartial.
            BGetImTopicInfoV2Response result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BGetImTopicInfoV2Response buildPartial() {
            BGetImTopicInfoV2Response result = new BGetImTopicInfoV2Response(this);
            // A live nested builder is built into an immutable message, so the result shares no
            // mutable state with this Builder, which stays usable afterward.
            if (imTopicInfoBuilder_ == null) {
                result.imTopicInfo_ = imTopicInfo_;
            } else {
                result.imTopicInfo_ = imTopicInfoBuilder_.build();
            }
            if (imOrderInfoBuilder_ == null) {
                result.imOrderInfo_ = imOrderInfo_;
            } else {
                result.imOrderInfo_ = imOrderInfoBuilder_.build();
            }
            result.isSeller_ = isSeller_;
            result.isOrder_ = isOrder_;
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
            // A message of the same type takes the typed merge below; any other Message is merged
            // reflectively by the base class.
            if (other instanceof BGetImTopicInfoV2Response) {
                return mergeFrom((BGetImTopicInfoV2Response) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BGetImTopicInfoV2Response other) {
            // Merging the default instance changes nothing, so it returns early. Nested messages
            // are merged field by field, but booleans are copied only when true, so a false in
            // other never resets a true here: isSeller_ true merged with false stays true.
            if (other == BGetImTopicInfoV2Response.getDefaultInstance()) return this;
            if (other.hasImTopicInfo()) {
                mergeImTopicInfo(other.getImTopicInfo());
            }
            if (other.hasImOrderInfo()) {
                mergeImOrderInfo(other.getImOrderInfo());
            }
            if (other.getIsSeller() != false) {
                setIsSeller(other.getIsSeller());
            }
            if (other.getIsOrder() != false) {
                setIsOrder(other.getIsOrder());
            }
            // Unknown fields from other are added to this builder's own rather than replacing
            // them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a Builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses into a separate message first and then merges it in. On a parse error, the
            // finally block still merges the partial message taken from the exception, so fields
            // read before the failure are kept, and unwrapIOException rethrows the underlying
            // IOException when there is one.
            BGetImTopicInfoV2Response parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BGetImTopicInfoV2Response) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * At most one of imTopicInfo_ and imTopicInfoBuilder_ is non-null at a time:
         * getImTopicInfoFieldBuilder moves the value into the nested builder and nulls this field,
         * and clearImTopicInfo nulls both.
         */
        private BImTopicInfo imTopicInfo_;
        private SingleFieldBuilderV3<
                BImTopicInfo, BImTopicInfo.Builder, BImTopicInfoOrBuilder> imTopicInfoBuilder_;

        /**
         * <pre>
         * 聊天详情
         * </pre>
         *
         * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
         */
        @Override
        public boolean hasImTopicInfo() {
            // Once a nested builder exists the field counts as present, even if nothing was ever
            // set through it.
            return imTopicInfoBuilder_ != null || imTopicInfo_ != null;
        }

        /**
         * <pre>
         * 聊天详情
         * </pre>
         *
         * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
         */
        @Override
        public BImTopicInfo getImTopicInfo() {
            if (imTopicInfoBuilder_ == null) {
                return imTopicInfo_ == null ? BImTopicInfo.getDefaultInstance() : imTopicInfo_;
            } else {
                return imTopicInfoBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 聊天详情
         * </pre>
         *
         * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
         */
        public Builder setImTopicInfo(BImTopicInfo value) {
            if (imTopicInfoBuilder_ == null) {
                // Null is rejected here on the plain-value path; with a live nested builder the
                // value is handed to setMessage instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                imTopicInfo_ = value;
                onChanged();
            } else {
                imTopicInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 聊天详情
         * </pre>
         *
         * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
         */
        public Builder setImTopicInfo(
                BImTopicInfo.Builder builderForValue) {
            if (imTopicInfoBuilder_ == null) {
                // The passed builder is built right away, so later edits to it do not reach this
                // field.
                imTopicInfo_ = builderForValue.build();
                onChanged();
            } else {
                imTopicInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 聊天详情
         * </pre>
         *
         * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
         */
        public Builder mergeImTopicInfo(BImTopicInfo value) {
            if (imTopicInfoBuilder_ == null) {
                // With no current value, the argument is adopted as is. Otherwise the two are
                // merged field by field with buildPartial: if the current value sets field A and
                // the argument sets field B, the result has both, and the argument wins wherever
                // both are set.
                if (imTopicInfo_ != null) {
                    imTopicInfo_ =
                            BImTopicInfo.newBuilder(imTopicInfo_).mergeFrom(value).buildPartial();
                } else {
                    imTopicInfo_ = value;
                }
                onChanged();
            } else {
                imTopicInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 聊天详情
         * </pre>
         *
         * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
         */
        public Builder clearImTopicInfo() {
            // With a live nested builder, dropping the reference detaches it, so later edits
            // through a builder handed out earlier no longer reach this one.
            if (imTopicInfoBuilder_ == null) {
                imTopicInfo_ = null;
                onChanged();
            } else {
                imTopicInfo_ = null;
                imTopicInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 聊天详情
         * </pre>
         *
         * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
         */
        public BImTopicInfo.Builder getImTopicInfoBuilder() {

            // Switches the field to nested-builder storage and makes hasImTopicInfo true from now
            // on; edits made through the returned builder show up in the next buildPartial.
            onChanged();
            return getImTopicInfoFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 聊天详情
         * </pre>
         *
         * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
         */
        @Override
        public BImTopicInfoOrBuilder getImTopicInfoOrBuilder() {
            // While a nested builder is live this returns its current view, which can still change
            // as that builder is edited.
            if (imTopicInfoBuilder_ != null) {
                return imTopicInfoBuilder_.getMessageOrBuilder();
            } else {
                return imTopicInfo_ == null ?
                        BImTopicInfo.getDefaultInstance() : imTopicInfo_;
            }
        }

        /**
         * <pre>
         * 聊天详情
         * </pre>
         *
         * <code>.billion.protobuf.BImTopicInfo im_topic_info = 1;</code>
         */
        private SingleFieldBuilderV3<
                BImTopicInfo, BImTopicInfo.Builder, BImTopicInfoOrBuilder>
        getImTopicInfoFieldBuilder() {
            // The nested builder is seeded with the current value, or the default when unset, and
            // gets this builder as its parent for change notices.
            if (imTopicInfoBuilder_ == null) {
                imTopicInfoBuilder_ = new SingleFieldBuilderV3<
                        BImTopicInfo, BImTopicInfo.Builder, BImTopicInfoOrBuilder>(
                        getImTopicInfo(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain value keeps the rule that only one of the two storage slots
                // holds the field.
                imTopicInfo_ = null;
            }
            return imTopicInfoBuilder_;
        }

        /**
         * Field 2 uses the same two-slot scheme as field 1: a plain value until
         * getImOrderInfoFieldBuilder moves it into imOrderInfoBuilder_.
         */
        private BImOrderInfo imOrderInfo_;
        private SingleFieldBuilderV3<
                BImOrderInfo, BImOrderInfo.Builder, BImOrderInfoOrBuilder> imOrderInfoBuilder_;

        /**
         * <pre>
         *订单信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        @Override
        public boolean hasImOrderInfo() {
            // As with field 1, a live nested builder alone makes the field count as present.
            return imOrderInfoBuilder_ != null || imOrderInfo_ != null;
        }

        /**
         * <pre>
         *订单信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        @Override
        public BImOrderInfo getImOrderInfo() {
            if (imOrderInfoBuilder_ == null) {
                return imOrderInfo_ == null ? BImOrderInfo.getDefaultInstance() : imOrderInfo_;
            } else {
                return imOrderInfoBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *订单信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public Builder setImOrderInfo(BImOrderInfo value) {
            if (imOrderInfoBuilder_ == null) {
                // Null is rejected only on the plain-value path; a live nested builder receives
                // the value through setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                imOrderInfo_ = value;
                onChanged();
            } else {
                imOrderInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *订单信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public Builder setImOrderInfo(
                BImOrderInfo.Builder builderForValue) {
            if (imOrderInfoBuilder_ == null) {
                // Built immediately, so the stored value is a snapshot of the passed builder at
                // this moment.
                imOrderInfo_ = builderForValue.build();
                onChanged();
            } else {
                imOrderInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *订单信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public Builder mergeImOrderInfo(BImOrderInfo value) {
            if (imOrderInfoBuilder_ == null) {
                // Adopts the argument when nothing is set, and otherwise merges it field by field
                // into the current value, with the argument's set fields winning.
                if (imOrderInfo_ != null) {
                    imOrderInfo_ =
                            BImOrderInfo.newBuilder(imOrderInfo_).mergeFrom(value).buildPartial();
                } else {
                    imOrderInfo_ = value;
                }
                onChanged();
            } else {
                imOrderInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         *订单信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public Builder clearImOrderInfo() {
            if (imOrderInfoBuilder_ == null) {
                // Both slots end up null, so hasImOrderInfo is false and a nested builder handed
                // out earlier is detached.
                imOrderInfo_ = null;
                onChanged();
            } else {
                imOrderInfo_ = null;
                imOrderInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         *订单信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public BImOrderInfo.Builder getImOrderInfoBuilder() {

            // Forces nested-builder storage, after which the field counts as present and edits
            // through the returned builder are read by buildPartial.
            onChanged();
            return getImOrderInfoFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *订单信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        @Override
        public BImOrderInfoOrBuilder getImOrderInfoOrBuilder() {
            // Gives the nested builder's live view when one exists, and otherwise the stored value
            // or the default.
            if (imOrderInfoBuilder_ != null) {
                return imOrderInfoBuilder_.getMessageOrBuilder();
            } else {
                return imOrderInfo_ == null ?
                        BImOrderInfo.getDefaultInstance() : imOrderInfo_;
            }
        }

        /**
         * <pre>
         *订单信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        private SingleFieldBuilderV3<
                BImOrderInfo, BImOrderInfo.Builder, BImOrderInfoOrBuilder>
        getImOrderInfoFieldBuilder() {
            // Created lazily from the current value, with this builder as parent; clearing the
            // plain slot right after keeps single storage.
            if (imOrderInfoBuilder_ == null) {
                imOrderInfoBuilder_ = new SingleFieldBuilderV3<
                        BImOrderInfo, BImOrderInfo.Builder, BImOrderInfoOrBuilder>(
                        getImOrderInfo(),
                        getParentForChildren(),
                        isClean());
                imOrderInfo_ = null;
            }
            return imOrderInfoBuilder_;
        }

        /**
         * A plain boolean with no presence, so setIsSeller(false) leaves the same state as
         * clearIsSeller.
         */
        private boolean isSeller_;

        /**
         * <code>bool is_seller = 3;</code>
         */
        @Override
        public boolean getIsSeller() {
            return isSeller_;
        }

        /**
         * <code>bool is_seller = 3;</code>
         */
        public Builder setIsSeller(boolean value) {

            // Each setter calls onChanged so a parent builder, if any, learns of the edit; the
            // setter returns this for chaining.
            isSeller_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_seller = 3;</code>
         */
        public Builder clearIsSeller() {

            isSeller_ = false;
            onChanged();
            return this;
        }

        /**
         * Same no-presence rule as isSeller_: false is both the default and what clearIsOrder
         * restores.
         */
        private boolean isOrder_;

        /**
         * <code>bool is_order = 4;</code>
         */
        @Override
        public boolean getIsOrder() {
            return isOrder_;
        }

        /**
         * <code>bool is_order = 4;</code>
         */
        public Builder setIsOrder(boolean value) {

            // Any boolean is accepted; only true changes the serialized output, since false is
            // never written.
            isOrder_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_order = 4;</code>
         */
        public Builder clearIsOrder() {

            isOrder_ = false;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Declared final and passed straight to the base class, so unknown-field handling
            // cannot be changed in this type.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.stone.im.response.BGetImTopicInfoV2Response)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.stone.im.response.BGetImTopicInfoV2Response)
    private static final BGetImTopicInfoV2Response DEFAULT_INSTANCE;

    static {
        // Created once at class load with every field unset; getDefaultInstance, the absent-field
        // getters of enclosing code and the early returns in mergeFrom and toBuilder all compare
        // against or return this one object.
        DEFAULT_INSTANCE = new BGetImTopicInfoV2Response();
    }

    public static BGetImTopicInfoV2Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends in parsePartialFrom, which builds a new instance through the stream
     * constructor; the parser keeps no state of its own between calls.
     */
    private static final Parser<BGetImTopicInfoV2Response>
            PARSER = new AbstractParser<BGetImTopicInfoV2Response>() {
        @Override
        public BGetImTopicInfoV2Response parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // On bad input the constructor's exception already carries the partial instance, so
            // callers of parsePartialFrom can recover it.
            return new BGetImTopicInfoV2Response(input, extensionRegistry);
        }
    };

    /**
     * Exposes the shared parser, the same way this class uses BImTopicInfo.parser() and
     * BImOrderInfo.parser() to read its own nested fields.
     */
    public static Parser<BGetImTopicInfoV2Response> parser() {
        return PARSER;
    }

    @Override
    public Parser<BGetImTopicInfoV2Response> getParserForType() {
        return PARSER;
    }

    @Override
    public BGetImTopicInfoV2Response getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
