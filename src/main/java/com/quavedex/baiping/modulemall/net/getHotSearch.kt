/*
 * Requests hot search data for type via mallService, wrapped by executeResponse.
 */
package com.quavedex.baiping.modulemall.net

suspend fun MallResp.getHotSearchBlock(type: Int) =
    executeResponse(
        mallService.getHotSearch(
            type
        )
    )
