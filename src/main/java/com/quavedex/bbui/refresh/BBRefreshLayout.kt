/*
 * Builds a refresh layout that installs its own header as the first child, choosing either a
 * Lottie view or the frame-animation header according to a shared flag.
 */
package com.quavedex.bbui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.quavedex.baseutils.ext.dp2px
import com.quavedex.bbui.R

class BBRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SmartRefreshLayout(context, attrs) {
    companion object {
        /**
         * Read only in init, so changing it affects layouts created afterwards, not existing ones.
         */
        var useLottie = false
    }

    init {
        if (useLottie) {
            //使用lottie动画做下拉刷新
            val view = LayoutInflater.from(context).inflate(R.layout.bb_ui_refresh_lottie_view, null) as LottieAnimationView
            addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dp2px(40f)))
        } else {
            //采用 逐帧动画做下拉刷新
            val view = BBRefreshHeaderView(context)
            addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dp2px(70f)))
            // Lets the 70 dp header be dragged to twice its height; the Lottie branch does not set
            // this.
            setHeaderMaxDragRate(2f)
        }
    }

}
