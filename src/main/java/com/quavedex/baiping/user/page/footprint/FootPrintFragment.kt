/*
 * Shows a member's footprint list with paged loading, using mLastId as the cursor sent to the
 * presenter. lazyLoad fetches the first page and marks the page visible, setMemberId resets the
 * cursor and refetches only once the page is visible, and load-more requests the next page from
 * the current cursor. The presenter answers through showFootPrintList or loadFootPrintError. The
 * fragment changes the list it shares with the adapter in place and then notifies the adapter.
 */
package com.quavedex.baiping.user.page.footprint

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.bbui.EmptyView
import com.quavedex.modulecommon.page.mvp.impl.MVPFragment
import kotlinx.android.synthetic.main.user_fragment_foot_print.*

/**
 * 个人中心足迹页面
 */
class FootPrintFragment : MVPFragment<FootPrintPresenter>(), FootPrintContract.View {

    // Paging cursor: 0 means the next reply is a first page, and -1, taken from a reply, means no
    // more pages remain.
    private var mLastId = 0

    private var mMemberId: String = ""

    private var mFootPrintAdapter: FootPrintAdapter? = null

    // Set after the first lazyLoad, so later setMemberId calls refetch at once instead of waiting
    // for lazyLoad.
    private var mVisible: Boolean = false

    override val presenter = FootPrintPresenter(this)

    // The same instance is handed to the adapter, so changes here show after a notify call.
    private val list = ArrayList<MultiItemEntity>()

    private var mScrollListener: AppBarLayoutCanScrollListener? = null

    override fun getLayoutId(): Int = R.layout.user_fragment_foot_print


    override fun lazyLoad() {
        presenter.getFootPrint(mMemberId, mLastId)
        mVisible = true

    }

    override fun initView(view: View) {
        mFootPrintAdapter = FootPrintAdapter(list)


        rvFootPrint.layoutManager = LinearLayoutManager(context)
        rvFootPrint.adapter = mFootPrintAdapter

        smartRefreshLayout.setOnLoadMoreListener {
            presenter.getFootPrint(mMemberId, mLastId)
        }
    }

    /**
     * 设置memberId 查看他人足迹
     */
    fun setMemberId(memberId: String) {
        // Resetting to 0 makes the next reply replace the current list rather than append to it.
        mLastId = 0
        mMemberId = memberId
        if (mVisible) {
            presenter.getFootPrint(mMemberId, mLastId)
        }
    }

    override fun loadFootPrintError() {
        smartRefreshLayout.finishLoadMore(false)
    }

    override fun showFootPrintList(arrayList: ArrayList<MultiItemEntity>, lastId: Int) {
        // An empty reply to the first page clears the list and turns off load-more; an empty
        // reply to a later page only ends loading.
        if (arrayList.isEmpty() && mLastId != 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else if (arrayList.isEmpty()) {
            mScrollListener?.canScroll(false)
            this.list.clear()
            mFootPrintAdapter?.notifyDataSetChanged()
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.setEnableLoadMore(false)

            mFootPrintAdapter?.setEmptyView(EmptyView(requireContext()).apply {
                setImage(R.drawable.user_ic_person_stae_empty)
                if (mMemberId.isEmpty()) {
                    setText("你还未发布过任何状态")
                } else if (UserManager.isMine(mMemberId)) {
                    setText("你还未发布过任何状态")
                } else {
                    setText("TA还未发布过任何状态")
                }
            })
        } else {
            // A first-page reply replaces the old items, for example after setMemberId switches
            // member.
            if (mLastId == 0) {
                this.list.clear()
            }
            mScrollListener?.canScroll(true)
            smartRefreshLayout.setEnableLoadMore(true)
            mLastId = lastId
            // The reply's lastId becomes the cursor for the next load-more; -1 stops further
            // loading.
            if (mLastId == -1) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                smartRefreshLayout.finishLoadMore()
            }
            this.list.addAll(arrayList)
            mFootPrintAdapter?.notifyDataSetChanged()
        }
    }

    fun setAppBarLayoutCanScrollListener(listener: AppBarLayoutCanScrollListener) {
        mScrollListener = listener
    }

    override fun onDetach() {
        super.onDetach()
        mFootPrintAdapter = null
    }

    interface AppBarLayoutCanScrollListener {
        fun canScroll(scroll: Boolean)
    }

}
