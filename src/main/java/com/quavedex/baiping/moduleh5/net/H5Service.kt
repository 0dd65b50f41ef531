/*
 * Declares the Retrofit endpoints used by H5Resp, and each one returns a BaseResponse envelope
 * around its reply type.
 */
package com.quavedex.baiping.moduleh5.net

import com.quavedex.baiping.moduleh5.entity.QrcodeWineRequest
import com.quavedex.baiping.moduleh5.entity.QrcodeWineResult
import com.quavedex.baiping.moduleh5.entity.response.V1Get3dModelInfoReply
import com.quavedex.modulecommon.entity.response.BaseResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface H5Service {

    @POST("server/verificationApi/gatherVerificateCode")
    fun submitQrData(@Body request: QrcodeWineRequest): Observable<BaseResponse<QrcodeWineResult>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base URL, unlike the relative path above.
     */
    @Headers("Content-Type: application/json")
    @GET("/communityGlue/alcohol/v1/get3dModelInfo")
    suspend fun get3dModelInfo(@Query("alcoholId") alcoholId: String): BaseResponse<V1Get3dModelInfoReply>



}
