/*
 * Keeps created and resumed activities in a list whose last element is the current page. Every
 * access to the list is synchronized on this object.
 */
package com.quavedex.baseutils.manager

import android.app.Activity
import java.util.LinkedList

/**
 * Activity栈管理：BaseUtils.init注册的生命周期回调维护，栈顶为当前页面
 */
object AppManager {

    private val activities = LinkedList<Activity>()

    /** A resumed activity moves to the top of the stack. */
    @JvmStatic
    @Synchronized
    fun addActivity(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    @JvmStatic
    @Synchronized
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** 当前(栈顶)Activity，没有时为null */
    @JvmStatic
    @Synchronized
    fun currentActivity(): Activity? = activities.lastOrNull()

    /** 栈中最上面的一个该类的Activity */
    @JvmStatic
    @Synchronized
    fun getActivity(cls: Class<*>): Activity? = activities.lastOrNull { it.javaClass == cls }

    /** 结束栈中所有该类的Activity */
    @JvmStatic
    fun finishActivity(cls: Class<*>) {
        // Copies the matches under the lock and finishes them outside it. The destroy callback
        // later calls removeActivity again, which then does nothing.
        val targets = synchronized(this) { activities.filter { it.javaClass == cls } }
        targets.forEach {
            removeActivity(it)
            if (!it.isFinishing) it.finish()
        }
    }
}
