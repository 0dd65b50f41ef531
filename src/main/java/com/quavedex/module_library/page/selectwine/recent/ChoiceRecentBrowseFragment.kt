/*
 * Shows the recently browsed wines as a list on a SelectWineActivity page. The list supports
 * pull-to-refresh and a network-error placeholder with retry. initView wires the views and starts
 * the first request. The presenter reports back through showRecentSkimAlcoholInfo,
 * showRecentSkimAlcoholFailed or showNetWorkError. Tapping a row hands a wine entity to the host
 * activity.
 */
package com.quavedex.module_library.page.selectwine.recent

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.bbui.EmptyView
import com.quavedex.bbui.NoMoreDataView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.RecentSkimAlcoholData
import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper
import com.quavedex.module_library.page.selectwine.SelectWineActivity
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mvp.impl.MVPFragment

class ChoiceRecentBrowseFragment : MVPFragment<ChoiceRecentBrowsePresenter>(), ChoiceRecentBrowseContract.View {

    private val layoutId: Int = R.layout.library_fragment_choice_recent_browse

    override val presenter: ChoiceRecentBrowsePresenter = ChoiceRecentBrowsePresenter(this)

    private lateinit var mAdapter: ChoiceRecentBrowseAdapter

    /**
     * Reset to 0 on refresh and never advanced, so every request asks for the first page.
     */
    private var mLastId = 0

    private lateinit var mPageStateManager: PageStateManager

    override fun getLayoutId(): Int {
        return layoutId

    }

    /**
     * Left empty because loading starts in initView.
     */
    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rvRecentBrowse).layoutManager =
            LinearLayoutManager(requireActivity())
        mAdapter = ChoiceRecentBrowseAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvRecentBrowse).adapter = mAdapter
        // Issues the first request before mPageStateManager is created. The callbacks below use
        // that lateinit field, so initPageStateManager must run before any response is delivered.
        presenter.getRecentSkimAlcoholInfo(mLastId)
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            mLastId = 0
            presenter.getRecentSkimAlcoholInfo(mLastId)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mData = mAdapter.data[position]
            val mWineEntity =
                PublishWineCommentWineListWrapper.WineEntity(
                    alcoholId = mData.alcoholId,
                    cnName = mData.cnName,
                    enName = mData.enName,
                    picUrl = mData.picUrl
                )
            (activity as SelectWineActivity).setSelectResult(mWineEntity)
        }
        initPageStateManager()

    }

    private fun initPageStateManager() {


        mPageStateManager = PageStateManager(requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout))
        // The retry placeholder repeats the request with the current mLastId.
        mPageStateManager.configNetworkPlaceholder {
            presenter.getRecentSkimAlcoholInfo(mLastId)
        }
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        // Hands the error to the page-state manager so it can show the network placeholder.
        mPageStateManager.handlerError(e)
    }

    override fun showRecentSkimAlcoholInfo(result: RecentSkimAlcoholData) {
        mPageStateManager.showContent()
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        // For null or empty data, shows an empty view and clears the list. The "no more data"
        // footer is attached only in the other branch.
        if (result.data.isNullOrEmpty()) {
            mAdapter.setEmptyView(EmptyView(requireActivity()).apply {
                setText("暂无近期浏览")
                setImage(R.drawable.ic_no_data_normal)
            })
            mAdapter.setNewData(arrayListOf())
        } else {
            mAdapter.setNewData(result.data ?: arrayListOf())
            // Only one page is ever loaded, so the footer is added right after the data arrives.
            mAdapter.setFooterView(NoMoreDataView(requireContext()))
        }
    }

    /**
     * Stops the refresh spinner only; the page state and the list stay as they were.
     */
    override fun showRecentSkimAlcoholFailed() {
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }

}
