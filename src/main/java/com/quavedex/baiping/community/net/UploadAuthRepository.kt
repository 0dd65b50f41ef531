/*
 * Requests upload authorization for images and videos, and a refreshed video authorization,
 * through a Retrofit service. Each call hands the service response to executeResponse inside
 * safeApiCall, both inherited from BaseResp, and returns the resulting BaseResult.
 */
package com.quavedex.baiping.community.net

import com.quavedex.baiping.community.entity.RefreshVodVideoUploadAuthBean
import com.quavedex.baiping.community.entity.VodImageUploadAuthBean
import com.quavedex.baiping.community.entity.VodVideoUploadAuthBean
import com.quavedex.baiping.community.net.api.UploadAuthApi
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient

object UploadAuthRepository : BaseResp(), UploadAuthDataSource {
    /**
     * Built on first use from BpRetrofitClient, so one service instance is created and shared by
     * all three calls of this singleton.
     */
    private val mApi: UploadAuthApi by lazy {
        BpRetrofitClient.getService(UploadAuthApi::class.java)
    }

    override suspend fun getImageUploadAuth(imageType: String): BaseResult<VodImageUploadAuthBean> {
        return safeApiCall {
            executeResponse(mApi.getImageUploadAuth(imageType))
        }
    }

    /**
     * Title, file name and cover URL go to the API unchanged.
     */
    override suspend fun getVideoUploadAuth(
        title: String,
        fileName: String,
        coverUrl: String
    ): BaseResult<VodVideoUploadAuthBean> {
        return safeApiCall {
            executeResponse(mApi.getVideoUploadAuth(title, fileName, coverUrl))
        }
    }

    override suspend fun refreshVideoUploadAuth(videoId: String): BaseResult<RefreshVodVideoUploadAuthBean> {
        return safeApiCall {
            executeResponse(mApi.refreshVideoUploadAuth(videoId))
        }
    }
}
