package com.quavedex.baiping.community.page.search.fragment

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.community.entity.SearchWineWord
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class SearchDynamicViewModel: BaseViewModel() {

    val searchWineTalk = MutableLiveData<CommonResult<SearchWineWord>>()
    val currentPage = MutableLiveData<Int>()

    fun getSearchWineTalk(keyWord: String) {
        val page = currentPage.value?:1
        launchUINoLoading2({ ContentResp.getSearchWineTalk(keyWord, page) }, searchWineTalk)
    }

    /**
     * True when no further page exists, e.g. totalPage 3 and page 3; missing totalPage counts as
     * 0, and so does a latest result that is not a Success.
     */
    fun isLastPage(): Boolean = (searchWineTalk.value as? CommonResult.Success<SearchWineWord>)?.data?.pageBean?.totalPage?:0 <= currentPage.value?:1
}
