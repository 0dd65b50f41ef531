/*
 * Holds one response message of fourteen numbered fields: twelve single nested messages of five
 * types, one boolean and one enum. It converts that message between Java objects and the protobuf
 * binary wire format. Bytes come in through the static parseFrom methods, which hand them to
 * PARSER, whose parsePartialFrom runs the private stream constructor's tag loop. Output goes
 * through writeTo, which getSerializedSize sizes in advance with the same field checks. The
 * message class has no setters, so changes go through the nested Builder. The Builder keeps each
 * nested field either as a plain message or inside a lazily created SingleFieldBuilderV3, never
 * both at once. DEFAULT_INSTANCE stands for the empty message, and getters of unset nested fields
 * return their type's default instance instead of null.
 */
package com.quavedex.library_common.pb.api.config.cms.response;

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
import com.quavedex.library_common.pb.constant.BCmsWordColor;
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsg;
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsgOrBuilder;
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo;
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfoOrBuilder;
import com.quavedex.library_common.pb.model.cms.BMallBackgroundMsg;
import com.quavedex.library_common.pb.model.cms.BMallBackgroundMsgOrBuilder;
import com.quavedex.library_common.pb.model.cms.BShopWindowAdvertList;
import com.quavedex.library_common.pb.model.cms.BShopWindowAdvertListOrBuilder;
import com.quavedex.library_common.pb.model.cms.BShopWindowGroup;
import com.quavedex.library_common.pb.model.cms.BShopWindowGroupOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponse}
 */
