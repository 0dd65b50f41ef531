/*
 * Holds one page of products by category: two brand-info lists plus the nullable strings lastId
 * and hasWineTalk.
 */
package com.quavedex.baiping.modulemall.entity.response

/**
 * Both lists have no defaults, so they must always be supplied.
 */
data class V2GetProductListByCategoryV2Reply(
    val dataList: MutableList<GetProductListByCategoryV2ReplyMallBrandInfo>,
    val hasWineTalk: String? = null,
    val lastId: String? = null,
    val recommendList: MutableList<GetProductListByCategoryV2ReplyMallBrandInfo>,
)
