/*
 * Shows a four-page swipeable intro in which each swipe slides the pages' inner content and
 * scrolls a wide background image in step with the pager. It reveals an open button only on the
 * last page. initActivity must run initView before the other two steps, because they read the
 * views found there. initViewPager must also run before initListener, since the listener reads the
 * lateinit adapter. The lifecycle and touch overrides wrap each platform callback with
 * NetworkBench tracing calls.
 */
package com.quavedex.baiping.splash

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.quavedex.baiping.R
import com.quavedex.baseui.viewpage.SplashViewpagerIndicator
import com.quavedex.baseutils.ext.throttleFirstClick
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.modulecommon.page.base.CommonActivity
import com.quavedex.modulecommon.route.BBRouteHelper

@NBSInstrumented
class LeadActivity : CommonActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun getLayoutId(): Int = R.layout.activity_login_lead

    private var mViewPager: ViewPager? = null
    private var mLoginTvOpen: ImageView? = null
    private var mIndicatorSplash: SplashViewpagerIndicator? = null
    /**
     * Set only in initViewPager; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mLeadPageAdapter: LeadPageAdapter

    override fun initActivity(savedInstanceState: Bundle?) {
        initView()
        initViewPager()
        initListener()
    }

    private fun initView() {
        mViewPager = findViewById(R.id.loginViewPager)
        mLoginTvOpen = findViewById(R.id.loginTvOpen)
        mIndicatorSplash = findViewById(R.id.indicatorSplash)
    }

    private fun initListener() {
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            // position is the page on the left of the drag and positionOffset runs from 0 to 1, so
            // the outgoing page and the one after it are moved together.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                animation(position, false, positionOffset)
                animation(position + 1, true, positionOffset)
                // Runs after 100 ms with this frame's values, so the background trails the pager
                // slightly and each scroll frame queues one more call.
                findViewById<HorizontalScrollView>(R.id.hsvLead).postDelayed({ controllerBg(position, positionOffsetPixels) }, 100)
            }

            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                // With four pages count - 1 is 3, so only the fourth page shows the button;
                // INVISIBLE keeps its layout space.
                mLoginTvOpen?.visibility = if (position == mLeadPageAdapter.count - 1) View.VISIBLE else View.INVISIBLE
                NBSActionInstrumentation.onPageSelectedExit()
            }
        })
        mLoginTvOpen?.let {
            // The page that opens the community screen also finishes this activity, so Back does
            // not return to the intro.
            it.throttleFirstClick (3000, {
                BBRouteHelper.openCommunity()
                finish()
            })
        }
        // The !! throws if the layout has no loginViewPager.
        mIndicatorSplash?.setViewPage(mViewPager!!)
    }

//   同步背景的移动
    private fun controllerBg(current: Int, offset: Int) {
        // Returns before any width is read if the pager, the background image or its scroll view
        // can't be found.
        if (mViewPager==null||findViewById<ImageView>(R.id.ic_lead_bg)==null|| findViewById<HorizontalScrollView?>(R.id.hsvLead)==null)return
        // The pager's total scroll range is mapped linearly onto the background's. With a
        // 1080-wide pager, 4 pages and a 2160-wide image, maxScroll is 3240 and maxBgScroll is
        // 1080, giving a ratio of 1/3. At page 1 with offset 540, priOffsetX is 1620, so the
        // background scrolls to 540.
        val maxScroll = mViewPager!!.width * mLeadPageAdapter.count - mViewPager!!.width
        val maxBgScroll = findViewById<ImageView>(R.id.ic_lead_bg).width - mViewPager!!.width
        val srcoll = maxBgScroll / maxScroll.toFloat()
        val priOffsetX = current * mViewPager!!.width + offset
        findViewById<HorizontalScrollView>(R.id.hsvLead).scrollTo(
            (priOffsetX * srcoll).toInt(),
            findViewById<HorizontalScrollView>(R.id.hsvLead).scrollY
        )
    }

    /**
     * current is used as a child index of the pager. When no child exists there, such as position
     * + 1 past the last page, checkNotNull throws and the empty catch ignores it. The same catch
     * covers a child without clSmall.
     */
    private fun animation(current: Int, into: Boolean, offset: Float) {
        try {
            if (into) {
                val v = mViewPager?.getChildAt(current)
                checkNotNull(v)
                val cl = v.findViewById<ConstraintLayout>(R.id.clSmall)
                // The incoming page starts two screen widths to the right and reaches 0 as offset
                // reaches 1; on a 1080 screen at offset 0.5 it sits at 1080.
                cl.translationX = DensityUtils.getScreenWidth() * (1 - offset) * 2
            } else {
                val v = mViewPager?.getChildAt(current)
                checkNotNull(v)
                val cl = v.findViewById<ConstraintLayout>(R.id.clSmall)
                // The outgoing page moves left at twice the drag rate; on a 1080 screen at offset
                // 0.5 it sits at -1080.
                cl.translationX = DensityUtils.getScreenWidth().toFloat() * -offset * 2
            }
        } catch (e: Exception) {
        }
    }

    private fun initViewPager() {
        // The list order fixes the page order, 0 to 3.
        val listData = arrayListOf<View>(
            LeadViewFirst(mContext),
            LeadViewTwo(mContext),
            LeadViewThree(mContext),
            LeadViewFour(mContext)
        )
        mLeadPageAdapter = LeadPageAdapter(listData)
        mViewPager?.adapter = mLeadPageAdapter
        // A limit of 5 exceeds the three other pages, so every page stays attached and animation
        // can reach each one through getChildAt.
        mViewPager?.offscreenPageLimit = 5
    }

    //    沉浸状态栏
    override fun initWindow() {
        super.initWindow()
        val decorView: View = window.decorView
        //must >=api21
        val option: Int =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only delegates to the superclass.
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
