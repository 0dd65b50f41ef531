/*
 * Maps the integer order-state codes used on the protobuf wire to Java enum constants and back,
 * and links each constant to its entry in a protobuf enum descriptor. forNumber turns a number
 * into a constant through a switch, and getNumber goes the other way. getValueDescriptor and
 * valueOf(EnumValueDescriptor) pair constants with descriptor values by declaration position. The
 * descriptor is the first enum type in BOrderStateProto's file descriptor, so the declaration
 * order here has to match that enum's value order.
 */
package com.quavedex.library_common.pb.constant;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Declaration order does not follow the numeric codes (99 is declared before 21), so ordinal() and
 * getNumber() are unrelated and ordinals say nothing about code order.
 */
public enum BOrderState implements ProtocolMessageEnum {
    /**
     * <code>B_ORDER_STATE_INVALID = 0;</code>
     */
    B_ORDER_STATE_INVALID(0),
    /**
     * <code>B_ORDER_STATE_CLOSE = -10;</code>
     */
    B_ORDER_STATE_CLOSE(-10),
    /**
     * <code>B_ORDER_STATE_CANCEL = -1;</code>
     */
    B_ORDER_STATE_CANCEL(-1),
    /**
     * <code>B_ORDER_STATE_WAITING_PAY = 1;</code>
     */
    B_ORDER_STATE_WAITING_PAY(1),
    /**
     * <code>B_ORDER_STATE_UN_DELIVER = 2;</code>
     */
    B_ORDER_STATE_UN_DELIVER(2),
    /**
     * <code>B_ORDER_STATE_WAITING_CHECK = 5;</code>
     */
    B_ORDER_STATE_WAITING_CHECK(5),
    /**
     * <code>B_ORDER_STATE_WAITING_RECEIPT = 10;</code>
     */
    B_ORDER_STATE_WAITING_RECEIPT(10),
    /**
     * <code>B_ORDER_STATE_WAITING_EVALUATE = 15;</code>
     */
    B_ORDER_STATE_WAITING_EVALUATE(15),
    /**
     * <code>B_ORDER_STATE_FINISH = 20;</code>
     */
    B_ORDER_STATE_FINISH(20),
    /**
     * <code>B_ORDER_STATE_CLOSE_REDUND_FINISH = 99;</code>
     */
    B_ORDER_STATE_CLOSE_REDUND_FINISH(99),
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_PAY = 21;</code>
     */
    B_ORDER_STATE_FUSION_WAIT_PAY(21),
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_SELLER_UN_DELIVER = 22;</code>
     */
    B_ORDER_STATE_FUSION_WAIT_SELLER_UN_DELIVER(22),
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_WAREHOUSE = 23;</code>
     */
    B_ORDER_STATE_FUSION_WAIT_WAREHOUSE(23),
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_APPRAISAL = 24;</code>
     */
    B_ORDER_STATE_FUSION_WAIT_APPRAISAL(24),
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_PLATFORM_UN_DELIVER = 25;</code>
     */
    B_ORDER_STATE_FUSION_WAIT_PLATFORM_UN_DELIVER(25),
    /**
     * <code>B_ORDER_STATE_FUSION_WAITING_RECEIPT = 26;</code>
     */
    B_ORDER_STATE_FUSION_WAITING_RECEIPT(26),
    /**
     * <code>B_ORDER_STATE_FUSION_UN_NEW_PLACE_ORDER = 27;</code>
     */
    B_ORDER_STATE_FUSION_UN_NEW_PLACE_ORDER(27),
    /**
     * <code>B_ORDER_STATE_FUSION_CLOSE_ORDER = 28;</code>
     */
    B_ORDER_STATE_FUSION_CLOSE_ORDER(28),
    /**
     * <code>B_ORDER_STATE_FUSION_NEW_PLACE_ORDER_SUCCESS = 29;</code>
     */
    B_ORDER_STATE_FUSION_NEW_PLACE_ORDER_SUCCESS(29),
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_PAY_DIFF_AMOUNT = 30;</code>
     */
    B_ORDER_STATE_FUSION_WAIT_PAY_DIFF_AMOUNT(30),
    /**
     * <code>B_ORDER_STATE_FUSION_FINISH = 31;</code>
     */
    B_ORDER_STATE_FUSION_FINISH(31),
    /**
     * UNRECOGNIZED stands for a wire number with no matching constant. It reuses -1, the number of
     * B_ORDER_STATE_CANCEL, but forNumber(-1) returns B_ORDER_STATE_CANCEL and getNumber throws
     * for UNRECOGNIZED, so this -1 is never read back.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>B_ORDER_STATE_INVALID = 0;</code>
     */
    public static final int B_ORDER_STATE_INVALID_VALUE = 0;
    /**
     * <code>B_ORDER_STATE_CLOSE = -10;</code>
     */
    public static final int B_ORDER_STATE_CLOSE_VALUE = -10;
    /**
     * <code>B_ORDER_STATE_CANCEL = -1;</code>
     */
    public static final int B_ORDER_STATE_CANCEL_VALUE = -1;
    /**
     * <code>B_ORDER_STATE_WAITING_PAY = 1;</code>
     */
    public static final int B_ORDER_STATE_WAITING_PAY_VALUE = 1;
    /**
     * <code>B_ORDER_STATE_UN_DELIVER = 2;</code>
     */
    public static final int B_ORDER_STATE_UN_DELIVER_VALUE = 2;
    /**
     * <code>B_ORDER_STATE_WAITING_CHECK = 5;</code>
     */
    public static final int B_ORDER_STATE_WAITING_CHECK_VALUE = 5;
    /**
     * <code>B_ORDER_STATE_WAITING_RECEIPT = 10;</code>
     */
    public static final int B_ORDER_STATE_WAITING_RECEIPT_VALUE = 10;
    /**
     * <code>B_ORDER_STATE_WAITING_EVALUATE = 15;</code>
     */
    public static final int B_ORDER_STATE_WAITING_EVALUATE_VALUE = 15;
    /**
     * <code>B_ORDER_STATE_FINISH = 20;</code>
     */
    public static final int B_ORDER_STATE_FINISH_VALUE = 20;
    /**
     * <code>B_ORDER_STATE_CLOSE_REDUND_FINISH = 99;</code>
     */
    public static final int B_ORDER_STATE_CLOSE_REDUND_FINISH_VALUE = 99;
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_PAY = 21;</code>
     */
    public static final int B_ORDER_STATE_FUSION_WAIT_PAY_VALUE = 21;
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_SELLER_UN_DELIVER = 22;</code>
     */
    public static final int B_ORDER_STATE_FUSION_WAIT_SELLER_UN_DELIVER_VALUE = 22;
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_WAREHOUSE = 23;</code>
     */
    public static final int B_ORDER_STATE_FUSION_WAIT_WAREHOUSE_VALUE = 23;
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_APPRAISAL = 24;</code>
     */
    public static final int B_ORDER_STATE_FUSION_WAIT_APPRAISAL_VALUE = 24;
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_PLATFORM_UN_DELIVER = 25;</code>
     */
    public static final int B_ORDER_STATE_FUSION_WAIT_PLATFORM_UN_DELIVER_VALUE = 25;
    /**
     * <code>B_ORDER_STATE_FUSION_WAITING_RECEIPT = 26;</code>
     */
    public static final int B_ORDER_STATE_FUSION_WAITING_RECEIPT_VALUE = 26;
    /**
     * <code>B_ORDER_STATE_FUSION_UN_NEW_PLACE_ORDER = 27;</code>
     */
    public static final int B_ORDER_STATE_FUSION_UN_NEW_PLACE_ORDER_VALUE = 27;
    /**
     * <code>B_ORDER_STATE_FUSION_CLOSE_ORDER = 28;</code>
     */
    public static final int B_ORDER_STATE_FUSION_CLOSE_ORDER_VALUE = 28;
    /**
     * <code>B_ORDER_STATE_FUSION_NEW_PLACE_ORDER_SUCCESS = 29;</code>
     */
    public static final int B_ORDER_STATE_FUSION_NEW_PLACE_ORDER_SUCCESS_VALUE = 29;
    /**
     * <code>B_ORDER_STATE_FUSION_WAIT_PAY_DIFF_AMOUNT = 30;</code>
     */
    public static final int B_ORDER_STATE_FUSION_WAIT_PAY_DIFF_AMOUNT_VALUE = 30;
    /**
     * <code>B_ORDER_STATE_FUSION_FINISH = 31;</code>
     */
    public static final int B_ORDER_STATE_FUSION_FINISH_VALUE = 31;


