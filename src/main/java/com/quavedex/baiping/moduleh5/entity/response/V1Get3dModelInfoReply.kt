package com.quavedex.baiping.moduleh5.entity.response

/**
 * 获取3D模型信息 Response
 */
data class V1Get3dModelInfoReply(
    val objectName: String = "",
    val password: String = "",
)
