/*
 * Declares the HTTP endpoints of the user area as a Retrofit interface, where each method maps to
 * one request built from its path, query, and body annotations. Methods returning Observable are
 * cold RxJava streams that send the request on subscription. Suspend methods send it when called
 * from a coroutine and return the parsed body. Some endpoints are declared twice, once in each
 * style, on the same path. A group marked with @Pb and @PbParam returns the B-prefixed types from
 * the library_common pb package, while the rest return wrapper entities from this module.
 */
package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.ProvinceCityEntity
import com.quavedex.baiping.user.entity.ReportTag
import com.quavedex.baiping.user.entity.request.AddReportReq
import com.quavedex.baiping.user.entity.request.AddShareReq
import com.quavedex.baiping.user.entity.request.EditAddressReq
import com.quavedex.baiping.user.entity.request.FollowUserReq
import com.quavedex.baiping.user.entity.request.GetMemberAddressListRequest
import com.quavedex.baiping.user.entity.request.InsertAddressReq
import com.quavedex.baiping.user.entity.request.UpdateLikeStateReq
import com.quavedex.baiping.user.entity.request.UpdateWatermarkStateReq
import com.quavedex.baiping.user.entity.response.BePraisedWrapper
import com.quavedex.baiping.user.entity.response.DrunkListWrapper
import com.quavedex.baiping.user.entity.response.FansListWrapper
import com.quavedex.baiping.user.entity.response.LikeListWrapper
import com.quavedex.baiping.user.entity.response.PublishContentWrapper
import com.quavedex.baiping.user.entity.response.SpecialColumnWrapper
import com.quavedex.baiping.user.entity.response.UserBasicWrapper
import com.quavedex.baiping.user.entity.response.WineToDrinkWrapper
import com.quavedex.baiping.user.page.mallcollect.MallCollectProducts
import com.quavedex.library_common.pb.api.activity_glue.pop.response.BActivityGlueWindowDataResponse
import com.quavedex.library_common.pb.api.config.cms.response.BGetUserCenterAdvertResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetAreaCodeResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberAddressResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetMemberOtherInfoResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetWaterMarkStateResponse
import com.quavedex.library_common.pb.constant.BInt64
import com.quavedex.modulecommon.Pb
import com.quavedex.modulecommon.entity.PbParam
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.RecommendListEntity
import com.quavedex.modulecommon.entity.request.Int32Request
import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.entity.response.VersionWrapper
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {


    /**
     * This Rx variant uses the same path as followUser, and the request is sent once per
     * subscription, so subscribing twice sends the follow request twice.
     */
    @POST("server/dynamics/v1/addOrDeleteMemberFollowRelation")
    fun followUserMVP(@Body followUserReq: FollowUserReq): Observable<BaseResponse<IntegralMsgEntity>>

    /**
     * In the coroutine form, a non-2xx HTTP status is thrown as an HttpException instead of being
     * returned inside BaseResponse, so callers must catch it.
     */
    @POST("server/dynamics/v1/addOrDeleteMemberFollowRelation")
    suspend fun followUser(@Body followUserReq: FollowUserReq): BaseResponse<IntegralMsgEntity>

    //删除文章
    @GET("server/article/v1/deleteArticle")
    suspend fun deleteArticle(
        @Query("id") id: Int
    ): BaseResponse<Any>

    //获取点赞列表
    @GET("server/dynamics/v1/getMyLikeList")
    suspend fun getLikeList(
        @Query("memberId") memberId: String,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int
    ): BaseResponse<LikeListWrapper>

    //获取检查更新
    @GET("server/version/v1/checkUpdate")
    fun checkUpdate(
        @Query("version") version: String?,
        @Query("type") type: Int
    ): Observable<BaseResponse<VersionWrapper>>

    //获取检查更新
    @GET("server/version/v1/checkUpdate")
    suspend fun checkUpdate2(
        @Query("version") version: String,
        @Query("type") type: Int
    ): BaseResponse<VersionWrapper>

    //获取要喝的酒列表
    @GET("server/dynamics/v1/getWantDrinkList")
    fun getWantDrinkList(
        @Query("memberId") memberId: String,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int
    ): Observable<BaseResponse<WineToDrinkWrapper>>

    //获取粉丝列表
    @GET("server/dynamics/v1/getFanList")
    suspend fun getFansList(
        @Query("memberId") memberId: String,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int
    ): BaseResponse<FansListWrapper>

    //获取发布内容列表
    @GET("server/dynamics/v1/getReleaseList")
    fun getPublishContent(
        @Query("memberId") memberId: String,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int,
        @Query("flag") flag: String
    ): Observable<BaseResponse<PublishContentWrapper>>

    //修改点赞数量
    @POST("server/article/v1/addLikeTimes")
    suspend fun updateLikeState(@Body updateLikeStateReq: UpdateLikeStateReq)
            : BaseResponse<IntegralMsgEntity>

    //获取省市列表
    @GET("order/area/getProvince")
    fun getProvinceMVP(
        @Query("parentId") parentId: Int
    ): Observable<ProvinceCityEntity>

    //获取省市列表
    @GET("order/area/getProvince")
    suspend fun getProvince(@Query("parentId") parentId: Int)
            : BaseResponse<MutableList<ProvinceCityEntity.ProvinceCityListEntity>>


    //获取用户个人信息
    @GET("server/dynamics/v1/getMyInfo")
    fun getUserBasicInfo(
        @Query("memberId") memberId: String?
    ): Observable<BaseResponse<UserBasicWrapper>>

    @Pb(use = true)
    @PbParam(InsertAddressReq::class)
    @POST("/upmsgo/member/v2/addAddress")
    suspend fun insertAddress(@Body insertAddress : InsertAddressReq)
            : BaseResponse<BInt64>

    @Pb(use = true)
    @PbParam(EditAddressReq::class)
    @POST("/upmsgo/member/v1/editAddress")
    suspend fun editAddress(@Body editAddressReq : EditAddressReq)
            : BaseResponse<Any>

    @Pb(use = true)
    @GET("upmsgo/member/v1/getMemberOtherInfo")
    suspend fun getUserBindInfo()
            : BaseResponse<BGetMemberOtherInfoResponse>

    /**
     * The address list is fetched with POST and a body rather than a GET query, so the filter
     * fields travel inside GetMemberAddressListRequest.
     */
    @Pb(use = true)
    @PbParam(GetMemberAddressListRequest::class)
    @POST("/upmsgo/member/v1/getMemberAddressList")
    suspend fun getAddressByMemberId(@Body request : GetMemberAddressListRequest)
            : BaseResponse<BGetMemberAddressResponse>

    /**
     * This is a plain GET with no parameters, returning the area code data as
     * BGetAreaCodeResponse.
     */
    @Pb(use = true)
    @GET("upmsgo/member/v1/getAreaCode")
    suspend fun getAreaCode(): BaseResponse<BGetAreaCodeResponse>

    @Pb(use = true)
    @PbParam(req = Int32Request::class)
    @POST("/upmsgo/member/v1/deleteAddress")
    suspend fun deleteAddress(@Body addressId : Int32Request): BaseResponse<Any>


    /**
     * The update returns the same type as getWaterMarkStat, so the new state can be read from this
     * reply without a second request.
     */
    @Pb(use = true)
    @PbParam(req = UpdateWatermarkStateReq::class)
    @POST("upmsgo/member/v1/updateWaterMarkState")
    suspend fun updateWaterMarkStat(@Body request: UpdateWatermarkStateReq)
            : BaseResponse<BGetWaterMarkStateResponse>

    @Pb(use = true)
    @GET("upmsgo/member/v1/getWaterMarkState")
    suspend fun getWaterMarkStat(): BaseResponse<BGetWaterMarkStateResponse>

    @Pb(use = true)
    @POST("upmsgo/member/v1/updateMemberInfo")
    suspend fun updateMemberInfo(@Body req: RequestBody): BaseResponse<Any>


    /**
     * Like the other list calls, paging is driven by the caller through lastId and showCount, sent
     * as query parameters alongside memberId.
     */
    @GET("server/dynamics/v1/getDrunkList")
    fun getDrunkList(
        @Query("memberId") memberId: String,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int
    ): Observable<BaseResponse<DrunkListWrapper>>

    @GET("server/dynamics/v1/getPraisedList")
    suspend fun getPraisedList(
        @Query("memberId") memberId: String,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int
    ): BaseResponse<BePraisedWrapper>

    /**
     * type is sent as free text, so the server receives whatever string the caller passes, with no
     * check on the client side.
     */
    @GET("server/dynamics/v1/getWriterInfoByType")
    fun getSpecialColumn(
        @Query("memberId") memberId: String,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int,
        @Query("type") type: String
    ): Observable<BaseResponse<SpecialColumnWrapper>>

    @GET("server/report/v1/getTags")
    suspend fun getReportTags(): BaseResponse<ReportTag>

    @POST("server/report/v1/addReport")
    suspend fun addReport(@Body requestBody: AddReportReq): BaseResponse<Any>

    /**
     * Retrofit percent-encodes the content string as a query value before sending, so text with
     * spaces or symbols reaches the server intact.
     */
    @Pb(use = true)
    @GET("/activityGlue/pop/v1/getPopWindowData")
    suspend fun getCopyPwdActivity(@Query("content") content: String): BaseResponse<BActivityGlueWindowDataResponse>

    /**
     * time is a Long while articleId and type are Int, and all three are written as decimal text
     * in the query string.
     */
    @GET("server/article/v1/addSkimTime")
    suspend fun addSkimTime(
        @Query("articleId") articleId: Int,
        @Query("type") type: Int,
        @Query("time") time : Long
    ) : BaseResponse<Any>

    /**
     * Both type and tab are strings sent as query values, and the reply is the pb type
     * BGetUserCenterAdvertResponse.
     */
    @Pb(use = true)
    @GET("server/v1/userCenter/getUserCenter")
    suspend fun getUserCenter(
        @Query("type")type : String,
        @Query("tab") tab :String
    ): BaseResponse<BGetUserCenterAdvertResponse>

    //获取推荐列表
    @POST("server/recommend/user/list")
    fun getRecommendList(
        @Query("count") count: Int
    ): Observable<BaseResponse<RecommendListEntity>>

    /**
     *  分享计入操作
     */
    @POST("server/partake/v1/addShare")
    suspend fun addShare(@Body requestBody: AddShareReq): BaseResponse<Any>

    /**
     * The payload is a bare String inside BaseResponse, so any structure in it is left for the
     * caller to interpret.
     */
    @GET("server/version/v1/getHotFixVersion")
    suspend fun getHotFixVersion(): BaseResponse<String>

    /**
     * openTime and time are Long values written with toString, so a time of 1500 is sent as
     * time=1500.
     */
    @GET("server/member/data/v1/addRunAppDataInfo")
    suspend fun addRunAppDataInfo(
        @Query("openTime") openTime: Long,
        @Query("time") time: Long
    ): BaseResponse<Any>

    /**
     * Like the address calls, this path starts with a slash and is resolved from the host root,
     * unlike the relative server/ paths above.
     */
    @GET("/server/mall/v2/getMyCollectProduct")
    suspend fun getMyCollectProduct(
        @Query("memberId") memberId: String,
        @Query("lastId") lastId: Int,
        @Query("showCount") showCount: Int
    ) : BaseResponse<MallCollectProducts>

}
