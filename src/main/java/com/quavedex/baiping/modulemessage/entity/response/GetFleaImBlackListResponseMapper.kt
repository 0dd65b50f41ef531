/*
 * Converts the protobuf blacklist response into GetFleaImBlackListResponse, copying each member's
 * id, avatar URL and nickname, and paging from pageInfo.
 */
package com.quavedex.baiping.modulemessage.entity.response

import com.quavedex.library_common.pb.api.upms.member.response.BGetFleaImBlackListResponse
import com.quavedex.modulecommon.entity.response.Mapper

class GetFleaImBlackListResponseMapper :
    Mapper<BGetFleaImBlackListResponse, GetFleaImBlackListResponse> {
    override fun map(input: BGetFleaImBlackListResponse): GetFleaImBlackListResponse {
        // List order is kept; an unset pageInfo yields protobuf's default instance, so page and
        // totalPage become zero.
        return GetFleaImBlackListResponse(
            list = input.listList.map { info ->
                MemberInfo(
                    memberId = info.memberId,
                    avatar = info.avatarUrl,
                    nickName = info.nickName,
                )
            },
            page = input.pageInfo.pageNo,
            totalPage = input.pageInfo.totalPage,
        )
    }
}
