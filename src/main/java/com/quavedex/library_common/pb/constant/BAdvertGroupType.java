package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * <pre>
 *****************************************************
 * 广告组分类
 *****************************************************
 * </pre>
 */
public enum BAdvertGroupType implements ProtocolMessageEnum {
    /**
     * <code>B_ADVERT_GROUP_TYPE_INVALID = 0;</code>
     */
    B_ADVERT_GROUP_TYPE_INVALID(0),
    /**
     * <code>B_ADVERT_GROUP_TYPE_BANNER = 1;</code>
     */
    B_ADVERT_GROUP_TYPE_BANNER(1),
    /**
     * <code>B_ADVERT_GROUP_TYPE_KING_AREA = 2;</code>
     */
    B_ADVERT_GROUP_TYPE_KING_AREA(2),
    /**
     * <pre>
     * 购书专区
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_BOOK_AREA = 3;</code>
     */
    B_ADVERT_GROUP_TYPE_BOOK_AREA(3),
    /**
     * <pre>
     * 推广广告位
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_H_ADVERT = 4;</code>
     */
    B_ADVERT_GROUP_TYPE_H_ADVERT(4),
    /**
     * <pre>
     * 活动专区
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_ACTIVITY_AREA = 5;</code>
     */
    B_ADVERT_GROUP_TYPE_ACTIVITY_AREA(5),
    /**
     * <pre>
     * 领券等卡位
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_CARD_AREA = 6;</code>
     */
    B_ADVERT_GROUP_TYPE_CARD_AREA(6),
    /**
     * <code>B_ADVERT_GROUP_TYPE_SHOP_AREA = 7;</code>
     */
    B_ADVERT_GROUP_TYPE_SHOP_AREA(7),
    /**
     * <pre>
     * 个人中心
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_USER_CENTER = 8;</code>
     */
    B_ADVERT_GROUP_TYPE_USER_CENTER(8),
    /**
     * <pre>
     * 新人专区
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_NEW_USER = 9;</code>
     */
    B_ADVERT_GROUP_TYPE_NEW_USER(9),
    /**
     * <pre>
     * 商城背景图片
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_MALL_BACKGROUND = 10;</code>
     */
    B_ADVERT_GROUP_TYPE_MALL_BACKGROUND(10),
    /**
     * <pre>
     * 公告区
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_ANNOUNCEMENT = 11;</code>
     */
    B_ADVERT_GROUP_TYPE_ANNOUNCEMENT(11),
    /**
     * <pre>
     * 橱窗广告
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_SHOP_WINDOW = 12;</code>
     */
    B_ADVERT_GROUP_TYPE_SHOP_WINDOW(12),
    /**
     * <pre>
     * 主要入口
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_MAIN_ENTRANCE = 13;</code>
     */
    B_ADVERT_GROUP_TYPE_MAIN_ENTRANCE(13),
    /**
     * <code>B_ADVERT_GROUP_TYPE_ROOKIE_SHOP_WINDOW = 14;</code>
     */
    B_ADVERT_GROUP_TYPE_ROOKIE_SHOP_WINDOW(14),
    /**
     * Placeholder for wire numbers missing from the list above. It has to remain the final
     * constant, because ordinals double as descriptor indices in getValueDescriptor and
     * valueOf(EnumValueDescriptor). A new group type belongs before it, in the same order as the
     * descriptor.
     */
    UNRECOGNIZED(-1),;

