/*
 * Describes a blind-box purchase: activity, payment type and quantity, turned by getPb into a
 * BPayRequest protobuf.
 */
package com.quavedex.baiping.modulemall.entity.request

import com.quavedex.library_common.pb.api.pay.request.BPayRequest
import com.quavedex.library_common.pb.constant.BPayType
import com.quavedex.modulecommon.net.KReqToPb

data class BlindBoxPayRequest(
    val activityId: String,
    val payType: BPayType,
    val goodsNum: Long
) : KReqToPb<BPayRequest> {
    /**
     * Copies all three values into a new builder as they are, with no check on goodsNum.
     */
    override fun getPb(): BPayRequest {
        return BPayRequest.newBuilder()
            .setActivityId(activityId)
            .setPayType(payType)
            .setGoodsNum(goodsNum)
            .build()
    }
}
