/*
 * Backs a wine word detail screen and publishes each network result through LiveData for the UI to
 * observe. Loading fills wineWordWrapper, while the like, follow and delete actions go through the
 * user service obtained from the router. The like and follow toggles change the passed entity in
 * place, and only after a successful response, so the UI can redraw from that same entity.
 */
package com.quavedex.baiping.community.page.wineword

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.event.AttentionUserEvent
import com.quavedex.baiping.community.entity.response.WineWordWrapper
import com.quavedex.baiping.community.entity.response.WineWordWrapper.WineWordDetailEntity
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

import org.greenrobot.eventbus.EventBus

class WineWordViewModel : BaseViewModel() {
    /**
     * Resolved once, when the view model is constructed, and shared by all three actions.
     */
    private val mUserService = ARouter.getInstance().navigation(UserService::class.java)

    val wineWordWrapper = MutableLiveData<CommonResult<WineWordWrapper>>()
    var mWineWordDetailEntity: WineWordDetailEntity? = null
    var getComment: Boolean = false
    /**
     * Holds the last follow value that succeeded, and stays 0 until attentionUser succeeds.
     */
    var followFlag: Int = 0

    val updateLikeArticleEntity =
        MutableLiveData<CommonResult<IntegralMsgEntity>>()
    val deleteResult =
        MutableLiveData<CommonResult<Any>>()

    val attentionUserEntity: MutableLiveData<CommonResult<IntegralMsgEntity>> = MutableLiveData()

    fun getWineWordDetail(wineWordId: Int, getComment: Boolean, recommendType: String) {
        // Stored before the request so that observers of wineWordWrapper can read the flag once
        // the result arrives.
        this.getComment = getComment
        launchUI2({
            ContentResp.getWineWordDetail(wineWordId, recommendType)
        }, wineWordWrapper)
    }

    fun updateLikeState(mWineWordDetailEntity: WineWordDetailEntity) {
        launchUINoLoadingWithResult({
            mUserService.updateLikeState(mWineWordDetailEntity.id, 0, 1)
        }, { result ->
            if (result is CommonResult.Success) {
                // Flips the local state. For example, likeFlag 1 with likeTimes 5 becomes 0 and 4,
                // and any other flag becomes 1 with the count raised by one.
                if (mWineWordDetailEntity.likeFlag == 1) {
                    mWineWordDetailEntity.likeFlag = 0
                    mWineWordDetailEntity.likeTimes--
                } else {
                    mWineWordDetailEntity.likeFlag = 1
                    mWineWordDetailEntity.likeTimes++
                }
                // Kept before the result is posted so that observers see the updated flag and
                // count.
                this.mWineWordDetailEntity = mWineWordDetailEntity
                updateLikeArticleEntity.value = result
            }
        })
    }

    fun deleteArticle(id: Int) {
        launchUIWithResult({
            mUserService.deleteArticle(id)
        }, { result ->
            if (result is CommonResult.Success) {
                // Failures are not posted, so observers only ever receive successful deletions.
                deleteResult.value = result
            }
        })
    }

    fun attentionUser(entity: WineWordDetailEntity) {
        // A null flag counts as not followed, so the request asks for 1.
        val oldFollowFlag = entity.followFlag ?: 0
        val newFollowFlag = if (oldFollowFlag == 0) 1 else 0
        launchUINoLoadingWithResult({
            mUserService.attentionUser(entity.memberId, newFollowFlag)
        }, { result ->
            if (result is CommonResult.Success) {
                EventBus.getDefault().post(AttentionUserEvent())
                // These run after the event is posted and only on Success.
                followFlag = newFollowFlag
                entity.followFlag = newFollowFlag
            }
            // Unlike the like and delete actions, failures are posted here too.
            attentionUserEntity.value = result
        })
    }
}
