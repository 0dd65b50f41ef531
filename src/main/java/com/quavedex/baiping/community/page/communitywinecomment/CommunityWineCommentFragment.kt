/*
 * Shows a paged list of wine evaluations with pull-to-refresh, load-more and hot/new sorting, all
 * driven through LiveData on the view model. UI listeners write mRefresh, mLastId and mSortType. A
 * write to mRefresh fetches a page, and a sort change starts an automatic refresh. Each result in
 * mWineEvaluationWrapper either replaces the list, when mLastId is 0, or appends to it. mPosition
 * holds the row last liked or opened, and the like observer and the EventBus handler both update
 * that row. EventBus is registered in initData and unregistered in onDestroyView.
 */
package com.quavedex.baiping.community.page.communitywinecomment

import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.event.WineAttentionRefreshEvent
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.bbui.HotNewSortView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityWineCommentFragment : MVVMFragment<CommunityWineCommentViewModel>() {

    override fun getLayoutId() = R.layout.community_fragment_community_winecomment

    private lateinit var mListAdapter: CommunityWineCommentAdapter

    /**
     * Counts pulls since the last sort change and is posted into mRefresh, so the first pull after
     * a sort posts 0, the next 1.
     */
    private var mRefreshCount: Int = 0

    /**
     * Adapter index of the row whose like or detail callback fired last.
     */
    private var mPosition: Int = 0

    private var isPullToRefresh: Boolean = false

    private lateinit var mPageStateManager: PageStateManager

    companion object {
        /**
         * Lazily creates one shared fragment, and the synchronized mode makes concurrent first
         * calls get the same object.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CommunityWineCommentFragment() }
    }

    override fun initVM() = ViewModelProvider(this).get(CommunityWineCommentViewModel::class.java)

    override fun initData() {
        //EventBus
        EventBus.getDefault().register(this)

        initStateView()

        initAdapter()

        initListener()

        // The state view and adapter are built first because the result observer writes to both.
        mViewModel.getCommentList()
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(requireView().findViewById<FrameLayout>(R.id.flStateView))
        mPageStateManager.configEmptyPlaceHolder(
                R.drawable.empty_page_content,
                R.string.empty_page_community_content
        )

        // Retrying from the network placeholder reloads with the current mLastId.
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.getCommentList()
        }

        mPageStateManager.showLoading()
    }

    override fun startObserve() {
        val viewModel = mViewModel

        // The posted value is ignored, and any write, from a pull or from load-more, triggers a
        // fetch.
        viewModel.mRefresh.observe(this, Observer {
            viewModel.getCommentList()
        })

        // autoRefresh fires the refresh listener, which resets mLastId to 0, so the new sort
        // replaces the list.
        viewModel.mSortType.observe(this, Observer {
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        })

        viewModel.mWineEvaluationEntity.observe(this, Observer {
            // Passing the entity as a payload lets the adapter rebind only the row at mPosition.
            mListAdapter.notifyItemChanged(mPosition, viewModel.mWineEvaluationEntity.value)
        })

        viewModel.mWineEvaluationWrapper.observe(this, Observer {
            // Stores the response time that refreshSensorsData later subtracts from.
            BBLocalUtils.putLong("COMMUNITY_WINE_COMMENT_REFRESH_TIME", System.currentTimeMillis())

            val lastId = viewModel.mLastId.value
            val pre = viewModel.mLastId.value
            // An mLastId of 0 marks the first page, so the list is replaced, and anything else
            // appends.
            if (lastId != null && pre != null && pre == 0) {
                requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                mListAdapter.setNewData(it?.wineEvaluationList)

                if (isPullToRefresh) {

                }
            } else {
                // A lastId of -1 marks the final page. With 40, loading completes and the next
                // load-more uses 40 as the cursor.
                if (it!!.lastId == -1) {
                    mListAdapter.loadMoreEnd()
                } else {
                    mListAdapter.loadMoreComplete()
                }

                val list = it.wineEvaluationList
                if (list != null && list.isNotEmpty()) {
                    mListAdapter.addData(list)
                }
            }

            // Emptiness is judged on the whole adapter, so an empty appended page after content
            // keeps the content shown.
            if (mListAdapter.data.size == 0) {
                mPageStateManager.showEmptyPlaceholder()
            } else {
                mPageStateManager.showContent()
            }
        })

        viewModel.netWorkError.observe(this, Observer {
            mPageStateManager.handlerError(it)
        })
    }

    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvWineComment).layoutManager = LinearLayoutManager(mContext)

        // The first callback handles a like and the second opens the detail page, and both record
        // the row first.
        mListAdapter = CommunityWineCommentAdapter({ position, item ->
            mPosition = position
            mViewModel.updateLike(item)
        }, { position, item ->
            mPosition = position
            BBRouteHelper.openLibraryCommentDetail(item.id.toString(), position = mPosition.toString())
        })

        mListAdapter.setOnLoadMoreListener({
            // Unless the last response was marked -1, this requests another page and passes that
            // response's lastId as the cursor.
            if (mViewModel.mWineEvaluationWrapper.value?.lastId != -1) {
                mViewModel.mRefresh.value = 1
                mViewModel.mLastId.value = mViewModel.mWineEvaluationWrapper.value?.lastId
            } else {
                mListAdapter.loadMoreEnd()
            }
        }, requireView().findViewById<RecyclerView>(R.id.rvWineComment))
        // Starts loading when 12 rows remain before the end.
        mListAdapter.setPreLoadNumber(12)
        requireView().findViewById<RecyclerView>(R.id.rvWineComment).adapter = mListAdapter
    }

    private fun refreshSensorsData() {
        // Elapsed milliseconds since the last stored response. The tracker receives whole seconds,
        // so 90500 becomes 90.
        val minus =
                System.currentTimeMillis() - BBLocalUtils.getLong("COMMUNITY_WINE_COMMENT_REFRESH_TIME")
        sensorsRefreshData(minus)
    }

    private fun sensorsRefreshData(intervalTime: Long) {
        CommunityTrackerHelper.pullToRefreshCommunity(intervalTime / 1000, "酒评")
    }

    private fun initListener() {

        // Reports the interval, posts the counter and resets the cursor to 0, so the result
        // replaces the list.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            refreshSensorsData()
            mViewModel.mRefresh.value = mRefreshCount
            mViewModel.mLastId.value = 0
            mRefreshCount++
        }

        // The sort observer then triggers the refresh, and the counter restarts for the new
        // ordering.
        requireView().findViewById<HotNewSortView>(R.id.hotNewSortView).setSortListener {
            mViewModel.mSortType.value = it
            mRefreshCount = 0
        }
    }

    /**
     * Delivered on the main thread, so the adapter is changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun refreshEvent(event: WineAttentionRefreshEvent) {
        // This relies on mPosition still indexing the item tapped last. Nothing is updated if
        // the list has since shrunk below it.
        val item = mListAdapter.data.getOrNull(mPosition)
        if (item != null) {
            item.likeFlag = event.likeFlag
            item.likeTimes = event.likeTimes
            event.commentTimes.toString()
            mListAdapter.notifyItemChanged(mPosition)
        }
    }

    override fun scrollToTop() {
        refreshSensorsData()
        requireView().findViewById<RecyclerView>(R.id.rvWineComment).scrollToPosition(0)
        // Scrolls first so the refresh header is visible when the automatic refresh starts.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //销毁注册
        EventBus.getDefault().unregister(this)
    }

    override fun handleError(msg: String) {
        super.handleError(msg)

        // Stops both the refresh and load-more spinners so neither stays active after a failure.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        mListAdapter.loadMoreComplete()
    }
}
