/*
 * Pairs optional alcohol details with a raw scan-state string; both default to null.
 */
package com.quavedex.module_library.entity.response

data class V1ScanBarcodeReply (
    val alcoholInfo: V1AlcoholInfo? = null,

    val scanState: String? = null
)
