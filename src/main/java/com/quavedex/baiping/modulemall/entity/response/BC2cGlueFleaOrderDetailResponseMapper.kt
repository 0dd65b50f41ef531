package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueFleaOrderDetailResponse
import com.quavedex.library_common.pb.constant.BFleaPostType
import com.quavedex.modulecommon.entity.response.Mapper

class BC2cGlueFleaOrderDetailResponseMapper : Mapper<BC2cGlueFleaOrderDetailResponse, C2cGlueFleaOrderDetailResponse> {
    override fun map(input: BC2cGlueFleaOrderDetailResponse): C2cGlueFleaOrderDetailResponse {
        return C2cGlueFleaOrderDetailResponse(
            productAmountTotal = input.frameInfo.priceInfo.productAmountTotal,
            orderAmountTotal = input.frameInfo.priceInfo.orderAmountTotal,
            serviceCharge = input.frameInfo.priceInfo.serviceCharge,
            commission = input.frameInfo.priceInfo.commission,
            transType = when(input.frameInfo.skuInfo.productInfo.postType){
                // Post types become codes: included is 1, not included is 2, collect is 3. Any
                // other value, including one this enum does not list, becomes 0. Keep these codes
                // in step with what reads transType.
                BFleaPostType.B_FLEA_POST_TYPE_INCLUDED ->1
                BFleaPostType.B_FLEA_POST_TYPE_NOT ->2
                BFleaPostType.B_FLEA_POST_TYPE_COLLECT ->3
                else -> 0
            },
            transFee = input.frameInfo.priceInfo.transFee,
            payEndTime = input.frameInfo.timeInfo.payEndTime
        )
    }
}
