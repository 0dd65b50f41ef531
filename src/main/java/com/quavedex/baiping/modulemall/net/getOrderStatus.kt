/*
 * Requests the status of orderId from mallService, wrapped by executeResponse.
 */
package com.quavedex.baiping.modulemall.net

suspend fun MallResp.getOrderStatusBlock(orderId: String) =
    executeResponse(
        mallService.getOrderStatus(
            orderId
        )
    )
