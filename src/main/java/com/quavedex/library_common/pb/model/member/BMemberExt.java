/*
 * Holds a protocol buffers message with thirteen fields: an enum client type, nine UTF-8 strings,
 * two int32 values and a nested BTimeInfo, together with a Builder that assembles it. Bytes come
 * in through the static parseFrom methods or PARSER, which run the private stream constructor to
 * fill a new instance. Builder.mergeFrom copies non-default values in, and build or buildPartial
 * copies the builder's fields into a new instance that no public method changes afterwards.
 * writeTo and getSerializedSize walk the fields in the same order and skip default values, and the
 * size is memoized. Each string field holds either a String or a ByteString and converts lazily on
 * access, caching the result.
 */
package com.quavedex.library_common.pb.model.member;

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
import com.quavedex.library_common.pb.constant.BClientType;
import com.quavedex.library_common.pb.model.base.BTimeInfo;
import com.quavedex.library_common.pb.model.base.BTimeInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Message type for one member extension record; every field is private and is set only by the
 * constructors or by Builder.buildPartial, so readers see fixed values apart from the cached
 * String/ByteString conversions.
 */
public final class BMemberExt extends GeneratedMessageV3 implements BMemberExtOrBuilder {

    /**
     * Field numbers on the wire; the parser's tag cases and hashCode rely on them, so renumbering
     * one changes both the encoding and the hash.
     */
    public static final int CLIENT_TYPE_FIELD_NUMBER          = 1;
    public static final int REGISTRATION_ID_FIELD_NUMBER      = 2;
    public static final int CHANNEL_FIELD_NUMBER              = 3;
    public static final int TIME_INFO_FIELD_NUMBER            = 4;
    public static final int NATION_FIELD_NUMBER               = 5;
    public static final int PROVINCE_FIELD_NUMBER             = 6;
    public static final int CITY_FIELD_NUMBER                 = 7;
    public static final int LAST_CHANNEL_FIELD_NUMBER         = 8;
    public static final int APPLE_ID_FIELD_NUMBER             = 9;
    public static final int WARN_FLAG_FIELD_NUMBER            = 10;
    public static final int SHARE_IDENTITY_STATUS_FIELD_NUMBER = 11;
    public static final int WX_NICKNAME_FIELD_NUMBER          = 12;
    public static final int UNION_TITLE_FIELD_NUMBER          = 13;

    /**
     * Fixed serialization id for Java serialization of this message class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial, which then assigns every field directly on the result.
     */
    private BMemberExt(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets the default state: clientType_ 0 and every string field empty. timeInfo_ stays null,
     * which means "unset" rather than an empty BTimeInfo, and warnFlag_ and shareIdentityStatus_
     * keep Java's default 0.
     */
    private BMemberExt() {
        clientType_ = 0;
        registrationId_ = "";
        channel_ = "";
        nation_ = "";
        province_ = "";
        city_ = "";
        lastChannel_ = "";
        appleId_ = "";
        wxNickname_ = "";
        unionTitle_ = "";
    }

    /**
     * Lets the base class create a blank instance reflectively; it goes through the no-argument
     * constructor, so it gets the same defaults as DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BMemberExt();
    }

    /**
     * Returns the fields that the parsing constructor read but did not recognise, so writeTo can
     * write them back out unchanged.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. It starts from the defaults and reads tags until the
     * stream ends (tag 0) or an end-group tag stops it. When a field appears more than once, the
     * last scalar or string value wins, while repeated time_info entries are merged together.
     */
    private BMemberExt(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Fails at once on a null registry, before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects fields with unrecognised tags so they survive a parse-and-write round trip.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 shifted left three bits with wire type 0 (varint). The raw
                    // number is stored without checking it against BClientType, so numbers this
                    // build does not know survive and getClientType later reports them as
                    // UNRECOGNIZED.
                    case 8: {
                        int rawValue = input.readEnum();

                        clientType_ = rawValue;
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2, a length-delimited field. readStringRequireUtf8
                    // raises InvalidProtocolBufferException on malformed UTF-8, which the catch
                    // below turns into a failure carrying the partial message.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        registrationId_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        channel_ = s;
                        break;
                    }
                    // Tag 34 is field 4. If time_info already arrived earlier in the same stream,
                    // the earlier value is kept in a builder and the new one is merged into it.
                    // For example, a first entry setting one subfield and a second setting another
                    // yields both, not just the second.
                    case 34: {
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
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        nation_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        province_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        city_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        lastChannel_ = s;
                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        appleId_ = s;
                        break;
                    }
                    // Tag 80 = (10 << 3) | 0, a plain varint read as a signed 32-bit value.
                    case 80: {

                        warnFlag_ = input.readInt32();
                        break;
                    }
                    case 88: {

                        shareIdentityStatus_ = input.readInt32();
                        break;
                    }
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        wxNickname_ = s;
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        unionTitle_ = s;
                        break;
                    }
                    // Any other tag goes to parseUnknownField, which stores it in unknownFields.
                    // It returns false for an end-group tag, and that ends the loop just as tag 0
                    // does.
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
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped in the protocol exception type so callers of PARSER
            // see a single exception type, still carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message has its unknown
            // fields set and not left unassigned.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Schema descriptor for this message, held by BMemberExtProto; reflection, equals and hashCode
     * use it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BMemberExtProto.internal_static_billion_protobuf_BMemberExt_descriptor;
    }

