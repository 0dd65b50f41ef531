/*
 * Shows the list of new followers with pull-to-refresh and paging. initData builds the adapter and
 * page-state manager, then asks the view model for the first page. startObserve sends refresh
 * results to the placeholder or the content, sends load-more results to the adapter's footer
 * state, and shows failures as a network placeholder whose retry refreshes again. A lastId of -1
 * in a result marks the final page.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.follow

import androidx.lifecycle.ViewModelProvider
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.bbui.InViewPager2RecyclerView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

class FollowMessageFragment : MVVMFragment<FollowMessageViewModel>() {

    override fun getLayoutId(): Int = R.layout.message_fragment_received_attention

    override fun initVM() = ViewModelProvider(this).get(FollowMessageViewModel::class.java)

    private lateinit var mMessageAdapter: FollowMessageAdapter
    private lateinit var mPageStateManager: PageStateManager

    /**
     * Both init steps call requireView, so this must run after the fragment's view exists. The
     * refresh is triggered last so that results reaching the observers find the adapter and
     * manager already initialized.
     */
    override fun initData() {
        initAdapter()
        initPageStateManager()

        mViewModel.refreshMessages()
    }

    private fun initAdapter() {
        mMessageAdapter = FollowMessageAdapter()
        // The load-more listener is bound to the same RecyclerView that receives the adapter
        // below, and it requests the next page from the view model.
        mMessageAdapter.setOnLoadMoreListener(
            {
                mViewModel.loadMoreMessages()
            }, requireView().findViewById(R.id.rvNewAttention)
        )
        mMessageAdapter.setOnItemClickListener { _, _, position ->
            mMessageAdapter.getItem(position)?.let {
                BBRouteHelper.openUsersHomepage(it.memberId)
            }
        }
        requireView().findViewById<InViewPager2RecyclerView>(R.id.rvNewAttention).run {
            asVertical()
            adapter = mMessageAdapter
        }
    }

    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout)).apply {
            configEmptyPlaceHolder(R.drawable.empty_page_message, R.string.empty_page_message_follow)
            configNetworkPlaceholder {
                mViewModel.refreshMessages()
            }
        }
    }

    fun quickMakeMessagesRead() {
    }

    override fun startObserve() {
        mViewModel.refreshLiveData.observe(this) {
            if (it.fansList.isEmpty()) mPageStateManager.showEmptyPlaceholder() else mPageStateManager.showContent()
            // setNewData replaces the whole list, so a refresh discards any pages loaded before
            // it.
            mMessageAdapter.setNewData(it.fansList)
            if (it.lastId == -1) {
                mMessageAdapter.loadMoreEnd()
            }
        }
        mViewModel.loadMoreLiveData.observe(this) {
            mMessageAdapter.addData(it.fansList)
            if (it.lastId == -1) {
                mMessageAdapter.loadMoreEnd()
            } else {
                mMessageAdapter.loadMoreComplete()
            }
        }
        mViewModel.loadMoreFailedLiveData.observe(this) {
            // Only the footer switches to its failed state here; the rows already shown stay in
            // place.
            mMessageAdapter.loadMoreFail()
        }
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        mPageStateManager.showNetworkPlaceholder()
    }
}
