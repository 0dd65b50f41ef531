/*
 * An in-app notification banner that inflates its own layout and fills it from a system or chat
 * notification. startShowAnimation slides and fades it in, then posts hideAction to the view's
 * handler so that it slides and fades out after DISMISS_DURATION. An upward swipe runs hideAction
 * at once, and a tap goes to clickListener. The exit listener sets the view to GONE whether the
 * exit animation ends or is cancelled. copyView moves the state, the data and the listener onto a
 * new instance for another context.
 */
package com.quavedex.baiping.modulemessage.notification.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

import com.quavedex.baiping.modulemessage.R
import com.quavedex.baiping.modulemessage.notification.AppNotificationManager
import com.quavedex.bbui.BpAvatarView2

class BBNotificationBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        /**
         * Milliseconds from the start of the enter animation to the automatic hide.
         */
        private const val DISMISS_DURATION = 2000L
    }

    /**
     * The state starts as ENTER, becomes SHOW in startShowAnimation and becomes HIDE when
     * hideAction runs.
     */
    enum class ShowState {
        ENTER, SHOW, HIDE
    }

    /**
     * Wall-clock milliseconds of the last startShowAnimation call, or 0 before any call. copyView
     * carries it over.
     */
    var enterTime = 0L
    var showState = ShowState.ENTER
    private val enterAnimatorSet = AnimatorSet()
    /**
     * Moves from -100 px, above the resting place, down to 1 px over 300 ms. exitTranslate runs
     * the same path in reverse.
     */
    private val enterTranslate = ObjectAnimator.ofFloat(
        this,
        "TranslationY",
        -100.0f,
        1.0f
    ).setDuration(300)
    private val enterFade = ObjectAnimator.ofFloat(
        this,
        "alpha",
        0.0f,
        1.0f
    ).setDuration(300)
    private val exitAnimatorSet = AnimatorSet()
    private val exitTranslate = ObjectAnimator.ofFloat(
        this,
        "TranslationY",
        1.0f,
        -100.0f
    ).setDuration(300)
    private val exitFade = ObjectAnimator.ofFloat(
        this,
        "alpha",
        1.0f,
        0.0f
    ).setDuration(300)
    /**
     * Taps reach this listener through the gesture detector. The overridden setOnClickListener
     * only stores it here.
     */
    var clickListener: OnClickListener? = null
    var notificationInfo: AppNotificationManager.NotificationInfo? = null
    private val mGestureDetector: GestureDetector

    init {
        LayoutInflater.from(context).inflate(R.layout.message_bb_notification_view, this, true)
        findViewById<TextView>(R.id.tvTitle).paint.isFakeBoldText = true
        // The layout editor preview skips the interpolator and listener setup.
        if (!isInEditMode) {
            enterTranslate.interpolator = AccelerateDecelerateInterpolator()
            enterFade.interpolator = OvershootInterpolator()
            exitAnimatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        // onDown returns false, so the touch listener does not consume ACTION_DOWN. Being
        // clickable lets onTouchEvent take it instead, so the rest of the gesture keeps reaching
        // the detector.
        isClickable = true
        mGestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent?) = false
            override fun onShowPress(e: MotionEvent?) {}
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                clickListener?.onClick(this@BBNotificationBanner)
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return true
            }

            // distanceY is the previous Y minus the current Y. A finger moving from y=200 to y=180
            // gives 20, which counts as upward.
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Swiping upwards hides the banner right away
                if (distanceY > 0) {
                    // Dropping the delayed hide first keeps a single hide in the queue and pulls
                    // it forward to run now.
                    handler.removeCallbacks(hideAction)
                    handler.post(hideAction)
                }
                return true
            }

            override fun onLongPress(e: MotionEvent?) {

            }
        })
        setOnTouchListener { _, event ->
            mGestureDetector.onTouchEvent(event)
        }
    }

    /**
     * This is declared after init, but the lambdas read it only when touches or timers fire, which
     * happens after construction.
     */
    private val hideAction = Runnable {
        showState = ShowState.HIDE
        exitAnimatorSet.playTogether(exitTranslate, exitFade)
        exitAnimatorSet.start()
    }

    /**
     * Replaces the current data and redraws the labels at once.
     */
    fun setNewMessageInfo(notificationInfo: AppNotificationManager.NotificationInfo) {
        this.notificationInfo = notificationInfo
        bindData()
    }

    /**
     * Nothing changes when notificationInfo is null. SYSTEM needs systemInfo and shows the toast
     * icon. CHAT needs c2cInfo and shows the avatar with its border. Each branch reads only its
     * own payload.
     */
    fun bindData() {
        notificationInfo?.let {
            when (it.type) {
                AppNotificationManager.NotificationType.SYSTEM -> {
                    findViewById<ImageView>(R.id.ivToast).isVisible = true
                    findViewById<ImageView>(R.id.ivAvatarBorder).isVisible = false
                    findViewById<BpAvatarView2>(R.id.avatarView).isVisible = false
                    findViewById<TextView>(R.id.tvTitle).text = it.systemInfo!!.title
                    findViewById<TextView>(R.id.tvContent).text = it.systemInfo!!.content
                }
                AppNotificationManager.NotificationType.CHAT -> {
                    findViewById<ImageView>(R.id.ivToast).isVisible = false
                    findViewById<ImageView>(R.id.ivAvatarBorder).isVisible = true
                    findViewById<BpAvatarView2>(R.id.avatarView).isVisible = true
                    findViewById<BpAvatarView2>(R.id.avatarView).setAvatar(it.c2cInfo!!.avatar)
                    findViewById<TextView>(R.id.tvTitle).text = it.c2cInfo!!.nickname
                    findViewById<TextView>(R.id.tvContent).text = it.c2cInfo!!.content
                }
            }
        }
    }

    /**
     * The view becomes VISIBLE before the enter animators start, so the slide is seen. The
     * auto-hide countdown starts right after.
     */
    fun startShowAnimation() {
        enterTime = System.currentTimeMillis()
        showState = ShowState.SHOW
        visibility = VISIBLE
        enterAnimatorSet.playTogether(enterTranslate, enterFade)
        enterAnimatorSet.start()
        startDismissAnimation()
    }

    /**
     * Removing first restarts the 2000 ms countdown instead of adding a second hide. No hide is
     * scheduled while handler is null.
     */
    fun startDismissAnimation() {
        handler?.removeCallbacks(hideAction)
        handler?.postDelayed(hideAction, DISMISS_DURATION)
    }

    /**
     * The copy gets its state, time, data and listener, but bindData is not called and no
     * animation is started.
     */
    fun copyView(newContext: Context): BBNotificationBanner {
        return BBNotificationBanner(newContext).apply {
            showState = this@BBNotificationBanner.showState
            enterTime = this@BBNotificationBanner.enterTime
            notificationInfo = this@BBNotificationBanner.notificationInfo
            setOnClickListener(this@BBNotificationBanner.clickListener)
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    /**
     * A pending hide is removed so it cannot run after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(hideAction)
    }
}
