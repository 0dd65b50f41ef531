/*
 * Base for comment list rows. getItemType maps each subclass to a view type: main 1, reply 2,
 * load-more 3, and any other subclass 0.
 */
package app.comment.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.comment.entity.CommentInfo

abstract class BaseCommentItem(
        open val commentInfo: CommentInfo,
        isLocation: Boolean = false
) : MultiItemEntity {
    abstract var isLocation: Boolean

    override fun getItemType(): Int
        = when (this) {
            is MainCommentItem -> 1
            is ReplyCommentItem -> 2
            is LoadMoreCommentItem -> 3
            else -> 0
        }
}
