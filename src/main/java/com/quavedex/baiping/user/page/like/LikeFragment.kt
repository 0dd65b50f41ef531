/*
 * Shows a paged list of liked entries in a RecyclerView inside a pull-to-refresh layout,
 * configured from the arguments that create stores. initData reads the arguments, builds the list
 * and placeholders, then requests the first page with cursor 0. Refresh, load-more and network
 * retry all call the view model with the current cursor. Replies come back through the observed
 * LiveData, where handleResult treats cursor 0 as a new first page. A second LiveData of positions
 * removes single rows.
 */
package com.quavedex.baiping.user.page.like

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.LikeListWrapper
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.NoMoreDataView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import kotlinx.android.synthetic.main.user_fragment_like2.*

class LikeFragment : MVVMFragment<LikeViewModel>() {

    private lateinit var mLikeAdapter: LikeAdapter
    // Handed to the adapter when it is built, and every change to it below is followed by a notify
    // call on the adapter.
    private val mLikeList: MutableList<LikeListWrapper.LikeEntity> = mutableListOf()
    private lateinit var mPageStateManager: PageStateManager

    override fun getLayoutId(): Int = R.layout.user_fragment_like2
    override fun initVM(): LikeViewModel = ViewModelProvider(this).get(LikeViewModel::class.java)
    private var mUserId = ""
    private var mType = ""
    // Paging cursor sent with each request: 0 asks for the first page, and each reply replaces it
    // with its lastId, where -1 marks the last page.
    private var mLastId = 0
    private var mIsUserInfo = false

    // The adapter and mPageStateManager are lateinit and used by the reply handlers, so both must
    // be set up before the first request.
    override fun initData() {
        initArg()
        initRecyclerView()
        initPageState()
        mViewModel.getLikeList(mUserId, mLastId)
    }

    private fun initArg() {
        arguments?.let {
            mUserId = it.getString("memberId", "") ?: ""
            mType = it.getString("type", "") ?: ""
            mIsUserInfo = it.getBoolean("isUserInfo", false)
        }
    }

    private fun initRecyclerView() {
        rvLike.layoutManager = LinearLayoutManager(requireActivity())
        mLikeAdapter = LikeAdapter(mLikeList)
        rvLike.adapter = mLikeAdapter
        smartRefreshLayout.setOnRefreshListener {
            // Resetting the cursor is what makes handleResult clear the old rows when the reply
            // arrives.
            mLastId = 0
            mViewModel.getLikeList(mUserId, mLastId)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Reuses the cursor stored from the previous reply.
            mViewModel.getLikeList(mUserId, mLastId)
        }
    }

    private fun initPageState() {
        // The user-info variant fixes the state container at 400dp and sets no network-retry
        // action, so only the other branch offers a retry.
        if (mIsUserInfo) {
            mPageStateManager = PageStateManager(smartRefreshLayout)
            mPageStateManager.configStateContainerHeight(DensityUtils.dp2px(400f))
            mPageStateManager.configEmptyPlaceHolder(
                R.drawable.empty_page_order,
                R.string.empty_page_publish_content
            )
        } else {
            mPageStateManager = PageStateManager(smartRefreshLayout)
            mPageStateManager.configNetworkPlaceholder {
                // The retry keeps the current cursor, so a failed load-more resumes from the same
                // page.
                mViewModel.getLikeList(mUserId, mLastId)
            }
            mPageStateManager.configEmptyPlaceHolder(
                R.drawable.empty_page_like,
                R.string.empty_page_like
            )
        }
    }

    override fun startObserve() {
        mViewModel.likeListWrapper.observe(this, Observer {
            // Only success and network-error results are handled, and any other result is ignored.
            when (it) {
                is CommonResult.Success -> handleResult(it.data)
                is CommonResult.NetWorkError -> handleNetErrorResult(it.exception)
                else -> {}
            }
        })
        mViewModel.position.observe(this, Observer {
            showCancelLikeSuccess(it)
        })
    }


    // Example: with cursor 0, a reply of 10 items and lastId 57 clears the list, adds 10 rows and
    // stores 57 for the next load-more. A later reply with lastId -1 appends its rows and adds the
    // no-more footer.
    private fun handleResult(result: LikeListWrapper) {
        if (mLastId == 0) {
            smartRefreshLayout.finishRefresh()
            mLikeList.clear()
            // A refresh after the last page turns paging back on; the replies below decide again.
            smartRefreshLayout.setEnableLoadMore(true)
            mLikeAdapter.removeAllFooterView()
        }
        if (result.likeList.isEmpty()) {
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.setEnableLoadMore(false)
            mLikeAdapter.notifyDataSetChanged()
            // An empty later page keeps the rows already shown, and the empty placeholder appears
            // only when nothing has loaded at all.
            if (mLikeList.isEmpty()) {
                mPageStateManager.showEmptyPlaceholder()
            }
        } else {
            mPageStateManager.showContent()
            mLastId = result.lastId
            // Load-more is switched off here, so only a refresh, which resets mLastId and turns it
            // back on, fetches again.
            if (mLastId == -1) {
                smartRefreshLayout.finishLoadMore()
                smartRefreshLayout.setEnableLoadMore(false)
                mLikeAdapter.setFooterView(NoMoreDataView(requireActivity()))
            } else {
                smartRefreshLayout.finishLoadMore()
            }
            mLikeList.addAll(result.likeList)
            mLikeAdapter.notifyDataSetChanged()
        }
    }

    /** 处理错误 */
    private fun handleNetErrorResult(exception: Exception) {
        // Both are finished because the failed request may have come from either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        mPageStateManager.handlerError(exception)
    }

    private fun showCancelLikeSuccess(position: Int) {
        // The position must be a valid index into mLikeList, or removeAt throws.
        mLikeList.removeAt(position)
        mLikeAdapter.notifyItemRemoved(position)
        if (mLikeList.isEmpty()) {
            mLikeAdapter.setFooterView(NoMoreDataView(requireActivity()))
        }
    }

    companion object {

        /**
         * 创建用户页列表 Fragment
         */
        fun create(memberId: String, type: String, isUserInfo: Boolean): LikeFragment {
            // Stores the arguments under the same keys that initArg reads.
            val fragment = LikeFragment()
            val bundle = Bundle()
            bundle.putString("memberId", memberId)
            bundle.putString("type", type)
            bundle.putBoolean("isUserInfo", isUserInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
