/*
 * Shows and hides views with short slide and fade animations. Each appear call makes the view
 * visible before its animation starts. Each disappear call leaves the view visible while it
 * animates and uses the shared goneAtEnd listener to hide it afterwards. The top-level extension
 * functions reuse the object's translate and goneAtEnd helpers.
 */
package com.quavedex.baseutils.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * 显示/隐藏动画
 */
object AnimationUtils {

    /** 从顶部滑入并显示 */
    @JvmStatic
    fun appearFromTop(view: View, duration: Long) {
        view.visibility = View.VISIBLE
        view.startAnimation(translate(-1f, 0f, duration))
    }

    /** 向顶部滑出后隐藏 */
    @JvmStatic
    fun disappearFromTop(view: View, duration: Long) {
        val animation = translate(0f, -1f, duration)
        animation.setAnimationListener(goneAtEnd(view))
        view.startAnimation(animation)
    }

    /**
     * Offsets are fractions of the view's own height, so -1f is one full height above its laid-out
     * place and 1f is one height below; x stays at 0.
     */
    internal fun translate(fromY: Float, toY: Float, duration: Long) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { this.duration = duration }

    internal fun goneAtEnd(view: View) = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }
    }
}

/** 从底部滑入并显示 */
fun View.appearFromBottom(duration: Long = 300L) {
    visibility = View.VISIBLE
    startAnimation(AnimationUtils.translate(1f, 0f, duration))
}

/** 淡出后隐藏 */
fun View.disappearFadeOut(duration: Long = 300L) {
    val animation = AlphaAnimation(1f, 0f).apply { this.duration = duration }
    animation.setAnimationListener(AnimationUtils.goneAtEnd(this))
    startAnimation(animation)
}
