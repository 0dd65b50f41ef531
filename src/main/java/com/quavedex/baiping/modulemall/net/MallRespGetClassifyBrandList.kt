/*
 * Fetches brands for classifyId; a null classifyId is forwarded as null.
 */
package com.quavedex.baiping.modulemall.net

suspend fun MallResp.getClassifyBrandListBlock(classifyId: Int?) =
    executeResponse(mallService.getClassifyBrandList(classifyId))
