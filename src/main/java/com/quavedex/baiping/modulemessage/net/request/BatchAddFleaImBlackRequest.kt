/*
 * Wraps one user id for addIMBlackList; getPb builds a new BBatchAddFleaImBlackRequest whose
 * member id list holds just that id.
 */
package com.quavedex.baiping.modulemessage.net.request

import com.quavedex.library_common.pb.api.upms.member.request.BBatchAddFleaImBlackRequest
import com.quavedex.modulecommon.net.KReqToPb

/*
* @Description 拉黑某人
*/
class BatchAddFleaImBlackRequest(val userId:String):KReqToPb<BBatchAddFleaImBlackRequest>{
    override fun getPb(): BBatchAddFleaImBlackRequest {
            val b = BBatchAddFleaImBlackRequest.newBuilder().addMemberIds(userId)
            return b.build()
        }
}
