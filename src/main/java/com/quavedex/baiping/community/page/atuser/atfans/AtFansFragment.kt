/*
 * Shows the user's fans as a paged, searchable list and passes a tapped entry to the listener set
 * by the host. Paging works through a cursor. Each reply's lastId becomes the next request's
 * cursor, and -1 ends paging. initView and setSearchContent reset the cursor to 0 so that the next
 * reply replaces the list, while load-more keeps the cursor so replies are appended.
 */
package com.quavedex.baiping.community.page.atuser.atfans

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.response.AtUserWrapper
import com.quavedex.baiping.community.page.atuser.AtFriendActivity
import com.quavedex.bbui.EmptyView
import com.quavedex.bbui.NoMoreDataView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.page.mvp.impl.MVPFragment

class AtFansFragment : MVPFragment<AtFansPresenter>(), AtFansContract.View {

    override fun getLayoutId() = R.layout.community_fragment_at_fans
    override val presenter = AtFansPresenter(this)
    /**
     * Paging cursor: 0 marks the next reply as a first page, and -1 means the last reply ended the
     * list. Any other value is sent back to fetch the following page.
     */
    private var mLastId = 0
    private val mAtUserList = mutableListOf<AtUserWrapper.AtUserEntity>()
    private var mOnUserAtListener: AtFriendActivity.OnViewClickListener<AtUserWrapper.AtUserEntity>? = null
    private var mSearchContent = ""
    private lateinit var mAtFansAdapter: AtFansAdapter

    companion object {
        // A new instance handed out to every caller
        fun getInstance() = AtFansFragment()
    }

    override fun initView(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rvFans).layoutManager = LinearLayoutManager(context)
        mAtFansAdapter = AtFansAdapter(mAtUserList)

        requireView().findViewById<RecyclerView>(R.id.rvFans).adapter = mAtFansAdapter
        // The position indexes mAtUserList, the list the adapter was built on, so the row and the
        // entity match.
        mAtFansAdapter.setOnItemClickListener { _, _, position ->
            mOnUserAtListener?.onClick(null, mAtUserList[position])
        }
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout)
            .setOnLoadMoreListener {
                presenter.getFansList(mSearchContent, mLastId)
            }
        mSearchContent = ""
        mLastId = 0
        presenter.getFansList(mSearchContent, mLastId)
    }

    override fun showAtUserList(result: AtUserWrapper) {
        // With no results, the list is emptied and load-more is turned off. mLastId is not changed
        // here, and a later setSearchContent resets it.
        if (result.totalCount == 0) {
            mAtUserList.clear()
            mAtFansAdapter.notifyDataSetChanged()
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
            mAtFansAdapter.setEmptyView(EmptyView(requireContext()).apply {
                setText("还没有任何粉丝")
                setImage(R.drawable.community_ic_search_empty_wine)
            })
        } else {
            // This is checked before mLastId is overwritten below. Only a reply to a cursor-0
            // request clears the list and turns load-more back on.
            if (mLastId == 0) {
                mAtUserList.clear()
                mAtFansAdapter.removeAllFooterView()
                requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(true)
            }
            mLastId = result.lastId
            mAtUserList.addAll(result.members)

            if (mLastId == -1) {
                requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
                requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
                // For example, 23 fans loaded over three pages get the footer, but 7 fans in one
                // page do not.
                if (mAtUserList.size > 10) {
                    mAtFansAdapter.addFooterView(NoMoreDataView(requireContext()))
                }
            } else {
                requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            }
            // Copies the query into the adapter so the rows it rebinds highlight what this reply
            // matched.
            mAtFansAdapter.searchContent = mSearchContent
            mAtFansAdapter.notifyDataSetChanged()
        }
    }

    override fun lazyLoad() {

    }

    fun setOnUserCheckedListener(onUserAtListener: AtFriendActivity.OnViewClickListener<AtUserWrapper.AtUserEntity>) {
        mOnUserAtListener = onUserAtListener
    }

    /**
     * Resetting the cursor makes the reply replace the current list instead of being appended to
     * it.
     */
    fun setSearchContent(searchContent: String) {
        mLastId = 0
        mSearchContent = searchContent
        presenter.getFansList(mSearchContent, mLastId)
    }
}
