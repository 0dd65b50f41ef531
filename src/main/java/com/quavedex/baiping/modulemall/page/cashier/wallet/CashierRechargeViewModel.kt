/*
 * Runs the recharge cashier's three server calls (creating a recharge pay record, fetching pay
 * info and fetching the pay result) and publishes each outcome through its own LiveData for the
 * screen to observe. createPay unwraps a success itself and shows a business error as a toast.
 * getPayInfo and getPayResult post the whole CommonResult, so their observers must handle both
 * success and failure.
 */
package com.quavedex.baiping.modulemall.page.cashier.wallet

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.modulemall.entity.response.V1CreateRechargePayRecordResponse
import com.quavedex.baiping.modulemall.entity.response.V1GetPayInfoReply
import com.quavedex.baiping.modulemall.entity.response.V1GetPayResultReply
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class CashierRechargeViewModel : BaseViewModel() {
    /**
     * Receives only the data from a successful createPay, so a failed request never changes its
     * value.
     */
    val createPayLiveData = MutableLiveData<V1CreateRechargePayRecordResponse>()

    val getPayInfoResult = MutableLiveData<CommonResult<V1GetPayInfoReply>>()

    /**
     * Shares its name with the getPayResult method below; this property is the one passed to
     * launchUINoLoading2.
     */
    val getPayResult = MutableLiveData<CommonResult<V1GetPayResultReply>>()


    fun createPay(amount: Int) {
        launchUINoLoadingWithResult(
            { MallResp.createRechargePay(amount) }
        ) {
            if (it is CommonResult.Success) {
                createPayLiveData.postValue(it.data)
            } else if (it is CommonResult.BusinessError) {
                toastError(it.message)
            } else if (it is CommonResult.NetWorkError) {
                //网络错误时不做处理
            }
        }
    }

    fun getPayInfo(flowNo:String,payMethod:String,useWallet:Boolean = false){
        launchUINoLoading2(
            { MallResp.getPayInfo(flowNo,payMethod,useWallet) }, getPayInfoResult
        )
    }

    fun getPayResult(flowNo:String){
        launchUINoLoading2(
            { MallResp.getPayResult(flowNo) }, getPayResult
        )
    }


}
