/*
 * Shows like-type remind messages in a paged, vertical list and refreshes it when new ones arrive.
 * Setup builds the adapter and page-state manager, then asks the view model for page 0. After
 * that, the view model's four LiveData streams drive the content, the empty placeholder, appended
 * pages and the end of loading. Reaching the list end requests the next page, and a received like
 * message triggers a debounced refresh while the view exists.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.like

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.quavedex.baiping.modulemessage.R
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

class LikeMessageFragment : MVVMFragment<LikeMessageViewModel>(), BBMessageObserver {

    override fun getLayoutId(): Int = R.layout.message_fragment_received_like

    private lateinit var mMessageAdapter: LikeMessageAdapter
    private lateinit var mPageStateManager: PageStateManager
    /**
     * Collapses bursts of incoming like messages so that within 300 ms only one refresh runs,
     * launched on the fragment's lifecycle scope.
     */
    private val mDebounceHelper = DebounceHelper(300L, lifecycleScope)

    override fun initVM() = ViewModelProvider(this).get(LikeMessageViewModel::class.java)

    override fun initData() {
        // Both helpers must exist before the first fetch because the observers in startObserve use
        // them, and both call requireView, so the view must already be created.
        initAdapter()
        initPageStateManager()
        mViewModel.fetchMessages(true)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration lasts as long as the view and is undone in onDestroyView, so received
        // messages never refresh a list whose view is gone.
        BBMessageClient.addMessageObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BBMessageClient.removeMessageObserver(this)
    }

    private fun initAdapter() {
        mMessageAdapter = LikeMessageAdapter()
        mMessageAdapter.setOnItemClickListener { _, _, position ->
            val item = mMessageAdapter.data[position]
            onClickMessage(item, position)
        }
        // Reaching the list end asks for the page after the last one that returned data.
        mMessageAdapter.setOnLoadMoreListener({
            mViewModel.fetchMessages(false)
        }, requireView().findViewById(R.id.rvLike))
        val rvMessage = requireView().findViewById<InViewPager2RecyclerView>(R.id.rvLike)
        rvMessage.asVertical()
        rvMessage.adapter = mMessageAdapter
    }

    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout))
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_message, R.string.empty_page_message_like)
    }

    /**
     * The row is marked read in the adapter first so it changes at once, then in the database, and
     * navigation happens only when the message has a non-empty url.
     */
    private fun onClickMessage(item: RemindMessageEntity, position: Int) {
        // 列表中先标记已读
        mMessageAdapter.quickMakeMessageRead(item, position)
        // 数据库中标记已读
        mViewModel.makeMessageRead(item.messageId)
        if (item.url.isNotEmpty()) {
            BBRouteHelper.openCommon(item.url)
        }
    }

    override fun startObserve() {
        mViewModel.refreshLiveData.observe(this, {
            mPageStateManager.showContent()
            mMessageAdapter.setNewData(it)
        })
        mViewModel.refreshNoMoreDataLiveData.observe(this, {
            mPageStateManager.showEmptyPlaceholder()
        })
        mViewModel.loadMoreLiveData.observe(this, {
            mMessageAdapter.addData(it)
            mMessageAdapter.loadMoreComplete()
        })
        mViewModel.loadMoreNoMoreDataLiveData.observe(this, {
            mMessageAdapter.loadMoreEnd()
        })
    }

    fun quickMakeMessagesRead() {
        // The adapter is only assigned during setup, so calling this before the view exists would
        // touch an uninitialized property.
        if (isViewCreated) {
            mMessageAdapter.quickMakeMessagesRead()
        }
    }

    override fun onRemindMessageReceived(message: RemindMessageEntity) {
        // Only like-type messages trigger a refresh, and other types are ignored here.
        if (message.type == RemindMessageType.Like.pbValue) {
            mDebounceHelper.debounce {
                mViewModel.fetchMessages(true)
            }
        }
    }
}
