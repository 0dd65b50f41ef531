/*
 * Shows a seconds-based payment countdown in minute and second text views, then runs a
 * caller-supplied callback when it finishes. The public setTime resets any running countdown,
 * builds a fresh runnable, and picks a phase from the current, start and end times. The runnable
 * reposts itself every second while mTime stays above zero. On reaching zero, it either chains a
 * countdown to the end time or fires the callback. mStart links the two phases.
 */
package com.quavedex.baiping.modulemall.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.quavedex.baiping.modulemall.R
import kotlinx.android.synthetic.main.mall_layout_cashier_pay_time_px.view.*

class PXCashierPayTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mTime: Long = 0
    private var mStartTime: Long = 0
    // While true, reaching zero starts a further countdown to mEndTime instead of invoking
    // mPayTimeEnd.
    private var mStart: Boolean = true
    private var mEndTime: Long = 0

    private var mPayTimeEnd: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.mall_layout_cashier_pay_time_px, this, true)
    }

    private fun setTime(time: Long) {
        // Milliseconds are truncated to whole seconds, so 90500 becomes 90. The first tick a
        // second later shows 89.
        mTime = time / 1000
        postDelayed(mRunnable, 1000)
    }

    fun setTime(currentTime: Long?, startTime: Long?, endTime: Long?, payTimeEnd: () -> Unit) {
        if (currentTime == null || startTime == null || endTime == null) return
        mPayTimeEnd = payTimeEnd
        // This must come before initRunnable, because it nulls mRunnable after removing pending
        // callbacks.
        clearAllTime()
        initRunnable()
        mStartTime = startTime
        mEndTime = endTime
        // When the end time has already passed, nothing is posted and the callback is not invoked.
        if (currentTime >= endTime) {
            mStart = false
        } else if (currentTime < startTime) {
            setTime(startTime - currentTime)
            mStart = true
        } else {
            setTime(endTime - currentTime)
            visibility = View.VISIBLE
            mStart = true
        }
    }

    // Stops any pending tick and resets all timing state, so the view stays idle until setTime is
    // called again.
    fun clearAllTime() {
        mTime = 0L
        mStart = false
        mStartTime = 0L
        mEndTime = 0L
        removeCallbacks(mRunnable)
        mRunnable = null
    }

    // Splits seconds into day:hour:minute:second without padding. For example, 3725 becomes
    // "0:1:2:5".
    private fun formatLongToTimeStr(time: Long): String {
        var day = 0
        var hour: Int
        var minute: Int
        var second: Int
        second = time.toInt()
        minute = 0
        hour = 0
        if (second >= 60) {
            minute = second / 60
            second %= 60
            if (minute >= 60) {
                hour = minute / 60
                minute %= 60
                if (hour >= 24) {
                    day = hour / 24
                    hour %= 24
                }
            }
        }
        return "$day:$hour:$minute:$second"
    }

    private var mRunnable: Runnable? = null

    private fun initRunnable() {
        mRunnable = Runnable {
            --mTime
            if (mTime >= 0) {
                val timeStr = formatLongToTimeStr(mTime)
                // Only fields 2 and 3, minutes and seconds, are displayed and padded to two
                // digits. Days and hours are dropped, so 3725 s shows as 02:05.
                val timeSplit = timeStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in timeSplit.indices) {
                    if (i == 2) {
                        if (timeSplit[2].length == 1) {
                            tvMin.text = "0" + timeSplit[2]
                        } else {
                            tvMin.text = timeSplit[2]
                        }
                    }
                    if (i == 3) {
                        if (timeSplit[3].length == 1) {
                            tvSecond.text = "0" + timeSplit[3]
                        } else {
                            tvSecond.text = timeSplit[3]
                        }
                    }
                }
            }
            // At zero or below, the tick is not reposted.
            if (mTime > 0) {
                postDelayed(mRunnable, 1000)
            } else {
                if (mStart) {
                    // Start phase is over; count down to the end time next
                    mStart = false
                    // This uses the device clock rather than the caller's currentTime. A
                    // non-positive result truncates to 0, so the next tick ends the countdown.
                    setTime(mEndTime - System.currentTimeMillis())
                } else {
                    visibility = View.VISIBLE
                    mPayTimeEnd?.invoke()
                }
            }
        }
    }

}
