/*
 * Loads the current user's follow notifications page by page, using mLastId as a cursor.
 * refreshMessages resets the cursor to 0, and loadMoreMessages keeps the value left by the last
 * successful response. Both pass the cursor to MessageResp.getFollow and, on success, store the
 * returned lastId for the next request. Results and failures go to separate LiveData pairs, so the
 * screen can tell a refresh from a page append.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.follow

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.modulemessage.entity.response.FansListWrapper
import com.quavedex.baiping.modulemessage.net.MessageResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel
import com.quavedex.modulecommon.utils.CommonSupport

class FollowMessageViewModel : BaseViewModel() {
    /**
     * Cursor shared by both loaders; 0 asks for the first page, and only a successful response
     * moves it forward.
     */
    private var mLastId = 0

    val refreshLiveData = MutableLiveData<FansListWrapper>()
    val refreshFailedLiveData = MutableLiveData<Boolean>()
    val loadMoreLiveData = MutableLiveData<FansListWrapper>()
    val loadMoreFailedLiveData = MutableLiveData<Boolean>()

    fun refreshMessages() {
        // Resetting before the request means a refresh always starts from the top, even after
        // several load-more calls.
        mLastId = 0
        val userId = CommonSupport.getUserId()
        launchUINoLoadingWithResult({
            MessageResp.getFollow(userId,mLastId)
        }) {
            when (it) {
                is CommonResult.Success -> {
                    // A failed request leaves the cursor unchanged, so the next load-more asks for
                    // the same page again.
                    mLastId = it.data.lastId
                    refreshLiveData.postValue(it.data)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                    refreshFailedLiveData.postValue(true)
                }
                is CommonResult.NetWorkError -> {
                    showNetWorkError(it.exception)
                    refreshFailedLiveData.postValue(true)
                }
            }
        }
    }

    fun loadMoreMessages() {
        val userId = CommonSupport.getUserId()
        launchUINoLoadingWithResult({
            MessageResp.getFollow(userId,mLastId)
        }) {
            when (it) {
                is CommonResult.Success -> {
                    mLastId = it.data.lastId
                    loadMoreLiveData.postValue(it.data)
                }
                is CommonResult.BusinessError -> {
                    toastError(it.message)
                    loadMoreFailedLiveData.postValue(true)
                }
                is CommonResult.NetWorkError -> {
                    // Unlike a refresh failure, a network error here only posts the failure flag
                    // and shows no network-error prompt.
                    loadMoreFailedLiveData.postValue(true)
                }
            }
        }
    }
}
