/*
 * Shows a paged list of comment reminder messages. initData builds the adapter and page state
 * manager from the view, then asks the view model for the first page. startObserve routes the view
 * model's four LiveData streams: refresh results replace the list, load-more results are appended,
 * and the two no-more-data signals show the empty placeholder or end paging. Between onViewCreated
 * and onDestroyView the fragment is registered with BBMessageClient, and incoming comment
 * reminders trigger a debounced refresh.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.comment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.CmdMessageEntity
import com.quavedex.baiping.modulemessage.entity.OfficialMessageEntity
import com.quavedex.baiping.modulemessage.entity.RemindMessageEntity
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageClient
import com.quavedex.baiping.modulemessage.messagecenter.newland.BBMessageObserver
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.RemindMessageType
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.bbui.InViewPager2RecyclerView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.DebounceHelper

class CommentMessageFragment : MVVMFragment<CommentMessageViewModel>(), BBMessageObserver {
    /**
     * Groups rapid refresh requests from incoming reminders using a 300 ms window, run on the
     * fragment's lifecycle scope.
     */
    private val mDebounceHelper = DebounceHelper(300L, lifecycleScope)
    /**
     * Both lateinit fields are assigned in initData, and reading them earlier throws.
     */
    private lateinit var mPageStateManager: PageStateManager
    private lateinit var mMessageAdapter: CommentMessageAdapter
    override fun getLayoutId(): Int {
        return R.layout.message_fragment_received_comment
    }

    override fun initVM(): CommentMessageViewModel {
        return ViewModelProvider(this)[CommentMessageViewModel::class.java]
    }

    override fun initData() {
        initAdapter()
        initPageStateManager()
        // Passing true requests a refresh from the first page, while load-more passes false to get
        // the next page.
        mViewModel.fetchMessages(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered only while the view exists, so reminder callbacks never reach
        // a destroyed view.
        BBMessageClient.addMessageObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BBMessageClient.removeMessageObserver(this)
    }

    private fun initPageStateManager() {
        val smartRefreshLayout: BBRefreshLayout = requireView().findViewById(R.id.smartRefreshLayout)
        mPageStateManager = PageStateManager(smartRefreshLayout)
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_message, R.string.empty_page_message_comment)
    }

    private fun initAdapter() {
        mMessageAdapter = CommentMessageAdapter()
        // The click position indexes directly into the adapter's current data list.
        mMessageAdapter.setOnItemClickListener { _, _, position ->
            onClickMessage(mMessageAdapter.data[position], position)
        }
        mMessageAdapter.setOnLoadMoreListener({
            mViewModel.fetchMessages(false)
        }, (requireView().findViewById(R.id.rvComment) as InViewPager2RecyclerView))
        val rvComment: InViewPager2RecyclerView = requireView().findViewById(R.id.rvComment)
        rvComment.asVertical()
        rvComment.adapter = mMessageAdapter
    }

    private fun onClickMessage(item: RemindMessageEntity, position: Int) {
        // The row is marked read locally first so the list updates at once, then the view model
        // records the change.
        mMessageAdapter.quickMakeMessageRead(item, position)
        mViewModel.makeMessageRead(item.messageId)
        // Navigation happens only when the target still exists and is not deleted; otherwise the
        // click only marks the message read.
        if (item.targetMessageObject != null) {
            if (!item.isDeleted) {
                BBRouteHelper.openCommon(item.url)
            }
        }
    }

    override fun startObserve() {
        mViewModel.refreshLiveData.observe(this) {
            // Leaves any empty or loading state before the new first page replaces the list.
            mPageStateManager.showContent()
            mMessageAdapter.setNewData(it)
        }
        mViewModel.refreshNoMoreDataLiveData.observe(this) {
            //空状态
            mPageStateManager.showEmptyPlaceholder()
        }
        mViewModel.loadMoreLiveData.observe(this) {
            mMessageAdapter.addData(it)
            mMessageAdapter.loadMoreComplete()
        }
        mViewModel.loadMoreNoMoreDataLiveData.observe(this) {
            // Tells the adapter that no further pages remain.
            mMessageAdapter.loadMoreEnd()
        }
    }

    //全部已读
    fun quickMakeMessagesRead() {
        // Without this guard, a call before initData would touch the unset adapter.
        if (isViewCreated) {
            mMessageAdapter.quickMakeMessagesRead()
        }
    }

    override fun onRemindMessageReceived(message: RemindMessageEntity) {
        // Only comment-type reminders, matched by pbValue, cause a reload; other types are
        // ignored.
        if (message.type == RemindMessageType.Comment.pbValue) {
            mDebounceHelper.debounce { mViewModel.fetchMessages(true) }
        }
    }
}
