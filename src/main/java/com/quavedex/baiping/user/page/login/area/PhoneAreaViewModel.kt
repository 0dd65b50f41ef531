/*
 * Loads phone area codes through UserResp.getAreaCode, mapped by AreaCodeMapper, and posts
 * successful results to phoneArea for the fragment to observe.
 */
package com.quavedex.baiping.user.page.login.area

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.user.entity.PhoneArea
import com.quavedex.baiping.user.entity.response.AreaCodeMapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class PhoneAreaViewModel : BaseViewModel() {
    val phoneArea = MutableLiveData<CommonResult<PhoneArea>>()

    /**
     * 获取手机号国家与地区区号
     */
    fun getAreaCode() {
        pbLaunchUI(
            request = { UserResp.getAreaCode() },
            result = {
                when (it) {
                    is CommonResult.Success -> {
                        // Only Success reaches phoneArea; business errors are toasted here and
                        // never posted, so observers see no BusinessError from this call.
                        phoneArea.value = it
                    }
                    is CommonResult.BusinessError -> {
                        toastError(it.message)
                    }
                    else -> {}
                }
            },
            mapper = AreaCodeMapper()
        )
    }
}
