/*
 * Counts down in one-second steps toward an activity's start or end and shows the hours, minutes
 * and seconds left, each as two digits. setAllTime resets all state, picks the target from the
 * current, start and end times, and shows the timer only when the target is less than a day away.
 * setTime turns milliseconds into whole seconds and posts the Runnable built by initRunnable. That
 * Runnable decrements mTime, updates the text fields and reposts itself until it reaches zero.
 * mStart marks a countdown to the start, so reaching zero there can switch to counting down the
 * activity's length.
 */
package com.quavedex.baiping.modulemall.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavedex.baiping.modulemall.R

/**
 * 活动倒计时
 */
class MallCountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Seconds still to count; decremented once per tick.
     */
    private var mTime: Long = 0
    /**
     * True while counting toward the start; decides whether reaching zero switches to the end
     * countdown or hides the timer.
     */
    private var mStart = true
    private var mStartTime: Long = 0
    private var mEndTime: Long = 0
    /**
     * Milliseconds in 24 hours; gaps at or above it keep the timer hidden.
     */
    private val ONE_DAY = 86400000
    /**
     * Null when no countdown is running; rebuilt for each countdown by initRunnable.
     */
    private var mRunnable: Runnable? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.mall_layout_activity_time, this, true)
    }

    /**
     * Needs mRunnable already built by initRunnable; integer division drops the remainder, e.g.
     * 90,500 ms becomes 90 seconds, and the first tick runs one second later.
     */
    private fun setTime(time: Long) {
        mTime = time / 1000
        postDelayed(mRunnable, 1000)
    }

    fun setAllTime(currentTime: Long, startTime: Long, endTime: Long) {
        // Cancels any pending tick first, so setting new times on a reused view never leaves two
        // loops decrementing mTime.
        clearAllTime()
        mStartTime = startTime
        mEndTime = endTime
        // The range starts at 1, so an endTime of 0 never counts as ended and is treated as having
        // no end time.
        if (endTime in 1..currentTime) {     //活动结束
            findViewById<ConstraintLayout>(R.id.cl).visibility = View.GONE
            mStart = false
        } else {
            if (currentTime < startTime) {    //距离活动开始
                findViewById<TextView>(R.id.tvStatus).text = "距开始"
                val time = startTime - currentTime
                // E.g. a start three hours away is 10,800,000 ms, below ONE_DAY, so the timer is
                // shown.
                if (time < ONE_DAY) { //只显示24小时内
                    findViewById<ConstraintLayout>(R.id.cl).visibility = View.VISIBLE
                    mStart = true
                    initRunnable()
                    setTime(time)
                } else {
                    findViewById<ConstraintLayout>(R.id.cl).visibility = View.GONE
                    mStart = false
                }
            } else {    //距离活动结束
                findViewById<TextView>(R.id.tvStatus).text = "距结束"
                // With no end time (0) there is nothing to count toward, so the timer stays
                // hidden.
                if (endTime != 0L) {
                    val time = endTime - currentTime
                    if (time < ONE_DAY) { //只显示24小时内
                        findViewById<ConstraintLayout>(R.id.cl).visibility = View.VISIBLE
                        // Counting to the end, so reaching zero hides the timer instead of
                        // switching.
                        mStart = false
                        initRunnable()
                        setTime(time)
                    } else {
                        findViewById<ConstraintLayout>(R.id.cl).visibility = View.GONE
                        mStart = false
                    }
                } else {
                    findViewById<ConstraintLayout>(R.id.cl).visibility = View.GONE
                    mStart = false
                }
            }
        }
    }

    private fun clearAllTime() {
        mTime = 0
        mStart = false
        mStartTime = 0
        mEndTime = 0
        removeCallbacks(mRunnable)
        mRunnable = null
    }



    /**
     * Splits whole seconds into day:hour:minute:second without padding, e.g. 3725 becomes
     * "0:1:2:5".
     */
    private fun formatLongToTimeStr(l: Long): String {
        var second: Int
        var minute: Int
        var hour: Int
        var day: Int
        second = l.toInt()
        minute = 0
        hour = 0
        day = 0
        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        if (hour >= 24) {
            day = hour / 24
            hour %= 24
        }
        return "$day:$hour:$minute:$second"
    }

    private fun initRunnable() {
        mRunnable = Runnable {
            mTime -= 1
            val str = formatLongToTimeStr(mTime)
            // The day field at index 0 is never displayed; the other three get a leading zero when
            // single-digit, e.g. "5" shows as "05".
            val split = str.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (index in split.indices) {
                if (index == 1) {
                    if (split[1].length == 1) {
                        findViewById<TextView>(R.id.tvHour).text = "0" + split[1]
                    } else {
                        findViewById<TextView>(R.id.tvHour).text = split[1]
                    }
                }
                if (index == 2) {
                    if (split[2].length == 1) {
                        findViewById<TextView>(R.id.tvMin).text = "0" + split[2]
                    } else {
                        findViewById<TextView>(R.id.tvMin).text = split[2]
                    }
                }
                if (index == 3) {
                    if (split[3].length == 1) {
                        findViewById<TextView>(R.id.tvSecond).text = "0" + split[3]
                    } else {
                        findViewById<TextView>(R.id.tvSecond).text = split[3]
                    }
                }
            }
            if (mTime > 0) {
                postDelayed(mRunnable, 1000)
            } else {
                // When the countdown to the start reaches zero, it switches to counting toward
                // mEndTime, from mStartTime rather than the device clock. On the next zero the
                // timer is hidden.
                if (mStart) {
                    mStart = false
                    // E.g. start 1,000,000 and end 8,200,000 give 7,200,000 ms, so setTime
                    // restarts the same Runnable at 7200 seconds, shown as 02:00:00.
                    val leave = mEndTime - mStartTime
                    if (mEndTime != 0L && leave < ONE_DAY) { //只显示24小时内
                        setTime(leave)
                        findViewById<ConstraintLayout>(R.id.cl).visibility = View.VISIBLE
                    } else {
                        findViewById<ConstraintLayout>(R.id.cl).visibility = View.GONE
                    }
                } else {
                    findViewById<ConstraintLayout>(R.id.cl).visibility = View.GONE
                }
            }
        }

    }

}
