package com.quavedex.baiping.user.entity.response

import com.quavedex.baiping.user.entity.UserBindInfo
import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse
import com.quavedex.modulecommon.entity.response.Mapper

class UserBindInfoMapper : Mapper<BGetMemberOtherInfoResponse, UserBindInfo> {
    override fun map(input: BGetMemberOtherInfoResponse): UserBindInfo {
        // isNeedReminder takes isSetPassword as it is, not negated. With no memberCard,
        // hasMemberCard is false and realName is null. A null wxNickname becomes an empty string.
        return UserBindInfo(
                isBindWechat = input.memberInfo.isBindWechat,
                isNeedReminder = input.memberInfo.isSetPassword,
                memberId = input.memberInfo.memberId,
                mobile = input.memberInfo.phone,
                wxNickName = input.memberInfo.memberExt.wxNickname ?: "",
                hasMemberCard = input.memberInfo.memberCard?.isBindCard ?: false,
                realName = input.memberInfo.memberCard?.realName
        )
    }
}
