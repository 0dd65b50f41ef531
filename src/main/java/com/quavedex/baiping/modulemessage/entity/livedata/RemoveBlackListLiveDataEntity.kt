package com.quavedex.baiping.modulemessage.entity.livedata

import com.quavedex.baiping.modulemessage.entity.response.MemberInfo

/**
 * 解除黑名单成功
 */
data class RemoveBlackListLiveDataEntity(
    val memberInfo: MemberInfo,
    val pos: Int
)
