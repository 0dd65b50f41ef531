/*
 * Counts started activities from lifecycle callbacks and tells registered listeners when the count
 * becomes 1 (front) or reaches 0 (back).
 */
package com.quavedex.baseutils.manager

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 应用前后台切换监听：started的Activity数从0变1为回到前台，从1变0为进入后台
 */
object AppFrontBackManager {

    interface AppBackgroundStateListener {
        fun onAppFront()
        fun onAppBack()
    }

    /**
     * A copy-on-write list, so a listener can unregister itself during a callback without
     * disturbing the loop.
     */
    private val listeners = CopyOnWriteArrayList<AppBackgroundStateListener>()
    private var startedCount = 0

    @JvmStatic
    fun registerAppBackgroundStateListener(listener: AppBackgroundStateListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun unRegisterAppBackgroundStateListener(listener: AppBackgroundStateListener) {
        listeners.remove(listener)
    }

    internal fun onActivityStarted() {
        startedCount++
        if (startedCount == 1) listeners.forEach { it.onAppFront() }
    }

    internal fun onActivityStopped() {
        // The count never goes below 0, and a stop that finds it already at 0 still reports
        // onAppBack.
        if (startedCount > 0) startedCount--
        if (startedCount == 0) listeners.forEach { it.onAppBack() }
    }
}
