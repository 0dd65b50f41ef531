/*
 * Shows short messages in one centered Toast with a custom layout, reused across calls. All work
 * is posted to the main looper. The same text is ignored while it is still within its display
 * window. A delayed resetToast cancels the toast and clears lastText and doge, so the next call
 * builds a fresh one.
 */
package com.quavedex.baseui.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.quavedex.baseui.R

/**
 *
 * 状态模式(State Pattern)跟策略模式(Strategy Pattern)神似，区别在于状态模式中，状态自身拥有一些行为，需要促使状态的转换。
 *
 */
object Doge {
    /**
     * Holds the text of the current display window; a repeat of it is dropped until resetToast
     * sets it back to null.
     */
    private var lastText: String? = null
    private var doge: Toast? = null
    private val resetToast = Runnable {
        lastText = null
        doge?.cancel()
        doge = null
    }
    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     *  和 Toast.LENGTH_SHORT 一样
     */
    @JvmStatic
    @JvmOverloads
    fun bark(context: Context?, text: String?, duration: Int = Toast.LENGTH_SHORT) {
        // A null context fails at once on the caller's thread, while null or empty text returns
        // silently before anything is posted.
        if (context == null) throw NullPointerException("context == null")
        if (text.isNullOrEmpty()) return
        mMainHandler.post {
            // A null lastText never equals the non-null text, so the first message after a reset
            // is always shown.
            if (lastText.equals(text)) return@post
            try {
                val currToast: Toast
                // The first call inflates the layout and keeps the Toast; later calls reuse it and
                // only swap the tvTips text, keeping the first caller's context until the reset.
                if (doge == null) {
                    currToast = Toast.makeText(context, text, duration)
                    currToast.view =
                            LayoutInflater.from(context).inflate(R.layout.dialog_message_tips, null, false)
                    currToast.view?.findViewById<TextView>(R.id.tvTips)?.text = text

                    currToast.setGravity(Gravity.CENTER, 0, 0)

                    doge = currToast
                } else {
                    currToast = doge as Toast
                    currToast.view?.findViewById<TextView>(R.id.tvTips)?.text = text
                }
                lastText = text
                currToast.show()

                // Each shown message pushes the reset back, e.g. a LENGTH_SHORT call clears the
                // state 2000 ms after the latest show, not the first.
                mMainHandler.removeCallbacks(resetToast)
                mMainHandler.postDelayed(resetToast, if (duration == Toast.LENGTH_SHORT) 2000L else 3500L)
            } catch (e: Exception) {
            }
        }
    }

    sealed class BarkState() {
        class Success()
        class WARN
        class Error
    }

    //TODO
    @JvmStatic
    fun barkWithState(context: Context?, text: String?, state: BarkState) {
        if (context == null) throw NullPointerException("context == null")
        if (text.isNullOrEmpty()) return
        doge?.let {
            it.view = generateStateView(context, state)
        }
    }

    private fun generateStateView(context: Context, state: BarkState): View {
        return LayoutInflater.from(context).inflate(R.layout.toast_with_state, null, false)
    }
}
