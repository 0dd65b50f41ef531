/*
 * Runs a two-step NFC binding and reports the results through LiveData for a page to observe.
 * authInit sends a uid and returns an init response. auth sends the uid, an actionToken and a puf
 * value. Both calls go through pbLaunchUI, each with its own response mapper. Each call posts
 * success to its own LiveData. Business and network errors from both calls go to the single
 * authFailedLiveData as a message string.
 */
package com.quavedex.baiping.modulemall.page.nfc

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.modulemall.entity.response.BC2cGlueNfcAuthInitResponseMapper
import com.quavedex.baiping.modulemall.entity.response.BC2cGlueNfcAuthResponseMapper
import com.quavedex.baiping.modulemall.entity.response.C2cGlueNfcAuthInitResponse
import com.quavedex.baiping.modulemall.entity.response.C2cGlueNfcAuthResponse
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class NfcViewModel : BaseViewModel() {

    //nfc绑定初始化
    val authInitSuccessLiveData = MutableLiveData<C2cGlueNfcAuthInitResponse>()

    //nfc绑定成功
    val authSuccessLiveData = MutableLiveData<C2cGlueNfcAuthResponse>()

    //nfc绑定失败
    val authFailedLiveData = MutableLiveData<String>()

    fun authInit(uId: String) {
        pbLaunchUI({
            MallResp.nfcAuthInit(uId)
        }, {
            when (it) {
                is CommonResult.Success -> {
                    // The uid passed in is written onto the response object before posting, so
                    // observers receive it together with the init data.
                    it.data.uid = uId
                    // postValue queues the value for the main thread, so the callback works
                    // whichever thread it runs on.
                    authInitSuccessLiveData.postValue(it.data)
                }
                is CommonResult.BusinessError -> {
                    // Failures from authInit and auth share this LiveData, so an observer cannot
                    // tell which step failed from the value alone.
                    authFailedLiveData.postValue(it.message)
                }
                is CommonResult.NetWorkError -> {
                    authFailedLiveData.postValue(it.exception.localizedMessage)
                }
            }
        }, BC2cGlueNfcAuthInitResponseMapper(), false)
    }

    fun auth(uId: String, actionToken: String, puf: String) {
        pbLaunchUI({
            MallResp.nfcAuth(uId, actionToken, puf)
        }, {
            when (it) {
                is CommonResult.Success -> {
                    authSuccessLiveData.postValue(it.data)
                }
                is CommonResult.BusinessError -> {
                    authFailedLiveData.postValue(it.message)
                }
                is CommonResult.NetWorkError -> {
                    authFailedLiveData.postValue(it.exception.localizedMessage)
                }
            }
        }, BC2cGlueNfcAuthResponseMapper(), false)
    }
}
