package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.flea.order.response.BFleaOrderDetailResponse
import com.quavedex.modulecommon.entity.response.Mapper

class BFleaOrderDetailResponseMapper : Mapper<BFleaOrderDetailResponse, FleaOrderDetailResponse> {
    override fun map(input: BFleaOrderDetailResponse): FleaOrderDetailResponse {
        // totalPrice is orderAmountTotal passed through toString, so its text form is whatever that
        // value's type prints. The time fields copy unchanged.
        return FleaOrderDetailResponse(
            orderId = input.frameInfo.orderId,
            totalPrice = input.frameInfo.priceInfo.orderAmountTotal.toString(),
            currentTime = input.frameInfo.timeInfo.currentTime,
            payEndTime = input.frameInfo.timeInfo.payEndTime,
            sellerId = input.frameInfo.sellMemberInfo.memberId,
        )
    }
}
