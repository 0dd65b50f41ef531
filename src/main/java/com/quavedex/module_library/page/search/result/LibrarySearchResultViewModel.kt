/*
 * Backs a library search-result screen. It keeps the keyword, the selected category, the discrete
 * and range filters, the loaded wine list and a page cursor, and publishes all results through
 * LiveData. fetchCategoryList loads the categories for the keyword and then signals a refresh.
 * updateCategory loads that category's filters. fetchWineList reloads page 1, and
 * fetchMoreWineList appends the page held in mCurrentPage. Filter and keyword setters only change
 * state and emit signals, so a list is fetched only when fetchWineList or fetchMoreWineList is
 * called.
 */
package com.quavedex.module_library.page.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quavedex.module_library.entity.Depot
import com.quavedex.module_library.entity.model.LibraryRepository
import com.quavedex.module_library.entity.model.bean.FilterEntity
import com.quavedex.module_library.entity.model.bean.FilterList
import com.quavedex.module_library.entity.model.bean.SizerList
import com.quavedex.module_library.entity.pagebean.CategoryEntity
import com.quavedex.module_library.entity.pagebean.SearchResultLiveDataBean
import com.quavedex.module_library.entity.pagebean.UpdateCategoryLiveDataBean
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.page.BaseViewModel

class LibrarySearchResultViewModel : BaseViewModel() {
    private val _categoryListLiveData = MutableLiveData<List<CategoryEntity>>(listOf())
    val categoryListLiveData: LiveData<List<CategoryEntity>> get() = _categoryListLiveData
    private val _filterLiveData = MutableLiveData<Pair<List<CategoryEntity>, FilterEntity>>()
    val filterLiveData: LiveData<Pair<List<CategoryEntity>, FilterEntity>> get() = _filterLiveData
    private val _refreshWineListLiveData = MutableLiveData<SearchResultLiveDataBean>()
    val refreshWineListLiveData: LiveData<SearchResultLiveDataBean> get() = _refreshWineListLiveData
    private val _refreshFailedLiveData = MutableLiveData<Boolean>()
    val refreshFailedLiveData: LiveData<Boolean> get() = _refreshFailedLiveData
    private val _loadMoreWineListLiveData = MutableLiveData<SearchResultLiveDataBean>()
    val loadMoreWineListLiveData: LiveData<SearchResultLiveDataBean> get() = _loadMoreWineListLiveData
    private val _loadMoreFailedLiveData = MutableLiveData<Boolean>()
    val loadMoreFailedLiveData: LiveData<Boolean> get() = _loadMoreFailedLiveData
    /**
     * Later posts send the mFilterMap instance itself, so observers hold the live backing map and
     * see its later changes.
     */
    private val _filterMapLiveData = MutableLiveData<HashMap<SizerList, FilterList>>(hashMapOf())
    val filterMapLiveData: LiveData<HashMap<SizerList, FilterList>> get() = _filterMapLiveData
    private val _filterRangeMapLiveData = MutableLiveData<HashMap<SizerList, Pair<String, String>>>(hashMapOf())
    val filterRangeMapLiveData: LiveData<HashMap<SizerList, Pair<String, String>>> get() = _filterRangeMapLiveData
    private val _autoRefreshLiveData = MutableLiveData<Boolean>()
    val autoRefreshLiveData: LiveData<Boolean> get() = _autoRefreshLiveData
    private val _resetLiveData = MutableLiveData<Boolean>()
    val resetLiveData: LiveData<Boolean> get() = _resetLiveData
    private val _updateCategoryLiveData = MutableLiveData<UpdateCategoryLiveDataBean>()
    val updateCategoryLiveData: LiveData<UpdateCategoryLiveDataBean> get() = _updateCategoryLiveData
    /**
     * Holds every page loaded since the last refresh; fetchWineList clears it and
     * fetchMoreWineList appends to it.
     */
    private val mWineList = arrayListOf<Depot.DepotItem>()
    private var mKeyWord = ""
    /**
     * Next page number for fetchMoreWineList; it is set only from a successful response.
     */
    private var mCurrentPage = 1
    private var mCategoryList: List<CategoryEntity> = listOf()
    private val mFilterMap = hashMapOf<SizerList, FilterList>()
    private val mFilterRangeMap = hashMapOf<SizerList, Pair<String, String>>()
    /**
     * Null means no category; requests then send an empty category name.
     */
    private var mCategory: CategoryEntity? = null

