/*
 * Backs a flea-market cashier screen by exposing one LiveData per backend call and filling it from
 * the MallResp requests. The three payment methods hand each request and its LiveData to
 * launchUINoLoading2, which delivers the result there. getPayInfo and getPayResult are keyed by a
 * flow number, while payFleaOrder and queryOrderDetail take an order id.
 */
package com.quavedex.baiping.modulemall.page.cashier

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.modulemall.entity.response.BFleaOrderDetailResponseMapper
import com.quavedex.baiping.modulemall.entity.response.FleaOrderDetailResponse
import com.quavedex.baiping.modulemall.entity.response.V1CreateFleaPayRecordResponse
import com.quavedex.baiping.modulemall.entity.response.V1GetPayInfoReply
import com.quavedex.baiping.modulemall.entity.response.V1GetPayResultReply
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class CashierFleaViewModel : BaseViewModel() {
    /** 跳蚤市场订单详情 */
    val orderDetail = MutableLiveData<CommonResult<FleaOrderDetailResponse>>()

    /** 跳蚤市场支付 */
    val payFleaOrderResult = MutableLiveData<CommonResult<V1CreateFleaPayRecordResponse>>()

    /** 获取支付信息 */
    val getPayInfoResult = MutableLiveData<CommonResult<V1GetPayInfoReply>>()

    /** 获取支付结果 */
    val getPayResult = MutableLiveData<CommonResult<V1GetPayResultReply>>()

    /** 跳蚤市场支付 */
    fun payFleaOrder(orderId: String) {
        launchUINoLoading2( request = { MallResp.payFleaOrder(orderId = orderId) }, result = payFleaOrderResult )
    }

    /** 获取支付信息 */
    fun getPayInfo(flowNo: String, payMethod: String) {
        launchUINoLoading2( request = { MallResp.getPayInfo(flowNo, payMethod) }, result = getPayInfoResult )
    }

    /** 获取支付结果 */
    fun getPayResult(flowNo: String) {
        launchUINoLoading2( request = { MallResp.getPayResult(flowNo) }, result = getPayResult )
    }

    fun queryOrderDetail(orderId: String) {
        // Unlike the payment calls, the outcome is handled here, with
        // BFleaOrderDetailResponseMapper passed as the final argument.
        pbLaunchUI(
            {
                MallResp.getFleaOrderDetail(orderId = orderId)
            },
            { result ->
                when (result) {
                    is CommonResult.Success -> {
                        // Only successful results reach orderDetail, so its observers never
                        // receive an error state.
                        orderDetail.value = result
                    }
                    is CommonResult.BusinessError -> {
                        // A business error is only toasted, and orderDetail keeps its previous
                        // value; any other result is dropped silently.
                        toastError(result.message)
                    }
                    else -> {

                    }
                }
            },
            BFleaOrderDetailResponseMapper()
        )
    }
}
