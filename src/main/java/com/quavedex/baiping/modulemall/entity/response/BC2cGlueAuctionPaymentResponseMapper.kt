/*
 * Converts an auction payment response into the app's payment model, spreading the nested WeChat
 * pay info into flat fields and reducing the wallet pay status to a boolean.
 */
package com.quavedex.baiping.modulemall.entity.response

import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueAuctionPaymentResponse
import com.quavedex.library_common.pb.constant.wallet.BWalletPayStatus
import com.quavedex.modulecommon.entity.response.Mapper

/**
 * Deprecation warnings from any member used in this class are suppressed.
 */
@Suppress("DEPRECATION")
class BC2cGlueAuctionPaymentResponseMapper : Mapper<BC2cGlueAuctionPaymentResponse, C2cGlueAuctionPaymentResponse> {
    override fun map(input: BC2cGlueAuctionPaymentResponse): C2cGlueAuctionPaymentResponse {
        // Safe calls leave all eight WeChat fields null when appWxPayInfo is null instead of
        // throwing; payStatus is true only for PAY_SUCCESS, and any other status gives false.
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
            payStatus = input.payStatus == BWalletPayStatus.B_WALLET_PAY_STATUS_PAY_SUCCESS
        )
    }
}
