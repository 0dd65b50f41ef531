/*
 * Lists the user tag values a comment can carry; parcels store them by name.
 */
package com.quavedex.baiping.comment.entity

enum class CommentUserTag {
    INVALID, NORMAL, SELLER, OWNER
}
