/*
 * Builds the mall home page from two view-model requests: an advert-area response that fills the
 * header sections and a product-group response that builds tabbed product-list pages. lazyInit
 * wires the listeners and an empty pager and then issues both requests. The observers in
 * startObserve convert each payload to protobuf and then show or hide each section on its own.
 * mTabView and mFragments are parallel lists indexed by tab position, and the pager adapter, tab
 * mediator and scale listener all read them. badgeView is created in initListener, so onResume and
 * the cart-count observer rely on lazyInit having run first.
 */
package com.quavedex.baiping.modulemall.page.mallhome

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavedex.modulecommon.route.RouterFragmentPath
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.githang.statusbar.StatusBarTools
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.protobuf.util.JsonFormat
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.IGuide
import com.qw.curtain.lib.shape.CircleShape
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.quavedex.baiping.modulemall.R
import com.quavedex.baiping.modulemall.constants.MallConstants
import com.quavedex.baiping.modulemall.entity.event.LoginEvent
import com.quavedex.baiping.modulemall.entity.tracker.MallTrackerHelper
import com.quavedex.baiping.modulemall.page.mallhome.adapter.MallBannerAdapter
import com.quavedex.baiping.modulemall.page.mallhome.adapter.MallKingAdapter
import com.quavedex.baiping.modulemall.page.mallhomeproductlist.MallHomeProductListFragment
import com.quavedex.baiping.modulemall.widgets.MallHomeTabView
import com.quavedex.baiping.modulemall.widgets.MallShopWindowView
import com.quavedex.baiping.modulemall.widgets.mallhome.SyncScrollHelper
import com.quavedex.baseui.badgeview.BaseBadgeView
import com.quavedex.baseui.tablayout.ScaleTabLayout
import com.quavedex.baseutils.ext.setPadding_top
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbutils.BBImageUrlUtils
import com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponse
import com.quavedex.library_common.pb.api.config.cms.response.BGetMallProductGroupResponse
import com.quavedex.library_common.pb.constant.BAdvertGroupType
import com.quavedex.library_common.pb.constant.BCmsWordColor
import com.quavedex.library_common.pb.model.cms.BAdvertGroupMsg
import com.quavedex.library_common.pb.model.cms.BCmsAdvertInfo
import com.quavedex.library_common.pb.model.cms.BShopWindowAdvertList
import com.quavedex.library_common.pb.model.cms.BShopWindowGroup
import com.quavedex.modulecommon.entity.NetWorkErrorHandler
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.LazyMVVMFragment
import com.quavedex.modulecommon.page.popupmanager.MaskGuideManager
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport.isLogin
import com.quavedex.modulecommon.utils.CommonSupport.isShowCartLead
import com.quavedex.modulecommon.utils.CommonSupport.setShowCartLead
import com.quavedex.modulecommon.widgets.NumIndicator
import com.quavedex.picture.pictureload.PictureLoadUtils
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdkx5.YouZanSDKX5Adapter
import kotlinx.android.synthetic.main.mall_fragment_mall.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.ceil

/**
 * 描述：商城Fragment
 */
@Route(path = RouterFragmentPath.Mall.PAGER_MALL)
class MallFragment : LazyMVVMFragment<MallViewModel>() {
    private val layoutId = R.layout.mall_fragment_mall
    /**
     * Tab views, one per product group, in tab order. Index i pairs with mFragments[i], and both
     * the scale listener and TabLayoutMediator look views up by position, so the two lists must
     * always be rebuilt together.
     */
    private val mTabView = ArrayList<MallHomeTabView>()
    /**
     * Product-list pages behind vpMall. Both pager adapters read this list live in getItemCount
     * and createFragment, so its contents must match mTabView whenever the pager lays out.
     */
    val mFragments = ArrayList<MallHomeProductListFragment>()
    /**
     * Cart-count badge bound to ivCart. It is created in initListener, which lazyInit calls, and
     * used by onResume and the cart-count observer.
     */
    private lateinit var badgeView: BaseBadgeView
    /**
     * Label colour handed to MallKingAdapter. initSellActivity sets it from the response's word
     * colour before initIndexArea calls initKingArea, so the king area uses the colour from the
     * same response.
     */
    private var kingTvColor = Color.parseColor("#666666")
    /**
     * Created in initPageStateManager around smartRefresh. It switches the page between the
     * skeleton, the network-error placeholder and the content.
     */
    private lateinit var mPageStateManager: PageStateManager
    /**
     * Null until the first advert-area response arrives, then set from whether that response has a
     * rookie shop window.
     */
    private var isNewMember: Boolean? = null//新手商铺
    private lateinit var mallKingAdapter: MallKingAdapter

    /**
     * Handle of the cart guide overlay, set in the overlay's onShow, so onPause can dismiss it.
     */
    private var mIGuid: IGuide? = null

