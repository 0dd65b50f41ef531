package com.quavedex.module_library.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration

/**
 * Sets the layout manager of this view to a [GridLayoutManager] with [spanCount] and adds
 * [SpacingItemDecoration] for [horizontalSpace] and [verticalSpace].
 */
fun RecyclerView.asGrid(spanCount: Int, horizontalSpace: Int = 0, verticalSpace: Int = horizontalSpace) {
    layoutManager = GridLayoutManager(context, spanCount)
    // Halves are passed, truncated toward zero. For example, a space of 5 becomes 2, so odd values
    // lose a pixel.
    addItemDecoration(SpacingItemDecoration((horizontalSpace / 2f).toInt(), (verticalSpace / 2f).toInt()).apply {
        setEdgeSpacingFactory(0f)
    })
}
