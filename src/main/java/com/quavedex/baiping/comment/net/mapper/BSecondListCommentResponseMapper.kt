/*
 * Turns a V1GetFleaSecondaryReleaseListResponse into the same ListCommentResponse shape as the
 * main-list mapper. map fills paging and counts, then sends each listed comment to mapComment.
 * mapComment copies fields into a CommentInfo with empty, zero or false defaults and maps its
 * secondaryList recursively. Each listed comment's own commentId is passed down as mainCommentId
 * for it and its nested replies.
 */
package com.quavedex.baiping.comment.net.mapper

import com.quavedex.baiping.comment.entity.CommentInfo
import com.quavedex.baiping.comment.entity.CommentUserTag
import com.quavedex.baiping.comment.entity.ListCommentResponse
import com.quavedex.baiping.comment.entity.RemindUserInfo
import com.quavedex.baiping.comment.entity.response.SecondCommentUserTag
import com.quavedex.baiping.comment.entity.response.V1GetFleaSecondaryReleaseListResponse
import com.quavedex.baiping.comment.entity.response.V1GetFleaSecondaryReleaseListResponseCommentInfo
import com.quavedex.modulecommon.entity.response.Mapper

class BSecondListCommentResponseMapper :
        Mapper<V1GetFleaSecondaryReleaseListResponse, ListCommentResponse> {
    /**
     * mainCommentId is never changed during recursion, so replies at any depth carry the id of the
     * comment listed in commentList. A list item "r5" with one nested reply gives two CommentInfo
     * values, both with mainCommentId "r5".
     */
    private fun mapComment(input: V1GetFleaSecondaryReleaseListResponseCommentInfo, mainCommentId: String? = null): CommentInfo {
        // Reminded users are built with !!, so a remind entry missing its id or nickname throws
        // during mapping.
        return CommentInfo(
                input.postId ?:"",
                input.commentId ?:"",
                input.replyId ?:"",
                input.content ?:"",
                input.userInfo?.memberId ?:"",
                input.userInfo?.toMemberId ?:"",
                input.userInfo?.toNickname ?:"",
                input.userInfo?.remindIds?.map{ RemindUserInfo(it.remindId!!, it.remindNickname!!) } as ArrayList<RemindUserInfo>?,
                input.userInfo?.avatarUrl ?:"",
                input.userInfo?.pendant ?:"",
                input.userInfo?.nickname ?:"",
                when (input.userInfo?.tag) {
                    // SecondCommentUserTag values match through toString(). Null or unrecognised
                    // tags map to CommentUserTag.INVALID.
                    SecondCommentUserTag.COMMENT_USER_TAG_INVALID.toString() -> CommentUserTag.INVALID
                    SecondCommentUserTag.COMMENT_USER_TAG_NORMAL.toString() -> CommentUserTag.NORMAL
                    SecondCommentUserTag.COMMENT_USER_TAG_SELLER.toString() -> CommentUserTag.SELLER
                    SecondCommentUserTag.COMMENT_USER_TAG_OWNER.toString() -> CommentUserTag.OWNER
                    else -> { CommentUserTag.INVALID }
                },
                input.timeInfo?.createTime?.toLong() ?: 0,
                input.likeInfo?.isLike ?: false,
                input.likeInfo?.allLike?.toLong() ?: 0,
                input.secondaryList?.map{ mapComment(it, mainCommentId) } as ArrayList<CommentInfo>?,
                input.secondaryCount?.toLong() ?: 0,
                input.isDelete ?: false,
                mainCommentId
        )
    }

    /**
     * A null commentList throws through !!. Missing pageNo, totalPage, commentCount and level
     * become 0, and a missing lastCommentId becomes "".
     */
    override fun map(input: V1GetFleaSecondaryReleaseListResponse): ListCommentResponse {
        return ListCommentResponse(
                input.pageInfo?.pageNo?.toInt() ?:0,
                input.pageInfo?.totalPage?.toInt() ?:0,
                input.commentList!!.map { mapComment(it, it.commentId) },
                input.commentCount?.toInt() ?:0,
                input.lastCommentId ?:"",
                input.level?.toInt() ?:0
        )
    }
}
