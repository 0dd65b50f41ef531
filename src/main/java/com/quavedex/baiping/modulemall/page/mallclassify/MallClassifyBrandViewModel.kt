/*
 * Requests the brand list for one category by handing the MallResp call and the brandList LiveData
 * to the base class helper launchUINoLoading2. The fragment observes brandList and renders only
 * CommonResult.Success values.
 */
package com.quavedex.baiping.modulemall.page.mallclassify

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.modulemall.entity.MallClassifyBrandEntity
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class MallClassifyBrandViewModel : BaseViewModel() {

    val brandList = MutableLiveData<CommonResult<List<MallClassifyBrandEntity>>>()

    fun getBrandList(classifyId: Int) {
        launchUINoLoading2({
            MallResp.getClassifyBrandList(classifyId)
        }, brandList)
    }
}
