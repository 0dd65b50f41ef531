/*
 * Wraps one creation time, kept as a nullable String that defaults to null.
 */
package com.quavedex.baiping.comment.entity.response

data class V1GetFleaSecondaryReleaseListResponseTimeInfo(
    val createTime: String? = null
)
