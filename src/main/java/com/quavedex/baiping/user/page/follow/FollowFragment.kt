/*
 * Shows a paged list of the accounts a member follows, with a follow button on each row and a tap
 * that opens that account's homepage. The member id arrives through create and is read in
 * initData, which builds the adapter, wires the listeners and sets up the page-state placeholders.
 * Paging runs through the view model's lastId: the first load asks directly, while refresh and
 * load-more write lastId, whose observer asks again. The followList observer uses that same lastId
 * to decide whether to replace or append rows. A follow tap stores its row in mCurrentPos, and the
 * answer flips that row's entity, updates its visible button and sends a tracking event.
 */
package com.quavedex.baiping.user.page.follow

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.baiping.user.entity.response.FollowListWrapper
import com.quavedex.baiping.user.entity.tracker.UserTrackerHelper
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.EmptyView
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.net.service.ContentService
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import kotlinx.android.synthetic.main.user_fragment_follow.*

class FollowFragment : MVVMFragment<FollowViewModel>() {
    private var mUserId = ""

    lateinit var mFollowAdapter: FollowAdapter

    private lateinit var mPageStateManager: PageStateManager


    companion object {
        /**
         * The member id travels in the arguments bundle under "memberId", the key initData reads
         * back; with no bundle, mUserId stays empty.
         */
        fun create(memberId: String): FollowFragment {
            val fragment = FollowFragment()
            val bundle = Bundle()
            bundle.putString("memberId", memberId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_follow
    }

    override fun initVM(): FollowViewModel {
        return ViewModelProvider(this).get(FollowViewModel::class.java)
    }

    override fun initData() {
        arguments?.apply {
            mUserId = getString("memberId", "")
        }

        recyclerFollow.layoutManager = LinearLayoutManager(requireActivity())
        mFollowAdapter = FollowAdapter()
        recyclerFollow.adapter = mFollowAdapter

        // Makes the adapter call the load-more listener while ten rows are still left to show, not
        // only at the very end.
        mFollowAdapter.setPreLoadNumber(10)

        initListener()

        initPageState()
    }

    private fun initPageState() {
        mPageStateManager = PageStateManager(smartRefreshLayout)
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.getFollowList(mUserId)
        }
        mPageStateManager.configEmptyPlaceHolder(
            R.drawable.empty_page_follow,
            R.string.empty_page_follow
        )
    }

    private fun initListener() {

        mViewModel.getFollowList(mUserId)

        smartRefreshLayout.setOnRefreshListener {
            // Zero means the first page. Setting it fires the lastId observer even when it already
            // held zero, and the followList observer then replaces the rows rather than appending.
            mViewModel.lastId.value = 0
        }


        //加载更多
        mFollowAdapter.setOnLoadMoreListener({
            // A lastId of -1 from the server marks the last page, so no further request is made.
            if (mViewModel.followList.value?.lastId == -1) {
                mFollowAdapter.loadMoreEnd()
            } else {
                mViewModel.lastId.value = mViewModel.followList.value?.lastId
            }
        }, recyclerFollow)

        //关注操作
        mFollowAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mFollowAdapter.data as ArrayList<FollowListWrapper.FollowEntity>
            // Must be set before attentionUser, which captures it for its own answer.
            mViewModel.mCurrentPos = position
            mViewModel.attentionUser(data[position].followId, data[position].isFollow)
        }

        //列表跳转
        mFollowAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mFollowAdapter.data as ArrayList<FollowListWrapper.FollowEntity>
            BBRouteHelper.openUsersHomepage(data[position].followId)
        }
    }

    // Closes both the refresh spinner and the load-more footer, whichever was running; the error
    // placeholder's retry refetches with the current lastId.
    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        smartRefreshLayout.finishRefresh()
        mFollowAdapter.loadMoreFail()
        mPageStateManager.handlerError(e)
    }

    override fun startObserve() {

        mViewModel.run {
            followList.observe(this@FollowFragment, Observer { wrapper ->
                if (lastId.value != null && lastId.value != 0) {
                    if (wrapper.lastId != -1) {
                        mFollowAdapter.loadMoreComplete()
                    } else {
                        mFollowAdapter.loadMoreEnd()
                    }
                    mFollowAdapter.addData(wrapper.followList)
                } else {

                    mFollowAdapter.setNewData(wrapper.followList)
                    if (wrapper.followList.isEmpty()) {
                        mFollowAdapter.setEmptyView(EmptyView(mContext).apply {
                            setText("还没有任何关注")
                            setImage(R.drawable.ic_no_data_normal)
                        })
                    }
                    smartRefreshLayout.finishRefresh()
                }

                // Tests every row shown so far, so an empty later page keeps the content view.
                if (mFollowAdapter.data.isNullOrEmpty()) {
                    mPageStateManager.showEmptyPlaceholder()
                } else {
                    mPageStateManager.showContent()
                }
            })

            lastId.observe(this@FollowFragment, Observer {
                mViewModel.getFollowList(mUserId)
            })


            attentionUser.observe(this@FollowFragment, Observer {
                val entity = mFollowAdapter.data[mViewModel.mCurrentPos]
                // This receives the state after the toggle below, which names the action taken.
                sensorsData(if (entity.isFollow == 1) 0 else 1)
                ARouter.getInstance().navigation(ContentService::class.java).attentionUserSuccess()
                // For example, isFollow 1 becomes 0, while 0 or any other value becomes 1.
                var isFollow = when (entity.isFollow) {
                    1 -> 0
                    else -> 1
                }
                entity.isFollow = isFollow
                // The answered row's own button: a later tap may have been on another row. A row
                // scrolled away shows the new state from the entity when it is bound again.
                recyclerFollow.findViewHolderForAdapterPosition(mViewModel.mCurrentPos)
                    ?.itemView?.findViewById<BpAttentionView>(R.id.bpAttentionView)
                    ?.setAttention(isFollow, entity.isFans,
                    BpAttentionView.Style.ONE, entity.followId) {
                    entity.isFollow = it
                }
                BpAttentionView.addUserAttention(entity.followId, isFollow)
            })
        }
    }

    private fun sensorsData(isFollow: Int) {
        // Labels the list as the viewer's own or another member's, using
        // UserManager.isMine(mUserId); eventKey is the follow label for isFollow 1 and the
        // unfollow label otherwise.
        val content = if (UserManager.isMine(mUserId)) {
            "我关注的用户"
        } else {
            "他关注的用户"
        }

        val eventKey = if (isFollow == 1) {
            "关注"
        } else {
            "取消关注"
        }

        UserTrackerHelper.followClick(content, eventKey)
    }

}
