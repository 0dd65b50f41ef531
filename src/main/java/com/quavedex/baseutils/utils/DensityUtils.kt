/*
 * Converts between dp, sp and px and reports screen and status bar sizes; metrics is read again on
 * every call, so results follow the app's current display metrics.
 */
package com.quavedex.baseutils.utils

import android.content.res.Resources
import android.util.TypedValue
import com.quavedex.baseutils.BaseUtils

/**
 * 屏幕尺寸与单位换算，按应用的显示参数计算
 */
object DensityUtils {

    private val metrics get() = BaseUtils.application.resources.displayMetrics

    /**
     * toInt truncates: 3dp at density 1.5 is 4.5 and gives 4.
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics).toInt()

    @JvmStatic
    fun dp2px(dpValue: Int): Int = dp2px(dpValue.toFloat())

    @JvmStatic
    fun px2dp(pxValue: Int): Float = pxValue / metrics.density

    @JvmStatic
    fun sp2px(spValue: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics)

    @JvmStatic
    fun getScreenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = metrics.heightPixels

    /** 状态栏高度(px)，系统未定义时为0 */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        // The platform dimen lives in the system resources; an id of 0 means it is not defined.
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
