/*
 * Shows a flattened, vertically scrolling comment thread and hands every user action to
 * caller-supplied callbacks. setNewMainCommentList turns each main comment into one row for the
 * comment, one row per reply and, when more replies remain, one load-more row, all in the shared
 * items list that the inner adapter renders. The adapter binds each row by its item type, builds
 * the clickable reply and mention text, and patches only the like state or location mask when a
 * payload update arrives. Paging the top-level list is driven through setLoadMoreEnabled,
 * setLoadMoreListener and finishLoadMore.
 */
package com.quavedex.baiping.comment.widget.comment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.comment.R
import com.quavedex.baiping.comment.entity.CommentUserTag
import com.quavedex.baiping.comment.entity.comment.CreateCommentType
import com.quavedex.baiping.comment.widget.CommentLikeView
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.CustomLoadMoreView
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.page.comment.LinkMovementMethodOverride

import app.comment.item.BaseCommentItem
import app.comment.item.LikePayload
import app.comment.item.LoadMoreCommentItem
import app.comment.item.LocationPayload
import app.comment.item.MainCommentItem

import java.util.Date

class CommentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Remembers whether the caller turned paging on, so that a new list only asks the adapter to
     * drop paging for a short page when paging is in use.
     */
    private var loadMoreEnabled = false

    var clickLoadMoreBlock: ((LoadMoreCommentItem) -> Unit)? = null

    var atUserBlock: ((String) -> Unit)? = null
    var showCommentInputDialogBlock: ((BaseCommentItem, CreateCommentType) -> Unit)? = null
    var showActionDialogBlock: ((BaseCommentItem) -> Unit)? = null
    var likeCommentBlock: ((BaseCommentItem, pos: Int) -> Unit)? = null
    var locationBlock: ((BaseCommentItem) -> Unit)? = null

    /**
     * The adapter is built over this same list, so any change made to it must be followed by an
     * adapter notify call before the rows match.
     */
    val items = mutableListOf<BaseCommentItem>()
    val commentAdapter = CommentAdapter()

    /**
     * Returns the live items list itself, not a copy, so it reflects later replacements and edits.
     */
    val data: List<BaseCommentItem>
        get() = items

    init {
        this.asVertical()
        this.overScrollMode = View.OVER_SCROLL_NEVER
        // Paging starts off after binding; callers turn it on through setLoadMoreEnabled.
        commentAdapter.let {
            it.bindToRecyclerView(this)
            it.setLoadMoreView(CustomLoadMoreView())
            it.setEnableLoadMore(false)
        }
    }

    /**
     * Replaces all rows. For example, a main comment with 2 replies, remainingCount 5 and lastId
     * other than "-1" gives 4 rows: main, reply, reply, load-more.
     */
    fun setNewMainCommentList(commentList: List<MainCommentItem>) {
        items.clear()
        commentList.forEach { mainItem ->
            items.add(mainItem)
            mainItem.replies.forEach {
                items.add(it)
            }
            if (mainItem.remainingCount > 0 && mainItem.lastId != "-1") {
                LoadMoreCommentItem(mainItem.mainInfo, mainItem).let {
                    items.add(it)
                    // The main item keeps a reference to its load-more row, so the row can be
                    // found from its parent later.
                    mainItem.loadMore = it
                }
            }
        }
        commentAdapter.notifyDataSetChanged()
        if (loadMoreEnabled) {
            // Lets the adapter switch paging off when the new rows do not fill the screen, so a
            // short first page does not start loading at once.
            commentAdapter.disableLoadMoreIfNotFullPage()
        }
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
        commentAdapter.setEnableLoadMore(enabled)
    }

    /**
     * Success with more pages readies the next load, success without more ends paging, and any
     * failure puts the footer in its failed state.
     */
    fun finishLoadMore(success: Boolean, hasMore: Boolean = true) {
        if (success) {
            if (hasMore) commentAdapter.loadMoreComplete()
            else commentAdapter.loadMoreEnd()
        } else {
            commentAdapter.loadMoreFail()
        }
    }

    fun setLoadMoreListener(listener: () -> Unit) {
        commentAdapter.setOnLoadMoreListener({ listener() }, this)
    }

    /**
     * Same effect as assigning clickLoadMoreBlock; it receives the tapped load-more row.
     */
    fun setLoadSecondListListener(listener: (LoadMoreCommentItem) -> Unit) {
        clickLoadMoreBlock = listener
    }

    inner class CommentAdapter : BaseMultiItemQuickAdapter<BaseCommentItem, BaseViewHolder>(items) {

        init {
            addItemType(
                1, // main comment
                R.layout.comment_item_main_comment
            )
            addItemType(
                2, // sub comment
                R.layout.comment_item_sub_comment
            )
            addItemType(
                3, // load more
                R.layout.comment_item_loadmore
            )
        }

        override fun convert(holder: BaseViewHolder, item: BaseCommentItem) {
            when (item.itemType) {
                1 -> {
                    holder.setGone(
                        R.id.divider,
                        holder.adapterPosition != 0 // 第一条主评论不显示分割线
                    )
                    bindComment(holder, item)
                }
                2 -> {
                    bindComment(holder, item)
                }
                3 -> {
                    bindLoadMore(holder, (item as LoadMoreCommentItem))
                }
            }
        }

        /**
         * Applies partial updates without a full rebind; only the two comment types react, and
         * only to LikePayload and LocationPayload.
         */
        override fun convertPayloads(holder: BaseViewHolder, item: BaseCommentItem, payloads: MutableList<Any>) {
            super.convertPayloads(holder, item, payloads)
            when (item.itemType) {
                1,
                2 -> {
                    if (payloads.contains(LikePayload)) {
                        item.commentInfo.let {
                            holder.getView<CommentLikeView>(R.id.likeView)
                                .setLikeState(it.isLike, it.likeCount)
                        }
                    }
                    if (payloads.contains(LocationPayload)) {
                        // Hides the mask that bindComment shows for a located item.
                        holder.getView<View>(R.id.locationMask).visibility = View.GONE
                    }
                }
            }
        }

        @SuppressLint("StringFormatMatches")
        private fun bindLoadMore(holder: BaseViewHolder, loadMoreItem: LoadMoreCommentItem) {
            // The remaining count comes from the parent main comment, so this row's text follows
            // that item's remainingCount at bind time.
            loadMoreItem.parent.let { parent ->
                holder.setText(
                    R.id.tvRemainCount,
                    String.format(
                        this@CommentRecyclerView.context.getString(R.string.comment_format_remain_count),
                        parent.remainingCount
                    )
                )
            }
            holder.itemView.setOnClickListener {
                onLoadMoreClick(this@CommentRecyclerView, loadMoreItem, it)
            }
        }

        private fun onReplyClick(recyclerView: CommentRecyclerView, item: BaseCommentItem, it: View) {
            recyclerView.showCommentInputDialogBlock?.invoke(item, CreateCommentType.SECOND_COMMENT)
        }

        private fun onLoadMoreClick(recyclerView: CommentRecyclerView, loadMoreItem: LoadMoreCommentItem, view: View) {
            recyclerView.clickLoadMoreBlock?.invoke(loadMoreItem)
        }

        /**
         * Returning true consumes the long press, so the ordinary click handler that opens the
         * reply dialog does not also fire.
         */
        private fun onItemLongClick(recyclerView: CommentRecyclerView, item: BaseCommentItem, view: View): Boolean {
            recyclerView.showActionDialogBlock?.invoke(item)
            return true
        }

        @SuppressLint("StringFormatMatches", "SetTextI18n")
        private fun bindComment(holder: BaseViewHolder, item: BaseCommentItem) {
            val locationMask = holder.getView<View>(R.id.locationMask)
            // A located item shows its mask and reports itself to locationBlock each time it is
            // bound, which includes every rebind after scrolling.
            if (item.isLocation) {
                locationMask.visibility = View.VISIBLE
                locationBlock?.invoke(item)
            } else {
                locationMask.visibility = View.GONE
            }
            item.commentInfo.let { info ->
                holder.getView<BpAvatarView2>(R.id.avatarView).apply {
                    setAvatar(BBImageUrlUtils.formatAvatarUrl(info.avatarUrl))
                    setMemberId(item.commentInfo.memberId) {
                        atUserBlock?.invoke(it)
                    }
                }
                holder.setText(R.id.tvNickName, info.nickname)
                    .setText(R.id.tvTime, TimeUtils.format(Date(info.createTime)))
                when (info.tag) {
                    CommentUserTag.SELLER -> {
                        // For sellers the tag text is set and the tag kept visible; every other
                        // tag hides it.
                        holder.setText(R.id.tvUserTag, "卖家")
                        holder.setGone(R.id.tvUserTag, true)
                    }
                    else -> {
                        holder.setGone(R.id.tvUserTag, false)
                    }
                }
                // The override touch listener lets the ClickableSpans below receive taps.
                holder.getView<TextView>(R.id.tvContent).setOnTouchListener(LinkMovementMethodOverride())
                val spanny = Spanny()
                // With a reply target the text becomes the reply prefix, a tinted clickable @name
                // that reports toMemberId, then a colon, followed by the content.
                if (info.toMemberId.isNotEmpty()) {
                    spanny.append("回复")
                        .append("@${info.toNickName}",
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    atUserBlock?.invoke(info.toMemberId)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.isUnderlineText = false
                                }
                            },
                            ForegroundColorSpan(Color.parseColor("#DA9B65"))).append("：")
                }
                spanny.append(info.content)
                // 高亮内容中每个被提醒用户的 @昵称，并可点击
                info.remindList?.forEach {
                    val atNickname = "@${it.remindNickname}"
                    // Escaping makes the nickname match literally, so characters such as dots or
                    // brackets in a name are not treated as regex syntax.
                    val regex = Regex.escape(atNickname).toRegex()
                    // Every occurrence in the whole built text gets spans, including the reply
                    // prefix, so an @name there can be matched again if it equals a reminded
                    // nickname.
                    regex.findAll(spanny, 0).forEach { match ->
                        spanny.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    atUserBlock?.invoke(it.remindId)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.isUnderlineText = false
                                }
                            },
                            match.range.first,
                            match.range.last + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spanny.setSpan(
                            ForegroundColorSpan(Color.parseColor("#DA9B65")),
                            match.range.first,
                            match.range.last + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                holder.setText(R.id.tvContent, spanny)
                holder.getView<CommentLikeView>(R.id.likeView).let { likeButton ->
                    likeButton.setLikeState(info.isLike, info.likeCount)
                    likeButton.setOnLikeListener {
                        // The position is read when the tap happens, not at bind time, so it
                        // follows rows that moved after inserts or removals.
                        likeCommentBlock?.invoke(item, holder.adapterPosition)
                    }
                }
                // Tapping anywhere on the row opens a reply dialog for this comment.
                holder.itemView.setOnClickListener {
                    onReplyClick(this@CommentRecyclerView, item, it)
                }
                holder.itemView.setOnLongClickListener {
                    onItemLongClick(this@CommentRecyclerView, item, it)
                }
            }
        }

    }

}
