/*
 * Immutable pair of a product id and an Int collect type.
 */
package com.quavedex.baiping.modulemall.entity.request

data class ProductCollectReq(
    val productId: String,
    val collectType: Int
)
