package com.quavedex.baiping.user.entity.response

import com.quavedex.baiping.user.entity.UserBindInfo
import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse
import com.quavedex.modulecommon.entity.response.Mapper

class UserBindInfoMapper : Mapper<BGetMemberOtherInfoResponse, UserBindInfo> {
    override fun map(input: BGetMemberOtherInfoResponse): UserBindInfo {
        // isPassWord takes isSetPassword as it is, not negated. With no memberCard,
        // idCardCheck is false and cardName is null. A null wxNickname becomes an empty string.
        return UserBindInfo(
                isBinding = input.memberInfo.isBindWechat,
                isPassWord = input.memberInfo.isSetPassword,
                memberId = input.memberInfo.memberId,
                phone = input.memberInfo.phone,
                wxNickName = input.memberInfo.memberExt.wxNickname ?: "",
                idCardCheck = input.memberInfo.memberCard?.isBindCard ?: false,
                cardName = input.memberInfo.memberCard?.realName
        )
    }
}
