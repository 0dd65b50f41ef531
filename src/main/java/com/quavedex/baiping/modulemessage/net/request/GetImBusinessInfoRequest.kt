/*
 * Carries a business id and a BBusinessType. getPb copies both into a new
 * BGetImBusinessInfoRequest through the builder, so each call returns a separate message built
 * from the same two values.
 */
package com.quavedex.baiping.modulemessage.net.request

import com.quavedex.library_common.pb.api.stone.im.request.BGetImBusinessInfoRequest
import com.quavedex.library_common.pb.constant.BBusinessType
import com.quavedex.modulecommon.net.KReqToPb

class GetImBusinessInfoRequest(val businessId:String,val type: BBusinessType) :KReqToPb<BGetImBusinessInfoRequest>{
    override fun getPb(): BGetImBusinessInfoRequest {
            val b = BGetImBusinessInfoRequest.newBuilder().setBusinessId(businessId).setBusinessType(type)
            return b.build()
        }
}
