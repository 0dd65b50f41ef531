/*
 * Enumerates business states; each constant's ordinal follows its declared order, so reordering
 * entries changes any ordinal-based mapping.
 */
package com.quavedex.baiping.modulemessage.entity.response

enum class BusinessState {
    BUSINESS_STATE_INVALID,
    BUSINESS_STATE_BE_ON_LINE,
    BUSINESS_STATE_ON_LINE,
    BUSINESS_STATE_OFF_LINE,
    BUSINESS_STATE_SOLD,
    BUSINESS_STATE_BE_CHECK,
    BUSINESS_STATE_RUNNING,
    BUSINESS_STATE_LOTTERY,
    BUSINESS_STATE_ENDED,
    BUSINESS_STATE_EXPIRED
}
