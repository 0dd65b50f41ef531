/*
 * Implements the ContentService interface and registers it under an ARouter path, so other modules
 * can reach the content module without a direct dependency. Most suspend methods forward their
 * arguments straight to ContentResp and return its BaseResult unchanged. The other methods finish
 * screens through AppManager, post events on the default EventBus, or hand upload work and logout
 * to MomentsPublishService. The only state is the context stored by init.
 */
package com.quavedex.baiping.community

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.BBNativePath
import android.content.Context

import com.quavedex.baiping.community.entity.event.AttentionUserEvent
import com.quavedex.baiping.community.entity.event.LoginEvent
import com.quavedex.baiping.community.entity.request.CommentReleaseReq
import com.quavedex.baiping.community.entity.request.LikeCommentReq
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.baiping.community.page.wineword.WineWordActivity
import com.quavedex.baiping.community.page.winewordvideodetail.VideoWineWordDetailActivity
import com.quavedex.baiping.community.upload.MomentsPublishService
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.modulecommon.entity.AlcoholEntity
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.entity.response.CommentCreateWrapper
import com.quavedex.modulecommon.entity.response.CommentListWrapper
import com.quavedex.modulecommon.entity.response.WineCriticDetailEntity
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.service.ContentService

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

@Route(path = BBNativePath.contentService)
class ContentServiceImpl : ContentService {
    /**
     * It is lateinit, so reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    override fun init(context: Context) {
        mContext = context
    }

    override suspend fun getIncluded(name: String): BaseResult<Any> = ContentResp.getIncluded(name)

    /**
     * Finishes the WineWordActivity instances that AppManager tracks, so another module can close
     * that screen without referring to its class.
     */
    override fun wineWordDetailFinish() {
        AppManager.finishActivity(WineWordActivity::class.java)
    }

    override fun wineWordVideoDetailFinish() {
        AppManager.finishActivity(VideoWineWordDetailActivity::class.java)
    }

    /**
     * Any subscriber registered on the default bus for LoginEvent receives the new state. Nothing
     * is delivered if no subscriber is registered.
     */
    override fun changeLoginState(login: Boolean) {
        EventBus.getDefault().post(LoginEvent(login))
    }

    /**
     * The event carries no data, so subscribers can only tell that some follow succeeded, not
     * which user was followed.
     */
    override fun attentionUserSuccess() {
        EventBus.getDefault().post(AttentionUserEvent())
    }

    override suspend fun getWineCriticDetail(
        articleId: Int,
        memberId: String
    ): BaseResult<WineCriticDetailEntity> = ContentResp.getWineCriticDetail(articleId, memberId)

    override suspend fun getSearchEncyclopedia(
        keyWord: String,
        pageIndex: Int,
        showCount: Int
    ): BaseResult<EncyclopediaEntity> = ContentResp.getSearchEncyclopedia(keyWord, pageIndex, showCount)

    /**
     * Hands control to the publish service, which decides whether any pending moment upload needs
     * to start.
     */
    override fun checkUploadTask() {
        MomentsPublishService.checkAndUpload()
    }

    override fun logout() {
        MomentsPublishService.logout()
    }

    override suspend fun dislikeFabulous(id: Int, type: Int): BaseResult<Any> =
        ContentResp.dislikeFabulous(id, type)

    override suspend fun uninterested(id: Int, type: Int): BaseResult<Any> =
        ContentResp.uninterested(id, type)

    /**
     * This is the only method here that returns an RxJava Observable instead of suspending, so
     * callers have to subscribe to it rather than call it from a coroutine.
     */
    override fun deleteCommentMVP(commentId: Int): Observable<Any> =
        ContentResp.deleteCommentMVP(commentId)

    override suspend fun deleteComment(id: Int): BaseResult<Any> =
        ContentResp.deleteComment(id)

    /**
     * The four values go into LikeCommentReq by position, in the order id, status, articleId,
     * userId. Swapping two of the Int arguments would still compile but would send the wrong
     * fields.
     */
    override suspend fun likeComment(
        id: Int,
        status: Int,
        articleId: Int,
        userId: String,
    ): BaseResult<Any> =
        ContentResp.likeComment(LikeCommentReq(id, status, articleId, userId))

    /**
     * All six parameters are Int and are passed by position, so the order at the call site must
     * match ContentResp.getComments exactly.
     */
    override suspend fun getComments(
        articleId: Int,
        type: Int,
        lastId: Int,
        page: Int,
        topId: Int,
        order: Int
    ): BaseResult<CommentListWrapper> =
        ContentResp.getComments(
            articleId,
            type,
            lastId,
            page,
            topId,
            order
        )

    /**
     * Packs every argument, nulls included, into CommentReleaseReq by position. The nullable
     * memberId, content, commentId and similar fields reach the request unchanged. Adding or
     * reordering a parameter therefore means updating the constructor order too.
     */
    override suspend fun createComment(
        articleId: Int,
        memberId: String?,
        content: String?,
        commentId: Int?,
        toMemberId: String?,
        remindIds: String?,
        replyId: String?,
        releaseType: Int,
        type: Int,
        source: Int,
        contentType: Int?
    ): BaseResult<CommentCreateWrapper> =
        ContentResp.createComment(
            CommentReleaseReq(
                articleId,
                memberId,
                content,
                commentId,
                toMemberId,
                remindIds,
                replyId,
                releaseType,
                type,
                source,
                contentType
            )
        )

    override suspend fun getSearchAlcohol(keyWord: String): BaseResult<List<AlcoholEntity>> =
        ContentResp.getSearchAlcohol(keyWord)

    override suspend fun getHistorySearch(type: Int): BaseResult<List<String>> =
        ContentResp.getHistorySearch(type)
}
