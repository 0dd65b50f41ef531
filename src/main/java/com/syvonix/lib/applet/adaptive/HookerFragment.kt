/*
 * A headless fragment, added under a fixed tag with no container, that relays the host activity's
 * configuration changes to registered ConfigurationCallback objects. obtain returns the existing
 * instance or adds one synchronously, so each FragmentManager holds at most one under that tag.
 * Callbacks receive each new Configuration after super runs, and the list is cleared when the
 * fragment is destroyed. The remaining overrides report fragment visibility and lifecycle events
 * to the Sensors analytics helper.
 */
package com.syvonix.lib.applet.adaptive

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.syvonix.lib.applet.common.ext.forEachWith
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.LinkedList

class HookerFragment : Fragment() {

    interface ConfigurationCallback {
        fun onConfigurationChanged(config: Configuration)
    }

    /**
     * Registration order is kept. Duplicates are rejected by addCallback using equals.
     */
    private val callbacks = LinkedList<ConfigurationCallback>()

    companion object {
        private const val TAG_HOOKER = "com.syvonix.lib.applet.TAG_HOOKER"

        // commitNow applies the add before returning, so a second obtain call immediately finds
        // the fragment by tag. Like any commit, it throws IllegalStateException if the activity's
        // state has already been saved.
        fun obtain(activity: FragmentActivity): HookerFragment {
            val manager = activity.supportFragmentManager
            var hooker = manager.findFragmentByTag(TAG_HOOKER) as? HookerFragment
            if (hooker == null) {
                hooker = HookerFragment()
                manager.beginTransaction().add(hooker, TAG_HOOKER).commitNow()
            }
            return hooker
        }
    }

    fun addCallback(callback: ConfigurationCallback) {
        // contains scans the list, so each add costs time linear in the number of callbacks.
        if (callbacks.contains(callback)) {
            return
        }
        callbacks.add(callback)
    }

    fun removeCallback(callback: ConfigurationCallback) {
        callbacks.remove(callback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Dispatch happens after super.onConfigurationChanged, on whatever thread the fragment
        // receives the change.
        callbacks.forEachWith { it.onConfigurationChanged(newConfig) }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Registrations do not survive the fragment. After it is destroyed, callers must register
        // again on the instance that obtain returns.
        callbacks.clear()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, bundle)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
