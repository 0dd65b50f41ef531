/*
 * Suspending call that marks an item, given by id and type, as uninteresting.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.request.DislikeFabulousReq
import com.quavedex.modulecommon.net.BaseResult

/**
 * @请求: 不感兴趣
 */
suspend fun requestUninterested(id: Int, type: Int): BaseResult<Any> {
    // The caller gets no typed payload back, only BaseResult<Any>.
    return ContentResp.executeResponse(ContentResp.contentService.uninterested(DislikeFabulousReq(id, type)))
}
