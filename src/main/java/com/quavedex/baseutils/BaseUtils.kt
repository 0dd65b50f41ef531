/*
 * Holds the Application for the utilities and feeds activity lifecycle events into AppManager's
 * stack and AppFrontBackManager's started count. init must run before any of them or application
 * is used; reading application earlier throws, because it is lateinit.
 */
package com.quavedex.baseutils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.quavedex.baseutils.manager.AppFrontBackManager
import com.quavedex.baseutils.manager.AppManager

/**
 * 基础工具库入口：在Application.onCreate中调用init
 */
object BaseUtils {

    lateinit var application: Application
        private set

    /**
     * Keeps the application for the utils, starts blankj utilcode (which the wrappers here call) and
     * registers the activity callbacks that AppManager and AppFrontBackManager read.
     */
    @JvmStatic
    fun init(application: Application) {
        this.application = application
        Utils.init(application)
        // Only activities created after this registration reach the managers.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppManager.addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                AppFrontBackManager.onActivityStarted()
            }

            override fun onActivityResumed(activity: Activity) {
                // Added again on resume so the resumed activity moves to the top of AppManager's
                // stack.
                AppManager.addActivity(activity)
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                AppFrontBackManager.onActivityStopped()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                AppManager.removeActivity(activity)
            }
        })
    }
}
