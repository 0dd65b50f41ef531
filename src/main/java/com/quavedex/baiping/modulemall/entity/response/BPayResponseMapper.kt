/*
 * Turns a payment response into a PayResponse. The trade number, Alipay info, address flag and
 * winner order ids are copied directly, and the nested WeChat pay info is flattened into separate
 * top-level fields.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.model.pay.response.BPayResponse
import com.quavedex.modulecommon.entity.response.Mapper

/**
 * From BPayResponse to PayResponse.
 */
class BPayResponseMapper : Mapper<BPayResponse, PayResponse> {
    override fun map(input: BPayResponse): PayResponse {
        // Each WeChat field is read with a safe call, so when appWxPayInfo is null all eight of
        // them come out null.
        return PayResponse(
            outTradeNo = input.outTradeNo,
            appAliPayInfo = input.appAlipayInfo,
            nonceStr = input.appWxPayInfo?.nonceStr,
            pPackage = input.appWxPayInfo?.getPPackage(),
            appId = input.appWxPayInfo?.appid,
            sign = input.appWxPayInfo?.sign,
            tradeType = input.appWxPayInfo?.tradeType,
            partnerId = input.appWxPayInfo?.partnerid,
            prepayId = input.appWxPayInfo?.prepayId,
            timestamp = input.appWxPayInfo?.timestamp,
            hasAddress = input.hasAddress,
            winnerOrderIdsList = input.winnerOrderIdsList
        )
    }
}
