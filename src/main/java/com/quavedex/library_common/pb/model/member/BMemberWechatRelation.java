/*
 * Holds one immutable eight-field record: id, openId, unionId, memberId, a raw type enum number,
 * isDelete, wxNickname and an optional nested BTimeInfo. A message is created in one of two ways:
 * the nested Builder's buildPartial copies its fields into a new instance, or PARSER runs the
 * private stream constructor, which reads one tag at a time. writeTo and getSerializedSize walk
 * the same fields in field-number order, skip those at their defaults, and then append any
 * retained unknown fields. Each string field is stored as either a String or a ByteString, and
 * whichever form is requested is cached. The serialized size and the hash are memoized in
 * base-class fields.
 */
package com.quavedex.library_common.pb.model.member;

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
import com.quavedex.library_common.pb.constant.BMemberWechatRelationType;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.member.BMemberWechatRelation}
 */
public  final class BMemberWechatRelation extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.member.BMemberWechatRelation)
        BMemberWechatRelationOrBuilder {
private static final long serialVersionUID = 0L;
    // Use BMemberWechatRelation.newBuilder() to construct.
    private BMemberWechatRelation(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this, and it assigns every field on the new instance
        // right after this returns; the base constructor takes the builder's unknown fields.
        super(builder);
    }
    /**
     * Sets the strings to empty and type_ to 0, while id_, isDelete_ and timeInfo_ keep the Java
     * defaults 0, false and null. DEFAULT_INSTANCE, newInstance and the parsing constructor all
     * start from this state.
     */
    private BMemberWechatRelation() {
        openId_ = "";
        unionId_ = "";
        memberId_ = "";
        type_ = 0;
        wxNickname_ = "";
    }

    /**
     * The base class calls this when it needs a fresh empty message, and it returns a new object
     * rather than DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BMemberWechatRelation();
    }

    /**
     * Returns the fields that parsing did not recognise, or those carried over from a builder;
     * writeTo emits them again after the known fields.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Parses one message from the stream until end of input or an end-group tag, and
     * PARSER.parsePartialFrom is its only caller. Any field absent from the input keeps the
     * default set by this().
     */
    private BMemberWechatRelation(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Throwing null raises a NullPointerException, so a null registry is rejected before any
        // bytes are read.
        if (extensionRegistry == null) {
            throw null;
        }
        // Collects the unrecognised fields, and the finally block builds them into
        // this.unknownFields whether parsing succeeds or fails.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and wire type as number * 8 + type, so field 1
                // as a varint gives 8, field 2 as length-delimited gives 2 * 8 + 2 = 18, and field
                // 8 gives 8 * 8 + 2 = 66.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // Any other tag, including a known field number with an unexpected wire type,
                    // is kept as an unknown field; parseUnknownField returns false on an end-group
                    // tag, which also stops the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // When a scalar field appears more than once, each read overwrites the one
                        // before, so the last occurrence wins.
                        id_ = input.readInt64();
                        break;
                    }
                    case 18: {
                        // Bytes that are not valid UTF-8 fail the whole parse with
                        // InvalidProtocolBufferException rather than being stored.
                        String s = input.readStringRequireUtf8();
                        openId_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();
                        unionId_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();
                        memberId_ = s;
                        break;
                    }
                    case 40: {
                        // The raw number is stored without a check, so a number the enum does not
                        // define survives parsing and re-serialization, and getType maps it to
                        // UNRECOGNIZED.
                        int rawValue = input.readEnum();
                        type_ = rawValue;
                        break;
                    }
                    case 48: {

                        isDelete_ = input.readBool();
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        wxNickname_ = s;
                        break;
                    }
                    case 66: {
                        // A repeated time_info occurrence is merged into the earlier one rather
                        // than replacing it: the earlier value becomes a builder, the new one is
                        // merged on top, and the result is rebuilt.
                        BTimeInfo.Builder subBuilder = null;
                        if (timeInfo_ != null) {
                            subBuilder = timeInfo_.toBuilder();
                        }
                        timeInfo_ = input.readMessage(BTimeInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(timeInfo_);
                            timeInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception so that callers such as
            // Builder.mergeFrom can keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps any other I/O failure the same way, so callers see a single exception type
            // that carries the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the unfinished message attached to an exception
            // still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the descriptor held by BMemberWechatRelationProto; hashCode mixes it in, and
     * reflective field access is keyed on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BMemberWechatRelationProto.internal_static_billion_protobuf_BMemberWechatRelation_descriptor;
    }

    /**
     * Binds the shared accessor table to this class and Builder on first use, so reflective
     * getField and setField calls reach the typed accessors.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BMemberWechatRelationProto.internal_static_billion_protobuf_BMemberWechatRelation_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BMemberWechatRelation.class, Builder.class);
    }

    /**
     * Field numbers as they appear on the wire, and hashCode mixes these constants in alongside
     * each value.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <pre>
     * 主键
     * </pre>
     *
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @Override
    public long getId() {
        return id_;
    }

    public static final int OPEN_ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. Each accessor converts the value to its own form and
     * caches it, so repeated calls do not convert again, and volatile makes a cached form written
     * by one thread visible to others.
     */
    private volatile Object openId_;
    /**
     * <pre>
     * openId
     * </pre>
     *
     * <code>string open_id = 2;</code>
     * @return The openId.
     */
    @Override
    public String getOpenId() {
        // If the field still holds the bytes from parsing, this decodes them as UTF-8 and replaces
        // the field with the String for later calls.
        Object ref = openId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            openId_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * openId
     * </pre>
     *
     * <code>string open_id = 2;</code>
     * @return The bytes for openId.
     */
    @Override
    public ByteString
    getOpenIdBytes() {
        // Encodes a String once and caches the ByteString. writeTo and getSerializedSize call this
        // to test for emptiness, so after serialization the field holds bytes.
        Object ref = openId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            openId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int UNION_ID_FIELD_NUMBER = 3;
    /**
     * Uses the same String-or-ByteString storage and caching accessors as openId_.
     */
    private volatile Object unionId_;
    /**
     * <pre>
     * unionId
     * </pre>
     *
     * <code>string union_id = 3;</code>
     * @return The unionId.
     */
    @Override
    public String getUnionId() {
        Object ref = unionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            unionId_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * unionId
     * </pre>
     *
     * <code>string union_id = 3;</code>
     * @return The bytes for unionId.
     */
    @Override
    public ByteString
    getUnionIdBytes() {
        Object ref = unionId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            unionId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MEMBER_ID_FIELD_NUMBER = 4;
    /**
     * Uses the same String-or-ByteString storage as openId_.
     */
    private volatile Object memberId_;
    /**
     * <pre>
     * 会员userId
     * </pre>
     *
     * <code>string member_id = 4;</code>
     * @return The memberId.
     */
    @Override
    public String getMemberId() {
        Object ref = memberId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            memberId_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 会员userId
     * </pre>
     *
     * <code>string member_id = 4;</code>
     * @return The bytes for memberId.
     */
    @Override
    public ByteString
    getMemberIdBytes() {
        Object ref = memberId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            memberId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TYPE_FIELD_NUMBER = 5;
    /**
     * Stores the raw enum number rather than the enum constant, so numbers outside
     * BMemberWechatRelationType stay intact.
     */
    private int type_;
    /**
     * <pre>
     * 关联类型
     * </pre>
     *
     * <code>.billion.constant.BMemberWechatRelationType type = 5;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        // Returns the stored number even when it matches no enum constant.
        return type_;
    }
    /**
     * <pre>
     * 关联类型
     * </pre>
     *
     * <code>.billion.constant.BMemberWechatRelationType type = 5;</code>
     * @return The type.
     */
    @Override
    public BMemberWechatRelationType getType() {
        // valueOf returns null for a number the enum does not define, and that null becomes
        // UNRECOGNIZED here, while getTypeValue still returns the number itself.
        @SuppressWarnings("deprecation")
        BMemberWechatRelationType result = BMemberWechatRelationType.valueOf(type_);
        return result == null ? BMemberWechatRelationType.UNRECOGNIZED : result;
    }

    public static final int IS_DELETE_FIELD_NUMBER = 6;
    /**
     * Defaults to false, and writeTo writes it only when it is true.
     */
    private boolean isDelete_;
    /**
     * <pre>
     * 是否删除
     * </pre>
     *
     * <code>bool is_delete = 6;</code>
     * @return The isDelete.
     */
    @Override
    public boolean getIsDelete() {
        return isDelete_;
    }

    public static final int WX_NICKNAME_FIELD_NUMBER = 7;
    /**
     * Uses the same String-or-ByteString storage as openId_.
     */
    private volatile Object wxNickname_;
    /**
     * <pre>
     * 公众/小程序 用户昵称
     * </pre>
     *
     * <code>string wx_nickname = 7;</code>
     * @return The wxNickname.
     */
    @Override
    public String getWxNickname() {
        Object ref = wxNickname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            wxNickname_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 公众/小程序 用户昵称
     * </pre>
     *
     * <code>string wx_nickname = 7;</code>
     * @return The bytes for wxNickname.
     */
    @Override
    public ByteString
    getWxNicknameBytes() {
        Object ref = wxNickname_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            wxNickname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TIME_INFO_FIELD_NUMBER = 8;
    /**
     * Null means time_info was never set. getTimeInfo then returns the default instance, so
     * hasTimeInfo is the only way to tell an unset field from one set to the default.
     */
    private BTimeInfo timeInfo_;
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.base.BTimeInfo time_info = 8;</code>
     * @return Whether the timeInfo field is set.
     */
    @Override
    public boolean hasTimeInfo() {
        return timeInfo_ != null;
    }
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.base.BTimeInfo time_info = 8;</code>
     * @return The timeInfo.
     */
    @Override
    public BTimeInfo getTimeInfo() {
        return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
    }
    /**
     * <pre>
     * 时间信息
     * </pre>
     *
     * <code>.billion.base.BTimeInfo time_info = 8;</code>
     */
    @Override
    public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
        // A message acts as its own read-only view, so this returns the same object as
        // getTimeInfo.
        return getTimeInfo();
    }

    /**
     * Caches the result of isInitialized: -1 means not yet checked, 0 means false and 1 means
     * true.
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
        // No field is required and time_info is not inspected, so the first call stores 1 and
        // every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the known fields in field-number order, skips any at its default (0, empty, false or
     * unset), then writes the unknown fields. For example, a message with id 5 and isDelete true
     * and nothing else emits only field 1 and field 6.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        // Calling getOpenIdBytes caches the encoded bytes in openId_, so writeString receives a
        // ByteString and does not encode again.
        if (!getOpenIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, openId_);
        }
        if (!getUnionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, unionId_);
        }
        if (!getMemberIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, memberId_);
        }
        // Skips type_ when it equals the number of the B_MEMBER_WECHAT_RELATION_TYPE_INVALID
        // constant and writes any other number, whether or not the enum defines it.
        if (type_ != BMemberWechatRelationType.B_MEMBER_WECHAT_RELATION_TYPE_INVALID.getNumber()) {
            output.writeEnum(5, type_);
        }
        if (isDelete_) {
            output.writeBool(6, isDelete_);
        }
        if (!getWxNicknameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, wxNickname_);
        }
        // Presence decides, not content: a time_info that is set but empty is still written, as
        // field 8 with length zero.
        if (timeInfo_ != null) {
            output.writeMessage(8, getTimeInfo());
        }
        // Writes the unknown fields last, so a message that is parsed and written again keeps
        // fields this class does not know.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize stays -1 until the first computation, and later calls return the cached
        // total; the fields do not change after construction, so the cache stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each condition below matches the one in writeTo, so the computed size equals the bytes
        // written, and a change to one must be made to the other.
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (!getOpenIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, openId_);
        }
        if (!getUnionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, unionId_);
        }
        if (!getMemberIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, memberId_);
        }
        if (type_ != BMemberWechatRelationType.B_MEMBER_WECHAT_RELATION_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(5, type_);
        }
        if (isDelete_) {
            size += CodedOutputStream
                    .computeBoolSize(6, isDelete_);
        }
        if (!getWxNicknameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, wxNickname_);
        }
        if (timeInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getTimeInfo());
        }
        // Counts the retained unknown fields, because writeTo emits them too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares id, the String forms of the strings, the raw type number, isDelete, time_info
     * presence and value, and then the unknown fields. Two messages that differ only in their
     * unknown fields are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BMemberWechatRelation)) {
            // Defers to the base-class comparison for any object of another type.
            return super.equals(obj);
        }
        BMemberWechatRelation other = (BMemberWechatRelation) obj;

        if (getId()
                != other.getId()) return false;
        if (!getOpenId()
                .equals(other.getOpenId())) return false;
        if (!getUnionId()
                .equals(other.getUnionId())) return false;
        if (!getMemberId()
                .equals(other.getMemberId())) return false;
        // Comparing raw numbers keeps two different undefined type values apart, whereas comparing
        // getType results would give UNRECOGNIZED for both.
        if (type_ != other.type_) return false;
        if (getIsDelete()
                != other.getIsDelete()) return false;
        if (!getWxNickname()
                .equals(other.getWxNickname())) return false;
        // An unset time_info and one set explicitly to the default instance count as different.
        if (hasTimeInfo() != other.hasTimeInfo()) return false;
        if (hasTimeInfo()) {
            if (!getTimeInfo()
                    .equals(other.getTimeInfo())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Starts from 779, mixes in the descriptor, then each field number times 37 and each value
     * times 53, and finally the unknown fields times 29. time_info contributes only when it is
     * set, which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        // A value of 0 marks the cached hash as not yet computed.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779;
        hash = (37 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getId());
        hash = (37 * hash) + OPEN_ID_FIELD_NUMBER;
        hash = (53 * hash) + getOpenId().hashCode();
        hash = (37 * hash) + UNION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getUnionId().hashCode();
        hash = (37 * hash) + MEMBER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getMemberId().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
        hash = (37 * hash) + IS_DELETE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsDelete());
        hash = (37 * hash) + WX_NICKNAME_FIELD_NUMBER;
        hash = (53 * hash) + getWxNickname().hashCode();
        if (hasTimeInfo()) {
            hash = (37 * hash) + TIME_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getTimeInfo().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte-array overloads report malformed input as
     * InvalidProtocolBufferException; each delegates to PARSER, which builds the message through
     * the stream constructor.
     */
    public static BMemberWechatRelation parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BMemberWechatRelation parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BMemberWechatRelation parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BMemberWechatRelation parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BMemberWechatRelation parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BMemberWechatRelation parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream and CodedInputStream overloads read until end of stream and let plain I/O
     * errors surface as IOException rather than wrapping them.
     */
    public static BMemberWechatRelation parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BMemberWechatRelation parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static BMemberWechatRelation parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static BMemberWechatRelation parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BMemberWechatRelation parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BMemberWechatRelation parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Lets generic message code get a builder, and it behaves the same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE, and toBuilder returns an empty Builder for it.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BMemberWechatRelation prototype) {
        // Copies the prototype's non-default fields into an empty builder through mergeFrom, so
        // default fields in the prototype add nothing.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips the merge for DEFAULT_INSTANCE because it has nothing to copy; any other message
        // fills the new builder through mergeFrom(this).
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder nested under a parent builder, and the base class reports this builder's
     * changes to that parent.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.quavedex.library_common.pb.model.member.BMemberWechatRelation}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.member.BMemberWechatRelation)
            BMemberWechatRelationOrBuilder {
        /**
         * Builder holds the message fields in mutable form and produces messages through build or
         * buildPartial; it reports the same descriptor as the message.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BMemberWechatRelationProto.internal_static_billion_protobuf_BMemberWechatRelation_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BMemberWechatRelationProto.internal_static_billion_protobuf_BMemberWechatRelation_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BMemberWechatRelation.class, Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.model.member.BMemberWechatRelation.newBuilder()
        private Builder() {
            // Creates a builder with no parent, which is what newBuilder and toBuilder use.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (BMemberWechatRelation.alwaysUseFieldBuilders) {
            }
        }
        /**
         * super.clear() empties the unknown fields, and each field then returns to its default, so
         * a following build equals the default instance.
         */
        @Override
        public Builder clear() {
            super.clear();
            id_ = 0L;

            openId_ = "";

            unionId_ = "";

            memberId_ = "";

            type_ = 0;

            isDelete_ = false;

            wxNickname_ = "";

            // Both branches drop the stored value; the second also discards the nested builder, so
            // later accessors read timeInfo_ again.
            if (timeInfoBuilder_ == null) {
                timeInfo_ = null;
            } else {
                timeInfo_ = null;
                timeInfoBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BMemberWechatRelationProto.internal_static_billion_protobuf_BMemberWechatRelation_descriptor;
        }

        @Override
        public BMemberWechatRelation getDefaultInstanceForType() {
            return BMemberWechatRelation.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this type, so build never throws and returns the same
         * result as buildPartial.
         */
        @Override
        public BMemberWechatRelation build() {
            BMemberWechatRelation result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new message, passing string fields in whichever String or
         * ByteString form the builder holds. time_info comes from the nested builder when one
         * exists, otherwise from timeInfo_.
         */
        @Override
        public BMemberWechatRelation buildPartial() {
            BMemberWechatRelation result = new BMemberWechatRelation(this);
            result.id_ = id_;
            result.openId_ = openId_;
            result.unionId_ = unionId_;
            result.memberId_ = memberId_;
            result.type_ = type_;
            result.isDelete_ = isDelete_;
            result.wxNickname_ = wxNickname_;
            if (timeInfoBuilder_ == null) {
                result.timeInfo_ = timeInfo_;
            } else {
                result.timeInfo_ = timeInfoBuilder_.build();
            }
            // Lets the base class record that the current state has been built.
            onBuilt();
            return result;
        }

        /**
         * These overrides only narrow the return type to Builder and delegate to the base class,
         * so chained calls keep this type.
         */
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
        /**
         * Uses the typed merge for this message type and the base class's reflective merge for any
         * other message.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BMemberWechatRelation) {
                return mergeFrom((BMemberWechatRelation)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only the fields that are non-default in other, so a merge can never reset a field
         * here to its default. For example, if this builder has isDelete true and other has
         * isDelete false and openId "a", the result keeps isDelete true and takes openId "a".
         */
        public Builder mergeFrom(BMemberWechatRelation other) {
            // Merging the default instance changes nothing, so it returns at once without calling
            // onChanged.
            if (other == BMemberWechatRelation.getDefaultInstance()) return this;
            if (other.getId() != 0L) {
                setId(other.getId());
            }
            if (!other.getOpenId().isEmpty()) {
                // Copies the stored object directly, String or ByteString, so no conversion
                // happens during the merge.
                openId_ = other.openId_;
                onChanged();
            }
            if (!other.getUnionId().isEmpty()) {
                unionId_ = other.unionId_;
                onChanged();
            }
            if (!other.getMemberId().isEmpty()) {
                memberId_ = other.memberId_;
                onChanged();
            }
            // Uses the raw number, so undefined type values carry over unchanged.
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            if (other.getIsDelete() != false) {
                setIsDelete(other.getIsDelete());
            }
            if (!other.getWxNickname().isEmpty()) {
                wxNickname_ = other.wxNickname_;
                onChanged();
            }
            // Merges time_info recursively into any existing value rather than replacing it.
            if (other.hasTimeInfo()) {
                mergeTimeInfo(other.getTimeInfo());
            }
            // Adds other's unknown fields to this builder's own, then reports the change.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so a builder always counts as complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and merges it into this builder. If parsing fails, the fields
         * read before the error are still merged before the exception propagates.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BMemberWechatRelation parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partly parsed message from the exception for the finally block, and
                // unwrapIOException rethrows the underlying IOException when one caused the
                // failure.
                parsedMessage = (BMemberWechatRelation) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage is null only when no message object was produced, and in that case
                // nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Each builder field starts at the same default as the message's no-arg constructor sets.
         */
        private long id_ ;
        /**
         * <pre>
         * 主键
         * </pre>
         *
         * <code>int64 id = 1;</code>
         * @return The id.
         */
        @Override
        public long getId() {
            return id_;
        }
        /**
         * <pre>
         * 主键
         * </pre>
         *
         * <code>int64 id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(long value) {

            // Accepts any long, including 0, which writeTo then leaves out.
            id_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 主键
         * </pre>
         *
         * <code>int64 id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {

            id_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString storage as the message field, converted and cached by
         * the accessors below.
         */
        private Object openId_ = "";
        /**
         * <pre>
         * openId
         * </pre>
         *
         * <code>string open_id = 2;</code>
         * @return The openId.
         */
        public String getOpenId() {
            Object ref = openId_;
            // Decodes stored bytes once and keeps the String, so the next call takes the String
            // branch.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                openId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * openId
         * </pre>
         *
         * <code>string open_id = 2;</code>
         * @return The bytes for openId.
         */
        public ByteString
        getOpenIdBytes() {
            Object ref = openId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                openId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * openId
         * </pre>
         *
         * <code>string open_id = 2;</code>
         * @param value The openId to set.
         * @return This builder for chaining.
         */
        public Builder setOpenId(
                String value) {
            // Throwing null raises a NullPointerException, so null is refused; clearOpenId is the
            // way to empty the field.
            if (value == null) {
                throw null;
            }

            openId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * openId
         * </pre>
         *
         * <code>string open_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearOpenId() {

            // Resets the field to the default instance's value, the empty string.
            openId_ = BMemberWechatRelation.getDefaultInstance().getOpenId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * openId
         * </pre>
         *
         * <code>string open_id = 2;</code>
         * @param value The bytes for openId to set.
         * @return This builder for chaining.
         */
        public Builder setOpenIdBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            // Refuses bytes that are not valid UTF-8, so this path stores only valid UTF-8.
            checkByteStringIsUtf8(value);

            openId_ = value;
            onChanged();
            return this;
        }

        /**
         * Uses the same storage, null refusal and UTF-8 check as openId_.
         */
        private Object unionId_ = "";
        /**
         * <pre>
         * unionId
         * </pre>
         *
         * <code>string union_id = 3;</code>
         * @return The unionId.
         */
        public String getUnionId() {
            Object ref = unionId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                unionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * unionId
         * </pre>
         *
         * <code>string union_id = 3;</code>
         * @return The bytes for unionId.
         */
        public ByteString
        getUnionIdBytes() {
            Object ref = unionId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * unionId
         * </pre>
         *
         * <code>string union_id = 3;</code>
         * @param value The unionId to set.
         * @return This builder for chaining.
         */
        public Builder setUnionId(
                String value) {
            if (value == null) {
                throw null;
            }

            unionId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * unionId
         * </pre>
         *
         * <code>string union_id = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearUnionId() {

            unionId_ = BMemberWechatRelation.getDefaultInstance().getUnionId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * unionId
         * </pre>
         *
         * <code>string union_id = 3;</code>
         * @param value The bytes for unionId to set.
         * @return This builder for chaining.
         */
        public Builder setUnionIdBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            checkByteStringIsUtf8(value);

            unionId_ = value;
            onChanged();
            return this;
        }

        /**
         * Uses the same storage, null refusal and UTF-8 check as openId_.
         */
        private Object memberId_ = "";
        /**
         * <pre>
         * 会员userId
         * </pre>
         *
         * <code>string member_id = 4;</code>
         * @return The memberId.
         */
        public String getMemberId() {
            Object ref = memberId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                memberId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 会员userId
         * </pre>
         *
         * <code>string member_id = 4;</code>
         * @return The bytes for memberId.
         */
        public ByteString
        getMemberIdBytes() {
            Object ref = memberId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                memberId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 会员userId
         * </pre>
         *
         * <code>string member_id = 4;</code>
         * @param value The memberId to set.
         * @return This builder for chaining.
         */
        public Builder setMemberId(
                String value) {
            if (value == null) {
                throw null;
            }

            memberId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 会员userId
         * </pre>
         *
         * <code>string member_id = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearMemberId() {

            memberId_ = BMemberWechatRelation.getDefaultInstance().getMemberId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 会员userId
         * </pre>
         *
         * <code>string member_id = 4;</code>
         * @param value The bytes for memberId to set.
         * @return This builder for chaining.
         */
        public Builder setMemberIdBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            checkByteStringIsUtf8(value);

            memberId_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores the raw enum number; its default is 0, and clearType restores that value.
         */
        private int type_ = 0;
        /**
         * <pre>
         * 关联类型
         * </pre>
         *
         * <code>.billion.constant.BMemberWechatRelationType type = 5;</code>
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return type_;
        }
        /**
         * <pre>
         * 关联类型
         * </pre>
         *
         * <code>.billion.constant.BMemberWechatRelationType type = 5;</code>
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {

            // Accepts any int, including numbers the enum does not define, and getType then
            // reports UNRECOGNIZED for those.
            type_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 关联类型
         * </pre>
         *
         * <code>.billion.constant.BMemberWechatRelationType type = 5;</code>
         * @return The type.
         */
        @Override
        public BMemberWechatRelationType getType() {
            @SuppressWarnings("deprecation")
            BMemberWechatRelationType result = BMemberWechatRelationType.valueOf(type_);
            return result == null ? BMemberWechatRelationType.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         * 关联类型
         * </pre>
         *
         * <code>.billion.constant.BMemberWechatRelationType type = 5;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(BMemberWechatRelationType value) {
            // Refuses a null enum; getNumber also throws for UNRECOGNIZED, so setTypeValue is the
            // way to store a raw number that the enum does not define.
            if (value == null) {
                throw null;
            }

            type_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 关联类型
         * </pre>
         *
         * <code>.billion.constant.BMemberWechatRelationType type = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {

            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Defaults to false, so setIsDelete(false) and clearIsDelete leave the same state.
         */
        private boolean isDelete_ ;
        /**
         * <pre>
         * 是否删除
         * </pre>
         *
         * <code>bool is_delete = 6;</code>
         * @return The isDelete.
         */
        @Override
        public boolean getIsDelete() {
            return isDelete_;
        }
        /**
         * <pre>
         * 是否删除
         * </pre>
         *
         * <code>bool is_delete = 6;</code>
         * @param value The isDelete to set.
         * @return This builder for chaining.
         */
        public Builder setIsDelete(boolean value) {

            isDelete_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 是否删除
         * </pre>
         *
         * <code>bool is_delete = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsDelete() {

            isDelete_ = false;
            onChanged();
            return this;
        }

        /**
         * Uses the same storage, null refusal and UTF-8 check as openId_.
         */
        private Object wxNickname_ = "";
        /**
         * <pre>
         * 公众/小程序 用户昵称
         * </pre>
         *
         * <code>string wx_nickname = 7;</code>
         * @return The wxNickname.
         */
        public String getWxNickname() {
            Object ref = wxNickname_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                wxNickname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 公众/小程序 用户昵称
         * </pre>
         *
         * <code>string wx_nickname = 7;</code>
         * @return The bytes for wxNickname.
         */
        public ByteString
        getWxNicknameBytes() {
            Object ref = wxNickname_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                wxNickname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 公众/小程序 用户昵称
         * </pre>
         *
         * <code>string wx_nickname = 7;</code>
         * @param value The wxNickname to set.
         * @return This builder for chaining.
         */
        public Builder setWxNickname(
                String value) {
            if (value == null) {
                throw null;
            }

            wxNickname_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 公众/小程序 用户昵称
         * </pre>
         *
         * <code>string wx_nickname = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearWxNickname() {

            wxNickname_ = BMemberWechatRelation.getDefaultInstance().getWxNickname();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 公众/小程序 用户昵称
         * </pre>
         *
         * <code>string wx_nickname = 7;</code>
         * @param value The bytes for wxNickname to set.
         * @return This builder for chaining.
         */
        public Builder setWxNicknameBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            checkByteStringIsUtf8(value);

            wxNickname_ = value;
            onChanged();
            return this;
        }

        /**
         * time_info lives in one of two places: timeInfo_ while no nested builder exists, or
         * timeInfoBuilder_ once getTimeInfoBuilder has been called, after which timeInfo_ stays
         * null. Each accessor below branches on timeInfoBuilder_ to pick the right place.
         */
        private BTimeInfo timeInfo_;
        private SingleFieldBuilderV3<
                BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> timeInfoBuilder_;
        /**
         * <pre>
         * 时间信息
         * </pre>
         *
         * <code>.billion.base.BTimeInfo time_info = 8;</code>
         * @return Whether the timeInfo field is set.
         */
        public boolean hasTimeInfo() {
            // Once a nested builder exists the field counts as set, even if nothing was written
            // into it.
            return timeInfoBuilder_ != null || timeInfo_ != null;
        }
        /**
         * <pre>
         * 时间信息
         * </pre>
         *
         * <code>.billion.base.BTimeInfo time_info = 8;</code>
         * @return The timeInfo.
         */
        public BTimeInfo getTimeInfo() {
            // Returns the default BTimeInfo when the field is unset, so callers never receive
            // null.
            if (timeInfoBuilder_ == null) {
                return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
            } else {
                return timeInfoBuilder_.getMessage();
            }
        }
        /**
         * <pre>
         * 时间信息
         * </pre>
         *
         * <code>.billion.base.BTimeInfo time_info = 8;</code>
         */
        public Builder setTimeInfo(BTimeInfo value) {
            // Replaces any existing value without merging; when a nested builder is active, the
            // value goes into that builder instead of timeInfo_.
            if (timeInfoBuilder_ == null) {
                if (value == null) {
                    throw null;
                }
                timeInfo_ = value;
                onChanged();
            } else {
                timeInfoBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <pre>
         * 时间信息
         * </pre>
         *
         * <code>.billion.base.BTimeInfo time_info = 8;</code>
         */
        public Builder setTimeInfo(
                BTimeInfo.Builder builderForValue) {
            // Builds builderForValue at once, so later edits to that builder do not reach this
            // one.
            if (timeInfoBuilder_ == null) {
                timeInfo_ = builderForValue.build();
                onChanged();
            } else {
                timeInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <pre>
         * 时间信息
         * </pre>
         *
         * <code>.billion.base.BTimeInfo time_info = 8;</code>
         */
        public Builder mergeTimeInfo(BTimeInfo value) {
            // Merges value field by field into any existing time_info; when nothing is set yet,
            // value is stored as it is rather than rebuilt.
            if (timeInfoBuilder_ == null) {
                if (timeInfo_ != null) {
                    timeInfo_ =
                            BTimeInfo.newBuilder(timeInfo_).mergeFrom(value).buildPartial();
                } else {
                    timeInfo_ = value;
                }
                onChanged();
            } else {
                timeInfoBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <pre>
         * 时间信息
         * </pre>
         *
         * <code>.billion.base.BTimeInfo time_info = 8;</code>
         */
        public Builder clearTimeInfo() {
            // Clears both places; in the nested-builder case the builder is discarded, so a later
            // getTimeInfoBuilder starts fresh from the default instance.
            if (timeInfoBuilder_ == null) {
                timeInfo_ = null;
                onChanged();
            } else {
                timeInfo_ = null;
                timeInfoBuilder_ = null;
            }

            return this;
        }
        /**
         * <pre>
         * 时间信息
         * </pre>
         *
         * <code>.billion.base.BTimeInfo time_info = 8;</code>
         */
        public BTimeInfo.Builder getTimeInfoBuilder() {

            // Marks this builder changed and returns a nested builder whose edits appear in this
            // builder's time_info; creating that builder moves the current value out of timeInfo_.
            onChanged();
            return getTimeInfoFieldBuilder().getBuilder();
        }
        /**
         * <pre>
         * 时间信息
         * </pre>
         *
         * <code>.billion.base.BTimeInfo time_info = 8;</code>
         */
        @Override
        public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
            // Returns the live view of the nested builder when one exists, otherwise the stored
            // message or the default instance.
            if (timeInfoBuilder_ != null) {
                return timeInfoBuilder_.getMessageOrBuilder();
            } else {
                return timeInfo_ == null ?
                        BTimeInfo.getDefaultInstance() : timeInfo_;
            }
        }
        /**
         * <pre>
         * 时间信息
         * </pre>
         *
         * <code>.billion.base.BTimeInfo time_info = 8;</code>
         */
        private SingleFieldBuilderV3<
                BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>
        getTimeInfoFieldBuilder() {
            // Creates the nested builder lazily, seeds it with the current value or the default
            // instance, and links it to this builder as its parent so its edits mark this builder
            // changed. timeInfo_ is then set to null so the value lives in only one place.
            if (timeInfoBuilder_ == null) {
                timeInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getTimeInfo(),
                        getParentForChildren(),
                        isClean());
                timeInfo_ = null;
            }
            return timeInfoBuilder_;
        }
        /**
         * Both overrides only narrow the return type to Builder.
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

        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.member.BMemberWechatRelation)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.member.BMemberWechatRelation)
    private static final BMemberWechatRelation DEFAULT_INSTANCE;
    static {
        // Builds the shared empty message with the no-arg constructor; newBuilder starts from it,
        // and the typed mergeFrom returns early when given it.
        DEFAULT_INSTANCE = new BMemberWechatRelation();
    }

    public static BMemberWechatRelation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new message through the private stream constructor, and AbstractParser
     * adds the other parse overloads and, for the non-partial ones, the isInitialized check.
     */
    private static final Parser<BMemberWechatRelation>
            PARSER = new AbstractParser<BMemberWechatRelation>() {
        @Override
        public BMemberWechatRelation parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Any exception carries the partly filled message, as set in the constructor's catch
            // blocks.
            return new BMemberWechatRelation(input, extensionRegistry);
        }
    };

    /**
     * Gives callers that hold no instance static access to PARSER.
     */
    public static Parser<BMemberWechatRelation> parser() {
        return PARSER;
    }

    /**
     * Returns the same PARSER for code that holds only an instance.
     */
    @Override
    public Parser<BMemberWechatRelation> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared DEFAULT_INSTANCE, the same object as getDefaultInstance.
     */
    @Override
    public BMemberWechatRelation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
