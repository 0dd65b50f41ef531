/*
 * Alcohol details nested in V1ScanBarcodeReply; every field is nullable with a null default, and
 * alcoholId is a String while brandId is a Long.
 */
package com.quavedex.module_library.entity.response

data class V1AlcoholInfo (
    val alcohol: String? = null,
    val alcoholCaskType: String? = null,
    val alcoholId: String? = null,
    val alcoholOrigin: String? = null,
    val alcoholType: String? = null,
    val alcoholYear: String? = null,
    val brandId: Long? = null,
    val brandName: String? = null,
    val cnName: String? = null,
    val enName: String? = null,
    val picUrl: String? = null,
    val starLevel: String? = null
)
