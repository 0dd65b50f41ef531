/*
 * Loads comment-type remind messages from the local message database one page at a time and
 * publishes them through separate LiveData for refresh and load-more results. fetchMessages runs
 * the query on the IO dispatcher and keeps the next page in mCurrentPage. It uses mFetchGeneration
 * to drop results from loads that a later refresh has overtaken. An empty page is reported through
 * the matching no-more-data LiveData instead of a list.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.RemindMessageType
import com.quavedex.modulecommon.page.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentMessageViewModel : BaseViewModel() {

    val refreshLiveData = MutableLiveData<List<RemindMessageEntity>>()
    /**
     * Receives only a true marker when a refresh finds no messages, so observers should treat any
     * value as the signal.
     */
    val refreshNoMoreDataLiveData = MutableLiveData<Any>()

    val loadMoreLiveData = MutableLiveData<List<RemindMessageEntity>>()
    val loadMoreNoMoreDataLiveData = MutableLiveData<Any>()

    private var mCurrentPage = 0
    /**
     * Raised on every refresh; each load compares its captured copy against it to tell whether a
     * newer refresh has overtaken it.
     */
    private var mFetchGeneration = 0

    // mark a message as read
    fun makeMessageRead(messageId: Long) {
        BBMessageClient.messageDatabaseHelper.makeRemindMessageRead(messageId)
    }

    fun fetchMessages(isRefresh: Boolean) {
        if (isRefresh) {
            mCurrentPage = 0
            mFetchGeneration += 1
        }
        // Generation and page are copied before launching, so the coroutine queries the page that
        // was current at call time. Example: a refresh resets the page to 0, and a non-empty
        // result moves it to 1 for the next load-more.
        val generation = mFetchGeneration
        val page = mCurrentPage
        viewModelScope.launch {
            val remindMessages = withContext(Dispatchers.IO) {
                BBMessageClient.messageDatabaseHelper.fetchRemindMessagesByType(
                    RemindMessageType.Comment.pbValue,
                    page
                )
            }
            if (generation != mFetchGeneration) {
                // A later refresh has started again from page 0, so this result is outdated.
                return@launch
            }
            if (remindMessages.isNotEmpty()) {
                mCurrentPage += 1
                if (isRefresh) {
                    refreshLiveData.postValue(remindMessages)
                } else {
                    loadMoreLiveData.postValue(remindMessages)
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
