/*
 * Exposes the flea-market comment endpoints of FleaApi as suspend functions that each return a
 * BaseResult. Each function turns its arguments into query strings or a request object, calls the
 * shared mFleaMarketApi service, and passes the reply to executeResponse inside safeApiCall, both
 * inherited from BaseResp. The only shared state is that one service, so the calls need no
 * particular order.
 */
package com.quavedex.baiping.comment.net

import com.google.protobuf.Empty
import com.quavedex.baiping.comment.entity.request.DeleteFleaCommentRequest
import com.quavedex.baiping.comment.entity.request.LikeFleaCommentRequest
import com.quavedex.baiping.comment.entity.request.ReportFleaCommentRequest
import com.quavedex.baiping.comment.entity.request.V1CreateFleaCommentRequest
import com.quavedex.baiping.comment.entity.request.V1CreateFleaCommentRequestCommentRemindUser
import com.quavedex.baiping.comment.entity.response.V1CreateFleaCommentResponse
import com.quavedex.baiping.comment.entity.response.V1GetFleaMainReleaseListResponse
import com.quavedex.baiping.comment.entity.response.V1GetFleaSecondaryReleaseListResponse
import com.quavedex.baiping.comment.net.api.FleaApi
import com.quavedex.library_common.pb.api.stone.comment.response.BListCommentResponse
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient

object FleaResp : BaseResp() {
    @JvmField
    val mFleaMarketApi: FleaApi = BpRetrofitClient.getService(FleaApi::class.java)

    /**
     * Fetches top-level comments 20 at a time; page and sort are sent as decimal strings, so
     * SORT_NEW becomes "2". commentId defaults to null, while lastId defaults to an empty string.
     */
    suspend fun getFleaMainReleaseList(
            postId: String, page: Int, sort: Int, commentId: String? = null, lastId: String? = ""
    ): BaseResult<V1GetFleaMainReleaseListResponse> {
        // Errors reach the caller through the BaseResult rather than as a thrown exception from
        // this function.
        return safeApiCall {
            executeResponse(
                    mFleaMarketApi.getFleaMainReleaseList(
                            postId, commentId, page.toString(), "20",
                            sort.toString(), "2", lastId
                    )
            )
        }
    }

    /**
     * Fetches replies under one comment, 5 per page, with lastId and secondCommentId passed
     * through unchanged.
     */
    suspend fun getFleaSecondaryReleaseList(
            postId: String, page: Int, commentId: String, lastId: String? = "", secondCommentId: String? = null
    ): BaseResult<V1GetFleaSecondaryReleaseListResponse> {
        return safeApiCall {
            executeResponse(
                    mFleaMarketApi.getFleaSecondaryReleaseList(
                            postId, commentId.toString(), page.toString(), "5", "2", "2",
                            lastId, secondCommentId
                    )
            )
        }
    }

    suspend fun createFleaComment(
        postId: String,
        picUrl: String,
        content: String,
        ownerId: String,
        atUserIdList: List<V1CreateFleaCommentRequestCommentRemindUser>,
        mainCommentId: String? = null,
        secondCommentId: String? = null,
        commentUserId: String? = null,
        toMemberNickname: String? = null,
    ): BaseResult<V1CreateFleaCommentResponse> {
        // Arguments are positional, so their order must match the V1CreateFleaCommentRequest
        // constructor; the third slot (memberId) is sent as null.
        val request = V1CreateFleaCommentRequest(
            content,
            mainCommentId,
            null,
            ownerId,
            picUrl,
            postId,
            atUserIdList,
            secondCommentId,
            commentUserId,
            toMemberNickname
        )
        return safeApiCall {
            executeResponse(mFleaMarketApi.createFleaComment(request))
        }
    }

    /**
     * Named arguments here, unlike createFleaComment, so the order of the request constructor's
     * parameters does not matter.
     */
    suspend fun deleteFleaComment(
        postId: String, commentId: String
    ): BaseResult<BListCommentResponse> {
        val request = DeleteFleaCommentRequest(
            postId = postId, commentId = commentId
        )
        return safeApiCall {
            executeResponse(mFleaMarketApi.deleteFleaComment(request))
        }
    }

    /**
     * Positional: reportedId, reasonTag and reason must stay in the constructor's order.
     */
    suspend fun reportFleaComment(
        reportedId: String, reasonTag: String, reason: String
    ): BaseResult<Empty> {
        val request = ReportFleaCommentRequest(
            reportedId, reasonTag, reason
        )
        return safeApiCall {
            executeResponse(mFleaMarketApi.reportFleaComment(request))
        }
    }

    /**
     * The same request type carries both like and unlike, chosen by isLike.
     */
    suspend fun likeFleaComment(
        postId: String,
        commentId: String,
        isLike: Boolean,
        picUrl: String
    ): BaseResult<Empty> {
        val request = LikeFleaCommentRequest(
            postId, commentId, isLike, picUrl
        )
        return safeApiCall {
            executeResponse(mFleaMarketApi.likeFleaComment(request))
        }
    }

    /**
     * Codes for the sort argument of getFleaMainReleaseList, sent as "2" for newest and "1" for
     * hot.
     */
    const val SORT_NEW = 2
    const val SORT_HOT = 1
}
