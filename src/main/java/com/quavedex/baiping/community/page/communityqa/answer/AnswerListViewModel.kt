/*
 * Backs a paged list of hot Q&A answers filtered by a label id, fetching pages through
 * ContentResp.getHotAnswers and publishing results through LiveData for the UI to observe.
 * refreshAnswerList rebuilds the cached list from page id "0", while loadMoreAnswer appends the
 * page after the lastId cursor stored by the previous response. Both record a refresh timestamp in
 * local storage, and a user-started refresh reads it to report the interval since the last one.
 * followAction toggles following of an answer's author through UserService and flips the item's
 * flag on success.
 */
package com.quavedex.baiping.community.page.communityqa.answer

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.community.entity.HotInterlocutionItem
import com.quavedex.baiping.community.entity.HotInterlocutionItemList
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.UserService
import com.quavedex.modulecommon.page.BaseViewModel

class AnswerListViewModel : BaseViewModel(){

    private var mRefreshCount: Int = 0
    private val mUserService = ARouter.getInstance().navigation(UserService::class.java)  //用户信息service

    /**
     * Paging cursor taken from each response's lastId, with null turned into "0"; "-1" means the
     * server has no further pages.
     */
    private var mLastId: String = ""  //＂-1＂  标识已无更多数据了
    /**
     * A refresh clears and refills this list and a load-more appends to it. The same instance is
     * posted to refreshAnswerListLiveData, so observers holding it see appended items once
     * answerListChangeLiveData fires.
     */
    private val mAnswerList: MutableList<HotInterlocutionItem> = arrayListOf()
    /**
     * Only read when the next request is built; changing it does not reload the list.
     */
    private var mLabelId: Int =0

    val refreshAnswerListLiveData: MutableLiveData<List<HotInterlocutionItem>> = MutableLiveData()
    val answerListChangeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Posts true while more pages remain, that is while the cursor is not "-1".
     */
    val isLoadMoreEndLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val followActionLiveData: MutableLiveData<HotInterlocutionItemList> = MutableLiveData()
    /**
     * Posts true when a refresh fails and false when a load-more fails, so one observer can tell
     * the two cases apart.
     */
    val loadAnswerFailedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun refreshAnswerList(isUserAction: Boolean = false) {
        // Only refreshes the user started are reported to tracking, and this runs before the new
        // timestamp is saved, so the interval still spans back to the previous refresh.
        if(isUserAction) sensorsRefreshData()
        val firstPageId = "0"
        launchUINoLoadingWithResult(request = { ContentResp.getHotAnswers(firstPageId,mRefreshCount,mLabelId) },
            result = {
                if (it is CommonResult.Success) {
                    saveRefreshTime()
                    val answerResp = it.data
                    mLastId = answerResp.lastId ?: "0"

                    mAnswerList.clear()
                    answerResp.hotAll?.let { list ->
                        if (list.isNotEmpty()) {
                            mAnswerList.addAll(list)
                        }
                    }
                    // Posts the same mutable list instance kept in this class, not a copy.
                    refreshAnswerListLiveData.postValue(mAnswerList)
                    // For example, a lastId of "-1" posts false, and "0" or any other cursor posts
                    // true.
                    isLoadMoreEndLiveData.postValue(mLastId != "-1")
                } else if (it is CommonResult.BusinessError) {
                    toastError(it.message)
                    loadAnswerFailedLiveData.postValue(true)
                } else if (it is CommonResult.NetWorkError) {
                    showNetWorkError((it.exception))
                    loadAnswerFailedLiveData.postValue(true)
                }
            })
    }

    fun loadMoreAnswer(){
        launchUINoLoadingWithResult(request = { ContentResp.getHotAnswers(mLastId,mRefreshCount,mLabelId) },
            result = {
                if (it is CommonResult.Success) {
                    saveRefreshTime()
                    val data = it.data
                    mLastId = data.lastId ?: "0"
                    data.hotAll?.let { list ->
                        if (list.isNotEmpty()) {
                            mAnswerList.addAll(list)
                        }
                    }
                    answerListChangeLiveData.postValue(true)
                    isLoadMoreEndLiveData.postValue(mLastId != "-1")
                } else if (it is CommonResult.BusinessError) {
                    toastError(it.message)
                    loadAnswerFailedLiveData.postValue(false)
                } else if (it is CommonResult.NetWorkError) {
                    loadAnswerFailedLiveData.postValue(false)
                }
            }
        )
    }

    fun updateLabelId(labelId:Int){
        this.mLabelId = labelId
    }

    /**
     * 关注/取关
     */
    fun followAction(item: HotInterlocutionItemList) {
        val goodUserId = item.good_user_id ?: "0"
        // A null isFollow counts as "0". Only "1" gives type 0 (unfollow); every other value gives
        // type 1 (follow).
        val type = if(item.isFollow ?: "0" != "1"){
            1  //关注
        }else{
            0  //取关
        }
        launchUINoLoadingWithResult(
            {
                mUserService.attentionUser(goodUserId,type)
            },
            {
                if(it is CommonResult.Success){
                    sensorFollowAction(if (type == 1) "1" else "0")
                    // Flips the local flag to match the toggle that just succeeded. Null and "0"
                    // become "1", and any other value becomes "0".
                    if((item.isFollow ?: "0") == "0"){
                        item.isFollow = "1"
                    }else{
                        item.isFollow = "0"
                    }
                    followActionLiveData.postValue(item)
                    // Shows the integralMsg text from the follow response through the toast
                    // helper.
                    toastError(it.data.integralMsg)
                }else if(it is CommonResult.BusinessError){
                    toastError(it.message)
                }else if(it is CommonResult.NetWorkError){
                }
            }
        )
    }

    private fun sensorFollowAction(isFollow:String){
        val followAction = if (isFollow == "1") {
            "关注"
        } else {
            "取消关注"
        }
        CommunityTrackerHelper.followClick(
            source_page = "优质答主",
            operation_type = followAction
        )
    }

    private fun saveRefreshTime() {
        // Uses the same key that sensorsRefreshData reads, so each successful load resets the base
        // of the next refresh interval.
        BBLocalUtils.putLong("COMMUNITY_INTERLOCUTION_REFRESH_TIME", System.currentTimeMillis())
    }

    private fun sensorsRefreshData() {
        // 計算上次刷新到此次刷新的時間

        val refreshDuration =
            System.currentTimeMillis() - BBLocalUtils.getLong("COMMUNITY_INTERLOCUTION_REFRESH_TIME")

        // 埋點: 下拉刷新
        CommunityTrackerHelper.pullToRefreshCommunity(
            intervalTime = refreshDuration / 1000,
            tabName = "问答"
        )
    }
}
