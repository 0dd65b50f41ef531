/*
 * Keeps MainCommentModule's order, so COMMENT_MODULE_C2C has ordinal zero here too.
 */
package com.quavedex.baiping.comment.entity.response

enum class SecondCommentModule {
    COMMENT_MODULE_C2C,
    COMMENT_MODULE_UNSPECIFIED
}
