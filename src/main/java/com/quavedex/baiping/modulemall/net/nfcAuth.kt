/*
 * Builds an NfcAuthRequest from uId, actionToken and puf, sends it to the mall service's nfcAuth
 * call, and returns what executeResponse makes of the reply.
 */
package com.quavedex.baiping.modulemall.net

import com.quavedex.baiping.modulemall.entity.request.NfcAuthRequest
import com.quavedex.library_common.pb.api.c2c_glue.auction.response.BC2cGlueNfcAuthResponse
import com.quavedex.modulecommon.net.BaseResult

internal suspend fun MallResp.nfcAuthBlock(
    uId: String,
    actionToken: String,
    puf: String
): BaseResult<BC2cGlueNfcAuthResponse> {
    return executeResponse(mallService.nfcAuth(NfcAuthRequest(uId, actionToken, puf)))
}
