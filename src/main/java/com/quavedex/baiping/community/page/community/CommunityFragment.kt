/*
 * Hosts the community home screen: a ViewPager2 whose pages are mirrored in a TabLayout through
 * custom TextView tabs. Three fixed pages are built in lazyInit. initTab later appends one H5 page
 * per server tab plus a 关注 page each time the view model's tabList emits. mTitles, mTabView and
 * mFragments are read by index from the adapter, the mediator and the page callback, so they must
 * stay the same length and in the same order. Page changes send analytics and toggle the ivSign
 * and ivScan icons, view model LiveData drives the sign-in entry and guide, and EventBus events
 * toggle the login banner and swiping.
 */
package com.quavedex.baiping.community.page.community

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.githang.statusbar.StatusBarTools
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.protobuf.util.JsonFormat
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.quavedex.baiping.community.R
import com.quavedex.baiping.community.entity.CommunityTabEntity
import com.quavedex.baiping.community.entity.GiftPackageEntity
import com.quavedex.baiping.community.entity.event.LoginEvent
import com.quavedex.baiping.community.entity.tracker.CommunityTrackerHelper
import com.quavedex.baiping.community.page.community.Library.LibraryFragment
import com.quavedex.baiping.community.page.community.discover.CommunityDiscoverFragment
import com.quavedex.baiping.community.page.community.follow.CommunityFollowFragment
import com.quavedex.baiping.community.page.communityselected.CommunitySelectedFragment
import com.quavedex.baseui.dialog.SampleActionDialog
import com.quavedex.baseutils.ext.isNumber
import com.quavedex.baseutils.ext.setPadding_top
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.bbutils.BBLocalUtils
import com.quavedex.library_common.pb.api.config.cms.response.BGetMallAdvertAreaResponse
import com.quavedex.modulecommon.entity.event.ViewPagerEvent
import com.quavedex.modulecommon.page.mv.LazyMVVMFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.modulecommon.utils.ZhuGeUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.textColor

/**
 * Registers this fragment with ARouter under the path "/community/home" so it can be built by
 * route.
 */
@Route(path = "/community/home")
@SensorsDataFragmentTitle(title = "app://mobile.app.example/community")
class CommunityFragment : LazyMVVMFragment<CommunityViewModel>() {

    /**
     * Creates a plain instance with no arguments bundle.
     */
    companion object {
        fun newInstance() = CommunityFragment()
    }

    /**
     * Returns layoutId, which holds R.layout.community_fragment_community.
     */
    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so every observer registered
     * in startObserve shares one instance.
     */
    override fun initVM(): CommunityViewModel {
        return ViewModelProvider(this).get(CommunityViewModel::class.java)
    }

    /**
     * Pads the top bar by the status bar height so its content sits below the status bar, then
     * requests the advert area whose result is handled by the communityIndexArea observer.
     */
    override fun initData() {
        val clTop = requireView().findViewById<ConstraintLayout>(R.id.clTop)
        clTop.setPadding_top(StatusBarTools.getStatusBarHeight(requireContext()))
        initLoginAttention()

        mViewModel.getMallIndexArea()
    }

    /**
     * Seconds left before messageCountDown hides the sign-in guide; its loop subtracts one per
     * second until it reaches 0.
     */
    internal var countDown = 60

    /**
     * Indices 0, 1 and 2 are fixed. They must match the order of mLibraryFragment,
     * mDiscoverFragment and mCommunitySelectedFragment added to mFragments in lazyInit.
     */
    internal val mTitles = arrayListOf("选酒", "发现", "精选")

    /**
     * Custom tab views, one per entry in mTitles at the same index; the mediator and the selection
     * listener look them up by tab position.
     */
    private val mTabView = ArrayList<TextView>()

    /**
     * Pages backing the adapter, index-aligned with mTitles and mTabView; createFragment returns
     * these exact instances.
     */
    val mFragments: java.util.ArrayList<Fragment> = ArrayList()

    /**
     * These lateinit pages are created in lazyInit, and scrollToTop compares the current page
     * against them, so reading one before lazyInit runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDiscoverFragment: CommunityDiscoverFragment
    private lateinit var mLibraryFragment: LibraryFragment
    private lateinit var mFollowFragment: CommunityFollowFragment
    private lateinit var mCommunitySelectedFragment: CommunitySelectedFragment
    /**
     * mNetTitles, mNetTabViews and mNetFragments record exactly what the last initTab call
     * appended, so the next call can remove those entries and nothing else.
     */
    private val mNetTitles = ArrayList<String>()
    private val mNetTabViews = ArrayList<TextView>()
    private val mNetFragments = ArrayList<Fragment>()
    /**
     * Kept so initTab can detach the old mediator before attaching a new one for the rebuilt tab
     * list.
     */
    private var mTabMediator: TabLayoutMediator? = null

