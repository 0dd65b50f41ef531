/*
 * Holds the fans list screen's state. getUserFans loads fans for userId, passing lastId, into
 * fansListWrapper. attentionUser flips following for one fan, and its result callback updates that
 * same entity and publishes it through fansEntityData, while the call result goes to
 * integralMsgEntity.
 */
package com.quavedex.baiping.user.page.fans

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.user.entity.response.FansListWrapper
import com.quavedex.baiping.user.entity.tracker.UserTrackerHelper
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

/**
 *  @Des: 粉丝
 */
class FansViewModel : BaseViewModel() {
    val fansListWrapper = MutableLiveData<CommonResult<FansListWrapper>>()
    val integralMsgEntity = MutableLiveData<CommonResult<IntegralMsgEntity>>()
    var fansEntityData = MutableLiveData<FansListWrapper.FansEntity>()

    fun getUserFans(userId: String, lastId: Int) {
        launchUINoLoading2({ UserResp.getUserFans(userId, lastId) }, fansListWrapper)
    }


    fun attentionUser(fansEntity: FansListWrapper.FansEntity) {
        // Only isFollow == 1 maps to 0, and any other value maps to 1 (for example 0 or 2 gives
        // 1), so unexpected states are treated as not followed.
        val follow = if (fansEntity.isFollow == 1) 0 else 1
        launchUINoLoadingWithResult(
            { UserResp.followUser(fansEntity.memberId, follow) },
            {
                // This runs before the assignment below, so the tracker is given the requested
                // state after the toggle.
                sensorsData(follow)
                // The entity is changed in place before it is posted, so the list item holding
                // this same object already carries the new state.
                fansEntity.isFollow = follow
                fansEntityData.value = fansEntity
                integralMsgEntity.value = it
            }
        )
    }

    private fun sensorsData(isFollow: Int) {
        UserTrackerHelper.followClick("粉丝列表", if (isFollow==1) "关注" else "取消关注")
    }
}
