/*
 * Shows the paged list of brand circles a member follows and lets the viewer toggle following each
 * one. The member id comes from the arguments, the first page is requested directly, and every
 * later page is fetched by the lastId observer after refresh or load-more writes the cursor.
 * Whether a circleList emission replaces or appends rows depends on the cursor value at that
 * moment. Follow taps go through the view model, whose attention emission refreshes the row, sends
 * the tracking event and updates BpAttentionView.
 */
package com.quavedex.baiping.user.page.follow

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.BigCircleEntity
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.tracker.UserTrackerHelper
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.EmptyView
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.user_fragment_big_circle.*

class BigCircleFragment : MVVMFragment<BigCircleViewModel>() {

    companion object {
        /**
         * Stores the member id in the arguments under the same key that initData reads back.
         */
        fun create(memberId: String): BigCircleFragment {
            return BigCircleFragment().apply {
                arguments = Bundle().apply {
                    putString("memberId", memberId)
                }
            }
        }
    }

    private var mUserId: String = ""
    lateinit var adapter: BigCircleAdapter
    var mCurrentPos = 0

    override fun getLayoutId(): Int = R.layout.user_fragment_big_circle

    override fun initVM() = ViewModelProvider(this)[BigCircleViewModel::class.java]

    override fun initData() {
        arguments?.let {
            mUserId = it.getString("memberId", "")
        }
        recyclerBigCircle.layoutManager = LinearLayoutManager(requireActivity())
        // A circle with a null id opens the details page for id 0.
        adapter = BigCircleAdapter { follow, _ ->
            BBRouteHelper.openBrandsDetails((follow.id ?: 0).toString())
        }
        recyclerBigCircle.adapter = adapter
        adapter.setPreLoadNumber(10)
        // lastId is still unset here, so the view model requests the first page with cursor 0.
        mViewModel.getBrandCircleFollowList(mUserId)

        initListener()
    }

    private fun initListener() {
        smartRefreshLayout.setOnRefreshListener {
            // Setting 0 notifies the lastId observer even when the value is already 0, which
            // refetches the first page and makes the circleList observer replace the list.
            mViewModel.lastId.value = 0
        }
        adapter.setOnLoadMoreListener({
            // A lastId of -1 in the latest page marks the end, so no further request is made.
            if (mViewModel.circleList.value?.lastId != -1) {
                mViewModel.lastId.value = mViewModel.circleList.value?.lastId
            }else{
                adapter.loadMoreEnd()
            }
        }, recyclerBigCircle)

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.bpAttentionView) {
                mCurrentPos = position
                mViewModel.attention((adapter.data as ArrayList<BigCircleEntity.Follow>)[position])
            }
        }
    }


    override fun startObserve() {
        mViewModel.circleList.observe(this) {
            // A lastId of null or 0 means the first page (initial load or pull-to-refresh)
            if (mViewModel.lastId.value == null || mViewModel.lastId.value == 0) {
                if (it.followList.isNullOrEmpty()) {
                    val emptyView = EmptyView(mContext)
                    emptyView.setText("还没有任何关注")
                    emptyView.setImage(R.drawable.ic_no_data_normal)
                    adapter.emptyView = emptyView
                    adapter.setNewData(arrayListOf())
                } else {
                    adapter.setNewData(it.followList!!)
                }
                smartRefreshLayout.finishRefresh()
            } else {
                // A lastId of -1 means no more pages, so loading is closed before the last rows
                // are appended.
                if (it.lastId != -1) {
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd()
                }
                adapter.addData(it.followList ?: arrayListOf())
            }
        }
        mViewModel.lastId.observe(this) {
            mViewModel.getBrandCircleFollowList(mUserId)
        }
        mViewModel.attention.observe(this) {
            // The answered circle's row: a later tap may have moved mCurrentPos.
            mCurrentPos = adapter.data.indexOf(it as BigCircleEntity.Follow)
            sensorsData(adapter.data[mCurrentPos].followState ?: 0)
            adapter.notifyItemChanged(mCurrentPos, 1)
            BpAttentionView.addUserAttention((adapter.data[mCurrentPos]).id.toString(), adapter.data[mCurrentPos].followState?: 0)
        }
    }

    // The prefix depends on whether the shown member is the current user, and a state of 1 selects
    // the unfollow label while any other value selects the follow label.
    private fun sensorsData(isFollow: Int) {
        val prefixSnap = if (UserManager.isMine(mUserId)) "我" else "他"
        val followType = if (isFollow == 1) "取消关注" else "关注"
        UserTrackerHelper.followClick("${prefixSnap}关注的大牌圈子", followType)
    }


}
