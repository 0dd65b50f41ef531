/*
 * Wraps the content and community endpoints of ContentApi in one singleton, so screens call plain
 * Kotlin functions instead of the Retrofit service. Each method builds its arguments or a request
 * object, filling in page sizes, defaults and fixed fields, then hands the service call to one of
 * three paths. The paths are requestServer with a ServerResponseCallback and a boolean flag,
 * safeApiCall around executeResponse for suspend functions returning BaseResult, or convert() for
 * RxJava Observables. Two calls skip these wrappers and return the service's BaseResponse as is.
 * Search history is read from local storage with no network call.
 */
package com.quavedex.baiping.community.net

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
import com.quavedex.baiping.community.net.api.ContentApi
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.library_common.pb.constant.BClientType
import com.quavedex.library_common.pb.constant.BShowTab
import com.quavedex.modulecommon.entity.AlcoholEntity
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.entity.response.CommentCreateWrapper
import com.quavedex.modulecommon.entity.response.CommentListWrapper
import com.quavedex.modulecommon.entity.response.WineCriticDetailEntity
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient
import com.quavedex.modulecommon.net.convert
import com.quavedex.modulecommon.net.cache.ServerResponseCallback
import com.quavedex.modulecommon.utils.CommonSupport

import io.reactivex.Observable

import java.util.ArrayList

/**
 * The object's only field is contentService, taken from BpRetrofitClient.getService once, when the
 * object is first accessed. Every network method below goes through that one instance.
 * requestServer, safeApiCall and executeResponse come from BaseResp.
 */
object ContentResp : BaseResp() {
    //内容及社区接口Service
    internal val contentService = BpRetrofitClient.getService(ContentApi::class.java)

    /**
     * 获取社区首页区域
     */
    fun getCommunityIndexArea(callback: ServerResponseCallback<Any>) {
        // Sends the enum constant names, not their ordinals, so the server receives the app client
        // type and the community show tab as strings. The area is fetched through the
        // getMallIndexArea endpoint, with false as requestServer's flag.
        requestServer(contentService.getMallIndexArea(BClientType.B_CLIENT_TYPE_APP.name, BShowTab.B_SHOW_TAB_COMMUNITY.name), callback, false)
    }

    /**
     * 社区TAB
     */
    fun getCommunityTab(callback: ServerResponseCallback<List<CommunityTabEntity>>) {
        // Unlike the index area call, this call passes true as requestServer's flag.
        requestServer(contentService.getCommunityTab(), callback, true)
    }

    /**
     * 关注列表
     */
    suspend fun getCopyAttention(lastId: Int, refreshTime: String?, mLastId: Int, createTime: String?): BaseResult<AttentionEntity> {
        // Both count slots of AttentionReq are fixed at 20, which pairs one page size with
        // lastId/refreshTime and the other with mLastId/createTime. For example, lastId 0 and
        // mLastId 0 ask for the first 20 of each.
        val req = AttentionReq(lastId, 20, refreshTime, 20, mLastId, createTime)
        // Suspend variant: the service call runs inside executeResponse, which is wrapped by
        // safeApiCall, so callers receive a BaseResult instead of the raw response.
        return safeApiCall(call = { executeResponse(contentService.getAttention(req)) })
    }

    /**
     * 精选topic
     */
    fun getCommunitySelectedTypeList(callback: ServerResponseCallback<List<SelectedTypeEntity>>) {
        // Passes true as requestServer's flag, as the tab list call does.
        requestServer(contentService.getCommunitySelectedTypeList(), callback, true)
    }

    /**
     * 精选列表
     */
    fun getCommunitySelectedList(lastId: Int, refresh: Int, selectedTagId: Int, callback: ServerResponseCallback<RecommendArticleEntity>) {
        // The flag is true only for the first page of the default tag. For example, lastId 0 with
        // selectedTagId 0 gives true, while lastId 0 with selectedTagId 5, or lastId 40 with tag
        // 0, gives false. The page size is fixed at 20.
        requestServer(contentService.getCommunitySelectedList(lastId, refresh, 20, selectedTagId), callback, lastId == 0 && selectedTagId == 0)
    }

