/*
 * Loads one classify id's brands through `MallResp` and `launchUINoLoading2`, publishing the
 * `CommonResult` in `brandList` for the fragment to observe.
 */
package com.quavedex.baiping.modulemall.page.brandlist

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.modulemall.entity.MallClassifyBrandEntity
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

/**
 * description : 品牌列表页面
 */
class BrandListViewModel : BaseViewModel() {

    val brandList = MutableLiveData<CommonResult<List<MallClassifyBrandEntity>?>>()

    fun getBrandList(classifyId: Int) {
        launchUINoLoading2({ MallResp.getClassifyBrandList(classifyId) }, brandList)
    }
}
