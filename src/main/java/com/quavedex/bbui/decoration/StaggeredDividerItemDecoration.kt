/*
 * Sets spacing around items in a two-column staggered grid. Right-column items get half the
 * spacing on the left and full spacing plus distance on the right. Left-column items get the
 * mirror image, except for the first left item seen. Every item gets full spacing below.
 */
package com.quavedex.bbui.decoration

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * <pre>
 *      desc   : 瀑布流 Divider 切割线 ItemDecoration  dp
 *               interval 切割线距离
 *               distance 距离 left right 交错切割线距离扩大
 * </pre>
 */
class StaggeredDividerItemDecoration(
    private val context: Context,
    private val interval: Int,
    private val distance: Int,
    private var first: Boolean? = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Taking the span modulo 2 means span 2 counts as the left column and span 3 counts as the
        // right column.
        val spanIndex = layoutParams.spanIndex % 2
        // Only interval is converted from dp to pixels, so distance is added as raw pixels. For
        // example, 8dp at density 2 gives 16px, so a right item gets left 8 and right 16+distance.
        val mInterval = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            interval.toFloat(),
            context.resources.displayMetrics
        ).toInt()

        if (spanIndex == 1) {//右列 距離mInterval
            outRect.left = mInterval / 2
            outRect.right = mInterval + distance
        } else {//左列 距離mInterval 第0个上 不距离mInterval
            // first is instance state, so only the first left item offset by this decoration gets
            // no side spacing. It must not be null.
            if (first!!) {//首个左列 item
                first = false
            } else {
                // After the first left item, the item at adapter position 0 still gets no side
                // spacing on each later layout pass.
                if (itemPosition != 0) {
                    outRect.left = mInterval + distance
                    outRect.right = mInterval / 2
                }
            }
        }
        outRect.bottom = mInterval
    }

}
