/*
 * Binds one reply row on a comment's detail page. It shows the avatar and pendant, the name with
 * an author tag, the content with mentions, an optional quoted block for the message replied to,
 * the time, the like state and a delete button. The author tag depends on setAuthorId having been
 * called before rows bind. Like and delete taps are not handled here; they are registered as child
 * clicks for the adapter's owner to handle.
 */
package com.quavedex.modulecommon.page.comment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.BpLikeView
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.entity.ReplyDetailEntity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

class ReplyDetailAdapter(replyDetailList: MutableList<ReplyDetailEntity>) :
    BaseQuickAdapter<ReplyDetailEntity, BaseViewHolder>(
        R.layout.detail_item_reply,
        replyDetailList
    ) {

    /**
     * Empty until setAuthorId runs, so until then no name gets the " (作者)" tag.
     */
    private var mAuthorId = ""
    private var mCommentMemberId = ""

    override fun convert(helper: BaseViewHolder, item: ReplyDetailEntity) {
        BBImageUrlUtils.setAvatarUrlJson(
            helper.getView(R.id.ivHeadPendant),
            item.avatarUrlJson ?: ""
        )
        // A top comment shows the highlight background for 3000 ms, then turns white. The flag is
        // cleared so that a later rebind of this item does not highlight it again.
        if (item.isTopComment) {
            helper.itemView.setBackgroundResource(R.drawable.sp_top_bg)
            try {
                helper.itemView.postDelayed({
                    helper.itemView.setBackgroundResource(R.color.white)
                    item.isTopComment = false
                }, 3000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            helper.itemView.setBackgroundResource(R.color.white)
        }
        helper.getView<BpAvatarView2>(R.id.bpAvatar)
            .setAvatar(item.avatarUrl, item.avatarFrameUrl ?: "")
            .setType(item.memberType)
            .setMemberId(item.memberId) {
                BBRouteHelper.openUsersHomepage(it)
            }
        // The tag is added only when the replier is the author set through setAuthorId.
        helper.getView<TextView>(R.id.tvName).text = if (mAuthorId == item.memberId) {
            "${item.nickName} (作者)"
        } else {
            item.nickName
        }
        AtUtils.buildAtText(helper.getView(R.id.tvReplyContent), item.content, item.userList)
        // null hides the quoted block, 0 shows it with a deleted-reply notice, and 1 shows
        // "name:content" of the message replied to.
        when (item.replyStat) {
            null -> {
                helper.itemView.findViewById<LinearLayout>(R.id.llReply).visibility = View.GONE
            }
            0 -> {
                helper.itemView.findViewById<LinearLayout>(R.id.llReply).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tvReplyComment).text =
                    "该回复已删除"
            }
            1 -> {
                helper.itemView.findViewById<LinearLayout>(R.id.llReply).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tvReplyComment).text =
                    "${item.toMemberNickName}:${item.replyContent}"
            }
        }

        helper.setText(R.id.tvCreateTime, TimeUtils.format(item.createTime))
        helper.getView<BpLikeView>(R.id.bpLikeView).apply {
            // likeFlag 1 means the current user has liked this reply; any other value shows the
            // unliked icon and grey count.
            if (item.likeFlag == 1) {
                setIcon(R.drawable.like_select)
                setTvColor(ContextCompat.getColor(mContext, R.color.yellow_FFC91F))
            } else {
                setIcon(R.drawable.cancel_like)
                setTvColor(ContextCompat.getColor(mContext, R.color.black_999999))
            }
            setLikeCount(item.blendThumbsUpTimes)
        }
        // Only the current user's own replies show the delete button. INVISIBLE keeps its space,
        // so rows line up.
        if (item.memberId == CommonSupport.getUserId()) {
            helper.itemView.findViewById<TextView>(R.id.tvDeleteBtn).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvDeleteBtn).visibility = View.INVISIBLE
        }
        // Taps on the like view and the delete button reach the adapter's child-click listener
        // rather than the row click.
        helper.addOnClickListener(R.id.bpLikeView, R.id.tvDeleteBtn)
    }

    /**
     * Call this before the rows bind, because convert reads mAuthorId for the author tag.
     */
    fun setAuthorId(authorId: String, commentMemberId: String) {
        mAuthorId = authorId
        mCommentMemberId = commentMemberId
    }
}
