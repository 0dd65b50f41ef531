/*
 * Binds each liked entry to a user_item_like row in a BaseQuickAdapter list. convert first resets
 * the visibility of the delete icon, counters, delete tip and video icon. The entry's type then
 * picks both the screen opened on tap and the word shown after the comment count. After that it
 * styles the type caption, loads the cover and fills the title and counters. Finally status can
 * override the defaults: status 2 marks the entry as deleted and makes the row inert.
 */
package com.quavedex.baiping.user.page.like

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.LikeListWrapper
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class LikeAdapter(likeList: List<LikeListWrapper.LikeEntity>) :
    BaseQuickAdapter<LikeListWrapper.LikeEntity, BaseViewHolder>(R.layout.user_item_like, likeList) {
    override fun convert(helper: BaseViewHolder, item: LikeListWrapper.LikeEntity) {
        helper.setText(R.id.tvTime, TimeUtils.format(item.createTime))
        val ivDelete = helper.getView<ImageView>(R.id.ivDelete)
        val ivCover = helper.getView<ImageView>(R.id.ivCover)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvCount1 = helper.getView<TextView>(R.id.tvCount1)
        val tvCount2 = helper.getView<TextView>(R.id.tvCount2)
        val tvDeleteTips = helper.getView<TextView>(R.id.tvDeleteTips)
        val ivVideoIcon = helper.getView<ImageView>(R.id.ivVideoIcon)
        // Rows are recycled, so every view whose visibility changes further down is reset here
        // first; otherwise a deleted or video row would carry its state into the next item bound
        // to the same holder.
        ivDelete.visibility = View.VISIBLE
        tvCount1.visibility = View.VISIBLE
        tvCount2.visibility = View.VISIBLE
        tvDeleteTips.visibility = View.GONE
        ivVideoIcon.visibility = View.GONE
        // Stays a no-op for types that reach the else branch, so tapping such a row does nothing.
        var action: () -> Unit = {}
        val countSuffix: String = when (item.type) {
            "wineTalk" -> {
                // A wineTalk with a non-blank fileId shows the video icon and opens the video
                // viewer; otherwise it opens the picture viewer.
                if (!item.fileId.isNullOrBlank()) {
                    ivVideoIcon.setVisibility(View.VISIBLE)
                    action = { BBRouteHelper.openMomentsVideos(item.likeId.toString()) }
                } else {
                    action = { BBRouteHelper.openMomentsPictures(item.likeId.toString()) }
                }
                "评论"
            }
            "comment" -> {
                action = { BBRouteHelper.openCommentDetail(item.likeId.toString()) }
                "回复"
            }
            "reply" -> {
                action = { BBRouteHelper.openCommentDetail(item.likeId.toString()) }
                "回复"
            }

            "wineComment" -> {
                action = { BBRouteHelper.openLibraryCommentDetail(item.likeId.toString()) }
                "评论"
            }

            "answer" -> {
                action = { BBRouteHelper.openAnswerDetail(item.likeId.toString()) }
                "评论"
            }
            "question" -> {
                action = { BBRouteHelper.openQuestionDetail(item.likeId.toString()) }
                "回答"
            }
            "video" -> {
                ivVideoIcon.visibility = View.VISIBLE
                action = { BBRouteHelper.openVideoDetail(item.likeId.toString()) }
                "评论"
            }
            "article" -> {
                action = { BBRouteHelper.openArticleDetail(item.likeId.toString()) }
                "评论"
            }
            "fleaComment" -> {
                // Unlike the other branches, this route is built from postId and commentId rather
                // than likeId.
                action = {
                    BBRouteHelper.openFleaMarketTopicDetail(
                        item.postId.toString(),
                        item.commentId.toString()
                    )
                }
                "回复"
            }

            else ->
                "评论"
        }

        //喜欢了 高亮
        val lightIndex = item.typeCn.indexOf("喜欢了")
        val typeSpan = Spanny(item.typeCn)
        // Spans only when the phrase occurs, painting it grey while the rest of typeCn keeps the
        // TextView's colour.
        if (lightIndex >= 0) {
            typeSpan.findAndSpan("喜欢了") {
                ForegroundColorSpan(Color.parseColor("#999999"))
            }
        }
        helper.setText(R.id.tvAction, typeSpan)

        //封面
        if (!item.fileId.isNullOrEmpty() && !item.summaryUrl.isNullOrEmpty()) {
            // The animated preview from the formatted summaryUrl needs both fileId and summaryUrl
            // to be non-empty; otherwise the static imgUrl is loaded.
            PictureLoadUtils.loadGifWebp(
                mContext,
                BBImageUrlUtils.formatGifUrl(item.summaryUrl ?: ""),
                ivCover
            )
        } else {
            PictureLoadUtils.load(mContext, item.imgUrl, ivCover)
        }

        //文案
        if (item.type == "wineTalk") {
            when (item.activityFlag) {
                0 ->
                {
                    tvTitle.text = item.realContent
                }
                1 ->
                {
                    // With activityFlag 1 the title comes from StringUtils.getHighLightStr using
                    // realContent, exInfo (null becomes empty) and StringUtils.yellow.
                    tvTitle.text = StringUtils.getHighLightStr(
                        item.realContent,
                        item.exInfo ?: "", StringUtils.yellow
                    )
                }
            }
        } else {
            tvTitle.text = item.realContent
        }

        //数据
        tvCount1.text = "${item.commentTimes} $countSuffix"
        tvCount2.text = "${item.likeTimes} 喜欢"

        helper.itemView.setOnClickListener {
            action()
        }
        // Any status other than 1 or 2 keeps the defaults set at the top of convert.
        when (item.status) {
            1 -> {
                ivDelete.visibility = View.GONE
                tvCount1.visibility = View.VISIBLE
                tvCount2.visibility = View.VISIBLE
                tvDeleteTips.visibility = View.GONE
            }
            // Deleted entries hide the counters, show the delete tip and replace the row click
            // with an empty listener, so the action chosen above is discarded; ivDelete clicks go
            // to the adapter's item-child click listener.
            2 -> {//已删除
                ivDelete.visibility = View.GONE
                tvCount1.visibility = View.GONE
                tvCount2.visibility = View.GONE
                tvDeleteTips.visibility = View.VISIBLE
                helper.addOnClickListener(R.id.ivDelete)
                helper.itemView.setOnClickListener {
                }
            }
        }
    }

}
