/*
 * Models one alcohol record as an immutable protobuf message with eleven string fields and one
 * int32 brand id, together with its mutable Builder and a static PARSER. Input bytes reach the
 * private stream constructor through PARSER, which every parseFrom overload and
 * Builder.mergeFrom(CodedInputStream) use. Builder gathers values through setters, clears or
 * merges, and buildPartial copies them into a new message. Every string field, in both classes, is
 * stored as either a String or a UTF-8 ByteString, and its getters convert it on demand and cache
 * the converted form. Serialization emits only fields whose value differs from the default, in
 * field-number order, and then any unknown fields kept from parsing. Serialized size and hash code
 * are memoized because a built message's field values never change.
 */
package com.quavedex.library_common.pb.model.alcohol;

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

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.alcohol.BAlcoholInfo}
 */
public final class BAlcoholInfo extends GeneratedMessageV3 implements BAlcoholInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Reached only from Builder.buildPartial. The superclass constructor takes the builder's
     * unknown fields. buildPartial assigns the field values afterwards, so this constructor copies
     * none of them itself.
     */
    private BAlcoholInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Gives every string field the empty string so no getter ever meets null, and brandId_ keeps
     * Java's 0. DEFAULT_INSTANCE and newInstance results are in this state. The parsing
     * constructor also starts from it, so fields absent from the input read back as their
     * defaults.
     */
    private BAlcoholInfo() {
        alcoholId_ = "";
        enName_ = "";
        cnName_ = "";
        brandName_ = "";
        picUrl_ = "";
        starLevel_ = "";
        alcoholOrigin_ = "";
        alcoholYear_ = "";
        alcoholType_ = "";
        alcoholCaskType_ = "";
        alcohol_ = "";
    }

    /**
     * Returns a fresh message in the all-default state of the no-argument constructor. The
     * parameter is never read and only selects this overload.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BAlcoholInfo();
    }

    /**
     * Exposes fields whose tags this class does not handle, whether read from the input or taken
     * from a builder. writeTo, getSerializedSize, equals and hashCode all include them, so such
     * data survives a parse and re-serialize round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes a message from the stream field by field until the input ends. Fields may arrive in
     * any order and may repeat; each assignment overwrites the previous one, so for a field seen
     * twice the last value wins. A failure part-way still leaves a partial message attached to the
     * thrown exception.
     */
    private BAlcoholInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is passed on to parseUnknownField for tags the switch does not handle. A
        // null registry is rejected before any byte is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag the switch does not handle. It is built in the finally block, so even
        // a failed parse keeps what was read.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type. Tag 10 is
                // field 1 with type 2 (length-delimited), and tag 32 is field 4 with type 0
                // (varint). That is why every string case below has a tag leaving remainder 2 when
                // divided by 8, while brand_id uses 32.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when the input is exhausted, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // Java matches switch cases by value, so placing default first does not shadow
                    // the numbered cases below. Any unrecognised tag lands here and is stored as
                    // an unknown field. That includes a known field number sent with another wire
                    // type, such as tag 34 for field 4.
                    default: {
                        // parseUnknownField returns false when it reads a tag that closes an
                        // enclosing group. Parsing then stops at that point instead of consuming
                        // data beyond it.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, so the string fields of a parsed message
                        // always hold decodable text. The decoded String is stored, so later
                        // String getters return it without conversion.
                        java.lang.String s = input.readStringRequireUtf8();

                        alcoholId_ = s;
                        break;
                    }
                    case 18: {
                        java.lang.String s = input.readStringRequireUtf8();

                        enName_ = s;
                        break;
                    }
                    case 26: {
                        java.lang.String s = input.readStringRequireUtf8();

                        cnName_ = s;
                        break;
                    }
                    // Tag 32 is (4 << 3) | 0, field 4 encoded as a varint.
                    case 32: {

                        // Reads a varint and keeps its low 32 bits. A negative brand id arrives as
                        // a ten-byte varint because int32 negatives are sign-extended on the wire.
                        brandId_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        java.lang.String s = input.readStringRequireUtf8();

                        brandName_ = s;
                        break;
                    }
                    case 50: {
                        java.lang.String s = input.readStringRequireUtf8();

                        picUrl_ = s;
                        break;
                    }
                    case 58: {
                        java.lang.String s = input.readStringRequireUtf8();

                        starLevel_ = s;
                        break;
                    }
                    case 66: {
                        java.lang.String s = input.readStringRequireUtf8();

                        alcoholOrigin_ = s;
                        break;
                    }
                    case 74: {
                        java.lang.String s = input.readStringRequireUtf8();

                        alcoholYear_ = s;
                        break;
                    }
                    case 82: {
                        java.lang.String s = input.readStringRequireUtf8();

                        alcoholType_ = s;
                        break;
                    }
                    case 90: {
                        java.lang.String s = input.readStringRequireUtf8();

                        alcoholCaskType_ = s;
                        break;
                    }
                    // Tag 98 is (12 << 3) | 2, the highest field number this message handles.
                    case 98: {
                        java.lang.String s = input.readStringRequireUtf8();

                        alcohol_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so a caller such as
            // Builder.mergeFrom(CodedInputStream) can still recover them after the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures from the stream are wrapped, so callers see one exception type
            // that again carries the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so a partial message attached to an exception
            // also has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the message descriptor held in BAlcoholInfoProto. hashCode mixes this descriptor's
     * hash into every message hash.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BAlcoholInfoProto.internal_static_billion_protobuf_BAlcoholInfo_descriptor;
    }

    /**
     * Binds the reflective field accessors to this class and its Builder on first use and returns
     * the same table afterwards. Descriptor-based get and set calls go through it.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BAlcoholInfoProto.internal_static_billion_protobuf_BAlcoholInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BAlcoholInfo.class, BAlcoholInfo.Builder.class);
    }

    /**
     * Field-number constants, used below in hashCode. They must agree with the numbers packed into
     * the parse switch tags and the literal numbers in writeTo and getSerializedSize.
     */
    public static final int ALCOHOL_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString, and the getters swap in the other form on
     * demand. volatile makes a swapped-in value visible to other threads. Both forms carry the
     * same text, so a racing reader sees an equal value either way.
     */
    private volatile Object alcoholId_;

    /**
     * <code>string alcohol_id = 1;</code>
     */
    public java.lang.String getAlcoholId() {
        // Returns the String form, decoding and caching it if the field currently holds bytes. The
        // field then holds a String until getAlcoholIdBytes swaps it back.
        Object ref = alcoholId_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            // The cast relies on the field holding only String or ByteString. The constructors,
            // the parser and buildPartial assign nothing else.
            ByteString bs =
                    (ByteString) ref;
            // No UTF-8 check is repeated here. Parsed text was checked by readStringRequireUtf8,
            // and builder bytes by checkByteStringIsUtf8.
            java.lang.String s = bs.toStringUtf8();
            alcoholId_ = s;
            return s;
        }
    }

    /**
     * <code>string alcohol_id = 1;</code>
     */
    public ByteString
    getAlcoholIdBytes() {
        // Returns the UTF-8 bytes, encoding and caching them if the field holds a String. writeTo
        // and getSerializedSize call this first, so after one serialization the field holds bytes
        // and later writes skip re-encoding.
        Object ref = alcoholId_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            alcoholId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EN_NAME_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString holder as alcoholId_, written and parsed with tag 18, that is (2
     * << 3) | 2.
     */
    private volatile Object enName_;

    /**
     * <code>string en_name = 2;</code>
     */
    public java.lang.String getEnName() {
        Object ref = enName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            enName_ = s;
            return s;
        }
    }

    /**
     * <code>string en_name = 2;</code>
     */
    public ByteString
    getEnNameBytes() {
        Object ref = enName_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            enName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CN_NAME_FIELD_NUMBER = 3;
    /**
     * Same holder pattern, carried on the wire under tag 26, that is (3 << 3) | 2.
     */
    private volatile Object cnName_;

    /**
     * <code>string cn_name = 3;</code>
     */
    public java.lang.String getCnName() {
        Object ref = cnName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            cnName_ = s;
            return s;
        }
    }

    /**
     * <code>string cn_name = 3;</code>
     */
    public ByteString
    getCnNameBytes() {
        Object ref = cnName_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            cnName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BRAND_ID_FIELD_NUMBER = 4;
    /**
     * A plain int needs no conversion. 0 is both the default and the value writeTo omits, so after
     * a round trip a brand id of 0 and an absent one look the same.
     */
    private int brandId_;

    /**
     * <code>int32 brand_id = 4;</code>
     */
    public int getBrandId() {
        return brandId_;
    }

    public static final int BRAND_NAME_FIELD_NUMBER = 5;
    /**
     * String-or-ByteString holder written under tag 42, that is (5 << 3) | 2.
     */
    private volatile Object brandName_;

    /**
     * <code>string brand_name = 5;</code>
     */
    public java.lang.String getBrandName() {
        Object ref = brandName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            brandName_ = s;
            return s;
        }
    }

    /**
     * <code>string brand_name = 5;</code>
     */
    public ByteString
    getBrandNameBytes() {
        Object ref = brandName_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            brandName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PIC_URL_FIELD_NUMBER = 6;
    /**
     * String-or-ByteString holder written under tag 50, that is (6 << 3) | 2. The text is kept as
     * given, with no format check.
     */
    private volatile Object picUrl_;

    /**
     * <code>string pic_url = 6;</code>
     */
    public java.lang.String getPicUrl() {
        Object ref = picUrl_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            picUrl_ = s;
            return s;
        }
    }

    /**
     * <code>string pic_url = 6;</code>
     */
    public ByteString
    getPicUrlBytes() {
        Object ref = picUrl_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            picUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int STAR_LEVEL_FIELD_NUMBER = 7;
    /**
     * Held as text under tag 58, that is (7 << 3) | 2, so no numeric range is enforced by this
     * class.
     */
    private volatile Object starLevel_;

    /**
     * <code>string star_level = 7;</code>
     */
    public java.lang.String getStarLevel() {
        Object ref = starLevel_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            starLevel_ = s;
            return s;
        }
    }

    /**
     * <code>string star_level = 7;</code>
     */
    public ByteString
    getStarLevelBytes() {
        Object ref = starLevel_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            starLevel_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ALCOHOL_ORIGIN_FIELD_NUMBER = 8;
    /**
     * String-or-ByteString holder written under tag 66, that is (8 << 3) | 2.
     */
    private volatile Object alcoholOrigin_;

    /**
     * <code>string alcohol_origin = 8;</code>
     */
    public java.lang.String getAlcoholOrigin() {
        Object ref = alcoholOrigin_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            alcoholOrigin_ = s;
            return s;
        }
    }

    /**
     * <code>string alcohol_origin = 8;</code>
     */
    public ByteString
    getAlcoholOriginBytes() {
        Object ref = alcoholOrigin_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            alcoholOrigin_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ALCOHOL_YEAR_FIELD_NUMBER = 9;
    /**
     * Held as text under tag 74, that is (9 << 3) | 2, so no numeric or date check applies here.
     */
    private volatile Object alcoholYear_;

    /**
     * <code>string alcohol_year = 9;</code>
     */
    public java.lang.String getAlcoholYear() {
        Object ref = alcoholYear_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            alcoholYear_ = s;
            return s;
        }
    }

    /**
     * <code>string alcohol_year = 9;</code>
     */
    public ByteString
    getAlcoholYearBytes() {
        Object ref = alcoholYear_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            alcoholYear_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ALCOHOL_TYPE_FIELD_NUMBER = 10;
    /**
     * String-or-ByteString holder written under tag 82, that is (10 << 3) | 2.
     */
    private volatile Object alcoholType_;

    /**
     * <code>string alcohol_type = 10;</code>
     */
    public java.lang.String getAlcoholType() {
        Object ref = alcoholType_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            alcoholType_ = s;
            return s;
        }
    }

    /**
     * <code>string alcohol_type = 10;</code>
     */
    public ByteString
    getAlcoholTypeBytes() {
        Object ref = alcoholType_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            alcoholType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ALCOHOL_CASK_TYPE_FIELD_NUMBER = 11;
    /**
     * String-or-ByteString holder written under tag 90, that is (11 << 3) | 2.
     */
    private volatile Object alcoholCaskType_;

    /**
     * <code>string alcohol_cask_type = 11;</code>
     */
    public java.lang.String getAlcoholCaskType() {
        Object ref = alcoholCaskType_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            alcoholCaskType_ = s;
            return s;
        }
    }

    /**
     * <code>string alcohol_cask_type = 11;</code>
     */
    public ByteString
    getAlcoholCaskTypeBytes() {
        Object ref = alcoholCaskType_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            alcoholCaskType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ALCOHOL_FIELD_NUMBER = 12;
    /**
     * Last field, written under tag 98, that is (12 << 3) | 2, and therefore last in writeTo
     * before the unknown fields.
     */
    private volatile Object alcohol_;

    /**
     * <code>string alcohol = 12;</code>
     */
    public java.lang.String getAlcohol() {
        Object ref = alcohol_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            alcohol_ = s;
            return s;
        }
    }

    /**
     * <code>string alcohol = 12;</code>
     */
    public ByteString
    getAlcoholBytes() {
        Object ref = alcohol_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            alcohol_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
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

        // No field is required, so the first call records true and every later call returns it
        // from the branch above.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes each field as a tag plus its value in ascending field number, skipping empty strings
     * and a zero brand id, then appends the unknown fields. Callers size buffers from
     * getSerializedSize, so both methods must skip exactly the same fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // The emptiness test goes through getAlcoholIdBytes, which leaves the field holding a
        // ByteString. writeString below can then reuse those bytes instead of encoding the String
        // again.
        if (!getAlcoholIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, alcoholId_);
        }
        if (!getEnNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, enName_);
        }
        if (!getCnNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, cnName_);
        }
        // Zero is the int32 default and is omitted. This matches the parser, which leaves brandId_
        // at 0 when tag 32 is absent.
        if (brandId_ != 0) {
            output.writeInt32(4, brandId_);
        }
        if (!getBrandNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, brandName_);
        }
        if (!getPicUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, picUrl_);
        }
        if (!getStarLevelBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, starLevel_);
        }
        if (!getAlcoholOriginBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, alcoholOrigin_);
        }
        if (!getAlcoholYearBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, alcoholYear_);
        }
        if (!getAlcoholTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, alcoholType_);
        }
        if (!getAlcoholCaskTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, alcoholCaskType_);
        }
        if (!getAlcoholBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, alcohol_);
        }
        // Unknown fields always go after every known field, whatever their position in the
        // original input.
        unknownFields.writeTo(output);
    }

    /**
     * Computes the exact byte length writeTo will produce and caches it in memoizedSize, where -1
     * means not yet computed.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!getAlcoholIdBytes().isEmpty()) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes. For
            // alcoholId "abc" that is 1 + 1 + 3 = 5 bytes. A 200-byte value needs a two-byte
            // length, giving 1 + 2 + 200 = 203.
            size += GeneratedMessageV3.computeStringSize(1, alcoholId_);
        }
        if (!getEnNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, enName_);
        }
        if (!getCnNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, cnName_);
        }
        if (brandId_ != 0) {
            // Counts a tag byte plus the varint of the value. A brandId of 300 takes 1 + 2 = 3
            // bytes, while any negative value takes 1 + 10 = 11 bytes.
            size += CodedOutputStream
                    .computeInt32Size(4, brandId_);
        }
        if (!getBrandNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, brandName_);
        }
        if (!getPicUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, picUrl_);
        }
        if (!getStarLevelBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, starLevel_);
        }
        if (!getAlcoholOriginBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, alcoholOrigin_);
        }
        if (!getAlcoholYearBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, alcoholYear_);
        }
        if (!getAlcoholTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, alcoholType_);
        }
        if (!getAlcoholCaskTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, alcoholCaskType_);
        }
        if (!getAlcoholBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, alcohol_);
        }
        // Included so the total matches writeTo, which also writes the unknown fields.
        size += unknownFields.getSerializedSize();
        // Caching is valid because a built message's field values do not change. The
        // String/ByteString swaps in the getters do not alter the encoded length.
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when all twelve fields and the unknown fields match. String fields
     * are compared through their getters, so a side holding bytes and a side holding a String
     * still compare by text.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A different message type is passed to the superclass comparison rather than answered
        // false here.
        if (!(obj instanceof BAlcoholInfo)) {
            return super.equals(obj);
        }
        BAlcoholInfo other = (BAlcoholInfo) obj;

        if (!getAlcoholId()
                .equals(other.getAlcoholId())) {
            return false;
        }
        if (!getEnName()
                .equals(other.getEnName())) {
            return false;
        }
        if (!getCnName()
                .equals(other.getCnName())) {
            return false;
        }
        if (getBrandId()
                != other.getBrandId()) {
            return false;
        }
        if (!getBrandName()
                .equals(other.getBrandName())) {
            return false;
        }
        if (!getPicUrl()
                .equals(other.getPicUrl())) {
            return false;
        }
        if (!getStarLevel()
                .equals(other.getStarLevel())) {
            return false;
        }
        if (!getAlcoholOrigin()
                .equals(other.getAlcoholOrigin())) {
            return false;
        }
        if (!getAlcoholYear()
                .equals(other.getAlcoholYear())) {
            return false;
        }
        if (!getAlcoholType()
                .equals(other.getAlcoholType())) {
            return false;
        }
        if (!getAlcoholCaskType()
                .equals(other.getAlcoholCaskType())) {
            return false;
        }
        if (!getAlcohol()
                .equals(other.getAlcohol())) {
            return false;
        }
        // Unknown fields count, so messages with identical known fields but different unparsed
        // extra data are not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes in the descriptor, then each field number and value in order, then the unknown fields,
     * and stores the result in memoizedHashCode. Every field contributes even at its default,
     * which keeps the hash consistent with equals, since equals compares every field too.
     */
    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed, so a message whose hash happens to come out as 0 is
        // recomputed on each call. The value returned is the same every time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The running value wraps on int overflow. Correctness only needs equal messages to
        // produce equal values.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ALCOHOL_ID_FIELD_NUMBER;
        hash = (53 * hash) + getAlcoholId().hashCode();
        hash = (37 * hash) + EN_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getEnName().hashCode();
        hash = (37 * hash) + CN_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getCnName().hashCode();
        hash = (37 * hash) + BRAND_ID_FIELD_NUMBER;
        // brandId is added directly, since it is already an int and needs no hashCode call.
        hash = (53 * hash) + getBrandId();
        hash = (37 * hash) + BRAND_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getBrandName().hashCode();
        hash = (37 * hash) + PIC_URL_FIELD_NUMBER;
        hash = (53 * hash) + getPicUrl().hashCode();
        hash = (37 * hash) + STAR_LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getStarLevel().hashCode();
        hash = (37 * hash) + ALCOHOL_ORIGIN_FIELD_NUMBER;
        hash = (53 * hash) + getAlcoholOrigin().hashCode();
        hash = (37 * hash) + ALCOHOL_YEAR_FIELD_NUMBER;
        hash = (53 * hash) + getAlcoholYear().hashCode();
        hash = (37 * hash) + ALCOHOL_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getAlcoholType().hashCode();
        hash = (37 * hash) + ALCOHOL_CASK_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getAlcoholCaskType().hashCode();
        hash = (37 * hash) + ALCOHOL_FIELD_NUMBER;
        hash = (53 * hash) + getAlcohol().hashCode();
        // Unknown fields are mixed in with their own multiplier, matching their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses one whole message from the buffer's remaining bytes through PARSER. Malformed input
     * fails with InvalidProtocolBufferException.
     */
    public static BAlcoholInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * The registry is forwarded to the parsing constructor, which rejects null.
     */
    public static BAlcoholInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Same as the ByteBuffer overloads, reading the whole ByteString as one message.
     */
    public static BAlcoholInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BAlcoholInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Every byte in the array is read as fields of one message. Two encoded messages placed back
     * to back would therefore parse as one, with later field values winning.
     */
    public static BAlcoholInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BAlcoholInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message. parseWithIOException rethrows an underlying
     * stream IOException directly, so callers can tell stream errors apart from malformed data.
     */
    public static BAlcoholInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BAlcoholInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can be read
     * one after another from one stream. Returns null when the stream is already at its end.
     */
    public static BAlcoholInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BAlcoholInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads fields from the caller's CodedInputStream until it reports end of input, advancing
     * that stream's position.
     */
    public static BAlcoholInfo parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BAlcoholInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Called by the reflective API, and equivalent to newBuilder().
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() takes the this == DEFAULT_INSTANCE branch, so this returns an
     * empty Builder without a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype, so only its non-default fields and its unknown fields
     * are copied. The result still equals the prototype, because the skipped fields are defaults
     * anyway.
     */
    public static Builder newBuilder(BAlcoholInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Skips the merge for the default instance, which has nothing to copy.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, which is told through onChanged whenever
     * this one changes.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.quavedex.library_common.pb.model.alcohol.BAlcoholInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BAlcoholInfoOrBuilder {
        /**
         * Same descriptor as the message's getDescriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BAlcoholInfoProto.internal_static_billion_protobuf_BAlcoholInfo_descriptor;
        }

        /**
         * Same table as the message's, bound here with Builder.class so reflective setters reach
         * this builder's fields.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BAlcoholInfoProto.internal_static_billion_protobuf_BAlcoholInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BAlcoholInfo.class, Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.model.alcohol.BAlcoholInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Builder nested under a parent; see newBuilderForType(BuilderParent).
         */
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
         * Resets every field to its default, so the builder can be reused for a new message.
         */
        @Override
        public Builder clear() {
            // The superclass clear discards the unknown fields before the known fields are reset
            // below.
            super.clear();
            alcoholId_ = "";

            enName_ = "";

            cnName_ = "";

            brandId_ = 0;

            brandName_ = "";

            picUrl_ = "";

            starLevel_ = "";

            alcoholOrigin_ = "";

            alcoholYear_ = "";

            alcoholType_ = "";

            alcoholCaskType_ = "";

            alcohol_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BAlcoholInfoProto.internal_static_billion_protobuf_BAlcoholInfo_descriptor;
        }

        @Override
        public BAlcoholInfo getDefaultInstanceForType() {
            return BAlcoholInfo.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus an initialization check. isInitialized always returns true for
         * this type, so the check never throws here.
         */
        @Override
        public BAlcoholInfo build() {
            BAlcoholInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field reference into a new message. String and ByteString are immutable, and
         * later setter calls on the builder replace its references, so a built message is never
         * altered by the builder.
         */
        @Override
        public BAlcoholInfo buildPartial() {
            BAlcoholInfo result = new BAlcoholInfo(this);
            result.alcoholId_ = alcoholId_;
            result.enName_ = enName_;
            result.cnName_ = cnName_;
            result.brandId_ = brandId_;
            result.brandName_ = brandName_;
            result.picUrl_ = picUrl_;
            result.starLevel_ = starLevel_;
            result.alcoholOrigin_ = alcoholOrigin_;
            result.alcoholYear_ = alcoholYear_;
            result.alcoholType_ = alcoholType_;
            result.alcoholCaskType_ = alcoholCaskType_;
            result.alcohol_ = alcohol_;
            onBuilt();
            return result;
        }

        /**
         * Returns an independent builder carrying the current state, so changes to either one do
         * not affect the other.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective overrides only narrow the return type to Builder so calls can be
         * chained. The superclass does the work through the field accessor table.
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

        /**
         * A BAlcoholInfo goes to the typed merge below. Any other Message goes to the superclass,
         * which merges through descriptors.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BAlcoholInfo) {
                return mergeFrom((BAlcoholInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Overwrites a builder field only when the source field is non-empty or non-zero, so a
         * merge cannot reset a field to its default; the clear methods do that. For example, a
         * builder with enName "A" merged with a message holding an empty enName and brandId 7
         * keeps "A" and gets 7.
         */
        public Builder mergeFrom(BAlcoholInfo other) {
            // Merging the default instance would change nothing, so the method returns at once and
            // skips the onChanged call at the end.
            if (other == BAlcoholInfo.getDefaultInstance()) {
                return this;
            }
            // Tests the text through the getter, which leaves other.alcoholId_ holding a String.
            // The raw field is then shared as is, with no copy or re-encoding.
            if (!other.getAlcoholId()
                    .isEmpty()) {
                alcoholId_ = other.alcoholId_;
                onChanged();
            }
            if (!other.getEnName()
                    .isEmpty()) {
                enName_ = other.enName_;
                onChanged();
            }
            if (!other.getCnName()
                    .isEmpty()) {
                cnName_ = other.cnName_;
                onChanged();
            }
            // Goes through setBrandId, which also calls onChanged.
            if (other.getBrandId() != 0) {
                setBrandId(other.getBrandId());
            }
            if (!other.getBrandName()
                    .isEmpty()) {
                brandName_ = other.brandName_;
                onChanged();
            }
            if (!other.getPicUrl()
                    .isEmpty()) {
                picUrl_ = other.picUrl_;
                onChanged();
            }
            if (!other.getStarLevel()
                    .isEmpty()) {
                starLevel_ = other.starLevel_;
                onChanged();
            }
            if (!other.getAlcoholOrigin()
                    .isEmpty()) {
                alcoholOrigin_ = other.alcoholOrigin_;
                onChanged();
            }
            if (!other.getAlcoholYear()
                    .isEmpty()) {
                alcoholYear_ = other.alcoholYear_;
                onChanged();
            }
            if (!other.getAlcoholType()
                    .isEmpty()) {
                alcoholType_ = other.alcoholType_;
                onChanged();
            }
            if (!other.getAlcoholCaskType()
                    .isEmpty()) {
                alcoholCaskType_ = other.alcoholCaskType_;
                onChanged();
            }
            if (!other.getAlcohol()
                    .isEmpty()) {
                alcohol_ = other.alcohol_;
                onChanged();
            }
            // The source's unknown fields are added to this builder's own rather than replacing
            // them.
            this.mergeUnknownFields(other.unknownFields);
            // Runs even when only unknown fields were merged, so a parent builder is still
            // notified.
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder is always complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it by the rule of
         * mergeFrom(BAlcoholInfo). Fields with non-default values in the stream override the
         * builder, and all others keep their current value.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            BAlcoholInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a malformed stream, the partial message attached by the parsing constructor
                // is taken from the exception. The finally block can then still merge what was
                // read before the failure.
                parsedMessage = (BAlcoholInfo) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the stream itself failed, and the
                // InvalidProtocolBufferException otherwise.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null only if no message, not even a partial one, was
                // produced, and the builder is then left unchanged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder's own String-or-ByteString holder for alcohol_id, independent of any built
         * message. It starts as the empty default.
         */
        private Object alcoholId_ = "";

        /**
         * <code>string alcohol_id = 1;</code>
         */
        public java.lang.String getAlcoholId() {
            // Same conversion as the message getter, with the test inverted: bytes are decoded and
            // the String is cached, and a String is returned as is.
            Object ref = alcoholId_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                alcoholId_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string alcohol_id = 1;</code>
         */
        public ByteString
        getAlcoholIdBytes() {
            // Encodes and caches the bytes when the field holds a String.
            Object ref = alcoholId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                alcoholId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string alcohol_id = 1;</code>
         */
        public Builder setAlcoholId(
                java.lang.String value) {
            // Null is rejected up front, because the getters would otherwise fail on it later.
            // clearAlcoholId is the way back to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            alcoholId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol_id = 1;</code>
         */
        public Builder clearAlcoholId() {

            // Takes the value from the default instance, which is the empty string, so the field
            // is then omitted by writeTo.
            alcoholId_ = getDefaultInstance().getAlcoholId();
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol_id = 1;</code>
         */
        public Builder setAlcoholIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, the same rule
            // parsed strings already meet. Valid bytes are stored without decoding.
            checkByteStringIsUtf8(value);

            alcoholId_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder holder for en_name, following the same get, set, clear and byte-setter rules as
         * alcoholId_ above.
         */
        private Object enName_ = "";

        /**
         * <code>string en_name = 2;</code>
         */
        public java.lang.String getEnName() {
            Object ref = enName_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                enName_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string en_name = 2;</code>
         */
        public ByteString
        getEnNameBytes() {
            Object ref = enName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                enName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string en_name = 2;</code>
         */
        public Builder setEnName(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            enName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string en_name = 2;</code>
         */
        public Builder clearEnName() {

            enName_ = getDefaultInstance().getEnName();
            onChanged();
            return this;
        }

        /**
         * <code>string en_name = 2;</code>
         */
        public Builder setEnNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            enName_ = value;
            onChanged();
            return this;
        }

        /**
         * Holder for cn_name. Like every setter in this builder, its setters end with onChanged so
         * a parent builder learns of the change.
         */
        private Object cnName_ = "";

        /**
         * <code>string cn_name = 3;</code>
         */
        public java.lang.String getCnName() {
            Object ref = cnName_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                cnName_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string cn_name = 3;</code>
         */
        public ByteString
        getCnNameBytes() {
            Object ref = cnName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                cnName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string cn_name = 3;</code>
         */
        public Builder setCnName(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            cnName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string cn_name = 3;</code>
         */
        public Builder clearCnName() {

            cnName_ = getDefaultInstance().getCnName();
            onChanged();
            return this;
        }

        /**
         * <code>string cn_name = 3;</code>
         */
        public Builder setCnNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            cnName_ = value;
            onChanged();
            return this;
        }

        /**
         * Plain int with no conversion. 0 is the default and is what clearBrandId restores.
         */
        private int brandId_;

        /**
         * <code>int32 brand_id = 4;</code>
         */
        public int getBrandId() {
            return brandId_;
        }

        /**
         * <code>int32 brand_id = 4;</code>
         */
        public Builder setBrandId(int value) {

            // Accepts any int, including negatives, with no check. Setting 0 has the same effect
            // as clearBrandId, because writeTo omits a zero brand id.
            brandId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 brand_id = 4;</code>
         */
        public Builder clearBrandId() {

            brandId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holder for brand_name. setBrandNameBytes stores the ByteString itself, and getBrandName
         * decodes it only when first asked.
         */
        private Object brandName_ = "";

        /**
         * <code>string brand_name = 5;</code>
         */
        public java.lang.String getBrandName() {
            Object ref = brandName_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                brandName_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string brand_name = 5;</code>
         */
        public ByteString
        getBrandNameBytes() {
            Object ref = brandName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                brandName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string brand_name = 5;</code>
         */
        public Builder setBrandName(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            brandName_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string brand_name = 5;</code>
         */
        public Builder clearBrandName() {

            brandName_ = getDefaultInstance().getBrandName();
            onChanged();
            return this;
        }

        /**
         * <code>string brand_name = 5;</code>
         */
        public Builder setBrandNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            brandName_ = value;
            onChanged();
            return this;
        }

        /**
         * Holder for pic_url. Text is stored as given, and the only check is UTF-8 validity in the
         * byte setter.
         */
        private Object picUrl_ = "";

        /**
         * <code>string pic_url = 6;</code>
         */
        public java.lang.String getPicUrl() {
            Object ref = picUrl_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                picUrl_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string pic_url = 6;</code>
         */
        public ByteString
        getPicUrlBytes() {
            Object ref = picUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                picUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string pic_url = 6;</code>
         */
        public Builder setPicUrl(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            picUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string pic_url = 6;</code>
         */
        public Builder clearPicUrl() {

            picUrl_ = getDefaultInstance().getPicUrl();
            onChanged();
            return this;
        }

        /**
         * <code>string pic_url = 6;</code>
         */
        public Builder setPicUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            picUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Holder for star_level, kept as text, so no range of levels is enforced by these setters.
         */
        private Object starLevel_ = "";

        /**
         * <code>string star_level = 7;</code>
         */
        public java.lang.String getStarLevel() {
            Object ref = starLevel_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                starLevel_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string star_level = 7;</code>
         */
        public ByteString
        getStarLevelBytes() {
            Object ref = starLevel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                starLevel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string star_level = 7;</code>
         */
        public Builder setStarLevel(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            starLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string star_level = 7;</code>
         */
        public Builder clearStarLevel() {

            starLevel_ = getDefaultInstance().getStarLevel();
            onChanged();
            return this;
        }

        /**
         * <code>string star_level = 7;</code>
         */
        public Builder setStarLevelBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            starLevel_ = value;
            onChanged();
            return this;
        }

        /**
         * Holder for alcohol_origin, with the same null, UTF-8 and clear rules as the fields
         * above.
         */
        private Object alcoholOrigin_ = "";

        /**
         * <code>string alcohol_origin = 8;</code>
         */
        public java.lang.String getAlcoholOrigin() {
            Object ref = alcoholOrigin_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                alcoholOrigin_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string alcohol_origin = 8;</code>
         */
        public ByteString
        getAlcoholOriginBytes() {
            Object ref = alcoholOrigin_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                alcoholOrigin_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string alcohol_origin = 8;</code>
         */
        public Builder setAlcoholOrigin(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            alcoholOrigin_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol_origin = 8;</code>
         */
        public Builder clearAlcoholOrigin() {

            alcoholOrigin_ = getDefaultInstance().getAlcoholOrigin();
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol_origin = 8;</code>
         */
        public Builder setAlcoholOriginBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            alcoholOrigin_ = value;
            onChanged();
            return this;
        }

        /**
         * Holder for alcohol_year, kept as a string, so no numeric or date check applies.
         */
        private Object alcoholYear_ = "";

        /**
         * <code>string alcohol_year = 9;</code>
         */
        public java.lang.String getAlcoholYear() {
            Object ref = alcoholYear_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                alcoholYear_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string alcohol_year = 9;</code>
         */
        public ByteString
        getAlcoholYearBytes() {
            Object ref = alcoholYear_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                alcoholYear_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string alcohol_year = 9;</code>
         */
        public Builder setAlcoholYear(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            alcoholYear_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol_year = 9;</code>
         */
        public Builder clearAlcoholYear() {

            alcoholYear_ = getDefaultInstance().getAlcoholYear();
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol_year = 9;</code>
         */
        public Builder setAlcoholYearBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            alcoholYear_ = value;
            onChanged();
            return this;
        }

        /**
         * Holder for alcohol_type, following the shared String-or-ByteString rules.
         */
        private Object alcoholType_ = "";

        /**
         * <code>string alcohol_type = 10;</code>
         */
        public java.lang.String getAlcoholType() {
            Object ref = alcoholType_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                alcoholType_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string alcohol_type = 10;</code>
         */
        public ByteString
        getAlcoholTypeBytes() {
            Object ref = alcoholType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                alcoholType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string alcohol_type = 10;</code>
         */
        public Builder setAlcoholType(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            alcoholType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol_type = 10;</code>
         */
        public Builder clearAlcoholType() {

            alcoholType_ = getDefaultInstance().getAlcoholType();
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol_type = 10;</code>
         */
        public Builder setAlcoholTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            alcoholType_ = value;
            onChanged();
            return this;
        }

        /**
         * Holder for alcohol_cask_type, following the shared String-or-ByteString rules.
         */
        private Object alcoholCaskType_ = "";

        /**
         * <code>string alcohol_cask_type = 11;</code>
         */
        public java.lang.String getAlcoholCaskType() {
            Object ref = alcoholCaskType_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                alcoholCaskType_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string alcohol_cask_type = 11;</code>
         */
        public ByteString
        getAlcoholCaskTypeBytes() {
            Object ref = alcoholCaskType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                alcoholCaskType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string alcohol_cask_type = 11;</code>
         */
        public Builder setAlcoholCaskType(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            alcoholCaskType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol_cask_type = 11;</code>
         */
        public Builder clearAlcoholCaskType() {

            alcoholCaskType_ = getDefaultInstance().getAlcoholCaskType();
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol_cask_type = 11;</code>
         */
        public Builder setAlcoholCaskTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            alcoholCaskType_ = value;
            onChanged();
            return this;
        }

        /**
         * Holder for alcohol, the last field. mergeFrom(BAlcoholInfo) copies it only when
         * non-empty, like the others.
         */
        private Object alcohol_ = "";

        /**
         * <code>string alcohol = 12;</code>
         */
        public java.lang.String getAlcohol() {
            Object ref = alcohol_;
            if (!(ref instanceof java.lang.String)) {
                ByteString bs =
                        (ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                alcohol_ = s;
                return s;
            } else {
                return (java.lang.String) ref;
            }
        }

        /**
         * <code>string alcohol = 12;</code>
         */
        public ByteString
        getAlcoholBytes() {
            Object ref = alcohol_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                alcohol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string alcohol = 12;</code>
         */
        public Builder setAlcohol(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            alcohol_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol = 12;</code>
         */
        public Builder clearAlcohol() {

            alcohol_ = getDefaultInstance().getAlcohol();
            onChanged();
            return this;
        }

        /**
         * <code>string alcohol = 12;</code>
         */
        public Builder setAlcoholBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            alcohol_ = value;
            onChanged();
            return this;
        }

        /**
         * Replaces the builder's unknown fields wholesale, unlike mergeUnknownFields below, which
         * adds to them.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Adds the given unknown fields to the existing ones. mergeFrom(BAlcoholInfo) uses it with
         * the source message's unknown fields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * The single all-default message, created once when the class loads. newBuilder,
     * getDefaultInstance, the mergeFrom shortcut and the clear methods all read from it.
     */
    private static final BAlcoholInfo DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so every string is empty and brandId is 0.
        DEFAULT_INSTANCE = new BAlcoholInfo();
    }

    public static BAlcoholInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by every parseFrom method and by
     * Builder.mergeFrom(CodedInputStream). parsePartialFrom builds a message with the stream
     * constructor and does no initialization check; the AbstractParser parseFrom methods add that
     * check on top.
     */
    private static final Parser<BAlcoholInfo>
            PARSER = new AbstractParser<BAlcoholInfo>() {
        @Override
        public BAlcoholInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call creates a new message, so the shared parser holds no state between parses.
            return new BAlcoholInfo(input, extensionRegistry);
        }
    };

    /**
     * Exposes PARSER to code that parses without calling this class's static parseFrom methods.
     */
    public static Parser<BAlcoholInfo> parser() {
        return PARSER;
    }

    /**
     * Returns the same shared PARSER for reflective callers that hold only a message instance.
     */
    @Override
    public Parser<BAlcoholInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared all-default message, the same object as getDefaultInstance().
     */
    @Override
    public BAlcoholInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
