/*
 * Builds the community discover page: a header of shortcut icons, ad slots, a banner beside a
 * hot-topic list and a rolling news ticker, placed above a two-column staggered feed with
 * pull-to-refresh and load-more. lazyInit wires the views and then asks CommunityDiscoverViewModel
 * for data, and the LiveData observers in startObserve push each result into either the feed
 * adapter or the private HeaderViewHolder, which owns every header widget. The view setup must run
 * state view, recycler, header, refresh layout in that order, because each step uses objects made
 * by the one before it. A login event always reloads the page, and a resume reloads it once if the
 * fragment was created while offline.
 */
package com.quavedex.baiping.community.page.community.discover

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.protobuf.util.JsonFormat
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.WineWordListBean
import com.quavedex.baiping.community.entity.WineWordTopicEntity
import com.quavedex.baiping.community.entity.event.LoginEvent
import com.quavedex.baiping.community.entity.response.CommunityConsultationWrapper
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.page.communityselected.CommunitySelectedActivity
import com.quavedex.baiping.community.widgets.BusinessIndicators
import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.getDisplayWidth
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbui.CustomLoadMoreView
import com.quavedex.bbui.InViewPager2RecyclerView
import com.quavedex.bbui.refresh.BBRefreshLayout
import com.quavedex.emcommon.util.NetWorkUtils
import com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponse
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsg
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.LazyMVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.route.BBRoutePath
import com.quavedex.modulecommon.utils.ZhuGeUtil
import com.quavedex.modulecommon.widgets.NumIndicator
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig

import java.io.File

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.math.ceil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The annotation gives the analytics SDK a fixed page title for this fragment instead of one taken
 * from the screen.
 */
@SensorsDataFragmentTitle(title = "bbn://mobile.app.example/community")
class CommunityDiscoverFragment : LazyMVVMFragment<CommunityDiscoverViewModel>() {
    /**
     * Lateinit fields filled by initView; any observer or listener that fires before lazyInit has
     * run would throw on first access.
     */
    private lateinit var mDiscoverAdapter: CommunityDiscoverAdapter
    private lateinit var mHeaderViewHolder: HeaderViewHolder
    private lateinit var mPageStateManager: PageStateManager
    /**
     * Becomes true after the first reload from onResume or from a login event, so onResume reloads
     * at most once and never after a login reload.
     */
    private var isReLoadData = false
    /**
     * Network state captured in initData; false means the fragment started offline, which is the
     * only case in which onResume reloads.
     */
    private var isFirstNetWork = false
    /**
     * Cleared at the end of the first onResume, so the resume that immediately follows creation
     * never triggers a reload.
     */
    private var isFirstEnter = true

    private val mHeadLayoutId: Int
        get() = R.layout.community_header_community_discover

    override fun getLayoutId() = R.layout.community_fragment_community_discover

    override fun isUseEventBus() = true

    /**
     * The provider is scoped to this fragment, so the view model survives configuration changes
     * but is not shared with the host activity.
     */
    override fun initVM(): CommunityDiscoverViewModel = ViewModelProvider(this).get(CommunityDiscoverViewModel::class.java)

    override fun initData() {
        isFirstNetWork = NetWorkUtils.isNetworkConnected(activity)
    }

