/*
 * Asks for app payment of an order by putting its order id into a BCreateAppPayRequest protobuf,
 * with no other fields set.
 */
package com.quavedex.baiping.modulemall.entity.request

import com.quavedex.library_common.pb.api.flea.pay.request.BCreateAppPayRequest
import com.quavedex.modulecommon.net.KReqToPb

data class CreateAppPayRequest(
    val orderId: String,
) : KReqToPb<BCreateAppPayRequest> {
    override fun getPb(): BCreateAppPayRequest {
        return BCreateAppPayRequest.newBuilder()
            .setOrderId(orderId)
            .build()
    }
}
