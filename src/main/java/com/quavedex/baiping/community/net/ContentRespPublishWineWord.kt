/*
 * Suspending call that publishes a WineWord post and returns its PublishResponse wrapped in
 * BaseResult.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.PublishWineWordReq
import com.quavedex.baiping.community.entity.response.PublishResponse
import com.quavedex.modulecommon.net.BaseResult

/**
 * @请求: 发布酒话帖
 */
suspend fun requestPublishWineWord(
        req: PublishWineWordReq): BaseResult<PublishResponse> {
    // publishWineWord(req) is evaluated first, and its result goes to executeResponse.
    return ContentResp.executeResponse(ContentResp.contentService.publishWineWord(req))
}