    /**
     * Resolved on first use from the fragment's view. requireView throws when there is no view, so
     * read it only from view-bound code.
     */
    private val banner: Banner<BCmsAdvertInfo, MallBannerAdapter> by lazy {
        requireView().findViewById<Banner<BCmsAdvertInfo, MallBannerAdapter>>(R.id.vpBanner)
    }

    companion object {
        fun newInstance(): MallFragment = MallFragment()
    }

    override fun getLayoutId(): Int = layoutId

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment rather than its
     * activity.
     */
    override fun initVM(): MallViewModel = ViewModelProvider(this).get(MallViewModel::class.java)

    /**
     * View setup that needs no network data: status-bar spacing, the page state manager (which
     * starts on the skeleton), web-store SDK setup and the login prompt.
     */
    override fun initData() {
        // 顶部的坐标安排
        clTop.setPadding_top(StatusBarTools.getStatusBarHeight(requireContext()))
        // topBg grows by the same status-bar height that pads clTop, so the background still
        // covers the shifted header. For example, a 200px background with a 72px status bar
        // becomes 272px.
        val layoutParams = topBg.layoutParams
        layoutParams.height = layoutParams.height + StatusBarTools.getStatusBarHeight(requireContext())
        topBg.layoutParams = layoutParams

        // The observers and showNetWorkError call mPageStateManager, so it must be created before
        // either of them runs.
        initPageStateManager()
        initYouZan()
        initLoginAttention()
    }

    /**
     * Deferred setup. It hooks up the click and refresh listeners and installs an empty pager
     * adapter, then requests both page sections. The results come back through the observers
     * registered in startObserve.
     */
    override fun lazyInit() {
        initListener()
        initRecommend()
        mViewModel.getMallIndexArea()
        mViewModel.getMallProductGroup()
    }

    /**
     * 初始化有赞
     */
    private fun initYouZan() {
        // Initialises YouzanSDK with the module's client id and app key and an X5-backed web
        // adapter.
        YouzanSDK.init(requireContext(), MallConstants.YOUZAN_CLIENT_ID, MallConstants.YOUZAN_APPKEY, YouZanSDKX5Adapter())
    }

    /**
     * 登录关注
     */
    private fun initLoginAttention() {
        // Shows the login banner to guests. loginEvent keeps it in step when the login state
        // changes later.
        if (!isLogin()) {
            cl_login.visibility = View.VISIBLE
        } else {
            cl_login.visibility = View.GONE
        }
        // Tapping opens the login route and reports the click for analytics.
        cl_login.setOnClickListener {
            BBRouteHelper.openLogin()
            trackViewOnClick(it)
        }
    }

    /**
     * 初始化滚动联动
     */
    private fun initScroller(result: BGetMallAdvertAreaResponse) {
        // A new SyncScrollHelper is built for every advert-area response and bound to appBarLayout
        // together with that response.
        val syncScrollHelper = SyncScrollHelper(this)
        syncScrollHelper.syncListScroll(appBarLayout, result)
    }

    /**
     * 初始化页面状态管理类
     */
    private fun initPageStateManager() {
        mPageStateManager = PageStateManager(smartRefresh)
        mPageStateManager.configSkeletonPlaceHolder(R.layout.mall_skeleton_mall_fragment)
        // The retry action of the error placeholder refetches the cart count only when logged in,
        // plus both page sections.
        mPageStateManager.configNetworkPlaceholder {
            if (isLogin()) {
                mViewModel.getCartNum()
            }
            mViewModel.getMallIndexArea()
            mViewModel.getMallProductGroup()
        }
        // The skeleton stays until an observer calls showContent or a network error replaces it.
        mPageStateManager.showSkeleton()
    }

