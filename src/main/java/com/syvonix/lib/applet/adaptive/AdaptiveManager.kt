/*
 * Keeps one adaptive per FinAppHomeActivity and drives it from the application's activity
 * lifecycle callbacks. The first created or started event for such an activity builds a
 * MainAdaptive subclass chosen by device type, caches it, and forwards the event to it. The
 * destroyed event removes the entry and calls onDestroy2. Activities of any other type are
 * ignored.
 */
package com.syvonix.lib.applet.adaptive

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.syvonix.lib.applet.common.ext.isNotch
import com.syvonix.lib.applet.common.ext.isPad
import com.syvonix.lib.applet.common.ext.isSamsungFold
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.adaptive.fold.FoldAdaptive
import com.syvonix.lib.applet.adaptive.phone.PhoneAdaptive
import com.syvonix.lib.applet.adaptive.notch.NotchAdaptive
import com.syvonix.lib.applet.adaptive.pad.PadAdaptive

import java.util.WeakHashMap

object AdaptiveManager {

    /**
     * Entries are keyed by activity instance and removed explicitly in releaseAdaptive when the
     * activity is destroyed.
     */
    private val activityAdaptives = WeakHashMap<Activity, ActivityAdaptive>()

    /**
     * Each call registers a new LifecycleCallbacks object, so calling this twice would forward
     * every event twice.
     */
    fun registerLifecycle(context: Context) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    private fun getOrCreateAdaptive(activity: Activity, create: (Activity) -> ActivityAdaptive): ActivityAdaptive {
        // The factory runs only when no entry exists, so repeated lifecycle events reuse the same
        // adaptive.
        return activityAdaptives.getOrPut(activity, { create(activity) })
    }

    private fun withMainAdaptive(activity: Activity, action: (ActivityAdaptive) -> Unit) {
        // getMainAdaptive creates the adaptive on first use. In practice onActivityCreated builds
        // it, and onActivityStarted finds the cached one.
        val adaptive = if (activity is FinAppHomeActivity) getMainAdaptive(activity) else null
        adaptive?.run(action)
    }

    private fun releaseAdaptive(activity: Activity) {
        if (activity is FinAppHomeActivity) {
            // remove returns null when no adaptive was ever created, in which case onDestroy2 is
            // skipped.
            activityAdaptives.remove(activity)?.onDestroy2()
        }
    }

    /**
     * The order of checks decides ties. A device that is both a pad and has a notch gets
     * PadAdaptive, and a fold with a notch gets FoldAdaptive. The final cast throws if the cached
     * instance is not a MainAdaptive.
     */
    fun getMainAdaptive(activity: FinAppHomeActivity): MainAdaptive {
        return getOrCreateAdaptive(activity) {
            when {
                activity.isPad() -> PadAdaptive(activity)
                activity.isSamsungFold() -> FoldAdaptive(activity)
                activity.isNotch() -> NotchAdaptive(activity)
                else -> PhoneAdaptive(activity)
            }
        } as MainAdaptive
    }

    private class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
            withMainAdaptive(activity) { it.onStart() }
        }

        override fun onActivityDestroyed(activity: Activity) {
            releaseAdaptive(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            withMainAdaptive(activity) { it.onActivityCreate(savedInstanceState) }
        }

        override fun onActivityResumed(activity: Activity?) {
        }
    }
}
