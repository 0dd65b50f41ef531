/*
 * Enumerates thirteen order status constants with no fields or methods, so only each constant's
 * name and ordinal tell them apart.
 */
package com.quavedex.baiping.modulemessage.entity.response.topic

enum class FleaOrderStatus {
    /**
     * Declared first, so its ordinal is zero.
     */
    FLEA_ORDER_STATUS_INVALID,
    FLEA_ORDER_STATUS_UNPAID,
    FLEA_ORDER_STATUS_PAYING,
    FLEA_ORDER_STATUS_PAYED,
    FLEA_ORDER_STATUS_AUDIT,
    FLEA_ORDER_STATUS_REFUNDING,
    FLEA_ORDER_STATUS_DELIVERED,
    FLEA_ORDER_STATUS_APPRAISE,
    FLEA_ORDER_STATUS_DONE,
    FLEA_ORDER_STATUS_CANCEL,
    FLEA_ORDER_STATUS_CLOSED,
    FLEA_ORDER_STATUS_PAY_SUCCESS,
    FLEA_ORDER_STATUS_PAY_FAIL,
}
