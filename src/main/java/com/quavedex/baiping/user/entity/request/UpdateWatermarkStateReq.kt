/*
 * Carries a watermark state to the request layer, which gets the protobuf message through the
 * KReqToPb contract.
 */
package com.quavedex.baiping.user.entity.request

import com.quavedex.library_common.pb.api.upms.member.request.BUpdateWaterMarkStateRequest
import com.quavedex.library_common.pb.constant.BWaterState
import com.quavedex.modulecommon.net.KReqToPb

class UpdateWatermarkStateReq(val state: BWaterState) :
    KReqToPb<BUpdateWaterMarkStateRequest> {
    /**
     * Each call builds a new message with only the water state set.
     */
    override fun getPb(): BUpdateWaterMarkStateRequest {
        return BUpdateWaterMarkStateRequest.newBuilder().setWaterState(state).build()
    }
}
