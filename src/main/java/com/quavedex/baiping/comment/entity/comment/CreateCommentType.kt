package com.quavedex.baiping.comment.entity.comment

/**
 * <pre>
 *     desc   : 创建评论的类型
 * </pre>
 */
enum class CreateCommentType {
    // 二级评论
    SECOND_COMMENT,

    // 一级评论
    MAIN_COMMENT,
}
