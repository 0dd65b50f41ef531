package com.quavedex.baiping.modulemessage.entity.livedata

/**
 * 黑名单列表接口服务器或网络异常
 */
data class BlackListErrorLiveDataEntity(
    val isLoadMore: Boolean
)
