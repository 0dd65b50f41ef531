/*
 * Loads like-type remind messages from the local database one page at a time, off the main thread,
 * and publishes the results to the fragment. A refresh restarts at page 0 and bumps a generation
 * counter so that results from earlier requests are discarded. Each non-empty page advances the
 * page index, while an empty page signals either an empty list or the end of loading.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.like

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.RemindMessageType
import com.quavedex.modulecommon.page.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 获赞
 */
class LikeMessageViewModel : BaseViewModel() {

    val refreshLiveData = MutableLiveData<List<RemindMessageEntity>>()
    val refreshNoMoreDataLiveData = MutableLiveData<Any>()
    val loadMoreLiveData = MutableLiveData<List<RemindMessageEntity>>()
    val loadMoreNoMoreDataLiveData = MutableLiveData<Any>()
    
    fun makeMessageRead(messageId: Long) {
        BBMessageClient.messageDatabaseHelper.makeRemindMessageRead(messageId)
    }

    /**
     * Index of the next page to request, which advances only when a page comes back non-empty.
     */
    private var mCurrentPage = 0
    private var mFetchGeneration = 0

    fun fetchMessages(isRefresh: Boolean) {
        if (isRefresh) {
            mCurrentPage = 0
            mFetchGeneration += 1
        }
        val generation = mFetchGeneration
        // Page and generation are captured before launching so the coroutine can compare against
        // the values from when it was requested. For example, if a load-more for page 2 is in
        // flight and a refresh moves the generation from 1 to 2, the page-2 result is dropped.
        val page = mCurrentPage
        viewModelScope.launch {
            val messages = withContext(Dispatchers.IO) {
                BBMessageClient.messageDatabaseHelper
                    .fetchRemindMessagesByType(RemindMessageType.Like.pbValue, page)
            }
            // A later refresh has started again from page 0, so this result is outdated.
            if (generation != mFetchGeneration) return@launch
            if (messages.isNotEmpty()) {
                mCurrentPage++
                if (isRefresh) {
                    refreshLiveData.postValue(messages)
                } else {
                    loadMoreLiveData.postValue(messages)
                }
            } else {
                if (isRefresh) {
                    refreshNoMoreDataLiveData.postValue(true)
                } else {
                    loadMoreNoMoreDataLiveData.postValue(true)
                }
            }
        }
    }
}
