package com.quavedex.baiping.widgets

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
import com.quavedex.baiping.R
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.baseutils.ext.throttleFirstClick

class MainTabViewBottom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var currentPos = 0
    lateinit var view: View
    private var onCommunityClick: ((id: Int) -> Unit)? = null
    private var onCommunityOneClick: ((id: Int) -> Unit)? = null
    private var onLibraryClick: ((id: Int) -> Unit)? = null
    private var onServiceOneClick: ((id: Int) -> Unit)? = null
    private var onPublishClick: ((id: Int) -> Unit)? = null
    private var onPublishOneClick: ((id: Int) -> Unit)? = null
    private var onMallClick: ((id: Int) -> Unit)? = null
    private var onMallOneClick: ((id: Int) -> Unit)? = null
    private var onMineClick: ((id: Int) -> Boolean)? = null
    private var onMineOneClick: ((id: Int) -> Unit)? = null
    private var activityFlag = false //活动
    fun setActivityFlag(flag: Boolean) {
        this.activityFlag = flag
        initSpecView()
        setActiveBottomImage(currentPos)
    }

    private fun initSpecView() {
        if (activityFlag) {
            val layoutParamsCommunity = view.findViewById<View>(R.id.ivCommunity).layoutParams

            layoutParamsCommunity.height = context.dp2px(27f)
            layoutParamsCommunity.width = context.dp2px(27f)

            val layoutParamsMall = view.findViewById<View>(R.id.ivMall).layoutParams
            layoutParamsMall.height = context.dp2px(27f)
            layoutParamsMall.width = context.dp2px(27f)

            val layoutParamsMessage = view.findViewById<View>(R.id.ivMessage).layoutParams
            layoutParamsMessage.height = context.dp2px(27f)
            layoutParamsMessage.width = context.dp2px(27f)

            val layoutParamsMine = view.findViewById<View>(R.id.ivMine).layoutParams
            layoutParamsMine.height = context.dp2px(27f)
            layoutParamsMine.width = context.dp2px(27f)

            view.requestLayout()

        } else {
            val layoutParamsCommunity = view.findViewById<View>(R.id.ivCommunity).layoutParams
            layoutParamsCommunity.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParamsCommunity.width = ViewGroup.LayoutParams.WRAP_CONTENT

            val layoutParamsMall = view.findViewById<View>(R.id.ivMall).layoutParams
            layoutParamsMall.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParamsMall.width = ViewGroup.LayoutParams.WRAP_CONTENT

            val layoutParamsMessage = view.findViewById<View>(R.id.ivMessage).layoutParams
            layoutParamsMessage.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParamsMessage.width = ViewGroup.LayoutParams.WRAP_CONTENT

            val layoutParamsMine = view.findViewById<View>(R.id.ivMine).layoutParams
            layoutParamsMine.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParamsMine.width = ViewGroup.LayoutParams.WRAP_CONTENT

            view.requestLayout()
        }
    }

    private fun setActiveBottomImage(activePosition: Int) {
        var imageCommunity = R.drawable.icon_community
        var imageMall = R.drawable.icon_mall_default
        var imageMessage = R.drawable.icon_message_gray
        var imageMine = R.drawable.icon_mine
        if (activityFlag) {
            imageCommunity = R.drawable.icon_community_double_eleven
            imageMall = R.drawable.icon_mall_double_eleven
            imageMessage = R.drawable.icon_message_gray
            imageMine = R.drawable.icon_mine_double_eleven
        }
        if (activePosition == 0) {
            if (activityFlag) {
                imageCommunity = R.drawable.icon_community_select_double_eleven
                view.findViewById<ImageView>(R.id.ivPublish)
                    .setImageResource(R.drawable.icon_publish_double_eleven)
            } else {
                imageCommunity = R.drawable.icon_community_select
                view.findViewById<ImageView>(R.id.ivPublish)
                    .setImageResource(R.drawable.main_icon_publish)
            }
        } else if (activePosition == 1) {
            if (activityFlag) {
                imageMall = R.drawable.icon_mall_selected_double_eleven
                view.findViewById<ImageView>(R.id.ivPublish)
                    .setImageResource(R.drawable.icon_publish_double_eleven)
            } else {
                imageMall = R.drawable.icon_mall_selected
                view.findViewById<ImageView>(R.id.ivPublish)
                    .setImageResource(R.drawable.main_icon_publish)
            }
        } else if (activePosition == 2) {
            if (activityFlag) {
                imageMessage = R.drawable.icon_library_selected_double_eleven
                view.findViewById<ImageView>(R.id.ivPublish)
                    .setImageResource(R.drawable.icon_publish_double_eleven)
            } else {
                imageMessage = R.drawable.icon_message
                view.findViewById<ImageView>(R.id.ivPublish)
                    .setImageResource(R.drawable.main_icon_publish)
            }
        } else if (activePosition == 3) {
            if (activityFlag) {
                imageMine = R.drawable.icon_mine_select_double_eleven
                view.findViewById<ImageView>(R.id.ivPublish)
                    .setImageResource(R.drawable.icon_publish_double_eleven)
            } else {
                imageMine = R.drawable.icon_mine_select
                view.findViewById<ImageView>(R.id.ivPublish)
                    .setImageResource(R.drawable.main_icon_publish)
            }
        }

        setBottomImage(imageCommunity, imageMall, imageMessage, imageMine)
    }

    init {
        view = View.inflate(context, R.layout.main_bottom_tab_layout, this)
        view.findViewById<ConstraintLayout>(R.id.llCommunity)
            .throttleFirstClick {
                community(true)
            }
        view.findViewById<ConstraintLayout>(R.id.llLibrary).throttleFirstClick {
            library(true)
        }
        view.findViewById<ConstraintLayout>(R.id.llMessage).throttleFirstClick {
            mall(true)
        }
        view.findViewById<ConstraintLayout>(R.id.llMine).throttleFirstClick {
            mine(true)
        }
        view.findViewById<ImageView>(R.id.ivPublish).throttleFirstClick {
            onPublishClick?.invoke(-1)
        }
    }

    /**
     * 我的
     */
    private fun mine(longClickFlag: Boolean) {
        // 仅当回调存在且返回 true 时才切换
        if (onMineClick?.invoke(3) != true) return

        setActiveBottomImage(3)

        if (currentPos != 3) {
            animationIsShow(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
            findViewById<LottieAnimationView>(R.id.animationMine).playAnimation()
            zoomAnima(3)

            val iconMine = view.findViewById<ImageView>(R.id.ivMine)
            val tvMine = view.findViewById<TextView>(R.id.tvMine)
            magnifyAnima(iconMine, tvMine)

        } else if (longClickFlag) {
            onMineOneClick?.invoke(3)
        }
        currentPos = 3
    }

    /**
     * 商城
     */
    private fun mall(longClickFlag: Boolean) {
        onMallClick?.invoke(1)

        setActiveBottomImage(1)

        if (currentPos != 1) {
            animationIsShow(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
            findViewById<LottieAnimationView>(R.id.animationMall).playAnimation()
            zoomAnima(1)

            val iconMall = view.findViewById<ImageView>(R.id.ivMall)
            val tvMall = view.findViewById<TextView>(R.id.tvMall)
            magnifyAnima(iconMall, tvMall)

        } else if (longClickFlag) {
            onMallOneClick?.invoke(1)
        }
        currentPos = 1
    }

    /**
     * 服务
     */
    private fun library(longClickFlag: Boolean) {
        onLibraryClick?.invoke(2)

        setActiveBottomImage(2)

        if (currentPos != 2) {
            animationIsShow(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE)

            val iconMessage = view.findViewById<ImageView>(R.id.ivMessage)
            val tvService = view.findViewById<TextView>(R.id.tvLibrary)
            magnifyAnima(iconMessage, tvService)

        } else if (longClickFlag) {
            onServiceOneClick?.invoke(2)
        }
        currentPos = 2
    }

    /**
     * 首页
     */
    fun community(isShow: Boolean) {
        onCommunityClick?.invoke(0)

        setActiveBottomImage(0)
        if (currentPos != 0) {
            zoomAnima(0)
            animationIsShow(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            findViewById<LottieAnimationView>(R.id.animationCommunity).playAnimation()
            val iconCommunity = view.findViewById<ImageView>(R.id.ivCommunity)
            val tvCommunity = view.findViewById<TextView>(R.id.tvCommunity)
            magnifyAnima(iconCommunity, tvCommunity)

        } else if (isShow) {
            onCommunityOneClick?.invoke(0)
        }
        currentPos = 0
    }

    private fun setBottomImage(
        image0: Int,
        image1: Int,
        image2: Int,
        image3: Int
    ) {
        view.findViewById<ImageView>(R.id.ivCommunity).setImageResource(image0) //首页
        view.findViewById<ImageView>(R.id.ivMall).setImageResource(image1) //商城
        view.findViewById<ImageView>(R.id.ivMessage).setImageResource(image2) //服务
        view.findViewById<ImageView>(R.id.ivMine).setImageResource(image3) //我的
    }

    /**
     * 显示未读数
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
     * 跳转页面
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

    /**
     * 图片与动画互相切换
     *
     */
    private fun animationIsShow(
        community: Int,
        library: Int,
        mall: Int,
        mine: Int,
        communityAnim: Int,
        libraryAnim: Int,
        mallAnim: Int,
        mineAnim: Int
    ) {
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
            findViewById<ImageView>(R.id.ivCommunity).visibility = community
            findViewById<ImageView>(R.id.ivMall).visibility = mall
            findViewById<ImageView>(R.id.ivMine).visibility = mine

            findViewById<LottieAnimationView>(R.id.animationCommunity).visibility =
                communityAnim
            findViewById<LottieAnimationView>(R.id.animationMall).visibility =
                mallAnim
            findViewById<LottieAnimationView>(R.id.animationMine).visibility = mineAnim
        }

    }

    /**
     * 首页
     */
    fun onCommunityClick(onCommunityClick: (id: Int) -> Unit): MainTabViewBottom {
        this.onCommunityClick = onCommunityClick
        return this
    }

    fun onCommunityOneClick(onCommunityOneClick: (id: Int) -> Unit): MainTabViewBottom {
        this.onCommunityOneClick = onCommunityOneClick
        return this
    }

    /**
     * 服务
     */
    fun onLibraryClick(onLibraryClick: (id: Int) -> Unit): MainTabViewBottom {
        this.onLibraryClick = onLibraryClick
        return this
    }

    fun onLibraryOneClick(onServiceOneClick: (id: Int) -> Unit): MainTabViewBottom {
        this.onServiceOneClick = onServiceOneClick
        return this
    }

    fun onPublishClick(onPublishClick: (id: Int) -> Unit): MainTabViewBottom {
        this.onPublishClick = onPublishClick
        return this
    }

    fun onPublishOneClick(onPublishOneClick: (id: Int) -> Unit): MainTabViewBottom {
        this.onPublishOneClick = onPublishOneClick
        return this
    }

    /**
     * 商城
     */
    fun onMallClick(onMallClick: (id: Int) -> Unit): MainTabViewBottom {
        this.onMallClick = onMallClick
        return this
    }

    fun onMallOneClick(onMallOneClick: (id: Int) -> Unit): MainTabViewBottom {
        this.onMallOneClick = onMallOneClick
        return this
    }

    /**
     * 我的
     */
    fun onMineClick(onMineClick: (id: Int) -> Boolean): MainTabViewBottom {
        this.onMineClick = onMineClick
        return this
    }

    fun onMineOneClick(onMineOneClick: (id: Int) -> Unit): MainTabViewBottom {
        this.onMineOneClick = onMineOneClick
        return this
    }

    /**
     *  设置选中文字颜色
     */
    private fun magnifyAnima(image: ImageView, text: TextView) {
        //双11活动文字显示选中
        if (activityFlag) {
            text.setTextColor(ContextCompat.getColor(context, R.color.bb_4f22b1))
            setCurrentPosText()
            return
        }

        text.setTextColor(ContextCompat.getColor(context, R.color.bb_333333))
    }

    private fun setCurrentPosText() {
        val textView: TextView = when (currentPos) {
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
                view.findViewById<TextView>(R.id.tvCommunity)
            }
        }
        textView.paint.isFakeBoldText = false
        textView.setTextColor(ContextCompat.getColor(context, R.color.bb_999999))
    }

    /**
     * 缩放动画效果
     */
    private fun zoomAnima(position: Int) {
        if (position != currentPos) {
            val thisCurrentPos = if (activityFlag) {
                position
            } else {
                currentPos
            }

            when (thisCurrentPos) {
                0 -> {
                    val image = view.findViewById<ImageView>(R.id.ivCommunity)
                    val tvCommunity = view.findViewById<TextView>(R.id.tvCommunity)
                    zoom(image, tvCommunity)
                }
                1 -> {
                    val image = view.findViewById<ImageView>(R.id.ivMall)
                    val tvMall = view.findViewById<TextView>(R.id.tvMall)
                    zoom(image, tvMall)
                }
                2 -> {
                    val image = view.findViewById<ImageView>(R.id.ivMessage)
                    val tvService = view.findViewById<TextView>(R.id.tvLibrary)
                    zoom(image, tvService)
                }
                3 -> {
                    val image = view.findViewById<ImageView>(R.id.ivMine)
                    val tvMine = view.findViewById<TextView>(R.id.tvMine)
                    zoom(image, tvMine)
                }
            }
        }
    }

    private fun zoom(image: ImageView, text: TextView) {
        val scale: Float
        val upDuration: Long
        if (activityFlag) {
            scale = 0.6f
            upDuration = 300
        } else {
            scale = 1.1f
            upDuration = 600
        }

        if (activityFlag) {
            text.setTextColor(ContextCompat.getColor(context, R.color.bb_4f22b1))
            text.paint.isFakeBoldText = true
        } else {
            text.setTextColor(ContextCompat.getColor(context, R.color.bb_999999))
        }

        //bottom缩放
        val imageScaleY = ObjectAnimator.ofFloat(image, "scaleY", scale, 1.0f)
        val imageScaleX = ObjectAnimator.ofFloat(image, "scaleX", scale, 1.0f)

        if (activityFlag) {
            imageScaleY.interpolator = AnticipateOvershootInterpolator()
            imageScaleX.interpolator = AnticipateOvershootInterpolator()
        }

        //文字缩放
        val textScaleY = ObjectAnimator.ofFloat(text, "scaleY", 1.1f, 1.0f)
        val textScaleX = ObjectAnimator.ofFloat(text, "scaleX", 1.1f, 1.0f)

        val animatorSet = AnimatorSet()
        //同时执行动画
        animatorSet.playTogether(imageScaleY, imageScaleX, textScaleY, textScaleX)
        animatorSet.duration = upDuration
        animatorSet.start()
    }

    override fun onClick(v: View) {
    }
}
