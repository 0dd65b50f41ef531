/*
 * Declares Retrofit endpoints that obtain upload credentials for videos and images, and that
 * refresh an existing video's credentials; each one is a suspend call returning a BaseResponse.
 */
package com.quavedex.baiping.community.net.api

import com.quavedex.baiping.community.entity.RefreshVodVideoUploadAuthBean
import com.quavedex.baiping.community.entity.VodImageUploadAuthBean
import com.quavedex.baiping.community.entity.VodVideoUploadAuthBean
import com.quavedex.modulecommon.entity.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every path is relative and every query parameter is non-null, so each value is always sent;
 * coverUrl goes out under the name coverURL.
 */
@JvmSuppressWildcards
interface UploadAuthApi {
    /**
     * 上传初始化
     */
    @GET("server/video/v1/getUploadUrlAndAuth")
    suspend fun getVideoUploadAuth(
        @Query("title") title: String,
        @Query("fileName") fileName: String,
        @Query("coverURL") coverUrl: String,
    ): BaseResponse<VodVideoUploadAuthBean>

    /**
     * 长视频上传凭证刷新
     */
    @GET("server/video/v1/refreshUrlAndAuth")
    suspend fun refreshVideoUploadAuth(
        @Query(
            "videoId"
        ) videoId: String
    ): BaseResponse<RefreshVodVideoUploadAuthBean>

    /**
     * 图片上传初始化
     */
    @GET("server/video/v1/getImageAuth")
    suspend fun getImageUploadAuth(
        @Query(
            "imageType"
        ) imageType: String
    ): BaseResponse<VodImageUploadAuthBean>
}
