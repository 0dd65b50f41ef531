/*
 * Wraps uId in an NfcAuthInitRequest, sends it to the mall service's nfcAuthInit call, and returns
 * what executeResponse makes of the reply.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.request.NfcAuthInitRequest
import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueNfcAuthInitResponse
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun MallResp.nfcAuthInitBlock(uId: String): BaseResult<BC2cGlueNfcAuthInitResponse> {
    return executeResponse(mallService.nfcAuthInit(NfcAuthInitRequest(uId)))
}
