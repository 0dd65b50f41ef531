/*
 * Fetches products by category, converting numeric arguments to strings for mallService.
 */
package com.quavedex.baiping.modulemall.net

/**
 * Count is fixed as the string "20"; sortType 2 becomes "2".
 */
suspend fun MallResp.getProductByCategoryIdBlock(categoryId: String, sortType: Int, lastId: Int) =
    executeResponse(mallService.getMallProductByCategoryId(categoryId, sortType.toString(), lastId.toString(), "20"))
