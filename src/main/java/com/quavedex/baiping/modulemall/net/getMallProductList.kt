/*
 * Passes id, a fixed count of 20 and lastId to mallService, wrapped by executeResponse.
 */
package com.quavedex.baiping.modulemall.net

suspend fun MallResp.getMallProductListBlock(id: String, lastId: String) =
    executeResponse(mallService.getMallProductList(id, 20, lastId))
