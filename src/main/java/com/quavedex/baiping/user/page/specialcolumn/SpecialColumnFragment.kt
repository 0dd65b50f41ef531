/*
 * Shows one member's published column entries as a paged list with load-more. A page is requested
 * on lazyLoad, on each load-more pull, and on setMemberId once the fragment has been shown; each
 * request passes the stored mMemberId and the mLastId cursor to the presenter. The presenter
 * answers through showFootPrintList. An empty answer shows an empty state; otherwise rows are
 * appended, after clearing when the cursor was 0, and the returned cursor is stored. A host can
 * register a listener that lets its app bar scroll only while there are rows.
 */
package com.quavedex.baiping.user.page.specialcolumn

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.bbui.EmptyView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.page.mvp.impl.MVPFragment

@Route(path = "/users/column")
class SpecialColumnFragment : MVPFragment<SpecialColumnPresenter>(), SpecialColumnContract.View {
    override fun getLayoutId(): Int = R.layout.user_fragment_special_column

    override val presenter = SpecialColumnPresenter(this)

    /**
     * This list is shared with the adapter and changed in place before notifyDataSetChanged, so it
     * must not be replaced.
     */
    private val list = ArrayList<MultiItemEntity>()
    private var mSpecialColumnAdapter: SpecialColumnAdapter? = null
    private var mMemberId: String = ""
    /**
     * Paging cursor: 0 asks for the first page, and a returned -1 means no more pages.
     */
    private var mLastId: Int = 0
    /**
     * This becomes true at the first lazyLoad. Before that, setMemberId only stores values and
     * lazyLoad fetches them later.
     */
    private var mVisible = false
    private var mScrollListener: AppBarLayoutCanScrollListener? = null

    override fun lazyLoad() {
        presenter.getSpecialColumn(mMemberId, mLastId)
        mVisible = true
    }

    override fun initView(view: View) {
        mSpecialColumnAdapter = SpecialColumnAdapter(list)
        requireView().findViewById<RecyclerView>(R.id.rvFootPrint).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvFootPrint).adapter = mSpecialColumnAdapter

        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout)
            .setOnLoadMoreListener {
                presenter.getSpecialColumn(mMemberId, mLastId)
            }
    }

    fun setMemberId(memberId: String) {
        // 记录 memberId，并重置分页参数
        mLastId = 0
        mMemberId = memberId
        if (mVisible) {
            presenter.getSpecialColumn(mMemberId, mLastId)
        }
    }

    override fun loadFootPrintError() {
        // false marks the load as failed; mLastId is unchanged, so the next pull asks for the same
        // page again.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore(false)
    }

    override fun showFootPrintList(arrayList: ArrayList<MultiItemEntity>, lastId: Int) {
        // An empty result clears all rows, including earlier pages, turns off load-more and shows
        // the empty view.
        if (arrayList.isEmpty()) {
            mScrollListener?.canScroll(false)
            list.clear()
            mSpecialColumnAdapter?.notifyDataSetChanged()
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
            mSpecialColumnAdapter?.let {
                val emptyView = EmptyView(requireContext())
                emptyView.setImage(R.drawable.user_ic_person_stae_empty)
                // An unset or own member id gets first-person text; other members get third-person
                // text.
                if (mMemberId.isEmpty()) {
                    emptyView.setText("你还未发布过任何专栏")
                } else if (UserManager.isMine(mMemberId)) {
                    emptyView.setText("你还未发布过任何专栏")
                } else {
                    emptyView.setText("TA还未发布过任何专栏")
                }
                it.setEmptyView(emptyView)
            }
        } else {
            // This is checked before mLastId is overwritten. For example, cursor 0 returns rows
            // with lastId 25: the list is cleared, the rows are added and mLastId becomes 25, so
            // the next pull sends 25 and appends.
            if (mLastId == 0) {
                // 第一页，清空旧数据
                list.clear()
            }
            mScrollListener?.canScroll(true)
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
            mLastId = lastId
            // -1 marks the last page: the footer switches to no-more-data, while this page's rows
            // are still appended.
            if (lastId == -1) {
                requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
            } else {
                requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            }
            list.addAll(arrayList)
            mSpecialColumnAdapter?.notifyDataSetChanged()
        }
    }

    fun setAppBarLayoutCanScrollListener(listener: AppBarLayoutCanScrollListener) {
        mScrollListener = listener
    }

    interface AppBarLayoutCanScrollListener {
        // 设置 AppBarLayout 是否可滚动
        fun canScroll(scroll: Boolean)
    }

    override fun onDetach() {
        super.onDetach()
        // After detach the safe calls skip adapter notifications, though the list itself is still
        // changed.
        mSpecialColumnAdapter = null
    }

    /**
     * Empties the rows without touching mLastId or the load-more state.
     */
    fun clearData() {
        list.clear()
        mSpecialColumnAdapter?.notifyDataSetChanged()
    }
}
