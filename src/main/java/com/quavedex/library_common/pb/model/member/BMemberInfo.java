/*
 * Holds one member record as an immutable protobuf message and pairs it with a mutable Builder
 * that assembles it. Bytes come in through PARSER, whose private stream constructor loops over
 * wire tags and fills the fields. They go out through writeTo, which getSerializedSize mirrors so
 * the output can be sized in advance. String fields live in Object slots holding either a String
 * or a ByteString and switch form lazily when read; enum fields keep raw ints, so numbers the enum
 * lacks survive. Nested messages are null when absent, which lets the has* methods tell absence
 * from an empty value.
 */
package com.quavedex.library_common.pb.model.member;

import com.quavedex.library_common.pb.constant.BGender;
import com.quavedex.library_common.pb.constant.BMemberStatus;
import com.quavedex.library_common.pb.constant.BMemberType;
import com.quavedex.library_common.pb.constant.BWaterState;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.member.BMemberInfo}
 */
public final class BMemberInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        BMemberInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BMemberInfo.newBuilder() to construct.
    private BMemberInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Only base-class state, including the builder's unknown fields, is taken here.
        // Builder.buildPartial assigns every declared field on the new object right after this
        // returns, so the object is incomplete until then.
        super(builder);
    }

    /**
     * Starts every string slot at "" and every enum at 0, which is what the getters report for an
     * absent field. The booleans, talentInfoTypeId_ and the nested message slots keep Java's
     * false, 0 and null. DEFAULT_INSTANCE, newInstance and the stream constructor all begin from
     * this state.
     */
    private BMemberInfo() {
        memberId_ = "";
        avatarUrl_ = "";
        brief_ = "";
        nickName_ = "";
        title_ = "";
        memberType_ = 0;
        gender_ = 0;
        avatarUrlJson_ = "";
        phone_ = "";
        memberStatus_ = 0;
        waterState_ = 0;
        talentInfoTypeName_ = "";
        email_ = "";
    }

    /**
     * The base class calls this reflection hook to make a fresh empty instance. It has the same
     * state as DEFAULT_INSTANCE but is a distinct object.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BMemberInfo();
    }

    /**
     * Returns the fields the stream constructor met under tags it has no case for. writeTo puts
     * them back out, so a read followed by a write keeps data this class does not declare.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private BMemberInfo(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The no-arg constructor must run first because the loop below assigns a field only when
        // its tag appears. Without it, an absent string field would stay null, and its getter
        // would fail when it casts null to ByteString and decodes it.
        this();
        // A null registry is refused up front because it is passed on to every nested readMessage
        // and to parseUnknownField below.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every field whose tag has no case in the switch. The finally block turns it
        // into the message's unknownFields whether or not parsing succeeds.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Keeps reading until readTag returns 0, which CodedInputStream gives at the end of
            // the input, or until parseUnknownField reports an end-group tag.
            while (!done) {
                int tag = input.readTag();
                // Each case label is a wire tag: the field number shifted left by three, OR'ed
                // with the wire type. For example, 10 is 1 << 3 | 2, memberId_ as a
                // length-delimited string; 48 is 6 << 3 | 0, memberType_ as a varint; 130 is 16 <<
                // 3 | 2, memberExt_ as an embedded message. A known field number sent with any
                // other wire type matches no case, falls to default and is kept as an unknown
                // field.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, and the decoded String goes straight into the slot. A freshly
                        // parsed message therefore holds String forms for the string fields that
                        // appeared. If a string field occurs twice, the later occurrence
                        // overwrites the earlier one.
                        String s = input.readStringRequireUtf8();

                        memberId_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        avatarUrl_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        brief_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        nickName_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        title_ = s;
                        break;
                    }
                    case 48: {
                        // The raw number is stored without checking it against BMemberType, so a
                        // number the enum lacks is kept. getMemberType then reports UNRECOGNIZED,
                        // while writeTo sends the original number back out.
                        int rawValue = input.readEnum();

                        memberType_ = rawValue;
                        break;
                    }
                    case 56: {
                        int rawValue = input.readEnum();

                        gender_ = rawValue;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        avatarUrlJson_ = s;
                        break;
                    }
                    // Tag 72 is 9 << 3 | 0, a varint read as a boolean; readBool treats any
                    // nonzero varint as true.
                    case 72: {

                        registerNew_ = input.readBool();
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        phone_ = s;
                        break;
                    }
                    // Tag 96 is field 12. There is no case for field 11, so a field-11 tag reaches
                    // default and is kept among the unknown fields.
                    case 96: {
                        int rawValue = input.readEnum();

                        memberStatus_ = rawValue;
                        break;
                    }
                    case 104: {
                        int rawValue = input.readEnum();

                        waterState_ = rawValue;
                        break;
                    }
                    // Tag 112 is 14 << 3 | 0. readInt64 reads a plain varint, so a negative
                    // talentInfoTypeId_ takes ten bytes on the wire.
                    case 112: {

                        talentInfoTypeId_ = input.readInt64();
                        break;
                    }
                    case 122: {
                        String s = input.readStringRequireUtf8();

                        talentInfoTypeName_ = s;
                        break;
                    }
                    // Tag 130 is 16 << 3 | 2. When field 16 occurs more than once, the later copy
                    // is merged into the earlier one instead of replacing it: the existing value
                    // seeds subBuilder, the new value is merged on top, and buildPartial stores
                    // the result. Every nested field from 21 to 27 below is read the same way.
                    case 130: {
                        BMemberExt.Builder subBuilder = null;
                        if (memberExt_ != null) {
                            subBuilder = memberExt_.toBuilder();
                        }
                        memberExt_ = input.readMessage(BMemberExt.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(memberExt_);
                            memberExt_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tags 136, 144 and 152 are fields 17, 18 and 19, each a varint read as a
                    // boolean.
                    case 136: {

                        isSetPassword_ = input.readBool();
                        break;
                    }
                    case 144: {

                        isBindWechat_ = input.readBool();
                        break;
                    }
                    case 152: {

                        isBindApple_ = input.readBool();
                        break;
                    }
                    // Tag 162 is 20 << 3 | 2. From field 16 upward the tag value passes 127, so
                    // each of these tags takes two bytes on the wire.
                    case 162: {
                        String s = input.readStringRequireUtf8();

                        email_ = s;
                        break;
                    }
                    // Tag 170 is field 21, read with the same merge-on-repeat handling as
                    // memberExt_.
                    case 170: {
                        BMemberCard.Builder subBuilder = null;
                        if (memberCard_ != null) {
                            subBuilder = memberCard_.toBuilder();
                        }
                        memberCard_ = input.readMessage(BMemberCard.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(memberCard_);
                            memberCard_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 178: {
                        BMemberTalentInfo.Builder subBuilder = null;
                        if (talentInfo_ != null) {
                            subBuilder = talentInfo_.toBuilder();
                        }
                        talentInfo_ = input.readMessage(BMemberTalentInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(talentInfo_);
                            talentInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 186: {
                        BMemberAlipayAccount.Builder subBuilder = null;
                        if (alipayAccount_ != null) {
                            subBuilder = alipayAccount_.toBuilder();
                        }
                        alipayAccount_ = input.readMessage(BMemberAlipayAccount.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(alipayAccount_);
                            alipayAccount_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 194: {
                        BMemberWechatRelation.Builder subBuilder = null;
                        if (wechatInfo_ != null) {
                            subBuilder = wechatInfo_.toBuilder();
                        }
                        wechatInfo_ = input.readMessage(BMemberWechatRelation.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(wechatInfo_);
                            wechatInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 202: {
                        BMemberWechatMerchantAccount.Builder subBuilder = null;
                        if (wxMerchantAccount_ != null) {
                            subBuilder = wxMerchantAccount_.toBuilder();
                        }
                        wxMerchantAccount_ = input.readMessage(BMemberWechatMerchantAccount.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(wxMerchantAccount_);
                            wxMerchantAccount_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 210: {
                        BAccountBank.Builder subBuilder = null;
                        if (accountBank_ != null) {
                            subBuilder = accountBank_.toBuilder();
                        }
                        accountBank_ = input.readMessage(BAccountBank.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(accountBank_);
                            accountBank_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 218: {
                        BMemberFleaInfo.Builder subBuilder = null;
                        if (fleaInfo_ != null) {
                            subBuilder = fleaInfo_.toBuilder();
                        }
                        fleaInfo_ = input.readMessage(BMemberFleaInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(fleaInfo_);
                            fleaInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tags with no case are handed to parseUnknownField, which stores them in
                    // unknownFields. It returns false only for an end-group tag, and that ends
                    // this message.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches this partly filled object to the exception. A caller such as
            // Builder.mergeFrom(CodedInputStream, ...) can then still merge the fields read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped into InvalidProtocolBufferException with the same
            // partial message attached, so callers deal with one exception type.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so a partial message handed out through the
            // exception carries its unknown fields as well. makeExtensionsImmutable is the base
            // class's finishing step after parsing.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the schema for this message, held in BMemberInfoProto. hashCode mixes in its hash,
     * and the reflective accessors depend on it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return BMemberInfoProto.internal_static_billion_protobuf_BMemberInfo_descriptor;
    }

    /**
     * Binds the schema's field accessors to this class and its Builder on the first call. The base
     * class's reflective methods, such as getField and setField, work through this table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BMemberInfoProto.internal_static_billion_protobuf_BMemberInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BMemberInfo.class, BMemberInfo.Builder.class);
    }

    /**
     * These numbers must agree with the case labels in the stream constructor, the first argument
     * of each write in writeTo, and each compute call in getSerializedSize. If they drift apart, a
     * field written under one number is read back as an unknown field. Number 11 is not used.
     */
    public static final int MEMBER_ID_FIELD_NUMBER = 1;
    public static final int AVATAR_URL_FIELD_NUMBER = 2;
    public static final int BRIEF_FIELD_NUMBER = 3;
    public static final int NICK_NAME_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 5;
    public static final int MEMBER_TYPE_FIELD_NUMBER = 6;
    public static final int GENDER_FIELD_NUMBER = 7;
    public static final int AVATAR_URL_JSON_FIELD_NUMBER = 8;
    public static final int REGISTER_NEW_FIELD_NUMBER = 9;
    public static final int PHONE_FIELD_NUMBER = 10;
    public static final int MEMBER_STATUS_FIELD_NUMBER = 12;
    public static final int WATER_STATE_FIELD_NUMBER = 13;
    public static final int TALENT_INFO_TYPE_ID_FIELD_NUMBER = 14;
    public static final int TALENT_INFO_TYPE_NAME_FIELD_NUMBER = 15;
    public static final int MEMBER_EXT_FIELD_NUMBER = 16;
    public static final int IS_SET_PASSWORD_FIELD_NUMBER = 17;
    public static final int IS_BIND_WECHAT_FIELD_NUMBER = 18;
    public static final int IS_BIND_APPLE_FIELD_NUMBER = 19;
    public static final int EMAIL_FIELD_NUMBER = 20;
    public static final int MEMBER_CARD_FIELD_NUMBER = 21;
    public static final int TALENT_INFO_FIELD_NUMBER = 22;
    public static final int ALIPAY_ACCOUNT_FIELD_NUMBER = 23;
    public static final int WECHAT_INFO_FIELD_NUMBER = 24;
    public static final int WX_MERCHANT_ACCOUNT_FIELD_NUMBER = 25;
    public static final int ACCOUNT_BANK_FIELD_NUMBER = 26;
    public static final int FLEA_INFO_FIELD_NUMBER = 27;
    /**
     * Holds either a String or a ByteString for field 1. volatile makes a form cached by one
     * thread's getter visible to other threads. Both forms carry the same text, so two threads
     * converting at once only repeat work.
     */
    private volatile Object memberId_;

    @Override
    public String getMemberId() {
        Object ref = memberId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            memberId_ = s;
            return s;
        }
    }

    /**
     * Works in the other direction from getMemberId: it encodes a String slot to UTF-8 once and
     * stores the ByteString. writeTo and getSerializedSize call this for their emptiness test, so
     * after serialization the slot holds bytes until the next getMemberId.
     */
    @Override
    public com.google.protobuf.ByteString
    getMemberIdBytes() {
        Object ref = memberId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            memberId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Field 2 slot, with the same String-or-ByteString caching as memberId_; "" means unset.
     */
    private volatile Object avatarUrl_;

    /**
     * Decodes a ByteString slot once and caches the String, as getMemberId does.
     */
    @Override
    public String getAvatarUrl() {
        Object ref = avatarUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            avatarUrl_ = s;
            return s;
        }
    }

    /**
     * Encodes and caches the UTF-8 form; writeTo calls this before writing field 2.
     */
    @Override
    public com.google.protobuf.ByteString
    getAvatarUrlBytes() {
        Object ref = avatarUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            avatarUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Field 3 slot, cached the same way as memberId_.
     */
    private volatile Object brief_;

    @Override
    public String getBrief() {
        Object ref = brief_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            brief_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getBriefBytes() {
        Object ref = brief_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            brief_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Field 4 slot, cached the same way as memberId_.
     */
    private volatile Object nickName_;

    @Override
    public String getNickName() {
        Object ref = nickName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            nickName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getNickNameBytes() {
        Object ref = nickName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            nickName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Field 5 slot, cached the same way as memberId_.
     */
    private volatile Object title_;

    @Override
    public String getTitle() {
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            title_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            title_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Raw number of field 6 as it was read or set. Any int can sit here, including numbers
     * BMemberType does not declare.
     */
    private int memberType_;

    /**
     * Returns the stored number unchanged, even when the enum lacks it, so callers can see what
     * was actually received.
     */
    @Override
    public int getMemberTypeValue() {
        return memberType_;
    }

    /**
     * BMemberType.valueOf returns null for a number the enum does not declare. That null becomes
     * UNRECOGNIZED, so callers always get a constant, and the raw number stays available through
     * getMemberTypeValue.
     */
    @Override
    public BMemberType getMemberType() {
        BMemberType result = BMemberType.valueOf(memberType_);
        return result == null ? BMemberType.UNRECOGNIZED : result;
    }

    /**
     * Raw number of field 7, stored and reported like memberType_.
     */
    private int gender_;

    @Override
    public int getGenderValue() {
        return gender_;
    }

    /**
     * Undeclared numbers map to BGender.UNRECOGNIZED, as in getMemberType.
     */
    @Override
    public BGender getGender() {
        BGender result = BGender.valueOf(gender_);
        return result == null ? BGender.UNRECOGNIZED : result;
    }

    /**
     * Raw number of field 12, stored and reported like memberType_.
     */
    private int memberStatus_;

    @Override
    public int getMemberStatusValue() {
        return memberStatus_;
    }

    /**
     * Undeclared numbers map to BMemberStatus.UNRECOGNIZED.
     */
    @Override
    public BMemberStatus getMemberStatus() {
        BMemberStatus result = BMemberStatus.valueOf(memberStatus_);
        return result == null ? BMemberStatus.UNRECOGNIZED : result;
    }

    /**
     * Raw number of field 13, stored and reported like memberType_.
     */
    private int waterState_;

    @Override
    public int getWaterStateValue() {
        return waterState_;
    }

    /**
     * Undeclared numbers map to BWaterState.UNRECOGNIZED.
     */
    @Override
    public BWaterState getWaterState() {
        BWaterState result = BWaterState.valueOf(waterState_);
        return result == null ? BWaterState.UNRECOGNIZED : result;
    }

    /**
     * Field 8 slot, cached the same way as memberId_.
     */
    private volatile Object avatarUrlJson_;

    @Override
    public String getAvatarUrlJson() {
        Object ref = avatarUrlJson_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            avatarUrlJson_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getAvatarUrlJsonBytes() {
        Object ref = avatarUrlJson_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            avatarUrlJson_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * false is both the default and the unset state. writeTo skips it, and a merge cannot turn a
     * true back to false.
     */
    private boolean registerNew_;

    @Override
    public boolean getRegisterNew() {
        return registerNew_;
    }

    /**
     * Field 10 slot, cached the same way as memberId_.
     */
    private volatile Object phone_;

    @Override
    public String getPhone() {
        Object ref = phone_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            phone_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getPhoneBytes() {
        Object ref = phone_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            phone_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * 0 doubles as "not set": writeTo leaves it out, and Builder.mergeFrom ignores a 0 coming from
     * the source.
     */
    private long talentInfoTypeId_;

    @Override
    public long getTalentInfoTypeId() {
        return talentInfoTypeId_;
    }

    /**
     * Field 15 slot, cached the same way as memberId_.
     */
    private volatile Object talentInfoTypeName_;

    @Override
    public String getTalentInfoTypeName() {
        Object ref = talentInfoTypeName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            talentInfoTypeName_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getTalentInfoTypeNameBytes() {
        Object ref = talentInfoTypeName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            talentInfoTypeName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * null means field 16 never appeared or was never set. hasMemberExt tests this null, because
     * getMemberExt never returns null.
     */
    private BMemberExt memberExt_;

    @Override
    public boolean hasMemberExt() {
        return memberExt_ != null;
    }

    /**
     * Substitutes BMemberExt's default instance for an absent value, so chained reads work without
     * a null check. Such reads cannot tell an absent field from an empty one.
     */
    @Override
    public BMemberExt getMemberExt() {
        return memberExt_ == null ? BMemberExt.getDefaultInstance() : memberExt_;
    }

    /**
     * The message is immutable, so the read-only view is simply the message itself.
     */
    @Override
    public BMemberExtOrBuilder getMemberExtOrBuilder() {
        return getMemberExt();
    }

    /**
     * Field 17. Like the other booleans it is written only when true.
     */
    private boolean isSetPassword_;

    @Override
    public boolean getIsSetPassword() {
        return isSetPassword_;
    }

    private boolean isBindWechat_;

    @Override
    public boolean getIsBindWechat() {
        return isBindWechat_;
    }

    private boolean isBindApple_;

    @Override
    public boolean getIsBindApple() {
        return isBindApple_;
    }

    /**
     * Field 20 slot, cached the same way as memberId_.
     */
    private volatile Object email_;

    @Override
    public String getEmail() {
        Object ref = email_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            email_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getEmailBytes() {
        Object ref = email_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            email_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Field 21. It is null when absent, and its has/get/OrBuilder trio behaves like memberExt_'s.
     */
    private BMemberCard memberCard_;

    @Override
    public boolean hasMemberCard() {
        return memberCard_ != null;
    }

    /**
     * Returns BMemberCard's default instance when absent, never null.
     */
    @Override
    public BMemberCard getMemberCard() {
        return memberCard_ == null ? BMemberCard.getDefaultInstance() : memberCard_;
    }

    @Override
    public BMemberCardOrBuilder getMemberCardOrBuilder() {
        return getMemberCard();
    }

    /**
     * Field 22, null when absent, with accessors that behave like memberExt_'s.
     */
    private BMemberTalentInfo talentInfo_;

    @Override
    public boolean hasTalentInfo() {
        return talentInfo_ != null;
    }

    @Override
    public BMemberTalentInfo getTalentInfo() {
        return talentInfo_ == null ? BMemberTalentInfo.getDefaultInstance() : talentInfo_;
    }

    @Override
    public BMemberTalentInfoOrBuilder getTalentInfoOrBuilder() {
        return getTalentInfo();
    }

    /**
     * Field 23, null when absent, with accessors that behave like memberExt_'s.
     */
    private BMemberAlipayAccount alipayAccount_;

    @Override
    public boolean hasAlipayAccount() {
        return alipayAccount_ != null;
    }

    @Override
    public BMemberAlipayAccount getAlipayAccount() {
        return alipayAccount_ == null ? BMemberAlipayAccount.getDefaultInstance() : alipayAccount_;
    }

    @Override
    public BMemberAlipayAccountOrBuilder getAlipayAccountOrBuilder() {
        return getAlipayAccount();
    }

    /**
     * Field 24, null when absent, with accessors that behave like memberExt_'s.
     */
    private BMemberWechatRelation wechatInfo_;

    @Override
    public boolean hasWechatInfo() {
        return wechatInfo_ != null;
    }

    @Override
    public BMemberWechatRelation getWechatInfo() {
        return wechatInfo_ == null ? BMemberWechatRelation.getDefaultInstance() : wechatInfo_;
    }

    @Override
    public BMemberWechatRelationOrBuilder getWechatInfoOrBuilder() {
        return getWechatInfo();
    }

    /**
     * Field 25, null when absent, with accessors that behave like memberExt_'s.
     */
    private BMemberWechatMerchantAccount wxMerchantAccount_;

    @Override
    public boolean hasWxMerchantAccount() {
        return wxMerchantAccount_ != null;
    }

    @Override
    public BMemberWechatMerchantAccount getWxMerchantAccount() {
        return wxMerchantAccount_ == null ? BMemberWechatMerchantAccount.getDefaultInstance() : wxMerchantAccount_;
    }

    @Override
    public BMemberWechatMerchantAccountOrBuilder getWxMerchantAccountOrBuilder() {
        return getWxMerchantAccount();
    }

    /**
     * Field 26, null when absent, with accessors that behave like memberExt_'s.
     */
    private BAccountBank accountBank_;

    @Override
    public boolean hasAccountBank() {
        return accountBank_ != null;
    }

    @Override
    public BAccountBank getAccountBank() {
        return accountBank_ == null ? BAccountBank.getDefaultInstance() : accountBank_;
    }

    @Override
    public BAccountBankOrBuilder getAccountBankOrBuilder() {
        return getAccountBank();
    }

    /**
     * Field 27, null when absent, with accessors that behave like memberExt_'s.
     */
    private BMemberFleaInfo fleaInfo_;

    @Override
    public boolean hasFleaInfo() {
        return fleaInfo_ != null;
    }

    @Override
    public BMemberFleaInfo getFleaInfo() {
        return fleaInfo_ == null ? BMemberFleaInfo.getDefaultInstance() : fleaInfo_;
    }

    @Override
    public BMemberFleaInfoOrBuilder getFleaInfoOrBuilder() {
        return getFleaInfo();
    }

    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No field is checked here. The first call stores 1, and every call returns true, so
     * Builder.build's initialization check passes for this type.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Emits fields in ascending number order and skips default values: empty strings, false, zero,
     * enum numbers equal to the matching *_INVALID constant, and null nested messages. Which
     * fields are written and their sizes must match getSerializedSize, which callers use to size
     * buffers and length prefixes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // The emptiness test goes through getMemberIdBytes, which caches the UTF-8 bytes in
        // memberId_, so writeString is handed the ByteString and does not encode again. For
        // memberId "ab" this writes tag byte 10, length 2, then the two bytes; for "" it writes
        // nothing.
        if (!getMemberIdBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, memberId_);
        }
        if (!getAvatarUrlBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 2, avatarUrl_);
        }
        if (!getBriefBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 3, brief_);
        }
        if (!getNickNameBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 4, nickName_);
        }
        if (!getTitleBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 5, title_);
        }
        // An enum equal to B_MEMBER_TYPE_INVALID's number is treated as unset and left out. Any
        // other number, declared in BMemberType or not, is written as its raw varint.
        if (memberType_ != BMemberType.B_MEMBER_TYPE_INVALID.getNumber()) {
            output.writeEnum(6, memberType_);
        }
        if (gender_ != BGender.B_GENDER_INVALID.getNumber()) {
            output.writeEnum(7, gender_);
        }
        if (!getAvatarUrlJsonBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 8, avatarUrlJson_);
        }
        // A true boolean costs two bytes: for registerNew_ that is tag 72 followed by 1.
        if (registerNew_) {
            output.writeBool(9, registerNew_);
        }
        if (!getPhoneBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 10, phone_);
        }
        if (memberStatus_ != BMemberStatus.B_MEMBER_STATUS_INVALID.getNumber()) {
            output.writeEnum(12, memberStatus_);
        }
        if (waterState_ != BWaterState.B_WATER_STATE_INVALID.getNumber()) {
            output.writeEnum(13, waterState_);
        }
        if (talentInfoTypeId_ != 0L) {
            output.writeInt64(14, talentInfoTypeId_);
        }
        if (!getTalentInfoTypeNameBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 15, talentInfoTypeName_);
        }
        // Presence decides here, not content. A set nested message is written under tag 130 with
        // its length prefix even when all of its own fields are defaults, so hasMemberExt is true
        // again after a round trip.
        if (memberExt_ != null) {
            output.writeMessage(16, getMemberExt());
        }
        if (isSetPassword_) {
            output.writeBool(17, isSetPassword_);
        }
        if (isBindWechat_) {
            output.writeBool(18, isBindWechat_);
        }
        if (isBindApple_) {
            output.writeBool(19, isBindApple_);
        }
        if (!getEmailBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 20, email_);
        }
        if (memberCard_ != null) {
            output.writeMessage(21, getMemberCard());
        }
        if (talentInfo_ != null) {
            output.writeMessage(22, getTalentInfo());
        }
        if (alipayAccount_ != null) {
            output.writeMessage(23, getAlipayAccount());
        }
        if (wechatInfo_ != null) {
            output.writeMessage(24, getWechatInfo());
        }
        if (wxMerchantAccount_ != null) {
            output.writeMessage(25, getWxMerchantAccount());
        }
        if (accountBank_ != null) {
            output.writeMessage(26, getAccountBank());
        }
        if (fleaInfo_ != null) {
            output.writeMessage(27, getFleaInfo());
        }
        // Unknown fields from parsing go last, after every declared field.
        unknownFields.writeTo(output);
    }

    /**
     * memoizedSize starts at -1 in the base class, meaning not yet computed. The result is cached
     * because the field values do not change after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each branch mirrors a branch of writeTo, with the same condition and field number. A
        // field added to one method and not the other makes the declared length disagree with the
        // bytes written. For memberId "ab" this adds 1 tag byte, 1 length byte and 2 data bytes, 4
        // in all.
        if (!getMemberIdBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, memberId_);
        }
        if (!getAvatarUrlBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, avatarUrl_);
        }
        if (!getBriefBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, brief_);
        }
        if (!getNickNameBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, nickName_);
        }
        if (!getTitleBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, title_);
        }
        // computeEnumSize counts the tag plus the varint of the raw number; for memberType_ 2 that
        // is 2 bytes.
        if (memberType_ != BMemberType.B_MEMBER_TYPE_INVALID.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(6, memberType_);
        }
        if (gender_ != BGender.B_GENDER_INVALID.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(7, gender_);
        }
        if (!getAvatarUrlJsonBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, avatarUrlJson_);
        }
        if (registerNew_) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(9, registerNew_);
        }
        if (!getPhoneBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, phone_);
        }
        if (memberStatus_ != BMemberStatus.B_MEMBER_STATUS_INVALID.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(12, memberStatus_);
        }
        if (waterState_ != BWaterState.B_WATER_STATE_INVALID.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(13, waterState_);
        }
        if (talentInfoTypeId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(14, talentInfoTypeId_);
        }
        if (!getTalentInfoTypeNameBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(15, talentInfoTypeName_);
        }
        // computeMessageSize counts the tag, the nested length prefix and the nested body,
        // matching what writeMessage emits.
        if (memberExt_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(16, getMemberExt());
        }
        if (isSetPassword_) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(17, isSetPassword_);
        }
        if (isBindWechat_) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(18, isBindWechat_);
        }
        if (isBindApple_) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(19, isBindApple_);
        }
        if (!getEmailBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(20, email_);
        }
        if (memberCard_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(21, getMemberCard());
        }
        if (talentInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(22, getTalentInfo());
        }
        if (alipayAccount_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(23, getAlipayAccount());
        }
        if (wechatInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(24, getWechatInfo());
        }
        if (wxMerchantAccount_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(25, getWxMerchantAccount());
        }
        if (accountBank_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(26, getAccountBank());
        }
        if (fleaInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(27, getFleaInfo());
        }
        // Unknown fields are counted so that their bytes, appended at the end of writeTo, are
        // included in the size.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Another BMemberInfo is compared field by field below; any other object is handed to the base
     * class's equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BMemberInfo)) {
            return super.equals(obj);
        }
        BMemberInfo other = (BMemberInfo) obj;

        // Strings are compared through their String forms, so one side holding a ByteString and
        // the other a String still compare equal. These getter calls may convert and cache the
        // slot form on both objects.
        if (!getMemberId()
                .equals(other.getMemberId())) return false;
        if (!getAvatarUrl()
                .equals(other.getAvatarUrl())) return false;
        if (!getBrief()
                .equals(other.getBrief())) return false;
        if (!getNickName()
                .equals(other.getNickName())) return false;
        if (!getTitle()
                .equals(other.getTitle())) return false;
        // Enums are compared as raw numbers, so two messages holding different undeclared numbers
        // differ even though both getters report UNRECOGNIZED.
        if (memberType_ != other.memberType_) return false;
        if (gender_ != other.gender_) return false;
        if (!getAvatarUrlJson()
                .equals(other.getAvatarUrlJson())) return false;
        if (getRegisterNew()
                != other.getRegisterNew()) return false;
        if (!getPhone()
                .equals(other.getPhone())) return false;
        if (memberStatus_ != other.memberStatus_) return false;
        if (waterState_ != other.waterState_) return false;
        if (getTalentInfoTypeId()
                != other.getTalentInfoTypeId()) return false;
        if (!getTalentInfoTypeName()
                .equals(other.getTalentInfoTypeName())) return false;
        // Presence is compared before content. A message whose memberExt_ is set to an empty value
        // is not equal to one without it, even though getMemberExt returns equal values for both.
        if (hasMemberExt() != other.hasMemberExt()) return false;
        if (hasMemberExt()) {
            if (!getMemberExt()
                    .equals(other.getMemberExt())) return false;
        }
        if (getIsSetPassword()
                != other.getIsSetPassword()) return false;
        if (getIsBindWechat()
                != other.getIsBindWechat()) return false;
        if (getIsBindApple()
                != other.getIsBindApple()) return false;
        if (!getEmail()
                .equals(other.getEmail())) return false;
        if (hasMemberCard() != other.hasMemberCard()) return false;
        if (hasMemberCard()) {
            if (!getMemberCard()
                    .equals(other.getMemberCard())) return false;
        }
        if (hasTalentInfo() != other.hasTalentInfo()) return false;
        if (hasTalentInfo()) {
            if (!getTalentInfo()
                    .equals(other.getTalentInfo())) return false;
        }
        if (hasAlipayAccount() != other.hasAlipayAccount()) return false;
        if (hasAlipayAccount()) {
            if (!getAlipayAccount()
                    .equals(other.getAlipayAccount())) return false;
        }
        if (hasWechatInfo() != other.hasWechatInfo()) return false;
        if (hasWechatInfo()) {
            if (!getWechatInfo()
                    .equals(other.getWechatInfo())) return false;
        }
        if (hasWxMerchantAccount() != other.hasWxMerchantAccount()) return false;
        if (hasWxMerchantAccount()) {
            if (!getWxMerchantAccount()
                    .equals(other.getWxMerchantAccount())) return false;
        }
        if (hasAccountBank() != other.hasAccountBank()) return false;
        if (hasAccountBank()) {
            if (!getAccountBank()
                    .equals(other.getAccountBank())) return false;
        }
        if (hasFleaInfo() != other.hasFleaInfo()) return false;
        if (hasFleaInfo()) {
            if (!getFleaInfo()
                    .equals(other.getFleaInfo())) return false;
        }
        // Unknown fields count too. Two messages equal in every declared field, but parsed from
        // data carrying different extra fields, are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * memoizedHashCode starts at 0 in the base class and means not yet computed; the first result
     * is cached.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number with factor 37 and then its value with factor 53,
        // so equal values under different fields contribute differently. int overflow simply wraps
        // around.
        int hash = 41;
        // The descriptor's hash goes in first, so messages of other types with matching field
        // values tend to hash apart.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + MEMBER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getMemberId().hashCode();
        hash = (37 * hash) + AVATAR_URL_FIELD_NUMBER;
        hash = (53 * hash) + getAvatarUrl().hashCode();
        hash = (37 * hash) + BRIEF_FIELD_NUMBER;
        hash = (53 * hash) + getBrief().hashCode();
        hash = (37 * hash) + NICK_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getNickName().hashCode();
        hash = (37 * hash) + TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getTitle().hashCode();
        hash = (37 * hash) + MEMBER_TYPE_FIELD_NUMBER;
        // Enums add their raw number, which keeps hashCode consistent with equals comparing raw
        // numbers.
        hash = (53 * hash) + memberType_;
        hash = (37 * hash) + GENDER_FIELD_NUMBER;
        hash = (53 * hash) + gender_;
        hash = (37 * hash) + AVATAR_URL_JSON_FIELD_NUMBER;
        hash = (53 * hash) + getAvatarUrlJson().hashCode();
        hash = (37 * hash) + REGISTER_NEW_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getRegisterNew());
        hash = (37 * hash) + PHONE_FIELD_NUMBER;
        hash = (53 * hash) + getPhone().hashCode();
        hash = (37 * hash) + MEMBER_STATUS_FIELD_NUMBER;
        hash = (53 * hash) + memberStatus_;
        hash = (37 * hash) + WATER_STATE_FIELD_NUMBER;
        hash = (53 * hash) + waterState_;
        hash = (37 * hash) + TALENT_INFO_TYPE_ID_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getTalentInfoTypeId());
        hash = (37 * hash) + TALENT_INFO_TYPE_NAME_FIELD_NUMBER;
        hash = (53 * hash) + getTalentInfoTypeName().hashCode();
        // Nested fields contribute only when present, matching equals, which treats absent and
        // present-but-empty as different.
        if (hasMemberExt()) {
            hash = (37 * hash) + MEMBER_EXT_FIELD_NUMBER;
            hash = (53 * hash) + getMemberExt().hashCode();
        }
        hash = (37 * hash) + IS_SET_PASSWORD_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getIsSetPassword());
        hash = (37 * hash) + IS_BIND_WECHAT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getIsBindWechat());
        hash = (37 * hash) + IS_BIND_APPLE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                getIsBindApple());
        hash = (37 * hash) + EMAIL_FIELD_NUMBER;
        hash = (53 * hash) + getEmail().hashCode();
        if (hasMemberCard()) {
            hash = (37 * hash) + MEMBER_CARD_FIELD_NUMBER;
            hash = (53 * hash) + getMemberCard().hashCode();
        }
        if (hasTalentInfo()) {
            hash = (37 * hash) + TALENT_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getTalentInfo().hashCode();
        }
        if (hasAlipayAccount()) {
            hash = (37 * hash) + ALIPAY_ACCOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getAlipayAccount().hashCode();
        }
        if (hasWechatInfo()) {
            hash = (37 * hash) + WECHAT_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getWechatInfo().hashCode();
        }
        if (hasWxMerchantAccount()) {
            hash = (37 * hash) + WX_MERCHANT_ACCOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getWxMerchantAccount().hashCode();
        }
        if (hasAccountBank()) {
            hash = (37 * hash) + ACCOUNT_BANK_FIELD_NUMBER;
            hash = (53 * hash) + getAccountBank().hashCode();
        }
        if (hasFleaInfo()) {
            hash = (37 * hash) + FLEA_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getFleaInfo().hashCode();
        }
        // Unknown fields are folded in last, consistent with equals comparing them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom and parseDelimitedFrom ends in PARSER, and so in the stream constructor. The
     * ByteBuffer, ByteString and byte-array forms report malformed data as
     * InvalidProtocolBufferException.
     */
    public static BMemberInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BMemberInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BMemberInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BMemberInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BMemberInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BMemberInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream forms go through parseWithIOException, so an IOException from the underlying
     * stream reaches the caller as itself rather than wrapped.
     */
    public static BMemberInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BMemberInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can follow one another on one stream. It returns null when the stream is already at its end.
     */
    public static BMemberInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BMemberInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BMemberInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BMemberInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * A new empty builder, as the base class's reflective code expects.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a builder with every field at its default. toBuilder skips merging here because the
     * receiver is DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the prototype in. It copies exactly what mergeFrom copies: non-empty
     * strings, non-zero numbers, true booleans, present nested messages and unknown fields.
     */
    public static Builder newBuilder(BMemberInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Merging from the default instance would copy nothing, so that case returns an empty builder
     * straight away. For any other message the merge copies its non-default fields.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The base class uses this when the message is nested in another builder; changes made in the
     * returned builder are reported to parent.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.quavedex.library_common.pb.model.member.BMemberInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            BMemberInfoOrBuilder {
        /**
         * Same descriptor as the message's, so reflection on a Builder sees the same schema.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return BMemberInfoProto.internal_static_billion_protobuf_BMemberInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BMemberInfoProto.internal_static_billion_protobuf_BMemberInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BMemberInfo.class, Builder.class);
        }

        // Construct using BMemberInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // super(parent) links this builder to its parent so that onChanged can mark the parent
            // dirty.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Returns the builder to the state of a new one: strings "", enums and numbers 0, booleans
         * false, nested messages absent. Dropping each nested field builder also detaches any
         * sub-builder handed out earlier by a getXBuilder call, so edits through it no longer
         * reach this builder. super.clear resets the unknown fields.
         */
        @Override
        public Builder clear() {
            super.clear();
            memberId_ = "";

            avatarUrl_ = "";

            brief_ = "";

            nickName_ = "";

            title_ = "";

            memberType_ = 0;

            gender_ = 0;

            avatarUrlJson_ = "";

            registerNew_ = false;

            phone_ = "";

            memberStatus_ = 0;

            waterState_ = 0;

            talentInfoTypeId_ = 0L;

            talentInfoTypeName_ = "";

            if (memberExtBuilder_ == null) {
                memberExt_ = null;
            } else {
                memberExt_ = null;
                memberExtBuilder_ = null;
            }
            isSetPassword_ = false;

            isBindWechat_ = false;

            isBindApple_ = false;

            email_ = "";

            if (memberCardBuilder_ == null) {
                memberCard_ = null;
            } else {
                memberCard_ = null;
                memberCardBuilder_ = null;
            }
            if (talentInfoBuilder_ == null) {
                talentInfo_ = null;
            } else {
                talentInfo_ = null;
                talentInfoBuilder_ = null;
            }
            if (alipayAccountBuilder_ == null) {
                alipayAccount_ = null;
            } else {
                alipayAccount_ = null;
                alipayAccountBuilder_ = null;
            }
            if (wechatInfoBuilder_ == null) {
                wechatInfo_ = null;
            } else {
                wechatInfo_ = null;
                wechatInfoBuilder_ = null;
            }
            if (wxMerchantAccountBuilder_ == null) {
                wxMerchantAccount_ = null;
            } else {
                wxMerchantAccount_ = null;
                wxMerchantAccountBuilder_ = null;
            }
            if (accountBankBuilder_ == null) {
                accountBank_ = null;
            } else {
                accountBank_ = null;
                accountBankBuilder_ = null;
            }
            if (fleaInfoBuilder_ == null) {
                fleaInfo_ = null;
            } else {
                fleaInfo_ = null;
                fleaInfoBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return BMemberInfoProto.internal_static_billion_protobuf_BMemberInfo_descriptor;
        }

        @Override
        public BMemberInfo getDefaultInstanceForType() {
            return BMemberInfo.getDefaultInstance();
        }

        /**
         * buildPartial followed by an initialization check. The check passes for this type because
         * the message's isInitialized returns true without checking anything.
         */
        @Override
        public BMemberInfo build() {
            BMemberInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every slot into a new message. String slots are shared in their current String or
         * ByteString form without conversion, and each nested field takes either the stored
         * message or a fresh build() of its field builder. The builder stays usable afterwards.
         */
        @Override
        public BMemberInfo buildPartial() {
            BMemberInfo result = new BMemberInfo(this);
            result.memberId_ = memberId_;
            result.avatarUrl_ = avatarUrl_;
            result.brief_ = brief_;
            result.nickName_ = nickName_;
            result.title_ = title_;
            result.memberType_ = memberType_;
            result.gender_ = gender_;
            result.avatarUrlJson_ = avatarUrlJson_;
            result.registerNew_ = registerNew_;
            result.phone_ = phone_;
            result.memberStatus_ = memberStatus_;
            result.waterState_ = waterState_;
            result.talentInfoTypeId_ = talentInfoTypeId_;
            result.talentInfoTypeName_ = talentInfoTypeName_;
            // A live field builder takes precedence over the plain slot. build() on it yields a
            // snapshot, so later edits through the same field builder affect only later builds.
            if (memberExtBuilder_ == null) {
                result.memberExt_ = memberExt_;
            } else {
                result.memberExt_ = memberExtBuilder_.build();
            }
            result.isSetPassword_ = isSetPassword_;
            result.isBindWechat_ = isBindWechat_;
            result.isBindApple_ = isBindApple_;
            result.email_ = email_;
            if (memberCardBuilder_ == null) {
                result.memberCard_ = memberCard_;
            } else {
                result.memberCard_ = memberCardBuilder_.build();
            }
            if (talentInfoBuilder_ == null) {
                result.talentInfo_ = talentInfo_;
            } else {
                result.talentInfo_ = talentInfoBuilder_.build();
            }
            if (alipayAccountBuilder_ == null) {
                result.alipayAccount_ = alipayAccount_;
            } else {
                result.alipayAccount_ = alipayAccountBuilder_.build();
            }
            if (wechatInfoBuilder_ == null) {
                result.wechatInfo_ = wechatInfo_;
            } else {
                result.wechatInfo_ = wechatInfoBuilder_.build();
            }
            if (wxMerchantAccountBuilder_ == null) {
                result.wxMerchantAccount_ = wxMerchantAccount_;
            } else {
                result.wxMerchantAccount_ = wxMerchantAccountBuilder_.build();
            }
            if (accountBankBuilder_ == null) {
                result.accountBank_ = accountBank_;
            } else {
                result.accountBank_ = accountBankBuilder_.build();
            }
            if (fleaInfoBuilder_ == null) {
                result.fleaInfo_ = fleaInfo_;
            } else {
                result.fleaInfo_ = fleaInfoBuilder_.build();
            }
            // onBuilt marks this builder clean, so the next change notifies the parent builder
            // again, if there is one.
            onBuilt();
            return result;
        }

        /**
         * The base class does the work; the override narrows the return type to Builder so calls
         * can be chained.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective mutators delegate to the base class, which goes through the accessor
         * table from internalGetFieldAccessorTable.
         */
        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Another BMemberInfo takes the typed merge below. Any other message is merged
         * reflectively by the base class, field by field through the descriptors.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof BMemberInfo) {
                return mergeFrom((BMemberInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges by protobuf rules: a non-empty string, non-zero number or true boolean in other
         * overwrites this builder's value, defaults never overwrite, nested messages merge
         * recursively, and unknown fields are combined. For example, with this builder holding
         * nickName "a" and memberType 2, merging other with nickName "", memberType 0 and phone
         * "p" keeps nickName "a" and memberType 2 and sets phone "p".
         */
        public Builder mergeFrom(BMemberInfo other) {
            // Merging the default instance changes nothing, so it returns at once without calling
            // onChanged.
            if (other == BMemberInfo.getDefaultInstance()) return this;
            if (!other.getMemberId().isEmpty()) {
                // Copies the raw slot, String or ByteString, so the merge does no encoding or
                // decoding.
                memberId_ = other.memberId_;
                onChanged();
            }
            if (!other.getAvatarUrl().isEmpty()) {
                avatarUrl_ = other.avatarUrl_;
                onChanged();
            }
            if (!other.getBrief().isEmpty()) {
                brief_ = other.brief_;
                onChanged();
            }
            if (!other.getNickName().isEmpty()) {
                nickName_ = other.nickName_;
                onChanged();
            }
            if (!other.getTitle().isEmpty()) {
                title_ = other.title_;
                onChanged();
            }
            // Tests the raw number against 0 and copies it unchanged, so an undeclared enum number
            // carries over too.
            if (other.memberType_ != 0) {
                setMemberTypeValue(other.getMemberTypeValue());
            }
            if (other.gender_ != 0) {
                setGenderValue(other.getGenderValue());
            }
            if (!other.getAvatarUrlJson().isEmpty()) {
                avatarUrlJson_ = other.avatarUrlJson_;
                onChanged();
            }
            // Only true is copied, so a merge cannot turn a true flag in this builder back to
            // false.
            if (other.getRegisterNew() != false) {
                setRegisterNew(other.getRegisterNew());
            }
            if (!other.getPhone().isEmpty()) {
                phone_ = other.phone_;
                onChanged();
            }
            if (other.memberStatus_ != 0) {
                setMemberStatusValue(other.getMemberStatusValue());
            }
            if (other.waterState_ != 0) {
                setWaterStateValue(other.getWaterStateValue());
            }
            if (other.getTalentInfoTypeId() != 0L) {
                setTalentInfoTypeId(other.getTalentInfoTypeId());
            }
            if (!other.getTalentInfoTypeName().isEmpty()) {
                talentInfoTypeName_ = other.talentInfoTypeName_;
                onChanged();
            }
            // Merges into any value already held here, through mergeMemberExt, instead of
            // replacing it.
            if (other.hasMemberExt()) {
                mergeMemberExt(other.getMemberExt());
            }
            if (other.getIsSetPassword() != false) {
                setIsSetPassword(other.getIsSetPassword());
            }
            if (other.getIsBindWechat() != false) {
                setIsBindWechat(other.getIsBindWechat());
            }
            if (other.getIsBindApple() != false) {
                setIsBindApple(other.getIsBindApple());
            }
            if (!other.getEmail().isEmpty()) {
                email_ = other.email_;
                onChanged();
            }
            if (other.hasMemberCard()) {
                mergeMemberCard(other.getMemberCard());
            }
            if (other.hasTalentInfo()) {
                mergeTalentInfo(other.getTalentInfo());
            }
            if (other.hasAlipayAccount()) {
                mergeAlipayAccount(other.getAlipayAccount());
            }
            if (other.hasWechatInfo()) {
                mergeWechatInfo(other.getWechatInfo());
            }
            if (other.hasWxMerchantAccount()) {
                mergeWxMerchantAccount(other.getWxMerchantAccount());
            }
            if (other.hasAccountBank()) {
                mergeAccountBank(other.getAccountBank());
            }
            if (other.hasFleaInfo()) {
                mergeFleaInfo(other.getFleaInfo());
            }
            // Unknown fields from other are added to those already held, not substituted for them.
            this.mergeUnknownFields(other.unknownFields);
            // This final onChanged runs for any non-default source, even one whose declared fields
            // are all defaults.
            onChanged();
            return this;
        }

        /**
         * Nothing is checked, so a builder in any state counts as initialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a separate message first and then merges it in. If parsing fails, the finally
         * block still merges the partial message taken from the exception. Fields read before the
         * error therefore stay in this builder while the exception propagates.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            BMemberInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (BMemberInfo) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when one caused the failure;
                // otherwise it rethrows the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The same String-or-ByteString slot as in the message, but not volatile. It starts at "",
         * which reads as unset.
         */
        private Object memberId_ = "";

        /**
         * Decodes a ByteString slot once and caches the String, as the message's getter does.
         */
        @Override
        public String getMemberId() {
            Object ref = memberId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                memberId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encodes a String slot to UTF-8 once and caches the bytes.
         */
        @Override
        public com.google.protobuf.ByteString
        getMemberIdBytes() {
            Object ref = memberId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                memberId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Rejects null with NullPointerException. "" is accepted and has the same effect as
         * clearing, because empty strings are neither written nor merged.
         */
        public Builder setMemberId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            memberId_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets the slot to the default instance's value, which is "".
         */
        public Builder clearMemberId() {

            memberId_ = getDefaultInstance().getMemberId();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
         * UTF-8. Invalid text is thus refused here rather than failing readStringRequireUtf8 when
         * the data is parsed again.
         */
        public Builder setMemberIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            memberId_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder slot for field 2, starting at "".
         */
        private Object avatarUrl_ = "";

        @Override
        public String getAvatarUrl() {
            Object ref = avatarUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                avatarUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getAvatarUrlBytes() {
            Object ref = avatarUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                avatarUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * null is refused; "" is the same as clearAvatarUrl.
         */
        public Builder setAvatarUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            avatarUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets the slot to the default instance's value, "".
         */
        public Builder clearAvatarUrl() {

            avatarUrl_ = getDefaultInstance().getAvatarUrl();
            onChanged();
            return this;
        }

        /**
         * Only valid UTF-8 is accepted, as in setMemberIdBytes.
         */
        public Builder setAvatarUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            avatarUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder slot for field 3, starting at "".
         */
        private Object brief_ = "";

        @Override
        public String getBrief() {
            Object ref = brief_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                brief_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getBriefBytes() {
            Object ref = brief_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                brief_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * null is refused; "" is the same as clearBrief.
         */
        public Builder setBrief(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            brief_ = value;
            onChanged();
            return this;
        }

        public Builder clearBrief() {

            brief_ = getDefaultInstance().getBrief();
            onChanged();
            return this;
        }

        /**
         * Only valid UTF-8 is accepted, as in setMemberIdBytes.
         */
        public Builder setBriefBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            brief_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder slot for field 4, starting at "".
         */
        private Object nickName_ = "";

        @Override
        public String getNickName() {
            Object ref = nickName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                nickName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getNickNameBytes() {
            Object ref = nickName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                nickName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * null is refused; "" is the same as clearNickName.
         */
        public Builder setNickName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            nickName_ = value;
            onChanged();
            return this;
        }

        public Builder clearNickName() {

            nickName_ = getDefaultInstance().getNickName();
            onChanged();
            return this;
        }

        public Builder setNickNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            nickName_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder slot for field 5, starting at "".
         */
        private Object title_ = "";

        @Override
        public String getTitle() {
            Object ref = title_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * null is refused; "" is the same as clearTitle.
         */
        public Builder setTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
            onChanged();
            return this;
        }

        public Builder clearTitle() {

            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw number for field 6; 0 reads as unset and is not merged from a source.
         */
        private int memberType_ = 0;

        @Override
        public int getMemberTypeValue() {
            return memberType_;
        }

        /**
         * Takes any int without checking it against BMemberType, so an undeclared number can be
         * stored; getMemberType then reports UNRECOGNIZED.
         */
        public Builder setMemberTypeValue(int value) {

            memberType_ = value;
            onChanged();
            return this;
        }

        @Override
        public BMemberType getMemberType() {
            BMemberType result = BMemberType.valueOf(memberType_);
            return result == null ? BMemberType.UNRECOGNIZED : result;
        }

        /**
         * null is refused; the constant's number is stored, not the constant itself.
         */
        public Builder setMemberType(BMemberType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            memberType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Sets the number to 0, which mergeFrom and the default instance treat as unset.
         */
        public Builder clearMemberType() {

            memberType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Raw number for field 7, handled like memberType_.
         */
        private int gender_ = 0;

        @Override
        public int getGenderValue() {
            return gender_;
        }

        /**
         * Takes any int unchecked, as setMemberTypeValue does.
         */
        public Builder setGenderValue(int value) {

            gender_ = value;
            onChanged();
            return this;
        }

        @Override
        public BGender getGender() {
            BGender result = BGender.valueOf(gender_);
            return result == null ? BGender.UNRECOGNIZED : result;
        }

        /**
         * null is refused; the constant's number is stored.
         */
        public Builder setGender(BGender value) {
            if (value == null) {
                throw new NullPointerException();
            }

            gender_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearGender() {

            gender_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder slot for field 8, starting at "".
         */
        private Object avatarUrlJson_ = "";

        @Override
        public String getAvatarUrlJson() {
            Object ref = avatarUrlJson_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                avatarUrlJson_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getAvatarUrlJsonBytes() {
            Object ref = avatarUrlJson_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                avatarUrlJson_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * null is refused; "" is the same as clearAvatarUrlJson.
         */
        public Builder setAvatarUrlJson(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            avatarUrlJson_ = value;
            onChanged();
            return this;
        }

        public Builder clearAvatarUrlJson() {

            avatarUrlJson_ = getDefaultInstance().getAvatarUrlJson();
            onChanged();
            return this;
        }

        /**
         * Only valid UTF-8 is accepted, as in setMemberIdBytes.
         */
        public Builder setAvatarUrlJsonBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            avatarUrlJson_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts false, the unset value.
         */
        private boolean registerNew_;

        @Override
        public boolean getRegisterNew() {
            return registerNew_;
        }

        /**
         * Setting false is equivalent to clearRegisterNew, because false is never serialized or
         * merged.
         */
        public Builder setRegisterNew(boolean value) {

            registerNew_ = value;
            onChanged();
            return this;
        }

        public Builder clearRegisterNew() {

            registerNew_ = false;
            onChanged();
            return this;
        }

        /**
         * Builder slot for field 10, starting at "".
         */
        private Object phone_ = "";

        @Override
        public String getPhone() {
            Object ref = phone_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                phone_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getPhoneBytes() {
            Object ref = phone_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                phone_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * null is refused; "" is the same as clearPhone.
         */
        public Builder setPhone(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            phone_ = value;
            onChanged();
            return this;
        }

        public Builder clearPhone() {

            phone_ = getDefaultInstance().getPhone();
            onChanged();
            return this;
        }

        public Builder setPhoneBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            phone_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw number for field 12, handled like memberType_.
         */
        private int memberStatus_ = 0;

        @Override
        public int getMemberStatusValue() {
            return memberStatus_;
        }

        /**
         * Takes any int unchecked; undeclared numbers read back as UNRECOGNIZED.
         */
        public Builder setMemberStatusValue(int value) {

            memberStatus_ = value;
            onChanged();
            return this;
        }

        @Override
        public BMemberStatus getMemberStatus() {
            BMemberStatus result = BMemberStatus.valueOf(memberStatus_);
            return result == null ? BMemberStatus.UNRECOGNIZED : result;
        }

        /**
         * null is refused; the constant's number is stored.
         */
        public Builder setMemberStatus(BMemberStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }

            memberStatus_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearMemberStatus() {

            memberStatus_ = 0;
            onChanged();
            return this;
        }

        /**
         * Raw number for field 13, handled like memberType_.
         */
        private int waterState_ = 0;

        @Override
        public int getWaterStateValue() {
            return waterState_;
        }

        /**
         * Takes any int unchecked; undeclared numbers read back as UNRECOGNIZED.
         */
        public Builder setWaterStateValue(int value) {

            waterState_ = value;
            onChanged();
            return this;
        }

        @Override
        public BWaterState getWaterState() {
            BWaterState result = BWaterState.valueOf(waterState_);
            return result == null ? BWaterState.UNRECOGNIZED : result;
        }

        public Builder setWaterState(BWaterState value) {
            if (value == null) {
                throw new NullPointerException();
            }

            waterState_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearWaterState() {

            waterState_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts at 0, which counts as unset.
         */
        private long talentInfoTypeId_;

        @Override
        public long getTalentInfoTypeId() {
            return talentInfoTypeId_;
        }

        /**
         * Any long is accepted; 0 is the same as clearTalentInfoTypeId, and negative values cost
         * ten bytes when written.
         */
        public Builder setTalentInfoTypeId(long value) {

            talentInfoTypeId_ = value;
            onChanged();
            return this;
        }

        public Builder clearTalentInfoTypeId() {

            talentInfoTypeId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder slot for field 15, starting at "".
         */
        private Object talentInfoTypeName_ = "";

        @Override
        public String getTalentInfoTypeName() {
            Object ref = talentInfoTypeName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                talentInfoTypeName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getTalentInfoTypeNameBytes() {
            Object ref = talentInfoTypeName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                talentInfoTypeName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * null is refused; "" is the same as clearTalentInfoTypeName.
         */
        public Builder setTalentInfoTypeName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            talentInfoTypeName_ = value;
            onChanged();
            return this;
        }

        public Builder clearTalentInfoTypeName() {

            talentInfoTypeName_ = getDefaultInstance().getTalentInfoTypeName();
            onChanged();
            return this;
        }

        public Builder setTalentInfoTypeNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            talentInfoTypeName_ = value;
            onChanged();
            return this;
        }

        /**
         * These two slots keep one rule: at most one of them is non-null. Until a field builder is
         * requested, the value lives in memberExt_. After that, memberExtBuilder_ owns the value
         * and memberExt_ is null, which is why every accessor below checks memberExtBuilder_
         * first.
         */
        private BMemberExt memberExt_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberExt, BMemberExt.Builder, BMemberExtOrBuilder> memberExtBuilder_;

        /**
         * True as soon as a field builder exists. Calling getMemberExtBuilder alone therefore
         * marks the field present and makes it serialized, even if nothing is set through it.
         */
        @Override
        public boolean hasMemberExt() {
            return memberExtBuilder_ != null || memberExt_ != null;
        }

        /**
         * With a field builder, getMessage returns a message reflecting its current state.
         */
        @Override
        public BMemberExt getMemberExt() {
            if (memberExtBuilder_ == null) {
                return memberExt_ == null ? BMemberExt.getDefaultInstance() : memberExt_;
            } else {
                return memberExtBuilder_.getMessage();
            }
        }

        /**
         * On the plain path null is refused with NullPointerException; with a field builder, the
         * value replaces the field builder's content.
         */
        public Builder setMemberExt(BMemberExt value) {
            if (memberExtBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                memberExt_ = value;
                onChanged();
            } else {
                memberExtBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * builderForValue is built at call time, so later changes to it do not reach this field.
         */
        public Builder setMemberExt(
                BMemberExt.Builder builderForValue) {
            if (memberExtBuilder_ == null) {
                memberExt_ = builderForValue.build();
                onChanged();
            } else {
                memberExtBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With an existing value, the two are combined through a temporary BMemberExt builder and
         * buildPartial; with none, value is stored as is. With a field builder, that builder's own
         * mergeFrom does the combining.
         */
        public Builder mergeMemberExt(BMemberExt value) {
            if (memberExtBuilder_ == null) {
                if (memberExt_ != null) {
                    memberExt_ =
                            BMemberExt.newBuilder(memberExt_).mergeFrom(value).buildPartial();
                } else {
                    memberExt_ = value;
                }
                onChanged();
            } else {
                memberExtBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Dropping the field builder also detaches any BMemberExt.Builder returned earlier by
         * getMemberExtBuilder, so later edits through it no longer affect this builder.
         */
        public Builder clearMemberExt() {
            if (memberExtBuilder_ == null) {
                memberExt_ = null;
                onChanged();
            } else {
                memberExt_ = null;
                memberExtBuilder_ = null;
            }

            return this;
        }

        /**
         * Creates the field builder if needed, seeded with the current value or the default
         * instance, and returns its nested builder. Edits made through that builder show up in the
         * next build of this one. onChanged is called even if the caller never edits anything.
         */
        public BMemberExt.Builder getMemberExtBuilder() {

            onChanged();
            return getMemberExtFieldBuilder().getBuilder();
        }

        /**
         * Gives a read-only view without creating a field builder, so unlike getMemberExtBuilder
         * it leaves hasMemberExt unchanged.
         */
        @Override
        public BMemberExtOrBuilder getMemberExtOrBuilder() {
            if (memberExtBuilder_ != null) {
                return memberExtBuilder_.getMessageOrBuilder();
            } else {
                return memberExt_ == null ?
                        BMemberExt.getDefaultInstance() : memberExt_;
            }
        }

        /**
         * Creates the field builder lazily from getMemberExt(), which must run before memberExt_
         * is nulled; otherwise the builder would start from the default instance and the value
         * would be lost. getParentForChildren lets edits in the nested builder mark this builder
         * dirty, and isClean passes on this builder's current clean state.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberExt, BMemberExt.Builder, BMemberExtOrBuilder>
        getMemberExtFieldBuilder() {
            if (memberExtBuilder_ == null) {
                memberExtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BMemberExt, BMemberExt.Builder, BMemberExtOrBuilder>(
                        getMemberExt(),
                        getParentForChildren(),
                        isClean());
                memberExt_ = null;
            }
            return memberExtBuilder_;
        }

        /**
         * Field 17 flag; starts false, which is the unset value.
         */
        private boolean isSetPassword_;

        @Override
        public boolean getIsSetPassword() {
            return isSetPassword_;
        }

        /**
         * false is equivalent to clearing, since only true is written or merged.
         */
        public Builder setIsSetPassword(boolean value) {

            isSetPassword_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsSetPassword() {

            isSetPassword_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 18 flag, handled like isSetPassword_.
         */
        private boolean isBindWechat_;

        @Override
        public boolean getIsBindWechat() {
            return isBindWechat_;
        }

        public Builder setIsBindWechat(boolean value) {

            isBindWechat_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsBindWechat() {

            isBindWechat_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 19 flag, handled like isSetPassword_.
         */
        private boolean isBindApple_;

        @Override
        public boolean getIsBindApple() {
            return isBindApple_;
        }

        public Builder setIsBindApple(boolean value) {

            isBindApple_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsBindApple() {

            isBindApple_ = false;
            onChanged();
            return this;
        }

        /**
         * Builder slot for field 20, starting at "".
         */
        private Object email_ = "";

        @Override
        public String getEmail() {
            Object ref = email_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                email_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getEmailBytes() {
            Object ref = email_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                email_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * null is refused; "" is the same as clearEmail.
         */
        public Builder setEmail(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            email_ = value;
            onChanged();
            return this;
        }

        public Builder clearEmail() {

            email_ = getDefaultInstance().getEmail();
            onChanged();
            return this;
        }

        public Builder setEmailBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            email_ = value;
            onChanged();
            return this;
        }

        /**
         * The two field-21 slots follow the same at-most-one-non-null rule as memberExt_ and
         * memberExtBuilder_.
         */
        private BMemberCard memberCard_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberCard, BMemberCard.Builder, BMemberCardOrBuilder> memberCardBuilder_;

        @Override
        public boolean hasMemberCard() {
            // Becomes true once getMemberCardBuilder has created a field builder, even if nothing
            // was set through it.
            return memberCardBuilder_ != null || memberCard_ != null;
        }

        @Override
        public BMemberCard getMemberCard() {
            if (memberCardBuilder_ == null) {
                return memberCard_ == null ? BMemberCard.getDefaultInstance() : memberCard_;
            } else {
                return memberCardBuilder_.getMessage();
            }
        }

        /**
         * The null check applies only while no field builder exists; otherwise the value goes to
         * the field builder.
         */
        public Builder setMemberCard(BMemberCard value) {
            if (memberCardBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                memberCard_ = value;
                onChanged();
            } else {
                memberCardBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setMemberCard(
                BMemberCard.Builder builderForValue) {
            if (memberCardBuilder_ == null) {
                memberCard_ = builderForValue.build();
                onChanged();
            } else {
                memberCardBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines with any existing card through BMemberCard's merge instead of replacing it.
         */
        public Builder mergeMemberCard(BMemberCard value) {
            if (memberCardBuilder_ == null) {
                if (memberCard_ != null) {
                    memberCard_ =
                            BMemberCard.newBuilder(memberCard_).mergeFrom(value).buildPartial();
                } else {
                    memberCard_ = value;
                }
                onChanged();
            } else {
                memberCardBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Detaches previously returned BMemberCard builders along with the field builder.
         */
        public Builder clearMemberCard() {
            if (memberCardBuilder_ == null) {
                memberCard_ = null;
                onChanged();
            } else {
                memberCard_ = null;
                memberCardBuilder_ = null;
            }

            return this;
        }

        /**
         * Hands out a nested builder and marks the field present, as getMemberExtBuilder does.
         */
        public BMemberCard.Builder getMemberCardBuilder() {

            onChanged();
            return getMemberCardFieldBuilder().getBuilder();
        }

        @Override
        public BMemberCardOrBuilder getMemberCardOrBuilder() {
            if (memberCardBuilder_ != null) {
                return memberCardBuilder_.getMessageOrBuilder();
            } else {
                return memberCard_ == null ?
                        BMemberCard.getDefaultInstance() : memberCard_;
            }
        }

        /**
         * Reads getMemberCard() before nulling memberCard_, so the new field builder starts from
         * the current value.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberCard, BMemberCard.Builder, BMemberCardOrBuilder>
        getMemberCardFieldBuilder() {
            if (memberCardBuilder_ == null) {
                memberCardBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BMemberCard, BMemberCard.Builder, BMemberCardOrBuilder>(
                        getMemberCard(),
                        getParentForChildren(),
                        isClean());
                memberCard_ = null;
            }
            return memberCardBuilder_;
        }

        /**
         * Field-22 slots, with the same one-of-two rule as memberExt_.
         */
        private BMemberTalentInfo talentInfo_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberTalentInfo, BMemberTalentInfo.Builder, BMemberTalentInfoOrBuilder> talentInfoBuilder_;

        @Override
        public boolean hasTalentInfo() {
            // True once a field builder exists, whether or not anything was set through it.
            return talentInfoBuilder_ != null || talentInfo_ != null;
        }

        @Override
        public BMemberTalentInfo getTalentInfo() {
            if (talentInfoBuilder_ == null) {
                return talentInfo_ == null ? BMemberTalentInfo.getDefaultInstance() : talentInfo_;
            } else {
                return talentInfoBuilder_.getMessage();
            }
        }

        public Builder setTalentInfo(BMemberTalentInfo value) {
            if (talentInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                talentInfo_ = value;
                onChanged();
            } else {
                talentInfoBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setTalentInfo(
                BMemberTalentInfo.Builder builderForValue) {
            if (talentInfoBuilder_ == null) {
                talentInfo_ = builderForValue.build();
                onChanged();
            } else {
                talentInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines with any existing value via BMemberTalentInfo's merge; with none, stores value
         * directly.
         */
        public Builder mergeTalentInfo(BMemberTalentInfo value) {
            if (talentInfoBuilder_ == null) {
                if (talentInfo_ != null) {
                    talentInfo_ =
                            BMemberTalentInfo.newBuilder(talentInfo_).mergeFrom(value).buildPartial();
                } else {
                    talentInfo_ = value;
                }
                onChanged();
            } else {
                talentInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearTalentInfo() {
            if (talentInfoBuilder_ == null) {
                talentInfo_ = null;
                onChanged();
            } else {
                talentInfo_ = null;
                talentInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * Creating the nested builder marks the field present and calls onChanged.
         */
        public BMemberTalentInfo.Builder getTalentInfoBuilder() {

            onChanged();
            return getTalentInfoFieldBuilder().getBuilder();
        }

        @Override
        public BMemberTalentInfoOrBuilder getTalentInfoOrBuilder() {
            if (talentInfoBuilder_ != null) {
                return talentInfoBuilder_.getMessageOrBuilder();
            } else {
                return talentInfo_ == null ?
                        BMemberTalentInfo.getDefaultInstance() : talentInfo_;
            }
        }

        /**
         * Seeds the field builder from getTalentInfo() before clearing the plain slot.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberTalentInfo, BMemberTalentInfo.Builder, BMemberTalentInfoOrBuilder>
        getTalentInfoFieldBuilder() {
            if (talentInfoBuilder_ == null) {
                talentInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BMemberTalentInfo, BMemberTalentInfo.Builder, BMemberTalentInfoOrBuilder>(
                        getTalentInfo(),
                        getParentForChildren(),
                        isClean());
                talentInfo_ = null;
            }
            return talentInfoBuilder_;
        }

        /**
         * Field-23 slots, with the same one-of-two rule as memberExt_.
         */
        private BMemberAlipayAccount alipayAccount_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberAlipayAccount, BMemberAlipayAccount.Builder, BMemberAlipayAccountOrBuilder> alipayAccountBuilder_;

        @Override
        public boolean hasAlipayAccount() {
            // True once a field builder exists, whether or not anything was set through it.
            return alipayAccountBuilder_ != null || alipayAccount_ != null;
        }

        @Override
        public BMemberAlipayAccount getAlipayAccount() {
            if (alipayAccountBuilder_ == null) {
                return alipayAccount_ == null ? BMemberAlipayAccount.getDefaultInstance() : alipayAccount_;
            } else {
                return alipayAccountBuilder_.getMessage();
            }
        }

        public Builder setAlipayAccount(BMemberAlipayAccount value) {
            if (alipayAccountBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                alipayAccount_ = value;
                onChanged();
            } else {
                alipayAccountBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setAlipayAccount(
                BMemberAlipayAccount.Builder builderForValue) {
            if (alipayAccountBuilder_ == null) {
                alipayAccount_ = builderForValue.build();
                onChanged();
            } else {
                alipayAccountBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines with any existing value via BMemberAlipayAccount's merge; with none, stores
         * value directly.
         */
        public Builder mergeAlipayAccount(BMemberAlipayAccount value) {
            if (alipayAccountBuilder_ == null) {
                if (alipayAccount_ != null) {
                    alipayAccount_ =
                            BMemberAlipayAccount.newBuilder(alipayAccount_).mergeFrom(value).buildPartial();
                } else {
                    alipayAccount_ = value;
                }
                onChanged();
            } else {
                alipayAccountBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearAlipayAccount() {
            if (alipayAccountBuilder_ == null) {
                alipayAccount_ = null;
                onChanged();
            } else {
                alipayAccount_ = null;
                alipayAccountBuilder_ = null;
            }

            return this;
        }

        /**
         * Creating the nested builder marks the field present and calls onChanged.
         */
        public BMemberAlipayAccount.Builder getAlipayAccountBuilder() {

            onChanged();
            return getAlipayAccountFieldBuilder().getBuilder();
        }

        @Override
        public BMemberAlipayAccountOrBuilder getAlipayAccountOrBuilder() {
            if (alipayAccountBuilder_ != null) {
                return alipayAccountBuilder_.getMessageOrBuilder();
            } else {
                return alipayAccount_ == null ?
                        BMemberAlipayAccount.getDefaultInstance() : alipayAccount_;
            }
        }

        /**
         * Seeds the field builder from getAlipayAccount() before clearing the plain slot.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberAlipayAccount, BMemberAlipayAccount.Builder, BMemberAlipayAccountOrBuilder>
        getAlipayAccountFieldBuilder() {
            if (alipayAccountBuilder_ == null) {
                alipayAccountBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BMemberAlipayAccount, BMemberAlipayAccount.Builder, BMemberAlipayAccountOrBuilder>(
                        getAlipayAccount(),
                        getParentForChildren(),
                        isClean());
                alipayAccount_ = null;
            }
            return alipayAccountBuilder_;
        }

        /**
         * Field-24 slots, with the same one-of-two rule as memberExt_.
         */
        private BMemberWechatRelation wechatInfo_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberWechatRelation, BMemberWechatRelation.Builder, BMemberWechatRelationOrBuilder> wechatInfoBuilder_;

        /**
         * True once a field builder exists, whether or not anything was set through it.
         */
        @Override
        public boolean hasWechatInfo() {
            return wechatInfoBuilder_ != null || wechatInfo_ != null;
        }

        @Override
        public BMemberWechatRelation getWechatInfo() {
            if (wechatInfoBuilder_ == null) {
                return wechatInfo_ == null ? BMemberWechatRelation.getDefaultInstance() : wechatInfo_;
            } else {
                return wechatInfoBuilder_.getMessage();
            }
        }

        public Builder setWechatInfo(BMemberWechatRelation value) {
            if (wechatInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                wechatInfo_ = value;
                onChanged();
            } else {
                wechatInfoBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setWechatInfo(
                BMemberWechatRelation.Builder builderForValue) {
            if (wechatInfoBuilder_ == null) {
                wechatInfo_ = builderForValue.build();
                onChanged();
            } else {
                wechatInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines with any existing value via BMemberWechatRelation's merge; with none, stores
         * value directly.
         */
        public Builder mergeWechatInfo(BMemberWechatRelation value) {
            if (wechatInfoBuilder_ == null) {
                if (wechatInfo_ != null) {
                    wechatInfo_ =
                            BMemberWechatRelation.newBuilder(wechatInfo_).mergeFrom(value).buildPartial();
                } else {
                    wechatInfo_ = value;
                }
                onChanged();
            } else {
                wechatInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearWechatInfo() {
            if (wechatInfoBuilder_ == null) {
                wechatInfo_ = null;
                onChanged();
            } else {
                wechatInfo_ = null;
                wechatInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * Creating the nested builder marks the field present and calls onChanged.
         */
        public BMemberWechatRelation.Builder getWechatInfoBuilder() {

            onChanged();
            return getWechatInfoFieldBuilder().getBuilder();
        }

        @Override
        public BMemberWechatRelationOrBuilder getWechatInfoOrBuilder() {
            if (wechatInfoBuilder_ != null) {
                return wechatInfoBuilder_.getMessageOrBuilder();
            } else {
                return wechatInfo_ == null ?
                        BMemberWechatRelation.getDefaultInstance() : wechatInfo_;
            }
        }

        /**
         * Seeds the field builder from getWechatInfo() before clearing the plain slot.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberWechatRelation, BMemberWechatRelation.Builder, BMemberWechatRelationOrBuilder>
        getWechatInfoFieldBuilder() {
            if (wechatInfoBuilder_ == null) {
                wechatInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BMemberWechatRelation, BMemberWechatRelation.Builder, BMemberWechatRelationOrBuilder>(
                        getWechatInfo(),
                        getParentForChildren(),
                        isClean());
                wechatInfo_ = null;
            }
            return wechatInfoBuilder_;
        }

        /**
         * Field-25 slots, with the same one-of-two rule as memberExt_.
         */
        private BMemberWechatMerchantAccount wxMerchantAccount_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberWechatMerchantAccount, BMemberWechatMerchantAccount.Builder, BMemberWechatMerchantAccountOrBuilder> wxMerchantAccountBuilder_;

        /**
         * True once a field builder exists, whether or not anything was set through it.
         */
        @Override
        public boolean hasWxMerchantAccount() {
            return wxMerchantAccountBuilder_ != null || wxMerchantAccount_ != null;
        }

        @Override
        public BMemberWechatMerchantAccount getWxMerchantAccount() {
            if (wxMerchantAccountBuilder_ == null) {
                return wxMerchantAccount_ == null ? BMemberWechatMerchantAccount.getDefaultInstance() : wxMerchantAccount_;
            } else {
                return wxMerchantAccountBuilder_.getMessage();
            }
        }

        public Builder setWxMerchantAccount(BMemberWechatMerchantAccount value) {
            if (wxMerchantAccountBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                wxMerchantAccount_ = value;
                onChanged();
            } else {
                wxMerchantAccountBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setWxMerchantAccount(
                BMemberWechatMerchantAccount.Builder builderForValue) {
            if (wxMerchantAccountBuilder_ == null) {
                wxMerchantAccount_ = builderForValue.build();
                onChanged();
            } else {
                wxMerchantAccountBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines with any existing value via BMemberWechatMerchantAccount's merge; with none,
         * stores value directly.
         */
        public Builder mergeWxMerchantAccount(BMemberWechatMerchantAccount value) {
            if (wxMerchantAccountBuilder_ == null) {
                if (wxMerchantAccount_ != null) {
                    wxMerchantAccount_ =
                            BMemberWechatMerchantAccount.newBuilder(wxMerchantAccount_).mergeFrom(value).buildPartial();
                } else {
                    wxMerchantAccount_ = value;
                }
                onChanged();
            } else {
                wxMerchantAccountBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearWxMerchantAccount() {
            if (wxMerchantAccountBuilder_ == null) {
                wxMerchantAccount_ = null;
                onChanged();
            } else {
                wxMerchantAccount_ = null;
                wxMerchantAccountBuilder_ = null;
            }

            return this;
        }

        /**
         * Creating the nested builder marks the field present and calls onChanged.
         */
        public BMemberWechatMerchantAccount.Builder getWxMerchantAccountBuilder() {

            onChanged();
            return getWxMerchantAccountFieldBuilder().getBuilder();
        }

        @Override
        public BMemberWechatMerchantAccountOrBuilder getWxMerchantAccountOrBuilder() {
            if (wxMerchantAccountBuilder_ != null) {
                return wxMerchantAccountBuilder_.getMessageOrBuilder();
            } else {
                return wxMerchantAccount_ == null ?
                        BMemberWechatMerchantAccount.getDefaultInstance() : wxMerchantAccount_;
            }
        }

        /**
         * Seeds the field builder from getWxMerchantAccount() before clearing the plain slot.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberWechatMerchantAccount, BMemberWechatMerchantAccount.Builder, BMemberWechatMerchantAccountOrBuilder>
        getWxMerchantAccountFieldBuilder() {
            if (wxMerchantAccountBuilder_ == null) {
                wxMerchantAccountBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BMemberWechatMerchantAccount, BMemberWechatMerchantAccount.Builder, BMemberWechatMerchantAccountOrBuilder>(
                        getWxMerchantAccount(),
                        getParentForChildren(),
                        isClean());
                wxMerchantAccount_ = null;
            }
            return wxMerchantAccountBuilder_;
        }

        /**
         * Field-26 slots, with the same one-of-two rule as memberExt_.
         */
        private BAccountBank accountBank_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BAccountBank, BAccountBank.Builder, BAccountBankOrBuilder> accountBankBuilder_;

        /**
         * True once a field builder exists, whether or not anything was set through it.
         */
        @Override
        public boolean hasAccountBank() {
            return accountBankBuilder_ != null || accountBank_ != null;
        }

        @Override
        public BAccountBank getAccountBank() {
            if (accountBankBuilder_ == null) {
                return accountBank_ == null ? BAccountBank.getDefaultInstance() : accountBank_;
            } else {
                return accountBankBuilder_.getMessage();
            }
        }

        public Builder setAccountBank(BAccountBank value) {
            if (accountBankBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                accountBank_ = value;
                onChanged();
            } else {
                accountBankBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setAccountBank(
                BAccountBank.Builder builderForValue) {
            if (accountBankBuilder_ == null) {
                accountBank_ = builderForValue.build();
                onChanged();
            } else {
                accountBankBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines with any existing value via BAccountBank's merge; with none, stores value
         * directly.
         */
        public Builder mergeAccountBank(BAccountBank value) {
            if (accountBankBuilder_ == null) {
                if (accountBank_ != null) {
                    accountBank_ =
                            BAccountBank.newBuilder(accountBank_).mergeFrom(value).buildPartial();
                } else {
                    accountBank_ = value;
                }
                onChanged();
            } else {
                accountBankBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Detaches previously returned BAccountBank builders along with the field builder.
         */
        public Builder clearAccountBank() {
            if (accountBankBuilder_ == null) {
                accountBank_ = null;
                onChanged();
            } else {
                accountBank_ = null;
                accountBankBuilder_ = null;
            }

            return this;
        }

        /**
         * Creating the nested builder marks the field present and calls onChanged.
         */
        public BAccountBank.Builder getAccountBankBuilder() {

            onChanged();
            return getAccountBankFieldBuilder().getBuilder();
        }

        @Override
        public BAccountBankOrBuilder getAccountBankOrBuilder() {
            if (accountBankBuilder_ != null) {
                return accountBankBuilder_.getMessageOrBuilder();
            } else {
                return accountBank_ == null ?
                        BAccountBank.getDefaultInstance() : accountBank_;
            }
        }

        /**
         * Seeds the field builder from getAccountBank() before clearing the plain slot.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BAccountBank, BAccountBank.Builder, BAccountBankOrBuilder>
        getAccountBankFieldBuilder() {
            if (accountBankBuilder_ == null) {
                accountBankBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BAccountBank, BAccountBank.Builder, BAccountBankOrBuilder>(
                        getAccountBank(),
                        getParentForChildren(),
                        isClean());
                accountBank_ = null;
            }
            return accountBankBuilder_;
        }

        /**
         * Field-27 slots, with the same one-of-two rule as memberExt_.
         */
        private BMemberFleaInfo fleaInfo_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberFleaInfo, BMemberFleaInfo.Builder, BMemberFleaInfoOrBuilder> fleaInfoBuilder_;

        /**
         * True once a field builder exists, whether or not anything was set through it.
         */
        @Override
        public boolean hasFleaInfo() {
            return fleaInfoBuilder_ != null || fleaInfo_ != null;
        }

        @Override
        public BMemberFleaInfo getFleaInfo() {
            if (fleaInfoBuilder_ == null) {
                return fleaInfo_ == null ? BMemberFleaInfo.getDefaultInstance() : fleaInfo_;
            } else {
                return fleaInfoBuilder_.getMessage();
            }
        }

        public Builder setFleaInfo(BMemberFleaInfo value) {
            if (fleaInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fleaInfo_ = value;
                onChanged();
            } else {
                fleaInfoBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setFleaInfo(
                BMemberFleaInfo.Builder builderForValue) {
            if (fleaInfoBuilder_ == null) {
                fleaInfo_ = builderForValue.build();
                onChanged();
            } else {
                fleaInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines with any existing value via BMemberFleaInfo's merge; with none, stores value
         * directly.
         */
        public Builder mergeFleaInfo(BMemberFleaInfo value) {
            if (fleaInfoBuilder_ == null) {
                if (fleaInfo_ != null) {
                    fleaInfo_ =
                            BMemberFleaInfo.newBuilder(fleaInfo_).mergeFrom(value).buildPartial();
                } else {
                    fleaInfo_ = value;
                }
                onChanged();
            } else {
                fleaInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Detaches previously returned BMemberFleaInfo builders along with the field builder.
         */
        public Builder clearFleaInfo() {
            if (fleaInfoBuilder_ == null) {
                fleaInfo_ = null;
                onChanged();
            } else {
                fleaInfo_ = null;
                fleaInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * Creating the nested builder marks the field present and calls onChanged.
         */
        public BMemberFleaInfo.Builder getFleaInfoBuilder() {

            onChanged();
            return getFleaInfoFieldBuilder().getBuilder();
        }

        @Override
        public BMemberFleaInfoOrBuilder getFleaInfoOrBuilder() {
            if (fleaInfoBuilder_ != null) {
                return fleaInfoBuilder_.getMessageOrBuilder();
            } else {
                return fleaInfo_ == null ?
                        BMemberFleaInfo.getDefaultInstance() : fleaInfo_;
            }
        }

        /**
         * Seeds the field builder from getFleaInfo() before clearing the plain slot; this is the
         * last nested field, number 27.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BMemberFleaInfo, BMemberFleaInfo.Builder, BMemberFleaInfoOrBuilder>
        getFleaInfoFieldBuilder() {
            if (fleaInfoBuilder_ == null) {
                fleaInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BMemberFleaInfo, BMemberFleaInfo.Builder, BMemberFleaInfoOrBuilder>(
                        getFleaInfo(),
                        getParentForChildren(),
                        isClean());
                fleaInfo_ = null;
            }
            return fleaInfoBuilder_;
        }

        /**
         * Replaces the unknown fields wholesale, using the base class's behaviour with the return
         * type narrowed to Builder.
         */
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Adds to the unknown fields already held rather than replacing them;
         * mergeFrom(BMemberInfo) relies on this.
         */
        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * One shared empty message. mergeFrom and toBuilder compare against it by identity to skip
     * work, and newBuilder starts from it.
     */
    private static final BMemberInfo DEFAULT_INSTANCE;

    static {
        // Built from the no-arg constructor, so every string is "", every number and enum is 0,
        // and every nested field is absent.
        DEFAULT_INSTANCE = new BMemberInfo();
    }

    /**
     * Returns the shared instance itself, not a copy; it is immutable, so sharing it is harmless.
     */
    public static BMemberInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for this type; every static parseFrom and parseDelimitedFrom method ends
     * here.
     */
    private static final com.google.protobuf.Parser<BMemberInfo>
            PARSER = new com.google.protobuf.AbstractParser<BMemberInfo>() {
        @Override
        public BMemberInfo parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each parse builds a new message directly from the stream through the private
            // constructor. No initialization check runs at this point; the base parser's parseFrom
            // methods add one, and it always passes for this type.
            return new BMemberInfo(input, extensionRegistry);
        }
    };

    /**
     * Exposes PARSER for readMessage calls, just as this class reads its own nested fields with
     * BMemberExt.parser() and the others.
     */
    public static com.google.protobuf.Parser<BMemberInfo> parser() {
        return PARSER;
    }

    /**
     * Same parser as parser(), reached through an instance for code that only holds a message
     * object.
     */
    @Override
    public com.google.protobuf.Parser<BMemberInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared empty instance, the same one getDefaultInstance gives.
     */
    @Override
    public BMemberInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
