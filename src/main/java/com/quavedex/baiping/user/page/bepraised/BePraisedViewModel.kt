/*
 * Holds the praise-list result as LiveData for BePraisedFragment to observe. Each getPraisedList
 * call passes a UserResp request block and bePraisedWrapper to launchUINoLoading2.
 */
package com.quavedex.baiping.user.page.bepraised

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.user.entity.response.BePraisedWrapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class BePraisedViewModel : BaseViewModel() {

    val bePraisedWrapper=MutableLiveData<CommonResult<BePraisedWrapper>>()

    fun getPraisedList(userId:String,lastId:Int){
        launchUINoLoading2({
            UserResp.getPraisedList(userId,lastId)
        },bePraisedWrapper)
    }
}