    /**
     * On success, every category is wrapped, stored and posted, and then refresh() signals a
     * reload. On a business or network error it posts refreshFailed and no categories; a network
     * error also shows the error.
     */
    fun fetchCategoryList() {
        launchUINoLoadingWithResult({
            LibraryRepository.fetchCategoryList(mKeyWord)
        }) {
            when(it) {
                is CommonResult.Success -> {
                    it.data.map { type ->
                        CategoryEntity(type)
                    }.also { data ->
                        mCategoryList = data
                        // With exactly one category, it is preselected and updateCategory runs,
                        // which also fetches that category's filters.
                        if (data.size == 1) {
                            data[0].isSelected = true
                            updateCategory(data[0])
                        }
                        _categoryListLiveData.postValue(data)
                    }
                    refresh()
                }
                is CommonResult.BusinessError -> {
                    _refreshFailedLiveData.postValue(true)
                }
                is CommonResult.NetWorkError -> {
                    _refreshFailedLiveData.postValue(true)
                    showNetWorkError(it.exception)
                }
            }
        }
    }

    private fun fetchFilterByCategory() {
        launchUINoLoadingWithResult({
            LibraryRepository.fetchSearchFilterByCategory(
                mKeyWord,
                mCategory?.name ?: "",
            )
        }) {
            when(it) {
                is CommonResult.Success -> {
                    // _categoryListLiveData starts as an empty list, so the !! does not throw
                    // before categories arrive. The value read is whatever list was last
                    // delivered.
                    _filterLiveData.postValue(_categoryListLiveData.value!! to it.data)
                }
                is CommonResult.BusinessError -> {

                }
                is CommonResult.NetWorkError -> {

                }
                else -> {}
            }
        }
    }

    fun fetchWineList() {
        // A refresh always asks for page 1. The page counter changes only on success, when it
        // holds the server's page plus one.
        val firstPage = 1
        launchUINoLoadingWithResult({
            LibraryRepository.fetchSearchWineList(
                mKeyWord,
                mCategory?.name?: "",
                firstPage,
                getFilterMap()
            )
        }) {
            when(it) {
                is CommonResult.Success -> {
                    it.data.also { depot ->
                        mCurrentPage = depot.pageBean.currentPage + 1
                        // hasMore is true only when the next page number is at most totalPage; e.g.
                        // server page 1 of 3 gives mCurrentPage 2 and hasMore true.
                        val hasMore = mCurrentPage <= depot.pageBean.totalPage
                        // Clearing first makes a refresh replace the list instead of extending it;
                        // the whole accumulated list is posted.
                        mWineList.clear()
                        mWineList.addAll(depot.depotList)
                        _refreshWineListLiveData.postValue(SearchResultLiveDataBean(mWineList,
                                hasMore, depot.pageBean.totalCount))
                    }
                }
                is CommonResult.BusinessError -> {
                    _refreshFailedLiveData.postValue(true)
                }
                is CommonResult.NetWorkError -> {
                    _refreshFailedLiveData.postValue(true)
                    showNetWorkError(it.exception)
                }
                else -> {}
            }
        }
    }

    /**
     * Flattens both filter maps into request parameters keyed by filterEnName. For example, a
     * discrete choice gives region to its childFilterName, and a range ("100", "300") gives price
     * "100-300". If a key is in both maps, the range entry wins because the right-hand map of +
     * overrides.
     */
    private fun getFilterMap() : Map<String, String> {
        val params = hashMapOf<String, String>()
        mFilterMap.forEach { (key, value) ->
            params[key.filterEnName!!] = value.childFilterName!!
        }
        val minMaxParams = hashMapOf<String, String>()
        mFilterRangeMap.forEach { (key, value) ->
            minMaxParams[key.filterEnName!!] = value.first + "-" + value.second
        }
        return params + minMaxParams
    }