    /**
     * 获取社区酒评列表
     */
    suspend fun getCommunityWineCommentList(lastId: Int, refresh: Int, type: Int): BaseResult<WineEvaluationWrapper> {
        // Page size is fixed at 20; type is passed through unchanged.
        return safeApiCall(call = { executeResponse(contentService.getCommunityWineCommentList(lastId, refresh, 20, type)) })
    }

    /*
     * 获取最新资讯
     */
    suspend fun getCommunityConsultationList(lastId: Int, refresh: Int, showCount: Int): BaseResult<CommunityConsultationWrapper> {
        // Unlike most list calls here, the caller chooses the page size through showCount.
        return safeApiCall(call = { executeResponse(contentService.getCommunityConsultationList(lastId, refresh, showCount)) })
    }

    /**
     * 获取话题列表
     */
    suspend fun topicList(
        lastId: String,
        showCount: String,
        topicName: String?
    ): BaseResult<TopicEntityData> {
        // All paging values arrive as strings and go to the service unchanged; topicName may be
        // null.
        return safeApiCall(call = { executeResponse(contentService.topicList(lastId, showCount, topicName)) })
    }

    /**
     * 获取topic详情
     */
    fun topicInfoDetail(id: Int): Observable<TopicDetailEntity> {
        // Returns an Observable by applying convert() to the service call; nothing runs until a
        // subscriber subscribes.
        return contentService.getTopicInfoDetail(id).convert()
    }

    /**
     * 获取topic下的文章列表
     */
    suspend fun getTopicArticleList(
        lastId: String,
        showCount: String,
        type: String?,
        tagId: String
    ): BaseResult<TopicArticleEntity> {
        // type is the only nullable argument; lastId, showCount and tagId are strings passed
        // through as given.
        return safeApiCall(call = { executeResponse(contentService.getTopicArticleList(lastId, showCount, type, tagId)) })
    }

    /**
     * 获取侃酒的轮播图
     */
    fun getBannerTopic(callback: ServerResponseCallback<WineWordTopicEntity>) {
        // Passes true as requestServer's flag.
        requestServer(contentService.getBannerTopic(), callback, true)
    }

    /**
     * 获取侃酒列表
     */
    fun getWineWordList(nextTalkId: String, nextCommentId: String, refresh: Int, newInforId: String, recommendType: String, isPullDown: String, callback: ServerResponseCallback<WineWordListBean>) {
        // The flag passed to requestServer is true only when isPullDown is exactly the string "1";
        // any other value, including "0" or "", gives false. The page size is fixed at 20,
        // inserted between refresh and newInforId.
        requestServer(contentService.getWineWordList(nextTalkId, nextCommentId, refresh, 20, newInforId, recommendType, isPullDown), callback, isPullDown == "1")
    }

    /*
     * 获取礼包弹窗
     */
    suspend fun getGiftPackageShow(): BaseResult<GiftPackageEntity> {
        // Takes no arguments; the result is wrapped in BaseResult by safeApiCall.
        return safeApiCall(call = { executeResponse(contentService.getGiftPackageShow()) })
    }

    /**
     * Takes no arguments and returns the WineLabel data wrapped in BaseResult.
     */
    suspend fun getWineLabel(): BaseResult<WineLabel> {
        return safeApiCall(call = { executeResponse(contentService.getWineLabel()) })
    }

    /**
     * 获取品牌圈下的侃酒列表
     */
    suspend fun getBrandAlcoholTalkList(lastId: Int, showCount: Int, type: Int, searchTime: String?, circleId: Int): BaseResult<BitCircleEntity> {
        // The caller supplies showCount; searchTime may be null and is passed through unchanged.
        return safeApiCall(call = { executeResponse(contentService.getBrandAlcoholTalkList(lastId, showCount, type, searchTime, circleId)) })
    }

