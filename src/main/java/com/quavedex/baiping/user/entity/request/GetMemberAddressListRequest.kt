/*
 * Wraps a member id in a BGetMemberAddressListRequest protobuf message, used to ask for that
 * member's address list; getPb builds a new message on each call.
 */
package com.quavedex.baiping.user.entity.request

import com.quavedex.library_common.pb.api.upms.member.request.BGetMemberAddressListRequest
import com.quavedex.modulecommon.net.KReqToPb

/**
 * 查询收货地址列表
 */
data class GetMemberAddressListRequest(
    val memberId: String
) : KReqToPb<BGetMemberAddressListRequest> {

    override fun getPb(): BGetMemberAddressListRequest {
        return BGetMemberAddressListRequest.newBuilder()
            .setMemberId(memberId)
            .build()
    }
}
