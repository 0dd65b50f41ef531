/*
 * Singleton that fetches a px token through a Retrofit service created once from BpRetrofitClient,
 * running the call through BaseResp's safeApiCall and executeResponse to return a BaseResult.
 */
package com.quavedex.baiping.user.net.px

import com.quavedex.baiping.user.entity.response.px.PxInfoPojo
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient

object PxUserResp : BaseResp() {

    private val mService: PxUserService = BpRetrofitClient.getService(PxUserService::class.java)

    /**
     * 拉取px token
     * @return PxInfoPojo
     */
    suspend fun getPxToken(): BaseResult<PxInfoPojo> {
        return safeApiCall { executeResponse(mService.getPxToken()) }
    }

}
