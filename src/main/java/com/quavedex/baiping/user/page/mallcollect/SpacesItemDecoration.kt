/*
 * Reserves dividerHeight pixels below every row except the adapter's last in getItemOffsets, then
 * paints a rectangle into that gap in onDraw, inset from the list's padding by the margins.
 * setParam should run before layout, since the offsets read its height.
 */
package com.quavedex.baiping.user.page.mallcollect

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line under each row but the last: setParam(colour resource, line height in px,
 * left and right insets in dp).
 */
class SpacesItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * In pixels and used unscaled; 1 until setParam runs.
     */
    private var dividerHeight = 1
    private var marginLeft = 0f
    private var marginRight = 0f

    fun setParam(colorRes: Int, height: Int, left: Float, right: Float) {
        paint.color = ContextCompat.getColor(context, colorRes)
        dividerHeight = height
        val density = context.resources.displayMetrics.density
        // Margins arrive in dp: at density 3, a left of 15 becomes 45 px.
        marginLeft = left * density
        marginRight = right * density
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Only positions 0 to count-2 get a gap: with 5 items, position 4 gets 0, and so does a
        // view with no adapter position (-1).
        outRect.set(0, 0, 0, if (position in 0 until count - 1) dividerHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        val left = parent.paddingLeft + marginLeft
        val right = parent.width - parent.paddingRight - marginRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // This is the rule from getItemOffsets, so a line is drawn only where space was
            // reserved.
            if (position < 0 || position >= count - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }
}
