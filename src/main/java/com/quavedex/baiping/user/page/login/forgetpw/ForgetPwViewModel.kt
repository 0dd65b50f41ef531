/*
 * Resets a forgotten password with a verification code and, by default, logs in straight
 * afterwards with the new password. resetPasswordByCode sends the reset request. On success it
 * either chains into loginByPassword or reports completion itself, and both paths end by posting
 * to the same resetPwByCodeSuccess event. Business errors on either request are shown through
 * toastError, and other result kinds are ignored.
 */
package com.quavedex.baiping.user.page.login.forgetpw

import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.LoginResultCall
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.event.SetPwByCodeEvent
import com.quavedex.baiping.user.entity.request.UserPwLoginReq
import com.quavedex.baiping.user.entity.request.UserResetPwReq
import com.quavedex.baiping.user.entity.response.NewUserInfoMapper
import com.quavedex.baiping.user.net.LoginResp
import com.quavedex.baiping.user.page.login.LoginViewModel
import com.quavedex.baiping.user.page.login.SingleLiveEvent
import com.quavedex.baseutils.utils.NetworkUtils
import com.quavedex.library_common.pb.constant.BClientType
import com.quavedex.library_common.pb.constant.BLoginType
import com.quavedex.library_common.pb.model.member.BLoginClientInfo
import com.quavedex.modulecommon.entity.response.BStringMapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.utils.AppUtils
import org.greenrobot.eventbus.EventBus

class ForgetPwViewModel : LoginViewModel() {

    /**
     * Holds the whole CommonResult rather than its data. A reset without login posts the
     * BStringMapper result, and a reset followed by login posts the NewUserInfoMapper result.
     */
    val resetPwByCodeSuccess = SingleLiveEvent<CommonResult<Any>>()

    fun resetPasswordByCode(
        phoneNum: String,
        code: String,
        areaCode: String,
        pw: String,
        needLogin: Boolean = true
    ) {
        pbLaunchUI({
            LoginResp.resetPasswordByCode(
                UserResetPwReq(phoneNum, code, areaCode, pw)
            )
        }, {
            when (it) {
                is CommonResult.Success -> {
                    // Either log in with the new password right away or just report the reset
                    if (needLogin) {
                        // On this path nothing is posted for the reset itself.
                        // resetPwByCodeSuccess fires only if the follow-up login succeeds, and
                        // SetPwByCodeEvent is never broadcast.
                        loginByPassword(phoneNum, pw, areaCode)
                    } else {
                        resetPwByCodeSuccess.postValue(it)
                        // The EventBus broadcast reaches subscribers outside this ViewModel, and
                        // it happens only when needLogin is false.
                        EventBus.getDefault().post(SetPwByCodeEvent())
                    }
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                else -> {}
            }
        }, BStringMapper())
    }

    fun loginByPassword(
        phone: String,
        password: String,
        areaCode: String
    ) {
        pbLaunchUI({
            // The client info marks this as an Android password login, and a null registration ID
            // is sent as an empty string.
            val reqInfo = BLoginClientInfo.newBuilder()
                .setClientType(BClientType.B_CLIENT_TYPE_ANDROID)
                .setLoginType(BLoginType.B_LOGIN_TYPE_PASSWORD)
                .setLoginIp(NetworkUtils.getAddressIp(BaseApp.INSTANCE))
                .setRegistrationId(UserManager.getRegistrationID() ?: "")
                .setChannel(AppUtils.getChineseChannel())
                .build()
            LoginResp.loginByPassword(
                UserPwLoginReq(phone, password, areaCode, reqInfo)
            )
        }, {
            when (it) {
                is CommonResult.Success -> {
                    // As in the bind flow, LoginResultCall receives the mapped user data before
                    // the success event is posted.
                    LoginResultCall.success(it.data)
                    resetPwByCodeSuccess.postValue(it)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                else -> {}
            }
        }, NewUserInfoMapper())
    }

}
