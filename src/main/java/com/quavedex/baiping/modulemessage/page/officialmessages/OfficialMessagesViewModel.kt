package com.quavedex.baiping.modulemessage.page.officialmessages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quavedex.baiping.modulemessage.entity.OfficialMessageEntity
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.modulecommon.page.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads pages of official messages from the local database on the IO dispatcher and posts each
 * result to the LiveData that fits it: refresh or load-more, with data or empty.
 */
class OfficialMessagesViewModel : BaseViewModel() {
    val refreshLiveData: MutableLiveData<List<OfficialMessageEntity>> = MutableLiveData()
    val refreshNoMoreDataLiveData: MutableLiveData<Any> = MutableLiveData()
    val loadMoreLiveData: MutableLiveData<List<OfficialMessageEntity>> = MutableLiveData()
    val loadMoreNoMoreDataLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * mCurrentPage is the index of the next page to fetch. It goes up only after a non-empty page.
     */
    internal var mCurrentPage = 0

    /**
     * For example, a refresh sets the page to 0, fetches page 0 and, if that page has rows, moves
     * the page to 1, so the next load-more asks for page 1. An empty page leaves the index where
     * it is, so a later load-more asks for the same page again.
     */
    fun fetchMessages(userType: String, isRefresh: Boolean) {
        if (isRefresh) {
            mCurrentPage = 0
        }
        viewModelScope.launch {
            val messages = withContext(Dispatchers.IO) {
                BBMessageClient.messageDatabaseHelper.fetchOfficialMessages(userType, mCurrentPage)
            }

            if (messages.isNotEmpty()) {
                mCurrentPage++
                if (isRefresh) {
                    // postValue can be called from any thread and hands the value to observers on
                    // the main thread.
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
