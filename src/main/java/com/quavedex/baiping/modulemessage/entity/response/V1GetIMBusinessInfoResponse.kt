package com.quavedex.baiping.modulemessage.entity.response

/**
 * 获取IM业务参数接口
 */
data class V1GetIMBusinessInfoResponse(
    val imBusinessInfo: GetIMBusinessInfoResponseIMBusinessInfo? = null,
    val imOrderInfo: V1GetIMBusinessInfoResponseIMOrderInfo? = null,
    val isOrder: Boolean? = null,
    val isSeller: Boolean? = null
)
