/*
 * Feed row with optional followed content, an optional recommended user and a type.
 */
package com.quavedex.baiping.community.entity

data class CommunityFollowItem(
    val followerContent: AttentionEntity.ContentEntity.ArticleViewVo? = null,
    val recommendUser: AttentionEntity.MemberEntity.MemberEntityData? = null,
    val type: Int
)
{
     /**
      * Only followerContent counts here; recommendUser is ignored.
      */
     fun isContentEmpty() = followerContent == null
}