    /**
     * 登录状态变化，刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        // Main-thread EventBus handler. It sets the login banner from the event's flag rather than
        // calling isLogin again.
        if (!event.isLogin) {
            cl_login.visibility = View.VISIBLE
        } else {
            cl_login.visibility = View.GONE
        }
        // Refetches both sections only when isLoaded is true; otherwise this handler requests
        // nothing.
        if (isLoaded) {
            // 刷新页面
            mViewModel.getMallIndexArea()
            mViewModel.getMallProductGroup()
        }
    }


    override fun onResume() {
        super.onResume()
        // Updates the badge on every resume. Logged-in users fetch the count, which arrives
        // through the observeMallCarNum observer; guests get 0 set directly.
        if (isLogin()) {
            mViewModel.getCartNum()
        } else {
            badgeView.setBadgeNumber(0)
        }

        // 启动跑马灯
        if (tvAnnouncementArea.visibility == View.VISIBLE) {
            tvAnnouncementArea.isSelected = true
        }
        // Passes showCurtain to MaskGuideManager, which decides when the cart guide is shown.
        MaskGuideManager.setMallBlock() {
            showCurtain()
        }
        // Page-view tracking. isNewMember is null before the first advert-area response and is
        // sent as false in that case.
        MallTrackerHelper.mallIntoHomePage(BBRouteHelper.getSourceUrl(), isNewMember ?: false)
    }

    override fun onPause() {
        super.onPause()
        // 停止跑马灯
        if (tvAnnouncementArea.visibility == View.VISIBLE) {
            tvAnnouncementArea.isSelected = false
        }
        // 关闭遮罩
        mIGuid?.dismissGuide()
    }

    /**
     * 购物车引导遮罩展示
     */
    private fun showCurtain() {
        // Shows the guide only once. onDismiss stores the shown flag, so later calls skip the
        // overlay entirely.
        if (!isShowCartLead()) {
            // Dims the activity, cuts a circular hole around ivCart and lays mall_cart_top_view
            // over the dimmed area.
            Curtain(requireActivity())
                    .setCurtainColor(Color.parseColor("#A60F0F0F"))
                    .setTopView(R.layout.mall_cart_top_view)
                    .withShape(ivCart, CircleShape())
                    .setCallBack(object : Curtain.CallBack {
                        override fun onShow(iGuide: IGuide?) {
                            this@MallFragment.mIGuid = iGuide
                            iGuide?.apply {
                                // The top view's own ivCart image acts as the close button. The
                                // cast is nullable, so if the layout has no such view, no button
                                // is wired.
                                val ivIKnow = findViewByIdInTopView(R.id.ivCart) as ImageView?
                                ivIKnow?.apply {
                                    setOnClickListener {
                                        iGuide.dismissGuide()
                                        trackViewOnClick(it)
                                    }
                                }
                            }
                        }

                        // Any dismissal, whether from the button or from onPause, marks the guide
                        // as shown.
                        override fun onDismiss(iGuide: IGuide?) {
                            setShowCartLead(true)
                        }
                    }).show()
        }
    }

    /**
     * The two sections load independently. Either response ends the refresh spinner and replaces
     * the skeleton with content, so the page appears as soon as one section arrives.
     */
    override fun startObserve() {
        mViewModel.observeMallIndexArea().observe(this) {
            smartRefresh.finishRefresh()
            mPageStateManager.showContent()
            initIndexArea(it)
        }
        mViewModel.observeMallProductGroup().observe(this) {
            smartRefresh.finishRefresh()
            mPageStateManager.showContent()
            initProductGroup(it)
        }
        mViewModel.observeMallCarNum().observe(this) {
            badgeView.setBadgeNumber(it)
        }
    }

    /**
     * 处理首页广告区返回数据
     */
    private fun initIndexArea(it: Any?) {
        // The LiveData payload is untyped. It is serialised to JSON with Gson and merged into a
        // protobuf builder with JsonFormat, whose default parser throws on JSON fields the message
        // does not define.
        val builder = BGetMallAdvertAreaResponse.newBuilder()
        JsonFormat.parser().merge(GsonUtils.toJson(it), builder)
        val response = builder.build()

        // Order matters: initSellActivity sets kingTvColor, which initKingArea reads further down.
        initScroller(response)
        initSellActivity(response)

        // Each section is filled when its field is present and hidden otherwise. The init methods
        // also hide a present but empty section, so a refresh that drops a section hides the
        // content left from the earlier response.
        if (response.hasPromise()) initPromise(response.promise) else ivMallTopLogo.visibility = View.GONE//品牌宣言
        if (response.hasRookieShopWindow()) initRookieShopWindow(response.rookieShopWindow) else ll_rookie_shop_window.visibility = View.GONE//新手商铺
        if (response.hasMainEntrance()) initMainPromise(response.mainEntrance) else ll_quick.visibility = View.GONE//快速入口
        //没有数据需要隐藏
        if (response.hasAnnouncementArea()) {
            initAnnouncementArea(response.announcementArea)
        } else {
            tvAnnouncementArea.visibility = View.GONE
        }
        if (response.hasBanner()) initBanner(response.banner) else banner.visibility = View.GONE//banner
        if (response.hasKingArea()) initKingArea(response.kingArea) else cl_king.visibility = View.GONE//金刚位

        // Set from the field's presence alone, even when initRookieShopWindow hid the section
        // because of a blank advert id.
        isNewMember = response.hasRookieShopWindow()

        if (response.hasActivityArea()) initActivityArea(response.activityArea) else vDynamicActivity.visibility = View.GONE//活动区域
        if (response.hasAdvertisingArea()) initAdvertisingArea(response.advertisingArea) else iv_activity.visibility = View.GONE//广告区域
        if (response.hasCardArea()) initCardArea(response.cardArea) else cl_card.visibility = View.GONE//卡片区
        if (response.hasShopWindowList()) initShopWindow(response.shopWindowList) else layout_shopWindow.visibility = View.GONE//商品橱窗
    }

