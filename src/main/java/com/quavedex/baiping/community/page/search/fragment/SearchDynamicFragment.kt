/*
 * Shows paged search results for dynamic posts, with the view model's currentPage LiveData acting
 * as the trigger for every fetch. Refresh, load-more and actionSearch only set currentPage, and
 * its observer calls getSearchWineTalk with the current searchWord. Results arrive on
 * searchWineTalk, where loadData replaces the list for page 1, appends later pages, and then
 * switches between the empty placeholder and the content. initData must create the adapter in
 * initRecycleView before initListener uses it. Clicks report to the parent, which must be a
 * SearchPageFragment, and open picture or video moments.
 */
package com.quavedex.baiping.community.page.search.fragment

import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.SearchWineWord
import com.quavedex.baiping.community.page.search.adapter.SearchTotalAdapter
import com.quavedex.baiping.community.page.search.search.SearchPageFragment
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

/**
 * 动态
 */

class SearchDynamicFragment () : MVVMFragment<SearchDynamicViewModel>() {
    lateinit var mAdapter: SearchTotalAdapter
    override fun getLayoutId() = R.layout.community_fragment_search_dynamic
    private lateinit var mPageStateManager: PageStateManager
    var searchWord = ""

    override fun initVM() = ViewModelProvider(this).get(SearchDynamicViewModel::class.java)

    override fun initData() {
        initStateView()
        initRecycleView()
        initListener()
    }

    private fun initListener() {
        // Pull-to-refresh only resets the page to 1, and the currentPage observer then refetches,
        // so loadData replaces the list.
        view!!.findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { mViewModel.currentPage.value = 1 }
        mAdapter.setOnLoadMoreListener({
            // Once the current page reaches totalPage, loading ends instead of fetching another page.
            if (mViewModel.isLastPage()){
                mAdapter.loadMoreEnd()
            }else{
                // A page that was never set counts as 1, so the first load-more asks for page 2.
                mViewModel.currentPage.value = (mViewModel.currentPage.value?:1) + 1
            }
        },view!!.findViewById(R.id.rvDynamic))

        mAdapter.dynamicProvider?.onDynamicClick{ position, item -> dynamicClick(position, item) }
    }

    private fun dynamicClick(position: Int, item: SearchWineWord.SearchWineWordItem) {
        (parentFragment as SearchPageFragment).searchResultSensorsData(position, "动态")
        // A null or blank fileId opens the picture viewer, and any other value opens the video
        // viewer.
        if (item.fileId.isNullOrBlank()) {
            BBRouteHelper.openMomentsPictures(item.id)
        }else{
            BBRouteHelper.openMomentsVideos(item.id)
        }
    }

    private fun initRecycleView() {
        view!!.findViewById<RecyclerView>(R.id.rvDynamic).layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = SearchTotalAdapter()
        view!!.findViewById<RecyclerView>(R.id.rvDynamic).adapter = mAdapter
        mAdapter.setPreLoadNumber(12)
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(view!!.findViewById<FrameLayout>(R.id.clStateView))
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_search, R.string.empty_page_search)
        // The retry from the network-error placeholder refetches whatever page is current, using
        // the current searchWord.
        mPageStateManager.configNetworkPlaceholder{ mViewModel.getSearchWineTalk(searchWord) }
        mPageStateManager.showLoading()
    }

    override fun startObserve() {
        mViewModel.searchWineTalk.observe(this,{
            when(it){
                is CommonResult.Success->{
                    for (item in it.data.wineTalks)
                        item.searchWord = searchWord
                    loadData(it.data)
                }
                is CommonResult.NetWorkError->{
                    mPageStateManager.handlerError(it.exception)
                }
            }
        })
        // Every assignment to currentPage starts a fetch, even when it assigns 1 again, which is
        // how refresh and a new search reload the list.
        mViewModel.currentPage.observe(this){ mViewModel.getSearchWineTalk(searchWord) }
    }

    /**
     * 把搜索结果填入列表（第一页替换，之后追加），并切换空页面或内容
     */
    private fun loadData(wineWord: SearchWineWord?) {
        (parentFragment as SearchPageFragment).sensorsData(wineWord?.pageBean?.totalCount.toString())
        // A page that was never set is handled as the first page.
        if (mViewModel.currentPage.value==null||mViewModel.currentPage.value==1) {
            view!!.findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            mAdapter.setNewData(getWineTalksList(wineWord))
        } else {
            // For example, page 4 with totalPage 3 ends load-more without appending anything, and
            // a missing totalPage counts as 1.
            if (mViewModel.currentPage.value!!>(wineWord?.pageBean?.totalPage?:1)){
                mAdapter.loadMoreEnd()
            }else {
                mAdapter.loadMoreComplete()
                mAdapter.addData(getWineTalksList(wineWord))
            }
        }
        // The empty check uses all data held by the adapter, so an empty later page keeps earlier
        // results visible.
        if (mAdapter.data.size == 0) mPageStateManager.showEmptyPlaceholder()
        else mPageStateManager.showContent()
    }

    private fun getWineTalksList(wineWord: SearchWineWord?): ArrayList<MultiItemEntity> {
        var list = ArrayList<MultiItemEntity>()
        // The wineTalks are copied into a new list, and a null result or null wineTalks gives an
        // empty list.
        wineWord?.wineTalks?.let { list = ArrayList<MultiItemEntity>(it) }
        wineWord?.wineTalks?.let {
            for (item in it)
                item.searchWord = searchWord
        }
        return list
    }

    override fun handleError(msg: String) {
        super.handleError(msg)
        // Stopping both the refresh and load-more indicators keeps them from spinning on after a
        // failed request.
        view!!.findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        mAdapter.loadMoreComplete()
    }

    fun actionSearch(content: String?) {
        searchWord = content?:""
        if (view!!.findViewById<RecyclerView>(R.id.rvDynamic) != null) view!!.findViewById<RecyclerView>(R.id.rvDynamic).scrollToPosition(0)
        // Resetting the page to 1 triggers the observer to fetch with the new word, and the
        // results replace the old list.
        mViewModel.currentPage.value = 1
    }
}
