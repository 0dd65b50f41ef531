/*
 * Keeps the product list for one brand id in LiveData and fetches its pages through MallResp.
 * refresh requests page "1" and loadMore requests the page held in mLastId. Each successful
 * response is published together with a flag that tells the observer whether to replace the list
 * or append to it. Network errors go to showNetWorkError, and any other result is dropped.
 */
package com.quavedex.baiping.modulemall.page.mallhomeproductlist

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.modulemall.entity.livedata.ProductListLiveData
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

/**
 * 首页商品列表 -ViewModel
 */
class MallHomeProductListViewModel : BaseViewModel() {
    private val mallProductList = MutableLiveData<ProductListLiveData>()
    /**
     * Paging cursor sent by loadMore. refresh resets it to "1", and the value "-1" blocks
     * loadMore.
     */
    var mLastId="1"

    fun observeMallProductList(): MutableLiveData<ProductListLiveData> {
        return mallProductList
    }


    fun refresh(brandId: String) {
        mLastId = "1"
        getMallProductList(brandId,"1",true)
    }
    fun loadMore(brandId: String){
        // "-1" marks that there is nothing more to load
        if (mLastId !="-1") {
            getMallProductList(brandId,mLastId,false)
        }
    }
    private fun getMallProductList(id:String,lastId: String,refresh:Boolean) {
        launchUINoLoadingWithResult({
            MallResp.getMallProductList(id,lastId)
        }) { it ->
            when (it) {
                is CommonResult.Success -> {
                    // The observer uses refresh=true to replace its rows and refresh=false to
                    // append to them.
                    mallProductList.value = ProductListLiveData(it.data,refresh)
                }
                is CommonResult.NetWorkError -> {
                    showNetWorkError(it.exception)
                }
                else -> {}
            }
        }
    }

    fun productCollect(id: String,type: Int){
        launchUINoLoadingWithResult({
            // The result is not handled, so a failed collect is ignored here.
            MallResp.collectProduct(id,type)
        }){

        }
    }
}
