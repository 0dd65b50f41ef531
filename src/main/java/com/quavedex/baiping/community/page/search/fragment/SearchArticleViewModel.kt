package com.quavedex.baiping.community.page.search.fragment

import androidx.lifecycle.MutableLiveData

import com.quavedex.baiping.community.entity.Article
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class SearchArticleViewModel : BaseViewModel() {
    val searchArticle = MutableLiveData<CommonResult<Article>>()
    val currentPage = MutableLiveData<Int>()

    public fun getSearchArticle(keyWord:String){
        // An unset page is requested as page 1.
        launchUINoLoading2({
            ContentResp.getSearchArticle(keyWord, currentPage.value?:1)
        },searchArticle)
    }

    // True once the current page has reached the last available page.
    public fun isLastPage():Boolean{
        val page = currentPage.value?:1
        // This compares page >= (totalPage ?: 0), so a missing pageBean ends paging. Example: page
        // 3 of 3 gives true. A stored non-Success result is treated like a missing pageBean.
        return page >= (searchArticle.value as? CommonResult.Success<Article>)?.data?.pageBean?.totalPage ?: 0
    }
}
