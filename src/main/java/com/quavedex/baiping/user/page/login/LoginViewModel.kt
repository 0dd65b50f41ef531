/*
 * Runs the login screen's server calls: sending SMS or voice verification codes, checking a code,
 * and logging in by phone code or by a WeChat authorization code. Each public method starts one
 * request through the BaseViewModel launch helpers and handles the CommonResult it gets back in a
 * second lambda. Code requests and code checks report success through the three event fields for
 * the screen to observe. Logins instead pass the mapped user data to LoginResultCall. Every
 * business error becomes a toast.
 */
package com.quavedex.baiping.user.page.login

import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.baiping.user.entity.LoginResultCall
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.request.UserCheckCodeReq
import com.quavedex.baiping.user.entity.request.UserCodeLoginReq
import com.quavedex.baiping.user.entity.request.UserGetCodeReq
import com.quavedex.baiping.user.entity.request.UserGetTtsReq
import com.quavedex.baiping.user.entity.request.UserWxLoginReq
import com.quavedex.baiping.user.entity.response.NewUserInfoMapper
import com.quavedex.baiping.user.net.LoginResp
import com.quavedex.baseutils.utils.NetworkUtils
import com.quavedex.library_common.pb.constant.BClientType
import com.quavedex.library_common.pb.constant.BLoginType
import com.quavedex.library_common.pb.constant.BMessageTemplate
import com.quavedex.library_common.pb.constant.BTtsTemplate
import com.quavedex.library_common.pb.model.member.BLoginClientInfo
import com.quavedex.modulecommon.entity.response.BStringMapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.AppUtils

open class LoginViewModel : BaseViewModel() {

    /**
     * Each event is set only on CommonResult.Success of its matching request; business errors are
     * toasted instead, so observers never receive a failure.
     */
    val sendCodeSuccess = SingleLiveEvent<CommonResult<Any>>()
    val sendTtsCodeSuccess = SingleLiveEvent<CommonResult<Any>>()
    /**
     * Holds a String result because checkPhoneCode maps its response with BStringMapper.
     */
    val checkCodeSuccess = SingleLiveEvent<CommonResult<String>>()

    /**
     * 获取验证码
     */
    fun getCode(phoneNum: String,flag:BMessageTemplate,areaInfo:PhoneArea.PhoneAreaCode) {
        // isBlank rejects whitespace-only input such as "  " before any request is made; the area
        // code is not checked.
        if (phoneNum.isBlank()) {
            toastError("请输入手机号")
            return
        }
        launchUIWithResult({
            LoginResp.sendVerifyCode(UserGetCodeReq(phoneNum,flag,areaInfo.code))
        }, {
            // Result kinds other than Success and BusinessError fall into the empty else branch
            // and are dropped with no toast.
            when (it) {
                is CommonResult.Success -> sendCodeSuccess.value = it
                is CommonResult.BusinessError -> toastError(it.message)
                else -> {}
            }
        })
    }

    /**
     * Unlike getCode, no phone number check is done here, so an empty number is still sent.
     */
    fun getTtsCode(phoneNum: String,flag: BTtsTemplate,areaInfo:PhoneArea.PhoneAreaCode){
        launchUIWithResult({
            LoginResp.getTtsCode(UserGetTtsReq(phoneNum, flag, areaInfo.code))
        }, {
            when (it) {
                is CommonResult.Success -> sendTtsCodeSuccess.value = it
                is CommonResult.BusinessError -> toastError(it.message)
                else -> {}
            }
        })
    }

    /**
     * 验证码登录
     */
    fun loginByCode(phoneNum: String, code: String,areaInfo:PhoneArea.PhoneAreaCode) {
        // This uses isEmpty rather than isBlank, so a number of "  " passes here although getCode
        // would reject it.
        if (phoneNum.isEmpty() || code.isEmpty()) {
            toastError("手机号和验证码不能为空")
            return
        }
        pbLaunchUI({
            // The client info is built inside the request block, so the IP is read when the
            // request runs. A null registration ID is sent as an empty string.
            val loginInfo = BLoginClientInfo.newBuilder()
                .setClientType(BClientType.B_CLIENT_TYPE_ANDROID)
                .setLoginType(BLoginType.B_LOGIN_TYPE_VALID_CODE)
                .setLoginIp(NetworkUtils.getAddressIp(BaseApp.INSTANCE))
                .setRegistrationId(UserManager.getRegistrationID() ?: "")
                .setChannel(AppUtils.getChineseChannel())
                .build()
            LoginResp.loginByCode(UserCodeLoginReq(phoneNum, code,areaInfo.code, loginInfo))
        }, {
            when (it) {
                is CommonResult.Success -> {
                    // it.data is the user data produced by the NewUserInfoMapper passed as mapper
                    // below.
                    LoginResultCall.success(it.data)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                else -> {}
            }
        }, mapper = NewUserInfoMapper())
    }

    fun loginByWeChat(code:String){

        pbLaunchUI({
            // This is the same client info as loginByCode except for the WeChat login type.
            val loginInfo = BLoginClientInfo.newBuilder()
                .setClientType(BClientType.B_CLIENT_TYPE_ANDROID)
                .setLoginType(BLoginType.B_LOGIN_TYPE_WECHAT)
                .setLoginIp(NetworkUtils.getAddressIp(BaseApp.INSTANCE))
                .setRegistrationId(UserManager.getRegistrationID() ?: "")
                .setChannel(AppUtils.getChineseChannel())
                .build()
            LoginResp.loginByWeChat(UserWxLoginReq(code,loginInfo))
        },{
            when (it) {
                is CommonResult.Success -> {
                    // Only an account that already has a bound phone completes login here.
                    // Otherwise the WeChat login data is stored through LoginResultCall and the
                    // bind-phone page is opened.
                    if(it.data.isBindPhone()){
                        LoginResultCall.success(it.data)
                    }else{
                        LoginResultCall.saveWxLoginInfo(it.data)
                        BBRouteHelper.openBindPhone()
                    }
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                else -> {}
            }
        }, mapper = NewUserInfoMapper())
    }

    /**
     * There is no empty-input check here; the server's reply decides whether the code is valid.
     */
    fun checkPhoneCode(phoneNum: String, code: String,areaInfo:PhoneArea.PhoneAreaCode) {
        pbLaunchUI({
            LoginResp.checkPhoneCode(UserCheckCodeReq(phoneNum, code, areaInfo.code))
        }, {
            when (it) {
                is CommonResult.Success -> checkCodeSuccess.value = it
                is CommonResult.BusinessError -> toastError(it.message)
                else -> {}
            }
        }, mapper = BStringMapper())
    }

}
