/*
 * RecyclerView adapter that binds each CommentEntity to item_comment: pinned highlight, avatar,
 * author tag, mention-spanned content, time, like state, nested replies and delete button. Replies
 * are drawn by a child ReplyAdapter built on each bind with mAuthorId. Because the value is read
 * at bind time, rows bound before setAuthorId keep the empty default. Like and delete taps go
 * through the adapter's child-click mechanism, and the reply block opens comment detail itself.
 */
package com.quavedex.modulecommon.page.comment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.BpLikeView
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.R
import com.quavedex.modulecommon.entity.CommentEntity
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

class CommentAdapter : BaseQuickAdapter<CommentEntity, BaseViewHolder>(R.layout.item_comment) {

    /**
     * Empty until setAuthorId runs; handed to every ReplyAdapter.
     */
    private var mAuthorId = ""

    override fun convert(helper: BaseViewHolder, item: CommentEntity) {

        //置顶标识
        if (item.isTop) {
            helper.itemView.setBackgroundResource(R.drawable.sp_top_bg)
            try {
                // After 2000 ms the highlight reverts to white and isTop is cleared, so a later
                // rebind of this item draws it unpinned.
                helper.itemView.postDelayed({
                    helper.itemView.setBackgroundResource(R.color.white)
                    item.isTop = false
                }, 2000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            helper.itemView.setBackgroundResource(R.color.white)
        }

        BBImageUrlUtils.setAvatarUrlJson(helper.getView<ImageView>(R.id.ivHeadPendant), item.avatarUrlJson ?: "")

        // The frame URL is passed only when it is present; either result is chained with type and
        // member id, and a tap opens that member's homepage.
        val bpAvatar = helper.getView<BpAvatarView2>(R.id.bpAvatar)
        (if (TextUtils.isEmpty(item.avatarFrameUrl))
            bpAvatar.setAvatar(item.avatarUrl)
        else bpAvatar.setAvatar(item.avatarUrl, item.avatarFrameUrl))
            .setType(item.memberType)
            .setMemberId(item.memberId) {
                BBRouteHelper.openUsersHomepage(it)
            }

        //处理作者问题（是否是此文的作者）
        val nickName = if (item.authorFlag == 1) "（作者）" else ""
        // authorFlag 1 appends the author label to the nickname; any other value adds nothing.
        helper.setText(R.id.tvName, item.nickName + nickName)


        //处理@信息
        AtUtils.buildAtText(
            helper.getView<View>(R.id.tvCommentContent) as TextView,
            item.content + " ",
            item.userList
        )


        helper.setText(R.id.tvCreateTime, TimeUtils.format(item.createTime))

        val bpLikeView = helper.getView<BpLikeView>(R.id.bpLikeView)
        bpLikeView.setLikeCount(item.thumbsUpTimes)
        // likeFlag 1 gives the selected icon and yellow text; any other value gives the unliked
        // icon and grey text.
        if (item.likeFlag == 1) {
            bpLikeView.setIcon(R.drawable.like_select)
            bpLikeView.setTvColor(ContextCompat.getColor(mContext, R.color.yellow_FFC91F))
        } else {
            bpLikeView.setIcon(R.drawable.cancle_like_list)
            bpLikeView.setTvColor(ContextCompat.getColor(mContext, R.color.black_999999))
        }

        bpLikeView.setLikeCount(item.blendThumbsUpTimes)

        //加载回复
        //处理回复信息
        val rvReply = helper.getView<RecyclerView>(R.id.rvReply)
        val list = item.replyCommentList
        // Replies are rebuilt on every bind, and this comment's member id and id are passed along
        // with the adapter-wide author id.
        if (!list.isNullOrEmpty()) {
            rvReply.layoutManager = LinearLayoutManager(mContext)
            val adapter = ReplyAdapter(list, mAuthorId, item.memberId, item.id)
            rvReply.adapter = adapter
        }

        // A null or empty list hides the reply block.
        if (list.isNullOrEmpty()) {
            helper.setGone(R.id.llReply, false)
        } else {
            helper.setGone(R.id.llReply, true)
            // Only more than two replies shows the view-all link: a count of 5 reads 查看全部 5 条回复 >.
            if (item.replyCommentCount > 2) {
                helper.setText(R.id.tvReplyCount, "查看全部 ${item.replyCommentCount} 条回复 >")
                helper.setGone(R.id.tvReplyCount, true)
            } else {
                helper.setGone(R.id.tvReplyCount, false)
            }
        }

        // The delete button is visible only when memberId equals CommonSupport.getUserId();
        // INVISIBLE keeps its layout space.
        if (item.memberId == CommonSupport.getUserId()) {
            helper.itemView.findViewById<TextView>(R.id.tvDeleteBtn).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvDeleteBtn).visibility = View.INVISIBLE
        }

        // Opens comment detail with the edit dialog requested, then reports the click to Sensors
        // analytics.
        helper.itemView.findViewById<LinearLayout>(R.id.llReply).setOnClickListener {
            BBRouteHelper.openCommentDetail(item.id.toString(), showEditDialog = true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }



        // Whoever owns the adapter handles these taps through its child-click listener.
        helper.addOnClickListener(R.id.bpLikeView)
        helper.addOnClickListener(R.id.tvDeleteBtn)
    }


    fun setAuthorId(authorId: String) {
        this.mAuthorId = authorId
    }

}
