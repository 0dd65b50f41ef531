/*
 * Fetches auction order details by orderId, passed unchanged to mallService.
 */
package com.quavedex.baiping.modulemall.net

suspend fun MallResp.getAuctionOrderDetailBlock(orderId: String) =
    executeResponse(mallService.getAuctionOrderDetail(orderId))
