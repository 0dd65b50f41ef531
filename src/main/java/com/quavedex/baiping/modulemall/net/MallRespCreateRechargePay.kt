/*
 * Creates a recharge pay record via mallService and executeResponse.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.request.V1CreateRechargePayRecordRequest

/**
 * amount goes out as a decimal string: 100 becomes "100".
 */
suspend fun MallResp.createRechargePayBlock(amount: Int) =
    executeResponse(
        mallService.createRechargePayRecord(
            V1CreateRechargePayRecordRequest(rechargeAmount = amount.toString())
        )
    )
