/*
 * Same four tags as CommentsUserTag in the same order, so their ordinals match.
 */
package com.quavedex.baiping.comment.entity.response

enum class MainCommentUserTag {
    COMMENT_USER_TAG_INVALID,
    COMMENT_USER_TAG_NORMAL,
    COMMENT_USER_TAG_SELLER,
    COMMENT_USER_TAG_OWNER
}
