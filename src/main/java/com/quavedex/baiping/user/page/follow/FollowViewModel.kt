package com.quavedex.baiping.user.page.follow

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.user.entity.response.FollowListWrapper
import com.quavedex.baiping.user.net.MineResp
import com.quavedex.baiping.user.net.UserResp
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.CustomException
import com.quavedex.modulecommon.page.BaseViewModel

class FollowViewModel : BaseViewModel() {

    /**
     * This is an index into the adapter's data, set before attentionUser is called; each answer
     * sets it back to its own request's row before attentionUser is notified.
     */
    var mCurrentPos: Int = 0

    var lastId = MutableLiveData<Int>()
    val followList = MutableLiveData<FollowListWrapper>()

    val attentionUser = MutableLiveData<IntegralMsgEntity>()

    fun getFollowList(memberId: String) {
        launchUINoLoadingWithResult({
            // A null cursor is sent as 0, which requests the first page.
            MineResp.getFollowList(memberId, lastId.value ?: 0)
        }, {
            // A failure keeps followList's old value. A business error is shown and then handed on
            // as a network error is, so the page stops its spinner and load-more footer.
            if (it is CommonResult.Success) {
                followList.value = it.data
            } else if (it is CommonResult.NetWorkError) {
                showNetWorkError(it.exception)
            } else if (it is CommonResult.BusinessError) {
                toastError(it.message)
                showNetWorkError(CustomException.BusinessException(it.code, it.message))
            }
        })
    }


    fun attentionUser(id: String, followState: Int) {
        // 1 means the user is followed now, so 0 is sent to unfollow. Any other value sends 1.
        val state = when (followState) {
            1 -> 0
            else -> 1
        }
        val position = mCurrentPos
        launchUINoLoadingWithResult({
            UserResp.attentionUser(id, state)
        }, {
            if (it is CommonResult.Success) {
                mCurrentPos = position
                attentionUser.value = it.data
            }
        })
    }
}