    /**
     * Builds the fixed pages and tab views first, because the adapter, mediator and page callback
     * set up below all index into these lists.
     */
    override fun lazyInit() {
        mFollowFragment = CommunityFollowFragment()
        mDiscoverFragment = CommunityDiscoverFragment()
        mLibraryFragment = LibraryFragment()
        mCommunitySelectedFragment = CommunitySelectedFragment()

        // Insertion order fixes the page indices: 0 is the library page, 1 is discover, 2 is the
        // selected page.
        mFragments.add(mLibraryFragment)
        mFragments.add(mDiscoverFragment)
        mFragments.add(mCommunitySelectedFragment)

        for (title in mTitles) {
            val textView = TextView(requireActivity())
            textView.text = title
            textView.textSize = 18F
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.textColor = ContextCompat.getColor(requireActivity(), R.color.black_999999)
            textView.gravity = Gravity.CENTER

            // Tabs keep regular weight and 18sp size in both states; selection changes only the
            // text color.
            textView.paint.isFakeBoldText = false
            textView.layoutParams = ViewGroup.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

            mTabView.add(textView)
        }

        // The adapter reads the lists live, so appending to them in initTab followed by
        // notifyDataSetChanged is enough to add pages.
        requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity).adapter =
                object : FragmentStateAdapter(childFragmentManager, this@CommunityFragment.lifecycle) {
                    override fun getItemCount(): Int {
                        return mTitles.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return mFragments[position]
                    }

                    // Uses the fragment's hashCode as a stable id. New H5 fragments from initTab
                    // get new ids, so FragmentStateAdapter drops the state of pages that were
                    // removed, while reused instances such as mFollowFragment keep theirs.
                    override fun getItemId(position: Int): Long {
                        return mFragments[position].hashCode().toLong()
                    }

                    // Must agree with getItemId; an id counts as present only while its fragment
                    // is still in mFragments.
                    override fun containsItem(itemId: Long): Boolean {
                        return mFragments.any { it.hashCode().toLong() == itemId }
                    }
                }

