/*
 * Holds the answer search state. currentPage is the page to fetch, and searchQuora receives each
 * result. The fragment observes searchQuora, and canLoadMore reads it back to decide whether
 * paging continues.
 */
package com.quavedex.baiping.community.page.search.fragment

import androidx.lifecycle.MutableLiveData
import com.quavedex.baiping.community.entity.Quoras
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class SearchAnswersViewModel : BaseViewModel() {

    val searchQuora = MutableLiveData<CommonResult<Quoras>>()
    /***
        分页
         */
    val currentPage = MutableLiveData<Int>()


    /***
        按关键词搜索问答，页码在发起请求时确定
         */
    fun getSearchQuora(keyWord: String) {
        val page = currentPage.value ?: 1
        launchUINoLoading2(
            { ContentResp.getSearchQuora(keyWord, page) },
            searchQuora
        )
    }

    /**
     * A missing totalPage, or a latest result that is not a Success, counts as 0, giving
     * false.
     */
    fun canLoadMore(): Boolean {
        // Example: page 2 with totalPage 3 gives true, while page 3 gives false.
        return (currentPage.value ?: 1) <
                ((searchQuora.value as? CommonResult.Success<Quoras>)?.data?.pageBean?.totalPage?:0)
    }

}
