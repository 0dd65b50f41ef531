/*
 * Shows a fixed layout for the follow list's empty state and binds no item data.
 */
package com.quavedex.baiping.community.page.community.follow

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.CommunityFollowItem

class WineArticleEmptyHeader : BaseItemProvider<CommunityFollowItem, BaseViewHolder>() {
    override fun layout(): Int = R.layout.community_item_community_follow_content_empty_header

    override fun viewType(): Int = CommunityFollowAdapter.TYPE_FOLLOW_LIST_EMPTY

    /**
     * Does nothing, so the item's fields never affect this row.
     */
    override fun convert(holder: BaseViewHolder, item: CommunityFollowItem, pos: Int) {
    }


}
