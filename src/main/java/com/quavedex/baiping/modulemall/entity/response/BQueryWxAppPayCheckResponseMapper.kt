/*
 * Copies the trade code, out-trade number and trade status of a WeChat pay-check response into
 * QueryWxAppPayCheckResponse. It matches BQueryAppPayCheckResponseMapper field for field and
 * differs only in its input and output types.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.flea.pay.response.BQueryWechatPayCheckResponse
import com.quavedex.modulecommon.entity.response.Mapper

class BQueryWxAppPayCheckResponseMapper : Mapper<BQueryWechatPayCheckResponse, QueryWxAppPayCheckResponse> {

    override fun map(input: BQueryWechatPayCheckResponse): QueryWxAppPayCheckResponse {
        return QueryWxAppPayCheckResponse(
            tradeCode = input.tradeCode,
            outTradeNo = input.outTradeNo,
            tradeStatus = input.tradeStatus
        )
    }

}
