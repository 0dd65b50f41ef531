package com.quavedex.baiping.user.net

import com.quavedex.modulecommon.net.BaseResult

internal suspend fun UserResp.deleteArticleResult(
    id: Int
): BaseResult<*> {
    // The id goes to deleteArticle as is, with no request wrapper.
    val request = userService.deleteArticle(id)
    return executeResponse(request)
}
