/*
 * Enumerates business kinds: an unspecified value, plus flea and draw.
 */
package com.quavedex.baiping.modulemessage.entity.response

enum class BusinessType {
    BUSINESS_TYPE_UNSPECIFIED,
    BUSINESS_TYPE_FLEA,
    BUSINESS_TYPE_DRAW
}
