/*
 * Removes a like from the target given by an id and a type code.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.DislikeFabulousReq
import com.quavedex.modulecommon.net.BaseResult

/** 取消点赞 */
suspend fun dislikeFabulousResult(id: Int, type: Int): BaseResult<Any?> {
    // Both values are packed into DislikeFabulousReq, id first.
    return ContentResp.executeResponse(ContentResp.contentService.dislikeFabulous(DislikeFabulousReq(id, type)))
}
