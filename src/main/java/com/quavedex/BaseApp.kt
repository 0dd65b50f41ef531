package com.quavedex

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process

import kotlin.system.exitProcess

/**
 * Base Application of the app and its modules: holds the running instance, the activities that are
 * alive (for finishAll/exitApplication), and a few values handed between pages (path, byteArray).
 */
open class BaseApp : Application() {

    companion object {
        lateinit var INSTANCE: BaseApp
    }

    /**
     * Debug switch of the app's own logging; set by App at start.
     */
    var isDebug: Boolean = false
        private set

    /**
     * A file path handed from one page to the next (the bug-report recorder to its upload page).
     */
    var path: String? = null

    /**
     * Bytes handed from one page to the next (the bug-report screenshot).
     */
    var byteArray: ByteArray? = null

    private val activities = ArrayList<Activity>()

    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * True while none of the app's activities is started (the app is in the background).
     */
    fun isInBack(): Boolean = startedActivities == 0

    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    /**
     * Finishes every activity that is alive.
     */
    fun finishAll() {
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activities.clear()
    }

    /**
     * Closes every activity and ends the process with the given exit code.
     */
    fun exitApplication(code: Int) {
        finishAll()
        Process.killProcess(Process.myPid())
        exitProcess(code)
    }
}
