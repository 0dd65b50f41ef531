/*
 * Wraps a single nullable creation time, kept as text rather than a date type.
 */
package com.quavedex.baiping.comment.entity.response

data class V1CreateFleaCommentResponseTimeInfo (
    val createTime : String? = null
)