    /**
     * 获取品牌圈详情
     */
    suspend fun getBrandCircleDetail(circleId: Int, refreshView: Int): BaseResult<BitCircleDetailEntity> {
        // Both values are passed straight to the service in the order circleId, then refreshView.
        return safeApiCall(call = { executeResponse(contentService.getBrandCircleDetail(circleId, refreshView)) })
    }

    /**
     * Queries the state for one appealId; the result is a bare Int inside BaseResult.
     */
    suspend fun getNewsState(appealId: Int): BaseResult<Int> {
        return safeApiCall(call = { executeResponse(contentService.getNewsState(appealId)) })
    }

    /**
     * Null message or url is replaced with an empty string before building NewsCommitReq, so the
     * request object never holds null for these two fields.
     */
    suspend fun newsCommit(appealId: Int, message: String?, url: String?): BaseResult<*> {
        return safeApiCall(call = { executeResponse(contentService.newsCommit(NewsCommitReq(appealId, message ?: "", url ?: ""))) })
    }

    /**
     * 获取酒问热门消息
     */
    suspend fun getHotAnswers(
        lastId: String?,
        refresh: Int,
        wineTagId: Int
    ): BaseResult<HotInterlocutionEntity> {
        // lastId is a nullable string here, unlike the Int cursors elsewhere; the page size 20 is
        // placed second, before refresh.
        return safeApiCall(call = { executeResponse(contentService.getHotAnswers(lastId, 20, refresh, wineTagId)) })
    }

    //获取等待回答的列表
    suspend fun getWaitForAnswerAll(
        lastId: Int,
        wineTagId: Int
    ): BaseResult<InterlocutionWaitAnswer> {
        // Overload with the page size fixed at 20; the three-argument overload further down lets
        // the caller pick showCount.
        return safeApiCall(call = { executeResponse(contentService.getWaitForAnswerAll(lastId, 20, wineTagId)) })
    }

    /**
     * 根据问题id获取问题详情和回答列表
     */
    suspend fun getQuestionInfo(
        questionId: Int,
        lastId: Int,
        showCount: Int,
        topId: Int
    ): BaseResult<QuestionInfo> {
        // All four values are forwarded in the same order they are declared; the caller sets the
        // page size.
        return safeApiCall(
            call = {
                executeResponse(
                    contentService.getQuestionInfo(
                        questionId,
                        lastId,
                        showCount,
                        topId
                    )
                )
            }
        )
    }

    //删除问题
    suspend fun deleteQuestion(id: Int): BaseResult<*> {
        // Returns BaseResult<*> because callers only need success or failure, not a typed body.
        return safeApiCall(call = { executeResponse(contentService.deleteQuestion(id)) })
    }

    //给问题或回答点赞
    suspend fun addQuoraLike(qaId: Int, type: Int): BaseResult<*> {
        // qaId and type are wrapped in UpdateQuoraLikeStateReq so they go as one request object
        // rather than separate parameters.
        val req = UpdateQuoraLikeStateReq(qaId, type)
        return safeApiCall(call = { executeResponse(contentService.addQuoraLike(req)) })
    }

    /**
     * 获取评论
     */
    suspend fun getComments(articleId: Int, type: Int, lastId: Int, showCount: Int, topId: Int, order: Int?): BaseResult<CommentListWrapper> {
        // order is nullable and forwarded as is; the other five paging and target values are
        // required Ints.
        return safeApiCall(call = { executeResponse(contentService.getComments(articleId, type, lastId, showCount, topId, order)) })
    }

    /**
     * 创建评论
     */
    suspend fun createComment(commentReleaseReq: CommentReleaseReq?): BaseResult<CommentCreateWrapper> {
        // Accepts a nullable request and forwards it without a check; the MVP variant below
        // requires a non-null one.
        return safeApiCall(call = { executeResponse(contentService.createComment(commentReleaseReq)) })
    }

    /**
     * Observable counterpart of createComment for callers using RxJava; errors are handled by
     * convert() and the subscriber, not by safeApiCall.
     */
    fun createCommentMVP(commentReleaseReq: CommentReleaseReq): Observable<CommentCreateWrapper> {
        return contentService.createCommentMVP(commentReleaseReq).convert()
    }

