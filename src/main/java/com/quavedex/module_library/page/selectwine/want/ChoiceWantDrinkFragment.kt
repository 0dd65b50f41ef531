/*
 * Shows the current user's want-to-drink wines as a paged list and hands a tapped wine to the
 * hosting SelectWineActivity. Pull-to-refresh, load-more and the network retry placeholder all
 * call the presenter with mLastId. showWantToDrinkList then replaces or appends rows depending on
 * whether that cursor is 0, and stores the response's lastId as the next cursor.
 */
package com.quavedex.module_library.page.selectwine.want

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavedex.bbui.EmptyView
import com.quavedex.module_library.R
import com.quavedex.module_library.entity.response.PublishWineCommentWineListWrapper
import com.quavedex.module_library.entity.response.WineToDrinkWrapper
import com.quavedex.module_library.page.selectwine.SelectWineActivity
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mvp.impl.MVPFragment
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.android.synthetic.main.library_fragment_choice_want_drink.*

class ChoiceWantDrinkFragment : MVPFragment<ChoiceWantDrinkPresenter>(), ChoiceWantDrinkContract.View {
    private lateinit var mAdapter: ChoiceWantDinkAdapter

    // Paging cursor: 0 requests the first page, and later values come from each response's lastId.
    private var mLastId = 0
    override fun getLayoutId(): Int
        = R.layout.library_fragment_choice_want_drink
    override val presenter: ChoiceWantDrinkPresenter = ChoiceWantDrinkPresenter(this)

    override fun initView(view: View) {
        rvWineToDrink.layoutManager= LinearLayoutManager(requireActivity())
        mAdapter = ChoiceWantDinkAdapter()
        rvWineToDrink.adapter = mAdapter
        // Asks for the next page once the user scrolls within ten rows of the end, while each page
        // holds 20.
        mAdapter.setPreLoadNumber(10)

        presenter.getWantDrinkList(CommonSupport.getUserId(), mLastId)

        smartRefreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the response replace the list instead of appending to it.
            mLastId = 0
            presenter.getWantDrinkList(CommonSupport.getUserId(), mLastId)
        }
        mAdapter.setOnLoadMoreListener({
            presenter.getWantDrinkList(CommonSupport.getUserId(), mLastId)
        }, rvWineToDrink)

        // Converts the row into a WineEntity; the host must be a SelectWineActivity or the cast
        // throws.
        mAdapter.setOnItemClickListener { _, _, position ->
            val wantDrinkEntity = mAdapter.data[position]
            val entity = PublishWineCommentWineListWrapper.WineEntity(
                wantDrinkEntity.alcoholId,
                wantDrinkEntity.cnName,
                wantDrinkEntity.enName,
                wantDrinkEntity.picUrl
            )
            (activity as SelectWineActivity).setSelectResult(entity)
        }

        initPageStateManager()
    }

    private lateinit var mPageStateManager: PageStateManager
    private fun initPageStateManager() {
        // showWantToDrinkList and showNetWorkError both use this manager, so it must be set before
        // either response arrives.
        mPageStateManager = PageStateManager(smartRefreshLayout)
        mPageStateManager.configNetworkPlaceholder {
            presenter.getWantDrinkList(CommonSupport.getUserId(), mLastId)
        }
    }

    override fun lazyLoad() {
    }

    override fun showWantToDrinkList(result: WineToDrinkWrapper) {
        mPageStateManager.showContent()
        // Checked before mLastId is overwritten at the end, so it reflects the request that
        // produced this result.
        if (mLastId == 0) {
            smartRefreshLayout.finishRefresh()
            mAdapter.setNewData(result.wantDrinkList ?: ArrayList())
            loadEnd(result)
            if (result.wantDrinkList.isNullOrEmpty()) {
                // Only a first page with no rows shows the empty placeholder.
                mAdapter.emptyView = EmptyView(requireActivity()).apply {
                    setText("暂无想喝的酒")
                    setImage(R.drawable.ic_no_data_normal)
                }
            }
        } else {
            mAdapter.loadMoreComplete()
            mAdapter.addData(result.wantDrinkList ?: ArrayList())
            loadEnd(result)
        }
        mLastId = result.lastId
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        mPageStateManager.handlerError(e)
    }

    // A lastId of -1 means there are no more pages
    private fun loadEnd(result: WineToDrinkWrapper) {
        if (result.lastId == -1) {
            mAdapter.loadMoreEnd()
        }
    }
}
