/*
 * Drives the cashier screen for paying an auction return's service charge, exposing each server
 * call's outcome through LiveData fields the UI observes. createOrder sends the return address and
 * goods id, getPayInfo and getPayResult query by a caller-supplied flowNo, and fetchWalletDiscount
 * loads the discount for the goods.
 */
package com.quavedex.baiping.modulemall.page.cashier.auction

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.modulemall.entity.response.BC2cGlueGetServiceChargeResponseMapper
import com.quavedex.baiping.modulemall.entity.response.C2cGlueGetServiceChargeResponse
import com.quavedex.baiping.modulemall.entity.response.V1ConfirmReturnAddressAndEnterCashierResponse
import com.quavedex.baiping.modulemall.entity.response.V1GetPayInfoReply
import com.quavedex.baiping.modulemall.entity.response.V1GetPayResultReply
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class CashierAuctionBackViewModel : BaseViewModel() {

    /**
     * Receives only successful createOrder results; business errors become a toast and network
     * errors are dropped, so observers see nothing on failure.
     */
    val createOrderLiveData = MutableLiveData<V1ConfirmReturnAddressAndEnterCashierResponse>()

    /**
     * These two hold the whole CommonResult, so observers must handle error cases themselves.
     */
    val getPayInfoResult = MutableLiveData<CommonResult<V1GetPayInfoReply>>()
    val getPayResult = MutableLiveData<CommonResult<V1GetPayResultReply>>()
    val walletDiscountLiveData = MutableLiveData<C2cGlueGetServiceChargeResponse>()

    fun createOrder(
        name: String, address: String, addressId: Int, phone: String, goodsId: String
    ) {
        launchUINoLoadingWithResult(
            {
                MallResp.auctionServiceChargePay(name, address, addressId, phone, goodsId)
            },
            { result ->
                when (result) {
                    is CommonResult.Success -> {
                        createOrderLiveData.postValue(result.data)
                    }

                    is CommonResult.BusinessError -> {
                        toastError(result.message)
                    }

                    is CommonResult.NetWorkError -> {}
                }
            },
        )
    }

    fun getPayInfo(flowNo: String, payMethod: String) {
        launchUINoLoading2({ MallResp.getPayInfo(flowNo, payMethod) }, getPayInfoResult)
    }

    fun getPayResult(flowNo: String) {
        launchUINoLoading2({ MallResp.getPayResult(flowNo) }, getPayResult)
    }

    fun fetchWalletDiscount(goodsId: String) {
        // The mapper goes in as the third argument; since errors are ignored,
        // walletDiscountLiveData keeps its last value, or stays empty if none was posted.
        this.pbLaunchUI(
            { MallResp.getAuctionItemDiscount(goodsId) }, { result ->
                when (result) {
                    is CommonResult.Success -> {
                        // postValue delivers to observers on the main thread.
                        walletDiscountLiveData.postValue(result.data)
                    }

                    is CommonResult.BusinessError -> {
                        // 不需要处理
                    }

                    is CommonResult.NetWorkError -> {
                        // 不需要处理
                    }
                }
            }, BC2cGlueGetServiceChargeResponseMapper()
        )
    }
}
