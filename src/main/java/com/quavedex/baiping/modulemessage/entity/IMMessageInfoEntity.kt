/*
 * Holds one message summary with sender details, commodity name and timestamp; unReadCount is zero
 * unless given.
 */
package com.quavedex.baiping.modulemessage.entity

data class IMMessageInfoEntity(
    val memberId: String,
    val message: String,
    val avatar: String,
    val nickName: String,
    val commodityName: String,
    val timeStamp: Long,
    val unReadCount: Int = 0,
)
