/*
 * Passes orderId unchanged to the mall service's payFleaOrder call and returns the executeResponse
 * result holding a V1CreateFleaPayRecordResponse.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.response.V1CreateFleaPayRecordResponse
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun MallResp.payFleaOrderBlock(orderId: String): BaseResult<V1CreateFleaPayRecordResponse> {
    return executeResponse(mallService.payFleaOrder(orderId))
}