    /**
     * Requests mCurrentPage with the current keyword, category and filters. On success it appends
     * the items to mWineList but posts only this page's items. On failure it posts loadMoreFailed,
     * and does not call showNetWorkError.
     */
    fun fetchMoreWineList() {
        launchUINoLoadingWithResult({
            LibraryRepository.fetchSearchWineList(
                mKeyWord,
                mCategory?.name?: "",
                mCurrentPage,
                getFilterMap()
            )
        }) {
            when(it) {
                is CommonResult.Success -> {
                    it.data.also { depot ->
                        mCurrentPage = depot.pageBean.currentPage + 1
                        // For example, server page 3 of 3 gives mCurrentPage 4, so hasMore is
                        // false.
                        val hasMore = mCurrentPage <= depot.pageBean.totalPage
                        mWineList.addAll(depot.depotList)
                        _loadMoreWineListLiveData.postValue(SearchResultLiveDataBean(depot.depotList,
                            hasMore, depot.pageBean.totalCount))
                    }
                }
                is CommonResult.BusinessError -> {
                    _loadMoreFailedLiveData.postValue(true)
                }
                is CommonResult.NetWorkError -> {
                    _loadMoreFailedLiveData.postValue(true)
                }
                else -> {}
            }
        }
    }

    fun getKeyWord() = mKeyWord

    /**
     * A null filterList removes that dimension's discrete choice; otherwise it replaces it. Either
     * way an auto-refresh is signalled.
     */
    fun updateFilterMenu(sizerList: SizerList, filterList: FilterList?) {
        if (filterList == null) {
            mFilterMap.remove(sizerList)
        } else {
            mFilterMap[sizerList] = filterList
        }
        _filterMapLiveData.postValue(mFilterMap)
        _autoRefreshLiveData.postValue(true)
    }

    /**
     * Copies the caller's map and then empties it, so the caller's instance is left empty after
     * this call.
     */
    fun updateFilterMap(cacheFilterMap: HashMap<SizerList, FilterList>) {
        mFilterMap.clear()
        mFilterMap.putAll(cacheFilterMap)
        cacheFilterMap.clear()
        _filterMapLiveData.postValue(mFilterMap)
        refresh()
    }

    /**
     * Drops both the discrete and the range value for this dimension, but posts only the discrete
     * map.
     */
    fun resetFilter(sizerList: SizerList) {
        mFilterMap.remove(sizerList)
        mFilterRangeMap.remove(sizerList)
        _filterMapLiveData.postValue(mFilterMap)
        _autoRefreshLiveData.postValue(true)
    }

    /**
     * Posts the old category with null as the new one before clearing it, so observers can
     * deselect it. It neither posts the cleared maps nor signals an auto-refresh.
     */
    fun resetAllFilter() {
        _updateCategoryLiveData.postValue(UpdateCategoryLiveDataBean(mCategory, null))
        mCategory?.isSelected = false
        mCategory = null
        mFilterMap.clear()
        mFilterRangeMap.clear()
        // Uses setValue rather than postValue, so this must run on the main thread.
        _resetLiveData.value = true
    }

    /**
     * Only stores the keyword; nothing is fetched until a fetch method is called.
     */
    fun updateKeyWord(keyWord: String) {
        mKeyWord = keyWord
    }

    /**
     * Posts the previous and new category before replacing mCurrentCategory's state, then loads
     * the new category's filters. Existing filters and the list are left unchanged.
     */
    fun updateCategory(category: CategoryEntity) {
        _updateCategoryLiveData.postValue(UpdateCategoryLiveDataBean(mCategory, category))
        mCategory = category
        fetchFilterByCategory()
    }

    /**
     * Same pattern as updateFilterMap: the caller's map is copied and then cleared, and a refresh
     * is signalled.
     */
    fun updateFilterRangeMap(rangeMap: HashMap<SizerList, Pair<String, String>>) {
        mFilterRangeMap.clear()
        mFilterRangeMap.putAll(rangeMap)
        rangeMap.clear()
        _filterRangeMapLiveData.postValue(mFilterRangeMap)
        refresh()
    }

    /**
     * Only emits the auto-refresh signal; it starts no request itself.
     */
    fun refresh() {
        _autoRefreshLiveData.postValue(true)
    }

}
