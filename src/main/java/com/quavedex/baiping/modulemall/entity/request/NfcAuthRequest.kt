/*
 * Builds the protobuf NFC auth request from the uid and the action token, adding puf only when the
 * caller supplies one.
 */
package com.quavedex.baiping.modulemall.entity.request

import com.quavedex.library_common.pb.api.c2c_glue.auction.request.BC2cGlueNfcAuthRequest
import com.quavedex.modulecommon.net.KReqToPb

//验证出参签名结果
class NfcAuthRequest(val uId: String, val actionToken: String, val puf: String = "") :
    KReqToPb<BC2cGlueNfcAuthRequest> {
    override fun getPb(): BC2cGlueNfcAuthRequest {
        val builder = BC2cGlueNfcAuthRequest.newBuilder()
            .setActAuthToken(actionToken)
            .setUid(uId)
        // An empty puf, which is the default, leaves the field unset.
        if (puf.isNotEmpty()) {
            builder.puf = puf
        }
        return builder.build()
    }
}
