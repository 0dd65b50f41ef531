/*
 * Wraps the timer layout, keeping elapsed time and a total. It turns them into the remaining value
 * the progress ring draws, plus a tip label that flips once elapsed time reaches the total.
 * setTotal should come before setCurrentTime, which compares against and subtracts from the stored
 * total.
 */
package com.quavedex.bbui.timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.quavedex.bbui.R

class TimerView : LinearLayout {

    private var time: Int = 0
    private var total: Int = 0
    private var mOnClickListener: OnClickListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_timer, this, true)
    }

    fun setTotal(total: Int) {
        this.total = total
        findViewById<TimerProgressView>(R.id.progressView).setTotalTime(total)
        // Starts the ring at the full total, so no arc shows until time elapses.
        findViewById<TimerProgressView>(R.id.progressView).setTime(total)
    }

    fun setCurrentTime(time: Int) {
        this@TimerView.time = time
        if (this@TimerView.time < total)
            findViewById<TextView>(R.id.tvTips).text = "浏览任务"
        else findViewById<TextView>(R.id.tvTips).text = "任务完成"
        // Passes remaining time: total 30 and elapsed 10 give 20.
        findViewById<TimerProgressView>(R.id.progressView).setTime(total - time)
    }

    fun getCurrentTime(): Int {
        return this@TimerView.time
    }

    fun getTotalTime(): Int {
        return this@TimerView.total
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        mOnClickListener = l
    }

    fun getOnClickListener(): OnClickListener? {
        return this@TimerView.mOnClickListener
    }

    fun copyNew(context: Context): TimerView {
        val timerView = TimerView(context)
        timerView.setOnClickListener(this@TimerView.getOnClickListener())
        timerView.setTotal(this@TimerView.getTotalTime())
        timerView.setCurrentTime(this@TimerView.getCurrentTime())
        // Only this field is cleared; the listener given to the base setter stays attached to this
        // view.
        this@TimerView.mOnClickListener = null
        return timerView
    }
}
