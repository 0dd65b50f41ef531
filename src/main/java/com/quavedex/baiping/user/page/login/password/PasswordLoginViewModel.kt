/*
 * Builds a password-login request for a phone number and area code, tagged with Android client
 * info, and sends it through LoginResp.loginByPassword inside pbLaunchUI, which also gets a result
 * handler and a NewUserInfoMapper. On success the user info goes to LoginResultCall.success and
 * the whole result is posted on loginSuccess, while a business error is only shown as a toast.
 */
package com.quavedex.baiping.user.page.login.password

import com.quavedex.BaseApp
import com.quavedex.baiping.user.entity.LoginResultCall
import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.request.UserPwLoginReq
import com.quavedex.baiping.user.entity.response.NewUserInfoMapper
import com.quavedex.baiping.user.net.LoginResp
import com.quavedex.baiping.user.page.login.SingleLiveEvent
import com.quavedex.baseutils.utils.NetworkUtils
import com.quavedex.library_common.pb.constant.BClientType
import com.quavedex.library_common.pb.constant.BLoginType
import com.quavedex.library_common.pb.model.member.BLoginClientInfo
import com.quavedex.modulecommon.entity.user.NewUserInfo
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.utils.AppUtils

class PasswordLoginViewModel : BaseViewModel() {
    /**
     * Emits only on a Success result, and carries the full CommonResult rather than just the user
     * info.
     */
    val loginSuccess = SingleLiveEvent<CommonResult<NewUserInfo>>()

    fun loginByPassword(phone: String, password: String, areaInfo: PhoneArea.PhoneAreaCode) {
        pbLaunchUI(
            {
                val request = UserPwLoginReq(
                    phone,
                    password,
                    areaInfo.code,
                    BLoginClientInfo
                        .newBuilder()
                        .setClientType(BClientType.B_CLIENT_TYPE_ANDROID)
                        .setLoginType(BLoginType.B_LOGIN_TYPE_PASSWORD)
                        .setLoginIp(NetworkUtils.getAddressIp(BaseApp.INSTANCE))
                        .setRegistrationId(UserManager.getRegistrationID() ?: "")
                        .setChannel(AppUtils.getChineseChannel())
                        .build()
                )
                LoginResp.loginByPassword(request)
            },
            {
                // Results other than Success and BusinessError fall through here with no toast and
                // no post.
                when (it) {
                    is CommonResult.Success -> {
                        // LoginResultCall receives the user data first, and the post to
                        // loginSuccess follows it.
                        LoginResultCall.success(it.data)
                        loginSuccess.postValue(it)
                    }
                    is CommonResult.BusinessError -> {
                        toastError(it.message)
                    }
                    else -> {
                    }
                }
            },
            NewUserInfoMapper()
        )
    }
}
