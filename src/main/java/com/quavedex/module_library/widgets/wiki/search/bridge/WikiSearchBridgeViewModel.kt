/*
 * Backs a wiki search screen by loading search history and keyword-based association results
 * through LibraryRepository, posting each successful result to its LiveData. Network and business
 * errors are dropped, so observers simply see no new value. The keyword must be set with
 * updateKeyWord before fetchAssociationList, because the request reads the stored keyword when it
 * runs.
 */
package com.quavedex.module_library.widgets.wiki.search.bridge

import androidx.lifecycle.MutableLiveData

import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.module_library.entity.model.LibraryRepository
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class WikiSearchBridgeViewModel : BaseViewModel() {

    val searchHistoryLiveData = MutableLiveData<List<String>>()
    val associatedWikiListLiveData = MutableLiveData<List<EncyclopediaEntity.Encyclopedias>>()

    private var mKeyWord:String = ""

    fun fetchSearchHistory() {
        launchUINoLoadingWithResult(request = {
            LibraryRepository.fetchWikiSearchHistory()
        }, result = {
            when (it) {
                is CommonResult.Success -> {
                    searchHistoryLiveData.postValue(it.data)
                }
                // Errors are ignored
                is CommonResult.NetWorkError -> {}
                is CommonResult.BusinessError -> {}
            }
        }
        )
    }

    fun clearSearchHistory() {
        // Clears search content through BBLocalUtils only; searchHistoryLiveData is not updated,
        // so observers keep the old list until fetchSearchHistory runs again.
        BBLocalUtils.clearSearchContent(2)
    }

    fun updateKeyWord(keyWord:String) {
        mKeyWord = keyWord
    }

    fun fetchAssociationList() {
        // Always requests page 1 with 10 items, and an empty keyword is sent as is.
        launchUINoLoadingWithResult(request = {
            LibraryRepository.getSearchEncyclopedia(
                mKeyWord,
                1,
                10,
            )
        }, result = {
            when (it) {
                is CommonResult.Success -> {
                    // Only the encyclopediasList part of the response reaches observers.
                    associatedWikiListLiveData.postValue(it.data.encyclopediasList)
                }
                // Errors are ignored
                is CommonResult.NetWorkError -> {}
                is CommonResult.BusinessError -> {}
            }
        })
    }
}