    override fun lazyInit() {
        initView()
        getPageData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so each return to this page is reported as a
        // fresh entry.
        track()
        // Example: created offline (isFirstNetWork false), first resume only clears isFirstEnter,
        // and a later resume with network on reloads once and sets isReLoadData so no further
        // resume does.
        if (!isReLoadData && NetWorkUtils.isNetworkConnected(activity) && !isFirstEnter && !isFirstNetWork) {
            isReLoadData = true
            getPageData()
        }
        isFirstEnter = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onLoginEvent(event: LoginEvent) {
        // Marking the reload as done also disables the one-time offline recovery in onResume,
        // since the page has just been fetched again.
        isReLoadData = true
        getPageData()
    }

    /**
     * Each shortcut click first logs a page_click event carrying a fixed page title, source and
     * position label, then navigates; the four icons and the news ticker differ only in label and
     * destination.
     */
    private fun initEvent(headerView: View) {
        headerView.findViewById<ImageView>(R.id.iv_information).setOnClickListener {
            val map = HashMap<String, String>()
            map["page_title"] = "社区首页"
            map["source"] = "App"
            map["event_position"] = "百科"
            ZhuGeUtil.zhuGeIO(context, "page_click", map)
            val intent = Intent(context, CommunitySelectedActivity::class.java)
            // Starts the activity directly rather than through BBRouteHelper, unlike the other
            // shortcuts.
            context!!.startActivity(intent)
        }
        headerView.findViewById<ImageView>(R.id.iv_qa).setOnClickListener {
            val map = HashMap<String, String>()
            map["page_title"] = "社区首页"
            map["source"] = "App"
            map["event_position"] = "百瓶社群"
            ZhuGeUtil.zhuGeIO(context, "page_click", map)
            // Opens a fixed web page through the common router.
            BBRouteHelper.openCommon("https://m.app.example/codeless/65652f53-8f1d-11ec-8a9c-461561fcd093?enableShare=1")
        }
        headerView.findViewById<ImageView>(R.id.iv_encyclopedia).setOnClickListener {
            val map = HashMap<String, String>()
            map["page_title"] = "社区首页"
            map["source"] = "App"
            map["event_position"] = "文章"
            ZhuGeUtil.zhuGeIO(context, "page_click", map)
            BBRouteHelper.openCommon(BBRoutePath.mCommonPath.libraryEncyclopedia.path)
        }
        headerView.findViewById<ImageView>(R.id.iv_find_wine).setOnClickListener {
            val map = HashMap<String, String>()
            map["page_title"] = "社区首页"
            map["source"] = "App"
            map["event_position"] = "查酒"
            ZhuGeUtil.zhuGeIO(context, "page_click", map)
            BBRouteHelper.openCommon(BBRoutePath.mCommonPath.libraryAlcoholClassification.path)
        }
        // The whole ticker is one click target, so whichever headline is showing, the click opens
        // the consultation list and not that article.
        headerView.findViewById<ViewFlipper>(R.id.vf).setOnClickListener {
            val map = HashMap<String, String>()
            map["page_title"] = "社区首页"
            map["source"] = "App"
            map["event_position"] = "威圈快讯"
            ZhuGeUtil.zhuGeIO(context, "page_click", map)
            BBRouteHelper.openCommon(BBRoutePath.mCommonPath.communityConsultation.path)
        }
    }

    private fun getPageData() = mViewModel.refreshPageData()

    /**
     * initRecyclerView must come before initHeaderView, which calls mDiscoverAdapter.setHeaderView
     * on the lateinit adapter; initStateView comes first so the skeleton covers the list while it
     * is being built.
     */
    private fun initView() {
        initStateView()
        initRecyclerView()
        initHeaderView()
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        val smartRefreshLayout = requireView().findViewById<BBRefreshLayout>(R.id.smartWineWordList)
        // Paging is left to the adapter's own load-more footer, so the refresh layout handles only
        // pull-to-refresh.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableAutoLoadMore(false)
        smartRefreshLayout.setOnRefreshListener {
            // Passes true to mark a user-driven refresh; the same call is used by the network
            // retry placeholder.
            mViewModel.refreshPageData(true)
        }
    }

    private fun initRecyclerView() {
        mDiscoverAdapter = CommunityDiscoverAdapter()
        // The listener is bound to the same RecyclerView the adapter is attached to below, so the
        // adapter can detect when scrolling nears the end.
        mDiscoverAdapter.setOnLoadMoreListener({
            mViewModel.loadMoreList()
        }, requireView().findViewById(R.id.recyclerDiscover))
        mDiscoverAdapter.setLoadMoreView(CustomLoadMoreView())
        // With BaseQuickAdapter this asks for the next page while 12 items are still left below
        // the visible ones, so loading starts before the user reaches the end.
        mDiscoverAdapter.setPreLoadNumber(12)

        requireView().findViewById<RecyclerView>(R.id.recyclerDiscover).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            val mSpacingItemDecoration = SpacingItemDecoration(DensityUtils.dp2px(3f))
            // One header is excluded from item spacing, matching the single header view added in
            // initHeaderView.
            mSpacingItemDecoration.headerCount = 1
            mSpacingItemDecoration.edgeSpacingFactory = 0f
            addItemDecoration(mSpacingItemDecoration)
            adapter = mDiscoverAdapter
        }
    }

