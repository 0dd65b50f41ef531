/*
 * Shows the combined search results as one list of sectioned rows, builds that list from the view
 * model's result, and sends row taps to detail pages. initData sets up the state view, then the
 * RecyclerView and its SearchTotalAdapter, then the click callbacks; this order matters because
 * initListener reads the adapter's providers. The parent SearchPageFragment starts a search
 * through actionSearch, which stores searchWord for later refreshes and retries. startObserve
 * receives each result, and totalSearchData flattens every section into a header plus up to five
 * items. Follow taps keep the member and its button in fields, so the followRelation observer can
 * update them once the request succeeds.
 */
package com.quavedex.baiping.community.page.search.fragment

import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.Article.ArticleItem
import com.quavedex.baiping.community.entity.Colligate
import com.quavedex.baiping.community.entity.Depot.DepotItem
import com.quavedex.baiping.community.entity.Header
import com.quavedex.baiping.community.entity.Member.MemberItem
import com.quavedex.baiping.community.entity.SearchWineWord.SearchWineWordItem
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
 * 文件作用：搜索综合结果列表页面
 */
class SearchTotalFragment : MVVMFragment<SearchTotalViewModel>() {
    /**
     * The last query given to actionSearch. Pull-to-refresh and the network retry placeholder
     * reuse it, and every built item is tagged with it.
     */
    private var searchWord = ""
    /**
     * Set by followClick and read when the follow request returns. It holds only the most recently
     * tapped member, so a second tap replaces the first before its result arrives.
     */
    private var followMemberItem: MemberItem? = null
    private var bpAttentionView: BpAttentionView? = null
    override fun getLayoutId(): Int {
        return R.layout.community_fragment_search_total
    }

    override fun initVM(): SearchTotalViewModel {
        return ViewModelProvider(this)[SearchTotalViewModel::class.java]
    }

    /**
     * Assigned in initRecycleView. Reading it before that, for example from actionSearch before
     * initData, throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: SearchTotalAdapter

    private lateinit var mPageStateManager: PageStateManager

    override fun initData() {
        initStateView()
        initRecycleView()
        initListener()
    }

    private fun initListener() {
        // A pull repeats the search with the stored word. totalSearchData or handleError later
        // calls finishRefresh to stop the spinner.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            mViewModel.getTotalSearch(searchWord)
        }
        // The Int delivered here goes straight to headerMoreClick as a parent page index.
        mAdapter.itemHeaderProvider?.onHeaderMoreClick {
            headerMoreClick(it)
        }
        // Because of the safe calls, no listener is attached when a provider is null.
        mAdapter.userProvider?.onFollowClick { view, memberItem, _ ->
            followClick(memberItem, view)
        }?.onMemberClick { i, memberItem ->
            memberClick(i, memberItem)
        }

        mAdapter.depotProvider?.onDepotClick { i, depotItem ->
            depotClick(i, depotItem)
        }

        mAdapter.articleProvider?.onArticleClick { i, articleItem ->
            articleClick(i, articleItem)
        }

        mAdapter.dynamicProvider?.onDynamicClick { i, item ->
            dynamicClick(i, item)
        }
    }

    private fun depotClick(i: Int, depotItem: DepotItem) {
        searchResultSensorsData(i)
        // A row without an alcoholId is still reported for tracking but opens nothing.
        depotItem.alcoholId?.let {
            BBRouteHelper.openLibraryAlcoholDetails(it)
        }
    }

    private fun articleClick(i: Int, articleItem: ArticleItem) {
        searchResultSensorsData(i)
        // Type 1 opens the article page. Every other value, including 0 or unknown types, opens
        // the video page.
        if (articleItem.type == 1) {
            BBRouteHelper.openArticleDetail(articleItem.id)
        } else {
            BBRouteHelper.openVideoDetail(articleItem.id)
        }
    }

    private fun dynamicClick(i: Int, item: SearchWineWordItem) {
        searchResultSensorsData(i)
        // A non-blank fileId opens the video moments page. A null, empty or blank fileId opens the
        // pictures page.
        if (!item.fileId.isNullOrBlank()) {
            BBRouteHelper.openMomentsVideos(item.id)
        } else {
            BBRouteHelper.openMomentsPictures(item.id)
        }
    }

    private fun memberClick(i: Int, memberItem: MemberItem) {
        searchResultSensorsData(i)
        BBRouteHelper.openUsersHomepage(memberItem.id)
    }

    /**
     * Reports the tapped adapter position to the parent with this tab's label. The position counts
     * header rows too, because the adapter data holds them. The parent must be a
     * SearchPageFragment, otherwise the cast throws.
     */
    private fun searchResultSensorsData(position: Int) {
        for (i in 0 until position) {
            (mAdapter.data[i] as MultiItemEntity).itemType
        }

        (parentFragment as SearchPageFragment)
            .searchResultSensorsData(position, "综合")
    }

