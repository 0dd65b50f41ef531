/*
 * Holds one optional creation time as text, defaulting to null.
 */
package com.quavedex.baiping.comment.entity.response

data class V1GetFleaMainReleaseListResponseTimeInfo(
    val createTime: String? = null,
)