    private fun initHeaderView() {
        // Inflated with no parent because the adapter, not a ViewGroup here, becomes its container
        // through setHeaderView.
        val headerView = LayoutInflater.from(requireContext()).inflate(mHeadLayoutId, null, false)
        mHeaderViewHolder = HeaderViewHolder(headerView)

        mHeaderViewHolder.setTopicClickListener(object : HeaderViewHolder.TopicClickListener {
            override fun clickBanner(topic: WineWordTopicEntity.WineTopic) {
                mViewModel.onTopicClicked(topic)
            }
        })
        mDiscoverAdapter.setHeaderView(headerView)
        // Sizes are set after setHeaderView; all of them depend only on screen width, not on the
        // header being measured.
        initTopKingSize(headerView)
        initHotRankSize(headerView)
        initBannerSize(headerView)
        initEvent(headerView)
    }

    /**
     * 初始化banner大小
     */
    private fun initBannerSize(headerView: View) {
        // Two columns share the width left after 24dp of outer padding and a 6dp gap; example at
        // density 3 on a 1080px screen: (1080 - 72 - 18) / 2 = 495px wide and 495 * 1.25 = 618px
        // tall.
        val bannerParams = headerView.findViewById<View>(R.id.vpBanner).layoutParams
        bannerParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(24f) - DensityUtils.dp2px(6f)) / 2
        bannerParams.height = (bannerParams.width * 1.25).toInt()

