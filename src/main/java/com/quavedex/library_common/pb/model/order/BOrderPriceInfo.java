/*
 * Holds one order's price summary as a message that is not changed once built. It carries two
 * optional coupon sub-messages, an int32 count, five int64 amounts and a repeated list of cart
 * entries. Bytes come in through the static parseFrom overloads, which all route through PARSER to
 * the private stream constructor. Values can also be set on a Builder, whose buildPartial copies
 * them into a new instance. Output goes through writeTo, and getSerializedSize computes the same
 * length. Zero, null and empty fields are skipped on the wire and read back as defaults, so a zero
 * amount and an absent one look the same.
 */
package com.quavedex.library_common.pb.model.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.quavedex.library_common.pb.model.coupon.BCouponIndex;
import com.quavedex.library_common.pb.model.coupon.BCouponIndexOrBuilder;

import java.util.List;

/**
 * The message side of the type. Fields are assigned only by the stream constructor or by
 * Builder.buildPartial right after construction, which is why size, hash code and initialization
 * state can be cached in base-class fields and reused on later calls.
 */
public final class BOrderPriceInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.quavedex.library_common.pb.model.order.BOrderPriceInfo)
        BOrderPriceInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial, which assigns every field of the new instance immediately
     * afterwards; until then the fields here hold Java defaults.
     */
    private BOrderPriceInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Backs DEFAULT_INSTANCE, newInstance and the parsing constructor. It sets the list to an
     * immutable empty list so list getters, writeTo and equals never meet null; both coupon fields
     * stay null, which means "not set", and the scalars stay 0.
     */
    private BOrderPriceInfo() {
        buyCartInfo_ = java.util.Collections.emptyList();
    }

    /**
     * Reflection hook used by the base class to create an empty instance; it returns a fresh
     * object, not DEFAULT_INSTANCE.
     */
    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new BOrderPriceInfo();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message from the stream by looping over tags until end of input. Each known tag is
     * decoded into its field and anything else goes to the unknown-field set. A failure still
     * finalizes the partly filled object so that it can be attached to the exception.
     */
    private BOrderPriceInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front; throwing the null literal raises a
        // NullPointerException before any byte is read.
        if (extensionRegistry == null) {
            throw null;
        }
        // Bit 0 records that buyCartInfo_ has been swapped for a private ArrayList during this
        // parse, so later elements are appended and the finally block knows to freeze it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Stops on tag 0, which readTag returns at end of input, or when parseUnknownField
            // reports an end-group tag.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unrecognized tags are kept in unknownFields rather than dropped, so writeTo
                    // emits them again and a round trip through this class keeps fields it does
                    // not know.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2, length-delimited). If the
                    // field occurs twice in the input, the second copy is merged into the first
                    // through a builder instead of replacing it, matching the wire format's rule
                    // for embedded messages.
                    case 10: {
                        BCouponIndex.Builder subBuilder = null;
                        if (couponIndex_ != null) {
                            subBuilder = couponIndex_.toBuilder();
                        }
                        couponIndex_ = input.readMessage(BCouponIndex.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(couponIndex_);
                            couponIndex_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2); a repeated occurrence is
                    // merged into the earlier one exactly as for field 1.
                    case 18: {
                        BCouponIndex.Builder subBuilder = null;
                        if (postCouponIndex_ != null) {
                            subBuilder = postCouponIndex_.toBuilder();
                        }
                        postCouponIndex_ = input.readMessage(BCouponIndex.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(postCouponIndex_);
                            postCouponIndex_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 24 is field 3 as a varint (3 << 3 | 0). For every scalar case a later
                    // occurrence simply overwrites the earlier value, so the last one in the input
                    // wins.
                    case 24: {

                        tastingCoinTotal_ = input.readInt32();
                        break;
                    }
                    // Tag 32 is field 4 as a varint; readInt64 accepts the full signed range.
                    case 32: {

                        benefit_ = input.readInt64();
                        break;
                    }
                    // Tag 40 is field 5 as a varint.
                    case 40: {

                        transFee_ = input.readInt64();
                        break;
                    }
                    // Tag 48 is field 6 as a varint.
                    case 48: {

                        productAmountTotal_ = input.readInt64();
                        break;
                    }
                    // Tag 56 is field 7 as a varint.
                    case 56: {

                        orderAmountTotal_ = input.readInt64();
                        break;
                    }
                    // Tag 66 is field 8, length-delimited (8 << 3 | 2). Each occurrence is one
                    // cart entry and is appended in input order; entries are never packed
                    // together.
                    case 66: {
                        // On the first entry the shared immutable empty list is replaced by a new
                        // ArrayList and the bit is set, so three entries in the input cost one
                        // allocation and three appends.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            buyCartInfo_ = new java.util.ArrayList<BBuyCartInfo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        buyCartInfo_.add(
                                input.readMessage(BBuyCartInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 72 is field 9 as a varint (9 << 3 | 0).
                    case 72: {

                        benefitAll_ = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception, so Builder.mergeFrom can still
            // merge whatever fields were decoded before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Any other I/O failure is wrapped into the protocol exception type, again carrying
            // the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure. It wraps the list as unmodifiable only if a new
            // ArrayList was created; otherwise the field still holds the immutable empty list from
            // the no-argument constructor.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                buyCartInfo_ = java.util.Collections.unmodifiableList(buyCartInfo_);
            }
            // Unknown fields are built here, inside finally, so a partial message attached to an
            // exception also has a usable set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Static schema handle held by BOrderPriceInfoProto. hashCode mixes it in, and reflective
     * field access relies on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return BOrderPriceInfoProto.internal_static_billion_protobuf_BOrderPriceInfo_descriptor;
    }

    /**
     * Binds the reflective accessor table to this class and its Builder on first use; the
     * descriptor-based setField, clearField and similar calls go through it.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return BOrderPriceInfoProto.internal_static_billion_protobuf_BOrderPriceInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BOrderPriceInfo.class, BOrderPriceInfo.Builder.class);
    }

    /**
     * Field-number constants; hashCode mixes them in so that equal values in different fields hash
     * differently.
     */
    public static final int COUPON_INDEX_FIELD_NUMBER = 1;
    /**
     * Null means the coupon is absent; presence is tracked by the reference itself, not by a bit.
     */
    private BCouponIndex couponIndex_;

    /**
     * <pre>
     *优惠券
     * </pre>
     *
     * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
     *
     * @return Whether the couponIndex field is set.
     */
    @Override
    public boolean hasCouponIndex() {
        // A coupon that was set to BCouponIndex's default instance still counts as present here
        // and is still written by writeTo, unlike a zero scalar.
        return couponIndex_ != null;
    }

    /**
     * <pre>
     *优惠券
     * </pre>
     *
     * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
     *
     * @return The couponIndex.
     */
    @Override
    public BCouponIndex getCouponIndex() {
        // Substitutes the default instance so callers can read sub-fields without a null check;
        // use hasCouponIndex to tell "absent" from "empty".
        return couponIndex_ == null ? BCouponIndex.getDefaultInstance() : couponIndex_;
    }

    /**
     * <pre>
     *优惠券
     * </pre>
     *
     * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
     */
    @Override
    public BCouponIndexOrBuilder getCouponIndexOrBuilder() {
        // The stored message doubles as its own read-only view, so no separate object is created.
        return getCouponIndex();
    }

    public static final int POST_COUPON_INDEX_FIELD_NUMBER = 2;
    /**
     * Same presence rules as couponIndex_: null means absent, and a non-null default instance
     * counts as set.
     */
    private BCouponIndex postCouponIndex_;

    /**
     * <pre>
     *邮费优惠券
     * </pre>
     *
     * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
     *
     * @return Whether the postCouponIndex field is set.
     */
    @Override
    public boolean hasPostCouponIndex() {
        return postCouponIndex_ != null;
    }

    /**
     * <pre>
     *邮费优惠券
     * </pre>
     *
     * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
     *
     * @return The postCouponIndex.
     */
    @Override
    public BCouponIndex getPostCouponIndex() {
        // Never returns null; an absent postage coupon reads as BCouponIndex's default instance.
        return postCouponIndex_ == null ? BCouponIndex.getDefaultInstance() : postCouponIndex_;
    }

    /**
     * <pre>
     *邮费优惠券
     * </pre>
     *
     * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
     */
    @Override
    public BCouponIndexOrBuilder getPostCouponIndexOrBuilder() {
        return getPostCouponIndex();
    }

    public static final int TASTING_COIN_TOTAL_FIELD_NUMBER = 3;
    /**
     * No presence tracking: 0 is both the default and the value for "not set", and writeTo omits
     * it.
     */
    private int tastingCoinTotal_;

    /**
     * <pre>
     *总体减免试吃币总额（单位：分）
     * </pre>
     *
     * <code>int32 tasting_coin_total = 3;</code>
     *
     * @return The tastingCoinTotal.
     */
    @Override
    public int getTastingCoinTotal() {
        return tastingCoinTotal_;
    }

    public static final int BENEFIT_FIELD_NUMBER = 4;
    /**
     * Signed 64-bit amount. A zero value is skipped on the wire, so it cannot be told apart from a
     * field that was never set.
     */
    private long benefit_;

    /**
     * <pre>
     *总体减免金额（单位：分）
     * </pre>
     *
     * <code>int64 benefit = 4;</code>
     *
     * @return The benefit.
     */
    @Override
    public long getBenefit() {
        return benefit_;
    }

    public static final int TRANS_FEE_FIELD_NUMBER = 5;
    private long transFee_;

    /**
     * <pre>
     *邮费总额（单位：分）
     * </pre>
     *
     * <code>int64 trans_fee = 5;</code>
     *
     * @return The transFee.
     */
    @Override
    public long getTransFee() {
        return transFee_;
    }

    public static final int PRODUCT_AMOUNT_TOTAL_FIELD_NUMBER = 6;
    private long productAmountTotal_;

    /**
     * <pre>
     *商品总价格（单位：分)
     * </pre>
     *
     * <code>int64 product_amount_total = 6;</code>
     *
     * @return The productAmountTotal.
     */
    @Override
    public long getProductAmountTotal() {
        return productAmountTotal_;
    }

    public static final int ORDER_AMOUNT_TOTAL_FIELD_NUMBER = 7;
    private long orderAmountTotal_;

    /**
     * <pre>
     *订单总金额(单位：分)
     * </pre>
     *
     * <code>int64 order_amount_total = 7;</code>
     *
     * @return The orderAmountTotal.
     */
    @Override
    public long getOrderAmountTotal() {
        return orderAmountTotal_;
    }

    public static final int BUY_CART_INFO_FIELD_NUMBER = 8;
    /**
     * Never null. It holds the immutable empty list by default, an unmodifiable list after
     * parsing, or whatever list Builder.buildPartial handed over.
     */
    private List<BBuyCartInfo> buyCartInfo_;

    /**
     * <pre>
     * 购物车信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
     */
    @Override
    public List<BBuyCartInfo> getBuyCartInfoList() {
        // Returns the stored list itself without copying; callers share it, which is why every
        // path that fills it hands over an unmodifiable or immutable list.
        return buyCartInfo_;
    }

    /**
     * <pre>
     * 购物车信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
     */
    @Override
    public List<? extends BBuyCartInfoOrBuilder>
    getBuyCartInfoOrBuilderList() {
        // The same list object viewed with the wider OrBuilder element type.
        return buyCartInfo_;
    }

    /**
     * <pre>
     * 购物车信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
     */
    @Override
    public int getBuyCartInfoCount() {
        return buyCartInfo_.size();
    }

    /**
     * <pre>
     * 购物车信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
     */
    @Override
    public BBuyCartInfo getBuyCartInfo(int index) {
        // Plain List.get, so an index outside 0 to count minus 1 throws IndexOutOfBoundsException.
        return buyCartInfo_.get(index);
    }

    /**
     * <pre>
     * 购物车信息
     * </pre>
     *
     * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
     */
    @Override
    public BBuyCartInfoOrBuilder getBuyCartInfoOrBuilder(
            int index) {
        return buyCartInfo_.get(index);
    }

    public static final int BENEFIT_ALL_FIELD_NUMBER = 9;
    /**
     * Another signed 64-bit amount, with the same zero-means-absent rule as the other scalars.
     */
    private long benefitAll_;

    /**
     * <pre>
     *总减免优惠
     * </pre>
     *
     * <code>int64 benefit_all = 9;</code>
     *
     * @return The benefitAll.
     */
    @Override
    public long getBenefitAll() {
        return benefitAll_;
    }

    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked, so the first call always caches 1 and every call returns true;
        // build therefore never rejects a message of this type.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips zero scalars and absent coupons.
     * Each cart entry goes out as its own field-8 record, and unknown fields are appended last.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Tests the raw reference rather than calling the getter, because the getter would return
        // the default instance and hide absence.
        if (couponIndex_ != null) {
            output.writeMessage(1, getCouponIndex());
        }
        if (postCouponIndex_ != null) {
            output.writeMessage(2, getPostCouponIndex());
        }
        if (tastingCoinTotal_ != 0) {
            output.writeInt32(3, tastingCoinTotal_);
        }
        if (benefit_ != 0L) {
            output.writeInt64(4, benefit_);
        }
        if (transFee_ != 0L) {
            output.writeInt64(5, transFee_);
        }
        if (productAmountTotal_ != 0L) {
            output.writeInt64(6, productAmountTotal_);
        }
        if (orderAmountTotal_ != 0L) {
            output.writeInt64(7, orderAmountTotal_);
        }
        // An empty list writes nothing; three entries write three separate length-delimited
        // records, all tagged with field 8.
        for (int i = 0; i < buyCartInfo_.size(); i++) {
            output.writeMessage(8, buyCartInfo_.get(i));
        }
        if (benefitAll_ != 0L) {
            output.writeInt64(9, benefitAll_);
        }
        // Unknown fields come last, so any fields this class does not know are re-emitted after
        // the known ones.
        unknownFields.writeTo(output);
    }

    /**
     * Must apply exactly the same skip conditions as writeTo, or length-prefixed output would
     * declare a size that differs from the bytes written. A memoizedSize of -1 means not yet
     * computed; after the first call the cached value is returned.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (couponIndex_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getCouponIndex());
        }
        if (postCouponIndex_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getPostCouponIndex());
        }
        // Example: a value of 5 costs computeInt32Size(3, 5), which is 1 tag byte plus 1 varint
        // byte, 2 bytes in all. A negative int32 is sign-extended to 10 varint bytes, so -1 costs
        // 11.
        if (tastingCoinTotal_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, tastingCoinTotal_);
        }
        // Example: a benefit of 300 costs 1 tag byte plus 2 varint bytes, 3 bytes; any negative
        // int64 costs 10 varint bytes plus the tag.
        if (benefit_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, benefit_);
        }
        if (transFee_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, transFee_);
        }
        if (productAmountTotal_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, productAmountTotal_);
        }
        if (orderAmountTotal_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, orderAmountTotal_);
        }
        // Each cart entry adds its own tag, length prefix and body, matching the per-element loop
        // in writeTo.
        for (int i = 0; i < buyCartInfo_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, buyCartInfo_.get(i));
        }
        if (benefitAll_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(9, benefitAll_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when presence and value agree for both coupons, every scalar matches,
     * the cart lists are equal in order and the unknown fields match. An object of another type is
     * handed to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BOrderPriceInfo)) {
            return super.equals(obj);
        }
        BOrderPriceInfo other = (BOrderPriceInfo) obj;

        // Presence is compared first, so an absent coupon and a coupon set to the default instance
        // make the two messages unequal even though both getters return the same value.
        if (hasCouponIndex() != other.hasCouponIndex()) return false;
        if (hasCouponIndex()) {
            if (!getCouponIndex()
                    .equals(other.getCouponIndex())) return false;
        }
        if (hasPostCouponIndex() != other.hasPostCouponIndex()) return false;
        if (hasPostCouponIndex()) {
            if (!getPostCouponIndex()
                    .equals(other.getPostCouponIndex())) return false;
        }
        if (getTastingCoinTotal()
                != other.getTastingCoinTotal()) return false;
        if (getBenefit()
                != other.getBenefit()) return false;
        if (getTransFee()
                != other.getTransFee()) return false;
        if (getProductAmountTotal()
                != other.getProductAmountTotal()) return false;
        if (getOrderAmountTotal()
                != other.getOrderAmountTotal()) return false;
        // List.equals compares element by element in order, so the same entries in a different
        // order make the messages unequal.
        if (!getBuyCartInfoList()
                .equals(other.getBuyCartInfoList())) return false;
        if (getBenefitAll()
                != other.getBenefitAll()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes the descriptor, then each field's number and value, into the hash, and caches the
     * result in memoizedHashCode, where 0 means not yet computed. Coupons and the list are mixed
     * only when present or non-empty, which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasCouponIndex()) {
            hash = (37 * hash) + COUPON_INDEX_FIELD_NUMBER;
            hash = (53 * hash) + getCouponIndex().hashCode();
        }
        if (hasPostCouponIndex()) {
            hash = (37 * hash) + POST_COUPON_INDEX_FIELD_NUMBER;
            hash = (53 * hash) + getPostCouponIndex().hashCode();
        }
        hash = (37 * hash) + TASTING_COIN_TOTAL_FIELD_NUMBER;
        hash = (53 * hash) + getTastingCoinTotal();
        hash = (37 * hash) + BENEFIT_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int by combining its upper and lower
        // halves.
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getBenefit());
        hash = (37 * hash) + TRANS_FEE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getTransFee());
        hash = (37 * hash) + PRODUCT_AMOUNT_TOTAL_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getProductAmountTotal());
        hash = (37 * hash) + ORDER_AMOUNT_TOTAL_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getOrderAmountTotal());
        if (getBuyCartInfoCount() > 0) {
            hash = (37 * hash) + BUY_CART_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getBuyCartInfoList().hashCode();
        }
        hash = (37 * hash) + BENEFIT_ALL_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getBenefitAll());
        // Unknown fields take part, as they do in equals, so messages that differ only in
        // unrecognized data hash differently.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands its input to PARSER; the byte-based forms report bad input as
     * InvalidProtocolBufferException.
     */
    public static BOrderPriceInfo parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BOrderPriceInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BOrderPriceInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BOrderPriceInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BOrderPriceInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BOrderPriceInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream-based forms go through parseWithIOException, which rethrows an underlying I/O error
     * as a plain IOException instead of the protocol exception wrapper.
     */
    public static BOrderPriceInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BOrderPriceInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow each other on one stream.
     */
    public static BOrderPriceInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BOrderPriceInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BOrderPriceInfo parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BOrderPriceInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public BOrderPriceInfo.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from DEFAULT_INSTANCE, which toBuilder turns into a fresh empty Builder.
     */
    public static BOrderPriceInfo.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype by merging it into an empty builder. Since merging skips zero scalars
     * and absent coupons, which are the defaults anyway, the result carries the prototype's
     * values.
     */
    public static BOrderPriceInfo.Builder newBuilder(BOrderPriceInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reference comparison against the shared default lets the empty case skip the merge, since it
     * has nothing to copy.
     */
    @Override
    public BOrderPriceInfo.Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new BOrderPriceInfo.Builder() : new BOrderPriceInfo.Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, so that edits here notify the enclosing
     * builder through onChanged.
     */
    @Override
    protected BOrderPriceInfo.Builder newBuilderForType(
            BuilderParent parent) {
        BOrderPriceInfo.Builder builder = new BOrderPriceInfo.Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.quavedex.library_common.pb.model.order.BOrderPriceInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<BOrderPriceInfo.Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quavedex.library_common.pb.model.order.BOrderPriceInfo)
            BOrderPriceInfoOrBuilder {
        /**
         * Same schema handle as the message's static getDescriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return BOrderPriceInfoProto.internal_static_billion_protobuf_BOrderPriceInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return BOrderPriceInfoProto.internal_static_billion_protobuf_BOrderPriceInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BOrderPriceInfo.class, BOrderPriceInfo.Builder.class);
        }

        /**
         * Builders come only from newBuilder, toBuilder or newBuilderForType.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the base-class flag alwaysUseFieldBuilders is set, the cart-list field builder is
         * created at once; otherwise it is made lazily on the first builder-style access. The
         * coupon builders stay lazy in both cases.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getBuyCartInfoFieldBuilder();
            }
        }

        /**
         * Resets every field to its default. Coupon field builders are dropped so hasCouponIndex
         * reads false again. The cart list is emptied in place when a field builder exists, or
         * otherwise replaced by the shared empty list with its ownership bit cleared.
         */
        @Override
        public BOrderPriceInfo.Builder clear() {
            super.clear();
            if (couponIndexBuilder_ == null) {
                couponIndex_ = null;
            } else {
                couponIndex_ = null;
                couponIndexBuilder_ = null;
            }
            if (postCouponIndexBuilder_ == null) {
                postCouponIndex_ = null;
            } else {
                postCouponIndex_ = null;
                postCouponIndexBuilder_ = null;
            }
            tastingCoinTotal_ = 0;

            benefit_ = 0L;

            transFee_ = 0L;

            productAmountTotal_ = 0L;

            orderAmountTotal_ = 0L;

            if (buyCartInfoBuilder_ == null) {
                buyCartInfo_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                buyCartInfoBuilder_.clear();
            }
            benefitAll_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return BOrderPriceInfoProto.internal_static_billion_protobuf_BOrderPriceInfo_descriptor;
        }

        @Override
        public BOrderPriceInfo getDefaultInstanceForType() {
            return BOrderPriceInfo.getDefaultInstance();
        }

        /**
         * Because isInitialized on the message returns true, the exception branch is not reached
         * for this type and build returns the same result as buildPartial.
         */
        @Override
        public BOrderPriceInfo build() {
            BOrderPriceInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new message, taking nested values from field builders when they
         * exist. The builder stays usable afterwards.
         */
        @Override
        public BOrderPriceInfo buildPartial() {
            BOrderPriceInfo result = new BOrderPriceInfo(this);
            if (couponIndexBuilder_ == null) {
                result.couponIndex_ = couponIndex_;
            } else {
                result.couponIndex_ = couponIndexBuilder_.build();
            }
            if (postCouponIndexBuilder_ == null) {
                result.postCouponIndex_ = postCouponIndex_;
            } else {
                result.postCouponIndex_ = postCouponIndexBuilder_.build();
            }
            result.tastingCoinTotal_ = tastingCoinTotal_;
            result.benefit_ = benefit_;
            result.transFee_ = transFee_;
            result.productAmountTotal_ = productAmountTotal_;
            result.orderAmountTotal_ = orderAmountTotal_;
            // In plain list mode the builder's own ArrayList is frozen and handed to the message,
            // and the ownership bit is cleared. The message and builder then share one
            // unmodifiable list, and the next edit through the builder copies it first.
            if (buyCartInfoBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    buyCartInfo_ = java.util.Collections.unmodifiableList(buyCartInfo_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.buyCartInfo_ = buyCartInfo_;
            } else {
                // In field-builder mode the repeated builder produces the list, building each
                // element that is held as a builder.
                result.buyCartInfo_ = buyCartInfoBuilder_.build();
            }
            result.benefitAll_ = benefitAll_;
            // Notifies the base builder that a message was produced, which resets its change
            // tracking for later edits.
            onBuilt();
            return result;
        }

        @Override
        public BOrderPriceInfo.Builder clone() {
            return super.clone();
        }

        /**
         * These overrides only narrow the return type to this Builder; the reflective work happens
         * in the base class through the accessor table.
         */
        @Override
        public BOrderPriceInfo.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public BOrderPriceInfo.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public BOrderPriceInfo.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public BOrderPriceInfo.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public BOrderPriceInfo.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of this exact type takes the field-by-field merge below; any other message is
         * merged by the base class through descriptors.
         */
        @Override
        public BOrderPriceInfo.Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof BOrderPriceInfo) {
                return mergeFrom((BOrderPriceInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merge rules: coupons are merged recursively, non-zero scalars overwrite, and cart
         * entries are appended. A zero scalar in other leaves the current value, so if this
         * benefit is 500, merging a benefit of 0 keeps 500 while merging 200 gives 200. Merging
         * DEFAULT_INSTANCE returns at once.
         */
        public BOrderPriceInfo.Builder mergeFrom(BOrderPriceInfo other) {
            if (other == BOrderPriceInfo.getDefaultInstance()) return this;
            if (other.hasCouponIndex()) {
                mergeCouponIndex(other.getCouponIndex());
            }
            if (other.hasPostCouponIndex()) {
                mergePostCouponIndex(other.getPostCouponIndex());
            }
            if (other.getTastingCoinTotal() != 0) {
                setTastingCoinTotal(other.getTastingCoinTotal());
            }
            if (other.getBenefit() != 0L) {
                setBenefit(other.getBenefit());
            }
            if (other.getTransFee() != 0L) {
                setTransFee(other.getTransFee());
            }
            if (other.getProductAmountTotal() != 0L) {
                setProductAmountTotal(other.getProductAmountTotal());
            }
            if (other.getOrderAmountTotal() != 0L) {
                setOrderAmountTotal(other.getOrderAmountTotal());
            }
            // Plain list mode: if this builder's list is empty it adopts other's list by
            // reference, with no copy, and clears the ownership bit. That makes the list count as
            // shared, so the first later edit copies it before changing anything.
            if (buyCartInfoBuilder_ == null) {
                if (!other.buyCartInfo_.isEmpty()) {
                    if (buyCartInfo_.isEmpty()) {
                        buyCartInfo_ = other.buyCartInfo_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise it takes a private copy first if needed, then appends other's
                        // entries after the existing ones, keeping their order.
                        ensureBuyCartInfoIsMutable();
                        buyCartInfo_.addAll(other.buyCartInfo_);
                    }
                    onChanged();
                }
            } else {
                if (!other.buyCartInfo_.isEmpty()) {
                    // An empty field builder is discarded so the list can be adopted by reference
                    // as in plain mode; a new field builder is made only when the base-class flag
                    // forces one.
                    if (buyCartInfoBuilder_.isEmpty()) {
                        buyCartInfoBuilder_.dispose();
                        buyCartInfoBuilder_ = null;
                        buyCartInfo_ = other.buyCartInfo_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        buyCartInfoBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getBuyCartInfoFieldBuilder() : null;
                    } else {
                        buyCartInfoBuilder_.addAllMessages(other.buyCartInfo_);
                    }
                }
            }
            if (other.getBenefitAll() != 0L) {
                setBenefitAll(other.getBenefitAll());
            }
            // Unknown fields from other are merged into this builder's set.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so a builder of this type always counts as initialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and merges it in. On a parse error the partly read message is
         * still merged in the finally block before the exception escapes, so this builder keeps
         * the fields decoded up to the point of failure.
         */
        @Override
        public BOrderPriceInfo.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            BOrderPriceInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BOrderPriceInfo) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the protocol
                // exception wraps one, otherwise the protocol exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 (0x1) marks that buyCartInfo_ is an ArrayList owned by this builder and safe to
         * change in place. When it is clear, the list may be shared with a built message or with
         * another message and has to be copied before any change.
         */
        private int bitField0_;

        /**
         * At most one of couponIndex_ and couponIndexBuilder_ is in use at a time: once the field
         * builder exists, couponIndex_ is set to null and the builder holds the value.
         */
        private BCouponIndex couponIndex_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BCouponIndex, BCouponIndex.Builder, BCouponIndexOrBuilder> couponIndexBuilder_;

        /**
         * <pre>
         *优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
         *
         * @return Whether the couponIndex field is set.
         */
        public boolean hasCouponIndex() {
            // The mere existence of the field builder counts as present, so calling
            // getCouponIndexBuilder marks the coupon as set even if nothing is changed on it.
            return couponIndexBuilder_ != null || couponIndex_ != null;
        }

        /**
         * <pre>
         *优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
         *
         * @return The couponIndex.
         */
        public BCouponIndex getCouponIndex() {
            if (couponIndexBuilder_ == null) {
                return couponIndex_ == null ? BCouponIndex.getDefaultInstance() : couponIndex_;
            } else {
                return couponIndexBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
         */
        public BOrderPriceInfo.Builder setCouponIndex(BCouponIndex value) {
            // In plain mode null is rejected with a NullPointerException; in field-builder mode
            // the value replaces the builder's current message.
            if (couponIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                couponIndex_ = value;
                onChanged();
            } else {
                couponIndexBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
         */
        public BOrderPriceInfo.Builder setCouponIndex(
                BCouponIndex.Builder builderForValue) {
            // The passed builder is built immediately, so later edits to it do not reach this
            // field.
            if (couponIndexBuilder_ == null) {
                couponIndex_ = builderForValue.build();
                onChanged();
            } else {
                couponIndexBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
         */
        public BOrderPriceInfo.Builder mergeCouponIndex(BCouponIndex value) {
            // If a coupon is already held, value's set fields are merged into a copy of it; if
            // none is held, value is stored as it is.
            if (couponIndexBuilder_ == null) {
                if (couponIndex_ != null) {
                    couponIndex_ =
                            BCouponIndex.newBuilder(couponIndex_).mergeFrom(value).buildPartial();
                } else {
                    couponIndex_ = value;
                }
                onChanged();
            } else {
                couponIndexBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         *优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
         */
        public BOrderPriceInfo.Builder clearCouponIndex() {
            // Drops both the plain value and any field builder, so hasCouponIndex returns false
            // afterwards.
            if (couponIndexBuilder_ == null) {
                couponIndex_ = null;
                onChanged();
            } else {
                couponIndex_ = null;
                couponIndexBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         *优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
         */
        public BCouponIndex.Builder getCouponIndexBuilder() {

            // Switches the field into builder mode for good, until it is cleared, and marks it
            // present. The returned nested builder writes straight into this builder's state.
            onChanged();
            return getCouponIndexFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
         */
        public BCouponIndexOrBuilder getCouponIndexOrBuilder() {
            if (couponIndexBuilder_ != null) {
                return couponIndexBuilder_.getMessageOrBuilder();
            } else {
                return couponIndex_ == null ?
                        BCouponIndex.getDefaultInstance() : couponIndex_;
            }
        }

        /**
         * <pre>
         *优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex coupon_index = 1;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BCouponIndex, BCouponIndex.Builder, BCouponIndexOrBuilder>
        getCouponIndexFieldBuilder() {
            // Creates the single-field builder lazily, seeded with the current value (the default
            // instance when unset) and linked to this builder as parent. couponIndex_ is then set
            // to null so there are never two copies of the value.
            if (couponIndexBuilder_ == null) {
                couponIndexBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BCouponIndex, BCouponIndex.Builder, BCouponIndexOrBuilder>(
                        getCouponIndex(),
                        getParentForChildren(),
                        isClean());
                couponIndex_ = null;
            }
            return couponIndexBuilder_;
        }

        private BCouponIndex postCouponIndex_;
        private com.google.protobuf.SingleFieldBuilderV3<
                BCouponIndex, BCouponIndex.Builder, BCouponIndexOrBuilder> postCouponIndexBuilder_;

        /**
         * <pre>
         *邮费优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
         *
         * @return Whether the postCouponIndex field is set.
         */
        public boolean hasPostCouponIndex() {
            // Same rule as for coupon_index: a field builder that exists counts as present.
            return postCouponIndexBuilder_ != null || postCouponIndex_ != null;
        }

        /**
         * <pre>
         *邮费优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
         *
         * @return The postCouponIndex.
         */
        public BCouponIndex getPostCouponIndex() {
            if (postCouponIndexBuilder_ == null) {
                return postCouponIndex_ == null ? BCouponIndex.getDefaultInstance() : postCouponIndex_;
            } else {
                return postCouponIndexBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *邮费优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
         */
        public BOrderPriceInfo.Builder setPostCouponIndex(BCouponIndex value) {
            // Mirrors setCouponIndex, with null rejected in plain mode.
            if (postCouponIndexBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                postCouponIndex_ = value;
                onChanged();
            } else {
                postCouponIndexBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *邮费优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
         */
        public BOrderPriceInfo.Builder setPostCouponIndex(
                BCouponIndex.Builder builderForValue) {
            if (postCouponIndexBuilder_ == null) {
                postCouponIndex_ = builderForValue.build();
                onChanged();
            } else {
                postCouponIndexBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *邮费优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
         */
        public BOrderPriceInfo.Builder mergePostCouponIndex(BCouponIndex value) {
            // Mirrors mergeCouponIndex: field-wise merge into an existing coupon, or plain
            // assignment when none is held.
            if (postCouponIndexBuilder_ == null) {
                if (postCouponIndex_ != null) {
                    postCouponIndex_ =
                            BCouponIndex.newBuilder(postCouponIndex_).mergeFrom(value).buildPartial();
                } else {
                    postCouponIndex_ = value;
                }
                onChanged();
            } else {
                postCouponIndexBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         *邮费优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
         */
        public BOrderPriceInfo.Builder clearPostCouponIndex() {
            // Mirrors clearCouponIndex; any field builder is discarded too.
            if (postCouponIndexBuilder_ == null) {
                postCouponIndex_ = null;
                onChanged();
            } else {
                postCouponIndex_ = null;
                postCouponIndexBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         *邮费优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
         */
        public BCouponIndex.Builder getPostCouponIndexBuilder() {

            // Switches the postage coupon into builder mode and marks it present, as
            // getCouponIndexBuilder does for field 1.
            onChanged();
            return getPostCouponIndexFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *邮费优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
         */
        public BCouponIndexOrBuilder getPostCouponIndexOrBuilder() {
            if (postCouponIndexBuilder_ != null) {
                return postCouponIndexBuilder_.getMessageOrBuilder();
            } else {
                return postCouponIndex_ == null ?
                        BCouponIndex.getDefaultInstance() : postCouponIndex_;
            }
        }

        /**
         * <pre>
         *邮费优惠券
         * </pre>
         *
         * <code>.billion.protobuf.BCouponIndex post_coupon_index = 2;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                BCouponIndex, BCouponIndex.Builder, BCouponIndexOrBuilder>
        getPostCouponIndexFieldBuilder() {
            // Lazy single-field builder for field 2, seeded with the current value; the plain
            // reference is set to null once it exists.
            if (postCouponIndexBuilder_ == null) {
                postCouponIndexBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BCouponIndex, BCouponIndex.Builder, BCouponIndexOrBuilder>(
                        getPostCouponIndex(),
                        getParentForChildren(),
                        isClean());
                postCouponIndex_ = null;
            }
            return postCouponIndexBuilder_;
        }

        private int tastingCoinTotal_;

        /**
         * <pre>
         *总体减免试吃币总额（单位：分）
         * </pre>
         *
         * <code>int32 tasting_coin_total = 3;</code>
         *
         * @return The tastingCoinTotal.
         */
        @Override
        public int getTastingCoinTotal() {
            return tastingCoinTotal_;
        }

        /**
         * <pre>
         *总体减免试吃币总额（单位：分）
         * </pre>
         *
         * <code>int32 tasting_coin_total = 3;</code>
         *
         * @param value The tastingCoinTotal to set.
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder setTastingCoinTotal(int value) {

            // No range check; any int is accepted, and a negative value is stored and later
            // written as a 10-byte varint.
            tastingCoinTotal_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *总体减免试吃币总额（单位：分）
         * </pre>
         *
         * <code>int32 tasting_coin_total = 3;</code>
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder clearTastingCoinTotal() {

            // Clearing stores 0, which is also what a value of zero looks like on the wire.
            tastingCoinTotal_ = 0;
            onChanged();
            return this;
        }

        private long benefit_;

        /**
         * <pre>
         *总体减免金额（单位：分）
         * </pre>
         *
         * <code>int64 benefit = 4;</code>
         *
         * @return The benefit.
         */
        @Override
        public long getBenefit() {
            return benefit_;
        }

        /**
         * <pre>
         *总体减免金额（单位：分）
         * </pre>
         *
         * <code>int64 benefit = 4;</code>
         *
         * @param value The benefit to set.
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder setBenefit(long value) {

            // Accepts any long, including negatives; setting 0 has the same effect as
            // clearBenefit.
            benefit_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *总体减免金额（单位：分）
         * </pre>
         *
         * <code>int64 benefit = 4;</code>
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder clearBenefit() {

            benefit_ = 0L;
            onChanged();
            return this;
        }

        private long transFee_;

        /**
         * <pre>
         *邮费总额（单位：分）
         * </pre>
         *
         * <code>int64 trans_fee = 5;</code>
         *
         * @return The transFee.
         */
        @Override
        public long getTransFee() {
            return transFee_;
        }

        /**
         * <pre>
         *邮费总额（单位：分）
         * </pre>
         *
         * <code>int64 trans_fee = 5;</code>
         *
         * @param value The transFee to set.
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder setTransFee(long value) {

            // Unchecked assignment; onChanged tells an attached parent builder that this builder
            // changed.
            transFee_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *邮费总额（单位：分）
         * </pre>
         *
         * <code>int64 trans_fee = 5;</code>
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder clearTransFee() {

            transFee_ = 0L;
            onChanged();
            return this;
        }

        private long productAmountTotal_;

        /**
         * <pre>
         *商品总价格（单位：分)
         * </pre>
         *
         * <code>int64 product_amount_total = 6;</code>
         *
         * @return The productAmountTotal.
         */
        @Override
        public long getProductAmountTotal() {
            return productAmountTotal_;
        }

        /**
         * <pre>
         *商品总价格（单位：分)
         * </pre>
         *
         * <code>int64 product_amount_total = 6;</code>
         *
         * @param value The productAmountTotal to set.
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder setProductAmountTotal(long value) {

            // Unchecked assignment of the full signed range.
            productAmountTotal_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *商品总价格（单位：分)
         * </pre>
         *
         * <code>int64 product_amount_total = 6;</code>
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder clearProductAmountTotal() {

            productAmountTotal_ = 0L;
            onChanged();
            return this;
        }

        private long orderAmountTotal_;

        /**
         * <pre>
         *订单总金额(单位：分)
         * </pre>
         *
         * <code>int64 order_amount_total = 7;</code>
         *
         * @return The orderAmountTotal.
         */
        @Override
        public long getOrderAmountTotal() {
            return orderAmountTotal_;
        }

        /**
         * <pre>
         *订单总金额(单位：分)
         * </pre>
         *
         * <code>int64 order_amount_total = 7;</code>
         *
         * @param value The orderAmountTotal to set.
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder setOrderAmountTotal(long value) {

            // Unchecked assignment; a value of 0 is not written by writeTo.
            orderAmountTotal_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *订单总金额(单位：分)
         * </pre>
         *
         * <code>int64 order_amount_total = 7;</code>
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder clearOrderAmountTotal() {

            orderAmountTotal_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list with the ownership bit clear, so no ArrayList
         * is allocated until the first edit.
         */
        private List<BBuyCartInfo> buyCartInfo_ =
                java.util.Collections.emptyList();

        /**
         * Copy-on-write guard. Example: after mergeFrom has adopted another message's three-entry
         * list, the first addBuyCartInfo copies those three into a new ArrayList, sets the bit and
         * appends, giving four entries while the other message's list stays at three.
         */
        private void ensureBuyCartInfoIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                buyCartInfo_ = new java.util.ArrayList<BBuyCartInfo>(buyCartInfo_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Once created, this builder holds the list and buyCartInfo_ is null, so every list method
         * checks it first.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                BBuyCartInfo, BBuyCartInfo.Builder,
                BBuyCartInfoOrBuilder> buyCartInfoBuilder_;

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public List<BBuyCartInfo> getBuyCartInfoList() {
            // Returns a read-only view over the live list, so later edits through this builder
            // show up in a view obtained earlier.
            if (buyCartInfoBuilder_ == null) {
                return java.util.Collections.unmodifiableList(buyCartInfo_);
            } else {
                return buyCartInfoBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public int getBuyCartInfoCount() {
            if (buyCartInfoBuilder_ == null) {
                return buyCartInfo_.size();
            } else {
                return buyCartInfoBuilder_.getCount();
            }
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BBuyCartInfo getBuyCartInfo(int index) {
            if (buyCartInfoBuilder_ == null) {
                return buyCartInfo_.get(index);
            } else {
                return buyCartInfoBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BOrderPriceInfo.Builder setBuyCartInfo(
                int index, BBuyCartInfo value) {
            // In plain mode a null value throws, the list is made private first and List.set
            // requires an index already in range.
            if (buyCartInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBuyCartInfoIsMutable();
                buyCartInfo_.set(index, value);
                onChanged();
            } else {
                buyCartInfoBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BOrderPriceInfo.Builder setBuyCartInfo(
                int index, BBuyCartInfo.Builder builderForValue) {
            if (buyCartInfoBuilder_ == null) {
                ensureBuyCartInfoIsMutable();
                buyCartInfo_.set(index, builderForValue.build());
                onChanged();
            } else {
                buyCartInfoBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BOrderPriceInfo.Builder addBuyCartInfo(BBuyCartInfo value) {
            // Appends at the end; in plain mode a null value throws before the list is touched.
            if (buyCartInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBuyCartInfoIsMutable();
                buyCartInfo_.add(value);
                onChanged();
            } else {
                buyCartInfoBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BOrderPriceInfo.Builder addBuyCartInfo(
                int index, BBuyCartInfo value) {
            // Inserts at index, shifting later entries up by one; index may equal the current
            // count to append.
            if (buyCartInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBuyCartInfoIsMutable();
                buyCartInfo_.add(index, value);
                onChanged();
            } else {
                buyCartInfoBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BOrderPriceInfo.Builder addBuyCartInfo(
                BBuyCartInfo.Builder builderForValue) {
            if (buyCartInfoBuilder_ == null) {
                ensureBuyCartInfoIsMutable();
                buyCartInfo_.add(builderForValue.build());
                onChanged();
            } else {
                buyCartInfoBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BOrderPriceInfo.Builder addBuyCartInfo(
                int index, BBuyCartInfo.Builder builderForValue) {
            if (buyCartInfoBuilder_ == null) {
                ensureBuyCartInfoIsMutable();
                buyCartInfo_.add(index, builderForValue.build());
                onChanged();
            } else {
                buyCartInfoBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BOrderPriceInfo.Builder addAllBuyCartInfo(
                Iterable<? extends BBuyCartInfo> values) {
            // Makes the list private, then appends values in iteration order through the library
            // helper; in field-builder mode the repeated builder takes them instead.
            if (buyCartInfoBuilder_ == null) {
                ensureBuyCartInfoIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, buyCartInfo_);
                onChanged();
            } else {
                buyCartInfoBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BOrderPriceInfo.Builder clearBuyCartInfo() {
            // In plain mode this returns to the shared empty list with the bit cleared, so no copy
            // is kept; in field-builder mode the repeated builder is emptied in place.
            if (buyCartInfoBuilder_ == null) {
                buyCartInfo_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                buyCartInfoBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BOrderPriceInfo.Builder removeBuyCartInfo(int index) {
            // Removes the entry at index and shifts later ones down; the list is made private
            // first so a shared list is never modified.
            if (buyCartInfoBuilder_ == null) {
                ensureBuyCartInfoIsMutable();
                buyCartInfo_.remove(index);
                onChanged();
            } else {
                buyCartInfoBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BBuyCartInfo.Builder getBuyCartInfoBuilder(
                int index) {
            // Switches the list into field-builder mode and returns a builder for one entry; edits
            // to it show up in the next build.
            return getBuyCartInfoFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BBuyCartInfoOrBuilder getBuyCartInfoOrBuilder(
                int index) {
            if (buyCartInfoBuilder_ == null) {
                return buyCartInfo_.get(index);
            } else {
                return buyCartInfoBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public List<? extends BBuyCartInfoOrBuilder>
        getBuyCartInfoOrBuilderList() {
            // In field-builder mode entries may come back as builders; in plain mode a read-only
            // view of the messages is returned.
            if (buyCartInfoBuilder_ != null) {
                return buyCartInfoBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(buyCartInfo_);
            }
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BBuyCartInfo.Builder addBuyCartInfoBuilder() {
            // Appends a default entry and returns its builder; the entry is counted and written
            // even if it is never changed.
            return getBuyCartInfoFieldBuilder().addBuilder(
                    BBuyCartInfo.getDefaultInstance());
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public BBuyCartInfo.Builder addBuyCartInfoBuilder(
                int index) {
            return getBuyCartInfoFieldBuilder().addBuilder(
                    index, BBuyCartInfo.getDefaultInstance());
        }

        /**
         * <pre>
         * 购物车信息
         * </pre>
         *
         * <code>repeated .billion.protobuf.BBuyCartInfo buy_cart_info = 8;</code>
         */
        public List<BBuyCartInfo.Builder>
        getBuyCartInfoBuilderList() {
            return getBuyCartInfoFieldBuilder().getBuilderList();
        }

        /**
         * Creates the repeated builder lazily and passes it the current list plus the ownership
         * bit, which tells it whether it may change that list in place or must copy it first.
         * buyCartInfo_ is then set to null so the list has a single owner.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                BBuyCartInfo, BBuyCartInfo.Builder,
                BBuyCartInfoOrBuilder>
        getBuyCartInfoFieldBuilder() {
            if (buyCartInfoBuilder_ == null) {
                buyCartInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        BBuyCartInfo, BBuyCartInfo.Builder,
                        BBuyCartInfoOrBuilder>(
                        buyCartInfo_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                buyCartInfo_ = null;
            }
            return buyCartInfoBuilder_;
        }

        /**
         * Builder-side value for field 9, copied as it is by buildPartial.
         */
        private long benefitAll_;

        /**
         * <pre>
         *总减免优惠
         * </pre>
         *
         * <code>int64 benefit_all = 9;</code>
         *
         * @return The benefitAll.
         */
        @Override
        public long getBenefitAll() {
            return benefitAll_;
        }

        /**
         * <pre>
         *总减免优惠
         * </pre>
         *
         * <code>int64 benefit_all = 9;</code>
         *
         * @param value The benefitAll to set.
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder setBenefitAll(long value) {

            // Unchecked assignment; setting 0 has the same effect as clearing.
            benefitAll_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *总减免优惠
         * </pre>
         *
         * <code>int64 benefit_all = 9;</code>
         *
         * @return This builder for chaining.
         */
        public BOrderPriceInfo.Builder clearBenefitAll() {

            benefitAll_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Narrows the return type only; the base class replaces the unknown-field set.
         */
        @Override
        public final BOrderPriceInfo.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final BOrderPriceInfo.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.quavedex.library_common.pb.model.order.BOrderPriceInfo)
    }

    // @@protoc_insertion_point(class_scope:com.quavedex.library_common.pb.model.order.BOrderPriceInfo)
    private static final BOrderPriceInfo DEFAULT_INSTANCE;

    static {
        // Built once at class load with the no-argument constructor: null coupons, zero scalars
        // and the immutable empty list.
        DEFAULT_INSTANCE = new BOrderPriceInfo();
    }

    /**
     * Shared empty instance. mergeFrom and toBuilder compare against it by reference, and the
     * getters of absent fields never return it for this type, only BCouponIndex's own default.
     */
    public static BOrderPriceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser whose parsePartialFrom runs the stream constructor; the other parse entry
     * points it inherits also check isInitialized, which always passes for this type.
     */
    private static final Parser<BOrderPriceInfo>
            PARSER = new com.google.protobuf.AbstractParser<BOrderPriceInfo>() {
        @Override
        public BOrderPriceInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BOrderPriceInfo(input, extensionRegistry);
        }
    };

    /**
     * Static access to the shared parser, for example when a containing message reads this one as
     * a nested field.
     */
    public static Parser<BOrderPriceInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<BOrderPriceInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Same singleton as getDefaultInstance, reached through an instance.
     */
    @Override
    public BOrderPriceInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
