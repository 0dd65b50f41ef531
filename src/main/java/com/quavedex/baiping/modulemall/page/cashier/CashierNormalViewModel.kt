/*
 * Runs the checkout and payment steps for an order: it loads the order's checkout detail and
 * payment status, and asks for WeChat or Alipay payment data. Each request goes through a
 * BaseViewModel launch helper, which delivers its result into a private LiveData that the screen
 * reads via the matching observe method.
 */
package com.quavedex.baiping.modulemall.page.cashier

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.modulemall.entity.WXPayResultBean
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class CashierNormalViewModel : BaseViewModel() {
    private val orderDetailWrapper = MutableLiveData<CommonResult<Any>>()
    private val aliPayInfo = MutableLiveData<CommonResult<String>>()
    private val weChatPayInfo = MutableLiveData<CommonResult<WXPayResultBean>>()

    private val orderStatus = MutableLiveData<CommonResult<Int>>()

    /**
     * Returns the MutableLiveData itself rather than a read-only view, so callers can also write
     * to it.
     */
    fun observeAliPayInfo() = aliPayInfo

    fun observeWeChatPayInfo() = weChatPayInfo

    fun observeOrderDetail() = orderDetailWrapper

    fun observeOrderStatus() = orderStatus

    fun getOrderDetail(orderId: String) {
        launchUINoLoading2({ MallResp.getCheckOut(orderId) }, orderDetailWrapper)
    }

    fun pay(orderId: String, payType: Int, productName: String) {
        // Only payType 1 selects WeChat; every other value, such as 0 or 2, goes to Alipay.
        if (payType == 1) {
            try {
                launchUI2({ MallResp.weChatPay(orderId, productName) }, weChatPayInfo)
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }

        } else {
            launchUI2({ MallResp.aliPay(orderId, productName) }, aliPayInfo)
        }
    }


    fun getOrderStatus(orderId: String) {
        launchUINoLoading2({ MallResp.getOrderStatus(orderId) }, orderStatus)
    }
}
