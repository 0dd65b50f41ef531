/*
 * Fetches an auction item's discount for goodsId via executeResponse.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.request.C2cGlueGetAuctionItemDetailRequest

/**
 * mallService receives the request's options, not the request itself.
 */
suspend fun MallResp.getAuctionItemDiscountBlock(
    goodsId: String
) =
    executeResponse(
        mallService.getAuctionItemDiscount(
            C2cGlueGetAuctionItemDetailRequest(goodsId = goodsId)
                .options
        )
    )
