/*
 * Same nullable paging fields as MainPageInfo, but a separate type that cannot be passed in its
 * place.
 */
package com.quavedex.baiping.comment.entity.response

data class SecondPageInfo(
    val pageNo: Long? = null,
    val pageSize: Long? = null,
    val totalCount: Long? = null,
    val totalPage: Long? = null
)