    /**
     * 删除评论
     */
    suspend fun deleteComment(id: Int): BaseResult<Any> {
        // Suspend version; deleteCommentMVP below is the Observable version of the same operation.
        return safeApiCall(call = { executeResponse(contentService.deleteComment(id)) })
    }

    /**
     * Observable version of deleteComment.
     */
    fun deleteCommentMVP(commentId: Int): Observable<Any> {
        return contentService.deleteCommentMVP(commentId).convert()
    }


    /**
     * 举报评论
     */
    suspend fun reportComment(id: Int): BaseResponse<Any> {
        // Returns the service's BaseResponse directly, without safeApiCall or executeResponse.
        // CommonSupport.token is read at call time, so the token current at that moment is sent.
        return contentService.reportComment(id, CommonSupport.token)
    }

    /**
     * Observable version of reportComment, which also reads CommonSupport.token at call time.
     */
    fun reportCommentMVP(id: Int): Observable<Any> {
        return contentService.reportCommentMVP(id, CommonSupport.token).convert()
    }

    /**
     * 对评论喜欢
     */
    suspend fun likeComment(likeCommentReq: LikeCommentReq?): BaseResult<Any> {
        // Nullable request forwarded unchanged; likeCommentMVP below requires a non-null request.
        return safeApiCall(call = { executeResponse(contentService.likeComment(likeCommentReq)) })
    }

    /**
     * Observable version of likeComment.
     */
    fun likeCommentMVP(likeCommentReq: LikeCommentReq): Observable<Any> {
        return contentService.likeCommentMVP(likeCommentReq).convert()
    }

    /**
     * 通过回答id获取回答消息
     */
    suspend fun getAnswerInfo(id: String?): BaseResult<AnswerItem> {
        // The answer id is a nullable string, passed through unchanged.
        return safeApiCall(call = { executeResponse(contentService.getAnswerInfo(id)) })
    }

    //删除回答
    suspend fun deleteAnswer(id: Int): BaseResult<*> {
        // Takes an Int id, unlike getAnswerInfo, which takes a string.
        return safeApiCall(call = { executeResponse(contentService.deleteAnswer(id)) })
    }

    /**
     * 获取热搜
     */
    suspend fun getHotSearch(type: Int): BaseResult<List<String>> {
        // type selects which hot-search list the server returns.
        return safeApiCall(call = { executeResponse(contentService.getHotSearch(type)) })
    }

    /**
     * 获取搜索历史记录
     */
    fun getHistorySearch(type: Int): BaseResult<List<String>> {
        // Reads stored search terms for this type from BBLocalUtils. No request is made, so the
        // method is not suspend.
        val history = BBLocalUtils.getSearchContent(type)
        // Always wraps the local list in BaseResult.Success, so callers can treat history and hot
        // search through the same result type.
        return BaseResult.Success(history)
    }

    suspend fun getTotalSearch(keyWord: String?): BaseResult<Colligate> {
        // Combined search across content kinds for one keyword, with no paging.
        return safeApiCall(call = { executeResponse(contentService.getTotalSearch(keyWord)) })
    }

    suspend fun getSearchArticle(keyWord: String?, currentPage: Int): BaseResult<Article> {
        // Pages by currentPage rather than a lastId cursor, with 20 results per page.
        return safeApiCall(call = { executeResponse(contentService.getSearchArticle(keyWord, currentPage, 20)) })
    }

    suspend fun getSearchWineTalk(keyWord: String?, currentPage: Int): BaseResult<SearchWineWord> {
        // Same paging scheme as article search: currentPage with a fixed 20 per page.
        return safeApiCall(call = { executeResponse(contentService.getSearchWineTalk(keyWord, currentPage, 20)) })
    }

    suspend fun getSearchMember(keyWord: String?, currentPage: Int): BaseResult<Member> {
        // Member search, paged by currentPage with a fixed 20 per page.
        return safeApiCall(call = { executeResponse(contentService.getSearchMember(keyWord, currentPage, 20)) })
    }

