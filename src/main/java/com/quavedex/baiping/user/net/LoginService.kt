/*
 * Declares the Retrofit suspend endpoints for member login, phone and WeChat binding, verification
 * codes, password handling, token refresh and account cancellation. Every method is a POST under
 * the upmsgo/member/v1 path, marked @Pb(use = true), and returns its payload wrapped in
 * BaseResponse. Most methods take a prebuilt OkHttp RequestBody, so callers encode each request
 * themselves. Only refreshJwtToken and queryCancelRequirements send no body. The login-style calls
 * share BLoginResponse as their payload type.
 */
package com.quavedex.baiping.user.net

import com.quavedex.library_common.pb.api.upms.member.response.BLoginResponse
import com.quavedex.library_common.pb.api.upms.member.response.BQueryCancelRequirementsResponse
import com.quavedex.library_common.pb.constant.BString
import com.quavedex.modulecommon.Pb
import com.quavedex.modulecommon.entity.response.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {
    @Pb(use = true)
    @POST("upmsgo/member/v1/bindPhoneWechat")
    suspend fun bindPhoneWechat(@Body req: RequestBody): BaseResponse<BString>

    @Pb(use = true)
    @POST("upmsgo/member/v1/unBindWechat")
    suspend fun unBindWechat(@Body req: RequestBody): BaseResponse<Any>

    @Pb(use = true)
    @POST("upmsgo/member/v1/wechatLogin")
    suspend fun loginByWeChat(@Body req: RequestBody): BaseResponse<BLoginResponse>

    @Pb(use = true)
    @POST("upmsgo/member/v1/shanYanLogin")
    suspend fun loginByShanYan(@Body req: RequestBody): BaseResponse<BLoginResponse>

    @Pb(use = true)
    @POST("upmsgo/member/v1/phonePassWordLogin")
    suspend fun loginByPassword(@Body req: RequestBody): BaseResponse<BLoginResponse>

    /**
     * Binding a phone answers with BLoginResponse, like the login calls, not with the BString that
     * bindPhoneWechat returns.
     */
    @Pb(use = true)
    @POST("upmsgo/member/v1/bindPhone")
    suspend fun bindPhone(@Body req: RequestBody): BaseResponse<BLoginResponse>

    /**
     * Its payload is typed as Any, so callers can rely only on the BaseResponse wrapper itself.
     */
    @Pb(use = true)
    @POST("upmsgo/member/v1/getCode")
    suspend fun getCode(@Body body: RequestBody): BaseResponse<Any>

    @Pb(use = true)
    @POST("upmsgo/member/v1/getTtsCode")
    suspend fun getTtsCode(@Body body: RequestBody): BaseResponse<Any>

    @Pb(use = true)
    @POST("upmsgo/member/v1/codeLogin")
    suspend fun loginByCode(@Body req: RequestBody): BaseResponse<BLoginResponse>

    /**
     * The method name differs from the setupPassword path it posts to.
     */
    @Pb(use = true)
    @POST("upmsgo/member/v1/setupPassword")
    suspend fun updatePwd(@Body req: RequestBody): BaseResponse<BString>


    @Pb(use = true)
    @POST("upmsgo/member/v1/verificationPassword")
    suspend fun verificationPassword(@Body req: RequestBody): BaseResponse<BString>

    @Pb(use = true)
    @POST("upmsgo/member/v1/checkPhoneCode")
    suspend fun checkPhoneCode(@Body req: RequestBody): BaseResponse<BString>


    @Pb(use = true)
    @POST("upmsgo/member/v1/resetPasswordByCode")
    suspend fun resetPasswordByCode(@Body req: RequestBody): BaseResponse<BString>


    @Pb(use = true)
    @POST("upmsgo/member/v1/resetPassword")
    suspend fun resetPassword(@Body req: RequestBody): BaseResponse<BString>

    @Pb(use = true)
    @POST("upmsgo/member/v1/cancelAccount")
    suspend fun cancelAccount(@Body req: RequestBody): BaseResponse<Any>

    /**
     * Sends a POST with no request body and answers with the same BLoginResponse type as the login
     * endpoints.
     */
    @Pb(use = true)
    @POST("upmsgo/member/v1/refreshJwtToken")
    suspend fun refreshJwtToken(): BaseResponse<BLoginResponse>

    @Pb(use = true)
    @POST("upmsgo/member/v1/exchangeBindPhone")
    suspend fun exchangeBindPhone(@Body req: RequestBody): BaseResponse<Any>

    /**
     * Takes no body, unlike cancelAccount, and returns a typed BQueryCancelRequirementsResponse
     * rather than Any.
     */
    @Pb(use = true)
    @POST("upmsgo/member/v1/queryCancelRequirements")
    suspend fun queryCancelRequirements(): BaseResponse<BQueryCancelRequirementsResponse>
}
