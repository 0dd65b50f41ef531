/*
 * Requests order detail for orderId from mallService, wrapped by executeResponse.
 */
package com.quavedex.baiping.modulemall.net

suspend fun MallResp.getFleaOrderDetailBlock(orderId: String) =
    executeResponse(
        mallService.getOrderDetail(
            orderId
        )
    )
