/*
 * Manages a confirm bar that sits above the keyboard, and adds it at the bottom of the given
 * FrameLayout when the controller is built. The bar's callback reports the height of a bottom tab
 * bar and forwards confirm taps to PageCore.confirmInput. show makes the container visible and
 * passes the keyboard height to the bar, while hide sets it to GONE and tells the bar the keyboard
 * has gone. Height queries give the bar's measured height only while the container is visible.
 */
package com.syvonix.lib.applet.page.input

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.extensions.ui.dp2px
import com.syvonix.lib.applet.page.PageCore

internal class ConfirmBarController(pageCore: PageCore, private val textAreaConfirmBarLayout: FrameLayout) : ConfirmBar {

    private val context: Context by lazy { textAreaConfirmBarLayout.context }

    private val textAreaConfirmBar: ConfirmBarView by lazy { ConfirmBarView(context) }

    init {
        textAreaConfirmBar.callback = ConfirmBarCallback(pageCore)
        textAreaConfirmBarLayout.addView(textAreaConfirmBar, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).also { it.gravity = Gravity.BOTTOM })
    }

    private class ConfirmBarCallback(private val pageCore: PageCore): ConfirmBarView.ConfirmCallback {

        override fun getBarHeight(): Int {
            val page = pageCore.page
            val realTabBarHeight = page.realTabBarHeight
            // 仅底部 TabBar 需要计入高度
            if (realTabBarHeight > 0 && !page.appConfig.isTopTabBar) {
                return realTabBarHeight
            }
            return 0
        }

        override fun onConfirm() {
            pageCore.confirmInput()
        }

    }

    override fun getConfirmBarHeight(): Int {
        return if (textAreaConfirmBarLayout.visibility == View.VISIBLE) {
            textAreaConfirmBar.height
        } else {
            0
        }
    }

    override fun getTotalHeight(): Int {
        val height = getConfirmBarHeight()
        return if (height > 0) {
            height
        } else {
            // Falls back to 49dp when the container is hidden or the bar has not been laid out yet
            // (height 0), so callers still get a nonzero estimate.
            context.dp2px(49)
        }
    }

    override fun show(height: Int) {
        textAreaConfirmBarLayout.visibility = View.VISIBLE
        textAreaConfirmBar.setKeyboardHeight(height)
    }

    override fun hide() {
        textAreaConfirmBarLayout.visibility = View.GONE
        textAreaConfirmBar.onKeyboardHidden()
    }

    override fun getConfirmBar(): ConfirmBarView {
        return textAreaConfirmBar
    }

}
