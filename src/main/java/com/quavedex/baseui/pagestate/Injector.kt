/*
 * Called by StateView for an injected view with no parent; wrapChild builds a match-parent
 * FrameLayout in that view's context.
 */
package com.quavedex.baseui.pagestate

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

object Injector {
    fun wrapChild(parent: ViewGroup, stateViewContainer: FrameLayout) {
        val container = FrameLayout(parent.context)
        container.layoutParams = ViewGroup.LayoutParams(-1,-1)

        if(parent is LinearLayout) {
            LinearLayout(parent.context)
        }
    }
}
