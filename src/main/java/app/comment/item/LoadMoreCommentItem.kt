/*
 * A load-more row tied to its parent main comment; its isLocation always reads false and ignores
 * writes.
 */
package app.comment.item

import com.quavedex.baiping.comment.entity.CommentInfo

class LoadMoreCommentItem(
        commentInfo: CommentInfo,
        val parent: MainCommentItem
) : BaseCommentItem(commentInfo) {
    override var isLocation: Boolean
        get() = false
        set(value) {}
}