    /**
     * 初始化销售背景
     */
    private fun initSellActivity(result: BGetMallAdvertAreaResponse) {
        // Uses the configured background when androidFull is non-empty; otherwise a bundled
        // default image.
        if (result.mallBackground != null && !result.mallBackground?.androidFull.isNullOrEmpty()) {
            val withAndHeight = BBImageUrlUtils.getWithAndHeight(result.mallBackground.androidFull ?: "")
            val layoutParams = iv_bg.layoutParams
            // The height is the screen width times the factor read from the image URL, and a
            // factor of 0 gives a square. For example, width 1080 and factor 0.6 give 648px.
            if (withAndHeight == 0f) {
                layoutParams.height = CommonUtil.getScreenWidth(mContext) * 1
            } else {
                layoutParams.height = (CommonUtil.getScreenWidth(mContext) * withAndHeight).toInt()
            }
            // Loads at the view's current layout size and caches the image on disk.
            Glide.with(requireContext())
                .load(result.mallBackground.androidFull)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(layoutParams.width, layoutParams.height))
                .into(iv_bg)
        } else {
            iv_bg.setImageResource(R.drawable.mall_bg_default)
            // The default background is 23.2% of the screen height; for example, 2340px gives
            // 542px.
            iv_bg.layoutParams.height = (CommonUtil.getScreenHeight(mContext) * 0.232).toInt()
        }

        // A white word colour switches the cart and search icons to white variants and turns the
        // quick-entry and king labels white. Any other value uses dark icons, #333333 quick-entry
        // labels and #666666 king labels.
        if (result.wordColor == BCmsWordColor.B_CMS_WORD_COLOR_WHITE) {
            kingTvColor = Color.parseColor("#ffffff")

            ivCart.setImageResource(R.drawable.mall_ic_shopping_cart_white)
            ivSearch.setImageResource(R.drawable.mall_ic_search_white)

            tv_quick_1.setTextColor(kingTvColor)
            tv_quick_2.setTextColor(kingTvColor)
            tv_quick_3.setTextColor(kingTvColor)
            tv_quick_4.setTextColor(kingTvColor)
        } else {
            kingTvColor = Color.parseColor("#666666")
            ivCart.setImageResource(R.drawable.mall_ic_shopping_cart)
            ivSearch.setImageResource(R.drawable.mall_ic_search)

            tv_quick_1.setTextColor(Color.parseColor("#333333"))
            tv_quick_2.setTextColor(Color.parseColor("#333333"))
            tv_quick_3.setTextColor(Color.parseColor("#333333"))
            tv_quick_4.setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * 品牌宣言
     */
    private fun initPromise(promise: BAdvertGroupMsg) {
        // Only the first advert is shown and opened on tap; any further entries are ignored.
        val dataEntities = promise.advertListList
        if (dataEntities == null || dataEntities.isEmpty()) {
            ivMallTopLogo.visibility = View.GONE
        } else {
            ivMallTopLogo.visibility = View.VISIBLE
            context?.let { PictureLoadUtils.load(it, promise.getAdvertList(0).advertImage, ivMallTopLogo) }
            ivMallTopLogo.setOnClickListener {
                BBRouteHelper.openCommon(promise.getAdvertList(0).advertLink)
                // The click is reported with this section's fixed code and position "0".
                MallTrackerHelper.mallAdvertisingSpaceClick("3", promise.getAdvertList(0).advertId, promise.getAdvertList(0).advertName, "0")
                trackViewOnClick(it)
            }
        }
    }

    /**
     * 新手商铺
     */
    private fun initRookieShopWindow(rookieShopWindow: BShopWindowAdvertList) {
        // A blank advert id hides the section. Otherwise the container is emptied first, so a
        // refresh replaces the old window instead of adding a second one.
        if (rookieShopWindow.advertId.isNullOrEmpty()) {
            ll_rookie_shop_window.visibility = View.GONE
        } else {
            ll_rookie_shop_window.visibility = View.VISIBLE
            ll_rookie_shop_window.removeAllViews()

            val shopView = MallShopWindowView(requireContext())
            // Passes true, while initShopWindow builds its windows with the one-argument call.
            shopView.setShopData(rookieShopWindow, true)
            ll_rookie_shop_window.addView(shopView)
        }
    }

    /**
     * 快速入口
     */
    private fun initMainPromise(mainPromise: BAdvertGroupMsg) {
        // Requires the main-entrance group type and at least four adverts. Only the first four are
        // bound, so further adverts are ignored, and three or fewer hide the row.
        if (mainPromise.advertGroupType == BAdvertGroupType.B_ADVERT_GROUP_TYPE_MAIN_ENTRANCE && mainPromise.advertListList.size > 3) {
            ll_quick.visibility = View.VISIBLE

            val entrances = mainPromise.advertListList
            context?.let { ctx ->
                PictureLoadUtils.load(ctx, entrances[0].advertImage, iv_quick_1)
                PictureLoadUtils.load(ctx, entrances[1].advertImage, iv_quick_2)
                PictureLoadUtils.load(ctx, entrances[2].advertImage, iv_quick_3)
                PictureLoadUtils.load(ctx, entrances[3].advertImage, iv_quick_4)

                tv_quick_1.text = entrances[0].advertName
                tv_quick_2.text = entrances[1].advertName
                tv_quick_3.text = entrances[2].advertName
                tv_quick_4.text = entrances[3].advertName

                // Each tile opens its own advert link and reports the section code with position
                // "0" rather than its index.
                ll_quick_1.setOnClickListener {
                    BBRouteHelper.openCommon(entrances[0].advertLink)
                    MallTrackerHelper.mallAdvertisingSpaceClick("8", entrances[0].advertId, entrances[0].advertName, "0")
                    trackViewOnClick(it)
                }

                ll_quick_2.setOnClickListener {
                    BBRouteHelper.openCommon(entrances[1].advertLink)
                    MallTrackerHelper.mallAdvertisingSpaceClick("8", entrances[1].advertId, entrances[1].advertName, "0")
                    trackViewOnClick(it)
                }

                ll_quick_3.setOnClickListener {
                    BBRouteHelper.openCommon(entrances[2].advertLink)
                    MallTrackerHelper.mallAdvertisingSpaceClick("8", entrances[2].advertId, entrances[2].advertName, "0")
                    trackViewOnClick(it)
                }

                ll_quick_4.setOnClickListener {
                    BBRouteHelper.openCommon(entrances[3].advertLink)
                    MallTrackerHelper.mallAdvertisingSpaceClick("8", entrances[3].advertId, entrances[3].advertName, "0")
                    trackViewOnClick(it)
                }

                // The four square tiles share one LayoutParams. Width is the screen width minus
                // 24dp and 36dp, divided by 4; for example, 1080px at density 3 gives (1080 - 72 -
                // 108) / 4 = 225px, and the height equals the width.
                val linearLayoutParam = ll_quick_1.layoutParams
                linearLayoutParam.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(24f) - DensityUtils.dp2px(36f)) / 4
                linearLayoutParam.height = linearLayoutParam.width
                ll_quick_1.layoutParams = linearLayoutParam
                ll_quick_2.layoutParams = linearLayoutParam
                ll_quick_3.layoutParams = linearLayoutParam
                ll_quick_4.layoutParams = linearLayoutParam
            }
        } else {
            ll_quick.visibility = View.GONE
        }
    }

