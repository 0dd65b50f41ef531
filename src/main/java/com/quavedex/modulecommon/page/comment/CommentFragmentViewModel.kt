/*
 * Sends comment actions (posting or replying, deleting, toggling a like, fetching a list) to a
 * content service obtained from ARouter, and hands each outcome to the UI through LiveData. Every
 * call runs through the base view model's launch helpers without a loading indicator. Posting,
 * deleting and listing write the service result straight into their LiveData. A like first updates
 * the comment object itself and only then republishes it.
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

/**
 * <pre>
 * desc   : 编辑评论、回复viewmodel
 * </pre>
 */
class CommentFragmentViewModel : BaseViewModel() {

    /**
     * 评论服务
     */
    private val mContentService: ContentService = ARouter.getInstance().navigation(ContentService::class.java)

    /**
     * 发布评论
     */
    val createCommentEntity = MutableLiveData<CommonResult<CommentCreateWrapper>>()
    fun createComment(articleId: Int,
                      content: String,
                      commentId: Int?,
                      toMemberId: String?,
                      remind_ids: String,
                      dataType: Int) {
        // 目前定义dataType的类型为1:热点 4:相册 5:短视频 6:长视频
        // contentType 按原始 dataType 计算，视频类型在提交时统一按 1 处理
        val contentType = getContentType(dataType)
        var dataType = dataType
        // Both null and 0 mean there is no parent comment, so 1 is sent. Any other id marks a
        // reply, so 2 is sent.
        val releaseOrReply = if (commentId != null && commentId != 0) 2 else 1
        // This runs after contentType is computed. A short video (5) therefore still gets
        // contentType 0 but is submitted with dataType 1.
        dataType = if (dataType == 5 || dataType == 6) 1 else dataType
        launchUINoLoading2(
            {
                mContentService.createComment(articleId, CommonSupport.getUserId(),
                    content, commentId, toMemberId,
                    remind_ids, "", releaseOrReply, dataType, 2,
                    contentType
                )
            },
            createCommentEntity
        )
    }

    /**
     * 删除评论
     */
    val mDeleteCommentEntity = MutableLiveData<CommonResult<Any?>>()
    fun deleteComment(id: Int) {
        launchUINoLoading2({ mContentService.deleteComment(id) }, mDeleteCommentEntity)
    }

    /**
     * 点赞
     */
    val mLikeCommentEntity = MutableLiveData<CommentEntity>()
    fun likeComment(commentEntity: CommentEntity) {
        // 1: 点赞 0: 取消点赞
        val status = if (commentEntity.likeFlag == 0) 1 else 0
        launchUINoLoadingWithResult({
            mContentService.likeComment(commentEntity.id, status, commentEntity.articleId, CommonSupport.getUserId())
        }, {
            // The entity is changed only after a successful request. On failure the count stays
            // the same and nothing is posted.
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

    /**
     * 获取评论列表
     */
    val mCommonListEntity = MutableLiveData<CommonResult<CommentListWrapper>>()
    fun getComments(articleId: Int,
                    type: Int,
                    lastId: Int,
                    topId: Int,
                    order: Int) {
        launchUINoLoading2(
            {
                // The page size of 20 is fixed here, and callers only choose lastId, topId and
                // order.
                mContentService.getComments(articleId, type, lastId, 20, topId, order)
            },
            mCommonListEntity
        )
    }

    /**
     * Codes outside 1, 4, 5 and 6 map to 99. For example, an album (4) gives 3 and a long video
     * (6) gives 2.
     */
    private fun getContentType(dataType: Int): Int {
        return when (dataType) {
            1, -> 1 // 资讯
            5, -> 0  // 短视频
            6, -> 2 // 长视频
            4, -> 3 // 相册
            else -> 99
        }
    }
}
