/*
 * Holds one comment as Moshi reads it from JSON, with its author and target member, like counts,
 * mentioned users and nested replies of the same type. Fields without a Json annotation carry
 * local display state. The getters below give fallbacks for nullable fields and build the shown
 * like count.
 */
package com.quavedex.modulecommon.entity

import com.squareup.moshi.Json
import com.quavedex.baseutils.ext.about
import com.quavedex.modulecommon.page.comment.AtEntity

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the
 * mutable local display fields.
 */
data class CommentEntity(
    //---------基础部分-----
    @Json(name = "id")//评论ID
    var id: Int,
    @Json(name = "articleId")//文章ID
    var articleId: Int,
    @Json(name = "commentId")//	评论ID
    var commentId: String?,
    @Json(name = "content")//	评论内容
    var content: String,
    @Json(name = "createTime")//	评论时间
    var createTime: String,
    @Json(name = "likeFlag")//	点赞状态
    var likeFlag: Int,
    @Json(name = "thumbsUpTimes")//	点赞数
    var thumbsUpTimes: Int,
    @Json(name = "robotThumbsUpTimes")
    var robotThumbsUpTimes: Int,
    @Json(name = "toMemberId")//	评论对象ID
    var toMemberId: String,
    @Json(name = "toMemberNickName")//	评论对象昵称
    var toMemberNickName: String?,

    @Json(name = "memberId")
    var memberId: String,
    @Json(name = "memberType")//	成员类型
    var memberType: Int? = null,
    @Json(name = "avatarUrl")//	头像
    var avatarUrl: String = "",
    @Json(name = "avatarFrameUrl")//	头像框
    var avatarFrameUrl: String = "",
    @Json(name = "nickName")//	昵称
    var nickName: String? = "",

    //---------文章评论部分 -----
    @Json(name = "userList")//	文章评论at列表
    var userList: List<AtEntity>?,
    @Json(name = "lastId")//最后获取条数评论的id
    var lastId: Int,
    @Json(name = "replyCommentCount")//单条评论的回复条数
    var replyCommentCount: Int = 0,
    @Json(name = "replyCommentList")//最后评论获取的回复数据
    var replyCommentList: MutableList<CommentEntity>?,

    //---------评论列表部分-----
    @Json(name = "authorFlag")//是否是作者
    var authorFlag: Int,
    @Json(name = "flag")//是否可操作
    var flag: Int,
    @Json(name = "source")//是否是个人文章
    var source: Int,
    @Json(name = "stat")//是否是成员
    var stat: Int,
    @Json(name = "type")//	成员类型
    var type: Int,
    @Json(name = "weights")//权重
    var weights: Int,

    @Json(name = "avatarUrlJson")
    var avatarUrlJson: String? = null,

    //----------本地显示标识
    var isTop: Boolean = false,

    var replyContent: String? = null,//被回复内容
    var replyStat: Int? = null,
    var replyId: Int,
    var lastReplyContent: String? = null

) {
    // A missing member type counts as type 1.
    val memberType_2: Int
        get() {
            return memberType ?: 1
        }

    // Shows a fixed placeholder label when the target's nickname is null.
    val memberNickName: String
        get() {
            return toMemberNickName ?: "已注销"
        }

    // The default is already empty, but a JSON null can still override it, so this keeps callers
    // free of null.
    val realNickName: String
        get() {
            return nickName ?: ""
        }

    val blendThumbsUpTimes: String
        get() {
            // Adds real and robot likes before formatting, so 3 real plus 5 robot likes gives 8,
            // which about() then turns into text.
            return (thumbsUpTimes + robotThumbsUpTimes).about()
        }
}