    /**
     * 公告区
     */
    private fun initAnnouncementArea(announcementArea: BAdvertGroupMsg) {
        val dataEntities = announcementArea.advertListList
        if (dataEntities == null || dataEntities.isEmpty()) {
            tvAnnouncementArea.visibility = View.GONE
        } else {
            // Only the first advert's name scrolls in the marquee, and a tap opens that advert's
            // link.
            tvAnnouncementArea.text = dataEntities[0].advertName
            tvAnnouncementArea.visibility = View.VISIBLE
            tvAnnouncementArea.isSelected = true
            tvAnnouncementArea.setBackgroundResource(R.drawable.mall_marquee_border)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set first: 0
            // to 70 wide and 3 to 70 tall, in raw pixels.
            val drawableLeft = ResourcesCompat.getDrawable(resources, R.drawable.mall_icon_horns, null)
            drawableLeft?.setBounds(0, 3, 70, 70)
            tvAnnouncementArea.setCompoundDrawables(drawableLeft, null, null, null)
            tvAnnouncementArea.setOnClickListener {
                BBRouteHelper.openCommon(announcementArea.getAdvertList(0).advertLink)
                trackViewOnClick(it)
            }
        }
    }

    /**
     * banner
     */
    private fun initBanner(bannerData: BAdvertGroupMsg) {
        val dataEntities = bannerData.advertListList
        if (dataEntities == null || dataEntities.isEmpty()) {
            banner.visibility = View.GONE
        } else {
            val layoutParams = banner.layoutParams
            // Banner height is the first image's factor times the screen width minus 24dp, and a
            // factor of 0 (no size in the name) falls back to a square, as the background does.
            // Every page shares this height, so later images are fitted to the first one's shape.
            layoutParams.height = ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(24f)).toFloat() * BBImageUrlUtils.getWithAndHeight(bannerData.advertListList[0].advertImage).let { if (it == 0f) 1f else it }).toInt()

