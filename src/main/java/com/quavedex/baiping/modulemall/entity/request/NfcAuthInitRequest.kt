/*
 * Wraps one uid into the protobuf NFC init request, which getPb builds anew on each call.
 */
package com.quavedex.baiping.modulemall.entity.request

import com.quavedex.library_common.pb.api.c2c_glue.auction.request.BC2cGlueNfcAuthInitRequest
import com.quavedex.modulecommon.net.KReqToPb

//验证初始化入参
class NfcAuthInitRequest(val uId: String) : KReqToPb<BC2cGlueNfcAuthInitRequest> {
    override fun getPb(): BC2cGlueNfcAuthInitRequest {
        return BC2cGlueNfcAuthInitRequest.newBuilder()
            .setUid(uId)
            .build()
    }
}
