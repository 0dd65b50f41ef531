/*
 * Fetches checkout data for orderId via mallService.getCheckOut and executeResponse.
 */
package com.quavedex.baiping.modulemall.net

suspend fun MallResp.getCheckOutBlock(orderId: String) =
    executeResponse(mallService.getCheckOut(orderId))
