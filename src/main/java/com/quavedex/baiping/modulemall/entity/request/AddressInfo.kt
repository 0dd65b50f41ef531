/*
 * Carries a delivery address as independent nullable fields, each defaulting to null so callers
 * can set only the parts they know.
 */
package com.quavedex.baiping.modulemall.entity.request

data class AddressInfo(
    val address: String? = null,
    val addressId: Long? = null,
    val area: String? = null,
    val city: String? = null,
    val defaultAddress: Long? = null,
    val name: String? = null,
    val phone: String? = null,
    val province: String? = null,
    val remark: String? = null,
    val street: String? = null
)
