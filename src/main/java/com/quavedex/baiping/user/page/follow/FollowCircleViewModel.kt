/*
 * Holds the member's followed-circle count for the follow page as a CommonResult in LiveData, and
 * fetches it on request.
 */
package com.quavedex.baiping.user.page.follow

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.user.entity.FollowNumEntity
import com.quavedex.baiping.user.net.MineResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

/**
 * 关注的人，关注的大牌圈子页面的ViewModel
 */
class FollowCircleViewModel : BaseViewModel() {


    /*********************
     * 关注的大牌圈子数量
     */
    val followNumEntity = MutableLiveData<CommonResult<FollowNumEntity>>()

    fun followNum(memberId: String) {
        // Gives the request block and followNumEntity to launchUINoLoading2, so the outcome
        // reaches the activity's observer as a CommonResult.
        launchUINoLoading2({
            MineResp.getFollowNum(memberId)
        }, followNumEntity)
    }
}
