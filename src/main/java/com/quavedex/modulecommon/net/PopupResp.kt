/*
 * Singleton that forwards the popup-info request to a PopupService proxy made by BpRetrofitClient.
 */
package com.quavedex.modulecommon.net

import com.quavedex.modulecommon.entity.response.BaseResponse
import com.quavedex.modulecommon.entity.response.V1GetAppPopupInfoReply

object PopupResp : BaseResp() {
    /**
     * Created once, when the object is first used, and then shared by every call.
     */
    private val activityApi = BpRetrofitClient.getService(PopupService::class.java)

    suspend fun getOperateActivity(): BaseResponse<V1GetAppPopupInfoReply> {
        return activityApi.getOperateActivity()
    }

}
