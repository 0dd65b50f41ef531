/*
 * Defines a ConstraintLayout that inflates its own layout and shows a start time as year and month
 * text.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class StartTimeView @JvmOverloads constructor(
    mContext: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(mContext, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_start_time_view, this, true)
    }

    fun setTime(time: String) {
        // Expects a date before the first space, with year, month and day separated by hyphens.
        // Year "x" becomes "x 年 ". A month starting with 0 has its zeros removed, so "05" becomes
        // "5 月", while "11" becomes "11月".
        val yearMonthList = time.split(" ")[0].split("-")
        val year = "${yearMonthList[0]} 年 "
        val month = if (yearMonthList[1].first().toString() == "0") {
            "${yearMonthList[1].replace("0", "")} 月"
        } else {
            "${yearMonthList[1]}月"
        }
        findViewById<TextView>(R.id.tvStartTime).text = year + month
    }
}
