/*
 * Holds a group id and member id and, as a KReqToPb, converts them into a
 * BGetImTopicInfoV2Request.
 */
package com.quavedex.baiping.modulemessage.entity.request

import com.quavedex.library_common.pb.api.stone.im.request.BGetImTopicInfoV2Request
import com.quavedex.modulecommon.net.KReqToPb

class GetImTopicInfoV2Request(
    val groupId: String,
    val memberId: String,
):KReqToPb<BGetImTopicInfoV2Request> {
    /**
     * Each call builds a new protobuf message.
     */
    override fun getPb(): BGetImTopicInfoV2Request {
        return BGetImTopicInfoV2Request.newBuilder()
            .setGroupId(groupId)
            .setMemberId(memberId)
            .build()
    }
}
