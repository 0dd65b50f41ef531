package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.request.ProductCollectReq

/**
 * id and type go out unchanged as productId and collectType.
 */
suspend fun MallResp.collectProductBlock(id: String, type: Int) =
    executeResponse(
        mallService.collectProduct(
            ProductCollectReq(
                productId = id,
                collectType = type
            )
        )
    )
