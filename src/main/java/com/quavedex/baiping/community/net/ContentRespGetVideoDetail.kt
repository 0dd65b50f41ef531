/*
 * Loads the details for one video by its integer id, passing the service call through
 * executeResponse.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.response.VideoWrapper
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getVideoDetail(videoId: Int): BaseResult<VideoWrapper> =
    executeResponse(contentService.getVideoDetail(videoId))
