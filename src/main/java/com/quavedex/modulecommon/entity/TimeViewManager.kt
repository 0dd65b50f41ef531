/*
 * Shows timer views in the top-end corner of screens whose route is in a task's route list, and
 * drives the matching TimeSdk tasks from activity and fragment lifecycle events. registerTask
 * starts an SDK task and creates its TimerView. Each SDK callback is posted to the main thread,
 * where it updates the view; on the final count it runs onTaskComplete, which sends a stat, makes
 * the view clickable and schedules removal after 8 seconds. Resume events rebuild one container
 * per activity on the decor view and resume matching tasks, while pause events tear the container
 * down and pause every task. init must run before any activity events reach the listener.
 */
package com.quavedex.modulecommon.entity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.gson.annotations.SerializedName
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseutils.ext.isNotEmpty
import com.quavedex.baseutils.utils.DensityUtils
import com.quavedex.bbroute.BBRoute
import com.quavedex.bbui.timer.TimerView
import com.quavedex.modulecommon.entity.activitystat.ActivityStatManager
import com.quavedex.modulecommon.page.mv.MVVMFragment
import com.quavedex.modulecommon.page.mvp.impl.MVPFragment
import com.quavedex.modulecommon.route.BBRouteHelper
import com.quavedex.modulecommon.utils.CommonSupport
import com.quavedex.time.TimeSdk

object TimeViewManager {

    const val TAG = "TimeViewManager"

    private lateinit var mApplication: Application


    private val mTimer = TimeSdk

    // time任务id - 时间view
    private var mTaskTimeViewMap = HashMap<String, TimerView>()

    // time任务id - 任务配置
    private val mTaskConfigMap = HashMap<String, TaskConfig>()
    // activity - 计时view容器
    private val mTimeViewContainerMap = HashMap<Activity, ViewGroup>()

    /**
     * SDK callbacks are moved onto this handler because views may only be changed on the main
     * thread. The handler also schedules the delayed removal of finished tasks.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())

    fun init(application: Application) {
        mApplication = application
        // Unregistering first means a repeated init does not register the same listener twice.
        application.unregisterActivityLifecycleCallbacks(mActivityListener)
        mApplication.registerActivityLifecycleCallbacks(mActivityListener)
    }

    private val mActivityListener = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(p0: Activity, p1: Bundle?) {

        }

        override fun onActivityStarted(p0: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            resumeTask(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // The leaving activity loses its container and all tasks pause. The next resumed
            // activity shows views again only if its route matches.
            removeTimeViewContainer(activity)
            pauseTask()
        }

        override fun onActivityStopped(p0: Activity) {

        }

        override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
        }

        override fun onActivityDestroyed(p0: Activity) {
        }

    }

    fun registerFragmentLifecycle(activity: AppCompatActivity) {
        // false limits the callbacks to fragments managed directly by this FragmentManager, so
        // nested child fragments are not reported. Each call should be paired with
        // unRegisterFragmentLifecycle.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            mFragmentLifecycleCallback,
            false
        )
    }

    fun unRegisterFragmentLifecycle(activity: AppCompatActivity) {
        activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
            mFragmentLifecycleCallback
        )
    }

    private val mFragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks(){
        override fun onFragmentResumed(
            fm: FragmentManager,
            f: Fragment
        ) {
            super.onFragmentResumed(fm, f)
            resumeTaskInFragment(f)
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            val activity = f.requireActivity()
            removeTimeViewContainer(activity)
            pauseTask()
        }
    }


    /**
     * Replaces every stored TimerView with the result of copyNew for the given activity, so a view
     * made under an earlier activity is not added to the new one. Only values are overwritten, so
     * the set of keys stays the same.
     */
    private fun copyTimeViewToCurrent(activity: Activity) {
        val mutableKeys = mTaskTimeViewMap.keys
        for (key in mutableKeys) {
            val timerView = mTaskTimeViewMap[key]!!
            mTaskTimeViewMap[key] = timerView.copyNew(activity)
        }
    }

