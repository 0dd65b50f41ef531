/*
 * Forwards a PayReq unchanged to the mall service's getWeChatPay call and returns, through
 * executeResponse, a BaseResult holding a WXPayResultBean.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.WXPayResultBean
import com.quavedex.baiping.modulemall.entity.request.PayReq
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun MallResp.weChatPayBlock(req: PayReq): BaseResult<WXPayResultBean> {
    return executeResponse(mallService.getWeChatPay(req))
}
