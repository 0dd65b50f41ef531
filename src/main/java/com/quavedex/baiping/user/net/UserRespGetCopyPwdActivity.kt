package com.quavedex.baiping.user.net

import com.quavedex.library_common.pb.api.activity_glue.pop.response.BActivityGlueWindowDataResponse
import com.quavedex.modulecommon.net.BaseResult

/**
 * copyPwd is forwarded verbatim; no trimming or empty check happens here.
 */
internal suspend fun UserResp.getCopyPwdActivityResult(
    copyPwd: String
): BaseResult<BActivityGlueWindowDataResponse> {
    val request = userService.getCopyPwdActivity(copyPwd)
    return executeResponse(request)
}
