/*
 * Shows user search results as a paged list and lets the user follow or unfollow a listed member.
 * Every fetch is driven by writing the view model's currentPage: refresh and actionSearch set it
 * to 1, load-more raises it, and its observer fetches with the current searchWord. Replies arrive
 * through searchMember, where page 1 replaces the list and later pages append. Follow changes go
 * through followRelation and are applied to the member and view stored by the last click.
 */
package com.quavedex.baiping.community.page.search.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Member
import com.quavedex.baiping.community.entity.Member.MemberItem
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.page.search.adapter.SearchTotalAdapter
import com.quavedex.baiping.community.page.search.search.SearchPageFragment
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport

/**
 * @Description: 搜索 —— 搜索用户
 */
class SearchUserFragment : MVVMFragment<SearchUserViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.community_fragment_search_user
    }

    /**
     * Set by followClick and read when the follow reply arrives, so only the most recent click is
     * held.
     */
    private var followMemberItem: MemberItem? = null
    private var bpAttentionView: BpAttentionView? = null
    private lateinit var mPageStateManager: PageStateManager
    lateinit var mAdapter: SearchTotalAdapter
    /**
     * Stamped onto every returned member and reused by the page observer and the retry
     * placeholder.
     */
    var searchWord = ""
    override fun initVM(): SearchUserViewModel {
        return ViewModelProvider(this).get(SearchUserViewModel::class.java)
    }

    /**
     * The order matters: initListener uses mAdapter, which initRecycleView assigns, and reading
     * the lateinit earlier would throw.
     */
    override fun initData() {
        initStateView()
        initRecycleView()
        initListener()
    }
    private fun initListener() {
        view!!.findViewById<BBRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener {
                // Setting page 1 fires the currentPage observer, which refetches, and loadData
                // then replaces the list.
                mViewModel.currentPage.value = 1
            }
        mAdapter.setOnLoadMoreListener({
            if (mViewModel.isLastPage()) {
                mAdapter.loadMoreEnd()
            } else {
                // A null page counts as 1, so the first load-more asks for page 2.
                mViewModel.currentPage
                    .value = (mViewModel.currentPage.value?:1) + 1
            }
        }, view!!.findViewById(R.id.rvUser))
        // If userProvider is null, neither click handler is registered.
        mAdapter.userProvider?.onFollowClick { view, memberItem, _ ->
                followClick(memberItem,view)
            }
            ?.onMemberClick { i, memberItem ->
                memberClick(i, memberItem)
            }
    }

    private fun memberClick(
        i: Int,
        memberItem: MemberItem
    ) {
        (parentFragment as SearchPageFragment).searchResultSensorsData(i,"用户")
        BBRouteHelper.openUsersHomepage(memberItem.id)
    }

    private fun followClick(
        memberItem: MemberItem,
        view: View
    ) {
        CommonSupport.isCanWriteAction{
            // The member and its view are stored before the request, because the followRelation
            // observer has no other way to know which row to update.
            followMemberItem = memberItem
            bpAttentionView = view as BpAttentionView
            // An isLook of 1 means already followed, so unfollowing asks for confirmation first,
            // while following sends at once.
            if (memberItem.isLook == 1) {
                showDialog()
            } else {
                addOrDeleteMemberFollowRelation()
            }
        }
    }

    private fun showDialog() {
        SampleActionDialog
            .create(requireActivity(), "不再关注？", "取消", {}, "确认", {
                addOrDeleteMemberFollowRelation()
            })
            .show()
    }

    private fun addOrDeleteMemberFollowRelation() {
        sensorsData(followMemberItem?.isLook?:0)
        // Sends 1 when isLook is 0 or no member is stored, and 0 otherwise. For example, isLook 1
        // sends 0. A missing member sends the id "0".
        mViewModel.addOrDeleteMemberFollowRelation(followMemberItem?.id ?: "0", if (followMemberItem?.isLook?:0 == 0) {
            1
        } else {
            0
        })
    }

    private fun sensorsData(isLook:Int){
        CommunityTrackerHelper.followClick(source_page = "搜索列表",operation_type = if (isLook==0)"关注" else "取消关注")
    }

    private fun initRecycleView() {
        view!!.findViewById<RecyclerView>(R.id.rvUser)
            .layoutManager =
            LinearLayoutManager(requireActivity())
        mAdapter = SearchTotalAdapter()
        view!!.findViewById<RecyclerView>(R.id.rvUser).adapter =
            mAdapter
        // Load-more starts once the list is within 12 items of its end.
        mAdapter.setPreLoadNumber(12)
    }

    private fun initStateView() {
        mPageStateManager = PageStateManager(view!!.findViewById<FrameLayout>(R.id.clStateView))
        mPageStateManager.configEmptyPlaceHolder(
            R.drawable.empty_page_search,
            R.string.empty_page_search
        )
        // Retrying refetches with the current word without changing the page.
        mPageStateManager.configNetworkPlaceholder { mViewModel.getSearchMember(searchWord) }
        mPageStateManager.showLoading()
    }
    override fun startObserve() {
        mViewModel.searchMember.observe(this, Observer { result ->
            if (result is CommonResult.Success) {
                val data = result.data as Member
                data.members?.forEach {
                    it.searchWord = searchWord
                }
                loadData(data)
            } else if (result is CommonResult.NetWorkError) {
                // A network error stops both the refresh and load-more indicators before the error
                // state is shown.
                view!!.findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                mAdapter.loadMoreFail()
                mPageStateManager.handlerError(result.exception)
            }
        })
        mViewModel.currentPage.observe(this, Observer {
            mViewModel.getSearchMember(searchWord)
        })
        mViewModel.followRelation.observe(this, Observer {
            // Only the last clicked member and its view are kept, so a reply toggles whichever was
            // clicked most recently. A failed request changes nothing.
            if (it !is CommonResult.Success) return@Observer
            followMemberItem?.let { array ->
                bpAttentionView?.let {
                    // The stored flag is flipped locally before the view is updated. The callback
                    // keeps later changes made through the view in step with the member.
                    array.isLook = if (array.isLook == 0) 1 else 0
                    it.setAttention(array.isLook,array.isFans, BpAttentionView.Style.TWO,array.id) { isLook ->
                        array.isLook = isLook
                    }
                    BpAttentionView.addUserAttention(array.id, array.isLook)
                }
            }
        })
    }

    private fun loadData(result: Member?) {
        (parentFragment as SearchPageFragment).sensorsData(result?.pageBean?.totalCount.toString())
        // A page of null or 1 is treated as the first page and replaces the data. Otherwise, page
        // 3 with totalPage 2 ends load-more without adding, while page 2 of 2 appends.
        if (mViewModel.currentPage.value != null && (mViewModel.currentPage.value != 1)) {
            if ((mViewModel.currentPage.value?:1) > (result?.pageBean?.totalPage?:1)) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
                mAdapter.addData(getMemberList(result))
            }
        } else {
            view!!.findViewById<BBRefreshLayout>(R.id.smartRefreshLayout)
                .finishRefresh()
            mAdapter.setNewData(getMemberList(result) )
        }
        // The empty check covers all adapter data, so an empty later page keeps the existing
        // content visible.
        if (mAdapter.data.isEmpty()) {
            mPageStateManager.showEmptyPlaceholder()
        } else {
            mPageStateManager.showContent()
        }
    }

    /**
     * Null members give an empty list, so setNewData clears the list on page 1.
     */
    private fun getMemberList(result: Member?): java.util.ArrayList<MultiItemEntity> {
        val listResource = ArrayList<MultiItemEntity>()
        val list: List<MemberItem>? = result?.members
        list?.forEach {
            it.searchWord = searchWord
        }
        if (list!=null){
            listResource.addAll(list)
        }else{
            listResource.addAll(ArrayList<MemberItem>())
        }
        return listResource
    }

    /**
     * Scrolls to the top, then sets page 1. LiveData notifies even when the value is already 1, so
     * repeating the same search still refetches.
     */
    fun actionSearch(content: String?) {
        if (view!!.findViewById<RecyclerView>(R.id.rvUser) != null) {
            view!!.findViewById<RecyclerView>(R.id.rvUser).scrollToPosition(0)
        }
        searchWord = content?:""
        mViewModel.currentPage.value = 1
    }
}
