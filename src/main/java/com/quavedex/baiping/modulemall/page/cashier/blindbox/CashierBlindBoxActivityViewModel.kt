/*
 * Backs a blind-box cashier screen with two independent MallResp requests: payment info for an
 * activity, and the result of a payment by its trade number. Each runs through the inherited
 * launchUIWithResult, and its outcome is published to its own LiveData for observers. The two
 * flows share no state, so the calling screen decides their order.
 */
package com.quavedex.baiping.modulemall.page.cashier.blindbox

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.modulemall.entity.response.V1GetActivityPayResultReply
import com.quavedex.baiping.modulemall.entity.response.V1GetPaymentInfoReply
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.library_common.pb.constant.BPayType
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class CashierBlindBoxActivityViewModel : BaseViewModel() {

    /**
     * Receives both successes and business errors, so observers must check the result type
     * themselves.
     */
    val payInfo = MutableLiveData<CommonResult<V1GetPaymentInfoReply>>()

    fun activityCenterPayInfo(activityId: String, payType: BPayType, goodsNums: String) {
        launchUIWithResult(
            request = {
                MallResp.activityCenterPayInfo(activityId, payType, goodsNums.toLong())
            },
            result = {
                when (it) {
                    is CommonResult.Success -> {
                        payInfo.value = it
                    }

                    is CommonResult.BusinessError -> {
                        payInfo.value = it
                    }

                    else -> {}
                }
            }
        )
    }

    /**
     * Set only on success; a business error shows a toast and leaves this value unchanged.
     */
    val payResult = MutableLiveData<CommonResult<V1GetActivityPayResultReply>>()

    fun activityCenterPayResult(outTradeNo: String) {
        launchUIWithResult(
            request = {
                MallResp.activityCenterPayResult(outTradeNo)
            },
            result = {
                when (it) {
                    is CommonResult.Success -> {
                        payResult.value = it
                    }

                    is CommonResult.BusinessError -> {
                        toastError(it.message)
                    }

                    else -> {}
                }
            }
        )
    }

}
