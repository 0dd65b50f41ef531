/*
 * Declares the Retrofit endpoints the community module uses for publishing, search, activities,
 * feeds, brand circles, Q&A, article details, comments and topics. Retrofit builds the
 * implementation from these annotations. Suspend methods perform the request and return the
 * decoded BaseResponse. Methods returning Call hand back an unexecuted call that the caller must
 * execute or enqueue. Observable methods send the request only when subscribed, through an RxJava
 * adapter. Paths starting with a slash resolve from the host root, while the others are appended
 * to the base URL's path, so the two forms only agree when the base URL has no path.
 */
package com.quavedex.baiping.community.net.api

import com.quavedex.baiping.community.database.entity.BrandEntity
import com.quavedex.baiping.community.entity.AnswerItem
import com.quavedex.baiping.community.entity.Article
import com.quavedex.baiping.community.entity.AttentionEntity
import com.quavedex.baiping.community.entity.BitCircleDetailEntity
import com.quavedex.baiping.community.entity.BitCircleEntity
import com.quavedex.baiping.community.entity.Colligate
import com.quavedex.baiping.community.entity.CommunityTabEntity
import com.quavedex.baiping.community.entity.GiftPackageEntity
import com.quavedex.baiping.community.entity.HotInterlocutionEntity
import com.quavedex.baiping.community.entity.InterlocutionWaitAnswer
import com.quavedex.baiping.community.entity.Member
import com.quavedex.baiping.community.entity.QuestionInfo
import com.quavedex.baiping.community.entity.Quoras
import com.quavedex.baiping.community.entity.RecommendArticleEntity
import com.quavedex.baiping.community.entity.SearchWineWord
import com.quavedex.baiping.community.entity.SelectedTypeEntity
import com.quavedex.baiping.community.entity.TopicArticleEntity
import com.quavedex.baiping.community.entity.TopicDetailEntity
import com.quavedex.baiping.community.entity.TopicEntityData
import com.quavedex.baiping.community.entity.WineLabel
import com.quavedex.baiping.community.entity.WineWordListBean
import com.quavedex.baiping.community.entity.WineWordTopicEntity
import com.quavedex.baiping.community.entity.WineWordVideoAuth
import com.quavedex.baiping.community.entity.request.ActivityReq
import com.quavedex.baiping.community.entity.request.AssistSelfReq
import com.quavedex.baiping.community.entity.request.AttentionReq
import com.quavedex.baiping.community.entity.request.CommentReleaseReq
import com.quavedex.baiping.community.entity.request.DislikeFabulousReq
import com.quavedex.baiping.community.entity.request.IncludedReq
import com.quavedex.baiping.community.entity.request.LikeCommentReq
import com.quavedex.baiping.community.entity.request.NewsCommitReq
import com.quavedex.baiping.community.entity.request.PublishVideoWineReq
import com.quavedex.baiping.community.entity.request.PublishWineWordReq
import com.quavedex.baiping.community.entity.request.UpdateQuoraLikeStateReq
import com.quavedex.baiping.community.entity.request.UpdateWineWordReq
import com.quavedex.baiping.community.entity.response.ArticleWrapper
import com.quavedex.baiping.community.entity.response.AtUserWrapper
import com.quavedex.baiping.community.entity.response.CommentDetailWrapper
import com.quavedex.baiping.community.entity.response.CommunityConsultationWrapper
import com.quavedex.baiping.community.entity.response.PublishResponse
import com.quavedex.baiping.community.entity.response.VideoWrapper
import com.quavedex.baiping.community.entity.response.WineEvaluationWrapper
import com.quavedex.baiping.community.entity.response.WineWordWrapper
import com.quavedex.modulecommon.entity.AlcoholEntity
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.entity.response.CommentCreateWrapper
import com.quavedex.modulecommon.entity.response.CommentListWrapper
import com.quavedex.modulecommon.entity.response.WineCriticDetailEntity
import com.quavedex.modulecommon.net.cache.annotation.Cache
import com.quavedex.modulecommon.net.cache.annotation.CacheType
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface ContentApi {

    //region ArticleModel 发布
    @POST("/server/release/v2/addShowWine")
    suspend fun publishWineWord(@Body publishWineWordReq: PublishWineWordReq): BaseResponse<PublishResponse>

    /**
     * Posts to the same endpoint as publishWineWord; only the serialized body type differs, and
     * both decode a PublishResponse.
     */
    @POST("/server/release/v2/addShowWine")
    suspend fun publishVideoWineWord(@Body publishVideoWineReq: PublishVideoWineReq): BaseResponse<PublishResponse>

    @POST("/server/release/v1/updateWineTalk")
    suspend fun updateWineWord(@Body updateWineWordReq: UpdateWineWordReq): BaseResponse<PublishResponse>

    /**
     * dislikeFabulous and uninterested both take a DislikeFabulousReq; only the path differs
     * between the two actions.
     */
    @POST("/server/article/v1/hateArticle")
    suspend fun dislikeFabulous(@Body dislikeFabulous: DislikeFabulousReq): BaseResponse<Any>

    @POST("/server/article/v1/indifferentArticle")
    suspend fun uninterested(@Body dislikeFabulous: DislikeFabulousReq): BaseResponse<Any>

    /**
     * The switch value is decoded as a String, not a boolean, so any check must compare its text.
     */
    @GET("/server/release/v1/getVideoOnoff")
    suspend fun getVideoOnOff(): BaseResponse<String>

    /**
     * There is no leading slash, so this path is appended to the base URL's path, unlike the
     * slash-prefixed publish endpoints above.
     */
    @GET("search/depot/v1/get/alcohol/brand")
    suspend fun getAllBrand(): BaseResponse<List<BrandEntity>>

    //endregion

    //region ArticleModel 搜索

    @GET("/server/luceneColligate/v1/searchColligate")
    suspend fun getTotalSearch(@Query("keyWord") keyWord: String?): BaseResponse<Colligate>

    /**
     * The lucene searches page by currentPage and showCount. A null keyWord drops that query
     * parameter from the URL entirely instead of sending an empty value.
     */
    @GET("/server/luceneArticle/v1/searchWineTalk")
    suspend fun getSearchWineTalk(
        @Query("keyWord") keyWord: String?,
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ): BaseResponse<SearchWineWord>

    @GET("/server/luceneArticle/v1/searchArticle")
    suspend fun getSearchArticle(
        @Query("keyWord") keyWord: String?,
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ): BaseResponse<Article>

    @GET("/server/luceneQuora/v1/searchQuora")
    suspend fun getSearchQuora(
        @Query("keyWord") keyWord: String?,
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ): BaseResponse<Quoras>

    @GET("/server/luceneMember/v1/searchMember")
    suspend fun getSearchMember(
        @Query("keyWord") keyWord: String?,
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ): BaseResponse<Member>

    /**
     * Uses the lower-case query name keyword, unlike the keyWord searches above; query names are
     * sent exactly as written, so their case matters.
     */
    @GET("search/depot/v1/think/alcohol")
    suspend fun getSearchAlcohol(
        @Query("keyword") keyword: String?,
    ): BaseResponse<List<AlcoholEntity>>

    /**
     * Relative path and lower-case keyword like getSearchAlcohol, but paged by currentPage and
     * showCount like the lucene searches.
     */
    @GET("server/depot/encyclopedia/v1/search")
    suspend fun getSearchEncyclopedia(
        @Query("keyword") keyword: String?,
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ): BaseResponse<EncyclopediaEntity>
    //endregion

    /**
     *  活动 ========================================================================
     */
    @POST("/activity/appeal/v1/newsCommit")
    suspend fun newsCommit(@Body newsCommitReq: NewsCommitReq): BaseResponse<Any>

    /**
     * Sends appealId as a query parameter and decodes the returned state as a bare Int.
     */
    @GET("/activity/appeal/v1/getNewsState")
    suspend fun getNewsState(@Query("appealId") appealId: Int): BaseResponse<Int>
    // ========================================================================

    @GET("/server/topic/v1/getTopicArticleList")
    suspend fun getTopicArticleList(
        @Query("lastId") lastId: String?,
        @Query("showCount") showCount: String?,
        @Query("type") type: String?,
        @Query("tagId") tagId: String?
    ): BaseResponse<TopicArticleEntity>

    /**
     * Returns an Observable instead of suspending, so nothing is sent until subscription, and each
     * new subscription issues a new request.
     */
    @GET("/server/topic/v1/getTopicInfo")
    fun getTopicInfoDetail(@Query("id") id: Int): Observable<BaseResponse<TopicDetailEntity>>

    @POST("/activity/team/v1/assistSelf")
    suspend fun assistSelf(
        @Body assistSelfReq: AssistSelfReq?
    ): BaseResponse<Any>

    /**
     * Overload that posts an ActivityReq to the same path; Kotlin overload resolution on the
     * argument type decides which JSON shape is sent.
     */
    @POST("/activity/team/v1/assistSelf")
    suspend fun assistSelf(
        @Body assistSelfReq: ActivityReq
    ): BaseResponse<Any>

    /**
     * Paged by lastId and showCount with an Int refresh flag; none of these is nullable, so all
     * three are always in the query.
     */
    @GET("/server/firstPage/v1/getNewsList")
    suspend fun getCommunityConsultationList(
        @Query("lastId") lastId: Int,
        @Query("refresh") refresh: Int,
        @Query("showCount") showCount: Int
    ): BaseResponse<CommunityConsultationWrapper>

    @GET("/server/firstPage/v3/getArticleRecommendList")
    @Cache(type = CacheType.FIRST_CACHE_REQUEST)
    fun getCommunitySelectedList(
        @Query("lastId") lastId: Int,
        @Query("refresh") refresh: Int,
        @Query("showCount") showCount: Int,
        @Query("selectedTagId") selectedTagId: Int,
    ): Call<BaseResponse<RecommendArticleEntity>>

    /**
     * Takes no parameters. Like getCommunitySelectedList, it returns an unexecuted Call annotated
     * with FIRST_CACHE_REQUEST.
     */
    @GET("/server/firstPage/v1/getSelectedTagList")
    @Cache(type = CacheType.FIRST_CACHE_REQUEST)
    fun getCommunitySelectedTypeList(): Call<BaseResponse<List<SelectedTypeEntity>>>

    /**
     * Same lastId, refresh and showCount paging as the news list, plus a required Int type.
     */
    @GET("/server/firstPage/v1/getWineEvaluationList")
    suspend fun getCommunityWineCommentList(
        @Query("lastId") lastId: Int,
        @Query("refresh") refresh: Int,
        @Query("showCount") showCount: Int,
        @Query("type") type: Int
    ): BaseResponse<WineEvaluationWrapper>

    /**
     * Both circleId and refreshView are non-null Ints, so both are always sent.
     */
    @GET("/server/brandCircle/getBrandCircleDetail")
    suspend fun getBrandCircleDetail(
        @Query("circleId") circleId: Int,
        @Query("refreshView") refreshView: Int
    ): BaseResponse<BitCircleDetailEntity>

    /**
     * The Kotlin names differ from the wire names: showType is sent as type and bitCircleType as
     * circleId. A null searchTime is left out of the query.
     */
    @GET("/server/brandCircle/getBrandAlcoholTalkList")
    suspend fun getBrandAlcoholTalkList(
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int,
        @Query("type") showType: Int,
        @Query("searchTime") searchTime: String?,
        @Query("circleId") bitCircleType: Int
    ): BaseResponse<BitCircleEntity>


    @Cache(type = CacheType.FIRST_CACHE_REQUEST)
    @GET("/server/firstPage/v1/getAllTab")
    fun getCommunityTab(): Call<BaseResponse<List<CommunityTabEntity>>>

    /**
     * Feed paging uses the pair nextTalkId and nextCommentId instead of a single lastId. Each
     * nullable String argument is omitted from the URL when it is null.
     */
    @GET("/server/firstPage/v5/getDrinkArticleList")
    @Cache(type = CacheType.FIRST_CACHE_REQUEST)
    fun getWineWordList(
        @Query("nextTalkId") nextTalkId: String?,
        @Query("nextCommentId") nextCommentId: String?,
        @Query("refresh") refresh: Int,
        @Query("showCount") showCount: Int,
        @Query("newInforId") newInforId: String?,
        @Query("recommendType") recommendType: String?,
        @Query("isPullDown") isPullDown: String?
    ): Call<BaseResponse<WineWordListBean>>

    @GET("/server/article/v3/getGiftPackageShow")
    suspend fun getGiftPackageShow(): BaseResponse<GiftPackageEntity>

    //region ArticleModel Quora
    /**
     *  问答 ========================================================================
     */
    // 获取等待回答的问题列表
    @GET("server/quora/v1/listWaitForAnswer")
    suspend fun getWaitForAnswerAll(
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int,
        @Query("wineTagId") wineTagId: Int,
    ): BaseResponse<InterlocutionWaitAnswer>

    // 关注或取关问题
    @POST("server/quora/v1/addLike")
    suspend fun addQuoraLike(@Body req: UpdateQuoraLikeStateReq): BaseResponse<Any>

    // 获取问题详情, 及其下的回答列表
    @GET("server/quora/v1/getQuestionInfo")
    suspend fun getQuestionInfo(
        @Query("questionId") questionId: Int,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int,
        @Query("topId") topId: Int
    ): BaseResponse<QuestionInfo>

    // 获取问题标签
    @GET("server/quora/v1/getWineLabel")
    suspend fun getWineLabel(): BaseResponse<WineLabel>

    /**
     * Sends the id under the query name answer_id, whereas deleteAnswer sends its id under the
     * name id.
     */
    @GET("server/quora/v1/getAnswerInfo")
    suspend fun getAnswerInfo(
        @Query("answer_id") answer_id: String?,
    ): BaseResponse<AnswerItem>

    /**
     * The Kotlin parameter is named answer_id, but the wire name is id. Deletion here uses a GET
     * request.
     */
    @GET("server/quora/v1/deleteAnswer")
    suspend fun deleteAnswer(
        @Query("id") answer_id: Int,
    ): BaseResponse<Any>

    /**
     * Removes a question through a GET request that sends its id under the query name id, the same
     * pattern as deleteAnswer.
     */
    @GET("server/quora/v1/deleteQuestion")
    suspend fun deleteQuestion(
        @Query("id") id: Int,
    ): BaseResponse<Any>

    // 热门问答
    @GET("server/quora/v2/getHotAll")
    suspend fun getHotAnswers(
        @Query("lastId") lastId: String?,
        @Query("showCount") showCount: Int,
        @Query("refresh") refresh: Int,
        @Query("wineTagId") wineTagId: Int
    ): BaseResponse<HotInterlocutionEntity>

    //收录
    @POST("server/depot/encyclopedia/v1/included")
    suspend fun getIncluded(@Body requestBody: IncludedReq): BaseResponse<Any>
//endregion


//region ArticleModel wineword
    @GET("server/article/v2/getArticleInfo")
    suspend fun getWineWordDetail(
        @Query("articleId") id: Int
        , @Query("recommendType") type: String?
    ): BaseResponse<WineWordWrapper>

    /**
     * Shares its path with getWineWordDetail and getArticleDetail. The three differ only in the
     * extra query parameter and the type the response is decoded into, so the caller must pick the
     * one matching the model it expects.
     */
    @GET("server/article/v2/getArticleInfo")
    suspend fun getWineCriticDetail(
        @Query("articleId") id: Int
        , @Query("memberId") memberId: String?
    ): BaseResponse<WineCriticDetailEntity>

    /**
     * Sends the id under the query name videoId and decodes a VideoWrapper.
     */
    @GET("server/article/v1/getVideoInfo")
    suspend fun getVideoDetail(@Query("videoId") id: Int): BaseResponse<VideoWrapper>

    /**
     * Sends only articleId; the recommendType and memberId parameters of its sibling methods are
     * not sent.
     */
    @GET("server/article/v2/getArticleInfo")
    suspend fun getArticleDetail(@Query("articleId") id: Int): BaseResponse<ArticleWrapper>

    /**
     * Sends its paging criteria in an AttentionReq JSON body instead of in query parameters.
     */
    @POST("server/follow/page/list")
    suspend fun getAttention(@Body requestBody: AttentionReq): BaseResponse<AttentionEntity>

    @GET("server/hotSearch/v1/getHotSearch")
    suspend fun getHotSearch(@Query("type") type: Int): BaseResponse<List<String>>

    /**
     * A null videoId leaves the parameter out of the URL.
     */
    @GET("server/video/v1/getPlayAuth")
    suspend fun getWineWordVideoAuth(@Query("videoId") videoId: String?): BaseResponse<WineWordVideoAuth>

    /**
     * 评论质评 --------------------------------------------------
     */
    @GET("server/comment/v1.1/getCommentList")
    suspend fun getComments(
        @Query("articleId") articleId: Int,
        @Query("type") type: Int,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int,
        @Query("topId") topId: Int,
        @Query("order") order: Int?
    ): BaseResponse<CommentListWrapper>

    /**
     * The same release endpoint is also declared below as an Observable. Even though the body
     * parameter is nullable, it must be non-null when the call is made.
     */
    @POST("server/comment/v1/release")
    suspend fun createComment(@Body commentReleaseReq: CommentReleaseReq?): BaseResponse<CommentCreateWrapper>

    /**
     * Observable twin of createComment; the request is sent only when subscribed.
     */
    @POST("server/comment/v1/release")
    fun createCommentMVP(@Body commentReleaseReq: CommentReleaseReq?): Observable<BaseResponse<CommentCreateWrapper>>

    /**
     * Both id and topId are non-null and always sent; the request is deferred until subscription.
     */
    @GET("server/comment/v1/getCommentSingle")
    fun getCommentDetail(
        @Query("id") id: Int,
        @Query("topId") topId: Int
    ): Observable<BaseResponse<CommentDetailWrapper>>

    /**
     * Suspend form of the like endpoint. likeCommentMVP below posts the same body to the same
     * path.
     */
    @POST("server/comment/v1/like")
    suspend fun likeComment(@Body likeCommentReq: LikeCommentReq?): BaseResponse<Any>

    /**
     * Observable twin of likeComment, with the same nullable-body precondition.
     */
    @POST("server/comment/v1/like")
    fun likeCommentMVP(@Body likeCommentReq: LikeCommentReq?): Observable<BaseResponse<Any>>

    /**
     * Deletion uses a GET request with the comment id under the query name id; cid is only the
     * Kotlin name.
     */
    @GET("server/comment/v1/deleteComment")
    suspend fun deleteComment(@Query("id") cid: Int): BaseResponse<Any>

    /**
     * Observable twin of deleteComment against the same GET endpoint.
     */
    @GET("server/comment/v1/deleteComment")
    fun deleteCommentMVP(@Query("id") cid: Int): Observable<BaseResponse<Any>>

    /*
* 获取@用户列表
*/
    @GET("/server/release/v1/getMemberList")
    fun getAtUserList(
        @Query("search") search: String?,
        @Query("type") type: Int,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int
    ): Observable<BaseResponse<AtUserWrapper>>

    /*
    * 举报评论
    */
    @POST("backstage/reportManage/v1/handleReport")
    suspend fun reportComment(
        @Query("id") id: Int,
        @Query("var3rd_session_key") token: String?
    ): BaseResponse<Any>

    /*
    * 举报评论
    */
    @POST("backstage/reportManage/v1/handleReport")
    fun reportCommentMVP(
        @Query("id") id: Int,
        @Query("var3rd_session_key") token: String?
    ): Observable<BaseResponse<Any>>

    /**
     * The area argument is sent under the query name tab. The payload is decoded as Any, so the
     * caller must interpret its structure.
     */
    @GET("/shop/v1/index/getMallIndexArea")
    @Cache(type = CacheType.FIRST_CACHE_REQUEST)
    fun getMallIndexArea(
        @Query("type") type: String?,
        @Query("tab") area: String?
    ): Call<BaseResponse<Any>>

    /*
    专题相关Api
     */
    @GET("/server/topic/v2/getBannerTopic")
    @Cache(type = CacheType.FIRST_CACHE_REQUEST)
    fun getBannerTopic(): Call<BaseResponse<WineWordTopicEntity>>

    /**
     * topicName defaults to null, and a null query value is omitted, so callers that skip it send
     * no topicName parameter. lastId and showCount are Strings here, unlike the Int paging
     * elsewhere.
     */
    @GET("/server/topic/v1/getTopicListPage")
    suspend fun topicList(
        @Query("lastId") lastId: String?,
        @Query("showCount") showCount: String?,
        @Query("topicName") topicName: String? = null
    ): BaseResponse<TopicEntityData>
//endregion
}
