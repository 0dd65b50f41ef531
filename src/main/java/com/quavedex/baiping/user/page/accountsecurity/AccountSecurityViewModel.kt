/*
 * Reads and changes the user's account bindings by sharing one pattern: each method passes
 * pbLaunchUI a request block, a result handler and a response mapper. On CommonResult.Success the
 * handler stores the mapped data in one observable field; on BusinessError it shows the message
 * through toastError; any other result is dropped without notice.
 */
package com.quavedex.baiping.user.page.accountsecurity

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.user.entity.UserBindInfo
import com.quavedex.baiping.user.entity.response.UserBindInfoMapper
import com.quavedex.baiping.user.net.LoginResp
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.baiping.user.page.login.SingleLiveEvent
import com.quavedex.modulecommon.entity.request.CommonStringReq
import com.quavedex.modulecommon.entity.response.BAnyMapper
import com.quavedex.modulecommon.entity.response.BStringMapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class AccountSecurityViewModel : BaseViewModel() {

    /**
     * Stays unset until getUserBindInfo succeeds; a failed refresh keeps the previous value.
     */
    val userBindInfo = MutableLiveData<UserBindInfo>()
    val bindSuccess = SingleLiveEvent<String>()
    val unbindSuccess = SingleLiveEvent<Any>()

    fun getUserBindInfo(){
        pbLaunchUI(
            {
                UserResp.getUserBindInfo()
            },
            {
                when (it) {
                    is CommonResult.Success -> {
                        userBindInfo.value = it.data
                    }
                    is CommonResult.BusinessError -> {
                        toastError(it.message)
                    }
                    else -> {}
                }
            }, UserBindInfoMapper()
        )
    }

    /**
     * The code is sent wrapped in CommonStringReq, and the string that BStringMapper produces on
     * success goes to bindSuccess.
     */
    fun bindPhoneWechat(code : String){
        pbLaunchUI(
            {
                LoginResp.bindPhoneWechat(CommonStringReq(code))
            },
            {
                when (it) {
                    is CommonResult.Success -> {
                        bindSuccess.value = it.data
                    }
                    is CommonResult.BusinessError -> {
                        toastError(it.message)
                    }
                    else -> {}
                }
            }, BStringMapper()
        )
    }

    /**
     * Takes no argument; the untyped data from BAnyMapper is posted to unbindSuccess on success.
     */
    fun unBindWechat(){
        pbLaunchUI(
            {
                LoginResp.unBindWechat()
            },
            {
                when (it) {
                    is CommonResult.Success -> {
                        unbindSuccess.value = it.data
                    }
                    is CommonResult.BusinessError -> {
                        toastError(it.message)
                    }
                    else -> {}
                }
            }, BAnyMapper()
        )
    }

}
