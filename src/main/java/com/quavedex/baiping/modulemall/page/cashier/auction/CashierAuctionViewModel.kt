/*
 * Loads an auction order's detail, submits the buyer's name, address and phone against an order,
 * and then requests payment info and payment status for a payment flow number. Each outcome goes
 * to its own LiveData. Order detail and order creation post only successful data and show a
 * business error as a toast. The two payment calls publish the whole CommonResult, so their
 * observers see failures as well.
 */
package com.quavedex.baiping.modulemall.page.cashier.auction

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.modulemall.entity.response.BC2cGlueFleaOrderDetailResponseMapper
import com.quavedex.baiping.modulemall.entity.response.C2cGlueFleaOrderDetailResponse
import com.quavedex.baiping.modulemall.entity.response.V1ConfirmOrderAddressAndEnterCashierResponse
import com.quavedex.baiping.modulemall.entity.response.V1GetPayInfoReply
import com.quavedex.baiping.modulemall.entity.response.V1GetPayResultReply
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class CashierAuctionViewModel : BaseViewModel() {
    /**
     * Gets the mapped order detail only on Success, so a failed call leaves the last value it held
     * in place.
     */
    val orderDetailLiveData = MutableLiveData<C2cGlueFleaOrderDetailResponse>()
    //拍卖品下单的结果
    val createOrderLiveData = MutableLiveData<V1ConfirmOrderAddressAndEnterCashierResponse>()
    /**
     * Both payment LiveData hold the whole CommonResult, so observers must tell Success apart from
     * the error subtypes themselves.
     */
    val getPayInfoResult: MutableLiveData<CommonResult<V1GetPayInfoReply>>
    val getPayResult: MutableLiveData<CommonResult<V1GetPayResultReply>>

    init {
        getPayInfoResult = MutableLiveData<CommonResult<V1GetPayInfoReply>>()
        getPayResult = MutableLiveData<CommonResult<V1GetPayResultReply>>()
    }



    fun getOrderDetail(orderId: String) {
        pbLaunchUI(
            {
                MallResp.getAuctionOrderDetail(orderId)
            },
            {
                // Only Success reaches observers, and a BusinessError shows its server message as
                // a toast.
                if (it is CommonResult.Success) {
                    orderDetailLiveData.postValue(it.data)
                } else if (it is CommonResult.BusinessError) {
                    toastError(it.message)
                } else if (it is CommonResult.NetWorkError) {

                }
            },
            BC2cGlueFleaOrderDetailResponseMapper()
        )
    }


    fun createOrder(
        name: String,
        address: String,
        phone: String,
        orderId: String
    ) {
        // Same branching as getOrderDetail, except that no response mapper is passed here.
        launchUINoLoadingWithResult(
            {
                MallResp.auctionOrderPay(name, address, phone, orderId)
            },
            {
                if (it is CommonResult.Success) {
                    createOrderLiveData.postValue(it.data)
                } else if (it is CommonResult.BusinessError) {
                    toastError(it.message)
                } else if (it is CommonResult.NetWorkError) {

                }
            }
        )
    }


    fun getPayInfo(
        flowNo: String,
        payMethod: String
    ) {
        // The LiveData goes to launchUINoLoading2 as the target for this request's result.
        launchUINoLoading2(
            {
                MallResp.getPayInfo(
                    flowNo,
                    payMethod
                )
            },
            getPayInfoResult
        )
    }

    fun getPayResult(
        flowNo: String
    ) {
        // Inside this function, the bare name getPayResult passed below refers to the LiveData
        // property and not to the function itself.
        launchUINoLoading2(
            {
                MallResp.getPayResult(
                    flowNo,
                )
            },
            getPayResult
        )
    }
}
