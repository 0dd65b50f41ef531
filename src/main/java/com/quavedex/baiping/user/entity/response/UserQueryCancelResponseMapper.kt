/*
 * Converts a cancel-requirements response into the app's own model, copying memberStatus and
 * isOrderFinish unchanged.
 */
package com.quavedex.baiping.user.entity.response

import com.quavedex.library_common.pb.api.upms.member.response.BQueryCancelRequirementsResponse
import com.quavedex.modulecommon.entity.response.Mapper

class UserQueryCancelResponseMapper : Mapper<BQueryCancelRequirementsResponse, UserQueryCancelResponse> {
    override fun map(input: BQueryCancelRequirementsResponse): UserQueryCancelResponse {
        // Arguments are positional, so memberStatus must come first, then isOrderFinish.
        return UserQueryCancelResponse(input.memberStatus, input.isOrderFinish)
    }

}