    /**
     * Returns the wire number stored by the constructor; for example, B_ORDER_STATE_FUSION_FINISH
     * gives 31.
     */
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so the call is rejected instead of returning
        // its placeholder -1.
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
    public static BOrderState valueOf(int value) {
        // Same lookup as forNumber, so unknown numbers also yield null here.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static BOrderState forNumber(int value) {
        // Lookup uses explicit cases rather than an array index, because the codes are sparse and
        // include negatives (-10, -1) and gaps such as 3, 4 and 32 to 98. For example,
        // forNumber(5) gives B_ORDER_STATE_WAITING_CHECK and forNumber(3) falls to default.
        switch (value) {
            case 0:
                return B_ORDER_STATE_INVALID;
            case -10:
                return B_ORDER_STATE_CLOSE;
            case -1:
                return B_ORDER_STATE_CANCEL;
            case 1:
                return B_ORDER_STATE_WAITING_PAY;
            case 2:
                return B_ORDER_STATE_UN_DELIVER;
            case 5:
                return B_ORDER_STATE_WAITING_CHECK;
            case 10:
                return B_ORDER_STATE_WAITING_RECEIPT;
            case 15:
                return B_ORDER_STATE_WAITING_EVALUATE;
            case 20:
                return B_ORDER_STATE_FINISH;
            case 99:
                return B_ORDER_STATE_CLOSE_REDUND_FINISH;
            case 21:
                return B_ORDER_STATE_FUSION_WAIT_PAY;
            case 22:
                return B_ORDER_STATE_FUSION_WAIT_SELLER_UN_DELIVER;
            case 23:
                return B_ORDER_STATE_FUSION_WAIT_WAREHOUSE;
            case 24:
                return B_ORDER_STATE_FUSION_WAIT_APPRAISAL;
            case 25:
                return B_ORDER_STATE_FUSION_WAIT_PLATFORM_UN_DELIVER;
            case 26:
                return B_ORDER_STATE_FUSION_WAITING_RECEIPT;
            case 27:
                return B_ORDER_STATE_FUSION_UN_NEW_PLACE_ORDER;
            case 28:
                return B_ORDER_STATE_FUSION_CLOSE_ORDER;
            case 29:
                return B_ORDER_STATE_FUSION_NEW_PLACE_ORDER_SUCCESS;
            case 30:
                return B_ORDER_STATE_FUSION_WAIT_PAY_DIFF_AMOUNT;
            case 31:
                return B_ORDER_STATE_FUSION_FINISH;
            // Unknown numbers give null, not UNRECOGNIZED, so callers get null and have to check
            // for it.
            default:
                return null;
        }
    }

