/*
 * Passes the trade state of a pay result response into the app's model unchanged.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.pay.response.BGetPayResultResponse
import com.quavedex.modulecommon.entity.response.Mapper

/**
 * Deprecation warnings from members read in this class are suppressed.
 */
@Suppress("DEPRECATION")
class BGetPayResultResponseMapper : Mapper<BGetPayResultResponse, GetPayResultResponse> {
    override fun map(input: BGetPayResultResponse): GetPayResultResponse {
        return GetPayResultResponse(
            tradeState = input.tradeState
        )
    }
}
