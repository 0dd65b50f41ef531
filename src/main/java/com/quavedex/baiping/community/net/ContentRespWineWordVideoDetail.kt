/*
 * Exchanges a video id for a WineWordVideoAuth result through the shared content service.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.WineWordVideoAuth
import com.quavedex.modulecommon.net.BaseResult

suspend fun getWineWordVideoDetail(videoId: String): BaseResult<WineWordVideoAuth> {
    // The service call is getWineWordVideoAuth, which matches the declared WineWordVideoAuth
    // result type.
    val response = ContentResp.contentService.getWineWordVideoAuth(videoId)
    return ContentResp.executeResponse(response)
}
