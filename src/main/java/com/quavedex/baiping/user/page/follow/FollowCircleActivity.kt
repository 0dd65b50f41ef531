/*
 * Shows the users a member follows and, when there are any, a second tab for followed big-brand
 * circles. The ARouter-injected params supply memberId, and initParams reads it into mUserId
 * before the count request uses it. The view model's followNum result arrives in startObserve. On
 * success that builds the fragment list, titles, ViewPager2 adapter and tabs; on a network error
 * it shows a placeholder whose retry sends the request again. The remaining overrides wrap the
 * lifecycle calls with performance tracing.
 */
package com.quavedex.baiping.user.page.follow

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.githang.statusbar.StatusBarCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.melririx.titlebar.TitleBar
import com.quavedex.baiping.user.R
import com.quavedex.baiping.user.entity.FollowNumEntity
import com.quavedex.baseui.toast.Doge
import com.quavedex.modulecommon.net.CommonResult
import com.quavedex.modulecommon.net.PageStateManager
import com.quavedex.modulecommon.page.mv.MVVMActivity

/**
 * 关注的人，关注的大牌圈子页面
 */
@Route(path = "/users/follows")
@NBSInstrumented
class FollowCircleActivity : MVVMActivity<FollowCircleViewModel>() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val layoutId = R.layout.user_activity_follow_circle
    private lateinit var mPageStateManager: PageStateManager
    /**
     * Indexed by tab position in the mediator below, so it needs an entry for every fragment in
     * mFragments.
     */
    private var mTitles = arrayOf("关注的用户", "关注的大牌圈子")

    /**
     * 参数的传递方式
     */
    @JvmField
    var params: Map<String, Any?> = HashMap()

    /**
     * Stays "0" when memberId is absent or reading it throws.
     */
    var mUserId: String = "0"

    /**
     * Filled only in the success observer and read by the pager adapter, whose page count is its
     * size.
     */
    val mFragments = ArrayList<Fragment>()


    /**
     * 初始化view model
     */
    override fun initVM() = ViewModelProvider(this).get(FollowCircleViewModel::class.java)


    override fun getLayoutId() = layoutId


    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)

        initParams()
        initPageState()
    }

    /**
     * 初始化参数
     */
    private fun initParams() {
        try {
            // For example, params {"memberId": 123} gives "123", and a map without the key gives
            // "0".
            mUserId = params["memberId"]?.toString() ?: "0"
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the user sees a toast and the page closes.
            Doge.bark(mContext, "参数异常")
            finish()
        }
    }


    /**
     * 初始化缺省页面
     */
    private fun initPageState() {
        mPageStateManager = PageStateManager(findViewById<FrameLayout>(R.id.flPageState))
        // The retry placeholder sends the count request again with the same mUserId.
        mPageStateManager.configNetworkPlaceholder { mViewModel.followNum(mUserId) }
    }


    private fun initListener() {
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener {
            finish()
            // Tracking runs after finish, so the click is still reported to the analytics SDK.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    override fun initData() {
        mViewModel.followNum(mUserId)

        initListener()
    }

    /**
     * 订阅关注数结果，据此搭建标签页
     */
    override fun startObserve() {
        // Bound to this activity's lifecycle, so results arriving after destruction are not
        // delivered.
        mViewModel.followNumEntity.observe(this) { it ->
            when (it) {
                is CommonResult.Success<FollowNumEntity> -> {
                    mPageStateManager.showContent()
                    // The followed-users page is always added first, so it sits at position 0.
                    mFragments.add(FollowFragment.create(mUserId))
                    // A null count counts as zero and hides the circle tab.
                    val num = it.data.num ?: 0
                    // For example, a num of 3 gives two pages with visible tabs, and 0 gives one
                    // page with the tab bar hidden.
                    if (num != 0) {
                        mFragments.add(BigCircleFragment.create(mUserId))
                        findViewById<TabLayout>(R.id.tabs).visibility = View.VISIBLE
                        mTitles = arrayOf("关注的用户", "关注的大牌圈子")

                        findViewById<ViewPager2>(R.id.viewPager).setBackgroundResource(R.drawable.user_cl_follow_circle)
                    } else {
                        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = mFragments.size
                        findViewById<TabLayout>(R.id.tabs).visibility = View.GONE
                        mTitles = arrayOf("关注的用户")
                        findViewById<ViewPager2>(R.id.viewPager).setBackgroundResource(R.drawable.user_cl_follow_circle_white)
                    }

                    // The size is 1 or 2 here, so every page stays alive off screen.
                    findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = mFragments.size

                    //viewpager2嵌套的
                    findViewById<ViewPager2>(R.id.viewPager).adapter =
                        object : FragmentStateAdapter(supportFragmentManager, this@FollowCircleActivity.lifecycle) {
                            override fun getItemCount() = mFragments.size

                            // Returns the stored instance instead of building a new one.
                            override fun createFragment(position: Int) = mFragments[position]
                        }

                    // The adapter is set just above because TabLayoutMediator.attach needs an
                    // adapter already on the pager; each tab takes its title from mTitles by
                    // position.
                    TabLayoutMediator(
                        findViewById<TabLayout>(R.id.tabs),
                        findViewById<ViewPager2>(R.id.viewPager)
                    ) { tab, position ->
                        tab.text = mTitles[position]
                    }.attach()
                }

                is CommonResult.NetWorkError -> {
                    // Result types other than success and network error are ignored.
                    mPageStateManager.handlerError(it.exception)
                }
                else -> {}
            }
        }
    }

    // 听云性能监控埋点
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Reports the gesture to the monitor before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that activity creation falls inside the measured
        // span.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        // Each begin/end pair surrounds the super call to time that lifecycle step.
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // Start and stop notices let the monitor track foreground and background state.
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
