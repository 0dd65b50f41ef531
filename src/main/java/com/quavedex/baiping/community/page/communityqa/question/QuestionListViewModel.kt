/*
 * Loads questions waiting for answers page by page for one label, using a server-returned lastId
 * as the cursor and keeping the accumulated list in mQuestionList. A refresh restarts the cursor
 * at 0 and replaces the list, while a load-more requests from the current cursor and appends.
 * Results, the more-pages flag and failures reach the fragment through four LiveData fields.
 * Successful loads also store a timestamp that the pull-to-refresh tracking event measures
 * against.
 */
package com.quavedex.baiping.community.page.communityqa.question

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.community.entity.InterlocutionWaitAnswer
import com.quavedex.baiping.community.entity.WaitAnswer
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class QuestionListViewModel : BaseViewModel() {
    /**
     * Paging cursor: 0 requests the first page, and -1 from the server means no pages remain.
     */
    private var mLastId = 0
    /**
     * The same list instance is posted on refresh and then appended to by load-more.
     */
    private var mQuestionList = mutableListOf<WaitAnswer>()
    private var mLabelId = 0

    //刷新回调
    val refreshQuestionLiveData = MutableLiveData<List<WaitAnswer>>()

    //加载更多后列表变化回调
    val questionListChangeLiveData = MutableLiveData<Boolean>()

    //是否还能加载更多
    val isLoadMoreEndLiveData = MutableLiveData<Boolean>()

    //加载失败回调，true 为刷新失败，false 为加载更多失败
    val loadQuestionFailedLiveData = MutableLiveData<Boolean>()
    /**
     * Only stores the label. The list is not reloaded until the next refresh or load-more request.
     */
    fun updateLabelId (labelId: Int){
        mLabelId = labelId
    }

    fun refreshQuestionList(isUserAction: Boolean = false) {
        if (isUserAction) {
            sensorRefreshEvent()
        }
        // Kept so a failed refresh can restore the old cursor, which lets load-more continue after
        // the list that is still shown.
        val previousLastId = mLastId
        mLastId = 0
        launchUINoLoadingWithResult({ ContentResp.getWaitForAnswerAll(mLastId,mLabelId) }) {
            when (it) {
                is CommonResult.Success -> {
                    saveRefreshTime()
                    // The non-null assertion throws if a success result carries no data.
                    val response: InterlocutionWaitAnswer = it.data!!
                    mLastId = response.lastId
                    mQuestionList.clear()
                    response.waitAnswer?.let { data -> if (data.isNotEmpty()) mQuestionList.addAll(data) }
                    refreshQuestionLiveData.postValue(mQuestionList)
                    // Posts true while another page exists. For example, lastId 40 gives true and
                    // lastId -1 gives false.
                    isLoadMoreEndLiveData.postValue(mLastId != -1)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                    mLastId = previousLastId
                    loadQuestionFailedLiveData.postValue(true)
                }
                is CommonResult.NetWorkError -> {
                    showNetWorkError(it.exception)
                    mLastId = previousLastId
                    loadQuestionFailedLiveData.postValue(true)
                }
            }
        }
    }

    fun loadMoreQuestion() {
        launchUINoLoadingWithResult({ ContentResp.getWaitForAnswerAll(mLastId,mLabelId) }) {
            when (it) {
                is CommonResult.Success -> {
                    saveRefreshTime()
                    val response: InterlocutionWaitAnswer = it.data!!
                    mLastId = response.lastId
                    // A null or empty page leaves the list unchanged, but the cursor and the
                    // more-pages flag are still updated.
                    response.waitAnswer?.let { data -> if (data.isNotEmpty()) mQuestionList.addAll(data) }
                    questionListChangeLiveData.postValue(true)
                    isLoadMoreEndLiveData.postValue(mLastId != -1)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                    loadQuestionFailedLiveData.postValue(false)
                }
                is CommonResult.NetWorkError -> {
                    loadQuestionFailedLiveData.postValue(false)

                }
            }
        }
    }

    /**
     * 下拉刷新埋点
     */
    private fun sensorRefreshEvent() {
        // Elapsed milliseconds since the last successful load. Dividing by 1000 truncates to whole
        // seconds, so 90,500 ms becomes 90.
        val refreshTime = System.currentTimeMillis() - BBLocalUtils.getLong(
            "COMMUNITY_INTERLOCUTION_REFRESH_TIME")
        CommunityTrackerHelper.pullToRefreshCommunity((refreshTime / 1000),
            "问答")
    }

    /**
     * Called on every successful refresh or load-more, so the tracked interval starts from
     * whichever of them succeeded last.
     */
    private fun saveRefreshTime() {
        BBLocalUtils.putLong("COMMUNITY_INTERLOCUTION_REFRESH_TIME", System.currentTimeMillis())
    }
}
