/*
 * Backs the search entrance page with three LiveData streams: hot and history searches fetched
 * through ContentResp by launchUINoLoading2, and brand suggestions read from the local
 * SearchDataBase. associationSearch runs sortList in viewModelScope, wraps each BrandEntity as a
 * SearchEntity, trims the result with getSearchList and posts it as CommonResult.Success.
 */
package com.quavedex.baiping.community.page.search.searchentrance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavedex.BaseApp
import com.quavedex.baiping.community.database.SearchDataBase
import com.quavedex.baiping.community.database.entity.BrandEntity
import com.quavedex.baiping.community.entity.SearchEntity
import com.quavedex.baiping.community.net.ContentResp
import com.quavedex.baseutils.utils.StringUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SearchEntranceViewModel : BaseViewModel() {

    fun associationSearch(content: String) {
        if (content.isBlank()) {
            // Blank input posts an empty list without touching the database.
            associationSearch.value = CommonResult.Success(mutableListOf())
        } else {
            viewModelScope.launch {
                var sortList = sortList(content)
                var list = arrayListOf<SearchEntity>().run {
                    sortList.forEach { this.add(SearchEntity(it.enBrand, it.cnBrand)) }
                    this
                }.toMutableList()
                associationSearch.value = CommonResult.Success(getSearchList(list))
            }
        }
    }

    //热门搜索
    val hotSearchList = MutableLiveData<CommonResult<List<String>>>()

    //历史搜索
    val historySearchList = MutableLiveData<CommonResult<List<String>>>()

    //自动关联搜索
    var associationSearch = MutableLiveData<CommonResult<MutableList<SearchEntity>>>()

    /**
     * 获取热门搜索
     */
    fun getHotSearch(type: Int) {
        launchUINoLoading2(
            { ContentResp.getHotSearch(type) }, hotSearchList
        )
    }

    /**
     * 获取历史搜索
     */
    fun getHistorySearch(type: Int) {
        launchUINoLoading2(
            { ContentResp.getHistorySearch(type) }, historySearchList
        )
    }

    // Keeps at most the first 10 entries
    private fun getSearchList(list: MutableList<SearchEntity>): MutableList<SearchEntity> {

        // Keeps indexes 0 to 9, so 15 matches become 10 and 4 stay 4.
        return list.filterIndexed { index, any -> index < 10 }.toMutableList()
    }

    private suspend fun sortList(content: String): MutableList<BrandEntity> {
        val list = mutableListOf<BrandEntity>()
        coroutineScope {
            val key = content.trim()
            val db =
                SearchDataBase.getInstance(BaseApp.INSTANCE).searchDao()
            // An English key searches both the English and Chinese columns; any other key searches
            // only the Chinese column.
            if (StringUtils.isEnglish(key)) {
                list.addAll(
                    db.selectByEnKey("%$key%")
                )
            }
            list.addAll(
                db.selectByCnKey("%$key%")
            )
            // Orders by where the key first occurs in cnBrand, so for key "ab" a brand "abc" (0)
            // precedes "xab" (1); brands whose cnBrand lacks the key get -1 and sort first.
            list.sortWith { o1, o2 ->
                o1.cnBrand.indexOf(key) - o2.cnBrand.indexOf(key)
            }
        }


        return list
    }
}
