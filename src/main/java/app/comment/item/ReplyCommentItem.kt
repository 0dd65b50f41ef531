/*
 * A reply row linked to its parent main comment; isLocation reads and writes the flag on the
 * wrapped CommentInfo.
 */
package app.comment.item

import com.quavedex.baiping.comment.entity.CommentInfo

class ReplyCommentItem(
        val replyInfo: CommentInfo,
        val parent: MainCommentItem
) : BaseCommentItem(replyInfo) {
    override var isLocation: Boolean
        get() = commentInfo.isLocation
        set(value) {
            commentInfo.isLocation = value
        }
}
