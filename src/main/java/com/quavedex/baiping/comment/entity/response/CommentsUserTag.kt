/*
 * Lists four comment user tags; declaration order fixes ordinals, with INVALID at zero.
 */
package com.quavedex.baiping.comment.entity.response

enum class CommentsUserTag {
    COMMENT_USER_TAG_INVALID,
    COMMENT_USER_TAG_NORMAL,
    COMMENT_USER_TAG_SELLER,
    COMMENT_USER_TAG_OWNER
}
