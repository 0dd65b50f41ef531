/*
 * Retrofit interface whose single suspend call posts an ActivityStatReq as the request body.
 */
package com.quavedex.modulecommon.entity.request

import com.quavedex.modulecommon.entity.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 埋点模块接口
 */
interface DataService {
    @POST("server/msg/v1/pushCountMsg")
    suspend fun activityStat(@Body req: ActivityStatReq): BaseResponse<Any>
}
