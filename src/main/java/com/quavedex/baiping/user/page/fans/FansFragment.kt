/*
 * Shows one user's fans in a paged list and lets the viewer follow or unfollow each fan from its
 * row. initData reads the user id from the arguments written by create, sets up the adapter and
 * page-state views, then asks FansViewModel for the first page. Results come back through the
 * LiveData watched in startObserve. mLastId is the shared paging cursor: 0 means the first page,
 * -1 means nothing more to load, and any other value is sent as the next page key. Each successful
 * page replaces the cursor with the response's lastId.
 */
package com.quavedex.baiping.user.page.fans

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.FansListWrapper
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.EmptyView
import com.quavedex.modulecommon.entity.IntegralMsgEntity
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.user_fragment_fans.*

/**
 * 粉丝列表
 */
class FansFragment : MVVMFragment<FansViewModel>() {

    private val layoutId = R.layout.user_fragment_fans

    private lateinit var mPageStateManager: PageStateManager

    private lateinit var mFansAdapter: FansAdapter

    // Stays empty until initData reads the "mUserId" argument.
    private var mUserId = ""

    // The retry placeholder sends the current value, so a failed page is asked for again with the
    // same cursor.
    private var mLastId = 0

    override fun getLayoutId(): Int = layoutId

    override fun initVM() = ViewModelProvider(this).get(FansViewModel::class.java)

    override fun initData() {
        arguments?.apply {
            mUserId = getString("mUserId", "")
        }
        // Both setup calls must run before the first request, because the result handlers use the
        // lateinit adapter and page-state manager.
        initRecyclerView()
        initPageStateManager()
        mViewModel.getUserFans(mUserId, mLastId)
    }

    private fun initRecyclerView() {
        rvFans.layoutManager = LinearLayoutManager(requireContext())
        mFansAdapter = FansAdapter()
        mFansAdapter.setPreLoadNumber(5)
        mFansAdapter.setOnItemChildClickListener { _, _, position ->
            val data = mFansAdapter.data
            // An isFollow of 1 means the fan is already followed, so unfollowing needs
            // confirmation first; any other value follows straight away.
            if (data[position].isFollow == 1) {
                SampleActionDialog.create(requireContext(), "不再关注?", "取消", {},
                    "确定", {
                        mViewModel.attentionUser(data[position])
                    }).show()
            } else {
                mViewModel.attentionUser(data[position])
            }
        }
        mFansAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mFansAdapter.data
            BBRouteHelper.openUsersHomepage(data[position].memberId)
        }
        rvFans.adapter = mFansAdapter
        mFansAdapter.setOnLoadMoreListener({ loadMore() }, rvFans)
    }

    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(smartRefreshLayout)
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.getUserFans(mUserId, mLastId)
        }
        mPageStateManager.configEmptyPlaceHolder(
            R.drawable.empty_page_fans,
            R.string.empty_page_fans
        )
    }

    private fun loadMore() {
        // A lastId of -1 from the previous response means no more pages, so no request is sent.
        if (mLastId == -1) {
            mFansAdapter.loadMoreEnd()
        } else {
            mViewModel.getUserFans(mUserId, mLastId)
        }
    }

    override fun startObserve() {
        mViewModel.fansListWrapper.observe(this, {
            when (it) {
                is CommonResult.Success -> {
                    handleListResult(it.data)
                }
                is CommonResult.NetWorkError -> {
                    handleNetErrorResult(it.exception)
                }
                is CommonResult.BusinessError -> {}
            }
        })
        mViewModel.integralMsgEntity.observe(this, {
            when (it) {
                is CommonResult.Success -> {
                    // The tapped fan comes from fansEntityData, because this response only carries
                    // the points message.
                    mViewModel.fansEntityData.value?.let { fans ->
                        handleAttentionResult(fans, it.data)
                    }
                }
                is CommonResult.BusinessError -> {

                }
                is CommonResult.NetWorkError -> {

                }
            }
        })
    }

    /**
     * 处理列表请求成功的结果
     */
    private fun handleListResult(answerListWrapper: FansListWrapper) {
        when (mLastId) {
            0 -> {
                if (answerListWrapper.fansList.isNotEmpty()) {
                    mFansAdapter.setNewData(answerListWrapper.fansList)
                } else {
                    // An empty first page gets the adapter's empty view instead of new data.
                    mFansAdapter.emptyView = EmptyView(mContext).apply {
                        setText("还没有任何粉丝")
                        setImage(R.drawable.ic_no_data_normal)
                    }
                }
            }
            -1 -> mFansAdapter.loadMoreEnd()
            else -> {
                mFansAdapter.loadMoreComplete()
                mFansAdapter.addData(answerListWrapper.fansList)
            }
        }
        mLastId = answerListWrapper.lastId
        // The placeholder depends on the whole list, so an empty later page still leaves the
        // content showing.
        if (mFansAdapter.data.isEmpty()) {
            mPageStateManager.showEmptyPlaceholder()
        } else {
            mPageStateManager.showContent()
        }
    }

    /**
     * 处理网络请求错误的结果
     */
    private fun handleNetErrorResult(exception: Exception) {
        // Stops both refresh and load-more, whichever was running, and marks the load as failed so
        // the adapter can offer a retry.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        mFansAdapter.loadMoreFail()
        mPageStateManager.handlerError(exception)
    }

    private fun handleAttentionResult(
        fansEntity: FansListWrapper.FansEntity,
        integralMsgEntity: IntegralMsgEntity
    ) {
        // The answered fan's own button: a later tap may have been on another row. A row scrolled
        // away shows the new state from the entity when it is bound again.
        rvFans.findViewHolderForAdapterPosition(mFansAdapter.data.indexOf(fansEntity))
            ?.itemView?.findViewById<BpAttentionView>(R.id.bpAttentionView)
            ?.setAttention(
            fansEntity.isFollow,
            fansEntity.isFans,
            BpAttentionView.Style.TWO,
            fansEntity.memberId
        ) {
            // Writes the button's new follow state back into the entity that the row is bound
            // from.
            fansEntity.isFollow = it
        }
        // Reports the change to the content service, then passes the fan's memberId and current
        // isFollow to BpAttentionView.addUserAttention.
        ARouter.getInstance().navigation(ContentService::class.java).attentionUserSuccess()
        BpAttentionView.addUserAttention(fansEntity.memberId, fansEntity.isFollow)
        // The points message is shown only when it is present and not blank.
        integralMsgEntity.integralMsg?.let {
            if (it.isNotBlank()) {
                showToast(it)
            }
        }
    }

    companion object {
        /**
         * The id is stored under "mUserId", the same key initData reads, so the two keys must stay
         * identical.
         */
        fun create(mUserId: String): FansFragment {
            val fragment = FansFragment()
            fragment.arguments = Bundle().apply {
                putString("mUserId", mUserId)
            }
            return fragment
        }
    }
}
