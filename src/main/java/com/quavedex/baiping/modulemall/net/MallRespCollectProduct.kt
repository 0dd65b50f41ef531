package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.request.ProductCollectReq

/**
 * id and type go out unchanged as relateId and relateType.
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
