package com.quavedex.baiping.comment.net.api

import com.google.protobuf.Empty
import com.quavedex.baiping.comment.entity.request.DeleteFleaCommentRequest
import com.quavedex.baiping.comment.entity.request.LikeFleaCommentRequest
import com.quavedex.baiping.comment.entity.request.ReportFleaCommentRequest
import com.quavedex.baiping.comment.entity.request.V1CreateFleaCommentRequest
import com.quavedex.baiping.comment.entity.response.V1CreateFleaCommentResponse
import com.quavedex.baiping.comment.entity.response.V1GetFleaMainReleaseListResponse
import com.quavedex.baiping.comment.entity.response.V1GetFleaSecondaryReleaseListResponse
import com.quavedex.library_common.pb.api.stone.comment.response.BListCommentResponse
import com.quavedex.modulecommon.Pb
import com.quavedex.modulecommon.entity.PbParam
import com.quavedex.modulecommon.entity.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @name FleaApi
 * 闲置评论区请求
 **/
interface FleaApi {
    /**
     * 闲置评论区主评拉取
     * @param postId String    帖子ID，必填
     * @param commentId String 点击查看后填写固定为0
     * @param pageNo String    分页
     * @param pageSize String  分页数量
     * @param sort String      排序规则：0按时间 1按热度
     * @param secondarySize String 每条主评下次评论消息数量
     * @param lastCommentId String 非第一次加载，需要带上标志位，主评ID
     */
    @Headers("Content-Type: application/json")
    @GET("/c2cGlue/v1/comment/getFleaMainReleaseList")
    suspend fun getFleaMainReleaseList(
        @Query("postId") postId: String,
        @Query("commentId") commentId: String?,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("sort") sort: String,
        @Query("secondarySize") secondarySize: String,
        @Query("lastCommentId") lastCommentId: String?,
    ): BaseResponse<V1GetFleaMainReleaseListResponse>

    /**
     * 闲置分页拉取主评子评
     * @param postId String    帖子ID，必填
     * @param commentId String 点击查看后填写固定为0
     * @param pageNo String    分页
     * @param pageSize String  分页数量
     * @param sort String      排序规则：0按时间 1按热度
     * @param secondarySize String 每条主评下次评论消息数量
     * @param lastCommentId String 第二次加载带上标志位，主评ID
     * @param secondCommentId String 翻页时带上，子评ID
     */
    @Headers("Content-Type: application/json")
    @GET("/c2cGlue/v1/comment/getFleaSecondaryReleaseList")
    suspend fun getFleaSecondaryReleaseList(
        @Query("postId") postId: String,
        @Query("commentId") commentId: String?,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("sort") sort: String,
        @Query("secondarySize") secondarySize: String,
        @Query("lastCommentId") lastCommentId: String?,
        @Query("secondCommentId") secondCommentId: String?,
    ): BaseResponse<V1GetFleaSecondaryReleaseListResponse>

    /**
     * 闲置评论区发布
     * @param request V1CreateFleaCommentRequest
     */
    @POST("/c2cGlue/v1/comment/createFleaComment")
    suspend fun createFleaComment(
        @Body request: V1CreateFleaCommentRequest
    ): com.quavedex.modulecommon.entity.response.BaseResponse<V1CreateFleaCommentResponse>


    /**
     * 删除评论
     * @param request DeleteFleaCommentRequest 获取请求Pb的数据结构体
     */
    @Pb(use = true)
    @PbParam(req = DeleteFleaCommentRequest::class)
    @POST("/comment/flea/v1/deleteComment")
    suspend fun deleteFleaComment(
        @Body request: DeleteFleaCommentRequest
    ): com.quavedex.modulecommon.entity.response.BaseResponse<BListCommentResponse>

    /**
     * 评论点赞
     * @param request LikeFleaCommentRequest 获取请求Pb的数据结构体
     */
    @Pb(use = true)
    @PbParam(req = LikeFleaCommentRequest::class)
    @POST("/comment/flea/v1/updateThumbsUp")
    suspend fun likeFleaComment(
        @Body request: LikeFleaCommentRequest
    ): com.quavedex.modulecommon.entity.response.BaseResponse<Empty>

    /**
     * 评论举报
     * @param request ReportFleaCommentRequest 获取请求Pb的数据结构体
     */
    @Pb(use = true)
    @PbParam(req = ReportFleaCommentRequest::class)
    @POST("/comment/report/flea/v1/createInform")
    suspend fun reportFleaComment(
        @Body request: ReportFleaCommentRequest
    ): com.quavedex.modulecommon.entity.response.BaseResponse<Empty>


}
