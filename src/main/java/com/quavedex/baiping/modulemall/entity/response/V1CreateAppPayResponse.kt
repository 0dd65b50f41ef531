package com.quavedex.baiping.modulemall.entity.response

/**
 * V1 创建 App 支付的返回内容
 */
data class V1CreateAppPayResponse (
    val content: String? = null
)