    fun registerTask(currentActivity: Activity, taskConfig: TaskConfig) {
        // This uses data-class equality, so a config equal in all six fields to a registered one
        // is ignored. A config that differs only in url is registered again.
        if (mTaskConfigMap.containsValue(taskConfig)) {
            return
        }
        // The returned key, not taskConfig.taskId, becomes the key for the view and config maps.
        // The callback looks up its view by the task id it receives and posts to the main thread
        // before touching it.
        val taskKey = mTimer.registerTask(taskConfig.taskId, 1, taskConfig.repeatCount) { taskId, currentTime, totalTime  ->
            Log.d(TAG, "当前任务id:${taskId}已执行次数:${currentTime}总共执行次数:${totalTime}")
            mMainHandler.post {
                val timerView = mTaskTimeViewMap[taskId]
                timerView?.setCurrentTime(currentTime)
                // Completion runs on the tick where the current count reaches the total, for
                // example 30 of 30.
                if (totalTime == currentTime) {
                    onTaskComplete(taskId)
                }
            }
        }
        val timerView = TimerView(currentActivity)
        timerView.setOnClickListener { v ->
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        timerView.setTotal(taskConfig.repeatCount)
        mTaskTimeViewMap[taskKey] = timerView
        mTaskConfigMap[taskKey] = taskConfig
        val currentRoute = BBRoute.getUrlByActivity(currentActivity)
        // Views appear at once only if the registering screen's route is in the config's list;
        // otherwise they wait for a matching resume.
        if (taskConfig.filterRouteList.contains(currentRoute)) {
            addAllTimeView(currentActivity)
        }
    }

    /**
     * A stat is sent only when a phone is bound, with the config's context as a parameter when
     * that is non-empty. After that, clicking the view opens the config url and removes the task;
     * without a url, a click is only tracked.
     */
    private fun onTaskComplete(taskId: String) {
        val taskConfig = mTaskConfigMap[taskId]
        if (CommonSupport.isBindPhone()) {
            if (taskConfig != null) {
                if (!taskConfig.context.isNullOrEmpty()) {
                    ActivityStatManager.getInstance().stat(
                        "tsk_community_browse", hashMapOf("context" to taskConfig.context)
                    )
                } else {
                    ActivityStatManager.getInstance().stat("tsk_community_browse")
                }
            } else {
                ActivityStatManager.getInstance().stat("tsk_community_browse")
            }
        }
        mTaskTimeViewMap[taskId]?.let { view ->
            view.setOnClickListener { v ->
                if (taskConfig != null && !taskConfig.url.isNullOrEmpty()) {
                    BBRouteHelper.openCommon(taskConfig.url ?: "")
                    removeTask(taskId)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        // 8秒后移除已完成的任务
        mMainHandler.postDelayed({
            try {
                removeTask(taskId)
            } catch (e: Exception) {
            }
        }, 8000L)
    }

    /**
     * Drops the config and view for this key and detaches the view. The TimeSdk task itself is not
     * touched here.
     */
    private fun removeTask(taskId:String){
        mTaskConfigMap.remove(taskId)
        mTaskTimeViewMap.remove(taskId)?.let {
            removeViewFromParent(it)
        }
    }


    /**
     * pauseTask iterates the view map's keys, so it must run before that map is cleared.
     * Containers are detached and the activity map is emptied, so no activity stays referenced
     * here.
     */
    fun removeAllTask() {
        mTimer.removeAllTask()
        pauseTask()
        mTaskConfigMap.clear()
        val mutableKeys = mTaskTimeViewMap.keys
        for (key in mutableKeys) {
            val timerView = mTaskTimeViewMap[key]!!
            removeViewFromParent(timerView)
        }
        mTaskTimeViewMap.clear()
        val mutableActivityKeys = mTimeViewContainerMap.keys
        for (key in mutableActivityKeys) {
            val tickView = mTimeViewContainerMap[key]!!
            removeViewFromParent(tickView)
        }
        mTimeViewContainerMap.clear()
    }

    fun destroy() {
        removeAllTask()
        mTimer.removeAllTask()
    }

    fun resumeTaskInFragment(fragment: Fragment) {
        // Only MVVMFragment and MVPFragment supply a route. Any other fragment yields an empty
        // string, which matches a task only if its route list contains "".
        val fragmentRoute = when (fragment) {
            is MVVMFragment<*> -> {
                fragment.getFragmentRoute()
            }
            is MVPFragment<*> -> {
                fragment.getFragmentRoute() ?: ""
            }
            else -> {
                ""
            }
        }
        // This flag builds the container once even when several tasks match, because each
        // addAllTimeView call rebuilds it from scratch.
        var hasAdd = false
        val mutableKeys = mTaskConfigMap.keys
        for (key in mutableKeys) {
            val value = mTaskConfigMap[key]!!
            if (value.filterRouteList.contains(fragmentRoute)) {
                if (!hasAdd) {
                    addAllTimeView(fragment.requireActivity())
                    hasAdd = true
                }
                mTimer.resumeTask(key)
            }
        }
    }

    private fun pauseTask() {
        val mutableKeys = mTaskTimeViewMap.keys
        for (key in mutableKeys) {
            mTimer.pauseTask(key)
        }
    }

    private fun resumeTask(activity: Activity) {
        copyTimeViewToCurrent(activity)
        val currentRoute = BBRoute.getUrlByActivity(activity)
        val mutableKeys = mTaskConfigMap.keys
        for (key in mutableKeys) {
            val timeTask = mTaskConfigMap[key]!!
            // Unlike the fragment path, every matching task calls addAllTimeView here. Each call
            // drops the previous container first, so one container with all views remains.
            if (timeTask.filterRouteList.contains(currentRoute)) {
                Log.d(TAG, "恢复task")
                addAllTimeView(activity)
                mTimer.resumeTask(key)
            }
        }
    }

    /**
     * Every stored TimerView goes into the container, including those whose own route list does
     * not contain this screen's route.
     */
    private fun addAllTimeView(activity: Activity) {
        removeTimeViewContainer(activity)
        val contentView = activity.window.decorView as FrameLayout
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Places the container at the top-end corner, 136 dp below the top and 8 dp in from the
        // end edge.
        layoutParams.topMargin = DensityUtils.dp2px(136F)
        layoutParams.rightMargin = DensityUtils.dp2px(8F)
        layoutParams.gravity = Gravity.END or Gravity.TOP
        val tickViewContainer = LinearLayout(activity)
        // The raised z makes the container draw above decor children left at the default z.
        tickViewContainer.translationZ = 1F
        tickViewContainer.orientation = LinearLayout.VERTICAL
        contentView.addView(tickViewContainer, layoutParams)
        mTimeViewContainerMap[activity] = tickViewContainer
        for ((_, value) in mTaskTimeViewMap) {
            tickViewContainer.addView(value)
        }

    }

    private fun removeTimeViewContainer(activity: Activity) {
        // removeAllViews detaches the TimerViews first, so a later addAllTimeView can add them to
        // a new container. If the activity has no entry, all three steps do nothing.
        mTimeViewContainerMap[activity]?.removeAllViews()
        removeViewFromParent(mTimeViewContainerMap[activity])
        mTimeViewContainerMap.remove(activity)
    }

    private fun removeViewFromParent(view: View?) {
        // A view with no parent, or whose parent is not a ViewGroup, is left as it is.
        view?.parent?.let {
            if (it is ViewGroup) {
                it.removeView(view)
            }
        }
    }

    /**
     * Gson maps the JSON field "time" to repeatCount and "repeat" to interval. repeatCount is the
     * total passed to TimeSdk and to setTotal, while interval is not read in this file.
     */
    data class TaskConfig(
        @SerializedName("taskId")
        val taskId:String,
        @SerializedName("time")
        val repeatCount:Int,
        @SerializedName("routes")
        val filterRouteList:List<String>,
        @SerializedName("repeat")
        val interval:Int,
        @SerializedName("context")
        val context:String?,
        @SerializedName("url")
        val url:String?,
    )
}
