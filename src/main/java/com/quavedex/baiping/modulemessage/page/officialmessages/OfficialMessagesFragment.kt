/*
 * Lists the official messages for one user type and pages through them. initData reads the user
 * type from the arguments, builds the adapter with load-more and click handlers, and starts a
 * refresh. startObserve sends the view model's LiveData into the adapter: a refresh replaces the
 * list, a load-more appends to it, and a no-more-data signal ends paging.
 */
package com.quavedex.baiping.modulemessage.page.officialmessages

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.entity.OfficialMessageEntity
import com.quavedex.baiping.modulemessage.entity.tracker.MessageTrackerHelper
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper

class OfficialMessagesFragment :
    MVVMFragment<OfficialMessagesViewModel>() {
    override fun getLayoutId(): Int = R.layout.message_fragment_official_messages

    companion object {
        private const val KEY_USER_TYPE = "user_type"

        /**
         * Stores the user type in the arguments so that it comes back when the system recreates
         * the fragment.
         */
        fun newInstance(userType: String): OfficialMessagesFragment {
            return OfficialMessagesFragment().apply {
                arguments = bundleOf(
                    KEY_USER_TYPE to userType
                )
            }
        }
    }

    private lateinit var mMessageAdapter: OfficialMessageAdapter
    private var mUserType = ""

    override fun initVM(): OfficialMessagesViewModel {
        return ViewModelProvider(this).get(OfficialMessagesViewModel::class.java)
    }

    override fun initData() {
        // Without arguments the user type is the empty string, which is still passed to the query.
        mUserType = arguments?.getString(KEY_USER_TYPE) ?: ""
        // The adapter has to exist before the first fetch, because every observer writes to the
        // lateinit mMessageAdapter.
        initAdapter()
        mViewModel.fetchMessages(mUserType, true)
    }

    private fun initAdapter() {
        mMessageAdapter = OfficialMessageAdapter().apply {
            // Every time the list scrolls to its end, the next page is fetched with
            // isRefresh=false.
            setOnLoadMoreListener({
                mViewModel.fetchMessages(mUserType, false)
            }, requireView().findViewById(R.id.rvMessage))
            setOnItemClickListener { _, _, position ->
                onClickMessage(
                    getItem(
                        position
                    )
                )
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvMessage).apply {
            asVertical()
            adapter = mMessageAdapter
        }
    }

    /**
     * When the item or its messageObject is null, nothing is tracked and no route is opened.
     * Otherwise the click is sent to the tracker first, and then item.url is opened.
     */
    private fun onClickMessage(item: OfficialMessageEntity?) {
        item?.messageObject?.run {
            MessageTrackerHelper.pushClick(
                subject,
                objectId,
                body,
                "应用内push",
                objectType
            )
            BBRouteHelper.openCommon(item.url)
        }

    }

    override fun startObserve() {
        mViewModel.apply {
            refreshLiveData.observe(this@OfficialMessagesFragment) {
                mMessageAdapter.setNewData(it)
            }
            loadMoreLiveData.observe(this@OfficialMessagesFragment) {
                // After the new page is appended, loadMoreComplete lets the adapter ask for the
                // next page again.
                mMessageAdapter.addData(it)
                mMessageAdapter.loadMoreComplete()
            }
            loadMoreNoMoreDataLiveData.observe(this@OfficialMessagesFragment) {
                // An empty load-more page stops the adapter from asking for more.
                mMessageAdapter.loadMoreEnd()
            }
        }
    }
}
