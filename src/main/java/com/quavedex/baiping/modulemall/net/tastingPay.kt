/*
 * Forwards a prepared TastingPayReq unchanged to the mall service and returns an untyped
 * BaseResult through executeResponse.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.request.TastingPayReq
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun MallResp.tastingPayBlock(req: TastingPayReq): BaseResult<Any> {
    return executeResponse(mallService.tastingPay(req))
}
