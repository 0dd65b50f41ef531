/*
 * Publishes a video wine word by passing the caller's request unchanged to the shared content
 * service.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.PublishVideoWineReq
import com.quavedex.baiping.community.entity.response.PublishResponse
import com.quavedex.modulecommon.net.BaseResult

suspend fun publishVideoWineWord(publishVideoWineReq: PublishVideoWineReq): BaseResult<PublishResponse> {
    val response = ContentResp.contentService.publishVideoWineWord(publishVideoWineReq)
    // executeResponse turns the raw reply into a result typed as PublishResponse.
    return ContentResp.executeResponse(response)
}
