package com.quavedex.baiping.comment.entity.comment

/**
 * <pre>
 *     desc   : 选择@用户返回实体
 * </pre>
 */
data class AtUserEntity(
    val userId: String,
    val nickname: String,
)
