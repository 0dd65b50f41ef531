package com.quavedex.baiping.modulemessage.entity.response

/**
 * 根据groupId返回businessId接口
 */
data class V1GetBusinessInfoByGroupIDResponse(
    val businessId: String? = null,
    val businessType: BusinessType? = null
)