public  final class BGetMallAdvertAreaResponse extends
        GeneratedMessageV3 implements
        BGetMallAdvertAreaResponseOrBuilder {
private static final long serialVersionUID = 0L;
    // Use BGetMallAdvertAreaResponse.newBuilder() to construct.
    private BGetMallAdvertAreaResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Starts with every nested field null, so each has-method reports false, the flag false and
     * the enum's raw number 0. DEFAULT_INSTANCE, newInstance and the first step of the parsing
     * constructor all rely on this empty state.
     */
    private BGetMallAdvertAreaResponse() {
        wordColor_ = 0;
    }

    /**
     * Gives the protobuf runtime a fresh empty message built through the no-argument constructor.
     * It holds the same state as DEFAULT_INSTANCE but is a distinct object.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BGetMallAdvertAreaResponse();
    }

    /**
     * Returns the fields the parser met but did not recognize. writeTo appends them after the
     * known fields, and equals and hashCode both take them into account, so they survive a
     * read-then-write round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads one message from the stream by looping over tags until the input ends or an end-group
     * tag is met. Each tag is the field number shifted left three bits, ORed with the wire type (0
     * for varint, 2 for length-delimited). Fields may arrive in any order and may repeat.
     */
    private BGetMallAdvertAreaResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the empty constructor first, so any field that never appears on the wire keeps its
        // default of null, false or 0.
        this();
        // A null registry is rejected before a single byte is read, so a failed call leaves the
        // stream untouched.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every field number this message does not know, so the fields can be written
        // back out unchanged later.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted, which is why case 0 below ends
                // the loop instead of being treated as a field.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited nested message. If
                    // field 1 appears twice, the first value is turned into a builder and the
                    // second is merged into it rather than replacing it. For example, a first
                    // record that sets only some subfields and a second that sets others end up
                    // combined in promise_.
                    case 10: {
                        BAdvertGroupMsg.Builder subBuilder = null;
                        // Only a value already read earlier in this same stream triggers the merge
                        // path; on the first occurrence subBuilder stays null and the freshly read
                        // message is kept as is.
                        if (promise_ != null) {
                            subBuilder = promise_.toBuilder();
                        }
                        promise_ = input.readMessage(BAdvertGroupMsg.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(promise_);
                            // buildPartial is used because the merged value needs no
                            // initialization check at this point.
                            promise_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is (2 << 3) | 2, field 2, a nested BAdvertGroupMsg. It merges with
                    // any earlier occurrence exactly as field 1 does.
                    case 18: {
                        BAdvertGroupMsg.Builder subBuilder = null;
                        if (banner_ != null) {
                            subBuilder = banner_.toBuilder();
                        }
                        banner_ = input.readMessage(BAdvertGroupMsg.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(banner_);
                            banner_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 is (3 << 3) | 2, field 3, also a BAdvertGroupMsg, with the same merge
                    // on repeat.
                    case 26: {
                        BAdvertGroupMsg.Builder subBuilder = null;
                        if (kingArea_ != null) {
                            subBuilder = kingArea_.toBuilder();
                        }
                        kingArea_ = input.readMessage(BAdvertGroupMsg.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(kingArea_);
                            kingArea_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 is (4 << 3) | 2, field 4, which is read with the BCmsAdvertInfo
                    // parser instead of the group parser used by fields 1 to 3.
                    case 34: {
                        BCmsAdvertInfo.Builder subBuilder = null;
                        if (advertisingArea_ != null) {
                            subBuilder = advertisingArea_.toBuilder();
                        }
                        advertisingArea_ = input.readMessage(BCmsAdvertInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(advertisingArea_);
                            advertisingArea_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 42 is (5 << 3) | 2, field 5, a BAdvertGroupMsg, merged with any earlier
                    // occurrence.
                    case 42: {
                        BAdvertGroupMsg.Builder subBuilder = null;
                        if (activityArea_ != null) {
                            subBuilder = activityArea_.toBuilder();
                        }
                        activityArea_ = input.readMessage(BAdvertGroupMsg.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(activityArea_);
                            activityArea_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 50 is (6 << 3) | 2, field 6, another BAdvertGroupMsg, merged with any
                    // earlier occurrence.
                    case 50: {
                        BAdvertGroupMsg.Builder subBuilder = null;
                        if (cardArea_ != null) {
                            subBuilder = cardArea_.toBuilder();
                        }
                        cardArea_ = input.readMessage(BAdvertGroupMsg.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(cardArea_);
                            cardArea_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 58 is (7 << 3) | 2, field 7, the second field of type BCmsAdvertInfo.
                    case 58: {
                        BCmsAdvertInfo.Builder subBuilder = null;
                        if (rookieBenefits_ != null) {
                            subBuilder = rookieBenefits_.toBuilder();
                        }
                        rookieBenefits_ = input.readMessage(BCmsAdvertInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(rookieBenefits_);
                            rookieBenefits_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 64 is (8 << 3) | 0, field 8 as a varint. Unlike the nested fields there
                    // is nothing to merge, so if the flag appears twice the last value read wins.
                    case 64: {

                        activityFlag_ = input.readBool();
                        break;
                    }
                    // Tag 74 is (9 << 3) | 2, field 9, the only field parsed as a
                    // BMallBackgroundMsg.
                    case 74: {
                        BMallBackgroundMsg.Builder subBuilder = null;
                        if (mallBackground_ != null) {
                            subBuilder = mallBackground_.toBuilder();
                        }
                        mallBackground_ = input.readMessage(BMallBackgroundMsg.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(mallBackground_);
                            mallBackground_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 82 is (10 << 3) | 2, field 10, a BAdvertGroupMsg, merged on repeat.
                    case 82: {
                        BAdvertGroupMsg.Builder subBuilder = null;
                        if (announcementArea_ != null) {
                            subBuilder = announcementArea_.toBuilder();
                        }
                        announcementArea_ = input.readMessage(BAdvertGroupMsg.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(announcementArea_);
                            announcementArea_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 90 is (11 << 3) | 2, field 11, which holds one BShopWindowGroup message
                    // and merges on repeat like the others.
                    case 90: {
                        BShopWindowGroup.Builder subBuilder = null;
                        if (shopWindowList_ != null) {
                            subBuilder = shopWindowList_.toBuilder();
                        }
                        shopWindowList_ = input.readMessage(BShopWindowGroup.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(shopWindowList_);
                            shopWindowList_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 98 is (12 << 3) | 2, field 12, a BAdvertGroupMsg, merged on repeat.
                    case 98: {
                        BAdvertGroupMsg.Builder subBuilder = null;
                        if (mainEntrance_ != null) {
                            subBuilder = mainEntrance_.toBuilder();
                        }
                        mainEntrance_ = input.readMessage(BAdvertGroupMsg.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(mainEntrance_);
                            mainEntrance_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 104 is (13 << 3) | 0, field 13 as a varint enum. The raw number is
                    // stored without checking it against the enum's constants, so a number this
                    // code has no constant for is kept and written back out unchanged.
                    case 104: {
                        int rawValue = input.readEnum();

                        wordColor_ = rawValue;
                        break;
                    }
                    // Tag 114 is (14 << 3) | 2, field 14, read with the BShopWindowAdvertList
                    // parser.
                    case 114: {
                        BShopWindowAdvertList.Builder subBuilder = null;
                        if (rookieShopWindow_ != null) {
                            subBuilder = rookieShopWindow_.toBuilder();
                        }
                        rookieShopWindow_ = input.readMessage(BShopWindowAdvertList.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(rookieShopWindow_);
                            rookieShopWindow_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Any other tag goes to the unknown-field set. parseUnknownField returns false
                    // for an end-group tag, and that stops the loop just as tag 0 does.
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
            // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped into the protobuf exception type so callers of the
            // parser see a single exception type, again carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message attached to a
            // thrown exception carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the shared descriptor held by BGetMallAdvertAreaResponseProto. hashCode mixes the
     * descriptor's hash in first, so messages of different types seldom collide.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponseProto.internal_static_billion_protobuf_BGetMallAdvertAreaResponse_descriptor;
    }

    /**
     * Supplies the table the base classes use for reflective, descriptor-driven field access.
     * ensureFieldAccessorsInitialized binds the accessors to this class and its Builder on first
     * use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponseProto.internal_static_billion_protobuf_BGetMallAdvertAreaResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BGetMallAdvertAreaResponse.class, Builder.class);
    }

    /**
     * Field 1 holds a BAdvertGroupMsg, and null means absent. hasPromise tests for null, while
     * getPromise substitutes the default instance. Callers can therefore chain calls without null
     * checks, but they must use hasPromise to tell an unset field from one explicitly set to an
     * empty message.
     */
    public static final int PROMISE_FIELD_NUMBER = 1;
    private BAdvertGroupMsg promise_;
    @Override
    public boolean hasPromise() {
        return promise_ != null;
    }
    @Override
    public BAdvertGroupMsg getPromise() {
        return promise_ == null ? BAdvertGroupMsg.getDefaultInstance() : promise_;
    }
    /**
     * On a built message there is no builder to expose, so the OrBuilder view is simply the
     * message itself.
     */
    @Override
    public BAdvertGroupMsgOrBuilder getPromiseOrBuilder() {
        return getPromise();
    }

    /**
     * Field 2 follows the same null-means-absent rule as field 1, with the same default-instance
     * fallback in getBanner.
     */
    public static final int BANNER_FIELD_NUMBER = 2;
    private BAdvertGroupMsg banner_;
    @Override
    public boolean hasBanner() {
        return banner_ != null;
    }
    @Override
    public BAdvertGroupMsg getBanner() {
        return banner_ == null ? BAdvertGroupMsg.getDefaultInstance() : banner_;
    }
    @Override
    public BAdvertGroupMsgOrBuilder getBannerOrBuilder() {
        return getBanner();
    }

    /**
     * Field 3 also holds a BAdvertGroupMsg; hasKingArea is the only way to see whether it was set.
     */
    public static final int KING_AREA_FIELD_NUMBER = 3;
    private BAdvertGroupMsg kingArea_;
    @Override
    public boolean hasKingArea() {
        return kingArea_ != null;
    }
    @Override
    public BAdvertGroupMsg getKingArea() {
        return kingArea_ == null ? BAdvertGroupMsg.getDefaultInstance() : kingArea_;
    }
    @Override
    public BAdvertGroupMsgOrBuilder getKingAreaOrBuilder() {
        return getKingArea();
    }

    /**
     * Field 4 holds a BCmsAdvertInfo; when unset, getAdvertisingArea returns BCmsAdvertInfo's
     * default instance rather than null.
     */
    public static final int ADVERTISING_AREA_FIELD_NUMBER = 4;
    private BCmsAdvertInfo advertisingArea_;
    @Override
    public boolean hasAdvertisingArea() {
        return advertisingArea_ != null;
    }
    @Override
    public BCmsAdvertInfo getAdvertisingArea() {
        return advertisingArea_ == null ? BCmsAdvertInfo.getDefaultInstance() : advertisingArea_;
    }
    @Override
    public BCmsAdvertInfoOrBuilder getAdvertisingAreaOrBuilder() {
        return getAdvertisingArea();
    }

    /**
     * Field 5 holds a BAdvertGroupMsg, with presence tracked by null.
     */
    public static final int ACTIVITY_AREA_FIELD_NUMBER = 5;
    private BAdvertGroupMsg activityArea_;
    @Override
    public boolean hasActivityArea() {
        return activityArea_ != null;
    }
    @Override
    public BAdvertGroupMsg getActivityArea() {
        return activityArea_ == null ? BAdvertGroupMsg.getDefaultInstance() : activityArea_;
    }
    @Override
    public BAdvertGroupMsgOrBuilder getActivityAreaOrBuilder() {
        return getActivityArea();
    }

    /**
     * Field 6 holds a BAdvertGroupMsg, with presence tracked by null.
     */
    public static final int CARD_AREA_FIELD_NUMBER = 6;
    private BAdvertGroupMsg cardArea_;
    @Override
    public boolean hasCardArea() {
        return cardArea_ != null;
    }
    @Override
    public BAdvertGroupMsg getCardArea() {
        return cardArea_ == null ? BAdvertGroupMsg.getDefaultInstance() : cardArea_;
    }
    @Override
    public BAdvertGroupMsgOrBuilder getCardAreaOrBuilder() {
        return getCardArea();
    }

    /**
     * Field 7 holds a BCmsAdvertInfo, with presence tracked by null.
     */
    public static final int ROOKIE_BENEFITS_FIELD_NUMBER = 7;
    private BCmsAdvertInfo rookieBenefits_;
    @Override
    public boolean hasRookieBenefits() {
        return rookieBenefits_ != null;
    }
    @Override
    public BCmsAdvertInfo getRookieBenefits() {
        return rookieBenefits_ == null ? BCmsAdvertInfo.getDefaultInstance() : rookieBenefits_;
    }
    @Override
    public BCmsAdvertInfoOrBuilder getRookieBenefitsOrBuilder() {
        return getRookieBenefits();
    }

    /**
     * Field 8 is a plain boolean with no has-method, so false serves both as the default and as
     * "not set". writeTo omits the field when it is false, and a reader cannot tell the two apart.
     */
    public static final int ACTIVITY_FLAG_FIELD_NUMBER = 8;
    private boolean activityFlag_;
    @Override
    public boolean getActivityFlag() {
        return activityFlag_;
    }

    /**
     * Field 9 holds a BMallBackgroundMsg; an unset field reads as that type's default instance.
     */
    public static final int MALL_BACKGROUND_FIELD_NUMBER = 9;
    private BMallBackgroundMsg mallBackground_;
    @Override
    public boolean hasMallBackground() {
        return mallBackground_ != null;
    }
    @Override
    public BMallBackgroundMsg getMallBackground() {
        return mallBackground_ == null ? BMallBackgroundMsg.getDefaultInstance() : mallBackground_;
    }
    @Override
    public BMallBackgroundMsgOrBuilder getMallBackgroundOrBuilder() {
        return getMallBackground();
    }

    /**
     * Field 10 holds a BAdvertGroupMsg, with presence tracked by null.
     */
    public static final int ANNOUNCEMENT_AREA_FIELD_NUMBER = 10;
    private BAdvertGroupMsg announcementArea_;
    @Override
    public boolean hasAnnouncementArea() {
        return announcementArea_ != null;
    }
    @Override
    public BAdvertGroupMsg getAnnouncementArea() {
        return announcementArea_ == null ? BAdvertGroupMsg.getDefaultInstance() : announcementArea_;
    }
    @Override
    public BAdvertGroupMsgOrBuilder getAnnouncementAreaOrBuilder() {
        return getAnnouncementArea();
    }

    /**
     * Field 11 holds one BShopWindowGroup message, with presence tracked by null.
     */
    public static final int SHOP_WINDOW_LIST_FIELD_NUMBER = 11;
    private BShopWindowGroup shopWindowList_;
    @Override
    public boolean hasShopWindowList() {
        return shopWindowList_ != null;
    }
    @Override
    public BShopWindowGroup getShopWindowList() {
        return shopWindowList_ == null ? BShopWindowGroup.getDefaultInstance() : shopWindowList_;
    }
    @Override
    public BShopWindowGroupOrBuilder getShopWindowListOrBuilder() {
        return getShopWindowList();
    }

    /**
     * Field 12 holds a BAdvertGroupMsg, with presence tracked by null.
     */
    public static final int MAIN_ENTRANCE_FIELD_NUMBER = 12;
    private BAdvertGroupMsg mainEntrance_;
    @Override
    public boolean hasMainEntrance() {
        return mainEntrance_ != null;
    }
    @Override
    public BAdvertGroupMsg getMainEntrance() {
        return mainEntrance_ == null ? BAdvertGroupMsg.getDefaultInstance() : mainEntrance_;
    }
    @Override
    public BAdvertGroupMsgOrBuilder getMainEntranceOrBuilder() {
        return getMainEntrance();
    }

    /**
     * Field 13 is kept as the raw wire number rather than an enum constant, so values unknown to
     * BCmsWordColor are not lost. getWordColorValue returns the number exactly as stored.
     */
    public static final int WORD_COLOR_FIELD_NUMBER = 13;
    private int wordColor_;
    @Override public int getWordColorValue() {
        return wordColor_;
    }
    /**
     * Maps the stored number through valueOf, which yields null when no constant has that number;
     * that case is reported as UNRECOGNIZED. For example, a stored 999 with no matching constant
     * gives UNRECOGNIZED here, while getWordColorValue still returns 999.
     */
    @Override public BCmsWordColor getWordColor() {
        @SuppressWarnings("deprecation")
        BCmsWordColor result = BCmsWordColor.valueOf(wordColor_);
        return result == null ? BCmsWordColor.UNRECOGNIZED : result;
    }

    /**
     * Field 14 holds a BShopWindowAdvertList, with presence tracked by null.
     */
    public static final int ROOKIE_SHOP_WINDOW_FIELD_NUMBER = 14;
    private BShopWindowAdvertList rookieShopWindow_;
    @Override
    public boolean hasRookieShopWindow() {
        return rookieShopWindow_ != null;
    }
    @Override
    public BShopWindowAdvertList getRookieShopWindow() {
        return rookieShopWindow_ == null ? BShopWindowAdvertList.getDefaultInstance() : rookieShopWindow_;
    }
    @Override
    public BShopWindowAdvertListOrBuilder getRookieShopWindowOrBuilder() {
        return getRookieShopWindow();
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field of this message is required, so the first call stores 1 and returns true, and every
     * later call returns the cached answer without rechecking.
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
     * Writes the known fields in ascending field-number order, then the unknown fields. A nested
     * message is written only when non-null, the flag only when true, and the enum only when its
     * number differs from B_CMS_WORD_COLOR_INVALID's. For example, a message whose only setting is
     * a true flag is written as the two bytes 0x40 0x01: tag 64, then value 1.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The null check on the raw field decides presence; the getter is then only a way to
        // obtain the already non-null value.
        if (promise_ != null) {
            output.writeMessage(1, getPromise());
        }
        if (banner_ != null) {
            output.writeMessage(2, getBanner());
        }
        if (kingArea_ != null) {
            output.writeMessage(3, getKingArea());
        }
        if (advertisingArea_ != null) {
            output.writeMessage(4, getAdvertisingArea());
        }
        if (activityArea_ != null) {
            output.writeMessage(5, getActivityArea());
        }
        if (cardArea_ != null) {
            output.writeMessage(6, getCardArea());
        }
        if (rookieBenefits_ != null) {
            output.writeMessage(7, getRookieBenefits());
        }
        // A false flag is skipped, so a reader sees the same default whether false was set or
        // never touched.
        if (activityFlag_ != false) {
            output.writeBool(8, activityFlag_);
        }
        if (mallBackground_ != null) {
            output.writeMessage(9, getMallBackground());
        }
        if (announcementArea_ != null) {
            output.writeMessage(10, getAnnouncementArea());
        }
        if (shopWindowList_ != null) {
            output.writeMessage(11, getShopWindowList());
        }
        if (mainEntrance_ != null) {
            output.writeMessage(12, getMainEntrance());
        }
        // The enum is compared with B_CMS_WORD_COLOR_INVALID's number, and only a different number
        // is written, as field 13.
        if (wordColor_ != BCmsWordColor.B_CMS_WORD_COLOR_INVALID.getNumber()) {
            output.writeEnum(13, wordColor_);
        }
        if (rookieShopWindow_ != null) {
            output.writeMessage(14, getRookieShopWindow());
        }
        // Unknown fields go last, which keeps unrecognized data from another schema in the output.
        unknownFields.writeTo(output);
    }

    /**
     * Computes the exact number of bytes writeTo will produce. It must apply the same presence
     * checks as writeTo, in the same order, because a parent message uses this size as the length
     * prefix of this message's bytes.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1, meaning the size has not been computed yet; any other value
        // is returned at once.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // computeMessageSize counts the tag, the varint length and the nested bytes. For example,
        // a 5-byte promise costs 1 + 1 + 5 = 7 bytes, and an empty one costs 2.
        if (promise_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPromise());
        }
        if (banner_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getBanner());
        }
        if (kingArea_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getKingArea());
        }
        if (advertisingArea_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getAdvertisingArea());
        }
        if (activityArea_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getActivityArea());
        }
        if (cardArea_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getCardArea());
        }
        if (rookieBenefits_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getRookieBenefits());
        }
        // A true flag costs 2 bytes: a 1-byte tag (64) and a 1-byte varint value.
        if (activityFlag_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(8, activityFlag_);
        }
        if (mallBackground_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, getMallBackground());
        }
        if (announcementArea_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(10, getAnnouncementArea());
        }
        if (shopWindowList_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(11, getShopWindowList());
        }
        if (mainEntrance_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(12, getMainEntrance());
        }
        // The enum's size depends on its varint width, so numbers up to 127 take 1 byte after the
        // 1-byte tag.
        if (wordColor_ != BCmsWordColor.B_CMS_WORD_COLOR_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(13, wordColor_);
        }
        if (rookieShopWindow_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(14, getRookieShopWindow());
        }
        // Unknown fields count toward the total because writeTo emits them as well.
        size += unknownFields.getSerializedSize();
        // The size is cached because the message offers no setters and cannot change once built.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field, checking presence first and content second, so one message with a
     * field unset and another with that field set to an empty message are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not this exact class goes to the superclass comparison instead of
        // returning false straight away.
        if (!(obj instanceof BGetMallAdvertAreaResponse)) {
            return super.equals(obj);
        }
        BGetMallAdvertAreaResponse other = (BGetMallAdvertAreaResponse) obj;

        // For example, if only one side has promise set, even to the default instance, this check
        // fails although getPromise would return equal values on both sides.
        if (hasPromise() != other.hasPromise()) {
            return false;
        }
        if (hasPromise()) {
            if (!getPromise()
                    .equals(other.getPromise())) {
                return false;
            }
        }
        if (hasBanner() != other.hasBanner()) {
            return false;
        }
        if (hasBanner()) {
            if (!getBanner()
                    .equals(other.getBanner())) {
                return false;
            }
        }
        if (hasKingArea() != other.hasKingArea()) {
            return false;
        }
        if (hasKingArea()) {
            if (!getKingArea()
                    .equals(other.getKingArea())) {
                return false;
            }
        }
        if (hasAdvertisingArea() != other.hasAdvertisingArea()) {
            return false;
        }
        if (hasAdvertisingArea()) {
            if (!getAdvertisingArea()
                    .equals(other.getAdvertisingArea())) {
                return false;
            }
        }
        if (hasActivityArea() != other.hasActivityArea()) {
            return false;
        }
        if (hasActivityArea()) {
            if (!getActivityArea()
                    .equals(other.getActivityArea())) {
                return false;
            }
        }
        if (hasCardArea() != other.hasCardArea()) {
            return false;
        }
        if (hasCardArea()) {
            if (!getCardArea()
                    .equals(other.getCardArea())) {
                return false;
            }
        }
        if (hasRookieBenefits() != other.hasRookieBenefits()) {
            return false;
        }
        if (hasRookieBenefits()) {
            if (!getRookieBenefits()
                    .equals(other.getRookieBenefits())) {
                return false;
            }
        }
        // The flag has no presence bit, so it is compared directly.
        if (getActivityFlag()
                != other.getActivityFlag()) {
            return false;
        }
        if (hasMallBackground() != other.hasMallBackground()) {
            return false;
        }
        if (hasMallBackground()) {
            if (!getMallBackground()
                    .equals(other.getMallBackground())) {
                return false;
            }
        }
        if (hasAnnouncementArea() != other.hasAnnouncementArea()) {
            return false;
        }
        if (hasAnnouncementArea()) {
            if (!getAnnouncementArea()
                    .equals(other.getAnnouncementArea())) {
                return false;
            }
        }
        if (hasShopWindowList() != other.hasShopWindowList()) {
            return false;
        }
        if (hasShopWindowList()) {
            if (!getShopWindowList()
                    .equals(other.getShopWindowList())) {
                return false;
            }
        }
        if (hasMainEntrance() != other.hasMainEntrance()) {
            return false;
        }
        if (hasMainEntrance()) {
            if (!getMainEntrance()
                    .equals(other.getMainEntrance())) {
                return false;
            }
        }
        // The raw numbers are compared, not getWordColor. Two messages holding different
        // unrecognized numbers therefore differ, even though both report UNRECOGNIZED.
        if (wordColor_ != other.wordColor_) return false;
        if (hasRookieShopWindow() != other.hasRookieShopWindow()) {
            return false;
        }
        if (hasRookieShopWindow()) {
            if (!getRookieShopWindow()
                    .equals(other.getRookieShopWindow())) {
                return false;
            }
        }
        // Unknown fields must match too, so two messages parsed from inputs with different
        // unrecognized fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the descriptor, every present nested field, the flag, the enum number and the
     * unknown fields. Absent nested fields contribute nothing, which keeps the hash in step with
     * equals.
     */
    @Override
    public int hashCode() {
        // memoizedHashCode 0 stands for "not computed yet", so a hash that happens to come out as
        // 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The seed is 41, and the descriptor's hash is mixed in with multiplier 19 before any
        // field.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasPromise()) {
            // Each present field adds its number with multiplier 37 and then its value's hash with
            // multiplier 53. Including the number keeps equal values in different fields from
            // hashing alike.
            hash = (37 * hash) + PROMISE_FIELD_NUMBER;
            hash = (53 * hash) + getPromise().hashCode();
        }
        if (hasBanner()) {
            hash = (37 * hash) + BANNER_FIELD_NUMBER;
            hash = (53 * hash) + getBanner().hashCode();
        }
        if (hasKingArea()) {
            hash = (37 * hash) + KING_AREA_FIELD_NUMBER;
            hash = (53 * hash) + getKingArea().hashCode();
        }
        if (hasAdvertisingArea()) {
            hash = (37 * hash) + ADVERTISING_AREA_FIELD_NUMBER;
            hash = (53 * hash) + getAdvertisingArea().hashCode();
        }
        if (hasActivityArea()) {
            hash = (37 * hash) + ACTIVITY_AREA_FIELD_NUMBER;
            hash = (53 * hash) + getActivityArea().hashCode();
        }
        if (hasCardArea()) {
            hash = (37 * hash) + CARD_AREA_FIELD_NUMBER;
            hash = (53 * hash) + getCardArea().hashCode();
        }
        if (hasRookieBenefits()) {
            hash = (37 * hash) + ROOKIE_BENEFITS_FIELD_NUMBER;
            hash = (53 * hash) + getRookieBenefits().hashCode();
        }
        // The flag is always mixed in. Internal.hashBoolean gives 1231 for true and 1237 for
        // false, so the step is hash = 37 * hash + 8 followed by hash = 53 * hash + 1231 for a
        // true flag.
        hash = (37 * hash) + ACTIVITY_FLAG_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getActivityFlag());
        if (hasMallBackground()) {
            hash = (37 * hash) + MALL_BACKGROUND_FIELD_NUMBER;
            hash = (53 * hash) + getMallBackground().hashCode();
        }
        if (hasAnnouncementArea()) {
            hash = (37 * hash) + ANNOUNCEMENT_AREA_FIELD_NUMBER;
            hash = (53 * hash) + getAnnouncementArea().hashCode();
        }
        if (hasShopWindowList()) {
            hash = (37 * hash) + SHOP_WINDOW_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getShopWindowList().hashCode();
        }
        if (hasMainEntrance()) {
            hash = (37 * hash) + MAIN_ENTRANCE_FIELD_NUMBER;
            hash = (53 * hash) + getMainEntrance().hashCode();
        }
        // The enum contributes its raw number directly, matching equals, which also compares raw
        // numbers.
        hash = (37 * hash) + WORD_COLOR_FIELD_NUMBER;
        hash = (53 * hash) + wordColor_;
        if (hasRookieShopWindow()) {
            hash = (37 * hash) + ROOKIE_SHOP_WINDOW_FIELD_NUMBER;
            hash = (53 * hash) + getRookieShopWindow().hashCode();
        }
        // Unknown fields come last with multiplier 29, and the result is cached in
        // memoizedHashCode.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses a whole buffer through PARSER, which throws InvalidProtocolBufferException when the
     * bytes are malformed.
     */
    public static BGetMallAdvertAreaResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    /**
     * The registry is passed on to the stream constructor, which rejects a null registry before
     * reading.
     */
    public static BGetMallAdvertAreaResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Same as the buffer form, reading from a ByteString.
     */
    public static BGetMallAdvertAreaResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BGetMallAdvertAreaResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Same as the buffer form, reading from a byte array.
     */
    public static BGetMallAdvertAreaResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BGetMallAdvertAreaResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException rethrows a stream's own IOException as that IOException instead of
     * wrapping it in the protobuf exception type.
     */
    public static BGetMallAdvertAreaResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    /**
     * Reads the stream to its end as one message, using the given registry.
     */
    public static BGetMallAdvertAreaResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in one stream. For example, the prefix 2 followed by 0x40 0x01 yields a
     * message whose flag is true.
     */
    public static BGetMallAdvertAreaResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    /**
     * Delimited read as above, with an explicit registry.
     */
    public static BGetMallAdvertAreaResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads directly from an existing CodedInputStream.
     */
    public static BGetMallAdvertAreaResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    /**
     * CodedInputStream read with an explicit registry.
     */
    public static BGetMallAdvertAreaResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh, empty builder; the instance it is called on is not copied.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the branch that skips merging, so this yields an empty
     * Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging the prototype into an empty builder copies every field it has set, every non-default
     * scalar and its unknown fields.
     */
    public static Builder newBuilder(BGetMallAdvertAreaResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance needs no merge because it holds nothing; any other message is merged
     * into the new builder.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, used when this message is edited as a field
     * of an enclosing message. Changes made here are then reported to the parent through
     * onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BGetMallAdvertAreaResponseOrBuilder {
        /**
         * Same descriptor as the message class's, reachable from the builder type.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponseProto.internal_static_billion_protobuf_BGetMallAdvertAreaResponse_descriptor;
        }

        /**
         * Binds the reflective accessors to the message and Builder classes, as on the message
         * side.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponseProto.internal_static_billion_protobuf_BGetMallAdvertAreaResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BGetMallAdvertAreaResponse.class, BGetMallAdvertAreaResponse.Builder.class);
        }

        // Construct using com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponse.newBuilder()
        private Builder() {
            // Starts with all fields unset and no field builders; use newBuilder rather than
            // calling this directly.
            maybeForceBuilderInitialization();
        }

        /**
         * The parent receives change notifications from this builder.
         */
        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Returns the builder to the same state as a freshly made one. Field builders are dropped
         * rather than cleared, so a sub-builder handed out earlier by a getXBuilder call is
         * disconnected: later edits to it no longer reach this builder.
         */
        @Override
        public Builder clear() {
            // The base clear discards the accumulated unknown fields.
            super.clear();
            if (promiseBuilder_ == null) {
                promise_ = null;
            } else {
                promise_ = null;
                promiseBuilder_ = null;
            }
            if (bannerBuilder_ == null) {
                banner_ = null;
            } else {
                banner_ = null;
                bannerBuilder_ = null;
            }
            if (kingAreaBuilder_ == null) {
                kingArea_ = null;
            } else {
                kingArea_ = null;
                kingAreaBuilder_ = null;
            }
            if (advertisingAreaBuilder_ == null) {
                advertisingArea_ = null;
            } else {
                advertisingArea_ = null;
                advertisingAreaBuilder_ = null;
            }
            if (activityAreaBuilder_ == null) {
                activityArea_ = null;
            } else {
                activityArea_ = null;
                activityAreaBuilder_ = null;
            }
            if (cardAreaBuilder_ == null) {
                cardArea_ = null;
            } else {
                cardArea_ = null;
                cardAreaBuilder_ = null;
            }
            if (rookieBenefitsBuilder_ == null) {
                rookieBenefits_ = null;
            } else {
                rookieBenefits_ = null;
                rookieBenefitsBuilder_ = null;
            }
            // The scalars go back to their defaults: false for the flag and, below, 0 for the enum
            // number.
            activityFlag_ = false;

            if (mallBackgroundBuilder_ == null) {
                mallBackground_ = null;
            } else {
                mallBackground_ = null;
                mallBackgroundBuilder_ = null;
            }
            if (announcementAreaBuilder_ == null) {
                announcementArea_ = null;
            } else {
                announcementArea_ = null;
                announcementAreaBuilder_ = null;
            }
            if (shopWindowListBuilder_ == null) {
                shopWindowList_ = null;
            } else {
                shopWindowList_ = null;
                shopWindowListBuilder_ = null;
            }
            if (mainEntranceBuilder_ == null) {
                mainEntrance_ = null;
            } else {
                mainEntrance_ = null;
                mainEntranceBuilder_ = null;
            }
            wordColor_ = 0;

            if (rookieShopWindowBuilder_ == null) {
                rookieShopWindow_ = null;
            } else {
                rookieShopWindow_ = null;
                rookieShopWindowBuilder_ = null;
            }
            return this;
        }

        /**
         * Builders report the same descriptor as the messages they build.
         */
        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponseProto.internal_static_billion_protobuf_BGetMallAdvertAreaResponse_descriptor;
        }

        /**
         * Returns the shared empty message, which is also what newBuilder starts from.
         */
        @Override
        public BGetMallAdvertAreaResponse getDefaultInstanceForType() {
            return BGetMallAdvertAreaResponse.getDefaultInstance();
        }

        /**
         * buildPartial followed by the required-field check. Since the message's isInitialized
         * always returns true, the exception branch is not reached for this type.
         */
        @Override
        public BGetMallAdvertAreaResponse build() {
            BGetMallAdvertAreaResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the builder's state into a new message. Each nested field comes either from the
         * plain reference or, when a field builder exists, from that builder's build result. The
         * builder stays usable afterwards, so later edits do not alter messages already returned.
         */
        @Override
        public BGetMallAdvertAreaResponse buildPartial() {
            BGetMallAdvertAreaResponse result = new BGetMallAdvertAreaResponse(this);
            // When a field builder exists it is the only holder of the value, because
            // getPromiseFieldBuilder nulls promise_ on creation; reading promise_ here would lose
            // those edits.
            if (promiseBuilder_ == null) {
                result.promise_ = promise_;
            } else {
                result.promise_ = promiseBuilder_.build();
            }
            if (bannerBuilder_ == null) {
                result.banner_ = banner_;
            } else {
                result.banner_ = bannerBuilder_.build();
            }
            if (kingAreaBuilder_ == null) {
                result.kingArea_ = kingArea_;
            } else {
                result.kingArea_ = kingAreaBuilder_.build();
            }
            if (advertisingAreaBuilder_ == null) {
                result.advertisingArea_ = advertisingArea_;
            } else {
                result.advertisingArea_ = advertisingAreaBuilder_.build();
            }
            if (activityAreaBuilder_ == null) {
                result.activityArea_ = activityArea_;
            } else {
                result.activityArea_ = activityAreaBuilder_.build();
            }
            if (cardAreaBuilder_ == null) {
                result.cardArea_ = cardArea_;
            } else {
                result.cardArea_ = cardAreaBuilder_.build();
            }
            if (rookieBenefitsBuilder_ == null) {
                result.rookieBenefits_ = rookieBenefits_;
            } else {
                result.rookieBenefits_ = rookieBenefitsBuilder_.build();
            }
            // The flag is copied as is, false included.
            result.activityFlag_ = activityFlag_;
            if (mallBackgroundBuilder_ == null) {
                result.mallBackground_ = mallBackground_;
            } else {
                result.mallBackground_ = mallBackgroundBuilder_.build();
            }
            if (announcementAreaBuilder_ == null) {
                result.announcementArea_ = announcementArea_;
            } else {
                result.announcementArea_ = announcementAreaBuilder_.build();
            }
            if (shopWindowListBuilder_ == null) {
                result.shopWindowList_ = shopWindowList_;
            } else {
                result.shopWindowList_ = shopWindowListBuilder_.build();
            }
            if (mainEntranceBuilder_ == null) {
                result.mainEntrance_ = mainEntrance_;
            } else {
                result.mainEntrance_ = mainEntranceBuilder_.build();
            }
            // The raw enum number is copied, so numbers with no matching constant pass through
            // unchanged.
            result.wordColor_ = wordColor_;
            if (rookieShopWindowBuilder_ == null) {
                result.rookieShopWindow_ = rookieShopWindow_;
            } else {
                result.rookieShopWindow_ = rookieShopWindowBuilder_.build();
            }
            // onBuilt tells the base builder that a message has been produced from its current
            // state.
            onBuilt();
            return result;
        }

        /**
         * Returns a copy of this builder through the base implementation, narrowed to this Builder
         * type.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * These reflective setters only delegate to the base class, which finds the field through
         * internalGetFieldAccessorTable; the overrides narrow the return type so calls can be
         * chained.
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
         * A message of this exact class takes the typed merge below. Any other message goes to the
         * base, descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BGetMallAdvertAreaResponse) {
                return mergeFrom((BGetMallAdvertAreaResponse)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges another message into this builder field by field: nested fields that are present
         * merge recursively, scalars overwrite only when non-default, and unknown fields are
         * added.
         */
        public Builder mergeFrom(BGetMallAdvertAreaResponse other) {
            // The identity test against the shared empty instance skips all work. Another empty
            // message that is a different object goes through the full path with the same result.
            if (other == BGetMallAdvertAreaResponse.getDefaultInstance()) return this;
            // A present nested field is merged, not replaced. For example, if this builder's
            // promise sets some subfields and the other's sets different ones, the result carries
            // both, and on a clash the other's non-default values win.
            if (other.hasPromise()) {
                mergePromise(other.getPromise());
            }
            if (other.hasBanner()) {
                mergeBanner(other.getBanner());
            }
            if (other.hasKingArea()) {
                mergeKingArea(other.getKingArea());
            }
            if (other.hasAdvertisingArea()) {
                mergeAdvertisingArea(other.getAdvertisingArea());
            }
            if (other.hasActivityArea()) {
                mergeActivityArea(other.getActivityArea());
            }
            if (other.hasCardArea()) {
                mergeCardArea(other.getCardArea());
            }
            if (other.hasRookieBenefits()) {
                mergeRookieBenefits(other.getRookieBenefits());
            }
            // Only a true flag is copied. A false in the other message never clears a true already
            // held here.
            if (other.getActivityFlag() != false) {
                setActivityFlag(other.getActivityFlag());
            }
            if (other.hasMallBackground()) {
                mergeMallBackground(other.getMallBackground());
            }
            if (other.hasAnnouncementArea()) {
                mergeAnnouncementArea(other.getAnnouncementArea());
            }
            if (other.hasShopWindowList()) {
                mergeShopWindowList(other.getShopWindowList());
            }
            if (other.hasMainEntrance()) {
                mergeMainEntrance(other.getMainEntrance());
            }
            // The enum is copied only when the other's raw number is non-zero, so a 0 there leaves
            // this builder's value alone.
            if (other.wordColor_ != 0) {
                setWordColorValue(other.getWordColorValue());
            }
            if (other.hasRookieShopWindow()) {
                mergeRookieShopWindow(other.getRookieShopWindow());
            }
            // Unknown fields from the other message are added to this builder's set.
            this.mergeUnknownFields(other.unknownFields);
            // Notifies any parent builder once, after all fields are merged.
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a complete message from the stream and then merges it in. If parsing fails, the
         * finally block still merges whatever partial message was attached to the exception. The
         * builder therefore keeps the fields read before the error, and the exception is rethrown
         * afterwards.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BGetMallAdvertAreaResponse parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // unwrapIOException hands back the original IOException when the failure came from
                // the stream rather than from malformed bytes.
                parsedMessage = (BGetMallAdvertAreaResponse) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * promise_ and promiseBuilder_ together hold field 1, and at most one of them is in use.
         * Once the field builder exists, promise_ is nulled and the builder owns the value until
         * clear or clearPromise drops it.
         */
        private BAdvertGroupMsg promise_;
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder> promiseBuilder_;
        /**
         * Reports presence when either holder is in use. A field builder counts even if nothing
         * was set through it. For example, calling getPromiseBuilder on a fresh builder makes this
         * true, and the built message then writes an empty field 1 as the two bytes 0x0A 0x00.
         */
        public boolean hasPromise() {
            return promiseBuilder_ != null || promise_ != null;
        }
        /**
         * Reads the value from whichever holder is in use, with the default instance standing in
         * when neither is.
         */
        public BAdvertGroupMsg getPromise() {
            if (promiseBuilder_ == null) {
                return promise_ == null ? BAdvertGroupMsg.getDefaultInstance() : promise_;
            } else {
                return promiseBuilder_.getMessage();
            }
        }
        /**
         * Without a field builder, a null value is rejected here with NullPointerException.
         * Otherwise the value is handed to the field builder, which also sends the change
         * notification.
         */
        public Builder setPromise(BAdvertGroupMsg value) {
            if (promiseBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                promise_ = value;
                onChanged();
            } else {
                promiseBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * The given builder is built at call time, so later changes to it do not reach this field.
         * A null argument fails on the build call.
         */
        public Builder setPromise(
                BAdvertGroupMsg.Builder builderForValue) {
            if (promiseBuilder_ == null) {
                promise_ = builderForValue.build();
                onChanged();
            } else {
                promiseBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merges into the current value instead of replacing it. If promise_ is already set, a
         * copy of it is merged with value and stored; if not, value is stored as is. For example,
         * merging into an unset field simply adopts value.
         */
        public Builder mergePromise(BAdvertGroupMsg value) {
            if (promiseBuilder_ == null) {
                if (promise_ != null) {
                    promise_ =
                            BAdvertGroupMsg.newBuilder(promise_).mergeFrom(value).buildPartial();
                } else {
                    promise_ = value;
                }
                onChanged();
            } else {
                promiseBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * Empties both holders. When a field builder existed, it is dropped, which disconnects any
         * sub-builder previously returned by getPromiseBuilder.
         */
        public Builder clearPromise() {
            if (promiseBuilder_ == null) {
                promise_ = null;
                onChanged();
            } else {
                promise_ = null;
                promiseBuilder_ = null;
            }

            return this;
        }
        /**
         * Returns a live builder for field 1; edits made through it are picked up by the next
         * buildPartial. Calling it also marks the field as present.
         */
        public BAdvertGroupMsg.Builder getPromiseBuilder() {

            onChanged();
            return getPromiseFieldBuilder().getBuilder();
        }
        /**
         * Returns the field builder's live view when one exists, otherwise the plain value or the
         * default instance, without creating a field builder.
         */
        public BAdvertGroupMsgOrBuilder getPromiseOrBuilder() {
            if (promiseBuilder_ != null) {
                return promiseBuilder_.getMessageOrBuilder();
            } else {
                return promise_ == null ?
                        BAdvertGroupMsg.getDefaultInstance() : promise_;
            }
        }
        /**
         * Creates the field builder on first use, seeding it with the current value (the default
         * instance if unset), this builder's parent link and its clean state. It then nulls
         * promise_ so the field builder is the only holder.
         */
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>
        getPromiseFieldBuilder() {
            if (promiseBuilder_ == null) {
                promiseBuilder_ = new SingleFieldBuilderV3<
                        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>(
                        getPromise(),
                        getParentForChildren(),
                        isClean());
                promise_ = null;
            }
            return promiseBuilder_;
        }

        /**
         * Field 2 uses the same two-holder scheme as field 1: banner_ until getBannerBuilder is
         * first called, bannerBuilder_ from then on.
         */
        private BAdvertGroupMsg banner_;
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder> bannerBuilder_;
        public boolean hasBanner() {
            return bannerBuilder_ != null || banner_ != null;
        }
        public BAdvertGroupMsg getBanner() {
            if (bannerBuilder_ == null) {
                return banner_ == null ? BAdvertGroupMsg.getDefaultInstance() : banner_;
            } else {
                return bannerBuilder_.getMessage();
            }
        }
        /**
         * Null is rejected only on the plain-field path; with a field builder present the value
         * goes to setMessage.
         */
        public Builder setBanner(BAdvertGroupMsg value) {
            if (bannerBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                banner_ = value;
                onChanged();
            } else {
                bannerBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setBanner(
                BAdvertGroupMsg.Builder builderForValue) {
            if (bannerBuilder_ == null) {
                banner_ = builderForValue.build();
                onChanged();
            } else {
                bannerBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * An existing banner is merged with value into a new message, while an unset one simply
         * takes value.
         */
        public Builder mergeBanner(BAdvertGroupMsg value) {
            if (bannerBuilder_ == null) {
                if (banner_ != null) {
                    banner_ =
                            BAdvertGroupMsg.newBuilder(banner_).mergeFrom(value).buildPartial();
                } else {
                    banner_ = value;
                }
                onChanged();
            } else {
                bannerBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearBanner() {
            if (bannerBuilder_ == null) {
                banner_ = null;
                onChanged();
            } else {
                banner_ = null;
                bannerBuilder_ = null;
            }

            return this;
        }
        /**
         * Marks field 2 present and returns a builder whose edits flow into the next build.
         */
        public BAdvertGroupMsg.Builder getBannerBuilder() {

            onChanged();
            return getBannerFieldBuilder().getBuilder();
        }
        public BAdvertGroupMsgOrBuilder getBannerOrBuilder() {
            if (bannerBuilder_ != null) {
                return bannerBuilder_.getMessageOrBuilder();
            } else {
                return banner_ == null ?
                        BAdvertGroupMsg.getDefaultInstance() : banner_;
            }
        }
        /**
         * On first use the current banner seeds the field builder, and banner_ is cleared so the
         * value lives in one place only.
         */
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>
        getBannerFieldBuilder() {
            if (bannerBuilder_ == null) {
                bannerBuilder_ = new SingleFieldBuilderV3<
                        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>(
                        getBanner(),
                        getParentForChildren(),
                        isClean());
                banner_ = null;
            }
            return bannerBuilder_;
        }

        /**
         * Field 3 follows the same scheme, with kingArea_ and kingAreaBuilder_ never both in use.
         */
        private BAdvertGroupMsg kingArea_;
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder> kingAreaBuilder_;
        public boolean hasKingArea() {
            return kingAreaBuilder_ != null || kingArea_ != null;
        }
        public BAdvertGroupMsg getKingArea() {
            if (kingAreaBuilder_ == null) {
                return kingArea_ == null ? BAdvertGroupMsg.getDefaultInstance() : kingArea_;
            } else {
                return kingAreaBuilder_.getMessage();
            }
        }
        public Builder setKingArea(BAdvertGroupMsg value) {
            if (kingAreaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                kingArea_ = value;
                onChanged();
            } else {
                kingAreaBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setKingArea(
                BAdvertGroupMsg.Builder builderForValue) {
            if (kingAreaBuilder_ == null) {
                kingArea_ = builderForValue.build();
                onChanged();
            } else {
                kingAreaBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merge keeps the subfields already set here and adds or overrides them with value's
         * non-default ones.
         */
        public Builder mergeKingArea(BAdvertGroupMsg value) {
            if (kingAreaBuilder_ == null) {
                if (kingArea_ != null) {
                    kingArea_ =
                            BAdvertGroupMsg.newBuilder(kingArea_).mergeFrom(value).buildPartial();
                } else {
                    kingArea_ = value;
                }
                onChanged();
            } else {
                kingAreaBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearKingArea() {
            if (kingAreaBuilder_ == null) {
                kingArea_ = null;
                onChanged();
            } else {
                kingArea_ = null;
                kingAreaBuilder_ = null;
            }

            return this;
        }
        /**
         * After this call, hasKingArea reports true even if nothing is set on the returned
         * builder.
         */
        public BAdvertGroupMsg.Builder getKingAreaBuilder() {

            onChanged();
            return getKingAreaFieldBuilder().getBuilder();
        }
        public BAdvertGroupMsgOrBuilder getKingAreaOrBuilder() {
            if (kingAreaBuilder_ != null) {
                return kingAreaBuilder_.getMessageOrBuilder();
            } else {
                return kingArea_ == null ?
                        BAdvertGroupMsg.getDefaultInstance() : kingArea_;
            }
        }
        /**
         * Creating the field builder moves the value out of kingArea_ into the builder.
         */
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>
        getKingAreaFieldBuilder() {
            if (kingAreaBuilder_ == null) {
                kingAreaBuilder_ = new SingleFieldBuilderV3<
                        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>(
                        getKingArea(),
                        getParentForChildren(),
                        isClean());
                kingArea_ = null;
            }
            return kingAreaBuilder_;
        }

        /**
         * Field 4 holds a BCmsAdvertInfo, using the same plain-value or field-builder scheme.
         */
        private BCmsAdvertInfo advertisingArea_;
        private SingleFieldBuilderV3<
                BCmsAdvertInfo, BCmsAdvertInfo.Builder, BCmsAdvertInfoOrBuilder> advertisingAreaBuilder_;
        public boolean hasAdvertisingArea() {
            return advertisingAreaBuilder_ != null || advertisingArea_ != null;
        }
        public BCmsAdvertInfo getAdvertisingArea() {
            if (advertisingAreaBuilder_ == null) {
                return advertisingArea_ == null ? BCmsAdvertInfo.getDefaultInstance() : advertisingArea_;
            } else {
                return advertisingAreaBuilder_.getMessage();
            }
        }
        public Builder setAdvertisingArea(BCmsAdvertInfo value) {
            if (advertisingAreaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                advertisingArea_ = value;
                onChanged();
            } else {
                advertisingAreaBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * The given BCmsAdvertInfo builder is built immediately; later edits to it do not reach
         * this field.
         */
        public Builder setAdvertisingArea(
                BCmsAdvertInfo.Builder builderForValue) {
            if (advertisingAreaBuilder_ == null) {
                advertisingArea_ = builderForValue.build();
                onChanged();
            } else {
                advertisingAreaBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * An existing value is combined with value through BCmsAdvertInfo's own merge rules, while
         * an unset field adopts value directly.
         */
        public Builder mergeAdvertisingArea(BCmsAdvertInfo value) {
            if (advertisingAreaBuilder_ == null) {
                if (advertisingArea_ != null) {
                    advertisingArea_ =
                            BCmsAdvertInfo.newBuilder(advertisingArea_).mergeFrom(value).buildPartial();
                } else {
                    advertisingArea_ = value;
                }
                onChanged();
            } else {
                advertisingAreaBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearAdvertisingArea() {
            if (advertisingAreaBuilder_ == null) {
                advertisingArea_ = null;
                onChanged();
            } else {
                advertisingArea_ = null;
                advertisingAreaBuilder_ = null;
            }

            return this;
        }
        /**
         * Returns a live BCmsAdvertInfo builder for field 4 and marks the field present.
         */
        public BCmsAdvertInfo.Builder getAdvertisingAreaBuilder() {

            onChanged();
            return getAdvertisingAreaFieldBuilder().getBuilder();
        }
        public BCmsAdvertInfoOrBuilder getAdvertisingAreaOrBuilder() {
            if (advertisingAreaBuilder_ != null) {
                return advertisingAreaBuilder_.getMessageOrBuilder();
            } else {
                return advertisingArea_ == null ?
                        BCmsAdvertInfo.getDefaultInstance() : advertisingArea_;
            }
        }
        private SingleFieldBuilderV3<
                BCmsAdvertInfo, BCmsAdvertInfo.Builder, BCmsAdvertInfoOrBuilder>
        getAdvertisingAreaFieldBuilder() {
            if (advertisingAreaBuilder_ == null) {
                advertisingAreaBuilder_ = new SingleFieldBuilderV3<
                        BCmsAdvertInfo, BCmsAdvertInfo.Builder, BCmsAdvertInfoOrBuilder>(
                        getAdvertisingArea(),
                        getParentForChildren(),
                        isClean());
                advertisingArea_ = null;
            }
            return advertisingAreaBuilder_;
        }

        /**
         * Field 5 uses the two-holder scheme with activityArea_ and activityAreaBuilder_.
         */
        private BAdvertGroupMsg activityArea_;
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder> activityAreaBuilder_;
        public boolean hasActivityArea() {
            return activityAreaBuilder_ != null || activityArea_ != null;
        }
        public BAdvertGroupMsg getActivityArea() {
            if (activityAreaBuilder_ == null) {
                return activityArea_ == null ? BAdvertGroupMsg.getDefaultInstance() : activityArea_;
            } else {
                return activityAreaBuilder_.getMessage();
            }
        }
        public Builder setActivityArea(BAdvertGroupMsg value) {
            if (activityAreaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                activityArea_ = value;
                onChanged();
            } else {
                activityAreaBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setActivityArea(
                BAdvertGroupMsg.Builder builderForValue) {
            if (activityAreaBuilder_ == null) {
                activityArea_ = builderForValue.build();
                onChanged();
            } else {
                activityAreaBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Nested values are merged, not replaced; only an unset field takes value by reference.
         */
        public Builder mergeActivityArea(BAdvertGroupMsg value) {
            if (activityAreaBuilder_ == null) {
                if (activityArea_ != null) {
                    activityArea_ =
                            BAdvertGroupMsg.newBuilder(activityArea_).mergeFrom(value).buildPartial();
                } else {
                    activityArea_ = value;
                }
                onChanged();
            } else {
                activityAreaBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * Also drops any field builder, detaching sub-builders handed out earlier.
         */
        public Builder clearActivityArea() {
            if (activityAreaBuilder_ == null) {
                activityArea_ = null;
                onChanged();
            } else {
                activityArea_ = null;
                activityAreaBuilder_ = null;
            }

            return this;
        }
        public BAdvertGroupMsg.Builder getActivityAreaBuilder() {

            onChanged();
            return getActivityAreaFieldBuilder().getBuilder();
        }
        public BAdvertGroupMsgOrBuilder getActivityAreaOrBuilder() {
            if (activityAreaBuilder_ != null) {
                return activityAreaBuilder_.getMessageOrBuilder();
            } else {
                return activityArea_ == null ?
                        BAdvertGroupMsg.getDefaultInstance() : activityArea_;
            }
        }
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>
        getActivityAreaFieldBuilder() {
            if (activityAreaBuilder_ == null) {
                activityAreaBuilder_ = new SingleFieldBuilderV3<
                        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>(
                        getActivityArea(),
                        getParentForChildren(),
                        isClean());
                activityArea_ = null;
            }
            return activityAreaBuilder_;
        }

        /**
         * Field 6 uses the two-holder scheme with cardArea_ and cardAreaBuilder_.
         */
        private BAdvertGroupMsg cardArea_;
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder> cardAreaBuilder_;
        public boolean hasCardArea() {
            return cardAreaBuilder_ != null || cardArea_ != null;
        }
        public BAdvertGroupMsg getCardArea() {
            if (cardAreaBuilder_ == null) {
                return cardArea_ == null ? BAdvertGroupMsg.getDefaultInstance() : cardArea_;
            } else {
                return cardAreaBuilder_.getMessage();
            }
        }
        public Builder setCardArea(BAdvertGroupMsg value) {
            if (cardAreaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cardArea_ = value;
                onChanged();
            } else {
                cardAreaBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setCardArea(
                BAdvertGroupMsg.Builder builderForValue) {
            if (cardAreaBuilder_ == null) {
                cardArea_ = builderForValue.build();
                onChanged();
            } else {
                cardAreaBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merging into a set field builds a new message from a copy of the current one, so the
         * message object previously stored is not altered.
         */
        public Builder mergeCardArea(BAdvertGroupMsg value) {
            if (cardAreaBuilder_ == null) {
                if (cardArea_ != null) {
                    cardArea_ =
                            BAdvertGroupMsg.newBuilder(cardArea_).mergeFrom(value).buildPartial();
                } else {
                    cardArea_ = value;
                }
                onChanged();
            } else {
                cardAreaBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearCardArea() {
            if (cardAreaBuilder_ == null) {
                cardArea_ = null;
                onChanged();
            } else {
                cardArea_ = null;
                cardAreaBuilder_ = null;
            }

            return this;
        }
        /**
         * The returned builder stays connected to this builder until clear or clearCardArea drops
         * it.
         */
        public BAdvertGroupMsg.Builder getCardAreaBuilder() {

            onChanged();
            return getCardAreaFieldBuilder().getBuilder();
        }
        public BAdvertGroupMsgOrBuilder getCardAreaOrBuilder() {
            if (cardAreaBuilder_ != null) {
                return cardAreaBuilder_.getMessageOrBuilder();
            } else {
                return cardArea_ == null ?
                        BAdvertGroupMsg.getDefaultInstance() : cardArea_;
            }
        }
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>
        getCardAreaFieldBuilder() {
            if (cardAreaBuilder_ == null) {
                cardAreaBuilder_ = new SingleFieldBuilderV3<
                        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>(
                        getCardArea(),
                        getParentForChildren(),
                        isClean());
                cardArea_ = null;
            }
            return cardAreaBuilder_;
        }

        /**
         * Field 7 holds a BCmsAdvertInfo, using the same two-holder scheme.
         */
        private BCmsAdvertInfo rookieBenefits_;
        private SingleFieldBuilderV3<
                BCmsAdvertInfo, BCmsAdvertInfo.Builder, BCmsAdvertInfoOrBuilder> rookieBenefitsBuilder_;
        public boolean hasRookieBenefits() {
            return rookieBenefitsBuilder_ != null || rookieBenefits_ != null;
        }
        public BCmsAdvertInfo getRookieBenefits() {
            if (rookieBenefitsBuilder_ == null) {
                return rookieBenefits_ == null ? BCmsAdvertInfo.getDefaultInstance() : rookieBenefits_;
            } else {
                return rookieBenefitsBuilder_.getMessage();
            }
        }
        public Builder setRookieBenefits(BCmsAdvertInfo value) {
            if (rookieBenefitsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rookieBenefits_ = value;
                onChanged();
            } else {
                rookieBenefitsBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setRookieBenefits(
                BCmsAdvertInfo.Builder builderForValue) {
            if (rookieBenefitsBuilder_ == null) {
                rookieBenefits_ = builderForValue.build();
                onChanged();
            } else {
                rookieBenefitsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Same merge rule as the other nested fields: combine with an existing value, adopt value
         * when unset.
         */
        public Builder mergeRookieBenefits(BCmsAdvertInfo value) {
            if (rookieBenefitsBuilder_ == null) {
                if (rookieBenefits_ != null) {
                    rookieBenefits_ =
                            BCmsAdvertInfo.newBuilder(rookieBenefits_).mergeFrom(value).buildPartial();
                } else {
                    rookieBenefits_ = value;
                }
                onChanged();
            } else {
                rookieBenefitsBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearRookieBenefits() {
            if (rookieBenefitsBuilder_ == null) {
                rookieBenefits_ = null;
                onChanged();
            } else {
                rookieBenefits_ = null;
                rookieBenefitsBuilder_ = null;
            }

            return this;
        }
        /**
         * Returns a live builder for field 7 and marks it present.
         */
        public BCmsAdvertInfo.Builder getRookieBenefitsBuilder() {

            onChanged();
            return getRookieBenefitsFieldBuilder().getBuilder();
        }
        public BCmsAdvertInfoOrBuilder getRookieBenefitsOrBuilder() {
            if (rookieBenefitsBuilder_ != null) {
                return rookieBenefitsBuilder_.getMessageOrBuilder();
            } else {
                return rookieBenefits_ == null ?
                        BCmsAdvertInfo.getDefaultInstance() : rookieBenefits_;
            }
        }
        private SingleFieldBuilderV3<
                BCmsAdvertInfo, BCmsAdvertInfo.Builder, BCmsAdvertInfoOrBuilder>
        getRookieBenefitsFieldBuilder() {
            if (rookieBenefitsBuilder_ == null) {
                rookieBenefitsBuilder_ = new SingleFieldBuilderV3<
                        BCmsAdvertInfo, BCmsAdvertInfo.Builder, BCmsAdvertInfoOrBuilder>(
                        getRookieBenefits(),
                        getParentForChildren(),
                        isClean());
                rookieBenefits_ = null;
            }
            return rookieBenefitsBuilder_;
        }

        /**
         * Builder copy of the flag; false is both its default and its cleared state.
         */
        private boolean activityFlag_ ;
        @Override
        public boolean getActivityFlag() {
            return activityFlag_;
        }
        /**
         * Any value is accepted, and the change is reported to a parent builder.
         */
        public Builder setActivityFlag(boolean value) {

            activityFlag_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets to false, which writeTo treats as not set.
         */
        public Builder clearActivityFlag() {

            activityFlag_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 9 holds a BMallBackgroundMsg under the same two-holder scheme.
         */
        private BMallBackgroundMsg mallBackground_;
        private SingleFieldBuilderV3<
                BMallBackgroundMsg, BMallBackgroundMsg.Builder, BMallBackgroundMsgOrBuilder> mallBackgroundBuilder_;
        public boolean hasMallBackground() {
            return mallBackgroundBuilder_ != null || mallBackground_ != null;
        }
        public BMallBackgroundMsg getMallBackground() {
            if (mallBackgroundBuilder_ == null) {
                return mallBackground_ == null ? BMallBackgroundMsg.getDefaultInstance() : mallBackground_;
            } else {
                return mallBackgroundBuilder_.getMessage();
            }
        }
        public Builder setMallBackground(BMallBackgroundMsg value) {
            if (mallBackgroundBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mallBackground_ = value;
                onChanged();
            } else {
                mallBackgroundBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setMallBackground(
                BMallBackgroundMsg.Builder builderForValue) {
            if (mallBackgroundBuilder_ == null) {
                mallBackground_ = builderForValue.build();
                onChanged();
            } else {
                mallBackgroundBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merge combines with an existing background message or adopts value when none is set.
         */
        public Builder mergeMallBackground(BMallBackgroundMsg value) {
            if (mallBackgroundBuilder_ == null) {
                if (mallBackground_ != null) {
                    mallBackground_ =
                            BMallBackgroundMsg.newBuilder(mallBackground_).mergeFrom(value).buildPartial();
                } else {
                    mallBackground_ = value;
                }
                onChanged();
            } else {
                mallBackgroundBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearMallBackground() {
            if (mallBackgroundBuilder_ == null) {
                mallBackground_ = null;
                onChanged();
            } else {
                mallBackground_ = null;
                mallBackgroundBuilder_ = null;
            }

            return this;
        }
        /**
         * Returns a live BMallBackgroundMsg builder and marks field 9 present.
         */
        public BMallBackgroundMsg.Builder getMallBackgroundBuilder() {

            onChanged();
            return getMallBackgroundFieldBuilder().getBuilder();
        }
        public BMallBackgroundMsgOrBuilder getMallBackgroundOrBuilder() {
            if (mallBackgroundBuilder_ != null) {
                return mallBackgroundBuilder_.getMessageOrBuilder();
            } else {
                return mallBackground_ == null ?
                        BMallBackgroundMsg.getDefaultInstance() : mallBackground_;
            }
        }
        private SingleFieldBuilderV3<
                BMallBackgroundMsg, BMallBackgroundMsg.Builder, BMallBackgroundMsgOrBuilder>
        getMallBackgroundFieldBuilder() {
            if (mallBackgroundBuilder_ == null) {
                mallBackgroundBuilder_ = new SingleFieldBuilderV3<
                        BMallBackgroundMsg, BMallBackgroundMsg.Builder, BMallBackgroundMsgOrBuilder>(
                        getMallBackground(),
                        getParentForChildren(),
                        isClean());
                mallBackground_ = null;
            }
            return mallBackgroundBuilder_;
        }

        /**
         * Field 10 uses the two-holder scheme with announcementArea_ and announcementAreaBuilder_.
         */
        private BAdvertGroupMsg announcementArea_;
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder> announcementAreaBuilder_;
        public boolean hasAnnouncementArea() {
            return announcementAreaBuilder_ != null || announcementArea_ != null;
        }
        public BAdvertGroupMsg getAnnouncementArea() {
            if (announcementAreaBuilder_ == null) {
                return announcementArea_ == null ? BAdvertGroupMsg.getDefaultInstance() : announcementArea_;
            } else {
                return announcementAreaBuilder_.getMessage();
            }
        }
        public Builder setAnnouncementArea(BAdvertGroupMsg value) {
            if (announcementAreaBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                announcementArea_ = value;
                onChanged();
            } else {
                announcementAreaBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setAnnouncementArea(
                BAdvertGroupMsg.Builder builderForValue) {
            if (announcementAreaBuilder_ == null) {
                announcementArea_ = builderForValue.build();
                onChanged();
            } else {
                announcementAreaBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merging keeps the fields already set here and adds or overrides them with value's
         * non-default ones.
         */
        public Builder mergeAnnouncementArea(BAdvertGroupMsg value) {
            if (announcementAreaBuilder_ == null) {
                if (announcementArea_ != null) {
                    announcementArea_ =
                            BAdvertGroupMsg.newBuilder(announcementArea_).mergeFrom(value).buildPartial();
                } else {
                    announcementArea_ = value;
                }
                onChanged();
            } else {
                announcementAreaBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearAnnouncementArea() {
            if (announcementAreaBuilder_ == null) {
                announcementArea_ = null;
                onChanged();
            } else {
                announcementArea_ = null;
                announcementAreaBuilder_ = null;
            }

            return this;
        }
        /**
         * Returns a live builder for field 10 and marks it present.
         */
        public BAdvertGroupMsg.Builder getAnnouncementAreaBuilder() {

            onChanged();
            return getAnnouncementAreaFieldBuilder().getBuilder();
        }
        public BAdvertGroupMsgOrBuilder getAnnouncementAreaOrBuilder() {
            if (announcementAreaBuilder_ != null) {
                return announcementAreaBuilder_.getMessageOrBuilder();
            } else {
                return announcementArea_ == null ?
                        BAdvertGroupMsg.getDefaultInstance() : announcementArea_;
            }
        }
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>
        getAnnouncementAreaFieldBuilder() {
            if (announcementAreaBuilder_ == null) {
                announcementAreaBuilder_ = new SingleFieldBuilderV3<
                        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>(
                        getAnnouncementArea(),
                        getParentForChildren(),
                        isClean());
                announcementArea_ = null;
            }
            return announcementAreaBuilder_;
        }

        /**
         * Field 11 holds one BShopWindowGroup under the two-holder scheme.
         */
        private BShopWindowGroup shopWindowList_;
        private SingleFieldBuilderV3<
                BShopWindowGroup, BShopWindowGroup.Builder, BShopWindowGroupOrBuilder> shopWindowListBuilder_;
        public boolean hasShopWindowList() {
            return shopWindowListBuilder_ != null || shopWindowList_ != null;
        }
        public BShopWindowGroup getShopWindowList() {
            if (shopWindowListBuilder_ == null) {
                return shopWindowList_ == null ? BShopWindowGroup.getDefaultInstance() : shopWindowList_;
            } else {
                return shopWindowListBuilder_.getMessage();
            }
        }
        public Builder setShopWindowList(BShopWindowGroup value) {
            if (shopWindowListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                shopWindowList_ = value;
                onChanged();
            } else {
                shopWindowListBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setShopWindowList(
                BShopWindowGroup.Builder builderForValue) {
            if (shopWindowListBuilder_ == null) {
                shopWindowList_ = builderForValue.build();
                onChanged();
            } else {
                shopWindowListBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * An existing value is merged with value through BShopWindowGroup's merge rules; an unset
         * field adopts value.
         */
        public Builder mergeShopWindowList(BShopWindowGroup value) {
            if (shopWindowListBuilder_ == null) {
                if (shopWindowList_ != null) {
                    shopWindowList_ =
                            BShopWindowGroup.newBuilder(shopWindowList_).mergeFrom(value).buildPartial();
                } else {
                    shopWindowList_ = value;
                }
                onChanged();
            } else {
                shopWindowListBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearShopWindowList() {
            if (shopWindowListBuilder_ == null) {
                shopWindowList_ = null;
                onChanged();
            } else {
                shopWindowList_ = null;
                shopWindowListBuilder_ = null;
            }

            return this;
        }
        /**
         * Returns a live BShopWindowGroup builder and marks field 11 present.
         */
        public BShopWindowGroup.Builder getShopWindowListBuilder() {

            onChanged();
            return getShopWindowListFieldBuilder().getBuilder();
        }
        public BShopWindowGroupOrBuilder getShopWindowListOrBuilder() {
            if (shopWindowListBuilder_ != null) {
                return shopWindowListBuilder_.getMessageOrBuilder();
            } else {
                return shopWindowList_ == null ?
                        BShopWindowGroup.getDefaultInstance() : shopWindowList_;
            }
        }
        private SingleFieldBuilderV3<
                BShopWindowGroup, BShopWindowGroup.Builder, BShopWindowGroupOrBuilder>
        getShopWindowListFieldBuilder() {
            if (shopWindowListBuilder_ == null) {
                shopWindowListBuilder_ = new SingleFieldBuilderV3<
                        BShopWindowGroup, BShopWindowGroup.Builder, BShopWindowGroupOrBuilder>(
                        getShopWindowList(),
                        getParentForChildren(),
                        isClean());
                shopWindowList_ = null;
            }
            return shopWindowListBuilder_;
        }

        /**
         * Field 12 uses the two-holder scheme with mainEntrance_ and mainEntranceBuilder_.
         */
        private BAdvertGroupMsg mainEntrance_;
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder> mainEntranceBuilder_;
        public boolean hasMainEntrance() {
            return mainEntranceBuilder_ != null || mainEntrance_ != null;
        }
        public BAdvertGroupMsg getMainEntrance() {
            if (mainEntranceBuilder_ == null) {
                return mainEntrance_ == null ? BAdvertGroupMsg.getDefaultInstance() : mainEntrance_;
            } else {
                return mainEntranceBuilder_.getMessage();
            }
        }
        public Builder setMainEntrance(BAdvertGroupMsg value) {
            if (mainEntranceBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mainEntrance_ = value;
                onChanged();
            } else {
                mainEntranceBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setMainEntrance(
                BAdvertGroupMsg.Builder builderForValue) {
            if (mainEntranceBuilder_ == null) {
                mainEntrance_ = builderForValue.build();
                onChanged();
            } else {
                mainEntranceBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merge combines with an existing value or adopts value when none is set.
         */
        public Builder mergeMainEntrance(BAdvertGroupMsg value) {
            if (mainEntranceBuilder_ == null) {
                if (mainEntrance_ != null) {
                    mainEntrance_ =
                            BAdvertGroupMsg.newBuilder(mainEntrance_).mergeFrom(value).buildPartial();
                } else {
                    mainEntrance_ = value;
                }
                onChanged();
            } else {
                mainEntranceBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearMainEntrance() {
            if (mainEntranceBuilder_ == null) {
                mainEntrance_ = null;
                onChanged();
            } else {
                mainEntrance_ = null;
                mainEntranceBuilder_ = null;
            }

            return this;
        }
        /**
         * Returns a live builder for field 12 and marks it present.
         */
        public BAdvertGroupMsg.Builder getMainEntranceBuilder() {

            onChanged();
            return getMainEntranceFieldBuilder().getBuilder();
        }
        public BAdvertGroupMsgOrBuilder getMainEntranceOrBuilder() {
            if (mainEntranceBuilder_ != null) {
                return mainEntranceBuilder_.getMessageOrBuilder();
            } else {
                return mainEntrance_ == null ?
                        BAdvertGroupMsg.getDefaultInstance() : mainEntrance_;
            }
        }
        private SingleFieldBuilderV3<
                BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>
        getMainEntranceFieldBuilder() {
            if (mainEntranceBuilder_ == null) {
                mainEntranceBuilder_ = new SingleFieldBuilderV3<
                        BAdvertGroupMsg, BAdvertGroupMsg.Builder, BAdvertGroupMsgOrBuilder>(
                        getMainEntrance(),
                        getParentForChildren(),
                        isClean());
                mainEntrance_ = null;
            }
            return mainEntranceBuilder_;
        }

        /**
         * Raw wire number of field 13; it starts at 0, the same number clearWordColor restores.
         */
        private int wordColor_ = 0;
        @Override public int getWordColorValue() {
            return wordColor_;
        }
        /**
         * Accepts any int without checking it against BCmsWordColor, so numbers with no constant
         * can be set and will be written out as given.
         */
        public Builder setWordColorValue(int value) {
            wordColor_ = value;
            onChanged();
            return this;
        }
        /**
         * Maps the raw number to a constant, reporting UNRECOGNIZED when valueOf finds none, as on
         * the message side.
         */
        @Override
        public BCmsWordColor getWordColor() {
            @SuppressWarnings("deprecation")
            BCmsWordColor result = BCmsWordColor.valueOf(wordColor_);
            return result == null ? BCmsWordColor.UNRECOGNIZED : result;
        }
        /**
         * Stores the constant's number rather than the constant itself, so getWordColorValue and
         * serialization see the same int.
         */
        public Builder setWordColor(BCmsWordColor value) {
            if (value == null) {
                throw new NullPointerException();
            }

            wordColor_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * Restores 0. mergeFrom treats 0 as nothing to copy.
         */
        public Builder clearWordColor() {

            wordColor_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 14 holds a BShopWindowAdvertList under the two-holder scheme.
         */
        private BShopWindowAdvertList rookieShopWindow_;
        private SingleFieldBuilderV3<
                BShopWindowAdvertList, BShopWindowAdvertList.Builder, BShopWindowAdvertListOrBuilder> rookieShopWindowBuilder_;
        public boolean hasRookieShopWindow() {
            return rookieShopWindowBuilder_ != null || rookieShopWindow_ != null;
        }
        public BShopWindowAdvertList getRookieShopWindow() {
            if (rookieShopWindowBuilder_ == null) {
                return rookieShopWindow_ == null ? BShopWindowAdvertList.getDefaultInstance() : rookieShopWindow_;
            } else {
                return rookieShopWindowBuilder_.getMessage();
            }
        }
        public Builder setRookieShopWindow(BShopWindowAdvertList value) {
            if (rookieShopWindowBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rookieShopWindow_ = value;
                onChanged();
            } else {
                rookieShopWindowBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setRookieShopWindow(
                BShopWindowAdvertList.Builder builderForValue) {
            if (rookieShopWindowBuilder_ == null) {
                rookieShopWindow_ = builderForValue.build();
                onChanged();
            } else {
                rookieShopWindowBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merge combines with an existing value or adopts value when field 14 is unset.
         */
        public Builder mergeRookieShopWindow(BShopWindowAdvertList value) {
            if (rookieShopWindowBuilder_ == null) {
                if (rookieShopWindow_ != null) {
                    rookieShopWindow_ =
                            BShopWindowAdvertList.newBuilder(rookieShopWindow_).mergeFrom(value).buildPartial();
                } else {
                    rookieShopWindow_ = value;
                }
                onChanged();
            } else {
                rookieShopWindowBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearRookieShopWindow() {
            if (rookieShopWindowBuilder_ == null) {
                rookieShopWindow_ = null;
                onChanged();
            } else {
                rookieShopWindow_ = null;
                rookieShopWindowBuilder_ = null;
            }

            return this;
        }
        /**
         * Returns a live BShopWindowAdvertList builder and marks field 14 present.
         */
        public BShopWindowAdvertList.Builder getRookieShopWindowBuilder() {

            onChanged();
            return getRookieShopWindowFieldBuilder().getBuilder();
        }
        public BShopWindowAdvertListOrBuilder getRookieShopWindowOrBuilder() {
            if (rookieShopWindowBuilder_ != null) {
                return rookieShopWindowBuilder_.getMessageOrBuilder();
            } else {
                return rookieShopWindow_ == null ?
                        BShopWindowAdvertList.getDefaultInstance() : rookieShopWindow_;
            }
        }
        /**
         * Moves field 14's value into a new field builder on first use and nulls the plain holder.
         */
        private SingleFieldBuilderV3<
                BShopWindowAdvertList, BShopWindowAdvertList.Builder, BShopWindowAdvertListOrBuilder>
        getRookieShopWindowFieldBuilder() {
            if (rookieShopWindowBuilder_ == null) {
                rookieShopWindowBuilder_ = new SingleFieldBuilderV3<
                        BShopWindowAdvertList, BShopWindowAdvertList.Builder, BShopWindowAdvertListOrBuilder>(
                        getRookieShopWindow(),
                        getParentForChildren(),
                        isClean());
                rookieShopWindow_ = null;
            }
            return rookieShopWindowBuilder_;
        }
        /**
         * Replaces the builder's whole unknown-field set; final so the base behaviour cannot be
         * changed further down.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Adds to the unknown-field set rather than replacing it; typed mergeFrom uses this for
         * the other message's unknown fields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }

    /**
     * The shared empty message: every nested field null, flag false, enum number 0. newBuilder
     * starts from it, and getters of this type return it for an unset field of this type.
     */
    private static final BGetMallAdvertAreaResponse DEFAULT_INSTANCE;
    static {
        // Built once, when the class is initialized, with the no-argument constructor.
        DEFAULT_INSTANCE = new BGetMallAdvertAreaResponse();
    }

    /**
     * Always returns the same object, so an identity comparison against it, as in
     * Builder.mergeFrom, detects the shared empty message.
     */
    public static BGetMallAdvertAreaResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The one parser used by every static parse method. Each call builds a new message through the
     * stream constructor, so parsing needs no builder.
     */
    private static final Parser<BGetMallAdvertAreaResponse>
            PARSER = new AbstractParser<BGetMallAdvertAreaResponse>() {
        @Override
        public BGetMallAdvertAreaResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The "Partial" form skips the initialization check after reading; this message has no
            // required fields anyway.
            return new BGetMallAdvertAreaResponse(input, extensionRegistry);
        }
    };

    /**
     * Static access to the same PARSER, for callers that parse this type as a nested field.
     */
    public static Parser<BGetMallAdvertAreaResponse> parser() {
        return PARSER;
    }

    /**
     * Instance-side access to PARSER, used when code holds only a message of this type.
     */
    @Override
    public Parser<BGetMallAdvertAreaResponse> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the same shared empty message as getDefaultInstance.
     */
    @Override
    public BGetMallAdvertAreaResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
