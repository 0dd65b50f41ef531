package com.quavedex.baiping.modulemessage.entity.livedata

import com.quavedex.baiping.modulemessage.entity.response.MemberInfo

/**
 * 黑名单列表接口业务返回
 */
data class BlackListSuccessLiveDataEntity(
    val hasMore: Boolean,
    val isLoadMore: Boolean,
    val blacklist: MutableList<MemberInfo>
)
