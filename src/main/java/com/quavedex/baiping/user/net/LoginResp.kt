package com.quavedex.baiping.user.net

import com.quavedex.baiping.user.entity.request.UserBindPhoneReq
import com.quavedex.baiping.user.entity.request.UserCancelAccountReq
import com.quavedex.baiping.user.entity.request.UserCheckCodeReq
import com.quavedex.baiping.user.entity.request.UserCodeLoginReq
import com.quavedex.baiping.user.entity.request.UserGetCodeReq
import com.quavedex.baiping.user.entity.request.UserGetTtsReq
import com.quavedex.baiping.user.entity.request.UserPwLoginReq
import com.quavedex.baiping.user.entity.request.UserResetPwReq
import com.quavedex.baiping.user.entity.request.UserSetPwReq
import com.quavedex.baiping.user.entity.request.UserShanYanLoginReq
import com.quavedex.baiping.user.entity.request.UserUnbindReq
import com.quavedex.baiping.user.entity.request.UserWxLoginReq
import com.quavedex.library_common.pb.api.upms.member.response.BLoginResponse
import com.quavedex.library_common.pb.api.upms.member.response.BQueryCancelRequirementsResponse
import com.quavedex.library_common.pb.constant.BString
import com.quavedex.modulecommon.entity.request.CommonStringReq
import com.quavedex.modulecommon.net.BaseResp
import com.quavedex.modulecommon.net.BaseResult
import com.quavedex.modulecommon.net.BpRetrofitClient

/**
 * 登录模块 API Repository
 * 封装登录相关网络请求，通过 LoginService 发起请求
 */
object LoginResp : BaseResp() {

    /**
     * The lazy delegate postpones creating the service until the first request function runs, not
     * when the object is loaded. By default, Kotlin's lazy is synchronized, so two coroutines
     * making their first call at the same moment still share one instance.
     */
    private val loginService: LoginService by lazy {
        // The value returned here is cached and reused by every request below, so getService runs
        // once per process when it succeeds. If it throws, lazy does not cache the failure, and
        // the next request calls getService again.
        BpRetrofitClient.getService(LoginService::class.java)
    }

    // ==================== 验证码 ====================

    /** 发送短信验证码 */
    suspend fun sendVerifyCode(req: UserGetCodeReq): BaseResult<Any> =
        safeApiCall { executeResponse(loginService.getCode(req.toRequestBody())) }

    /** 获取 TTS 语音验证码 */
    suspend fun getTtsCode(req: UserGetTtsReq): BaseResult<Any> =
        safeApiCall { executeResponse(loginService.getTtsCode(req.toRequestBody())) }

    // ==================== 登录 ====================

    /** 验证码登录 */
    suspend fun loginByCode(req: UserCodeLoginReq): BaseResult<BLoginResponse> =
        safeApiCall { executeResponse(loginService.loginByCode(req.toRequestBody())) }

    /** 密码登录 */
    suspend fun loginByPassword(req: UserPwLoginReq): BaseResult<BLoginResponse> =
        safeApiCall { executeResponse(loginService.loginByPassword(req.toRequestBody())) }

    /** 微信登录 */
    suspend fun loginByWeChat(req: UserWxLoginReq): BaseResult<BLoginResponse> =
        safeApiCall { executeResponse(loginService.loginByWeChat(req.toRequestBody())) }

    /** 闪验本机号码登录 */
    suspend fun loginByShanYan(req: UserShanYanLoginReq): BaseResult<BLoginResponse> =
        safeApiCall { executeResponse(loginService.loginByShanYan(req.toRequestBody())) }

    /** 绑定手机号 */
    suspend fun bindPhone(req: UserBindPhoneReq): BaseResult<BLoginResponse> =
        safeApiCall { executeResponse(loginService.bindPhone(req.toRequestBody())) }

    /** 换绑手机号 */
    suspend fun exchangeBindPhone(req: UserBindPhoneReq): BaseResult<Any> =
        safeApiCall { executeResponse(loginService.exchangeBindPhone(req.toRequestBody())) }

    // ==================== 密码管理 ====================

    /** 设置密码 */
    suspend fun setupPassword(req: UserSetPwReq): BaseResult<BString> =
        safeApiCall { executeResponse(loginService.updatePwd(req.toRequestBody())) }


    /** 验证原密码 */
    suspend fun checkOldPw(req: CommonStringReq): BaseResult<BString> =
        safeApiCall { executeResponse(loginService.verificationPassword(req.toRequestBody())) }

    /** 重置密码 */
    suspend fun resetPassword(req: UserSetPwReq): BaseResult<BString> =
        safeApiCall { executeResponse(loginService.resetPassword(req.toRequestBody())) }

    /** 验证短信验证码 */
    suspend fun checkPhoneCode(req: UserCheckCodeReq): BaseResult<BString> =
        safeApiCall { executeResponse(loginService.checkPhoneCode(req.toRequestBody())) }

    /** 根据验证码重置密码 */
    suspend fun resetPasswordByCode(req: UserResetPwReq): BaseResult<BString> =
        safeApiCall { executeResponse(loginService.resetPasswordByCode(req.toRequestBody())) }

    // ==================== 账户注销 ====================

    /** 查询注销条件 */
    suspend fun queryCancelRequirements(): BaseResult<BQueryCancelRequirementsResponse> =
        safeApiCall { executeResponse(loginService.queryCancelRequirements()) }

    /** 注销账号 */
    suspend fun cancelAccount(req: UserCancelAccountReq): BaseResult<Any> =
        safeApiCall { executeResponse(loginService.cancelAccount(req.toRequestBody())) }

    // ==================== 微信绑定 ====================

    /** 解除微信绑定 */
    suspend fun unBindWechat(): BaseResult<Any> =
        safeApiCall { executeResponse(loginService.unBindWechat(UserUnbindReq().toRequestBody())) }

    /** 微信绑定手机号 */
    suspend fun bindPhoneWechat(req: CommonStringReq): BaseResult<BString> =
        safeApiCall { executeResponse(loginService.bindPhoneWechat(req.toRequestBody())) }

    // ==================== Token ====================
    /**  刷新JwtToken */
    suspend fun refreshJwtToken(): BaseResult<BLoginResponse> =
        safeApiCall { executeResponse(loginService.refreshJwtToken()) }

}
