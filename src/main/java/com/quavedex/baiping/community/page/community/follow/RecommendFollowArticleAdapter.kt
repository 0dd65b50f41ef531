/*
 * Binds the cover and title of each of a recommended user's articles inside that user's row;
 * RecommendUserDelegate builds a new instance on every bind, with at most three entries.
 */
package com.quavedex.baiping.community.page.community.follow

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.AttentionEntity
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.picture.pictureload.PictureLoadUtils

internal class RecommendFollowArticleAdapter(articleList: List<AttentionEntity.MemberEntity.MemberEntityData.ArticleList>) :
    BaseQuickAdapter<AttentionEntity.MemberEntity.MemberEntityData.ArticleList, BaseViewHolder>(
        R.layout.community_item_community_follow_recommend_user_article,
        articleList
    ) {
    override fun convert(holder: BaseViewHolder, item: AttentionEntity.MemberEntity.MemberEntityData.ArticleList) {
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        // In this library's BaseViewHolder, true means visible, so the video badge shows only when
        // fileId is non-empty.
        holder.setGone(R.id.ivVideo, !item.fileId.isNullOrEmpty())
        // The cover prefers imgUrl, then the first picUrls entry, and otherwise formats an empty
        // string.
        if (item.imgUrl.isNullOrEmpty()) {
            PictureLoadUtils.load(mContext,
                BBImageUrlUtils.formatImageUrl(if (!item.picUrls.isNullOrEmpty()) item.picUrls!![0] else ""),
                ivCover)
        } else {
            PictureLoadUtils.load(mContext, BBImageUrlUtils.formatImageUrl(item.imgUrl), ivCover)
        }

        //文章类型为 1 时显示标题，否则显示内容
        if ("1" == item.type) {
            holder.setText(R.id.tvTitle, item.title)
        } else {
            // Any other type, including null, shows the article body in the same title view.
            holder.setText(R.id.tvTitle, item.wineArticleContent)
        }
    }
}
