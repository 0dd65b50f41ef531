/*
 * Wraps one user id for removeIMBlackList; getPb builds a BBatchRemoveFleaImBlackRequest listing
 * only that member id, creating a new message each call.
 */
package com.quavedex.baiping.modulemessage.net.request

import com.quavedex.library_common.pb.api.upms.member.request.BBatchRemoveFleaImBlackRequest
import com.quavedex.modulecommon.net.KReqToPb

/*
* @Description 取消黑名单
*/
class BatchRemoveFleaImBlackRequest(val userId:String): KReqToPb<BBatchRemoveFleaImBlackRequest>{
    override fun getPb(): BBatchRemoveFleaImBlackRequest {
            val b = BBatchRemoveFleaImBlackRequest.newBuilder().addMemberIds(userId)
            return b.build()
        }
}