        requireView().findViewById<TabLayout>(R.id.tabCommunity).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Re-assigns the tab's custom view from mTabView before recoloring, so the view at the
            // tab's position is the one styled; unselected tabs get #999999.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView = mTabView[tab.position]
                val customView = tab.customView ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
                val textView = customView as TextView
                textView.textSize = 18F
                textView.setTextColor(Color.parseColor("#999999"))
            }

            // Selected tabs get #333333; the size stays 18sp, matching the unselected state.
            override fun onTabSelected(tab: TabLayout.Tab) {
                //tab选中
                tab.customView = mTabView[tab.position]
                val customView = tab.customView ?: throw NullPointerException("null cannot be cast to non-null type android.widget.TextView")
                val textView = customView as TextView
                textView.textSize = 18F
                textView.setTextColor(Color.parseColor("#333333"))
            }
        })
        //默认切换到发现tab
        requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity).setCurrentItem(1, false)
        // Gives each tab the custom view stored at its position in mTabView.
        mTabMediator = TabLayoutMediator(requireView().findViewById(R.id.tabCommunity), requireView().findViewById(R.id.viewPagerCommunity)) { tab, position ->
            tab.customView = mTabView[position]

        }.also { it.attach() }
        // Captured by the page callback and kept across calls, so it remembers the label set by
        // the previous selection.
        var eventPosition = ""
        requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Sent for every selection, unlike the page_click below, which needs a non-empty
                // eventPosition.
                CommunityTrackerHelper.communityTabClick(mTitles[position])
                val hashMap = HashMap<String?, String>()
                hashMap["page_title"] = "社区首页"
                hashMap["source"] = "App"

                // The branches are tested in order, so positions 0 and 1 always win. Before
                // initTab runs, mNetTitles is empty, so the 关注
                // branch cannot match. After initTab appends 关注 last, that branch catches the
                // final index.
                if (position == 0) {
                    eventPosition = "选酒"
                    requireView().findViewById<ImageView>(R.id.ivSign).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivScan).visibility = View.VISIBLE
                    val pageVisitParams = HashMap<String?, String>()
                    pageVisitParams["page_title"] = "选酒"
                    pageVisitParams["source"] = "App"
                    ZhuGeUtil.zhuGeIO(mContext, "page_visit", pageVisitParams)

                } else if (position == 1) {
                    // If the previous selection already left eventPosition as 发现, the label is
                    // cleared instead, so no page_click is sent and the advert area is not
                    // refetched.
                    if (eventPosition != "发现") {
                        eventPosition = "发现"
                        requireView().findViewById<ImageView>(R.id.ivSign).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.ivScan).visibility = View.GONE
                        // ivSign was just hidden; the communityIndexArea observer shows it again
                        // if the refreshed advert area contains a 签到 entry.
                        mViewModel.getMallIndexArea()
                    } else {
                        eventPosition = ""
                    }


                } else if (mNetTitles.isNotEmpty() && position == mTabView.size - 1) {
                    //关注
                    eventPosition = "关注"
                    requireView().findViewById<ImageView>(R.id.ivSign).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivScan).visibility = View.GONE

                    val pageVisitParams = HashMap<String?, String>()
                    pageVisitParams["page_title"] = "关注"
                    pageVisitParams["source"] = "App"
                    ZhuGeUtil.zhuGeIO(mContext, "page_visit", pageVisitParams)
                } else {
                    // Network tab names come from the server, and only a tab named exactly 品牌圈
                    // reports a page_visit and a label.
                    if (mTitles[position] == "品牌圈") {
                        //品牌圈
                        eventPosition = "品牌圈"

                        val pageVisitParams = HashMap<String?, String>()
                        pageVisitParams["page_title"] = "品牌圈"
                        pageVisitParams["source"] = "App"
                        ZhuGeUtil.zhuGeIO(mContext, "page_visit", pageVisitParams)
                    } else {
                        eventPosition = ""
                    }
                    requireView().findViewById<ImageView>(R.id.ivSign).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivScan).visibility = View.GONE
                }


                // page_click goes out only when a branch set a label. For example, position 2 (精选)
                // reaches the final else, its title is not 品牌圈, so eventPosition becomes "" and
                // nothing is sent.
                if (eventPosition.isNotEmpty()) {
                    hashMap["event_position"] = eventPosition
                    ZhuGeUtil.zhuGeIO(mContext, "page_click", hashMap)
                }
                // Any page change turns swiping back on, undoing a disable sent earlier through
                // viewPagerEvent.
                if (!requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity).isUserInputEnabled) {
                    requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity).isUserInputEnabled = true
                    Logger.d("监听切换了viewpager2...")
                }
            }

        })

        //社区搜索
        requireView().findViewById<ImageView>(R.id.ivInformation).throttleFirstClick {
            // Records the search click before routing.
            val hashMap = HashMap<String?, String>()
            hashMap["page_title"] = "社区首页"
            hashMap["source"] = "App"
            hashMap["event_position"] = "搜索"
            ZhuGeUtil.zhuGeIO(mContext, "page_click", hashMap)

            // Only page index 0 (选酒) opens the library search. Every other page opens the
            // community search with type "0".
            if (requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity).currentItem == 0) {
                // The library search gets needBack as the Int 0, while the community search below
                // gets type as the String "0".
                val hashMap = hashMapOf("needBack" to 0)
                ARouter.getInstance()
                        .build("/library/search")
                        .withObject("params", hashMap)
                        .navigation()
            } else {
                //其他搜索
                val hashMap = hashMapOf("type" to "0")
                ARouter.getInstance()
                        .build("/community/search")
                        .withObject("params", hashMap)
                        .navigation()
            }
        }

        // Without camera permission a dialog is shown first. Declining does nothing, and
        // confirming only navigates to /library/scan.
        requireView().findViewById<ImageView>(R.id.ivScan).throttleFirstClick {
            if (!checkCameraPermission()) {
                SampleActionDialog.create(
                        requireActivity(),
                        "获取相机权限",
                        "示例App将向您申请获取”摄像头“权限\n" +
                                "以保证拍照上传、录制视频、扫描二维码\n" +
                                "功能正常使用",
                        "不允许",
                        {},
                        "允许，下一步",
                        {
                            ARouter.getInstance().build("/library/scan").navigation()
                        }
                ).show()
            } else {
                ARouter.getInstance().build("/library/scan").navigation()
            }
        }
        //获取社区tab
        mViewModel.getCommunityTab()

    }

    /**
     * True only when checkSelfPermission returns PERMISSION_GRANTED for the camera.
     */
    private fun checkCameraPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 是否显示签到指引
     */
    override fun onResume() {
        // The guide is hidden on every resume. For a logged-in user with a bound phone, the gift
        // package is refetched, and the giftPackageShow observer decides whether ivNewExclusive
        // and the guide show again. Otherwise both are hidden.
        super.onResume()

        if (CommonSupport.isLogin() && CommonSupport.isBindPhone()) {
            requireView().findViewById<ImageView>(R.id.ivNewExclusiveGuide).visibility = View.GONE
            //刷新签到入口
            mViewModel.getGiftPackageShow()
        } else {
            requireView().findViewById<ImageView>(R.id.ivNewExclusiveGuide).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivNewExclusive).visibility = View.GONE
        }
    }

    /**
     * 初始化tab
     */
    private fun initTab(tabs: List<CommunityTabEntity>) {
        // Strip the tabs added by the previous call before appending the new ones, so each tabList
        // emission rebuilds the network tabs instead of duplicating them. The three fixed tabs at
        // indices 0 to 2 are never in the mNet lists and so always survive.
        mTitles.removeAll(mNetTitles)
        mNetTitles.clear()
        mTabView.removeAll(mNetTabViews)
        mNetTabViews.clear()
        mFragments.removeAll(mNetFragments)
        mNetFragments.clear()

        // Each server tab adds a title, a styled tab view and an H5 fragment built through the
        // /h5/community route with the tab's url. The cast throws if the route yields null or a
        // non-Fragment.
        for (tab in tabs) {
            mTitles.add(tab.name)
            mNetTitles.add(tab.name)
            val textView = TextView(requireActivity())
            textView.text = tab.name
            textView.textSize = 18F
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.textColor = ContextCompat.getColor(requireActivity(), R.color.black_999999)
            textView.gravity = Gravity.CENTER
            textView.paint.isFakeBoldText = false
            textView.layoutParams = ViewGroup.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            mTabView.add(textView)
            mNetTabViews.add(textView)

            val navigation = ARouter.getInstance().build("/h5/community").withString("path", tab.url).navigation() as Fragment
            mFragments.add(navigation)
            mNetFragments.add(navigation)

        }

        // 关注 is appended after the network tabs on every rebuild, so it is always the last index.
        // With 3 network tabs the order is 选酒, 发现, 精选, the 3 tabs, then 关注 at index 6.
        mTitles.add("关注")
        mNetTitles.add("关注")
        val followTabView = TextView(requireActivity())
        followTabView.text = "关注"
        followTabView.textSize = 18F
        followTabView.maxLines = 1
        followTabView.ellipsize = TextUtils.TruncateAt.END
        followTabView.textColor = ContextCompat.getColor(requireActivity(), R.color.black_999999)
        followTabView.gravity = Gravity.CENTER
        followTabView.paint.isFakeBoldText = false
        followTabView.layoutParams = ViewGroup.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        mTabView.add(followTabView)
        mNetTabViews.add(followTabView)

        // The same mFollowFragment instance is reused on every rebuild, so its id stays the same
        // and its state survives.
        mFragments.add(mFollowFragment)
        mNetFragments.add(mFollowFragment)

        // notifyDataSetChanged makes the adapter re-read the count and ids, and a fresh mediator
        // repopulates the tabs so each one gets its custom view at the rebuilt indices.
        requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity).adapter?.notifyDataSetChanged()
        mTabMediator?.detach()
        mTabMediator = TabLayoutMediator(requireView().findViewById(R.id.tabCommunity), requireView().findViewById(R.id.viewPagerCommunity)) { tab, position ->
            tab.customView = mTabView[position]
        }.also { it.attach() }
    }


    /**
     * Shows the login banner only when logged out; tapping it opens login. loginEvent applies the
     * same rule when the login state changes.
     */
    private fun initLoginAttention() {
        if (!CommonSupport.isLogin()) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_login).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_login).visibility = View.GONE
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_login).setOnClickListener { BBRouteHelper.openLogin() }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the banner can be changed
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun loginEvent(event: LoginEvent) {
        if (!event.isLogin) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_login).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cl_login).visibility = View.GONE
        }

    }

    /**
     * Sets whether the pager responds to swipes from event.isSlide; the page callback turns
     * swiping back on after the next page change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun viewPagerEvent(event: ViewPagerEvent) {
        requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity).isUserInputEnabled = event.isSlide
    }


    /**
     * All three observers use this fragment as the lifecycle owner.
     */
    override fun startObserve() {
        mViewModel.apply {
            // show is compared with true, so a null value counts as not shown.
            giftPackageShow.observe(this@CommunityFragment, Observer { entity ->
                requireView().findViewById<ImageView>(R.id.ivNewExclusive).visibility =
                        if (entity.show == true) View.VISIBLE else View.GONE
                if (entity.show == true) {
                    //防止引导页多次显示
                    val isFlag = BBLocalUtils.getString("IS_SHOW_WINE_NEW_EXCLUSIVE_GUIDE")
                    if (isFlag.isNullOrEmpty()) {
                        messageCountDown()
                        BBLocalUtils.putString("IS_SHOW_WINE_NEW_EXCLUSIVE_GUIDE", "1")
                    }
                }

                // The click handler is rebound on each emission and captures the latest entity.
                requireView().findViewById<ImageView>(R.id.ivNewExclusive).throttleFirstClick {
                    CommunityTrackerHelper.homeCheckInClick("首页签到入口")
                    openPublishWineWord(entity!!)
                }

            })

            tabList.observe(this@CommunityFragment, Observer {
                initTab(it)
            })

            communityIndexArea.observe(this@CommunityFragment, Observer { response ->
                try {
                    // The response is serialized to JSON with Gson and merged into the protobuf
                    // builder. The parser is not set to ignore unknown fields, so a field the
                    // message does not define makes merge throw, and the catch rethrows it.
                    val builder = BGetMallAdvertAreaResponse.newBuilder()
                    JsonFormat.parser().merge(GsonUtils.toJson(response), builder)
                    val mData = builder.build()
                    // An empty or missing advert list returns early and leaves ivSign as it was.
                    if (mData.kingArea.advertListList.isNullOrEmpty()) {
                        return@Observer
                    }

                    mData.kingArea.advertListList.forEach { info ->
                        if (info.advertName == "签到") {
                            requireView().findViewById<ImageView>(R.id.ivSign).visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.ivSign).throttleFirstClick {
                                val link = info.advertLink
                                BBRouteHelper.openCommon(link)
                            }
                        }

                    }
                } catch (e: Throwable) {
                    throw e
                }
            })

        }
    }

    /**
     * A numeric type is used as a page index, and any other value is looked up in mTitles. For
     * example, "2" opens 精选, and "关注" finds the last index after initTab but returns -1 before it,
     * so nothing happens. Any exception, such as requireView failing when there is no view, is
     * caught and printed.
     */
    fun switchIndexPage(type: String, targetName: String = "") {
        try {
            if (type.isNumber()) {
                val index = type.toInt()
                // Indices at or past mFragments.size are ignored, so an index counted only in
                // mTitles is not selected.
                if (index >= mFragments.size) {
                    return
                }
                requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity).setCurrentItem(type.toInt(), false)
            } else {
                val tab = mTitles.indexOf(type)
                if (tab == -1) {
                    return
                }
                if (tab < mFragments.size) {
                    requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity).setCurrentItem(tab, false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows the guide, counts countDown down once per second on the IO dispatcher, then hides it
     * back on the main thread. At the initial 60 this takes about 60 seconds. view? skips the hide
     * if the view is gone by then.
     */
    private fun messageCountDown() {
        //显示签到引导页
        requireView().findViewById<ImageView>(R.id.ivNewExclusiveGuide).visibility = View.VISIBLE
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                while (countDown > 0) {
                    delay(1000L)
                    countDown -= 1

                }

            }
            //引导页自动消失
            view?.findViewById<ImageView>(R.id.ivNewExclusiveGuide)?.visibility = View.GONE
        }

    }

    /**
     * The result argument is not read; this only opens the sign-in route.
     */
    internal fun openPublishWineWord(result: GiftPackageEntity) {
        BBRouteHelper.openSignIn()
    }

    /**
     * Layout resource returned by getLayoutId.
     */
    private val layoutId = R.layout.community_fragment_community


    /**
     * Finds the current page by comparing it with the three known instances. 精选 and the H5 pages
     * match no branch, so nothing scrolls, and getOrNull yields null for an index outside
     * mFragments.
     */
    override fun scrollToTop() {
        val viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewPagerCommunity) ?: return
        when (mFragments.getOrNull(viewPager2.currentItem)) {
            mFollowFragment -> {
                mFollowFragment.scrollToTop()
            }
            mDiscoverFragment -> {
                //发现列表
                mDiscoverFragment.scrollToTop()
            }
            mLibraryFragment -> {
                mLibraryFragment.scrollToTop()
            }

        }
    }

    /**
     * Route path of this page, taken from BBRouteHelper.
     */
    override fun getFragmentRoute(): String {
        return BBRouteHelper.getCommunityPath()
    }


    override fun isUseEventBus(): Boolean {
        return true
    }
}
