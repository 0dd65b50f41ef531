/*
 * Shows keyword search results for articles as a paged list with pull-to-refresh, load-more and
 * empty, loading and network-error states. Every fetch is driven by the view model's currentPage
 * LiveData: refresh, load-more and actionSearch only set the page, and its observer calls
 * getSearchArticle with searchWord. Results come back through searchArticle, where loadData
 * replaces the list on page 1 or appends on later pages, then switches between content and the
 * empty placeholder. Item clicks report to the parent SearchPageFragment and open a detail page.
 */
package com.quavedex.baiping.community.page.search.fragment

import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Article
import com.quavedex.baiping.community.page.search.adapter.SearchTotalAdapter
import com.quavedex.baiping.community.page.search.search.SearchPageFragment
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

class SearchArticleFragment : MVVMFragment<SearchArticleViewModel>() {
    private lateinit var mAdapter: SearchTotalAdapter
    private val layoutId: Int = R.layout.community_fragment_search_article
    /**
     * Used for every fetch and stamped onto each returned item, so actionSearch must set it before
     * resetting the page.
     */
    var searchWord = ""
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initVM(): SearchArticleViewModel {
        return ViewModelProvider(this).get(SearchArticleViewModel::class.java)
    }

    override fun initData() {
        // This order matters because initListener reads the lateinit mAdapter, which
        // initRecycleView creates.
        initStateView()
        initRecycleView()
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            // Setting LiveData notifies observers even when the value is already 1, so a refresh
            // always refetches.
            mViewModel.currentPage.value = 1
        }
        // The last page ends paging. Otherwise bumping the page triggers the fetch observed below.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            if (mViewModel.isLastPage()) {
                mAdapter.loadMoreEnd()
            }else{
                // A null page counts as 1, so the first load-more requests page 2.
                mViewModel.currentPage.value = (mViewModel.currentPage.value ?: 1) + 1
            }
        },requireView().findViewById(R.id.rvArticle))
        // If articleProvider is null, no click handler is attached.
        mAdapter.articleProvider?.onArticleClick { i, articleItem ->
            articleClick(i, articleItem)
        }
    }

    private fun articleClick(i: Int, articleItem: Article.ArticleItem) {
        (parentFragment as SearchPageFragment).searchResultSensorsData(i, "文章")
        // Type 1 opens an article detail and any other type opens a video detail.
        if (articleItem.type == 1) {
            BBRouteHelper.openArticleDetail(articleItem.id)
        } else {
            BBRouteHelper.openVideoDetail(articleItem.id)
        }
    }

    private fun initRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.rvArticle).let {

            it.layoutManager = LinearLayoutManager(requireActivity())
            mAdapter = SearchTotalAdapter()
            requireView().findViewById<RecyclerView>(R.id.rvArticle).adapter = mAdapter
            mAdapter.setPreLoadNumber(12)

        }
    }
    private lateinit var mPageStateManager: PageStateManager
    private fun initStateView() {
        mPageStateManager = PageStateManager(requireView().findViewById<FrameLayout>(R.id.clStateView))
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_search, R.string.empty_page_search)
        mPageStateManager.configNetworkPlaceholder {
            // Retry refetches the current page with the current searchWord.
            mViewModel.getSearchArticle(searchWord)
        }
        mPageStateManager.showLoading()
    }

    override fun startObserve() {
        mViewModel.searchArticle.observe(this) {
            when(it) {
                is CommonResult.Success -> {
                    it.data.articles?.forEach {item->
                        item.searchWord=searchWord
                    }
                    loadData(it.data)
                }

                is CommonResult.NetWorkError -> {
                    mPageStateManager.handlerError(it.exception)
                }
            }
        }
        mViewModel.currentPage.observe(this){
            // Each page change, including the reset to 1 by a new search, starts one fetch.
            mViewModel.getSearchArticle(searchWord)
        }
    }

    private fun loadData(it: Article?) {
        (parentFragment as SearchPageFragment).sensorsData(it?.pageBean?.totalCount.toString())

        // A null page or page 1 replaces the list and ends the pull-to-refresh animation.
        if(mViewModel.currentPage.value==null || mViewModel.currentPage.value==1){
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            mAdapter.setNewData(getArticleList(it))
        }else{
            // The elvis operators bind before the comparison, so page 4 with totalPage 3 ends
            // paging without appending, and a missing totalPage counts as 1.
            if(mViewModel.currentPage.value?:1 > (it?.pageBean?.totalPage?:1)){
                mAdapter.loadMoreEnd()
            }else{
                mAdapter.loadMoreComplete()
                mAdapter.addData(getArticleList(it))
            }
        }
        // After a first-page result with no articles, this shows the empty placeholder.
        if(mAdapter.data.size==0) {
            mPageStateManager.showEmptyPlaceholder()
        }else{
            mPageStateManager.showContent()
        }
    }

    /**
     * Returns a new list, which is empty when the article or its articles are null.
     */
    private fun getArticleList(article: Article?): java.util.ArrayList<MultiItemEntity> {
        val list: java.util.ArrayList<MultiItemEntity> = java.util.ArrayList()
        val articles: List<Article.ArticleItem>? = article?.articles
        articles?.forEach {
            it.searchWord=searchWord
        }
        list.addAll(articles?: ArrayList())
        return list
    }

    public fun actionSearch(content:String?){
        // Jumps back to the top so new results are not shown mid-list.
        this.requireView().findViewById<RecyclerView>(R.id.rvArticle)?.scrollToPosition(0)
        searchWord = content?:""
        mViewModel.currentPage.value = 1
    }

    override fun handleError(msg: String) {
        super.handleError(msg)
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        // Resets the load-more footer so the user can trigger the load again after a failure.
        mAdapter.loadMoreComplete()
    }

}
