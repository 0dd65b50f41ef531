/*
 * Builds comment API requests, runs them through the base view model's launch helpers and exposes
 * the results as LiveData for the page to observe. Create, delete and list calls pass their result
 * to a matching LiveData. The like call instead changes the given CommentEntity itself on success
 * and posts that same object. Every request goes to the ContentService that ARouter returns when
 * the view model is built, and create and like both send the user ID from CommonSupport.
 */
package com.quavedex.modulecommon.page.comment

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.modulecommon.entity.CommentEntity
import com.quavedex.modulecommon.entity.response.CommentCreateWrapper
import com.quavedex.modulecommon.entity.response.CommentListWrapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.utils.CommonSupport

class CommentViewModel : BaseViewModel() {

    private val mContentService = ARouter.getInstance().navigation(ContentService::class.java)
    val createCommentEntity: MutableLiveData<CommonResult<CommentCreateWrapper>> = MutableLiveData()
    val mDeleteCommentEntity: MutableLiveData<CommonResult<Any>> = MutableLiveData()
    val mLikeCommentEntity: MutableLiveData<CommentEntity> = MutableLiveData()
    val mCommonListEntity: MutableLiveData<CommonResult<CommentListWrapper>> = MutableLiveData()

    fun createComment(
        articleId: Int,
        content: String,
        commentId: Int?, // 文章评论id(回复评论时必填)
        toMemberId: String?, // 被评论人员会员ID
        remind_ids: String, // 评论中艾特的人员ID集合，多个以英文逗号分隔
        dataType: Int, // 数据类型：1-文章;2-商品;3-试用品;4-团购;5-大号;6-小号
    ) {
        // Data types 5 and 6 are sent as type 1, and all other types pass through unchanged, so a
        // dataType of 4 is sent as 4.
        val type = if (dataType == 5 || dataType == 6) {
            1
        } else {
            dataType
        }
        // A null or 0 commentId sends status 1, and any other ID sends status 2.
        val status = if (commentId == null || commentId == 0) {
            1
        } else {
            2
        }
        val signature = ""
        val commentType = 2

        val contentType = getContentType(dataType)
        launchUINoLoading2({
            val id = CommonSupport.getUserId()
            mContentService.createComment(
                articleId,
                id,
                content,
                commentId,
                toMemberId,
                remind_ids,
                signature,
                status,
                type,
                commentType,
                contentType
            )
        }, createCommentEntity)
    }

    fun deleteComment(id: Int) {
        launchUINoLoading2({
            mContentService.deleteComment(id)
        }, mDeleteCommentEntity)
    }

    /**
     * 点赞
     */
    fun likeComment(commentEntity: CommentEntity) {
        // Any likeFlag other than 0 sends status 0.
        val status = if (commentEntity.likeFlag == 0) 1 else 0 // 0-取消 1-点赞
        launchUINoLoadingWithResult({
            mContentService.likeComment(
                commentEntity.id,
                status,
                commentEntity.articleId,
                CommonSupport.getUserId()
            )
        }, {
            // The entity changes only on success. With likeFlag 0 and thumbsUpTimes 5, a
            // successful call leaves likeFlag 1 and thumbsUpTimes 6. On failure nothing changes
            // and mLikeCommentEntity is not posted.
            if (it is CommonResult.Success) {
                if (status == 1) {
                    commentEntity.likeFlag = 1
                    commentEntity.thumbsUpTimes = commentEntity.thumbsUpTimes + 1
                } else {
                    commentEntity.likeFlag = 0
                    commentEntity.thumbsUpTimes = commentEntity.thumbsUpTimes - 1
                }
                mLikeCommentEntity.value = commentEntity
            }

        })
    }

    fun getComments(articleId: Int, type: Int, lastId: Int, topId: Int, order: Int) {
        launchUINoLoading2({
            // The page size is fixed at 20.
            mContentService.getComments(articleId, type, lastId, 20, topId, order)
        }, mCommonListEntity)
    }

    /**
     * Maps the data type to the content type sent with a new comment.
     */
    private fun getContentType(dataType: Int): Int {
        // Types without a case, such as 2 or 3, map to 99. Types 5 and 6 share type 1 in
        // createComment but are told apart here as 0 and 2.
        return when (dataType) {
            1 -> 1
            4 -> 3
            5 -> 0
            6 -> 2
            else -> 99
        }
    }
}
