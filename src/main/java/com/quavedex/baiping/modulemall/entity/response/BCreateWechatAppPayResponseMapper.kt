package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.flea.pay.response.BCreateWechatAppPayResponse
import com.quavedex.modulecommon.entity.response.Mapper

class BCreateWechatAppPayResponseMapper : Mapper<BCreateWechatAppPayResponse, CreateWechatAppPayResponse> {
    override fun map(input: BCreateWechatAppPayResponse): CreateWechatAppPayResponse {
        // The source field is named package, a Kotlin keyword, so it is read with backticks and
        // stored as extPackage. The other fields copy unchanged.
        return CreateWechatAppPayResponse(
            appId = input.appId,
            partnerId = input.partnerId,
            prepayId = input.prepayId,
            extPackage = input.`package`,
            nonceStr = input.nonceStr,
            timestamp = input.timestamp,
            sign = input.sign,
            wxOrderId = input.wxOrderId
        )
    }
}
