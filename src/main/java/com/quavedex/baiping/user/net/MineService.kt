/*
 * Declares the Retrofit endpoints that MineResp calls: the paged follow lists, following a brand
 * circle, the follow count, the WeChat share QR code and feedback. Each function is a suspend call
 * that returns a BaseResponse carrying the endpoint's entity, and MineResp unwraps it through
 * executeResponse. Query parameters are added to the URL, while the two POST calls send their
 * request objects as a JSON body.
 */
package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.BigCircleEntity
import com.quavedex.baiping.user.entity.FollowNumEntity
import com.quavedex.baiping.user.entity.request.FollowCircleReq
import com.quavedex.baiping.user.entity.request.HelpReq
import com.quavedex.baiping.user.entity.response.FollowListWrapper
import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.entity.response.V1GetWxShareQrcodeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The share QR code path starts with a slash, so Retrofit resolves it from the host root. The
 * other paths are relative and resolve against the base URL's own path.
 */
interface MineService {


    /**
     * 我关注的内容列表
     */
    @GET("server/dynamics/v1/getMyFollowList")
    suspend fun getFollowList(
        @Query("memberId") memberId: String,
        @Query("lastId") lastId: Int, @Query("showCount") showCount: Int
    ): BaseResponse<FollowListWrapper>

    /**
     * 获取关注大圈子列表
     */
    @GET("server/brandCircle/getBrandCircleFollowList")
    suspend fun getBrandCircleFollowList(
        @Query("memberId") memberId: String,
        @Query("lastId") lastId: Int, @Query("showCount") showCount: Int
    ): BaseResponse<BigCircleEntity>

    /**
     * 关注、取消关注大圈子
     */
    @POST("server/brandCircle/followBrandCircle")
    suspend fun followBrandCircle(@Body followCircleReq: FollowCircleReq): BaseResponse<Any>

    /**
     * 获取微信分享二维码
     */
    @Headers("Content-Type: application/json")
    @GET("/memberGlue/v1/member/getWxShareQrcode")
    suspend fun getWxShareQrcode(
        @Query("scene") scene: String,
        @Query("page") page: String,
        @Query("type") type: String,
    ): BaseResponse<V1GetWxShareQrcodeResponse>

    /**
     * 获取关注数量
     */
    @GET("server/brandCircle/getFollowNum")
    suspend fun getFollowNum(@Query("memberId") memberId: String): BaseResponse<FollowNumEntity>

    /**
     * 用户反馈
     */
    @POST("server/feedback/v1/addAlcoholFeedback")
    suspend fun addAlcoholFeedBack(@Body requestBody: HelpReq): BaseResponse<Any>
}
