/*
 * Requests wine label data without parameters and returns the service reply wrapped as a result.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.WineLabel
import com.quavedex.modulecommon.net.BaseResult

suspend fun getWineLabel(): BaseResult<WineLabel> {
    val response = ContentResp.contentService.getWineLabel()
    return ContentResp.executeResponse(response)
}
