/*
 * Copies the service charge amount and the wallet discount amount from the service charge response
 * into the app's model unchanged, one field each.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueGetServiceChargeResponse
import com.quavedex.modulecommon.entity.response.Mapper

class BC2cGlueGetServiceChargeResponseMapper : Mapper<BC2cGlueGetServiceChargeResponse, C2cGlueGetServiceChargeResponse> {
    override fun map(input: BC2cGlueGetServiceChargeResponse): C2cGlueGetServiceChargeResponse {
        return C2cGlueGetServiceChargeResponse(
            serviceChargeAmount = input.serviceChargeAmount,
            walletDiscountAmount = input.walletDiscountAmount
        )
    }
}