    /**
     * Reflective field access for this class and its Builder; ensureFieldAccessorsInitialized
     * builds the table on first use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BMemberExtProto.internal_static_billion_protobuf_BMemberExt_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BMemberExt.class, Builder.class);
    }

    /**
     * Raw enum number as read or set, kept as an int so values outside BClientType are preserved.
     */
    private int clientType_;
    /**
     * .billion.protobuf.BClientType client_type = 1;
     * @return The enum numeric value on the wire for clientType.
     */
    @Override public int getClientTypeValue() {
        return clientType_;
    }

    /**
     * .billion.protobuf.BClientType client_type = 1;
     * @return The clientType.
     */
    @Override public BClientType getClientType() {
        // valueOf returns null for a number with no matching constant, so such values map to
        // UNRECOGNIZED; getClientTypeValue still gives the raw number.
        @SuppressWarnings("deprecation")
        BClientType result = BClientType.valueOf(clientType_);
        return result == null ? BClientType.UNRECOGNIZED : result;
    }

    /**
     * Holds either a String or a ByteString. It is volatile so that the converted value a getter
     * writes back is published to other threads; a race at worst repeats the conversion.
     */
    private volatile Object registrationId_;
    /**
     * string registration_id = 2;
     * @return The registrationId.
     */
    @Override
    public String getRegistrationId() {
        // Reads the field once into a local, so a concurrent write-back cannot switch the type
        // between the check and the cast.
        Object ref = registrationId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and stores the String back, so later calls take the fast path. The
            // parser has already checked UTF-8 validity.
            String s = bs.toStringUtf8();
            registrationId_ = s;
            return s;
        }
    }
    /**
     * string registration_id = 2;
     * @return The bytes for registrationId.
     */
    @Override
    public ByteString
    getRegistrationIdBytes() {
        // The reverse of getRegistrationId: encodes once and caches the bytes. writeTo and
        // getSerializedSize call this, so after serialization the field usually holds a
        // ByteString.
        Object ref = registrationId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            registrationId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same String/ByteString caching scheme as registrationId_, for field 3.
     */
    private volatile Object channel_;
    /**
     * string channel = 3;
     * @return The channel.
     */
    @Override
    public String getChannel() {
        Object ref = channel_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            channel_ = s;
            return s;
        }
    }
    /**
     * string channel = 3;
     * @return The bytes for channel.
     */
    @Override
    public ByteString
    getChannelBytes() {
        Object ref = channel_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            channel_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null means time_info was never set; hasTimeInfo tells this apart from a present but empty
     * BTimeInfo.
     */
    private BTimeInfo timeInfo_;
    /**
     * .billion.protobuf.BTimeInfo time_info = 4;
     * @return Whether the timeInfo field is set.
     */
    @Override
    public boolean hasTimeInfo() {
        return timeInfo_ != null;
    }
    /**
     * .billion.protobuf.BTimeInfo time_info = 4;
     * @return The timeInfo.
     */
    @Override
    public BTimeInfo getTimeInfo() {
        // Never returns null: an unset field reads as BTimeInfo's default instance, so callers
        // must use hasTimeInfo to detect absence.
        return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
    }
    /**
     * .billion.protobuf.BTimeInfo time_info = 4;
     */
    @Override
    public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
        // On an instance of this class there is no nested builder, so the plain message serves as
        // the read-only view.
        return getTimeInfo();
    }

    /**
     * Same String/ByteString caching scheme as registrationId_, for field 5.
     */
    private volatile Object nation_;
    /**
     * string nation = 5;
     * @return The nation.
     */
    @Override
    public String getNation() {
        Object ref = nation_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nation_ = s;
            return s;
        }
    }
    /**
     * string nation = 5;
     * @return The bytes for nation.
     */
    @Override
    public ByteString
    getNationBytes() {
        Object ref = nation_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            nation_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same String/ByteString caching scheme as registrationId_, for field 6.
     */
    private volatile Object province_;
    /**
     * string province = 6;
     * @return The province.
     */
    @Override
    public String getProvince() {
        Object ref = province_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            province_ = s;
            return s;
        }
    }
    /**
     * string province = 6;
     * @return The bytes for province.
     */
    @Override
    public ByteString
    getProvinceBytes() {
        Object ref = province_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            province_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same String/ByteString caching scheme as registrationId_, for field 7.
     */
    private volatile Object city_;
    /**
     * string city = 7;
     * @return The city.
     */
    @Override
    public String getCity() {
        Object ref = city_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            city_ = s;
            return s;
        }
    }
    /**
     * string city = 7;
     * @return The bytes for city.
     */
    @Override
    public ByteString
    getCityBytes() {
        Object ref = city_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            city_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same String/ByteString caching scheme as registrationId_, for field 8.
     */
    private volatile Object lastChannel_;
    /**
     * string last_channel = 8;
     * @return The lastChannel.
     */
    @Override
    public String getLastChannel() {
        Object ref = lastChannel_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            lastChannel_ = s;
            return s;
        }
    }
    /**
     * string last_channel = 8;
     * @return The bytes for lastChannel.
     */
    @Override
    public ByteString
    getLastChannelBytes() {
        Object ref = lastChannel_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            lastChannel_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Same String/ByteString caching scheme as registrationId_, for field 9.
     */
    private volatile Object appleId_;
    /**
     * string apple_id = 9;
     * @return The appleId.
     */
    @Override
    public String getAppleId() {
        Object ref = appleId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            appleId_ = s;
            return s;
        }
    }
    /**
     * string apple_id = 9;
     * @return The bytes for appleId.
     */
    @Override
    public ByteString
    getAppleIdBytes() {
        Object ref = appleId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            appleId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Plain int32; 0 is both the default and "absent", since writeTo does not write a 0.
     */
    private int warnFlag_;
    /**
     * int32 warn_flag = 10;
     * @return The warnFlag.
     */
    @Override
    public int getWarnFlag() {
        return warnFlag_;
    }

    /**
     * Plain int32 with the same rule: a stored 0 is never written, so readers cannot tell an
     * explicit 0 from a missing field.
     */
    private int shareIdentityStatus_;
    /**
     * int32 share_identity_status = 11;
     * @return The shareIdentityStatus.
     */
    @Override
    public int getShareIdentityStatus() {
        return shareIdentityStatus_;
    }

    /**
     * Same String/ByteString caching scheme as registrationId_, for field 12.
     */
    private volatile Object wxNickname_;
    /**
     * string wx_nickname = 12;
     * @return The wxNickname.
     */
    @Override
    public String getWxNickname() {
        Object ref = wxNickname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            wxNickname_ = s;
            return s;
        }
    }
    /**
     * string wx_nickname = 12;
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

    /**
     * Same String/ByteString caching scheme as registrationId_, for field 13.
     */
    private volatile Object unionTitle_;
    /**
     * string union_title = 13;
     * @return The unionTitle.
     */
    @Override
    public String getUnionTitle() {
        Object ref = unionTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            unionTitle_ = s;
            return s;
        }
    }
    /**
     * string union_title = 13;
     * @return The bytes for unionTitle.
     */
    @Override
    public ByteString
    getUnionTitleBytes() {
        Object ref = unionTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            unionTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Cache of the initialization check: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked here, so the answer is always true and is stored as 1 on the first
        // call.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the set fields in field-number order, skipping each one equal to its default. For
     * example, a message whose only value is city "ab" writes tag 58, a length byte of 2 and the
     * two bytes, and nothing else.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A client type equal to B_CLIENT_TYPE_INVALID's number counts as the default and is left
        // out of the output.
        if (clientType_ != BClientType.B_CLIENT_TYPE_INVALID.getNumber()) {
            output.writeEnum(1, clientType_);
        }
        // The bytes getter both tests for emptiness and caches the encoded form, so the write that
        // follows does not encode the string a second time.
        if (!getRegistrationIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, registrationId_);
        }
        if (!getChannelBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, channel_);
        }
        // Presence decides this, not content, so a set but empty BTimeInfo is still written as a
        // zero-length field 4.
        if (timeInfo_ != null) {
            output.writeMessage(4, getTimeInfo());
        }
        if (!getNationBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, nation_);
        }
        if (!getProvinceBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, province_);
        }
        if (!getCityBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, city_);
        }
        if (!getLastChannelBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, lastChannel_);
        }
        if (!getAppleIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, appleId_);
        }
        if (warnFlag_ != 0) {
            output.writeInt32(10, warnFlag_);
        }
        if (shareIdentityStatus_ != 0) {
            output.writeInt32(11, shareIdentityStatus_);
        }
        if (!getWxNicknameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, wxNickname_);
        }
        if (!getUnionTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, unionTitle_);
        }
        // Unknown fields go last, which lets tags this class does not know pass through unchanged.
        unknownFields.writeTo(output);
    }

    /**
     * Computes the byte count writeTo will produce and memoizes it in memoizedSize (-1 means not
     * yet computed). Every condition here mirrors writeTo; if the two drift apart, length prefixes
     * written from this size no longer match the bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // For the worked example in writeTo, computeStringSize(7, "ab") gives 1 tag byte + 1
        // length byte + 2 data bytes = 4.
        if (clientType_ != BClientType.B_CLIENT_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, clientType_);
        }
        if (!getRegistrationIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, registrationId_);
        }
        if (!getChannelBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, channel_);
        }
        if (timeInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getTimeInfo());
        }
        if (!getNationBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, nation_);
        }
        if (!getProvinceBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, province_);
        }
        if (!getCityBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, city_);
        }
        if (!getLastChannelBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, lastChannel_);
        }
        if (!getAppleIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, appleId_);
        }
        if (warnFlag_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, warnFlag_);
        }
        if (shareIdentityStatus_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(11, shareIdentityStatus_);
        }
        if (!getWxNicknameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, wxNickname_);
        }
        if (!getUnionTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, unionTitle_);
        }
        // Adds the unknown fields' size so the total matches writeTo's final step.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares decoded values, so a field holding a ByteString equals the same text held as a
     * String. Objects of another type go to the base class's comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BMemberExt)) {
            return super.equals(obj);
        }
        BMemberExt other = (BMemberExt) obj;

        if (clientType_ != other.clientType_) return false;
        if (!getRegistrationId()
                .equals(other.getRegistrationId())) return false;
        if (!getChannel()
                .equals(other.getChannel())) return false;
        // Presence is compared before content, so an unset time_info never equals a set but empty
        // one, even though both read as the default.
        if (hasTimeInfo() != other.hasTimeInfo()) return false;
        if (hasTimeInfo()) {
            if (!getTimeInfo()
                    .equals(other.getTimeInfo())) return false;
        }
        if (!getNation()
                .equals(other.getNation())) return false;
        if (!getProvince()
                .equals(other.getProvince())) return false;
        if (!getCity()
                .equals(other.getCity())) return false;
        if (!getLastChannel()
                .equals(other.getLastChannel())) return false;
        if (!getAppleId()
                .equals(other.getAppleId())) return false;
        if (getWarnFlag()
                != other.getWarnFlag()) return false;
        if (getShareIdentityStatus()
                != other.getShareIdentityStatus()) return false;
        if (!getWxNickname()
                .equals(other.getWxNickname())) return false;
        if (!getUnionTitle()
                .equals(other.getUnionTitle())) return false;
        // Unknown fields take part, so two messages with the same known values but different extra
        // tags are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes the descriptor, then each field's number and value, with fixed multipliers; time_info
     * is included only when present, matching equals. The result is memoized, and 0 doubles as
     * "not computed", so a hash that is truly 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CLIENT_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + clientType_;
        hash = (37 * hash) + REGISTRATION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getRegistrationId().hashCode();
        hash = (37 * hash) + CHANNEL_FIELD_NUMBER;
        hash = (53 * hash) + getChannel().hashCode();
        if (hasTimeInfo()) {
            hash = (37 * hash) + TIME_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getTimeInfo().hashCode();
        }
        hash = (37 * hash) + NATION_FIELD_NUMBER;
        hash = (53 * hash) + getNation().hashCode();
        hash = (37 * hash) + PROVINCE_FIELD_NUMBER;
        hash = (53 * hash) + getProvince().hashCode();
        hash = (37 * hash) + CITY_FIELD_NUMBER;
        hash = (53 * hash) + getCity().hashCode();
        hash = (37 * hash) + LAST_CHANNEL_FIELD_NUMBER;
        hash = (53 * hash) + getLastChannel().hashCode();
        hash = (37 * hash) + APPLE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getAppleId().hashCode();
        hash = (37 * hash) + WARN_FLAG_FIELD_NUMBER;
        hash = (53 * hash) + getWarnFlag();
        hash = (37 * hash) + SHARE_IDENTITY_STATUS_FIELD_NUMBER;
        hash = (53 * hash) + getShareIdentityStatus();
        hash = (37 * hash) + WX_NICKNAME_FIELD_NUMBER;
        hash = (53 * hash) + getWxNickname().hashCode();
        hash = (37 * hash) + UNION_TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getUnionTitle().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands the data to PARSER, which checks isInitialized and raises
     * InvalidProtocolBufferException on malformed input.
     */
    public static BMemberExt parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BMemberExt parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BMemberExt parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BMemberExt parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BMemberExt parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BMemberExt parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException so a read failure reaches the caller as an
     * IOException, not as a wrapped protocol exception.
     */
    public static BMemberExt parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BMemberExt parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * sit back to back in one stream.
     */
    public static BMemberExt parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static BMemberExt parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from an already positioned CodedInputStream; parsing stops at the stream's end or its
     * current limit.
     */
    public static BMemberExt parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static BMemberExt parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the fresh-Builder branch, so this yields a builder in the
     * default state.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from defaults and merges the prototype, so only its non-default values are copied in.
     */
    public static Builder newBuilder(BMemberExt prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for the default instance, since merging defaults would change nothing.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder so that changes made here are reported up to
     * the parent.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mutable counterpart of BMemberExt, with the same fields and defaults. time_info lives either
     * in timeInfo_ or in timeInfoBuilder_; once the nested builder exists it holds the value and
     * timeInfo_ is kept null.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BMemberExtOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BMemberExtProto.internal_static_billion_protobuf_BMemberExt_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BMemberExtProto.internal_static_billion_protobuf_BMemberExt_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BMemberExt.class, Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.model.member.BMemberExt.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * Checks the base class's alwaysUseFieldBuilders switch; the body does nothing either way.
         */
        private void maybeForceBuilderInitialization() {
            if (BMemberExt.alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets every field to the same defaults as the no-argument message constructor, and
         * drops the nested time_info builder so hasTimeInfo returns false again.
         */
        @Override
        public Builder clear() {
            super.clear();
            clientType_ = 0;

            registrationId_ = "";

            channel_ = "";

            if (timeInfoBuilder_ == null) {
                timeInfo_ = null;
            } else {
                timeInfo_ = null;
                timeInfoBuilder_ = null;
            }
            nation_ = "";

            province_ = "";

            city_ = "";

            lastChannel_ = "";

            appleId_ = "";

            warnFlag_ = 0;

            shareIdentityStatus_ = 0;

            wxNickname_ = "";

            unionTitle_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BMemberExtProto.internal_static_billion_protobuf_BMemberExt_descriptor;
        }

        @Override
        public BMemberExt getDefaultInstanceForType() {
            return BMemberExt.getDefaultInstance();
        }

        /**
         * Calls buildPartial and then checks isInitialized; because that check always returns true
         * for this message, the exception branch is never taken.
         */
        @Override
        public BMemberExt build() {
            BMemberExt result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the field references into a new message. String and ByteString values are
         * immutable and shared, and time_info comes from whichever of timeInfo_ or
         * timeInfoBuilder_ currently holds it.
         */
        @Override
        public BMemberExt buildPartial() {
            BMemberExt result = new BMemberExt(this);
            result.clientType_ = clientType_;
            result.registrationId_ = registrationId_;
            result.channel_ = channel_;
            if (timeInfoBuilder_ == null) {
                result.timeInfo_ = timeInfo_;
            } else {
                result.timeInfo_ = timeInfoBuilder_.build();
            }
            result.nation_ = nation_;
            result.province_ = province_;
            result.city_ = city_;
            result.lastChannel_ = lastChannel_;
            result.appleId_ = appleId_;
            result.warnFlag_ = warnFlag_;
            result.shareIdentityStatus_ = shareIdentityStatus_;
            result.wxNickname_ = wxNickname_;
            result.unionTitle_ = unionTitle_;
            // Tells the base builder that a message has been built, so it can update its change
            // tracking.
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
         * Takes the typed fast path when the argument is a BMemberExt; any other message is merged
         * field by field through reflection in the base class.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BMemberExt) {
                return mergeFrom((BMemberExt)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only values from other that differ from their defaults, so a merge can never
         * clear a field. For example, with city "A" here, merging city "" keeps "A" and merging
         * city "B" gives "B". The identity test returns early for the shared default instance.
         */
        public Builder mergeFrom(BMemberExt other) {
            if (other == BMemberExt.getDefaultInstance()) return this;
            if (other.clientType_ != 0) {
                setClientTypeValue(other.getClientTypeValue());
            }
            if (!other.getRegistrationId().isEmpty()) {
                registrationId_ = other.registrationId_;
                onChanged();
            }
            if (!other.getChannel().isEmpty()) {
                channel_ = other.channel_;
                onChanged();
            }
            // time_info is merged recursively, not replaced: subfields set in other overwrite, and
            // the rest keep their current values.
            if (other.hasTimeInfo()) {
                mergeTimeInfo(other.getTimeInfo());
            }
            if (!other.getNation().isEmpty()) {
                nation_ = other.nation_;
                onChanged();
            }
            if (!other.getProvince().isEmpty()) {
                province_ = other.province_;
                onChanged();
            }
            if (!other.getCity().isEmpty()) {
                city_ = other.city_;
                onChanged();
            }
            if (!other.getLastChannel().isEmpty()) {
                lastChannel_ = other.lastChannel_;
                onChanged();
            }
            if (!other.getAppleId().isEmpty()) {
                appleId_ = other.appleId_;
                onChanged();
            }
            if (other.getWarnFlag() != 0) {
                setWarnFlag(other.getWarnFlag());
            }
            if (other.getShareIdentityStatus() != 0) {
                setShareIdentityStatus(other.getShareIdentityStatus());
            }
            if (!other.getWxNickname().isEmpty()) {
                wxNickname_ = other.wxNickname_;
                onChanged();
            }
            if (!other.getUnionTitle().isEmpty()) {
                unionTitle_ = other.unionTitle_;
                onChanged();
            }
            // Unknown fields from other are appended to this builder's own set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No field is checked, so a builder is always reported as initialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses from the stream and merges the result into this builder. If parsing fails, the
         * finally block still merges whatever was read before the error, and then the underlying
         * IOException is rethrown when there is one.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BMemberExt parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BMemberExt) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Raw enum number, kept as an int like the message's field.
         */
        private int clientType_ = 0;
        /**
         * .billion.protobuf.BClientType client_type = 1;
         * @return The enum numeric value on the wire for clientType.
         */
        @Override public int getClientTypeValue() {
            return clientType_;
        }
        /**
         * .billion.protobuf.BClientType client_type = 1;
         * @param value The enum numeric value on the wire for clientType to set.
         * @return This builder for chaining.
         */
        public Builder setClientTypeValue(int value) {
            // Accepts any int, including numbers with no BClientType constant; such values are
            // serialized as given and read back as UNRECOGNIZED.
            clientType_ = value;
            onChanged();
            return this;
        }

        /**
         * .billion.protobuf.BClientType client_type = 1;
         * @return The clientType.
         */
        @Override
        public BClientType getClientType() {
            @SuppressWarnings("deprecation")
            BClientType result = BClientType.valueOf(clientType_);
            return result == null ? BClientType.UNRECOGNIZED : result;
        }
        /**
         * .billion.protobuf.BClientType client_type = 1;
         * @param value The clientType to set.
         * @return This builder for chaining.
         */
        public Builder setClientType(BClientType value) {
            // Null is rejected here; a valid constant is stored as its number.
            if (value == null) {
                throw new NullPointerException();
            }

            clientType_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * .billion.protobuf.BClientType client_type = 1;
         * @return This builder for chaining.
         */
        public Builder clearClientType() {

            // Resets the field to 0, the same value a new builder starts with.
            clientType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds either a String or a ByteString, with the same lazy conversion and caching as the
         * message; it is not volatile because a builder is not shared between threads.
         */
        private Object registrationId_ = "";
        /**
         * string registration_id = 2;
         * @return The registrationId.
         */
        public String getRegistrationId() {
            Object ref = registrationId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                registrationId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * string registration_id = 2;
         * @return The bytes for registrationId.
         */
        public ByteString
        getRegistrationIdBytes() {
            Object ref = registrationId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                registrationId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * string registration_id = 2;
         * @param value The registrationId to set.
         * @return This builder for chaining.
         */
        public Builder setRegistrationId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            registrationId_ = value;
            onChanged();
            return this;
        }
        /**
         * string registration_id = 2;
         * @return This builder for chaining.
         */
        public Builder clearRegistrationId() {

            // Resets the field to the default instance's value, the empty string, which writeTo
            // then leaves out.
            registrationId_ = getDefaultInstance().getRegistrationId();
            onChanged();
            return this;
        }
        /**
         * string registration_id = 2;
         * @param value The bytes for registrationId to set.
         * @return This builder for chaining.
         */
        public Builder setRegistrationIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before they are stored,
            // since the message later decodes them as text.
            checkByteStringIsUtf8(value);

            registrationId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString handling as registrationId_, for field 3.
         */
        private Object channel_ = "";
        /**
         * string channel = 3;
         * @return The channel.
         */
        public String getChannel() {
            Object ref = channel_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                channel_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * string channel = 3;
         * @return The bytes for channel.
         */
        public ByteString
        getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * string channel = 3;
         * @param value The channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannel(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            channel_ = value;
            onChanged();
            return this;
        }
        /**
         * string channel = 3;
         * @return This builder for chaining.
         */
        public Builder clearChannel() {

            channel_ = getDefaultInstance().getChannel();
            onChanged();
            return this;
        }
        /**
         * string channel = 3;
         * @param value The bytes for channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannelBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            channel_ = value;
            onChanged();
            return this;
        }

        /**
         * Plain time_info value, used while no nested builder exists; null means unset.
         */
        private BTimeInfo timeInfo_;
        /**
         * Nested builder, created lazily by getTimeInfoFieldBuilder; once present, it holds the
         * time_info value instead of timeInfo_.
         */
        private SingleFieldBuilderV3<
                BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder> timeInfoBuilder_;
        /**
         * .billion.protobuf.BTimeInfo time_info = 4;
         * @return Whether the timeInfo field is set.
         */
        public boolean hasTimeInfo() {
            // The field counts as set if either holder is in use, since at most one of them holds
            // the value at a time.
            return timeInfoBuilder_ != null || timeInfo_ != null;
        }
        /**
         * .billion.protobuf.BTimeInfo time_info = 4;
         * @return The timeInfo.
         */
        public BTimeInfo getTimeInfo() {
            if (timeInfoBuilder_ == null) {
                return timeInfo_ == null ? BTimeInfo.getDefaultInstance() : timeInfo_;
            } else {
                return timeInfoBuilder_.getMessage();
            }
        }
        /**
         * .billion.protobuf.BTimeInfo time_info = 4;
         */
        public Builder setTimeInfo(BTimeInfo value) {
            // Replaces the whole value in whichever holder is active; a null value is rejected
            // explicitly on the direct path.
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
         * .billion.protobuf.BTimeInfo time_info = 4;
         */
        public Builder setTimeInfo(
                BTimeInfo.Builder builderForValue) {
            // Builds builderForValue immediately, so later changes to that builder do not affect
            // this one.
            if (timeInfoBuilder_ == null) {
                timeInfo_ = builderForValue.build();
                onChanged();
            } else {
                timeInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * .billion.protobuf.BTimeInfo time_info = 4;
         */
        public Builder mergeTimeInfo(BTimeInfo value) {
            // If a value is already present, the two are combined: a copy of the current value is
            // made and value is merged into it with buildPartial. Otherwise value is adopted as
            // is.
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
         * .billion.protobuf.BTimeInfo time_info = 4;
         */
        public Builder clearTimeInfo() {
            // Drops both holders, so hasTimeInfo returns false afterwards.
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
         * .billion.protobuf.BTimeInfo time_info = 4;
         */
        public BTimeInfo.Builder getTimeInfoBuilder() {

            // Switches time_info to nested-builder mode and marks this builder changed, because
            // the caller may now edit the returned builder in place.
            onChanged();
            return getTimeInfoFieldBuilder().getBuilder();
        }
        /**
         * .billion.protobuf.BTimeInfo time_info = 4;
         */
        @Override
        public BTimeInfoOrBuilder getTimeInfoOrBuilder() {
            // Returns the live nested builder when one exists, so callers can see edits not yet
            // built; otherwise it returns the stored value or the default.
            if (timeInfoBuilder_ != null) {
                return timeInfoBuilder_.getMessageOrBuilder();
            } else {
                return timeInfo_ == null ?
                        BTimeInfo.getDefaultInstance() : timeInfo_;
            }
        }
        /**
         * .billion.protobuf.BTimeInfo time_info = 4;
         */
        private SingleFieldBuilderV3<
                BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>
        getTimeInfoFieldBuilder() {
            // Creates the nested builder on first use, seeded with the current value and linked to
            // this builder as its parent. timeInfo_ is then set to null so the value is held in
            // only one place.
            if (timeInfoBuilder_ == null) {
                timeInfoBuilder_ = new SingleFieldBuilderV3<
                        BTimeInfo, BTimeInfo.Builder, BTimeInfoOrBuilder>(
                        getTimeInfo(),
                        getParentForChildren(),
                        isClean());
                timeInfo_ = null;
            }
            return timeInfoBuilder_;
        }

        /**
         * Same String/ByteString handling as registrationId_, for field 5.
         */
        private Object nation_ = "";
        /**
         * string nation = 5;
         * @return The nation.
         */
        public String getNation() {
            Object ref = nation_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nation_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * string nation = 5;
         * @return The bytes for nation.
         */
        public ByteString
        getNationBytes() {
            Object ref = nation_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nation_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * string nation = 5;
         * @param value The nation to set.
         * @return This builder for chaining.
         */
        public Builder setNation(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            nation_ = value;
            onChanged();
            return this;
        }
        /**
         * string nation = 5;
         * @return This builder for chaining.
         */
        public Builder clearNation() {

            nation_ = getDefaultInstance().getNation();
            onChanged();
            return this;
        }
        /**
         * string nation = 5;
         * @param value The bytes for nation to set.
         * @return This builder for chaining.
         */
        public Builder setNationBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            nation_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString handling as registrationId_, for field 6.
         */
        private Object province_ = "";
        /**
         * string province = 6;
         * @return The province.
         */
        public String getProvince() {
            Object ref = province_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                province_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * string province = 6;
         * @return The bytes for province.
         */
        public ByteString
        getProvinceBytes() {
            Object ref = province_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                province_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * string province = 6;
         * @param value The province to set.
         * @return This builder for chaining.
         */
        public Builder setProvince(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            province_ = value;
            onChanged();
            return this;
        }
        /**
         * string province = 6;
         * @return This builder for chaining.
         */
        public Builder clearProvince() {

            province_ = getDefaultInstance().getProvince();
            onChanged();
            return this;
        }
        /**
         * string province = 6;
         * @param value The bytes for province to set.
         * @return This builder for chaining.
         */
        public Builder setProvinceBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            province_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString handling as registrationId_, for field 7.
         */
        private Object city_ = "";
        /**
         * string city = 7;
         * @return The city.
         */
        public String getCity() {
            Object ref = city_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                city_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * string city = 7;
         * @return The bytes for city.
         */
        public ByteString
        getCityBytes() {
            Object ref = city_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                city_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * string city = 7;
         * @param value The city to set.
         * @return This builder for chaining.
         */
        public Builder setCity(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            city_ = value;
            onChanged();
            return this;
        }
        /**
         * string city = 7;
         * @return This builder for chaining.
         */
        public Builder clearCity() {

            city_ = getDefaultInstance().getCity();
            onChanged();
            return this;
        }
        /**
         * string city = 7;
         * @param value The bytes for city to set.
         * @return This builder for chaining.
         */
        public Builder setCityBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            city_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString handling as registrationId_, for field 8.
         */
        private Object lastChannel_ = "";
        /**
         * string last_channel = 8;
         * @return The lastChannel.
         */
        public String getLastChannel() {
            Object ref = lastChannel_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                lastChannel_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * string last_channel = 8;
         * @return The bytes for lastChannel.
         */
        public ByteString
        getLastChannelBytes() {
            Object ref = lastChannel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastChannel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * string last_channel = 8;
         * @param value The lastChannel to set.
         * @return This builder for chaining.
         */
        public Builder setLastChannel(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastChannel_ = value;
            onChanged();
            return this;
        }
        /**
         * string last_channel = 8;
         * @return This builder for chaining.
         */
        public Builder clearLastChannel() {

            lastChannel_ = getDefaultInstance().getLastChannel();
            onChanged();
            return this;
        }
        /**
         * string last_channel = 8;
         * @param value The bytes for lastChannel to set.
         * @return This builder for chaining.
         */
        public Builder setLastChannelBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            lastChannel_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString handling as registrationId_, for field 9.
         */
        private Object appleId_ = "";
        /**
         * string apple_id = 9;
         * @return The appleId.
         */
        public String getAppleId() {
            Object ref = appleId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                appleId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * string apple_id = 9;
         * @return The bytes for appleId.
         */
        public ByteString
        getAppleIdBytes() {
            Object ref = appleId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appleId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * string apple_id = 9;
         * @param value The appleId to set.
         * @return This builder for chaining.
         */
        public Builder setAppleId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            appleId_ = value;
            onChanged();
            return this;
        }
        /**
         * string apple_id = 9;
         * @return This builder for chaining.
         */
        public Builder clearAppleId() {

            appleId_ = getDefaultInstance().getAppleId();
            onChanged();
            return this;
        }
        /**
         * string apple_id = 9;
         * @param value The bytes for appleId to set.
         * @return This builder for chaining.
         */
        public Builder setAppleIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            appleId_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts at 0; mergeFrom copies only nonzero values into it.
         */
        private int warnFlag_;
        /**
         * int32 warn_flag = 10;
         * @return The warnFlag.
         */
        @Override
        public int getWarnFlag() {
            return warnFlag_;
        }
        /**
         * int32 warn_flag = 10;
         * @param value The warnFlag to set.
         * @return This builder for chaining.
         */
        public Builder setWarnFlag(int value) {

            // Any int is accepted; setting 0 has the same effect on the output as clearing, since
            // writeTo does not write zeros.
            warnFlag_ = value;
            onChanged();
            return this;
        }
        /**
         * int32 warn_flag = 10;
         * @return This builder for chaining.
         */
        public Builder clearWarnFlag() {

            warnFlag_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts at 0, with the same nonzero-only merge rule as warnFlag_.
         */
        private int shareIdentityStatus_;
        /**
         * int32 share_identity_status = 11;
         * @return The shareIdentityStatus.
         */
        @Override
        public int getShareIdentityStatus() {
            return shareIdentityStatus_;
        }
        /**
         * int32 share_identity_status = 11;
         * @param value The shareIdentityStatus to set.
         * @return This builder for chaining.
         */
        public Builder setShareIdentityStatus(int value) {

            shareIdentityStatus_ = value;
            onChanged();
            return this;
        }
        /**
         * int32 share_identity_status = 11;
         * @return This builder for chaining.
         */
        public Builder clearShareIdentityStatus() {

            shareIdentityStatus_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString handling as registrationId_, for field 12.
         */
        private Object wxNickname_ = "";
        /**
         * string wx_nickname = 12;
         * @return The wxNickname.
         */
        public String getWxNickname() {
            Object ref = wxNickname_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                wxNickname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * string wx_nickname = 12;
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
         * string wx_nickname = 12;
         * @param value The wxNickname to set.
         * @return This builder for chaining.
         */
        public Builder setWxNickname(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            wxNickname_ = value;
            onChanged();
            return this;
        }
        /**
         * string wx_nickname = 12;
         * @return This builder for chaining.
         */
        public Builder clearWxNickname() {

            wxNickname_ = getDefaultInstance().getWxNickname();
            onChanged();
            return this;
        }
        /**
         * string wx_nickname = 12;
         * @param value The bytes for wxNickname to set.
         * @return This builder for chaining.
         */
        public Builder setWxNicknameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            wxNickname_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String/ByteString handling as registrationId_, for field 13.
         */
        private Object unionTitle_ = "";
        /**
         * string union_title = 13;
         * @return The unionTitle.
         */
        public String getUnionTitle() {
            Object ref = unionTitle_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                unionTitle_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * string union_title = 13;
         * @return The bytes for unionTitle.
         */
        public ByteString
        getUnionTitleBytes() {
            Object ref = unionTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                unionTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * string union_title = 13;
         * @param value The unionTitle to set.
         * @return This builder for chaining.
         */
        public Builder setUnionTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            unionTitle_ = value;
            onChanged();
            return this;
        }
        /**
         * string union_title = 13;
         * @return This builder for chaining.
         */
        public Builder clearUnionTitle() {

            unionTitle_ = getDefaultInstance().getUnionTitle();
            onChanged();
            return this;
        }
        /**
         * string union_title = 13;
         * @param value The bytes for unionTitle to set.
         * @return This builder for chaining.
         */
        public Builder setUnionTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            unionTitle_ = value;
            onChanged();
            return this;
        }
        /**
         * Replaces the builder's unknown fields outright, whereas mergeUnknownFields below adds to
         * them.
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


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.member.BMemberExt)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.member.BMemberExt)
    private static final BMemberExt DEFAULT_INSTANCE;
    static {
        // Built once when the class is initialized, with every field at its default. newBuilder,
        // toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new BMemberExt();
    }

    /**
     * Shared empty message; the builder's clear methods read their string defaults from it.
     */
    public static BMemberExt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single parser for the type; parsePartialFrom runs the stream constructor, and the parseFrom
     * methods of AbstractParser build on it and then check initialization.
     */
    private static final Parser<BMemberExt>
            PARSER = new AbstractParser<BMemberExt>() {
        @Override
        public BMemberExt parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BMemberExt(input, extensionRegistry);
        }
    };

    /**
     * Lets other messages, such as a parent holding this type as a field, parse it without
     * reflection.
     */
    public static Parser<BMemberExt> parser() {
        return PARSER;
    }

    /**
     * Same parser as parser(), reached through the message interface.
     */
    @Override
    public Parser<BMemberExt> getParserForType() {
        return PARSER;
    }

    /**
     * Same shared instance as getDefaultInstance, reached through the message interface.
     */
    @Override
    public BMemberExt getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
