/*
 * Holds one reply shown in comment details, read from JSON by Moshi. Display code reads
 * blendThumbsUpTimes, and the pin flag and last-reply text can also be set through the two setter
 * methods.
 */
package com.quavedex.modulecommon.entity

import com.squareup.moshi.Json
import com.quavedex.baseutils.ext.about
import com.quavedex.modulecommon.page.comment.AtEntity

/**
 * 评论详情中的一条回复
 */
data class ReplyDetailEntity(
    @Json(name = "articleId") var articleId: Int,
    @Json(name = "id") var id: Int,
    @Json(name = "commentId") var commentId: String?,
    @Json(name = "content") var content: String,
    @Json(name = "createTime") var createTime: String,
    @Json(name = "authorFlag") var authorFlag: Int,
    @Json(name = "likeFlag") var likeFlag: Int,
    @Json(name = "thumbsUpTimes") var thumbsUpTimes: Int,
    @Json(name = "robotThumbsUpTimes") var robotThumbsUpTimes: Int,
    @Json(name = "toMemberId") var toMemberId: String?,
    @Json(name = "toMemberNickName") var toMemberNickName: String?,
    @Json(name = "memberId") var memberId: String,
    @Json(name = "avatarUrl") var avatarUrl: String?,
    @Json(name = "avatarFrameUrl") var avatarFrameUrl: String?,
    @Json(name = "memberType") var memberType: Int,
    @Json(name = "nickName") var nickName: String?,
    @Json(name = "userList") var userList: List<AtEntity>?,
    @set:JvmName("setTopCommentFlag") var isTopComment: Boolean = false,
    @Json(name = "replyContent") var replyContent: String? = null,
    @Json(name = "replyStat") var replyStat: Int? = null,
    @Json(name = "avatarUrlJson") var avatarUrlJson: String? = null,
    @set:JvmName("setLastReplyContentValue") var lastReplyContent: String? = null
) {
    // Real and robot likes combined, formatted for display
    val blendThumbsUpTimes: String
        get() = (thumbsUpTimes + robotThumbsUpTimes).about()

    /**
     * The setter of isTopComment is renamed to setTopCommentFlag so that this method, which has
     * the same JVM signature setTopComment(boolean), can exist.
     */
    fun setTopComment(isTop: Boolean) {
        isTopComment = isTop
    }

    /**
     * For the same reason, the setter of lastReplyContent is renamed to setLastReplyContentValue,
     * which leaves this name free for the method.
     */
    fun setLastReplyContent(content: String?) {
        lastReplyContent = content
    }
}
