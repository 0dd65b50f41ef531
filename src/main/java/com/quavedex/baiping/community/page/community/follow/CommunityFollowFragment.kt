/*
 * Shows a feed of posts from followed users mixed with recommended users, built lazily on first
 * display. lazyInit sets up the adapter and list, then a PageStateManager with placeholders for
 * login, phone binding, empty, network error and skeleton, then asks the view model for the first
 * page. The view model's LiveData drives refresh and load-more completion and placeholder
 * switching. Follow and like toggles change the item object in place and redraw one row with a
 * payload. EventBus handlers on the main thread reload after login, scroll and refresh on
 * attention events, and patch counts sent back from detail pages.
 */
package com.quavedex.baiping.community.page.community.follow

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.AttentionEntity
import com.quavedex.baiping.community.entity.CommunityFollowItem
import com.quavedex.baiping.community.entity.event.AttentionUserEvent
import com.quavedex.baiping.community.entity.event.LoginEvent
import com.quavedex.baiping.community.entity.event.WineAttentionRefreshEvent
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baseutils.ext.asVertical
import com.quavedex.baseutils.ext.isInRange
import com.quavedex.bbui.BpAttentionView
import com.quavedex.bbui.CustomLoadMoreView
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.LazyMVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import kotlinx.android.synthetic.main.community_fragment_community_follow.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @des 社区-关注
 */
