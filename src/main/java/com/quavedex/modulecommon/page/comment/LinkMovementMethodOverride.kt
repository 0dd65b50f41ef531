/*
 * A touch listener for a TextView that finds the ClickableSpan under the finger and fires it when
 * the finger is lifted.
 */
package com.quavedex.modulecommon.page.comment

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class LinkMovementMethodOverride : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val widget = v as TextView
        val text = widget.text
        if (text is Spanned) {
            val action = event.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                var x = event.x.toInt()
                var y = event.y.toInt()
                // Touch coordinates are relative to the view, so padding is removed and scroll is
                // added to get layout coordinates. A tap at x 50 with 16 left padding and no
                // scroll checks x 34.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val link = text.getSpans(off, off, ClickableSpan::class.java)
                if (link.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget)
                    }
                    // Returning true on DOWN as well makes the following UP reach this listener.
                    // Only the first span at the offset fires.
                    return true
                }
            }
        }
        // Returning false leaves touches outside spans and all other actions to the TextView's
        // normal handling.
        return false
    }
}
