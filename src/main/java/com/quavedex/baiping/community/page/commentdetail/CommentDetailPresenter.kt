/*
 * Presenter for a comment detail screen: each method builds a request through ContentResp, hands
 * the resulting observable to the base class's enqueue with an ApiSubscriber bound to the view,
 * and routes results to callbacks on CommentDetailActivity. Like actions change an entity's
 * likeFlag and thumbsUpTimes only after the server call succeeds, then pass that same object back
 * to the view. The presenter keeps no state of its own beyond the view reference.
 */
package com.quavedex.baiping.community.page.commentdetail

import com.quavedex.baiping.community.entity.request.CommentReleaseReq
import com.quavedex.baiping.community.entity.request.LikeCommentReq
import com.quavedex.baiping.community.entity.response.CommentDetailWrapper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.bbui.BpLikeView
import com.quavedex.modulecommon.entity.ReplyDetailEntity
import com.quavedex.modulecommon.entity.response.CommentCreateWrapper
import com.quavedex.modulecommon.net.ApiException
import com.quavedex.modulecommon.net.ApiSubscriber
import com.quavedex.modulecommon.page.mvp.impl.BasePresenter
import com.quavedex.modulecommon.utils.CommonSupport

class CommentDetailPresenter(override val view: CommentDetailActivity)
    :
    BasePresenter<CommentDetailActivity>(), CommentDetailContract.Presenter {

    /**
     * A successful response whose commentInfoVo is null is handled the same way as error code 991:
     * both call contentIsOffTheShelf, so the view shows one state for removed content. Other
     * failure codes get no view callback here.
     */
    override fun getCommentDetail(commentId: Int, topId: Int) {
        val observable = ContentResp.getCommentDetail(commentId, topId)
        enqueue(observable, object : ApiSubscriber<CommentDetailWrapper>(view) {
            override fun onNext(result: CommentDetailWrapper) {
                if (result.commentInfoVo == null)
                    view.contentIsOffTheShelf()
                else view.showCommentDetail(result)
            }

            override fun onFailure(e: ApiException) {
                // 991: the content has been taken off the shelf
                if (e.errCode == 991) {
                    view.contentIsOffTheShelf()
                }
            }

            // Base network-error handling runs first, then the view gets its own error display.
            override fun onNetWorkError(e: Throwable) {
                super.onNetWorkError(e)
                view.showNetWorkError(e)
            }
        })
    }

    override fun createComment(
        articleId: Int,
        content: String,
        commentId: Int?,
        toMemberId: String?,
        remind_ids: String,
        replyId: String,
        articleType: Int
    ) {
        var myArticleType = articleType
        // Article types 5 and 6 are sent as type 1; for example, articleType 6 becomes 1, while 3
        // stays 3.
        if (myArticleType == 5 || myArticleType == 6) myArticleType = 1

        // Arguments are positional and must follow CommentReleaseReq's constructor order; the user
        // id comes from CommonSupport, not from the caller.
        val req = CommentReleaseReq(
            articleId, CommonSupport.getUserId(),
            content, commentId,
            toMemberId, remind_ids, replyId,
            2,
            myArticleType,
            2
        )
        val observable = ContentResp.createCommentMVP(req)
        enqueue(observable, object : ApiSubscriber<CommentCreateWrapper>(view) {
            override fun onNext(result: CommentCreateWrapper) {
                view.createCommentSuccess(result)
            }

            override fun onFailure(e: ApiException) {
                // only error code 961 is shown to the user
                if (e.errCode == 961) {
                    view.showError(e.errMessage)
                }
            }

            // Only comment creation asks for a progress dialog; the other requests use the
            // subscriber's default.
            override val isShowProgressDialog: Boolean get() {
                return true
            }
        })
    }

    override fun likeComment(
        userId: String,
        bpLikeView: BpLikeView,
        mCommentDetail: CommentDetailWrapper.CommentDetailEntity
    ) {
        // Status is the target state: likeFlag 0 sends 1, and any other value sends 0. For
        // example, likeFlag 1 gives status 0, an unlike.
        val status = if (mCommentDetail.likeFlag == 0) {
            1
        } else {
            0
        }
        val observable = ContentResp.likeCommentMVP(
            LikeCommentReq(
                mCommentDetail.id,
                status, mCommentDetail.articleId, userId
            )
        )
        enqueue(observable, object : ApiSubscriber<Any>(view) {
            override fun onNext(result: Any) {
                // The branch tests the captured status, so the local change matches what was sent.
                // A failed request leaves flag and count untouched. With thumbsUpTimes 4 and
                // status 1, the count becomes 5 and likeFlag becomes 1.
                if (status == 1) {
                    mCommentDetail.likeFlag = 1
                    mCommentDetail.thumbsUpTimes = mCommentDetail.thumbsUpTimes + 1
                } else {
                    mCommentDetail.likeFlag = 0
                    mCommentDetail.thumbsUpTimes = mCommentDetail.thumbsUpTimes - 1
                }
                view.likeCommentSuccess(bpLikeView, mCommentDetail)
            }

            override fun onFailure(e: ApiException) {
                view.showError(e.errMessage)
            }

        })
    }

    /**
     * Mirrors likeComment for a ReplyDetailEntity, using the same likeCommentMVP endpoint and
     * reporting through likeReplySuccess.
     */
    override fun likeReply(
        userId: String,
        bpLikeView: BpLikeView,
        replyDetailEntity: ReplyDetailEntity
    ) {
        val status = if (replyDetailEntity.likeFlag == 0) {
            1
        } else {
            0
        }
        val observable = ContentResp.likeCommentMVP(
            LikeCommentReq(
                replyDetailEntity.id,
                status, replyDetailEntity.articleId, userId
            )
        )
        enqueue(observable, object : ApiSubscriber<Any>(view) {
            override fun onNext(result: Any) {
                if (status == 1) {
                    replyDetailEntity.likeFlag = 1
                    replyDetailEntity.thumbsUpTimes = replyDetailEntity.thumbsUpTimes + 1
                } else {
                    replyDetailEntity.likeFlag = 0
                    replyDetailEntity.thumbsUpTimes = replyDetailEntity.thumbsUpTimes - 1
                }
                view.likeReplySuccess(bpLikeView, replyDetailEntity)
            }

            override fun onFailure(e: ApiException) {
                view.showError(e.errMessage)
            }

        })
    }

    /**
     * Replies and comments are reported through the same reportCommentMVP call and differ only in
     * the id passed. No onFailure override exists, so the ApiSubscriber's own failure handling
     * applies.
     */
    override fun reportReply(replyDetailEntity: ReplyDetailEntity) {
        val observable = ContentResp.reportCommentMVP(
            replyDetailEntity.id
        )
        enqueue(observable, object : ApiSubscriber<Any>(view) {
            override fun onNext(result: Any) {
                view.reportCommentSuccess("举报成功")
            }
        })
    }

    /**
     * The entity is handed back on success so the view knows which reply to remove.
     */
    override fun deleteReply(replyDetailEntity: ReplyDetailEntity) {
        val observable = ContentResp.deleteCommentMVP(
            replyDetailEntity.id
        )
        enqueue(observable, object : ApiSubscriber<Any>(view) {
            override fun onNext(result: Any) {
                view.deleteReplySuccess(replyDetailEntity)
            }
        })
    }

    /**
     * Uses the same delete endpoint as deleteReply, but only signals success with no entity.
     */
    override fun deleteComment(id: Int) {
        val observable = ContentResp.deleteCommentMVP(
            id
        )
        enqueue(observable, object : ApiSubscriber<Any>(view) {
            override fun onNext(result: Any) {
                view.deleteCommentSuccess()
            }
        })
    }

    /**
     * Same report flow as reportReply, taking a bare comment id.
     */
    override fun reportComment(id: Int) {
        val observable = ContentResp.reportCommentMVP(
            id
        )
        enqueue(observable, object : ApiSubscriber<Any>(view) {
            override fun onNext(result: Any) {
                view.reportCommentSuccess("举报成功")
            }
        })
    }
}
