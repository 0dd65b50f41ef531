/*
 * Supplies the video detail screen with network results through LiveData fields. Detail and
 * video-auth loads hand a ContentResp call and a target LiveData to BaseViewModel's launchUI2.
 * Like toggling and deletion go through the UserService obtained from ARouter and publish only on
 * CommonResult.Success. mWineWordDetailEntity holds the entity last changed by a successful like
 * toggle.
 */
package com.quavedex.baiping.community.page.winewordvideodetail

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.WineWordVideoAuth
import com.quavedex.baiping.community.entity.response.WineWordWrapper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

class VideoWineWordDetailViewModel : BaseViewModel() {
    private val mUserService = ARouter.getInstance().navigation(UserService::class.java)
    val wineWordWrapper = MutableLiveData<CommonResult<WineWordWrapper>>()
    val wineWordVideoAuth = MutableLiveData<CommonResult<WineWordVideoAuth>>()
    val updateLikeArticleEntity = MutableLiveData<CommonResult<IntegralMsgEntity>>()
    val deleteResult = MutableLiveData<CommonResult<Any>?>()

    var mWineWordDetailEntity: WineWordWrapper.WineWordDetailEntity? = null
    fun getWineWordDetail(wineWordId: Int, recommendType: String) {
        launchUI2({ ContentResp.getWineWordDetail(wineWordId, recommendType) }, wineWordWrapper)
    }
    fun getWineWordVideoDetail(mVideoId: String?) {
        // TextUtils.isEmpty is true for both null and "", so the !! below never sees null.
        if (TextUtils.isEmpty(mVideoId)) return
        launchUI2({ ContentResp.getWineWordVideoDetail(mVideoId!!) }, wineWordVideoAuth)
    }

    fun updateLikeState(mWineWordDetailEntity: WineWordWrapper.WineWordDetailEntity) {
        launchUINoLoadingWithResult({
            mUserService.updateLikeState(mWineWordDetailEntity.id, 6, 1)
        }, {
            // Only a success flips the state locally, and the passed entity is changed in place.
            // For example, likeFlag 1 with likeTimes 10 becomes 0 and 9, while any other flag with
            // likeTimes 10 becomes 1 and 11.
            if (it is CommonResult.Success) {
                if (mWineWordDetailEntity.likeFlag == 1) {
                    mWineWordDetailEntity.likeFlag = 0
                    mWineWordDetailEntity.likeTimes -= 1
                } else {
                    mWineWordDetailEntity.likeFlag = 1
                    mWineWordDetailEntity.likeTimes += 1
                }
                // The qualified this is needed because the parameter shadows this property.
                this@VideoWineWordDetailViewModel.mWineWordDetailEntity = mWineWordDetailEntity
                updateLikeArticleEntity.value = it
            }
        })
    }


    fun deleteArticle(id: Int) {
        launchUIWithResult({
            mUserService.deleteArticle(id)
        }, {
            // Failures publish nothing to deleteResult.
            if (it is CommonResult.Success) {
                deleteResult.value = it
            }
        })
    }

}
