/*
 * Counts down payment time in whole seconds and writes the minutes and seconds into the inflated
 * layout's tvMin and tvSecond. The public setTime resets all state, builds a fresh Runnable and
 * picks a phase: before startTime it counts to the start, inside the window it counts to the end,
 * and after endTime it posts no tick. The Runnable reposts itself every second while mTime stays
 * positive. At zero in the first phase it restarts toward mEndTime, otherwise it calls the
 * payTimeEnd callback.
 */
package com.quavedex.baiping.modulemall.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.quavedex.baiping.modulemall.R

/**
 * 收银台支付时间计时器
 */
class CashierPayTimeView @JvmOverloads constructor(
    context: Context?, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {
    private var mStartTime: Long = 0 // 开始时间
    private var mEndTime: Long = 0 //结束时间
    private var mTime: Long = 0 //距离开始结束时间
    private var mRunnable: Runnable? = null
    private var mStart = true // 时间开启
    private var mPayTimeEnd: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.mall_layout_cashier_pay_time, this, true)
    }

    /**
     * 设置时间
     */
    private fun setTime(time: Long) {
        // Truncates milliseconds to whole seconds, e.g. 90500 ms gives 90, and the first tick runs
        // one second later.
        mTime = time / 1000
        postDelayed(mRunnable, 1000)
    }

    fun setTime(currentTime: Long?, startTime: Long?, endTime: Long?, payTimeEnd: () -> Unit) {
        // Any null argument returns early and leaves a running countdown untouched.
        if (currentTime == null || startTime == null || endTime == null) {
            return
        }
        mPayTimeEnd = payTimeEnd
        // Must come before initRunnable, because removeCallbacks needs the old Runnable reference;
        // otherwise two tickers would run at once.
        clearAllTime()
        initRunnable()
        mStartTime = startTime
        mEndTime = endTime
        // Past the end no tick is posted, so payTimeEnd is never called from this branch.
        if (currentTime >= endTime) {
            mStart = false
        } else if (currentTime < startTime) {
            setTime(startTime - currentTime)
            mStart = true
        } else {
            setTime(endTime - currentTime)
            visibility = VISIBLE
            mStart = true
        }
    }

    /**
     * 清除所有计时状态
     */
    fun clearAllTime() {
        mTime = 0
        mStart = false
        mStartTime = 0
        mEndTime = 0
        removeCallbacks(mRunnable)
        mRunnable = null
    }

    private fun formatLongToTimeStr(l: Long): String {
        var hour: Int
        var minute: Int
        var second: Int
        var day = 0
        // Splits a second count into unpadded day:hour:minute:second, e.g. 3725 gives 0:1:2:5.
        second = l.toInt()
        if (second >= 60) {
            minute = second / 60
            second %= 60
        } else {
            minute = 0
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        } else {
            hour = 0
        }
        if (hour >= 24) {
            day = hour / 24
            hour %= 24
        }
        return "$day:$hour:$minute:$second"
    }

    private fun initRunnable() {
        mRunnable = Runnable {
            // Decrements before drawing, so a 90 s count first shows 01:29; hours and days are
            // left out of the display.
            mTime--
            if (mTime >= 0) {
                val seconds = formatLongToTimeStr(mTime).split(":".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                for (i in seconds.indices) {
                    if (i == 2) {
                        if (seconds[2].length == 1) {
                            findViewById<TextView>(R.id.tvMin).text = "0${seconds[2]}"
                        } else {
                            findViewById<TextView>(R.id.tvMin).text = seconds[2]
                        }
                    }
                    if (i == 3) {
                        if (seconds[3].length == 1) {
                            findViewById<TextView>(R.id.tvSecond).text = "0${seconds[3]}"
                        } else {
                            findViewById<TextView>(R.id.tvSecond).text = seconds[3]
                        }
                    }
                }
            }
            if (mTime > 0) {
                postDelayed(mRunnable, 1000)
            } else {
                if (mStart) {
                    mStart = false
                    // Recomputes the remaining time from the device clock in milliseconds; with
                    // mStart now false, the next zero fires the callback.
                    setTime(mEndTime - System.currentTimeMillis())
                } else {
                    visibility = VISIBLE
                    mPayTimeEnd?.invoke()
                }
            }
        }
    }
}
