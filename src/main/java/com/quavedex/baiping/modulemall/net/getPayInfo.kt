/*
 * Requests pay info for flowNo, payMethod and the useWallet flag through executeResponse.
 */
package com.quavedex.baiping.modulemall.net

suspend fun MallResp.getPayInfoBlock(flowNo: String, payMethod: String, useWallet: Boolean) =
    executeResponse(
        mallService.getPayInfo(
            flowNo, payMethod, useWallet
        )
    )
