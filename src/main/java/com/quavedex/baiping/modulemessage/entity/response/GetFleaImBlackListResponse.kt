/*
 * One page of MemberInfo entries with its page number and count.
 */
package com.quavedex.baiping.modulemessage.entity.response

data class GetFleaImBlackListResponse(
    val page: Int,
    val totalPage: Int,
    val list: List<MemberInfo>,
)