@SensorsDataFragmentTitle(title = "bbn://mobile.billionbottle.com/community")
class CommunityFollowFragment :
    LazyMVVMFragment<CommunityFollowViewModel>() {
    private lateinit var mCommunityFollowAdapter: CommunityFollowAdapter
    private lateinit var mPageStateManager: PageStateManager
    override fun getLayoutId(): Int = R.layout.community_fragment_community_follow

    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment.
     */
    override fun initVM(): CommunityFollowViewModel {
        return ViewModelProvider(this).get(CommunityFollowViewModel::class.java)
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * Order matters: initPageData returns early unless mPageStateManager exists, so it must run
     * after initPageStateManager.
     */
    override fun lazyInit() {
        initView()
        initPageStateManager()
        initPageData()
    }

    /**
     * 初始化页面管理器
     */
    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(refreshLayout)
        mPageStateManager.configNeedLoginPlaceHolder(
            R.string.community_follow_need_login,
            true
        )
        mPageStateManager.configNeedBindPhonePlaceHolder(
            R.string.community_follow_need_bind_phone,
            true
        )
        mPageStateManager.configEmptyPlaceHolder(
            R.drawable.empty_page_follow,
            R.string.empty_page_community_follow, true, R.string.empty_page_action_follow
        ) { BBRouteHelper.openCommunityRecommendAttention() }
        // Retrying from the network placeholder counts as a user action, like pull-to-refresh.
        mPageStateManager.configNetworkPlaceholder { initPageData(true) }
        mPageStateManager.configSkeletonPlaceHolder(R.layout.community_skeleton_follow_fragment)

        // Initial state: logged out shows the login placeholder, logged in without a phone shows
        // the bind placeholder, otherwise the skeleton stays until the first result arrives.
        if (CommonSupport.isLogin()){
            if (!CommonSupport.isBindPhone()) mPageStateManager.showNeedBindPhonePlaceHolder()
            else mPageStateManager.showSkeleton()
        }else {
            mPageStateManager.showLoginPlaceholder()
        }
    }

    /**
     * 初始化数据
     */
    private fun initPageData(isUserAction: Boolean = false) {
        // onLoginEvent can call this before lazyInit has run, so loading waits until the page
        // state manager has been created.
        if(!::mPageStateManager.isInitialized) return
        if (CommonSupport.isLogin()){
            // Data is only requested when the user is logged in and has a bound phone; otherwise
            // the current placeholder stays.
            if (CommonSupport.isBindPhone()) mViewModel.initFollowerContentList(isUserAction)
        }
    }

    private fun initView() {
        mCommunityFollowAdapter = CommunityFollowAdapter(object : CommunityFollowAdapter.OnFollowItemClickListener {
            override fun clickFollowMember(item: CommunityFollowItem, pos: Int) {
                CommonSupport.isCanWriteAction {
                    mViewModel.followMember(item)
                    val attentionUserId = item.recommendUser?.id ?: "0"
                    // The tracked position is the adapter position minus 2, e.g. pos 5 is reported
                    // as "3"; a missing user id is sent as "0".
                    CommunityTrackerHelper.communityFocusClick(attentionUserId, (pos - 2).toString())
                }
            }

            override fun clickLikeArticle(item: CommunityFollowItem, pos: Int) {
                CommonSupport.isCanWriteAction { mViewModel.likeArticle(item) }
            }

            override fun clickFollowMemberArticle(
                article: AttentionEntity.MemberEntity.MemberEntityData.ArticleList,
                parentPos: Int
            ) {
                jump2Article(article)
                // Clicks on an article inside a member card report type "1" and false, while
                // whole-item clicks report their own type code and true.
                CommunityTrackerHelper.communityFocusPageDynamicClick(
                    article.id ?: "",
                    article.content ?: "",
                    (parentPos - 2).toString(),
                    "1",
                    false
                )
            }
        })
        mCommunityFollowAdapter.apply {
            // Loading more starts when 12 items remain below the visible area, and stays off when
            // the first page does not fill the screen.
            setOnLoadMoreListener({ mViewModel.loadMoreFollowerContentList() }, recyclerCommunityFollow)
            setLoadMoreView(CustomLoadMoreView())
            setPreLoadNumber(12)
            disableLoadMoreIfNotFullPage(recyclerCommunityFollow)
        }
        // Every adapter entry is cast to CommunityFollowItem, so the adapter must hold only that
        // type.
        mCommunityFollowAdapter.setOnItemClickListener { adapter, view, position ->
            dispatchItemClickListener(adapter.data[position] as CommunityFollowItem,position,view)
        }
        recyclerCommunityFollow.apply {
            asVertical()
            adapter = mCommunityFollowAdapter
        }
        // Pull-to-refresh passes true for isUserAction, like the network retry.
        refreshLayout.setOnRefreshListener { initPageData(true) }
    }

    private fun jump2Article(item: AttentionEntity.MemberEntity.MemberEntityData.ArticleList) {
        // Type "0" opens pictures when fileId is blank and videos otherwise, "1" opens an article,
        // "6" opens a library comment; any other type does nothing.
        when (item.type) {
            "0" -> { // 动态
                if (item.fileId.isNullOrBlank()) BBRouteHelper.openMomentsPictures(item.id ?: "")
                else BBRouteHelper.openMomentsVideos(item.id ?: "", item.fileId ?: "")
            }
            "1" -> { // 文章
                BBRouteHelper.openArticleDetail(item.id ?: "")
            }
            "6" -> {
                BBRouteHelper.openLibraryCommentDetail(item.id ?: "")
            }
        }
    }

    /**
     * Opens the page for the item's type and sends a tracking code: 1 for wine talk, 3 for wine
     * comment, 2 for article, 0 for recommended user or anything else.
     */
    private fun dispatchItemClickListener(item: CommunityFollowItem, position: Int, view: View) {
        val followerContent = item.followerContent
        val recommendUser = item.recommendUser
        val trackerType: String
        when (item.type) {
            CommunityFollowAdapter.TYPE_WINE_TALK -> {
                // The content branches require followerContent to be non-null, and the user branch
                // requires recommendUser; a null would throw here.
                if (followerContent!!.fileId.isNullOrEmpty()) BBRouteHelper.openMomentsPictures(followerContent.id ?: "", position = position.toString())
                else BBRouteHelper.openMomentsVideos(followerContent.id ?: "", followerContent.fileId ?: "",position.toString())
                trackerType = "1"
            } CommunityFollowAdapter.TYPE_WINE_COMMENT -> {
                BBRouteHelper.openLibraryCommentDetail(followerContent!!.id ?: "",position = position.toString())
                trackerType = "3"
            } CommunityFollowAdapter.TYPE_WINE_ARTICLE -> {
            BBRouteHelper.openArticleDetail(followerContent!!.id ?: "",position = position.toString())
            trackerType = "2"
        } CommunityFollowAdapter.TYPE_RECOMMEND_FOLLOW_USER -> {
            BBRouteHelper.openUsersHomepage(recommendUser!!.id)
            trackerType = "0"
        } else -> {
            trackerType = "0"
        }
        }
        // For items without followerContent, such as recommended users, the id and content are
        // sent as empty strings.
        CommunityTrackerHelper.communityFocusPageDynamicClick(item.followerContent?.id ?: "",item.followerContent?.content ?: "",position.toString(),trackerType,true)

    }

    override fun startObserve() {
        // Any result first shows content; isRefresh then decides between replacing the list and
        // appending a page.
        mViewModel.followContentList.observe(this) {
            mPageStateManager.showContent()
            if (it.isRefresh) finishRefresh(it.contentList)
            else finishLoadMore(it.contentList)
        }
        mViewModel.refreshContentFailed.observe(this) { finishRefreshWhenError() }
        mViewModel.loadMoreContentFailed.observe(this) { finishLoadMoreWhenError() }
        mViewModel.refreshAnimContent.observe(this) { refreshView.startAnimation(it) }
        mViewModel.netWorkError.observe(this) { mPageStateManager.handlerError(it) }
        mViewModel.followStateUpdate.observe(this) { notifyItemFollow(it) }
        mViewModel.likeStateUpdate.observe(this) { notifyItemLike(it) }
    }

    /**
     * autoRefresh fires the refresh listener, which reloads with isUserAction true; safe calls
     * cover the views already being gone.
     */
    override fun scrollToTop() {
        super.scrollToTop()
        recyclerCommunityFollow?.scrollToPosition(0)
        refreshLayout?.autoRefresh()
    }

    /**
     * Toggles like locally: a likeFlag other than 1, null included, becomes 1 and adds one, e.g.
     * flag 0 with 4 likes becomes 1 with 5; otherwise it goes to 0 and subtracts one. A null
     * likeTimes counts as 0.
     */
    private fun notifyItemLike(item: CommunityFollowItem) {
        item.followerContent!!.apply {
            if (likeFlag != 1) {
                likeFlag = 1
                likeTimes = (likeTimes ?: 0) + 1
            } else {
                likeFlag = 0
                likeTimes = (likeTimes ?: 0) - 1
            }
        }

        val data = mCommunityFollowAdapter.data
        // indexOf relies on equals; a missing item gives -1, fails isInRange, and no row is
        // redrawn, though the object was still changed.
        val position = data.indexOf(item)
        if (data.isInRange(position)) {
            // The "like" payload lets the adapter rebind only the like part of the row.
            mCommunityFollowAdapter.notifyItemChanged(position, "like")
        }
    }

    /**
     * Flips isFollow between 1 and 0, where any value other than 1 becomes 1, then redraws the row
     * with the "follow" payload.
     */
    private fun notifyItemFollow(item: CommunityFollowItem) {
        item.recommendUser!!.apply {
            if (isFollow != 1) {
                isFollow = 1
            } else {
                isFollow = 0
            }
        }
        val data = mCommunityFollowAdapter.data
        val position = data.indexOf(item)
        if (data.isInRange(position)) {
            mCommunityFollowAdapter.notifyItemChanged(position, "follow")
        }
        // Passes the new follow state to BpAttentionView, with null sent as 0.
        BpAttentionView.addUserAttention(item.recommendUser!!.id, item.recommendUser!!.isFollow ?: 0)
    }

    override fun onDestroyView() {
        // The refresh animator is closed before the base class tears down the view.
        refreshView.closeAnimator()
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun attentionUserEvent(event: AttentionUserEvent) {
        // After an attention change the list returns to the top and refreshes through autoRefresh.
        scrollToTop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onLoginEvent(event: LoginEvent) {
        // A user who logs in without a bound phone gets the bind placeholder; for a bound user,
        // initPageData loads and the observer replaces the login placeholder when data arrives.
        if (::mPageStateManager.isInitialized && CommonSupport.isLogin() && !CommonSupport.isBindPhone()) {
            mPageStateManager.showNeedBindPhonePlaceHolder()
        }
        initPageData()
    }

    /**
     * 关注者文章 刷新点赞评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun refreshEvent(event: WineAttentionRefreshEvent){
        // mCommunityFollowAdapter is lateinit and set only in lazyInit, so events are ignored
        // while isLoaded is false.
        if (!isLoaded)return
        val data = mCommunityFollowAdapter.data
        // event.position is used directly as the adapter index; out-of-range positions and items
        // without followerContent are left alone, and the whole row is rebound.
        if (data.isInRange(event.position)) {
            data[event.position].followerContent?.let {
                it.commentTimes = event.commentTimes
                it.likeFlag = event.likeFlag
                it.likeTimes = event.likeTimes
                mCommunityFollowAdapter.notifyItemChanged(event.position)
            }
        }
    }

    private fun finishLoadMore(contentList: List<CommunityFollowItem>) {
        // An empty page ends load-more for good; a non-empty one is appended and re-enables
        // loading.
        if (contentList.isEmpty()) mCommunityFollowAdapter.loadMoreEnd()
        else {
            mCommunityFollowAdapter.addData(contentList)
            mCommunityFollowAdapter.loadMoreComplete()
        }
    }

    private fun finishLoadMoreWhenError() {
        mCommunityFollowAdapter.loadMoreFail()
    }

    private fun finishRefresh(contentList: List<CommunityFollowItem>) {
        // Stops the refresh indicator before deciding what the refreshed list shows.
        refreshLayout.finishRefresh()
        // 仅有一个类型为 44 的数据项时展示空页面
        if (contentList.size == 1 && contentList[0].type == CommunityFollowAdapter.TYPE_FOLLOW_LIST_EMPTY) {
            mPageStateManager.showEmptyPlaceholder()
        } else {
            mPageStateManager.showContent()
            // setNewData replaces the whole list, dropping any pages loaded earlier.
            mCommunityFollowAdapter.setNewData(contentList)
        }
    }

    private fun finishRefreshWhenError() {
        // Ends the refresh as failed and leaves the current list unchanged; load-more failures
        // instead use loadMoreFail so the footer can retry.
        refreshLayout.finishRefresh(false)
    }

    /**
     * Loading is started from lazyInit, so nothing runs here.
     */
    override fun initData() {}
}
