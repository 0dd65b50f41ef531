/*
 * Shows the user's follows as a paged, searchable list for picking someone to @. Paging state is
 * mLastId: 0 means the next reply is a first page, each reply sets it to the server's lastId, and
 * -1 means no more pages. initView and setSearchContent reset it to 0 and request; load-more
 * requests with the current id; the presenter passes each reply to showAtUserList, which replaces
 * or appends rows. A tap hands the tapped entity to the listener given through
 * setOnUserCheckedListener.
 */
package com.quavedex.baiping.community.page.atuser.atfollow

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
import kotlinx.android.synthetic.main.community_fragment_at_follow.*

class AtFollowFragment : MVPFragment<AtFollowPresenter>(), AtFollowContract.View {

    // 关注列表适配器
    private lateinit var mAtFollowAdapter: AtFollowAdapter

    // 用于标识atUser列表中分页的最后一条，下一次加载从该id之前的开始
    private var mLastId: Int = 0

    // 选择关注用户的点击监听(点击选择)
    private var mOnUserAtListener: AtFriendActivity.OnViewClickListener<AtUserWrapper.AtUserEntity>? =
        null

    override fun getLayoutId(): Int = R.layout.community_fragment_at_follow

    override val presenter: AtFollowPresenter = AtFollowPresenter(this)

    // 关注列表
    private val mAtUserList = ArrayList<AtUserWrapper.AtUserEntity>()

    // 查询用户名称
    private var mSearchContent: String = ""

    // Left empty because initView already makes the first request.
    override fun lazyLoad() {}

    companion object {
        /**
         * Each caller gets its own new instance, with its own list, search text and paging id.
         */
        fun getInstance(): AtFollowFragment {
            return AtFollowFragment()
        }
    }

    override fun initView(view: View) {
        // 初始化列表和适配器
        rvFollow.layoutManager = LinearLayoutManager(context)
        // The adapter is given mAtUserList itself, so showAtUserList changes this list and then
        // notifies instead of passing new data.
        mAtFollowAdapter = AtFollowAdapter(mAtUserList)
        rvFollow.adapter = mAtFollowAdapter
        // The position indexes mAtUserList directly, which works because it is the adapter's data
        // list.
        mAtFollowAdapter.setOnItemClickListener { _, _, position ->
            mOnUserAtListener?.onClick(null, mAtUserList[position])
        }

        // 列表加载更多
        smartRefreshLayout.setOnLoadMoreListener {
            // Asks for the page after the last id received, using the same search text as the rows
            // already shown.
            presenter.getFollowList(mSearchContent, mLastId)
        }

        // Both are reset so that the first reply takes the first-page branch in showAtUserList.
        mSearchContent = ""
        mLastId = 0

        // 默认数据
        presenter.getFollowList(mSearchContent, mLastId)
    }

    override fun showAtUserList(members: AtUserWrapper) {
        // 更新数据
        if (mLastId == 0) {
            // 加载第一组数据
            mAtUserList.clear()
            // Drops the no-more footer and re-enables load-more left over from an earlier list
            // that reached its end.
            mAtFollowAdapter.removeAllFooterView()
            smartRefreshLayout.setEnableLoadMore(true)
        }
        // For example, a reply with lastId 57 makes the next load-more send 57; a reply with -1
        // ends paging.
        mLastId = members.lastId
        mAtUserList.addAll(members.members)
        if (mLastId == -1) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
            smartRefreshLayout.setEnableLoadMore(false)
            // With pages of 10, the footer shows only once results spanned more than one page.
            if (mAtUserList.size > 10) {
                // 加载完所有数据，添加底部无更多视图
                mAtFollowAdapter.addFooterView(NoMoreDataView(requireContext()))
            }
        } else {
            smartRefreshLayout.finishLoadMore()
        }

        // Rows are highlighted with the search text that was current when this reply arrived.
        mAtFollowAdapter.setSearchContent(mSearchContent)
        mAtFollowAdapter.notifyDataSetChanged()

        if (mAtUserList.isEmpty()) {
            mAtFollowAdapter.emptyView = EmptyView(requireContext()).apply {
                setText("还没有任何关注")
                setImage(R.drawable.community_ic_search_empty_wine)
            }
        }
    }

    /**
     * 用户选中监听
     * @param listener 监听
     */
    fun setOnUserCheckedListener(listener: AtFriendActivity.OnViewClickListener<AtUserWrapper.AtUserEntity>) {
        mOnUserAtListener = listener
    }

    /**
     * 设置搜索
     * @param content 搜索的内容
     */
    fun setSearchContent(content: String) {
        // Resetting before the request makes the reply replace the rows instead of appending to
        // them.
        mLastId = 0
        mSearchContent = content
        presenter.getFollowList(mSearchContent, mLastId)
    }
}