    /**
     * <code>B_ADVERT_GROUP_TYPE_INVALID = 0;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_INVALID_VALUE = 0;
    /**
     * <code>B_ADVERT_GROUP_TYPE_BANNER = 1;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_BANNER_VALUE = 1;
    /**
     * <code>B_ADVERT_GROUP_TYPE_KING_AREA = 2;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_KING_AREA_VALUE = 2;
    /**
     * <pre>
     * 购书专区
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_BOOK_AREA = 3;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_BOOK_AREA_VALUE = 3;
    /**
     * <pre>
     * 推广广告位
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_H_ADVERT = 4;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_H_ADVERT_VALUE = 4;
    /**
     * <pre>
     * 活动专区
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_ACTIVITY_AREA = 5;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_ACTIVITY_AREA_VALUE = 5;
    /**
     * <pre>
     * 领券等卡位
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_CARD_AREA = 6;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_CARD_AREA_VALUE = 6;
    /**
     * <code>B_ADVERT_GROUP_TYPE_SHOP_AREA = 7;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_SHOP_AREA_VALUE = 7;
    /**
     * <pre>
     * 个人中心
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_USER_CENTER = 8;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_USER_CENTER_VALUE = 8;
    /**
     * <pre>
     * 新人专区
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_NEW_USER = 9;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_NEW_USER_VALUE = 9;
    /**
     * <pre>
     * 商城背景图片
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_MALL_BACKGROUND = 10;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_MALL_BACKGROUND_VALUE = 10;
    /**
     * <pre>
     * 公告区
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_ANNOUNCEMENT = 11;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_ANNOUNCEMENT_VALUE = 11;
    /**
     * <pre>
     * 橱窗广告
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_SHOP_WINDOW = 12;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_SHOP_WINDOW_VALUE = 12;
    /**
     * <pre>
     * 主要入口
     * </pre>
     *
     * <code>B_ADVERT_GROUP_TYPE_MAIN_ENTRANCE = 13;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_MAIN_ENTRANCE_VALUE = 13;
    /**
     * <code>B_ADVERT_GROUP_TYPE_ROOKIE_SHOP_WINDOW = 14;</code>
     */
    public static final int B_ADVERT_GROUP_TYPE_ROOKIE_SHOP_WINDOW_VALUE = 14;


    /**
     * UNRECOGNIZED carries no real number, so asking for one throws rather than exposing its -1.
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
    public static BAdvertGroupType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static BAdvertGroupType forNumber(int value) {
        // Numbers 0 to 14 are contiguous here, so each number equals its constant's ordinal.
        // getNumber and forNumber still go through the explicit value, not the ordinal.
        switch (value) {
            case 0:
                return B_ADVERT_GROUP_TYPE_INVALID;
            case 1:
                return B_ADVERT_GROUP_TYPE_BANNER;
            case 2:
                return B_ADVERT_GROUP_TYPE_KING_AREA;
            case 3:
                return B_ADVERT_GROUP_TYPE_BOOK_AREA;
            case 4:
                return B_ADVERT_GROUP_TYPE_H_ADVERT;
            case 5:
                return B_ADVERT_GROUP_TYPE_ACTIVITY_AREA;
            case 6:
                return B_ADVERT_GROUP_TYPE_CARD_AREA;
            case 7:
                return B_ADVERT_GROUP_TYPE_SHOP_AREA;
            case 8:
                return B_ADVERT_GROUP_TYPE_USER_CENTER;
            case 9:
                return B_ADVERT_GROUP_TYPE_NEW_USER;
            case 10:
                return B_ADVERT_GROUP_TYPE_MALL_BACKGROUND;
            case 11:
                return B_ADVERT_GROUP_TYPE_ANNOUNCEMENT;
            case 12:
                return B_ADVERT_GROUP_TYPE_SHOP_WINDOW;
            case 13:
                return B_ADVERT_GROUP_TYPE_MAIN_ENTRANCE;
            case 14:
                return B_ADVERT_GROUP_TYPE_ROOKIE_SHOP_WINDOW;
            default:
                // Any other number, such as 15 or -1, yields null rather than UNRECOGNIZED, so
                // callers must handle null.
                return null;
        }
    }

    public static Internal.EnumLiteMap<BAdvertGroupType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Shared lookup returned by internalGetValueMap. It returns the same null as forNumber for
     * unlisted numbers.
     */
    private static final Internal.EnumLiteMap<
            BAdvertGroupType> internalValueMap =
            new Internal.EnumLiteMap<BAdvertGroupType>() {
                public BAdvertGroupType findValueByNumber(int number) {
                    return BAdvertGroupType.forNumber(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        // UNRECOGNIZED has ordinal 15, one past the fifteen listed values, so there is no
        // descriptor to return.
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Relies on declaration order matching the descriptor. For example,
        // B_ADVERT_GROUP_TYPE_SHOP_WINDOW has ordinal 12 and must be descriptor value 12.
        return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        return com.quavedex.library_common.pb.constant.BAdvertGroupTypeProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Kept once because values() copies the array on every call.
     */
    private static final BAdvertGroupType[] VALUES = values();

    public static BAdvertGroupType valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Identity check on the enum descriptor. A value descriptor of any other enum type is
        // rejected before its index is used.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // Index -1 marks a value descriptor outside the declared list and maps to UNRECOGNIZED
        // instead of an array access.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // Valid indices run from 0 to 14 and select the constant at that ordinal.
        return VALUES[desc.getIndex()];
    }

    private final int value;

    private BAdvertGroupType(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.quavedex.library_common.pb.constant.BAdvertGroupType)
}
