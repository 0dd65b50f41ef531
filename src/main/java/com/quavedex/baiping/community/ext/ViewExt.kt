package com.quavedex.baiping.community.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration

/**
 * Odd spaces truncate: 5 gives 2 per side, so 4 between items.
 */
fun RecyclerView.asGrid(
    spanCount: Int,
    horizontalSpace: Int = 0,
    verticalSpace: Int = horizontalSpace
) {
    this.layoutManager = GridLayoutManager(context, spanCount)
    // Each side of an item gets half the gap, so neighbours add up to the full space
    val decoration = SpacingItemDecoration(
        (horizontalSpace / 2f).toInt(),
        (verticalSpace / 2f).toInt()
    )
    decoration.setEdgeSpacingFactory(0F)
    // Calling this again stacks another decoration on top of the existing one.
    this.addItemDecoration(decoration)
}
