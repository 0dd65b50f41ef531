/*
 * Wraps orderId in a FleaPayStatusNoticeRequest for the mall service's orderPayStatusNotice call;
 * the result is typed Any, so it carries no typed payload.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.request.FleaPayStatusNoticeRequest
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun MallResp.orderPayStatusNoticeBlock(orderId: String): BaseResult<Any> {
    return executeResponse(mallService.orderPayStatusNotice(FleaPayStatusNoticeRequest(orderId)))
}
