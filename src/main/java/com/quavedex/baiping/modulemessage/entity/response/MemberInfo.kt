/*
 * Holds a member's id, avatar and nick name, all non-null.
 */
package com.quavedex.baiping.modulemessage.entity.response

data class MemberInfo(
    val memberId: String,
    val avatar: String,
    val nickName: String
)
