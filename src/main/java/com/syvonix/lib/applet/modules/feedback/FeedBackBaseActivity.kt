/*
 * Keeps one shared list of the live feedback screens: each subclass adds itself in onCreate after
 * the base setup and removes itself in onDestroy, so finishAll can close whatever screens are
 * still listed.
 */
package com.syvonix.lib.applet.modules.feedback

import android.os.Bundle

import com.syvonix.lib.applet.modules.base.BaseActivity

open class FeedBackBaseActivity : BaseActivity() {

    // Tracks the open feedback screens so they can be finished together.
    companion object StackCompanion {

        private val activities = mutableListOf<FeedBackBaseActivity>()

        fun getActivities(): List<FeedBackBaseActivity> = activities

        fun finishAll() {
            for (activity in getActivities()) {
                // The isFinishing check skips screens that are already closing, so finish is not
                // requested twice for them.
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activities.add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        activities.remove(this)
    }

}
