/*
 * Holds nullable business listing fields, each defaulting to null, so any subset can be built;
 * product images are a string list.
 */
package com.quavedex.baiping.modulemessage.entity.response

data class GetIMBusinessInfoResponseIMBusinessInfo(
    val bottleVolume: Long? = null,
    val businessId: String? = null,
    val businessState: String? = null,
    val postType: String? = null,
    val productImage: List<String>? = null,
    val productName: String? = null,
    val skuPrice: String? = null
)
