/*
 * Suspending call that submits an edited WineWord and returns the same PublishResponse type as
 * publishing.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.UpdateWineWordReq
import com.quavedex.baiping.community.entity.response.PublishResponse
import com.quavedex.modulecommon.net.BaseResult

/**
 * @请求: 编辑酒话
 */
suspend fun requestUpdateWineWord(req: UpdateWineWordReq) : BaseResult<PublishResponse> {
    // No checks happen here: req goes straight to updateWineWord.
    return ContentResp.executeResponse(ContentResp.contentService.updateWineWord(req))
}
