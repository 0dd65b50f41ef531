/*
 * Mirrors the fans response for follow records: Moshi binds followList and an integer lastId by
 * explicit @Json keys. Every property is a var, so decoded values can be changed afterward.
 */
package com.quavedex.baiping.user.entity.response

import com.squareup.moshi.Json

data class FollowListWrapper(
  @Json(name = "followList") var followList: List<FollowEntity>,
  @Json(name = "lastId") var lastId: Int
) {
  /**
   * Unlike FansEntity, this has no eachFollow or createTime, and avatarUrl is nullable with a null
   * default.
   */
  data class FollowEntity(
    @Json(name = "avatarUrl") var avatarUrl: String? = null,
    @Json(name = "avatarFrameUrl") var avatarFrameUrl: String,
    @Json(name = "brief") var brief: String?,
    @Json(name = "fansCount") var fansCount: String?,
    @Json(name = "followId") var followId: String,
    @Json(name = "id") var id: Int,
    @Json(name = "isFollow") var isFollow: Int,
    @Json(name = "isFans") var isFans: Int,
    @Json(name = "memberId") var memberId: String,
    @Json(name = "nickName") var nickName: String?,
    @Json(name = "memberType") var memberType: Int,
    @Json(name = "avatarUrlJson") var avatarUrlJson: String? = null
  )
}
