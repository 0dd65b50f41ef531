/*
 * Pairs an NFC business type with a free-form extra info string.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.constant.BNfcBusinessType

data class C2cGlueNfcAuthResponse(
    val type: BNfcBusinessType,
    val extraInfo: String
)
