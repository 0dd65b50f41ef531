package com.quavedex.module_library.net

import com.quavedex.module_library.entity.RecentSkimAlcoholData
import com.quavedex.module_library.entity.request.AddOrDeleteMemberFollowReq
import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper
import com.quavedex.module_library.entity.response.WineToDrinkWrapper
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.entity.response.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path instead of
 * replacing it.
 */
interface LibraryApi {

    /**
     * This endpoint pages by currentPage and showCount. getWantDrinkList, getWineReviewList and
     * getRecentSkimAlcoholInfo page by the lastId cursor instead.
     */
    @GET("server/release/v1/getWineList")
    fun getPublishWineCommentWineList(@Query("currentPage") currentPage: Int, @Query("showCount") showCount: Int): Observable<BaseResponse<PublishWineCommentWineListWrapper>>

    /**
     * Obtain the wine vision to drink
     * @param memberId  ID
     * @param lastId
     * @param showCount
     */
    @GET("server/dynamics/v1/getWantDrinkList")
    fun getWantDrinkList(@Query("memberId") memberId: String, @Query("lastId") lastId: Int, @Query("showCount") showCount: Int): Observable<BaseResponse<WineToDrinkWrapper>>

    /**
     * Get the number of discussion articles
     *
     * @param id         ID
     * @param lastId     last one ID
     * @param showCount  How many are displayed per page
     */
    @GET("server/article/v1/getWineReviewList")
    fun getWineReviewList(@Query("id") id: Int, @Query("lastId") lastId: Int, @Query("showCount") showCount: Int): Observable<BaseResponse<Any>>

    /**
     * Retrofit URL-encodes keyWord, so callers pass raw user input. Results use the same wrapper
     * type as getPublishWineCommentWineList.
     */
    @GET("server/luceneDepot/v1/searchDepot")
    fun searchDepotByWord(@Query("keyWord") keyWord: String, @Query("currentPage") currentPage: Int, @Query("showCount") showCount: Int): Observable<BaseResponse<PublishWineCommentWineListWrapper>>

    /**
     * Get the newly flipped wine library
     * @param lastId last id
     * @param showCount  how many are displayed per page
     */
    @GET("server/depot/v1/getRecentSkimAlcoholInfo")
    fun getRecentSkimAlcoholInfo(@Query("lastId") lastId: Int, @Query("showCount") showCount: Int): Observable<RecentSkimAlcoholData>

    /**
     * Follow or unfollow
     * @param addOrDeleteMemberFollowReq  Concern action request parameter
     */
    @POST("server/dynamics/v1/addOrDeleteMemberFollowRelation")
    suspend fun addOrDeleteMemberFollowRelation(@Body addOrDeleteMemberFollowReq: AddOrDeleteMemberFollowReq): BaseResponse<IntegralMsgEntity>

}
