/*
 * Backs a search page with one LiveData per result kind. Each fetch method hands a request lambda
 * and its matching LiveData to launchUINoLoading2 from BaseViewModel. Requests go either to a
 * content service looked up through ARouter or to MallResp.
 */
package com.quavedex.baiping.modulemall.page.searchentrance

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.modulemall.entity.ProductEntity
import com.quavedex.baiping.modulemall.entity.SearchEntity
import com.quavedex.baiping.modulemall.net.MallResp
import com.quavedex.modulecommon.entity.AlcoholEntity
import com.quavedex.modulecommon.entity.EncyclopediaEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.page.BaseViewModel

class SearchEntranceViewModel : BaseViewModel() {

    /**
     * Looked up once by interface when the view model is built, then shared by the alcohol,
     * encyclopedia and history requests.
     */
    private val mContentService =
        ARouter.getInstance().navigation(ContentService::class.java)

    //热门搜索
    val hotSearchList: MutableLiveData<CommonResult<List<String>>> = MutableLiveData()

    //历史搜索
    val historySearchList: MutableLiveData<CommonResult<List<String>>> = MutableLiveData()

    //搜索联想
    var associationSearch: MutableLiveData<CommonResult<List<SearchEntity>>> = MutableLiveData()

    //酒搜索
    var alcoholSearch: MutableLiveData<CommonResult<List<AlcoholEntity>>> = MutableLiveData()

    //百科搜索
    var encyclopediaSearch: MutableLiveData<CommonResult<EncyclopediaEntity>> = MutableLiveData()

    //商城搜索
    var mallSearch: MutableLiveData<CommonResult<List<ProductEntity>>> = MutableLiveData()

    fun getSearchAlcohol(keyWord: String) {
        launchUINoLoading2({
            mContentService.getSearchAlcohol(keyWord)
        }, alcoholSearch)
    }

    /**
     * The only search with paging; both numbers go to the service unchanged, and its LiveData
     * holds a single EncyclopediaEntity, not a list.
     */
    fun getSearchEncyclopedia(keyWord: String, currentPage: Int, showCount: Int) {
        launchUINoLoading2({
            mContentService.getSearchEncyclopedia(keyWord, currentPage, showCount)
        }, encyclopediaSearch)
    }

    /**
     * Mall products come from MallResp, not the content service.
     */
    fun getSearchMall(keyWord: String) {
        launchUINoLoading2({
            MallResp.getSearchProduct(keyWord)
        }, mallSearch)
    }

    //获取热门搜索
    fun getHotSearch(type: Int) {
        // The type value goes to MallResp unchanged.
        launchUINoLoading2({
            MallResp.getHotSearch(type)
        }, hotSearchList)
    }

    //获取历史搜索
    fun getHistorySearch(type: Int) {
        // Unlike hot search, history comes from the content service.
        launchUINoLoading2({
            mContentService.getHistorySearch(type)
        }, historySearchList)
    }
}
