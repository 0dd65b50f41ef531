/*
 * Asks for the detail of one auction item, with getPb writing the goodsId value into the
 * protobuf's itemId field.
 */
package com.quavedex.baiping.modulemall.entity.request

import com.quavedex.library_common.pb.api.c2c_glue.auction.request.BC2cGlueGetAuctionItemDetailRequest
import com.quavedex.modulecommon.net.KReqToPb

class C2cGlueGetAuctionItemDetailRequest(
    private val goodsId: String
): KReqToPb<BC2cGlueGetAuctionItemDetailRequest> {
    override fun getPb(): BC2cGlueGetAuctionItemDetailRequest {
        return BC2cGlueGetAuctionItemDetailRequest.newBuilder()
            .setItemId(goodsId)
            .build()
    }
}
