/*
 * Supplies the static recommended-user header row for view type 55 by inflating its layout with no
 * data binding.
 */
package com.quavedex.baiping.community.page.community.follow

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.CommunityFollowItem

class RecommendUserHeaderDelegate : BaseItemProvider<CommunityFollowItem, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.community_item_community_follow_recommend_user_header
    }

    /**
     * Binds nothing, so every header row looks the same whatever item it receives.
     */
    override fun convert(holder: BaseViewHolder, item: CommunityFollowItem, pos: Int) {
    }

    override fun viewType(): Int {
        return CommunityFollowAdapter.TYPE_RECOMMEND_USER_HEADER
    }
}
