/*
 * Copies the trade code, out-trade number and trade status of a pay-check query response one to
 * one into QueryAppPayCheckResponse, with no conversion or defaulting.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.flea.pay.response.BQueryAppPayCheckResponse
import com.quavedex.modulecommon.entity.response.Mapper

class BQueryAppPayCheckResponseMapper : Mapper<BQueryAppPayCheckResponse, QueryAppPayCheckResponse> {

    override fun map(input: BQueryAppPayCheckResponse): QueryAppPayCheckResponse {
        return QueryAppPayCheckResponse(
            tradeCode = input.tradeCode,
            outTradeNo = input.outTradeNo,
            tradeStatus = input.tradeStatus
        )
    }
}
