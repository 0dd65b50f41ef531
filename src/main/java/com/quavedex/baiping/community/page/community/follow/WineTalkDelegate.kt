package com.quavedex.baiping.community.page.community.follow

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.AttentionEntity
import com.quavedex.baiping.community.entity.CommunityFollowItem
import com.quavedex.baseui.image.AspectRatioImageView
import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration
import com.quavedex.baseutils.ext.asHorizontal
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.BpLikeViewV2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

import java.util.Date

/**
 * Binds the follow-feed rows whose view type is CommunityFollowAdapter.TYPE_WINE_TALK; the
 * listener may be null, in which case like taps do nothing.
 */
class WineTalkDelegate(private val onFollowListener: CommunityFollowAdapter.OnFollowItemClickListener?) :
        BaseItemProvider<CommunityFollowItem, BaseViewHolder>() {

    override fun viewType(): Int {
        return CommunityFollowAdapter.TYPE_WINE_TALK
    }

    override fun layout(): Int {
        return R.layout.community_item_community_follow_wine_talk
    }

    /**
     * Fills the author header, date, text and topic, picks the image or GIF media layout, then
     * sets the like and comment counters.
     */
    override fun convert(holder: BaseViewHolder, item: CommunityFollowItem, pos: Int) {
        // followerContent is force-unwrapped, so an item of this view type with null content
        // throws a NullPointerException during binding.
        val articleContent = item.followerContent!!
        val avatarView = holder.getView<BpAvatarView2>(R.id.avatarView)
        // The frame overload is used only when a non-empty frame URL exists.
        if (TextUtils.isEmpty(articleContent.avatarFrameUrl))
            avatarView.setAvatar(articleContent.avatarUrl)
        else
            avatarView.setAvatar(articleContent.avatarUrl, articleContent.avatarFrameUrl)
        avatarView.setType(articleContent.memberType).setMemberId(articleContent.memberId)
        {
            BBRouteHelper.openUsersHomepage(it)
        }

        val ivHeadPendant = holder.getView<ImageView>(R.id.ivHeadPendant)
        BBImageUrlUtils.setAvatarUrlJson(ivHeadPendant, articleContent.avatarUrlJson ?: "")
        // A missing createTime falls back to 0L, so the date shows the epoch instead of failing.
        holder.setText(R.id.tvNickName, articleContent.nickName)
                .setText(R.id.tvDate, TimeUtils.format(Date(articleContent.createTime ?: 0L)))
                .setText(R.id.tvContent, articleContent.wineArticleContent)
                .setText(R.id.tvPublishContentTips, "发布了 动态")

        val tvTopicName = holder.getView<TextView>(R.id.tvTopicName)
        // Visibility is set in both branches so that a recycled holder never keeps a previous
        // row's topic label.
        if (articleContent.exInfo.isNullOrEmpty()) {
            tvTopicName.visibility = View.GONE
        } else {
            tvTopicName.visibility = View.VISIBLE
            tvTopicName.text = articleContent.exInfo
        }
        // A non-empty fileId selects the cover-plus-GIF layout; null or empty selects the static
        // image layout.
        if (articleContent.fileId.isNullOrEmpty()) {
            convertArticleTalk(holder, articleContent)
        } else {
            convertVideoTalk(holder, articleContent)
        }
        //点赞按钮
        val tvLike = holder.getView<BpLikeViewV2>(R.id.tvLike)
        // Only a likeFlag of exactly 1 counts as liked; a null likeTimes is shown as 0.
        tvLike.setLikeAndState(articleContent.likeFlag == 1, articleContent.likeTimes ?: 0)
        // Clicks are throttled, and the listener receives the item and its position; a later
        // refresh carrying the "like" payload is handled by convertPayloads.
        tvLike.throttleFirstClick {
            onFollowListener?.clickLikeArticle(item, pos)
        }
        val tvComment = holder.getView<TextView>(R.id.tvComment)
        tvComment.text = articleContent.commentTimes.toString()
    }

    /**
     * Switches the two media blocks with the opposite setGone flags from convertVideoTalk, then
     * chooses between no image, one image and a horizontal strip.
     */
    private fun convertArticleTalk(helper: BaseViewHolder, articleContent: AttentionEntity.ContentEntity.ArticleViewVo) {
        helper.setGone(R.id.flPublishImages, true)
        helper.setGone(R.id.clPublishGif, false)
        val ivSingleImage = helper.getView<AspectRatioImageView>(R.id.ivSingleImage)
        val recyclerMultiImage = helper.getView<RecyclerView>(R.id.recyclerMultiImage)
        val images = articleContent.picUrls ?: emptyList()
        if (images.isEmpty()) {
            ivSingleImage.visibility = View.GONE
            recyclerMultiImage.visibility = View.GONE
        } else if (images.size == 1) {
            ivSingleImage.visibility = View.VISIBLE
            recyclerMultiImage.visibility = View.GONE
            val url = images[0]
            val imageWithAndHeight = BBImageUrlUtils.getWithAndHeight(url)
            // A ratio above 1.7777778 is clamped to an aspectRatio of 9/16 (0.5625). Any other
            // ratio is inverted: a ratio of 1.5 gives about 0.667. The value 1.7777778 inverts to
            // 0.5625, so the clamp joins the formula without a jump.
            if (imageWithAndHeight > 1.7777778f) {
                ivSingleImage.aspectRatio = 9f / 16f
            } else {
                ivSingleImage.aspectRatio = 1 / imageWithAndHeight
            }
            PictureLoadUtils.loadFitCenter(mContext, BBImageUrlUtils.formatFullImageUrl(url), ivSingleImage)
        } else {
            ivSingleImage.visibility = View.GONE
            recyclerMultiImage.visibility = View.VISIBLE
            recyclerMultiImage.asHorizontal()
            // Recycled holders keep their inner adapter. The adapter is created once, and later
            // binds only swap in the new list.
            if (recyclerMultiImage.adapter == null) {
                val imageAdapter = MultiImageAdapter(images)
                // A tap on a thumbnail is forwarded to the row's own click handler, so it acts
                // like a tap on the row.
                imageAdapter.setOnItemClickListener { adapter, view, position ->
                    helper.itemView.performClick()
                }
                recyclerMultiImage.adapter = imageAdapter
            } else {
                (recyclerMultiImage.adapter as MultiImageAdapter).setNewData(images)
            }
            // The decoration is added only once; without this check, every rebind would stack
            // another 6dp of spacing.
            if (recyclerMultiImage.itemDecorationCount == 0) {
                val itemDecoration = SpacingItemDecoration(DensityUtils.dp2px(6f))
                itemDecoration.setEdgeSpacingFactory(0f)
                recyclerMultiImage.addItemDecoration(itemDecoration)
            }
        }
    }

    private fun convertVideoTalk(helper: BaseViewHolder, articleContent: AttentionEntity.ContentEntity.ArticleViewVo) {
        helper.setGone(R.id.flPublishImages, false)
        helper.setGone(R.id.clPublishGif, true)
        val ivGifCover = helper.getView<ImageView>(R.id.ivGifCover)
        val ivGif = helper.getView<ImageView>(R.id.ivGif)
        // The first picUrls entry serves as the cover; a null or empty list yields an empty
        // string.
        val coverUrl = articleContent.picUrls?.getOrNull(0) ?: ""

        val gifCoverUrl = BBImageUrlUtils.formatFullImageUrl(coverUrl)
        // The blurred cover goes into ivGifCover, while ivGif shows the sharp image.
        PictureLoadUtils.loadBlur(mContext, gifCoverUrl, ivGifCover)
        // Without a summaryUrl, ivGif shows the static cover; otherwise the animated GIF/WebP
        // loads from summaryUrl.
        if (articleContent.summaryUrl.isNullOrEmpty()) {
            PictureLoadUtils.load(mContext, BBImageUrlUtils.formatImageUrl(coverUrl), ivGif)
        } else {
            val gifUrl = BBImageUrlUtils.formatGifUrl(articleContent.summaryUrl)
            PictureLoadUtils.loadGifWebp(mContext, gifUrl, ivGif)
        }
    }

    /**
     * Partial refresh: only the like view is re-bound when the payloads contain "like"; every
     * other payload reaches only the super call.
     */
    override fun convertPayloads(helper: BaseViewHolder, data: CommunityFollowItem, position: Int, payloads: List<Any?>) {
        super.convertPayloads(helper, data, position, payloads)
        val articleContent = data.followerContent!!
        if (payloads.contains("like")) {
            //点赞按钮
            val tvLike = helper.getView<BpLikeViewV2>(R.id.tvLike)
            tvLike.setLikeAndState(articleContent.likeFlag == 1, articleContent.likeTimes ?: 0)
        }
    }
}
