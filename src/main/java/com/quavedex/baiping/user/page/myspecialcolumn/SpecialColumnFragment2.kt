/*
 * Shows a member's special column entries as a paged, pull-to-refresh list filtered by a type
 * argument. create stores member id and type in the arguments. initView reads them, sets up the
 * page state view, the adapter and the refresh listeners, and lazyLoad sends the first request.
 * Each request goes through the presenter, which answers with showSpecialColumn, and the mLastId
 * cursor decides whether a page replaces or extends the list. The "all" type gets a fixed-height
 * empty view without the loading and retry states.
 */
package com.quavedex.baiping.user.page.myspecialcolumn

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.SpecialColumnWrapper
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.NoMoreDataView
import com.quavedex.bbui.StartTimeView
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mvp.impl.MVPFragment
import kotlinx.android.synthetic.main.user_fragment_special_column_article.*

/**
 *描述：      我的专栏
 */
class SpecialColumnFragment2 : MVPFragment<SpecialColumnArticlePresenter>(), SpecialColumnArticleContract.View {
    override fun getLayoutId(): Int = R.layout.user_fragment_special_column_article

    // Created during construction with this fragment as its view, so it exists before initView's
    // listeners call it.
    override val presenter = SpecialColumnArticlePresenter(this)

    companion object {
        fun create(memberId: String, type:String): SpecialColumnFragment2 {
            val fragment = SpecialColumnFragment2()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("memberId", memberId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mMemberId = ""
    private var mSpecialColumnAdapter: SpecialColumnAdapter? = null
    private val mSpecialColumnList = ArrayList<SpecialColumnWrapper.SpecialColumnEntity>()
    // Paging cursor: 0 requests the first page and makes the next result clear the list; after
    // each result it holds the server's lastId, and -1 marks the end.
    private var mLastId = 0
    private val mShowCount = 20
    private var mType = ""
    private lateinit var mPageStateManager:PageStateManager
    private lateinit var mStartTimeView: StartTimeView

    override fun initView(view: View) {
        // Arguments must be read before initEmptyView, which branches on mType.
        arguments?.let {
            mMemberId = it.getString("memberId","")
            mType = it.getString("type","")
        }
        initEmptyView()
        mStartTimeView = StartTimeView(requireContext())
        mSpecialColumnAdapter = SpecialColumnAdapter(mSpecialColumnList)
        rvSpecialColumn.layoutManager = LinearLayoutManager(context)
        rvSpecialColumn.adapter = mSpecialColumnAdapter
        // Refresh resets the cursor so the result replaces the list; load more keeps the current
        // cursor to append.
        smartRefreshLayout.setOnRefreshListener {
            mLastId = 0
            presenter.getSpecialColumn(mMemberId, mLastId, mShowCount, mType)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            presenter.getSpecialColumn(mMemberId, mLastId, mShowCount, mType)
        }

    }

    private fun initEmptyView() {
        mPageStateManager = PageStateManager(flStateView)
        if (mType == "all") {
            mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_order,R.string.empty_page_publish_content)
            mPageStateManager.configStateContainerHeight(DensityUtils.dp2px(400f))
        }else{
            // The retry action restarts from the first page; unknown types fall back to the video
            // empty text.
            mPageStateManager.configNetworkPlaceholder {
                mLastId = 0
                presenter.getSpecialColumn(mMemberId, mLastId, mShowCount, mType)
            }
            mPageStateManager.showLoading()
            val emptyText = when(mType){
                "video" -> R.string.empty_page_my_column_video
                "article" -> R.string.empty_page_my_column_article
                "winelist" -> R.string.empty_page_my_column_wine_list
                else -> R.string.empty_page_my_column_video
            }
            mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_content, emptyText)
        }
    }

    override fun lazyLoad() {
        presenter.getSpecialColumn(mMemberId, mLastId, mShowCount, mType)
    }

    override fun showSpecialColumn(result: SpecialColumnWrapper) {
        smartRefreshLayout?.finishRefresh()
        if (mLastId == 0) {
            mSpecialColumnList.clear()
        }
        // "winelist" entries are dropped from every page, so a page made only of them adds
        // nothing, and the emptiness check below runs on the filtered list.
        val retainAll = result.dataList.filter { it.type != "winelist" }
        mSpecialColumnList.addAll(retainAll)
        mSpecialColumnAdapter?.notifyDataSetChanged()

        mLastId = result.lastId
        // For example, a page returning lastId 57 keeps load more open from 57, while -1 ends it.
        // Then "all" shows the createTime of the last listed entry as the footer, and other types
        // show a no-more-data footer.
        if (mLastId == -1) {
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            if (mType == "all") {
                if (mSpecialColumnList.isNotEmpty()){
                    mStartTimeView.setTime(mSpecialColumnList.last().createTime)
                    mSpecialColumnAdapter?.setFooterView(mStartTimeView)
                }

            } else {
                mSpecialColumnAdapter?.setFooterView(NoMoreDataView(requireContext()))
            }

        }else{
            smartRefreshLayout?.finishLoadMore()
        }

        if (mSpecialColumnList.isEmpty()){
            mPageStateManager.showEmptyPlaceholder()
        }else {
            mPageStateManager.showContent()
        }
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        // For "all", errors get only the base handling, because no network placeholder was
        // configured for it.
        if (mType != "all") {
            mPageStateManager.handlerError(e)
        }
    }

    // Reloads from the first page for callers outside this fragment, replacing the current list
    // when the result arrives.
    fun refreshData() {
        mLastId = 0
        presenter.getSpecialColumn(mMemberId, mLastId, mShowCount, mType)
    }
}
