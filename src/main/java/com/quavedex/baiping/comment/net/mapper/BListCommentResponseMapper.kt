/*
 * Turns a V1GetFleaMainReleaseListResponse into the shared ListCommentResponse. map copies the
 * paging fields and counts, then passes each top-level comment to mapComment. mapComment flattens
 * the nested user, time and like info into a CommentInfo and recurses into its secondary list.
 * Absent strings become "", absent numbers 0 and absent flags false.
 */
package com.quavedex.baiping.comment.net.mapper

import com.quavedex.baiping.comment.entity.CommentInfo
import com.quavedex.baiping.comment.entity.CommentUserTag
import com.quavedex.baiping.comment.entity.ListCommentResponse
import com.quavedex.baiping.comment.entity.RemindUserInfo
import com.quavedex.baiping.comment.entity.response.MainCommentUserTag
import com.quavedex.baiping.comment.entity.response.V1GetFleaMainReleaseListResponse
import com.quavedex.baiping.comment.entity.response.V1GetFleaMainReleaseListResponseCommentInfo
import com.quavedex.modulecommon.entity.response.Mapper

class BListCommentResponseMapper :
        Mapper<V1GetFleaMainReleaseListResponse, ListCommentResponse> {
    /**
     * Every reply in secondaryList is mapped with the same mainCommentId, so the whole thread
     * points at its top-level comment. For example, top-level "c1" with two replies yields three
     * CommentInfo values, all with mainCommentId "c1".
     */
    private fun mapComment(input: V1GetFleaMainReleaseListResponseCommentInfo, mainCommentId: String? = null): CommentInfo {
        // Reminded users use !!, so an entry without remindId or remindNickname throws instead of
        // defaulting.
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
                    // The tag string is compared with each enum's toString(). A null tag or any
                    // unmatched value falls to INVALID.
                    MainCommentUserTag.COMMENT_USER_TAG_INVALID.toString() -> CommentUserTag.INVALID
                    MainCommentUserTag.COMMENT_USER_TAG_NORMAL.toString() -> CommentUserTag.NORMAL
                    MainCommentUserTag.COMMENT_USER_TAG_SELLER.toString() -> CommentUserTag.SELLER
                    MainCommentUserTag.COMMENT_USER_TAG_OWNER.toString() -> CommentUserTag.OWNER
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
     * commentList must be present, since !! throws on null. A missing pageInfo, count or level
     * becomes 0, and a missing lastCommentId becomes "".
     */
    override fun map(input: V1GetFleaMainReleaseListResponse): ListCommentResponse {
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
