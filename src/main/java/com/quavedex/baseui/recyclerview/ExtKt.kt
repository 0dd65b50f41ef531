package com.quavedex.baseui.recyclerview

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 设置偏移右边或底部
 * @param bottom 垂直方向设置底部
 * @param right 水平角度设置右边
 */
fun Rect.setBottomWithOrientation(bottom: Number, right: Number, isVertical: Boolean) {
    // Only one edge is written and the other three keep their values; these four helpers share
    // this rule.
    if (isVertical) this.bottom = bottom.toInt() else this.right = right.toInt()
}

/**
 * 设置偏移右边或底部
 * @param right 垂直方向设置右边
 * @param bottom 水平角度设置底部
 */
fun Rect.setRightWithOrientation(right: Number, bottom: Number, isVertical: Boolean) {
    if (isVertical) this.right = right.toInt() else this.bottom = bottom.toInt()
}

/**
 * 设置偏移左边或顶部
 * @param left 垂直方向设置左边
 * @param top 水平角度设置顶部
 */
fun Rect.setLeftWithOrientation(left: Number, top: Number, isVertical: Boolean) {
    if (isVertical) this.left = left.toInt() else this.top = top.toInt()
}

/**
 * 设置偏移顶部或左边
 * @param top 垂直方向设置顶部
 * @param left 水平角度设置左边
 */
fun Rect.setTopWithOrientation(top: Number, left: Number, isVertical: Boolean) {
    if (isVertical) this.top = top.toInt() else this.left = left.toInt()
}


/**
 * 寻找可见item的范围，包括first和last
 */
inline fun RecyclerView.LayoutManager.findVisibleItemRange(): Pair<Int, Int> {
    return when (this) {
        is LinearLayoutManager -> {
            findFirstVisibleItemPosition() to findLastVisibleItemPosition()
        }
        is StaggeredGridLayoutManager -> {
            // One slot per span, which the find calls below fill with that span's position.
            val first = IntArray(spanCount) { 0 }
            val last = IntArray(spanCount) { 0 }
            findFirstVisibleItemPositions(first)
            findLastVisibleItemPositions(last)
            // The start takes the smallest per-span value and the end the largest, e.g. first [3, 4]
            // and last [7, 9] give 3 to 9.
            first.minOrNull()!! to last.maxOrNull()!!
        }
        else -> {
            // Only linear managers (GridLayoutManager included, as a subclass) and staggered
            // managers are handled; any other manager throws.
            throw RuntimeException("不支持")
        }
    }
}
