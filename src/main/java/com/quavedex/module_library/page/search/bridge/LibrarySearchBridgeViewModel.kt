/*
 * Loads the hot searches, the search history and the keyword suggestions through LibraryRepository
 * and publishes each into its own LiveData for the page to observe. The three fetches share one
 * pattern: on CommonResult.Success the data is posted, and on any other result nothing is posted,
 * so observers keep their previous list. The suggestion fetch reads the keyword stored by
 * updateKeyWord, so updateKeyWord must be called first.
 */
package com.quavedex.module_library.page.search.bridge

import androidx.lifecycle.MutableLiveData

import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.module_library.entity.model.LibraryRepository
import com.quavedex.module_library.entity.model.bean.WineEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class LibrarySearchBridgeViewModel : BaseViewModel() {

    /**
     * Starts empty and changes only through updateKeyWord, so fetchAssociationList sends an empty
     * keyword until then.
     */
    private var mKeyWord = ""

    /**
     * 热门搜索
     */
    val hotSearchLiveData = MutableLiveData<List<String>>()

    /**
     * 搜索历史
     */
    val historySearchLiveData = MutableLiveData<List<String>>()

    /**
     * 联想列表
     */
    val associatedWineListLiveData = MutableLiveData<List<WineEntity>>()

    /**
     * 获取热门搜索
     */
    fun fetchHotSearch() {
        launchUINoLoadingWithResult({
            LibraryRepository.fetchLibraryHotSearch()
        }, {
            if (it is CommonResult.Success) {
                hotSearchLiveData.postValue(it.data)
            }
        })
    }

    /**
     * 获取搜索历史
     */
    fun fetchHistorySearch() {
        launchUINoLoadingWithResult({
            LibraryRepository.fetchLibrarySearchHistory()
        }, {
            if (it is CommonResult.Success) {
                historySearchLiveData.postValue(it.data)
            }
        })
    }

    /**
     * 获取联想列表
     */
    fun fetchAssociationList() {
        launchUINoLoadingWithResult({
            // Reads mKeyWord when the block runs, not when fetchAssociationList is called.
            LibraryRepository.fetchAssociatedWineList(mKeyWord)
        }, {
            if (it is CommonResult.Success) {
                // postValue can be called from any thread; if several values are posted before the
                // main thread handles them, observers see only the last one.
                associatedWineListLiveData.postValue(it.data)
            }
        })
    }

    /**
     * 清除搜索历史
     */
    fun clearHistorySearch() {
        // The clear call runs synchronously before the refetch, so the refetch reads history after
        // it has been cleared.
        BBLocalUtils.clearSearchContent(1)
        fetchHistorySearch()
    }

    /**
     * 更新搜索框的输入
     */
    fun updateKeyWord(keyWord: String) {
        mKeyWord = keyWord
    }
}