    private fun followClick(item: MemberItem, v: View) {
        // The block is handed to CommonSupport.isCanWriteAction, which decides whether it runs.
        // The member and view are stored first so the observer can later update this exact button.
        CommonSupport.isCanWriteAction {
            followMemberItem = item
            bpAttentionView = v as BpAttentionView
            // When isLook is 1, the request would send 0, so the dialog asks for confirmation
            // first. Any other value sends the request directly.
            if (item.isLook == 1) {
                showDialog()
            } else {
                addOrDeleteMemberFollowRelation()
            }
        }
    }

    /**
     * Codes 1 to 5 each select the parent page with the same number. Any other value does nothing.
     */
    private fun headerMoreClick(i: Int) {
        val searchPageFragment = parentFragment as SearchPageFragment
        when (i) {
            1 -> {
                searchPageFragment.switchViewPage(1)
            }
            2 -> {
                searchPageFragment.switchViewPage(2)

            }
            3 -> {
                searchPageFragment.switchViewPage(3)

            }
            4 -> {
                searchPageFragment.switchViewPage(4)
            }
            5 -> {
                searchPageFragment.switchViewPage(5)
            }
        }
    }

    private fun showDialog() {
        // The cancel action is empty, so only confirming sends the request.
        val dialog = SampleActionDialog.create(
            requireActivity(), "不再关注？",
            "取消", {
            },
            "确认"
        ) {
            addOrDeleteMemberFollowRelation()
        }
        dialog.show()
    }

    private fun addOrDeleteMemberFollowRelation() {
        // The target value is the opposite of isLook, with null treated as 0. isLook 0 sends 1,
        // and 1 sends 0. The same value goes to tracking and to the request, and a missing member
        // sends id "0". isLook itself changes only in the observer, after success.
        sensorsData(if ((followMemberItem?.isLook ?: 0) == 0) 1 else 0)
        mViewModel.addOrDeleteMemberFollowRelation(
            followMemberItem?.id ?: "0", if ((followMemberItem?.isLook ?: 0)
                == 0
            ) 1 else 0
        )
    }

    private fun sensorsData(isLook: Int) {
        CommunityTrackerHelper.followClick(
            "搜索列表",
            if (isLook == 1) "关注" else "取消关注"
        )
    }

