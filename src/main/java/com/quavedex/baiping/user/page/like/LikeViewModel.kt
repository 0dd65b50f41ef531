/*
 * Holds the LiveData that LikeFragment observes, and getLikeList passes a UserResp.getLikeList
 * call together with likeListWrapper to launchUINoLoading2.
 */
package com.quavedex.baiping.user.page.like

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.user.entity.response.LikeListWrapper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class LikeViewModel : BaseViewModel() {

    val likeListWrapper: MutableLiveData<CommonResult<LikeListWrapper>> = MutableLiveData()

    /**
     * The fragment removes the list row at each emitted index, and nothing in this class sets it.
     */
    var position: MutableLiveData<Int> = MutableLiveData()

    fun getLikeList(userId: String, lastId: Int) {
        launchUINoLoading2({ UserResp.getLikeList(userId, lastId) }, likeListWrapper)
    }

}
