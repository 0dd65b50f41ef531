/*
 * Fades in a shade view's background and reveals a second view as a RecyclerView scrolls through
 * its first 35dp, using the absolute scroll offset on each scroll callback.
 */
package com.quavedex.baiping.community.page.communityqa.animator

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavedex.baseutils.utils.DensityUtils
import kotlin.math.roundToInt

class SlideShowListener(private var shadeView: View, private var showView: View) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val verticalScrollOffset = Math.abs(recyclerView.computeVerticalScrollOffset())
        val distance = DensityUtils.dp2px(35f)

        when (verticalScrollOffset) {
            0 -> {
                showView.visibility = View.GONE
                // mutate() gives this view its own drawable state, so changing alpha leaves other
                // views sharing the same background untouched.
                shadeView.background.mutate().alpha = 0
            }
            in 1..distance -> {
                // Integer division runs first: offset 17 with distance 35 gives 1700 / 35 = 48, so
                // scale is 0.48 and alpha is 122.
                val scale = (verticalScrollOffset * 100 / distance).toDouble().roundToInt() / 100.0
                shadeView.background.mutate().alpha = (scale * 255).toInt()
                showView.visibility = View.VISIBLE
            }
            else -> if (verticalScrollOffset > distance) {
                shadeView.background.mutate().alpha = 255
                showView.visibility = View.VISIBLE
            }
        }
    }
}
