/*
 * Slides a target view down by 85dp while a RecyclerView scrolls with positive dy, and slides it
 * back 500 ms after scrolling goes idle. onScrollStateChanged records the state that onScrolled
 * checks, so the out animation only starts while a scroll is in progress. Each animator is built
 * once, on first use, and is skipped while running or when the view is not in its start position.
 */
package com.quavedex.baiping.action.animator

import android.animation.ObjectAnimator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.dip

class TopicSlideShowListener(val target: View) : RecyclerView.OnScrollListener() {
    private var outAnimator: ObjectAnimator? = null
    private var inAnimator: ObjectAnimator? = null
    var currentState = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0 && currentState != RecyclerView.SCROLL_STATE_IDLE) {
            startOutAnimator()
        }
    }

    fun startOutAnimator() {
        if (outAnimator == null) {
            outAnimator = ObjectAnimator
                .ofFloat(target, "translationY", 0f, target.context.dip(85).toFloat()).setDuration(200)
        }
        // With translationY already above 0, the view is down or moving down, so further scroll
        // events do not restart the animation from 0.
        if (outAnimator!!.isRunning || target.translationY > 0) return
        outAnimator!!.start()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            target.postDelayed({ startInAnimator() }, 500)
        }
        currentState = newState
    }

    private fun startInAnimator() {
        if (inAnimator == null) {
            inAnimator = ObjectAnimator
                .ofFloat(target, "translationY", target.context.dip(85).toFloat(), 0f).setDuration(200)
        }
        // The view must be at the full 85dp offset to slide back, so a view that was never moved,
        // with translationY 0, stays put.
        if (inAnimator!!.isRunning || target.translationY < target.context.dip(85)) return
        inAnimator!!.start()
    }
}
