/*
 * Per-activity adapter base class. It attaches a HookerFragment to the activity and records the
 * orientation and uiMode from the activity's configuration at construction. When a new
 * Configuration arrives through onConfigurationChanged, it compares each value with the stored
 * one, calls the matching hook with the new and old values, and then stores the new value.
 * Subclasses override the empty lifecycle and change hooks.
 */
package com.syvonix.lib.applet.adaptive

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.syvonix.lib.applet.main.FinAppBaseActivity

open class ActivityAdaptive(private val activity: Activity) : HookerFragment.ConfigurationCallback {

    companion object

    /**
     * The activity must be a FragmentActivity, or construction throws ClassCastException. obtain
     * may add the fragment to the activity synchronously.
     */
    val fragment = HookerFragment.obtain(activity as FragmentActivity)
    private var orientation = 0
    private var uiMode = 0

    init {
        orientation = activity.resources.configuration.orientation
        uiMode = activity.resources.configuration.uiMode
    }

    fun getActivity(): Activity = this.activity

    fun getOrientation() = orientation

    fun getUiMode() = uiMode

    fun getDecorView(): View = activity.window.decorView

    open fun onStart() {

    }

    open fun onDestroy2() {
    }

    /**
     * Any null along the uiConfig/floatWindowConfig chain gives false, as does any activity that
     * is not a FinAppBaseActivity.
     */
    fun isFloatMode(): Boolean {
        return activity is FinAppBaseActivity && activity.appContext.finAppConfig.uiConfig?.floatWindowConfig?.floatMode == true
    }

    open fun onOrientationChanged(newOrientation: Int, oldOrientation: Int) {

    }

    open fun onUiModeChanged(newUiMode: Int, oldUiMode: Int) {

    }

    open fun onActivityCreate(savedInstanceState: Bundle?) {
    }

    /**
     * Each field is updated only after its hook returns, so the hook receives the old value. For
     * example, stored orientation 1 with a new config of 2 calls onOrientationChanged(2, 1), then
     * stores 2. A config with unchanged values fires nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val newOrientation = newConfig.orientation
        if (newOrientation != orientation) {
            onOrientationChanged(newOrientation, getOrientation())
            orientation = newOrientation
        }

        val newUiMode = newConfig.uiMode
        if (newUiMode != getUiMode()) {
            onUiModeChanged(newUiMode, getUiMode())
            uiMode = newUiMode
        }
    }
}
