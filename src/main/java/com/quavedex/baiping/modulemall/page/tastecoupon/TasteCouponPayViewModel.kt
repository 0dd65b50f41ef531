/*
 * Backs the taste-coupon payment page. Each public method fetches one piece of order data through
 * MallResp and publishes it to its own LiveData, and the observe functions hand that LiveData out
 * directly. Only CommonResult.Success results are written, so a failed request leaves observers
 * with their last value. The status and detail queries go through launchUINoLoadingWithResult,
 * while pay goes through launchUIWithResult.
 */
package com.quavedex.baiping.modulemall.page.tastecoupon

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class TasteCouponPayViewModel : BaseViewModel() {
    /**
     * Typed as Any, so observers must cast the checkout payload themselves.
     */
    private val orderDetailWrapper = MutableLiveData<Any>()
    fun observeOrderDetail() = orderDetailWrapper

    private val orderStatus = MutableLiveData<Int>()
    fun observeOrderStatus() = orderStatus

    private val payInfo = MutableLiveData<Any>()
    fun observeTastingPayInfo() = payInfo

    /**
     * 获取订单支付状态
     */
    fun getOrderStatus(orderId: String){
        launchUINoLoadingWithResult(
            {
                MallResp.getOrderStatus(orderId)
            },
            {
                if (it is CommonResult.Success) {
                    // Posted as-is; what the status integer means is left to the observer.
                    orderStatus.value = it.data
                }
            }
        )
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetail(orderId: String) {
        launchUINoLoadingWithResult(
            {
                MallResp.getCheckOut(orderId)
            },
            {
                if (it is CommonResult.Success) {
                    orderDetailWrapper.value = it.data
                }
            }
        )
    }

    /**
     * 试饮券支付
     */
    fun pay(orderId: String) {
        launchUIWithResult(
            {
                MallResp.tastingPay(orderId)
            },
            {
                if (it is CommonResult.Success) {
                    payInfo.value = it.data
                }
            }
        )
    }
}
