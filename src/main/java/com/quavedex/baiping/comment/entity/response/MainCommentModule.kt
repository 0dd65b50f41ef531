/*
 * Same two values as CommentsModule but in reverse order, so their ordinals differ.
 */
package com.quavedex.baiping.comment.entity.response

enum class MainCommentModule {
    COMMENT_MODULE_C2C,
    COMMENT_MODULE_UNSPECIFIED
}
