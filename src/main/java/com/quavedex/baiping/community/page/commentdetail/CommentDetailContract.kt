/*
 * Defines the MVP contract for the comment detail page. The presenter loads a comment with its
 * replies, likes, reports and deletes comments or replies, and posts a reply. The view receives
 * the outcomes. Most presenter actions pair by name with a view callback, and reportReply is the
 * only one without its own callback. Like actions carry the BpLikeView through to the success
 * callback, so the page can update the widget that was tapped.
 */
package com.quavedex.baiping.community.page.commentdetail

import com.quavedex.baiping.community.entity.response.CommentDetailWrapper
import com.quavedex.bbui.BpLikeView
import com.quavedex.modulecommon.entity.ReplyDetailEntity
import com.quavedex.modulecommon.entity.response.CommentCreateWrapper

interface CommentDetailContract {
    /**
     * Implemented by the page. likeReplySuccess and deleteReplySuccess hand back the same
     * ReplyDetailEntity the presenter was given, so the page can update or remove just that reply.
     */
    interface View {
        /** 评论详情 */
        fun showCommentDetail(result: CommentDetailWrapper)

        /** 评论点赞/取消点赞 */
        fun likeCommentSuccess(
            bpLikeView: BpLikeView,
            mCommentDetail: com.quavedex.baiping.community.entity.response.CommentDetailWrapper.CommentDetailEntity
        )

        /** 回复点赞/取消点赞 */
        fun likeReplySuccess(bpLikeView: BpLikeView, replyDetailEntity: ReplyDetailEntity)

        /** 删除评论 */
        fun deleteCommentSuccess()

        /** 删除回复 */
        fun deleteReplySuccess(replyDetailEntity: ReplyDetailEntity)

        /** 评论回复成功 */
        fun createCommentSuccess(result: CommentCreateWrapper)

        /** 举报评论 */
        fun reportCommentSuccess(msg: String)

        /** 内容下架 */
        fun contentIsOffTheShelf()
    }

    /**
     * reportReply and deleteReply take the whole ReplyDetailEntity rather than an id, which lets
     * the entity be returned to the view unchanged. In createComment, commentId and toMemberId are
     * nullable, while replyId is passed as a non-null String.
     */
    interface Presenter {
        /**
         * 获取评论详情
         * @param commentId  评论id
         * @param topId      回复id
         */
        fun getCommentDetail(commentId: Int, topId: Int)

        /** 评论点赞 */
        fun likeComment(
            userId: String,
            bpLikeView: BpLikeView,
            mCommentDetail: com.quavedex.baiping.community.entity.response.CommentDetailWrapper.CommentDetailEntity
        )

        /** 回复点赞 */
        fun likeReply(userId: String, bpLikeView: BpLikeView, replyDetailEntity: ReplyDetailEntity)

        /** 举报评论 */
        fun reportComment(id: Int)

        /** 举报回复 */
        fun reportReply(replyDetailEntity: ReplyDetailEntity)

        /** 删除评论 */
        fun deleteComment(id: Int)

        /** 删除回复 */
        fun deleteReply(replyDetailEntity: ReplyDetailEntity)

        /**
         * 回复评论
         * @param articleId    文章Id
         * @param content      评论内容
         * @param commentId    评论id
         * @param toMemberId   被评论人id
         * @param remind_ids   提醒的用户id
         * @param replyId      回复id
         * @param articleType  文章类型
         */
        fun createComment(
            articleId: Int, content: String, commentId: Int?, toMemberId: String?,
            remind_ids: String, replyId: String, articleType: Int
        )
    }
}