            banner.visibility = View.VISIBLE
            banner.setIntercept(false)
            // A new adapter for each response replaces the old pages. addBannerLifecycleObserver
            // ties the banner to this fragment's lifecycle.
            val mallBannerAdapter = MallBannerAdapter(bannerData.advertListList)
            banner.setAdapter(mallBannerAdapter)
            banner.setIndicator(NumIndicator(context))
            banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            banner.addBannerLifecycleObserver(this)
        }
    }

    /**
     * 金刚位
     *
     */
    private fun initKingArea(kingArea: BAdvertGroupMsg) {
        // The layout depends on the count. Fewer than 10 is one horizontal row, with the page
        // indicator from 6 up and the area hidden below 5. Exactly 10 is a five-column grid with
        // no indicator. More than 10 is a scrolling two-row horizontal grid with an indicator.
        val dataEntities = kingArea.advertListList
        if (dataEntities == null || dataEntities.isEmpty()) {
            cl_king.visibility = View.GONE
            return
        }
        cl_king.visibility = View.VISIBLE

        val datas = kingArea.advertListList
        // A new adapter is created each time, so it picks up the kingTvColor that initSellActivity
        // just set.
        mallKingAdapter = MallKingAdapter(kingTvColor)
        if (datas.size > 0) {
            cl_king.visibility = View.VISIBLE
            if (datas.size < 10) {
                rv_king.layoutManager = LinearLayoutManager(requireActivity()).apply { orientation = LinearLayoutManager.HORIZONTAL }
                rv_king.adapter = mallKingAdapter
                if (datas.size < 6) {
                    king_indicator.visibility = View.GONE
                    if (datas.size < 5) {
                        cl_king.visibility = View.GONE
                    }
                } else {
                    king_indicator.visibility = View.VISIBLE
                    king_indicator.bindRecyclerView(rv_king)
                }
                mallKingAdapter.setNewData(datas)
            } else if (datas.size == 10) {
                king_indicator.visibility = View.GONE
                rv_king.layoutManager = GridLayoutManager(requireActivity(), 5)
                rv_king.adapter = mallKingAdapter
                mallKingAdapter.setNewData(datas)
            } else {
                // The split point is ceil(size / 2): 13 items give a first half of items 0 to 6 (7
                // items) and a last half of items 7 to 12 (6 items). Interleaving yields f0, l0,
                // f1, l1, ... f6, so column i shows first[i] on top and last[i] below, and the
                // last column holds f6 alone.
                val firstKingData = datas.subList(0, ceil((datas.size.toDouble() / 2)).toInt())
                val lastKingData = datas.subList(ceil((datas.size.toDouble() / 2)).toInt(), datas.size)

                // 两行横向网格按列排布，交替取前后两半数据
                val kingData = ArrayList<BCmsAdvertInfo>()
                for (index in firstKingData.indices) {
                    kingData.add(firstKingData[index])
                    if (index < lastKingData.size) {
                        kingData.add(lastKingData[index])
                    }
                }

                rv_king.layoutManager = GridLayoutManager(requireActivity(), 2, RecyclerView.HORIZONTAL, false)
                rv_king.adapter = mallKingAdapter
                king_indicator.visibility = View.VISIBLE
                king_indicator.bindRecyclerView(rv_king)
                mallKingAdapter.setNewData(kingData)
            }
        }
    }

    /**
     * 活动区域
     */
    private fun initActivityArea(activityArea: BAdvertGroupMsg) {
        val dataEntities = activityArea.advertListList
        if (dataEntities == null || dataEntities.isEmpty()) {
            vDynamicActivity.visibility = View.GONE
            return
        }
        vDynamicActivity.visibility = View.VISIBLE

        // Passes the whole advert list to vDynamicActivity, which lays it out itself.
        vDynamicActivity.setActivityList(activityArea.advertListList)
    }

    /**
     * 广告区域
     */
    private fun initAdvertisingArea(advertisingArea: BCmsAdvertInfo) {
        // The advertising area is a single advert rather than a group; an empty image URL hides
        // it.
        if (advertisingArea.advertImage.isNullOrEmpty()) {
            iv_activity.visibility = View.GONE
            return
        }
        iv_activity.visibility = View.VISIBLE
        context?.let { PictureLoadUtils.load(it, advertisingArea.advertImage, iv_activity) }
        iv_activity.setOnClickListener {
            BBRouteHelper.openCommon(advertisingArea.advertLink)
            MallTrackerHelper.mallAdvertisingSpaceClick("7", advertisingArea.advertId, advertisingArea.advertName, "0")
            trackViewOnClick(it)
        }
    }

    /**
     * 卡片位
     */
    private fun initCardArea(cardArea: BAdvertGroupMsg) {
        // One to three cards fill iv_card1 to iv_card3 in order and hide the unused slots. Each
        // click reports its zero-based index through cardPoint.
        if (cardArea.advertListList == null || cardArea.advertListList.isEmpty()) {
            cl_card.visibility = View.GONE
        } else {
            cl_card.visibility = View.VISIBLE

            when (cardArea.advertListList.size) {
                1 -> {
                    iv_card1.visibility = View.VISIBLE
                    iv_card2.visibility = View.GONE
                    iv_card3.visibility = View.GONE

                    context?.let { PictureLoadUtils.load(it, cardArea.getAdvertList(0).advertImage, iv_card1) }
                    iv_card1.setOnClickListener {
                        BBRouteHelper.openCommon(cardArea.getAdvertList(0).advertLink)
                        cardPoint(cardArea.getAdvertList(0), 0)
                        trackViewOnClick(it)
                    }
                }
                2 -> {
                    iv_card1.visibility = View.VISIBLE
                    iv_card2.visibility = View.VISIBLE
                    iv_card3.visibility = View.GONE

                    context?.let { PictureLoadUtils.load(it, cardArea.getAdvertList(0).advertImage, iv_card1) }
                    iv_card1.setOnClickListener {
                        BBRouteHelper.openCommon(cardArea.getAdvertList(0).advertLink)
                        cardPoint(cardArea.getAdvertList(0), 0)
                        trackViewOnClick(it)
                    }

                    context?.let { PictureLoadUtils.load(it, cardArea.getAdvertList(1).advertImage, iv_card2) }
                    iv_card2.setOnClickListener {
                        BBRouteHelper.openCommon(cardArea.getAdvertList(1).advertLink)
                        cardPoint(cardArea.getAdvertList(1), 1)
                        trackViewOnClick(it)
                    }
                }
                3 -> {
                    iv_card1.visibility = View.VISIBLE
                    iv_card2.visibility = View.VISIBLE
                    iv_card3.visibility = View.VISIBLE

                    context?.let { PictureLoadUtils.load(it, cardArea.getAdvertList(0).advertImage, iv_card1) }
                    iv_card1.setOnClickListener {
                        BBRouteHelper.openCommon(cardArea.getAdvertList(0).advertLink)
                        cardPoint(cardArea.getAdvertList(0), 0)
                        trackViewOnClick(it)
                    }

                    context?.let { PictureLoadUtils.load(it, cardArea.getAdvertList(1).advertImage, iv_card2) }
                    iv_card2.setOnClickListener {
                        BBRouteHelper.openCommon(cardArea.getAdvertList(1).advertLink)
                        cardPoint(cardArea.getAdvertList(1), 1)
                        trackViewOnClick(it)
                    }

                    context?.let { PictureLoadUtils.load(it, cardArea.getAdvertList(2).advertImage, iv_card3) }
                    iv_card3.setOnClickListener {
                        BBRouteHelper.openCommon(cardArea.getAdvertList(2).advertLink)
                        cardPoint(cardArea.getAdvertList(2), 2)
                        trackViewOnClick(it)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * 商品橱窗
     */
    private fun initShopWindow(shopWindowList: BShopWindowGroup) {
        // Rebuilds the windows from scratch on each response: removeAllViews, then one
        // MallShopWindowView per window in response order.
        if (shopWindowList.shopWindowListList == null || shopWindowList.shopWindowListList.isEmpty()) {
            layout_shopWindow.visibility = View.GONE
        } else {
            layout_shopWindow.visibility = View.VISIBLE
            layout_shopWindow.removeAllViews()

            shopWindowList.shopWindowListList.forEach {
                val shopView = MallShopWindowView(requireContext())
                shopView.setShopData(it)
                layout_shopWindow.addView(shopView)
            }
        }
    }

    /**
     * 商品分组列表
     */
    private fun initProductGroup(it: Any?) {
        // Uses the same Gson-to-protobuf conversion as initIndexArea.
        val builder = BGetMallProductGroupResponse.newBuilder()
        JsonFormat.parser().merge(GsonUtils.toJson(it), builder)
        val response = builder.build()

        //判断返回的数据是否是空或者集合只有一个元素的时候，隐藏TabLayout
        val dataEntities = response.advertGroupMsg.advertListList
        val dataEntitySize = response.advertGroupMsg.advertListList.size
        // With zero or one group, the tab strip is hidden and its listeners are removed.
        // initTypeList still builds the pager, so a single group shows its list without tabs.
        if (dataEntities.isNullOrEmpty() || dataEntitySize == 1) {
            tabLayoutMall.visibility = View.GONE
            // 不显示的情况下，需要防止设置 setScaleListener 回调
            tabLayoutMall.clearOnTabSelectedListeners()
            tabLayoutMall.scaleListener = null
        } else {
            tabLayoutMall.visibility = View.VISIBLE
            tabLayoutMall.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            tabLayoutMall.scaleListener = object : ScaleTabLayout.ScaleListener {
                override fun inScale(position: Int, offsetValue: Float) {
                    // ScaleTabLayout reports scaling by position. The bounds check covers
                    // positions beyond mTabView, which is rebuilt only later, in initTypeList.
                    if (position >= mTabView.size) return
                    mTabView[position].inScale(offsetValue)
                }

                override fun outScale(position: Int, offsetValue: Float) {
                    if (position >= mTabView.size) return
                    mTabView[position].outScale(offsetValue)
                }
            }

            // attach needs vpMall to have an adapter already; initRecommend installs one during
            // lazyInit.
            TabLayoutMediator(tabLayoutMall, vpMall) { tab, position ->
                tab.customView = mTabView[position]
            }.attach()
            tabLayoutMall.attachViewPager2(vpMall)
        }

        // Runs for every response, with or without tabs, so the pages are always rebuilt or
        // refreshed.
        initTypeList(response.advertGroupMsg.advertListList)
    }

    /**
     * 初始化今日推荐
     */
    private fun initRecommend() {
        // Installs an adapter over the still-empty mFragments so vpMall has one before any
        // TabLayoutMediator attaches. initTypeList replaces it once groups arrive.
        vpMall.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragments.size

            override fun createFragment(position: Int): Fragment = mFragments[position]
        }
        vpMall.setCurrentItem(0, false)
    }

    /**
     * 初始化分组列表
     */
    private fun initTypeList(list: List<BCmsAdvertInfo>) {
        // An empty group list hides the pager and leaves the existing tabs and fragments in place.
        if (list.isNullOrEmpty()) {
            vpMall.visibility = View.GONE
            return
        }

        vpMall.visibility = View.VISIBLE
        mPageStateManager.showContent()

        // 若标签数量未发生变化则只需刷新Fragment的数据而不更换整个ViewPager的Adapter
        if (list.size == mTabView.size) {
            mFragments.forEach { fragment -> fragment.refresh() }
        } else {
            // Both lists are cleared and refilled in one loop, so index i of each always belongs
            // to the same group.
            mTabView.clear()
            mFragments.clear()
            list.forEach { data ->
                mTabView.add(createTextView(data.advertName))
                mFragments.add(MallHomeProductListFragment.newInstance(data.advertId))
            }

            tabLayoutMall.resetPosition()
            // A fresh adapter is needed because FragmentStateAdapter keeps the fragments it has
            // created keyed by item id, which defaults to the position, so the old adapter would
            // go on showing earlier pages.
            vpMall.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = mFragments.size

                override fun createFragment(position: Int): Fragment = mFragments[position]
            }
            TabLayoutMediator(tabLayoutMall, vpMall) { tab, position -> tab.customView = mTabView[position] }.attach()
            tabLayoutMall.attachViewPager2(vpMall)
            // A limit equal to the page count keeps every page created and alive, so switching
            // tabs never recreates a list.
            vpMall.offscreenPageLimit = list.size
            vpMall.setCurrentItem(0, false)
        }
    }

    private fun createTextView(content: String): MallHomeTabView {
        val mallHomeTabView = MallHomeTabView(mContext)
        mallHomeTabView.setContent(content)
        return mallHomeTabView
    }

    private fun initListener() {
        ivSearch.setOnClickListener {
            BBRouteHelper.openMallSearch()
            trackViewOnClick(it)
        }
        ivCart.setOnClickListener {
            BBRouteHelper.openShopCart()
            trackViewOnClick(it)
        }

        // The badge is white with red text and a red stroke, placed at the top-end corner of
        // ivCart. Later counts arrive through setBadgeNumber.
        badgeView = BaseBadgeView(requireContext())
        badgeView.setBadgeBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
        badgeView.setBadgeTextColor(ContextCompat.getColor(requireActivity(), R.color.red_color_e65022))
        badgeView.setBadgeGravity(Gravity.END or Gravity.TOP)
        badgeView.setBadgeTextSize(8f, true)
        badgeView.setBadgePadding(3f, true)
        badgeView.stroke(ContextCompat.getColor(requireActivity(), R.color.red_color_e65022), 1f, true)
        badgeView.bindTarget(ivCart)

        // Pull-to-refresh stops the spinner at once and refetches both sections. The observers
        // call finishRefresh again when the data arrives.
        smartRefresh.setOnRefreshListener {
            smartRefresh.finishRefresh()
            mViewModel.getMallIndexArea()
            mViewModel.getMallProductGroup()
        }
    }

    override fun showNetWorkError(e: Throwable) {
        super.showNetWorkError(e)
        // After the base handling, the error goes to NetWorkErrorHandler together with the page
        // state manager. The retry action configured in initPageStateManager then refetches.
        NetWorkErrorHandler.handlerError(e, mPageStateManager)
    }

    override fun scrollToTop() {
        // appBarLayout can be null when there is no view, in which case the method does nothing.
        val appBarLayout = appBarLayout ?: return
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            // 将AppBarLayout恢复到顶部
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
        smartRefresh.autoRefresh()
    }

    override fun getFragmentRoute() = BBRouteHelper.getMallPath()

    /**
     * 卡片位数据上报
     */
    private fun cardPoint(entity: BCmsAdvertInfo, position: Int) {
        // Card clicks report the card's zero-based index as the position, while the other sections
        // send "0".
        MallTrackerHelper.mallAdvertisingSpaceClick("6", entity.advertId, entity.advertName, position.toString())
    }

    /**
     * Turns on EventBus use for this fragment, which loginEvent needs to receive LoginEvent.
     */
    override fun isUseEventBus(): Boolean = true
}
