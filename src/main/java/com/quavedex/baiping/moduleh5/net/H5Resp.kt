/*
 * Exposes the module's two remote calls through a singleton that builds one H5Service from the
 * shared client. The QR submission returns an Observable, and the 3D model lookup is a suspending
 * call that returns a BaseResult.
 */
package com.quavedex.baiping.moduleh5.net

import com.quavedex.baiping.moduleh5.entity.QrcodeWineRequest
import com.quavedex.baiping.moduleh5.entity.QrcodeWineResult
import com.quavedex.baiping.moduleh5.entity.response.V1Get3dModelInfoReply
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient
import com.quavedex.modulecommon.net.convert

import io.reactivex.Observable

object H5Resp : BaseResp() {

    private val h5Service: H5Service = BpRetrofitClient.getService(H5Service::class.java)

    fun submitQrData(request: QrcodeWineRequest):Observable<QrcodeWineResult>
            = h5Service.submitQrData(request).convert()

    /**
     * The wineId argument is sent as the alcoholId query parameter.
     */
    suspend fun get3dModelInfo(wineId: String):BaseResult<V1Get3dModelInfoReply> = safeApiCall {
        executeResponse(h5Service.get3dModelInfo(wineId))
    }


}
