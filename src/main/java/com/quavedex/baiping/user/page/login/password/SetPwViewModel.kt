/*
 * Runs the password screens: setting a first password, checking the current one, and changing it.
 * Each call goes through pbLaunchUI with a BStringMapper. Success is posted to a SingleLiveEvent,
 * a business error is shown as a toast, and any other result is ignored. checkOldPw must succeed
 * before updatePw, because only that success fills oldPw, which updatePw sends.
 */
package com.quavedex.baiping.user.page.login.password

import android.util.Base64

import com.quavedex.baiping.user.entity.request.UserSetPwReq
import com.quavedex.baiping.user.net.LoginResp
import com.quavedex.baiping.user.page.login.SingleLiveEvent
import com.quavedex.baseutils.utils.EncryptUtils
import com.quavedex.modulecommon.entity.request.CommonStringReq
import com.quavedex.modulecommon.entity.response.BStringMapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class SetPwViewModel : BaseViewModel() {

    /**
     * Both setPw and updatePw post to this event, so observers see the same success signal from
     * either flow.
     */
    val setPwSuccess: SingleLiveEvent<CommonResult<Any>> = SingleLiveEvent()
    val checkOldSuccess: SingleLiveEvent<CommonResult<String>> = SingleLiveEvent()

    var oldPw: String = ""

    /**
     * 设置密码
     */
    fun setPw(password: String) {
        pbLaunchUI(
            request = { LoginResp.setupPassword(UserSetPwReq(newPw = password)) },
            result = {
                when (it) {
                    is CommonResult.Success -> setPwSuccess.value = it
                    is CommonResult.BusinessError -> toastError(it.message)
                    else -> {}
                }

            },
            mapper = BStringMapper()
        )
    }

    /**
     * 校验旧密码
     */
    fun checkOldPw(password: String) {
        // The MD5 of the password is joined with ":" and the current milliseconds, DES-encrypted,
        // and Base64-encoded without line breaks, so each call produces a different value.
        val passwordEncodeOld = Base64.encodeToString(
            EncryptUtils.encryptDes(
                (EncryptUtils.encryptMd5(password) + ":" + System.currentTimeMillis()).toByteArray(),
                "DES_KEY_PLACEHOLDER"
            ),
            Base64.NO_WRAP
        )
        // The Base64 text is encoded a second time, from its UTF-8 bytes.
        val oldPw2 = Base64.encodeToString(passwordEncodeOld.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        pbLaunchUI(
            request = { LoginResp.checkOldPw(CommonStringReq(oldPw2)) },
            result = {
                when (it) {
                    is CommonResult.Success -> {
                        checkOldSuccess.value = it
                        // The plain password is kept only after the server accepts it.
                        oldPw = password
                    }
                    is CommonResult.BusinessError -> toastError(it.message)
                    else -> {}
                }
            },
            mapper = BStringMapper()
        )
    }

    /**
     * 修改密码
     */
    fun updatePw(password: String) {
        // oldPw is still empty if checkOldPw has not succeeded earlier.
        pbLaunchUI(
            request = { LoginResp.resetPassword(UserSetPwReq(oldPw, password)) },
            result = {
                when (it) {
                    is CommonResult.Success -> setPwSuccess.value = it
                    is CommonResult.BusinessError -> toastError(it.message)
                    else -> {}
                }
            },
            mapper = BStringMapper()
        )
    }


}
