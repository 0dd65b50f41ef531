/*
 * Sends a payment status notice for a flea-market order, identified only by its order id.
 */
package com.quavedex.baiping.modulemall.entity.request

import com.quavedex.library_common.pb.api.flea.order.request.BFleaPayStatusNoticeRequest
import com.quavedex.library_common.pb.constant.BFleaPayStatus
import com.quavedex.modulecommon.net.KReqToPb

data class FleaPayStatusNoticeRequest(
    val orderId: String,
) : KReqToPb<BFleaPayStatusNoticeRequest> {
    override fun getPb(): BFleaPayStatusNoticeRequest {
        // The status is always set to cancel, so this request can only report a cancelled payment,
        // never a successful one.
        return BFleaPayStatusNoticeRequest.newBuilder()
            .setOrderId(orderId)
            .setFleaPayStatus(BFleaPayStatus.B_FLEA_PAY_STATUS_CANCEL)
            .build()
    }
}
