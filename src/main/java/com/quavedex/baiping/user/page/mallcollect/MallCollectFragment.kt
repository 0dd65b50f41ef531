/*
 * Shows a member's collected mall products in a list that supports pull-to-refresh and load-more,
 * and switches between loading, empty, error and content states. The fragment reads the member id
 * from its arguments and passes it to every refresh and loadMore call on the view model. The view
 * model's LiveData feeds each result into initList. initList replaces the list when getLastId()
 * returns 1 and appends to it otherwise. Error callbacks stop both the refresh and load-more
 * spinners.
 */
package com.quavedex.baiping.user.page.mallcollect

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.tracker.UserTrackerHelper
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.user_fragment_mall_collect.*

class MallCollectFragment : MVVMFragment<MallCollectViewModel>() {

    private val layoutId = R.layout.user_fragment_mall_collect
    override fun getLayoutId(): Int = layoutId
    private var mMemberId: String = ""
    private lateinit var mAdapter: MallCollectAdapter
    private lateinit var mPageStateManager: PageStateManager

    override fun initVM(): MallCollectViewModel = ViewModelProvider(this)[MallCollectViewModel::class.java]

    // mAdapter and mPageStateManager are lateinit, so both are set up here before the first
    // refresh can deliver data to initList.
    override fun initData() {
        initArguments()
        initStateView()
        initAdapter()
        initListener()
        mViewModel.refresh(mMemberId)
    }

    private fun initListener() {
        smartRefreshLayout.setOnRefreshListener {
            mViewModel.refresh(mMemberId)
        }
    }

    private fun initAdapter() {
        rvCollect.layoutManager = LinearLayoutManager(mContext)
        rvCollect.addItemDecoration(SpacesItemDecoration(requireActivity()).apply {
            this.setParam(R.color.gray_E9E9E9, 1, 12f, 12f)
        })
        mAdapter = MallCollectAdapter {
            // Taps on items whose isEffect is 0 do nothing; any other value opens the goods detail
            // page and records a tracking event.
            if (it.isEffect != 0) {
                BBRouteHelper.openGoodsDetail(it.productId)
                UserTrackerHelper.productDetail(it.productId)
            }
        }
        // a lastId of -1 marks that no further pages exist
        mAdapter.setOnLoadMoreListener(
                { if (mViewModel.observeMallCollectProducts().value?.lastId == -1) mAdapter.loadMoreEnd() else mViewModel.loadMore(mMemberId) },
                rvCollect)
        // The next page is requested once the user scrolls to within 12 items of the end.
        mAdapter.setPreLoadNumber(12)
        rvCollect.adapter = mAdapter
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(clStateView)
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.refresh(mMemberId)
        }
        mPageStateManager.configEmptyPlaceHolder(
                R.drawable.empty_page_collect,
                R.string.empty_page_collect
        )
        // The loading placeholder stays until initList or an error replaces it.
        mPageStateManager.showLoading()
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        mPageStateManager.handlerError(e)
    }

    private fun initArguments() {
        // If the arguments or the key are missing, mMemberId keeps its empty default.
        arguments?.run {
            mMemberId = this.getString("memberId", "")
        }
    }

    override fun startObserve() {
        mViewModel.observeMallCollectProducts().observe(this) { initList(it) }
    }

    private fun initList(it: MallCollectProducts) {
        // The loading footer is cleared first, so that loadMoreEnd can then switch it to the end
        // state.
        mAdapter.loadMoreComplete()
        if (it.lastId == -1) {
            mAdapter.loadMoreEnd()
        }
        // When getLastId() returns 1, the list is replaced and the refresh spinner is stopped;
        // otherwise the page is appended, and a null dataList is added as an empty list.
        if (mViewModel.getLastId() == 1) {
            smartRefreshLayout.finishRefresh()
            mAdapter.setNewData(it.dataList)
        } else {
            mAdapter.addData(it.dataList ?: arrayListOf())
        }
        // The check uses the adapter's total data, so an empty later page does not bring back the
        // empty placeholder.
        if (mAdapter.data.size == 0) {
            mPageStateManager.showEmptyPlaceholder()
        } else {
            mPageStateManager.showContent()
        }
    }

    // Both spinners are stopped so the list does not stay in a loading state after a failed
    // request.
    override fun handleError(msg: String) {
        super.handleError(msg)
        smartRefreshLayout.finishRefresh()
        mAdapter.loadMoreComplete()
    }

    companion object {
        /**
         * The member id is stored in the arguments bundle, where initArguments reads it back.
         */
        fun create(memberId: String): MallCollectFragment {
            val fragment = MallCollectFragment()
            val bundle = Bundle()
            bundle.putString("memberId", memberId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
