/*
 * Drives a bottom tab bar with four selectable tabs (positions 0 to 3) and a centre publish
 * button, built by inflating a layout into this FrameLayout. Taps and selectTab go to one method
 * per tab. Each method fires that tab's callback and redraws the icons; when the tab changed, it
 * also swaps static icons and Lottie views, runs scale animations and recolours labels, then
 * records currentPos. currentPos must be written last, because the zoom and label-reset steps read
 * it as the tab being left. activityFlag picks between two visual schemes, and callbacks are set
 * through chainable setters.
 */
package com.quavedex.bbui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.throttleFirstClick

@NBSInstrumented
class TabViewBottom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * inflate with this as root attaches the layout and returns this layout itself, so
     * view.findViewById and plain findViewById search the same tree.
     */
    lateinit var view: View
    /**
     * Each tab pairs a Click callback, fired on every selection, with a OneClick callback, fired
     * only when the tab already in currentPos is selected again with isShow true; both receive the
     * tab position.
     */
    private var onCommunityClick: ((Int) -> Unit)? = null
    private var onCommunityOneClick: ((Int) -> Unit)? = null
    private var onPublishClick: ((Int) -> Unit)? = null
    private var onPublishOneClick: ((Int) -> Unit)? = null
    private var onLibraryClick: ((Int) -> Unit)? = null
    private var onLibraryOneClick: ((Int) -> Unit)? = null
    private var onMallClick: ((Int) -> Unit)? = null
    private var onMallOneClick: ((Int) -> Unit)? = null
    /**
     * Unlike the other click callbacks this returns Boolean, and mine() proceeds only on true;
     * with no callback set, invoke yields null and the mine tab is never selected.
     */
    private var onMineClick: ((Int) -> Boolean)? = null
    private var onMineOneClick: ((Int) -> Unit)? = null
    /**
     * Starts at 0, so the first community selection counts as a reselect: selectTab(0, true)
     * invokes onCommunityOneClick and plays no animation.
     */
    private var currentPos = 0
    /**
     * Switches icon sizes, drawables, label colours and zoom scale and timing; change it through
     * setActivityFlag so sizes and icons are reapplied.
     */
    private var activityFlag = false

    init {
        view = inflate(context, R.layout.bottom_tab_layout, this)
        // Taps pass isShow true, so reselecting a tab fires its OneClick callback; the llMessage
        // container selects position 1 through mall.
        view.findViewById<ConstraintLayout>(R.id.llCommunity).throttleFirstClick { community(true) }
        view.findViewById<ConstraintLayout>(R.id.llLibrary).throttleFirstClick { library(true) }
        view.findViewById<ConstraintLayout>(R.id.llMessage).throttleFirstClick { mall(true) }
        view.findViewById<ConstraintLayout>(R.id.llMine).throttleFirstClick { mine(true) }
        // The publish button passes -1 and leaves currentPos, icons and labels untouched.
        view.findViewById<ImageView>(R.id.ivPublish).throttleFirstClick { onPublishClick?.invoke(-1) }
    }

    /**
     * Sizes and drawables are reapplied for currentPos at once, but the visibility of static icons
     * against Lottie views only changes on the next tab switch, through animationIsShow.
     */
    fun setActivityFlag(flag: Boolean) {
        activityFlag = flag
        initSpecView()
        setActiveBottomImage(currentPos)
    }

    /**
     * Mutates each icon's existing layout params in place, then requests layout so the new sizes
     * take effect: 27 dp squares for the four tab icons and 34 dp for publish when the flag is on,
     * otherwise WRAP_CONTENT for all five.
     */
    private fun initSpecView() {
        if (activityFlag) {
            val communityLayoutParams = view.findViewById<ImageView>(R.id.ivCommunity).layoutParams
            communityLayoutParams.height = context.dp2px(27F)
            communityLayoutParams.width = context.dp2px(27F)
            val mallLayoutParams = view.findViewById<ImageView>(R.id.ivMall).layoutParams
            mallLayoutParams.height = context.dp2px(27F)
            mallLayoutParams.width = context.dp2px(27F)
            val messageLayoutParams = view.findViewById<ImageView>(R.id.ivMessage).layoutParams
            messageLayoutParams.height = context.dp2px(27F)
            messageLayoutParams.width = context.dp2px(27F)
            val mineLayoutParams = view.findViewById<ImageView>(R.id.ivMine).layoutParams
            mineLayoutParams.height = context.dp2px(27F)
            mineLayoutParams.width = context.dp2px(27F)
            val publishLayoutParams = view.findViewById<ImageView>(R.id.ivPublish).layoutParams
            publishLayoutParams.height = context.dp2px(34F)
            publishLayoutParams.width = context.dp2px(34F)
            view.requestLayout()
        } else {
            val communityLayoutParams = view.findViewById<ImageView>(R.id.ivCommunity).layoutParams
            communityLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            communityLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            val mallLayoutParams = view.findViewById<ImageView>(R.id.ivMall).layoutParams
            mallLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mallLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            val messageLayoutParams = view.findViewById<ImageView>(R.id.ivMessage).layoutParams
            messageLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            messageLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            val mineLayoutParams = view.findViewById<ImageView>(R.id.ivMine).layoutParams
            mineLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mineLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            val publishLayoutParams = view.findViewById<ImageView>(R.id.ivPublish).layoutParams
            publishLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            publishLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
    }

    /**
     * Every slot starts with the unselected drawable of the current scheme, and only
     * activePosition gets its selected one. For example, with the flag off and position 1, ivMall
     * gets icon_mall_selected and the rest keep their defaults. Values outside 0 to 3 leave all
     * slots unselected, and position 2 lands on the ivMessage slot.
     */
    private fun setActiveBottomImage(activePosition: Int) {
        var community: Int
        var mall: Int
        var message: Int
        var mine: Int
        if (activityFlag) {
            community = R.drawable.icon_community_double_eleven
            mall = R.drawable.icon_mall_double_eleven
            message = R.drawable.icon_message_gray
            mine = R.drawable.icon_mine_double_eleven
            when (activePosition) {
                0 -> {
                    community = R.drawable.icon_community_select_double_eleven
                }
                1 -> {
                    mall = R.drawable.icon_mall_selected_double_eleven
                }
                2 -> {
                    message = R.drawable.icon_library_selected_double_eleven
                }
                3 -> {
                    mine = R.drawable.icon_mine_select_double_eleven
                }
            }
            // The publish image is reset on every redraw so that it follows the scheme.
            view.findViewById<ImageView>(R.id.ivPublish)
                .setImageResource(R.drawable.icon_publish_double_eleven)
        } else {
            community = R.drawable.icon_community
            mall = R.drawable.icon_mall_default
            message = R.drawable.icon_message_gray
            mine = R.drawable.icon_mine
            when (activePosition) {
                0 -> {
                    community = R.drawable.icon_community_select
                }
                1 -> {
                    mall = R.drawable.icon_mall_selected
                }
                2 -> {
                    message = R.drawable.icon_message
                }
                3 -> {
                    mine = R.drawable.icon_mine_select
                }
            }
            view.findViewById<ImageView>(R.id.ivPublish)
                .setImageResource(R.drawable.icon_publish)
        }
        setBottomImage(community, mall, message, mine)
    }

    private fun mine(isShow: Boolean) {
        // The callback runs first and its result gates the whole selection, including the
        // currentPos update.
        if (onMineClick?.invoke(3) == true) {
            setActiveBottomImage(3)
            // Animations run only on a real change of tab; reselecting skips straight to the
            // OneClick callback.
            if (currentPos != 3) {
                animationIsShow(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                findViewById<LottieAnimationView>(R.id.animationMine).playAnimation()
                zoomAnima(3)
                magnifyAnima(view.findViewById(R.id.ivMine), view.findViewById(R.id.tvMine))
            } else {
                if (isShow) onMineOneClick?.invoke(3)
            }
            // Assigned after the animations because zoomAnima and setCurrentPosText must still see
            // the previous tab.
            currentPos = 3
        }
    }

    /**
     * Follows the same sequence as mine, but the callback result is ignored, so this tab is always
     * selected.
     */
    private fun mall(isShow: Boolean) {
        onMallClick?.invoke(1)
        setActiveBottomImage(1)
        if (currentPos != 1) {
            animationIsShow(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
            findViewById<LottieAnimationView>(R.id.animationMall).playAnimation()
            zoomAnima(1)
            magnifyAnima(view.findViewById(R.id.ivMall), view.findViewById(R.id.tvMall))
        } else {
            if (isShow) onMallOneClick?.invoke(1)
        }
        currentPos = 1
    }

    /**
     * This tab plays no Lottie animation, and magnifyAnima runs before zoomAnima; its visibility
     * arguments show every static icon and hide the community, mall and mine Lottie views.
     */
    private fun library(isShow: Boolean) {
        onLibraryClick?.invoke(2)
        setActiveBottomImage(2)
        if (currentPos != 2) {
            animationIsShow(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
            magnifyAnima(view.findViewById(R.id.ivMessage), view.findViewById(R.id.tvLibrary))
            zoomAnima(2)
        } else {
            if (isShow) onLibraryOneClick?.invoke(2)
        }
        currentPos = 2
    }

    /**
     * Public so a host can select the first tab directly; onCommunityClick fires even on a
     * reselect.
     */
    fun community(isShow: Boolean) {
        onCommunityClick?.invoke(0)
        setActiveBottomImage(0)
        if (currentPos != 0) {
            animationIsShow(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            findViewById<LottieAnimationView>(R.id.animationCommunity).playAnimation()
            zoomAnima(0)
            magnifyAnima(view.findViewById(R.id.ivCommunity), view.findViewById(R.id.tvCommunity))
        } else {
            if (isShow) onCommunityOneClick?.invoke(0)
        }
        currentPos = 0
    }

    /**
     * Arguments map in order to ivCommunity, ivMall, ivMessage and ivMine, so the one named
     * service lands on ivMall.
     */
    private fun setBottomImage(
        community: Int,
        service: Int,
        message: Int,
        mine: Int
    ) {
        view.findViewById<ImageView>(R.id.ivCommunity).setImageResource(community)
        view.findViewById<ImageView>(R.id.ivMall).setImageResource(service)
        view.findViewById<ImageView>(R.id.ivMessage).setImageResource(message)
        view.findViewById<ImageView>(R.id.ivMine).setImageResource(mine)
    }


    /**
     * A positive count shows the badge with the number; zero or a negative count hides it, leaving
     * the old text in place until the next positive count.
     */
    fun setMessageBadgeItemVisible(count: Int) {
        if (count > 0) {
            view.findViewById<TextView>(R.id.tvMessageRed).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvMessageRed).text = count.toString()
        } else {
            view.findViewById<TextView>(R.id.tvMessageRed).visibility = View.GONE
        }
    }


    /**
     * Follows the same path as a tap, so Click callbacks fire here too; isShow false suppresses
     * only the OneClick callback, and positions outside 0 to 3 do nothing.
     */
    fun selectTab(position: Int, isShow: Boolean) {
        when (position) {
            0 -> {
                community(isShow)
            }
            1 -> {
                mall(isShow)
            }
            2 -> {
                library(isShow)
            }
            3 -> {
                mine(isShow)
            }
        }
    }


    private fun animationIsShow(
        community: Int,
        service: Int,
        message: Int,
        mine: Int,
        ivAnimationCommunity: Int,
        ivAnimationService: Int,
        ivAnimationMessage: Int,
        ivAnimationMine: Int
    ) {
        // With the flag on, the arguments are ignored: all four static icons are shown and all
        // four Lottie views hidden.
        if (activityFlag) {
            findViewById<ImageView>(R.id.ivCommunity).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivMessage).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivMall).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivMine).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.animationCommunity).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.animationLibrary).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.animationMall).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.animationMine).visibility = View.GONE
        } else {
            // Arguments are positional. The first, third and fourth set ivCommunity, ivMall and
            // ivMine; the fifth, seventh and eighth set the community, mall and mine Lottie views;
            // the second and sixth are not applied. For example, mall() passes the third as GONE
            // and the seventh as VISIBLE, replacing the mall icon with its animation.
            findViewById<ImageView>(R.id.ivCommunity).visibility = community
            findViewById<ImageView>(R.id.ivMall).visibility = message
            findViewById<ImageView>(R.id.ivMine).visibility = mine
            findViewById<LottieAnimationView>(R.id.animationCommunity).visibility =
                ivAnimationCommunity
            findViewById<LottieAnimationView>(R.id.animationMall).visibility = ivAnimationMessage
            findViewById<LottieAnimationView>(R.id.animationMine).visibility = ivAnimationMine
        }
    }

    /**
     * Each setter stores its callback and returns this, so registrations can be chained, as in
     * onCommunityClick { }.onMineClick { true }.
     */
    fun onCommunityClick(onCommunityClick: (Int) -> Unit): TabViewBottom {
        this.onCommunityClick = onCommunityClick
        return this
    }

    fun onCommunityOneClick(onCommunityOneClick: (Int) -> Unit): TabViewBottom {
        this.onCommunityOneClick = onCommunityOneClick
        return this
    }

    fun onLibraryClick(onLibraryClick: (Int) -> Unit): TabViewBottom {
        this.onLibraryClick = onLibraryClick
        return this
    }

    fun onLibraryOneClick(onLibraryOneClick: (Int) -> Unit): TabViewBottom {
        this.onLibraryOneClick = onLibraryOneClick
        return this
    }

    fun onPublishClick(onPublishClick: (Int) -> Unit): TabViewBottom {
        this.onPublishClick = onPublishClick
        return this
    }

    fun onPublishOneClick(onPublishOneClick: (Int) -> Unit): TabViewBottom {
        this.onPublishOneClick = onPublishOneClick
        return this
    }

    fun onMallClick(onMallClick: (Int) -> Unit): TabViewBottom {
        this.onMallClick = onMallClick
        return this
    }

    fun onMallOneClick(onMallOneClick: (Int) -> Unit): TabViewBottom {
        this.onMallOneClick = onMallOneClick
        return this
    }

    fun onMineClick(onMineClick: (Int) -> Boolean): TabViewBottom {
        this.onMineClick = onMineClick
        return this
    }

    fun onMineOneClick(onMineOneClick: (Int) -> Unit): TabViewBottom {
        this.onMineOneClick = onMineOneClick
        return this
    }

    /**
     * With the flag on, this colours the new tab's label, then setCurrentPosText reverts the label
     * of the tab still held in currentPos; with the flag off, it only sets the new label to
     * bb_333333.
     */
    private fun magnifyAnima(image: ImageView, text: TextView) {
        if (activityFlag) {
            text.setTextColor(ContextCompat.getColor(context, R.color.bb_4f22b1))
            setCurrentPosText()
        } else {
            text.setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
        }
    }

    /**
     * Runs before the caller updates currentPos, so it targets the tab being left; unknown
     * positions fall back to tvCommunity. It also clears the fake bold that zoom sets.
     */
    private fun setCurrentPosText() {
        val textView = when (currentPos) {
            0 -> {
                view.findViewById<TextView>(R.id.tvCommunity)
            }
            1 -> {
                view.findViewById<TextView>(R.id.tvMall)
            }
            2 -> {
                view.findViewById<TextView>(R.id.tvLibrary)
            }
            3 -> {
                view.findViewById<TextView>(R.id.tvMine)
            }
            else -> {
                view.findViewById(R.id.tvCommunity)
            }
        }
        // Undoes the bold applied by zoom when that tab was selected under the flag.
        textView.paint.isFakeBoldText = false
        textView.setTextColor(ContextCompat.getColor(context, R.color.bb_999999))
    }

    /**
     * Does nothing when position equals currentPos.
     */
    private fun zoomAnima(position: Int) {
        if (position != currentPos) {
            // The flag picks the target. With the flag on, the newly selected tab is zoomed; with
            // it off, the tab being left is. For example, going from currentPos 0 to position 1
            // zooms ivMall and tvMall with the flag on, but ivCommunity and tvCommunity with it
            // off.
            when (if (activityFlag) position else currentPos) {
                0 -> {
                    zoom(
                        view.findViewById(R.id.ivCommunity),
                        view.findViewById(R.id.tvCommunity)
                    )
                }
                1 -> {
                    zoom(view.findViewById(R.id.ivMall), view.findViewById(R.id.tvMall))
                }
                2 -> {
                    zoom(
                        view.findViewById(R.id.ivMessage),
                        view.findViewById(R.id.tvLibrary)
                    )
                }
                3 -> {
                    zoom(view.findViewById(R.id.ivMine), view.findViewById(R.id.tvMine))
                }
            }
        }
    }

    /**
     * With the flag on, the image scales from 0.6 to 1.0 over 300 ms with an anticipate-overshoot
     * interpolator, and the label turns bb_4f22b1 and bold. With it off, the image scales from 1.1
     * to 1.0 over 600 ms with the default interpolator, and the label turns bb_999999.
     */
    private fun zoom(image: ImageView, text: TextView) {
        val aniTime: Long
        val aniScale: Float
        if (activityFlag) {
            aniScale = 0.6f
            aniTime = 300L
        } else {
            aniScale = 1.1f
            aniTime = 600L
        }
        if (activityFlag) {
            text.setTextColor(ContextCompat.getColor(context, R.color.bb_4f22b1))
            text.paint.isFakeBoldText = true
        } else {
            text.setTextColor(ContextCompat.getColor(context, R.color.bb_999999))
        }
        val animatorY = ObjectAnimator.ofFloat(
            image, "scaleY", aniScale, 1.0f
        )
        val animatorX = ObjectAnimator.ofFloat(
            image, "scaleX", aniScale, 1.0f
        )
        if (activityFlag) {
            animatorY.interpolator = AnticipateOvershootInterpolator()
            animatorX.interpolator = AnticipateOvershootInterpolator()
        }
        // The label always scales from 1.1 to 1.0 in both schemes.
        val textY = ObjectAnimator.ofFloat(
            text, "scaleY", 1.1f, 1.0f
        )
        val textX = ObjectAnimator.ofFloat(
            text, "scaleX", 1.1f, 1.0f
        )
        val animatorSet = AnimatorSet()
        // All four animators run together, and the duration set on the set applies to each of
        // them.
        animatorSet.playTogether(animatorY, animatorX, textY, textX)
        animatorSet.duration = aniTime
        animatorSet.start()
    }

    /**
     * Wraps a click-tracking call between instrumentation enter and exit; no tab selection happens
     * here.
     */
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }


}