    private fun initStateView() {

        val rootView = requireView().findViewById<FrameLayout>(R.id.clStateView)
        // Holds the loading, empty and network-error placeholders inside clStateView. Loading is
        // shown at once and stays until a result or an error arrives.
        mPageStateManager = PageStateManager(rootView)
        mPageStateManager.configEmptyPlaceHolder(
            R.drawable.empty_page_search,
            R.string.empty_page_search
        )
        // Retry from the network-error placeholder reruns the search with the stored word.
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.getTotalSearch(searchWord)
        }
        mPageStateManager.showLoading()
    }

    private fun initRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.rvTotalSearch).layoutManager =
            LinearLayoutManager(requireActivity())
        mAdapter = SearchTotalAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvTotalSearch).adapter = mAdapter
        mAdapter.setPreLoadNumber(12)
    }

    override fun startObserve() {
        // Only Success and NetWorkError are handled; other result kinds leave the state view as it
        // is. Success data is cast to Colligate, which throws if it holds another type.
        mViewModel.totalSearch.observe(this) { value ->
            if (value is CommonResult.Success) {
                totalSearchData(value.data as Colligate)
            } else if (value is CommonResult.NetWorkError) {
                mPageStateManager.handlerError(value.exception)
            }
        }

        mViewModel.followRelation.observe(this) {
            if (it is CommonResult.Success) {
                // Runs only when both the stored member and its button are set. It flips isLook to
                // match the request that just succeeded, then redraws the button with that value.
                // The callback lets the button write a later state back into the member.
                followMemberItem?.let { memberItem ->
                    bpAttentionView?.let { attentionView ->
                        memberItem.isLook = if (memberItem.isLook == 0) 1 else 0
                        attentionView.setAttention(
                            memberItem.isLook,
                            memberItem.isFans,
                            BpAttentionView.Style.TWO,
                            followMemberItem!!.id
                        ) { isAttention ->
                            memberItem.isLook = isAttention
                        }
                        val isLook = memberItem.isLook

                        // Passes the member id and the new isLook to BpAttentionView's static
                        // helper after the button has been redrawn.
                        BpAttentionView.addUserAttention(followMemberItem!!.id, isLook)
                    }
                }
            }
        }
    }

    private fun totalSearchData(data: Colligate) {
        val bookBeanList: MutableList<MultiItemEntity> = ArrayList()
        val articleBeanList: MutableList<MultiItemEntity> = ArrayList()
        val userBeanList: MutableList<MultiItemEntity> = ArrayList()
        val dynamicBeanList: MutableList<MultiItemEntity> = ArrayList()
        // Collects every section across all Colligate entries. Unlike the four section lists, it
        // is never cleared, and it becomes the adapter data.
        val playInfoPageData: MutableList<MultiItemEntity> = ArrayList()
        val list: MutableList<MultiItemEntity> = ArrayList()
        var j: Int
        for (item in data.colligate) {
            val depotList = item.depotList
            val articles = item.articles
            val wineTalks = item.wineTalks
            val members = item.members
            val pageBean = item.pageBean
            // The bean lists are declared outside the loop over data.colligate and are cleared
            // for each entry.
            bookBeanList.clear()
            articleBeanList.clear()
            dynamicBeanList.clear()
            userBeanList.clear()
            // Each non-empty section starts with a Header carrying its code (1 to 4) and a more
            // flag. The flag comes from this entry's pageBean.totalCount > 5, so it is the same
            // for all four sections of an entry.
            if (depotList != null && depotList.isNotEmpty()) {
                j = 0
                bookBeanList.add(
                    Header(
                        "酒库",
                        1, pageBean.totalCount > 5
                    )
                )
                for (depot in depotList) {
                    depot.isTotalSearch = true
                    depot.searchWord = searchWord
                    // allNumber is the section's count capped at 5, plus the rows already
                    // collected, headers included. For example, 8 depots with nothing collected
                    // yet give 5. Three articles that follow those 6 rows (a header and 5 depots)
                    // give 3 + 6 = 9.
                    val allNumber: Int = if (depotList.size >= 5) {
                        5 + playInfoPageData.size
                    } else {
                        depotList.size + playInfoPageData.size
                    }
                    depot.allNumber = allNumber
                    bookBeanList.add(depot)
                    // The item is added before this check, so at most five items follow a section
                    // header.
                    if (j >= 4) {
                        break
                    }
                    j++
                }
                // Appends this section's header and items to the combined list before the next
                // section computes its offset.
                playInfoPageData.addAll(bookBeanList)

            }

            if (articles != null && articles.isNotEmpty()) {
                j = 0
                articleBeanList.add(
                    Header(
                        "文章",
                        2, pageBean.totalCount > 5
                    )
                )
                for (article in articles) {
                    article.isTotalSearch = true
                    article.searchWord = searchWord
                    val allNumber: Int = if (articles.size >= 5) {
                        5 + playInfoPageData.size
                    } else {
                        articles.size + playInfoPageData.size
                    }
                    article.allNumber = allNumber
                    articleBeanList.add(article)
                    if (j >= 4) {
                        break
                    }
                    j++
                }
                playInfoPageData.addAll(articleBeanList)

            }


            if (wineTalks != null && wineTalks.isNotEmpty()) {
                j = 0
                dynamicBeanList.add(
                    Header(
                        "动态",
                        3, pageBean.totalCount > 5
                    )
                )
                for (dynamic in wineTalks) {
                    dynamic.isTotalSearch = true
                    dynamic.searchWord = searchWord
                    val allNumber: Int = if (wineTalks.size >= 5) {
                        5 + playInfoPageData.size
                    } else {
                        wineTalks.size + playInfoPageData.size
                    }
                    dynamic.allNumber = allNumber
                    dynamicBeanList.add(dynamic)
                    if (j >= 4) {
                        break
                    }
                    j++
                }
                playInfoPageData.addAll(dynamicBeanList)

            }

            if (members != null && members.isNotEmpty()) {
                j = 0
                userBeanList.add(
                    Header(
                        "用户",
                        4, pageBean.totalCount > 5
                    )
                )
                for (member in members) {
                    member.isTotalSearch = true
                    member.searchWord = searchWord
                    val allNumber: Int = if (members.size >= 5) {
                        5 + playInfoPageData.size
                    } else {
                        members.size + playInfoPageData.size
                    }
                    member.allNumber = allNumber
                    userBeanList.add(member)
                    if (j >= 4) {
                        break
                    }
                    j++
                }
                playInfoPageData.addAll(userBeanList)

            }


        }

        // Stops the refresh spinner whether or not any rows were built.
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        val hasRows = playInfoPageData.isNotEmpty()
        // The list is empty only when no section in any entry had items. In that case the adapter
        // is not given new data, and the empty placeholder is shown instead.
        if (hasRows) {
            mPageStateManager.showContent()
            mAdapter.setNewData(playInfoPageData)
        } else {
            mPageStateManager.showEmptyPlaceholder()
        }
    }

    /**
     * Entry point called by the parent. A null query becomes an empty string for both the stored
     * word and the request. The list scrolls to the top only when it already has rows.
     */
    fun actionSearch(content: String?) {
        searchWord = content ?: ""
        if (mAdapter.data.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvTotalSearch)?.scrollToPosition(0)
        }
        mViewModel.getTotalSearch(content ?: "")
    }

    /**
     * Adds to the base error handling by stopping the refresh spinner, so a failed pull does not
     * keep spinning.
     */
    override fun handleError(msg: String) {
        super.handleError(msg)
        requireView().findViewById<BBRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }
}
