/*
 * A two-option sort toggle in which the inflated tvHot and tvNew labels switch the sort between
 * type 1 and type 2. The chosen label is coloured dark and the other light. setSortListener must
 * be called to attach the click handlers, and the current choice is kept in mSortType.
 */
package com.quavedex.bbui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HotNewSortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Starts at 1, so a first tap on tvHot triggers only tracking.
     */
    private var mSortType=1

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_hot_new_sort_view,this, true)
    }

    fun setSortListener(sortBlock:(Int)->Unit){
        findViewById<TextView>(R.id.tvHot).setOnClickListener {
            // Tapping the option that is already active only records the click, so sortBlock runs
            // only when the choice changes.
            if (mSortType==1){
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            findViewById<TextView>(R.id.tvHot).setTextColor(ContextCompat.getColor(context,R.color.bb_333333))
            findViewById<TextView>(R.id.tvNew).setTextColor(ContextCompat.getColor(context,R.color.bb_999999))
            mSortType=1
            sortBlock(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(R.id.tvNew).setOnClickListener {
            if (mSortType==2){
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            findViewById<TextView>(R.id.tvHot).setTextColor(ContextCompat.getColor(context,R.color.bb_999999))
            findViewById<TextView>(R.id.tvNew).setTextColor(ContextCompat.getColor(context,R.color.bb_333333))
            mSortType=2
            sortBlock(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
