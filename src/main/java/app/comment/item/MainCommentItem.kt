/*
 * A top-level comment row that keeps its loaded replies, its paging state and an optional
 * load-more row.
 */
package app.comment.item

import com.quavedex.baiping.comment.entity.CommentInfo

class MainCommentItem(
        val mainInfo: CommentInfo,
        var page: Int = 1,
        count: Int = 0, var lastId: String = ""
) : BaseCommentItem(mainInfo) {
    var loadMore: LoadMoreCommentItem? = null
    var totalCount: Int = 0
    var replies = mutableListOf<ReplyCommentItem>()

    var nextCursor: String? = null

    override var isLocation: Boolean
        get() = commentInfo.isLocation
        set(value) {
            commentInfo.isLocation = value
        }

    /**
     * Counts the replies not yet loaded; for example, totalCount 12 with 5 replies gives 7.
     */
    val remainingCount get() = totalCount - replies.size
}