    /**
     * Exposes the adapter that converts numbers to constants for this type through the protobuf
     * EnumLiteMap interface.
     */
    public static Internal.EnumLiteMap<BOrderState>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        BOrderState> internalValueMap =
        new Internal.EnumLiteMap<BOrderState>() {
            // Delegates to forNumber, so an unmapped number yields null here too.
            public BOrderState findValueByNumber(int number) {
                return BOrderState.forNumber(number);
            }
        };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        // UNRECOGNIZED is refused before the ordinal lookup, since it stands for a number outside
        // the known set.
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                "Can't get the descriptor of an unrecognized enum value.");
        }
        // Indexes the descriptor's values by ordinal(), which relies on declaration order matching
        // the descriptor's value order. For example, B_ORDER_STATE_CLOSE has ordinal 1 and takes
        // value index 1.
        return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        // Resolved on every call as the first enum type of BOrderStateProto's file descriptor.
        return BOrderStateProto.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values(), because values() returns a fresh array on each call.
     */
    private static final BOrderState[] VALUES = values();

    public static BOrderState valueOf(
        Descriptors.EnumValueDescriptor desc) {
        // Types are compared by reference, so a value descriptor from any other enum type is
        // rejected.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 is mapped to UNRECOGNIZED rather than used as an array index, which would
        // throw.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // Inverse of getValueDescriptor: the descriptor index equals the constant's ordinal, so
        // index 2 gives B_ORDER_STATE_CANCEL.
        return VALUES[desc.getIndex()];
    }

    /**
     * Wire number fixed at construction and returned by getNumber.
     */
    private final int value;

    /**
     * Enum constructors are implicitly private, and each constant passes its wire number here.
     */
    private BOrderState(int value) {
        this.value = value;
    }
}
