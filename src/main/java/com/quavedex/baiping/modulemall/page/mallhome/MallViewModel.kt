/*
 * Loads the mall home page's index area, product groups and cart count, and publishes each to its
 * own LiveData for the page to observe. The index area and product groups go through cache-aware
 * callbacks, so a cached copy and then a network copy can both reach the same setter. The cart
 * count goes through pbLaunchUI and a result type that splits success, business error and network
 * error, and every network-error path ends in showNetWorkError.
 */
package com.quavedex.baiping.modulemall.page.mallhome

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.entity.response.BInt32Mapper
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.CustomException
import com.quavedex.modulecommon.net.cache.ServerResponseCallback
import com.quavedex.modulecommon.page.BaseViewModel

class MallViewModel : BaseViewModel() {

    /**
     * Typed Any, so observers must cast it to whatever shape the index-area response has;
     * showNetIndexArea never sets it to null.
     */
    private val mallIndexArea = MutableLiveData<Any>()

    private val mallProductGroup = MutableLiveData<Any>()

    private val mallCarNum = MutableLiveData<Int>()

    /**
     * Hands out the mutable holder itself, so callers can write to it as well as observe it.
     */
    fun observeMallIndexArea(): MutableLiveData<Any> {
        return mallIndexArea
    }

    fun observeMallProductGroup(): MutableLiveData<Any> {
        return mallProductGroup
    }

    fun observeMallCarNum(): MutableLiveData<Int> {
        return mallCarNum
    }

    fun getCartNum(){
        // The response arrives as a CommonResult decoded with BInt32Mapper; a business error only
        // shows a toast and leaves mallCarNum unchanged.
        pbLaunchUI({ MallResp.getCartNums() },{
            when (it) {
                is CommonResult.Success -> {
                    mallCarNum.value = it.data
                }
                is CommonResult.BusinessError -> {
                    ToastUtils.showShort(it.message)
                }
                is CommonResult.NetWorkError -> {
                    showNetWorkError(it.exception)
                }
            }
        }, BInt32Mapper(), false)
    }


    fun getMallIndexArea() {
        // Both the cached and the fresh response feed showNetIndexArea, so observers can fire
        // twice for one call, first with the cached data.
        val mallIndexAreaCallBack = object : ServerResponseCallback<Any>(this) {
            override fun onCacheSuccess(data: Any?) {
                showNetIndexArea(data)
            }

            override fun onSuccess(data: Any?) {
                showNetIndexArea(data)
            }

            override fun onNetError(e: Throwable) {
                showNetWorkError(e)
            }

            override fun onBusinessError(e: CustomException.BusinessException) {
            }

        }
        MallResp.getMallIndexArea(mallIndexAreaCallBack)
    }

    /**
     * Null data is dropped, so an empty response leaves the previously published area in place
     * instead of clearing it.
     */
    fun showNetIndexArea(it:Any?){
        it?.let {
            mallIndexArea.value = it
        }
    }

    fun getMallProductGroup() {
        val mallProductGroupCallBack = object : ServerResponseCallback<Any>(this) {
            override fun onCacheSuccess(data: Any?) {
                showMallProductGroup(data)
            }

            override fun onSuccess(data: Any?) {
                showMallProductGroup(data)
            }

            override fun onNetError(e: Throwable) {
                showNetWorkError(e)
            }

            override fun onBusinessError(e: CustomException.BusinessException) {
            }

        }
        MallResp.getMallProductGroup(mallProductGroupCallBack)
    }

    fun showMallProductGroup(it:Any?){
        it?.let {
            mallProductGroup.value = it
        }
    }
}
