/*
 * Deletes a comment by integer id; the returned BaseResult carries no typed payload (Any?).
 */
package com.quavedex.baiping.community.net

import com.quavedex.modulecommon.net.BaseResult

suspend fun deleteCommentResult(id: Int): BaseResult<Any?> {
    return ContentResp.executeResponse(ContentResp.contentService.deleteComment(id))
}
