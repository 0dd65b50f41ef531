/*
 * Gives items of a linear RecyclerView a trailing gap on the right (horizontal) or bottom
 * (otherwise); with includeEdge the first item also gets a leading gap, and without it the last
 * item's trailing gap is removed.
 */
package com.quavedex.baseui.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性布局item之间的偏移
 * @param orientation 布局的方向
 * @param offset 偏移的距离
 * @param includeEdge 是否包含距离布局边界的偏移
 */
class LinearItemDecoration(
    private val orientation: Int,
    private val offset: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Any orientation other than RecyclerView.HORIZONTAL is handled as vertical.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // 垂直方向RecycleView的ChildView宽度相同，所以不需要设置水平左右偏移
        if (orientation == RecyclerView.HORIZONTAL) outRect.right = offset else outRect.bottom = offset

        // 包括布局的边界也需要设置偏移
        if (includeEdge) {
            // 水平方向RecycleView的ChildView高度相同，所以不需要设置垂直上下偏移
            if (orientation == RecyclerView.HORIZONTAL) outRect.left = if (position == 0) offset else 0 else outRect.top = if (position == 0) offset else 0
        }

        // 可见item列表索引从0开始，排除最后一个item的偏移
        if (position == (parent.adapter?.itemCount ?: 0) - 1 && !includeEdge) {
            // Example: with 5 items and includeEdge false, position 4 gets zero here, so no gap
            // follows the last item.
            if (orientation == RecyclerView.HORIZONTAL) outRect.right = 0 else outRect.bottom = 0
        }

    }
}
