/*
 * Describes a Moshi-mapped response body holding a list of fan records plus an integer lastId.
 * Each JSON key is bound explicitly through @Json, so property names can change without altering
 * the wire format.
 */
package com.quavedex.baiping.user.entity.response

import com.squareup.moshi.Json

data class FansListWrapper(
  @Json(name = "fansList") var fansList: List<FansEntity>,
  @Json(name = "lastId") var lastId: Int
) {
  /**
   * The flags isFollow, isFans and eachFollow are Int, not Boolean. Only brief, fansCount,
   * nickName and avatarUrlJson are nullable, and only avatarUrlJson has a default.
   */
  data class FansEntity(
    @Json(name = "avatarUrl") var avatarUrl: String,
    @Json(name = "avatarFrameUrl") var avatarFrameUrl: String,
    @Json(name = "brief") var brief: String?,
    @Json(name = "fansCount") var fansCount: String?,
    @Json(name = "followId") var followId: String,
    @Json(name = "eachFollow") var eachFollow: Int,
    @Json(name = "id") var id: Int,
    @Json(name = "isFollow") var isFollow: Int,
    @Json(name = "isFans") var isFans: Int,
    @Json(name = "memberId") var memberId: String,
    @Json(name = "nickName") var nickName: String?,
    @Json(name = "memberType") var memberType: Int,
    @Json(name = "createTime") var createTime: String,
    @Json(name = "avatarUrlJson") var avatarUrlJson: String? = null
  )
}