    suspend fun getSearchQuora(keyWord: String?, currentPage: Int): BaseResult<Quoras> {
        // Question-and-answer search, paged by currentPage with a fixed 20 per page.
        return safeApiCall(call = { executeResponse(contentService.getSearchQuora(keyWord, currentPage, 20)) })
    }

    suspend fun getSearchAlcohol(keyWord: String?): BaseResult<List<AlcoholEntity>> {
        // No paging argument; the whole list comes back in one BaseResult.
        return safeApiCall(call = { executeResponse(contentService.getSearchAlcohol(keyWord)) })
    }

    suspend fun getSearchEncyclopedia(keyWord: String?, currentPage: Int, showCount: Int): BaseResult<EncyclopediaEntity> {
        // Unlike the other searches, the caller sets showCount.
        return safeApiCall(call = { executeResponse(contentService.getSearchEncyclopedia(keyWord, currentPage, showCount)) })
    }

    suspend fun getIncluded(name: String?): BaseResult<Any> {
        // The possibly null name is wrapped in IncludedReq and sent as a request body.
        val req = IncludedReq(name)
        return safeApiCall(call = { executeResponse(contentService.getIncluded(req)) })
    }

    /**
     * 全部品牌
     */
    suspend fun getAllBrand(): BaseResponse<List<BrandEntity>> {
        // Returns the raw BaseResponse from the service, like reportComment, without the
        // safeApiCall wrapper.
        return contentService.getAllBrand()
    }

    /**
     * 获取视频开关
     */
    suspend fun getVideoOnoff(): BaseResult<String> {
        // The switch value comes back as a String inside BaseResult.
        return safeApiCall(call = { executeResponse(contentService.getVideoOnOff()) })
    }

    /**
     * 获取等待回答的列表（指定数量）
     */
    suspend fun getWaitForAnswerAll(
        lastId: Int,
        showCount: Int,
        wineTagId: Int
    ): BaseResult<InterlocutionWaitAnswer> {
        // Overload of getWaitForAnswerAll that takes showCount from the caller instead of using
        // 20.
        return safeApiCall(call = { executeResponse(contentService.getWaitForAnswerAll(lastId, showCount, wineTagId)) })
    }

    suspend fun assistSelf(
        teamMemberId: String?,
        taskId: String?
    ): BaseResult<Any> {
        // Builds ActivityReq from two nullable strings; the overload taking AssistSelfReq sends a
        // caller-built request to the same service method.
        return safeApiCall(call = { executeResponse(contentService.assistSelf(ActivityReq(teamMemberId, taskId))) })
    }

    /**
     * 获取侃酒详情
     */
    suspend fun getWineWordDetail(
        wineWordId: Int,
        recommendType: String?
    ): BaseResult<WineWordWrapper> {
        // recommendType may be null and is forwarded unchanged.
        return safeApiCall(call = { executeResponse(contentService.getWineWordDetail(wineWordId, recommendType)) })
    }

    /**
     * 侃酒视频详情
     */
    suspend fun getWineWordVideoDetail(videoId: String?): BaseResult<WineWordVideoAuth> {
        // Calls the service's getWineWordVideoAuth with the video id, and returns
        // WineWordVideoAuth.
        return safeApiCall(call = { executeResponse(contentService.getWineWordVideoAuth(videoId)) })
    }

    /**
     * 获取品鉴详情
     */
    suspend fun getWineCriticDetail(
        articleId: Int,
        memberId: String?
    ): BaseResult<WineCriticDetailEntity> {
        // memberId may be null and is forwarded with the article id.
        return safeApiCall(call = { executeResponse(contentService.getWineCriticDetail(articleId, memberId)) })
    }

    /**
     * 获取文章详情
     */
    suspend fun getArticleDetail(articleId: Int): BaseResult<ArticleWrapper> {
        // Fetches an article by id and returns the ArticleWrapper wrapped in BaseResult.
        return safeApiCall(call = { executeResponse(contentService.getArticleDetail(articleId)) })
    }

