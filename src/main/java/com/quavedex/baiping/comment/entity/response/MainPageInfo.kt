/*
 * Holds paging counts as nullable Longs, each defaulting to null when a value is absent.
 */
package com.quavedex.baiping.comment.entity.response

data class MainPageInfo(
    val pageNo: Long? = null,
    val pageSize: Long? = null,
    val totalCount: Long? = null,
    val totalPage: Long? = null
)
