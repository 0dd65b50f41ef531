/*
 * Plays a fixed entrance animation for a share screen. The outer background fades to 0.8 alpha
 * over 160 ms and holds for 40 ms. It then fades out over 440 ms while, in parallel, the poster
 * slides up from 282dp, shrinks from 1.55x and fades in, and the bottom view slides up from 376dp
 * on TRANSLATION_Y. That places the last phase at 200–640 ms. Poster and bottom view stay
 * INVISIBLE until that phase starts. start runs the prebuilt set, and destroy cancels it and
 * strips listeners from it and every nested animator.
 */
package com.quavedex.bbui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View

import com.quavedex.baseutils.ext.dp2px

import kotlin.math.pow

class ShareAnimationController(
    posterView: View,
    bottomView: View,
    backgroundView: View,
    outBackgroundView: View
) {

    /**
     * Taken from posterView to convert the dp offsets to pixels.
     */
    private val context = posterView.context
    /**
     * Multiplies every duration through getAnimDuration. At 1f, 440 stays 440 ms.
     */
    private val factor = 1f
    private val animSet = AnimatorSet()

    init {
        // Hidden so they do not appear at their final positions before their animations begin. The
        // backgroundAnim3 start listener reveals them.
        posterView.visibility = View.INVISIBLE
        bottomView.visibility = View.INVISIBLE
        // 背景渐变动画
        val backgroundAnim1 =
            ObjectAnimator.ofFloat(outBackgroundView, View.ALPHA, 0f, 0.8f).apply {
                duration = getAnimDuration(160)
            }
        val backgroundAnim2 =
            ObjectAnimator.ofFloat(outBackgroundView, View.ALPHA, 0.8f, 0.8f).apply {
                // Animating from 0.8 to 0.8 changes nothing and only delays the next phase by 40
                // ms.
                duration = getAnimDuration(40)
            }
        val backgroundAnim3 =
            ObjectAnimator.ofFloat(outBackgroundView, View.ALPHA, 0.8f, 0f).apply {
                duration = getAnimDuration(440)
            }


        // 海报位移动画
        val translationAnim =
            ObjectAnimator.ofFloat(
                posterView, View.TRANSLATION_Y,
                context.dp2px(282f).toFloat(), 0f
            ).apply {
                interpolator = object : TimeInterpolator {
                    override fun getInterpolation(input: Float): Float {
                        // Cubic ease-out, 1 − (1 − t)³. At t = 0.5 this gives 1 − 0.125 = 0.875,
                        // so the poster covers 87.5% of the distance in half the time.
                        return (1 - (1 - input).toDouble().pow(3.0)).toFloat()
                    }
                }
                duration = getAnimDuration(440)
            }

        // 海报缩放动画
        val scaleAnimXYSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(posterView, View.SCALE_X, 1.55f, 1f),
                ObjectAnimator.ofFloat(posterView, View.SCALE_Y, 1.55f, 1f)
            )
            duration = getAnimDuration(440)
        }
        //海报透明度动画
        val posterAlphaAnim = ObjectAnimator.ofFloat(posterView, View.ALPHA, 0f, 1f).apply {
            // The shortest animation in the group, so the poster is fully opaque by 320 ms while
            // the slide and scale continue to 640 ms.
            duration = getAnimDuration(120)
        }

        //按钮弹出动画
        val bottomAlphaAnim = ObjectAnimator.ofFloat(
            bottomView, View.TRANSLATION_Y,
            context.dp2px(376f).toFloat(), 0f
        ).apply {
            duration = getAnimDuration(440)
        }

        // before() chains the three background steps. with() then starts the scale, poster slide,
        // poster alpha and bottom slide at the same moment as the final background fade.
        animSet.play(backgroundAnim1).before(backgroundAnim2)
        animSet.play(backgroundAnim2).before(backgroundAnim3)
        animSet.play(backgroundAnim3)
            .with(scaleAnimXYSet)
            .with(translationAnim)
            .with(posterAlphaAnim)
            .with(bottomAlphaAnim)
        // Fires at the start of the final phase, which is also when every with() animation starts,
        // so both views become visible exactly as they begin moving.
        backgroundAnim3.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                posterView.visibility = View.VISIBLE
                bottomView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

        })
    }

    fun start() {
        animSet.start()
    }

    fun destroy() {
        animSet.cancel()
        // Cancelling first stops every child. The recursive removal then also clears listeners on
        // nested sets such as the poster scale set.
        removeAnimListener(animSet)
    }

    private fun getAnimDuration(baseDuration: Int): Long {
        // toLong truncates, so a scaled value such as 440.9 becomes 440 ms.
        return (baseDuration * factor).toLong()
    }

    private fun removeAnimListener(animatorSet: AnimatorSet) {
        // Recurses into nested AnimatorSets and clears listeners on every leaf animator, then on
        // the set itself.
        animatorSet.childAnimations.forEach { animator ->
            if (animator is AnimatorSet) {
                removeAnimListener(animator)
            } else {
                animator.removeAllListeners()
            }
        }
        animatorSet.removeAllListeners()
    }
}
