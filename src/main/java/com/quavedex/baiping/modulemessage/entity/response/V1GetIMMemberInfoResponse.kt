package com.quavedex.baiping.modulemessage.entity.response

/**
 * 获取IM账号密码接口
 */
data class V1GetIMMemberInfoResponse(
    val isLogin: Boolean = false,
    val password: String = "",
    val username: String = ""
)
