/*
 * Holds thirty-seven int64 timestamps as an immutable protobuf message and converts them to and
 * from the protobuf wire format. Reading goes through PARSER, which calls the private stream
 * constructor; that constructor decodes each tag into its field and keeps unrecognized tags in
 * unknownFields. Writing goes through writeTo, and getSerializedSize predicts and caches the
 * number of bytes it will produce. Instances come either from parsing or from the nested Builder,
 * which holds its own mutable copy of every field and copies them into a fresh message in
 * buildPartial. A field holding zero is treated as absent: it is not written, not merged over a
 * non-zero value, and reads back as zero. DEFAULT_INSTANCE, with every field zero, is the starting
 * point for new builders.
 */
package com.quavedex.library_common.pb.model.base;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.quavedex.library_common.pb.model.base.BTimeInfo}
 *
 */
public final class BTimeInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.base.BTimeInfo)
        BTimeInfoOrBuilder {
    /**
     * Fixed at zero so Java serialization does not derive a version number from the shape of the
     * class.
     */
    private static final long serialVersionUID = 0L;
    // Use BTimeInfo.newBuilder() to construct.
    private BTimeInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Constructor used by buildPartial: the superclass takes the builder's unknown fields, and
        // buildPartial then copies each long field in by hand once this returns.
        super(builder);
    }
    /**
     * Zero-argument form used for DEFAULT_INSTANCE, newInstance and the start of stream parsing.
     * Every field starts at 0, the proto3 default, which Java would also give without these
     * assignments.
     */
    private BTimeInfo() {
        autoOffShelfTime_ = 0L;
        lastLoginTime_ = 0L;
        auditTime_ = 0L;
        confirmEndTime_ = 0L;
        payEndTime_ = 0L;
        confirmTime_ = 0L;
        deliverTime_ = 0L;
        payTime_ = 0L;
        registerTime_ = 0L;
        offShelfTime_ = 0L;
        onShelfTime_ = 0L;
        timerTime_ = 0L;
        openTime_ = 0L;
        endTime_ = 0L;
        startTime_ = 0L;
        expireTime_ = 0L;
        effectiveTime_ = 0L;
        currentTime_ = 0L;
        updateTime_ = 0L;
        createTime_ = 0L;
        placeOrderTime_ = 0L;
        groupEndTime_ = 0L;
        deliverEndTime_ = 0L;
        userBehaviorTime_ = 0L;
        gmtCreate_ = 0L;
        gmtPayment_ = 0L;
        gmtRefund_ = 0L;
        gmtClose_ = 0L;
        groupTime_ = 0L;
        bannedTime_ = 0L;
        unbannedTime_ = 0L;
        buyerAfteSaleTime_ = 0L;
        buyerAfteSaleRefundTime_ = 0L;
        buyerAfteSaleCheckTime_ = 0L;
        buySaleAfterEndTime_ = 0L;
        receiveTime_ = 0L;
        realEndTime_ = 0L;
    }

    /**
     * Called by the protobuf runtime when it needs a blank instance; the parameter only marks the
     * call as internal and is ignored.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BTimeInfo();
    }

    /**
     * Returns the tags met while parsing that matched no known field, so writing this message out
     * again keeps them.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Stream constructor behind PARSER: reads tags until the end of input or an end-group tag,
     * stores each recognized varint in its field and puts everything else into an unknown-field
     * set.
     */
    private BTimeInfo(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Starting from all-zero fields means any field absent from the input keeps the default of
        // 0.
        this();
        // A null registry is rejected before any byte is read: the statement 'throw null' raises
        // NullPointerException.
        if (extensionRegistry == null) {
            throw null;
        }
        // Collects tags with no matching case; the finally block builds it into this.unknownFields
        // whether parsing ends normally or fails.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // A field that appears more than once in the input is read each time, and because
            // every case plainly overwrites, the last value wins.
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop through case 0. Each
                // known tag is the field number times eight, the low three bits holding wire type
                // 0 (varint).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // The default branch sits before the numbered cases, but Java still matches
                    // every case label first, so it runs only for tags listed nowhere below, such
                    // as field 38 or field 1 sent with wire type 2 (tag 10). parseUnknownField
                    // returns false for an end-group tag, which stops the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 shifted left three bits (1 × 8) with wire type 0.
                    case 8: {

                        // readInt64 keeps all 64 bits of the varint, so negative values arrive as
                        // ten-byte varints and are stored unchanged.
                        createTime_ = input.readInt64();
                        break;
                    }
                    // Tag 16 is field 2 (2 × 8), wire type 0.
                    case 16: {

                        updateTime_ = input.readInt64();
                        break;
                    }
                    // Tag 24 is field 3 (3 × 8).
                    case 24: {

                        currentTime_ = input.readInt64();
                        break;
                    }
                    // Tag 32 is field 4 (4 × 8).
                    case 32: {

                        effectiveTime_ = input.readInt64();
                        break;
                    }
                    // Tag 40 is field 5 (5 × 8).
                    case 40: {

                        expireTime_ = input.readInt64();
                        break;
                    }
                    // Tag 48 is field 6 (6 × 8).
                    case 48: {

                        startTime_ = input.readInt64();
                        break;
                    }
                    // Tag 56 is field 7 (7 × 8).
                    case 56: {

                        endTime_ = input.readInt64();
                        break;
                    }
                    // Tag 64 is field 8 (8 × 8).
                    case 64: {

                        openTime_ = input.readInt64();
                        break;
                    }
                    // Tag 72 is field 9 (9 × 8).
                    case 72: {

                        timerTime_ = input.readInt64();
                        break;
                    }
                    // Tag 80 is field 10 (10 × 8).
                    case 80: {

                        onShelfTime_ = input.readInt64();
                        break;
                    }
                    // Tag 88 is field 11 (11 × 8).
                    case 88: {

                        offShelfTime_ = input.readInt64();
                        break;
                    }
                    // Tag 96 is field 12 (12 × 8).
                    case 96: {

                        registerTime_ = input.readInt64();
                        break;
                    }
                    // Tag 104 is field 13 (13 × 8).
                    case 104: {

                        payTime_ = input.readInt64();
                        break;
                    }
                    // Tag 112 is field 14 (14 × 8).
                    case 112: {

                        deliverTime_ = input.readInt64();
                        break;
                    }
                    // Tag 120 is field 15 (15 × 8), the largest tag here that fits in a one-byte
                    // varint.
                    case 120: {

                        confirmTime_ = input.readInt64();
                        break;
                    }
                    // Tag 128 is field 16 (16 × 8); from here on each tag takes two bytes on the
                    // wire, though readTag returns the same int either way.
                    case 128: {

                        payEndTime_ = input.readInt64();
                        break;
                    }
                    // Tag 136 is field 17 (17 × 8).
                    case 136: {

                        confirmEndTime_ = input.readInt64();
                        break;
                    }
                    // Tag 144 is field 18 (18 × 8).
                    case 144: {

                        auditTime_ = input.readInt64();
                        break;
                    }
                    // Tag 152 is field 19 (19 × 8).
                    case 152: {

                        lastLoginTime_ = input.readInt64();
                        break;
                    }
                    // Tag 160 is field 20 (20 × 8).
                    case 160: {

                        autoOffShelfTime_ = input.readInt64();
                        break;
                    }
                    // Tag 168 is field 21 (21 × 8).
                    case 168: {

                        placeOrderTime_ = input.readInt64();
                        break;
                    }
                    // Tag 176 is field 22 (22 × 8).
                    case 176: {

                        groupEndTime_ = input.readInt64();
                        break;
                    }
                    // Tag 184 is field 23 (23 × 8).
                    case 184: {

                        deliverEndTime_ = input.readInt64();
                        break;
                    }
                    // Tag 192 is field 24 (24 × 8).
                    case 192: {

                        userBehaviorTime_ = input.readInt64();
                        break;
                    }
                    // Tag 200 is field 25 (25 × 8).
                    case 200: {

                        gmtCreate_ = input.readInt64();
                        break;
                    }
                    // Tag 208 is field 26 (26 × 8).
                    case 208: {

                        gmtPayment_ = input.readInt64();
                        break;
                    }
                    // Tag 216 is field 27 (27 × 8).
                    case 216: {

                        gmtRefund_ = input.readInt64();
                        break;
                    }
                    // Tag 224 is field 28 (28 × 8).
                    case 224: {

                        gmtClose_ = input.readInt64();
                        break;
                    }
                    // Tag 232 is field 29 (29 × 8).
                    case 232: {

                        groupTime_ = input.readInt64();
                        break;
                    }
                    // Tag 240 is field 30 (30 × 8).
                    case 240: {

                        bannedTime_ = input.readInt64();
                        break;
                    }
                    // Tag 248 is field 31 (31 × 8).
                    case 248: {

                        unbannedTime_ = input.readInt64();
                        break;
                    }
                    // Tag 256 is field 32 (32 × 8).
                    case 256: {

                        buyerAfteSaleTime_ = input.readInt64();
                        break;
                    }
                    // Tag 264 is field 33 (33 × 8).
                    case 264: {

                        buyerAfteSaleRefundTime_ = input.readInt64();
                        break;
                    }
                    // Tag 272 is field 34 (34 × 8).
                    case 272: {

                        buyerAfteSaleCheckTime_ = input.readInt64();
                        break;
                    }
                    // Tag 280 is field 35 (35 × 8).
                    case 280: {

                        buySaleAfterEndTime_ = input.readInt64();
                        break;
                    }
                    // Tag 288 is field 36 (36 × 8).
                    case 288: {

                        receiveTime_ = input.readInt64();
                        break;
                    }
                    // Tag 296 is field 37 (37 × 8), the highest field number this class knows.
                    case 296: {

                        realEndTime_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the fields read so far to the exception, so a caller such as
            // Builder.mergeFrom can still recover them through getUnfinishedMessage.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped so callers see a single exception type, again
            // carrying the partly filled message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message handed out with
            // an exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            // Finalizes extension state as the base class expects once parsing ends.
            makeExtensionsImmutable();
        }
    }
    /**
     * Static schema descriptor held by BTimeInfoProto; hashCode mixes it in, and reflective access
     * uses it to find fields by name or number.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return BTimeInfoProto.internal_static_billion_protobuf_BTimeInfo_descriptor;
    }

    /**
     * Accessor table behind reflective calls such as setField and getField;
     * ensureFieldAccessorsInitialized binds it to BTimeInfo and Builder on first use and returns
     * the same table afterwards.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BTimeInfoProto.internal_static_billion_protobuf_BTimeInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BTimeInfo.class, Builder.class);
    }

    /**
     * Field-number constants are the numbers used on the wire and in hashCode; changing one stops
     * this class from reading data written under the old number.
     */
    public static final int CREATE_TIME_FIELD_NUMBER = 1;
    /**
     * Zero doubles as not set: writeTo skips it and Builder.mergeFrom will not copy it over a
     * non-zero value.
     */
    private long createTime_;
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>int64 create_time = 1;</code>
     * @return The createTime.
     */
    @Override
    public long getCreateTime() {
        return createTime_;
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 2;
    /**
     * Set only by the stream constructor or buildPartial; the message has no setter, so the value
     * is fixed once the object exists.
     */
    private long updateTime_;
    /**
     * <pre>
     *更新时间
     * </pre>
     *
     * <code>int64 update_time = 2;</code>
     * @return The updateTime.
     */
    @Override
    public long getUpdateTime() {
        return updateTime_;
    }

    public static final int CURRENT_TIME_FIELD_NUMBER = 3;
    /**
     * A value of 0 here cannot be told apart from an absent field after a round trip through the
     * wire format.
     */
    private long currentTime_;
    /**
     * <pre>
     *当前时间
     * </pre>
     *
     * <code>int64 current_time = 3;</code>
     * @return The currentTime.
     */
    @Override
    public long getCurrentTime() {
        return currentTime_;
    }

    public static final int EFFECTIVE_TIME_FIELD_NUMBER = 4;
    /**
     * No range check exists for this or any field; negative values are stored, written and hashed
     * like any other long.
     */
    private long effectiveTime_;
    /**
     * <pre>
     *生效时间
     * </pre>
     *
     * <code>int64 effective_time = 4;</code>
     * @return The effectiveTime.
     */
    @Override
    public long getEffectiveTime() {
        return effectiveTime_;
    }

    public static final int EXPIRE_TIME_FIELD_NUMBER = 5;
    /**
     * Example of wire size: a value of 300 costs one tag byte plus two varint bytes, three bytes
     * in all.
     */
    private long expireTime_;
    /**
     * <pre>
     *失效时间
     * </pre>
     *
     * <code>int64 expire_time = 5;</code>
     * @return The expireTime.
     */
    @Override
    public long getExpireTime() {
        return expireTime_;
    }

    public static final int START_TIME_FIELD_NUMBER = 6;
    /**
     * Compared sixth in equals and written sixth in writeTo, matching its field number.
     */
    private long startTime_;
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int64 start_time = 6;</code>
     * @return The startTime.
     */
    @Override
    public long getStartTime() {
        return startTime_;
    }

    public static final int END_TIME_FIELD_NUMBER = 7;
    /**
     * Written right after startTime_; writeTo order follows field numbers, not any ordering of the
     * times themselves.
     */
    private long endTime_;
    /**
     * <pre>
     *完成时间
     * </pre>
     *
     * <code>int64 end_time = 7;</code>
     * @return The endTime.
     */
    @Override
    public long getEndTime() {
        return endTime_;
    }

    public static final int OPEN_TIME_FIELD_NUMBER = 8;
    /**
     * Hashed as 37 × hash + 8, then 53 × hash + hashLong(openTime_).
     */
    private long openTime_;
    /**
     * <pre>
     *开奖时间
     * </pre>
     *
     * <code>int64 open_time = 8;</code>
     * @return The openTime.
     */
    @Override
    public long getOpenTime() {
        return openTime_;
    }

    public static final int TIMER_TIME_FIELD_NUMBER = 9;
    /**
     * Like every field here, read back by getTimerTime with no conversion or unit handling.
     */
    private long timerTime_;
    /**
     * <pre>
     *定时时间
     * </pre>
     *
     * <code>int64 timer_time = 9;</code>
     * @return The timerTime.
     */
    @Override
    public long getTimerTime() {
        return timerTime_;
    }

    public static final int ON_SHELF_TIME_FIELD_NUMBER = 10;
    /**
     * Field 10; its one-byte tag is 80.
     */
    private long onShelfTime_;
    /**
     * <pre>
     *上架时间
     * </pre>
     *
     * <code>int64 on_shelf_time = 10;</code>
     * @return The onShelfTime.
     */
    @Override
    public long getOnShelfTime() {
        return onShelfTime_;
    }

    public static final int OFF_SHELF_TIME_FIELD_NUMBER = 11;
    /**
     * Field 11; included in equals, hashCode, writeTo, getSerializedSize and Builder.mergeFrom in
     * the same position.
     */
    private long offShelfTime_;
    /**
     * <pre>
     *下架时间
     * </pre>
     *
     * <code>int64 off_shelf_time = 11;</code>
     * @return The offShelfTime.
     */
    @Override
    public long getOffShelfTime() {
        return offShelfTime_;
    }

    public static final int REGISTER_TIME_FIELD_NUMBER = 12;
    /**
     * Field 12; a zero value adds nothing to getSerializedSize.
     */
    private long registerTime_;
    /**
     * <pre>
     *登记时间
     * </pre>
     *
     * <code>int64 register_time = 12;</code>
     * @return The registerTime.
     */
    @Override
    public long getRegisterTime() {
        return registerTime_;
    }

    public static final int PAY_TIME_FIELD_NUMBER = 13;
    /**
     * Field 13; nothing in this class relates it to any other time field, so ordering between
     * values is up to callers.
     */
    private long payTime_;
    /**
     * <pre>
     *支付时间
     * </pre>
     *
     * <code>int64 pay_time = 13;</code>
     * @return The payTime.
     */
    @Override
    public long getPayTime() {
        return payTime_;
    }

    public static final int DELIVER_TIME_FIELD_NUMBER = 14;
    /**
     * Field 14; its one-byte tag is 112.
     */
    private long deliverTime_;
    /**
     * <pre>
     *发货时间
     * </pre>
     *
     * <code>int64 deliver_time = 14;</code>
     * @return The deliverTime.
     */
    @Override
    public long getDeliverTime() {
        return deliverTime_;
    }

    public static final int CONFIRM_TIME_FIELD_NUMBER = 15;
    /**
     * Field 15, the last field with a one-byte tag; any value from 1 to 127 costs two bytes in
     * total.
     */
    private long confirmTime_;
    /**
     * <pre>
     *开启时间
     * </pre>
     *
     * <code>int64 confirm_time = 15;</code>
     * @return The confirmTime.
     */
    @Override
    public long getConfirmTime() {
        return confirmTime_;
    }

    public static final int PAY_END_TIME_FIELD_NUMBER = 16;
    /**
     * Field 16, the first with a two-byte tag; a value from 1 to 127 costs three bytes in total.
     */
    private long payEndTime_;
    /**
     * <pre>
     *支付完成时间(截止)
     * </pre>
     *
     * <code>int64 pay_end_time = 16;</code>
     * @return The payEndTime.
     */
    @Override
    public long getPayEndTime() {
        return payEndTime_;
    }

    public static final int CONFIRM_END_TIME_FIELD_NUMBER = 17;
    /**
     * Field 17; two-byte tag 136.
     */
    private long confirmEndTime_;
    /**
     * <pre>
     *确认完成时间(截止)
     * </pre>
     *
     * <code>int64 confirm_end_time = 17;</code>
     * @return The confirmEndTime.
     */
    @Override
    public long getConfirmEndTime() {
        return confirmEndTime_;
    }

    public static final int AUDIT_TIME_FIELD_NUMBER = 18;
    /**
     * Field 18; two-byte tag 144.
     */
    private long auditTime_;
    /**
     * <pre>
     *审核时间
     * </pre>
     *
     * <code>int64 audit_time = 18;</code>
     * @return The auditTime.
     */
    @Override
    public long getAuditTime() {
        return auditTime_;
    }

    public static final int LAST_LOGIN_TIME_FIELD_NUMBER = 19;
    /**
     * Field 19; two-byte tag 152.
     */
    private long lastLoginTime_;
    /**
     * <pre>
     *最后访问时间
     * </pre>
     *
     * <code>int64 last_login_time = 19;</code>
     * @return The lastLoginTime.
     */
    @Override
    public long getLastLoginTime() {
        return lastLoginTime_;
    }

    public static final int AUTO_OFF_SHELF_TIME_FIELD_NUMBER = 20;
    /**
     * Field 20; example of wire size: 300 costs two tag bytes plus two varint bytes, four bytes in
     * all.
     */
    private long autoOffShelfTime_;
    /**
     * <pre>
     *自动下架时间
     * </pre>
     *
     * <code>int64 auto_off_shelf_time = 20;</code>
     * @return The autoOffShelfTime.
     */
    @Override
    public long getAutoOffShelfTime() {
        return autoOffShelfTime_;
    }

    public static final int PLACE_ORDER_TIME_FIELD_NUMBER = 21;
    /**
     * Field 21; two-byte tag 168.
     */
    private long placeOrderTime_;
    /**
     * <pre>
     *下单时间
     * </pre>
     *
     * <code>int64 place_order_time = 21;</code>
     * @return The placeOrderTime.
     */
    @Override
    public long getPlaceOrderTime() {
        return placeOrderTime_;
    }

    public static final int GROUP_END_TIME_FIELD_NUMBER = 22;
    /**
     * Field 22; two-byte tag 176.
     */
    private long groupEndTime_;
    /**
     * <pre>
     *拼团结束时间
     * </pre>
     *
     * <code>int64 group_end_time = 22;</code>
     * @return The groupEndTime.
     */
    @Override
    public long getGroupEndTime() {
        return groupEndTime_;
    }

    public static final int DELIVER_END_TIME_FIELD_NUMBER = 23;
    /**
     * Field 23; two-byte tag 184.
     */
    private long deliverEndTime_;
    /**
     * <pre>
     *发货结束时间
     * </pre>
     *
     * <code>int64 deliver_end_time = 23;</code>
     * @return The deliverEndTime.
     */
    @Override
    public long getDeliverEndTime() {
        return deliverEndTime_;
    }

    public static final int USER_BEHAVIOR_TIME_FIELD_NUMBER = 24;
    /**
     * Field 24; two-byte tag 192.
     */
    private long userBehaviorTime_;
    /**
     * <pre>
     *行为时间
     * </pre>
     *
     * <code>int64 user_behavior_time = 24;</code>
     * @return The userBehaviorTime.
     */
    @Override
    public long getUserBehaviorTime() {
        return userBehaviorTime_;
    }

    public static final int GMT_CREATE_FIELD_NUMBER = 25;
    /**
     * Field 25; stored separately from createTime_ with no link between the two in this class.
     */
    private long gmtCreate_;
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>int64 gmt_create = 25;</code>
     * @return The gmtCreate.
     */
    @Override
    public long getGmtCreate() {
        return gmtCreate_;
    }

    public static final int GMT_PAYMENT_FIELD_NUMBER = 26;
    /**
     * Field 26; two-byte tag 208.
     */
    private long gmtPayment_;
    /**
     * <pre>
     *支付完成时间
     * </pre>
     *
     * <code>int64 gmt_payment = 26;</code>
     * @return The gmtPayment.
     */
    @Override
    public long getGmtPayment() {
        return gmtPayment_;
    }

    public static final int GMT_REFUND_FIELD_NUMBER = 27;
    /**
     * Field 27; two-byte tag 216.
     */
    private long gmtRefund_;
    /**
     * <pre>
     * 支付撤销时间
     * </pre>
     *
     * <code>int64 gmt_refund = 27;</code>
     * @return The gmtRefund.
     */
    @Override
    public long getGmtRefund() {
        return gmtRefund_;
    }

    public static final int GMT_CLOSE_FIELD_NUMBER = 28;
    /**
     * Field 28; two-byte tag 224.
     */
    private long gmtClose_;
    /**
     * <pre>
     *合同关闭时间
     * </pre>
     *
     * <code>int64 gmt_close = 28;</code>
     * @return The gmtClose.
     */
    @Override
    public long getGmtClose() {
        return gmtClose_;
    }

    public static final int GROUP_TIME_FIELD_NUMBER = 29;
    /**
     * Field 29; two-byte tag 232.
     */
    private long groupTime_;
    /**
     * <pre>
     *拼团时间
     * </pre>
     *
     * <code>int64 group_time = 29;</code>
     * @return The groupTime.
     */
    @Override
    public long getGroupTime() {
        return groupTime_;
    }

    public static final int BANNED_TIME_FIELD_NUMBER = 30;
    /**
     * Field 30; two-byte tag 240.
     */
    private long bannedTime_;
    /**
     * <pre>
     *禁用时间
     * </pre>
     *
     * <code>int64 banned_time = 30;</code>
     * @return The bannedTime.
     */
    @Override
    public long getBannedTime() {
        return bannedTime_;
    }

    public static final int UNBANNED_TIME_FIELD_NUMBER = 31;
    /**
     * Field 31; set independently of bannedTime_, with no ordering check between them.
     */
    private long unbannedTime_;
    /**
     * <pre>
     *取消禁用时间
     * </pre>
     *
     * <code>int64 unbanned_time = 31;</code>
     * @return The unbannedTime.
     */
    @Override
    public long getUnbannedTime() {
        return unbannedTime_;
    }

    public static final int BUYER_AFTE_SALE_TIME_FIELD_NUMBER = 32;
    /**
     * Field 32; two-byte tag 256.
     */
    private long buyerAfteSaleTime_;
    /**
     * <pre>
     *买家发起售后时间
     * </pre>
     *
     * <code>int64 buyer_afte_sale_time = 32;</code>
     * @return The buyerAfteSaleTime.
     */
    @Override
    public long getBuyerAfteSaleTime() {
        return buyerAfteSaleTime_;
    }

    public static final int BUYER_AFTE_SALE_REFUND_TIME_FIELD_NUMBER = 33;
    /**
     * Field 33; two-byte tag 264.
     */
    private long buyerAfteSaleRefundTime_;
    /**
     * <pre>
     *买家发起售后退货时间
     * </pre>
     *
     * <code>int64 buyer_afte_sale_refund_time = 33;</code>
     * @return The buyerAfteSaleRefundTime.
     */
    @Override
    public long getBuyerAfteSaleRefundTime() {
        return buyerAfteSaleRefundTime_;
    }

    public static final int BUYER_AFTE_SALE_CHECK_TIME_FIELD_NUMBER = 34;
    /**
     * Field 34; two-byte tag 272.
     */
    private long buyerAfteSaleCheckTime_;
    /**
     * <pre>
     *买家售后审核完成时间
     * </pre>
     *
     * <code>int64 buyer_afte_sale_check_time = 34;</code>
     * @return The buyerAfteSaleCheckTime.
     */
    @Override
    public long getBuyerAfteSaleCheckTime() {
        return buyerAfteSaleCheckTime_;
    }

    public static final int BUY_SALE_AFTER_END_TIME_FIELD_NUMBER = 35;
    /**
     * Field 35; two-byte tag 280.
     */
    private long buySaleAfterEndTime_;
    /**
     * <pre>
     *售后结束时间
     * </pre>
     *
     * <code>int64 buy_sale_after_end_time = 35;</code>
     * @return The buySaleAfterEndTime.
     */
    @Override
    public long getBuySaleAfterEndTime() {
        return buySaleAfterEndTime_;
    }

    public static final int RECEIVE_TIME_FIELD_NUMBER = 36;
    /**
     * Field 36; two-byte tag 288.
     */
    private long receiveTime_;
    /**
     * <pre>
     * 收货时间
     * </pre>
     *
     * <code>int64 receive_time = 36;</code>
     * @return The receiveTime.
     */
    @Override
    public long getReceiveTime() {
        return receiveTime_;
    }

    public static final int REAL_END_TIME_FIELD_NUMBER = 37;
    /**
     * Field 37; tag 296, the last field written before the unknown fields.
     */
    private long realEndTime_;
    /**
     * <pre>
     *真实完成时间
     * </pre>
     *
     * <code>int64 real_end_time = 37;</code>
     * @return The realEndTime.
     */
    @Override
    public long getRealEndTime() {
        return realEndTime_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 initialized, 0 not. This message has no
     * required fields, so the value only ever moves from -1 to 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There is nothing to check, so the first call records success and later calls return at
        // the first test.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending field-number order, each as a tag plus a varint, then the
     * preserved unknown fields. The fields written must be exactly the ones getSerializedSize
     * counts, because callers size buffers and length prefixes from that number.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Zero values are skipped, so an all-zero message with no unknown fields writes no bytes
        // at all.
        if (createTime_ != 0L) {
            output.writeInt64(1, createTime_);
        }
        if (updateTime_ != 0L) {
            output.writeInt64(2, updateTime_);
        }
        if (currentTime_ != 0L) {
            output.writeInt64(3, currentTime_);
        }
        if (effectiveTime_ != 0L) {
            output.writeInt64(4, effectiveTime_);
        }
        if (expireTime_ != 0L) {
            output.writeInt64(5, expireTime_);
        }
        if (startTime_ != 0L) {
            output.writeInt64(6, startTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(7, endTime_);
        }
        if (openTime_ != 0L) {
            output.writeInt64(8, openTime_);
        }
        if (timerTime_ != 0L) {
            output.writeInt64(9, timerTime_);
        }
        if (onShelfTime_ != 0L) {
            output.writeInt64(10, onShelfTime_);
        }
        if (offShelfTime_ != 0L) {
            output.writeInt64(11, offShelfTime_);
        }
        if (registerTime_ != 0L) {
            output.writeInt64(12, registerTime_);
        }
        if (payTime_ != 0L) {
            output.writeInt64(13, payTime_);
        }
        if (deliverTime_ != 0L) {
            output.writeInt64(14, deliverTime_);
        }
        if (confirmTime_ != 0L) {
            output.writeInt64(15, confirmTime_);
        }
        // From field 16 on, writeInt64 emits a two-byte tag.
        if (payEndTime_ != 0L) {
            output.writeInt64(16, payEndTime_);
        }
        if (confirmEndTime_ != 0L) {
            output.writeInt64(17, confirmEndTime_);
        }
        if (auditTime_ != 0L) {
            output.writeInt64(18, auditTime_);
        }
        if (lastLoginTime_ != 0L) {
            output.writeInt64(19, lastLoginTime_);
        }
        if (autoOffShelfTime_ != 0L) {
            output.writeInt64(20, autoOffShelfTime_);
        }
        if (placeOrderTime_ != 0L) {
            output.writeInt64(21, placeOrderTime_);
        }
        if (groupEndTime_ != 0L) {
            output.writeInt64(22, groupEndTime_);
        }
        if (deliverEndTime_ != 0L) {
            output.writeInt64(23, deliverEndTime_);
        }
        if (userBehaviorTime_ != 0L) {
            output.writeInt64(24, userBehaviorTime_);
        }
        if (gmtCreate_ != 0L) {
            output.writeInt64(25, gmtCreate_);
        }
        if (gmtPayment_ != 0L) {
            output.writeInt64(26, gmtPayment_);
        }
        if (gmtRefund_ != 0L) {
            output.writeInt64(27, gmtRefund_);
        }
        if (gmtClose_ != 0L) {
            output.writeInt64(28, gmtClose_);
        }
        if (groupTime_ != 0L) {
            output.writeInt64(29, groupTime_);
        }
        if (bannedTime_ != 0L) {
            output.writeInt64(30, bannedTime_);
        }
        if (unbannedTime_ != 0L) {
            output.writeInt64(31, unbannedTime_);
        }
        if (buyerAfteSaleTime_ != 0L) {
            output.writeInt64(32, buyerAfteSaleTime_);
        }
        if (buyerAfteSaleRefundTime_ != 0L) {
            output.writeInt64(33, buyerAfteSaleRefundTime_);
        }
        if (buyerAfteSaleCheckTime_ != 0L) {
            output.writeInt64(34, buyerAfteSaleCheckTime_);
        }
        if (buySaleAfterEndTime_ != 0L) {
            output.writeInt64(35, buySaleAfterEndTime_);
        }
        if (receiveTime_ != 0L) {
            output.writeInt64(36, receiveTime_);
        }
        if (realEndTime_ != 0L) {
            output.writeInt64(37, realEndTime_);
        }
        // Unknown fields go last, after the known ones, so parsing this output again yields the
        // same unknown set.
        unknownFields.writeTo(output);
    }

    /**
     * Computes the exact byte count writeTo will produce and caches it in memoizedSize, which the
     * base class starts at -1. The cache is sound only because the message never changes after
     * construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Each non-zero field adds its tag size plus its varint size. Example: expireTime_ = 300
        // adds 1 + 2 = 3 bytes, autoOffShelfTime_ = 300 adds 2 + 2 = 4, and any negative value
        // adds its tag size plus 10.
        size = 0;
        if (createTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, createTime_);
        }
        if (updateTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, updateTime_);
        }
        if (currentTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, currentTime_);
        }
        if (effectiveTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, effectiveTime_);
        }
        if (expireTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, expireTime_);
        }
        if (startTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, startTime_);
        }
        if (endTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, endTime_);
        }
        if (openTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(8, openTime_);
        }
        if (timerTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(9, timerTime_);
        }
        if (onShelfTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(10, onShelfTime_);
        }
        if (offShelfTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(11, offShelfTime_);
        }
        if (registerTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(12, registerTime_);
        }
        if (payTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(13, payTime_);
        }
        if (deliverTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(14, deliverTime_);
        }
        if (confirmTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(15, confirmTime_);
        }
        // Field 16 is the first whose computeInt64Size counts a two-byte tag.
        if (payEndTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(16, payEndTime_);
        }
        if (confirmEndTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(17, confirmEndTime_);
        }
        if (auditTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(18, auditTime_);
        }
        if (lastLoginTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(19, lastLoginTime_);
        }
        if (autoOffShelfTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(20, autoOffShelfTime_);
        }
        if (placeOrderTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(21, placeOrderTime_);
        }
        if (groupEndTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(22, groupEndTime_);
        }
        if (deliverEndTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(23, deliverEndTime_);
        }
        if (userBehaviorTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(24, userBehaviorTime_);
        }
        if (gmtCreate_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(25, gmtCreate_);
        }
        if (gmtPayment_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(26, gmtPayment_);
        }
        if (gmtRefund_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(27, gmtRefund_);
        }
        if (gmtClose_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(28, gmtClose_);
        }
        if (groupTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(29, groupTime_);
        }
        if (bannedTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(30, bannedTime_);
        }
        if (unbannedTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(31, unbannedTime_);
        }
        if (buyerAfteSaleTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(32, buyerAfteSaleTime_);
        }
        if (buyerAfteSaleRefundTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(33, buyerAfteSaleRefundTime_);
        }
        if (buyerAfteSaleCheckTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(34, buyerAfteSaleCheckTime_);
        }
        if (buySaleAfterEndTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(35, buySaleAfterEndTime_);
        }
        if (receiveTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(36, receiveTime_);
        }
        if (realEndTime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(37, realEndTime_);
        }
        // Unknown fields are counted too, matching the last step of writeTo.
        size += unknownFields.getSerializedSize();
        // Stored so later calls, such as one to write a length prefix followed by one to write the
        // body, do not walk all 37 fields again.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares all 37 long fields and the unknown-field sets, so a message carrying an extra
     * unrecognized tag is unequal to one without it even when every known field matches.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // For any object that is not a BTimeInfo, the base class comparison decides.
        if (!(obj instanceof BTimeInfo)) {
            return super.equals(obj);
        }
        BTimeInfo other = (BTimeInfo) obj;

        // Fields are compared through their getters in field-number order, and the first mismatch
        // returns false.
        if (getCreateTime()
                != other.getCreateTime()) return false;
        if (getUpdateTime()
                != other.getUpdateTime()) return false;
        if (getCurrentTime()
                != other.getCurrentTime()) return false;
        if (getEffectiveTime()
                != other.getEffectiveTime()) return false;
        if (getExpireTime()
                != other.getExpireTime()) return false;
        if (getStartTime()
                != other.getStartTime()) return false;
        if (getEndTime()
                != other.getEndTime()) return false;
        if (getOpenTime()
                != other.getOpenTime()) return false;
        if (getTimerTime()
                != other.getTimerTime()) return false;
        if (getOnShelfTime()
                != other.getOnShelfTime()) return false;
        if (getOffShelfTime()
                != other.getOffShelfTime()) return false;
        if (getRegisterTime()
                != other.getRegisterTime()) return false;
        if (getPayTime()
                != other.getPayTime()) return false;
        if (getDeliverTime()
                != other.getDeliverTime()) return false;
        if (getConfirmTime()
                != other.getConfirmTime()) return false;
        if (getPayEndTime()
                != other.getPayEndTime()) return false;
        if (getConfirmEndTime()
                != other.getConfirmEndTime()) return false;
        if (getAuditTime()
                != other.getAuditTime()) return false;
        if (getLastLoginTime()
                != other.getLastLoginTime()) return false;
        if (getAutoOffShelfTime()
                != other.getAutoOffShelfTime()) return false;
        if (getPlaceOrderTime()
                != other.getPlaceOrderTime()) return false;
        if (getGroupEndTime()
                != other.getGroupEndTime()) return false;
        if (getDeliverEndTime()
                != other.getDeliverEndTime()) return false;
        if (getUserBehaviorTime()
                != other.getUserBehaviorTime()) return false;
        if (getGmtCreate()
                != other.getGmtCreate()) return false;
        if (getGmtPayment()
                != other.getGmtPayment()) return false;
        if (getGmtRefund()
                != other.getGmtRefund()) return false;
        if (getGmtClose()
                != other.getGmtClose()) return false;
        if (getGroupTime()
                != other.getGroupTime()) return false;
        if (getBannedTime()
                != other.getBannedTime()) return false;
        if (getUnbannedTime()
                != other.getUnbannedTime()) return false;
        if (getBuyerAfteSaleTime()
                != other.getBuyerAfteSaleTime()) return false;
        if (getBuyerAfteSaleRefundTime()
                != other.getBuyerAfteSaleRefundTime()) return false;
        if (getBuyerAfteSaleCheckTime()
                != other.getBuyerAfteSaleCheckTime()) return false;
        if (getBuySaleAfterEndTime()
                != other.getBuySaleAfterEndTime()) return false;
        if (getReceiveTime()
                != other.getReceiveTime()) return false;
        if (getRealEndTime()
                != other.getRealEndTime()) return false;
        // Unknown fields are compared last, after every known field has matched.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Builds the hash from the descriptor, each field number and each value, then the unknown
     * fields, and caches it in memoizedHashCode, where 0 means not yet computed.
     */
    @Override
    public int hashCode() {
        // A hash that happens to come out as 0 is recomputed on every call, since 0 also marks the
        // empty cache.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor hash keeps messages of different types with equal values from
        // hashing alike.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field adds 37 × hash + number, then 53 × hash + hashLong(value). hashLong folds a
        // long to an int as its high 32 bits XOR its low 32 bits, so createTime_ = 5 contributes
        // 5. Zero fields still step the hash through the field number and both multiplications, so
        // position matters.
        hash = (37 * hash) + CREATE_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getCreateTime());
        hash = (37 * hash) + UPDATE_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getUpdateTime());
        hash = (37 * hash) + CURRENT_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getCurrentTime());
        hash = (37 * hash) + EFFECTIVE_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getEffectiveTime());
        hash = (37 * hash) + EXPIRE_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getExpireTime());
        hash = (37 * hash) + START_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getStartTime());
        hash = (37 * hash) + END_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getEndTime());
        hash = (37 * hash) + OPEN_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getOpenTime());
        hash = (37 * hash) + TIMER_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getTimerTime());
        hash = (37 * hash) + ON_SHELF_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getOnShelfTime());
        hash = (37 * hash) + OFF_SHELF_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getOffShelfTime());
        hash = (37 * hash) + REGISTER_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getRegisterTime());
        hash = (37 * hash) + PAY_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getPayTime());
        hash = (37 * hash) + DELIVER_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getDeliverTime());
        hash = (37 * hash) + CONFIRM_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getConfirmTime());
        hash = (37 * hash) + PAY_END_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getPayEndTime());
        hash = (37 * hash) + CONFIRM_END_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getConfirmEndTime());
        hash = (37 * hash) + AUDIT_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getAuditTime());
        hash = (37 * hash) + LAST_LOGIN_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getLastLoginTime());
        hash = (37 * hash) + AUTO_OFF_SHELF_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getAutoOffShelfTime());
        hash = (37 * hash) + PLACE_ORDER_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getPlaceOrderTime());
        hash = (37 * hash) + GROUP_END_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getGroupEndTime());
        hash = (37 * hash) + DELIVER_END_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getDeliverEndTime());
        hash = (37 * hash) + USER_BEHAVIOR_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getUserBehaviorTime());
        hash = (37 * hash) + GMT_CREATE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getGmtCreate());
        hash = (37 * hash) + GMT_PAYMENT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getGmtPayment());
        hash = (37 * hash) + GMT_REFUND_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getGmtRefund());
        hash = (37 * hash) + GMT_CLOSE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getGmtClose());
        hash = (37 * hash) + GROUP_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getGroupTime());
        hash = (37 * hash) + BANNED_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getBannedTime());
        hash = (37 * hash) + UNBANNED_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getUnbannedTime());
        hash = (37 * hash) + BUYER_AFTE_SALE_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getBuyerAfteSaleTime());
        hash = (37 * hash) + BUYER_AFTE_SALE_REFUND_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getBuyerAfteSaleRefundTime());
        hash = (37 * hash) + BUYER_AFTE_SALE_CHECK_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getBuyerAfteSaleCheckTime());
        hash = (37 * hash) + BUY_SALE_AFTER_END_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getBuySaleAfterEndTime());
        hash = (37 * hash) + RECEIVE_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getReceiveTime());
        hash = (37 * hash) + REAL_END_TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getRealEndTime());
        // Unknown fields enter last with factor 29; together with the fields above this keeps
        // equal messages hashing equally.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom and parseDelimitedFrom variant hands its input to PARSER, which runs the
     * stream constructor and then checks initialization; for this message that check always
     * passes.
     */
    public static BTimeInfo parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    /**
     * The registry reaches the stream constructor, which throws NullPointerException for null;
     * variants without a registry argument pass the parser's empty registry instead.
     */
    public static BTimeInfo parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Same path as the ByteBuffer form, reading from an immutable ByteString.
     */
    public static BTimeInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BTimeInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the whole array as one message; trailing bytes that form valid tags are kept as
     * unknown fields.
     */
    public static BTimeInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BTimeInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream forms go through parseWithIOException so a plain IOException from the stream reaches
     * the caller as such rather than wrapped.
     */
    public static BTimeInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BTimeInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; the base parser returns null when the stream is already at its end.
     */
    public static BTimeInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static BTimeInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads directly from an existing CodedInputStream, leaving its position after the last tag
     * consumed.
     */
    public static BTimeInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BTimeInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Used by reflective code needing a builder of this type; behaves the same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the identity branch and returns a blank Builder without
     * copying anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-zero fields and unknown fields into a blank builder; its zero
     * fields stay at the builder's zero default, so the builder ends up matching the prototype.
     */
    public static Builder newBuilder(BTimeInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets a blank builder directly; any other message is copied through
     * mergeFrom(BTimeInfo), whose zero-skipping does no harm because a new Builder already holds
     * zero everywhere.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, so changes reported through onChanged reach
     * that parent.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.quavedex.library_common.pb.model.base.BTimeInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.base.BTimeInfo)
            BTimeInfoOrBuilder {
        /**
         * Same descriptor as the message class, reachable from the builder class.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return BTimeInfoProto.internal_static_billion_protobuf_BTimeInfo_descriptor;
        }

        /**
         * Shares the message's accessor table, so reflective setField on a builder writes these
         * same fields.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BTimeInfoProto.internal_static_billion_protobuf_BTimeInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BTimeInfo.class, Builder.class);
        }

        /**
         * Stand-alone builder with no parent; this is what newBuilder and toBuilder create.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Builder attached to a parent, created through newBuilderForType(BuilderParent).
         */
        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * Every field is a scalar long, so there are no nested field builders to create even when
         * alwaysUseFieldBuilders is set.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * super.clear drops the builder's unknown fields; each of the 37 fields then returns to
         * zero, leaving the builder in the same state as a new one. Returns this for chaining.
         */
        @Override
        public Builder clear() {
            super.clear();
            createTime_ = 0L;

            updateTime_ = 0L;

            currentTime_ = 0L;

            effectiveTime_ = 0L;

            expireTime_ = 0L;

            startTime_ = 0L;

            endTime_ = 0L;

            openTime_ = 0L;

            timerTime_ = 0L;

            onShelfTime_ = 0L;

            offShelfTime_ = 0L;

            registerTime_ = 0L;

            payTime_ = 0L;

            deliverTime_ = 0L;

            confirmTime_ = 0L;

            payEndTime_ = 0L;

            confirmEndTime_ = 0L;

            auditTime_ = 0L;

            lastLoginTime_ = 0L;

            autoOffShelfTime_ = 0L;

            placeOrderTime_ = 0L;

            groupEndTime_ = 0L;

            deliverEndTime_ = 0L;

            userBehaviorTime_ = 0L;

            gmtCreate_ = 0L;

            gmtPayment_ = 0L;

            gmtRefund_ = 0L;

            gmtClose_ = 0L;

            groupTime_ = 0L;

            bannedTime_ = 0L;

            unbannedTime_ = 0L;

            buyerAfteSaleTime_ = 0L;

            buyerAfteSaleRefundTime_ = 0L;

            buyerAfteSaleCheckTime_ = 0L;

            buySaleAfterEndTime_ = 0L;

            receiveTime_ = 0L;

            realEndTime_ = 0L;

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return BTimeInfoProto.internal_static_billion_protobuf_BTimeInfo_descriptor;
        }

        /**
         * Returns the shared all-zero message, the same object the message class uses.
         */
        @Override
        public BTimeInfo getDefaultInstanceForType() {
            return BTimeInfo.getDefaultInstance();
        }

        /**
         * buildPartial plus an initialization check; since isInitialized always returns true here,
         * build never throws the uninitialized-message exception.
         */
        @Override
        public BTimeInfo build() {
            BTimeInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each builder field into a new message created through the builder constructor,
         * which also takes the unknown fields. The builder stays usable afterwards: later setters
         * change only the builder, because longs are copied by value.
         */
        @Override
        public BTimeInfo buildPartial() {
            BTimeInfo result = new BTimeInfo(this);
            result.createTime_ = createTime_;
            result.updateTime_ = updateTime_;
            result.currentTime_ = currentTime_;
            result.effectiveTime_ = effectiveTime_;
            result.expireTime_ = expireTime_;
            result.startTime_ = startTime_;
            result.endTime_ = endTime_;
            result.openTime_ = openTime_;
            result.timerTime_ = timerTime_;
            result.onShelfTime_ = onShelfTime_;
            result.offShelfTime_ = offShelfTime_;
            result.registerTime_ = registerTime_;
            result.payTime_ = payTime_;
            result.deliverTime_ = deliverTime_;
            result.confirmTime_ = confirmTime_;
            result.payEndTime_ = payEndTime_;
            result.confirmEndTime_ = confirmEndTime_;
            result.auditTime_ = auditTime_;
            result.lastLoginTime_ = lastLoginTime_;
            result.autoOffShelfTime_ = autoOffShelfTime_;
            result.placeOrderTime_ = placeOrderTime_;
            result.groupEndTime_ = groupEndTime_;
            result.deliverEndTime_ = deliverEndTime_;
            result.userBehaviorTime_ = userBehaviorTime_;
            result.gmtCreate_ = gmtCreate_;
            result.gmtPayment_ = gmtPayment_;
            result.gmtRefund_ = gmtRefund_;
            result.gmtClose_ = gmtClose_;
            result.groupTime_ = groupTime_;
            result.bannedTime_ = bannedTime_;
            result.unbannedTime_ = unbannedTime_;
            result.buyerAfteSaleTime_ = buyerAfteSaleTime_;
            result.buyerAfteSaleRefundTime_ = buyerAfteSaleRefundTime_;
            result.buyerAfteSaleCheckTime_ = buyerAfteSaleCheckTime_;
            result.buySaleAfterEndTime_ = buySaleAfterEndTime_;
            result.receiveTime_ = receiveTime_;
            result.realEndTime_ = realEndTime_;
            // Informs the base builder that a message was built from its current state.
            onBuilt();
            return result;
        }

        /**
         * Copies this builder through the base implementation; the override narrows the return
         * type to Builder.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }
        /**
         * The reflective setters below only narrow the return type to Builder; the base class
         * resolves each descriptor through the accessor table and updates the matching field.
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
         * Typed fast path for a BTimeInfo; any other message goes through the base reflective
         * merge, which matches fields by descriptor.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof BTimeInfo) {
                return mergeFrom((BTimeInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Overwrites each builder field with the other message's value when that value is non-zero
         * and leaves it alone when zero, so a merge can set fields but never clear one. Example:
         * builder payTime_ 5 merged with other payTime_ 0 keeps 5, while other payTime_ 9 makes it
         * 9.
         */
        public Builder mergeFrom(BTimeInfo other) {
            // Merging the default instance would change nothing, so an identity check returns at
            // once.
            if (other == BTimeInfo.getDefaultInstance()) return this;
            // Copies go through the public setters, so each copied field also calls onChanged.
            if (other.getCreateTime() != 0L) {
                setCreateTime(other.getCreateTime());
            }
            if (other.getUpdateTime() != 0L) {
                setUpdateTime(other.getUpdateTime());
            }
            if (other.getCurrentTime() != 0L) {
                setCurrentTime(other.getCurrentTime());
            }
            if (other.getEffectiveTime() != 0L) {
                setEffectiveTime(other.getEffectiveTime());
            }
            if (other.getExpireTime() != 0L) {
                setExpireTime(other.getExpireTime());
            }
            if (other.getStartTime() != 0L) {
                setStartTime(other.getStartTime());
            }
            if (other.getEndTime() != 0L) {
                setEndTime(other.getEndTime());
            }
            if (other.getOpenTime() != 0L) {
                setOpenTime(other.getOpenTime());
            }
            if (other.getTimerTime() != 0L) {
                setTimerTime(other.getTimerTime());
            }
            if (other.getOnShelfTime() != 0L) {
                setOnShelfTime(other.getOnShelfTime());
            }
            if (other.getOffShelfTime() != 0L) {
                setOffShelfTime(other.getOffShelfTime());
            }
            if (other.getRegisterTime() != 0L) {
                setRegisterTime(other.getRegisterTime());
            }
            if (other.getPayTime() != 0L) {
                setPayTime(other.getPayTime());
            }
            if (other.getDeliverTime() != 0L) {
                setDeliverTime(other.getDeliverTime());
            }
            if (other.getConfirmTime() != 0L) {
                setConfirmTime(other.getConfirmTime());
            }
            if (other.getPayEndTime() != 0L) {
                setPayEndTime(other.getPayEndTime());
            }
            if (other.getConfirmEndTime() != 0L) {
                setConfirmEndTime(other.getConfirmEndTime());
            }
            if (other.getAuditTime() != 0L) {
                setAuditTime(other.getAuditTime());
            }
            if (other.getLastLoginTime() != 0L) {
                setLastLoginTime(other.getLastLoginTime());
            }
            if (other.getAutoOffShelfTime() != 0L) {
                setAutoOffShelfTime(other.getAutoOffShelfTime());
            }
            if (other.getPlaceOrderTime() != 0L) {
                setPlaceOrderTime(other.getPlaceOrderTime());
            }
            if (other.getGroupEndTime() != 0L) {
                setGroupEndTime(other.getGroupEndTime());
            }
            if (other.getDeliverEndTime() != 0L) {
                setDeliverEndTime(other.getDeliverEndTime());
            }
            if (other.getUserBehaviorTime() != 0L) {
                setUserBehaviorTime(other.getUserBehaviorTime());
            }
            if (other.getGmtCreate() != 0L) {
                setGmtCreate(other.getGmtCreate());
            }
            if (other.getGmtPayment() != 0L) {
                setGmtPayment(other.getGmtPayment());
            }
            if (other.getGmtRefund() != 0L) {
                setGmtRefund(other.getGmtRefund());
            }
            if (other.getGmtClose() != 0L) {
                setGmtClose(other.getGmtClose());
            }
            if (other.getGroupTime() != 0L) {
                setGroupTime(other.getGroupTime());
            }
            if (other.getBannedTime() != 0L) {
                setBannedTime(other.getBannedTime());
            }
            if (other.getUnbannedTime() != 0L) {
                setUnbannedTime(other.getUnbannedTime());
            }
            if (other.getBuyerAfteSaleTime() != 0L) {
                setBuyerAfteSaleTime(other.getBuyerAfteSaleTime());
            }
            if (other.getBuyerAfteSaleRefundTime() != 0L) {
                setBuyerAfteSaleRefundTime(other.getBuyerAfteSaleRefundTime());
            }
            if (other.getBuyerAfteSaleCheckTime() != 0L) {
                setBuyerAfteSaleCheckTime(other.getBuyerAfteSaleCheckTime());
            }
            if (other.getBuySaleAfterEndTime() != 0L) {
                setBuySaleAfterEndTime(other.getBuySaleAfterEndTime());
            }
            if (other.getReceiveTime() != 0L) {
                setReceiveTime(other.getReceiveTime());
            }
            if (other.getRealEndTime() != 0L) {
                setRealEndTime(other.getRealEndTime());
            }
            // Unknown fields from the other message are combined with the builder's own rather
            // than replacing them.
            this.mergeUnknownFields(other.unknownFields);
            // One more change notification after all fields, which covers a merge that only
            // brought in unknown fields.
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses one whole message from the stream and merges it; fields that are zero in the
         * parsed message do not overwrite builder values.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            BTimeInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a parse error the partly read message is taken from the exception, so the
                // finally block can still merge whatever was decoded before the failure.
                parsedMessage = (BTimeInfo) e.getUnfinishedMessage();
                // Rethrows the wrapped IOException when there is one, otherwise the protocol
                // exception itself.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null when parsing threw before producing a message, for
                // example NullPointerException on a null registry; then nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of field 1; buildPartial copies it into the message and mergeFrom
         * overwrites it only with non-zero values.
         */
        private long createTime_ ;
        /**
         * <pre>
         *创建时间
         * </pre>
         *
         * <code>int64 create_time = 1;</code>
         * @return The createTime.
         */
        @Override
        public long getCreateTime() {
            return createTime_;
        }
        /**
         * <pre>
         *创建时间
         * </pre>
         *
         * <code>int64 create_time = 1;</code>
         * @param value The createTime to set.
         * @return This builder for chaining.
         */
        public Builder setCreateTime(long value) {

            // Any long is stored as given; 0 is allowed but makes the field absent once the
            // message is built and written.
            createTime_ = value;
            // Reports the change to a parent builder, if any.
            onChanged();
            return this;
        }
        /**
         * <pre>
         *创建时间
         * </pre>
         *
         * <code>int64 create_time = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCreateTime() {

            // Same effect as setCreateTime(0).
            createTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 2.
         */
        private long updateTime_ ;
        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>int64 update_time = 2;</code>
         * @return The updateTime.
         */
        @Override
        public long getUpdateTime() {
            return updateTime_;
        }
        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>int64 update_time = 2;</code>
         * @param value The updateTime to set.
         * @return This builder for chaining.
         */
        public Builder setUpdateTime(long value) {

            // Stored without validation; the result appears in the message at the next build.
            updateTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *更新时间
         * </pre>
         *
         * <code>int64 update_time = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUpdateTime() {

            // Same effect as setUpdateTime(0).
            updateTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 3.
         */
        private long currentTime_ ;
        /**
         * <pre>
         *当前时间
         * </pre>
         *
         * <code>int64 current_time = 3;</code>
         * @return The currentTime.
         */
        @Override
        public long getCurrentTime() {
            return currentTime_;
        }
        /**
         * <pre>
         *当前时间
         * </pre>
         *
         * <code>int64 current_time = 3;</code>
         * @param value The currentTime to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentTime(long value) {

            // Stored as given; this class never fills it from a clock.
            currentTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *当前时间
         * </pre>
         *
         * <code>int64 current_time = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearCurrentTime() {

            // Same effect as setCurrentTime(0).
            currentTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 4.
         */
        private long effectiveTime_ ;
        /**
         * <pre>
         *生效时间
         * </pre>
         *
         * <code>int64 effective_time = 4;</code>
         * @return The effectiveTime.
         */
        @Override
        public long getEffectiveTime() {
            return effectiveTime_;
        }
        /**
         * <pre>
         *生效时间
         * </pre>
         *
         * <code>int64 effective_time = 4;</code>
         * @param value The effectiveTime to set.
         * @return This builder for chaining.
         */
        public Builder setEffectiveTime(long value) {

            // No ordering against expireTime_ is enforced; either may be set first or left at
            // zero.
            effectiveTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *生效时间
         * </pre>
         *
         * <code>int64 effective_time = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearEffectiveTime() {

            // Same effect as setEffectiveTime(0).
            effectiveTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 5.
         */
        private long expireTime_ ;
        /**
         * <pre>
         *失效时间
         * </pre>
         *
         * <code>int64 expire_time = 5;</code>
         * @return The expireTime.
         */
        @Override
        public long getExpireTime() {
            return expireTime_;
        }
        /**
         * <pre>
         *失效时间
         * </pre>
         *
         * <code>int64 expire_time = 5;</code>
         * @param value The expireTime to set.
         * @return This builder for chaining.
         */
        public Builder setExpireTime(long value) {

            // Stored as given; negative values cost ten bytes on the wire.
            expireTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *失效时间
         * </pre>
         *
         * <code>int64 expire_time = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearExpireTime() {

            // Same effect as setExpireTime(0).
            expireTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 6.
         */
        private long startTime_ ;
        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int64 start_time = 6;</code>
         * @return The startTime.
         */
        @Override
        public long getStartTime() {
            return startTime_;
        }
        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int64 start_time = 6;</code>
         * @param value The startTime to set.
         * @return This builder for chaining.
         */
        public Builder setStartTime(long value) {

            // No check against endTime_ exists, so a start after the end is accepted.
            startTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int64 start_time = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartTime() {

            // Same effect as setStartTime(0).
            startTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 7.
         */
        private long endTime_ ;
        /**
         * <pre>
         *完成时间
         * </pre>
         *
         * <code>int64 end_time = 7;</code>
         * @return The endTime.
         */
        @Override
        public long getEndTime() {
            return endTime_;
        }
        /**
         * <pre>
         *完成时间
         * </pre>
         *
         * <code>int64 end_time = 7;</code>
         * @param value The endTime to set.
         * @return This builder for chaining.
         */
        public Builder setEndTime(long value) {

            // Stored as given and copied into the message at build.
            endTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *完成时间
         * </pre>
         *
         * <code>int64 end_time = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearEndTime() {

            // Same effect as setEndTime(0).
            endTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 8.
         */
        private long openTime_ ;
        /**
         * <pre>
         *开奖时间
         * </pre>
         *
         * <code>int64 open_time = 8;</code>
         * @return The openTime.
         */
        @Override
        public long getOpenTime() {
            return openTime_;
        }
        /**
         * <pre>
         *开奖时间
         * </pre>
         *
         * <code>int64 open_time = 8;</code>
         * @param value The openTime to set.
         * @return This builder for chaining.
         */
        public Builder setOpenTime(long value) {

            // Stored as given; chaining returns this same builder.
            openTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *开奖时间
         * </pre>
         *
         * <code>int64 open_time = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearOpenTime() {

            // Same effect as setOpenTime(0).
            openTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 9.
         */
        private long timerTime_ ;
        /**
         * <pre>
         *定时时间
         * </pre>
         *
         * <code>int64 timer_time = 9;</code>
         * @return The timerTime.
         */
        @Override
        public long getTimerTime() {
            return timerTime_;
        }
        /**
         * <pre>
         *定时时间
         * </pre>
         *
         * <code>int64 timer_time = 9;</code>
         * @param value The timerTime to set.
         * @return This builder for chaining.
         */
        public Builder setTimerTime(long value) {

            // Stored as given without range checks.
            timerTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *定时时间
         * </pre>
         *
         * <code>int64 timer_time = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimerTime() {

            // Same effect as setTimerTime(0).
            timerTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 10.
         */
        private long onShelfTime_ ;
        /**
         * <pre>
         *上架时间
         * </pre>
         *
         * <code>int64 on_shelf_time = 10;</code>
         * @return The onShelfTime.
         */
        @Override
        public long getOnShelfTime() {
            return onShelfTime_;
        }
        /**
         * <pre>
         *上架时间
         * </pre>
         *
         * <code>int64 on_shelf_time = 10;</code>
         * @param value The onShelfTime to set.
         * @return This builder for chaining.
         */
        public Builder setOnShelfTime(long value) {

            // Stored as given; offShelfTime_ is independent of it.
            onShelfTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *上架时间
         * </pre>
         *
         * <code>int64 on_shelf_time = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearOnShelfTime() {

            // Same effect as setOnShelfTime(0).
            onShelfTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 11.
         */
        private long offShelfTime_ ;
        /**
         * <pre>
         *下架时间
         * </pre>
         *
         * <code>int64 off_shelf_time = 11;</code>
         * @return The offShelfTime.
         */
        @Override
        public long getOffShelfTime() {
            return offShelfTime_;
        }
        /**
         * <pre>
         *下架时间
         * </pre>
         *
         * <code>int64 off_shelf_time = 11;</code>
         * @param value The offShelfTime to set.
         * @return This builder for chaining.
         */
        public Builder setOffShelfTime(long value) {

            // Stored as given and written with tag 88 when non-zero.
            offShelfTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *下架时间
         * </pre>
         *
         * <code>int64 off_shelf_time = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearOffShelfTime() {

            // Same effect as setOffShelfTime(0).
            offShelfTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 12.
         */
        private long registerTime_ ;
        /**
         * <pre>
         *登记时间
         * </pre>
         *
         * <code>int64 register_time = 12;</code>
         * @return The registerTime.
         */
        @Override
        public long getRegisterTime() {
            return registerTime_;
        }
        /**
         * <pre>
         *登记时间
         * </pre>
         *
         * <code>int64 register_time = 12;</code>
         * @param value The registerTime to set.
         * @return This builder for chaining.
         */
        public Builder setRegisterTime(long value) {

            // Stored as given and written with tag 96 when non-zero.
            registerTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *登记时间
         * </pre>
         *
         * <code>int64 register_time = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearRegisterTime() {

            // Same effect as setRegisterTime(0).
            registerTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 13.
         */
        private long payTime_ ;
        /**
         * <pre>
         *支付时间
         * </pre>
         *
         * <code>int64 pay_time = 13;</code>
         * @return The payTime.
         */
        @Override
        public long getPayTime() {
            return payTime_;
        }
        /**
         * <pre>
         *支付时间
         * </pre>
         *
         * <code>int64 pay_time = 13;</code>
         * @param value The payTime to set.
         * @return This builder for chaining.
         */
        public Builder setPayTime(long value) {

            // Stored as given and written with tag 104 when non-zero.
            payTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *支付时间
         * </pre>
         *
         * <code>int64 pay_time = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearPayTime() {

            // Same effect as setPayTime(0).
            payTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 14.
         */
        private long deliverTime_ ;
        /**
         * <pre>
         *发货时间
         * </pre>
         *
         * <code>int64 deliver_time = 14;</code>
         * @return The deliverTime.
         */
        @Override
        public long getDeliverTime() {
            return deliverTime_;
        }
        /**
         * <pre>
         *发货时间
         * </pre>
         *
         * <code>int64 deliver_time = 14;</code>
         * @param value The deliverTime to set.
         * @return This builder for chaining.
         */
        public Builder setDeliverTime(long value) {

            // Stored as given and written with tag 112 when non-zero.
            deliverTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *发货时间
         * </pre>
         *
         * <code>int64 deliver_time = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeliverTime() {

            // Same effect as setDeliverTime(0).
            deliverTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 15, the last field with a one-byte tag.
         */
        private long confirmTime_ ;
        /**
         * <pre>
         *开启时间
         * </pre>
         *
         * <code>int64 confirm_time = 15;</code>
         * @return The confirmTime.
         */
        @Override
        public long getConfirmTime() {
            return confirmTime_;
        }
        /**
         * <pre>
         *开启时间
         * </pre>
         *
         * <code>int64 confirm_time = 15;</code>
         * @param value The confirmTime to set.
         * @return This builder for chaining.
         */
        public Builder setConfirmTime(long value) {

            // Stored as given and written with tag 120 when non-zero.
            confirmTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *开启时间
         * </pre>
         *
         * <code>int64 confirm_time = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearConfirmTime() {

            // Same effect as setConfirmTime(0).
            confirmTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 16, the first field with a two-byte tag.
         */
        private long payEndTime_ ;
        /**
         * <pre>
         *支付完成时间(截止)
         * </pre>
         *
         * <code>int64 pay_end_time = 16;</code>
         * @return The payEndTime.
         */
        @Override
        public long getPayEndTime() {
            return payEndTime_;
        }
        /**
         * <pre>
         *支付完成时间(截止)
         * </pre>
         *
         * <code>int64 pay_end_time = 16;</code>
         * @param value The payEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setPayEndTime(long value) {

            // Stored as given; no check against payTime_ is made.
            payEndTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *支付完成时间(截止)
         * </pre>
         *
         * <code>int64 pay_end_time = 16;</code>
         * @return This builder for chaining.
         */
        public Builder clearPayEndTime() {

            // Same effect as setPayEndTime(0).
            payEndTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 17.
         */
        private long confirmEndTime_ ;
        /**
         * <pre>
         *确认完成时间(截止)
         * </pre>
         *
         * <code>int64 confirm_end_time = 17;</code>
         * @return The confirmEndTime.
         */
        @Override
        public long getConfirmEndTime() {
            return confirmEndTime_;
        }
        /**
         * <pre>
         *确认完成时间(截止)
         * </pre>
         *
         * <code>int64 confirm_end_time = 17;</code>
         * @param value The confirmEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setConfirmEndTime(long value) {

            // Stored as given and written with tag 136 when non-zero.
            confirmEndTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *确认完成时间(截止)
         * </pre>
         *
         * <code>int64 confirm_end_time = 17;</code>
         * @return This builder for chaining.
         */
        public Builder clearConfirmEndTime() {

            // Same effect as setConfirmEndTime(0).
            confirmEndTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 18.
         */
        private long auditTime_ ;
        /**
         * <pre>
         *审核时间
         * </pre>
         *
         * <code>int64 audit_time = 18;</code>
         * @return The auditTime.
         */
        @Override
        public long getAuditTime() {
            return auditTime_;
        }
        /**
         * <pre>
         *审核时间
         * </pre>
         *
         * <code>int64 audit_time = 18;</code>
         * @param value The auditTime to set.
         * @return This builder for chaining.
         */
        public Builder setAuditTime(long value) {

            // Stored as given and written with tag 144 when non-zero.
            auditTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *审核时间
         * </pre>
         *
         * <code>int64 audit_time = 18;</code>
         * @return This builder for chaining.
         */
        public Builder clearAuditTime() {

            // Same effect as setAuditTime(0).
            auditTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 19.
         */
        private long lastLoginTime_ ;
        /**
         * <pre>
         *最后访问时间
         * </pre>
         *
         * <code>int64 last_login_time = 19;</code>
         * @return The lastLoginTime.
         */
        @Override
        public long getLastLoginTime() {
            return lastLoginTime_;
        }
        /**
         * <pre>
         *最后访问时间
         * </pre>
         *
         * <code>int64 last_login_time = 19;</code>
         * @param value The lastLoginTime to set.
         * @return This builder for chaining.
         */
        public Builder setLastLoginTime(long value) {

            // Stored as given and written with tag 152 when non-zero.
            lastLoginTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *最后访问时间
         * </pre>
         *
         * <code>int64 last_login_time = 19;</code>
         * @return This builder for chaining.
         */
        public Builder clearLastLoginTime() {

            // Same effect as setLastLoginTime(0).
            lastLoginTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 20.
         */
        private long autoOffShelfTime_ ;
        /**
         * <pre>
         *自动下架时间
         * </pre>
         *
         * <code>int64 auto_off_shelf_time = 20;</code>
         * @return The autoOffShelfTime.
         */
        @Override
        public long getAutoOffShelfTime() {
            return autoOffShelfTime_;
        }
        /**
         * <pre>
         *自动下架时间
         * </pre>
         *
         * <code>int64 auto_off_shelf_time = 20;</code>
         * @param value The autoOffShelfTime to set.
         * @return This builder for chaining.
         */
        public Builder setAutoOffShelfTime(long value) {

            // Stored as given and written with tag 160 when non-zero.
            autoOffShelfTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *自动下架时间
         * </pre>
         *
         * <code>int64 auto_off_shelf_time = 20;</code>
         * @return This builder for chaining.
         */
        public Builder clearAutoOffShelfTime() {

            // Same effect as setAutoOffShelfTime(0).
            autoOffShelfTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 21.
         */
        private long placeOrderTime_ ;
        /**
         * <pre>
         *下单时间
         * </pre>
         *
         * <code>int64 place_order_time = 21;</code>
         * @return The placeOrderTime.
         */
        @Override
        public long getPlaceOrderTime() {
            return placeOrderTime_;
        }
        /**
         * <pre>
         *下单时间
         * </pre>
         *
         * <code>int64 place_order_time = 21;</code>
         * @param value The placeOrderTime to set.
         * @return This builder for chaining.
         */
        public Builder setPlaceOrderTime(long value) {

            // Stored as given and written with tag 168 when non-zero.
            placeOrderTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *下单时间
         * </pre>
         *
         * <code>int64 place_order_time = 21;</code>
         * @return This builder for chaining.
         */
        public Builder clearPlaceOrderTime() {

            // Same effect as setPlaceOrderTime(0).
            placeOrderTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 22.
         */
        private long groupEndTime_ ;
        /**
         * <pre>
         *拼团结束时间
         * </pre>
         *
         * <code>int64 group_end_time = 22;</code>
         * @return The groupEndTime.
         */
        @Override
        public long getGroupEndTime() {
            return groupEndTime_;
        }
        /**
         * <pre>
         *拼团结束时间
         * </pre>
         *
         * <code>int64 group_end_time = 22;</code>
         * @param value The groupEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setGroupEndTime(long value) {

            // Stored as given and written with tag 176 when non-zero.
            groupEndTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *拼团结束时间
         * </pre>
         *
         * <code>int64 group_end_time = 22;</code>
         * @return This builder for chaining.
         */
        public Builder clearGroupEndTime() {

            // Same effect as setGroupEndTime(0).
            groupEndTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 23.
         */
        private long deliverEndTime_ ;
        /**
         * <pre>
         *发货结束时间
         * </pre>
         *
         * <code>int64 deliver_end_time = 23;</code>
         * @return The deliverEndTime.
         */
        @Override
        public long getDeliverEndTime() {
            return deliverEndTime_;
        }
        /**
         * <pre>
         *发货结束时间
         * </pre>
         *
         * <code>int64 deliver_end_time = 23;</code>
         * @param value The deliverEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setDeliverEndTime(long value) {

            // Stored as given and written with tag 184 when non-zero.
            deliverEndTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *发货结束时间
         * </pre>
         *
         * <code>int64 deliver_end_time = 23;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeliverEndTime() {

            // Same effect as setDeliverEndTime(0).
            deliverEndTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 24.
         */
        private long userBehaviorTime_ ;
        /**
         * <pre>
         *行为时间
         * </pre>
         *
         * <code>int64 user_behavior_time = 24;</code>
         * @return The userBehaviorTime.
         */
        @Override
        public long getUserBehaviorTime() {
            return userBehaviorTime_;
        }
        /**
         * <pre>
         *行为时间
         * </pre>
         *
         * <code>int64 user_behavior_time = 24;</code>
         * @param value The userBehaviorTime to set.
         * @return This builder for chaining.
         */
        public Builder setUserBehaviorTime(long value) {

            // Stored as given and written with tag 192 when non-zero.
            userBehaviorTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *行为时间
         * </pre>
         *
         * <code>int64 user_behavior_time = 24;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserBehaviorTime() {

            // Same effect as setUserBehaviorTime(0).
            userBehaviorTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 25, held apart from createTime_.
         */
        private long gmtCreate_ ;
        /**
         * <pre>
         *创建时间
         * </pre>
         *
         * <code>int64 gmt_create = 25;</code>
         * @return The gmtCreate.
         */
        @Override
        public long getGmtCreate() {
            return gmtCreate_;
        }
        /**
         * <pre>
         *创建时间
         * </pre>
         *
         * <code>int64 gmt_create = 25;</code>
         * @param value The gmtCreate to set.
         * @return This builder for chaining.
         */
        public Builder setGmtCreate(long value) {

            // Stored as given; setting it does not touch createTime_.
            gmtCreate_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *创建时间
         * </pre>
         *
         * <code>int64 gmt_create = 25;</code>
         * @return This builder for chaining.
         */
        public Builder clearGmtCreate() {

            // Same effect as setGmtCreate(0).
            gmtCreate_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 26.
         */
        private long gmtPayment_ ;
        /**
         * <pre>
         *支付完成时间
         * </pre>
         *
         * <code>int64 gmt_payment = 26;</code>
         * @return The gmtPayment.
         */
        @Override
        public long getGmtPayment() {
            return gmtPayment_;
        }
        /**
         * <pre>
         *支付完成时间
         * </pre>
         *
         * <code>int64 gmt_payment = 26;</code>
         * @param value The gmtPayment to set.
         * @return This builder for chaining.
         */
        public Builder setGmtPayment(long value) {

            // Stored as given and written with tag 208 when non-zero.
            gmtPayment_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *支付完成时间
         * </pre>
         *
         * <code>int64 gmt_payment = 26;</code>
         * @return This builder for chaining.
         */
        public Builder clearGmtPayment() {

            // Same effect as setGmtPayment(0).
            gmtPayment_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 27.
         */
        private long gmtRefund_ ;
        /**
         * <pre>
         * 支付撤销时间
         * </pre>
         *
         * <code>int64 gmt_refund = 27;</code>
         * @return The gmtRefund.
         */
        @Override
        public long getGmtRefund() {
            return gmtRefund_;
        }
        /**
         * <pre>
         * 支付撤销时间
         * </pre>
         *
         * <code>int64 gmt_refund = 27;</code>
         * @param value The gmtRefund to set.
         * @return This builder for chaining.
         */
        public Builder setGmtRefund(long value) {

            // Stored as given and written with tag 216 when non-zero.
            gmtRefund_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 支付撤销时间
         * </pre>
         *
         * <code>int64 gmt_refund = 27;</code>
         * @return This builder for chaining.
         */
        public Builder clearGmtRefund() {

            // Same effect as setGmtRefund(0).
            gmtRefund_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 28.
         */
        private long gmtClose_ ;
        /**
         * <pre>
         *合同关闭时间
         * </pre>
         *
         * <code>int64 gmt_close = 28;</code>
         * @return The gmtClose.
         */
        @Override
        public long getGmtClose() {
            return gmtClose_;
        }
        /**
         * <pre>
         *合同关闭时间
         * </pre>
         *
         * <code>int64 gmt_close = 28;</code>
         * @param value The gmtClose to set.
         * @return This builder for chaining.
         */
        public Builder setGmtClose(long value) {

            // Stored as given and written with tag 224 when non-zero.
            gmtClose_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *合同关闭时间
         * </pre>
         *
         * <code>int64 gmt_close = 28;</code>
         * @return This builder for chaining.
         */
        public Builder clearGmtClose() {

            // Same effect as setGmtClose(0).
            gmtClose_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 29.
         */
        private long groupTime_ ;
        /**
         * <pre>
         *拼团时间
         * </pre>
         *
         * <code>int64 group_time = 29;</code>
         * @return The groupTime.
         */
        @Override
        public long getGroupTime() {
            return groupTime_;
        }
        /**
         * <pre>
         *拼团时间
         * </pre>
         *
         * <code>int64 group_time = 29;</code>
         * @param value The groupTime to set.
         * @return This builder for chaining.
         */
        public Builder setGroupTime(long value) {

            // Stored as given and written with tag 232 when non-zero.
            groupTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *拼团时间
         * </pre>
         *
         * <code>int64 group_time = 29;</code>
         * @return This builder for chaining.
         */
        public Builder clearGroupTime() {

            // Same effect as setGroupTime(0).
            groupTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 30.
         */
        private long bannedTime_ ;
        /**
         * <pre>
         *禁用时间
         * </pre>
         *
         * <code>int64 banned_time = 30;</code>
         * @return The bannedTime.
         */
        @Override
        public long getBannedTime() {
            return bannedTime_;
        }
        /**
         * <pre>
         *禁用时间
         * </pre>
         *
         * <code>int64 banned_time = 30;</code>
         * @param value The bannedTime to set.
         * @return This builder for chaining.
         */
        public Builder setBannedTime(long value) {

            // Stored as given; unbannedTime_ is left unchanged.
            bannedTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *禁用时间
         * </pre>
         *
         * <code>int64 banned_time = 30;</code>
         * @return This builder for chaining.
         */
        public Builder clearBannedTime() {

            // Same effect as setBannedTime(0).
            bannedTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 31.
         */
        private long unbannedTime_ ;
        /**
         * <pre>
         *取消禁用时间
         * </pre>
         *
         * <code>int64 unbanned_time = 31;</code>
         * @return The unbannedTime.
         */
        @Override
        public long getUnbannedTime() {
            return unbannedTime_;
        }
        /**
         * <pre>
         *取消禁用时间
         * </pre>
         *
         * <code>int64 unbanned_time = 31;</code>
         * @param value The unbannedTime to set.
         * @return This builder for chaining.
         */
        public Builder setUnbannedTime(long value) {

            // Stored as given and written with tag 248 when non-zero.
            unbannedTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *取消禁用时间
         * </pre>
         *
         * <code>int64 unbanned_time = 31;</code>
         * @return This builder for chaining.
         */
        public Builder clearUnbannedTime() {

            // Same effect as setUnbannedTime(0).
            unbannedTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 32.
         */
        private long buyerAfteSaleTime_ ;
        /**
         * <pre>
         *买家发起售后时间
         * </pre>
         *
         * <code>int64 buyer_afte_sale_time = 32;</code>
         * @return The buyerAfteSaleTime.
         */
        @Override
        public long getBuyerAfteSaleTime() {
            return buyerAfteSaleTime_;
        }
        /**
         * <pre>
         *买家发起售后时间
         * </pre>
         *
         * <code>int64 buyer_afte_sale_time = 32;</code>
         * @param value The buyerAfteSaleTime to set.
         * @return This builder for chaining.
         */
        public Builder setBuyerAfteSaleTime(long value) {

            // Stored as given and written with tag 256 when non-zero.
            buyerAfteSaleTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *买家发起售后时间
         * </pre>
         *
         * <code>int64 buyer_afte_sale_time = 32;</code>
         * @return This builder for chaining.
         */
        public Builder clearBuyerAfteSaleTime() {

            // Same effect as setBuyerAfteSaleTime(0).
            buyerAfteSaleTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 33.
         */
        private long buyerAfteSaleRefundTime_ ;
        /**
         * <pre>
         *买家发起售后退货时间
         * </pre>
         *
         * <code>int64 buyer_afte_sale_refund_time = 33;</code>
         * @return The buyerAfteSaleRefundTime.
         */
        @Override
        public long getBuyerAfteSaleRefundTime() {
            return buyerAfteSaleRefundTime_;
        }
        /**
         * <pre>
         *买家发起售后退货时间
         * </pre>
         *
         * <code>int64 buyer_afte_sale_refund_time = 33;</code>
         * @param value The buyerAfteSaleRefundTime to set.
         * @return This builder for chaining.
         */
        public Builder setBuyerAfteSaleRefundTime(long value) {

            // Stored as given and written with tag 264 when non-zero.
            buyerAfteSaleRefundTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *买家发起售后退货时间
         * </pre>
         *
         * <code>int64 buyer_afte_sale_refund_time = 33;</code>
         * @return This builder for chaining.
         */
        public Builder clearBuyerAfteSaleRefundTime() {

            // Same effect as setBuyerAfteSaleRefundTime(0).
            buyerAfteSaleRefundTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 34.
         */
        private long buyerAfteSaleCheckTime_ ;
        /**
         * <pre>
         *买家售后审核完成时间
         * </pre>
         *
         * <code>int64 buyer_afte_sale_check_time = 34;</code>
         * @return The buyerAfteSaleCheckTime.
         */
        @Override
        public long getBuyerAfteSaleCheckTime() {
            return buyerAfteSaleCheckTime_;
        }
        /**
         * <pre>
         *买家售后审核完成时间
         * </pre>
         *
         * <code>int64 buyer_afte_sale_check_time = 34;</code>
         * @param value The buyerAfteSaleCheckTime to set.
         * @return This builder for chaining.
         */
        public Builder setBuyerAfteSaleCheckTime(long value) {

            // Stored as given and written with tag 272 when non-zero.
            buyerAfteSaleCheckTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *买家售后审核完成时间
         * </pre>
         *
         * <code>int64 buyer_afte_sale_check_time = 34;</code>
         * @return This builder for chaining.
         */
        public Builder clearBuyerAfteSaleCheckTime() {

            // Same effect as setBuyerAfteSaleCheckTime(0).
            buyerAfteSaleCheckTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 35.
         */
        private long buySaleAfterEndTime_ ;
        /**
         * <pre>
         * 售后结束时间
         * </pre>
         *
         * <code>int64 buy_sale_after_end_time = 35;</code>
         * @return The buySaleAfterEndTime.
         */
        @Override
        public long getBuySaleAfterEndTime() {
            return buySaleAfterEndTime_;
        }
        /**
         * <pre>
         * 售后结束时间
         * </pre>
         *
         * <code>int64 buy_sale_after_end_time = 35;</code>
         * @param value The buySaleAfterEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setBuySaleAfterEndTime(long value) {

            // Stored as given and written with tag 280 when non-zero.
            buySaleAfterEndTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 售后结束时间
         * </pre>
         *
         * <code>int64 buy_sale_after_end_time = 35;</code>
         * @return This builder for chaining.
         */
        public Builder clearBuySaleAfterEndTime() {

            // Same effect as setBuySaleAfterEndTime(0).
            buySaleAfterEndTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 36.
         */
        private long receiveTime_ ;
        /**
         * <pre>
         * 收货时间
         * </pre>
         *
         * <code>int64 receive_time = 36;</code>
         * @return The receiveTime.
         */
        @Override
        public long getReceiveTime() {
            return receiveTime_;
        }
        /**
         * <pre>
         * 收货时间
         * </pre>
         *
         * <code>int64 receive_time = 36;</code>
         * @param value The receiveTime to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveTime(long value) {

            // Stored as given and written with tag 288 when non-zero.
            receiveTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 收货时间
         * </pre>
         *
         * <code>int64 receive_time = 36;</code>
         * @return This builder for chaining.
         */
        public Builder clearReceiveTime() {

            // Same effect as setReceiveTime(0).
            receiveTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Builder copy of field 37, the highest field number.
         */
        private long realEndTime_ ;
        /**
         * <pre>
         *真实完成时间
         * </pre>
         *
         * <code>int64 real_end_time = 37;</code>
         * @return The realEndTime.
         */
        @Override
        public long getRealEndTime() {
            return realEndTime_;
        }
        /**
         * <pre>
         *真实完成时间
         * </pre>
         *
         * <code>int64 real_end_time = 37;</code>
         * @param value The realEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setRealEndTime(long value) {

            // Stored as given and written with tag 296 when non-zero.
            realEndTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *真实完成时间
         * </pre>
         *
         * <code>int64 real_end_time = 37;</code>
         * @return This builder for chaining.
         */
        public Builder clearRealEndTime() {

            // Same effect as setRealEndTime(0).
            realEndTime_ = 0L;
            onChanged();
            return this;
        }
        /**
         * Replaces the builder's unknown fields wholesale; buildPartial hands them to the message.
         */
        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Combines the given unknown fields with the current ones; mergeFrom(BTimeInfo) uses this
         * path.
         */
        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.base.BTimeInfo)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.base.BTimeInfo)
    private static final BTimeInfo DEFAULT_INSTANCE;
    static {
        // Built once at class load with every field zero; newBuilder, getDefaultInstance and the
        // identity shortcut in mergeFrom all rely on this single object.
        DEFAULT_INSTANCE = new BTimeInfo();
    }

    /**
     * Returns the shared all-zero instance, which callers may compare by reference.
     */
    public static BTimeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Single parser used by every parseFrom variant and by Builder.mergeFrom(CodedInputStream).
     */
    private static final com.google.protobuf.Parser<BTimeInfo>
            PARSER = new com.google.protobuf.AbstractParser<BTimeInfo>() {
        // Each call decodes into a new message through the stream constructor; a failure surfaces
        // as InvalidProtocolBufferException carrying the partial message.
        @Override
        public BTimeInfo parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new BTimeInfo(input, extensionRegistry);
        }
    };

    /**
     * Exposes the shared parser for code that reads BTimeInfo values without going through
     * parseFrom.
     */
    public static com.google.protobuf.Parser<BTimeInfo> parser() {
        return PARSER;
    }

    /**
     * Instance-level access to the same shared parser, used where only a message object is at
     * hand.
     */
    @Override
    public com.google.protobuf.Parser<BTimeInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared all-zero instance, the same one getDefaultInstance returns.
     */
    @Override
    public BTimeInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
