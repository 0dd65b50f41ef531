/*
 * Lists the module values that V1CreateFleaCommentResponse reports in its module field.
 */
package com.quavedex.baiping.comment.entity.response

enum class CommentsModule {
    COMMENT_MODULE_UNSPECIFIED,
    COMMENT_MODULE_C2C
}
