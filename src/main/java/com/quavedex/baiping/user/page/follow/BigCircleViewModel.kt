/*
 * Holds the paging cursor, the latest page of followed circles and the last answered follow toggle
 * as LiveData that BigCircleFragment observes. Requests run through launchUINoLoadingWithResult,
 * and only successful results are published.
 */
package com.quavedex.baiping.user.page.follow

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.user.entity.BigCircleEntity
import com.quavedex.baiping.user.net.MineResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class BigCircleViewModel : BaseViewModel() {
    /**
     * Null until the first refresh or load-more, and a null value is sent as cursor 0.
     */
    var lastId = MutableLiveData<Int>()
    val circleList = MutableLiveData<BigCircleEntity>()
    val attention = MutableLiveData<Any>()

    fun getBrandCircleFollowList(memberId: String) {
        launchUINoLoadingWithResult({
            MineResp.getBrandCircleFollowList(memberId, lastId.value ?: 0)
        }, {
            if (it is CommonResult.Success) {
                circleList.value = it.data
            }
        })
    }

    fun attention(follow: BigCircleEntity.Follow) {
        // The target state is fixed before the call, so 1 becomes 0 while 0 or null becomes 1.
        val isFollow = if (follow.followState == 1) 0 else 1
        launchUINoLoadingWithResult({
            // A circle with a null id throws here before any request is made.
            MineResp.followBrandCircle(circleId = follow.id!!)
        }, {
            if (it is CommonResult.Success) {
                follow.followState = isFollow
                // The answered circle, so that the page updates its row and not the last tapped.
                attention.value = follow
            }
        })
    }
}
