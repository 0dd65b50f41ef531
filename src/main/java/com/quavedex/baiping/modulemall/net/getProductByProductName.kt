/*
 * Looks up mall products by name through the mall service and returns the executeResponse result;
 * the fourth argument is always fixed at 20.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.MallProducts
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun MallResp.getProductByProductNameBlock(
    productName: String,
    sortType: Int,
    lastId: Int
): BaseResult<MallProducts> {
    return executeResponse(mallService.getMallProductByProductName(productName, sortType, lastId, 20))
}
