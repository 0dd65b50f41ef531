/*
 * Requests a token in a fire-and-forget coroutine and stores it in UserManager as a PxUserInfo.
 * Nothing returns to the caller, so code reading UserManager sees the token only after the request
 * completes.
 */
package com.quavedex.baiping.user.px

import com.blankj.utilcode.util.ToastUtils
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.net.px.PxUserResp
import com.quavedex.emcommon.util.LoggerUtil
import com.quavedex.modulecommon.entity.user.PxUserInfo
import com.quavedex.modulecommon.net.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PxHttp {

    companion object {
        fun getPxToken() {
            // GlobalScope ties the request to no screen's lifecycle, and the Main dispatcher lets
            // the error branch toast directly.
            GlobalScope.launch(Dispatchers.Main) {
                when (val result = PxUserResp.getPxToken()) {
                    is BaseResult.Success -> {
                        // A success with null data stores nothing and shows nothing.
                        result.data?.let { data ->
                            val token = data.token
                            LoggerUtil.d("换回的瓶星token")
                            UserManager.setPxUserInfo(PxUserInfo(token))
                        }
                    }
                    is BaseResult.Error -> ToastUtils.showShort(result.exception.message)
                }
            }
        }
    }

}
