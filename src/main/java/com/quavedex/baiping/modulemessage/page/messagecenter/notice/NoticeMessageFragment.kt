/*
 * Shows the notices summary list and asks the view model for the newest messages on every resume;
 * they arrive through newestNoticeMessageLiveData and replace the adapter's rows. A tap first
 * marks the row's source read through the view model, then opens that source's page by route,
 * while IM rows only open the chat list.
 */
package com.quavedex.baiping.modulemessage.page.messagecenter.notice

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavedex.baiping.modulemessage.R
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.bbroute.BBRoute
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath

/**
 * The notices tab of the message centre: the newest message of each official sender, of each
 * remind type and of IM chat (NoticeMessageViewModel); a row opens that source's list.
 */
class NoticeMessageFragment : MVVMFragment<NoticeMessageViewModel>() {

    private val mAdapter = object : BaseQuickAdapter<NoticeAdapterEntity, BaseViewHolder>(R.layout.message_item_notice) {
        override fun convert(helper: BaseViewHolder, item: NoticeAdapterEntity) {
            helper.setText(R.id.tvTitle, item.title)
            helper.setText(R.id.tvMessage, item.message)
            // A count of zero or below shows empty text instead of "0".
            helper.setText(R.id.tvUnread, if (item.unReadCount > 0) item.unReadCount.toString() else "")
        }
    }

    override fun getLayoutId(): Int = R.layout.message_fragment_notice

    override fun initVM() = ViewModelProvider(this).get(NoticeMessageViewModel::class.java)

    override fun initData() {
        // The list is read at tap time, so position indexes the rows last set by setNewData.
        mAdapter.setOnItemClickListener { _, _, position -> onClickNotice(mAdapter.data[position]) }
        requireView().findViewById<RecyclerView>(R.id.rvNotice).run {
            asVertical()
            adapter = mAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once refreshes unread counts whenever the tab returns to the
        // foreground, such as after coming back from a list opened below.
        mViewModel.fetchNewestOfficialMessage()
    }

    override fun startObserve() {
        mViewModel.newestNoticeMessageLiveData.observe(this) {
            // setNewData replaces the whole list, so a source missing from the latest answer loses
            // its row.
            mAdapter.setNewData(it)
        }
    }

    private fun onClickNotice(item: NoticeAdapterEntity) {
        when (item.type) {
            NoticeMessageType.OFFICIAL -> {
                // userType is both the key marked read and the sender passed to the announce page.
                mViewModel.makeOfficialMessageRead(item.userType)
                BBRoute.open(BBRoutePath.mCommonPath.messagesAnnounce.path,
                    hashMapOf<String, Any?>("userType" to item.userType, "fromName" to item.title))
            }
            NoticeMessageType.REMIND -> {
                mViewModel.makeRemindMessageRead(item.remindType)
                // remindType goes to the remind page as messageType, which picks the list shown
                // there.
                BBRoute.open("bbn://mobile.billionbottle.com/messages/remind",
                    hashMapOf<String, Any?>("messageType" to item.remindType, "fromName" to item.title))
            }
            // No read marking happens for IM rows here.
            NoticeMessageType.IM -> BBRouteHelper.openMessageFleaMarketChatList()
        }
    }
}
