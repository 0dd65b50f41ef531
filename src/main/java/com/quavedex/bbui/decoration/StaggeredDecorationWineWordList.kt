package com.quavedex.bbui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for the two-column moment (wine word) cards: 12 dp to the screen edges, 8 dp between
 * the columns (4 dp on each inner side) and 8 dp under each card.
 */
class StaggeredDecorationWineWordList : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = parent.resources.displayMetrics.density
        val edge = (12 * density).toInt()
        val half = (4 * density).toInt()
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        if (lp.isFullSpan) return
        if (lp.spanIndex % 2 == 0) {
            outRect.left = edge
            outRect.right = half
        } else {
            outRect.left = half
            outRect.right = edge
        }
        outRect.bottom = 2 * half
    }
}
