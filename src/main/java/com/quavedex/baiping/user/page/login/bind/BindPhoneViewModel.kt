/*
 * Binds a phone number to the account through two request paths that share the same request shape
 * and the same one-shot success event. Each method builds a UserBindPhoneReq from the phone, the
 * verification code and the area code of the chosen PhoneArea entry. It hands that request to
 * pbLaunchUI together with a mapper, then branches on the CommonResult it gets back.
 */
package com.quavedex.baiping.user.page.login.bind

import com.quavedex.baiping.user.entity.LoginResultCall
import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.request.UserBindPhoneReq
import com.quavedex.baiping.user.entity.response.NewUserInfoMapper
import com.quavedex.baiping.user.net.LoginResp
import com.quavedex.baiping.user.page.login.LoginViewModel
import com.quavedex.baiping.user.page.login.SingleLiveEvent
import com.quavedex.modulecommon.entity.response.BAnyMapper
import com.quavedex.modulecommon.net.CommonResult

class BindPhoneViewModel : LoginViewModel() {
    val bindPhoneSuccess = SingleLiveEvent<Any>()

    fun bindPhone(phone: String, areaInfo: PhoneArea.PhoneAreaCode, code: String) {
        pbLaunchUI({
            LoginResp.bindPhone(UserBindPhoneReq(phone, code, areaInfo.code))
        }, {
            // Result kinds other than Success and BusinessError fall into the empty else branch,
            // so they give no feedback from this handler.
            when (it) {
                is CommonResult.Success -> {
                    // The mapped login result goes to LoginResultCall before bindPhoneSuccess is
                    // posted, so that call runs ahead of any observer.
                    LoginResultCall.success(it.data)
                    bindPhoneSuccess.postValue(it.data)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                else -> {}
            }
        }, NewUserInfoMapper())
    }

    fun exchangeBindPhone(phone: String, areaInfo: PhoneArea.PhoneAreaCode, code: String) {
        pbLaunchUI({
            LoginResp.exchangeBindPhone(UserBindPhoneReq(phone, code, areaInfo.code))
        }, {
            when (it) {
                is CommonResult.Success -> {
                    // Keep the cached user in sync with the newly bound phone
                    UserManager.getNewUserInfo()?.let { newUserInfo ->
                        newUserInfo.phone = phone
                        UserManager.setNewUserInfo(newUserInfo)
                    }
                    // Here the event carries the BAnyMapper result, while bindPhone posts the
                    // NewUserInfoMapper result, so observers of the shared event get a different
                    // payload depending on which call succeeded.
                    bindPhoneSuccess.postValue(it.data)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                }
                else -> {}
            }
        }, BAnyMapper())
    }
}
