/*
 * Loads wine labels through ContentResp, inserts a Label(0, "全部") at the front of the returned
 * list in place, and publishes it in labelList. Failed results are ignored, so labelList keeps its
 * previous value.
 */
package com.quavedex.baiping.community.page.communityqa

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.community.entity.Label
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class CommunityQaViewModel : BaseViewModel() {

    val labelList = MutableLiveData<List<Label>>()

    fun loadLabelList() {
        launchUINoLoadingWithResult(request = {
            ContentResp.getWineLabel()
        }, result = {
            if (it is CommonResult.Success) {
                it.data.label.apply {
                    add(0, Label(0, "全部"))
                    labelList.value = this
                }
            }
        })
    }

}
