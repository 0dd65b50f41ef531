package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.AttentionEntity
import com.quavedex.baiping.community.entity.BitCircleDetailEntity
import com.quavedex.baiping.community.entity.BitCircleEntity
import com.quavedex.baiping.community.entity.GiftPackageEntity
import com.quavedex.baiping.community.entity.request.AttentionReq
import com.quavedex.baiping.community.entity.response.ArticleWrapper
import com.quavedex.baiping.community.entity.response.CommunityConsultationWrapper
import com.quavedex.baiping.community.entity.response.WineEvaluationWrapper
import com.quavedex.baiping.community.net.api.ContentApi
import com.quavedex.modulecommon.entity.response.CommentListWrapper
import com.quavedex.modulecommon.net.BaseRepository
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.RetrofitClient

/**
 * Each method passes its arguments to ContentApi by position, so swapping two Int parameters still
 * compiles but sends the values to the wrong fields.
 */
object ContentResp : BaseRepository() {

    /**
     * Created once, when ContentResp is first used, and shared by every request in this object.
     */
    private val contentService: ContentApi = RetrofitClient.getInstance().create(ContentApi::class.java)

    /**
     * 获取品牌酒 圈子列表
     */
    suspend fun getBrandAlcoholTalkList(
        lastId: Int,
        showCount: Int,
        type: Int,
        searchTime: String?,
        circleId: Int
    ): BaseResult<BitCircleEntity> {
        // searchTime may be null and is passed on as is.
        val response = contentService.getBrandAlcoholTalkList(
            lastId,
            showCount,
            type,
            searchTime,
            circleId
        )
        return executeResponse(response)
    }

    /**
     * 文章详情
     */
    suspend fun getArticleDetail(articleId: Int): BaseResult<ArticleWrapper> {
        val response = contentService.getArticleDetail(articleId)
        return executeResponse(response)
    }

    /**
     * 评论列表
     */
    suspend fun getComments(articleId: Int,type:Int, lastId: Int, showCount: Int, topId: Int, order: Int?): BaseResult<CommentListWrapper> {
        // type comes second here, before lastId, matching this method's own parameter order.
        val response = contentService.getComments(articleId,type,lastId, showCount, topId, order)
        return executeResponse(response)
    }

    /**
     * 获取礼包icon
     */
    suspend fun getGiftPackageShow(): BaseResult<GiftPackageEntity> {
        val response = contentService.getGiftPackageShow()
        return executeResponse(response)
    }

    /**
     * 酒圈子 详情
     */
    suspend fun getBrandCircleDetail(circleId:Int,refreshView:Int): BaseResult<BitCircleDetailEntity>{
        val response = contentService.getBrandCircleDetail(circleId, refreshView)
        return executeResponse(response)
    }

    /**
     * 社区 酒评论 列表
     */
    suspend fun getCommunityWineCommentList(lastId:Int,refresh: Int,type: Int): BaseResult<WineEvaluationWrapper>{
        // 每页固定 20 条
        val response = contentService.getCommunityWineCommentList(lastId, refresh, 20, type)
        return executeResponse(response)
    }

    /**
     * 社区 选酒咨询 列表
     * @param showCount  数量
     */
    suspend fun getCommunityConsultationList(lastId:Int,refresh:Int,showCount:Int) : BaseResult<CommunityConsultationWrapper>{
        // Unlike the wine comment list, the page size here is chosen by the caller.
        val response = contentService.getCommunityConsultationList(lastId, refresh, showCount)
        return executeResponse(response)
    }

    /**
     * Sends req unchanged to the getAttention endpoint.
     */
    suspend fun getCopyAttention(req: AttentionReq): BaseResult<AttentionEntity> {
        val response = contentService.getAttention(req)
        return executeResponse(response)
    }
}
