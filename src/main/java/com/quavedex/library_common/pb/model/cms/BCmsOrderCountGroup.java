/*
 * Holds one protocol buffer message of five UTF-8 string fields, numbered 1 to 5 on the wire
 * (un_pay_count, un_deliver_count, un_receive_count, un_comment_count, after_sale_count); the
 * values are kept as text and nothing here parses them into numbers. Bytes come in through the
 * static parseFrom methods, which hand them to PARSER and so to the private parsing constructor,
 * and go out through writeTo, whose length getSerializedSize computes. The nested Builder is the
 * only writable form: its setters fill its own fields and buildPartial copies them into a new
 * message. Both types read their descriptor and reflection table from BCmsOrderCountGroupProto,
 * and empty builders and cleared fields take their values from the shared DEFAULT_INSTANCE.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 *  订单计数集
 * </pre>
 *
 * Protobuf type {@code com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroup}
 */
public final class BCmsOrderCountGroup extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroup)
        BCmsOrderCountGroupOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BCmsOrderCountGroup.newBuilder() to construct.
    private BCmsOrderCountGroup(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts every field at the empty string, the proto3 default. DEFAULT_INSTANCE, newInstance
     * and the parsing constructor all begin from this state, so a field that is absent from the
     * input reads back as "" and never as null.
     */
    private BCmsOrderCountGroup() {
        unPayCount_ = "";
        unDeliverCount_ = "";
        unReceiveCount_ = "";
        unCommentCount_ = "";
        afterSaleCount_ = "";
    }

    /**
     * Called by the protobuf runtime when it needs a blank instance of this type; the result has
     * all five fields set to "", the same state as DEFAULT_INSTANCE.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BCmsOrderCountGroup();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of the input and stores each known field as a String. A field that
     * appears more than once keeps its last value, and any tag that is not one of the five known
     * ones is saved into unknownFields so that writeTo can emit it again unchanged.
     */
    private BCmsOrderCountGroup(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry raises a NullPointerException before any bytes are read, because throw
        // null throws that exception.
        if (extensionRegistry == null) {
            throw null;
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is used up, and case 0 then ends the loop, so
                // an empty input gives a message with all five fields "".
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by three bits, OR'd with the wire
                    // type; for field 1 with wire type 2 (length-delimited) that is (1 << 3) | 2 =
                    // 10, and fields 2 to 5 give 18, 26, 34 and 42 in the same way.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException if the bytes are
                    // not valid UTF-8.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        unPayCount_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        unDeliverCount_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        unReceiveCount_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        unCommentCount_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        afterSaleCount_ = s;
                        break;
                    }
                    // parseUnknownField stores the tag and its value in unknownFields; it returns
                    // false when the tag ends a group, and the loop then stops as if the input had
                    // ended.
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
            // Attaches this half-filled message to the exception, so that a caller such as
            // Builder.mergeFrom(CodedInputStream, ...) can still merge whatever fields were read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped in the same checked protobuf exception, with the
            // partial message attached as well.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so that even a message handed back through
            // setUnfinishedMessage has a built, non-null unknownFields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Shared with Builder.getDescriptor and getDescriptorForType; all three return the same
        // descriptor object held by BCmsOrderCountGroupProto.
        return BCmsOrderCountGroupProto.internal_static_billion_protobuf_BCmsOrderCountGroup_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection table to this class and its Builder, so the descriptor-based field
        // access of the base class (used by setField, clearField and similar methods) reaches
        // these fields.
        return BCmsOrderCountGroupProto.internal_static_billion_protobuf_BCmsOrderCountGroup_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BCmsOrderCountGroup.class, BCmsOrderCountGroup.Builder.class);
    }

    public static final int UN_PAY_COUNT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. The two getters below swap it to whichever form
     * they were last asked for, and it is volatile so that a swap made on one thread is seen whole
     * by another.
     */
    private volatile Object unPayCount_;

    /**
     * <pre>
     *  待付款
     * </pre>
     *
     * <code>string un_pay_count = 1;</code>
     */
    public String getUnPayCount() {
        // Returns the String form as it is; if the field holds bytes, it decodes them once and
        // stores the String back into the field, so the next call returns without decoding.
        Object ref = unPayCount_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // After parsing the field is already a String, since the parsing constructor stored
            // String values; this branch runs only after getUnPayCountBytes has turned it into
            // bytes.
            String s = ((ByteString) ref).toStringUtf8();
            unPayCount_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  待付款
     * </pre>
     *
     * <code>string un_pay_count = 1;</code>
     */
    public ByteString
    getUnPayCountBytes() {
        // The reverse of getUnPayCount: encodes the String to UTF-8 once and keeps the ByteString
        // in the field. writeTo and getSerializedSize call this first so that they can test for
        // emptiness on the bytes.
        Object ref = unPayCount_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            unPayCount_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UN_DELIVER_COUNT_FIELD_NUMBER = 2;
    private volatile Object unDeliverCount_;

    /**
     * <pre>
     *  待发货
     * </pre>
     *
     * <code>string un_deliver_count = 2;</code>
     */
    public String getUnDeliverCount() {
        // Same String-or-bytes caching as getUnPayCount, applied to field 2.
        Object ref = unDeliverCount_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((ByteString) ref).toStringUtf8();
            unDeliverCount_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  待发货
     * </pre>
     *
     * <code>string un_deliver_count = 2;</code>
     */
    public ByteString
    getUnDeliverCountBytes() {
        Object ref = unDeliverCount_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            unDeliverCount_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UN_RECEIVE_COUNT_FIELD_NUMBER = 3;
    private volatile Object unReceiveCount_;

    /**
     * <pre>
     *  待收货
     * </pre>
     *
     * <code>string un_receive_count = 3;</code>
     */
    public String getUnReceiveCount() {
        // Same String-or-bytes caching as getUnPayCount, applied to field 3.
        Object ref = unReceiveCount_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((ByteString) ref).toStringUtf8();
            unReceiveCount_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  待收货
     * </pre>
     *
     * <code>string un_receive_count = 3;</code>
     */
    public ByteString
    getUnReceiveCountBytes() {
        Object ref = unReceiveCount_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            unReceiveCount_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UN_COMMENT_COUNT_FIELD_NUMBER = 4;
    private volatile Object unCommentCount_;

    /**
     * <pre>
     *  待评价
     * </pre>
     *
     * <code>string un_comment_count = 4;</code>
     */
    public String getUnCommentCount() {
        // Same String-or-bytes caching as getUnPayCount, applied to field 4.
        Object ref = unCommentCount_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((ByteString) ref).toStringUtf8();
            unCommentCount_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  待评价
     * </pre>
     *
     * <code>string un_comment_count = 4;</code>
     */
    public ByteString
    getUnCommentCountBytes() {
        Object ref = unCommentCount_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            unCommentCount_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int AFTER_SALE_COUNT_FIELD_NUMBER = 5;
    private volatile Object afterSaleCount_;

    /**
     * <pre>
     *  售后
     * </pre>
     *
     * <code>string after_sale_count = 5;</code>
     */
    public String getAfterSaleCount() {
        // Same String-or-bytes caching as getUnPayCount, applied to field 5.
        Object ref = afterSaleCount_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((ByteString) ref).toStringUtf8();
            afterSaleCount_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *  售后
     * </pre>
     *
     * <code>string after_sale_count = 5;</code>
     */
    public ByteString
    getAfterSaleCountBytes() {
        Object ref = afterSaleCount_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            afterSaleCount_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized. This class only
     * ever stores 1 here, because the message has no required fields.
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

        // Nothing needs checking, so the first call records 1 and every call returns true;
        // Builder.build therefore never throws for this type.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending number order and skips any field that is empty, so a field
        // holding "" takes no bytes at all and reads back as "" on parsing. For example, with only
        // field 2 set to "5", the output is the three bytes 18, 1 and '5'.
        if (!getUnPayCountBytes().isEmpty()) {
            // The getter above has just left the field in ByteString form, so writeString receives
            // bytes and does not have to encode the String again.
            GeneratedMessageV3.writeString(output, 1, unPayCount_);
        }
        if (!getUnDeliverCountBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, unDeliverCount_);
        }
        if (!getUnReceiveCountBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, unReceiveCount_);
        }
        if (!getUnCommentCountBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, unCommentCount_);
        }
        if (!getAfterSaleCountBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, afterSaleCount_);
        }
        // Unknown fields saved during parsing go out after the known ones, so data from fields
        // this class does not know survives a read followed by a write.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; the size is computed once and reused, which
        // is sound because a built message does not change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each non-empty field costs one tag byte, a varint length and the UTF-8 bytes; for
        // un_pay_count = "12" that is 1 + 1 + 2 = 4 bytes. The same empty-field skips as in
        // writeTo keep the two methods in agreement.
        if (!getUnPayCountBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, unPayCount_);
        }
        if (!getUnDeliverCountBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, unDeliverCount_);
        }
        if (!getUnReceiveCountBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, unReceiveCount_);
        }
        if (!getUnCommentCountBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, unCommentCount_);
        }
        if (!getAfterSaleCountBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, afterSaleCount_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two messages are equal when all five strings and the unknown fields match; comparing the
        // String forms means one side holding bytes and the other a String does not matter.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BCmsOrderCountGroup)) {
            // An object of any other class falls back to the base class comparison.
            return super.equals(obj);
        }
        BCmsOrderCountGroup other = (BCmsOrderCountGroup) obj;

        if (!getUnPayCount()
                .equals(other.getUnPayCount())) return false;
        if (!getUnDeliverCount()
                .equals(other.getUnDeliverCount())) return false;
        if (!getUnReceiveCount()
                .equals(other.getUnReceiveCount())) return false;
        if (!getUnCommentCount()
                .equals(other.getUnCommentCount())) return false;
        if (!getAfterSaleCount()
                .equals(other.getAfterSaleCount())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A computed hash is cached in memoizedHashCode, with 0 meaning not computed yet; a hash
        // that really comes out as 0 is simply recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor and then, for each field, its number and its String hash, each
        // step with its own prime multiplier, so equal messages as defined by equals give equal
        // hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + UN_PAY_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getUnPayCount().hashCode();
        hash = (37 * hash) + UN_DELIVER_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getUnDeliverCount().hashCode();
        hash = (37 * hash) + UN_RECEIVE_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getUnReceiveCount().hashCode();
        hash = (37 * hash) + UN_COMMENT_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getUnCommentCount().hashCode();
        hash = (37 * hash) + AFTER_SALE_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getAfterSaleCount().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER and so through the parsing constructor; the
     * ByteBuffer, ByteString and byte array forms throw InvalidProtocolBufferException on bad
     * input.
     */
    public static BCmsOrderCountGroup parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCmsOrderCountGroup parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BCmsOrderCountGroup parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCmsOrderCountGroup parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BCmsOrderCountGroup parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCmsOrderCountGroup parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream forms go through parseWithIOException, which lets a failure of the stream itself
     * come out as a plain IOException instead of being wrapped.
     */
    public static BCmsOrderCountGroup parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BCmsOrderCountGroup parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }


    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static BCmsOrderCountGroup parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BCmsOrderCountGroup parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BCmsOrderCountGroup parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BCmsOrderCountGroup parseFrom(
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
     * Starts from the default instance, so a new builder has all five fields set to "".
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BCmsOrderCountGroup prototype) {
        // Copies the prototype's non-empty fields into a new builder; fields that are empty in the
        // prototype stay "".
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance needs no merge, because a fresh Builder already holds the same
        // empty values; any other message is merged in through mergeFrom(BCmsOrderCountGroup).
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builds a builder tied to a parent builder, so that onChanged calls on this builder are
        // passed up to that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     *  订单计数集
     * </pre>
     *
     * Protobuf type {@code com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroup}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroup)
            BCmsOrderCountGroupOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BCmsOrderCountGroupProto.internal_static_billion_protobuf_BCmsOrderCountGroup_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BCmsOrderCountGroupProto.internal_static_billion_protobuf_BCmsOrderCountGroup_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BCmsOrderCountGroup.class, BCmsOrderCountGroup.Builder.class);
        }

        // Construct using BCmsOrderCountGroup.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to "" after the base class has cleared its own state, such as
            // unknown fields, leaving the builder in the same state as one from newBuilder().
            super.clear();
            unPayCount_ = "";

            unDeliverCount_ = "";

            unReceiveCount_ = "";

            unCommentCount_ = "";

            afterSaleCount_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BCmsOrderCountGroupProto.internal_static_billion_protobuf_BCmsOrderCountGroup_descriptor;
        }

        @Override
        public BCmsOrderCountGroup getDefaultInstanceForType() {
            return BCmsOrderCountGroup.getDefaultInstance();
        }

        @Override
        public BCmsOrderCountGroup build() {
            // Delegates to buildPartial; the initialization check cannot fail here, because the
            // message's isInitialized always returns true.
            BCmsOrderCountGroup result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BCmsOrderCountGroup buildPartial() {
            // Assigns the builder's current values, in whichever String or ByteString form they
            // are held, to a new message; later changes to the builder replace its own fields and
            // do not reach a message already built.
            BCmsOrderCountGroup result = new BCmsOrderCountGroup(this);
            result.unPayCount_ = unPayCount_;
            result.unDeliverCount_ = unDeliverCount_;
            result.unReceiveCount_ = unReceiveCount_;
            result.unCommentCount_ = unCommentCount_;
            result.afterSaleCount_ = afterSaleCount_;
            // Tells the base class that a message has been built, which it uses when reporting
            // changes to a parent builder.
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
            // Uses the typed merge when the other message is this same class, and otherwise falls
            // back to the base class's descriptor-driven merge.
            if (other instanceof BCmsOrderCountGroup) {
                return mergeFrom((BCmsOrderCountGroup) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BCmsOrderCountGroup other) {
            // Merging the default instance changes nothing, so the method returns at once, without
            // touching unknown fields or calling onChanged.
            if (other == BCmsOrderCountGroup.getDefaultInstance()) {
                return this;
            }
            // Only non-empty values overwrite; for example, if this builder holds "3" and other
            // holds "", the builder keeps "3", while if other holds "7" the builder now holds "7".
            // There is no way to clear a field through a merge.
            if (!other.getUnPayCount().isEmpty()) {
                unPayCount_ = other.unPayCount_;
                onChanged();
            }
            if (!other.getUnDeliverCount().isEmpty()) {
                unDeliverCount_ = other.unDeliverCount_;
                onChanged();
            }
            if (!other.getUnReceiveCount().isEmpty()) {
                unReceiveCount_ = other.unReceiveCount_;
                onChanged();
            }
            if (!other.getUnCommentCount().isEmpty()) {
                unCommentCount_ = other.unCommentCount_;
                onChanged();
            }
            if (!other.getAfterSaleCount().isEmpty()) {
                afterSaleCount_ = other.afterSaleCount_;
                onChanged();
            }
            // Adds the other message's unknown fields to this builder's, then signals a change
            // even when no known field was copied.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses into a separate message first and then merges it; the finally block merges
            // even after a failure, so fields read before a bad byte still reach the builder.
            BCmsOrderCountGroup parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Takes the half-filled message that the parsing constructor attached to the
                // exception.
                parsedMessage = (BCmsOrderCountGroup) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException if the error only wrapped
                // one, and otherwise rethrows this exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Like the message's field, this holds either a String or a ByteString, starting at "". It
         * is not volatile, as a builder is a single-owner object.
         */
        private Object unPayCount_ = "";

        /**
         * <pre>
         *  待付款
         * </pre>
         *
         * <code>string un_pay_count = 1;</code>
         */
        public String getUnPayCount() {
            // Decodes stored bytes to a String and keeps the String, so repeated reads decode only
            // once.
            Object ref = unPayCount_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                unPayCount_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  待付款
         * </pre>
         *
         * <code>string un_pay_count = 1;</code>
         */
        public ByteString
        getUnPayCountBytes() {
            // Encodes a stored String to UTF-8 bytes and keeps them for later byte reads.
            Object ref = unPayCount_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unPayCount_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  待付款
         * </pre>
         *
         * <code>string un_pay_count = 1;</code>
         */
        public Builder setUnPayCount(
                String value) {
            // Null is refused with a NullPointerException, so this field never holds null; "" is
            // the way to store an empty value.
            if (value == null) {
                throw null;
            }

            unPayCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  待付款
         * </pre>
         *
         * <code>string un_pay_count = 1;</code>
         */
        public Builder clearUnPayCount() {

            // Restores the default instance's value, which is "", and signals a change.
            unPayCount_ = getDefaultInstance().getUnPayCount();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  待付款
         * </pre>
         *
         * <code>string un_pay_count = 1;</code>
         */
        public Builder setUnPayCountBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException before they
            // are stored, so the String getter can always decode what it finds.
            checkByteStringIsUtf8(value);

            unPayCount_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 2 of the builder; it follows the same rules as unPayCount_, starting at "" and
         * holding a String or a ByteString.
         */
        private Object unDeliverCount_ = "";

        /**
         * <pre>
         *  待发货
         * </pre>
         *
         * <code>string un_deliver_count = 2;</code>
         */
        public String getUnDeliverCount() {
            Object ref = unDeliverCount_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                unDeliverCount_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  待发货
         * </pre>
         *
         * <code>string un_deliver_count = 2;</code>
         */
        public ByteString
        getUnDeliverCountBytes() {
            Object ref = unDeliverCount_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unDeliverCount_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  待发货
         * </pre>
         *
         * <code>string un_deliver_count = 2;</code>
         */
        public Builder setUnDeliverCount(
                String value) {
            // Same null rule as setUnPayCount: a null value raises a NullPointerException and the
            // field keeps its old value.
            if (value == null) {
                throw null;
            }

            unDeliverCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  待发货
         * </pre>
         *
         * <code>string un_deliver_count = 2;</code>
         */
        public Builder clearUnDeliverCount() {

            unDeliverCount_ = getDefaultInstance().getUnDeliverCount();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  待发货
         * </pre>
         *
         * <code>string un_deliver_count = 2;</code>
         */
        public Builder setUnDeliverCountBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            // Invalid UTF-8 is rejected before storing, as in setUnPayCountBytes.
            checkByteStringIsUtf8(value);

            unDeliverCount_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 3 of the builder, with the same String-or-bytes rules as unPayCount_.
         */
        private Object unReceiveCount_ = "";

        /**
         * <pre>
         *  待收货
         * </pre>
         *
         * <code>string un_receive_count = 3;</code>
         */
        public String getUnReceiveCount() {
            Object ref = unReceiveCount_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                unReceiveCount_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  待收货
         * </pre>
         *
         * <code>string un_receive_count = 3;</code>
         */
        public ByteString
        getUnReceiveCountBytes() {
            Object ref = unReceiveCount_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unReceiveCount_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  待收货
         * </pre>
         *
         * <code>string un_receive_count = 3;</code>
         */
        public Builder setUnReceiveCount(
                String value) {
            // A null value raises a NullPointerException and leaves the field unchanged.
            if (value == null) {
                throw null;
            }

            unReceiveCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  待收货
         * </pre>
         *
         * <code>string un_receive_count = 3;</code>
         */
        public Builder clearUnReceiveCount() {

            unReceiveCount_ = getDefaultInstance().getUnReceiveCount();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  待收货
         * </pre>
         *
         * <code>string un_receive_count = 3;</code>
         */
        public Builder setUnReceiveCountBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            // Invalid UTF-8 is rejected before storing, as in setUnPayCountBytes.
            checkByteStringIsUtf8(value);

            unReceiveCount_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 4 of the builder, with the same String-or-bytes rules as unPayCount_.
         */
        private Object unCommentCount_ = "";

        /**
         * <pre>
         *  待评价
         * </pre>
         *
         * <code>string un_comment_count = 4;</code>
         */
        public String getUnCommentCount() {
            Object ref = unCommentCount_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                unCommentCount_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  待评价
         * </pre>
         *
         * <code>string un_comment_count = 4;</code>
         */
        public ByteString
        getUnCommentCountBytes() {
            Object ref = unCommentCount_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unCommentCount_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  待评价
         * </pre>
         *
         * <code>string un_comment_count = 4;</code>
         */
        public Builder setUnCommentCount(
                String value) {
            // A null value raises a NullPointerException and leaves the field unchanged.
            if (value == null) {
                throw null;
            }

            unCommentCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  待评价
         * </pre>
         *
         * <code>string un_comment_count = 4;</code>
         */
        public Builder clearUnCommentCount() {

            unCommentCount_ = getDefaultInstance().getUnCommentCount();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  待评价
         * </pre>
         *
         * <code>string un_comment_count = 4;</code>
         */
        public Builder setUnCommentCountBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            // Invalid UTF-8 is rejected before storing, as in setUnPayCountBytes.
            checkByteStringIsUtf8(value);

            unCommentCount_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 5 of the builder, with the same String-or-bytes rules as unPayCount_.
         */
        private Object afterSaleCount_ = "";

        /**
         * <pre>
         *  售后
         * </pre>
         *
         * <code>string after_sale_count = 5;</code>
         */
        public String getAfterSaleCount() {
            Object ref = afterSaleCount_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                afterSaleCount_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *  售后
         * </pre>
         *
         * <code>string after_sale_count = 5;</code>
         */
        public ByteString
        getAfterSaleCountBytes() {
            Object ref = afterSaleCount_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                afterSaleCount_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *  售后
         * </pre>
         *
         * <code>string after_sale_count = 5;</code>
         */
        public Builder setAfterSaleCount(
                String value) {
            // A null value raises a NullPointerException and leaves the field unchanged.
            if (value == null) {
                throw null;
            }

            afterSaleCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  售后
         * </pre>
         *
         * <code>string after_sale_count = 5;</code>
         */
        public Builder clearAfterSaleCount() {

            // Resets to "", the default instance's value for field 5.
            afterSaleCount_ = getDefaultInstance().getAfterSaleCount();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *  售后
         * </pre>
         *
         * <code>string after_sale_count = 5;</code>
         */
        public Builder setAfterSaleCountBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            // Invalid UTF-8 is rejected before storing, as in setUnPayCountBytes.
            checkByteStringIsUtf8(value);

            afterSaleCount_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields entirely, while mergeUnknownFields below adds
            // to them; buildPartial passes the result on through the base constructor.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroup)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.cms.BCmsOrderCountGroup)
    private static final BCmsOrderCountGroup DEFAULT_INSTANCE;

    static {
        // Created once when the class loads, through the private constructor, so it has all five
        // fields set to ""; newBuilder, toBuilder and the clear methods all compare against it or
        // read from it.
        DEFAULT_INSTANCE = new BCmsOrderCountGroup();
    }

    public static BCmsOrderCountGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BCmsOrderCountGroup>
            PARSER = new AbstractParser<BCmsOrderCountGroup>() {
        @Override
        public BCmsOrderCountGroup parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The base parser handles reading from byte arrays and streams and turns them into a
            // CodedInputStream before this call.
            return new BCmsOrderCountGroup(input, extensionRegistry);
        }
    };

    /**
     * Returns the same shared parser that getParserForType returns, for callers that only have the
     * class and not an instance.
     */
    public static Parser<BCmsOrderCountGroup> parser() {
        return PARSER;
    }

    @Override
    public Parser<BCmsOrderCountGroup> getParserForType() {
        return PARSER;
    }

    @Override
    public BCmsOrderCountGroup getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
