/*
 * Shows a paged list of a member's published content, loaded through MyPublishPresenter and paged
 * with pull-to-refresh and load-more on smartRefreshLayout. initView reads the arguments and wires
 * the adapter and listeners, and lazyLoad sends the first request. The presenter then calls back
 * into showPublishContent, showPublishError, showNetWorkError or deleteCommentSuccess. mLastId is
 * the shared paging cursor: 0 starts over and clears the list, each response's lastId is stored
 * for the next page, and -1 ends paging and selects a footer. mPublishContentList is the list the
 * adapter displays, so each change to it is followed by an adapter notify.
 */
package com.quavedex.baiping.user.page.publish

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.response.PublishContentWrapper
import com.quavedex.baiping.user.entity.response.PublishContentWrapper.PublishContentEntity
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.NoMoreDataView
import com.quavedex.bbui.StartTimeView
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mvp.impl.MVPFragment
import kotlinx.android.synthetic.main.user_fragment_my_publish.*

class MyPublishFragment : MVPFragment<MyPublishPresenter>(), MyPublishContract.View {

    companion object {
        /**
         * initView reads the arguments back under these same three keys. isUserInfo chooses the
         * embedded state layout, which has a fixed 400dp container and no loading or retry
         * placeholder.
         */
        fun create(memberId: String, type: String, isUserInfo: Boolean = false): MyPublishFragment {
            return MyPublishFragment().also {
                it.arguments = Bundle().apply {
                    putString("type", type)
                    putString("memberId", memberId)
                    putBoolean("isUserInfo", isUserInfo)
                }
            }
        }
    }


    private val layoutId = R.layout.user_fragment_my_publish

    override val presenter = MyPublishPresenter(this)

    private var mMemberId = ""

    // Paging cursor: 0 requests the first page, and -1, taken from a response, means there are no
    // more pages.
    private var mLastId = 0
    private val mShowCount = 20
    private var mType = ""
    private var mIsUserInfo = false

    private lateinit var mPublishContentAdapter: PublishContentAdapter

    private val mPublishContentList = arrayListOf<PublishContentEntity>()

    private lateinit var mPageStateManager: PageStateManager
    private lateinit var mStartTimeView: StartTimeView


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView(view: View) {
        // The arguments are read before initStateView because it branches on mIsUserInfo.
        arguments?.let {
            mMemberId = it.getString("memberId", "")
            mType = it.getString("type", "")
            mIsUserInfo = it.getBoolean("isUserInfo", false)
        }
        initStateView()
        mStartTimeView = StartTimeView(requireContext())
        mPublishContentAdapter = PublishContentAdapter(mPublishContentList)
        rvPublishContent.layoutManager = LinearLayoutManager(context)
        rvPublishContent.adapter = mPublishContentAdapter
        mPublishContentAdapter.setMemberId(mMemberId)

        // The row index goes to the presenter so deleteCommentSuccess can remove that same row
        // after the server confirms. The item's labelId is sent as the comment id.
        mPublishContentAdapter.setOnItemChildClickListener { _, _, index ->
            presenter.deleteComment(mPublishContentList[index].labelId, index)
        }

        // Resetting the cursor to 0 makes showPublishContent clear the list and re-enable
        // load-more.
        smartRefreshLayout.setOnRefreshListener {
            mLastId = 0
            presenter.getPublishContent(mMemberId, mLastId, mShowCount, mType)
        }
        // Load-more reuses the cursor stored from the previous response.
        smartRefreshLayout.setOnLoadMoreListener {
            presenter.getPublishContent(mMemberId, mLastId, mShowCount, mType)
        }
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(clStateView)
        if (mIsUserInfo) {
            mPageStateManager.configEmptyPlaceHolder(
                R.drawable.empty_page_order,
                R.string.empty_page_publish_content
            )
            mPageStateManager.configStateContainerHeight(DensityUtils.dp2px(400f))
        } else {
            // Retrying from the network error placeholder restarts from the first page.
            mPageStateManager.configNetworkPlaceholder {
                mLastId = 0
                presenter.getPublishContent(mMemberId, mLastId, mShowCount, mType)
            }
            mPageStateManager.showLoading()
            mPageStateManager.configEmptyPlaceHolder(
                R.drawable.empty_page_content,
                R.string.empty_page_publish_content
            )
        }
    }

    override fun lazyLoad() {
        presenter.getPublishContent(mMemberId, mLastId, mShowCount, mType)
    }

    override fun showPublishContent(result: PublishContentWrapper) {
        mPageStateManager.showContent()
        smartRefreshLayout?.finishRefresh()
        // A first-page result replaces the list and removes any footer left from an earlier end of
        // paging, for example after a refresh.
        if (mLastId == 0) {
            mPublishContentList.clear()
            smartRefreshLayout.setEnableLoadMore(true)
            mPublishContentAdapter.removeAllFooterView()
        }
        mPublishContentList.addAll(result.allDynamicsList)
        mPublishContentAdapter.notifyDataSetChanged()
        mLastId = result.lastId
        // When lastId is -1, load-more is switched off. An empty list then shows the empty
        // placeholder. Otherwise a footer is added: for type "all" it shows the createTime of the
        // last loaded item, and for other types it is a no-more-data view.
        if (mLastId == -1) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
            smartRefreshLayout.setEnableLoadMore(false)
            if (mPublishContentList.isEmpty()) {
                mPageStateManager.showEmptyPlaceholder()
            } else {
                if (mType == "all") {
                    mStartTimeView.setTime(mPublishContentList.last().createTime)
                    mPublishContentAdapter.setFooterView(mStartTimeView)
                } else {
                    mPublishContentAdapter.setFooterView(NoMoreDataView(requireContext()))
                }
            }
        } else {
            smartRefreshLayout.finishLoadMore()
        }
    }

    // Only stops the refresh and load animations. The list and mLastId are left as they are, so
    // the same page is requested again on the next attempt.
    override fun showPublishError() {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        mPageStateManager.handlerError(e)
    }

    // Removes the item at the position captured at click time, and shows the empty placeholder
    // once the last item is gone.
    override fun deleteCommentSuccess(position: Int) {
        mPublishContentList.removeAt(position)
        mPublishContentAdapter.notifyItemRemoved(position)
        if (mPublishContentList.isEmpty()) {
            mPageStateManager.showEmptyPlaceholder()
        }
    }

    // Reloads from the first page, the same request a pull-to-refresh sends, but without the
    // refresh animation.
    fun refreshData() {
        mLastId = 0
        presenter.getPublishContent(mMemberId, mLastId, mShowCount, mType)
    }

}
