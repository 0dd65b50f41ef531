/*
 * Holds a reply made of a business-info sub-message, an order-info sub-message and two booleans,
 * and converts it to and from the protobuf wire format. Bytes come in through the static parseFrom
 * overloads, which all hand off to PARSER. PARSER runs the private stream constructor, which reads
 * tags until the input ends. writeTo and getSerializedSize turn the immutable fields back into
 * bytes. Edits go through the nested Builder, which keeps the same four fields, can hand
 * sub-message editing to lazily created SingleFieldBuilderV3 instances, and copies everything into
 * a fresh message in buildPartial. One empty DEFAULT_INSTANCE stands for the unset message and is
 * where newBuilder starts.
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
import com.quavedex.library_common.pb.model.im.BImBusinessInfo;
import com.quavedex.library_common.pb.model.im.BImBusinessInfoOrBuilder;
import com.quavedex.library_common.pb.model.im.BImOrderInfo;
import com.quavedex.library_common.pb.model.im.BImOrderInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.api.stone.im.response.BGetImBusinessInfoResponse}
 */
public  final class BGetImBusinessInfoResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.stone.im.response.BGetImBusinessInfoResponse)
        BGetImBusinessInfoResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use BGetImBusinessInfoResponse.newBuilder() to construct.
    private BGetImBusinessInfoResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Leaves every field at its Java default: both sub-messages null, meaning unset, and both
     * flags false. DEFAULT_INSTANCE and the stream constructor both start from here.
     */
    private BGetImBusinessInfoResponse() {
    }

    /**
     * Hook the runtime uses to create a blank instance; the parameter only marks the call as
     * internal.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BGetImBusinessInfoResponse();
    }

    /**
     * Returns the fields whose tags this class does not handle, kept from parsing so that writeTo
     * can emit them again unchanged.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads the stream tag by tag. It stops when readTag returns 0, meaning end of input, or when
     * parseUnknownField reports an end-group tag. Each tag is (field number << 3) | wire type. So
     * 10 and 18 are fields 1 and 2 as length-delimited messages, and 24 and 32 are fields 3 and 4
     * as varints. A null registry is refused before any byte is read.
     */
    private BGetImBusinessInfoResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1 may occur more than once in the input. A later occurrence is merged
                    // into the value already read rather than replacing it, so subfields set only
                    // in the first copy survive.
                    case 10: {
                        BImBusinessInfo.Builder subBuilder = null;
                        if (imBusinessInfo_ != null) {
                            subBuilder = imBusinessInfo_.toBuilder();
                        }
                        imBusinessInfo_ = input.readMessage(BImBusinessInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(imBusinessInfo_);
                            imBusinessInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Same merge rule as field 1, applied to the order sub-message.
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
                    // Scalar field: if it occurs more than once, the last value read wins.
                    case 24: {

                        isSeller_ = input.readBool();
                        break;
                    }
                    case 32: {

                        isOrder_ = input.readBool();
                        break;
                    }
                    // Unknown tags are kept in unknownFields. A false return means an end-group
                    // tag was reached, which ends this message.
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
            // The partly filled instance is attached to the exception, so a caller such as
            // Builder.mergeFrom can still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so every failure leaves this constructor as
            // InvalidProtocolBufferException with the unfinished message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor held by BGetImBusinessInfoResponseProto. hashCode mixes it in, and
     * reflective field access depends on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return BGetImBusinessInfoResponseProto.internal_static_billion_protobuf_BGetImBusinessInfoResponse_descriptor;
    }

    /**
     * Binds the reflective field accessors to this class and its Builder on first use; later calls
     * return the same bound table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BGetImBusinessInfoResponseProto.internal_static_billion_protobuf_BGetImBusinessInfoResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BGetImBusinessInfoResponse.class, Builder.class);
    }

    /**
     * Number of im_business_info on the wire; hashCode also mixes it in.
     */
    public static final int IM_BUSINESS_INFO_FIELD_NUMBER = 1;
    /**
     * Null means unset. The getters substitute the sub-message's default instance, so readers
     * never get null.
     */
    private BImBusinessInfo imBusinessInfo_;
    /**
     * <pre>
     *息相关的基本信息
     * </pre>
     *
     * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
     * @return Whether the imBusinessInfo field is set.
     */
    @Override
    public boolean hasImBusinessInfo() {
        // Presence is tracked only through nullness, so a set but empty sub-message still counts
        // as present, compares unequal to unset, and is written out.
        return imBusinessInfo_ != null;
    }
    /**
     * <pre>
     *息相关的基本信息
     * </pre>
     *
     * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
     * @return The imBusinessInfo.
     */
    @Override
    public BImBusinessInfo getImBusinessInfo() {
        // Never returns null. An unset field and a set but empty one read the same here; only
        // hasImBusinessInfo tells them apart.
        return imBusinessInfo_ == null ? BImBusinessInfo.getDefaultInstance() : imBusinessInfo_;
    }
    /**
     * <pre>
     *息相关的基本信息
     * </pre>
     *
     * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
     */
    @Override
    public BImBusinessInfoOrBuilder getImBusinessInfoOrBuilder() {
        // A built message is immutable, so the message itself serves as the read-only view.
        return getImBusinessInfo();
    }

    /**
     * Number of im_order_info on the wire; hashCode also mixes it in.
     */
    public static final int IM_ORDER_INFO_FIELD_NUMBER = 2;
    /**
     * Null means unset, following the same rule as imBusinessInfo_.
     */
    private BImOrderInfo imOrderInfo_;
    /**
     * <pre>
     *单相关的信息
     * </pre>
     *
     * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
     * @return Whether the imOrderInfo field is set.
     */
    @Override
    public boolean hasImOrderInfo() {
        return imOrderInfo_ != null;
    }
    /**
     * <pre>
     *单相关的信息
     * </pre>
     *
     * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
     * @return The imOrderInfo.
     */
    @Override
    public BImOrderInfo getImOrderInfo() {
        // Falls back to the shared empty instance, so this never returns null.
        return imOrderInfo_ == null ? BImOrderInfo.getDefaultInstance() : imOrderInfo_;
    }
    /**
     * <pre>
     *单相关的信息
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
     * False is both the default and the unset state. The field has no separate presence bit, and
     * writeTo omits it when false.
     */
    private boolean isSeller_;
    /**
     * <pre>
     *售人
     * </pre>
     *
     * <code>bool is_seller = 3;</code>
     * @return The isSeller.
     */
    @Override
    public boolean getIsSeller() {
        return isSeller_;
    }

    public static final int IS_ORDER_FIELD_NUMBER = 4;
    /**
     * Same presence rule as isSeller_: false means absent from the output.
     */
    private boolean isOrder_;
    /**
     * <pre>
     //判断用户是否有关联订单
     * </pre>
     *
     * <code>bool is_order = 4;</code>
     * @return The isOrder.
     */
    @Override
    public boolean getIsOrder() {
        return isOrder_;
    }

    /**
     * Cache of the initialization check: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // No field here is required, so the first call stores 1 and every later call returns true
        // from the cache.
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

    /**
     * Writes fields in field-number order, skipping unset sub-messages and false flags, then
     * appends the preserved unknown fields. Example: with only isSeller true, the output is the
     * two bytes 24 and 1.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (imBusinessInfo_ != null) {
            output.writeMessage(1, getImBusinessInfo());
        }
        if (imOrderInfo_ != null) {
            output.writeMessage(2, getImOrderInfo());
        }
        if (isSeller_) {
            output.writeBool(3, isSeller_);
        }
        if (isOrder_) {
            output.writeBool(4, isOrder_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 and holds the result after the first call. The cache stays
        // valid because a built message never changes.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each included sub-message adds its tag, a length prefix and its body. An empty
        // sub-message in field 1 costs 2 bytes: tag 10 and length 0.
        if (imBusinessInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getImBusinessInfo());
        }
        if (imOrderInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getImOrderInfo());
        }
        // A true flag adds 2 bytes, one for the tag and one for the value. A false flag adds
        // nothing, matching writeTo.
        if (isSeller_) {
            size += CodedOutputStream
                    .computeBoolSize(3, isSeller_);
        }
        if (isOrder_) {
            size += CodedOutputStream
                    .computeBoolSize(4, isOrder_);
        }
        // Unknown fields are counted too, so the size matches exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Objects of another type fall back to the superclass comparison. For this type, sub-messages
     * must first agree on presence, then on value. The flags and the preserved unknown fields must
     * also match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BGetImBusinessInfoResponse)) {
            return super.equals(obj);
        }
        BGetImBusinessInfoResponse other = (BGetImBusinessInfoResponse) obj;

        // Checked before the values because both getters return an empty instance when unset;
        // without this step, unset and set-but-empty would compare equal.
        if (hasImBusinessInfo() != other.hasImBusinessInfo()) {
            return false;
        }
        if (hasImBusinessInfo()) {
            if (!getImBusinessInfo()
                    .equals(other.getImBusinessInfo())) {
                return false;
            }
        }
        if (hasImOrderInfo() != other.hasImOrderInfo()) {
            return false;
        }
        if (hasImOrderInfo()) {
            if (!getImOrderInfo()
                    .equals(other.getImOrderInfo())) {
                return false;
            }
        }
        if (getIsSeller()
                != other.getIsSeller()) {
            return false;
        }
        if (getIsOrder()
                != other.getIsOrder()) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode 0 means not yet computed; the result is cached after the first call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts at 41 and folds in the descriptor hash. Each present sub-message then adds its
        // field number and value hash, using multipliers 37 and 53. Example: with no sub-messages
        // and descriptor hash d, the value after the descriptor step is 19 * 41 + d = 779 + d.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasImBusinessInfo()) {
            hash = (37 * hash) + IM_BUSINESS_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getImBusinessInfo().hashCode();
        }
        if (hasImOrderInfo()) {
            hash = (37 * hash) + IM_ORDER_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getImOrderInfo().hashCode();
        }
        // Flags are mixed in whether set or not. Internal.hashBoolean gives 1231 for true and 1237
        // for false, so messages that differ only in a flag usually hash apart.
        hash = (37 * hash) + IS_SELLER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsSeller());
        hash = (37 * hash) + IS_ORDER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsOrder());
        // Unknown fields go in last with multiplier 29, since equals also compares them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Buffer, ByteString and byte-array overloads delegate to PARSER. Malformed input surfaces as
     * InvalidProtocolBufferException, never as a partly read result.
     */
    public static BGetImBusinessInfoResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BGetImBusinessInfoResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BGetImBusinessInfoResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BGetImBusinessInfoResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BGetImBusinessInfoResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BGetImBusinessInfoResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, so an underlying I/O failure reaches the
     * caller as the original IOException rather than a wrapped one.
     */
    public static BGetImBusinessInfoResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BGetImBusinessInfoResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. It returns null when the stream is already at its
     * end.
     */
    public static BGetImBusinessInfoResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static BGetImBusinessInfoResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads to the end of the coded stream, so the caller must limit the stream if more data
     * follows the message.
     */
    public static BGetImBusinessInfoResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BGetImBusinessInfoResponse parseFrom(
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
    /**
     * Starts from the empty default instance, which toBuilder turns into a blank Builder without
     * any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges every set field of prototype into a new builder. Later edits change only the builder,
     * never prototype.
     */
    public static Builder newBuilder(BGetImBusinessInfoResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Shortcut: the default instance has nothing to copy, so a blank builder is returned
        // directly.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent builder, for when this message is edited as a nested field of
     * another message. Its changes are reported upward to that parent.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.quavedex.library_common.pb.api.stone.im.response.BGetImBusinessInfoResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.stone.im.response.BGetImBusinessInfoResponse)
            BGetImBusinessInfoResponseOrBuilder {
        /**
         * Same descriptor as the message class, exposed on the builder for reflective use.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BGetImBusinessInfoResponseProto.internal_static_billion_protobuf_BGetImBusinessInfoResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BGetImBusinessInfoResponseProto.internal_static_billion_protobuf_BGetImBusinessInfoResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BGetImBusinessInfoResponse.class, BGetImBusinessInfoResponse.Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.api.stone.im.response.BGetImBusinessInfoResponse.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent is kept by the superclass and is notified through onChanged whenever this
            // builder is modified.
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets to the unset state. Dropping a field builder detaches any nested builder handed
         * out earlier, so later edits through it no longer reach this builder.
         */
        @Override
        public Builder clear() {
            super.clear();
            if (imBusinessInfoBuilder_ == null) {
                imBusinessInfo_ = null;
            } else {
                imBusinessInfo_ = null;
                imBusinessInfoBuilder_ = null;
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
            return BGetImBusinessInfoResponseProto.internal_static_billion_protobuf_BGetImBusinessInfoResponse_descriptor;
        }

        @Override
        public BGetImBusinessInfoResponse getDefaultInstanceForType() {
            return BGetImBusinessInfoResponse.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so this check never throws here, and build
         * returns the same as buildPartial.
         */
        @Override
        public BGetImBusinessInfoResponse build() {
            BGetImBusinessInfoResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the current state into a new message. When a field builder exists, it is built so
         * the result holds an immutable sub-message. onBuilt marks this builder clean, so its next
         * change is reported to a parent again.
         */
        @Override
        public BGetImBusinessInfoResponse buildPartial() {
            BGetImBusinessInfoResponse result = new BGetImBusinessInfoResponse(this);
            if (imBusinessInfoBuilder_ == null) {
                result.imBusinessInfo_ = imBusinessInfo_;
            } else {
                result.imBusinessInfo_ = imBusinessInfoBuilder_.build();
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
        /**
         * The reflective overrides from here to addRepeatedField only narrow the return type to
         * Builder for chaining. The superclass does the work through the field accessor table.
         */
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
            // A same-type message takes the field-by-field path below; any other Message is merged
            // reflectively by the superclass.
            if (other instanceof BGetImBusinessInfoResponse) {
                return mergeFrom((BGetImBusinessInfoResponse)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges by protobuf rules. A sub-message present in other is merged into ours, and a flag
         * is copied only when it is true. Example: this.isSeller true merged with other.isSeller
         * false stays true, so merging can never clear a flag. Merging the default instance
         * returns at once with no change and no notification.
         */
        public Builder mergeFrom(BGetImBusinessInfoResponse other) {
            if (other == BGetImBusinessInfoResponse.getDefaultInstance()) {
                return this;
            }
            if (other.hasImBusinessInfo()) {
                mergeImBusinessInfo(other.getImBusinessInfo());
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
            // Unknown fields from other are added to ours before the change is reported to any
            // parent.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always complete.
            return true;
        }

        /**
         * Parses one message from the stream and merges it in. On a parse error, the partial
         * message attached to the exception is still merged in the finally block before the
         * exception is rethrown. The rethrown exception is unwrapped to its I/O cause when it has
         * one. The builder therefore keeps whatever was read before the failure.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BGetImBusinessInfoResponse parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BGetImBusinessInfoResponse) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Plain holder of field 1. It is null while unset or while imBusinessInfoBuilder_ owns the
         * value.
         */
        private BImBusinessInfo imBusinessInfo_;
        /**
         * Created lazily by getImBusinessInfoFieldBuilder. Once it is non-null, it is the only
         * source of the field's value, and every accessor checks it first.
         */
        private SingleFieldBuilderV3<
                BImBusinessInfo, BImBusinessInfo.Builder, BImBusinessInfoOrBuilder> imBusinessInfoBuilder_;
        /**
         * <pre>
         *息相关的基本信息
         * </pre>
         *
         * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
         * @return Whether the imBusinessInfo field is set.
         */
        public boolean hasImBusinessInfo() {
            // A field builder counts as presence. Merely calling getImBusinessInfoBuilder on an
            // empty builder marks the field set, and it is later written as an empty message.
            return imBusinessInfoBuilder_ != null || imBusinessInfo_ != null;
        }
        /**
         * <pre>
         *息相关的基本信息
         * </pre>
         *
         * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
         * @return The imBusinessInfo.
         */
        public BImBusinessInfo getImBusinessInfo() {
            // Reads from whichever holder currently owns the value, falling back to the empty
            // default.
            if (imBusinessInfoBuilder_ == null) {
                return imBusinessInfo_ == null ? BImBusinessInfo.getDefaultInstance() : imBusinessInfo_;
            } else {
                return imBusinessInfoBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         *息相关的基本信息
         * </pre>
         *
         * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
         */
        public Builder setImBusinessInfo(BImBusinessInfo value) {
            // Without a field builder, null is rejected here; with one, the value is handed to the
            // field builder.
            if (imBusinessInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                imBusinessInfo_ = value;
                onChanged();
            } else {
                imBusinessInfoBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         *息相关的基本信息
         * </pre>
         *
         * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
         */
        public Builder setImBusinessInfo(
                BImBusinessInfo.Builder builderForValue) {
            // The given builder is built at once, so later changes to it do not reach this field.
            if (imBusinessInfoBuilder_ == null) {
                imBusinessInfo_ = builderForValue.build();
                onChanged();
            } else {
                imBusinessInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         *息相关的基本信息
         * </pre>
         *
         * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
         */
        public Builder mergeImBusinessInfo(BImBusinessInfo value) {
            // When a value already exists, the incoming one is merged into a copy of it. Otherwise
            // the incoming instance is stored as it is. With a field builder present, the merge
            // happens inside that builder instead.
            if (imBusinessInfoBuilder_ == null) {
                if (imBusinessInfo_ != null) {
                    imBusinessInfo_ =
                            BImBusinessInfo.newBuilder(imBusinessInfo_).mergeFrom(value).buildPartial();
                } else {
                    imBusinessInfo_ = value;
                }
                onChanged();
            } else {
                imBusinessInfoBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         *息相关的基本信息
         * </pre>
         *
         * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
         */
        public Builder clearImBusinessInfo() {
            // Clearing while a field builder exists drops it, which detaches any nested builder
            // handed out earlier.
            if (imBusinessInfoBuilder_ == null) {
                imBusinessInfo_ = null;
                onChanged();
            } else {
                imBusinessInfo_ = null;
                imBusinessInfoBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         *息相关的基本信息
         * </pre>
         *
         * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
         */
        public BImBusinessInfo.Builder getImBusinessInfoBuilder() {

            // Reports the change up front because the caller is expected to edit the returned
            // builder. Those edits show up in the next build.
            onChanged();
            return getImBusinessInfoFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         *息相关的基本信息
         * </pre>
         *
         * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
         */
        public BImBusinessInfoOrBuilder getImBusinessInfoOrBuilder() {
            // With a field builder, this is a live view that reflects pending edits. Without one,
            // it is the stored message or the empty default.
            if (imBusinessInfoBuilder_ != null) {
                return imBusinessInfoBuilder_.getMessageOrBuilder();
            } else {
                return imBusinessInfo_ == null ?
                        BImBusinessInfo.getDefaultInstance() : imBusinessInfo_;
            }
        }
        /**
         * <pre>
         *息相关的基本信息
         * </pre>
         *
         * <code>.billion.protobuf.BImBusinessInfo im_business_info = 1;</code>
         */
        private SingleFieldBuilderV3<
                BImBusinessInfo, BImBusinessInfo.Builder, BImBusinessInfoOrBuilder>
        getImBusinessInfoFieldBuilder() {
            // Moves the current value, or the empty default, into a new SingleFieldBuilderV3 with
            // this builder as parent, passing along whether this builder is clean. It then nulls
            // the plain field so the value has a single owner.
            if (imBusinessInfoBuilder_ == null) {
                imBusinessInfoBuilder_ = new SingleFieldBuilderV3<
                        BImBusinessInfo, BImBusinessInfo.Builder, BImBusinessInfoOrBuilder>(
                        getImBusinessInfo(),
                        getParentForChildren(),
                        isClean());
                imBusinessInfo_ = null;
            }
            return imBusinessInfoBuilder_;
        }

        /**
         * Field 2 uses the same two-holder scheme as field 1: either this plain value or, once
         * requested, imOrderInfoBuilder_.
         */
        private BImOrderInfo imOrderInfo_;
        private SingleFieldBuilderV3<
                BImOrderInfo, BImOrderInfo.Builder, BImOrderInfoOrBuilder> imOrderInfoBuilder_;
        /**
         * <pre>
         *单相关的信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         * @return Whether the imOrderInfo field is set.
         */
        public boolean hasImOrderInfo() {
            // As with field 1, an existing field builder alone makes the field present.
            return imOrderInfoBuilder_ != null || imOrderInfo_ != null;
        }
        /**
         * <pre>
         *单相关的信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         * @return The imOrderInfo.
         */
        public BImOrderInfo getImOrderInfo() {
            if (imOrderInfoBuilder_ == null) {
                return imOrderInfo_ == null ? BImOrderInfo.getDefaultInstance() : imOrderInfo_;
            } else {
                return imOrderInfoBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         *单相关的信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public Builder setImOrderInfo(BImOrderInfo value) {
            // Null is rejected only on the plain path; with a field builder, the value goes to it.
            if (imOrderInfoBuilder_ == null) {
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
         *单相关的信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public Builder setImOrderInfo(
                BImOrderInfo.Builder builderForValue) {
            if (imOrderInfoBuilder_ == null) {
                // The given builder is built at once; later changes to it are not seen here.
                imOrderInfo_ = builderForValue.build();
                onChanged();
            } else {
                imOrderInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         *单相关的信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public Builder mergeImOrderInfo(BImOrderInfo value) {
            // Merges into a copy of the existing value when there is one, otherwise stores the
            // incoming instance as it is.
            if (imOrderInfoBuilder_ == null) {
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
         *单相关的信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public Builder clearImOrderInfo() {
            // Dropping the field builder detaches any nested builder handed out earlier.
            if (imOrderInfoBuilder_ == null) {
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
         *单相关的信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public BImOrderInfo.Builder getImOrderInfoBuilder() {

            // Edits to the returned builder show up in the next build of this message.
            onChanged();
            return getImOrderInfoFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         *单相关的信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        public BImOrderInfoOrBuilder getImOrderInfoOrBuilder() {
            // Live view when a field builder exists, otherwise the stored value or the empty
            // default.
            if (imOrderInfoBuilder_ != null) {
                return imOrderInfoBuilder_.getMessageOrBuilder();
            } else {
                return imOrderInfo_ == null ?
                        BImOrderInfo.getDefaultInstance() : imOrderInfo_;
            }
        }
        /**
         * <pre>
         *单相关的信息
         * </pre>
         *
         * <code>.billion.protobuf.BImOrderInfo im_order_info = 2;</code>
         */
        private SingleFieldBuilderV3<
                BImOrderInfo, BImOrderInfo.Builder, BImOrderInfoOrBuilder>
        getImOrderInfoFieldBuilder() {
            // Moves the value into a new field builder and nulls the plain field, keeping a single
            // owner for field 2.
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
         * Plain scalar: no field builder is involved, and false means unset.
         */
        private boolean isSeller_ ;
        /**
         * <pre>
         *售人
         * </pre>
         *
         * <code>bool is_seller = 3;</code>
         * @return The isSeller.
         */
        @Override
        public boolean getIsSeller() {
            return isSeller_;
        }
        /**
         * <pre>
         *售人
         * </pre>
         *
         * <code>bool is_seller = 3;</code>
         * @param value The isSeller to set.
         * @return This builder for chaining.
         */
        public Builder setIsSeller(boolean value) {

            // Setting false has the same effect as clearing, since writeTo never writes a false
            // flag.
            isSeller_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *售人
         * </pre>
         *
         * <code>bool is_seller = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsSeller() {

            // Restores the default, which also removes the field from serialized output.
            isSeller_ = false;
            onChanged();
            return this;
        }

        /**
         * Plain scalar with the same false-means-unset rule as isSeller_.
         */
        private boolean isOrder_ ;
        /**
         * <pre>
         //判断用户是否有关联订单
         * </pre>
         *
         * <code>bool is_order = 4;</code>
         * @return The isOrder.
         */
        @Override
        public boolean getIsOrder() {
            return isOrder_;
        }
        /**
         * <pre>
         //判断用户是否有关联订单
         * </pre>
         *
         * <code>bool is_order = 4;</code>
         * @param value The isOrder to set.
         * @return This builder for chaining.
         */
        public Builder setIsOrder(boolean value) {

            // Setting false has the same effect as clearing: the flag then disappears from the
            // output.
            isOrder_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         //判断用户是否有关联订单
         * </pre>
         *
         * <code>bool is_order = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsOrder() {

            // Restores the default, which also removes the field from serialized output.
            isOrder_ = false;
            onChanged();
            return this;
        }
        /**
         * Final overrides that only fix the return type to Builder for chaining; the superclass
         * does the work.
         */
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


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.stone.im.response.BGetImBusinessInfoResponse)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.stone.im.response.BGetImBusinessInfoResponse)
    private static final BGetImBusinessInfoResponse DEFAULT_INSTANCE;
    static {
        // Built once when the class loads, with every field unset. It backs getDefaultInstance and
        // newBuilder, and mergeFrom returns early when given it.
        DEFAULT_INSTANCE = new BGetImBusinessInfoResponse();
    }

    public static BGetImBusinessInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless shared parser. Each call runs the stream constructor, which throws with the
     * partial message attached when the input is malformed.
     */
    private static final Parser<BGetImBusinessInfoResponse>
            PARSER = new AbstractParser<BGetImBusinessInfoResponse>() {
        @Override
        public BGetImBusinessInfoResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing is partial: no required-field check happens here, and callers such as
            // parseFrom apply any further checks.
            return new BGetImBusinessInfoResponse(input, extensionRegistry);
        }
    };

    public static Parser<BGetImBusinessInfoResponse> parser() {
        return PARSER;
    }

    @Override
    public Parser<BGetImBusinessInfoResponse> getParserForType() {
        // Instance-level access to the same shared parser, for code that holds only a message
        // value.
        return PARSER;
    }

    @Override
    public BGetImBusinessInfoResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
