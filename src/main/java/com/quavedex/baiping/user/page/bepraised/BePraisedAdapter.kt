/*
 * Binds one praise record to a recycled list row. The avatar, name and formatted time are filled
 * first. Then a `when` on `label` chooses the action text and the click target, and for video
 * labels it may switch the thumbnail to the cover URL. The thumbnail is loaded afterwards from the
 * local `imgUrl` that the `when` may have changed. Finally tvContent gets the title or the
 * content, with exInfo highlighted, and falls back to contentStr when that text is blank.
 */
package com.quavedex.baiping.user.page.bepraised

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.BePraisedWrapper
import com.quavedex.baseutils.ext.bpName
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class BePraisedAdapter : BaseQuickAdapter<BePraisedWrapper.BePraisedEntity, BaseViewHolder>(R.layout.user_item_be_praised) {
    override fun convert(helper: BaseViewHolder, item: BePraisedWrapper.BePraisedEntity) {
        // The value passed to the setMemberId callback is handed straight to openUsersHomepage.
        helper.itemView.findViewById<BpAvatarView2>(R.id.bpAvatarView)
            .setAvatar(item.avatarUrl)
            .setType(item.memberType)
            .setMemberId(item.memberId) {
                BBRouteHelper.openUsersHomepage(it)
            }
        val ivVideoIcon = helper.itemView.findViewById<ImageView>(R.id.ivVideoIcon)
        // Rows are reused, so the video icon is hidden on every bind; only the "wineTalkVideo" and
        // "video" branches show it again.
        ivVideoIcon.visibility = View.GONE
        helper.setText(R.id.tvName, item.nickName.bpName())
        // 时间
        helper.setText(R.id.tvTime, TimeUtils.format(item.praisedTime))
        // This is the thumbnail source by default. The video branches replace it with summaryUrl
        // when that is non-empty: for example, summaryUrl "" with imgPic "a.jpg" keeps "a.jpg".
        var imgUrl = item.imgPic ?: ""
        // A label not listed here clears tvLikeAction text and the click listener.
        when (item.label) {
            "question" -> {
                helper.setText(R.id.tvLikeAction, "喜欢了你的提问")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openQuestionDetail(item.labelId.toString())
                }
            }
            "answer" -> {
                helper.setText(R.id.tvLikeAction, "喜欢了你的回答")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openAnswerDetail(item.labelId.toString())
                }
            }
            "topic" -> {
                helper.setText(R.id.tvLikeAction, "喜欢了你的话题")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openTopicsDetails(item.labelId.toString())
                }
            }
            "wineTalk" -> {
                // 图片说说
                helper.setText(R.id.tvLikeAction, "喜欢了你的动态")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openMomentsPictures(item.labelId.toString())
                }
            }
            "wineTalkVideo" -> {
                // 视频说说，优先使用视频封面
                imgUrl = if (item.summaryUrl.isNullOrEmpty()) item.imgPic ?: "" else item.summaryUrl ?: ""
                ivVideoIcon.visibility = View.VISIBLE
                helper.setText(R.id.tvLikeAction, "喜欢了你的动态")
                // This branch alone attaches its click through throttleFirstClick rather than
                // setOnClickListener.
                helper.itemView.throttleFirstClick {
                    BBRouteHelper.openMomentsVideos(item.labelId.toString())
                }
            }
            "wineComment" -> {
                helper.setText(R.id.tvLikeAction, "喜欢了你的酒评")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openLibraryCommentDetail(item.labelId.toString())
                }
            }
            "video" -> {
                imgUrl = if (item.summaryUrl.isNullOrEmpty()) item.imgPic ?: "" else item.summaryUrl ?: ""
                ivVideoIcon.visibility = View.VISIBLE
                helper.setText(R.id.tvLikeAction, "喜欢了你的视频")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openVideoDetail(item.labelId.toString())
                }
            }
            "reply" -> {
                helper.setText(R.id.tvLikeAction, "喜欢了你的回复")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openCommentDetail(item.labelId.toString())
                }
            }
            "article" -> {
                helper.setText(R.id.tvLikeAction, "喜欢了你的文章")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openArticleDetail(item.labelId.toString())
                }
            }
            "comment" -> {
                // 评论
                helper.setText(R.id.tvLikeAction, "喜欢了你的评论")
                helper.itemView.setOnClickListener {
                    BBRouteHelper.openCommentDetail(item.labelId.toString())
                }
            }
            else -> {
                // Clearing both values stops a reused row from keeping the previous item's action
                // text or destination.
                helper.setText(R.id.tvLikeAction, "")
                helper.itemView.setOnClickListener(null)
            }
        }
        val ivContent = helper.itemView.findViewById<ImageView>(R.id.ivContent)
        // A null imgPic became "" above, so it hides the thumbnail just as an empty URL does.
        if (TextUtils.isEmpty(imgUrl)) {
            ivContent.visibility = View.GONE
        } else {
            ivContent.visibility = View.VISIBLE
            // The suffix test is case-sensitive and covers the whole URL: "x.gif" goes to the GIF
            // loader, while "x.GIF" or "x.gif?w=1" goes to the plain loader.
            if (imgUrl.endsWith("gif")) {
                PictureLoadUtils.loadGifWebp(mContext, BBImageUrlUtils.formatGifUrl(imgUrl), ivContent)
            } else {
                PictureLoadUtils.load(mContext, imgUrl, ivContent)
            }
        }
        // These labels show `title` and all others show `content`. "wineList" has no branch in the
        // `when` above, so its action text is cleared even though it reads the title here.
        if (item.label == "question" || item.label == "video" || item.label == "article" || item.label == "wineList") {
            val tempContent = item.title
            if (tempContent.isNullOrBlank()) {
                contentStr(item, helper)
            } else {
                // A null exInfo is passed as "" to the highlighter.
                helper.setText(R.id.tvContent, StringUtils.getOtherHighLightStr(tempContent, item.exInfo
                        ?: "", StringUtils.yellow))
            }
        } else {
            val tempContent = item.content
            if (tempContent.isNullOrBlank()) {
                contentStr(item, helper)
            } else {
                helper.setText(R.id.tvContent, StringUtils.getOtherHighLightStr(tempContent, item.exInfo
                        ?: "", StringUtils.yellow))
            }
        }
    }

    /**
     * This is the text used when the chosen title or content is blank: "wineTalkVideo" gets the
     * video wording, and every other label, including "question" or "comment", gets the picture
     * wording.
     */
    private fun contentStr(item: BePraisedWrapper.BePraisedEntity, helper: BaseViewHolder) {
        if (item.label == "wineTalkVideo") {
            helper.setText(R.id.tvContent, "分享视频")
        } else {
            helper.setText(R.id.tvContent, "分享图片")
        }
    }
}
