/*
 * Builds the same payment model as BC2cGlueAuctionPaymentResponseMapper, but from a wallet
 * create-pay response, with each field mapped the same way.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.wallet.response.BCreatePayResponse
import com.quavedex.library_common.pb.constant.wallet.BWalletPayStatus
import com.quavedex.modulecommon.entity.response.Mapper

/**
 * Deprecation warnings from any member read here are suppressed.
 */
@Suppress("DEPRECATION")
class BCreatePayResponseMapper: Mapper<BCreatePayResponse, C2cGlueAuctionPaymentResponse> {
    override fun map(input: BCreatePayResponse): C2cGlueAuctionPaymentResponse {
        // A null appWxPayInfo makes every WeChat field null rather than throwing; payStatus
        // becomes true only for PAY_SUCCESS.
        return C2cGlueAuctionPaymentResponse(
            outTradeNo = input.outTradeNo,
            appAlipayInfo = input.appAlipayInfo,
            appWxPayInfoNonceStr = input.appWxPayInfo?.nonceStr,
            appWxPayInfoPackage = input.appWxPayInfo?.pPackage,
            appWxPayInfoAppid = input.appWxPayInfo?.appid,
            appWxPayInfoSign = input.appWxPayInfo?.sign,
            appWxPayInfoTradeType = input.appWxPayInfo?.tradeType,
            appWxPayInfoPartnerid = input.appWxPayInfo?.partnerid,
            appWxPayInfoPrepayId = input.appWxPayInfo?.prepayId,
            appWxPayInfoTimestamp = input.appWxPayInfo?.timestamp,
            payStatus = input.payStatus == BWalletPayStatus.B_WALLET_PAY_STATUS_PAY_SUCCESS,
            )
        }
    }
