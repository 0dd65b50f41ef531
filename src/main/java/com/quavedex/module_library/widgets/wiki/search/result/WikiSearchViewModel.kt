/*
 * Holds LiveData for a paged encyclopedia keyword search and for a check on whether a card is
 * included. Both are fetched through the ContentService that ARouter supplies. Callers set
 * mCurrentPage before searching and read isLastPage only after a search result arrives.
 */
package com.quavedex.module_library.widgets.wiki.search.result

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.page.BaseViewModel

class WikiSearchViewModel : BaseViewModel() {
    private val mContentService: ContentService = ARouter.getInstance().navigation(ContentService::class.java)
    var mEncyclopedia = MutableLiveData<CommonResult<EncyclopediaEntity>>()
    var mCurrentPage = MutableLiveData<Int>()
    var mIncluded = MutableLiveData<CommonResult<Any>>()

    fun getSearchEncyclopedia(keyWord: String, showCount: Int) {
        launchUINoLoading2(
            {
                mContentService.getSearchEncyclopedia(
                    keyWord,
                    mCurrentPage.value ?: 1,
                    showCount
                )
            }, mEncyclopedia
        )
    }

    /**
     * 百科是否收录该名片
     */
    fun getIncluded(name: String) {
        launchUINoLoading2(
            { mContentService.getIncluded(name) },
            mIncluded
        )
    }

    /**
     * Needs a Success in mEncyclopedia, or the cast throws; page 3 with totalPage 3 gives true,
     * and a missing totalPage becomes 0, so it also gives true.
     */
    fun isLastPage(): Boolean = (mCurrentPage.value ?: 1) >= (mEncyclopedia.value as CommonResult.Success<EncyclopediaEntity>).data.pageInfo?.totalPage ?: 0
}