        headerView.findViewById<View>(R.id.vpBanner).layoutParams = bannerParams
        // The same LayoutParams object is given to the banner and the topic panel beside it, so
        // both always get identical size, and any later change to one object changes both.
        headerView.findViewById<View>(R.id.community_topic).layoutParams = bannerParams
    }

    /**
     * 初始化热销榜大小
     */
    private fun initHotRankSize(headerView: View){
        // One LayoutParams instance is shared by both slots, making them the same size side by
        // side.
        val itemParams = initHotRankItemSize(headerView)
        headerView.findViewById<View>(R.id.iv_hot).layoutParams = itemParams
        headerView.findViewById<View>(R.id.iv_alcohol_recommend).layoutParams = itemParams
    }

    /**
     * 初始化热销榜大小
     */
    private fun initHotRankItemSize(headerView: View):ViewGroup.LayoutParams{
        val mHotRankBannerParams = headerView.findViewById<View>(R.id.iv_hot).layoutParams
        // Same pattern as the banner but with a 4dp gap and a short 0.38 aspect; at density 3 on
        // 1080px: (1080 - 72 - 12) / 2 = 498px wide, 498 * 0.38 = 189.24 truncated to 189px tall.
        mHotRankBannerParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(24f) - DensityUtils.dp2px(4f)) / 2
        mHotRankBannerParams.height =  (mHotRankBannerParams.width * 0.38).toInt()
        return mHotRankBannerParams
    }

    /**
     * 初始化金刚大小
     */
    private fun initKingItemSize(headerView: View): ViewGroup.LayoutParams{
        val mTopBannerParams = headerView.findViewById<View>(R.id.iv_information).layoutParams
        // Four icons share the width after 24dp padding and 24dp of total gaps; at density 3 on
        // 1080px: (1080 - 72 - 72) / 4 = 234px wide, 234 * 0.88 = 205.92 truncated to 205px tall.
        mTopBannerParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(24f) - DensityUtils.dp2px(24f)) / 4
        mTopBannerParams.height = (mTopBannerParams.width * 0.88).toInt()
        return mTopBannerParams
    }

    /**
     * 初始化顶部金刚大小
     */
    private fun initTopKingSize(headerView: View) {
        // The params are read from iv_information and then handed back to it and to the other
        // three icons, so all four share one sized object.
        val mTopBannerParams = initKingItemSize(headerView)
        headerView.findViewById<View>(R.id.iv_information).layoutParams = mTopBannerParams
        headerView.findViewById<View>(R.id.iv_qa).layoutParams = mTopBannerParams
        headerView.findViewById<View>(R.id.iv_encyclopedia).layoutParams = mTopBannerParams
        headerView.findViewById<View>(R.id.iv_find_wine).layoutParams = mTopBannerParams
    }

    private fun initStateView() {
        // The manager wraps the refresh layout, so skeleton, empty and error placeholders replace
        // the list area, not the whole fragment.
        mPageStateManager =
            PageStateManager(requireView().findViewById<BBRefreshLayout>(R.id.smartWineWordList) as ViewGroup)
        mPageStateManager.configEmptyPlaceHolder(R.drawable.empty_page_content,R.string.empty_page_community_content)
        mPageStateManager.configNetworkPlaceholder {
            mViewModel.refreshPageData(true)
        }
        mPageStateManager.configSkeletonPlaceHolder(R.layout.community_skeleton_discover_fragment)
        // The skeleton stays until an observer calls showContent, showEmptyPlaceholder or
        // handlerError.
        mPageStateManager.showSkeleton()
    }

    override fun startObserve() {
        // Any banner/topic response switches the page to content, even before the feed list
        // arrives.
        mViewModel.bannerTopic.observe(this, Observer {
            showBannerAndTopic(it)
        })
        // A general network error ends all pending UI states at once: placeholder, refresh spinner
        // (as failed) and load-more footer.
        mViewModel.netWorkError.observe(this, Observer {
            mPageStateManager.handlerError(it)
            requireView().findViewById<BBRefreshLayout>(R.id.smartWineWordList).finishRefresh(false)
            mDiscoverAdapter.loadMoreFail()
        })
        mViewModel.wineWordList.observe(this, Observer {
            // The view model flags whether the list is a new first page or a following page,
            // choosing between replacing and appending.
            if (it.isRefresh) {
                finishRefresh(it.wineWordList)
            } else {
                finishLoadMore(it.wineWordList)
            }
        })
        mViewModel.loadMoreWineWordListFailed.observe(this, Observer {
            mDiscoverAdapter.loadMoreFail()
        })
        mViewModel.refreshWineWordListFailed.observe(this, Observer {
            requireView().findViewById<BBRefreshLayout>(R.id.smartWineWordList).finishRefresh(false)
        })
        mViewModel.communityIndexArea.observe(this, Observer {
            /* 初始化金刚 */
            BGetMallAdvertAreaResponse.newBuilder().apply {
                JsonFormat.parser().merge(GsonUtils.toJson(it), this)
                mHeaderViewHolder.initDiamonPosition(build().kingArea)
            }
        })

        // Only a successful result updates the ticker; business and network errors leave the
        // header as it was.
        mViewModel.mConsultationWrapper.observe(this, Observer {
            when(it){
                is CommonResult.Success ->{
                    mHeaderViewHolder.initViewFlipper(it.data)
                }
                is CommonResult.BusinessError ->{

                }
                is CommonResult.NetWorkError ->{

                }
            }
        })
    }

    private fun finishLoadMore(wineWordList: List<WineWordListBean.WineWordBean>) {
        // Appends to the current list; loadMoreComplete resets the footer so the next page can be
        // requested, then loadMoreEnd replaces it with the no-more state when the view model
        // reports the last page.
        mDiscoverAdapter.addData(wineWordList)
        mDiscoverAdapter.loadMoreComplete()
        if (mViewModel.isLastWineWord())
            mDiscoverAdapter.loadMoreEnd()
    }

    private fun finishRefresh(wineWordList: List<WineWordListBean.WineWordBean>) {
        // A successful refresh always stops the spinner; an empty first page shows the empty
        // placeholder and leaves the old adapter data in place behind it.
        requireView().findViewById<BBRefreshLayout>(R.id.smartWineWordList).finishRefresh()
        if (wineWordList.isEmpty())
            mPageStateManager.showEmptyPlaceholder()
        else {
            mPageStateManager.showContent()
            // setNewData replaces the list, dropping pages appended by earlier load-more calls.
            mDiscoverAdapter.setNewData(wineWordList)
        }
    }

    override fun scrollToTop() {
        super.scrollToTop()
        // Jumps straight to position 0 with no smooth scroll before starting the refresh layout's
        // automatic refresh.
        requireView().findViewById<InViewPager2RecyclerView>(R.id.recyclerDiscover)?.scrollToPosition(0)
        requireView().findViewById<BBRefreshLayout>(R.id.smartWineWordList)?.autoRefresh()
    }

    /**
     * 显示banner和topic
     */
    private fun showBannerAndTopic(response: WineWordTopicEntity) {
        mPageStateManager.showContent()
        // The click lambda runs after the banner has logged its own analytics event, so the view
        // model only handles navigation or its own tracking.
        mHeaderViewHolder.setBanner(response.bannerList, response.topicList, this) {
            mViewModel.onBannerClicked(it)
        }
    }

    private fun track() {
        CommunityTrackerHelper.communityIntoFoundPage(BBRouteHelper.getSourceUrl())
    }

    /**
     * Holds the inflated header and binds banner, topics, ad slots and ticker into it; it keeps
     * references to one view tree, so each fragment view needs its own holder.
     */
    private class HeaderViewHolder(private val view: View) {
        private val context = view.context
        /**
         * Looked up on first use, which happens in setBanner; the generic types must match the
         * CommunityBannerAdapter set there.
         */
        private val banner: Banner<WineWordTopicEntity.WineTopicBanner, CommunityBannerAdapter> by lazy {
            view.findViewById(R.id.vpBanner)
        }
        private val mTopicAdapter = TopicAdapter()
        private var mTopicClickListener: TopicClickListener? = null

        init {
            mTopicAdapter.setOnItemClickListener { _, _, position ->
                val wineTopic = mTopicAdapter.data[position]
                mTopicClickListener?.clickBanner(wineTopic)
                val topicId = wineTopic.id ?: 0
                val topicName = wineTopic.name ?: ""
                val topicType = wineTopic.type ?: ""
                CommunityTrackerHelper.communityTopicClick(topicId, topicName, topicType, position)
            }
            // Clicking the topic panel outside a list row opens the full topics page rather than a
            // single topic.
            view.findViewById<ConstraintLayout>(R.id.community_topic).setOnClickListener {
                val map = HashMap<String, String>()
                map["page_title"] = "社区首页"
                map["source"] = "App"
                map["event_position"] = "正在热聊"
                ZhuGeUtil.zhuGeIO(context, "page_click", map)
                BBRouteHelper.openTopics()
            }
            view.findViewById<RecyclerView>(R.id.rv_topic).apply {
                // The topic list is vertical; its size is limited by setBanner, not by the layout
                // manager.
                layoutManager = LinearLayoutManager(context)
                adapter = mTopicAdapter
            }
        }

        fun setBanner(bannerData: List<WineWordTopicEntity.WineTopicBanner>?, topicList: List<WineWordTopicEntity.WineTopic>?, owner: LifecycleOwner, click: (WineWordTopicEntity.WineTopicBanner) -> Unit) {
            // Banner and topics are shown or hidden as one block, so if either list is missing or
            // empty, both are hidden.
            if (bannerData.isNullOrEmpty() || topicList.isNullOrEmpty()) {
                view.findViewById<LinearLayout>(R.id.ll_topic_banner).visibility = View.GONE
            } else {
                    view.findViewById<LinearLayout>(R.id.ll_topic_banner).visibility = View.VISIBLE
                    // Each call builds a new adapter and sets a new click listener, so repeated
                    // responses replace the banner rather than adding to it.
                    banner.setAdapter(CommunityBannerAdapter(bannerData))
                    banner.setIndicator(NumIndicator(context))
                    banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    banner.setOnBannerListener { data, _ ->
                        val map = HashMap<String, String>()
                        map["page_title"] = "社区首页"
                        map["source"] = "App"
                        map["event_position"] = "动态Banner"
                        ZhuGeUtil.zhuGeIO(context, "page_click", map)
                        click(data)
                    }
                    // Registers the banner with the owner's lifecycle so its state follows the
                    // fragment rather than needing manual start and stop calls.
                    banner.addBannerLifecycleObserver(owner)

                    if (topicList.isNotEmpty()) {
                        val mutableTopicList = topicList.toMutableList()
                        // Lists longer than 6 show only their first 6 topics, while a list of
                        // exactly 6 shows all 6. The sublist is a view over the mutable copy, not
                        // over topicList.
                        val mTopicList = if (topicList.size > 6) {
                            mutableTopicList.subList(0, 6)
                        } else {
                            mutableTopicList
                        }
                        mTopicAdapter.setNewData(mTopicList)
                    }

            }
        }

        /**
         * A null ImageView is ignored, as happens when findViewById finds no match; placeholder
         * and error images fall back to R.mipmap.error_default and every image gets 4dp rounded
         * corners.
         */
        fun load(
            context: Context,
            source: Any?,
            imageView: ImageView?,
            placeholderDrawable: Int? = null,
            errorDrawable: Int? = null
        ) {
            if (imageView == null) {
                return
            }
            val options = RequestOptions()
                .placeholder(placeholderDrawable ?: R.mipmap.error_default)
                .error(errorDrawable ?: R.mipmap.error_default)
                .transform(RoundedCornersTransformation(DensityUtils.dp2px(4f),0))
            loadDefault(context, source, imageView, options)
        }

        private fun loadDefault(
            context: Context,
            source: Any?,
            imageView: ImageView,
            options: RequestOptions,
            listener: RequestListener<Drawable>? = null
        ) {
            if (source == null) {
                Glide.with(context).load("").apply(options).addListener(listener).into(imageView)
            } else if (source is String) {
                // Only String sources set DiskCacheStrategy.ALL, which keeps both the downloaded
                // data and the transformed result on disk; Uri and File sources use Glide's
                // default strategy.
                Glide.with(context).load(source)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .addListener(listener).apply(options).into(imageView)
            } else if (source is Uri) {
                Glide.with(context).load(source)
                    .addListener(listener)
                    .apply(options).into(imageView)
            } else if (source is File) {
                Glide.with(context).load(source)
                    .addListener(listener)
                    .apply(options).into(imageView)
            } else {
                Glide.with(context).load("")
                    .addListener(listener)
                    .apply(options).into(imageView)
            }
        }

        fun initDiamonPosition(kingArea: BAdvertGroupMsg) {
            // Entries map by position to four fixed ImageViews; with fewer than four, the
            // remaining views keep their layout images, and any entries past the fourth are
            // ignored because the when has no other branch.
            val diamonPositionList = kingArea.advertListList
            if (diamonPositionList.isNullOrEmpty()){
                view.findViewById<ConstraintLayout>(R.id.ll_position).visibility = View.GONE
            }else{
                diamonPositionList.forEachIndexed { index, bCmsAdvertInfo ->
                    when (index) {
                        0 -> {
                            // The per-slot drawable is passed as the placeholder, so it shows
                            // while the advert image loads; failures still use the shared error
                            // image.
                            load(view.context, bCmsAdvertInfo.advertImage,view.findViewById(R.id.iv_test), R.drawable.icon_community_one)
                            view.findViewById<ImageView>(R.id.iv_test).setOnClickListener {
                                val map = HashMap<String, String>()
                                map["page_title"] = "社区首页"
                                map["source"] = "App"
                                // The analytics position is the advert's own name, so these events
                                // vary with server content instead of using a fixed label.
                                map["event_position"] = bCmsAdvertInfo.advertName
                                ZhuGeUtil.zhuGeIO(view.context, "page_click", map)
                                BBRouteHelper.openCommon(bCmsAdvertInfo.advertLink)
                            }
                        }
                        1 -> {
                            load(view.context, bCmsAdvertInfo.advertImage,view.findViewById(R.id.iv_draw), R.drawable.icon_community_two)
                            view.findViewById<ImageView>(R.id.iv_draw).setOnClickListener {
                                val map = HashMap<String, String>()
                                map["page_title"] = "社区首页"
                                map["source"] = "App"
                                map["event_position"] = bCmsAdvertInfo.advertName
                                ZhuGeUtil.zhuGeIO(view.context, "page_click", map)
                                BBRouteHelper.openCommon(bCmsAdvertInfo.advertLink)
                            }
                        }
                        2 -> {
                            load(view.context, bCmsAdvertInfo.advertImage,view.findViewById(R.id.iv_hot), R.drawable.icon_community_three)
                            view.findViewById<ImageView>(R.id.iv_hot).setOnClickListener {
                                val map = HashMap<String, String>()
                                map["page_title"] = "社区首页"
                                map["source"] = "App"
                                map["event_position"] = bCmsAdvertInfo.advertName
                                ZhuGeUtil.zhuGeIO(view.context, "page_click", map)
                                BBRouteHelper.openCommon(bCmsAdvertInfo.advertLink)
                            }
                        }
                        3 -> {
                            load(view.context, bCmsAdvertInfo.advertImage,view.findViewById(R.id.iv_alcohol_recommend), R.drawable.icon_community_three)
                            view.findViewById<ImageView>(R.id.iv_alcohol_recommend).setOnClickListener {
                                val map = HashMap<String, String>()
                                map["page_title"] = "社区首页"
                                map["source"] = "App"
                                map["event_position"] = bCmsAdvertInfo.advertName
                                ZhuGeUtil.zhuGeIO(view.context, "page_click", map)
                                BBRouteHelper.openCommon(bCmsAdvertInfo.advertLink)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Lays out the diamond area according to how many entries there are: under 5 it is hidden,
         * 5 fits one row with no indicator, 6 to 9 scroll in one row with an indicator, exactly 10
         * is a 5-column grid of two rows, and more than 10 becomes two rows that scroll
         * horizontally.
         */
        fun initKingArea(kingArea: BAdvertGroupMsg) {
            val kingBody = view.findViewById<ConstraintLayout>(R.id.cl_king)
            val rvKing = view.findViewById<InViewPager2RecyclerView>(R.id.rv_king)
            val kingIndicator = view.findViewById<BusinessIndicators>(R.id.king_indicator)

            val diamondList = kingArea.advertListList

            // Returns early on an empty list, so the branches below always have at least one
            // entry.
            if (diamondList.isNullOrEmpty()) {
                kingBody.visibility = View.GONE
                return
            }
            kingBody.visibility = View.VISIBLE

            // One adapter instance is used for every layout branch; only the layout manager and
            // data order change.
            val kingAdapter = CommunityKingAdapter(Color.parseColor("#666666"))

            if (diamondList.size > 0) {
                kingBody.visibility = View.VISIBLE
                if (diamondList.size < 10) {
                    //一行小于5个，或者一页可以展示5个，不需要多个Item
                    val mLinearLayoutManager = LinearLayoutManager(context)
                    mLinearLayoutManager.orientation = RecyclerView.HORIZONTAL
                    rvKing.layoutManager = mLinearLayoutManager
                    rvKing.adapter = kingAdapter
                    if (diamondList.size < 6) {
                        kingIndicator.visibility = View.GONE
                        if (diamondList.size < 5) {
                            // 0-4个金刚位，不展示整个金刚区
                            kingBody.visibility = View.GONE
                        }
                    } else {
                        //一页展示不完，需要展示Indicator
                        kingIndicator.visibility = View.VISIBLE
                        kingIndicator.bindRecyclerView(rvKing)
                    }
                    kingAdapter.setNewData(diamondList)
                } else if (diamondList.size == 10) {
                    //两行x 5个
                    kingIndicator.visibility = View.GONE
                    val gridLayoutManager = GridLayoutManager(context, 5)
                    rvKing.layoutManager = gridLayoutManager
                    rvKing.adapter = kingAdapter
                    kingAdapter.setNewData(diamondList)
                } else {
                    //默认展示2行，横向滑动
                    val size = diamondList.size
                    // The first row gets the larger half: for 11 entries half is 5.5, ceil gives
                    // 6, so entries 0 to 5 go to the first page and 6 to 10 to the second.
                    val half = size / 2.0
                    val evenNum = ceil(half)

                    val firstPageDiamond: List<BCmsAdvertInfo> = diamondList.subList(0, evenNum.toInt())
                    val secondPageDiamond: List<BCmsAdvertInfo> =
                        diamondList.subList(evenNum.toInt(), diamondList.size)
                    val tempList: MutableList<BCmsAdvertInfo> = arrayListOf()
                    // Interleaves the halves because a horizontal two-span grid fills each column
                    // top then bottom; for 11 entries the order is 0,6,1,7,2,8,3,9,4,10,5, which
                    // puts 0 to 5 in the top row and 6 to 10 below.
                    for (i in 0 until firstPageDiamond.size) {
                        tempList.add(firstPageDiamond[i])
                        if (i < secondPageDiamond.size) tempList.add(secondPageDiamond[i])
                    }

                    val mLinearLayoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                    rvKing.layoutManager = mLinearLayoutManager
                    rvKing.adapter = kingAdapter
                    kingIndicator.visibility = View.VISIBLE
                    kingIndicator.bindRecyclerView(rvKing)
                    kingAdapter.setNewData(tempList)
                }
            }
        }

        fun initViewFlipper(response: CommunityConsultationWrapper){
            val vf = view.findViewById<ViewFlipper>(R.id.vf)
            val res = R.layout.community_view_flipper_item
            // An empty or null news list hides the ticker block and returns before touching the
            // flipper.
            if (response.newsList.isNullOrEmpty()){
                view.findViewById<LinearLayout>(R.id.ll_information).visibility = View.GONE
                return
            }else{
                view.findViewById<LinearLayout>(R.id.ll_information).visibility = View.VISIBLE
            }
            // Clears earlier children so a second response replaces the headlines rather than
            // appending to them.
            vf.removeAllViews()
            for (entity in response.newsList) {
                val inflate = LayoutInflater.from(context).inflate(res, null, false)
                val createTime = entity.createTime
                if (createTime.isEmpty()){
                    inflate.findViewById<TextView>(R.id.tv_date).visibility = View.GONE
                }else{
                    // Only a value with exactly three dash-separated parts shows a date, rebuilt
                    // from its last two parts as "b/c" for "a-b-c"; any other shape leaves the
                    // date view as inflated.
                    val strings = createTime.split("-")
                    if (strings.size == 3){
                        inflate.findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
                        inflate.findViewById<TextView>(R.id.tv_date).text = strings[1]+"/"+strings[2]
                    }
                }
                inflate.findViewById<TextView>(R.id.tv_info_content).text = entity.articleTitle
                vf.addView(inflate)
            }
            // Each headline stays for 3000 ms before sliding up to the next.
            vf.setFlipInterval(3000) //轮播的时间
            vf.setInAnimation(context, R.anim.community_animation_up_in) //轮播进入动画
            vf.setOutAnimation(context, R.anim.community_animation_up_out)
            vf.startFlipping() //开始轮播

        }

        /**
         * Only one listener is kept, and a later call replaces it; with none set, topic clicks
         * only send tracking.
         */
        fun setTopicClickListener(topicClickListener: TopicClickListener) {
            this.mTopicClickListener = topicClickListener
        }

        /**
         * Binds one topic row: its name, an optional type icon, and a name width limited so the
         * text and icon fit in half the screen.
         */
        class TopicAdapter : BaseQuickAdapter<WineWordTopicEntity.WineTopic, BaseViewHolder>(R.layout.community_item_community_discover_header_topic) {
            override fun convert(holder: BaseViewHolder, item: WineWordTopicEntity.WineTopic?) {
                if (item == null) return
                var tagWidth = 0
                val topicTag = holder.getView<ImageView>(R.id.topicTag)
                if (item.name != null) {
                    holder.setText(R.id.tvTopicName, item.name)
                }
                // An icon appears only when topicTypeFlag is "1" and type is "2", "3" or "4"; any
                // other pair hides the tag.
                val topicDrawable = when {
                    item.topicTypeFlag == "1" -> {
                        when (item.type) {
                            "2" -> R.drawable.community_discover_topic_reward
                            "3" -> R.drawable.community_discover_topic_brand
                            "4" -> R.drawable.community_discover_topic_official
                            else -> null
                        }
                    }
                    else -> null
                }
                if (topicDrawable != null) {
                    topicTag.visibility = View.VISIBLE
                    topicTag.setImageResource(topicDrawable)
                    // The tag's intrinsic width is taken from the drawable just set, so the width
                    // limit below allows for the actual icon size.
                    tagWidth = topicTag.drawable.intrinsicWidth
                } else {
                    topicTag.visibility = View.GONE
                }
                // Example at density 3 on a 1080px display with a 60px icon: 540 - 150 - 60 =
                // 330px maximum name width; with no icon it is 390px.
                holder.getView<TextView>(R.id.tvTopicName).maxWidth = (mContext.getDisplayWidth() / 2) - mContext.dp2px(50f) - tagWidth
            }
        }

        /**
         * The method name says banner, but it is called for topic list rows and receives the
         * tapped topic.
         */
        interface TopicClickListener {
            fun clickBanner(topic: WineWordTopicEntity.WineTopic)
        }
    }
}
