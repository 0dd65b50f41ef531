/*
 * Loads a page of wine comments and toggles the like state of single comments, publishing the
 * outcomes through LiveData. The paging and sort fields are set by callers before getCommentList
 * runs, and are read when the request is built. Successful pages go to mWineEvaluationWrapper and
 * network failures go to netWorkError. A changed comment goes to mWineEvaluationEntity.
 */
package com.quavedex.baiping.community.page.communitywinecomment

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.response.WineEvaluationWrapper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

class CommunityWineCommentViewModel : BaseViewModel() {
    private val mUserService = ARouter.getInstance().navigation(UserService::class.java)

    val mRefresh = MutableLiveData<Int>()

    val mLastId = MutableLiveData<Int>()

    val mSortType = MutableLiveData<Int>()

    val mWineEvaluationWrapper = MutableLiveData<WineEvaluationWrapper>()

    val mWineEvaluationEntity = MutableLiveData<WineEvaluationWrapper.WineEvaluationEntity>()

    val netWorkError=MutableLiveData<Exception>()


    fun getCommentList() {
        launchUINoLoadingWithResult(
            request = {
                ContentResp.getCommunityWineCommentList(
                    mLastId.value ?: 0,
                    mRefresh.value ?: 0,
                    mSortType.value ?: 1
                )
            },
            result = {
                if (it is CommonResult.Success) {
                    // CommonResult variants other than Success and NetWorkError are ignored, so
                    // observers get no update for them.
                    mWineEvaluationWrapper.value = it.data
                } else if (it is CommonResult.NetWorkError) {
                    netWorkError.postValue(it.exception)
                }
            }
        )
    }

    //点赞
    fun updateLike(entity: WineEvaluationWrapper.WineEvaluationEntity) {
        launchUINoLoadingWithResult(
            request = {
                mUserService.updateLikeState(entity.id, 6, 1)
            },
            result = {
                if (it is CommonResult.Success) {
                    // The like state is flipped locally only after the server accepts the change,
                    // and any flag other than 1 counts as not liked. For example, flag 1 with 5
                    // likes becomes flag 0 with 4 likes.
                    if (entity.likeFlag == 1) {
                        entity.likeFlag = 0
                        entity.likeTimes -= 1
                    } else {
                        entity.likeFlag = 1
                        entity.likeTimes += 1
                    }
                    // The same mutated object is set again so that observers are notified of the
                    // change made in place.
                    mWineEvaluationEntity.value = entity
                }
            }
        )
    }
}
