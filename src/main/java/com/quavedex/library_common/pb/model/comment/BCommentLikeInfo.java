/*
 * Immutable protobuf message holding a boolean like flag and an unsigned 64-bit like total, with a
 * mutable Builder for assembling it. Instances come from three paths: the Builder's buildPartial
 * copies its two fields into a new message, the private stream constructor reads tags on behalf of
 * PARSER, and DEFAULT_INSTANCE serves as the all-default value. Serialization writes only
 * non-default fields, followed by any unknown fields kept from parsing. The message caches its
 * size, hash code and initialized state, since its fields never change after construction.
 */
package com.quavedex.library_common.pb.model.comment;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code billion.protobuf.BCommentLikeInfo}
 */
public final class BCommentLikeInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:billion.protobuf.BCommentLikeInfo)
        BCommentLikeInfoOrBuilder {
    /**
     * Field numbers become the wire tags and are mixed into hashCode; they must match the
     * descriptor built in BCommentLikeInfoProto.
     */
    public static final int IS_LIKE_FIELD_NUMBER = 1;
    public static final int ALL_LIKE_FIELD_NUMBER = 2;
    private static final BCommentLikeInfo DEFAULT_INSTANCE;
    /**
     * Every static parseFrom overload and the Builder's stream merge delegate to this parser,
     * which always goes through the stream-reading constructor.
     */
    private static final Parser<BCommentLikeInfo>
            PARSER = new AbstractParser<BCommentLikeInfo>() {
        @Override
        public BCommentLikeInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BCommentLikeInfo(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0L;

    static {
        // Created with the no-arg constructor, so both fields hold Java defaults (false and 0);
        // toBuilder compares against this exact instance.
        DEFAULT_INSTANCE = new BCommentLikeInfo();
    }

    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    private boolean isLike_;
    /**
     * The field is uint64 on the wire but is held in a signed long, so values above Long.MAX_VALUE
     * read back as negative here; the 64 bits pass through unchanged in both directions.
     */
    private long allLike_;

    // Use BCommentLikeInfo.newBuilder() to construct.
    private BCommentLikeInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private BCommentLikeInfo() {
    }

    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BCommentLikeInfo();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return unknownFields;
    }

    private BCommentLikeInfo(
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
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input or of the current length limit, which
                // ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; readBool treats any
                    // nonzero varint as true.
                    case 8: {

                        isLike_ = input.readBool();
                        break;
                    }
                    // Tag 16 is field 2 with varint wire type, (2 << 3) | 0. If the field appears
                    // twice, the later value overwrites the earlier one.
                    case 16: {

                        allLike_ = input.readUInt64();
                        break;
                    }
                    // Any other tag, including a known field number sent with an unexpected wire
                    // type, is kept in the unknown-field set; parseUnknownField returns false on
                    // an end-group tag, which stops reading.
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
            // The partly filled message is attached so callers can recover what was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the unfinished message attached to an
            // exception carries a built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return BCommentLikeInfoProto.internal_static_billion_protobuf_BCommentLikeInfo_descriptor;
    }

    public static BCommentLikeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BCommentLikeInfo> parser() {
        return PARSER;
    }

    public static BCommentLikeInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCommentLikeInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BCommentLikeInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCommentLikeInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BCommentLikeInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BCommentLikeInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BCommentLikeInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BCommentLikeInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BCommentLikeInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BCommentLikeInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BCommentLikeInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCommentLikeInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Both factories start from an empty Builder; the prototype version then copies in the
        // prototype's non-default fields.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BCommentLikeInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public Parser<BCommentLikeInfo> getParserForType() {
        return PARSER;
    }

    public BCommentLikeInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh Builder without a merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public final boolean isInitialized() {
        // With no required fields, the first call caches 1 and every call returns true.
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
        // Scalars are written only when they differ from the default, so a message with is_like
        // false and all_like 0 serializes to just its unknown fields, zero bytes if there are
        // none.
        if (isLike_ != false) {
            output.writeBool(1, isLike_);
        }
        if (allLike_ != 0L) {
            output.writeUInt64(2, allLike_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first call. Example: is_like true and all_like 300 give 1
        // tag byte plus 1 bool byte, then 1 tag byte plus 2 varint bytes for 300, for a total of
        // 5.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (isLike_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(1, isLike_);
        }
        if (allLike_ != 0L) {
            size += CodedOutputStream
                    .computeUInt64Size(2, allLike_);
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
        // Objects of other types fall back to the generic reflective comparison in the base class.
        if (!(obj instanceof BCommentLikeInfo)) {
            return super.equals(obj);
        }
        BCommentLikeInfo other = (BCommentLikeInfo) obj;

        // Messages are equal only when both fields and the kept unknown fields all match.
        if (getIsLike() != other.getIsLike()) return false;
        if (getAllLike() != other.getAllLike()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero also means not yet computed, so a hash that really comes out as 0 is recomputed on
        // each call but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, each field number and its value with fixed multipliers, so
        // messages that are equal under equals produce equal hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + IS_LIKE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsLike());
        hash = (37 * hash) + ALL_LIKE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getAllLike());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use.
        return BCommentLikeInfoProto.internal_static_billion_protobuf_BCommentLikeInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BCommentLikeInfo.class, BCommentLikeInfo.Builder.class);
    }

    /**
     * <code>bool is_like = 1;</code>
     */
    public boolean getIsLike() {
        return isLike_;
    }

    /**
     * <code>uint64 all_like = 2;</code>
     */
    public long getAllLike() {
        return allLike_;
    }

    /**
     * Protobuf type {@code billion.protobuf.BCommentLikeInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:billion.protobuf.BCommentLikeInfo)
            BCommentLikeInfoOrBuilder {
        /**
         * The Builder keeps its own mutable copies of the two fields, which buildPartial copies
         * into each new message.
         */
        private boolean isLike_;
        private long allLike_;

        // Construct using com.quavedex.library_common.pb.model.comment.BCommentLikeInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return BCommentLikeInfoProto.internal_static_billion_protobuf_BCommentLikeInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BCommentLikeInfoProto.internal_static_billion_protobuf_BCommentLikeInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BCommentLikeInfo.class, BCommentLikeInfo.Builder.class);
        }

        /**
         * The message has no message-typed fields, so there are no nested field builders to create
         * and the check has an empty body.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets both fields to the same defaults as DEFAULT_INSTANCE.
            super.clear();
            isLike_ = false;

            allLike_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BCommentLikeInfoProto.internal_static_billion_protobuf_BCommentLikeInfo_descriptor;
        }

        @Override
        public BCommentLikeInfo
        getDefaultInstanceForType() {
            return BCommentLikeInfo.getDefaultInstance();
        }

        @Override
        public BCommentLikeInfo build() {
            // isInitialized always returns true for this type, so build never throws for missing
            // fields.
            BCommentLikeInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BCommentLikeInfo buildPartial() {
            // The message gets copies of the primitive values, so later setter calls on this
            // Builder do not change messages already built.
            BCommentLikeInfo result = new BCommentLikeInfo(this);
            result.isLike_ = isLike_;
            result.allLike_ = allLike_;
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
            // A like-info message takes the typed merge below; any other Message goes through the
            // reflective merge in the base class.
            if (other instanceof BCommentLikeInfo) {
                return mergeFrom((BCommentLikeInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BCommentLikeInfo other) {
            // Only non-default values overwrite, so merging in a message whose is_like is false
            // never clears a true flag. Example: a builder with all_like 5 stays at 5 when merged
            // with all_like 0, and becomes 7 when merged with all_like 7.
            if (other == BCommentLikeInfo.getDefaultInstance()) return this;
            if (other.getIsLike() != false) {
                setIsLike(other.getIsLike());
            }
            if (other.getAllLike() != 0L) {
                setAllLike(other.getAllLike());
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
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // On a parse error, the partial message taken from the exception is still merged in
            // the finally block before the IOException propagates, so fields read before the
            // failure end up in this Builder.
            BCommentLikeInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BCommentLikeInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>bool is_like = 1;</code>
         */
        public boolean getIsLike() {
            return isLike_;
        }

        /**
         * <code>bool is_like = 1;</code>
         */
        public Builder setIsLike(boolean value) {

            // Any long is accepted; a negative value is written to the wire as the matching large
            // uint64.
            isLike_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool is_like = 1;</code>
         */
        public Builder clearIsLike() {

            isLike_ = false;
            onChanged();
            return this;
        }

        /**
         * <code>uint64 all_like = 2;</code>
         */
        public long getAllLike() {
            return allLike_;
        }

        /**
         * <code>uint64 all_like = 2;</code>
         */
        public Builder setAllLike(long value) {

            allLike_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint64 all_like = 2;</code>
         */
        public Builder clearAllLike() {

            // Resetting to 0 means the field is left out when the message is serialized.
            allLike_ = 0L;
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


        // @@protoc_insertion_point(builder_scope:billion.protobuf.BCommentLikeInfo)
    }
}
