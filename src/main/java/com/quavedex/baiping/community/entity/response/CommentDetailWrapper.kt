/*
 * Describes a comment-detail response read from JSON with Moshi's @Json key names. A wrapper pairs
 * the comment itself with an optional top-level reply. The nested entity carries the comment's
 * author, content, like counts and first replies. Its computed property adds real and robot likes
 * before formatting them.
 */
package com.quavedex.baiping.community.entity.response

import com.squareup.moshi.Json
import com.quavedex.baseutils.ext.about
import com.quavedex.modulecommon.entity.ReplyDetailEntity
import com.quavedex.modulecommon.page.comment.AtEntity

/**
 * Both parts are nullable, so callers must null-check each before reading the comment or the top
 * reply.
 */
data class CommentDetailWrapper(
    @Json(name = "commentInfoVo")var commentInfoVo: CommentDetailEntity?,
    @Json(name = "topCommentInfo")var topCommentInfo: ReplyDetailEntity?
){
    data class CommentDetailEntity(
        @Json(name = "articleId") var articleId:Int,
        @Json(name = "type") var type: Int? = null,
        @Json(name = "authorId") var authorId:String,
        @Json(name = "id") var id:Int,
        @Json(name = "commentId") var comment_id:String,
        @Json(name = "content") var content:String,
        @Json(name = "count") var count:String,
        @Json(name = "createTime") var createTime:String,
        @Json(name = "likeFlag") var likeFlag: Int,
        @Json(name = "thumbsUpTimes")var thumbsUpTimes: Int,
        @Json(name = "robotThumbsUpTimes") var robotThumbsUpTimes: Int,
        @Json(name = "toMemberId") var toMemberId:String,
        @Json(name = "memberId") var memberId:String,
        @Json(name = "memberType") var memberType:Int,
        @Json(name = "avatarUrl") var avatarUrl: String?,
        @Json(name = "avatarFrameUrl") var avatarFrameUrl: String?,
        @Json(name = "user_level") var user_level: Int,
        @Json(name = "nickName") var nickName: String?,
        @Json(name = "userList") var userList: List<AtEntity>?,
        @Json(name = "replyCommentCount") var replyCommentCount:Int,
        @Json(name = "replyCommentList") var replyCommentList: MutableList<ReplyDetailEntity>,
        var fileId:String?,
        @Json(name = "avatarUrlJson") var avatarUrlJson: String? = null
    ){
        // Real and robot likes combined, formatted for display
        val blendThumbsUpTimes get() = (thumbsUpTimes + robotThumbsUpTimes).about()
    }
}
