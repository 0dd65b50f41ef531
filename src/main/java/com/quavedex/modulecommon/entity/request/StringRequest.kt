package com.quavedex.modulecommon.entity.request

import com.squareup.moshi.Json

/**
 * 单个字符串请求体，对应 BString 的 content
 */
data class StringRequest(@Json(name = "content") val content: String)
