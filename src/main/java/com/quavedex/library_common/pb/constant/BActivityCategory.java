package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * <pre>
 * 活动类别
 * </pre>
 *
 * Protobuf enum {@code com.quavedex.library_common.pb.constant.BActivityCategory}
 */
public enum BActivityCategory implements ProtocolMessageEnum {
    /**
     * <code>B_ACTIVITY_CATEGORY_INVALID = 0;</code>
     */
    B_ACTIVITY_CATEGORY_INVALID(0),
    /**
     * <pre>
     * 满减活动
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_QUOTA_MINUS = 1;</code>
     */
    B_ACTIVITY_CATEGORY_QUOTA_MINUS(1),
    /**
     * <pre>
     * 一件立减
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_PIECE_MINUS = 2;</code>
     */
    B_ACTIVITY_CATEGORY_PIECE_MINUS(2),
    /**
     * <pre>
     * 随心选
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_CASUAL_SELECT = 3;</code>
     */
    B_ACTIVITY_CATEGORY_CASUAL_SELECT(3),
    /**
     * <pre>
     * 折扣优惠
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_DISCOUNT = 4;</code>
     */
    B_ACTIVITY_CATEGORY_DISCOUNT(4),
    /**
     * <code>B_ACTIVITY_CATEGORY_TASTE = 5;</code>
     */
    B_ACTIVITY_CATEGORY_TASTE(5),
    /**
     * <pre>
     * 秒杀
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_SEC_KILL = 6;</code>
     */
    B_ACTIVITY_CATEGORY_SEC_KILL(6),
    /**
     * <pre>
     * 无活动 正常价格
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_NORMAL = 7;</code>
     */
    B_ACTIVITY_CATEGORY_NORMAL(7),
    /**
     * <pre>
     * 活动未开始 or 已结束
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_FAILURE = 8;</code>
     */
    B_ACTIVITY_CATEGORY_FAILURE(8),
    /**
     * <code>B_ACTIVITY_CATEGORY_UNABLE_PURCHASE = 9;</code>
     */
    B_ACTIVITY_CATEGORY_UNABLE_PURCHASE(9),
    /**
     * Stands for a wire number this enum does not list. It must stay last, because
     * getValueDescriptor and valueOf(EnumValueDescriptor) use ordinals as descriptor indices. New
     * constants go before it, in descriptor order.
     */
    UNRECOGNIZED(-1),;

    /**
     * <code>B_ACTIVITY_CATEGORY_INVALID = 0;</code>
     */
    public static final int B_ACTIVITY_CATEGORY_INVALID_VALUE = 0;
    /**
     * <pre>
     * 满减活动
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_QUOTA_MINUS = 1;</code>
     */
    public static final int B_ACTIVITY_CATEGORY_QUOTA_MINUS_VALUE = 1;
    /**
     * <pre>
     * 一件立减
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_PIECE_MINUS = 2;</code>
     */
    public static final int B_ACTIVITY_CATEGORY_PIECE_MINUS_VALUE = 2;
    /**
     * <pre>
     * 随心选
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_CASUAL_SELECT = 3;</code>
     */
    public static final int B_ACTIVITY_CATEGORY_CASUAL_SELECT_VALUE = 3;
    /**
     * <pre>
     * 折扣优惠
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_DISCOUNT = 4;</code>
     */
    public static final int B_ACTIVITY_CATEGORY_DISCOUNT_VALUE = 4;
    /**
     * <code>B_ACTIVITY_CATEGORY_TASTE = 5;</code>
     */
    public static final int B_ACTIVITY_CATEGORY_TASTE_VALUE = 5;
    /**
     * <pre>
     * 秒杀
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_SEC_KILL = 6;</code>
     */
    public static final int B_ACTIVITY_CATEGORY_SEC_KILL_VALUE = 6;
    /**
     * <pre>
     * 无活动 正常价格
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_NORMAL = 7;</code>
     */
    public static final int B_ACTIVITY_CATEGORY_NORMAL_VALUE = 7;
    /**
     * <pre>
     * 活动未开始 or 已结束
     * </pre>
     *
     * <code>B_ACTIVITY_CATEGORY_FAILURE = 8;</code>
     */
    public static final int B_ACTIVITY_CATEGORY_FAILURE_VALUE = 8;
    /**
     * <code>B_ACTIVITY_CATEGORY_UNABLE_PURCHASE = 9;</code>
     */
    public static final int B_ACTIVITY_CATEGORY_UNABLE_PURCHASE_VALUE = 9;


    /**
     * Throws for UNRECOGNIZED, since it has no real number. The -1 passed to its constructor is
     * never returned from here.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BActivityCategory valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static BActivityCategory forNumber(int value) {
        // Returns null, not UNRECOGNIZED, for any number outside 0 to 9, such as 10 or -1, so
        // callers must check for null.
        switch (value) {
            case 0:
                return B_ACTIVITY_CATEGORY_INVALID;
            case 1:
                return B_ACTIVITY_CATEGORY_QUOTA_MINUS;
            case 2:
                return B_ACTIVITY_CATEGORY_PIECE_MINUS;
            case 3:
                return B_ACTIVITY_CATEGORY_CASUAL_SELECT;
            case 4:
                return B_ACTIVITY_CATEGORY_DISCOUNT;
            case 5:
                return B_ACTIVITY_CATEGORY_TASTE;
            case 6:
                return B_ACTIVITY_CATEGORY_SEC_KILL;
            case 7:
                return B_ACTIVITY_CATEGORY_NORMAL;
            case 8:
                return B_ACTIVITY_CATEGORY_FAILURE;
            case 9:
                return B_ACTIVITY_CATEGORY_UNABLE_PURCHASE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<BActivityCategory>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lookup handed out by internalGetValueMap. It returns the same null as forNumber for unlisted
     * numbers.
     */
    private static final Internal.EnumLiteMap<
            BActivityCategory> internalValueMap =
            new Internal.EnumLiteMap<BActivityCategory>() {
                public BActivityCategory findValueByNumber(int number) {
                    return BActivityCategory.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        // UNRECOGNIZED has no descriptor entry. Its ordinal of 10 would index past the ten listed
        // values.
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Ordinal equals descriptor index only while constants are declared in descriptor order.
        // For example, B_ACTIVITY_CATEGORY_SEC_KILL has ordinal 6 and index 6.
        return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        return com.quavedex.library_common.pb.constant.BActivityCategoryProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached because values() returns a fresh copy on each call.
     */
    private static final BActivityCategory[] VALUES = values();

    public static BActivityCategory valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Reference comparison, so a descriptor from another enum type is rejected even if its
        // index would fit.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // A descriptor index of -1 maps to UNRECOGNIZED instead of indexing VALUES.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private BActivityCategory(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.quavedex.library_common.pb.constant.BActivityCategory)
}
