/*
 * Shows a paged list of hot wines and hands the tapped wine back to SelectWineActivity. The first
 * load, pull-to-refresh, load-more and the network placeholder's retry all call the presenter with
 * mCurrentPage and a page size of 20. The presenter answers through showWineList,
 * showWineListFailed or showNetWorkError. mCurrentPage is shared state across these paths: a
 * refresh resets it to 1, and showWineList advances it only while more pages remain. The page
 * state manager is created at the end of initView, after the first request has been issued.
 */
package com.quavedex.module_library.page.selectwine.hot

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavedex.bbui.EmptyView
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper
import com.quavedex.module_library.page.selectwine.PublishWineCommentWineListAdapter
import com.quavedex.module_library.page.selectwine.SelectWineActivity
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mvp.impl.MVPFragment
import kotlinx.android.synthetic.main.library_fragment_choice_hot_wine.view.*
import java.util.ArrayList

class ChoiceHotWineFragment : MVPFragment<ChoiceHotWinePresenter>(), ChoiceHotWineContract.View {

    companion object {
        /**
         * The same fragment object is returned on every access, created on first use.
         */
        val instance: ChoiceHotWineFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChoiceHotWineFragment() }
    }

    /**
     * The page the next request asks for. It is advanced only after a page loads successfully and
     * is not the last one.
     */
    private var mCurrentPage = 1
    private lateinit var mAdapter: PublishWineCommentWineListAdapter
    private lateinit var mPageStateManager: PageStateManager

    override fun getLayoutId(): Int = R.layout.library_fragment_choice_hot_wine

    override val presenter: ChoiceHotWinePresenter = ChoiceHotWinePresenter(this)

    override fun initView(view: View) {
        // init recycler view
        requireView().rvHotWine.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = PublishWineCommentWineListAdapter()
        mAdapter.setPreLoadNumber(10)
        requireView().rvHotWine.adapter = mAdapter

        mCurrentPage = 1
        presenter.getWineList(mCurrentPage, 20)
        // init ot-refresh listener
        requireView().smartRefreshLayout.setOnRefreshListener {
            mCurrentPage = 1
            presenter.getWineList(mCurrentPage, 20)
        }
        // init on-load-more listener
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // mCurrentPage already points past the last loaded page, so this asks for the next
            // one.
            presenter.getWineList(mCurrentPage, 20)
        }, requireView().rvHotWine)
        // init on-item-click listener
        mAdapter.setOnItemClickListener { _, _, position ->
            val entity = mAdapter.data[position]
            // Only these four fields are copied into the result handed to the activity.
            val clickEntity = PublishWineCommentWineListWrapper.WineEntity(
                entity.alcoholId,
                entity.cnName,
                entity.enName,
                entity.picUrl
            )
            (activity as SelectWineActivity).setSelectResult(clickEntity)
        }
        // 页面状态监听器
        initPageStateManager()
    }

    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(requireView().smartRefreshLayout)
        mPageStateManager.configNetworkPlaceholder {
            // Retrying reuses mCurrentPage, so the page that failed is asked for again.
            presenter.getWineList(mCurrentPage, 20)
        }
    }

    override fun showWineList(result: PublishWineCommentWineListWrapper) {
        mPageStateManager.showContent()
        // Page 1 comes from the first load or a refresh, so it replaces the list instead of
        // appending to it.
        if (mCurrentPage == 1) {
            requireView().smartRefreshLayout.finishRefresh()
            mAdapter.setNewData(result.depotList ?: ArrayList())
            if (result.depotList.isNullOrEmpty()) {
                mAdapter.emptyView = EmptyView(requireActivity()).apply {
                    setText("暂无热门酒款")
                    setImage(R.drawable.ic_no_data_normal)
                }
            }
        } else {
            mAdapter.addData(result.depotList ?: ArrayList())
        }
        // For example, with totalPage 3, page 1 or 2 moves the counter on, while page 3 ends
        // load-more and leaves the counter at 3.
        if (mCurrentPage >= result.pageBean.totalPage) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
            ++mCurrentPage
        }
    }

    /**
     * mCurrentPage is left as it was, so the next load-more asks for the same page again.
     */
    override fun showWineListFailed() {
        requireView().smartRefreshLayout.finishRefresh()
        mAdapter.loadMoreComplete()
    }

    override fun lazyLoad() {
        // do nothing
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        mPageStateManager.handlerError(e)
    }

}
