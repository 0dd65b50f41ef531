/*
 * Requests the pay result for flowNo from mallService, wrapped by executeResponse.
 */
package com.quavedex.baiping.modulemall.net

suspend fun MallResp.getPayResultBlock(flowNo: String) =
    executeResponse(
        mallService.getPayResult(
            flowNo
        )
    )
