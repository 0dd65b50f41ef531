/*
 * Declares the Retrofit service for the message module as suspend functions, one per HTTP
 * endpoint, grouped under c2cGlue IM paths and upmsgo member paths. Every call except
 * getSocketAddress returns its payload wrapped in BaseResponse. The member-relation calls carry
 * @Pb(use = true). Some also carry @PbParam naming a request class that implements KReqToPb, whose
 * getPb builds the protobuf message from the wrapper's fields.
 */
package com.quavedex.baiping.modulemessage.net

import com.google.protobuf.Empty
import com.quavedex.baiping.modulemessage.entity.SocketEntity
import com.quavedex.baiping.modulemessage.entity.response.FansListWrapper
import com.quavedex.baiping.modulemessage.entity.response.V1GetBusinessInfoByGroupIDResponse
import com.quavedex.baiping.modulemessage.entity.response.V1GetIMBusinessInfoResponse
import com.quavedex.baiping.modulemessage.entity.response.V1GetIMMemberInfoResponse
import com.quavedex.baiping.modulemessage.entity.response.topic.V1GetIMTopicInfoResponse
import com.quavedex.baiping.modulemessage.net.request.BatchAddFleaImBlackRequest
import com.quavedex.baiping.modulemessage.net.request.BatchRemoveFleaImBlackRequest
import com.quavedex.baiping.modulemessage.net.request.GetFleaImBlackListRequest
import com.quavedex.library_common.pb.api.upms.member.response.BGetFleaImBlackListResponse
import com.quavedex.library_common.pb.api.upms.member.response.BGetFleaMemberRelationConfigResponse
import com.quavedex.library_common.pb.constant.BBool
import com.quavedex.modulecommon.Pb
import com.quavedex.modulecommon.entity.PbParam
import com.quavedex.modulecommon.entity.request.StringRequest
import com.quavedex.modulecommon.entity.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MessageApi {

    @GET
    suspend fun getSocketAddress(
        @Url url: String
    ): SocketEntity

    /**
     * The group id is sent under the query key "content", not "groupId".
     */
    @GET("/c2cGlue/v1/im/getBusinessInfoByGroupId")
    suspend fun getBusinessInfoByGroupId(@Query("content") groupId: String): BaseResponse<V1GetBusinessInfoByGroupIDResponse>

    @POST("/c2cGlue/v1/im/getImMemberInfo")
    suspend fun getIMMemberInfo(): BaseResponse<V1GetIMMemberInfoResponse>


    /**
     * The body wraps a single userId, so each call blocks exactly one member even though the
     * endpoint accepts a list.
     */
    @Pb(use = true)
    @PbParam(req = BatchAddFleaImBlackRequest::class)
    @POST("/upmsgo/member/v1/batchAddFleaImBlack")
    suspend fun addIMBlackList(@Body request: BatchAddFleaImBlackRequest): BaseResponse<Empty>


    /**
     * Like addIMBlackList, each call unblocks exactly one member id.
     */
    @Pb(use = true)
    @PbParam(req = BatchRemoveFleaImBlackRequest::class)
    @POST("/upmsgo/member/v1/batchRemoveFleaImBlack")
    suspend fun removeIMBlackList(@Body request: BatchRemoveFleaImBlackRequest): BaseResponse<Empty>


    /**
     * The caller's string goes out unchanged as the "content" query parameter.
     */
    @Pb(use = true)
    @GET("/upmsgo/member/v1/getFleaMemberRelationConfig")
    suspend fun getFleaMemberRelation(@Query("content") content: String): BaseResponse<BGetFleaMemberRelationConfigResponse>


    @Pb(use = true)
    @PbParam(req = GetFleaImBlackListRequest::class)
    @GET("/upmsgo/member/v1/getFleaImBlackList")
    suspend fun getFleaIMBlackList(@QueryMap queryMap: Map<String, String>): BaseResponse<BGetFleaImBlackListResponse>


    /**
     * The member id travels inside a StringRequest body, and the answer is a protobuf BBool.
     */
    @Pb(use = true)
    @POST("/upmsgo/member/v1/isFleaBannedMember")
    suspend fun isFleaBannedMember(@Body memberId: StringRequest): BaseResponse<BBool>


    /**
     * groupId may be null; Retrofit leaves a query parameter out when its value is null, so
     * memberId alone is sent.
     */
    @GET("/c2cGlue/v1/im/getImTopicInfo")
    @Headers("Content-Type: application/json")
    suspend fun getIMTopicInfo(
        @Query("groupId") groupId: String?,
        @Query("memberId") memberId: String
    ): BaseResponse<V1GetIMTopicInfoResponse>


    @GET("/c2cGlue/v1/im/getImBusinessInfo")
    @Headers("Content-Type: application/json")
    suspend fun getImBusinessTopicInfo(
        @Query("businessId") businessId: String,
        @Query("businessType") businessType: String
    ): BaseResponse<V1GetIMBusinessInfoResponse>

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path instead of the
     * host root. lastId and showCount page through the fan list.
     */
    @GET("server/dynamics/v1/getFanList")
    suspend fun getFansList(@Query("memberId") memberId: String,@Query("lastId") lastId: Int,@Query("showCount") showCount: Int): BaseResponse<FansListWrapper>
}
