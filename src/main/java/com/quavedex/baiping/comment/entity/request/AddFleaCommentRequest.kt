/*
 * Turns the add-comment data class into the BAddCommentRequest protobuf through KReqToPb.getPb.
 * Mentioned users and the optional reply target go into a BCommentUserInfo. That info sits inside
 * a BCommentInfo along with the post id and content. The BCommentInfo is then wrapped in the
 * request, together with the owner id, the optional thread ids and the picture url.
 */
package com.quavedex.baiping.comment.entity.request

import com.quavedex.baiping.comment.entity.comment.AtUserEntity
import com.quavedex.library_common.pb.api.stone.comment.request.BAddCommentRequest
import com.quavedex.library_common.pb.model.comment.BCommentInfo
import com.quavedex.library_common.pb.model.comment.BCommentRemindUser
import com.quavedex.library_common.pb.model.comment.BCommentUserInfo
import com.quavedex.modulecommon.net.KReqToPb

/**
 * description : 添加评论请求实体
 */
data class AddFleaCommentRequest(
    val postId: String,
    val picUrl: String,
    val content: String,
    val ownerId: String,
    val atUserList: List<AtUserEntity>,
    val mainCommentId: String?,
    val secondCommentId: String?,
    val toMemberId: String?,
    val toMemberNickname: String?
) : KReqToPb<BAddCommentRequest> {

    override fun getPb(): BAddCommentRequest {
        // @user-info
        val atUserInfoBuilder = BCommentUserInfo.newBuilder()
            .addAllRemindIds(
                atUserList.map {
                    // Each AtUserEntity becomes one BCommentRemindUser, in list order; an empty
                    // atUserList adds no remind ids.
                    BCommentRemindUser.newBuilder()
                        .setRemindId(it.userId)
                        .setRemindNickname(it.nickname)
                        .build()
                }
            )
        // Null or empty reply-target values are skipped, so the field stays unset; the check also
        // smart-casts the value to non-null for the setter.
        if (!toMemberId.isNullOrEmpty()) {
            atUserInfoBuilder.toMemberId = toMemberId
        }
        if (!toMemberNickname.isNullOrEmpty()) {
            atUserInfoBuilder.toNickname = toMemberNickname
        }

        // comment
        val commentBuilder = BCommentInfo.newBuilder()
            .setUserInfo(atUserInfoBuilder.build())
            .setPostId(postId)
            .setContent(content)

        val bAddCommentRequestBuilder = BAddCommentRequest.newBuilder()
            .setOwnerId(ownerId)
            .setComment(commentBuilder.build())

        // Both thread ids are written only when non-empty, and secondCommentId is sent as the
        // reply id, so a top-level comment carries neither.
        if (!mainCommentId.isNullOrEmpty()) {
            bAddCommentRequestBuilder.mainCommentId = mainCommentId
        }
        if (!secondCommentId.isNullOrEmpty()) {
            bAddCommentRequestBuilder.replyId = secondCommentId
        }

        bAddCommentRequestBuilder.picUrl = picUrl
        return bAddCommentRequestBuilder.build()

    }
}
