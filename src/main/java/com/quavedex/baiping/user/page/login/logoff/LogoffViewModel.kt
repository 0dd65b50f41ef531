/*
 * Runs the account-closure requests and hands their outcomes to the screen through live events.
 * Each method passes pbLaunchUI a request, a result handler and a mapper for the response.
 * Successes are posted to an event, and business errors are shown as a toast.
 */
package com.quavedex.baiping.user.page.login.logoff

import com.quavedex.baiping.user.entity.request.UserCancelAccountReq
import com.quavedex.baiping.user.entity.response.UserQueryCancelResponse
import com.quavedex.baiping.user.entity.response.UserQueryCancelResponseMapper
import com.quavedex.baiping.user.net.LoginResp
import com.quavedex.baiping.user.page.login.LoginViewModel
import com.quavedex.baiping.user.page.login.SingleLiveEvent
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.entity.response.BAnyMapper
import com.quavedex.modulecommon.net.CommonResult

class LogoffViewModel : LoginViewModel() {
    val querySuccess = SingleLiveEvent<UserQueryCancelResponse>()
    val cancelSuccess = SingleLiveEvent<Any>()

    fun queryRequirements() {
        pbLaunchUI(
            { LoginResp.queryCancelRequirements() },
            { result ->
                when (result) {
                    is CommonResult.Success -> {
                        querySuccess.value = result.data
                    }

                    is CommonResult.BusinessError -> {
                        toastError(result.message)
                    }

                    else -> {
                    }
                }
            },
            UserQueryCancelResponseMapper()
        )
    }

    fun cancelAccount(phone:String, code:String, reason:String) {
        // The area code comes from the stored last_area value and falls back to +86 when that is
        // empty. Phone, code and reason are sent unchanged.
        pbLaunchUI(
            { LoginResp.cancelAccount(UserCancelAccountReq(phone, code, BBLocalUtils.getString("last_area").ifEmpty { "+86" }, reason)) },
            { result ->
                when (result) {
                    is CommonResult.Success -> {
                        // Posting here triggers the fragment's observer, which logs the user out
                        // and finishes the activity.
                        cancelSuccess.value = result.data
                    }

                    is CommonResult.BusinessError -> {
                        // Only business errors are shown. Any other result type lands in the empty
                        // branch, so the screen gets no feedback.
                        toastError(result.message)
                    }

                    else -> {
                    }
                }
            },
            BAnyMapper()
        )
    }

}
