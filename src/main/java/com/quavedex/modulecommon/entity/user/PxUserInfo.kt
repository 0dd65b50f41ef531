/*
 * Wraps a single mutable, non-null token string in its own data class.
 */
package com.quavedex.modulecommon.entity.user

data class PxUserInfo(
        var pxToken: String
)
