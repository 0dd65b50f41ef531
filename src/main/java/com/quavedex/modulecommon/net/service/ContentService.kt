/*
 * ARouter provider contract that lets other modules reach comment, like, search and critic-detail
 * calls without depending on the module that implements them. It also lets them send page-finish,
 * upload-check and login events. Network calls suspend and return a BaseResult, except for one
 * RxJava variant. The event hooks return Unit.
 */
package com.quavedex.modulecommon.net.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.quavedex.modulecommon.entity.AlcoholEntity
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.entity.response.CommentCreateWrapper
import com.quavedex.modulecommon.entity.response.CommentListWrapper
import com.quavedex.modulecommon.entity.response.WineCriticDetailEntity
import com.quavedex.modulecommon.net.BaseResult
import io.reactivex.Observable

interface ContentService : IProvider {
    /**
     * Suspends until the call completes; every argument is a required Int, so callers must supply
     * values for lastId, topId and order as well.
     */
    suspend fun getComments(
        articleId: Int,
        type: Int,
        lastId: Int,
        pageSize: Int,
        topId: Int,
        order: Int
    ): BaseResult<CommentListWrapper>

    suspend fun deleteComment(id: Int): BaseResult<Any>

    /**
     * RxJava counterpart of deleteComment for MVP-style callers; it emits a bare Any rather than a
     * BaseResult.
     */
    fun deleteCommentMVP(commentId: Int): Observable<Any>

    /**
     * Only contentType has a default (null), so callers can omit it; the String and Int?
     * parameters take null explicitly.
     */
    suspend fun createComment(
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
        contentType: Int? = null
    ): BaseResult<CommentCreateWrapper>

    /**
     * These hooks return Unit and do not suspend, so callers can invoke them without a coroutine
     * scope.
     */
    fun wineWordDetailFinish()

    fun wineWordVideoDetailFinish()

    fun checkUploadTask()

    fun logout()

    fun changeLoginState(login: Boolean)

    /**
     * userId is a String here, while the comment and article ids are Ints.
     */
    suspend fun likeComment(
        id: Int,
        status: Int,
        articleId: Int,
        userId: String
    ): BaseResult<Any>

    suspend fun getSearchEncyclopedia(
        keyWord: String,
        page: Int,
        showCount: Int
    ): BaseResult<EncyclopediaEntity>

    suspend fun getIncluded(name: String): BaseResult<Any>

    /**
     * Unlike getSearchEncyclopedia, this search takes only a keyword, with no page or count.
     */
    suspend fun getSearchAlcohol(keyWord: String): BaseResult<List<AlcoholEntity>>

    suspend fun getWineCriticDetail(
        articleId: Int,
        memberId: String
    ): BaseResult<WineCriticDetailEntity>

    suspend fun uninterested(id: Int, type: Int): BaseResult<Any>

    suspend fun dislikeFabulous(id: Int, type: Int): BaseResult<Any>

    /**
     * The result is a list of plain strings, chosen by the Int type.
     */
    suspend fun getHistorySearch(type: Int): BaseResult<List<String>>

    fun attentionUserSuccess()
}
