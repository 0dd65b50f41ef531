/*
 * Checks the offsets SpacingItemDecoration gives items in a vertical grid, a horizontal list, a
 * grid with a full-width header, and a vertical list with a divider. Each case lays out a real
 * RecyclerView of fixed-size cells and then reads each item's left, top, right and bottom
 * decoration sizes back from the layout manager.
 */
package com.quavedex.baseui

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baseui.recyclerview.decoration.SpacingItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpacingItemDecorationTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Adapter of plain 100 x 100 views that binds nothing; only the item count and the cell size
     * affect the layout.
     */
    private class Cells(val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(100, 100)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    /**
     * Measures and lays out at 1080 x 2000 so the layout manager places children and asks the
     * decoration for their offsets; without the layout, findViewByPosition would return null.
     */
    private fun laidOut(lm: RecyclerView.LayoutManager, count: Int, decoration: RecyclerView.ItemDecoration): RecyclerView {
        val rv = RecyclerView(activity)
        rv.layoutManager = lm
        rv.adapter = Cells(count)
        rv.addItemDecoration(decoration)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        return rv
    }

    /** left, top, right, bottom offsets of the item at [position] */
    private fun offsets(rv: RecyclerView, position: Int): List<Int> {
        val lm = rv.layoutManager!!
        val child = lm.findViewByPosition(position)!!
        // These sizes are the insets the decoration set during layout, read back for one child.
        return listOf(lm.getLeftDecorationWidth(child), lm.getTopDecorationHeight(child), lm.getRightDecorationWidth(child), lm.getBottomDecorationHeight(child))
    }

    // J-MALL-06: the brand grid (3 columns, 16 px between rows, edge factor 0.75) keeps 32 px between rows, 12 px at the ends
    @Test
    fun gridRowsGetSpacingAndScaledEdges() {
        // With 6 items in 3 columns, positions 0 to 2 form the first row and 3 to 5 the last. The
        // edge spacing is 16 × 0.75 = 12, which goes on the top of the first row and the bottom of
        // the last row. Between the rows each side keeps the full 16. Horizontal spacing is 0, so
        // left and right stay 0.
        val rv = laidOut(GridLayoutManager(activity, 3), 6, SpacingItemDecoration(0, 16).apply { edgeSpacingFactory = 0.75f })
        assertEquals(listOf(0, 12, 0, 16), offsets(rv, 0))
        assertEquals(listOf(0, 12, 0, 16), offsets(rv, 2))
        assertEquals(listOf(0, 16, 0, 12), offsets(rv, 4))
    }

    // the share sheet's action row: 16 px each side between actions, 1.5x at both ends, none above/below
    @Test
    fun horizontalRowScalesOnlyItsEnds() {
        // 16 × 1.5 = 24 at the outer side of the first and last items only; inner sides keep 16,
        // so neighbours sit 32 px apart.
        val rv = laidOut(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false), 3, SpacingItemDecoration(16, 0).apply { setEdgeSpacingFactory(1.5f) })
        assertEquals(listOf(24, 0, 16, 0), offsets(rv, 0))
        assertEquals(listOf(16, 0, 16, 0), offsets(rv, 1))
        assertEquals(listOf(16, 0, 24, 0), offsets(rv, 2))
    }

    // J-COM-02: the discover feed's header is left out; edge factor 0 keeps the outer sides flush
    @Test
    fun headersGetNoSpacingAndDividerAddsItsHeight() {
        // Position 0 spans both columns as a header; positions 1 and 2 form the first content row
        // and 3 and 4 the next.
        val grid = laidOut(GridLayoutManager(activity, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (position == 0) 2 else 1
            }
        }, 5, SpacingItemDecoration(3).apply { headerCount = 1; edgeSpacingFactory = 0f })
        // The single argument sets both directions: the offsets below are 3 px horizontally and
        // vertically. Items beside each other get 3 each, 6 px in all between columns. With an
        // edge factor of 0, the outer sides and the top of the first content row get nothing.
        assertEquals(listOf(0, 0, 0, 0), offsets(grid, 0))
        assertEquals(listOf(0, 0, 3, 3), offsets(grid, 1))
        assertEquals(listOf(3, 0, 0, 3), offsets(grid, 2))
        assertEquals(listOf(0, 3, 3, 0), offsets(grid, 3))

        // J-CMT-06: the @-user list's divider adds its height under every item but the last
        val list = laidOut(LinearLayoutManager(activity), 3, SpacingItemDecoration(0).apply {
            setDivider(android.graphics.drawable.ColorDrawable(0xffe9e9e9.toInt()))
            setDividerHeight(2)
        })
        assertEquals(listOf(0, 0, 0, 2), offsets(list, 0))
        assertEquals(listOf(0, 0, 0, 0), offsets(list, 2))
    }
}
