/*
 * Shows a paged list of consultation articles with pull-to-refresh and load-more, driven by the
 * view model's mRefresh and mLastId. A refresh sets both to 0, and load-more sets mRefresh to 1
 * and mLastId to the server's lastId. Each change to mRefresh triggers getConsultationList, whose
 * result arrives in mConsultationWrapper. A value of 0 replaces the list, any other value appends
 * to it, and a lastId of -1 marks the last page. PageStateManager switches the page between
 * loading, empty, network error and content.
 */
package com.quavedex.baiping.community.page.communityconsultation

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import kotlinx.android.synthetic.main.community_fragment_community_consultation.*

class CommunityConsultationFragment : MVVMFragment<CommunityConsultationViewModel>() {
    companion object {
        /**
         * Created lazily under a lock, so every caller gets the same fragment.
         */
        val instance: CommunityConsultationFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CommunityConsultationFragment()
        }
    }

    private lateinit var mListAdapter: CommunityConsultationAdapter
    private lateinit var mPageStateManager: PageStateManager

    override fun getLayoutId(): Int = R.layout.community_fragment_community_consultation

    override fun initVM(): CommunityConsultationViewModel =
        ViewModelProvider(this).get(CommunityConsultationViewModel::class.java)

    // The state view and adapter must exist before the first fetch, because the result observer
    // uses both.
    override fun initData() {
        initStateView()
        initAdapter()
        initListener()
        mViewModel.getConsultationList()
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(clStateView)
        // The network-error placeholder retries by requesting the list again.
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.getConsultationList()
        }
        mPageStateManager.configEmptyPlaceHolder(
            R.drawable.empty_page_content,
            R.string.empty_page_community_content
        )
        mPageStateManager.showLoading()
    }

    override fun startObserve() {
        mViewModel.mRefresh.observe(this) {
            mViewModel.getConsultationList()
        }
        mViewModel.mConsultationWrapper.observe(this) {
            // Records when each result arrives, success or error, so refreshSensorsData can
            // measure the time since then.
            BBLocalUtils.putLong("COMMUNITY_CONSUL_TATION_REFRESH_TIME", System.currentTimeMillis())
            when (it) {
                is CommonResult.Success -> {
                    // A refresh clears hashSet so date headers are worked out again for the new
                    // first page.
                    if (mViewModel.mRefresh.value == 0) {
                        mListAdapter.hashSet.clear()
                        smartRefreshLayout.finishRefresh()
                        mListAdapter.setNewData(it.data.newsList)
                    } else {
                        // A lastId of -1 tells the adapter there is nothing more to load.
                        if (it.data.lastId == -1) {
                            mListAdapter.loadMoreEnd()
                        } else {
                            mListAdapter.loadMoreComplete()
                        }
                        mListAdapter.addData(it.data.newsList)
                    }
                    // Checked after merging, so an empty refresh shows the empty placeholder.
                    if (mListAdapter.data.size == 0) {
                        mPageStateManager.showEmptyPlaceholder()
                    } else {
                        mPageStateManager.showContent()
                    }

                }
                is CommonResult.BusinessError -> {

                }
                is CommonResult.NetWorkError -> {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    mPageStateManager.handlerError(it.exception)
                }
            }
        }

    }

    private fun initAdapter() {
        rvConsultation.layoutManager = LinearLayoutManager(mContext)
        mListAdapter = CommunityConsultationAdapter()
        // Reads the last result and continues paging only when it was a success with a lastId
        // other than -1.
        mListAdapter.setOnLoadMoreListener({
            val result = mViewModel.mConsultationWrapper.value
            when (result) {
                is CommonResult.Success -> {
                    when {
                        result.data.lastId != -1 -> {
                            mViewModel.mRefresh.value = 1
                            mViewModel.mLastId.value = result.data.lastId
                        }
                        else -> {
                            mListAdapter.loadMoreEnd()
                        }
                    }
                }
            }
        }, rvConsultation)
        rvConsultation.adapter = mListAdapter
    }

    private fun initListener() {
        smartRefreshLayout.setOnRefreshListener {
            refreshSensorsData()
            mViewModel.mRefresh.value = 0
            mViewModel.mLastId.value = 0
        }
    }

    // Closes the refresh header and ends the pending load-more.
    override fun handleError(msg: String) {
        super.handleError(msg)
        smartRefreshLayout.finishRefresh()
        mListAdapter.loadMoreComplete()
    }

    // For example, a result stored 10,000 ms ago gives an interval of 10,000 ms.
    private fun refreshSensorsData() {
        val nowTime = System.currentTimeMillis()
        val oldTime = BBLocalUtils.getLong("COMMUNITY_CONSUL_TATION_REFRESH_TIME")
        sensorsRefreshData(nowTime - oldTime)
    }

    // Integer division turns milliseconds into whole seconds, so 2,500 ms becomes 2.
    private fun sensorsRefreshData(intervalTime: Long) {
        CommunityTrackerHelper.pullToRefreshCommunity(
            intervalTime / 1000,
            "\u95ee\u7b54"
        )
    }

    // autoRefresh shows the refresh header and fires the refresh listener, which resets paging to
    // the first page.
    override fun scrollToTop() {
        refreshSensorsData()
        rvConsultation.scrollToPosition(0)
        smartRefreshLayout.autoRefresh()
    }

    // Stops both indicators so neither spinner stays visible after a failure.
    override fun commonErrorHandle() {
        super.commonErrorHandle()
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }
}
