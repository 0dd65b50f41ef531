package com.quavedex.baiping.user.entity.response

import com.quavedex.baiping.user.entity.UserCenterInfo
import com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse
import com.quavedex.modulecommon.entity.response.Mapper

class GetUserCenterInfoMapper: Mapper<BGetUserCenterAdvertResponse, UserCenterInfo> {

  override fun map(input: BGetUserCenterAdvertResponse): UserCenterInfo {
    // genderValue takes the enum's raw numeric protobuf value, not its ordinal. If myInfo is unset,
    // protobuf returns its default instance, so these fields are never null.
    return UserCenterInfo(
      avatarUrl = input.myInfo.avatarUrl,
      nickName = input.myInfo.nickName,
      brief = input.myInfo.brief,
      gender = input.myInfo.genderValue
    )
  }
}
