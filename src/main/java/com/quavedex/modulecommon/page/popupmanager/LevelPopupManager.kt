/*
 * Decides which of four ordered popups each page shows, keyed by the page's route URL.
 * mActivityPriority holds an index into mLevelPopupList for each route. Activity or fragment
 * creation sets it to -1, each resume or next() call raises it by one, and show() asks the popup
 * at that index to display. Routes that leave BBRoute.urlStack are dropped whenever an activity is
 * destroyed. After the app returns from the background, onFrontCheck may close every popup and
 * replay the current page from index 0. init() registers the activity and app-state listeners,
 * while fragments are tracked only for activities passed to registerFragmentLifecycle.
 */
package com.quavedex.modulecommon.page.popupmanager

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.quavedex.BaseApp
import com.quavedex.baseutils.manager.AppFrontBackManager
import com.quavedex.baseutils.manager.AppManager
import com.quavedex.bbroute.BBRoute
import com.quavedex.modulecommon.page.mv.MVVMFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LevelPopupManager {
    private lateinit var mApplication: Application
    /**
     * A popup's position in this list is the index stored in mActivityPriority; the setPriority
     * strings given in init are never read back.
     */
    internal var mLevelPopupList = arrayListOf<LevelPopupParam>() //优先级队列
    private val ignoreActivity = arrayListOf<String>() //白名单，过滤掉不需要记录的页面
    private var mHasBack = false //标识App是否进入过后台，回到前台时开始判断优先级
    /**
     * Values run from -1 (created, nothing shown yet) up to mLevelPopupList.size, which means
     * every popup has been passed; -2 appears only briefly while onActivityDestroyed prunes
     * entries.
     */
    internal var mActivityPriority = hashMapOf<String, Int>()//Key--URL  Value--priority 用来存活跃页面的优先级数据
    /**
     * A route listed here is skipped by resumeInFragment until cleanTabShow empties the list.
     */
    private val mTabPath = arrayListOf<String>()//记录TabFragment
    init {
        //过滤不需要弹框的页面
        ignoreActivity.add("transition.SplashActivity")//开屏页
        ignoreActivity.add("splash.LeadActivity")//开屏后的引导页
        ignoreActivity.add("user.page.updateversion.UpdateVersionActivity")//更新应用页面
        ignoreActivity.add("user.page.copypwd.CopyPassWordActivity")//一键复制页面
        ignoreActivity.add("mine.operateactivity.OperateActivityActivity")//弹框页面

        // Insertion order fixes the indices: UpdateApkPopupManager 0, CopyPasswordPopupManager 1,
        // OperateActivityPopupManager 2, MaskGuideManager 3.
        mLevelPopupList.add(LevelPopupParam.build().setPriority("1").setName("更新应用").setLevelPopupInterface(UpdateApkPopupManager).create())

        mLevelPopupList.add(LevelPopupParam.build().setPriority("2").setName("复制口令").setLevelPopupInterface(CopyPasswordPopupManager).create())

        mLevelPopupList.add(LevelPopupParam.build().setPriority("3").setName("活动弹窗").setLevelPopupInterface(OperateActivityPopupManager).create())

        mLevelPopupList.add(LevelPopupParam.build().setPriority("4").setName("蒙层引导").setLevelPopupInterface(MaskGuideManager).create())
    }

    //更新某个路由的优先级
    fun updatePriorityByActivity(url: String, priority: Int? = null) {
        // An explicit priority overwrites the entry and returns at once; without one, the entry
        // advances by one step.
        priority?.run {
            mActivityPriority[url] = this
            return
        }
        // A missing route counts as -1, so its first advance gives 0.
        var value = mActivityPriority[url]?.run { this } ?: -1
        // The value may reach size (4 here) but never pass it: 3 becomes 4, while 4 stays 4, which
        // show() then ignores.
        if (value <= (mLevelPopupList.size - 1)) {//健壮性判断，不在List里的直接不用判断
            mActivityPriority[url] = ++value
        }
    }


    //判断路由弹框是否展示
    private fun onFrontCheck() {
        // Runs 100 ms later and then switches to the main thread, where the current activity is
        // read and the popups are closed and shown.
        GlobalScope.launch {
            delay(100)
            GlobalScope.launch(Dispatchers.Main) {
                // With nothing recorded there is no tracked page, so no replay is attempted.
                if (mActivityPriority.keys.isEmpty())
                    return@launch
                val activity = AppManager.currentActivity()
                activity?.let {
                    val url = BBRoute.getUrlByActivity(it)
                    //先取当前页面的优先级
                    mActivityPriority[url]?.let { priority ->
                        //判断其他优先级的弹框是否可以执行
                        val res = getOtherPriority(priority)
                        // When a replay is allowed, every popup is closed and the page is reset to
                        // index 0, so the sequence starts again from the update popup.
                        if (res.first) {
                            //先关闭其他的弹框,从头遍历优先级
                            mLevelPopupList.forEach {
                                it.levelPopupInterface.close()
                            }
                            //从头展示对应的优先级弹窗
                            updatePriorityByActivity(url, 0)
                            show(url)
                        }
                    } ?: run {//当前页面没有记录优先级时，按复制口令的优先级判断
                        // A page with no entry is judged as if it were at index 2, so it replays
                        // only while CopyPasswordPopupManager.canShow(); the replay also adds the
                        // route at 0.
                        val res = getOtherPriority(2)
                        if (res.first) {
                            //先关闭其他的弹框,从头遍历优先级
                            mLevelPopupList.forEach {
                                it.levelPopupInterface.close()
                            }
                            //从头展示对应的优先级弹窗
                            updatePriorityByActivity(url, 0)
                            show(url)
                        }
                    }
                }
            }
        }
    }



    //根据路由判断该页面是否弹框
    fun show(url: String) {
        if (url.isEmpty())
            return
        // Untracked routes show nothing.
        if (!mActivityPriority.containsKey(url))
            return
        val priority = mActivityPriority[url] ?: 0
        // An index of 4 or more means every popup has already been passed.
        if (priority >= mLevelPopupList.size)
            return
        // A negative value, such as -1 before the first advance, is clamped to 0. Example: a value
        // of 2 reaches OperateActivityPopupManager.show(url).
        val pr = if (priority >= 0) priority else 0
        val levelPopupParam = mLevelPopupList[pr]
        levelPopupParam.levelPopupInterface.show(url)
    }

    //下一个弹框再执行
    fun next(url: String) =
        if (url.isEmpty()) Unit else {
            // Example: a route at 1 moves to 2 and reaches OperateActivityPopupManager.show(url).
            updatePriorityByActivity(url)
            show(url)
        }

    //维护优先级
    private val mActivityListener = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (checkActivity(activity)) {
                val url = BBRoute.getUrlByActivity(activity)
                // Starting at -1 means the first resume advances the route to 0, the update popup.
                mActivityPriority[url] = -1
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // The first resume after a trip to the background runs the delayed front check instead
            // of advancing. The flag is cleared at once, so later resumes advance again.
            if (mHasBack) {
                onFrontCheck()
                mHasBack = false
            } else {
                // Every other resume advances by one, so returning to an activity moves it on to
                // the next popup: created -1, first resume 0, second resume 1.
                if (checkActivity(activity)){
                    var url = BBRoute.getUrlByActivity(activity)
                    updatePriorityByActivity(url)
                    show(url)
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Routes no longer on BBRoute.urlStack are removed, except tab routes containing
            // "?tab=". They are first marked -2 and removed after the loop ends, because removing
            // keys while iterating the map throws ConcurrentModificationException.
            val stack = BBRoute.urlStack
            mActivityPriority.forEach {
                if (!stack.contains(it.key) && !it.key.contains("?tab="))
                    it.key.let { url ->
                        mActivityPriority[url] = -2
                    }
            }
            val filter = mActivityPriority.filter { it.value == -2 }
            filter.forEach {
                mActivityPriority.remove(it.key)
            }
            // Each popup is then told the localClassName of the destroyed activity.
            mLevelPopupList.forEach {
                it.levelPopupInterface.onActiveShutdown(activity.localClassName)
            }
        }
    }

    fun init(application: BaseApp) {
        this.mApplication = application
        mLevelPopupList.forEach { it.levelPopupInterface.init(application) }
        // Unregistering first stops a repeated init() from registering the same listener twice.
        mApplication.unregisterActivityLifecycleCallbacks(mActivityListener)
        mApplication.registerActivityLifecycleCallbacks(mActivityListener)
        AppFrontBackManager.unRegisterAppBackgroundStateListener(mAppFontBackListener)
        AppFrontBackManager.registerAppBackgroundStateListener(mAppFontBackListener)
    }

    private val mAppFontBackListener = object : AppFrontBackManager.AppBackgroundStateListener {
        override fun onAppFront() {
        }

        override fun onAppBack() {
            // Only the move to the background is recorded; onActivityResumed consumes and clears
            // the flag.
            mHasBack = true
        }
    }

    fun registerFragmentLifecycle(activity: AppCompatActivity) {
        // false limits tracking to this activity's own FragmentManager, so nested child fragments
        // are not reported.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(mFragmentLifecycleCallback, false)
    }

    fun unRegisterFragmentLifecycle(activity: AppCompatActivity) {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(mFragmentLifecycleCallback)
    }

    private val mFragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            onCreateInFragment(f)
        }

        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(fm, fragment)
            resumeInFragment(fragment)
        }
    }

    //Tab页面记录优先级
    fun resumeInFragment(fragment: Fragment) {
        // Only MVVMFragment routes count; other fragments give an empty route and are skipped.
        // Each route advances and shows only on its first resume after being added or after
        // cleanTabShow.
        val url = if (fragment is MVVMFragment<*>) fragment.getFragmentRoute() else ""
        if (url.isNotEmpty() && !mTabPath.contains(url)) {
            mTabPath.add(url)
            updatePriorityByActivity(url)
            show(url)
        }
    }

    //清理已记录的Tab页面
    fun cleanTabShow() {
        mTabPath.clear()
    }

    private fun onCreateInFragment(f: Fragment) {
        val url = if (f is MVVMFragment<*>) f.getFragmentRoute() else ""
        if (url.isNotEmpty()) {
            // Starting at -1, as for activities, means the first resume reaches index 0.
            mActivityPriority[url] = -1
        }
    }

    private fun checkActivity(activity: Activity): Boolean {
        for (i in 0 until ignoreActivity.size) {
            // This is an exact match on localClassName, and a match keeps the activity out of
            // mActivityPriority.
            if (ignoreActivity[i] == activity.localClassName)
                return false
        }
        return true
    }

    //根据当前的优先级取判断其他优先级是否可以执行
    internal fun getOtherPriority(priority: Int): Pair<Boolean, Int> {
        // onFrontCheck reads only the Boolean, which says whether a page at this index may replay.
        // 0 never replays, 1 and 2 replay only while CopyPasswordPopupManager.canShow(), and every
        // other value, including -1 and 3, replays.
        return when (priority) {
            0 -> Pair(
                first = false,
                second = 0
            )
            1 -> {
               if (CopyPasswordPopupManager.canShow()) Pair(true, 1) else Pair(false, 1)
            }
            2 -> {
                if (CopyPasswordPopupManager.canShow()) Pair(true, 1) else Pair(false, 2)
            }
            else -> {
                Pair(
                    first = true,
                    second = 0
                )
            }
        }
    }


}
