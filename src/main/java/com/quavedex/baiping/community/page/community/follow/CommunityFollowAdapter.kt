/*
 * Dispatches follow-feed items to per-type row providers: each CommunityFollowItem's type field
 * selects the registered provider whose view type matches. The three content delegates and the
 * recommended-user delegate receive the shared click listener when they are built. The listener's
 * callbacks carry the adapter position, so the host can update and refresh a single row.
 */
package com.quavedex.baiping.community.page.community.follow

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.quavedex.baiping.community.entity.AttentionEntity
import com.quavedex.baiping.community.entity.CommunityFollowItem

class CommunityFollowAdapter(
    var onFollowListener: OnFollowItemClickListener? = null
) : MultipleItemRvAdapter<CommunityFollowItem, BaseViewHolder>(emptyList()) {

    companion object {
        /**
         * Every value here must equal the viewType() of one registered provider for rows of that
         * type to bind; for example, RecommendUserDelegate returns 4.
         */
        const val TYPE_WINE_TALK = 1 //品鉴
        const val TYPE_WINE_COMMENT = 2 //秒评
        const val TYPE_WINE_ARTICLE = 3 //文章
        const val TYPE_RECOMMEND_FOLLOW_USER = 4 //用户
        const val TYPE_FOLLOW_LIST_EMPTY = 44
        const val TYPE_RECOMMEND_USER_HEADER = 55
    }

    override fun registerItemProvider() {
        // Each provider captures onFollowListener's current value here, so assigning the property
        // after construction does not reach the delegates.
        mProviderDelegate.registerProvider(WineTalkDelegate(onFollowListener))
        mProviderDelegate.registerProvider(WineCommentDelegate(onFollowListener))
        mProviderDelegate.registerProvider(WineArticleDelegate(onFollowListener))
        mProviderDelegate.registerProvider(WineArticleEmptyHeader())
        mProviderDelegate.registerProvider(RecommendUserHeaderDelegate())
        mProviderDelegate.registerProvider(RecommendUserDelegate(onFollowListener))
    }

    override fun getViewType(item: CommunityFollowItem): Int {
        return item.type
    }

    interface OnFollowItemClickListener {
        //点赞
        fun clickLikeArticle(item: CommunityFollowItem, pos: Int)

        //关注会员
        fun clickFollowMember(item: CommunityFollowItem, pos: Int)

        //点击会员文章
        fun clickFollowMemberArticle(
            article: AttentionEntity.MemberEntity.MemberEntityData.ArticleList,
            parentPos: Int
        )
    }

    init {
        finishInitialize()
    }
}
