/*
 * Requests the WeChat share QR code for a scene, page and application type, and publishes the
 * result's url field through getFleaWxShareQrcodeLiveData. Errors are only logged.
 */
package com.quavedex.baiping.module_flutter.ui.share

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.library_common.pb.constant.BApplicationType
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

class SharePosterViewModel: BaseViewModel() {

    /**
     * UserService is resolved through ARouter when the view model is created.
     */
    private val userService: UserService = ARouter.getInstance().navigation(UserService::class.java)

    val getFleaWxShareQrcodeLiveData = MutableLiveData<String>()

    fun getFleaWxShareQrcode(scene: String, page: String, type: BApplicationType) {
        launchUINoLoadingWithResult({
            userService.getWxShareQrcode(scene, page, type)
        }) {
            when (it) {
                is CommonResult.Success -> {
                    // postValue allows the update from a background thread; the activity decodes
                    // this value as base64 image data.
                    getFleaWxShareQrcodeLiveData.postValue(it.data.url)
                }
                is CommonResult.BusinessError -> {
                    // On either error nothing is posted, so observers see no update.
                    Log.e("ScanBar", it.message)
                }
                is CommonResult.NetWorkError -> {
                    Log.e("ScanBar", it.exception.localizedMessage ?: "")
                }
            }
        }

    }

}
