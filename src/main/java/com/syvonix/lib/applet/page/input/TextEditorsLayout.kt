/*
 * Holds the page's editor views in a frame. With supportEmbedded set, any visibility request keeps
 * the frame visible but fully transparent; otherwise the requested visibility applies with full
 * opacity.
 */
package com.syvonix.lib.applet.page.input

import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.page.PageCore

internal class TextEditorsLayout(val pageCore: PageCore) : FrameLayout(pageCore.context) {

    var supportEmbedded = false

    override fun setVisibility(visibility: Int) {
        if (supportEmbedded) {
            super.setVisibility(View.VISIBLE)
            alpha = 0f
        } else {
            super.setVisibility(visibility)
            if (alpha != 1f) {
                alpha = 1f
            }
        }
    }
}
