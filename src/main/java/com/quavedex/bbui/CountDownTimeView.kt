/*
 * A countdown that shows hours, minutes and seconds until an event starts or, once started, until
 * it ends, and hides itself when neither is less than one day away. setAllTime clears any running
 * tick, chooses which boundary to count to and arms a Runnable through setTime. The Runnable
 * decrements the remaining seconds every second, writes zero-padded fields and re-posts itself.
 * When a count toward the start reaches zero, the start flag lets it switch to counting toward the
 * stored end time.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class CountDownTimeView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * True while counting toward the start time, so the tick knows to switch to the end time at
     * zero.
     */
    private var start = true

    // 剩余总秒数
    private var mTime = 0L
    private var mRunnable: Runnable? = null
    /**
     * One day in milliseconds; only gaps shorter than this are counted down.
     */
    private val ONE_DAY = 86400000
    private var mStartTime = 0L
    private var mEndTime = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_activity_time, this, true)
    }

    private fun setTime(time: Long) {
        // 秒
        mTime = (time / 1000)
        // The first tick runs one second later and decrements before drawing, so 5500 ms gives
        // mTime 5 and first shows 00:00:04.
        postDelayed(mRunnable, 1000)
    }

    fun setAllTime(currentTime: Long, startTime: Long, endTime: Long) {
        // Stops the pending tick from an earlier call so two Runnables never decrement the same
        // counter.
        this.clearAllTime()
        mStartTime = startTime
        mEndTime = endTime
        // An end time of 0 means none, so the 1 <= check keeps a zero end from counting as already
        // over.
        if (1 <= endTime && endTime <= currentTime) {
            findViewById<LinearLayout>(R.id.linearTime).visibility = View.GONE
            start = false
        } else {
            if (currentTime < startTime) {
                val overEnd = startTime - currentTime
                if (overEnd < ONE_DAY) {
                    start = true
                    this.initRunnable()
                    setTime(overEnd)
                } else {
                    findViewById<LinearLayout>(R.id.linearTime).visibility = View.GONE
                    start = false
                }
            } else {
                if (endTime == 0L) {
                    findViewById<LinearLayout>(R.id.linearTime).visibility = View.GONE
                    start = false
                } else {
                    val overStart = endTime - currentTime
                    if (overStart < ONE_DAY) {
                        // Already started, so no switch follows when this count reaches zero.
                        start = false
                        this.initRunnable()
                        setTime(overStart)
                    } else {
                        findViewById<LinearLayout>(R.id.linearTime).visibility = View.GONE
                        start = false
                    }
                }
            }
        }
    }

    private fun clearAllTime() {
        mTime = 0L
        start = false
        mStartTime = 0L
        mEndTime = 0L
        // Runs before the reference is nulled, since afterwards the posted Runnable could no
        // longer be removed.
        this.removeCallbacks(mRunnable)
        mRunnable = null
    }

    // 时间转换：秒数 -> 天:时:分:秒

    private fun formatLongToTimeStr(time: Long): String {

        // Carries upward one unit at a time: 3725 gives 62 minutes and 5 seconds, then 1 hour and
        // 2 minutes, so "0:1:2:5".
        var day = 0
        var hour = 0
        var minute = 0
        var second = time.toInt()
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

    // runnable
    private fun initRunnable() {
        mRunnable = Runnable {
            mTime--
            // 时分秒转换
            var string = formatLongToTimeStr(mTime)
            val strings =
                string.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Index 0, the day count, is never shown; only spans under a day are counted, so it
            // stays 0.
            for (i in strings.indices) {
                if (i==1){
                    if (strings[1].length==1){
                        findViewById<TextView>(R.id.tvHour).text = "0"+strings[1]
                    }else{
                        findViewById<TextView>(R.id.tvHour).text = strings[1]
                    }
                }
                if (i==2){
                    if (strings[2].length==1){
                        findViewById<TextView>(R.id.tvMin).text = "0"+strings[2]
                    }else{
                        findViewById<TextView>(R.id.tvMin).text = strings[2]
                    }
                }
                if (i==3){
                    if (strings[3].length==1){
                        findViewById<TextView>(R.id.tvSecond).text = "0"+strings[3]
                    }else{
                        findViewById<TextView>(R.id.tvSecond).text = strings[3]
                    }
                }
            }
            // 判断Runnable是否还需要继续执行
            if (mTime > 0) {
                postDelayed(mRunnable, 1000)
            } else {
                //判断下是开始时间还是结束时间
                val overStart = mEndTime - System.currentTimeMillis()
                if (start && mEndTime != 0L && overStart < ONE_DAY) {
                    start = false
                    setTime(overStart)
                    findViewById<LinearLayout>(R.id.linearTime).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.linearTime).visibility = View.GONE
                }
            }
        }
    }
}
