/*
 * Data class holding one out-trade number, which getPb copies into a new BQueryAppPayCheckRequest
 * on each call.
 */
package com.quavedex.baiping.modulemall.entity.request

import com.quavedex.library_common.pb.api.flea.pay.request.BQueryAppPayCheckRequest
import com.quavedex.modulecommon.net.KReqToPb

data class QueryAppPayCheckRequest(val outTradeNo: String) :
    KReqToPb<BQueryAppPayCheckRequest> {
    override fun getPb(): BQueryAppPayCheckRequest {
        return BQueryAppPayCheckRequest.newBuilder().setOutTradeNo(outTradeNo).build()
    }
}
