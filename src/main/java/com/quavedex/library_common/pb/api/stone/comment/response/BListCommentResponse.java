/*
 * Holds one list-of-comments response as an immutable protocol buffer message and provides a
 * nested Builder to assemble it. The fields are a comment module enum, optional page info, a
 * repeated comment list, two unsigned counts, a level and the id of the last comment. Bytes enter
 * through the static parseFrom methods or PARSER, which call the private stream constructor. That
 * constructor reads tags until the input ends. Builder.buildPartial copies builder state into a
 * new instance. writeTo and getSerializedSize do the reverse and skip every field still at its
 * zero value. A message and any builder that shares its comment list depend on copy-on-write.
 */
package com.quavedex.library_common.pb.api.stone.comment.response;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BCommentModule;
import com.quavedex.library_common.pb.model.base.BPageInfo;
import com.quavedex.library_common.pb.model.base.BPageInfoOrBuilder;
import com.quavedex.library_common.pb.model.comment.BCommentInfo;
import com.quavedex.library_common.pb.model.comment.BCommentInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.api.stone.comment.response.BListCommentResponse}
 */
public final class BListCommentResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.api.stone.comment.response.BListCommentResponse)
        BListCommentResponseOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BListCommentResponse.newBuilder() to construct.
    private BListCommentResponse(GeneratedMessageV3.Builder<?> builder) {
        // Only sets up the base class; buildPartial assigns every field right after this returns.
        super(builder);
    }

    /**
     * Zero-value state: used for DEFAULT_INSTANCE, newInstance and as the first step of the
     * parsing constructor, so any field missing from input keeps these values.
     */
    private BListCommentResponse() {
        module_ = 0;
        commentList_ = Collections.emptyList();
        lastCommentId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Called reflectively by the base class when it needs a blank instance; returns the same
        // defaults as the no-arg constructor.
        return new BListCommentResponse();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Holds every field whose tag this class doesn't recognize, kept from parsing so writeTo
        // can emit it again and unknown data round-trips.
        return this.unknownFields;
    }

    private BListCommentResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from defaults, so a field absent from the input reads as 0, an empty list or the
        // default string rather than null.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that commentList_ has been replaced by a fresh ArrayList owned by this
        // parse, so the finally block knows to freeze it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which the case below turns into
                // the end of the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is field number shifted left by 3 plus wire type: 8 is (1 << 3) | 0,
                    // field 1 as a varint.
                    case 8: {
                        int rawValue = input.readEnum();

                        // The raw number is stored without checking it against BCommentModule, so
                        // an unknown value survives and is written back out unchanged; getModule
                        // maps it to UNRECOGNIZED.
                        module_ = rawValue;
                        break;
                    }
                    // 18 is (2 << 3) | 2, field 2 as a length-delimited sub-message.
                    case 18: {
                        BPageInfo.Builder subBuilder = null;
                        // If page_info appears more than once in the input, the later copy is
                        // merged over the earlier one rather than replacing it, as protobuf
                        // requires for singular message fields.
                        if (pageInfo_ != null) {
                            subBuilder = pageInfo_.toBuilder();
                        }
                        pageInfo_ = input.readMessage(BPageInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(pageInfo_);
                            pageInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        // The list starts as the shared empty list from the no-arg constructor and
                        // is only replaced by a real ArrayList on the first element. Later
                        // elements reuse that list, and input order is kept.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            commentList_ = new ArrayList<BCommentInfo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        commentList_.add(
                                input.readMessage(BCommentInfo.parser(), extensionRegistry));
                        break;
                    }
                    // 32 is (4 << 3) | 0; the uint64 is stored in a signed long, so values above
                    // Long.MAX_VALUE read as negative.
                    case 32: {

                        secondaryCount_ = input.readUInt64();
                        break;
                    }
                    // 40 is (5 << 3) | 0; values above Integer.MAX_VALUE come back as negative
                    // ints, for example 4294967295 reads as -1.
                    case 40: {

                        level_ = input.readUInt32();
                        break;
                    }
                    case 48: {

                        commentCount_ = input.readUInt32();
                        break;
                    }
                    // 58 is (7 << 3) | 2. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on bytes that are not valid UTF-8, which
                    // aborts the parse through the catch below.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        lastCommentId_ = s;
                        break;
                    }
                    // Any other tag is stored in unknownFields. parseUnknownField returns false
                    // only for an end-group tag, which also ends this message.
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
            // Attaches the half-built message so callers such as Builder.mergeFrom can still
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain stream errors are wrapped so the constructor throws a single exception type,
            // again carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the stored list is always unmodifiable and a
            // message's list can't be altered after construction. The empty-list case is already
            // immutable.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                commentList_ = Collections.unmodifiableList(commentList_);
            }
            this.unknownFields = unknownFields.build();
            // Freezes extension data inherited from the base class; this message declares no
            // extension handling of its own.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Schema descriptor kept in BListCommentResponseProto; reflection, hashCode and the field
        // accessor table all read field layout from it.
        return BListCommentResponseProto.internal_static_billion_protobuf_BListCommentResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds descriptor fields to this class's getters and the Builder's setters for reflective
        // access; ensureFieldAccessorsInitialized builds that mapping lazily on first use.
        return BListCommentResponseProto.internal_static_billion_protobuf_BListCommentResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BListCommentResponse.class, BListCommentResponse.Builder.class);
    }

    public static final int MODULE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the module enum. It is kept as an int rather than an enum constant so
     * unknown numbers are preserved.
     */
    private int module_;

    /**
     * <code>.billion.protobuf.BCommentModule module = 1;</code>
     *
     * @return The enum numeric value on the wire for module.
     */
    @Override public int getModuleValue() {
        // Returns the number exactly as parsed or set, including numbers BCommentModule doesn't
        // define.
        return module_;
    }

    /**
     * <code>.billion.protobuf.BCommentModule module = 1;</code>
     *
     * @return The module.
     */
    @Override public BCommentModule getModule() {
        @SuppressWarnings("deprecation")
        BCommentModule result = BCommentModule.valueOf(module_);
        // valueOf returns null for a number with no matching constant; that is reported as
        // UNRECOGNIZED instead of null.
        return result == null ? BCommentModule.UNRECOGNIZED : result;
    }

    public static final int PAGE_INFO_FIELD_NUMBER = 2;
    /**
     * Null means page_info was never set; that null is the presence flag hasPageInfo reads.
     */
    private BPageInfo pageInfo_;

    /**
     * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
     *
     * @return Whether the pageInfo field is set.
     */
    @Override
    public boolean hasPageInfo() {
        // Presence is tracked only by the reference, so an explicitly set but empty BPageInfo
        // still counts as present and is serialized.
        return pageInfo_ != null;
    }

    /**
     * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
     *
     * @return The pageInfo.
     */
    @Override
    public BPageInfo getPageInfo() {
        // Never returns null: an absent field yields the shared default BPageInfo, so callers must
        // use hasPageInfo to tell absent from empty.
        return pageInfo_ == null ? BPageInfo.getDefaultInstance() : pageInfo_;
    }

    /**
     * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
     */
    @Override
    public BPageInfoOrBuilder getPageInfoOrBuilder() {
        return getPageInfo();
    }

    public static final int COMMENT_LIST_FIELD_NUMBER = 3;
    /**
     * Always an unmodifiable or immutable list after construction. It is either the shared empty
     * list or a list frozen by parsing or buildPartial, so getters hand it out directly.
     */
    private List<BCommentInfo> commentList_;

    /**
     * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
     */
    @Override
    public List<BCommentInfo> getCommentListList() {
        return commentList_;
    }

    /**
     * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
     */
    @Override
    public List<? extends BCommentInfoOrBuilder>
    getCommentListOrBuilderList() {
        return commentList_;
    }

    /**
     * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
     */
    @Override
    public int getCommentListCount() {
        return commentList_.size();
    }

    /**
     * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
     */
    @Override
    public BCommentInfo getCommentList(int index) {
        // An index outside 0 to getCommentListCount() - 1 throws IndexOutOfBoundsException from
        // the underlying list.
        return commentList_.get(index);
    }

    /**
     * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
     */
    @Override
    public BCommentInfoOrBuilder getCommentListOrBuilder(
            int index) {
        return commentList_.get(index);
    }

    public static final int SECONDARY_COUNT_FIELD_NUMBER = 4;
    /**
     * Unsigned on the wire but held in a signed long; callers needing the full range should use
     * Long.toUnsignedString or similar.
     */
    private long secondaryCount_;

    /**
     * <code>uint64 secondary_count = 4;</code>
     *
     * @return The secondaryCount.
     */
    @Override
    public long getSecondaryCount() {
        return secondaryCount_;
    }

    public static final int LEVEL_FIELD_NUMBER = 5;
    private int level_;

    /**
     * <code>uint32 level = 5;</code>
     *
     * @return The level.
     */
    @Override
    public int getLevel() {
        return level_;
    }

    public static final int COMMENT_COUNT_FIELD_NUMBER = 6;
    private int commentCount_;

    /**
     * <code>uint32 comment_count = 6;</code>
     *
     * @return The commentCount.
     */
    @Override
    public int getCommentCount() {
        return commentCount_;
    }

    public static final int LAST_COMMENT_ID_FIELD_NUMBER = 7;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts to the form it needs and
     * caches it back here. Volatile makes that swapped reference visible to other threads.
     */
    private volatile Object lastCommentId_;

    /**
     * <code>string last_comment_id = 7;</code>
     *
     * @return The lastCommentId.
     */
    @Override
    public String getLastCommentId() {
        // A parsed message first holds a String from readStringRequireUtf8; a ByteString appears
        // only after getLastCommentIdBytes or when the builder passed one in.
        Object ref = lastCommentId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the bytes once and stores the String, so repeated calls after the first skip
            // decoding.
            String s = bs.toStringUtf8();
            lastCommentId_ = s;
            return s;
        }
    }

    /**
     * <code>string last_comment_id = 7;</code>
     *
     * @return The bytes for lastCommentId.
     */
    @Override
    public ByteString
    getLastCommentIdBytes() {
        Object ref = lastCommentId_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, which writeTo and getSerializedSize both call, so
            // serializing twice doesn't re-encode.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lastCommentId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed and 1 means initialized; the value 0 is checked below but never
     * assigned in this class.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the first call records success and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero-valued fields are not written, so a default message serializes to its unknown
        // fields alone. Here module_ is skipped when it equals the B_COMMENT_MODULE_INVALID
        // number.
        if (module_ != BCommentModule.B_COMMENT_MODULE_INVALID.getNumber()) {
            output.writeEnum(1, module_);
        }
        if (pageInfo_ != null) {
            // Written whenever the reference is non-null, even if the sub-message itself has only
            // default values.
            output.writeMessage(2, getPageInfo());
        }
        // Each comment gets its own tag-3 record in list order; an empty list writes nothing.
        for (int i = 0; i < commentList_.size(); i++) {
            output.writeMessage(3, commentList_.get(i));
        }
        if (secondaryCount_ != 0L) {
            output.writeUInt64(4, secondaryCount_);
        }
        if (level_ != 0) {
            output.writeUInt32(5, level_);
        }
        if (commentCount_ != 0) {
            output.writeUInt32(6, commentCount_);
        }
        // Checks emptiness on the byte form, which also caches it, so writeString below can use
        // the bytes without encoding again.
        if (!getLastCommentIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, lastCommentId_);
        }
        // Unknown fields go last, after all known fields in ascending field number.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed. Caching is valid because every field is fixed after
        // construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each entry is tag bytes plus value bytes; for example module_ = 3 costs 1 tag byte plus
        // 1 varint byte, so 2.
        if (module_ != BCommentModule.B_COMMENT_MODULE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, module_);
        }
        if (pageInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getPageInfo());
        }
        // Each comment adds its tag byte, a varint length prefix and the comment's own serialized
        // size.
        for (int i = 0; i < commentList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, commentList_.get(i));
        }
        // For example secondaryCount_ = 300 needs a 2-byte varint plus 1 tag byte, so 3; a
        // negative long always takes the maximum 10 varint bytes plus the tag.
        if (secondaryCount_ != 0L) {
            size += CodedOutputStream
                    .computeUInt64Size(4, secondaryCount_);
        }
        if (level_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(5, level_);
        }
        if (commentCount_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(6, commentCount_);
        }
        // Mirrors the write rule in writeTo exactly, so the computed size matches the bytes
        // written.
        if (!getLastCommentIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, lastCommentId_);
        }
        // Unknown fields count too, or a re-serialized message with unknown data would report a
        // size too small.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut; also covers comparing DEFAULT_INSTANCE with itself.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BListCommentResponse)) {
            // Any other kind of object goes to the base class comparison rather than returning
            // false directly.
            return super.equals(obj);
        }
        BListCommentResponse other = (BListCommentResponse) obj;

        // Compares raw enum numbers, so two different unrecognized values are unequal even though
        // both map to UNRECOGNIZED.
        if (module_ != other.module_) return false;
        // Presence must match before contents are compared, so an absent page_info and an
        // explicitly set empty one are unequal.
        if (hasPageInfo() != other.hasPageInfo()) return false;
        if (hasPageInfo()) {
            if (!getPageInfo()
                    .equals(other.getPageInfo())) return false;
        }
        if (!getCommentListList()
                .equals(other.getCommentListList())) return false;
        if (getSecondaryCount()
                != other.getSecondaryCount()) return false;
        if (getLevel()
                != other.getLevel()) return false;
        if (getCommentCount()
                != other.getCommentCount()) return false;
        // Compares decoded strings, so one side holding a String and the other a ByteString
        // doesn't affect the result.
        if (!getLastCommentId()
                .equals(other.getLastCommentId())) return false;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different leftover data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that happens to equal 0 is simply recomputed each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes its field number and then its value into the running hash, so equal
        // values in different fields don't cancel out.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + MODULE_FIELD_NUMBER;
        hash = (53 * hash) + module_;
        // Optional message and list fields are mixed in only when present or non-empty, matching
        // the presence checks in equals.
        if (hasPageInfo()) {
            hash = (37 * hash) + PAGE_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getPageInfo().hashCode();
        }
        if (getCommentListCount() > 0) {
            hash = (37 * hash) + COMMENT_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getCommentListList().hashCode();
        }
        // Scalars are always mixed in, even at zero; Internal.hashLong folds the 64-bit value into
        // an int.
        hash = (37 * hash) + SECONDARY_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSecondaryCount());
        hash = (37 * hash) + LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getLevel();
        hash = (37 * hash) + COMMENT_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getCommentCount();
        hash = (37 * hash) + LAST_COMMENT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getLastCommentId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static BListCommentResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER, which requires a complete message; these
        // byte-based forms throw InvalidProtocolBufferException on malformed input.
        return PARSER.parseFrom(data);
    }

    public static BListCommentResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BListCommentResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BListCommentResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BListCommentResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BListCommentResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BListCommentResponse parseFrom(InputStream input)
            throws IOException {
        // Stream-based forms let a plain IOException from the stream reach the caller instead of
        // wrapping it.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BListCommentResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BListCommentResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BListCommentResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BListCommentResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BListCommentResponse parseFrom(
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
        // toBuilder on DEFAULT_INSTANCE returns a fresh empty Builder, so this allocates no copy.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BListCommentResponse prototype) {
        // Starts empty and merges the prototype, so only its non-default fields are copied; the
        // comment list is shared, not copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Only the default instance is special-cased, since merging it would copy nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested in another builder; the parent is notified when this
        // builder changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.quavedex.library_common.pb.api.stone.comment.response.BListCommentResponse}
     */
    public static final class Builder
            extends GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.api.stone.comment.response.BListCommentResponse)
            BListCommentResponseOrBuilder {
        /**
         * Bit 0x1 set means commentList_ is a private ArrayList this builder may mutate. Clear
         * means the list may be shared with a built message and must be copied before any write.
         */
        private int bitField0_;
        /**
         * Raw enum number, as in the message; 0 is the starting value.
         */
        private int module_ = 0;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return BListCommentResponseProto.internal_static_billion_protobuf_BListCommentResponse_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BListCommentResponseProto.internal_static_billion_protobuf_BListCommentResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BListCommentResponse.class, BListCommentResponse.Builder.class);
        }

        // Construct using BListCommentResponse.newBuilder()
        private Builder() {
            // With alwaysUseFieldBuilders set, the comment list starts out in
            // RepeatedFieldBuilderV3 mode; otherwise that mode is entered only on demand.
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
                getCommentListFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to its default. Builders already switched to nested-builder mode
            // are either dropped (page info) or emptied in place (comment list).
            super.clear();
            module_ = 0;

            if (pageInfoBuilder_ == null) {
                pageInfo_ = null;
            } else {
                pageInfo_ = null;
                pageInfoBuilder_ = null;
            }
            // Without a nested builder, pointing at the shared empty list and clearing bit 0x1
            // means the next write will allocate a new list.
            if (commentListBuilder_ == null) {
                commentList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                commentListBuilder_.clear();
            }
            secondaryCount_ = 0L;

            level_ = 0;

            commentCount_ = 0;

            lastCommentId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BListCommentResponseProto.internal_static_billion_protobuf_BListCommentResponse_descriptor;
        }

        @Override
        public BListCommentResponse getDefaultInstanceForType() {
            return BListCommentResponse.getDefaultInstance();
        }

        @Override
        public BListCommentResponse build() {
            // Message isInitialized always returns true here, since no field is required, so this
            // never throws and behaves like buildPartial.
            BListCommentResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BListCommentResponse buildPartial() {
            // Copies the current field values into a new message; later builder changes must not
            // reach it, which is why the list is frozen below.
            BListCommentResponse result = new BListCommentResponse(this);
            result.module_ = module_;
            if (pageInfoBuilder_ == null) {
                result.pageInfo_ = pageInfo_;
            } else {
                result.pageInfo_ = pageInfoBuilder_.build();
            }
            if (commentListBuilder_ == null) {
                // Freezes the builder's own list and hands it to the message. Clearing bit 0x1
                // makes the next builder write copy the list instead of mutating the one the
                // message now holds.
                if (((bitField0_ & 0x00000001) != 0)) {
                    commentList_ = Collections.unmodifiableList(commentList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.commentList_ = commentList_;
            } else {
                // In nested-builder mode, RepeatedFieldBuilderV3.build produces an immutable list
                // of built messages.
                result.commentList_ = commentListBuilder_.build();
            }
            result.secondaryCount_ = secondaryCount_;
            result.level_ = level_;
            result.commentCount_ = commentCount_;
            // Shared as is, whichever form it holds; both are immutable.
            result.lastCommentId_ = lastCommentId_;
            // Lets the base class and any parent builder know this builder's state has been
            // captured.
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
            // A message of the same class takes the field-by-field path below; other messages fall
            // back to the descriptor-based merge of the base class.
            if (other instanceof BListCommentResponse) {
                return mergeFrom((BListCommentResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BListCommentResponse other) {
            // Merging the default instance changes nothing, so it returns early.
            if (other == BListCommentResponse.getDefaultInstance()) return this;
            // Zero counts as unset: only non-zero values overwrite. For example, with this module
            // at 2 and other at 0, the builder keeps 2.
            if (other.module_ != 0) {
                setModuleValue(other.getModuleValue());
            }
            // Merges page info field by field into any existing value rather than replacing it.
            if (other.hasPageInfo()) {
                mergePageInfo(other.getPageInfo());
            }
            if (commentListBuilder_ == null) {
                if (!other.commentList_.isEmpty()) {
                    // An empty local list simply adopts the other message's list without copying.
                    // Bit 0x1 is cleared so a later write copies it first.
                    if (commentList_.isEmpty()) {
                        commentList_ = other.commentList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the other list's items are appended after the existing ones,
                        // for example 2 local and 3 incoming give 5.
                        ensureCommentListIsMutable();
                        commentList_.addAll(other.commentList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.commentList_.isEmpty()) {
                    // An empty nested builder is thrown away so the incoming list can be shared
                    // directly. It is recreated at once only if alwaysUseFieldBuilders demands it.
                    if (commentListBuilder_.isEmpty()) {
                        commentListBuilder_.dispose();
                        commentListBuilder_ = null;
                        commentList_ = other.commentList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        commentListBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getCommentListFieldBuilder() : null;
                    } else {
                        commentListBuilder_.addAllMessages(other.commentList_);
                    }
                }
            }
            // Same zero-means-unset rule for the counts and level: a 0 in other never clears a
            // value set here.
            if (other.getSecondaryCount() != 0L) {
                setSecondaryCount(other.getSecondaryCount());
            }
            if (other.getLevel() != 0) {
                setLevel(other.getLevel());
            }
            if (other.getCommentCount() != 0) {
                setCommentCount(other.getCommentCount());
            }
            // Copies the raw field so whichever String or ByteString form other holds is shared.
            if (!other.getLastCommentId().isEmpty()) {
                lastCommentId_ = other.lastCommentId_;
                onChanged();
            }
            // Unknown fields from both sides are combined, then listeners are told of the change.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BListCommentResponse parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check; any error still carries the
                // fields read so far.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial message from the exception so the finally block can merge
                // what was read before rethrowing.
                parsedMessage = (BListCommentResponse) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when there is one, otherwise the protobuf
                // exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // Runs on success and failure alike, so after an error the builder holds every
                    // field read before it.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>.billion.protobuf.BCommentModule module = 1;</code>
         *
         * @return The enum numeric value on the wire for module.
         */
        @Override public int getModuleValue() {
            return module_;
        }

        /**
         * <code>.billion.protobuf.BCommentModule module = 1;</code>
         *
         * @param value The enum numeric value on the wire for module to set.
         * @return This builder for chaining.
         */
        public Builder setModuleValue(int value) {

            // Accepts any int, including numbers BCommentModule doesn't define.
            module_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.billion.protobuf.BCommentModule module = 1;</code>
         *
         * @return The module.
         */
        @Override
        public BCommentModule getModule() {
            @SuppressWarnings("deprecation")
            BCommentModule result = BCommentModule.valueOf(module_);
            // Like the message getter: an undefined number reads as UNRECOGNIZED, while
            // getModuleValue still returns it.
            return result == null ? BCommentModule.UNRECOGNIZED : result;
        }

        /**
         * <code>.billion.protobuf.BCommentModule module = 1;</code>
         *
         * @param value The module to set.
         * @return This builder for chaining.
         */
        public Builder setModule(BCommentModule value) {
            // Rejects null, since no enum number could be stored for it.
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the constant's wire number; passing UNRECOGNIZED makes getNumber throw.
            module_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.billion.protobuf.BCommentModule module = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearModule() {

            // Resets to 0, the same value a fresh builder starts with.
            module_ = 0;
            onChanged();
            return this;
        }

        /**
         * Used only while pageInfoBuilder_ is null; once the nested builder exists this is set to
         * null and the nested builder holds the value.
         */
        private BPageInfo pageInfo_;
        private SingleFieldBuilderV3<
                BPageInfo, BPageInfo.Builder, BPageInfoOrBuilder> pageInfoBuilder_;

        /**
         * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
         *
         * @return Whether the pageInfo field is set.
         */
        public boolean hasPageInfo() {
            // True as soon as a nested builder exists, for example after getPageInfoBuilder, even
            // if nothing was set on it.
            return pageInfoBuilder_ != null || pageInfo_ != null;
        }

        /**
         * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
         *
         * @return The pageInfo.
         */
        public BPageInfo getPageInfo() {
            if (pageInfoBuilder_ == null) {
                return pageInfo_ == null ? BPageInfo.getDefaultInstance() : pageInfo_;
            } else {
                // In nested-builder mode the current value comes from the nested builder,
                // reflecting any edits made through getPageInfoBuilder.
                return pageInfoBuilder_.getMessage();
            }
        }

        /**
         * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
         */
        public Builder setPageInfo(BPageInfo value) {
            // Replaces rather than merges; in plain mode a null value throws before anything
            // changes.
            if (pageInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                pageInfo_ = value;
                onChanged();
            } else {
                pageInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
         */
        public Builder setPageInfo(
                BPageInfo.Builder builderForValue) {
            if (pageInfoBuilder_ == null) {
                // Builds the given builder immediately, so later edits to builderForValue don't
                // affect this field.
                pageInfo_ = builderForValue.build();
                onChanged();
            } else {
                pageInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
         */
        public Builder mergePageInfo(BPageInfo value) {
            if (pageInfoBuilder_ == null) {
                // An existing value is merged field by field: with an existing page set and an
                // incoming value that sets a different field, both end up set.
                if (pageInfo_ != null) {
                    pageInfo_ =
                            BPageInfo.newBuilder(pageInfo_).mergeFrom(value).buildPartial();
                } else {
                    // Nothing set yet, so the incoming value is stored as is without merging.
                    pageInfo_ = value;
                }
                onChanged();
            } else {
                pageInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
         */
        public Builder clearPageInfo() {
            // Drops both the value and any nested builder, so hasPageInfo turns false.
            if (pageInfoBuilder_ == null) {
                pageInfo_ = null;
                onChanged();
            } else {
                pageInfo_ = null;
                pageInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
         */
        public BPageInfo.Builder getPageInfoBuilder() {

            // Switches page_info into nested-builder mode for good; edits to the returned builder
            // show up in later getPageInfo and buildPartial calls.
            onChanged();
            return getPageInfoFieldBuilder().getBuilder();
        }

        /**
         * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
         */
        @Override
        public BPageInfoOrBuilder getPageInfoOrBuilder() {
            if (pageInfoBuilder_ != null) {
                return pageInfoBuilder_.getMessageOrBuilder();
            } else {
                return pageInfo_ == null ?
                        BPageInfo.getDefaultInstance() : pageInfo_;
            }
        }

        /**
         * <code>.billion.protobuf.BPageInfo page_info = 2;</code>
         */
        private SingleFieldBuilderV3<
                BPageInfo, BPageInfo.Builder, BPageInfoOrBuilder>
        getPageInfoFieldBuilder() {
            if (pageInfoBuilder_ == null) {
                // Seeds the nested builder with the current value, or the default if unset, and
                // links it to this builder's parent so edits mark it changed.
                pageInfoBuilder_ = new SingleFieldBuilderV3<
                        BPageInfo, BPageInfo.Builder, BPageInfoOrBuilder>(
                        getPageInfo(),
                        getParentForChildren(),
                        isClean());
                // From here on the nested builder holds the value; keeping this copy too would let
                // the two drift apart.
                pageInfo_ = null;
            }
            return pageInfoBuilder_;
        }

        /**
         * Starts as the shared immutable empty list; bit 0x1 in bitField0_ stays clear until a
         * write makes a private copy.
         */
        private List<BCommentInfo> commentList_ = Collections.emptyList();

        private void ensureCommentListIsMutable() {
            // Copy-on-write: the first mutation copies whatever list is held, whether the shared
            // empty list or one taken from a message, and marks it owned.
            if (!((bitField0_ & 0x00000001) != 0)) {
                commentList_ = new ArrayList<BCommentInfo>(commentList_);
                bitField0_ |= 0x00000001;
            }
        }

        private RepeatedFieldBuilderV3<
                BCommentInfo, BCommentInfo.Builder, BCommentInfoOrBuilder> commentListBuilder_;

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public List<BCommentInfo> getCommentListList() {
            if (commentListBuilder_ == null) {
                // Wraps the list so callers can't mutate the builder's list behind its back.
                return Collections.unmodifiableList(commentList_);
            } else {
                return commentListBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public int getCommentListCount() {
            if (commentListBuilder_ == null) {
                return commentList_.size();
            } else {
                return commentListBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public BCommentInfo getCommentList(int index) {
            if (commentListBuilder_ == null) {
                return commentList_.get(index);
            } else {
                return commentListBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public Builder setCommentList(
                int index, BCommentInfo value) {
            // In plain mode a null value throws before the list is copied. An index outside the
            // current size throws IndexOutOfBoundsException from the list.
            if (commentListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCommentListIsMutable();
                commentList_.set(index, value);
                onChanged();
            } else {
                commentListBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public Builder setCommentList(
                int index, BCommentInfo.Builder builderForValue) {
            if (commentListBuilder_ == null) {
                ensureCommentListIsMutable();
                // Builds the given builder now, so later changes to builderForValue are not seen
                // here.
                commentList_.set(index, builderForValue.build());
                onChanged();
            } else {
                commentListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public Builder addCommentList(BCommentInfo value) {
            if (commentListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCommentListIsMutable();
                // Appends at the end, keeping insertion order, which is also the order writeTo
                // emits.
                commentList_.add(value);
                onChanged();
            } else {
                commentListBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public Builder addCommentList(
                int index, BCommentInfo value) {
            if (commentListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCommentListIsMutable();
                // Inserts at the given position and shifts later items right; index may equal the
                // size to append.
                commentList_.add(index, value);
                onChanged();
            } else {
                commentListBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public Builder addCommentList(
                BCommentInfo.Builder builderForValue) {
            if (commentListBuilder_ == null) {
                ensureCommentListIsMutable();
                commentList_.add(builderForValue.build());
                onChanged();
            } else {
                commentListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public Builder addCommentList(
                int index, BCommentInfo.Builder builderForValue) {
            if (commentListBuilder_ == null) {
                ensureCommentListIsMutable();
                commentList_.add(index, builderForValue.build());
                onChanged();
            } else {
                commentListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public Builder addAllCommentList(
                Iterable<? extends BCommentInfo> values) {
            if (commentListBuilder_ == null) {
                ensureCommentListIsMutable();
                // Adds each element of values in iteration order to the now-owned list.
                AbstractMessageLite.Builder.addAll(
                        values, commentList_);
                onChanged();
            } else {
                commentListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public Builder clearCommentList() {
            if (commentListBuilder_ == null) {
                // Returns to the shared empty list and clears ownership, so no copy is made until
                // the next write.
                commentList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                commentListBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public Builder removeCommentList(int index) {
            if (commentListBuilder_ == null) {
                ensureCommentListIsMutable();
                // Removes and shifts later items left; an index outside the current size throws
                // IndexOutOfBoundsException.
                commentList_.remove(index);
                onChanged();
            } else {
                commentListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public BCommentInfo.Builder getCommentListBuilder(
                int index) {
            // Forces nested-builder mode, so edits to the returned element builder appear in the
            // list on the next build.
            return getCommentListFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public BCommentInfoOrBuilder getCommentListOrBuilder(
                int index) {
            if (commentListBuilder_ == null) {
                return commentList_.get(index);
            } else {
                return commentListBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public List<? extends BCommentInfoOrBuilder>
        getCommentListOrBuilderList() {
            if (commentListBuilder_ != null) {
                return commentListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(commentList_);
            }
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public BCommentInfo.Builder addCommentListBuilder() {
            // Appends a new element that starts as the default BCommentInfo and returns its
            // builder for editing in place.
            return getCommentListFieldBuilder().addBuilder(
                    BCommentInfo.getDefaultInstance());
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public BCommentInfo.Builder addCommentListBuilder(
                int index) {
            return getCommentListFieldBuilder().addBuilder(
                    index, BCommentInfo.getDefaultInstance());
        }

        /**
         * <code>repeated .billion.protobuf.BCommentInfo comment_list = 3;</code>
         */
        public List<BCommentInfo.Builder>
        getCommentListBuilderList() {
            return getCommentListFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                BCommentInfo, BCommentInfo.Builder, BCommentInfoOrBuilder>
        getCommentListFieldBuilder() {
            if (commentListBuilder_ == null) {
                // The ownership bit tells the nested builder whether it may mutate the list it
                // receives or must copy it first.
                commentListBuilder_ = new RepeatedFieldBuilderV3<
                        BCommentInfo, BCommentInfo.Builder, BCommentInfoOrBuilder>(
                        commentList_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // The list now lives in the nested builder, so every comment-list method above
                // checks commentListBuilder_ first.
                commentList_ = null;
            }
            return commentListBuilder_;
        }

        private long secondaryCount_;

        /**
         * <code>uint64 secondary_count = 4;</code>
         *
         * @return The secondaryCount.
         */
        @Override
        public long getSecondaryCount() {
            return secondaryCount_;
        }

        /**
         * <code>uint64 secondary_count = 4;</code>
         *
         * @param value The secondaryCount to set.
         * @return This builder for chaining.
         */
        public Builder setSecondaryCount(long value) {

            // Any long is accepted; a negative value is written as a large unsigned 64-bit number,
            // for example -1 as 18446744073709551615.
            secondaryCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint64 secondary_count = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSecondaryCount() {

            secondaryCount_ = 0L;
            onChanged();
            return this;
        }

        private int level_;

        /**
         * <code>uint32 level = 5;</code>
         *
         * @return The level.
         */
        @Override
        public int getLevel() {
            return level_;
        }

        /**
         * <code>uint32 level = 5;</code>
         *
         * @param value The level to set.
         * @return This builder for chaining.
         */
        public Builder setLevel(int value) {

            // No range check: a negative int is written as an unsigned 32-bit value, so -1 becomes
            // 4294967295 on the wire.
            level_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 level = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLevel() {

            level_ = 0;
            onChanged();
            return this;
        }

        private int commentCount_;

        /**
         * <code>uint32 comment_count = 6;</code>
         *
         * @return The commentCount.
         */
        @Override
        public int getCommentCount() {
            return commentCount_;
        }

        /**
         * <code>uint32 comment_count = 6;</code>
         *
         * @param value The commentCount to set.
         * @return This builder for chaining.
         */
        public Builder setCommentCount(int value) {

            // Same unsigned treatment as setLevel; 0 means the field is left out of the output
            // entirely.
            commentCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 comment_count = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCommentCount() {

            commentCount_ = 0;
            onChanged();
            return this;
        }

        /**
         * Like the message field, holds a String or a ByteString and converts between the two on
         * demand.
         */
        private Object lastCommentId_ = "";

        /**
         * <code>string last_comment_id = 7;</code>
         *
         * @return The lastCommentId.
         */
        public String getLastCommentId() {
            // Decodes a ByteString set through setLastCommentIdBytes once and caches the String
            // for later calls.
            Object ref = lastCommentId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                lastCommentId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string last_comment_id = 7;</code>
         *
         * @return The bytes for lastCommentId.
         */
        public ByteString
        getLastCommentIdBytes() {
            Object ref = lastCommentId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastCommentId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string last_comment_id = 7;</code>
         *
         * @param value The lastCommentId to set.
         * @return This builder for chaining.
         */
        public Builder setLastCommentId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the String form; the bytes are produced lazily if getLastCommentIdBytes or a
            // build followed by serialization needs them.
            lastCommentId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string last_comment_id = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLastCommentId() {

            // Resets to the value held by the default instance, the one the message's no-arg
            // constructor assigns.
            lastCommentId_ = getDefaultInstance().getLastCommentId();
            onChanged();
            return this;
        }

        /**
         * <code>string last_comment_id = 7;</code>
         *
         * @param value The bytes for lastCommentId to set.
         * @return This builder for chaining.
         */
        public Builder setLastCommentIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 by throwing, so the string getter can always
            // decode what was stored.
            checkByteStringIsUtf8(value);

            lastCommentId_ = value;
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

        @Override
        public final boolean isInitialized() {
            // No field is required, so any builder state can be built.
            return true;
        }

        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.api.stone.comment.response.BListCommentResponse)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.api.stone.comment.response.BListCommentResponse)
    private static final BListCommentResponse DEFAULT_INSTANCE;

    static {
        // Created once at class load with all defaults; shared by getDefaultInstance, newBuilder
        // and every getDefaultInstanceForType.
        DEFAULT_INSTANCE = new BListCommentResponse();
    }

    public static BListCommentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for this type; each parse builds a new message through the private stream
     * constructor.
     */
    private static final Parser<BListCommentResponse>
            PARSER = new AbstractParser<BListCommentResponse>() {
        @Override
        public BListCommentResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // All decoding happens in that constructor, which attaches any partial result to a
            // thrown exception.
            return new BListCommentResponse(input, extensionRegistry);
        }
    };

    public static Parser<BListCommentResponse> parser() {
        // The same parser instance that getParserForType returns, for use where this type appears
        // as a nested field.
        return PARSER;
    }

    @Override
    public Parser<BListCommentResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public BListCommentResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
