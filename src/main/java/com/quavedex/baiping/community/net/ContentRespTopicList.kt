/*
 * Suspending fetch of a page of topics, filtered by topicName.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.TopicEntityData
import com.quavedex.modulecommon.net.BaseResult

/**
 * @请求: 话题列表
 */
suspend fun requestTopicList(lastId: String, showCount: String, topicName: String): BaseResult<TopicEntityData> {
    // All three arguments are Strings and pass through unchanged, so callers convert counts
    // themselves.
    return ContentResp.executeResponse(ContentResp.contentService.topicList(lastId, showCount, topicName))
}
