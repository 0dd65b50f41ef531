/*
 * A confirm bar that sits above the soft keyboard and holds a single completion button. Tapping
 * the button calls the callback's onConfirm and then hides the keyboard. As a KeyboardListener,
 * the bar is repositioned on each keyboard height update. Each update also re-picks a light or
 * dark background. The callback is cleared on detach.
 */
package com.syvonix.lib.applet.page.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.AppletRuntime
import com.syvonix.lib.applet.page.components.keyboard.KeyboardListener
import com.syvonix.lib.applet.utils.KeyboardUtils2
import com.syvonix.lib.applet.utils.ThemeUtils

class ConfirmBarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), KeyboardListener {

    var callback: ConfirmCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.fin_applet_text_area_confirm_bar, this)
        findViewById<TextView>(R.id.tvComplete).setOnClickListener {
            // The host is notified before the keyboard is hidden.
            callback?.onConfirm()
            KeyboardUtils2.hideSoftInput(context)
        }
    }

    /**
     * Intentionally empty; the bar keeps its last margin when the keyboard hides.
     */
    override fun onKeyboardHidden() {
    }

    override fun setKeyboardHeight(keyboardHeight: Int) {
        val uiConfig = AppletRuntime.getSdkConfig().uiConfig
        val isDarkMode = ThemeUtils.getSystemTheme(context) == "dark"
        // The dark background is used only when the SDK UI config opts in and the system theme is
        // dark. A null uiConfig always gives the light one.
        if (uiConfig?.isAutoAdaptDarkMode == true && isDarkMode) {
            findViewById<FrameLayout>(R.id.flRoot).setBackgroundResource(R.drawable.fin_applet_selector_text_area_confirm_bar_dark)
        } else {
            findViewById<FrameLayout>(R.id.flRoot).setBackgroundResource(R.drawable.fin_applet_selector_text_area_confirm_bar_light)
        }
        // Example: keyboardHeight 800 and barHeight 120 give bottomMargin 680. With no callback,
        // barHeight is 0 and the margin equals the keyboard height. The cast requires the parent
        // to supply FrameLayout.LayoutParams.
        val barHeight = callback?.getBarHeight() ?: 0
        (layoutParams as FrameLayout.LayoutParams).bottomMargin = keyboardHeight - barHeight
        requestLayout()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the host so the bar does not keep it reachable after leaving the window.
        callback = null
    }

    interface ConfirmCallback {

        fun getBarHeight(): Int

        fun onConfirm()

    }

}
