/*
 * Shows one editor panel at the bottom of the root and makes room for it. It hides the tab bar and
 * play controls and can animate the player, together with the paster layer, shrinking over 250 ms
 * to fit above the panel. It then reverses all of this on hide. Sizes are captured at show time
 * and reused by every animation frame and by hideEditView, so a show must come before a hide;
 * mEditorView enforces that pairing.
 */
package com.quavedex.baiping.media.editor.video.editorview

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavedex.baiping.media.dp2px
import com.quavedex.baiping.media.utils.AnimUitls
import kotlin.math.absoluteValue

class EditVideoViewOperator(
    private val rootView: ViewGroup, private val playerView: SurfaceView,
    private val playControlView: View, private val bottomTabView: View,
    private val pasterViewGroup: View, private val topActionView: View
) {

    /**
     * The single panel on screen. While it is non-null, further showEditView calls return at once.
     */
    private var mEditorView: BaseEditorView? = null

    private var mPlayerViewMarginTop = 0
    private var mRootViewHeight = 0
    private var mEditorViewHeight = 0
    private var mPlayerViewHeight = 0
    private var mPlayerViewWidth = 0
    private var mTopActionViewHeight = 0
    /**
     * How far the player's top margin travels over the full zoom.
     */
    private var mMoveLength = 0
    /**
     * Target player scale, recomputed on each zooming show and reused by hideEditView to animate
     * back to 1.
     */
    private var mScaleSize = 0.6f

    val editorView: BaseEditorView?
        get() = mEditorView

    private var animatorListener: AnimatorListener? = null
    fun setAnimatorListener(listener: AnimatorListener?) { animatorListener = listener }

    fun showEditView(editView: BaseEditorView) {
        if (mEditorView != null) {
            return
        }
        bottomTabView.visibility = View.GONE
        playControlView.visibility = View.GONE


        val mContext = rootView.context
        val playerViewLayoutParams = playerView.layoutParams
        if (playerViewLayoutParams is ViewGroup.MarginLayoutParams) {
            mPlayerViewMarginTop = playerViewLayoutParams.topMargin
        }
        // Sizes are read before any animation changes the layout; updatePlayerParam scales from
        // these originals.
        mRootViewHeight = rootView.height
        mEditorViewHeight = editView.calculateHeight

        mPlayerViewHeight = playerView.height
        mPlayerViewWidth = playerView.width
        mTopActionViewHeight = topActionView.height

        if (mEditorView == editView) {
            return
        }

        dp2px(mContext, 10f)
        // For example, a top bar 120 px high and a top margin of 40 px give a move of 80 px.
        mMoveLength = (mTopActionViewHeight - mPlayerViewMarginTop).absoluteValue
        if (editView.playerNeedZoom) {
            // Fits the player between the top bar and the panel. For example, root 2000, panel 600
            // and top bar 120 over a player height of 1600 give 1280 / 1600 = 0.8.
            mScaleSize = (mRootViewHeight - mEditorViewHeight - mTopActionViewHeight) * 1 / mPlayerViewHeight.toFloat()
            // Capped so some shrink always happens, and so 1 - mScaleSize in updatePlayerParam
            // stays nonzero.
            if (mScaleSize > 0.95f) {
                mScaleSize = 0.95f
            }

            val scaleAnimator = ValueAnimator.ofFloat(1f, mScaleSize)
            scaleAnimator.duration = 250
            scaleAnimator.addUpdateListener { animation ->
                updatePlayerParam(animation.animatedValue as Float)
            }

            scaleAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    animatorListener?.onShowAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            scaleAnimator.start()
        }

        if (rootView is ConstraintLayout) {
            val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 0 is ConstraintLayout.LayoutParams.PARENT_ID, pinning the panel to the root's bottom
            // edge.
            lp.bottomToBottom = 0
            rootView.addView(editView, lp)
            AnimUitls.startAppearAnimY(editView)
            mEditorView = editView
        }
    }


    fun hideEditView() {
        mEditorView?.also {editView ->
            AnimUitls.startAppearAnimY(bottomTabView)
            bottomTabView.visibility = View.VISIBLE
            playControlView.visibility = View.VISIBLE

            if (editView.playerNeedZoom) {
                // Runs the show animation in reverse, starting from the scale stored by
                // showEditView.
                val valueAnimator = ValueAnimator.ofFloat(mScaleSize, 1f)
                valueAnimator.duration = 250
                valueAnimator.addUpdateListener { animation -> updatePlayerParam(animation.animatedValue as Float) }
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        animatorListener?.onHideAnimationEnd()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                valueAnimator.start()
            }
            AnimUitls.startDisappearAnimY(editView)
            editView.removeOwn()
            // Clearing this lets the next showEditView run.
            mEditorView  = null
        }
    }

    fun isEditorViewShow(): Boolean = mEditorView != null

    private fun updatePlayerParam(percent: Float) {
        val lp = playerView.layoutParams
        // Width and height scale from the sizes captured at show time, so repeated frames never
        // compound.
        lp.height = (mPlayerViewHeight * percent).toInt()
        lp.width = (mPlayerViewWidth * percent).toInt()
        if (lp is ViewGroup.MarginLayoutParams) {
            // Goes from the original margin at percent 1 to |margin - move| at percent =
            // mScaleSize. With margin 40, move 80 and scale 0.8: percent 0.9 gives 40 - 80 * 0.1 /
            // 0.2 = 0, and percent 0.8 gives |40 - 80| = 40.
            lp.topMargin = (mPlayerViewMarginTop - mMoveLength * (1 - percent) / (1 - mScaleSize)).absoluteValue.toInt()
        }
        playerView.layoutParams = lp
        // The paster layer receives the same LayoutParams instance, so it keeps the player's size
        // and margin.
        pasterViewGroup.layoutParams = lp
    }

    interface AnimatorListener {
        fun onShowAnimationEnd()
        fun onHideAnimationEnd()
    }
}
