/*
 * Binds each published-content entry into one row of the user_item_publish layout. convert first
 * resets the counters, rating bar, content text and video badge. It then branches on label, and
 * for comments on subject.type, to choose the verb and type labels, the counter text, which extras
 * show and where a row tap routes through BBRouteHelper. Time, content, title and cover are filled
 * next from fields shared by all labels, and subject.status last overrides the counters, tip text
 * and tap. Every path rebinds the row tap, so a recycled item view never keeps the previous
 * entry's handler.
 */
package com.quavedex.baiping.user.page.publish

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.response.PublishContentWrapper
import com.quavedex.baseui.toast.Doge
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * All rows use one layout, and the passed list is the adapter's data; BaseQuickAdapter calls
 * convert for each row as it is bound.
 */
class PublishContentAdapter(publishContentList: MutableList<PublishContentWrapper.PublishContentEntity>) :
    BaseQuickAdapter<PublishContentWrapper.PublishContentEntity, BaseViewHolder>(
        R.layout.user_item_publish, publishContentList
    ) {
    var mMemberId: String = ""

    fun setMemberId(memberId: String) {
        mMemberId = memberId
    }

    /**
     * The order is fixed: reset, per-label setup, shared fields, then the status override, which
     * may undo visibility and tap choices made earlier.
     */
    override fun convert(helper: BaseViewHolder, item: PublishContentWrapper.PublishContentEntity) {
        val vLine = helper.getView<View>(R.id.vLine)
        val rb = helper.getView<MaterialRatingBar>(R.id.rb)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val clSubject = helper.getView<ConstraintLayout>(R.id.clSubject)
        val ivCover = helper.getView<ImageView>(R.id.ivCover)
        val ivVideoIcon = helper.getView<ImageView>(R.id.ivVideoIcon)
        val ivDelete = helper.getView<ImageView>(R.id.ivDelete)
        val tvCount1 = helper.getView<TextView>(R.id.tvCount1)
        val tvCount2 = helper.getView<TextView>(R.id.tvCount2)
        val tvDeleteTips = helper.getView<TextView>(R.id.tvDeleteTips)

        // With this helper's setGone, true shows a view and false removes it, so both counters
        // start visible. The rating bar, content text and video icon start hidden, and only the
        // branches below reveal them, since a recycled row still carries the last item's
        // visibility.
        helper.setGone(R.id.tvCount1, true).setGone(R.id.tvCount2, true)
        rb.visibility = View.GONE
        tvContent.visibility = View.GONE
        ivVideoIcon.visibility = View.GONE

        // The first row hides its divider, so lines appear only between consecutive entries.
        if (helper.adapterPosition == 0) {
            vLine.visibility = View.GONE
        } else {
            vLine.visibility = View.VISIBLE
        }

        // These are defaults for branches that leave them unchanged: question and wineTalk keep
        // this verb, and only the final else blanks both.
        var action = "发布了"
        var actionType = "酒评"
        when (item.label) {
            "answer" -> {
                actionType = "问题"
                action = "回答了"
                tvContent.visibility = View.VISIBLE
                // Counters are built by concatenation, e.g. commentTimes 3 and likeTimes 7 give "3
                // 回答" and "7 喜欢".
                tvCount1.text = item.subject.commentTimes.toString() + " 回答"
                tvCount2.text = item.subject.likeTimes.toString() + " 喜欢"
                helper.itemView.throttleFirstClick {
                    // Answers open the question detail with both the subject id and labelId, while
                    // the question branch passes only the subject id.
                    BBRouteHelper.openQuestionDetail(item.subject.id.toString(), item.labelId.toString())
                }
            }
            "wineComment" -> {
                actionType = "酒评"
                action = "发布了"
                rb.visibility = View.VISIBLE
                // A null star shows as zero stars.
                rb.rating = item.star?: 0f
                tvCount1.text = item.subject.wantDrinkTimes.toString() + " 想喝"
                tvCount2.text = item.subject.drinkTimes.toString() + " 喝过"

                // A value of 2 hides the text and opens the wine page without labelId. Values 0
                // and 1 keep the text and pass labelId. Other values bind a click that does nothing.
                when (item.isComment) {

                    0 -> {
                        tvContent.visibility = View.VISIBLE
                        helper.itemView.throttleFirstClick {
                            BBRouteHelper.openLibraryAlcoholDetails(item.subject.id.toString(), item.labelId.toString())
                        }
                    }

                    1 -> {
                        tvContent.visibility = View.VISIBLE
                        helper.itemView.throttleFirstClick {
                            BBRouteHelper.openLibraryAlcoholDetails(item.subject.id.toString(), item.labelId.toString())
                        }
                    }

                    2 -> {
                        tvContent.visibility = View.GONE
                        helper.itemView.throttleFirstClick {
                            BBRouteHelper.openLibraryAlcoholDetails(item.subject.id.toString())
                        }
                    }

                    else -> {
                        helper.itemView.throttleFirstClick { }
                    }
                }
            }
            "question" -> {
                actionType = "提问"
                tvCount1.text = item.subject.commentTimes.toString() + " 回答"
                tvCount2.text = item.subject.likeTimes.toString() + " 喜欢"
                helper.itemView.throttleFirstClick {
                    BBRouteHelper.openQuestionDetail(item.subject.id.toString())
                }
            }
            "wineTalk" -> {
                actionType = "动态"
                tvCount1.text = item.subject.commentTimes.toString() + " 评论"
                tvCount2.text = item.subject.likeTimes.toString() + " 喜欢"
                // A non-blank fileId marks a video post, so the badge shows. While checkState is
                // also non-blank, a tap only shows the video_review toast instead of opening the
                // player. Without a fileId, the tap opens the picture moments page.
                if (!item.fileId.isNullOrBlank()){
                    ivVideoIcon.visibility = View.VISIBLE
                    if (!item.fileId.isNullOrBlank() &&  !item.checkState.isNullOrBlank()){
                        helper.itemView.throttleFirstClick {
                            Doge.bark(mContext,mContext.getString(R.string.video_review))
                        }
                    }else{
                        helper.itemView.throttleFirstClick {
                            BBRouteHelper.openMomentsVideos(item.subject.id.toString())
                        }
                    }
                }else{
                    helper.itemView.throttleFirstClick {
                        BBRouteHelper.openMomentsPictures(item.subject.id.toString())
                    }
                }
            }
            "comment" -> {
                actionType = "评论"
                // The comment branch starts with the reply verb; the inner when replaces it with
                // 评论了 for most subject types but keeps it for comment and reply.
                action = "回复了"
                tvCount1.text = item.subject.commentTimes.toString() + " 评论"
                tvCount2.text = item.subject.likeTimes.toString() + " 喜欢"
                tvCount1.text = item.subject.commentTimes.toString() + " 评论"
                tvCount2.text = item.subject.likeTimes.toString() + " 喜欢"

                // The target page depends on what was commented on. Each route passes labelId with
                // the subject id, except the wineTalk video route.
                when (item.subject.type) {
                    "answer" -> {
                        actionType = "回答"
                        action = "评论了"
                        helper.itemView.throttleFirstClick {
                            BBRouteHelper.openAnswerDetail(item.subject.id.toString(), item.labelId.toString())
                        }
                    }
                    "wineTalk" -> {
                        actionType = "动态"
                        action = "评论了"
                        if (!item.fileId.isNullOrBlank()){
                            ivVideoIcon.visibility = View.VISIBLE
                            if (!item.fileId.isNullOrBlank() &&  !item.checkState.isNullOrBlank()){
                                helper.itemView.throttleFirstClick {
                                    Doge.bark(mContext,mContext.getString(R.string.video_review))
                                }
                            }else{
                                helper.itemView.throttleFirstClick {
                                    BBRouteHelper.openMomentsVideos(item.subject.id.toString())
                                }
                            }
                        }else{
                            helper.itemView.throttleFirstClick {
                                // Unlike the direct wineTalk branch, comments on a picture moment
                                // also pass labelId.
                                BBRouteHelper.openMomentsPictures(item.subject.id.toString(),item.labelId.toString())
                            }
                        }
                    }
                    "wineComment" -> {
                        actionType = "酒评"
                        action = "评论了"
                        helper.itemView.throttleFirstClick {
                            BBRouteHelper.openLibraryCommentDetail(item.subject.id.toString(), item.labelId.toString())
                        }
                    }
                    "article" -> {
                        actionType = "文章"
                        action = "评论了"
                        helper.itemView.throttleFirstClick {
                            BBRouteHelper.openArticleDetail(item.subject.id.toString(), item.labelId.toString())
                        }
                    }
                    "comment" -> {
                        actionType = "评论"
                        // Replies to a comment or reply relabel the first counter, e.g.
                        // commentTimes 2 gives "2 回复".
                        tvCount1.text = item.subject.commentTimes.toString() + " 回复"
                        tvCount2.text = item.subject.likeTimes.toString() + " 喜欢"
                        helper.itemView.throttleFirstClick {
                            BBRouteHelper.openCommentDetail(item.subject.id.toString(), item.labelId.toString())
                        }
                    }

                    "reply" -> {
                        actionType = "回复"
                        tvCount1.text = item.subject.commentTimes.toString() + " 回复"
                        tvCount2.text = item.subject.likeTimes.toString() + " 喜欢"
                        helper.itemView.throttleFirstClick {
                            BBRouteHelper.openCommentDetail(item.subject.id.toString(), item.labelId.toString())
                        }
                    }
                    "video" -> {
                        actionType = "视频"
                        action = "评论了"
                        // Video comments always show the badge, whatever fileId holds.
                        ivVideoIcon.visibility = View.VISIBLE
                        helper.itemView.throttleFirstClick {
                            BBRouteHelper.openVideoDetail(item.subject.id.toString(), item.labelId.toString())
                        }

                    }
                    else -> {
                        // Unknown subject types get an empty type label and a tap that does
                        // nothing.
                        actionType = ""
                        action = "评论了"
                        helper.itemView.throttleFirstClick { }
                    }
                }
                // Comment text is shown for this label whichever subject type matched.
                tvContent.visibility = View.VISIBLE
            }
            else -> {
                // Unknown labels blank both labels and bind an empty tap, so no earlier handler
                // survives recycling.
                actionType = ""
                action = ""
                helper.itemView.throttleFirstClick { }
            }
        }


        helper.setText(R.id.tvAction, action).setText(R.id.tvActionType, actionType)
            .setText(R.id.tvTime, TimeUtils.format(item.createTime))

        // Empty content falls back to an image or video placeholder chosen by fileId. This text is
        // set even when tvContent stays hidden.
        if (item.content.isNullOrBlank()) {
            if (item.fileId.isNullOrBlank()) {
                tvContent.text = "分享图片"
            } else {
                tvContent.text = "分享视频"
            }
        } else {
            tvContent.text = item.content
        }


        // The cover animates from summaryUrl, through formatGifUrl, only when both fileId and
        // summaryUrl are present. Otherwise the subject image loads, with an empty URL when imgUrl
        // is null.
        if (item.fileId?.isNotEmpty() == true && !item.summaryUrl.isNullOrEmpty()) {
            PictureLoadUtils.loadGifWebp(mContext,  BBImageUrlUtils.formatGifUrl(item.summaryUrl), ivCover)
        } else {
            PictureLoadUtils.load(mContext, item.subject.imgUrl ?: "", ivCover)
        }

        // Blank titles use the same image or video placeholder rule as the content.
        if (item.subject.title.isNullOrBlank()) {
            if (item.fileId.isNullOrBlank()) {
                helper.setText(R.id.tvTitle, "分享图片")
            } else {
                helper.setText(R.id.tvTitle, "分享视频")
            }
        } else {
            // Only wineTalk posts and comments on wineTalk consult activityFlag.
            if (item.label == "wineTalk" || (item.label == "comment" && item.subject.type == "wineTalk")) {
                // An activityFlag of 1 highlights exInfo inside the title in yellow. Any other
                // activityFlag shows the title plain.
                when (item.subject.activityFlag) {
                    0 -> {
                        helper.setText(R.id.tvTitle, item.subject.title)
                    }

                    1 -> {
                        helper.setText(
                            R.id.tvTitle, StringUtils.getOtherHighLightStr(
                                item.subject.title ?: "", item.subject.exInfo ?: "", StringUtils.yellow
                            )
                        )
                    }

                    else -> {
                        helper.setText(R.id.tvTitle, item.subject.title)
                    }
                }
            } else {
                helper.setText(R.id.tvTitle, item.subject.title)
            }
        }


        // Status 1 is live content and 2 is removed content; only these two values touch ivDelete
        // and tvDeleteTips.
        when (item.subject.status) {
            1 -> {
                ivDelete.visibility = View.GONE
                tvCount1.visibility = View.VISIBLE
                tvCount2.visibility = View.VISIBLE

                // A wineTalk video still under check, whether posted or commented on, swaps the
                // counters for the checkState text in the tip view. All other live rows hide the
                // tip.
                if (item.label == "comment") {
                    if (item.subject.type == "wineTalk") {
                        if (!item.fileId.isNullOrBlank() && !item.checkState.isNullOrBlank()){
                            helper.setGone(R.id.tvCount1,false).setGone(R.id.tvCount2,false)
                            tvDeleteTips.text = item.checkState
                            tvDeleteTips.visibility = View.VISIBLE
                        }else{
                            tvDeleteTips.visibility = View.GONE
                        }
                    } else {
                        tvDeleteTips.visibility = View.GONE
                    }
                } else if (item.label == "wineTalk") {
                    if (!item.fileId.isNullOrBlank() && !item.checkState.isNullOrBlank()){
                        helper.setGone(R.id.tvCount1,false).setGone(R.id.tvCount2,false)
                        tvDeleteTips.text = item.checkState
                        tvDeleteTips.visibility = View.VISIBLE
                    }else{
                        tvDeleteTips.visibility = View.GONE
                    }
                } else {
                    tvDeleteTips.visibility = View.GONE
                }
            }

            2 -> {
                if (item.label == "wineComment") {
                    // Wine comments get a wine-delisted message, and every other label gets an
                    // author-deleted message.
                    tvDeleteTips.text = "该酒款已被下架"
                } else {
                    tvDeleteTips.text = "该内容已被原作者删除"
                }
                ivDelete.visibility = View.GONE
                // ivDelete is registered as a child click, delivered to the adapter's item-child
                // listener, only when UserManager.isMine accepts the entry's memberId.
                if (UserManager.isMine(item.memberId)) {
                    helper.addOnClickListener(R.id.ivDelete)
                }

                tvCount1.visibility = View.GONE
                tvCount2.visibility = View.GONE
                tvDeleteTips.visibility = View.VISIBLE

                // An empty tap replaces whatever handler the label branch bound, so removed
                // content does not open a detail page.
                helper.itemView.throttleFirstClick { }
            }
        }
    }
}
