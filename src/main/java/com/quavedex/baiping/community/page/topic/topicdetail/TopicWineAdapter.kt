/*
 * Binds one card in a topic's article grid. It sizes the cover from the screen width and the
 * image's ratio, and loads either an animated preview or a still image. It fills in the author,
 * text and like count. On click, it routes to a video page or a picture page and records a
 * tracking event tagged with the adapter's type.
 */
package com.quavedex.baiping.community.page.topic.topicdetail

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.DynamicDetailEntity
import com.quavedex.baiping.community.entity.TopicArticleEntity
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.toJson
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

import org.jetbrains.anko.dip

/**
 * The type is used only as the tab name in the click-tracking event.
 */
class TopicWineAdapter(val type: String) :
    BaseQuickAdapter<TopicArticleEntity.TopicArticle, BaseViewHolder>(R.layout.community_item_topic_wine_layout) {
    override fun convert(helper: BaseViewHolder, item: TopicArticleEntity.TopicArticle) {
        val mLayoutParams = helper.itemView.findViewById<ImageView>(R.id.ivWineCover).layoutParams
        // The card width is half of the screen width minus 18dp. For example, on a 1080px screen
        // where dip(18) is 54px, the width is (1080 - 54) / 2 = 513.
        val width = (CommonUtil.getScreenWidth(mContext) - mContext.dip(18)) / 2
        // A non-blank fileId marks the item as a video. setGone shows ivVideoIcon only in that
        // case.
        val isVideo = !(item.fileId.isNullOrBlank())
        helper.setGone(R.id.ivVideoIcon, isVideo)
        //计算最终宽度
        mLayoutParams.width = width
        // The returned ratio is multiplied by the width to get the height. A value of 0 is treated
        // as no usable ratio.
        val ratio = BBImageUrlUtils.getWithAndHeight(item.image?:"")
        if (ratio == 0f) {
            // With no ratio, the cover is square.
            mLayoutParams.height = 1 * mLayoutParams.width
        }else {
            val scaledHeight = (mLayoutParams.width * ratio).toInt()
            // The height is never smaller than the width. With a ratio of 1.5 and a width of 513,
            // the height becomes 769. A ratio of 0.5 gives 256, which is raised to 513.
            mLayoutParams.height = if (scaledHeight < width) width else scaledHeight
        }

        // 高度不超过宽度的16/9
        val maxHeight = width * 16.0 / 9.0
        if (mLayoutParams.height > maxHeight){
            mLayoutParams.height = maxHeight.toInt()
        }
        helper.setText(R.id.tvTopicName,"${item.lightText?:""}")
        // The label is hidden when lightText is null or blank.
        helper.setGone(R.id.tvTopicName,!item.lightText.isNullOrBlank())
        // The adjusted params are set back on the cover before loading, so the loaders and the
        // view use the same size.
        helper.itemView.findViewById<ImageView>(R.id.ivWineCover).layoutParams = mLayoutParams

        // The animated preview is used only when both fileId and summaryUrl are present. Every
        // other item loads the still image at the computed size.
        if (!item.fileId.isNullOrEmpty() && !item.summaryUrl.isNullOrEmpty()) {
            PictureLoadUtils.loadGifWebp(
                mContext, BBImageUrlUtils.formatGifUrl(item.summaryUrl),
                helper.itemView.findViewById(R.id.ivWineCover),
                width = mLayoutParams.width, height = mLayoutParams.height
            )
        } else {
            PictureLoadUtils.loadWithWH(mContext, BBImageUrlUtils.formatImageUrl(item.image),
                helper.itemView.findViewById(R.id.ivWineCover),mLayoutParams.width,mLayoutParams.height)
        }

        //评测
        helper.itemView.findViewById<TextView>(R.id.tvWineTips).text = item.wineArticleContent

        helper.itemView.findViewById<BpAvatarView2>(R.id.bpAvatarView).apply {
            setAvatar(item.avatar ?: "")
            setType(item.type ?: 1)
            // Tapping the avatar hands the id supplied by the callback to openUsersHomepage.
            setMemberId(item.memberId ?: "") {
                BBRouteHelper.openUsersHomepage(it)
            }
        }
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.username ?: ""
        // A null or zero like count shows empty text. Other counts are shown as formatted by
        // about().
        if (item.likeNum != null) {
            helper.itemView.findViewById<TextView>(R.id.tvSeeCount).text =
                if (item.likeNum == 0) "" else item.likeNum.about()
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvSeeCount).text = ""
        }

        helper.itemView.setOnClickListener {
            // Items without a wineId do nothing on click, and no tracking event is sent.
            if (item.wineId == null){
                return@setOnClickListener
            }
            if (!(item.fileId.isNullOrBlank())){
               // Video items open the video page with only the wineId. No detail entity is built
               // for them.
               BBRouteHelper.openMomentsVideos(item.wineId.toString())
            }else{
                // Each picture URL is formatted for dynamic display. If picUrls is null, the list
                // is null.
                val img = item.picUrls?.map { BBImageUrlUtils.formatDynamicImageUrl(it) }?.toMutableList()
                // The detail entity is rebuilt from the list item so it can be passed as JSON with
                // the route. fansFlag is fixed at 0, and a null isOpen defaults to 0.
                val entity = DynamicDetailEntity(
                    memberId = item.memberId,
                    memberType = item.type,
                    avatarUrl = item.avatar,
                    content = item.content,
                    updateTime = item.createTime,
                    followFlag = item.followFlag,
                    circleId = item.circleId,
                    editFlag = item.editFlag,
                    likeFlag = item.likeFlag,
                    picUrls = img,
                    tagId = item.tagId,
                    nickName = item.username,
                    likeTimes = item.likeNum,
                    fansFlag = 0,
                    exInfo = item.tagName,
                    shareInfo = item.shareInfo,
                    avatarUrlJson = item.avatarUrlJson,
                    isOpen = item.isOpen ?: 0,
                    wineArticleImageUrl = BBImageUrlUtils.formatImageUrl(item.image)
                )

                BBRouteHelper.openMomentsPictures(item.wineId.toString(),action = "topiclistPageclick",dynamicDetail = entity.toJson(),thumbnail=BBImageUrlUtils.formatImageUrl(item.image))
            }
            //点击事件
            CommunityTrackerHelper.communityTopicPageDynamicClick(
                community_topic_id = item.tagId ?: 0,
                community_topic_name = item.tagName ?: "",
                community_article_location_number = helper.adapterPosition,
                community_topic_tab_name = type.toString(),
                community_article_id = item.wineId ?: 0,
                community_article_title = item.content ?: ""
            )

        }
    }
}
