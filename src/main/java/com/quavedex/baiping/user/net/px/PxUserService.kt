package com.quavedex.baiping.user.net.px

import com.quavedex.baiping.user.entity.response.px.PxInfoPojo
import com.quavedex.modulecommon.entity.response.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * @Description px 用户服务类
 */
interface PxUserService {

    /**
     * 拉取px token
     * @return BaseResponse<PxInfoPojo>
     */
    @Headers("urlname:px")
    @GET("gateway/pointsMall/user/getTokenByBP")
    suspend fun getPxToken(): BaseResponse<PxInfoPojo>

}
