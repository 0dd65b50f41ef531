/*
 * Shows paged answer search results for a keyword. Results come from SearchAnswersViewModel, and
 * the list is hosted inside a SearchPageFragment. actionSearch or pull to refresh resets the page
 * to 1 and requests results. Load more raises the page first. startObserve sends each result to
 * loadData, which either replaces or appends the list and then picks the empty or content state.
 * initData must build the state view, adapter and listeners before any result arrives.
 */
package com.quavedex.baiping.community.page.search.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Quoras
import com.quavedex.baiping.community.entity.Quoras.QuorasItem
import com.quavedex.baiping.community.page.search.adapter.SearchTotalAdapter
import com.quavedex.baiping.community.page.search.search.SearchPageFragment
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.community_fragment_search_answers.*

class SearchAnswersFragment : MVVMFragment<SearchAnswersViewModel>() {
    override fun getLayoutId() = R.layout.community_fragment_search_answers

    override fun initVM(): SearchAnswersViewModel {
        return ViewModelProvider(this).get(SearchAnswersViewModel::class.java)
    }
    lateinit var mAdapter: SearchTotalAdapter
    private lateinit var mPageStateManager: PageStateManager
    // The current query. It is stamped onto every result item and reused by refresh, load more and
    // the retry placeholder.
    var searchWord = ""

    override fun initData() {
        initStateView()
        initRecycleView()
        initListener()
    }

    private fun initListener() {
        // Refresh restarts from page 1 with the current word, so loadData replaces the list
        // instead of appending.
        smartRefreshLayout.setOnRefreshListener {
            mViewModel.currentPage.value = 1
            mViewModel.getSearchQuora(searchWord)

        }

        mAdapter.setOnLoadMoreListener({
            // Example: if the last successful result has totalPage 3, page 2 advances to 3 and
            // fetches. At page 3 paging stops with loadMoreEnd.
            if (mViewModel.canLoadMore()) {
                mViewModel.currentPage.value = (mViewModel.currentPage.value ?: 1) + 1
                mViewModel.getSearchQuora(searchWord)
            } else {
                mAdapter.loadMoreEnd()
            }
        }, rvAnswer)
    }


    // This cast throws unless the fragment is a child of SearchPageFragment. The clicked position
    // is reported before the question opens by its id.
    private fun answersClick(i: Int, item: QuorasItem) {
        (parentFragment as SearchPageFragment).searchResultSensorsData(i, "问答")

        BBRouteHelper.openQuestionDetail(item.id)

    }


    private fun initRecycleView() {
        rvAnswer.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = SearchTotalAdapter()

        rvAnswer.adapter = mAdapter
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(clStateView)
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_search,R.string.empty_page_search)
        // Retry reuses whatever currentPage holds, so it fetches the same page that failed.
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.getSearchQuora(searchWord)
        }

        // Loading stays visible until the first result reaches startObserve.
        mPageStateManager.showLoading()


    }

    override fun startObserve() {
        mViewModel.searchQuora.observe(this) {
            when(it){
                is CommonResult.Success ->{
                    it.data.quoras.forEach { item ->
                        item.searchWord = searchWord
                    }
                    loadData(it.data)
                }
                is CommonResult.NetWorkError ->{
                    // Both the refresh and load-more indicators are stopped so neither stays
                    // spinning, and the state view shows the error.
                    smartRefreshLayout.finishRefresh()
                    mAdapter.loadMoreFail()
                    mPageStateManager.handlerError(it.exception)
                }
            }
        }
    }

    // totalCount is reported to the parent as text. A missing count becomes the string "null".
    private fun loadData(quoras: Quoras?) {
        (parentFragment as SearchPageFragment).sensorsData((quoras?.pageBean?.totalCount).toString())
            // Any page above 1 is treated as load more and appended. Page 1 or an unset page
            // replaces the list. Example: page 4 with totalPage 3 ends paging without adding. A
            // missing totalPage counts as 1, so every later page ends paging.
            if (mViewModel.currentPage.value != null && mViewModel.currentPage.value != 1) {
                if ((mViewModel.currentPage.value ?: 1) >(quoras?.pageBean?.totalPage?:1)) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                    val data = getQuorasList(quoras)
                     mAdapter.addData(data)
                }

            } else {
                smartRefreshLayout.finishRefresh()
                 mAdapter.setNewData( getQuorasList(quoras))
            }

            // The check uses the adapter's whole list, so an empty later page keeps the earlier
            // content on screen.
            if (mAdapter.data.size == 0) {
                mPageStateManager.showEmptyPlaceholder()
            } else {
                mPageStateManager.showContent()
            }

    }

    // A null result returns an empty list. setNewData then clears the list and the empty
    // placeholder appears.
    private fun getQuorasList(quoras: Quoras?): java.util.ArrayList<MultiItemEntity> {
        val ds : List<QuorasItem>? = quoras?.quoras
        ds?.forEach {
            it.searchWord = searchWord
        }
        val data = arrayListOf<MultiItemEntity>()
        if (ds != null) {
            data.addAll(ds)
        }
        return data
    }

    fun actionSearch(content: String?) {
        // Scrolling to the top and resetting to page 1 makes a new query start with a fresh list.
        rvAnswer?.scrollToPosition(0)
        searchWord = content ?: ""
        mViewModel.currentPage.value = 1
        mViewModel.getSearchQuora(searchWord)
    }


}
