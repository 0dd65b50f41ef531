/*
 * Retrofit interface with one suspend GET that returns the app popup info wrapped in BaseResponse.
 */
package com.quavedex.modulecommon.net

import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.entity.response.V1GetAppPopupInfoReply
import retrofit2.http.GET
import retrofit2.http.Headers

interface PopupService {

    @GET("/memberGlue/v1/member/getAppPopupInfo")
    @Headers("Content-Type: application/json")
    suspend fun getOperateActivity(): BaseResponse<V1GetAppPopupInfoReply>

}
