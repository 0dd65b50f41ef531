/*
 * Loads topic articles after a cursor, passing lastId, showCount, type and tagId to the service
 * unchanged as strings, with no fixed page size.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.TopicArticleEntity
import com.quavedex.modulecommon.net.BaseResult

suspend fun ContentResp.getTopicArticleList(
    lastId: String,
    showCount: String,
    type: String,
    tagId: String
): BaseResult<TopicArticleEntity> =
    executeResponse(contentService.getTopicArticleList(lastId, showCount, type, tagId))
