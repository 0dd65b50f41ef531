/*
 * Moshi JSON model for a list of like entries plus a lastId value; each LikeEntity describes one
 * liked item and its author, and realContent derives the text to show for it.
 */
package com.quavedex.baiping.user.entity.response

import com.squareup.moshi.Json

data class LikeListWrapper(@Json(name = "lastId") var lastId: Int,
                           @Json(name = "likeList") var likeList: List<LikeEntity>
){
  /**
   * Only summaryUrl, fileId, commentId and postId have default values, so only those four
   * parameters may be left out of a constructor call; every other one must be supplied.
   */
  data class LikeEntity(@Json(name = "memberId") var memberId: String?,
                        @Json(name = "nickName") var nickName: String?,
                        @Json(name = "avatarUrl") var avatarUrl: String?,
                        @Json(name = "likeId") var likeId: Int,
                        @Json(name = "typeCn") var typeCn: String,
                        @Json(name = "articleId") var articleId: Int,
                        @Json(name = "type") var type: String,
                        @Json(name = "createTime") var createTime: String?,
                        @Json(name = "imgUrl") var imgUrl: String?,
                        @Json(name = "content") var content: String?,
                        @Json(name = "title") var title: String?,
                        @Json(name = "status") var status: Int,
                        @Json(name = "memberType") var memberType: Int,
                        @Json(name = "commentTimes") var commentTimes: String,
                        @Json(name = "likeTimes") var likeTimes: String,
                        @Json(name = "summaryUrl") var summaryUrl: String? = null,
                        @Json(name = "activityFlag") var activityFlag: Int,
                        @Json(name = "exInfo") var exInfo: String?,
                        @Json(name = "h5Url") var h5Url: String,
                        // 视频ID
                        @Json(name = "fileId") var fileId: String? = null,
                        // 评论ID
                        @Json(name = "commentId") var commentId: String? = null,
                        // 文章ID
                        @Json(name = "postId") var postId: String? = null
  ){
    // Recomputed on each read: title wins if it has non-blank text, then content, else a fixed
    // placeholder; e.g. title "  " with content "Hi" gives "Hi".
    val realContent : String
      get() {
        if (!title.isNullOrBlank()) {
          // The !! is needed because title is a var property, so the null check above cannot
          // smart-cast it.
          return title!!
        }

        if (!content.isNullOrBlank()) {
          return content!!
        }

        // With no usable text, a non-blank fileId picks the video placeholder, otherwise the image
        // one is returned.
        if (fileId.isNullOrBlank()) {
          return "分享图片"
        } else {
          return "分享视频"
        }
      }
  }
}
