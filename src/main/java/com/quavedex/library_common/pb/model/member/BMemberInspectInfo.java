/*
 * Holds one member inspection record as an immutable protobuf message: five text fields, three
 * enum codes kept as raw ints, an optional time message and a list of qualification audit entries.
 * Bytes come in through the private stream constructor, which PARSER calls for every static
 * parseFrom, and go out through getSerializedSize and writeTo, which skip fields that hold default
 * values. The nested Builder collects changes and can move the time field and the audit list into
 * nested field builders when asked. buildPartial copies the builder's state into a new message.
 * Each text field is stored as either a String or a ByteString, and each getter caches the
 * converted form back into the field.
 */
package com.quavedex.library_common.pb.model.member;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.constant.BInspectFailReason;
import com.quavedex.library_common.pb.constant.BInspectState;
import com.quavedex.library_common.pb.constant.BInspectType;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * After construction a message changes only in its lazy String/ByteString caches and its memoized
 * size, hash and initialization flags; every real edit goes through Builder.
 */
public final class BMemberInspectInfo extends GeneratedMessageV3 implements BMemberInspectInfoOrBuilder {
    private static final long serialVersionUID = 0;

    /**
     * Reads fields until readTag returns 0 or parseUnknownField declines a tag. If a field appears
     * twice, a scalar keeps the last value, a message value is merged and a list entry is
     * appended. Unrecognized tags go into an UnknownFieldSet so writeTo can write them out again.
     * A null registry raises NullPointerException before any byte is read.
     */
    private BMemberInspectInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite != null) {
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 1 records that qualificationAuditList_ has been replaced by a private ArrayList
            // during this parse. Without that replacement, adding to the default emptyList would
            // throw UnsupportedOperationException.
            int mutableBits = 0;
            try {
                while (!done) {
                    try {
                        // Each tag packs the field number and wire type as number*8+type. For
                        // example 10 is field 1 with type 2 (length-delimited), 32 is field 4 with
                        // type 0 (varint), and 82 is field 10 with type 2.
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            // readTag returns 0 when the input is used up, which ends the loop
                            // normally.
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 10: {
                                // readStringRequireUtf8 rejects malformed UTF-8 with
                                // InvalidProtocolBufferException, so a parsed text field always
                                // holds valid text.
                                this.inspectId_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            case 18: {
                                this.memberId_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            case 26: {
                                this.phone_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            case 32: {
                                // readEnum returns the raw number without checking it against
                                // BInspectType. An unknown value therefore survives: getType shows
                                // it as UNRECOGNIZED while getTypeValue still reports the number.
                                this.type_ = codedInputStream.readEnum();
                                continue;
                            }
                            case 40: {
                                this.state_ = codedInputStream.readEnum();
                                continue;
                            }
                            case 48: {
                                this.reason_ = codedInputStream.readEnum();
                                continue;
                            }
                            case 58: {
                                this.remark_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            case 66: {
                                this.verifier_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            case 74: {
                                // A second occurrence of field 9 is merged into the first rather
                                // than replacing it. The earlier value becomes a builder, the new
                                // message is merged on top, and the result is built partially.
                                BTimeInfo.Builder timeInfoBuilder = null;
                                if (this.timeInfo_ != null) {
                                    timeInfoBuilder = this.timeInfo_.toBuilder();
                                }
                                this.timeInfo_ = codedInputStream.readMessage(BTimeInfo.parser(), extensionRegistryLite);
                                if (timeInfoBuilder != null) {
                                    timeInfoBuilder.mergeFrom(this.timeInfo_);
                                    this.timeInfo_ = timeInfoBuilder.buildPartial();
                                }
                                continue;
                            }
                            case 82: {
                                // The private list is created at the first entry only; later
                                // entries reuse it because bit 1 is then set.
                                if ((mutableBits & 1) == 0) {
                                    this.qualificationAuditList_ = new ArrayList<>();
                                    mutableBits |= 1;
                                }
                                this.qualificationAuditList_.add(codedInputStream.readMessage(BMemberQualificationAuditInfo.parser(), extensionRegistryLite));
                                continue;
                            }
                            default: {
                                // parseUnknownField stores the field and returns true. A false
                                // result means a group-end tag, which also ends this message.
                                if (this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, tag)) continue;
                                done = true;
                                continue;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled instance lets
                        // Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite) recover
                        // everything read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped, so callers see one exception type that
                        // still carries the partial message.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // This runs after success and after failure alike. Even a partial message
                // therefore exposes an unmodifiable audit list and a finished unknown-field set.
                if ((mutableBits & 1) != 0) {
                    this.qualificationAuditList_ = Collections.unmodifiableList(this.qualificationAuditList_);
                }
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
            }
        } else {
            throw null;
        }
    }

    /**
     * Called only from Builder.buildPartial, which fills every field right after this call.
     */
    private BMemberInspectInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the defaults: empty strings, enum numbers of zero, the shared immutable empty list and
     * no time message. timeInfo_ stays null, so hasTimeInfo is false.
     */
    private BMemberInspectInfo() {
        this.inspectId_ = "";
        this.memberId_ = "";
        this.phone_ = "";
        this.type_ = 0;
        this.state_ = 0;
        this.reason_ = 0;
        this.remark_ = "";
        this.verifier_ = "";
        this.qualificationAuditList_ = Collections.emptyList();
    }

    public static BMemberInspectInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BMemberInspectInfoProto.internal_static_billion_protobuf_BMemberInspectInfo_descriptor;
    }

    /**
     * Starts from the default instance, which toBuilder turns into a fresh Builder without any
     * merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the argument in through Builder.mergeFrom, so only its non-empty and non-zero fields
     * are applied.
     */
    public static Builder newBuilder(BMemberInspectInfo bMemberInspectInfo) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(bMemberInspectInfo);
    }

    /**
     * Reads a varint length prefix and then that many message bytes, so several messages can be
     * read one after another from one stream. At end of stream the library parser returns null
     * instead of a message.
     */
    public static BMemberInspectInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static BMemberInspectInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Every byte-based overload goes through PARSER, whose parsePartialFrom calls the stream
     * constructor. The parser then checks isInitialized, which is always true for this type.
     */
    public static BMemberInspectInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static BMemberInspectInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    /**
     * The WithIOException helpers let stream errors reach the caller as IOException instead of
     * wrapped in InvalidProtocolBufferException.
     */
    public static BMemberInspectInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static BMemberInspectInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    public static BMemberInspectInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static BMemberInspectInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static BMemberInspectInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static BMemberInspectInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static BMemberInspectInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static BMemberInspectInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static Parser<BMemberInspectInfo> parser() {
        return PARSER;
    }

    /**
     * Compares every field. Enums are compared by raw number, so two different unrecognized values
     * are unequal. Time info is compared by presence first, so an absent field differs from one
     * set to an empty BTimeInfo. Unknown fields also take part.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any other type falls back to the superclass comparison rather than returning false at
        // once.
        if (!(other instanceof BMemberInspectInfo)) {
            return super.equals(other);
        }
        BMemberInspectInfo bMemberInspectInfo = (BMemberInspectInfo) other;
        if (!this.getInspectId().equals(bMemberInspectInfo.getInspectId())) {
            return false;
        }
        if (!this.getMemberId().equals(bMemberInspectInfo.getMemberId())) {
            return false;
        }
        if (!this.getPhone().equals(bMemberInspectInfo.getPhone())) {
            return false;
        }
        if (this.type_ != bMemberInspectInfo.type_) {
            return false;
        }
        if (this.state_ != bMemberInspectInfo.state_) {
            return false;
        }
        if (this.reason_ != bMemberInspectInfo.reason_) {
            return false;
        }
        if (!this.getRemark().equals(bMemberInspectInfo.getRemark())) {
            return false;
        }
        if (!this.getVerifier().equals(bMemberInspectInfo.getVerifier())) {
            return false;
        }
        if (this.hasTimeInfo() != bMemberInspectInfo.hasTimeInfo()) {
            return false;
        }
        if (this.hasTimeInfo() && !this.getTimeInfo().equals(bMemberInspectInfo.getTimeInfo())) {
            return false;
        }
        if (!this.getQualificationAuditListList().equals(bMemberInspectInfo.getQualificationAuditListList())) {
            return false;
        }
        return this.unknownFields.equals(bMemberInspectInfo.unknownFields);
    }

    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new BMemberInspectInfo();
    }

    public BMemberInspectInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The field holds a String or a ByteString. A ByteString from parsing is decoded once and the
     * String is cached back into the field, so later calls skip decoding.
     */
    public String getInspectId() {
        Object ref = this.inspectId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String string = byteString.toStringUtf8();
        this.inspectId_ = string;
        return string;
    }

    /**
     * This is the reverse cache: a String is encoded once and replaced by its ByteString, which
     * getSerializedSize and writeTo then use directly. Calling both getters in turn flips the
     * stored form, but every value read stays the same.
     */
    public ByteString getInspectIdBytes() {
        Object ref = this.inspectId_;
        if (ref instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String) ref);
            this.inspectId_ = byteString;
            return byteString;
        }
        return (ByteString) ref;
    }

    public String getMemberId() {
        Object ref = this.memberId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String string = byteString.toStringUtf8();
        this.memberId_ = string;
        return string;
    }

    public ByteString getMemberIdBytes() {
        Object ref = this.memberId_;
        if (ref instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String) ref);
            this.memberId_ = byteString;
            return byteString;
        }
        return (ByteString) ref;
    }

    /**
     * Uses the same two-form caching as getInspectId. Both forms yield the same String here, so
     * equals and hashCode do not depend on which form is stored.
     */
    public String getPhone() {
        Object ref = this.phone_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String string = byteString.toStringUtf8();
        this.phone_ = string;
        return string;
    }

    public ByteString getPhoneBytes() {
        Object ref = this.phone_;
        if (ref instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String) ref);
            this.phone_ = byteString;
            return byteString;
        }
        return (ByteString) ref;
    }

    public Parser<BMemberInspectInfo> getParserForType() {
        return PARSER;
    }

    /**
     * The index must lie in 0..count-1; any other index makes the list throw
     * IndexOutOfBoundsException.
     */
    public BMemberQualificationAuditInfo getQualificationAuditList(int index) {
        return this.qualificationAuditList_.get(index);
    }

    public int getQualificationAuditListCount() {
        return this.qualificationAuditList_.size();
    }

    /**
     * Returns the stored list itself. After parsing or building it is an unmodifiable wrapper, and
     * otherwise it is the shared empty list, so the message cannot be changed through it.
     */
    public List<BMemberQualificationAuditInfo> getQualificationAuditListList() {
        return this.qualificationAuditList_;
    }

    public BMemberQualificationAuditInfoOrBuilder getQualificationAuditListOrBuilder(int index) {
        return this.qualificationAuditList_.get(index);
    }

    /**
     * The message's own list serves as the read-only view, because each entry already implements
     * the OrBuilder interface.
     */
    public List<? extends BMemberQualificationAuditInfoOrBuilder> getQualificationAuditListOrBuilderList() {
        return this.qualificationAuditList_;
    }

    /**
     * valueOf returns null for a number with no matching constant. Such numbers are mapped to
     * UNRECOGNIZED, so this getter never returns null.
     */
    public BInspectFailReason getReason() {
        BInspectFailReason bInspectFailReason = BInspectFailReason.valueOf(this.reason_);
        if (bInspectFailReason == null) {
            bInspectFailReason = BInspectFailReason.UNRECOGNIZED;
        }
        return bInspectFailReason;
    }

    public int getReasonValue() {
        return this.reason_;
    }

    public String getRemark() {
        Object ref = this.remark_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String string = byteString.toStringUtf8();
        this.remark_ = string;
        return string;
    }

    public ByteString getRemarkBytes() {
        Object ref = this.remark_;
        if (ref instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String) ref);
            this.remark_ = byteString;
            return byteString;
        }
        return (ByteString) ref;
    }

    public BInspectState getState() {
        BInspectState bInspectState = BInspectState.valueOf(this.state_);
        if (bInspectState == null) {
            bInspectState = BInspectState.UNRECOGNIZED;
        }
        return bInspectState;
    }

    public int getStateValue() {
        return this.state_;
    }

    /**
     * The result is memoized: -1 means not yet computed, and the total is stored after the first
     * call. This holds because the message's field values do not change.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // getInspectIdBytes runs first, so the field already holds its ByteString when
        // computeStringSize reads it. An empty string adds nothing, because default values are
        // left out of the encoding.
        if (!this.getInspectIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.inspectId_);
        }
        if (!this.getMemberIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.memberId_);
        }
        if (!this.getPhoneBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.phone_);
        }
        // An enum field counts only when its number differs from the matching INVALID constant's
        // number. These checks mirror writeTo exactly.
        if (this.type_ != BInspectType.B_INSPECT_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream.computeEnumSize(4, this.type_);
        }
        if (this.state_ != BInspectState.B_INSPECT_STATE_INVALID.getNumber()) {
            size += CodedOutputStream.computeEnumSize(5, this.state_);
        }
        if (this.reason_ != BInspectFailReason.B_INSPECT_FAIL_REASON_INVALID.getNumber()) {
            size += CodedOutputStream.computeEnumSize(6, this.reason_);
        }
        if (!this.getRemarkBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, this.remark_);
        }
        if (!this.getVerifierBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, this.verifier_);
        }
        // The time message counts whenever it is present, even if empty. It is then written with a
        // tag and a zero length, which keeps hasTimeInfo true after a round trip.
        if (this.timeInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(9, this.getTimeInfo());
        }
        // Each audit entry adds its own tag, length prefix and body. Two entries of 5 body bytes
        // each add 2*(1+1+5)=14 bytes, since tag 82 and a length of 5 each fit in one byte.
        for (int i = 0; i < this.qualificationAuditList_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(10, this.qualificationAuditList_.get(i));
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Never returns null: an absent time message reads as the default instance. Use hasTimeInfo to
     * tell an absent field from an empty one.
     */
    public BTimeInfo getTimeInfo() {
        BTimeInfo bTimeInfo = this.timeInfo_;
        if (bTimeInfo == null) {
            bTimeInfo = BTimeInfo.getDefaultInstance();
        }
        return bTimeInfo;
    }

    public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
        return this.getTimeInfo();
    }

    public BInspectType getType() {
        BInspectType bInspectType = BInspectType.valueOf(this.type_);
        if (bInspectType == null) {
            bInspectType = BInspectType.UNRECOGNIZED;
        }
        return bInspectType;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public String getVerifier() {
        Object ref = this.verifier_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString byteString = (ByteString) ref;
        String string = byteString.toStringUtf8();
        this.verifier_ = string;
        return string;
    }

    public ByteString getVerifierBytes() {
        Object ref = this.verifier_;
        if (ref instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String) ref);
            this.verifier_ = byteString;
            return byteString;
        }
        return (ByteString) ref;
    }

    /**
     * The result is memoized in memoizedHashCode, with 0 meaning not yet computed, so a hash that
     * happens to equal 0 is recomputed on every call. The time field and the list are mixed in
     * only when present or non-empty, matching how equals treats them.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        hash = 779 + BMemberInspectInfo.getDescriptor().hashCode();
        // Each field mixes in its field number times 37 and then its value times 53, starting from
        // 779 plus the descriptor hash. For example, field 4 turns h into (h*37+4)*53+type_.
        hash = (((((((((((((hash * 37 + 1) * 53 + this.getInspectId().hashCode()) * 37 + 2) * 53 + this.getMemberId().hashCode()) * 37 + 3) * 53 + this.getPhone().hashCode()) * 37 + 4) * 53 + this.type_) * 37 + 5) * 53 + this.state_) * 37 + 6) * 53 + this.reason_) * 37 + 7) * 53 + this.getRemark().hashCode();
        hash = (hash * 37 + 8) * 53 + this.getVerifier().hashCode();
        if (this.hasTimeInfo()) {
            hash = (hash * 37 + 9) * 53 + this.getTimeInfo().hashCode();
        }
        if (this.getQualificationAuditListCount() > 0) {
            hash = (hash * 37 + 10) * 53 + this.getQualificationAuditListList().hashCode();
        }
        // Unknown fields are mixed in last, scaled by 29.
        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Presence is tracked only by a non-null reference, so a set but empty BTimeInfo still counts
     * as present.
     */
    public boolean hasTimeInfo() {
        boolean has = this.timeInfo_ != null;
        return has;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BMemberInspectInfoProto.internal_static_billion_protobuf_BMemberInspectInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BMemberInspectInfo.class, Builder.class);
    }

    /**
     * -1 means not yet checked. There are no required fields to test, so the first call records 1
     * and every call returns true.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public Builder newBuilderForType() {
        return BMemberInspectInfo.newBuilder();
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    /**
     * The default instance needs no merge. Any other message is copied in through
     * Builder.mergeFrom, which skips default-valued fields.
     */
    public Builder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in field-number order using the same skip rules as getSerializedSize. The byte
     * count written therefore equals that size, and any change to a check here must be made in
     * both methods.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.getInspectIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.inspectId_);
        }
        if (!this.getMemberIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.memberId_);
        }
        if (!this.getPhoneBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.phone_);
        }
        if (this.type_ != BInspectType.B_INSPECT_TYPE_INVALID.getNumber()) {
            codedOutputStream.writeEnum(4, this.type_);
        }
        if (this.state_ != BInspectState.B_INSPECT_STATE_INVALID.getNumber()) {
            codedOutputStream.writeEnum(5, this.state_);
        }
        if (this.reason_ != BInspectFailReason.B_INSPECT_FAIL_REASON_INVALID.getNumber()) {
            codedOutputStream.writeEnum(6, this.reason_);
        }
        if (!this.getRemarkBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 7, this.remark_);
        }
        if (!this.getVerifierBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 8, this.verifier_);
        }
        if (this.timeInfo_ != null) {
            codedOutputStream.writeMessage(9, this.getTimeInfo());
        }
        for (int i = 0; i < this.qualificationAuditList_.size(); ++i) {
            codedOutputStream.writeMessage(10, this.qualificationAuditList_.get(i));
        }
        // Unknown fields from parsing are written after the known ones, so fields this class does
        // not declare pass through unchanged.
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * A single empty message. getDefaultInstance returns it, newBuilder starts from it, and
     * mergeFrom compares against it to return early.
     */
    private static final BMemberInspectInfo DEFAULT_INSTANCE;
    /**
     * Wire field numbers; each must match the tags read in the stream constructor. For example,
     * field 1 with wire type 2 gives tag 10.
     */
    public static final int INSPECT_ID_FIELD_NUMBER = 1;
    public static final int MEMBER_ID_FIELD_NUMBER = 2;
    private static final Parser<BMemberInspectInfo> PARSER;
    public static final int PHONE_FIELD_NUMBER = 3;
    public static final int QUALIFICATION_AUDIT_LIST_FIELD_NUMBER = 10;
    public static final int REASON_FIELD_NUMBER = 6;
    public static final int REMARK_FIELD_NUMBER = 7;
    public static final int STATE_FIELD_NUMBER = 5;
    public static final int TIME_INFO_FIELD_NUMBER = 9;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int VERIFIER_FIELD_NUMBER = 8;
    /**
     * Holds either a String or a ByteString. The field is volatile so that conversions cached by
     * the getters become visible to other threads.
     */
    private volatile Object inspectId_;
    private volatile Object memberId_;
    /**
     * -1 means unchecked and 1 means checked and valid; only isInitialized reads or writes it.
     */
    private byte memoizedIsInitialized = -1;
    private volatile Object phone_;
    /**
     * Raw enum number, kept even when no BInspectFailReason constant matches it.
     */
    private int reason_;
    private volatile Object remark_;
    /**
     * Fixed once construction ends: it is either the shared empty list or an unmodifiable wrapper.
     */
    private List<BMemberQualificationAuditInfo> qualificationAuditList_;
    private int state_;
    /**
     * Null means the field is absent; hasTimeInfo and the size and write checks all test this
     * reference.
     */
    private BTimeInfo timeInfo_;
    private int type_;
    private volatile Object verifier_;

    static {
        // Both the default instance and the parser are created once, when the class is
        // initialized.
        DEFAULT_INSTANCE = new BMemberInspectInfo();
        PARSER = new AbstractParser<BMemberInspectInfo>() {

            // Returns the message without checking it. The public parse methods of AbstractParser
            // run the isInitialized check after this call.
            public BMemberInspectInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new BMemberInspectInfo(codedInputStream, extensionRegistryLite);
            }
        };
    }

    /**
     * Mutable counterpart of the message. The time field and the audit list can each be held in
     * one of two ways: as a plain value or list, or through a nested field builder created on
     * first request. Once a field builder exists, every read and write of that field goes through
     * it.
     */
    public static final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements BMemberInspectInfoOrBuilder {
        /**
         * Bit 1 set means qualificationAuditList_ is a private ArrayList that this builder may
         * change. Clear means the list may be shared with a built message or another message, and
         * it must be copied before any change.
         */
        private int bitField0_;
        private Object inspectId_;
        /**
         * Null until getQualificationAuditListFieldBuilder runs. From then on
         * qualificationAuditList_ is null and unused.
         */
        private RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> qualificationAuditListBuilder_;
        private List<BMemberQualificationAuditInfo> qualificationAuditList_;
        private int reason_;
        private Object remark_;
        private int state_;
        /**
         * Null until getTimeInfoFieldBuilder runs. From then on timeInfo_ is null and the value
         * lives in this field builder.
         */
        private SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> timeInfoBuilder_;
        private BTimeInfo timeInfo_;
        private int type_;
        private Object verifier_;
        private Object memberId_;
        private Object phone_;

        /**
         * maybeForceBuilderInitialization runs last, so the list it hands to a field builder
         * already holds its default.
         */
        private Builder() {
            this.inspectId_ = "";
            this.memberId_ = "";
            this.phone_ = "";
            this.type_ = 0;
            this.state_ = 0;
            this.reason_ = 0;
            this.remark_ = "";
            this.verifier_ = "";
            this.qualificationAuditList_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }

        /**
         * Used when this builder is nested inside a parent builder, so onChanged here also
         * notifies that parent.
         */
        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.inspectId_ = "";
            this.memberId_ = "";
            this.phone_ = "";
            this.type_ = 0;
            this.state_ = 0;
            this.reason_ = 0;
            this.remark_ = "";
            this.verifier_ = "";
            this.qualificationAuditList_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
        }

        /**
         * Copy-on-write: the first change after construction, buildPartial or a shared merge
         * copies the current entries into a new ArrayList and sets bit 1, and later changes reuse
         * that list. For example, after buildPartial shares a 3-entry list,
         * removeQualificationAuditList(0) copies the 3 entries and then removes one, while the
         * built message keeps all 3.
         */
        private void ensureQualificationAuditListIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
                this.qualificationAuditList_ = new ArrayList<BMemberQualificationAuditInfo>(this.qualificationAuditList_);
                this.bitField0_ |= 1;
            }
        }

        /**
         * Switches the list into field-builder mode once. The field builder receives the current
         * list, the mutability bit and this builder's isClean state, and the plain list reference
         * is then dropped.
         */
        private RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> getQualificationAuditListFieldBuilder() {
            if (this.qualificationAuditListBuilder_ == null) {
                this.qualificationAuditListBuilder_ = new RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder>(this.qualificationAuditList_, (bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                this.qualificationAuditList_ = null;
            }
            return this.qualificationAuditListBuilder_;
        }

        /**
         * Seeds the nested builder with getTimeInfo, which is the default instance when nothing
         * was set, and then drops the plain reference. From then on hasTimeInfo reports true.
         */
        private SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> getTimeInfoFieldBuilder() {
            if (this.timeInfoBuilder_ == null) {
                this.timeInfoBuilder_ = new SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>(this.getTimeInfo(), this.getParentForChildren(), this.isClean());
                this.timeInfo_ = null;
            }
            return this.timeInfoBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BMemberInspectInfoProto.internal_static_billion_protobuf_BMemberInspectInfo_descriptor;
        }

        /**
         * When the GeneratedMessageV3 flag alwaysUseFieldBuilders is on, the list starts in
         * field-builder mode. The time field stays in plain mode until it is requested.
         */
        private void maybeForceBuilderInitialization() {
            if (BMemberInspectInfo.alwaysUseFieldBuilders) {
                this.getQualificationAuditListFieldBuilder();
            }
        }

        /**
         * Appends every element of the iterable in order, through the library helper in list mode
         * or through the field builder otherwise.
         */
        public Builder addAllQualificationAuditList(Iterable<? extends BMemberQualificationAuditInfo> iterable) {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.ensureQualificationAuditListIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.qualificationAuditList_);
                this.onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * In list mode a null element raises NullPointerException before the list is touched. An
         * index outside 0..count makes the list throw IndexOutOfBoundsException.
         */
        public Builder addQualificationAuditList(int index, BMemberQualificationAuditInfo bMemberQualificationAuditInfo) {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (bMemberQualificationAuditInfo != null) {
                    this.ensureQualificationAuditListIsMutable();
                    this.qualificationAuditList_.add(index, bMemberQualificationAuditInfo);
                    this.onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.addMessage(index, bMemberQualificationAuditInfo);
            }
            return this;
        }

        /**
         * The nested builder is built at call time, so later edits to it do not reach this list.
         */
        public Builder addQualificationAuditList(int index, BMemberQualificationAuditInfo.Builder builder) {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.ensureQualificationAuditListIsMutable();
                this.qualificationAuditList_.add(index, builder.build());
                this.onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(index, builder.build());
            }
            return this;
        }

        public Builder addQualificationAuditList(BMemberQualificationAuditInfo bMemberQualificationAuditInfo) {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (bMemberQualificationAuditInfo != null) {
                    this.ensureQualificationAuditListIsMutable();
                    this.qualificationAuditList_.add(bMemberQualificationAuditInfo);
                    this.onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.addMessage(bMemberQualificationAuditInfo);
            }
            return this;
        }

        public Builder addQualificationAuditList(BMemberQualificationAuditInfo.Builder builder) {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.ensureQualificationAuditListIsMutable();
                this.qualificationAuditList_.add(builder.build());
                this.onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        /**
         * Forces field-builder mode and appends an entry that starts from the default instance.
         * Edits made through the returned builder show up in the next build.
         */
        public BMemberQualificationAuditInfo.Builder addQualificationAuditListBuilder() {
            return (BMemberQualificationAuditInfo.Builder) this.getQualificationAuditListFieldBuilder().addBuilder(BMemberQualificationAuditInfo.getDefaultInstance());
        }

        public BMemberQualificationAuditInfo.Builder addQualificationAuditListBuilder(int index) {
            return (BMemberQualificationAuditInfo.Builder) this.getQualificationAuditListFieldBuilder().addBuilder(index, BMemberQualificationAuditInfo.getDefaultInstance());
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.addRepeatedField(fieldDescriptor, value);
        }

        /**
         * buildPartial does the work; the isInitialized check that follows always passes for this
         * type.
         */
        public BMemberInspectInfo build() {
            BMemberInspectInfo bMemberInspectInfo = this.buildPartial();
            if (bMemberInspectInfo.isInitialized()) {
                return bMemberInspectInfo;
            }
            throw Builder.newUninitializedMessageException(bMemberInspectInfo);
        }

        /**
         * String and ByteString values are immutable, so copying the references needs no deep
         * copy. The enum numbers are copied as plain ints.
         */
        public BMemberInspectInfo buildPartial() {
            BMemberInspectInfo bMemberInspectInfo = new BMemberInspectInfo(this);
            bMemberInspectInfo.inspectId_ = this.inspectId_;
            bMemberInspectInfo.memberId_ = this.memberId_;
            bMemberInspectInfo.phone_ = this.phone_;
            bMemberInspectInfo.type_ = this.type_;
            bMemberInspectInfo.state_ = this.state_;
            bMemberInspectInfo.reason_ = this.reason_;
            bMemberInspectInfo.remark_ = this.remark_;
            bMemberInspectInfo.verifier_ = this.verifier_;
            SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> singleFieldBuilderV3 = this.timeInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                bMemberInspectInfo.timeInfo_ = this.timeInfo_;
            } else {
                bMemberInspectInfo.timeInfo_ = (BTimeInfo) singleFieldBuilderV3.build();
            }
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                // In list mode the builder's ArrayList is wrapped as unmodifiable and bit 1 is
                // cleared. The message and the builder then share one list, and the builder's next
                // change copies it first through ensureQualificationAuditListIsMutable.
                if ((this.bitField0_ & 1) != 0) {
                    this.qualificationAuditList_ = Collections.unmodifiableList(this.qualificationAuditList_);
                    this.bitField0_ &= -2;
                }
                bMemberInspectInfo.qualificationAuditList_ = this.qualificationAuditList_;
            } else {
                bMemberInspectInfo.qualificationAuditList_ = repeatedFieldBuilderV3.build();
            }
            // onBuilt resets the base builder's change tracking after a message has been produced.
            this.onBuilt();
            return bMemberInspectInfo;
        }

        /**
         * Resets every field to its default. The time field ends with no value and no nested
         * builder, while a list field builder is emptied in place rather than dropped.
         */
        public Builder clear() {
            super.clear();
            this.inspectId_ = "";
            this.memberId_ = "";
            this.phone_ = "";
            this.type_ = 0;
            this.state_ = 0;
            this.reason_ = 0;
            this.remark_ = "";
            this.verifier_ = "";
            if (this.timeInfoBuilder_ == null) {
                this.timeInfo_ = null;
            } else {
                this.timeInfo_ = null;
                this.timeInfoBuilder_ = null;
            }
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.qualificationAuditList_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        /**
         * Resets the field to the default instance's value, an empty string.
         */
        public Builder clearInspectId() {
            this.inspectId_ = BMemberInspectInfo.getDefaultInstance().getInspectId();
            this.onChanged();
            return this;
        }

        public Builder clearMemberId() {
            this.memberId_ = BMemberInspectInfo.getDefaultInstance().getMemberId();
            this.onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder clearPhone() {
            this.phone_ = BMemberInspectInfo.getDefaultInstance().getPhone();
            this.onChanged();
            return this;
        }

        /**
         * In list mode the list is replaced by the shared empty list rather than cleared, so a
         * list already handed to a built message keeps its entries.
         */
        public Builder clearQualificationAuditList() {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.qualificationAuditList_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        public Builder clearReason() {
            // 0 is the same number the message constructor uses as the default.
            this.reason_ = 0;
            this.onChanged();
            return this;
        }

        public Builder clearRemark() {
            this.remark_ = BMemberInspectInfo.getDefaultInstance().getRemark();
            this.onChanged();
            return this;
        }

        public Builder clearState() {
            this.state_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Either mode ends with the field absent. Dropping the nested builder detaches any
         * BTimeInfo.Builder handed out earlier, so edits to it no longer reach this builder.
         */
        public Builder clearTimeInfo() {
            if (this.timeInfoBuilder_ == null) {
                this.timeInfo_ = null;
                this.onChanged();
            } else {
                this.timeInfo_ = null;
                this.timeInfoBuilder_ = null;
            }
            return this;
        }

        public Builder clearType() {
            this.type_ = 0;
            this.onChanged();
            return this;
        }

        public Builder clearVerifier() {
            this.verifier_ = BMemberInspectInfo.getDefaultInstance().getVerifier();
            this.onChanged();
            return this;
        }

        /**
         * The base implementation builds a partial message from this builder and merges it into a
         * fresh builder.
         */
        public Builder clone() {
            return (Builder) super.clone();
        }

        public BMemberInspectInfo getDefaultInstanceForType() {
            return BMemberInspectInfo.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return BMemberInspectInfoProto.internal_static_billion_protobuf_BMemberInspectInfo_descriptor;
        }

        /**
         * Uses the same String/ByteString caching as the message getters, but here the fields are
         * not volatile.
         */
        public String getInspectId() {
            Object ref = this.inspectId_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.inspectId_ = string;
                return string;
            }
            return (String) ref;
        }

        public ByteString getInspectIdBytes() {
            Object ref = this.inspectId_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.inspectId_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        public String getMemberId() {
            Object ref = this.memberId_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.memberId_ = string;
                return string;
            }
            return (String) ref;
        }

        public ByteString getMemberIdBytes() {
            Object ref = this.memberId_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.memberId_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        public String getPhone() {
            Object ref = this.phone_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.phone_ = string;
                return string;
            }
            return (String) ref;
        }

        public ByteString getPhoneBytes() {
            Object ref = this.phone_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.phone_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        /**
         * Reads from whichever mode is active, so the answer is the same before and after the
         * switch to field-builder mode.
         */
        public BMemberQualificationAuditInfo getQualificationAuditList(int index) {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.qualificationAuditList_.get(index);
            }
            return repeatedFieldBuilderV3.getMessage(index);
        }

        /**
         * Forces field-builder mode and returns the nested builder for that entry; changes made
         * through it appear in the next build.
         */
        public BMemberQualificationAuditInfo.Builder getQualificationAuditListBuilder(int index) {
            return (BMemberQualificationAuditInfo.Builder) this.getQualificationAuditListFieldBuilder().getBuilder(index);
        }

        public List<BMemberQualificationAuditInfo.Builder> getQualificationAuditListBuilderList() {
            return this.getQualificationAuditListFieldBuilder().getBuilderList();
        }

        public int getQualificationAuditListCount() {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.qualificationAuditList_.size();
            }
            return repeatedFieldBuilderV3.getCount();
        }

        /**
         * In list mode this returns an unmodifiable view, so entries must be changed through the
         * add, set and remove methods.
         */
        public List<BMemberQualificationAuditInfo> getQualificationAuditListList() {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return Collections.unmodifiableList(this.qualificationAuditList_);
            }
            return repeatedFieldBuilderV3.getMessageList();
        }

        public BMemberQualificationAuditInfoOrBuilder getQualificationAuditListOrBuilder(int index) {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                return this.qualificationAuditList_.get(index);
            }
            return repeatedFieldBuilderV3.getMessageOrBuilder(index);
        }

        public List<? extends BMemberQualificationAuditInfoOrBuilder> getQualificationAuditListOrBuilderList() {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 != null) {
                return repeatedFieldBuilderV3.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.qualificationAuditList_);
        }

        /**
         * Unknown numbers map to UNRECOGNIZED here as well; getReasonValue still returns the
         * stored number.
         */
        public BInspectFailReason getReason() {
            BInspectFailReason bInspectFailReason = BInspectFailReason.valueOf(this.reason_);
            if (bInspectFailReason == null) {
                bInspectFailReason = BInspectFailReason.UNRECOGNIZED;
            }
            return bInspectFailReason;
        }

        public int getReasonValue() {
            return this.reason_;
        }

        public String getRemark() {
            Object ref = this.remark_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.remark_ = string;
                return string;
            }
            return (String) ref;
        }

        public ByteString getRemarkBytes() {
            Object ref = this.remark_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.remark_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        public BInspectState getState() {
            BInspectState bInspectState = BInspectState.valueOf(this.state_);
            if (bInspectState == null) {
                bInspectState = BInspectState.UNRECOGNIZED;
            }
            return bInspectState;
        }

        public int getStateValue() {
            return this.state_;
        }

        /**
         * True once a value has been set or a nested builder exists, even if nothing was written
         * into that builder.
         */
        public boolean hasTimeInfo() {
            return (this.timeInfoBuilder_ == null && this.timeInfo_ == null) ? false : true;
        }

        /**
         * In field-builder mode this returns the nested builder's current message; otherwise it
         * returns the plain value, or the default instance when absent.
         */
        public BTimeInfo getTimeInfo() {
            SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> singleFieldBuilderV3 = this.timeInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                BTimeInfo bTimeInfo = this.timeInfo_;
                if (bTimeInfo == null) {
                    bTimeInfo = BTimeInfo.getDefaultInstance();
                }
                return bTimeInfo;
            }
            return (BTimeInfo) singleFieldBuilderV3.getMessage();
        }

        /**
         * onChanged comes first because the returned builder lets the caller change this field
         * without any further call here.
         */
        public BTimeInfo.Builder getTimeInfoBuilder() {
            this.onChanged();
            return (BTimeInfo.Builder) this.getTimeInfoFieldBuilder().getBuilder();
        }

        public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
            SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> singleFieldBuilderV3 = this.timeInfoBuilder_;
            if (singleFieldBuilderV3 != null) {
                return (BTimeInfoOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
            }
            BTimeInfo bTimeInfo = this.timeInfo_;
            if (bTimeInfo == null) {
                bTimeInfo = BTimeInfo.getDefaultInstance();
            }
            return bTimeInfo;
        }

        public BInspectType getType() {
            BInspectType bInspectType = BInspectType.valueOf(this.type_);
            if (bInspectType == null) {
                bInspectType = BInspectType.UNRECOGNIZED;
            }
            return bInspectType;
        }

        public int getTypeValue() {
            return this.type_;
        }

        public String getVerifier() {
            Object ref = this.verifier_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.verifier_ = string;
                return string;
            }
            return (String) ref;
        }

        public ByteString getVerifierBytes() {
            Object ref = this.verifier_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.verifier_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BMemberInspectInfoProto.internal_static_billion_protobuf_BMemberInspectInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BMemberInspectInfo.class, Builder.class);
        }

        /**
         * There are no required fields, so a builder always counts as initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Any other Message type is merged field by field by the base class, through the
         * descriptors.
         */
        public Builder mergeFrom(Message message) {
            if (message instanceof BMemberInspectInfo) {
                return this.mergeFrom((BMemberInspectInfo) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Non-empty text and non-zero enum numbers from the other message overwrite this builder's
         * values. The time message is merged field by field and audit entries are appended.
         * Merging the default instance returns at once.
         */
        public Builder mergeFrom(BMemberInspectInfo other) {
            if (other == BMemberInspectInfo.getDefaultInstance()) {
                return this;
            }
            // Copying the stored object keeps whichever form, String or ByteString, the other
            // message already holds.
            if (!other.getInspectId().isEmpty()) {
                this.inspectId_ = other.inspectId_;
                this.onChanged();
            }
            if (!other.getMemberId().isEmpty()) {
                this.memberId_ = other.memberId_;
                this.onChanged();
            }
            if (!other.getPhone().isEmpty()) {
                this.phone_ = other.phone_;
                this.onChanged();
            }
            // Enum fields are copied through the setters, which also call onChanged.
            if (other.type_ != 0) {
                this.setTypeValue(other.getTypeValue());
            }
            if (other.state_ != 0) {
                this.setStateValue(other.getStateValue());
            }
            if (other.reason_ != 0) {
                this.setReasonValue(other.getReasonValue());
            }
            if (!other.getRemark().isEmpty()) {
                this.remark_ = other.remark_;
                this.onChanged();
            }
            if (!other.getVerifier().isEmpty()) {
                this.verifier_ = other.verifier_;
                this.onChanged();
            }
            if (other.hasTimeInfo()) {
                this.mergeTimeInfo(other.getTimeInfo());
            }
            // When this list is empty, the other message's immutable list is adopted without
            // copying and bit 1 is cleared, so a later change copies it first. For example, an
            // empty builder merging a 2-entry message shares that list; adding one entry then
            // copies the 2 entries and appends the third.
            if (this.qualificationAuditListBuilder_ == null) {
                if (!other.qualificationAuditList_.isEmpty()) {
                    if (this.qualificationAuditList_.isEmpty()) {
                        this.qualificationAuditList_ = other.qualificationAuditList_;
                        this.bitField0_ &= -2;
                    } else {
                        this.ensureQualificationAuditListIsMutable();
                        this.qualificationAuditList_.addAll(other.qualificationAuditList_);
                    }
                    this.onChanged();
                }
            } else if (!other.qualificationAuditList_.isEmpty()) {
                // An empty field builder is discarded so the shared-list path can be taken. It is
                // recreated right away only when alwaysUseFieldBuilders is on.
                if (this.qualificationAuditListBuilder_.isEmpty()) {
                    this.qualificationAuditListBuilder_.dispose();
                    this.qualificationAuditListBuilder_ = null;
                    this.qualificationAuditList_ = other.qualificationAuditList_;
                    this.bitField0_ &= -2;
                    this.qualificationAuditListBuilder_ = BMemberInspectInfo.alwaysUseFieldBuilders ? this.getQualificationAuditListFieldBuilder() : null;
                } else {
                    this.qualificationAuditListBuilder_.addAllMessages(other.qualificationAuditList_);
                }
            }
            // Unknown fields are merged as well, and a final onChanged covers the whole merge.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
        }

        /**
         * Parses a full message from the stream and merges it in, so any field the parsed message
         * leaves at its default keeps this builder's current value.
         */
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            BMemberInspectInfo parsedMessage = null;
            try {
                parsedMessage = BMemberInspectInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The partial message is taken from the exception before the IOException is
                // rethrown, so the finally block can still merge it.
                parsedMessage = (BMemberInspectInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Merge whatever was read, even when parsing stopped early.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }

        /**
         * Entries after the index shift down by one. An index outside 0..count-1 makes the list
         * throw IndexOutOfBoundsException.
         */
        public Builder removeQualificationAuditList(int index) {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.ensureQualificationAuditListIsMutable();
                this.qualificationAuditList_.remove(index);
                this.onChanged();
            } else {
                repeatedFieldBuilderV3.remove(index);
            }
            return this;
        }

        /**
         * With a value already present, the two are merged field by field into a new BTimeInfo;
         * with none, the argument is adopted as it is. In field-builder mode the nested builder
         * does the merge.
         */
        public Builder mergeTimeInfo(BTimeInfo bTimeInfo) {
            SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> singleFieldBuilderV3 = this.timeInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                BTimeInfo currentTimeInfo = this.timeInfo_;
                if (currentTimeInfo != null) {
                    this.timeInfo_ = BTimeInfo.newBuilder(currentTimeInfo).mergeFrom(bTimeInfo).buildPartial();
                } else {
                    this.timeInfo_ = bTimeInfo;
                }
                this.onChanged();
            } else {
                singleFieldBuilderV3.mergeFrom(bTimeInfo);
            }
            return this;
        }

        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
            return super.setField(fieldDescriptor, value);
        }

        /**
         * A null argument raises NullPointerException and leaves the field unchanged.
         */
        public Builder setInspectId(String string) {
            if (string != null) {
                this.inspectId_ = string;
                this.onChanged();
                return this;
            }
            throw null;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException on malformed bytes before the
         * field is touched. This keeps the same UTF-8 rule that parsing enforces.
         */
        public Builder setInspectIdBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.inspectId_ = byteString;
                this.onChanged();
                return this;
            }
            throw null;
        }

        public Builder setMemberId(String string) {
            if (string != null) {
                this.memberId_ = string;
                this.onChanged();
                return this;
            }
            throw null;
        }

        public Builder setMemberIdBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.memberId_ = byteString;
                this.onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Same null rule as setInspectId: null raises NullPointerException and the field keeps its
         * value.
         */
        public Builder setPhone(String string) {
            if (string != null) {
                this.phone_ = string;
                this.onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Same UTF-8 check as setInspectIdBytes, applied before the phone field is replaced.
         */
        public Builder setPhoneBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.phone_ = byteString;
                this.onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Replaces the entry at the index. In list mode a null element raises NullPointerException
         * first, and the list is copied before the change if it is shared.
         */
        public Builder setQualificationAuditList(int index, BMemberQualificationAuditInfo bMemberQualificationAuditInfo) {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if (bMemberQualificationAuditInfo != null) {
                    this.ensureQualificationAuditListIsMutable();
                    this.qualificationAuditList_.set(index, bMemberQualificationAuditInfo);
                    this.onChanged();
                } else {
                    throw null;
                }
            } else {
                repeatedFieldBuilderV3.setMessage(index, bMemberQualificationAuditInfo);
            }
            return this;
        }

        /**
         * The nested builder is built once, now, so later edits to it do not reach this entry.
         */
        public Builder setQualificationAuditList(int index, BMemberQualificationAuditInfo.Builder builder) {
            RepeatedFieldBuilderV3<BMemberQualificationAuditInfo, BMemberQualificationAuditInfo.Builder, BMemberQualificationAuditInfoOrBuilder> repeatedFieldBuilderV3 = this.qualificationAuditListBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.ensureQualificationAuditListIsMutable();
                this.qualificationAuditList_.set(index, builder.build());
                this.onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(index, builder.build());
            }
            return this;
        }

        /**
         * Stores the constant's number. Use setReasonValue to store a number that has no matching
         * constant.
         */
        public Builder setReason(BInspectFailReason bInspectFailReason) {
            if (bInspectFailReason != null) {
                this.reason_ = bInspectFailReason.getNumber();
                this.onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Accepts any int. If no BInspectFailReason constant has that number, getReason returns
         * UNRECOGNIZED while getReasonValue returns the number. The number is still written unless
         * it equals the INVALID constant's number.
         */
        public Builder setReasonValue(int value) {
            this.reason_ = value;
            this.onChanged();
            return this;
        }

        /**
         * A null argument raises NullPointerException; an empty string is stored but leaves the
         * field out of the encoding.
         */
        public Builder setRemark(String string) {
            if (string != null) {
                this.remark_ = string;
                this.onChanged();
                return this;
            }
            throw null;
        }

        public Builder setRemarkBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.remark_ = byteString;
                this.onChanged();
                return this;
            }
            throw null;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
            return super.setRepeatedField(fieldDescriptor, index, value);
        }

        /**
         * Stores the constant's number; a null argument raises NullPointerException.
         */
        public Builder setState(BInspectState bInspectState) {
            if (bInspectState != null) {
                this.state_ = bInspectState.getNumber();
                this.onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Any int is accepted, with the same UNRECOGNIZED handling for BInspectState as
         * setReasonValue.
         */
        public Builder setStateValue(int value) {
            this.state_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Replaces rather than merges; mergeTimeInfo is the merging variant. In plain mode a null
         * argument raises NullPointerException.
         */
        public Builder setTimeInfo(BTimeInfo bTimeInfo) {
            SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> singleFieldBuilderV3 = this.timeInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                if (bTimeInfo != null) {
                    this.timeInfo_ = bTimeInfo;
                    this.onChanged();
                } else {
                    throw null;
                }
            } else {
                singleFieldBuilderV3.setMessage(bTimeInfo);
            }
            return this;
        }

        /**
         * Builds the argument right away, so later edits to that builder are not seen here.
         */
        public Builder setTimeInfo(BTimeInfo.Builder builder) {
            SingleFieldBuilderV3<BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> singleFieldBuilderV3 = this.timeInfoBuilder_;
            if (singleFieldBuilderV3 == null) {
                this.timeInfo_ = builder.build();
                this.onChanged();
            } else {
                singleFieldBuilderV3.setMessage(builder.build());
            }
            return this;
        }

        /**
         * Stores the constant's number; a null argument raises NullPointerException.
         */
        public Builder setType(BInspectType bInspectType) {
            if (bInspectType != null) {
                this.type_ = bInspectType.getNumber();
                this.onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Any int is accepted, with the same UNRECOGNIZED handling for BInspectType as
         * setReasonValue.
         */
        public Builder setTypeValue(int value) {
            this.type_ = value;
            this.onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        /**
         * A null argument raises NullPointerException and leaves the verifier unchanged.
         */
        public Builder setVerifier(String string) {
            if (string != null) {
                this.verifier_ = string;
                this.onChanged();
                return this;
            }
            throw null;
        }

        /**
         * Same UTF-8 check as the other Bytes setters, run before the verifier field is replaced.
         */
        public Builder setVerifierBytes(ByteString byteString) {
            if (byteString != null) {
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.verifier_ = byteString;
                this.onChanged();
                return this;
            }
            throw null;
        }
    }

}
