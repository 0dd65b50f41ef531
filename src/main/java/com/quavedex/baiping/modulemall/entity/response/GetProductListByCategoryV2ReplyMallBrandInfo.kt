/*
 * Holds one product's listing fields, such as prices, images, status and sales, as an immutable
 * value with generated equality, hashing and copy.
 */
package com.quavedex.baiping.modulemall.entity.response

/**
 * Every property defaults to null except labelList, which has no default and is non-nullable, so
 * each construction must supply a list; prices, sales, score and talkNums are kept as strings
 * rather than numbers.
 */
data class GetProductListByCategoryV2ReplyMallBrandInfo(
    val alcoholId: String?= null,
    val isAlcohol: String?= null,
    val isDelete: Long?= null,
    val isEffect: String?= null,
    val isSECKill: Boolean?= null,
    val labelList: List<String>,
    val marketPrice: String?= null,
    val newPrice: String?= null,
    val oldPrice: String?= null,
    val productId: String?= null,
    val productMainImage: String?= null,
    val productName: String?= null,
    val productSkuType: String?= null,
    val productStatus: String?= null,
    val productType: String?= null,
    val sales: String?= null,
    val score: String?= null,
    val talkNums: String?= null
)
