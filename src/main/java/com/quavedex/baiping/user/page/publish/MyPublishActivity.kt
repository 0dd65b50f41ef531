/*
 * Shows one member's published content as five tabbed pages. initActivity builds one
 * MyPublishFragment per content type, all for the same member id. It serves them to a ViewPager2
 * whose tab labels come from mTitles, and may preselect a tab named in params. params is read only
 * in initActivity, so the injector must assign it before then for the route's values to take
 * effect. The lifecycle overrides wrap each super call with NBS instrumentation calls.
 */
package com.quavedex.baiping.user.page.publish

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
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
import com.quavedex.baiping.user.entity.UserManager
import com.quavedex.modulecommon.page.base.CommonActivity

/**
 * 我的发表
 */
@Route(path = "/users/published")
@NBSInstrumented
class MyPublishActivity : CommonActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Defaults to an empty map. In that case memberId falls back to the logged-in user and the
     * first tab stays selected.
     */
    @JvmField
    var params: Map<String, Any> = HashMap()

    private val layoutId: Int = R.layout.user_activity_my_publish
    override fun getLayoutId(): Int = layoutId

    /**
     * Titles are indexed by the same position as mFragments, so their order must match the order
     * of the create calls. params["fragment"] is also matched against these exact strings.
     */
    private val mTitles =
        arrayOf("酒评", "动态", "提问", "回答", "评论")
    private val mFragments = ArrayList<Fragment>()

    override fun initActivity(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)

        // Any stored value is turned into text with toString. Only a missing or null entry falls
        // back to UserManager.getUserId().
        val memberId = params["memberId"]?.toString() ?: UserManager.getUserId()
        mFragments.add(MyPublishFragment.create(memberId, "wineComment", false))
        mFragments.add(MyPublishFragment.create(memberId, "wineTalk", false))
        mFragments.add(MyPublishFragment.create(memberId, "question", false))
        mFragments.add(MyPublishFragment.create(memberId, "answer", false))
        mFragments.add(MyPublishFragment.create(memberId, "comment", false))

        // A limit of 5 keeps up to five pages on each side of the current one, so all five
        // fragments stay created.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = mFragments.size
        // createFragment hands back the prebuilt instances instead of new ones. getItemCount uses
        // mTitles.size, which is 5, matching the five fragments added above.
        findViewById<ViewPager2>(R.id.viewPager).adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }

        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs), findViewById<ViewPager2>(R.id.viewPager)) { tab: TabLayout.Tab, position: Int ->
            tab.text = mTitles[position]
        }.attach()

        // If the key is absent, toString on null yields "null", which is not a title. indexOf then
        // returns -1 and the pager stays on tab 0. For example, "提问" gives 2 and jumps straight to
        // the third tab without animation.
        val fragment = params["fragment"].toString()
        val position = mTitles.indexOf(fragment)
        if (position != -1) {
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(position, false)
        }

        // The left text of the title bar closes the screen. The click is then reported to the
        // Sensors tracker.
        findViewById<TitleBar>(R.id.titleBar).leftTv.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Each touch is passed to the gesture instrument before normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate, so the whole creation, including initActivity, falls
     * inside the trace.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * onRestart, onResume and onStart each place a begin call and an end call around the super
     * call, so the measured span covers the platform work.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
