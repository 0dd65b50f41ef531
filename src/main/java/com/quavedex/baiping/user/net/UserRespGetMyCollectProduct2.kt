package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.page.mallcollect.MallCollectProducts
import com.quavedex.modulecommon.net.BaseResult

/**
 * Forwards memberId and lastId unchanged; the third argument is always 20.
 */
internal suspend fun UserResp.fetchMyCollectProduct(memberId: String, lastId: Int): BaseResult<MallCollectProducts> {
    return executeResponse(userService.getMyCollectProduct(memberId, lastId, 20))
}
