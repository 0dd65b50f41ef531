/*
 * Holds one collected mall product as a mutable data class with its ids, prices, main image, name,
 * type codes, talk count and status. Only labelList and score may be null.
 */
package com.quavedex.baiping.user.page.mallcollect

/**
 * score has a default, so a caller may leave it out.
 */
data class MallCollectProductsEntity(var alcoholId: String,
                                     var isAlcohol: Int,
                                     var isEffect: Int,
                                     var labelList: List<String>?,
                                     var newPrice: Int,
                                     var oldPrice: Int,
                                     var productId: String,
                                     var productMainImage: String,
                                     var productName: String,
                                     var productSkuType: Int,
                                     var productType: Int,
                                     var score: String? = "",
                                     var talkNums: Int,
                                     var productStatus: Int)
