/*
 * Puts OWNER before SELLER, unlike CommentsUserTag, so those two ordinals are swapped.
 */
package com.quavedex.baiping.comment.entity.response

enum class SecondCommentUserTag {
    COMMENT_USER_TAG_INVALID,
    COMMENT_USER_TAG_NORMAL,
    COMMENT_USER_TAG_OWNER,
    COMMENT_USER_TAG_SELLER
}
