/*
 * Binds each topic article into a grid cell whose cover width is half the screen minus 32dp and
 * whose height follows the image's proportions within set limits. It fills in the text, avatar and
 * view count, then loads either an animated preview or a still image at the computed size.
 * Clicking a cell opens the video page for video items, or the picture page for others, with the
 * article passed along as JSON.
 */
package com.quavedex.baiping.community.page.testin

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.BitCircleEntity
import com.quavedex.baiping.community.entity.DynamicDetailEntity
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.ext.toJson
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils
import org.jetbrains.anko.dip

class BigCircleAdapter : BaseQuickAdapter<BitCircleEntity.TopicArticle, BaseViewHolder>(R.layout.community_item_big_circle_layout) {

    override fun convert(helper: BaseViewHolder, item: BitCircleEntity.TopicArticle) {
        val ivWineCover = helper.getView<ImageView>(R.id.ivWineCover)
        val layoutParams = ivWineCover.layoutParams
        val parentWidth = CommonUtil.getScreenWidth(mContext)
        // Cell width is half of what is left after 32dp is taken off the screen width; e.g. a
        // 1080px screen at 3x density gives (1080 - 96) / 2 = 492.
        val itemW = (parentWidth - mContext.dip(32)) / 2
        // The video badge is shown only when fileId is non-blank.
        helper.setGone(R.id.ivVideoIcon, !item.fileId.isNullOrBlank())
        layoutParams.width = itemW
        val widthAndHeight = BBImageUrlUtils.getWithAndHeight(item.image ?: "")
        // A zero factor from the URL means no usable proportions, so the cover falls back to a
        // square.
        if (widthAndHeight == 0f) {
            layoutParams.height = layoutParams.width * 1/1
        } else {
            //高度按图片比例由宽度计算得出，且不小于宽度
            val newHeight = (layoutParams.width * widthAndHeight).toInt()
            layoutParams.height = if (newHeight < itemW ) itemW else newHeight
        }
        // The height is capped at 16/9 of the width. With a width of 492, a factor of 1.5 gives
        // 738 and is kept, 0.6 gives 295 and is raised to 492, and 2.0 gives 984 and is cut to
        // 874.
        if (layoutParams.height > itemW * 16.0 / 9) {
            layoutParams.height = (itemW * 16.0 / 9).toInt()
        }
        helper.setText(R.id.tvTopicName, item.tagName ?: "")
            .setText(R.id.tvWineTips, item.wineArticleContent)
            .setText(R.id.tvName, item.username ?: "")
            .setGone(R.id.tvTopicName, !item.tagName.isNullOrBlank())
        // The params are assigned back here so the new size applies to the view. The loaders below
        // are given the same width and height.
        ivWineCover.layoutParams = layoutParams
        // The animated preview needs both fileId and summaryUrl to be non-empty; otherwise the
        // still image is loaded.
        if (!item.fileId.isNullOrEmpty() && !item.summaryUrl.isNullOrEmpty()) {
            PictureLoadUtils.loadGifWebp(
                mContext,
                BBImageUrlUtils.formatGifUrl(item.summaryUrl ?: ""),
                ivWineCover,
                layoutParams.width,
                layoutParams.height
            )
        } else {
            PictureLoadUtils.loadWithWH(
                mContext,
                BBImageUrlUtils.formatImageUrl(item.image),
                ivWineCover,
                layoutParams.width,
                layoutParams.height
            )
        }
        val avatarView = helper.getView<BpAvatarView2>(R.id.bpAvatarView)
        avatarView.setAvatar(item.avatar ?: "")
        // When the values are missing, the type defaults to 1 and the member id to an empty
        // string. The click callback opens the homepage of the id it receives.
        avatarView.setType(item.type ?: 1)
        avatarView.setMemberId(item.memberId ?: "") {
            BBRouteHelper.openUsersHomepage(it)
        }
        val views = item.views
        // A null or zero view count leaves the text empty instead of showing 0.
        helper.setText(R.id.tvSeeCount, if (views == null || views == 0) "" else views.about())
        helper.itemView.throttleFirstClick {
            // Clicks do nothing when wineId is null.
            item.wineId?.let { wineId ->
                if (!item.fileId.isNullOrBlank()) {
                    BBRouteHelper.openMomentsVideos(wineId.toString())
                } else {
                    //跳转到朋友圈
                    val dynamicDetailEntity = DynamicDetailEntity(
                        memberId = item.memberId,
                        memberType = item.type,
                        avatarUrl = item.avatar,
                        content = item.content,
                        updateTime = item.createTime,
                        followFlag = item.followFlag,
                        circleId = item.circleId,
                        editFlag = item.editFlag,
                        likeFlag = item.likeFlag,
                        picUrls = item.picUrls?.map { BBImageUrlUtils.formatDynamicImageUrl(it) }?.toMutableList(),
                        tagId = item.tagId,
                        nickName = item.username ,
                        likeTimes = item.likeNum,
                        fansFlag = 0,
                        exInfo = item.tagName,
                        shareInfo = item.shareInfo,
                        avatarUrlJson = item.avatarUrlJson,
                        isOpen = item.isOpen ?: 0,
                        wineArticleImageUrl = BBImageUrlUtils.formatImageUrl(item.image),
                    )
                    // The picture page gets the built detail entity as JSON, with fansFlag fixed
                    // at 0 and isOpen defaulting to 0. It also gets the formatted image URL as the
                    // thumbnail.
                    BBRouteHelper.openMomentsPictures(
                        contentId = wineId.toString(),
                        action = "topiclistPageclick",
                        dynamicDetail = dynamicDetailEntity.toJson(),
                        thumbnail = BBImageUrlUtils.formatImageUrl(item.image),
                    )
                }
            }
        }
    }

}
