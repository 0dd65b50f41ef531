/*
 * Extensions that give a RecyclerView a vertical or horizontal linear layout, and smooth-scroll it
 * to a position.
 */
package com.quavedex.baseutils.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerViewExt
 * @Description: 对 RecyclerView 的一些扩展封装
 */

//region 与 LayoutManager 相关的扩展

/** 修改为垂直列表布局 */
fun RecyclerView.asVertical() {
    val linearLayout = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    layoutManager = linearLayout
}

/** 修改为水平列表布局 */
fun RecyclerView.asHorizontal() {
    val linearLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    layoutManager = linearLayout
}

//endregion

/** 平滑滚动到指定位置，首个可见条目的三分之二高度超过列表高度时先回到顶部 */
fun RecyclerView.scrollToSmooth(pos: Int) {
    // Requires a LinearLayoutManager to be set already, for example by asVertical or asHorizontal,
    // or the cast fails; with no visible first item nothing scrolls.
    val manager = layoutManager as LinearLayoutManager
    val firstView = manager.findViewByPosition(manager.findFirstVisibleItemPosition())
    firstView?.run {
        // Integer math: a 300-pixel first item gives 300 / 3 * 2 = 200, so a list under 200 pixels
        // tall first jumps to item 0 offset by 200.
        val halfHeight = measuredHeight / 3 * 2
        if (halfHeight > this@scrollToSmooth.measuredHeight) {
            manager.scrollToPositionWithOffset(0, halfHeight)
        }
        manager.smoothScrollToPosition(this@scrollToSmooth, RecyclerView.State(), pos)
    }
}