    suspend fun assistSelf(req: AssistSelfReq?): BaseResult<Any> {
        // Sends the caller's AssistSelfReq, which may be null, unchanged to the same assistSelf
        // service method.
        return safeApiCall(call = { executeResponse(contentService.assistSelf(req)) })
    }

    /**
     * 获取视频详情
     */
    suspend fun getVideoDetail(videoId: Int): BaseResult<VideoWrapper> {
        // Fetches a video by Int id, unlike getWineWordVideoDetail, which takes a string id.
        return safeApiCall(call = { executeResponse(contentService.getVideoDetail(videoId)) })
    }

    /**
     * 取消点赞
     */
    suspend fun dislikeFabulous(id: Int, type: Int): BaseResult<Any> {
        // id and type are packed into DislikeFabulousReq; uninterested reuses the same request
        // class for a different endpoint.
        return safeApiCall(call = { executeResponse(contentService.dislikeFabulous(DislikeFabulousReq(id, type))) })
    }

    /**
     * 不感兴趣
     */
    suspend fun uninterested(id: Int, type: Int): BaseResult<Any> {
        // Same DislikeFabulousReq shape as dislikeFabulous, sent to the uninterested endpoint.
        return safeApiCall(call = { executeResponse(contentService.uninterested(DislikeFabulousReq(id, type))) })
    }

    /**
     * 侃酒更新
     */
    suspend fun updateWineWord(
        articleId: String?,
        content: String?,
        imagePath: List<String>?
    ): BaseResult<PublishResponse> {
        // The third field of UpdateWineWordReq is always the fixed string "3", whatever the caller
        // passes.
        val req = UpdateWineWordReq(articleId, content, "3", imagePath)
        return safeApiCall(call = { executeResponse(contentService.updateWineWord(req)) })
    }

    /**
     * 侃酒发布
     */
    suspend fun publishWineWord(
        memberId: String?,
        content: String?,
        wineLabel: List<String>?,
        imagePath: List<String>?,
        tagIdList: List<String>?,
        activityId: String
    ): BaseResult<PublishResponse> {
        // Fixed strings "0" and "3" fill two fields. The activity type is "12" only when
        // activityId is non-empty: activityId "" sends "" for both, while activityId "57" sends
        // "12" and "57".
        val req = PublishWineWordReq(memberId, content, wineLabel, "0", "3", imagePath, tagIdList, if(activityId.isEmpty()) "" else  "12", activityId)
        return safeApiCall(call = { executeResponse(contentService.publishWineWord(req)) })
    }

    /**
     * 视频侃酒发布
     */
    suspend fun publishVideoWineWord(
        content: String?,
        wineLabel: ArrayList<String>?,
        imagePath: List<String>?,
        tagIdList: List<String>?,
        videoId: String?,
        activityId:  String,
        keyFrame: String?
    ): BaseResult<PublishResponse> {
        // Uses the same fixed "0", "3" and activity rule as publishWineWord, plus videoId and
        // keyFrame. memberId is not part of this request.
        val req = PublishVideoWineReq(content, wineLabel, "0", "3", imagePath, tagIdList, if(activityId.isEmpty()) "" else  "12", videoId, activityId, keyFrame)
        return safeApiCall(call = { executeResponse(contentService.publishVideoWineWord(req)) })
    }

    /**
     * 侃酒@ 人
     */
    fun getAtUserList(search: String, lastId: Int, type: Int, showCount: Int): Observable<AtUserWrapper> {
        // The service receives the arguments in the order search, type, lastId, showCount, which
        // differs from this method's parameter order. Callers must follow this method's signature.
        return contentService.getAtUserList(search, type, lastId, showCount).convert()
    }


    /**
     * Returns an Observable of the comment detail for id, with topId forwarded. Nothing is fetched
     * until subscription.
     */
    fun getCommentDetail(id: Int, topId: Int): Observable<CommentDetailWrapper> {
        return contentService.getCommentDetail(id, topId).convert()
    }
}
