/*
 * Backs an article detail screen: each network call is handed, together with one of the private
 * LiveData holders, to a BaseViewModel launch helper, and the screen reads those holders through
 * the getters. The follow flag and the cached article are kept here between calls. A like toggle
 * changes the article's fields locally only after the server reports success.
 */
package com.quavedex.baiping.community.page.article

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.request.AssistSelfReq
import com.quavedex.baiping.community.entity.response.ArticleWrapper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

class ArticleDetailViewModel : BaseViewModel() {
    private val mUserService = ARouter.getInstance().navigation(
        UserService::class.java
    )
    /**
     * Assigned only after a successful like toggle, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mArticle:ArticleWrapper.ArticleDetailEntity
    private val articleWrapper = MutableLiveData<CommonResult<ArticleWrapper>>()
    private val attentionUserEntity = MutableLiveData<CommonResult<IntegralMsgEntity>>()
    private val updateLikeArticleEntity = MutableLiveData<CommonResult<IntegralMsgEntity>>()
    private val assistSelfEnity = MutableLiveData<CommonResult<Any>>()
    /**
     * Set by setAttention or attentionUser, never from a server response.
     */
    private var attention = false

    fun getArticleWrapper(): MutableLiveData<CommonResult<ArticleWrapper>> {
        return articleWrapper
    }

    fun getAttentionUserEntity(): MutableLiveData<CommonResult<IntegralMsgEntity>> {
        return attentionUserEntity
    }

    fun getUpdateLikeArticleEntity(): MutableLiveData<CommonResult<IntegralMsgEntity>> {
        return updateLikeArticleEntity
    }

    fun getAssistSelfEnity(): MutableLiveData<CommonResult<Any>> {
        return assistSelfEnity
    }

    fun getAttention(): Boolean {
        return attention
    }

    fun setAttention(attention: Boolean) {
        this.attention = attention
    }

    fun getArticleDetail(articleId: Int) {
        launchUINoLoading2({ ContentResp.getArticleDetail(articleId) }, articleWrapper)
    }

    fun attentionUser(userId: String, attention: Boolean) {
        this.attention = attention
        // The second argument inverts the flag: attention true sends 0, false sends 1.
        launchUINoLoading2({ mUserService.attentionUser(userId, if (!attention) 1 else 0) }, attentionUserEntity)
    }

    fun updateLikeArticle(article: ArticleWrapper.ArticleDetailEntity?) {
        // A null article sends no request and posts nothing.
        if (article == null) return
        launchUINoLoadingWithResult(
            { mUserService.updateLikeState(article.id, 1, 1) }
            ,{
            // On a non-success result the article keeps its flag and count, and
            // updateLikeArticleEntity is not updated.
            if (it is CommonResult.Success) {
                // Any likeFlag other than 1 counts as not liked: flag 1 with 5 likes becomes 0
                // with 4, and flag 0 with 5 likes becomes 1 with 6.
                if (article.likeFlag == 1) {
                    article.likeFlag = 0
                    article.likeTimes -= 1
                } else {
                    article.likeFlag = 1
                    article.likeTimes += 1
                }
                mArticle = article
                updateLikeArticleEntity.value = it
            }
        })
    }

    fun assistSelf(teamMemberId: String, taskId: String) {
        launchUINoLoading2({ ContentResp.assistSelf(AssistSelfReq(teamMemberId, taskId)) }, assistSelfEnity)

    }
}
