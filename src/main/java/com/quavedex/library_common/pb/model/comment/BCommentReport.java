/*
 * Holds one report record as an immutable protocol buffer message with fifteen fields: an enum
 * type, eleven UTF-8 strings, a nested BTimeInfo message and two unsigned 32-bit counters. Bytes
 * come in through the static parseFrom methods. These hand them to PARSER, whose parsePartialFrom
 * runs the private streaming constructor that fills fields by tag. Output goes through writeTo and
 * getSerializedSize, which leave out empty strings, zero counters, an absent time info and a type
 * equal to B_COMMENT_MODULE_INVALID. The nested Builder keeps mutable copies of the same fields;
 * buildPartial copies them into a new message, and mergeFrom folds another message or a byte
 * stream into the builder.
 */
package com.quavedex.library_common.pb.model.comment;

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
import com.quavedex.library_common.pb.constant.BCommentModule;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * After construction a message only changes how a string field is cached (String or ByteString)
 * and fills its memoized size, hash and initialization values; the field values themselves stay
 * fixed, which is what lets those results be cached.
 */
public final class BCommentReport extends GeneratedMessageV3 implements BCommentReportOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial; the superclass constructor takes the builder's unknown
     * fields, and buildPartial assigns every declared field right after this returns.
     */
    private BCommentReport(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every string to "" and the enum to 0, so a fresh instance reads as all-empty.
     * DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this state.
     */
    private BCommentReport() {
        type_ = 0;
        reportedId_ = "";
        reportedContent_ = "";
        reportedUser_ = "";
        reporterId_ = "";
        reasonTag_ = "";
        reason_ = "";
        handlerId_ = "";
        reportId_ = "";
        postId_ = "";
        reporterName_ = "";
        handleName_ = "";
    }

    /**
     * Hook the protobuf runtime calls when it needs a blank instance of this type; it returns an
     * all-empty message, not the shared default.
     */
    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BCommentReport();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until end of input and assigns each recognised field. A field that
     * appears more than once keeps its last value, except field 8, whose occurrences are merged.
     * Tags not listed in the switch are stored in the unknown field set rather than dropped.
     */
    private BCommentReport(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected at once, before any byte is read, so a caller error does not
        // surface as a parse failure.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // A tag packs (field number << 3) | wire type. For example, tag 18 is field 2 with
                // wire type 2 (length-delimited), and tag 8 is field 1 with wire type 0 (varint).
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input is exhausted, which is the normal way the
                    // loop ends.
                    case 0:
                        done = true;
                        break;
                    // The default case sits first in the switch but is matched only when no other
                    // case is; parseUnknownField returns false on an end-group tag, which also
                    // ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Field 1 as a varint. The raw number is stored without checking it against
                    // BCommentModule, so values this code does not recognise survive a
                    // parse-and-write round trip and read back as UNRECOGNIZED from getType.
                    case 8: {
                        int rawValue = input.readEnum();

                        type_ = rawValue;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on malformed UTF-8, so a bad string aborts
                    // the whole parse.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        reportedId_ = s;
                        break;
                    }
                    // Tag 26 is field 3, read the same way as field 2; each string case up to tag
                    // 122 follows this pattern with its own field number.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        reportedContent_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        reportedUser_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        reporterId_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        reasonTag_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        reason_ = s;
                        break;
                    }
                    case 66: {
                        // Tag 66 is field 8 (8 << 3 | 2). If field 8 already appeared earlier in
                        // the same input, the new value is merged into the earlier one instead of
                        // replacing it. Sub-fields set in both places take the later value, and
                        // sub-fields set only in the earlier one are kept.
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
                    // Tag 72 is field 9 as a varint.
                    case 72: {

                        // readUInt32 returns the raw 32 bits as a Java int, so a wire value of
                        // 4294967295 is stored as -1; callers that need the unsigned value must
                        // widen it themselves.
                        status_ = input.readUInt32();
                        break;
                    }
                    // Tag 80 is field 10, read the same way as field 9.
                    case 80: {

                        measures_ = input.readUInt32();
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        handlerId_ = s;
                        break;
                    }
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        reportId_ = s;
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        postId_ = s;
                        break;
                    }
                    case 114: {
                        String s = input.readStringRequireUtf8();

                        reporterName_ = s;
                        break;
                    }
                    // Tag 122 is field 15 (15 * 8 + 2), the highest field number this message
                    // recognises.
                    case 122: {
                        String s = input.readStringRequireUtf8();

                        handleName_ = s;
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, so Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped so that every failure leaves as
            // InvalidProtocolBufferException carrying the unfinished message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message gets a built unknown
            // field set instead of a null one.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor held by BCommentReportProto; reflection-based APIs use it to find fields
     * by name or number.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BCommentReportProto.internal_static_billion_protobuf_BCommentReport_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class's and the Builder's accessors the first time it
     * is called; reflective getField/setField go through this table.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BCommentReportProto.internal_static_billion_protobuf_BCommentReport_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BCommentReport.class, BCommentReport.Builder.class);
    }

    /**
     * Field numbers below match the tags the parser switches on and the numbers writeTo emits;
     * hashCode also mixes them in.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Raw enum number, not the enum constant, so unrecognised numbers are preserved.
     */
    private int type_;

    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * BCommentModule.valueOf returns null for a number it does not know, which is reported as
     * UNRECOGNIZED; getTypeValue still gives the raw number in that case.
     */
    @Override
    public BCommentModule getType() {
        @SuppressWarnings("deprecation")
        BCommentModule result = BCommentModule.valueOf(type_);
        return result == null ? BCommentModule.UNRECOGNIZED : result;
    }

    public static final int REPORTED_ID_FIELD_NUMBER = 2;

    /**
     * Holds either a String or a UTF-8 ByteString, whichever form was last requested; volatile
     * makes a conversion written by one thread visible to readers on others.
     */
    private volatile Object reportedId_;

    /**
     * When the field holds bytes, it decodes them once and stores the String back, so later calls
     * skip the conversion. The parser only stores validated UTF-8 and the builder checks bytes on
     * the way in, so decoding does not meet malformed input.
     */
    @Override
    public String getReportedId() {
        Object ref = reportedId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            reportedId_ = s;
            return s;
        }
    }

    @Override
    public ByteString getReportedIdBytes() {
        Object ref = reportedId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            reportedId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REPORTED_CONTENT_FIELD_NUMBER = 3;

    /**
     * Field 3, tag 26; cached in either form just like the reported id.
     */
    private volatile Object reportedContent_;

    @Override
    public String getReportedContent() {
        Object ref = reportedContent_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            reportedContent_ = s;
            return s;
        }
    }

    @Override
    public ByteString getReportedContentBytes() {
        Object ref = reportedContent_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            reportedContent_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REPORTED_USER_FIELD_NUMBER = 4;

    /**
     * Field 4, tag 34; same String/ByteString caching.
     */
    private volatile Object reportedUser_;

    @Override
    public String getReportedUser() {
        Object ref = reportedUser_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            reportedUser_ = s;
            return s;
        }
    }

    @Override
    public ByteString getReportedUserBytes() {
        Object ref = reportedUser_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            reportedUser_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REPORTER_ID_FIELD_NUMBER = 5;

    /**
     * Field 5, tag 42; same String/ByteString caching.
     */
    private volatile Object reporterId_;

    @Override
    public String getReporterId() {
        Object ref = reporterId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            reporterId_ = s;
            return s;
        }
    }

    @Override
    public ByteString getReporterIdBytes() {
        Object ref = reporterId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            reporterId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REASON_TAG_FIELD_NUMBER = 6;

    /**
     * Field 6, tag 50; same String/ByteString caching.
     */
    private volatile Object reasonTag_;

    @Override
    public String getReasonTag() {
        Object ref = reasonTag_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            reasonTag_ = s;
            return s;
        }
    }

    @Override
    public ByteString getReasonTagBytes() {
        Object ref = reasonTag_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            reasonTag_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REASON_FIELD_NUMBER = 7;

    /**
     * Field 7, tag 58; same String/ByteString caching.
     */
    private volatile Object reason_;

    @Override
    public String getReason() {
        Object ref = reason_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            reason_ = s;
            return s;
        }
    }

    @Override
    public ByteString getReasonBytes() {
        Object ref = reason_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            reason_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TIME_INFO_FIELD_NUMBER = 8;

    /**
     * Null means field 8 was never set; this is what separates "absent" from "present but empty"
     * for hasTimeInfo, equals and writeTo.
     */
    private BTimeInfo timeInfo_;

    @Override
    public boolean hasTimeInfo() {
        return timeInfo_ != null;
    }

    @Override
    public BTimeInfo getTimeInfo() {
        // Never returns null: an absent value reads as BTimeInfo's shared default instance, so use
        // hasTimeInfo to tell absence apart.
        return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
    }

    @Override
    public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
        return getTimeInfo();
    }

    public static final int STATUS_FIELD_NUMBER = 9;

    /**
     * Field 9 (tag 72), an unsigned 32-bit value kept in a signed int; zero is the unset value and
     * is not written.
     */
    private int status_;

    @Override
    public int getStatus() {
        return status_;
    }

    public static final int MEASURES_FIELD_NUMBER = 10;
    /**
     * Field 10 (tag 80), handled exactly like status.
     */
    private int measures_;

    @Override
    public int getMeasures() {
        return measures_;
    }

    public static final int HANDLER_ID_FIELD_NUMBER = 11;
    /**
     * Field 11, tag 90; same String/ByteString caching as the other strings.
     */
    private volatile Object handlerId_;

    @Override
    public String getHandlerId() {
        Object ref = handlerId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            handlerId_ = s;
            return s;
        }
    }

    @Override
    public ByteString getHandlerIdBytes() {
        Object ref = handlerId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            handlerId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REPORT_ID_FIELD_NUMBER = 12;
    /**
     * Field 12, tag 98; same String/ByteString caching.
     */
    private volatile Object reportId_;

    @Override
    public String getReportId() {
        Object ref = reportId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            reportId_ = s;
            return s;
        }
    }

    @Override
    public ByteString getReportIdBytes() {
        Object ref = reportId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            reportId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int POST_ID_FIELD_NUMBER = 13;
    /**
     * Field 13, tag 106; same String/ByteString caching.
     */
    private volatile Object postId_;

    @Override
    public String getPostId() {
        Object ref = postId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            postId_ = s;
            return s;
        }
    }

    @Override
    public ByteString getPostIdBytes() {
        Object ref = postId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            postId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REPORTER_NAME_FIELD_NUMBER = 14;
    /**
     * Field 14, tag 114; same String/ByteString caching.
     */
    private volatile Object reporterName_;

    @Override
    public String getReporterName() {
        Object ref = reporterName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            reporterName_ = s;
            return s;
        }
    }

    @Override
    public ByteString getReporterNameBytes() {
        Object ref = reporterName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            reporterName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int HANDLE_NAME_FIELD_NUMBER = 15;
    /**
     * Field 15, tag 122; same String/ByteString caching.
     */
    private volatile Object handleName_;

    @Override
    public String getHandleName() {
        Object ref = handleName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            handleName_ = s;
            return s;
        }
    }

    @Override
    public ByteString getHandleNameBytes() {
        Object ref = handleName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            handleName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized and 0 means not; only -1 and
     * 1 are ever stored in this class.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The message has no required fields, so the first call records 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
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
     * Writes fields in ascending field-number order and then the unknown fields. It must agree
     * field by field with getSerializedSize, because callers size buffers from that value before
     * calling this.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The enum is left out when it equals B_COMMENT_MODULE_INVALID's number, so a report with
        // that type writes no bytes for field 1.
        if (type_ != BCommentModule.B_COMMENT_MODULE_INVALID.getNumber()) {
            output.writeEnum(1, type_);
        }
        // The emptiness test goes through the bytes getter, which caches the ByteString.
        // writeString then sees reportedId_ already in byte form and does not encode it a second
        // time.
        if (!getReportedIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, reportedId_);
        }
        if (!getReportedContentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, reportedContent_);
        }
        if (!getReportedUserBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, reportedUser_);
        }
        if (!getReporterIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, reporterId_);
        }
        if (!getReasonTagBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, reasonTag_);
        }
        if (!getReasonBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, reason_);
        }
        // Presence, not content, decides here: a time info set to an empty message still writes
        // field 8 as a zero-length entry.
        if (timeInfo_ != null) {
            output.writeMessage(8, getTimeInfo());
        }
        // Zero counters are left out; this also means a counter explicitly set to 0 looks unset to
        // a reader.
        if (status_ != 0) {
            output.writeUInt32(9, status_);
        }
        if (measures_ != 0) {
            output.writeUInt32(10, measures_);
        }
        if (!getHandlerIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, handlerId_);
        }
        if (!getReportIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, reportId_);
        }
        if (!getPostIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, postId_);
        }
        if (!getReporterNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, reporterName_);
        }
        if (!getHandleNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 15, handleName_);
        }
        // Unknown fields kept from parsing are re-emitted after the known ones, which keeps data
        // added by other schema readers.
        unknownFields.writeTo(output);
    }

    /**
     * Computes the same byte count writeTo will produce and caches it in memoizedSize; -1 means
     * not yet computed. Caching is valid because field values do not change after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each branch here must mirror the matching condition in writeTo; if one skips a field and
        // the other does not, the size will not match the bytes written.
        if (type_ != BCommentModule.B_COMMENT_MODULE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, type_);
        }
        if (!getReportedIdBytes().isEmpty()) {
            // computeStringSize counts the tag, the varint length and the UTF-8 bytes; for
            // example, "abc" in field 2 costs 1 + 1 + 3 = 5 bytes.
            size += GeneratedMessageV3.computeStringSize(2, reportedId_);
        }
        if (!getReportedContentBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, reportedContent_);
        }
        if (!getReportedUserBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, reportedUser_);
        }
        if (!getReporterIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, reporterId_);
        }
        if (!getReasonTagBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, reasonTag_);
        }
        if (!getReasonBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, reason_);
        }
        if (timeInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getTimeInfo());
        }
        if (status_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(9, status_);
        }
        if (measures_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(10, measures_);
        }
        if (!getHandlerIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, handlerId_);
        }
        if (!getReportIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, reportId_);
        }
        if (!getPostIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, postId_);
        }
        if (!getReporterNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, reporterName_);
        }
        if (!getHandleNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(15, handleName_);
        }
        // Unknown fields add their own serialized length, matching the final step in writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field values, not how they are cached: a String and an equal ByteString compare
     * equal because both sides go through the String getters.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BCommentReport)) {
            // A different Message type is handed to the superclass comparison instead of simply
            // returning false.
            return super.equals(obj);
        }
        BCommentReport other = (BCommentReport) obj;

        // Raw numbers are compared, so two unrecognised enum values are equal only when their
        // numbers match.
        if (type_ != other.type_) {
            return false;
        }
        if (!getReportedId()
                .equals(other.getReportedId())) {
            return false;
        }
        if (!getReportedContent()
                .equals(other.getReportedContent())) {
            return false;
        }
        if (!getReportedUser()
                .equals(other.getReportedUser())) {
            return false;
        }
        if (!getReporterId()
                .equals(other.getReporterId())) {
            return false;
        }
        if (!getReasonTag()
                .equals(other.getReasonTag())) {
            return false;
        }
        if (!getReason()
                .equals(other.getReason())) {
            return false;
        }
        // An unset time info and one set to an empty message are different here, consistent with
        // writeTo writing the latter.
        if (hasTimeInfo() != other.hasTimeInfo()) {
            return false;
        }
        if (hasTimeInfo()) {
            if (!getTimeInfo()
                    .equals(other.getTimeInfo())) {
                return false;
            }
        }
        if (getStatus()
                != other.getStatus()) {
            return false;
        }
        if (getMeasures()
                != other.getMeasures()) {
            return false;
        }
        if (!getHandlerId()
                .equals(other.getHandlerId())) {
            return false;
        }
        if (!getReportId()
                .equals(other.getReportId())) {
            return false;
        }
        if (!getPostId()
                .equals(other.getPostId())) {
            return false;
        }
        if (!getReporterName()
                .equals(other.getReporterName())) {
            return false;
        }
        if (!getHandleName()
                .equals(other.getHandleName())) {
            return false;
        }
        // Unknown fields count too, so two messages with equal known fields but different extra
        // tags are not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * Caches the result in memoizedHashCode, where 0 means not computed yet; a hash that happens
     * to come out as 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 mixed with the descriptor hash, then for each field multiplies by 37 and
        // adds the field number, then multiplies by 53 and adds the value's hash. Int overflow
        // simply wraps.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
        hash = (37 * hash) + REPORTED_ID_FIELD_NUMBER;
        hash = (53 * hash) + getReportedId().hashCode();
        hash = (37 * hash) + REPORTED_CONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getReportedContent().hashCode();
        hash = (37 * hash) + REPORTED_USER_FIELD_NUMBER;
        hash = (53 * hash) + getReportedUser().hashCode();
        hash = (37 * hash) + REPORTER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getReporterId().hashCode();
        hash = (37 * hash) + REASON_TAG_FIELD_NUMBER;
        hash = (53 * hash) + getReasonTag().hashCode();
        hash = (37 * hash) + REASON_FIELD_NUMBER;
        hash = (53 * hash) + getReason().hashCode();
        // Time info is mixed in only when present, matching equals, so equal messages hash alike.
        if (hasTimeInfo()) {
            hash = (37 * hash) + TIME_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getTimeInfo().hashCode();
        }
        hash = (37 * hash) + STATUS_FIELD_NUMBER;
        hash = (53 * hash) + getStatus();
        hash = (37 * hash) + MEASURES_FIELD_NUMBER;
        hash = (53 * hash) + getMeasures();
        hash = (37 * hash) + HANDLER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getHandlerId().hashCode();
        hash = (37 * hash) + REPORT_ID_FIELD_NUMBER;
        hash = (53 * hash) + getReportId().hashCode();
        hash = (37 * hash) + POST_ID_FIELD_NUMBER;
        hash = (53 * hash) + getPostId().hashCode();
        hash = (37 * hash) + REPORTER_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getReporterName().hashCode();
        hash = (37 * hash) + HANDLE_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getHandleName().hashCode();
        // Unknown fields enter last with multiplier 29, again matching the final check in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER, whose parseFrom also checks isInitialized, so
     * each result is a complete message or an exception.
     */
    public static BCommentReport parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCommentReport parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BCommentReport parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCommentReport parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BCommentReport parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BCommentReport parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * InputStream overloads let plain IOExceptions from the stream pass through instead of
     * wrapping them as protocol errors.
     */
    public static BCommentReport parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BCommentReport parseFrom(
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
    public static BCommentReport parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BCommentReport parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BCommentReport parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BCommentReport parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Used by the reflective Message API; returns an empty Builder, not a copy of this message.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance's toBuilder takes the empty-builder branch, so no fields are copied.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and then merges the prototype, so only its non-default fields and its unknown
     * fields carry over.
     */
    public static Builder newBuilder(BCommentReport prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The identity check avoids merging the default instance, which would only copy empty values.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A builder made with a parent reports its changes upward through onChanged; this is how it
     * works as a nested field builder.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable mirror of the message. Each setter stores its value and calls onChanged so a parent
     * builder sees the change, and buildPartial snapshots the fields into a new message. The time
     * info can live either in a plain field or in a SingleFieldBuilderV3; exactly which one is
     * described at those fields.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BCommentReportOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BCommentReportProto.internal_static_billion_protobuf_BCommentReport_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BCommentReportProto.internal_static_billion_protobuf_BCommentReport_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BCommentReport.class, BCommentReport.Builder.class);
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
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Restores every field to the all-empty state, including unknown fields through
         * super.clear. Any nested time info builder is dropped rather than cleared, so builders
         * handed out earlier no longer affect this one.
         */
        @Override
        public Builder clear() {
            super.clear();
            type_ = 0;

            reportedId_ = "";

            reportedContent_ = "";

            reportedUser_ = "";

            reporterId_ = "";

            reasonTag_ = "";

            reason_ = "";

            if (timeInfoBuilder_ == null) {
                timeInfo_ = null;
            } else {
                timeInfo_ = null;
                timeInfoBuilder_ = null;
            }
            status_ = 0;

            measures_ = 0;

            handlerId_ = "";

            reportId_ = "";

            postId_ = "";

            reporterName_ = "";

            handleName_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BCommentReportProto.internal_static_billion_protobuf_BCommentReport_descriptor;
        }

        @Override
        public BCommentReport getDefaultInstanceForType() {
            return BCommentReport.getDefaultInstance();
        }

        /**
         * Adds an initialization check to buildPartial; with no required fields that check passes,
         * so both return the same message.
         */
        @Override
        public BCommentReport build() {
            BCommentReport result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new message. String fields share the same immutable String or
         * ByteString object, so nothing is re-encoded. A nested time info builder is built at this
         * point, so later edits to it do not reach the returned message.
         */
        @Override
        public BCommentReport buildPartial() {
            BCommentReport result = new BCommentReport(this);
            result.type_ = type_;
            result.reportedId_ = reportedId_;
            result.reportedContent_ = reportedContent_;
            result.reportedUser_ = reportedUser_;
            result.reporterId_ = reporterId_;
            result.reasonTag_ = reasonTag_;
            result.reason_ = reason_;
            if (timeInfoBuilder_ == null) {
                result.timeInfo_ = timeInfo_;
            } else {
                result.timeInfo_ = timeInfoBuilder_.build();
            }
            result.status_ = status_;
            result.measures_ = measures_;
            result.handlerId_ = handlerId_;
            result.reportId_ = reportId_;
            result.postId_ = postId_;
            result.reporterName_ = reporterName_;
            result.handleName_ = handleName_;
            // Tells the runtime the builder was built, so the next change notifies the parent
            // again.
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

        /**
         * Uses the field-by-field merge below for this type and falls back to the reflective merge
         * for any other Message.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BCommentReport) {
                return mergeFrom((BCommentReport) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges with proto3 rules: a string, counter or enum in other overwrites this builder's
         * value only when it is non-empty or non-zero. For example, if this builder has reason
         * "spam" and other has reason "", "spam" stays. Time info is merged recursively and
         * unknown fields are appended.
         */
        public Builder mergeFrom(BCommentReport other) {
            // Merging the default instance changes nothing, so it returns before any onChanged
            // call.
            if (other == BCommentReport.getDefaultInstance()) {
                return this;
            }
            // Compares with 0 rather than with B_COMMENT_MODULE_INVALID; a zero type in other
            // never overwrites the current type.
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            if (!other.getReportedId().isEmpty()) {
                // Copies the raw field so its cached form, String or ByteString, is reused without
                // conversion.
                reportedId_ = other.reportedId_;
                onChanged();
            }
            if (!other.getReportedContent().isEmpty()) {
                reportedContent_ = other.reportedContent_;
                onChanged();
            }
            if (!other.getReportedUser().isEmpty()) {
                reportedUser_ = other.reportedUser_;
                onChanged();
            }
            if (!other.getReporterId().isEmpty()) {
                reporterId_ = other.reporterId_;
                onChanged();
            }
            if (!other.getReasonTag().isEmpty()) {
                reasonTag_ = other.reasonTag_;
                onChanged();
            }
            if (!other.getReason().isEmpty()) {
                reason_ = other.reason_;
                onChanged();
            }
            // Presence is tested, so an empty time info set on other still merges, and an empty
            // message merged into an existing one leaves its values as they were.
            if (other.hasTimeInfo()) {
                mergeTimeInfo(other.getTimeInfo());
            }
            if (other.getStatus() != 0) {
                setStatus(other.getStatus());
            }
            if (other.getMeasures() != 0) {
                setMeasures(other.getMeasures());
            }
            if (!other.getHandlerId().isEmpty()) {
                handlerId_ = other.handlerId_;
                onChanged();
            }
            if (!other.getReportId().isEmpty()) {
                reportId_ = other.reportId_;
                onChanged();
            }
            if (!other.getPostId().isEmpty()) {
                postId_ = other.postId_;
                onChanged();
            }
            if (!other.getReporterName().isEmpty()) {
                reporterName_ = other.reporterName_;
                onChanged();
            }
            if (!other.getHandleName().isEmpty()) {
                handleName_ = other.handleName_;
                onChanged();
            }
            // Unknown fields from other are merged in, so tags this code does not recognise
            // survive a merge.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses the stream as a partial message and merges it into this builder. On failure,
         * whatever was parsed before the error is still merged, through the finally block, before
         * the exception propagates.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BCommentReport parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partly parsed message so the finally block can merge it;
                // unwrapIOException rethrows the original IOException when the error only wrapped
                // one.
                parsedMessage = (BCommentReport) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only when the failure carries no unfinished message;
                // then the builder is left as it was.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Raw enum number mirroring the message field; 0 after creation or clear.
         */
        private int type_ = 0;

        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * Accepts any int, including numbers BCommentModule does not define, which getType then
         * reports as UNRECOGNIZED.
         */
        public Builder setTypeValue(int value) {
            type_ = value;
            onChanged();
            return this;
        }

        @Override
        public BCommentModule getType() {
            @SuppressWarnings("deprecation")
            BCommentModule result = BCommentModule.valueOf(type_);
            return result == null ? BCommentModule.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's number; null is rejected with NullPointerException before anything
         * changes.
         */
        public Builder setType(BCommentModule value) {
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearType() {

            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 2, cached as String or ByteString like the message field but not
         * volatile, since a builder is used by one thread at a time.
         */
        private Object reportedId_ = "";

        @Override
        public String getReportedId() {
            Object ref = reportedId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                reportedId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getReportedIdBytes() {
            Object ref = reportedId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                reportedId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; any non-null String, including "", is stored, and an empty value is
         * then left out by writeTo.
         */
        public Builder setReportedId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            reportedId_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, which is "".
         */
        public Builder clearReportedId() {

            reportedId_ = BCommentReport.getDefaultInstance().getReportedId();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 with checkByteStringIsUtf8, which keeps every
         * stored ByteString decodable by the String getter.
         */
        public Builder setReportedIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            reportedId_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 3; its getters, setter, clear and bytes setter follow the same
         * rules as the reported id.
         */
        private Object reportedContent_ = "";

        @Override
        public String getReportedContent() {
            Object ref = reportedContent_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                reportedContent_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getReportedContentBytes() {
            Object ref = reportedContent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                reportedContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setReportedContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            reportedContent_ = value;
            onChanged();
            return this;
        }

        public Builder clearReportedContent() {

            reportedContent_ = BCommentReport.getDefaultInstance().getReportedContent();
            onChanged();
            return this;
        }

        public Builder setReportedContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            reportedContent_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 4, same handling as the other string fields.
         */
        private Object reportedUser_ = "";

        @Override
        public String getReportedUser() {
            Object ref = reportedUser_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                reportedUser_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getReportedUserBytes() {
            Object ref = reportedUser_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                reportedUser_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setReportedUser(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            reportedUser_ = value;
            onChanged();
            return this;
        }

        public Builder clearReportedUser() {

            reportedUser_ = BCommentReport.getDefaultInstance().getReportedUser();
            onChanged();
            return this;
        }

        public Builder setReportedUserBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            reportedUser_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 5, same handling as the other string fields.
         */
        private Object reporterId_ = "";

        @Override
        public String getReporterId() {
            Object ref = reporterId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                reporterId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getReporterIdBytes() {
            Object ref = reporterId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                reporterId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setReporterId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            reporterId_ = value;
            onChanged();
            return this;
        }

        public Builder clearReporterId() {

            reporterId_ = BCommentReport.getDefaultInstance().getReporterId();
            onChanged();
            return this;
        }

        public Builder setReporterIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            reporterId_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 6, same handling as the other string fields.
         */
        private Object reasonTag_ = "";

        @Override
        public String getReasonTag() {
            Object ref = reasonTag_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                reasonTag_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getReasonTagBytes() {
            Object ref = reasonTag_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                reasonTag_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setReasonTag(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            reasonTag_ = value;
            onChanged();
            return this;
        }

        public Builder clearReasonTag() {

            reasonTag_ = BCommentReport.getDefaultInstance().getReasonTag();
            onChanged();
            return this;
        }

        public Builder setReasonTagBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            reasonTag_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 7, same handling as the other string fields.
         */
        private Object reason_ = "";

        @Override
        public String getReason() {
            Object ref = reason_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                reason_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getReasonBytes() {
            Object ref = reason_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                reason_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setReason(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            reason_ = value;
            onChanged();
            return this;
        }

        public Builder clearReason() {

            reason_ = BCommentReport.getDefaultInstance().getReason();
            onChanged();
            return this;
        }

        public Builder setReasonBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            reason_ = value;
            onChanged();
            return this;
        }

        /**
         * Exactly one of these holds the value at a time: timeInfo_ until a nested builder is
         * requested, then timeInfoBuilder_, with timeInfo_ set to null.
         */
        private BTimeInfo timeInfo_;
        private SingleFieldBuilderV3<
                BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> timeInfoBuilder_;

        @Override
        public boolean hasTimeInfo() {
            // Either holder being non-null counts as present; once a nested builder exists the
            // field stays present until clearTimeInfo.
            return timeInfoBuilder_ != null || timeInfo_ != null;
        }

        @Override
        public BTimeInfo getTimeInfo() {
            if (timeInfoBuilder_ == null) {
                return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
            } else {
                // In builder mode the value comes from the nested builder, so edits made through
                // getTimeInfoBuilder show up here.
                return timeInfoBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected in plain mode; in builder mode the value replaces the nested builder's
         * message and that builder reports the change itself.
         */
        public Builder setTimeInfo(BTimeInfo value) {
            if (timeInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timeInfo_ = value;
                onChanged();
            } else {
                timeInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Builds the given builder now, so later changes to it do not reach this builder.
         */
        public Builder setTimeInfo(
                BTimeInfo.Builder builderForValue) {
            if (timeInfoBuilder_ == null) {
                timeInfo_ = builderForValue.build();
                onChanged();
            } else {
                timeInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * If a value is already set, the two are combined, with fields set in value overriding the
         * current ones. If none is set, value is taken as it is.
         */
        public Builder mergeTimeInfo(BTimeInfo value) {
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
         * In builder mode the nested builder is discarded; builders handed out earlier keep
         * working but no longer affect this message.
         */
        public Builder clearTimeInfo() {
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
         * Switches the field to builder mode if needed and returns the nested builder. onChanged
         * runs first because the caller is expected to change the value through it.
         */
        public BTimeInfo.Builder getTimeInfoBuilder() {

            onChanged();
            return getTimeInfoFieldBuilder().getBuilder();
        }

        /**
         * Read-only view that does not switch to builder mode, unlike getTimeInfoBuilder.
         */
        @Override
        public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
            if (timeInfoBuilder_ != null) {
                return timeInfoBuilder_.getMessageOrBuilder();
            } else {
                return timeInfo_ == null ?
                        BTimeInfo.getDefaultInstance() : timeInfo_;
            }
        }

        /**
         * Creates the nested builder lazily, seeded with the current value and linked to this
         * builder as parent. isClean tells it whether this builder has unreported changes.
         */
        private SingleFieldBuilderV3<
                BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>
        getTimeInfoFieldBuilder() {
            if (timeInfoBuilder_ == null) {
                timeInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getTimeInfo(),
                        getParentForChildren(),
                        isClean());
                // Clearing timeInfo_ keeps the one-holder rule, so later reads go only through the
                // nested builder.
                timeInfo_ = null;
            }
            return timeInfoBuilder_;
        }

        private int status_;

        @Override
        public int getStatus() {
            return status_;
        }

        /**
         * Stores the int as is; negative ints stand for unsigned values above 2147483647 on the
         * wire.
         */
        public Builder setStatus(int value) {

            status_ = value;
            onChanged();
            return this;
        }

        public Builder clearStatus() {

            status_ = 0;
            onChanged();
            return this;
        }

        private int measures_;

        @Override
        public int getMeasures() {
            return measures_;
        }

        /**
         * Same rules as setStatus, for field 10.
         */
        public Builder setMeasures(int value) {

            measures_ = value;
            onChanged();
            return this;
        }

        public Builder clearMeasures() {

            measures_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 11, same handling as the other string fields.
         */
        private Object handlerId_ = "";

        @Override
        public String getHandlerId() {
            Object ref = handlerId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                handlerId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getHandlerIdBytes() {
            Object ref = handlerId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                handlerId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setHandlerId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            handlerId_ = value;
            onChanged();
            return this;
        }

        public Builder clearHandlerId() {

            handlerId_ = BCommentReport.getDefaultInstance().getHandlerId();
            onChanged();
            return this;
        }

        public Builder setHandlerIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            handlerId_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 12, same handling as the other string fields.
         */
        private Object reportId_ = "";

        @Override
        public String getReportId() {
            Object ref = reportId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                reportId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getReportIdBytes() {
            Object ref = reportId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                reportId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setReportId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            reportId_ = value;
            onChanged();
            return this;
        }

        public Builder clearReportId() {

            reportId_ = BCommentReport.getDefaultInstance().getReportId();
            onChanged();
            return this;
        }

        public Builder setReportIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            reportId_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 13, same handling as the other string fields.
         */
        private Object postId_ = "";

        @Override
        public String getPostId() {
            Object ref = postId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                postId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getPostIdBytes() {
            Object ref = postId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                postId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setPostId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            postId_ = value;
            onChanged();
            return this;
        }

        public Builder clearPostId() {

            postId_ = BCommentReport.getDefaultInstance().getPostId();
            onChanged();
            return this;
        }

        public Builder setPostIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            postId_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 14, same handling as the other string fields.
         */
        private Object reporterName_ = "";

        @Override
        public String getReporterName() {
            Object ref = reporterName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                reporterName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getReporterNameBytes() {
            Object ref = reporterName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                reporterName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setReporterName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            reporterName_ = value;
            onChanged();
            return this;
        }

        public Builder clearReporterName() {

            reporterName_ = BCommentReport.getDefaultInstance().getReporterName();
            onChanged();
            return this;
        }

        public Builder setReporterNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            reporterName_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 15, same handling as the other string fields.
         */
        private Object handleName_ = "";

        @Override
        public String getHandleName() {
            Object ref = handleName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                handleName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getHandleNameBytes() {
            Object ref = handleName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                handleName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setHandleName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            handleName_ = value;
            onChanged();
            return this;
        }

        public Builder clearHandleName() {

            handleName_ = BCommentReport.getDefaultInstance().getHandleName();
            onChanged();
            return this;
        }

        public Builder setHandleNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            handleName_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces all kept unknown tags, while mergeUnknownFields below adds to them.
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
    }

    /**
     * Shared all-empty message: strings "", enum 0, counters 0, time info absent. newBuilder,
     * clear methods and mergeFrom compare against or start from it.
     */
    private static final BCommentReport
            DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BCommentReport();
    }

    public static BCommentReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single parser for this type; parsePartialFrom runs the streaming constructor, and the
     * AbstractParser parseFrom methods add the initialization check on top.
     */
    private static final Parser<BCommentReport>
            PARSER = new AbstractParser<BCommentReport>() {
        @Override
        public BCommentReport parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite
                        extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BCommentReport(input, extensionRegistry);
        }
    };

    /**
     * Exposes the parser so enclosing messages can read this type as a nested field, as this class
     * does for BTimeInfo.
     */
    public static Parser<BCommentReport> parser() {
        return PARSER;
    }

    @Override
    public Parser<BCommentReport> getParserForType() {
        return PARSER;
    }

    @Override
    public BCommentReport getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
