/*
 * Fills a feed row for a followed user's article, covering the avatar header, title, text, cover
 * and like and comment counts. The adapter picks this provider by viewType. convert binds every
 * view, while convertPayloads redraws only the like view for a "like" payload. Like taps go to the
 * optional listener with the item and position.
 */
package com.quavedex.baiping.community.page.community.follow

import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.CommunityFollowItem
import com.quavedex.baseui.image.AspectRatioImageView
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbui.BpLikeViewV2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils
import java.util.Date

class WineArticleDelegate constructor(private val onFollowListener: CommunityFollowAdapter.OnFollowItemClickListener?) :
    BaseItemProvider<CommunityFollowItem, BaseViewHolder>() {
    override fun layout(): Int = R.layout.community_item_community_follow_wine_article

    override fun viewType(): Int = CommunityFollowAdapter.TYPE_WINE_ARTICLE

    override fun convert(holder: BaseViewHolder, item: CommunityFollowItem, pos: Int) {
        // Requires followerContent to be set; a null value throws here before any view is bound.
        val content = item.followerContent!!
        val avatarView = holder.getView<BpAvatarView2>(R.id.avatarView)
        // An empty or null frame URL takes the single-argument setAvatar, so no frame URL is
        // passed.
        if (TextUtils.isEmpty(content.avatarFrameUrl)) {
            avatarView.setAvatar(content.avatarUrl)
        } else {
            avatarView.setAvatar(content.avatarUrl, content.avatarFrameUrl)
        }
        avatarView.setType(content.memberType).setMemberId(content.memberId) { memberId ->
            BBRouteHelper.openUsersHomepage(memberId)
        }

        BBImageUrlUtils.setAvatarUrlJson(
            holder.getView(R.id.ivHeadPendant),
            content.avatarUrlJson ?: ""
        )

        // A null createTime is formatted as Date(0), the epoch, rather than skipped. Null or blank
        // content shows a fixed placeholder text instead.
        holder.setText(R.id.tvNickName, content.nickName)
            .setText(
                R.id.tvDate,
                com.quavedex.baseutils.utils.TimeUtils.format(Date(content.createTime ?: 0))
            )
            .setText(R.id.tvTitle, content.title)
            .setText(R.id.tvContent,
                if (content.content.isNullOrBlank()) "(图片内容)" else content.content)
            .setText(R.id.tvPublishContentTips, "发布了 文章")

        val coverIv = holder.getView<AspectRatioImageView>(R.id.ivArticleCover)
        if (!content.imgUrl.isNullOrEmpty()) {
            // The cover ratio is the inverse of what getWithAndHeight returns for the URL; for
            // example, a return of 2 gives an aspectRatio of 0.5.
            coverIv.aspectRatio =
                1 / BBImageUrlUtils.getWithAndHeight(content.imgUrl ?: "")
            PictureLoadUtils.load(
                mContext,
                BBImageUrlUtils.formatFullImageUrl(content.imgUrl),
                coverIv
            )
        } else {
            // Resets the ratio and clears any Glide load so a recycled holder does not keep the
            // previous row's cover.
            coverIv.aspectRatio = 1.0f
            Glide.with(mContext).clear(coverIv)
        }

        val likeView = holder.getView<BpLikeViewV2>(R.id.tvLike)
        // The row counts as liked only when likeFlag equals 1; null or any other value means not
        // liked, and a null likeTimes shows 0.
        likeView.setLikeAndState(
            content.likeFlag != null && content.likeFlag == 1,
            content.likeTimes ?: 0
        )
        likeView.throttleFirstClick {
            onFollowListener?.clickLikeArticle(item, pos)
        }

        // Uses plain toString for the count, not the about() formatting the wine comment row
        // applies.
        holder.getView<TextView>(R.id.tvComment)
            .setText(content.commentTimes.toString())
    }

    override fun convertPayloads(
        helper: BaseViewHolder,
        data: CommunityFollowItem,
        position: Int,
        payloads: List<Any>
    ) {
        super.convertPayloads(helper, data, position, payloads)
        val content = data.followerContent!!
        // Only the "like" payload is handled, and it reapplies convert's like rule to the item's
        // current fields.
        if (payloads.contains("like")) {
            val likeView = helper.getView<BpLikeViewV2>(R.id.tvLike)
            likeView.setLikeAndState(
                content.likeFlag != null && content.likeFlag == 1,
                content.likeTimes ?: 0
            )
        }
    }
}
