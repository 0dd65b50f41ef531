/*
 * Reports each visible page's previous and current distance from center, keyed by adapter
 * position, to a listener.
 */
package com.quavedex.baseui.viewpage.transformer

import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScalePageTransformer(val viewPager: ViewPager2, val block: OnTransformPageListener) : ViewPager2.PageTransformer {
    private val mLastMap = HashMap<Int,Float>()

    override fun transformPage(page: View, position: Float) {
        // Pages one full width or more away are ignored. The first in-range call for a position
        // only records its distance, and the map is never cleared, so a page that returns is
        // compared with its last stored value.
        if (position <= -1f || position >= 1f) return
        val curPos = (viewPager[0] as RecyclerView).getChildAdapterPosition(page)
        val current = abs(position)
        if (!mLastMap.containsKey(curPos)) {
            mLastMap[curPos] = current
            return
        }

        val lastV = mLastMap[curPos] ?: return
        block.update(curPos,lastV,current)
        mLastMap[curPos] = current

    }

    interface OnTransformPageListener{
        fun update(position: Int,lastV: Float,currentV: Float)
    }
}
