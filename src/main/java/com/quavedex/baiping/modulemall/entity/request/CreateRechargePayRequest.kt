/*
 * Turns a wallet recharge amount and an integer pay type into a BCreateRechargePayRequest
 * protobuf.
 */
package com.quavedex.baiping.modulemall.entity.request

import com.quavedex.library_common.pb.api.wallet.request.BCreateRechargePayRequest
import com.quavedex.library_common.pb.constant.BPayType
import com.quavedex.modulecommon.net.KReqToPb

class CreateRechargePayRequest(
    val amount: Long,
    val payType: Int
): KReqToPb<BCreateRechargePayRequest> {
    override fun getPb(): BCreateRechargePayRequest {
        val request = BCreateRechargePayRequest.newBuilder()
        request.rechargeAmount = amount
        // Code 1 selects WeChat and 2 Alipay; any other code, such as 0 or 3, is sent as
        // B_PAY_TYPE_INVALID.
        request.payType = when (payType) {
            1 -> BPayType.B_PAY_TYPE_WECHAT
            2 -> BPayType.B_PAY_TYPE_ALIPAY
            else -> BPayType.B_PAY_TYPE_INVALID
        }
        return request.build()
    }

}
