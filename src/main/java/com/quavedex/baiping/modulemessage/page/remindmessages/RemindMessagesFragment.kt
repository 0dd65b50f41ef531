/*
 * Lists remind messages of one type in a paged RecyclerView backed by RemindMessagesViewModel.
 * initData reads the type from arguments, builds the adapter and asks the view model for the first
 * page. Later pages are requested when the adapter's load-more listener fires. Results come back
 * through the view model's LiveData observed in startObserve, which replaces the list, appends to
 * it or ends loading.
 */
package com.quavedex.baiping.modulemessage.page.remindmessages

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.messagecenter.newland.database.RemindMessageType
import com.quavedex.baiping.modulemessage.page.remindmessages.adapter.BaseRemindMessageAdapter
import com.quavedex.baiping.modulemessage.page.remindmessages.adapter.ProductCardMessageAdapter
import com.quavedex.baiping.modulemessage.page.remindmessages.adapter.SimpleMessageAdapter
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

class RemindMessagesFragment : MVVMFragment<RemindMessagesViewModel>() {

    override fun getLayoutId() = R.layout.message_fragment_remind_messages

    override fun initVM() = ViewModelProvider(this).get(RemindMessagesViewModel::class.java)

    private lateinit var mMessageAdapter: BaseRemindMessageAdapter
    private var mMessageType = 0

    companion object {
        private const val KEY_MESSAGE_TYPE = "message_type"

        /**
         * Puts the type in arguments; initData reads it back and falls back to 0 when it is
         * absent.
         */
        fun newInstance(messageType: Int): RemindMessagesFragment {
            val fragment = RemindMessagesFragment()
            fragment.arguments = bundleOf(KEY_MESSAGE_TYPE to messageType)
            return fragment
        }
    }

    override fun initData() {
        mMessageType = arguments?.getInt(KEY_MESSAGE_TYPE, 0) ?: 0

        initAdapter()
        mViewModel.fetchMessages(mMessageType, true)
    }

    private fun initAdapter() {
        // Mall and Review types show product cards; every other type uses the simple adapter.
        mMessageAdapter = when (mMessageType) {
            RemindMessageType.Mall.pbValue, RemindMessageType.Review.pbValue -> ProductCardMessageAdapter()
            else -> SimpleMessageAdapter()
        }

        mMessageAdapter.setOnItemClickListener { _, _, position ->
            val messageEntity = mMessageAdapter.getItem(position)
            messageEntity?.let {
                BBRouteHelper.openCommon(it.url)
            }
        }

        // Each load-more request passes false, so the view model keeps its page counter instead of
        // resetting it.
        mMessageAdapter.setOnLoadMoreListener({
            mViewModel.fetchMessages(mMessageType, false)
        }, view!!.findViewById<RecyclerView>(R.id.rvMessage))

        val rvMessage = view!!.findViewById<RecyclerView>(R.id.rvMessage)
        rvMessage.asVertical()
        rvMessage.adapter = mMessageAdapter
    }

    override fun startObserve() {
        mViewModel.refreshLiveData.observe(this) {
            mMessageAdapter.setNewData(it)
        }
        mViewModel.loadMoreLiveData.observe(this) {
            // Calling loadMoreComplete after addData lets the adapter request the next page;
            // loadMoreEnd below stops further requests.
            mMessageAdapter.addData(it)
            mMessageAdapter.loadMoreComplete()
        }
        mViewModel.loadMoreNoMoreDataLiveData.observe(this) {
            mMessageAdapter.loadMoreEnd()
        }
    }
}
