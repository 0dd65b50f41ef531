/*
 * Shows a refresh-status text that slides down 5dp while fading in over 500 ms. It stays for 1.5
 * s, then slides back while fading out. startAnimation sets the text, makes the view visible and
 * starts the enter set. The enter set's end listener posts the fade-out Runnable on a Handler, and
 * that Runnable runs outAnimator. closeAnimator cancels whichever set is running and drops any
 * pending fade-out. The view starts GONE until the first startAnimation call.
 */
package com.quavedex.bbui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.quavedex.bbui.ext.dp2px

/**
 * 描述：下拉刷新状态View
 */
class RefreshStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var enterSet: AnimatorSet? = null
    private var outSet: AnimatorSet? = null
    /**
     * The no-argument Handler is bound to the Looper of the thread that constructs the view,
     * normally the UI thread.
     */
    private val fadeHandler = Handler()
    private val fadeOut = Runnable { outAnimator() }

    init {
        LayoutInflater.from(context).inflate(R.layout.refresh_state_layout, this)
        visibility = View.GONE
    }

    /**
     * 开启动画
     */
    fun startAnimation(state: String) {
        // Drops a fade-out still pending from an earlier call, so it cannot fade the new text
        // early.
        fadeHandler.removeCallbacks(fadeOut)
        visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRefreshState).text = state
        // The set is started before the listener is attached. Its end still arrives later on an
        // animation frame, so onAnimationEnd is still received.
        initListener(enterAnimation())
    }


    private fun initListener(animatorSet: AnimatorSet) {
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Removing before posting keeps at most one fade-out queued. The fade begins 1500
                // ms after the enter animation ends.
                fadeHandler.removeCallbacks(fadeOut)
                fadeHandler.postDelayed(fadeOut, 1500)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    //字体位移、渐显动画
    private fun enterAnimation(): AnimatorSet {
        // Moves the text from 0 to 5dp down while its alpha goes from 0 to 1. Both run together
        // for 500 ms.
        val translationY = ObjectAnimator.ofFloat(
            findViewById<TextView>(R.id.tvRefreshState),
            "translationY",
            0F, context.dp2px(5f).toFloat()
        )
        val transAlpha = ObjectAnimator.ofFloat(
            findViewById<TextView>(R.id.tvRefreshState), "alpha",
            0f, 1f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationY, transAlpha)
        animatorSet.duration = 500
        animatorSet.start()
        // Kept so closeAnimator can cancel the set if it is still running.
        enterSet = animatorSet
        return animatorSet
    }

    //字体位移、渐隐动画
    private fun outAnimator(): AnimatorSet {
        // The exact reverse of the enter animation: 5dp back to 0, and alpha from 1 to 0.
        val translationY = ObjectAnimator.ofFloat(
            findViewById<TextView>(R.id.tvRefreshState),
            "translationY",
            context.dp2px(5f).toFloat(), 0F
        )
        val transAlpha = ObjectAnimator.ofFloat(
            findViewById<TextView>(R.id.tvRefreshState), "alpha",
            1f, 0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationY, transAlpha)
        animatorSet.duration = 500
        animatorSet.start()
        outSet = animatorSet
        return animatorSet
    }

    /**
     * Cancels the running animations and any pending fade-out.
     */
    fun closeAnimator() {
        enterSet?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        outSet?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // Runs after the cancels. Cancelling an AnimatorSet also delivers onAnimationEnd, which
        // would post fadeOut again.
        fadeHandler.removeCallbacks(fadeOut)
    }

}
