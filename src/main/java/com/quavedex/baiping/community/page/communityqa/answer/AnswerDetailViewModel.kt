/*
 * Loads one answer with getAnswerDetail, keeps it in mAnswerDetail and publishes it through
 * answerDetailLiveData. The follow, like and delete actions all work on that cached answer, so
 * each one does nothing until a load has succeeded. Follow and like change flags on the cached
 * object itself and post that same instance to their own LiveData. Because of this, every observer
 * holds one shared, mutable answer. The page-entry tracking event is sent only on the first
 * successful load.
 */
package com.quavedex.baiping.community.page.communityqa.answer

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.OneAnswer
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.route.BBRouteHelper

/**
 * 回答详情viewmodel
 */
class AnswerDetailViewModel: BaseViewModel() {

    /**
     * Resolved once when the ViewModel is built, then reused for every follow request.
     */
    private val mUserService = ARouter.getInstance().navigation(UserService::class.java)

    val answerDetailLiveData = MutableLiveData<OneAnswer>() //答案详情数据

    val followLiveData = MutableLiveData<OneAnswer>()

    val likeLiveData = MutableLiveData<OneAnswer>()

    val deleteLiveData = MutableLiveData<Boolean>()

    private var mAnswerDetail: OneAnswer? = null

    //获取回答详情
    fun getAnswerDetail(answerId: Int) {
        launchUIWithResult({ ContentResp.getAnswerInfo(answerId.toString()) }, {resp ->
            when(resp) {
                is CommonResult.Success -> {
                    // Tracking runs before the answer is cached; because of isFirst it sends its
                    // event only once per ViewModel, however many times the answer is reloaded.
                    sensorAnswerDetail(resp.data.oneAnswer)
                    mAnswerDetail = resp.data.oneAnswer
                    answerDetailLiveData.postValue(mAnswerDetail)
                }
                is CommonResult.BusinessError -> {
                    toastError(resp.message)
                }
                is CommonResult.NetWorkError -> {
                    showNetWorkError(resp.exception)
                }
            }
        })
    }

    //关注/取消关注
    fun followAction() {
        val detail = mAnswerDetail ?: return
        // Requests the opposite of the current state: isCare 0 sends 1, and any other value sends
        // 0.
        val followType = if (detail.isCare == 0) 1 else 0  //0取消关注 1关注

        launchUINoLoadingWithResult({ mUserService.attentionUser(detail.answer_user_id, followType) }) {resp ->
            when(resp) {
                is CommonResult.Success -> {
                    // Called before the toggle below, so it receives the type that was requested.
                    sensorFollowEvent(followType)

                    // The local flag changes only after the server confirms, so a business error
                    // leaves isCare as it was.
                    if (detail.isCare == 0) detail.isCare = 1
                    else detail.isCare = 0
                    followLiveData.postValue(detail)
                }
                is CommonResult.BusinessError -> {
                    toastError(resp.message)
                }
            }
        }
    }

    //赞同/已赞同
    fun likeAction() {
        val detail = mAnswerDetail ?: return
        // The same call is used for both like and unlike; only the local state decides which way
        // the flags move.
        launchUINoLoadingWithResult({ ContentResp.addQuoraLike(detail.answerId, 2) }) {resp ->
            when(resp) {
                is CommonResult.Success -> {
                    // Flips the state from what it was before the request: isLike 0 with likeNum 5
                    // becomes isLike 1 with likeNum 6, and any nonzero isLike drops the count by
                    // one.
                    if (detail.isLike == 0) {
                        detail.isLike = 1
                        detail.likeNum += 1
                    }else {
                        detail.isLike = 0
                        detail.likeNum -= 1
                    }
                    likeLiveData.postValue(detail)
                }
                is CommonResult.BusinessError -> {
                    toastError(resp.message)
                }
            }
        }
    }

    fun deleteAction() {
        val detail = mAnswerDetail ?: return
        launchUINoLoadingWithResult({ ContentResp.deleteAnswer(detail.answerId) }) {resp ->
            when(resp) {
                is CommonResult.Success -> {
                    // Only signals success; the cached answer stays in mAnswerDetail, so later
                    // actions would still target it.
                    deleteLiveData.postValue(true)
                }
                is CommonResult.BusinessError -> {
                    toastError(resp.message)
                }
            }
        }
    }

    /**
     * Kept per ViewModel instance, so refreshing the detail does not send the page-entry event
     * again.
     */
    private var isFirst = true
    //神策-回答详情
    private fun sensorAnswerDetail(detail: OneAnswer) {
        if (isFirst) {
            CommunityTrackerHelper.communityIntoContentPage(
                    detail.answerId.toString(),
                    detail.answer_content,
                    "4",
                    BBRouteHelper.getSourceUrl())
            isFirst = false
        }
    }

    //神策-回答详情文章关注
    private fun sensorFollowEvent(isFollow: Int) {
        CommunityTrackerHelper.followClick("回答详情", if (isFollow == 1) "关注" else "取消关注")
    }

}
