/*
 * Searches mall products by keyword through the mall service and returns the executeResponse
 * result as a list of product entities.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.ProductEntity
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun MallResp.getSearchProductBlock(keyWord: String): BaseResult<List<ProductEntity>> {
    return executeResponse(mallService.getSearchProduct(keyWord))
}
