/*
 * Reads remind messages of one type from the local message database, one page at a time, for
 * RemindMessagesFragment. fetchMessages queries the current page on the IO dispatcher. It then
 * posts the rows to the refresh or load-more LiveData, or signals that there is no more data when
 * the page is empty.
 */
package com.quavedex.baiping.modulemessage.page.remindmessages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.modulecommon.page.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemindMessagesViewModel : BaseViewModel() {
    val refreshLiveData = MutableLiveData<List<RemindMessageEntity>>()
    val refreshNoMoreDataLiveData = MutableLiveData<Any>()

    val loadMoreLiveData = MutableLiveData<List<RemindMessageEntity>>()
    val loadMoreNoMoreDataLiveData = MutableLiveData<Any>()

    /**
     * Index of the next page to query, starting at 0. It grows by one only after a non-empty page,
     * so an empty result is retried at the same index.
     */
    internal var mCurrentPage = 0

    fun fetchMessages(messageType: Int, isRefresh: Boolean) {
        if (isRefresh) {
            mCurrentPage = 0
        }

        viewModelScope.launch {
            val messages = withContext(Dispatchers.IO) {
                BBMessageClient.messageDatabaseHelper.fetchRemindMessagesByType(messageType, mCurrentPage)
            }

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
