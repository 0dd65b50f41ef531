/*
 * Shows a paged, two-column staggered list of topic articles for the type and tag id passed in the
 * fragment arguments, loading pages through TopicWineViewModel. initData reads the arguments, sets
 * up the page state manager and the list, then requests the first page. Results arrive through the
 * LiveData observed in startObserve. mLastId is the paging cursor shared by refresh, load-more and
 * handleResult: "0" replaces the list, any other value appends to it, and "-1" ends paging.
 * Network errors close both loading indicators and hand the exception to the page state manager.
 */
package com.quavedex.baiping.community.page.topic.topicdetail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.TopicArticleEntity
import com.quavedex.baiping.community.entity.event.TopicDetailEvent
import com.quavedex.bbui.NoMoreDataView
import com.quavedex.bbui.decoration.StaggeredDividerItemDecoration
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import kotlinx.android.synthetic.main.community_fragment_topic_wine.view.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.support.v4.dip

class TopicWineFragment : MVVMFragment<TopicWineViewModel>() {

    companion object {
        /**
         * The arguments are stored under "type" and "tagId", the same keys initArg reads back.
         */
        fun create(type: String, tagId: String): TopicWineFragment {
            val fragment = TopicWineFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("tagId", tagId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.community_fragment_topic_wine
    private lateinit var adapter: TopicWineAdapter
    private var mType = ""
    private var mTagId = ""
    /**
     * Paging cursor: "0" requests the first page and "-1" means there are no more pages. Any other
     * value is the lastId from the latest response.
     */
    private var mLastId = "0"
    private lateinit var mPageStateManager: PageStateManager

    override fun initVM(): TopicWineViewModel {
        return ViewModelProvider(this).get(TopicWineViewModel::class.java)
    }

    /**
     * The order matters: initArg must run before initRecyclerView, because the adapter takes
     * mType. The manager and adapter must also exist before refreshData's result reaches
     * handleResult.
     */
    override fun initData() {
        initArg()
        initStateView()
        initRecyclerView()
        refreshData()
    }

    private fun initArg() {
        val arg = arguments
        if (arg != null) {
            mType = arg.getString("type", "")
            mTagId = arg.getString("tagId", "")
        }
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(requireView().smartRefreshLayout)
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_order, R.string.empty_page_topic_detail_list)
        // Retrying after a network error also posts a TopicDetailEvent on the default EventBus,
        // then reloads the list from the first page.
        mPageStateManager.configNetworkPlaceholder {
            EventBus.getDefault().post(TopicDetailEvent())
            refreshData()
        }
        mPageStateManager.showLoading()
    }

    private fun initRecyclerView() {
        adapter = TopicWineAdapter(mType)
        requireView().rvTopicWine.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().rvTopicWine.addItemDecoration(StaggeredDividerItemDecoration(requireContext(), dip(2), dip(5), false))
        requireView().rvTopicWine.adapter = adapter
        requireView().smartRefreshLayout.setOnRefreshListener { refreshData() }
        requireView().smartRefreshLayout.setOnLoadMoreListener {
            // a lastId of "-1" marks the last page
            if (mLastId != "-1") {
                mViewModel.getTopicArticle(mLastId, "20", mType, mTagId)
            } else {
                requireView().smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun refreshData() {
        // Resetting the cursor to "0" makes handleResult replace the list instead of appending to
        // it.
        mLastId = "0"
        mViewModel.getTopicArticle(mLastId, "20", mType, mTagId)
    }

    override fun startObserve() {
        mViewModel.topicArticleEntity.observe(this) {
            when (it) {
                is CommonResult.Success -> handleResult(it.data)
                is CommonResult.NetWorkError -> handleNetErrorResult(it.exception)
            }
        }
    }

    private fun handleResult(entity: TopicArticleEntity) {
        requireView().smartRefreshLayout.finishRefresh()
        val topicArticleList = entity.topicArticleList
        // Every article gets the response-level lightText, or "" when that is null.
        topicArticleList?.forEach {
            it?.lightText = entity.lightText ?: ""
        }
        // A null list leaves the adapter unchanged, but the cursor and page state below are still
        // updated.
        if (topicArticleList != null) {
            if (mLastId == "0") {
                // Removing the footers first drops any NoMoreDataView left from an earlier load
                // that reached the end.
                adapter.removeAllFooterView()
                adapter.setNewData(topicArticleList)
            } else {
                adapter.addData(topicArticleList)
            }
        }
        // The response's lastId becomes the next cursor. For example, a first page returning
        // lastId 57 makes the next load-more request "57". lastId must be non-null here.
        mLastId = entity.lastId!!.toString()
        if (mLastId == "-1") {
            requireView().smartRefreshLayout.finishLoadMoreWithNoMoreData()
            requireView().smartRefreshLayout.setEnableLoadMore(false)
            // The footer is added only under existing items, so an empty result shows only the
            // empty placeholder.
            if (adapter.data.isNotEmpty()) {
                adapter.addFooterView(NoMoreDataView(requireContext()))
            }
        } else {
            requireView().smartRefreshLayout.finishLoadMore()
            requireView().smartRefreshLayout.setEnableLoadMore(true)
        }
        handlePageStatus()
    }

    private fun handleNetErrorResult(exception: Exception) {
        requireView().smartRefreshLayout.finishRefresh()
        requireView().smartRefreshLayout.finishLoadMore()
        mPageStateManager.handlerError(exception)
    }

    private fun handlePageStatus() {
        // This checks all adapter data, not just the latest page, so an empty later page keeps
        // earlier content visible.
        if (adapter.data.isNotEmpty()) {
            mPageStateManager.showContent()
        } else {
            mPageStateManager.showEmptyPlaceholder()
        }
    }
}
