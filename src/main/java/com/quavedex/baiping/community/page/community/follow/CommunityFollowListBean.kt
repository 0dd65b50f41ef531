/*
 * Carries one batch of follow-feed rows together with a refresh flag for the receiving list.
 */
package com.quavedex.baiping.community.page.community.follow

import com.quavedex.baiping.community.entity.CommunityFollowItem

data class CommunityFollowListBean(
    val isRefresh: Boolean,
    val contentList: MutableList<CommunityFollowItem>
)
