/*
 * Binds featured articles into one of two row layouts picked by each item's type: 0 for the normal
 * row and 1 for the big-image row. Both rows fill the avatar, title, author name, openTimes text
 * and a rounded image. Normal rows hide the video markers and open the article detail with a
 * tracking event. Big rows show either a duration or an icon, then open the video detail. The
 * category set through setType is read when a normal row is clicked and becomes its tracking
 * label.
 */
package com.quavedex.baiping.community.page.communityselected

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.RecommendArticleEntity
import com.quavedex.baiping.community.entity.SelectedTypeEntity
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baseui.image.AspectRatioImageView
import com.quavedex.baseutils.ext.about
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.TimeUtils
import com.quavedex.bbui.BpAvatarView2
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.picture.pictureload.PictureLoadUtils

class SelectedMultiListAdapter :
    BaseMultiItemQuickAdapter<RecommendArticleEntity.ArticleRecommend, BaseViewHolder>(null) {

    /**
     * While null, article clicks are labelled "全部".
     */
    private var type: SelectedTypeEntity? = null

    init {
        //普通模式
        addItemType(0, R.layout.community_item_community_selected_normal_list)
        //大图模式
        addItemType(1, R.layout.community_item_community_selected_big_list)
    }

    override fun convert(holder: BaseViewHolder, entity: RecommendArticleEntity.ArticleRecommend) {
        // Only the two view types registered in init are bound; an item reporting any other type
        // gets no data.
        when (holder.itemViewType) {
            0 -> {
                //普通模式
                holder.getView<BpAvatarView2>(R.id.bpAvatarView)
                    .setAvatar(entity.memberImageUrl)
                    .setType(entity.memberType)
                    .setMemberId(entity.memberId) {
                        // The avatar view passes the member id back, and the user's homepage opens
                        // for it.
                        BBRouteHelper.openUsersHomepage(it)
                    }.let {
                        holder.itemView.run {
                            findViewById<TextView>(R.id.tvContent).text = entity.articleTitle
                            findViewById<TextView>(R.id.tvName).text = entity.memberName ?: ""
                            findViewById<TextView>(R.id.tvNumber).text = entity.openTimes.about()
                            // The normal row formats the raw URL with formatFlowImageUrl, while
                            // the big row uses formatFullImageUrl with "" as a fallback for a null
                            // URL.
                            PictureLoadUtils.loadRound(
                                mContext,
                                BBImageUrlUtils.formatFlowImageUrl(entity.articleImageUrl),
                                findViewById(R.id.ivImage),
                                1
                            )
                            // The normal row always hides both video markers, whatever the item
                            // holds.
                            findViewById<ImageView>(R.id.ivVideoIconSmall1).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.tvVideoIconSmall2).visibility = View.GONE
                            // The whole row is the click target; the adapter position goes to the
                            // tracking event.
                            this.articleClick(entity,holder.adapterPosition)
                        }
                    }
            }
            1 -> {
                //大图模式
                holder.getView<BpAvatarView2>(R.id.bpAvatarView)
                    .setAvatar(entity.memberImageUrl).setType(entity.memberType)
                    .setMemberId(entity.memberId) {
                        BBRouteHelper.openUsersHomepage(it)
                    }.let {
                        holder.itemView.run {
                            findViewById<TextView>(R.id.tvBigContent).text = entity.articleTitle
                            findViewById<TextView>(R.id.tvBigName).text = entity.memberName ?: ""
                            findViewById<TextView>(R.id.tvBigNumber).text = entity.openTimes.about()
                            PictureLoadUtils.loadRound(
                                mContext,
                                BBImageUrlUtils.formatFullImageUrl(entity.articleImageUrl ?: ""),
                                findViewById<AspectRatioImageView>(R.id.ivBigImage),
                                1
                            )
                            // Any value other than 0L takes this branch, null included, which
                            // shows the duration text built from formatTime(0).
                            if (entity.seconds != 0L) {
                                findViewById<ImageView>(R.id.ivVideoIconBig1).visibility =
                                    View.GONE
                                findViewById<TextView>(R.id.tvVideoIconBig2).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.tvVideoIconBig2).text =
                                    TimeUtils.formatTime((entity.seconds ?: 0).toInt())
                            } else {
                                findViewById<ImageView>(R.id.ivVideoIconBig1).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.tvVideoIconBig2).visibility = View.GONE
                            }
                            // Big rows open the video detail instead of the article detail and
                            // send no tracking event.
                            videoClick(entity)
                        }
                    }
            }
        }
    }

    private fun View.videoClick(entity: RecommendArticleEntity.ArticleRecommend) {

        this.throttleFirstClick {
            BBRouteHelper.openVideoDetail(
                entity.articleId ?: "0"
            )
        }
    }

    private fun View.articleClick(
        entity: RecommendArticleEntity.ArticleRecommend,
        position: Int
    ) {
        this.throttleFirstClick {
            // The type field is read when the tap happens, so a later setType also changes the
            // label for rows that are already bound.
            val typeName = if (type == null) "全部" else type!!.name
            BBRouteHelper.openArticleDetail(
                "${entity.articleId}",
                articleType = typeName
            )
            CommunityTrackerHelper.communitySelectPageArticleClick(
                entity.articleId ?: "", entity.articleTitle ?: "", position,
                typeName
            )
        }
    }

    fun setType(it: SelectedTypeEntity) {
        // Only stores the category; no rows are rebound.
        this.type = it
    }

}
